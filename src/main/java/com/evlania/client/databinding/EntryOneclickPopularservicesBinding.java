/*
 * Binds the entry_oneclick_popularservices layout, exposing its RecyclerView and title TextView as
 * final fields and the ConstraintLayout root through getRoot. inflate builds the layout detached,
 * adds it to a parent only on request, and calls bind, which succeeds only when both children are
 * found by id and otherwise throws a NullPointerException naming the missing one.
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

public final class EntryOneclickPopularservicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as found in the layout; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerviewOneclickpopularservicesPopularservices;

  @NonNull
  public final TextView textviewOneclickpopularservicesPopularservicestitle;

  private EntryOneclickPopularservicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewOneclickpopularservicesPopularservices,
      @NonNull TextView textviewOneclickpopularservicesPopularservicestitle) {
    this.rootView = rootView;
    this.recyclerviewOneclickpopularservicesPopularservices = recyclerviewOneclickpopularservicesPopularservices;
    this.textviewOneclickpopularservicesPopularservicestitle = textviewOneclickpopularservicesPopularservicestitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryOneclickPopularservicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryOneclickPopularservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params at inflation; attachToParent true
    // then attaches via addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.entry_oneclick_popularservices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryOneclickPopularservicesBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks straight to the exception, leaving id at the failed lookup; the
    // RecyclerView is checked before the title.
    missingId: {
      id = R.id.recyclerview_oneclickpopularservices_popularservices;
      RecyclerView recyclerviewOneclickpopularservicesPopularservices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOneclickpopularservicesPopularservices == null) {
        break missingId;
      }

      id = R.id.textview_oneclickpopularservices_popularservicestitle;
      TextView textviewOneclickpopularservicesPopularservicestitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOneclickpopularservicesPopularservicestitle == null) {
        break missingId;
      }

      return new EntryOneclickPopularservicesBinding((ConstraintLayout) rootView, recyclerviewOneclickpopularservicesPopularservices,
          textviewOneclickpopularservicesPopularservicestitle);
    }
    // getResourceName converts the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
