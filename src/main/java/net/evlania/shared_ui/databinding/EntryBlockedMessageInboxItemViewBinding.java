/*
 * Binds the three TextViews of the entry_blocked_message_inbox_item_view layout (a message plus
 * its date and time) under a ConstraintLayout root. inflate builds the view tree and hands it to
 * bind, the only place the binding is constructed. bind checks the children in a fixed order and
 * throws on the first absent one, so callers get either all three views or an exception.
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

public final class EntryBlockedMessageInboxItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatBlockedMessage;

  @NonNull
  public final TextView chatBlockedMessageDate;

  @NonNull
  public final TextView chatBlockedMessageTime;

  private EntryBlockedMessageInboxItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatBlockedMessage, @NonNull TextView chatBlockedMessageDate,
      @NonNull TextView chatBlockedMessageTime) {
    this.rootView = rootView;
    this.chatBlockedMessage = chatBlockedMessage;
    this.chatBlockedMessageDate = chatBlockedMessageDate;
    this.chatBlockedMessageTime = chatBlockedMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryBlockedMessageInboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBlockedMessageInboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_blocked_message_inbox_item_view, parent, false);
    // Adding the root here, rather than letting the inflater attach it, keeps bind working on the
    // inflated layout itself. With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBlockedMessageInboxItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, then breaks out of this block on null. The first missing
    // child, checked in message, date, time order, decides the exception text.
    missingId: {
      id = R.id.chat_blocked_message;
      TextView chatBlockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatBlockedMessage == null) {
        break missingId;
      }

      id = R.id.chat_blocked_message_date;
      TextView chatBlockedMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (chatBlockedMessageDate == null) {
        break missingId;
      }

      id = R.id.chat_blocked_message_time;
      TextView chatBlockedMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (chatBlockedMessageTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the children were found.
      return new EntryBlockedMessageInboxItemViewBinding((ConstraintLayout) rootView,
          chatBlockedMessage, chatBlockedMessageDate, chatBlockedMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
