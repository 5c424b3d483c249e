/*
 * Holds typed references to the entry_explore_soothe_buttons_custom layout: a ConstraintLayout
 * root with three SimpleDraweeView images and three TextViews. Callers obtain an instance only
 * through bind, either directly on an inflated view or through the inflate overloads, which
 * inflate the layout and then bind it. bind resolves the six children in a fixed order and either
 * returns a binding with all six fields set or throws naming the first ID it could not find.
 * Fields are final and public, assigned once in the private constructor.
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

import com.evlania.client.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class EntryExploreSootheButtonsCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imageviewExploresoothebuttonButtononeimage;

  @NonNull
  public final SimpleDraweeView imageviewExploresoothebuttonButtonthreeimage;

  @NonNull
  public final SimpleDraweeView imageviewExploresoothebuttonButtontwoimage;

  @NonNull
  public final TextView textviewExploresoothebuttonButtononetext;

  @NonNull
  public final TextView textviewExploresoothebuttonButtonthreetext;

  @NonNull
  public final TextView textviewExploresoothebuttonButtontwotext;

  private EntryExploreSootheButtonsCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imageviewExploresoothebuttonButtononeimage,
      @NonNull SimpleDraweeView imageviewExploresoothebuttonButtonthreeimage,
      @NonNull SimpleDraweeView imageviewExploresoothebuttonButtontwoimage,
      @NonNull TextView textviewExploresoothebuttonButtononetext,
      @NonNull TextView textviewExploresoothebuttonButtonthreetext,
      @NonNull TextView textviewExploresoothebuttonButtontwotext) {
    this.rootView = rootView;
    this.imageviewExploresoothebuttonButtononeimage = imageviewExploresoothebuttonButtononeimage;
    this.imageviewExploresoothebuttonButtonthreeimage = imageviewExploresoothebuttonButtonthreeimage;
    this.imageviewExploresoothebuttonButtontwoimage = imageviewExploresoothebuttonButtontwoimage;
    this.textviewExploresoothebuttonButtononetext = textviewExploresoothebuttonButtononetext;
    this.textviewExploresoothebuttonButtonthreetext = textviewExploresoothebuttonButtonthreetext;
    this.textviewExploresoothebuttonButtontwotext = textviewExploresoothebuttonButtontwotext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryExploreSootheButtonsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with no parent, no layout params are derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryExploreSootheButtonsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and parent is only used for layout params. When
    // attachToParent is true the view is added by addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.entry_explore_soothe_buttons_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryExploreSootheButtonsCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. The
    // lookups run images one, three, two, then texts one, three, two, and only the first missing
    // view is reported. Example: with buttontwoimage and buttononetext both absent, the first two
    // lookups succeed, the third breaks, and the message names buttontwoimage.
    missingId: {
      id = R.id.imageview_exploresoothebutton_buttononeimage;
      // findChildViewById searches rootView's descendants and returns null rather than throwing
      // when nothing matches. That null is what lets the check route to the error below.
      SimpleDraweeView imageviewExploresoothebuttonButtononeimage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewExploresoothebuttonButtononeimage == null) {
        break missingId;
      }

      id = R.id.imageview_exploresoothebutton_buttonthreeimage;
      SimpleDraweeView imageviewExploresoothebuttonButtonthreeimage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewExploresoothebuttonButtonthreeimage == null) {
        break missingId;
      }

      id = R.id.imageview_exploresoothebutton_buttontwoimage;
      SimpleDraweeView imageviewExploresoothebuttonButtontwoimage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewExploresoothebuttonButtontwoimage == null) {
        break missingId;
      }

      id = R.id.textview_exploresoothebutton_buttononetext;
      TextView textviewExploresoothebuttonButtononetext = ViewBindings.findChildViewById(rootView, id);
      if (textviewExploresoothebuttonButtononetext == null) {
        break missingId;
      }

      id = R.id.textview_exploresoothebutton_buttonthreetext;
      TextView textviewExploresoothebuttonButtonthreetext = ViewBindings.findChildViewById(rootView, id);
      if (textviewExploresoothebuttonButtonthreetext == null) {
        break missingId;
      }

      id = R.id.textview_exploresoothebutton_buttontwotext;
      TextView textviewExploresoothebuttonButtontwotext = ViewBindings.findChildViewById(rootView, id);
      if (textviewExploresoothebuttonButtontwotext == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view message.
      return new EntryExploreSootheButtonsCustomBinding((ConstraintLayout) rootView, imageviewExploresoothebuttonButtononeimage,
          imageviewExploresoothebuttonButtonthreeimage,
          imageviewExploresoothebuttonButtontwoimage,
          textviewExploresoothebuttonButtononetext,
          textviewExploresoothebuttonButtonthreetext,
          textviewExploresoothebuttonButtontwotext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
