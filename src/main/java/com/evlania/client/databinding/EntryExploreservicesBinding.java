/*
 * Wraps the entry_exploreservices layout so callers reach its tab layout, header text and pager
 * through typed fields. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child in a fixed order, then either returns a fully populated instance or
 * throws naming the first ID it could not find.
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

import com.google.android.material.tabs.TabLayout;
import com.evlania.client.R;
import com.evlania.client.customclasses.CustomViewPager;

public final class EntryExploreservicesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tablayoutDynamichomescreenExploreservicestablayout;

    @NonNull
    public final TextView textviewDynamichomescreenExploreservicesheader;

    @NonNull
    public final CustomViewPager viewpagerDynamichomescreenExploreservicespager;

    /**
     * Private, so an instance only exists once bind has found every child non-null.
     */
    private EntryExploreservicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tablayoutDynamichomescreenExploreservicestablayout,
            @NonNull TextView textviewDynamichomescreenExploreservicesheader,
            @NonNull CustomViewPager viewpagerDynamichomescreenExploreservicespager) {
        this.rootView = rootView;
        this.tablayoutDynamichomescreenExploreservicestablayout = tablayoutDynamichomescreenExploreservicestablayout;
        this.textviewDynamichomescreenExploreservicesheader = textviewDynamichomescreenExploreservicesheader;
        this.viewpagerDynamichomescreenExploreservicespager = viewpagerDynamichomescreenExploreservicespager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryExploreservicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryExploreservicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params, and attaching
        // is left to addView below so the returned root is the inflated view, not the parent;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.entry_exploreservices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryExploreservicesBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so a break out of the labelled block leaves
        // it naming the child that was absent.
        int id;
        missingId: {
            id = R.id.tablayout_dynamichomescreen_exploreservicestablayout;
            // findChildViewById is generic, so a child with this ID but another view class fails
            // here with a ClassCastException instead of returning null.
            TabLayout tablayoutDynamichomescreenExploreservicestablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayoutDynamichomescreenExploreservicestablayout == null) {
                break missingId;
            }

            id = R.id.textview_dynamichomescreen_exploreservicesheader;
            TextView textviewDynamichomescreenExploreservicesheader = ViewBindings.findChildViewById(rootView, id);
            if (textviewDynamichomescreenExploreservicesheader == null) {
                break missingId;
            }

            id = R.id.viewpager_dynamichomescreen_exploreservicespager;
            CustomViewPager viewpagerDynamichomescreenExploreservicespager = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerDynamichomescreenExploreservicespager == null) {
                break missingId;
            }

            return new EntryExploreservicesBinding((ConstraintLayout) rootView,
                    tablayoutDynamichomescreenExploreservicestablayout, textviewDynamichomescreenExploreservicesheader,
                    viewpagerDynamichomescreenExploreservicespager);
        }
        // Turns the numeric ID into its resource name, e.g. a present tab layout but absent header
        // gives a message ending in textview_dynamichomescreen_exploreservicesheader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
