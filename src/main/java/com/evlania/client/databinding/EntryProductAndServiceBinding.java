/*
 * Gives typed access to the three child views of the entry_product_and_service layout. Both
 * inflate overloads end in bind, which looks up each view by id in a fixed order and hands them
 * with the root to the private constructor. If a view is missing, bind throws a
 * NullPointerException naming the first missing id.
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

public final class EntryProductAndServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a Fresco SimpleDraweeView; bind requests this type for its id, so a different view
     * class there throws ClassCastException instead of being reported as missing.
     */
    @NonNull
    public final SimpleDraweeView buttonProductandservicesImage;

    @NonNull
    public final TextView textviewProductandservicesTitle;

    @NonNull
    public final TextView textviewProductsandservicesNotavailable;

    private EntryProductAndServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView buttonProductandservicesImage,
            @NonNull TextView textviewProductandservicesTitle,
            @NonNull TextView textviewProductsandservicesNotavailable) {
        this.rootView = rootView;
        this.buttonProductandservicesImage = buttonProductandservicesImage;
        this.textviewProductandservicesTitle = textviewProductandservicesTitle;
        this.textviewProductsandservicesNotavailable = textviewProductsandservicesNotavailable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryProductAndServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent for layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryProductAndServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; parent only shapes the root's layout params
        // here.
        View root = inflater.inflate(R.layout.entry_product_and_service, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryProductAndServiceBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception below.
        int id;
        // Ids are tried in the order image, title, then not-available text; if title and
        // not-available are both absent, the message names only the title.
        missingId: {
            id = R.id.button_productandservices_image;
            SimpleDraweeView buttonProductandservicesImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonProductandservicesImage == null) {
                break missingId;
            }

            id = R.id.textview_productandservices_title;
            TextView textviewProductandservicesTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewProductandservicesTitle == null) {
                break missingId;
            }

            id = R.id.textview_productsandservices_notavailable;
            TextView textviewProductsandservicesNotavailable = ViewBindings.findChildViewById(rootView, id);
            if (textviewProductsandservicesNotavailable == null) {
                break missingId;
            }

            // Reached only with all three children found; the root itself must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new EntryProductAndServiceBinding((ConstraintLayout) rootView,
                    buttonProductandservicesImage, textviewProductandservicesTitle,
                    textviewProductsandservicesNotavailable);
        }
        // id was set just before the lookup that failed, so its package:type/entry name identifies
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
