/*
 * Wraps the image-and-description dialog layout, holding one SimpleDraweeView, three TextViews and
 * the ConstraintLayout root. Either inflate overload inflates
 * R.layout.view_custom_imageloader_description_dialog and hands the root to bind. bind resolves
 * the image, close, description and title views in that order. It returns a new instance only when
 * all four are found, and otherwise throws NullPointerException naming the first ID it could not
 * find.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class ViewCustomImageloaderDescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewCustomalertdialogImage;

  @NonNull
  public final TextView textviewCustomalertdialogClose;

  @NonNull
  public final TextView textviewCustomalertdialogDescription;

  @NonNull
  public final TextView textviewCustomalertdialogTitle;

  /**
   * Private, so every instance passes through bind's existence checks first.
   */
  private ViewCustomImageloaderDescriptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewCustomalertdialogImage,
      @NonNull TextView textviewCustomalertdialogClose,
      @NonNull TextView textviewCustomalertdialogDescription,
      @NonNull TextView textviewCustomalertdialogTitle) {
    this.rootView = rootView;
    this.simpledraweeviewCustomalertdialogImage = simpledraweeviewCustomalertdialogImage;
    this.textviewCustomalertdialogClose = textviewCustomalertdialogClose;
    this.textviewCustomalertdialogDescription = textviewCustomalertdialogDescription;
    this.textviewCustomalertdialogTitle = textviewCustomalertdialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomImageloaderDescriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomImageloaderDescriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent. Attaching is done
    // manually, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_imageloader_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomImageloaderDescriptionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Each break skips the return and lands on the throw, so id decides which name is reported. If
    // the close and title views are both missing, close is checked earlier and is the one named.
    missingId: {
      id = R.id.simpledraweeview_customalertdialog_image;
      // Returns null when no child or deeper descendant of rootView carries the ID. The root view
      // itself is not matched.
      SimpleDraweeView simpledraweeviewCustomalertdialogImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewCustomalertdialogImage == null) {
        break missingId;
      }

      id = R.id.textview_customalertdialog_close;
      TextView textviewCustomalertdialogClose = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomalertdialogClose == null) {
        break missingId;
      }

      id = R.id.textview_customalertdialog_description;
      TextView textviewCustomalertdialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomalertdialogDescription == null) {
        break missingId;
      }

      id = R.id.textview_customalertdialog_title;
      TextView textviewCustomalertdialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomalertdialogTitle == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root is not a ConstraintLayout, though every
      // child lookup already succeeded.
      return new ViewCustomImageloaderDescriptionDialogBinding((ConstraintLayout) rootView,
          simpledraweeviewCustomalertdialogImage, textviewCustomalertdialogClose,
          textviewCustomalertdialogDescription, textviewCustomalertdialogTitle);
    }
    // getResourceName converts the failing numeric id to its package:type/entry form so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
