/*
 * Wraps one inflated fragment_changedatetime_v2 layout, holding typed references to its root
 * ConstraintLayout and eight child views so callers skip repeated lookups. Both inflate overloads
 * end in bind. bind looks up each required child by id in a fixed order, then either builds the
 * instance through the private constructor or throws, naming the first id it could not find. The
 * child at entry_changedatetimev2_container is not stored as a raw view but wrapped by
 * EntryDynamicContinuebuttonWithpricesBinding.bind, so callers reach that inner layout's views
 * through a nested binding. All fields are final and set once, so an instance stays tied to the
 * one view tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

@SuppressWarnings("ALL") final public class FragmentChangedatetimeV2Binding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  final public ConstraintLayout constraintlayoutChangedatetimev2Buttoncontainer;

  @NonNull
  final public ConstraintLayout constraintlayoutChangedatetimev2Container;

  /**
   * Holds a nested binding rather than a View, so the views inside this container are read through
   * that binding's own fields.
   */
  @NonNull
  final public EntryDynamicContinuebuttonWithpricesBinding entryChangedatetimev2Container;

  @NonNull
  final public ImageView imageviewChangedatetimev2Backbutton;

  @NonNull
  final public RecyclerView recyclerviewChangedatetimev2Dayandtimepicker;

  @NonNull
  final public TextView textviewChangedatetimev2Description;

  @NonNull
  final public TextView textviewChangedatetimev2Header;

  @NonNull
  final public View viewChangedatetimev2Curtain;

  /**
   * Private, so instances come only from bind. Parameters follow the alphabetical order of the
   * field names, and bind passes its locals in that same order, so a new field must take the same
   * slot in both places.
   */
  private FragmentChangedatetimeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutChangedatetimev2Buttoncontainer,
      @NonNull ConstraintLayout constraintlayoutChangedatetimev2Container,
      @NonNull EntryDynamicContinuebuttonWithpricesBinding entryChangedatetimev2Container,
      @NonNull ImageView imageviewChangedatetimev2Backbutton,
      @NonNull RecyclerView recyclerviewChangedatetimev2Dayandtimepicker,
      @NonNull TextView textviewChangedatetimev2Description,
      @NonNull TextView textviewChangedatetimev2Header, @NonNull View viewChangedatetimev2Curtain) {
    this.rootView = rootView;
    this.constraintlayoutChangedatetimev2Buttoncontainer = constraintlayoutChangedatetimev2Buttoncontainer;
    this.constraintlayoutChangedatetimev2Container = constraintlayoutChangedatetimev2Container;
    this.entryChangedatetimev2Container = entryChangedatetimev2Container;
    this.imageviewChangedatetimev2Backbutton = imageviewChangedatetimev2Backbutton;
    this.recyclerviewChangedatetimev2Dayandtimepicker = recyclerviewChangedatetimev2Dayandtimepicker;
    this.textviewChangedatetimev2Description = textviewChangedatetimev2Description;
    this.textviewChangedatetimev2Header = textviewChangedatetimev2Header;
    this.viewChangedatetimev2Curtain = viewChangedatetimev2Curtain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangedatetimeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no parent-supplied layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangedatetimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterward; passing parent still
    // lets the inflater build layout params from it. attachToParent true needs a non-null parent,
    // or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_changedatetime_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangedatetimeV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    missingId: {
      id = R.id.constraintlayout_changedatetimev2_buttoncontainer;
      ConstraintLayout constraintlayoutChangedatetimev2Buttoncontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutChangedatetimev2Buttoncontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_changedatetimev2_container;
      ConstraintLayout constraintlayoutChangedatetimev2Container = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutChangedatetimev2Container == null) {
        break missingId;
      }

      id = R.id.entry_changedatetimev2_container;
      // Looked up as a plain View because it goes straight to the nested binding's bind below; if
      // that call throws, the later lookups never run.
      View entryChangedatetimev2Container = ViewBindings.findChildViewById(rootView, id);
      if (entryChangedatetimev2Container == null) {
        break missingId;
      }
      EntryDynamicContinuebuttonWithpricesBinding binding_entryChangedatetimev2Container = EntryDynamicContinuebuttonWithpricesBinding.bind(entryChangedatetimev2Container);

      id = R.id.imageview_changedatetimev2_backbutton;
      ImageView imageviewChangedatetimev2Backbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewChangedatetimev2Backbutton == null) {
        break missingId;
      }

      id = R.id.recyclerview_changedatetimev2_dayandtimepicker;
      RecyclerView recyclerviewChangedatetimev2Dayandtimepicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChangedatetimev2Dayandtimepicker == null) {
        break missingId;
      }

      id = R.id.textview_changedatetimev2_description;
      TextView textviewChangedatetimev2Description = ViewBindings.findChildViewById(rootView, id);
      if (textviewChangedatetimev2Description == null) {
        break missingId;
      }

      id = R.id.textview_changedatetimev2_header;
      TextView textviewChangedatetimev2Header = ViewBindings.findChildViewById(rootView, id);
      if (textviewChangedatetimev2Header == null) {
        break missingId;
      }

      id = R.id.view_changedatetimev2_curtain;
      View viewChangedatetimev2Curtain = ViewBindings.findChildViewById(rootView, id);
      if (viewChangedatetimev2Curtain == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentChangedatetimeV2Binding((ConstraintLayout) rootView,
          constraintlayoutChangedatetimev2Buttoncontainer, constraintlayoutChangedatetimev2Container,
          binding_entryChangedatetimev2Container, imageviewChangedatetimev2Backbutton,
          recyclerviewChangedatetimev2Dayandtimepicker, textviewChangedatetimev2Description,
          textviewChangedatetimev2Header, viewChangedatetimev2Curtain);
    }
    // Only the first absent view is reported, even when several are gone. For example, if the
    // header and the curtain are both absent, the header is checked first, so id stays
    // R.id.textview_changedatetimev2_header and the message ends with its resource name in the
    // form package:id/textview_changedatetimev2_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
