/*
 * Wraps the entry_faqs_entry layout, whose root doubles as the container field, and exposes the
 * expandable details area, button image and two text views. The inflate overloads create the tree
 * and delegate to bind. bind casts the root first, then resolves four children in order, returning
 * a complete binding or throwing for the first ID it cannot find.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class EntryFaqsEntryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind assigns the root itself here rather than looking up a child.
     */
    @NonNull
    public final ConstraintLayout constraintlayoutSoothepassfaqContainer;

    @NonNull
    public final ExpandableLayout expandablelayoutSoothepassfaqDetails;

    @NonNull
    public final ImageView imageSoothepassfaqButton;

    @NonNull
    public final TextView textviewSoothepassfaqDescription;

    @NonNull
    public final TextView textviewSoothepassfaqEntrytitle;

    /**
     * Private so the only way in is through bind, which guarantees all six arguments are non-null.
     */
    private EntryFaqsEntryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintlayoutSoothepassfaqContainer,
            @NonNull ExpandableLayout expandablelayoutSoothepassfaqDetails,
            @NonNull ImageView imageSoothepassfaqButton,
            @NonNull TextView textviewSoothepassfaqDescription,
            @NonNull TextView textviewSoothepassfaqEntrytitle) {
        this.rootView = rootView;
        this.constraintlayoutSoothepassfaqContainer = constraintlayoutSoothepassfaqContainer;
        this.expandablelayoutSoothepassfaqDetails = expandablelayoutSoothepassfaqDetails;
        this.imageSoothepassfaqButton = imageSoothepassfaqButton;
        this.textviewSoothepassfaqDescription = textviewSoothepassfaqDescription;
        this.textviewSoothepassfaqEntrytitle = textviewSoothepassfaqEntrytitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryFaqsEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryFaqsEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true it must be non-null
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.entry_faqs_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryFaqsEntryBinding bind(@NonNull View rootView) {
        // Holds whichever ID was tried last, so the throw after the block reports the exact lookup
        // that failed.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with a ClassCastException even when every child exists.
            ConstraintLayout constraintlayoutSoothepassfaqContainer = (ConstraintLayout) rootView;

            id = R.id.expandablelayout_soothepassfaq_details;
            // Lookups run details, button, description, entry title; e.g. with details and button
            // present but description absent, id stops at textview_soothepassfaq_description.
            ExpandableLayout expandablelayoutSoothepassfaqDetails = ViewBindings.findChildViewById(rootView, id);
            if (expandablelayoutSoothepassfaqDetails == null) {
                break missingId;
            }

            id = R.id.image_soothepassfaq_button;
            ImageView imageSoothepassfaqButton = ViewBindings.findChildViewById(rootView, id);
            if (imageSoothepassfaqButton == null) {
                break missingId;
            }

            id = R.id.textview_soothepassfaq_description;
            TextView textviewSoothepassfaqDescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewSoothepassfaqDescription == null) {
                break missingId;
            }

            id = R.id.textview_soothepassfaq_entrytitle;
            TextView textviewSoothepassfaqEntrytitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewSoothepassfaqEntrytitle == null) {
                break missingId;
            }

            // The root is cast again here and passed twice, once as the root and once as the
            // container, so both fields point to one view.
            return new EntryFaqsEntryBinding((ConstraintLayout) rootView,
                    constraintlayoutSoothepassfaqContainer, expandablelayoutSoothepassfaqDetails,
                    imageSoothepassfaqButton, textviewSoothepassfaqDescription,
                    textviewSoothepassfaqEntrytitle);
        }
        // getResourceName gives the full package-qualified name of the ID, which makes the message
        // identify the view without a numeric lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
