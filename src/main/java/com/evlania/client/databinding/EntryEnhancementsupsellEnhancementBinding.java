/*
 * Binds one enhancement entry layout and exposes its container, checkbox icon, image, name and
 * price text views, and a plain overlay view. inflate builds the tree from
 * R.layout.entry_enhancementsupsell_enhancement and passes it to bind. bind looks up the six
 * children in field order and constructs the binding only when all of them are present. The first
 * absent id ends the search and is reported by resource name in a NullPointerException, so later
 * ids are never checked.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class EntryEnhancementsupsellEnhancementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under rootView, distinct from rootView itself because the search
   * never matches the root.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutEnhancementsupsellContainer;

  @NonNull
  public final ImageView imageviewEnhancementupsellCheckbox;

  /**
   * Typed as SimpleDraweeView; bind's assignment throws ClassCastException if the view under this
   * id is a different class.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewEnhancementupsellImage;

  @NonNull
  public final TextView textviewEnhancementsupsellEnhancementname;

  @NonNull
  public final TextView textviewEnhancementsupsellEnhancementprice;

  /**
   * Typed only as View, so any view class under R.id.view_enhancementupsell_curtain satisfies
   * bind.
   */
  @NonNull
  public final View viewEnhancementupsellCurtain;

  private EntryEnhancementsupsellEnhancementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutEnhancementsupsellContainer,
      @NonNull ImageView imageviewEnhancementupsellCheckbox,
      @NonNull SimpleDraweeView simpledraweeviewEnhancementupsellImage,
      @NonNull TextView textviewEnhancementsupsellEnhancementname,
      @NonNull TextView textviewEnhancementsupsellEnhancementprice,
      @NonNull View viewEnhancementupsellCurtain) {
    this.rootView = rootView;
    this.constraintlayoutEnhancementsupsellContainer = constraintlayoutEnhancementsupsellContainer;
    this.imageviewEnhancementupsellCheckbox = imageviewEnhancementupsellCheckbox;
    this.simpledraweeviewEnhancementupsellImage = simpledraweeviewEnhancementupsellImage;
    this.textviewEnhancementsupsellEnhancementname = textviewEnhancementsupsellEnhancementname;
    this.textviewEnhancementsupsellEnhancementprice = textviewEnhancementsupsellEnhancementprice;
    this.viewEnhancementupsellCurtain = viewEnhancementupsellCurtain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryEnhancementsupsellEnhancementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryEnhancementsupsellEnhancementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams for the root while attaching stays in the
    // branch below; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.entry_enhancementsupsell_enhancement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryEnhancementsupsellEnhancementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so on a break id names the view that failed, and
    // views later in the order are never searched.
    missingId: {
      id = R.id.constraintlayout_enhancementsupsell_container;
      // findChildViewById returns null for a non-ViewGroup root, so such a root fails at this
      // first lookup.
      ConstraintLayout constraintlayoutEnhancementsupsellContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutEnhancementsupsellContainer == null) {
        break missingId;
      }

      id = R.id.imageview_enhancementupsell_checkbox;
      ImageView imageviewEnhancementupsellCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageviewEnhancementupsellCheckbox == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_enhancementupsell_image;
      SimpleDraweeView simpledraweeviewEnhancementupsellImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewEnhancementupsellImage == null) {
        break missingId;
      }

      id = R.id.textview_enhancementsupsell_enhancementname;
      TextView textviewEnhancementsupsellEnhancementname = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementsupsellEnhancementname == null) {
        break missingId;
      }

      id = R.id.textview_enhancementsupsell_enhancementprice;
      TextView textviewEnhancementsupsellEnhancementprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementsupsellEnhancementprice == null) {
        break missingId;
      }

      id = R.id.view_enhancementupsell_curtain;
      // Last of the six lookups; reaching the constructor below means every id was found.
      View viewEnhancementupsellCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewEnhancementupsellCurtain == null) {
        break missingId;
      }

      return new EntryEnhancementsupsellEnhancementBinding((ConstraintLayout) rootView, constraintlayoutEnhancementsupsellContainer,
          imageviewEnhancementupsellCheckbox,
          simpledraweeviewEnhancementupsellImage,
          textviewEnhancementsupsellEnhancementname,
          textviewEnhancementsupsellEnhancementprice,
          viewEnhancementupsellCurtain);
    }
    // Example: if every view but the price text exists, id is
    // R.id.textview_enhancementsupsell_enhancementprice and the message ends with its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
