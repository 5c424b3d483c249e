/*
 * Binds the views of the R.layout.fragment_addresses_fragment layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or passes an already inflated root view
 * straight to bind. bind looks up each of the eight child views by id in a fixed order and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id that was not found. The object keeps no state beyond the references set once in the
 * private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentAddressesFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and handed back by getRoot. The layout's
   * root element must therefore be a ConstraintLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineAddressTopline;

  @NonNull
  public final ImageView imageviewAddressesCancelbutton;

  @NonNull
  public final ImageView imageviewAddressesClosebutton;

  @NonNull
  public final ImageView imageviewAddressesSubtract;

  @NonNull
  public final RecyclerView recyclerviewAddressesAddresslistview;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutAddressesRefreshlayout;

  @NonNull
  public final TextView textviewAddressesAddaddress;

  @NonNull
  public final TextView textviewAddressesAddresses;

  private FragmentAddressesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineAddressTopline,
      @NonNull ImageView imageviewAddressesCancelbutton,
      @NonNull ImageView imageviewAddressesClosebutton,
      @NonNull ImageView imageviewAddressesSubtract,
      @NonNull RecyclerView recyclerviewAddressesAddresslistview,
      @NonNull SwipeRefreshLayout swiperefreshlayoutAddressesRefreshlayout,
      @NonNull TextView textviewAddressesAddaddress, @NonNull TextView textviewAddressesAddresses) {
    // Only bind calls this constructor, and only after every lookup has returned a non-null view;
    // that is what backs the @NonNull marks on the fields.
    this.rootView = rootView;
    this.guidelineAddressTopline = guidelineAddressTopline;
    this.imageviewAddressesCancelbutton = imageviewAddressesCancelbutton;
    this.imageviewAddressesClosebutton = imageviewAddressesClosebutton;
    this.imageviewAddressesSubtract = imageviewAddressesSubtract;
    this.recyclerviewAddressesAddresslistview = recyclerviewAddressesAddresslistview;
    this.swiperefreshlayoutAddressesRefreshlayout = swiperefreshlayoutAddressesRefreshlayout;
    this.textviewAddressesAddaddress = textviewAddressesAddaddress;
    this.textviewAddressesAddresses = textviewAddressesAddresses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. With a null parent the inflater has nothing to
    // build layout params from, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. The inflater still uses
    // parent for layout params but returns the inflated root, not parent, and the root is added by
    // hand below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_addresses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and lands on the throw below,
    // with id still holding the id that failed. For example, if the close button is absent, the
    // guideline and cancel button are found first, id is left at
    // R.id.imageview_addresses_closebutton, and the message names that resource.
    missingId: {
      id = R.id.guideline_address_topline;
      Guideline guidelineAddressTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAddressTopline == null) {
        break missingId;
      }

      id = R.id.imageview_addresses_cancelbutton;
      ImageView imageviewAddressesCancelbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddressesCancelbutton == null) {
        break missingId;
      }

      id = R.id.imageview_addresses_closebutton;
      ImageView imageviewAddressesClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddressesClosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_addresses_subtract;
      ImageView imageviewAddressesSubtract = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddressesSubtract == null) {
        break missingId;
      }

      id = R.id.recyclerview_addresses_addresslistview;
      RecyclerView recyclerviewAddressesAddresslistview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAddressesAddresslistview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_addresses_refreshlayout;
      SwipeRefreshLayout swiperefreshlayoutAddressesRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutAddressesRefreshlayout == null) {
        break missingId;
      }

      id = R.id.textview_addresses_addaddress;
      TextView textviewAddressesAddaddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddressesAddaddress == null) {
        break missingId;
      }

      id = R.id.textview_addresses_addresses;
      TextView textviewAddressesAddresses = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddressesAddresses == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentAddressesFragmentBinding((ConstraintLayout) rootView,
          guidelineAddressTopline, imageviewAddressesCancelbutton, imageviewAddressesClosebutton,
          imageviewAddressesSubtract, recyclerviewAddressesAddresslistview,
          swiperefreshlayoutAddressesRefreshlayout, textviewAddressesAddaddress,
          textviewAddressesAddresses);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
