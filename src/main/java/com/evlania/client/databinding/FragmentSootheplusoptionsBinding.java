/*
 * Holds typed references to the root ConstraintLayout and eight child views of the
 * fragment_sootheplusoptions layout, so callers reach each view through a field instead of an id
 * lookup. Both inflate overloads build the view tree and hand its root to bind, and bind is the
 * only caller of the private constructor. bind looks the children up one by one in a fixed order,
 * stops at the first one that is absent and throws with its resource name. On success every field
 * is non-null, and none changes afterwards.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSootheplusoptionsBinding implements ViewBinding {
  /**
   * The top of the view tree, handed out by getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayoutSootheplusoptionslistBillingcontainer;

  @NonNull
  public final Guideline guidelineSootheplusoptionsTopline;

  @NonNull
  public final RecyclerView recyclerviewSootheplusoptionslistNonsubscriptionlist;

  @NonNull
  public final RecyclerView recyclerviewSootheplusoptionslistOptionslist;

  @NonNull
  public final TextView textviewSootheplusoptionslistContinuebutton;

  @NonNull
  public final TextView textviewSootheplusoptionslistDescription;

  @NonNull
  public final TextView textviewSootheplusoptionslistSootheplus;

  @NonNull
  public final TextView textviewSootheplusoptionslistSootheplusdescription;

  /**
   * Private, so the only way to get an instance is through bind, after all eight children were
   * found; it stores what it gets without checks.
   */
  private FragmentSootheplusoptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayoutSootheplusoptionslistBillingcontainer,
      @NonNull Guideline guidelineSootheplusoptionsTopline,
      @NonNull RecyclerView recyclerviewSootheplusoptionslistNonsubscriptionlist,
      @NonNull RecyclerView recyclerviewSootheplusoptionslistOptionslist,
      @NonNull TextView textviewSootheplusoptionslistContinuebutton,
      @NonNull TextView textviewSootheplusoptionslistDescription,
      @NonNull TextView textviewSootheplusoptionslistSootheplus,
      @NonNull TextView textviewSootheplusoptionslistSootheplusdescription) {
    this.rootView = rootView;
    this.framelayoutSootheplusoptionslistBillingcontainer = framelayoutSootheplusoptionslistBillingcontainer;
    this.guidelineSootheplusoptionsTopline = guidelineSootheplusoptionsTopline;
    this.recyclerviewSootheplusoptionslistNonsubscriptionlist = recyclerviewSootheplusoptionslistNonsubscriptionlist;
    this.recyclerviewSootheplusoptionslistOptionslist = recyclerviewSootheplusoptionslistOptionslist;
    this.textviewSootheplusoptionslistContinuebutton = textviewSootheplusoptionslistContinuebutton;
    this.textviewSootheplusoptionslistDescription = textviewSootheplusoptionslistDescription;
    this.textviewSootheplusoptionslistSootheplus = textviewSootheplusoptionslistSootheplus;
    this.textviewSootheplusoptionslistSootheplusdescription = textviewSootheplusoptionslistSootheplusdescription;
  }

  /**
   * Returns the same view that was passed to bind, or the one inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSootheplusoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSootheplusoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind has to receive; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_sootheplusoptions, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it; the root
    // is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSootheplusoptionsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    // id is assigned before each search, so a break reports exactly the view that failed; children
    // are searched in field order, and only the first one missing is named even if several are.
    missingId: {
      id = R.id.framelayout_sootheplusoptionslist_billingcontainer;
      // The result type is inferred from this local, so a view with this id but of another class
      // fails with ClassCastException here, not with the missing-view message.
      FrameLayout framelayoutSootheplusoptionslistBillingcontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutSootheplusoptionslistBillingcontainer == null) {
        break missingId;
      }

      id = R.id.guideline_sootheplusoptions_topline;
      // Guideline is a View subclass that ConstraintLayout uses for positioning, and it is looked
      // up like any other child.
      Guideline guidelineSootheplusoptionsTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSootheplusoptionsTopline == null) {
        break missingId;
      }

      id = R.id.recyclerview_sootheplusoptionslist_nonsubscriptionlist;
      RecyclerView recyclerviewSootheplusoptionslistNonsubscriptionlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSootheplusoptionslistNonsubscriptionlist == null) {
        break missingId;
      }

      id = R.id.recyclerview_sootheplusoptionslist_optionslist;
      RecyclerView recyclerviewSootheplusoptionslistOptionslist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSootheplusoptionslistOptionslist == null) {
        break missingId;
      }

      id = R.id.textview_sootheplusoptionslist_continuebutton;
      TextView textviewSootheplusoptionslistContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewSootheplusoptionslistContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_sootheplusoptionslist_description;
      TextView textviewSootheplusoptionslistDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewSootheplusoptionslistDescription == null) {
        break missingId;
      }

      id = R.id.textview_sootheplusoptionslist_sootheplus;
      TextView textviewSootheplusoptionslistSootheplus = ViewBindings.findChildViewById(rootView, id);
      if (textviewSootheplusoptionslistSootheplus == null) {
        break missingId;
      }

      id = R.id.textview_sootheplusoptionslist_sootheplusdescription;
      TextView textviewSootheplusoptionslistSootheplusdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewSootheplusoptionslistSootheplusdescription == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException here, after every child was found.
      return new FragmentSootheplusoptionsBinding((ConstraintLayout) rootView,
          framelayoutSootheplusoptionslistBillingcontainer, guidelineSootheplusoptionsTopline,
          recyclerviewSootheplusoptionslistNonsubscriptionlist,
          recyclerviewSootheplusoptionslistOptionslist, textviewSootheplusoptionslistContinuebutton,
          textviewSootheplusoptionslistDescription, textviewSootheplusoptionslistSootheplus,
          textviewSootheplusoptionslistSootheplusdescription);
    }
    // Turns the numeric id into a "package:type/entry" name for the message, e.g.
    // "com.evlania.client:id/guideline_sootheplusoptions_topline".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise: callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
