/*
 * Binds the fragment_cartview layout to six typed child views: a nested ConstraintLayout, an
 * ImageView, a RecyclerView and three TextViews. inflate passes the new tree to bind. bind looks
 * each id up in alphabetical order and throws NullPointerException with the resource name of the
 * first one it cannot find. A returned binding has every field final and non-null. This class sets
 * no content, visibility or listeners on any of the views.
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

public final class FragmentCartviewBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind(). That cast fails with ClassCastException if the
   * layout root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout looked up by id below the root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutDynamiccartviewFullcontainer;

  @NonNull
  public final ImageView imageviewDynamiccartviewClosebutton;

  /**
   * This class sets no adapter or layout manager on it. The owning code must supply both before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerviewDynamiccartviewCartproducts;

  /**
   * The ctabottom TextView. It is looked up fourth, just before the ctatop TextView, because the
   * ids are checked in alphabetical order.
   */
  @NonNull
  public final TextView textviewDynamiccartviewCtabottom;

  @NonNull
  public final TextView textviewDynamiccartviewCtatop;

  /**
   * Always present once bind succeeds. Whether it is shown is left entirely to the owning code.
   */
  @NonNull
  public final TextView textviewDynamiccartviewEmpty;

  private FragmentCartviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamiccartviewFullcontainer,
      @NonNull ImageView imageviewDynamiccartviewClosebutton,
      @NonNull RecyclerView recyclerviewDynamiccartviewCartproducts,
      @NonNull TextView textviewDynamiccartviewCtabottom,
      @NonNull TextView textviewDynamiccartviewCtatop,
      @NonNull TextView textviewDynamiccartviewEmpty) {
    this.rootView = rootView;
    this.constraintlayoutDynamiccartviewFullcontainer = constraintlayoutDynamiccartviewFullcontainer;
    this.imageviewDynamiccartviewClosebutton = imageviewDynamiccartviewClosebutton;
    this.recyclerviewDynamiccartviewCartproducts = recyclerviewDynamiccartviewCartproducts;
    this.textviewDynamiccartviewCtabottom = textviewDynamiccartviewCtabottom;
    this.textviewDynamiccartviewCtatop = textviewDynamiccartviewCtatop;
    this.textviewDynamiccartviewEmpty = textviewDynamiccartviewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. It is attached through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cartview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it could not find.
    missingId: {
      id = R.id.constraintlayout_dynamiccartview_fullcontainer;
      ConstraintLayout constraintlayoutDynamiccartviewFullcontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamiccartviewFullcontainer == null) {
        break missingId;
      }

      id = R.id.imageview_dynamiccartview_closebutton;
      ImageView imageviewDynamiccartviewClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamiccartviewClosebutton == null) {
        break missingId;
      }

      id = R.id.recyclerview_dynamiccartview_cartproducts;
      RecyclerView recyclerviewDynamiccartviewCartproducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamiccartviewCartproducts == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccartview_ctabottom;
      TextView textviewDynamiccartviewCtabottom = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccartviewCtabottom == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccartview_ctatop;
      TextView textviewDynamiccartviewCtatop = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccartviewCtatop == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccartview_empty;
      TextView textviewDynamiccartviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccartviewEmpty == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new FragmentCartviewBinding((ConstraintLayout) rootView, constraintlayoutDynamiccartviewFullcontainer,
          imageviewDynamiccartviewClosebutton,
          recyclerviewDynamiccartviewCartproducts,
          textviewDynamiccartviewCtabottom,
          textviewDynamiccartviewCtatop,
          textviewDynamiccartviewEmpty);
    }
    // If the close button and the empty-state TextView are both missing, the message names
    // imageview_dynamiccartview_closebutton, because it is the second lookup and the empty-state
    // TextView is the sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
