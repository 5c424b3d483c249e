/*
 * Turns the pick-a-pro header layout into a typed holder: either inflate overload inflates the
 * layout and hands its root to bind, and bind can also wrap a view inflated elsewhere. bind looks
 * up the three children by id and constructs the object only when every one is found, so each
 * public field is non-null from then on.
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

import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;

/**
 * ViewsBinding class for entry_pick_a_pro_header.xml
 */
public final class EntryPickAProHeaderBinding implements ViewBinding {

    /**
     * Holds the very view given to bind, cast to ConstraintLayout; getRoot hands it back
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView pickAProHeaderDesc;

    @NonNull
    public final MaterialCardView pickAProHeaderRecommendedLabel;

    @NonNull
    public final TextView pickAProHeaderTitle;

    private EntryPickAProHeaderBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView pickAProHeaderDesc,
                                       @NonNull MaterialCardView pickAProHeaderRecommendedLabel,
                                       @NonNull TextView pickAProHeaderTitle) {
        this.rootView = rootView;
        this.pickAProHeaderDesc = pickAProHeaderDesc;
        this.pickAProHeaderRecommendedLabel = pickAProHeaderRecommendedLabel;
        this.pickAProHeaderTitle = pickAProHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryPickAProHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryPickAProHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent while keeping the view detached, so the returned view is the layout root
        // rather than the parent. Attaching is then done by hand, which means attachToParent true
        // needs a non-null parent or addView is called on null.
        View root = inflater.inflate(R.layout.entry_pick_a_pro_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryPickAProHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // the exception below names the first missing view in lookup order.
        missingId:
        {
            id = R.id.pick_a_pro_header_desc;
            TextView pickAProHeaderDesc = ViewBindings.findChildViewById(rootView, id);
            if (pickAProHeaderDesc == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_header_recommended_label;
            MaterialCardView pickAProHeaderRecommendedLabel = ViewBindings.findChildViewById(rootView, id);
            if (pickAProHeaderRecommendedLabel == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_header_title;
            TextView pickAProHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (pickAProHeaderTitle == null) {
                break missingId;
            }

            return new EntryPickAProHeaderBinding((ConstraintLayout) rootView, pickAProHeaderDesc,
                    pickAProHeaderRecommendedLabel, pickAProHeaderTitle);
        }
        // getResourceName yields the qualified name in package:type/entry form; for example, a
        // missing title view gives a message ending in id/pick_a_pro_header_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
