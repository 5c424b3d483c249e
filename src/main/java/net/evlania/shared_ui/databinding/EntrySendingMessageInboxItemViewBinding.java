/*
 * Binds one inflated inbox item layout to a typed holder of its root ConstraintLayout, two
 * TextViews and an ImageView. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere. bind looks each child up once, so later code reads the final fields instead
 * of searching the view tree again.
 */
package net.evlania.shared_ui.databinding;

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

import net.evlania.shared_ui.R;

public final class EntrySendingMessageInboxItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatRejectedMessage;

  @NonNull
  public final ImageView chatRejectedMessageIcon;

  @NonNull
  public final TextView chatRejectedSummary;

  private EntrySendingMessageInboxItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatRejectedMessage, @NonNull ImageView chatRejectedMessageIcon,
      @NonNull TextView chatRejectedSummary) {
    this.rootView = rootView;
    this.chatRejectedMessage = chatRejectedMessage;
    this.chatRejectedMessageIcon = chatRejectedMessageIcon;
    this.chatRejectedSummary = chatRejectedSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySendingMessageInboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySendingMessageInboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated view itself. A non-null
    // parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.entry_sending_message_inbox_item_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySendingMessageInboxItemViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports that view.
    int id;
    // A null lookup breaks out of this block, past the constructor, to the error path. Lookups run
    // in order, so only the first missing view is reported; for example, a missing icon leaves id
    // at R.id.chat_rejected_message_icon.
    missingId: {
      id = R.id.chat_rejected_message;
      TextView chatRejectedMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatRejectedMessage == null) {
        break missingId;
      }

      id = R.id.chat_rejected_message_icon;
      ImageView chatRejectedMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatRejectedMessageIcon == null) {
        break missingId;
      }

      id = R.id.chat_rejected_summary;
      TextView chatRejectedSummary = ViewBindings.findChildViewById(rootView, id);
      if (chatRejectedSummary == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new EntrySendingMessageInboxItemViewBinding((ConstraintLayout) rootView,
          chatRejectedMessage, chatRejectedMessageIcon, chatRejectedSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
