/*
 * Binds the entry_sootheplusoption layout: two nested ConstraintLayouts, a star image and five
 * text views for badge, description, frequency, name and price. Callers inflate through one of the
 * two inflate overloads, both ending in bind, or call bind on a tree they already built. bind
 * finds all eight children by id in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id that returned nothing.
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

public final class EntrySootheplusoptionBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root-cast containers in some bindings, this one is found by id below the root, so
   * it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutSootheplusoptionContainer;

  @NonNull
  public final ImageView imageviewSootheplusoptionStar;

  @NonNull
  public final TextView textviewSootheplusoptionBadge;

  @NonNull
  public final TextView textviewSootheplusoptionDescriptionone;

  @NonNull
  public final TextView textviewSootheplusoptionFrequency;

  @NonNull
  public final TextView textviewSootheplusoptionName;

  @NonNull
  public final TextView textviewSootheplusoptionPrice;

  /**
   * Held as a ConstraintLayout. If the view carrying this id is of another type, the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewSootheplusoptionBadgecontainer;

  private EntrySootheplusoptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutSootheplusoptionContainer,
      @NonNull ImageView imageviewSootheplusoptionStar,
      @NonNull TextView textviewSootheplusoptionBadge,
      @NonNull TextView textviewSootheplusoptionDescriptionone,
      @NonNull TextView textviewSootheplusoptionFrequency,
      @NonNull TextView textviewSootheplusoptionName,
      @NonNull TextView textviewSootheplusoptionPrice,
      @NonNull ConstraintLayout viewSootheplusoptionBadgecontainer) {
    this.rootView = rootView;
    this.constraintlayoutSootheplusoptionContainer = constraintlayoutSootheplusoptionContainer;
    this.imageviewSootheplusoptionStar = imageviewSootheplusoptionStar;
    this.textviewSootheplusoptionBadge = textviewSootheplusoptionBadge;
    this.textviewSootheplusoptionDescriptionone = textviewSootheplusoptionDescriptionone;
    this.textviewSootheplusoptionFrequency = textviewSootheplusoptionFrequency;
    this.textviewSootheplusoptionName = textviewSootheplusoptionName;
    this.textviewSootheplusoptionPrice = textviewSootheplusoptionPrice;
    this.viewSootheplusoptionBadgecontainer = viewSootheplusoptionBadgecontainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySootheplusoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached during inflation, so bind receives the layout's own root. A later
   * addView attaches it when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static EntrySootheplusoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_sootheplusoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySootheplusoptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Eight lookups run in field order, from the container to the badge container. Each one
    // overwrites id before searching, so after a break, id is the one that failed.
    // findChildViewById searches the root's descendants but not the root itself.
    missingId: {
      id = R.id.constraintlayout_sootheplusoption_container;
      // findChildViewById is generic, so the type comes from this variable. A view of the wrong
      // type with this id throws a ClassCastException here rather than returning null.
      ConstraintLayout constraintlayoutSootheplusoptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSootheplusoptionContainer == null) {
        break missingId;
      }

      id = R.id.imageview_sootheplusoption_star;
      ImageView imageviewSootheplusoptionStar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSootheplusoptionStar == null) {
        break missingId;
      }

      id = R.id.textview_sootheplusoption_badge;
      TextView textviewSootheplusoptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (textviewSootheplusoptionBadge == null) {
        break missingId;
      }

      id = R.id.textview_sootheplusoption_descriptionone;
      TextView textviewSootheplusoptionDescriptionone = ViewBindings.findChildViewById(rootView, id);
      if (textviewSootheplusoptionDescriptionone == null) {
        break missingId;
      }

      id = R.id.textview_sootheplusoption_frequency;
      TextView textviewSootheplusoptionFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textviewSootheplusoptionFrequency == null) {
        break missingId;
      }

      id = R.id.textview_sootheplusoption_name;
      TextView textviewSootheplusoptionName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSootheplusoptionName == null) {
        break missingId;
      }

      id = R.id.textview_sootheplusoption_price;
      TextView textviewSootheplusoptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewSootheplusoptionPrice == null) {
        break missingId;
      }

      id = R.id.view_sootheplusoption_badgecontainer;
      ConstraintLayout viewSootheplusoptionBadgecontainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSootheplusoptionBadgecontainer == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The root cast is the last step here, so a
      // wrong root type surfaces only once every child has been found.
      return new EntrySootheplusoptionBinding((ConstraintLayout) rootView,
          constraintlayoutSootheplusoptionContainer, imageviewSootheplusoptionStar,
          textviewSootheplusoptionBadge, textviewSootheplusoptionDescriptionone,
          textviewSootheplusoptionFrequency, textviewSootheplusoptionName,
          textviewSootheplusoptionPrice, viewSootheplusoptionBadgecontainer);
    }
    // For example, if the star image is absent, id holds the star id, and the message ends with
    // that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
