/*
 * Binds the view_b2b_header layout, exposing its RelativeLayout root, an image view and a text
 * view. The field constraintlayoutPaymentsCardcontainer is not looked up by id: bind fills it with
 * the root view itself, so it and getRoot return the same object. Only the image and text views
 * are searched for, and a missing one makes bind throw instead of returning.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class ViewB2bHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, cast to RelativeLayout, rather than a separate child.
   */
  @NonNull
  public final RelativeLayout constraintlayoutPaymentsCardcontainer;

  @NonNull
  public final ImageView imageviewPaymentsCreditcardicon;

  @NonNull
  public final TextView textviewPaymentsPaymentmethod;

  private ViewB2bHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintlayoutPaymentsCardcontainer,
      @NonNull ImageView imageviewPaymentsCreditcardicon,
      @NonNull TextView textviewPaymentsPaymentmethod) {
    this.rootView = rootView;
    this.constraintlayoutPaymentsCardcontainer = constraintlayoutPaymentsCardcontainer;
    this.imageviewPaymentsCreditcardicon = imageviewPaymentsCreditcardicon;
    this.textviewPaymentsPaymentmethod = textviewPaymentsPaymentmethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewB2bHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewB2bHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards so that bind receives this layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_b2b_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewB2bHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Set from the root before any lookup, so it can never cause a missing-view error; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout constraintlayoutPaymentsCardcontainer = (RelativeLayout) rootView;

      id = R.id.imageview_payments_creditcardicon;
      ImageView imageviewPaymentsCreditcardicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPaymentsCreditcardicon == null) {
        break missingId;
      }

      id = R.id.textview_payments_paymentmethod;
      TextView textviewPaymentsPaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentsPaymentmethod == null) {
        break missingId;
      }

      return new ViewB2bHeaderBinding((RelativeLayout) rootView,
          constraintlayoutPaymentsCardcontainer, imageviewPaymentsCreditcardicon,
          textviewPaymentsPaymentmethod);
    }
    // id names whichever child was missing first, the image view before the text view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
