/*
 * Gives typed access to the three child views of the entry_popular_services layout: a RecyclerView
 * and two TextViews. Inflating ends in bind, which finds each view by id in order and wraps them
 * with the root, or throws a NullPointerException naming the first id it cannot find.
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

public final class EntryPopularServicesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerviewDynamichomescreenPopularservices;

    @NonNull
    public final TextView textviewDynamichomescreenPopularservicestitle;

    @NonNull
    public final TextView textviewDynamichomescreenViewall;

    private EntryPopularServicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerviewDynamichomescreenPopularservices,
            @NonNull TextView textviewDynamichomescreenPopularservicestitle,
            @NonNull TextView textviewDynamichomescreenViewall) {
        this.rootView = rootView;
        this.recyclerviewDynamichomescreenPopularservices = recyclerviewDynamichomescreenPopularservices;
        this.textviewDynamichomescreenPopularservicestitle = textviewDynamichomescreenPopularservicestitle;
        this.textviewDynamichomescreenViewall = textviewDynamichomescreenViewall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryPopularServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root is returned detached and without
        // parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryPopularServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only lets it create layout params for the
        // root.
        View root = inflater.inflate(R.layout.entry_popular_services, parent, false);
        // Requires a non-null parent when true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryPopularServicesBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception below.
        int id;
        // The first failed lookup wins: if the title and view-all texts are both absent, only the
        // title's id is reported, because the break happens before the later id is assigned.
        missingId: {
            id = R.id.recyclerview_dynamichomescreen_popularservices;
            RecyclerView recyclerviewDynamichomescreenPopularservices = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewDynamichomescreenPopularservices == null) {
                break missingId;
            }

            id = R.id.textview_dynamichomescreen_popularservicestitle;
            TextView textviewDynamichomescreenPopularservicestitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewDynamichomescreenPopularservicestitle == null) {
                break missingId;
            }

            id = R.id.textview_dynamichomescreen_viewall;
            TextView textviewDynamichomescreenViewall = ViewBindings.findChildViewById(rootView, id);
            if (textviewDynamichomescreenViewall == null) {
                break missingId;
            }

            // All three children were found; the cast throws ClassCastException if the root is not
            // a ConstraintLayout.
            return new EntryPopularServicesBinding((ConstraintLayout) rootView,
                    recyclerviewDynamichomescreenPopularservices, textviewDynamichomescreenPopularservicestitle,
                    textviewDynamichomescreenViewall);
        }
        // Builds the message from the id of the lookup that broke out, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
