/*
 * Binds the entry_oneclick_newservices layout, giving callers its RecyclerView and title TextView
 * as final fields with the ConstraintLayout root behind getRoot. inflate creates the views
 * detached and optionally adds them to a parent before bind checks that both children exist; bind
 * throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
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

public final class EntryOneclickNewservicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView is exposed as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewOneclicknewservicesNewservices;

  @NonNull
  public final TextView textviewOneclicknewservicesNewservicestitle;

  private EntryOneclickNewservicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewOneclicknewservicesNewservices,
      @NonNull TextView textviewOneclicknewservicesNewservicestitle) {
    this.rootView = rootView;
    this.recyclerviewOneclicknewservicesNewservices = recyclerviewOneclicknewservicesNewservices;
    this.textviewOneclicknewservicesNewservicestitle = textviewOneclicknewservicesNewservicestitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryOneclickNewservicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryOneclickNewservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with attachToParent true, addView below does it and
    // the parent must not be null.
    View root = inflater.inflate(R.layout.entry_oneclick_newservices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryOneclickNewservicesBinding bind(@NonNull View rootView) {
    int id;
    // A missing RecyclerView breaks here before the title lookup runs, so the message names the
    // RecyclerView id.
    missingId: {
      id = R.id.recyclerview_oneclicknewservices_newservices;
      RecyclerView recyclerviewOneclicknewservicesNewservices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOneclicknewservicesNewservices == null) {
        break missingId;
      }

      id = R.id.textview_oneclicknewservices_newservicestitle;
      TextView textviewOneclicknewservicesNewservicestitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOneclicknewservicesNewservicestitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new EntryOneclickNewservicesBinding((ConstraintLayout) rootView, recyclerviewOneclicknewservicesNewservices,
          textviewOneclicknewservicesNewservicestitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
