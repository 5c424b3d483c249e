/*
 * Binds entry_soothepass_discount_view, which has a ConstraintLayout root, a discount text view,
 * info and lock icons, and a MaterialCardView container. inflate creates the tree unattached,
 * attaches it on request and delegates to bind. bind finds the four children in order and either
 * returns the full binding or throws a NullPointerException naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;

public final class EntrySoothepassDiscountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView soothepassItemDiscount;

  @NonNull
  public final ImageView soothepassItemInfoicon;

  @NonNull
  public final ImageView soothepassItemLockicon;

  /**
   * The lookup result is cast to MaterialCardView at the assignment, so a view of another class
   * with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView soothepassMemberContainer;

  private EntrySoothepassDiscountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView soothepassItemDiscount, @NonNull ImageView soothepassItemInfoicon,
      @NonNull ImageView soothepassItemLockicon,
      @NonNull MaterialCardView soothepassMemberContainer) {
    this.rootView = rootView;
    this.soothepassItemDiscount = soothepassItemDiscount;
    this.soothepassItemInfoicon = soothepassItemInfoicon;
    this.soothepassItemLockicon = soothepassItemLockicon;
    this.soothepassMemberContainer = soothepassMemberContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySoothepassDiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySoothepassDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.entry_soothepass_discount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySoothepassDiscountViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run discount, info icon, lock icon, then container. If the info icon and the
    // container are both missing, only the info icon's id is reported.
    missingId: {
      id = R.id.soothepass_item_discount;
      TextView soothepassItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (soothepassItemDiscount == null) {
        break missingId;
      }

      id = R.id.soothepass_item_infoicon;
      ImageView soothepassItemInfoicon = ViewBindings.findChildViewById(rootView, id);
      if (soothepassItemInfoicon == null) {
        break missingId;
      }

      id = R.id.soothepass_item_lockicon;
      ImageView soothepassItemLockicon = ViewBindings.findChildViewById(rootView, id);
      if (soothepassItemLockicon == null) {
        break missingId;
      }

      id = R.id.soothepass_member_container;
      MaterialCardView soothepassMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (soothepassMemberContainer == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      return new EntrySoothepassDiscountViewBinding((ConstraintLayout) rootView,
          soothepassItemDiscount, soothepassItemInfoicon, soothepassItemLockicon,
          soothepassMemberContainer);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
