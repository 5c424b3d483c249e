/*
 * Binds the address header layout, which holds a map, an editable details field and several text
 * lines, to typed fields. `inflate` builds `R.layout.entry_dynamicaddress_header` and passes the
 * root to `bind`. `bind` finds the six children by id in field order and returns a binding only if
 * all exist. The map view is only located here; nothing in the class calls its lifecycle methods.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.evlania.client.R;

public final class EntryDynamicaddressHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in the header. Its contents live on the widget, not in the binding.
   */
  @NonNull
  public final EditText edittextDynamicaddressheaderDetails;

  /**
   * A Google Maps `MapView`. The maps library expects the host to forward lifecycle calls such as
   * `onCreate` and `onResume` to it, and this class does not.
   */
  @NonNull
  public final MapView mapviewDynamicaddressheaderMap;

  @NonNull
  public final TextView textviewDynamicaddressheaderAdditionaldetails;

  @NonNull
  public final TextView textviewDynamicaddressheaderAddresslineone;

  @NonNull
  public final TextView textviewDynamicaddressheaderAddresslinetwo;

  @NonNull
  public final TextView textviewDynamicaddressheaderTitle;

  /**
   * Private, so it is reached only from `bind` after every lookup succeeded.
   */
  private EntryDynamicaddressHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextDynamicaddressheaderDetails,
      @NonNull MapView mapviewDynamicaddressheaderMap,
      @NonNull TextView textviewDynamicaddressheaderAdditionaldetails,
      @NonNull TextView textviewDynamicaddressheaderAddresslineone,
      @NonNull TextView textviewDynamicaddressheaderAddresslinetwo,
      @NonNull TextView textviewDynamicaddressheaderTitle) {
    this.rootView = rootView;
    this.edittextDynamicaddressheaderDetails = edittextDynamicaddressheaderDetails;
    this.mapviewDynamicaddressheaderMap = mapviewDynamicaddressheaderMap;
    this.textviewDynamicaddressheaderAdditionaldetails = textviewDynamicaddressheaderAdditionaldetails;
    this.textviewDynamicaddressheaderAddresslineone = textviewDynamicaddressheaderAddresslineone;
    this.textviewDynamicaddressheaderAddresslinetwo = textviewDynamicaddressheaderAddresslinetwo;
    this.textviewDynamicaddressheaderTitle = textviewDynamicaddressheaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicaddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and `false`, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicaddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` keeps the inflater from attaching; the parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.entry_dynamicaddress_header, parent, false);
    // Requires a non-null parent when true, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after attaching, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * `rootView` must be a `ConstraintLayout`. The cast happens in the return, only after all
   * lookups have succeeded.
   */
  @NonNull
  public static EntryDynamicaddressHeaderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Each null result breaks out of this block with `id` naming the view that was missing.
    missingId: {
      id = R.id.edittext_dynamicaddressheader_details;
      EditText edittextDynamicaddressheaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (edittextDynamicaddressheaderDetails == null) {
        break missingId;
      }

      // If the details field exists but the map does not, `id` holds
      // `R.id.mapview_dynamicaddressheader_map` and the later text views are not searched.
      id = R.id.mapview_dynamicaddressheader_map;
      MapView mapviewDynamicaddressheaderMap = ViewBindings.findChildViewById(rootView, id);
      if (mapviewDynamicaddressheaderMap == null) {
        break missingId;
      }

      id = R.id.textview_dynamicaddressheader_additionaldetails;
      TextView textviewDynamicaddressheaderAdditionaldetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicaddressheaderAdditionaldetails == null) {
        break missingId;
      }

      id = R.id.textview_dynamicaddressheader_addresslineone;
      TextView textviewDynamicaddressheaderAddresslineone = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicaddressheaderAddresslineone == null) {
        break missingId;
      }

      id = R.id.textview_dynamicaddressheader_addresslinetwo;
      TextView textviewDynamicaddressheaderAddresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicaddressheaderAddresslinetwo == null) {
        break missingId;
      }

      id = R.id.textview_dynamicaddressheader_title;
      TextView textviewDynamicaddressheaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicaddressheaderTitle == null) {
        break missingId;
      }

      return new EntryDynamicaddressHeaderBinding((ConstraintLayout) rootView,
          edittextDynamicaddressheaderDetails, mapviewDynamicaddressheaderMap,
          textviewDynamicaddressheaderAdditionaldetails, textviewDynamicaddressheaderAddresslineone,
          textviewDynamicaddressheaderAddresslinetwo, textviewDynamicaddressheaderTitle);
    }
    // The message uses the full resource name, for example
    // "com.evlania.client:id/mapview_dynamicaddressheader_map".
    String missingId = rootView.getResources().getResourceName(id);
    // The `NullPointerException` aborts `bind`, so no partly filled binding is ever handed back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
