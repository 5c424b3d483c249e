/*
 * Wraps the entry_exploresoothemain layout and exposes its card container, image and two text
 * views as typed fields. Callers either inflate the layout here or hand an already inflated root
 * to bind. bind resolves all four children before constructing anything, so a returned binding
 * never holds a null view. When a child is absent, bind stops at the first missing ID and throws.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntryExploresoothemainBinding implements ViewBinding {
    /**
     * The outer ConstraintLayout passed to bind; it is a different view from
     * constraintlayoutExploresoothehomeCard, which bind finds as a child by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintlayoutExploresoothehomeCard;

    @NonNull
    public final SimpleDraweeView imageviewExploresoothehomeImage;

    @NonNull
    public final TextView textviewExploresoothehomeTitle;

    @NonNull
    public final TextView textviewExploresoothehomeType;

    private EntryExploresoothemainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintlayoutExploresoothehomeCard,
            @NonNull SimpleDraweeView imageviewExploresoothehomeImage,
            @NonNull TextView textviewExploresoothehomeTitle,
            @NonNull TextView textviewExploresoothehomeType) {
        this.rootView = rootView;
        this.constraintlayoutExploresoothehomeCard = constraintlayoutExploresoothehomeCard;
        this.imageviewExploresoothehomeImage = imageviewExploresoothehomeImage;
        this.textviewExploresoothehomeTitle = textviewExploresoothehomeTitle;
        this.textviewExploresoothehomeType = textviewExploresoothehomeType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryExploresoothemainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryExploresoothemainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the optional addView below controls attachment and the
        // inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.entry_exploresoothemain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryExploresoothemainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run card, image, title, type; the first one that comes back null ends the block,
        // and the rest are skipped.
        missingId: {
            id = R.id.constraintlayout_exploresoothehome_card;
            ConstraintLayout constraintlayoutExploresoothehomeCard = ViewBindings.findChildViewById(rootView, id);
            if (constraintlayoutExploresoothehomeCard == null) {
                break missingId;
            }

            id = R.id.imageview_exploresoothehome_image;
            // A view under this ID that is not a SimpleDraweeView raises a ClassCastException at
            // this assignment rather than the missing-ID error.
            SimpleDraweeView imageviewExploresoothehomeImage = ViewBindings.findChildViewById(rootView, id);
            if (imageviewExploresoothehomeImage == null) {
                break missingId;
            }

            id = R.id.textview_exploresoothehome_title;
            TextView textviewExploresoothehomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewExploresoothehomeTitle == null) {
                break missingId;
            }

            id = R.id.textview_exploresoothehome_type;
            TextView textviewExploresoothehomeType = ViewBindings.findChildViewById(rootView, id);
            if (textviewExploresoothehomeType == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // a ClassCastException only after all four lookups succeed.
            return new EntryExploresoothemainBinding((ConstraintLayout) rootView,
                    constraintlayoutExploresoothehomeCard, imageviewExploresoothehomeImage,
                    textviewExploresoothehomeTitle, textviewExploresoothehomeType);
        }
        // For example, if only the type text view is absent, id still holds
        // textview_exploresoothehome_type and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
