/*
 * Binds the inbox container layout to a holder of its root ConstraintLayout and one FrameLayout.
 * inflate creates the tree and passes it to bind, which looks up the single child by ID and throws
 * a NullPointerException naming it if it is missing.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evlania.shared_ui.R;

public final class FragmentInboxContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout inboxChatFragmentsContainer;

  private FragmentInboxContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout inboxChatFragmentsContainer) {
    this.rootView = rootView;
    this.inboxChatFragmentsContainer = inboxChatFragmentsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; a non-null parent only contributes
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_inbox_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxContainerBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the check and the throw sit inline.
    int id = R.id.inbox_chat_fragments_container;
    FrameLayout inboxChatFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
    if (inboxChatFragmentsContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
    // ClassCastException after the child lookup has succeeded.
    return new FragmentInboxContainerBinding((ConstraintLayout) rootView,
        inboxChatFragmentsContainer);
  }
}
