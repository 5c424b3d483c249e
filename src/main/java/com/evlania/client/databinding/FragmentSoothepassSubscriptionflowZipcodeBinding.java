/*
 * Holds direct references to three views (an EditText, an ImageView and a TextView) from the
 * R.layout.fragment_soothepass_subscriptionflow_zipcode tree, whose root must be a
 * ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * id once, in alphabetical order of the id names, and either builds the binding or throws on the
 * first id it cannot find.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSoothepassSubscriptionflowZipcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextSubscriptionflowzipcodeZipcodeentry;

  @NonNull
  public final ImageView imageviewSubscriptionflowzipcodeEdittextenter;

  @NonNull
  public final TextView textviewSubscriptionflowzipcodeNotavailable;

  /**
   * Private, so bind is the only caller, and it has already rejected every null before this runs.
   */
  private FragmentSoothepassSubscriptionflowZipcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextSubscriptionflowzipcodeZipcodeentry,
      @NonNull ImageView imageviewSubscriptionflowzipcodeEdittextenter,
      @NonNull TextView textviewSubscriptionflowzipcodeNotavailable) {
    this.rootView = rootView;
    this.edittextSubscriptionflowzipcodeZipcodeentry = edittextSubscriptionflowzipcodeZipcodeentry;
    this.imageviewSubscriptionflowzipcodeEdittextenter = imageviewSubscriptionflowzipcodeEdittextenter;
    this.textviewSubscriptionflowzipcodeNotavailable = textviewSubscriptionflowzipcodeNotavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowZipcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into LayoutParams, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowZipcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and bind always
    // receives the layout root. With attachToParent true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_soothepass_subscriptionflow_zipcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowZipcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed. If
    // only the ImageView is absent, the message names
    // imageview_subscriptionflowzipcode_edittextenter.
    missingId: {
      id = R.id.edittext_subscriptionflowzipcode_zipcodeentry;
      EditText edittextSubscriptionflowzipcodeZipcodeentry = ViewBindings.findChildViewById(rootView, id);
      if (edittextSubscriptionflowzipcodeZipcodeentry == null) {
        break missingId;
      }

      id = R.id.imageview_subscriptionflowzipcode_edittextenter;
      ImageView imageviewSubscriptionflowzipcodeEdittextenter = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSubscriptionflowzipcodeEdittextenter == null) {
        break missingId;
      }

      id = R.id.textview_subscriptionflowzipcode_notavailable;
      TextView textviewSubscriptionflowzipcodeNotavailable = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubscriptionflowzipcodeNotavailable == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentSoothepassSubscriptionflowZipcodeBinding((ConstraintLayout) rootView, edittextSubscriptionflowzipcodeZipcodeentry,
          imageviewSubscriptionflowzipcodeEdittextenter,
          textviewSubscriptionflowzipcodeNotavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
