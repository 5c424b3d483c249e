/*
 * Gives typed access to the entry_quick_booking layout's RecyclerView and title TextView.
 * Inflating ends in bind, which finds both by id in that order and wraps them with the root, or
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryQuickBookingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the view reference is stored; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView recyclerviewDynamichomescreenQuickbooking;

    @NonNull
    public final TextView textviewDynamichomescreenQuickbookingtitle;

    private EntryQuickBookingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerviewDynamichomescreenQuickbooking,
            @NonNull TextView textviewDynamichomescreenQuickbookingtitle) {
        this.rootView = rootView;
        this.recyclerviewDynamichomescreenQuickbooking = recyclerviewDynamichomescreenQuickbooking;
        this.textviewDynamichomescreenQuickbookingtitle = textviewDynamichomescreenQuickbookingtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryQuickBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryQuickBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; parent only lets it build layout params for the
        // root.
        View root = inflater.inflate(R.layout.entry_quick_booking, parent, false);
        // Needs a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryQuickBookingBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception below.
        int id;
        // If both views are missing, only the RecyclerView's id is reported, since the break comes
        // before the title's id is assigned.
        missingId: {
            id = R.id.recyclerview_dynamichomescreen_quickbooking;
            RecyclerView recyclerviewDynamichomescreenQuickbooking = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewDynamichomescreenQuickbooking == null) {
                break missingId;
            }

            id = R.id.textview_dynamichomescreen_quickbookingtitle;
            TextView textviewDynamichomescreenQuickbookingtitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewDynamichomescreenQuickbookingtitle == null) {
                break missingId;
            }

            // Both children were found; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new EntryQuickBookingBinding((ConstraintLayout) rootView,
                    recyclerviewDynamichomescreenQuickbooking, textviewDynamichomescreenQuickbookingtitle);
        }
        // Turns the id of the failed lookup into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
