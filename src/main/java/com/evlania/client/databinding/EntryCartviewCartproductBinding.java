/*
 * Binds one entry_cartview_cartproduct row: a trash image, two text views for details and a
 * non-member price, and a nested members cell that is itself bound through
 * EntrySoothepassDiscountViewBinding. bind resolves the children in order under the root, wraps
 * the nested cell in its own binding, and only then constructs this object; any missing ID ends
 * the process with an exception naming it.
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

import com.evlania.client.R;

/**
 * View binding for the {@code entry_cartview_cartproduct} layout.
 */
public final class EntryCartviewCartproductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewCartviewTrashbutton;

  /**
   * Holds the nested binding rather than a raw view, so callers reach the cell's own children
   * through this field.
   */
  @NonNull
  public final EntrySoothepassDiscountViewBinding soothepassCartviewMembersCell;

  @NonNull
  public final TextView textviewCartviewDetails;

  @NonNull
  public final TextView textviewCartviewNonmemberPrice;

  private EntryCartviewCartproductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewCartviewTrashbutton,
      @NonNull EntrySoothepassDiscountViewBinding soothepassCartviewMembersCell,
      @NonNull TextView textviewCartviewDetails, @NonNull TextView textviewCartviewNonmemberPrice) {
    this.rootView = rootView;
    this.imageviewCartviewTrashbutton = imageviewCartviewTrashbutton;
    this.soothepassCartviewMembersCell = soothepassCartviewMembersCell;
    this.textviewCartviewDetails = textviewCartviewDetails;
    this.textviewCartviewNonmemberPrice = textviewCartviewNonmemberPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryCartviewCartproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryCartviewCartproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so parent contributes layout parameters only; when
    // attachToParent is true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.entry_cartview_cartproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryCartviewCartproductBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.imageview_cartview_trashbutton;
      ImageView imageviewCartviewTrashbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCartviewTrashbutton == null) {
        break missingId;
      }

      id = R.id.soothepass_cartview_members_cell;
      // Typed as plain View because it is only handed on to the nested binding's bind.
      View soothepassCartviewMembersCell = ViewBindings.findChildViewById(rootView, id);
      if (soothepassCartviewMembersCell == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // the two text views are checked.
      EntrySoothepassDiscountViewBinding binding_soothepassCartviewMembersCell = EntrySoothepassDiscountViewBinding.bind(soothepassCartviewMembersCell);

      id = R.id.textview_cartview_details;
      TextView textviewCartviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewCartviewDetails == null) {
        break missingId;
      }

      // Last lookup; if the details view and this one are both absent, the details ID is reported
      // because it is checked first.
      id = R.id.textview_cartview_nonmember_price;
      TextView textviewCartviewNonmemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewCartviewNonmemberPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so no field is null.
      return new EntryCartviewCartproductBinding((ConstraintLayout) rootView,
          imageviewCartviewTrashbutton, binding_soothepassCartviewMembersCell, textviewCartviewDetails,
          textviewCartviewNonmemberPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
