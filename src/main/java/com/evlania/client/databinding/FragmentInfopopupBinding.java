/*
 * Binds five child views of R.layout.fragment_infopopup under a ConstraintLayout root: a nested
 * ConstraintLayout, an ImageView, a RecyclerView, a TextView and a plain View. inflate creates the
 * tree and passes its root to bind. bind looks the ids up in order and throws a
 * NullPointerException naming the first absent one rather than returning a partly filled binding.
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

public final class FragmentInfopopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutInfopopupRecyclerview;

  @NonNull
  public final ImageView imageviewInfopopupButtonclose;

  @NonNull
  public final RecyclerView recyclerviewInfopopupContainer;

  @NonNull
  public final TextView textviewInfopopupInformationtitle;

  @NonNull
  public final View viewInfopopupLine;

  /**
   * Only bind constructs instances, after every lookup succeeded, so each public field refers to a
   * non-null view under rootView.
   */
  private FragmentInfopopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutInfopopupRecyclerview,
      @NonNull ImageView imageviewInfopopupButtonclose,
      @NonNull RecyclerView recyclerviewInfopopupContainer,
      @NonNull TextView textviewInfopopupInformationtitle, @NonNull View viewInfopopupLine) {
    this.rootView = rootView;
    this.constraintlayoutInfopopupRecyclerview = constraintlayoutInfopopupRecyclerview;
    this.imageviewInfopopupButtonclose = imageviewInfopopupButtonclose;
    this.recyclerviewInfopopupContainer = recyclerviewInfopopupContainer;
    this.textviewInfopopupInformationtitle = textviewInfopopupInformationtitle;
    this.viewInfopopupLine = viewInfopopupLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfopopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and is not attached to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfopopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent. When attachToParent is
    // true, attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_infopopup, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfopopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // For example, if only the title TextView and the line View are absent, the first three
    // lookups succeed and id stops at R.id.textview_infopopup_informationtitle, so the line is
    // never checked.
    missingId: {
      id = R.id.constraintlayout_infopopup_recyclerview;
      ConstraintLayout constraintlayoutInfopopupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutInfopopupRecyclerview == null) {
        break missingId;
      }

      id = R.id.imageview_infopopup_buttonclose;
      ImageView imageviewInfopopupButtonclose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInfopopupButtonclose == null) {
        break missingId;
      }

      id = R.id.recyclerview_infopopup_container;
      RecyclerView recyclerviewInfopopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInfopopupContainer == null) {
        break missingId;
      }

      id = R.id.textview_infopopup_informationtitle;
      TextView textviewInfopopupInformationtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfopopupInformationtitle == null) {
        break missingId;
      }

      id = R.id.view_infopopup_line;
      View viewInfopopupLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInfopopupLine == null) {
        break missingId;
      }

      // Reached only once all five views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentInfopopupBinding((ConstraintLayout) rootView,
          constraintlayoutInfopopupRecyclerview, imageviewInfopopupButtonclose,
          recyclerviewInfopopupContainer, textviewInfopopupInformationtitle, viewInfopopupLine);
    }
    // getResourceName yields the package:id/entry form, so the message shows the view's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
