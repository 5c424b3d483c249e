/*
 * Binds the entry_dynamic_full_length_containerv2 layout, a ConstraintLayout root with a subtitle
 * icon, a RecyclerView, and title, subtitle and footer text views, each found by a v2-specific id.
 * Both inflate overloads produce the root view and pass it to bind. bind checks the five ids in
 * sequence, building an immutable instance only when all are present. If one is absent, bind
 * throws a NullPointerException carrying that id's resource name.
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

public final class EntryDynamicFullLengthContainerv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewDynamicfulllengthcontainerv2Subtitleicon;

  /**
   * Exposed as a plain RecyclerView: no adapter or layout manager is set by this class, so the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerviewDynamicfulllengthcontainerv2Container;

  @NonNull
  public final TextView textviewDynamicfulllengthcontainerv2Containersubtitle;

  @NonNull
  public final TextView textviewDynamicfulllengthcontainerv2Containertitle;

  @NonNull
  public final TextView textviewDynamicfulllengthcontainerv2Footer;

  /**
   * Private, so the only path to an instance is bind, which passes views it has already found
   * non-null.
   */
  private EntryDynamicFullLengthContainerv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewDynamicfulllengthcontainerv2Subtitleicon,
      @NonNull RecyclerView recyclerviewDynamicfulllengthcontainerv2Container,
      @NonNull TextView textviewDynamicfulllengthcontainerv2Containersubtitle,
      @NonNull TextView textviewDynamicfulllengthcontainerv2Containertitle,
      @NonNull TextView textviewDynamicfulllengthcontainerv2Footer) {
    this.rootView = rootView;
    this.imageviewDynamicfulllengthcontainerv2Subtitleicon = imageviewDynamicfulllengthcontainerv2Subtitleicon;
    this.recyclerviewDynamicfulllengthcontainerv2Container = recyclerviewDynamicfulllengthcontainerv2Container;
    this.textviewDynamicfulllengthcontainerv2Containersubtitle = textviewDynamicfulllengthcontainerv2Containersubtitle;
    this.textviewDynamicfulllengthcontainerv2Containertitle = textviewDynamicfulllengthcontainerv2Containertitle;
    this.textviewDynamicfulllengthcontainerv2Footer = textviewDynamicfulllengthcontainerv2Footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the layout root exactly as passed to bind.
    return rootView;
  }

  @NonNull
  public static EntryDynamicFullLengthContainerv2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout_ attributes have nothing to resolve against, so the
    // view gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicFullLengthContainerv2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching is
    // deferred to addView below so that root is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.entry_dynamic_full_length_containerv2, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null, so callers must
    // pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicFullLengthContainerv2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id unchanged.
    // The order is icon, RecyclerView, subtitle, title, footer, and only the first missing one is
    // named.
    missingId: {
      id = R.id.imageview_dynamicfulllengthcontainerv2_subtitleicon;
      ImageView imageviewDynamicfulllengthcontainerv2Subtitleicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicfulllengthcontainerv2Subtitleicon == null) {
        break missingId;
      }

      id = R.id.recyclerview_dynamicfulllengthcontainerv2_container;
      // The generic lookup returns whatever type is asked for. If the view under this id were not
      // a RecyclerView, this assignment would throw ClassCastException instead of reaching the
      // null check.
      RecyclerView recyclerviewDynamicfulllengthcontainerv2Container = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamicfulllengthcontainerv2Container == null) {
        break missingId;
      }

      id = R.id.textview_dynamicfulllengthcontainerv2_containersubtitle;
      TextView textviewDynamicfulllengthcontainerv2Containersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicfulllengthcontainerv2Containersubtitle == null) {
        break missingId;
      }

      id = R.id.textview_dynamicfulllengthcontainerv2_containertitle;
      TextView textviewDynamicfulllengthcontainerv2Containertitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicfulllengthcontainerv2Containertitle == null) {
        break missingId;
      }

      id = R.id.textview_dynamicfulllengthcontainerv2_footer;
      TextView textviewDynamicfulllengthcontainerv2Footer = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicfulllengthcontainerv2Footer == null) {
        break missingId;
      }

      // Runs only after all five lookups return non-null. The root must itself be a
      // ConstraintLayout for this cast to pass.
      return new EntryDynamicFullLengthContainerv2Binding((ConstraintLayout) rootView,
          imageviewDynamicfulllengthcontainerv2Subtitleicon,
          recyclerviewDynamicfulllengthcontainerv2Container,
          textviewDynamicfulllengthcontainerv2Containersubtitle,
          textviewDynamicfulllengthcontainerv2Containertitle,
          textviewDynamicfulllengthcontainerv2Footer);
    }
    // Example: a missing title view leaves id at
    // R.id.textview_dynamicfulllengthcontainerv2_containertitle, and getResourceName turns that
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
