/*
 * Binds the dynamic radio button layout, made of two containers, an image, a radio mark, a title,
 * a description and two price/name text pairs, to typed fields. `inflate` builds the tree from
 * `R.layout.entry_dynamic_radiobutton` and passes its root to `bind`. `bind` resolves all ten
 * children by id in field order and then calls the private constructor. A binding is returned only
 * once every child was found; the first missing one ends `bind` with a `NullPointerException`
 * naming its id. Each call makes a new, independent object whose fields are final.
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

public final class EntryDynamicRadiobuttonBinding implements ViewBinding {
  /**
   * Root of the tree. Unlike in the order summary card, both container fields here are separate
   * children found by id, not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicradiobuttonBottomcontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicradiobuttonMaincontainer;

  /**
   * Must be a Fresco `SimpleDraweeView` in the layout. Any other class under this id fails the
   * typed assignment in `bind` with `ClassCastException`.
   */
  @NonNull
  public final SimpleDraweeView imageviewDynamicradiobuttonImage;

  /**
   * An `ImageView`, not a `RadioButton`, so it holds no checked state of its own. Any selected
   * look has to be set on it from outside this class.
   */
  @NonNull
  public final ImageView imageviewDynamicradiobuttonRadiobutton;

  @NonNull
  public final TextView textviewDynamicradiobuttonDescription;

  @NonNull
  public final TextView textviewDynamicradiobuttonNonsoothepassprice;

  @NonNull
  public final TextView textviewDynamicradiobuttonNonsoothepasspricename;

  @NonNull
  public final TextView textviewDynamicradiobuttonSoothepassprice;

  @NonNull
  public final TextView textviewDynamicradiobuttonSoothepasspricename;

  @NonNull
  public final TextView textviewDynamicradiobuttonTitle;

  /**
   * Stores the views `bind` found. It is private, so every instance has passed `bind`'s null
   * checks.
   */
  private EntryDynamicRadiobuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamicradiobuttonBottomcontainer,
      @NonNull ConstraintLayout constraintlayoutDynamicradiobuttonMaincontainer,
      @NonNull SimpleDraweeView imageviewDynamicradiobuttonImage,
      @NonNull ImageView imageviewDynamicradiobuttonRadiobutton,
      @NonNull TextView textviewDynamicradiobuttonDescription,
      @NonNull TextView textviewDynamicradiobuttonNonsoothepassprice,
      @NonNull TextView textviewDynamicradiobuttonNonsoothepasspricename,
      @NonNull TextView textviewDynamicradiobuttonSoothepassprice,
      @NonNull TextView textviewDynamicradiobuttonSoothepasspricename,
      @NonNull TextView textviewDynamicradiobuttonTitle) {
    this.rootView = rootView;
    this.constraintlayoutDynamicradiobuttonBottomcontainer = constraintlayoutDynamicradiobuttonBottomcontainer;
    this.constraintlayoutDynamicradiobuttonMaincontainer = constraintlayoutDynamicradiobuttonMaincontainer;
    this.imageviewDynamicradiobuttonImage = imageviewDynamicradiobuttonImage;
    this.imageviewDynamicradiobuttonRadiobutton = imageviewDynamicradiobuttonRadiobutton;
    this.textviewDynamicradiobuttonDescription = textviewDynamicradiobuttonDescription;
    this.textviewDynamicradiobuttonNonsoothepassprice = textviewDynamicradiobuttonNonsoothepassprice;
    this.textviewDynamicradiobuttonNonsoothepasspricename = textviewDynamicradiobuttonNonsoothepasspricename;
    this.textviewDynamicradiobuttonSoothepassprice = textviewDynamicradiobuttonSoothepassprice;
    this.textviewDynamicradiobuttonSoothepasspricename = textviewDynamicradiobuttonSoothepasspricename;
    this.textviewDynamicradiobuttonTitle = textviewDynamicradiobuttonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and `false`, so the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when a parent is given; the parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.entry_dynamic_radiobutton, parent, false);
    // `parent` must be non-null whenever `attachToParent` is true, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after attaching, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * `rootView` must be a `ConstraintLayout`, because the constructor call at the end casts it.
   */
  @NonNull
  public static EntryDynamicRadiobuttonBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Each failed lookup breaks out of this block with `id` still holding the id that was being
    // searched for.
    missingId: {
      // Lookups follow field order. If both containers are missing, `id` is left at the bottom
      // container's value, so the message names that one and the main container is never checked.
      id = R.id.constraintlayout_dynamicradiobutton_bottomcontainer;
      ConstraintLayout constraintlayoutDynamicradiobuttonBottomcontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicradiobuttonBottomcontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_dynamicradiobutton_maincontainer;
      ConstraintLayout constraintlayoutDynamicradiobuttonMaincontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicradiobuttonMaincontainer == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicradiobutton_image;
      SimpleDraweeView imageviewDynamicradiobuttonImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicradiobuttonImage == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicradiobutton_radiobutton;
      ImageView imageviewDynamicradiobuttonRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicradiobuttonRadiobutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamicradiobutton_description;
      TextView textviewDynamicradiobuttonDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicradiobuttonDescription == null) {
        break missingId;
      }

      id = R.id.textview_dynamicradiobutton_nonsoothepassprice;
      TextView textviewDynamicradiobuttonNonsoothepassprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicradiobuttonNonsoothepassprice == null) {
        break missingId;
      }

      id = R.id.textview_dynamicradiobutton_nonsoothepasspricename;
      TextView textviewDynamicradiobuttonNonsoothepasspricename = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicradiobuttonNonsoothepasspricename == null) {
        break missingId;
      }

      id = R.id.textview_dynamicradiobutton_soothepassprice;
      TextView textviewDynamicradiobuttonSoothepassprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicradiobuttonSoothepassprice == null) {
        break missingId;
      }

      id = R.id.textview_dynamicradiobutton_soothepasspricename;
      TextView textviewDynamicradiobuttonSoothepasspricename = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicradiobuttonSoothepasspricename == null) {
        break missingId;
      }

      id = R.id.textview_dynamicradiobutton_title;
      TextView textviewDynamicradiobuttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicradiobuttonTitle == null) {
        break missingId;
      }

      // The cast is reached only after all ten children were found. A wrong root type combined
      // with a missing child therefore reports the missing child, not a `ClassCastException`.
      return new EntryDynamicRadiobuttonBinding((ConstraintLayout) rootView,
          constraintlayoutDynamicradiobuttonBottomcontainer,
          constraintlayoutDynamicradiobuttonMaincontainer, imageviewDynamicradiobuttonImage,
          imageviewDynamicradiobuttonRadiobutton, textviewDynamicradiobuttonDescription,
          textviewDynamicradiobuttonNonsoothepassprice,
          textviewDynamicradiobuttonNonsoothepasspricename,
          textviewDynamicradiobuttonSoothepassprice, textviewDynamicradiobuttonSoothepasspricename,
          textviewDynamicradiobuttonTitle);
    }
    // The message carries the full resource name, for example
    // "com.evlania.client:id/textview_dynamicradiobutton_title".
    String missingId = rootView.getResources().getResourceName(id);
    // `NullPointerException` is unchecked, so callers are not forced to catch it, and a broken
    // layout fails at `bind` time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
