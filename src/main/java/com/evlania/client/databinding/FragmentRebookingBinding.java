/*
 * Binds the six views of the fragment_rebooking layout to typed final fields: a guideline, a
 * ListView, a nested ConstraintLayout and three text views. inflate builds the tree and forwards
 * its root to bind. bind checks each id in order and only then constructs the object with the root
 * and the views it found. The first absent id makes bind throw a NullPointerException naming it,
 * so callers never receive a partly filled binding.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentRebookingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineRebooktherapistlistTopline;

    /**
     * Framework ListView; adapters and item handling are left to callers, as this class sets
     * nothing on it.
     */
    @NonNull
    public final ListView listviewRebooktherapistlistTherapistlist;

    /**
     * Typed ConstraintLayout, so the layout element with this id must be a ConstraintLayout or
     * subclass; any other container class fails bind's cast.
     */
    @NonNull
    public final ConstraintLayout relativelayoutRebooktherapistlistNotherapistlayout;

    @NonNull
    public final TextView textviewRebooktherapistlistNotherapists;

    @NonNull
    public final TextView textviewRebooktherapistlistRebookamassage;

    @NonNull
    public final TextView textviewRebooktherapistlistTapheretobook;

    /**
     * Only bind calls this, after confirming each argument is non-null; there is no second check
     * here.
     */
    private FragmentRebookingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineRebooktherapistlistTopline,
            @NonNull ListView listviewRebooktherapistlistTherapistlist,
            @NonNull ConstraintLayout relativelayoutRebooktherapistlistNotherapistlayout,
            @NonNull TextView textviewRebooktherapistlistNotherapists,
            @NonNull TextView textviewRebooktherapistlistRebookamassage,
            @NonNull TextView textviewRebooktherapistlistTapheretobook) {
        this.rootView = rootView;
        this.guidelineRebooktherapistlistTopline = guidelineRebooktherapistlistTopline;
        this.listviewRebooktherapistlistTherapistlist = listviewRebooktherapistlistTherapistlist;
        this.relativelayoutRebooktherapistlistNotherapistlayout = relativelayoutRebooktherapistlistNotherapistlayout;
        this.textviewRebooktherapistlistNotherapists = textviewRebooktherapistlistNotherapists;
        this.textviewRebooktherapistlistRebookamassage = textviewRebooktherapistlistRebookamassage;
        this.textviewRebooktherapistlistTapheretobook = textviewRebooktherapistlistTapheretobook;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same root instance that was bound, whether it was inflated here or supplied to bind
        // directly.
        return rootView;
    }

    @NonNull
    public static FragmentRebookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root comes back detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRebookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; parent, if given, only shapes the layout params, and
        // the attaching happens below.
        View root = inflater.inflate(R.layout.fragment_rebooking, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so a layout missing a view is already in parent when the
        // exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentRebookingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.guideline_rebooktherapistlist_topline;
            // The lookup searches the views beneath rootView, and the result is cast to Guideline
            // on assignment.
            Guideline guidelineRebooktherapistlistTopline = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRebooktherapistlistTopline == null) {
                break missingId;
            }

            id = R.id.listview_rebooktherapistlist_therapistlist;
            ListView listviewRebooktherapistlistTherapistlist = ViewBindings.findChildViewById(rootView, id);
            if (listviewRebooktherapistlistTherapistlist == null) {
                break missingId;
            }

            id = R.id.relativelayout_rebooktherapistlist_notherapistlayout;
            // Example: if this container is missing, the guideline and ListView checks pass and
            // the third fails, so the error names
            // relativelayout_rebooktherapistlist_notherapistlayout; the three text views are never
            // looked up.
            ConstraintLayout relativelayoutRebooktherapistlistNotherapistlayout = ViewBindings.findChildViewById(rootView, id);
            if (relativelayoutRebooktherapistlistNotherapistlayout == null) {
                break missingId;
            }

            id = R.id.textview_rebooktherapistlist_notherapists;
            TextView textviewRebooktherapistlistNotherapists = ViewBindings.findChildViewById(rootView, id);
            if (textviewRebooktherapistlistNotherapists == null) {
                break missingId;
            }

            id = R.id.textview_rebooktherapistlist_rebookamassage;
            TextView textviewRebooktherapistlistRebookamassage = ViewBindings.findChildViewById(rootView, id);
            if (textviewRebooktherapistlistRebookamassage == null) {
                break missingId;
            }

            id = R.id.textview_rebooktherapistlist_tapheretobook;
            TextView textviewRebooktherapistlistTapheretobook = ViewBindings.findChildViewById(rootView, id);
            if (textviewRebooktherapistlistTapheretobook == null) {
                break missingId;
            }

            // Runs only when all six lookups succeeded; the root cast here throws
            // ClassCastException if the top element is not a ConstraintLayout.
            return new FragmentRebookingBinding((ConstraintLayout) rootView,
                    guidelineRebooktherapistlistTopline, listviewRebooktherapistlistTherapistlist,
                    relativelayoutRebooktherapistlistNotherapistlayout,
                    textviewRebooktherapistlistNotherapists, textviewRebooktherapistlistRebookamassage,
                    textviewRebooktherapistlistTapheretobook);
        }
        // id is the value set before the failing lookup; getResourceName turns it into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
