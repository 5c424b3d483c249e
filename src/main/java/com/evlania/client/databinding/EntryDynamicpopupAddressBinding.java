/*
 * Holds typed references to the two icons and three text views of one address-row layout. inflate
 * builds that tree from R.layout.entry_dynamicpopup_address and hands it to bind, and bind can
 * also be called on a tree that already exists. bind looks up each id once, in a fixed order, so
 * the public fields never change after construction. It throws a NullPointerException naming the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryDynamicpopupAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewDynamicpopupaddresslistAddaddressicon;

  @NonNull
  public final ImageView imageviewDynamicpopupaddresslistEditbutton;

  @NonNull
  public final TextView textviewDynamicpopupaddresslistAddresslineone;

  @NonNull
  public final TextView textviewDynamicpopupaddresslistAddresslinetwo;

  @NonNull
  public final TextView textviewDynamicpopupaddresslistNotavailable;

  /**
   * Private, so every instance comes from bind after all five views have been found.
   */
  private EntryDynamicpopupAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewDynamicpopupaddresslistAddaddressicon,
      @NonNull ImageView imageviewDynamicpopupaddresslistEditbutton,
      @NonNull TextView textviewDynamicpopupaddresslistAddresslineone,
      @NonNull TextView textviewDynamicpopupaddresslistAddresslinetwo,
      @NonNull TextView textviewDynamicpopupaddresslistNotavailable) {
    this.rootView = rootView;
    this.imageviewDynamicpopupaddresslistAddaddressicon = imageviewDynamicpopupaddresslistAddaddressicon;
    this.imageviewDynamicpopupaddresslistEditbutton = imageviewDynamicpopupaddresslistEditbutton;
    this.textviewDynamicpopupaddresslistAddresslineone = textviewDynamicpopupaddresslistAddresslineone;
    this.textviewDynamicpopupaddresslistAddresslinetwo = textviewDynamicpopupaddresslistAddresslinetwo;
    this.textviewDynamicpopupaddresslistNotavailable = textviewDynamicpopupaddresslistNotavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicpopupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicpopupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // LayoutParams from it while attaching stays explicit; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.entry_dynamicpopup_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicpopupAddressBinding bind(@NonNull View rootView) {
    // id keeps the last id tried; each break leaves the block with it still set, so the message
    // below names the view that was missing.
    int id;
    missingId: {
      id = R.id.imageview_dynamicpopupaddresslist_addaddressicon;
      // findChildViewById searches every view beneath rootView but not rootView itself, and it
      // yields null for a non-ViewGroup root; the assignment casts to ImageView, so a different
      // view class under this id throws ClassCastException.
      ImageView imageviewDynamicpopupaddresslistAddaddressicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicpopupaddresslistAddaddressicon == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicpopupaddresslist_editbutton;
      ImageView imageviewDynamicpopupaddresslistEditbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicpopupaddresslistEditbutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopupaddresslist_addresslineone;
      TextView textviewDynamicpopupaddresslistAddresslineone = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopupaddresslistAddresslineone == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopupaddresslist_addresslinetwo;
      TextView textviewDynamicpopupaddresslistAddresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopupaddresslistAddresslinetwo == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopupaddresslist_notavailable;
      TextView textviewDynamicpopupaddresslistNotavailable = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopupaddresslistNotavailable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new EntryDynamicpopupAddressBinding((ConstraintLayout) rootView, imageviewDynamicpopupaddresslistAddaddressicon,
          imageviewDynamicpopupaddresslistEditbutton,
          textviewDynamicpopupaddresslistAddresslineone,
          textviewDynamicpopupaddresslistAddresslinetwo,
          textviewDynamicpopupaddresslistNotavailable);
    }
    // Example: if the add-address icon is found but the edit button is not, id is still
    // R.id.imageview_dynamicpopupaddresslist_editbutton and the message ends with its full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
