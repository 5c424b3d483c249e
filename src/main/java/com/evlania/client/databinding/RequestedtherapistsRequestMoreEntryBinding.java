/*
 * Holds typed references to the views of the requestedtherapists_request_more_entry layout so
 * callers reach them without their own lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind finds the arrow, description and icon children by ID, reuses the root
 * itself as the entry container, and constructs the instance. bind can also be called directly on
 * a view inflated elsewhere. A missing child stops binding with a NullPointerException that names
 * the first ID not found.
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

public final class RequestedtherapistsRequestMoreEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView requestMoreProsArrow;

  @NonNull
  public final TextView requestMoreProsDesc;

  /**
   * Same object as rootView: bind fills it by casting the root, because the child lookup never
   * matches the root view itself.
   */
  @NonNull
  public final ConstraintLayout requestMoreProsEntryContainer;

  @NonNull
  public final ImageView requestMoreProsIcon;

  private RequestedtherapistsRequestMoreEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView requestMoreProsArrow, @NonNull TextView requestMoreProsDesc,
      @NonNull ConstraintLayout requestMoreProsEntryContainer,
      @NonNull ImageView requestMoreProsIcon) {
    this.rootView = rootView;
    this.requestMoreProsArrow = requestMoreProsArrow;
    this.requestMoreProsDesc = requestMoreProsDesc;
    this.requestMoreProsEntryContainer = requestMoreProsEntryContainer;
    this.requestMoreProsIcon = requestMoreProsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestedtherapistsRequestMoreEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // own layout attributes are not applied and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestedtherapistsRequestMoreEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than parent,
    // which is the view bind needs. The root is attached separately afterwards, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.requestedtherapists_request_more_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestedtherapistsRequestMoreEntryBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the ID is stored in id. A break out of this block therefore leaves id
    // holding the first ID that was not found, and the IDs after it are not checked.
    missingId: {
      id = R.id.request_more_pros_arrow;
      ImageView requestMoreProsArrow = ViewBindings.findChildViewById(rootView, id);
      if (requestMoreProsArrow == null) {
        break missingId;
      }

      id = R.id.request_more_pros_desc;
      TextView requestMoreProsDesc = ViewBindings.findChildViewById(rootView, id);
      if (requestMoreProsDesc == null) {
        break missingId;
      }

      ConstraintLayout requestMoreProsEntryContainer = (ConstraintLayout) rootView;

      id = R.id.request_more_pros_icon;
      ImageView requestMoreProsIcon = ViewBindings.findChildViewById(rootView, id);
      if (requestMoreProsIcon == null) {
        break missingId;
      }

      return new RequestedtherapistsRequestMoreEntryBinding((ConstraintLayout) rootView,
          requestMoreProsArrow, requestMoreProsDesc, requestMoreProsEntryContainer,
          requestMoreProsIcon);
    }
    // getResourceName expands the numeric ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
