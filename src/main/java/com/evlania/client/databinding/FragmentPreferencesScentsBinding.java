/*
 * Wraps the views of the fragment_preferences_scents layout in one object, so callers reach them
 * through typed final fields instead of repeated id lookups. Control flows from either inflate
 * overload, which builds the view tree, into bind. bind finds seven child views by id in a fixed
 * order and hands them, with the root, to the private constructor. An absent view stops bind with
 * a NullPointerException naming the first missing id, so a returned instance never holds a null
 * view. The object keeps no other state, and its fields are final once construction ends.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentPreferencesScentsBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts it to ConstraintLayout, so the layout's top element
     * must be one or a subclass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed Guideline, so a view of another class under this id makes bind fail with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final Guideline guidelineScentstoavoidTopline;

    @NonNull
    public final RecyclerView recyclerviewScentstoavoidScenttoavoidchosen;

    @NonNull
    public final RecyclerView recyclerviewScentstoavoidScenttoavoidnotchosen;

    @NonNull
    public final TextView textviewScentstoavoidAddascent;

    @NonNull
    public final TextView textviewScentstoavoidSavebutton;

    @NonNull
    public final TextView textviewScentstoavoidTitle;

    /**
     * Typed as plain View, so any widget class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View viewScentstoavoidScenttoavoidchosenline;

    /**
     * Private so instances come only from bind, which has already checked each argument for null;
     * the constructor stores them without further checks.
     */
    private FragmentPreferencesScentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineScentstoavoidTopline,
            @NonNull RecyclerView recyclerviewScentstoavoidScenttoavoidchosen,
            @NonNull RecyclerView recyclerviewScentstoavoidScenttoavoidnotchosen,
            @NonNull TextView textviewScentstoavoidAddascent,
            @NonNull TextView textviewScentstoavoidSavebutton,
            @NonNull TextView textviewScentstoavoidTitle,
            @NonNull View viewScentstoavoidScenttoavoidchosenline) {
        this.rootView = rootView;
        this.guidelineScentstoavoidTopline = guidelineScentstoavoidTopline;
        this.recyclerviewScentstoavoidScenttoavoidchosen = recyclerviewScentstoavoidScenttoavoidchosen;
        this.recyclerviewScentstoavoidScenttoavoidnotchosen = recyclerviewScentstoavoidScenttoavoidnotchosen;
        this.textviewScentstoavoidAddascent = textviewScentstoavoidAddascent;
        this.textviewScentstoavoidSavebutton = textviewScentstoavoidSavebutton;
        this.textviewScentstoavoidTitle = textviewScentstoavoidTitle;
        this.viewScentstoavoidScenttoavoidchosenline = viewScentstoavoidScenttoavoidchosenline;
    }

    /**
     * Returns the same root object that was passed to bind, not a copy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferencesScentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with no attaching means the root gets no layout params from a container; use
        // the three-argument form when sizing should follow a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferencesScentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is requested, so the inflater uses parent only to build
        // layout params; the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_preferences_scents, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferencesScentsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.guideline_scentstoavoid_topline;
            // findChildViewById searches the views beneath rootView; its generic result is cast to
            // the variable's type on assignment, so a wrong view class throws ClassCastException
            // here.
            Guideline guidelineScentstoavoidTopline = ViewBindings.findChildViewById(rootView, id);
            if (guidelineScentstoavoidTopline == null) {
                break missingId;
            }

            // Checks continue in declaration order, so if several views are absent only the first
            // one met is named in the error.
            id = R.id.recyclerview_scentstoavoid_scenttoavoidchosen;
            RecyclerView recyclerviewScentstoavoidScenttoavoidchosen = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewScentstoavoidScenttoavoidchosen == null) {
                break missingId;
            }

            id = R.id.recyclerview_scentstoavoid_scenttoavoidnotchosen;
            RecyclerView recyclerviewScentstoavoidScenttoavoidnotchosen = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewScentstoavoidScenttoavoidnotchosen == null) {
                break missingId;
            }

            id = R.id.textview_scentstoavoid_addascent;
            TextView textviewScentstoavoidAddascent = ViewBindings.findChildViewById(rootView, id);
            if (textviewScentstoavoidAddascent == null) {
                break missingId;
            }

            id = R.id.textview_scentstoavoid_savebutton;
            TextView textviewScentstoavoidSavebutton = ViewBindings.findChildViewById(rootView, id);
            if (textviewScentstoavoidSavebutton == null) {
                break missingId;
            }

            id = R.id.textview_scentstoavoid_title;
            TextView textviewScentstoavoidTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewScentstoavoidTitle == null) {
                break missingId;
            }

            id = R.id.view_scentstoavoid_scenttoavoidchosenline;
            View viewScentstoavoidScenttoavoidchosenline = ViewBindings.findChildViewById(rootView, id);
            if (viewScentstoavoidScenttoavoidchosenline == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root cast comes last, so a
            // non-ConstraintLayout root with all children present fails with ClassCastException
            // instead of the missing-id error.
            return new FragmentPreferencesScentsBinding((ConstraintLayout) rootView,
                    guidelineScentstoavoidTopline, recyclerviewScentstoavoidScenttoavoidchosen,
                    recyclerviewScentstoavoidScenttoavoidnotchosen, textviewScentstoavoidAddascent,
                    textviewScentstoavoidSavebutton, textviewScentstoavoidTitle,
                    viewScentstoavoidScenttoavoidchosenline);
        }
        // id still holds the value assigned just before the failing lookup; getResourceName turns
        // it into package:type/entry form, so a missing top guideline yields a message ending in
        // id/guideline_scentstoavoid_topline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
