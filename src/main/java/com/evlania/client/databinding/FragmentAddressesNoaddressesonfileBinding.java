/*
 * Binds the views of the R.layout.fragment_addresses_noaddressesonfile layout to typed final
 * fields. The inflate overloads inflate that layout and pass its root to bind, which can also be
 * called on a root inflated elsewhere. bind casts the root to ConstraintLayout for the container
 * field, then looks up seven child views by id in a fixed order. It constructs the binding only if
 * all seven are found, and otherwise throws a NullPointerException carrying the first missing id's
 * resource name. The FragmentContainerView is exposed as a plain view reference, and this class
 * adds no fragment to it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentAddressesNoaddressesonfileBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also stored a second time as the container field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind fills it from the root itself rather than by an id lookup,
   * so it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutNoaddressesonfileContainer;

  @NonNull
  public final ConstraintLayout constraintlayoutNoaddressesonfileMap;

  @NonNull
  public final Guideline guidelineNoaddressesonfileTopline;

  @NonNull
  public final ImageView imageviewDynamicaddresslistpopupBackbutton;

  @NonNull
  public final FragmentContainerView placeNoaddressesonfileFragment;

  @NonNull
  public final RelativeLayout relativelayoutNoaddressesonfileAutocomplete;

  @NonNull
  public final TextView textviewDynamicaddresslistpopupTitle;

  @NonNull
  public final TextView textviewNoaddressesonfileAddress;

  private FragmentAddressesNoaddressesonfileBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutNoaddressesonfileContainer,
      @NonNull ConstraintLayout constraintlayoutNoaddressesonfileMap,
      @NonNull Guideline guidelineNoaddressesonfileTopline,
      @NonNull ImageView imageviewDynamicaddresslistpopupBackbutton,
      @NonNull FragmentContainerView placeNoaddressesonfileFragment,
      @NonNull RelativeLayout relativelayoutNoaddressesonfileAutocomplete,
      @NonNull TextView textviewDynamicaddresslistpopupTitle,
      @NonNull TextView textviewNoaddressesonfileAddress) {
    // Called only from bind, where the rootView and container arguments are the same view and the
    // other seven have passed their null checks.
    this.rootView = rootView;
    this.constraintlayoutNoaddressesonfileContainer = constraintlayoutNoaddressesonfileContainer;
    this.constraintlayoutNoaddressesonfileMap = constraintlayoutNoaddressesonfileMap;
    this.guidelineNoaddressesonfileTopline = guidelineNoaddressesonfileTopline;
    this.imageviewDynamicaddresslistpopupBackbutton = imageviewDynamicaddresslistpopupBackbutton;
    this.placeNoaddressesonfileFragment = placeNoaddressesonfileFragment;
    this.relativelayoutNoaddressesonfileAutocomplete = relativelayoutNoaddressesonfileAutocomplete;
    this.textviewDynamicaddresslistpopupTitle = textviewDynamicaddresslistpopupTitle;
    this.textviewNoaddressesonfileAddress = textviewNoaddressesonfileAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesNoaddressesonfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesNoaddressesonfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent. Attaching happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_addresses_noaddressesonfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesNoaddressesonfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps past the constructor call to the throw below, leaving id on the lookup
    // that failed.
    missingId: {
      // The root is used directly for the container, so there is no lookup and no null check. The
      // cast throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      // Because no id is assigned for this step, a failure report can only name one of the seven
      // ids below.
      ConstraintLayout constraintlayoutNoaddressesonfileContainer = (ConstraintLayout) rootView;

      id = R.id.constraintlayout_noaddressesonfile_map;
      ConstraintLayout constraintlayoutNoaddressesonfileMap = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNoaddressesonfileMap == null) {
        break missingId;
      }

      id = R.id.guideline_noaddressesonfile_topline;
      Guideline guidelineNoaddressesonfileTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNoaddressesonfileTopline == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicaddresslistpopup_backbutton;
      ImageView imageviewDynamicaddresslistpopupBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicaddresslistpopupBackbutton == null) {
        break missingId;
      }

      id = R.id.place_noaddressesonfile_fragment;
      // Found like any other child view; bind does not check whether a fragment is hosted in it.
      FragmentContainerView placeNoaddressesonfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (placeNoaddressesonfileFragment == null) {
        break missingId;
      }

      id = R.id.relativelayout_noaddressesonfile_autocomplete;
      RelativeLayout relativelayoutNoaddressesonfileAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutNoaddressesonfileAutocomplete == null) {
        break missingId;
      }

      id = R.id.textview_dynamicaddresslistpopup_title;
      TextView textviewDynamicaddresslistpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicaddresslistpopupTitle == null) {
        break missingId;
      }

      id = R.id.textview_noaddressesonfile_address;
      TextView textviewNoaddressesonfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoaddressesonfileAddress == null) {
        break missingId;
      }

      // rootView is cast again here, and both casts yield the same object as the container field.
      return new FragmentAddressesNoaddressesonfileBinding((ConstraintLayout) rootView,
          constraintlayoutNoaddressesonfileContainer, constraintlayoutNoaddressesonfileMap,
          guidelineNoaddressesonfileTopline, imageviewDynamicaddresslistpopupBackbutton,
          placeNoaddressesonfileFragment, relativelayoutNoaddressesonfileAutocomplete,
          textviewDynamicaddresslistpopupTitle, textviewNoaddressesonfileAddress);
    }
    // Reached only through a break, so id is the first of the seven lookups that came back null,
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
