/*
 * Exposes the seven views of the fragment_rebooking_choose_time layout through typed final fields:
 * a guideline, a ListView, a text view, three plain views and a ViewPager. Calls go from inflate,
 * which builds the tree, to bind. bind finds each id in a fixed order and, when all exist, passes
 * them with the root to the private constructor. A missing id ends bind with a
 * NullPointerException naming it, and a view of the wrong class under an id ends it with
 * ClassCastException. The fields are final, so they keep their values after construction.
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
import androidx.viewpager.widget.ViewPager;

import com.evlania.client.R;

public final class FragmentRebookingChooseTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineRebookingchoosetimeTopline;

    @NonNull
    public final ListView listviewRebookingchoosetimeListview;

    @NonNull
    public final TextView textviewRebookingchoosetimeRebookamassage;

    /**
     * The three View fields accept any widget class under their ids, because bind assigns them
     * without a narrower type.
     */
    @NonNull
    public final View viewRebookingchoosetimeLine;

    @NonNull
    public final View viewRebookingchoosetimePagertop;

    @NonNull
    public final View viewRebookingchoosetimeSelector;

    /**
     * Typed as the androidx ViewPager, so the layout element must be that class or a subclass; a
     * ViewPager2 under this id would fail the cast.
     */
    @NonNull
    public final ViewPager viewpagerRebookingchoosetimeDatetabs;

    /**
     * Private and unchecked; bind supplies the arguments only after each has passed its null test.
     */
    private FragmentRebookingChooseTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineRebookingchoosetimeTopline,
            @NonNull ListView listviewRebookingchoosetimeListview,
            @NonNull TextView textviewRebookingchoosetimeRebookamassage,
            @NonNull View viewRebookingchoosetimeLine,
            @NonNull View viewRebookingchoosetimePagertop,
            @NonNull View viewRebookingchoosetimeSelector,
            @NonNull ViewPager viewpagerRebookingchoosetimeDatetabs) {
        this.rootView = rootView;
        this.guidelineRebookingchoosetimeTopline = guidelineRebookingchoosetimeTopline;
        this.listviewRebookingchoosetimeListview = listviewRebookingchoosetimeListview;
        this.textviewRebookingchoosetimeRebookamassage = textviewRebookingchoosetimeRebookamassage;
        this.viewRebookingchoosetimeLine = viewRebookingchoosetimeLine;
        this.viewRebookingchoosetimePagertop = viewRebookingchoosetimePagertop;
        this.viewRebookingchoosetimeSelector = viewRebookingchoosetimeSelector;
        this.viewpagerRebookingchoosetimeDatetabs = viewpagerRebookingchoosetimeDatetabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the bound root as stored, typed ConstraintLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentRebookingChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned unattached and its layout_ attributes are not
        // applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRebookingChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is not delegated to the inflater; parent, when present, provides layout
        // params, and the code below adds the view itself.
        View root = inflater.inflate(R.layout.fragment_rebooking_choose_time, parent, false);
        // attachToParent true requires a non-null parent; a null one throws NullPointerException
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view is reported only once the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * Accepts a root from any source, as long as its subtree holds the seven ids.
     */
    @NonNull
    public static FragmentRebookingChooseTimeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.guideline_rebookingchoosetime_topline;
            Guideline guidelineRebookingchoosetimeTopline = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRebookingchoosetimeTopline == null) {
                break missingId;
            }

            id = R.id.listview_rebookingchoosetime_listview;
            // Each lookup searches below rootView and casts the result on assignment, so this
            // check turns away an absent ListView by the null test and a wrong class by
            // ClassCastException.
            ListView listviewRebookingchoosetimeListview = ViewBindings.findChildViewById(rootView, id);
            if (listviewRebookingchoosetimeListview == null) {
                break missingId;
            }

            id = R.id.textview_rebookingchoosetime_rebookamassage;
            TextView textviewRebookingchoosetimeRebookamassage = ViewBindings.findChildViewById(rootView, id);
            if (textviewRebookingchoosetimeRebookamassage == null) {
                break missingId;
            }

            id = R.id.view_rebookingchoosetime_line;
            View viewRebookingchoosetimeLine = ViewBindings.findChildViewById(rootView, id);
            if (viewRebookingchoosetimeLine == null) {
                break missingId;
            }

            // Example: with the line view present but pagertop missing, the first four checks
            // pass, this one breaks out, and the message names view_rebookingchoosetime_pagertop;
            // the selector and the ViewPager are not searched.
            id = R.id.view_rebookingchoosetime_pagertop;
            View viewRebookingchoosetimePagertop = ViewBindings.findChildViewById(rootView, id);
            if (viewRebookingchoosetimePagertop == null) {
                break missingId;
            }

            id = R.id.view_rebookingchoosetime_selector;
            View viewRebookingchoosetimeSelector = ViewBindings.findChildViewById(rootView, id);
            if (viewRebookingchoosetimeSelector == null) {
                break missingId;
            }

            id = R.id.viewpager_rebookingchoosetime_datetabs;
            ViewPager viewpagerRebookingchoosetimeDatetabs = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerRebookingchoosetimeDatetabs == null) {
                break missingId;
            }

            // Reached only after all seven views were found; casting the root last means a
            // non-ConstraintLayout root with complete children fails here.
            return new FragmentRebookingChooseTimeBinding((ConstraintLayout) rootView,
                    guidelineRebookingchoosetimeTopline, listviewRebookingchoosetimeListview,
                    textviewRebookingchoosetimeRebookamassage, viewRebookingchoosetimeLine,
                    viewRebookingchoosetimePagertop, viewRebookingchoosetimeSelector,
                    viewpagerRebookingchoosetimeDatetabs);
        }
        // id still holds the id of the failing lookup, which getResourceName converts to its
        // package:type/entry name for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
