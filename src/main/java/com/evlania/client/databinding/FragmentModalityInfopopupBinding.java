/*
 * Binds the eight child views of the fragment_modality_infopopup layout to final, non-null fields.
 * One of them is a SimpleDraweeView image view from the Fresco library rather than a platform
 * view. Callers obtain an instance from inflate, which builds the tree and then calls bind, or
 * from bind on an existing tree. bind checks each id in a fixed order and throws on the first
 * absent one, so a returned binding has every field set.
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

/**
 * There are no setters or mutable state; the binding only carries references that callers read in
 * order to change the views themselves.
 */
public final class FragmentModalityInfopopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutInfopopupsContainer;

  @NonNull
  public final ImageView imageviewInfopopupsBackbutton;

  /**
   * The view under this id must be a SimpleDraweeView or a subclass; a plain ImageView with the
   * same id makes bind throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewInfopopupsImage;

  @NonNull
  public final TextView textviewInfopopupsDescription;

  @NonNull
  public final TextView textviewInfopopupsModality;

  /**
   * These three fields are typed as plain View, so any view class under these ids passes the
   * lookup.
   */
  @NonNull
  public final View viewInfopopupsDarkbackground;

  @NonNull
  public final View viewInfopopupsProgressline;

  @NonNull
  public final View viewInfopopupsProgresslinegray;

  /**
   * Private, so the only caller is bind, and by then every argument has passed its null check.
   */
  private FragmentModalityInfopopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutInfopopupsContainer,
      @NonNull ImageView imageviewInfopopupsBackbutton,
      @NonNull SimpleDraweeView simpledraweeviewInfopopupsImage,
      @NonNull TextView textviewInfopopupsDescription, @NonNull TextView textviewInfopopupsModality,
      @NonNull View viewInfopopupsDarkbackground, @NonNull View viewInfopopupsProgressline,
      @NonNull View viewInfopopupsProgresslinegray) {
    this.rootView = rootView;
    this.constraintlayoutInfopopupsContainer = constraintlayoutInfopopupsContainer;
    this.imageviewInfopopupsBackbutton = imageviewInfopopupsBackbutton;
    this.simpledraweeviewInfopopupsImage = simpledraweeviewInfopopupsImage;
    this.textviewInfopopupsDescription = textviewInfopopupsDescription;
    this.textviewInfopopupsModality = textviewInfopopupsModality;
    this.viewInfopopupsDarkbackground = viewInfopopupsDarkbackground;
    this.viewInfopopupsProgressline = viewInfopopupsProgressline;
    this.viewInfopopupsProgresslinegray = viewInfopopupsProgresslinegray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so root layout attributes that depend on a parent are not applied, and
   * the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentModalityInfopopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalityInfopopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so inflate returns the layout root
    // rather than parent, and that root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_modality_infopopup, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalityInfopopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: with a layout missing view_infopopups_progressline, six lookups succeed and id is
    // set to R.id.view_infopopups_progressline. The null check breaks out here, and the exception
    // message ends in id/view_infopopups_progressline. view_infopopups_progresslinegray is never
    // looked up.
    missingId: {
      id = R.id.constraintlayout_infopopups_container;
      ConstraintLayout constraintlayoutInfopopupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutInfopopupsContainer == null) {
        break missingId;
      }

      id = R.id.imageview_infopopups_backbutton;
      ImageView imageviewInfopopupsBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInfopopupsBackbutton == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_infopopups_image;
      SimpleDraweeView simpledraweeviewInfopopupsImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewInfopopupsImage == null) {
        break missingId;
      }

      id = R.id.textview_infopopups_description;
      TextView textviewInfopopupsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfopopupsDescription == null) {
        break missingId;
      }

      id = R.id.textview_infopopups_modality;
      TextView textviewInfopopupsModality = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfopopupsModality == null) {
        break missingId;
      }

      id = R.id.view_infopopups_darkbackground;
      View viewInfopopupsDarkbackground = ViewBindings.findChildViewById(rootView, id);
      if (viewInfopopupsDarkbackground == null) {
        break missingId;
      }

      id = R.id.view_infopopups_progressline;
      View viewInfopopupsProgressline = ViewBindings.findChildViewById(rootView, id);
      if (viewInfopopupsProgressline == null) {
        break missingId;
      }

      id = R.id.view_infopopups_progresslinegray;
      View viewInfopopupsProgresslinegray = ViewBindings.findChildViewById(rootView, id);
      if (viewInfopopupsProgresslinegray == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentModalityInfopopupBinding((ConstraintLayout) rootView,
          constraintlayoutInfopopupsContainer, imageviewInfopopupsBackbutton,
          simpledraweeviewInfopopupsImage, textviewInfopopupsDescription,
          textviewInfopopupsModality, viewInfopopupsDarkbackground, viewInfopopupsProgressline,
          viewInfopopupsProgresslinegray);
    }
    // getResourceName maps the integer id left by the failed step back to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
