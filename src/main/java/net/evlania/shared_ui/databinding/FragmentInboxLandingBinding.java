/*
 * Holds typed references to the fragment_inbox_landing views: the ConstraintLayout root and one
 * RecyclerView. Both inflate overloads build the tree and hand it to bind, which can also wrap a
 * tree inflated elsewhere and throws if the list is absent. The root doubles as
 * inboxPreviewMessagesContainer, so both fields point to the same view.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evlania.shared_ui.R;

public final class FragmentInboxLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inboxPreviewMessagesContainer;

  @NonNull
  public final RecyclerView inboxPreviewMessagesList;

  private FragmentInboxLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inboxPreviewMessagesContainer,
      @NonNull RecyclerView inboxPreviewMessagesList) {
    this.rootView = rootView;
    this.inboxPreviewMessagesContainer = inboxPreviewMessagesContainer;
    this.inboxPreviewMessagesList = inboxPreviewMessagesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root,
    // while adding it is left to the step below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_inbox_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast without a lookup, because the container is the root itself. A root of another type
      // throws ClassCastException here, before the list is searched.
      ConstraintLayout inboxPreviewMessagesContainer = (ConstraintLayout) rootView;

      id = R.id.inbox_preview_messages_list;
      RecyclerView inboxPreviewMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (inboxPreviewMessagesList == null) {
        break missingId;
      }

      return new FragmentInboxLandingBinding((ConstraintLayout) rootView,
          inboxPreviewMessagesContainer, inboxPreviewMessagesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
