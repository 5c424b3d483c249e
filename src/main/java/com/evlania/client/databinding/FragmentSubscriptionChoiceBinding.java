/*
 * Holds typed references to the root ConstraintLayout of the fragment_subscription_choice layout
 * and its three children: a RecyclerView and two TextViews. inflate builds the tree and calls
 * bind. bind finds each child in order, throws at the first absent one and otherwise returns a
 * binding whose fields are all set.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSubscriptionChoiceBinding implements ViewBinding {
  /**
   * Root of the tree, typed ConstraintLayout because bind casts to it; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewSubscriptiontabSubscriptions;

  @NonNull
  public final TextView textviewSubscriptiontabContinuebutton;

  @NonNull
  public final TextView textviewSubscriptiontabDescription;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private FragmentSubscriptionChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewSubscriptiontabSubscriptions,
      @NonNull TextView textviewSubscriptiontabContinuebutton,
      @NonNull TextView textviewSubscriptiontabDescription) {
    this.rootView = rootView;
    this.recyclerviewSubscriptiontabSubscriptions = recyclerviewSubscriptiontabSubscriptions;
    this.textviewSubscriptiontabContinuebutton = textviewSubscriptiontabContinuebutton;
    this.textviewSubscriptiontabDescription = textviewSubscriptiontabDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root then has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.fragment_subscription_choice, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionChoiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    // Children are checked recycler first, then the continue text, then the description; the first
    // missing one is the one reported.
    missingId: {
      id = R.id.recyclerview_subscriptiontab_subscriptions;
      RecyclerView recyclerviewSubscriptiontabSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSubscriptiontabSubscriptions == null) {
        break missingId;
      }

      id = R.id.textview_subscriptiontab_continuebutton;
      TextView textviewSubscriptiontabContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubscriptiontabContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_subscriptiontab_description;
      TextView textviewSubscriptiontabDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubscriptiontabDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSubscriptionChoiceBinding((ConstraintLayout) rootView,
          recyclerviewSubscriptiontabSubscriptions, textviewSubscriptiontabContinuebutton,
          textviewSubscriptiontabDescription);
    }
    // Gives a readable name such as "com.evlania.client:id/textview_subscriptiontab_description"
    // for the message instead of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
