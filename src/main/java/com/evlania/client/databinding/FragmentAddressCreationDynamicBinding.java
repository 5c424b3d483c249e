/*
 * Binds the fragment_address_creation_dynamic layout, exposing a RecyclerView container, a title
 * and a plain View under a ConstraintLayout root. Both inflate overloads delegate to bind, which
 * requires all three children by ID and throws a NullPointerException naming the first missing
 * one. The private constructor only stores what bind found.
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

public final class FragmentAddressCreationDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView is only looked up here; setting its adapter and layout manager is left to the
   * code that holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerviewAddresscreationdynamicContainer;

  @NonNull
  public final TextView textviewAddresscreationdynamicTitle;

  /**
   * Declared as the base View type, so bind accepts any view class at this ID and checks only that
   * the view is present.
   */
  @NonNull
  public final View viewAddresscreationdynamicLine;

  private FragmentAddressCreationDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewAddresscreationdynamicContainer,
      @NonNull TextView textviewAddresscreationdynamicTitle,
      @NonNull View viewAddresscreationdynamicLine) {
    this.rootView = rootView;
    this.recyclerviewAddresscreationdynamicContainer = recyclerviewAddresscreationdynamicContainer;
    this.textviewAddresscreationdynamicTitle = textviewAddresscreationdynamicTitle;
    this.viewAddresscreationdynamicLine = viewAddresscreationdynamicLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is returned detached.
   */
  @NonNull
  public static FragmentAddressCreationDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressCreationDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_creation_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressCreationDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is RecyclerView, title, line; a failure at any step skips the remaining lookups
      // and leaves id set to that step's ID.
      id = R.id.recyclerview_addresscreationdynamic_container;
      RecyclerView recyclerviewAddresscreationdynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAddresscreationdynamicContainer == null) {
        break missingId;
      }

      id = R.id.textview_addresscreationdynamic_title;
      TextView textviewAddresscreationdynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddresscreationdynamicTitle == null) {
        break missingId;
      }

      id = R.id.view_addresscreationdynamic_line;
      View viewAddresscreationdynamicLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAddresscreationdynamicLine == null) {
        break missingId;
      }

      return new FragmentAddressCreationDynamicBinding((ConstraintLayout) rootView,
          recyclerviewAddresscreationdynamicContainer, textviewAddresscreationdynamicTitle,
          viewAddresscreationdynamicLine);
    }
    // Runs only after a break from the labeled block, because the successful path has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
