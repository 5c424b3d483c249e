/*
 * Gives typed access to the views of the entry_address_entry layout, so callers reach them without
 * their own id lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which finds each required child by id and hands the results to the private constructor. A caller
 * that already holds an inflated tree can call bind directly. Once created, the fields never
 * change, and getRoot returns the same root that bind received.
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

public final class EntryAddressEntryBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the root it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutAddresscardAddressentry;

  @NonNull
  public final ImageView imageviewAddresscardAddressicon;

  @NonNull
  public final ImageView imageviewAddresscardDeleteicon;

  @NonNull
  public final TextView textviewAddresscardAddresslineone;

  @NonNull
  public final TextView textviewAddresscardAddresslinetwo;

  @NonNull
  public final TextView textviewAddresscardEditparking;

  @NonNull
  public final TextView textviewAddresscardSetasdefault;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already found to be non-null.
   */
  private EntryAddressEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutAddresscardAddressentry,
      @NonNull ImageView imageviewAddresscardAddressicon,
      @NonNull ImageView imageviewAddresscardDeleteicon,
      @NonNull TextView textviewAddresscardAddresslineone,
      @NonNull TextView textviewAddresscardAddresslinetwo,
      @NonNull TextView textviewAddresscardEditparking,
      @NonNull TextView textviewAddresscardSetasdefault) {
    this.rootView = rootView;
    this.constraintlayoutAddresscardAddressentry = constraintlayoutAddresscardAddressentry;
    this.imageviewAddresscardAddressicon = imageviewAddresscardAddressicon;
    this.imageviewAddresscardDeleteicon = imageviewAddresscardDeleteicon;
    this.textviewAddresscardAddresslineone = textviewAddresscardAddresslineone;
    this.textviewAddresscardAddresslinetwo = textviewAddresscardAddresslinetwo;
    this.textviewAddresscardEditparking = textviewAddresscardEditparking;
    this.textviewAddresscardSetasdefault = textviewAddresscardSetasdefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static EntryAddressEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAddressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params, and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.entry_address_entry, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAddressEntryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    // Each step sets id first and breaks out of this block on null, so the first missing view ends
    // the search and the views after it are not looked up.
    missingId: {
      id = R.id.constraintlayout_addresscard_addressentry;
      ConstraintLayout constraintlayoutAddresscardAddressentry = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAddresscardAddressentry == null) {
        break missingId;
      }

      id = R.id.imageview_addresscard_addressicon;
      ImageView imageviewAddresscardAddressicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddresscardAddressicon == null) {
        break missingId;
      }

      id = R.id.imageview_addresscard_deleteicon;
      ImageView imageviewAddresscardDeleteicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddresscardDeleteicon == null) {
        break missingId;
      }

      id = R.id.textview_addresscard_addresslineone;
      TextView textviewAddresscardAddresslineone = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddresscardAddresslineone == null) {
        break missingId;
      }

      id = R.id.textview_addresscard_addresslinetwo;
      TextView textviewAddresscardAddresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddresscardAddresslinetwo == null) {
        break missingId;
      }

      id = R.id.textview_addresscard_editparking;
      TextView textviewAddresscardEditparking = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddresscardEditparking == null) {
        break missingId;
      }

      id = R.id.textview_addresscard_setasdefault;
      TextView textviewAddresscardSetasdefault = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddresscardSetasdefault == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found their view.
      return new EntryAddressEntryBinding((ConstraintLayout) rootView,
          constraintlayoutAddresscardAddressentry, imageviewAddresscardAddressicon,
          imageviewAddresscardDeleteicon, textviewAddresscardAddresslineone,
          textviewAddresscardAddresslinetwo, textviewAddresscardEditparking,
          textviewAddresscardSetasdefault);
    }
    // For example, if every lookup before textview_addresscard_editparking succeeds but that view
    // is absent, id holds its value here, getResourceName turns it into a package:type/name
    // string, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
