/*
 * Binds the layout R.layout.fragment_switch_ic_pro_availability to five typed view fields. inflate
 * builds the tree and passes its root to bind, which finds each required child by id, casts the
 * root to ConstraintLayout and stores the results through the private constructor. A missing id
 * stops bind with an exception naming it, so every returned binding holds five non-null views tied
 * to one inflated tree.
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

public final class FragmentSwitchIcProAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView switchToIcProAvailabilityBackbtn;

  /**
   * Declared as ConstraintLayout; the matching local in bind is assigned from a generic lookup, so
   * a view of another type under this id fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout switchToIcProAvailabilityBottomcontent;

  @NonNull
  public final TextView switchToIcProAvailabilityContinuebtn;

  /**
   * Only the view itself is bound; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView switchToIcProAvailabilityProsList;

  @NonNull
  public final TextView switchToIcProAvailabilityTitle;

  private FragmentSwitchIcProAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView switchToIcProAvailabilityBackbtn,
      @NonNull ConstraintLayout switchToIcProAvailabilityBottomcontent,
      @NonNull TextView switchToIcProAvailabilityContinuebtn,
      @NonNull RecyclerView switchToIcProAvailabilityProsList,
      @NonNull TextView switchToIcProAvailabilityTitle) {
    this.rootView = rootView;
    this.switchToIcProAvailabilityBackbtn = switchToIcProAvailabilityBackbtn;
    this.switchToIcProAvailabilityBottomcontent = switchToIcProAvailabilityBottomcontent;
    this.switchToIcProAvailabilityContinuebtn = switchToIcProAvailabilityContinuebtn;
    this.switchToIcProAvailabilityProsList = switchToIcProAvailabilityProsList;
    this.switchToIcProAvailabilityTitle = switchToIcProAvailabilityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchIcProAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchIcProAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root, not parent, while parent still
    // supplies the root's layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_switch_ic_pro_availability, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchIcProAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name; if the pros list is missing, the back button,
      // bottom content and continue button are found first and the title is never searched for.
      id = R.id.switch_to_ic_pro_availability_backbtn;
      ImageView switchToIcProAvailabilityBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcProAvailabilityBackbtn == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_pro_availability_bottomcontent;
      ConstraintLayout switchToIcProAvailabilityBottomcontent = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcProAvailabilityBottomcontent == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_pro_availability_continuebtn;
      TextView switchToIcProAvailabilityContinuebtn = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcProAvailabilityContinuebtn == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_pro_availability_pros_list;
      RecyclerView switchToIcProAvailabilityProsList = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcProAvailabilityProsList == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_pro_availability_title;
      TextView switchToIcProAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcProAvailabilityTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new FragmentSwitchIcProAvailabilityBinding((ConstraintLayout) rootView,
          switchToIcProAvailabilityBackbtn, switchToIcProAvailabilityBottomcontent,
          switchToIcProAvailabilityContinuebtn, switchToIcProAvailabilityProsList,
          switchToIcProAvailabilityTitle);
    }
    // Example message ending: "com.evlania.client:id/switch_to_ic_pro_availability_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
