/*
 * Wraps the enhancement-specialties entry layout, holding its ConstraintLayout root and two
 * required text views. Both inflate overloads end in bind, which finds the two children by id and
 * throws naming the first one absent.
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

/**
 * ViewsBinding class for entry_pickapro_enhancementspecialties.xml
 */
public final class EntryPickaproEnhancementspecialtiesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textviewEnhancementspecialtiesDot;

    @NonNull
    public final TextView textviewEnhancementspecialtiesSpecialty;

    /**
     * Private; bind calls it only after both lookups return views.
     */
    private EntryPickaproEnhancementspecialtiesBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull TextView textviewEnhancementspecialtiesDot,
                                                       @NonNull TextView textviewEnhancementspecialtiesSpecialty) {
        this.rootView = rootView;
        this.textviewEnhancementspecialtiesDot = textviewEnhancementspecialtiesDot;
        this.textviewEnhancementspecialtiesSpecialty = textviewEnhancementspecialtiesSpecialty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryPickaproEnhancementspecialtiesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no container layout params are applied and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryPickaproEnhancementspecialtiesBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this entry's root for bind; the parent, if
        // any, only supplies layout params, and a true flag needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.entry_pickapro_enhancementspecialties, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryPickaproEnhancementspecialtiesBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here with id left at the missing view, skipping the return.
        missingId:
        {
            id = R.id.textview_enhancementspecialties_dot;
            TextView textviewEnhancementspecialtiesDot = ViewBindings.findChildViewById(rootView, id);
            if (textviewEnhancementspecialtiesDot == null) {
                break missingId;
            }

            id = R.id.textview_enhancementspecialties_specialty;
            TextView textviewEnhancementspecialtiesSpecialty = ViewBindings.findChildViewById(rootView, id);
            if (textviewEnhancementspecialtiesSpecialty == null) {
                break missingId;
            }

            // The cast follows both lookups, so a wrong root type only surfaces when both children
            // exist.
            return new EntryPickaproEnhancementspecialtiesBinding((ConstraintLayout) rootView,
                    textviewEnhancementspecialtiesDot, textviewEnhancementspecialtiesSpecialty);
        }
        // For example, with the dot view absent, the first lookup fails, so the message names
        // id/textview_enhancementspecialties_dot even if the specialty view is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
