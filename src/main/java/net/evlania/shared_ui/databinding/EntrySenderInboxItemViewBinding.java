/*
 * Binds the entry_sender_inbox_item_view layout: message, date and time TextViews inside a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, the only caller of the
 * private constructor, so every instance holds three non-null children or is never created.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evlania.shared_ui.R;

public final class EntrySenderInboxItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatSenderMessage;

  @NonNull
  public final TextView chatSenderMessageDate;

  @NonNull
  public final TextView chatSenderMessageTime;

  private EntrySenderInboxItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatSenderMessage, @NonNull TextView chatSenderMessageDate,
      @NonNull TextView chatSenderMessageTime) {
    this.rootView = rootView;
    this.chatSenderMessage = chatSenderMessage;
    this.chatSenderMessageDate = chatSenderMessageDate;
    this.chatSenderMessageTime = chatSenderMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySenderInboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and does no attaching, so the caller has to add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySenderInboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout parameters. Passing false
    // keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.entry_sender_inbox_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySenderInboxItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run message, date, time, and each break carries the current id out. If date and
    // time are both absent, the message names only the date.
    missingId: {
      id = R.id.chat_sender_message;
      TextView chatSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatSenderMessage == null) {
        break missingId;
      }

      id = R.id.chat_sender_message_date;
      TextView chatSenderMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (chatSenderMessageDate == null) {
        break missingId;
      }

      id = R.id.chat_sender_message_time;
      TextView chatSenderMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (chatSenderMessageTime == null) {
        break missingId;
      }

      // The root cast comes last, after all the children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new EntrySenderInboxItemViewBinding((ConstraintLayout) rootView, chatSenderMessage,
          chatSenderMessageDate, chatSenderMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
