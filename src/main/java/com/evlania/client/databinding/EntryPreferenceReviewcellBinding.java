/*
 * Gives typed access to the single TextView of the entry_preference_reviewcell layout, reached
 * through either inflate overload, which ends in bind.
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

public final class EntryPreferenceReviewcellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textviewPreferencecellText;

    private EntryPreferenceReviewcellBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textviewPreferencecellText) {
        this.rootView = rootView;
        this.textviewPreferencecellText = textviewPreferencecellText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryPreferenceReviewcellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryPreferenceReviewcellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it when asked, and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.entry_preference_reviewcell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryPreferenceReviewcellBinding bind(@NonNull View rootView) {
        // With only one view there is no labeled block; a failed lookup throws at once with the
        // resource name of this id, in package:type/entry form.
        int id = R.id.textview_preferencecell_text;
        TextView textviewPreferencecellText = ViewBindings.findChildViewById(rootView, id);
        if (textviewPreferencecellText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
        // the text view was found.
        return new EntryPreferenceReviewcellBinding((ConstraintLayout) rootView, textviewPreferencecellText);
    }
}
