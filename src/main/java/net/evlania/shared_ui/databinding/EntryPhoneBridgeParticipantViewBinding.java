/*
 * Binds the entry_phone_bridge_participant_view layout: an avatar ImageView, a nested
 * ConstraintLayout cell, a chevron ImageView and a label TextView inside a ConstraintLayout root.
 * Both inflate overloads lead into bind, the only caller of the private constructor, so every
 * binding holds four non-null children. If the layout lacks any of them, the result is a
 * NullPointerException naming that id.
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

public final class EntryPhoneBridgeParticipantViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inboxChatCallMemberAvatar;

  /**
   * bind finds this by an id lookup, so it is a view inside the layout, not the object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout inboxChatCallMemberCell;

  @NonNull
  public final ImageView inboxChatCallMemberChevron;

  @NonNull
  public final TextView inboxChatCallMemberLabel;

  private EntryPhoneBridgeParticipantViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inboxChatCallMemberAvatar,
      @NonNull ConstraintLayout inboxChatCallMemberCell,
      @NonNull ImageView inboxChatCallMemberChevron, @NonNull TextView inboxChatCallMemberLabel) {
    this.rootView = rootView;
    this.inboxChatCallMemberAvatar = inboxChatCallMemberAvatar;
    this.inboxChatCallMemberCell = inboxChatCallMemberCell;
    this.inboxChatCallMemberChevron = inboxChatCallMemberChevron;
    this.inboxChatCallMemberLabel = inboxChatCallMemberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryPhoneBridgeParticipantViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryPhoneBridgeParticipantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching happens separately, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.entry_phone_bridge_participant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryPhoneBridgeParticipantViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run avatar, cell, chevron, label, and id is reassigned before each one, so a
    // break leaves it at the failing id. If a layout lacks only the chevron, the message ends with
    // that id's resource name.
    missingId: {
      id = R.id.inbox_chat_call_member_avatar;
      ImageView inboxChatCallMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatCallMemberAvatar == null) {
        break missingId;
      }

      id = R.id.inbox_chat_call_member_cell;
      ConstraintLayout inboxChatCallMemberCell = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatCallMemberCell == null) {
        break missingId;
      }

      id = R.id.inbox_chat_call_member_chevron;
      ImageView inboxChatCallMemberChevron = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatCallMemberChevron == null) {
        break missingId;
      }

      id = R.id.inbox_chat_call_member_label;
      TextView inboxChatCallMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatCallMemberLabel == null) {
        break missingId;
      }

      return new EntryPhoneBridgeParticipantViewBinding((ConstraintLayout) rootView,
          inboxChatCallMemberAvatar, inboxChatCallMemberCell, inboxChatCallMemberChevron,
          inboxChatCallMemberLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
