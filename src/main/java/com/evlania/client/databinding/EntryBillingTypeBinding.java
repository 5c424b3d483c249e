/*
 * Binds the entry_billing_type layout, a LinearLayout with two text views whose ids name a billing
 * type and a billing description. The inflate overloads build the tree and pass it to bind. bind
 * returns a binding only when both views exist, and otherwise throws a NullPointerException naming
 * the missing one.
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

public final class EntryBillingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewBillingtypeBillingdescription;

  @NonNull
  public final TextView textviewBillingtypeBillingtype;

  /**
   * Private, so instances come only from bind, which checks every argument first.
   */
  private EntryBillingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewBillingtypeBillingdescription,
      @NonNull TextView textviewBillingtypeBillingtype) {
    this.rootView = rootView;
    this.textviewBillingtypeBillingdescription = textviewBillingtypeBillingdescription;
    this.textviewBillingtypeBillingtype = textviewBillingtypeBillingtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryBillingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBillingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the view passed to bind is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.entry_billing_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBillingTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up before the type, so it is the view named if both are missing.
      id = R.id.textview_billingtype_billingdescription;
      TextView textviewBillingtypeBillingdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillingtypeBillingdescription == null) {
        break missingId;
      }

      id = R.id.textview_billingtype_billingtype;
      TextView textviewBillingtypeBillingtype = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillingtypeBillingtype == null) {
        break missingId;
      }

      return new EntryBillingTypeBinding((LinearLayout) rootView,
          textviewBillingtypeBillingdescription, textviewBillingtypeBillingtype);
    }
    // Reached only by break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
