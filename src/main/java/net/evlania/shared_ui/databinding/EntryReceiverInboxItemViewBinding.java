/*
 * Binds the entry_receiver_inbox_item_view layout: four TextViews for the message, date, member
 * name and time, and an avatar ImageView, under a ConstraintLayout root. inflate creates the views
 * and always returns through bind, which checks all five children before calling the private
 * constructor. The fields are final and set once, so a binding reflects the tree it was built
 * from.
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

public final class EntryReceiverInboxItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatReceiverMessage;

  @NonNull
  public final ImageView chatReceiverMessageAvatar;

  @NonNull
  public final TextView chatReceiverMessageDate;

  @NonNull
  public final TextView chatReceiverMessageMemberName;

  @NonNull
  public final TextView chatReceiverMessageTime;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private EntryReceiverInboxItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatReceiverMessage, @NonNull ImageView chatReceiverMessageAvatar,
      @NonNull TextView chatReceiverMessageDate,
      @NonNull TextView chatReceiverMessageMemberName, @NonNull TextView chatReceiverMessageTime) {
    this.rootView = rootView;
    this.chatReceiverMessage = chatReceiverMessage;
    this.chatReceiverMessageAvatar = chatReceiverMessageAvatar;
    this.chatReceiverMessageDate = chatReceiverMessageDate;
    this.chatReceiverMessageMemberName = chatReceiverMessageMemberName;
    this.chatReceiverMessageTime = chatReceiverMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryReceiverInboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false. The root is then unattached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryReceiverInboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_receiver_inbox_item_view, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The view
    // is added before bind checks its children, so a failed bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryReceiverInboxItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run message, avatar, date, member name, time. The first null sets the
    // reported id, and the views after it are not looked up.
    missingId: {
      id = R.id.chat_receiver_message;
      TextView chatReceiverMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatReceiverMessage == null) {
        break missingId;
      }

      id = R.id.chat_receiver_message_avatar;
      ImageView chatReceiverMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatReceiverMessageAvatar == null) {
        break missingId;
      }

      id = R.id.chat_receiver_message_date;
      TextView chatReceiverMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (chatReceiverMessageDate == null) {
        break missingId;
      }

      id = R.id.chat_receiver_message_member_name;
      TextView chatReceiverMessageMemberName = ViewBindings.findChildViewById(rootView, id);
      if (chatReceiverMessageMemberName == null) {
        break missingId;
      }

      id = R.id.chat_receiver_message_time;
      TextView chatReceiverMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (chatReceiverMessageTime == null) {
        break missingId;
      }

      return new EntryReceiverInboxItemViewBinding((ConstraintLayout) rootView, chatReceiverMessage,
          chatReceiverMessageAvatar, chatReceiverMessageDate, chatReceiverMessageMemberName,
          chatReceiverMessageTime);
    }
    // This is reached only through a break, and each break follows an assignment, so id always
    // holds the failing lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
