/*
 * Wraps the entry_loading_messages_inbox_item_view layout, whose ConstraintLayout root is also the
 * only exposed view: chatLoadingMessagesIndicator and the root are the same object. inflate builds
 * the tree and passes it to bind, which does no child lookups.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.evlania.shared_ui.R;

public final class EntryLoadingMessagesInboxItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatLoadingMessagesIndicator;

  private EntryLoadingMessagesInboxItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatLoadingMessagesIndicator) {
    this.rootView = rootView;
    this.chatLoadingMessagesIndicator = chatLoadingMessagesIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryLoadingMessagesInboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryLoadingMessagesInboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_loading_messages_inbox_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryLoadingMessagesInboxItemViewBinding bind(@NonNull View rootView) {
    // This is the only check besides the cast. Casting null would succeed and yield a binding with
    // null fields, so a null root is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. The cast throws ClassCastException if the layout's root
    // is not a ConstraintLayout.
    ConstraintLayout chatLoadingMessagesIndicator = (ConstraintLayout) rootView;

    return new EntryLoadingMessagesInboxItemViewBinding((ConstraintLayout) rootView, chatLoadingMessagesIndicator);
  }
}
