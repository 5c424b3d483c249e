/*
 * Binds the entry_dynamic_checkboxbutton layout, whose seven required children are a check image,
 * a SimpleDraweeView image, and title, description, price and learn-more texts. inflate builds the
 * tree and hands its root to bind, which looks up each child in a fixed order and stops at the
 * first one that is absent. On success every field is non-null and fixed for the instance's life.
 * On failure a NullPointerException names the missing id. The root must be a ConstraintLayout, and
 * here it is separate from the main container, which is a child found by id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntryDynamicCheckboxbuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutDynamiccheckboxbuttonMaincontainer;

  @NonNull
  public final ImageView imageviewDynamiccheckboxbuttonCheckboxbutton;

  /**
   * The layout must declare a SimpleDraweeView at this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imageviewDynamiccheckboxbuttonImage;

  @NonNull
  public final TextView textviewDynamiccheckboxbuttonDescription;

  @NonNull
  public final TextView textviewDynamiccheckboxbuttonFromprice;

  @NonNull
  public final TextView textviewDynamiccheckboxbuttonLearnmore;

  @NonNull
  public final TextView textviewDynamiccheckboxbuttonTitle;

  private EntryDynamicCheckboxbuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamiccheckboxbuttonMaincontainer,
      @NonNull ImageView imageviewDynamiccheckboxbuttonCheckboxbutton,
      @NonNull SimpleDraweeView imageviewDynamiccheckboxbuttonImage,
      @NonNull TextView textviewDynamiccheckboxbuttonDescription,
      @NonNull TextView textviewDynamiccheckboxbuttonFromprice,
      @NonNull TextView textviewDynamiccheckboxbuttonLearnmore,
      @NonNull TextView textviewDynamiccheckboxbuttonTitle) {
    this.rootView = rootView;
    this.constraintlayoutDynamiccheckboxbuttonMaincontainer = constraintlayoutDynamiccheckboxbuttonMaincontainer;
    this.imageviewDynamiccheckboxbuttonCheckboxbutton = imageviewDynamiccheckboxbuttonCheckboxbutton;
    this.imageviewDynamiccheckboxbuttonImage = imageviewDynamiccheckboxbuttonImage;
    this.textviewDynamiccheckboxbuttonDescription = textviewDynamiccheckboxbuttonDescription;
    this.textviewDynamiccheckboxbuttonFromprice = textviewDynamiccheckboxbuttonFromprice;
    this.textviewDynamiccheckboxbuttonLearnmore = textviewDynamiccheckboxbuttonLearnmore;
    this.textviewDynamiccheckboxbuttonTitle = textviewDynamiccheckboxbuttonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicCheckboxbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicCheckboxbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent only shapes its layout params. The addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.entry_dynamic_checkboxbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicCheckboxbuttonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order. If both the description and the title were absent, the
      // exception would name textview_dynamiccheckboxbutton_description, the earlier one.
      id = R.id.constraintlayout_dynamiccheckboxbutton_maincontainer;
      ConstraintLayout constraintlayoutDynamiccheckboxbuttonMaincontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamiccheckboxbuttonMaincontainer == null) {
        break missingId;
      }

      id = R.id.imageview_dynamiccheckboxbutton_checkboxbutton;
      ImageView imageviewDynamiccheckboxbuttonCheckboxbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamiccheckboxbuttonCheckboxbutton == null) {
        break missingId;
      }

      id = R.id.imageview_dynamiccheckboxbutton_image;
      SimpleDraweeView imageviewDynamiccheckboxbuttonImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamiccheckboxbuttonImage == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccheckboxbutton_description;
      TextView textviewDynamiccheckboxbuttonDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccheckboxbuttonDescription == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccheckboxbutton_fromprice;
      TextView textviewDynamiccheckboxbuttonFromprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccheckboxbuttonFromprice == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccheckboxbutton_learnmore;
      TextView textviewDynamiccheckboxbuttonLearnmore = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccheckboxbuttonLearnmore == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccheckboxbutton_title;
      TextView textviewDynamiccheckboxbuttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccheckboxbuttonTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A wrong root type therefore surfaces
      // as ClassCastException only when every child was found.
      return new EntryDynamicCheckboxbuttonBinding((ConstraintLayout) rootView,
          constraintlayoutDynamiccheckboxbuttonMaincontainer, imageviewDynamiccheckboxbuttonCheckboxbutton, imageviewDynamiccheckboxbuttonImage, textviewDynamiccheckboxbuttonDescription, textviewDynamiccheckboxbuttonFromprice, textviewDynamiccheckboxbuttonLearnmore, textviewDynamiccheckboxbuttonTitle);
    }
    // A break from any lookup lands here with id still set to that lookup's id. getResourceName
    // turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
