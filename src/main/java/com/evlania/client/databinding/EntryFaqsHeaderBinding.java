/*
 * Wraps the entry_faqs_header layout and exposes its single title text view. The inflate overloads
 * create the tree and pass the root to bind. bind either returns a binding holding the title, or
 * throws naming its ID when the title is absent.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryFaqsHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID among the root's children, never the root itself, so the root cannot stand in
     * for it.
     */
    @NonNull
    public final TextView textviewSoothepassfaqTitle;

    private EntryFaqsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textviewSoothepassfaqTitle) {
        this.rootView = rootView;
        this.textviewSoothepassfaqTitle = textviewSoothepassfaqTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryFaqsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryFaqsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens through addView below, so bind receives the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.entry_faqs_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryFaqsHeaderBinding bind(@NonNull View rootView) {
        // With one lookup, id is always textview_soothepassfaq_title when the block is left early.
        int id;
        missingId: {
            id = R.id.textview_soothepassfaq_title;
            TextView textviewSoothepassfaqTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewSoothepassfaqTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast runs only after the title was found.
            return new EntryFaqsHeaderBinding((ConstraintLayout) rootView,
                    textviewSoothepassfaqTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
