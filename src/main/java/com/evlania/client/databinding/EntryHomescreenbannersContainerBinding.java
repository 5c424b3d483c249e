/*
 * Binds a section layout that holds a header text view and a RecyclerView under a ConstraintLayout
 * root. Inflation and binding follow one path. inflate builds the view tree without attaching it,
 * adds it to parent if asked, and passes it to bind. bind resolves both children and throws naming
 * the first missing one.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryHomescreenbannersContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only references the list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewDynamichomescreenHomescreenbanners;

  @NonNull
  public final TextView textviewDynamichomescreenHomescreenbannersheader;

  /**
   * Private so that instances come only from bind, after both children were found.
   */
  private EntryHomescreenbannersContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamichomescreenHomescreenbanners,
      @NonNull TextView textviewDynamichomescreenHomescreenbannersheader) {
    this.rootView = rootView;
    this.recyclerviewDynamichomescreenHomescreenbanners = recyclerviewDynamichomescreenHomescreenbanners;
    this.textviewDynamichomescreenHomescreenbannersheader = textviewDynamichomescreenHomescreenbannersheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryHomescreenbannersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; when attachToParent is false parent may
   * be null, and the root then gets no layout params from a container.
   */
  @NonNull
  public static EntryHomescreenbannersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_homescreenbanners_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryHomescreenbannersContainerBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup that failed so the message after the block can name it.
    int id;
    missingId: {
      // The list is looked up before the header, so if both are absent the error names the list
      // id.
      id = R.id.recyclerview_dynamichomescreen_homescreenbanners;
      RecyclerView recyclerviewDynamichomescreenHomescreenbanners = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamichomescreenHomescreenbanners == null) {
        break missingId;
      }

      id = R.id.textview_dynamichomescreen_homescreenbannersheader;
      TextView textviewDynamichomescreenHomescreenbannersheader = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamichomescreenHomescreenbannersheader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new EntryHomescreenbannersContainerBinding((ConstraintLayout) rootView,
          recyclerviewDynamichomescreenHomescreenbanners,
          textviewDynamichomescreenHomescreenbannersheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
