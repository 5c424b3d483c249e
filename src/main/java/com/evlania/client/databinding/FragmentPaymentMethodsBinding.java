/*
 * Builds and holds the views of the payment-methods layout. `inflate` creates the tree from
 * `R.layout.fragment_payment_methods`, then `bind` looks up seven required child views by id.
 * These include a swipe-to-refresh container, a list and a checkbox, which are stored with the
 * root. All creation goes through `bind` and the private constructor, so fields are never null. A
 * missing id or a mistyped view ends creation with an exception.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  /**
   * Exposed through `getRoot`; `bind` casts the root to `ConstraintLayout`, so no other root type
   * can be held.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentMethodsBackArrow;

  @NonNull
  public final View paymentMethodsBottomDividerline;

  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final SwipeRefreshLayout paymentMethodsRefreshContainer;

  @NonNull
  public final TextView paymentMethodsSaveSelection;

  @NonNull
  public final TextView paymentMethodsTitle;

  @NonNull
  public final AppCompatCheckBox paymentSaveAsDefaultBox;

  /**
   * Private; `bind` calls it only once every lookup has produced a view.
   */
  private FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentMethodsBackArrow, @NonNull View paymentMethodsBottomDividerline,
      @NonNull RecyclerView paymentMethodsList,
      @NonNull SwipeRefreshLayout paymentMethodsRefreshContainer,
      @NonNull TextView paymentMethodsSaveSelection, @NonNull TextView paymentMethodsTitle,
      @NonNull AppCompatCheckBox paymentSaveAsDefaultBox) {
    this.rootView = rootView;
    this.paymentMethodsBackArrow = paymentMethodsBackArrow;
    this.paymentMethodsBottomDividerline = paymentMethodsBottomDividerline;
    this.paymentMethodsList = paymentMethodsList;
    this.paymentMethodsRefreshContainer = paymentMethodsRefreshContainer;
    this.paymentMethodsSaveSelection = paymentMethodsSaveSelection;
    this.paymentMethodsTitle = paymentMethodsTitle;
    this.paymentSaveAsDefaultBox = paymentSaveAsDefaultBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root handed to `bind`. The
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    // A true flag requires a non-null `parent`; `addView` on null throws `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labelled block past the return, leaving `id` on the
    // failed lookup, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.payment_methods_back_arrow;
      ImageView paymentMethodsBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsBackArrow == null) {
        break missingId;
      }

      id = R.id.payment_methods_bottom_dividerline;
      View paymentMethodsBottomDividerline = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsBottomDividerline == null) {
        break missingId;
      }

      id = R.id.payment_methods_list;
      RecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.payment_methods_refresh_container;
      // The generic result is cast on assignment. If the view under this id is not a
      // `SwipeRefreshLayout`, a `ClassCastException` is thrown here, and the same holds for the
      // checkbox lookup below.
      SwipeRefreshLayout paymentMethodsRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRefreshContainer == null) {
        break missingId;
      }

      id = R.id.payment_methods_save_selection;
      TextView paymentMethodsSaveSelection = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsSaveSelection == null) {
        break missingId;
      }

      id = R.id.payment_methods_title;
      TextView paymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsTitle == null) {
        break missingId;
      }

      id = R.id.payment_save_as_default_box;
      AppCompatCheckBox paymentSaveAsDefaultBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentSaveAsDefaultBox == null) {
        break missingId;
      }

      // The root must itself be a `ConstraintLayout`, or this cast throws `ClassCastException`.
      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView, paymentMethodsBackArrow,
          paymentMethodsBottomDividerline, paymentMethodsList, paymentMethodsRefreshContainer,
          paymentMethodsSaveSelection, paymentMethodsTitle, paymentSaveAsDefaultBox);
    }
    // Converts the failing numeric id into its full `package:id/name` form so the exception names
    // the view, for example `payment_methods_title` when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
