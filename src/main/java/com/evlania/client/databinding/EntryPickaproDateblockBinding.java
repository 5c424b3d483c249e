/*
 * Wraps the date-block entry layout and exposes its ConstraintLayout root and ten required
 * children: two nested ConstraintLayouts, two ExpandableLayouts from the cachapa expandable-layout
 * library, two RecyclerViews, an arrow image and three text views. Both inflate overloads end in
 * bind, which looks up the ten ids one at a time and constructs the binding only when every lookup
 * returns a view. A failed lookup sends control to a single throw that names the first missing id.
 * The binding only holds references; expanding sections and filling lists are left to its holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * ViewsBinding class for entry_pickapro_dateblock.xml
 */
public final class EntryPickaproDateblockBinding implements ViewBinding {

    /**
     * The view bind received, returned by getRoot; unlike the ten child fields, it is not looked
     * up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by id below the root; the root itself is held separately in rootView.
     */
    @NonNull
    public final ConstraintLayout constrainlayoutPickaprotimeblockComplete;

    @NonNull
    public final ConstraintLayout constraintlayoutPickaprotimeblockTopportion;

    /**
     * bind only finds the two ExpandableLayout children, so whether each starts expanded comes
     * from the layout, and nothing here toggles them.
     */
    @NonNull
    public final ExpandableLayout expandablelayoutPickaprotimeblockExpandablebottomservices;

    @NonNull
    public final ExpandableLayout expandablelayoutPickaprotimeblockSecondtimeBlocks;

    @NonNull
    public final ImageView imageviewPickaprotimeblockArrow;

    /**
     * Nothing in this class sets an adapter or layout manager on either RecyclerView; bind only
     * checks that both exist.
     */
    @NonNull
    public final RecyclerView recyclerviewPickaprotimeblockFirsttherapists;

    @NonNull
    public final RecyclerView recyclerviewPickaprotimeblockSecondtherapists;

    /**
     * Required like the rest: a layout without any one of the three text views makes bind throw.
     */
    @NonNull
    public final TextView textviewPickaprotimeblockProsavailable;

    @NonNull
    public final TextView textviewPickaprotimeblockTime;

    @NonNull
    public final TextView textviewPickaprotimeblockViewmore;

    private EntryPickaproDateblockBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout constrainlayoutPickaprotimeblockComplete,
                                          @NonNull ConstraintLayout constraintlayoutPickaprotimeblockTopportion,
                                          @NonNull ExpandableLayout expandablelayoutPickaprotimeblockExpandablebottomservices,
                                          @NonNull ExpandableLayout expandablelayoutPickaprotimeblockSecondtimeBlocks,
                                          @NonNull ImageView imageviewPickaprotimeblockArrow,
                                          @NonNull RecyclerView recyclerviewPickaprotimeblockFirsttherapists,
                                          @NonNull RecyclerView recyclerviewPickaprotimeblockSecondtherapists,
                                          @NonNull TextView textviewPickaprotimeblockProsavailable,
                                          @NonNull TextView textviewPickaprotimeblockTime,
                                          @NonNull TextView textviewPickaprotimeblockViewmore) {
        this.rootView = rootView;
        this.constrainlayoutPickaprotimeblockComplete = constrainlayoutPickaprotimeblockComplete;
        this.constraintlayoutPickaprotimeblockTopportion = constraintlayoutPickaprotimeblockTopportion;
        this.expandablelayoutPickaprotimeblockExpandablebottomservices = expandablelayoutPickaprotimeblockExpandablebottomservices;
        this.expandablelayoutPickaprotimeblockSecondtimeBlocks = expandablelayoutPickaprotimeblockSecondtimeBlocks;
        this.imageviewPickaprotimeblockArrow = imageviewPickaprotimeblockArrow;
        this.recyclerviewPickaprotimeblockFirsttherapists = recyclerviewPickaprotimeblockFirsttherapists;
        this.recyclerviewPickaprotimeblockSecondtherapists = recyclerviewPickaprotimeblockSecondtherapists;
        this.textviewPickaprotimeblockProsavailable = textviewPickaprotimeblockProsavailable;
        this.textviewPickaprotimeblockTime = textviewPickaprotimeblockTime;
        this.textviewPickaprotimeblockViewmore = textviewPickaprotimeblockViewmore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryPickaproDateblockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryPickaproDateblockBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to derive layout params. attachToRoot stays false so the
        // inflater returns the block root, which bind expects, and attaching is done by addView
        // below; passing true with a null parent fails there.
        View root = inflater.inflate(R.layout.entry_pickapro_dateblock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryPickaproDateblockBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below sets id before searching, so a break leaves id naming the view that
        // was just not found; the order of the ten steps decides which id is reported when several
        // are absent.
        missingId:
        {
            id = R.id.constrainlayout_pickaprotimeblock_complete;
            // The found view is cast to the declared type at assignment, so a view of another
            // class under this id throws ClassCastException instead of reaching the missing-id
            // throw.
            ConstraintLayout constrainlayoutPickaprotimeblockComplete = ViewBindings.findChildViewById(rootView,
                    id);
            if (constrainlayoutPickaprotimeblockComplete == null) {
                break missingId;
            }

            id = R.id.constraintlayout_pickaprotimeblock_topportion;
            ConstraintLayout constraintlayoutPickaprotimeblockTopportion = ViewBindings.findChildViewById(rootView,
                    id);
            if (constraintlayoutPickaprotimeblockTopportion == null) {
                break missingId;
            }

            id = R.id.expandablelayout_pickaprotimeblock_expandablebottomservices;
            ExpandableLayout expandablelayoutPickaprotimeblockExpandablebottomservices = ViewBindings.findChildViewById(rootView,
                    id);
            if (expandablelayoutPickaprotimeblockExpandablebottomservices == null) {
                break missingId;
            }

            id = R.id.expandablelayout_pickaprotimeblock_secondtimeBlocks;
            ExpandableLayout expandablelayoutPickaprotimeblockSecondtimeBlocks = ViewBindings.findChildViewById(rootView,
                    id);
            if (expandablelayoutPickaprotimeblockSecondtimeBlocks == null) {
                break missingId;
            }

            id = R.id.imageview_pickaprotimeblock_arrow;
            ImageView imageviewPickaprotimeblockArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPickaprotimeblockArrow == null) {
                break missingId;
            }

            id = R.id.recyclerview_pickaprotimeblock_firsttherapists;
            RecyclerView recyclerviewPickaprotimeblockFirsttherapists = ViewBindings.findChildViewById(rootView,
                    id);
            if (recyclerviewPickaprotimeblockFirsttherapists == null) {
                break missingId;
            }

            id = R.id.recyclerview_pickaprotimeblock_secondtherapists;
            RecyclerView recyclerviewPickaprotimeblockSecondtherapists = ViewBindings.findChildViewById(rootView,
                    id);
            if (recyclerviewPickaprotimeblockSecondtherapists == null) {
                break missingId;
            }

            id = R.id.textview_pickaprotimeblock_prosavailable;
            TextView textviewPickaprotimeblockProsavailable = ViewBindings.findChildViewById(rootView, id);
            if (textviewPickaprotimeblockProsavailable == null) {
                break missingId;
            }

            id = R.id.textview_pickaprotimeblock_time;
            TextView textviewPickaprotimeblockTime = ViewBindings.findChildViewById(rootView, id);
            if (textviewPickaprotimeblockTime == null) {
                break missingId;
            }

            id = R.id.textview_pickaprotimeblock_viewmore;
            TextView textviewPickaprotimeblockViewmore = ViewBindings.findChildViewById(rootView, id);
            if (textviewPickaprotimeblockViewmore == null) {
                break missingId;
            }

            // The root cast comes after the ten lookups, so a missing child is reported before a
            // wrong root type would be.
            return new EntryPickaproDateblockBinding((ConstraintLayout) rootView,
                    constrainlayoutPickaprotimeblockComplete, constraintlayoutPickaprotimeblockTopportion,
                    expandablelayoutPickaprotimeblockExpandablebottomservices,
                    expandablelayoutPickaprotimeblockSecondtimeBlocks, imageviewPickaprotimeblockArrow,
                    recyclerviewPickaprotimeblockFirsttherapists, recyclerviewPickaprotimeblockSecondtherapists,
                    textviewPickaprotimeblockProsavailable, textviewPickaprotimeblockTime,
                    textviewPickaprotimeblockViewmore);
        }
        // Example: if only the view-more text is absent, nine lookups pass, id is
        // R.id.textview_pickaprotimeblock_viewmore, and the message ends with
        // id/textview_pickaprotimeblock_viewmore in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
