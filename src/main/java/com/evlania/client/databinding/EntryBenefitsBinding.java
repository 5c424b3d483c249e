/*
 * Binds the entry_benefits layout, a LinearLayout root with an icon image view and a text view.
 * inflate creates the view tree and passes it to bind. bind returns a binding only when both
 * children are found, and otherwise throws a NullPointerException naming the first missing view.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewBenefitsadapterviewIcon;

  @NonNull
  public final TextView textviewBenefitsadapterviewText;

  private EntryBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewBenefitsadapterviewIcon,
      @NonNull TextView textviewBenefitsadapterviewText) {
    this.rootView = rootView;
    this.imageviewBenefitsadapterviewIcon = imageviewBenefitsadapterviewIcon;
    this.textviewBenefitsadapterviewText = textviewBenefitsadapterviewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the optional attach step is done by hand just below.
    View root = inflater.inflate(R.layout.entry_benefits, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview_benefitsadapterview_icon;
      // The icon is looked up first, so it is the one reported when both views are missing.
      ImageView imageviewBenefitsadapterviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBenefitsadapterviewIcon == null) {
        break missingId;
      }

      id = R.id.textview_benefitsadapterview_text;
      TextView textviewBenefitsadapterviewText = ViewBindings.findChildViewById(rootView, id);
      if (textviewBenefitsadapterviewText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children have
      // been found.
      return new EntryBenefitsBinding((LinearLayout) rootView,
          imageviewBenefitsadapterviewIcon, textviewBenefitsadapterviewText);
    }
    // Turns the failed int id into its resource name, such as package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
