/*
 * Binds the booking-fee checkout info bottom sheet, whose root is a LinearLayout holding three
 * required TextViews. bind resolves them in the order close button, description, title. It returns
 * the holder only when all three are found, and otherwise throws an exception naming the first one
 * missing. Both inflate overloads end in bind, so a holder always has every field set.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class BottomsheetBookingFeeCheckoutInfoBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the other holders, and getRoot
   * returns this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomsheetClosebtn;

  @NonNull
  public final TextView bottomsheetDesc;

  @NonNull
  public final TextView bottomsheetTitle;

  private BottomsheetBookingFeeCheckoutInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomsheetClosebtn, @NonNull TextView bottomsheetDesc,
      @NonNull TextView bottomsheetTitle) {
    this.rootView = rootView;
    this.bottomsheetClosebtn = bottomsheetClosebtn;
    this.bottomsheetDesc = bottomsheetDesc;
    this.bottomsheetTitle = bottomsheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBookingFeeCheckoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching happens afterwards
   * through addView, and only when asked.
   */
  @NonNull
  public static BottomsheetBookingFeeCheckoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_booking_fee_checkout_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBookingFeeCheckoutInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: if only bottomsheet_title is missing, the first two lookups pass, id is set to
    // R.id.bottomsheet_title, the third lookup returns null, and the break leaves that id for the
    // message.
    missingId: {
      id = R.id.bottomsheet_closebtn;
      TextView bottomsheetClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetClosebtn == null) {
        break missingId;
      }

      id = R.id.bottomsheet_desc;
      TextView bottomsheetDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDesc == null) {
        break missingId;
      }

      id = R.id.bottomsheet_title;
      TextView bottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new BottomsheetBookingFeeCheckoutInfoBinding((LinearLayout) rootView,
          bottomsheetClosebtn, bottomsheetDesc, bottomsheetTitle);
    }
    // Converts the id of the lookup that failed into a resource name in the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
