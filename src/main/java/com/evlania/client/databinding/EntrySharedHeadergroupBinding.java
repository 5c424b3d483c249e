/*
 * Binds entry_shared_headergroup, a ConstraintLayout root with a subtitle icon and three text
 * views. inflate creates the layout without attaching it, adds it to the parent on request and
 * passes it to bind. bind looks up the four children in declaration order. It returns the binding
 * only when all four exist and otherwise throws with the resource name of the first one that is
 * absent.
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

public final class EntrySharedHeadergroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewHeadergroupSubtitleicon;

  @NonNull
  public final TextView textviewHeadergroupSubtitle;

  @NonNull
  public final TextView textviewHeadergroupTitle;

  @NonNull
  public final TextView textviewHeadergroupWhy;

  private EntrySharedHeadergroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewHeadergroupSubtitleicon,
      @NonNull TextView textviewHeadergroupSubtitle, @NonNull TextView textviewHeadergroupTitle,
      @NonNull TextView textviewHeadergroupWhy) {
    this.rootView = rootView;
    this.imageviewHeadergroupSubtitleicon = imageviewHeadergroupSubtitleicon;
    this.textviewHeadergroupSubtitle = textviewHeadergroupSubtitle;
    this.textviewHeadergroupTitle = textviewHeadergroupTitle;
    this.textviewHeadergroupWhy = textviewHeadergroupWhy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySharedHeadergroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySharedHeadergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root. Adding to the parent afterwards needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.entry_shared_headergroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySharedHeadergroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookup order decides which id is reported: if both the icon and the title are missing, only
    // the icon's id appears, because its break comes first.
    missingId: {
      id = R.id.imageview_headergroup_subtitleicon;
      ImageView imageviewHeadergroupSubtitleicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHeadergroupSubtitleicon == null) {
        break missingId;
      }

      // The same id is also bound by the footer group layout. Each binding searches only under its
      // own root, so the two lookups do not interfere.
      id = R.id.textview_headergroup_subtitle;
      TextView textviewHeadergroupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadergroupSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_headergroup_title;
      TextView textviewHeadergroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadergroupTitle == null) {
        break missingId;
      }

      id = R.id.textview_headergroup_why;
      TextView textviewHeadergroupWhy = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadergroupWhy == null) {
        break missingId;
      }

      // The root cast happens last, so it fails only after all four children have been found.
      return new EntrySharedHeadergroupBinding((ConstraintLayout) rootView,
          imageviewHeadergroupSubtitleicon, textviewHeadergroupSubtitle, textviewHeadergroupTitle,
          textviewHeadergroupWhy);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
