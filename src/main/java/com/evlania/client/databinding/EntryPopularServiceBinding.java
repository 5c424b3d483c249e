/*
 * Gives typed access to the views of the entry_popular_service layout. Both inflate overloads end
 * in bind, which finds six child views by id in a fixed order and hands them with the root to the
 * private constructor. The first missing view stops bind with a NullPointerException naming its
 * id. A finished instance only holds these final references.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntryPopularServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintlayoutServiceCompleteview;

    @NonNull
    public final ImageView imageviewServiceSide;

    /**
     * Holds a Fresco SimpleDraweeView, while imageviewServiceSide just above is a plain ImageView;
     * bind requests these exact types, so swapping them in the layout makes the lookup throw
     * ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView imageviewServiceSideIcon;

    @NonNull
    public final TextView textviewServiceCheckavailability;

    @NonNull
    public final TextView textviewServiceDescription;

    @NonNull
    public final TextView textviewServiceModality;

    /**
     * Private, reached only from bind once every lookup has returned non-null; it copies
     * references without checks.
     */
    private EntryPopularServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintlayoutServiceCompleteview,
            @NonNull ImageView imageviewServiceSide,
            @NonNull SimpleDraweeView imageviewServiceSideIcon,
            @NonNull TextView textviewServiceCheckavailability,
            @NonNull TextView textviewServiceDescription, @NonNull TextView textviewServiceModality) {
        this.rootView = rootView;
        this.constraintlayoutServiceCompleteview = constraintlayoutServiceCompleteview;
        this.imageviewServiceSide = imageviewServiceSide;
        this.imageviewServiceSideIcon = imageviewServiceSideIcon;
        this.textviewServiceCheckavailability = textviewServiceCheckavailability;
        this.textviewServiceDescription = textviewServiceDescription;
        this.textviewServiceModality = textviewServiceModality;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryPopularServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no container to take layout params from and
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryPopularServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater in every case; parent only supplies layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.entry_popular_service, parent, false);
        // When attachToParent is true, parent has to be non-null, otherwise the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryPopularServiceBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception below.
        int id;
        // Lookups follow the constructor's parameter order, so the earliest absent view is the one
        // reported; e.g. with sideIcon and modality both absent, the message names
        // imageview_service_sideIcon.
        missingId: {
            id = R.id.constraintlayout_service_completeview;
            ConstraintLayout constraintlayoutServiceCompleteview = ViewBindings.findChildViewById(rootView, id);
            if (constraintlayoutServiceCompleteview == null) {
                break missingId;
            }

            id = R.id.imageview_service_side;
            ImageView imageviewServiceSide = ViewBindings.findChildViewById(rootView, id);
            if (imageviewServiceSide == null) {
                break missingId;
            }

            id = R.id.imageview_service_sideIcon;
            SimpleDraweeView imageviewServiceSideIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageviewServiceSideIcon == null) {
                break missingId;
            }

            id = R.id.textview_service_checkavailability;
            TextView textviewServiceCheckavailability = ViewBindings.findChildViewById(rootView, id);
            if (textviewServiceCheckavailability == null) {
                break missingId;
            }

            id = R.id.textview_service_description;
            TextView textviewServiceDescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewServiceDescription == null) {
                break missingId;
            }

            id = R.id.textview_service_modality;
            TextView textviewServiceModality = ViewBindings.findChildViewById(rootView, id);
            if (textviewServiceModality == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other class throws
            // ClassCastException here after all six children were found.
            return new EntryPopularServiceBinding((ConstraintLayout) rootView,
                    constraintlayoutServiceCompleteview, imageviewServiceSide, imageviewServiceSideIcon,
                    textviewServiceCheckavailability, textviewServiceDescription, textviewServiceModality);
        }
        // id still holds the value set just before the failing lookup, and getResourceName turns
        // it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
