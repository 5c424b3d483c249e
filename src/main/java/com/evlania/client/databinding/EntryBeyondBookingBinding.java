/*
 * Binds the entry_beyond_booking layout, a ConstraintLayout with a RecyclerView and a title text
 * view, whose ids tie them to a dynamic home screen. The inflate overloads produce the tree and
 * delegate to bind. bind resolves both children in order and either returns a fully populated
 * binding or throws a NullPointerException naming the first missing id.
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

public final class EntryBeyondBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed so callers can attach an adapter and layout manager; bind itself sets neither.
   */
  @NonNull
  public final RecyclerView recyclerviewDynamichomescreenBeyondbooking;

  @NonNull
  public final TextView textviewDynamichomescreenBeyondbookingtitle;

  private EntryBeyondBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamichomescreenBeyondbooking,
      @NonNull TextView textviewDynamichomescreenBeyondbookingtitle) {
    this.rootView = rootView;
    this.recyclerviewDynamichomescreenBeyondbooking = recyclerviewDynamichomescreenBeyondbooking;
    this.textviewDynamichomescreenBeyondbookingtitle = textviewDynamichomescreenBeyondbookingtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryBeyondBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBeyondBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees the returned view is this layout's root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.entry_beyond_booking, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBeyondBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked before the title, so the list's id is reported when both are missing.
      id = R.id.recyclerview_dynamichomescreen_beyondbooking;
      RecyclerView recyclerviewDynamichomescreenBeyondbooking = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamichomescreenBeyondbooking == null) {
        break missingId;
      }

      id = R.id.textview_dynamichomescreen_beyondbookingtitle;
      TextView textviewDynamichomescreenBeyondbookingtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamichomescreenBeyondbookingtitle == null) {
        break missingId;
      }

      return new EntryBeyondBookingBinding((ConstraintLayout) rootView,
          recyclerviewDynamichomescreenBeyondbooking, textviewDynamichomescreenBeyondbookingtitle);
    }
    // Only the break paths reach here, so id is the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
