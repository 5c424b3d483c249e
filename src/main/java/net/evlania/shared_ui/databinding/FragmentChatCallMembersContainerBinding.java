/*
 * Binds the inflated call members layout to a holder of its root ConstraintLayout, an ImageView
 * and a RecyclerView. inflate builds the view tree and hands it to bind, which resolves both
 * children by ID. bind throws a NullPointerException naming the first child it cannot find, and
 * the resulting fields stay fixed for the binding's life.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evlania.shared_ui.R;

public final class FragmentChatCallMembersContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inboxChatCallMembersClosebtn;

  @NonNull
  public final RecyclerView inboxChatCallMembersList;

  private FragmentChatCallMembersContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inboxChatCallMembersClosebtn,
      @NonNull RecyclerView inboxChatCallMembersList) {
    this.rootView = rootView;
    this.inboxChatCallMembersClosebtn = inboxChatCallMembersClosebtn;
    this.inboxChatCallMembersList = inboxChatCallMembersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCallMembersContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatCallMembersContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match parent
    // without adding it, so the inflated view, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_chat_call_members_container, parent, false);
    // addView is called directly on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatCallMembersContainerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports that view.
    int id;
    // Lookup order decides which ID is reported: if both children are missing, only
    // R.id.inbox_chat_call_members_closebtn appears in the message.
    missingId: {
      id = R.id.inbox_chat_call_members_closebtn;
      ImageView inboxChatCallMembersClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatCallMembersClosebtn == null) {
        break missingId;
      }

      id = R.id.inbox_chat_call_members_list;
      RecyclerView inboxChatCallMembersList = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatCallMembersList == null) {
        break missingId;
      }

      return new FragmentChatCallMembersContainerBinding((ConstraintLayout) rootView,
          inboxChatCallMembersClosebtn, inboxChatCallMembersList);
    }
    // getResourceName turns the integer ID into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
