/*
 * Binds the learn-more layout, whose root is a ConstraintLayout, to typed fields. inflate builds
 * the tree from the layout resource and optionally attaches it, then bind looks up five required
 * children by id and throws on the first one missing. The root itself is exposed twice: through
 * getRoot and as the container field.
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

public final class FragmentDynamicLearnmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamiclearnmoreContainer;

  @NonNull
  public final ImageView imageviewDynamiclearnmoreBackbutton;

  @NonNull
  public final SimpleDraweeView simpledraweeviewDynamiclearnmoreImage;

  /**
   * This field is typed as ConstraintLayout, so the view under this id must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout textviewDynamiclearnmoreBooknow;

  @NonNull
  public final TextView textviewDynamiclearnmoreModality;

  @NonNull
  public final View viewDynamiclearnmoreLine;

  private FragmentDynamicLearnmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamiclearnmoreContainer,
      @NonNull ImageView imageviewDynamiclearnmoreBackbutton,
      @NonNull SimpleDraweeView simpledraweeviewDynamiclearnmoreImage,
      @NonNull ConstraintLayout textviewDynamiclearnmoreBooknow,
      @NonNull TextView textviewDynamiclearnmoreModality, @NonNull View viewDynamiclearnmoreLine) {
    this.rootView = rootView;
    this.constraintlayoutDynamiclearnmoreContainer = constraintlayoutDynamiclearnmoreContainer;
    this.imageviewDynamiclearnmoreBackbutton = imageviewDynamiclearnmoreBackbutton;
    this.simpledraweeviewDynamiclearnmoreImage = simpledraweeviewDynamiclearnmoreImage;
    this.textviewDynamiclearnmoreBooknow = textviewDynamiclearnmoreBooknow;
    this.textviewDynamiclearnmoreModality = textviewDynamiclearnmoreModality;
    this.viewDynamiclearnmoreLine = viewDynamiclearnmoreLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicLearnmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The root is added to parent here only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentDynamicLearnmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_learnmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicLearnmoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The container is not looked up; it is the root itself, cast here. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before any child is checked, and no
      // id is ever recorded for the container.
      ConstraintLayout constraintlayoutDynamiclearnmoreContainer = (ConstraintLayout) rootView;

      id = R.id.imageview_dynamiclearnmore_backbutton;
      ImageView imageviewDynamiclearnmoreBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamiclearnmoreBackbutton == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_dynamiclearnmore_image;
      SimpleDraweeView simpledraweeviewDynamiclearnmoreImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewDynamiclearnmoreImage == null) {
        break missingId;
      }

      id = R.id.textview_dynamiclearnmore_booknow;
      ConstraintLayout textviewDynamiclearnmoreBooknow = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiclearnmoreBooknow == null) {
        break missingId;
      }

      id = R.id.textview_dynamiclearnmore_modality;
      TextView textviewDynamiclearnmoreModality = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiclearnmoreModality == null) {
        break missingId;
      }

      id = R.id.view_dynamiclearnmore_line;
      View viewDynamiclearnmoreLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamiclearnmoreLine == null) {
        break missingId;
      }

      // The root argument and the container argument are the same object.
      return new FragmentDynamicLearnmoreBinding((ConstraintLayout) rootView,
          constraintlayoutDynamiclearnmoreContainer, imageviewDynamiclearnmoreBackbutton,
          simpledraweeviewDynamiclearnmoreImage, textviewDynamiclearnmoreBooknow,
          textviewDynamiclearnmoreModality, viewDynamiclearnmoreLine);
    }
    // id holds the first id that failed, for example R.id.view_dynamiclearnmore_line when only the
    // line view is absent. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
