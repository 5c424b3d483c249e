/*
 * Binds the inbox chat screen layout to a holder of its root ConstraintLayout and twenty public
 * view fields, one of which is the root itself. inflate creates the tree and passes it to bind.
 * bind takes the root as inboxChatContainer, looks up the other nineteen views by ID in order and
 * throws a NullPointerException naming the first one it cannot find. Only a fully resolved set
 * reaches the private constructor, so every field is non-null for the binding's lifetime.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import net.evlania.shared_ui.R;

public final class FragmentInboxChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatUpArrow;

  @NonNull
  public final ImageView inboxChatBackArrow;

  /**
   * Not looked up by ID: bind assigns the root view here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout inboxChatContainer;

  @NonNull
  public final ConstraintLayout inboxChatHeaderContainer;

  /**
   * A ConstraintLayout Guideline, bound like any other view even though it only serves as an
   * anchor for constraints.
   */
  @NonNull
  public final Guideline inboxChatHeaderGuideline;

  @NonNull
  public final ImageView inboxChatMenu;

  /**
   * bind only resolves the RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView inboxChatMessagesList;

  @NonNull
  public final ImageView inboxChatPhone;

  @NonNull
  public final TextView inboxHeaderLastSeen;

  @NonNull
  public final TextView inboxHeaderTitle;

  @NonNull
  public final MaterialCardView inboxSessionCardContainer;

  @NonNull
  public final TextView inboxSessionDescr;

  @NonNull
  public final ConstraintLayout inboxSessionDescriptionContainer;

  @NonNull
  public final ImageView inboxSessionImage;

  @NonNull
  public final ImageView inboxSessionRightchevron;

  @NonNull
  public final TextView inboxSessionTitle;

  @NonNull
  public final ConstraintLayout inputChatMessageBox;

  @NonNull
  public final TextInputEditText inputChatMessageEdittext;

  @NonNull
  public final View viewHeaderDivider;

  @NonNull
  public final View viewSessionDetailsDivider;

  /**
   * Private, so the only way to get an instance is through bind, which has already verified every
   * argument.
   */
  private FragmentInboxChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatUpArrow, @NonNull ImageView inboxChatBackArrow,
      @NonNull ConstraintLayout inboxChatContainer,
      @NonNull ConstraintLayout inboxChatHeaderContainer,
      @NonNull Guideline inboxChatHeaderGuideline, @NonNull ImageView inboxChatMenu,
      @NonNull RecyclerView inboxChatMessagesList, @NonNull ImageView inboxChatPhone,
      @NonNull TextView inboxHeaderLastSeen, @NonNull TextView inboxHeaderTitle,
      @NonNull MaterialCardView inboxSessionCardContainer, @NonNull TextView inboxSessionDescr,
      @NonNull ConstraintLayout inboxSessionDescriptionContainer,
      @NonNull ImageView inboxSessionImage, @NonNull ImageView inboxSessionRightchevron,
      @NonNull TextView inboxSessionTitle, @NonNull ConstraintLayout inputChatMessageBox,
      @NonNull TextInputEditText inputChatMessageEdittext, @NonNull View viewHeaderDivider,
      @NonNull View viewSessionDetailsDivider) {
    this.rootView = rootView;
    this.chatUpArrow = chatUpArrow;
    this.inboxChatBackArrow = inboxChatBackArrow;
    this.inboxChatContainer = inboxChatContainer;
    this.inboxChatHeaderContainer = inboxChatHeaderContainer;
    this.inboxChatHeaderGuideline = inboxChatHeaderGuideline;
    this.inboxChatMenu = inboxChatMenu;
    this.inboxChatMessagesList = inboxChatMessagesList;
    this.inboxChatPhone = inboxChatPhone;
    this.inboxHeaderLastSeen = inboxHeaderLastSeen;
    this.inboxHeaderTitle = inboxHeaderTitle;
    this.inboxSessionCardContainer = inboxSessionCardContainer;
    this.inboxSessionDescr = inboxSessionDescr;
    this.inboxSessionDescriptionContainer = inboxSessionDescriptionContainer;
    this.inboxSessionImage = inboxSessionImage;
    this.inboxSessionRightchevron = inboxSessionRightchevron;
    this.inboxSessionTitle = inboxSessionTitle;
    this.inputChatMessageBox = inputChatMessageBox;
    this.inputChatMessageEdittext = inputChatMessageEdittext;
    this.viewHeaderDivider = viewHeaderDivider;
    this.viewSessionDetailsDivider = viewSessionDetailsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than parent, while a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_inbox_chat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxChatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports that view.
    int id;
    // A null lookup jumps out of this block, skipping the return, and lands on the error path with
    // id set to the view that failed. findChildViewById searches descendants only, which is why
    // the root is taken by a cast instead of a lookup.
    missingId: {
      // Lookups follow declaration order, so when several views are missing only the earliest is
      // reported. For example, if chat_up_arrow and inbox_chat_menu are both absent, the message
      // names only R.id.chat_up_arrow.
      id = R.id.chat_up_arrow;
      ImageView chatUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (chatUpArrow == null) {
        break missingId;
      }

      id = R.id.inbox_chat_back_arrow;
      ImageView inboxChatBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatBackArrow == null) {
        break missingId;
      }

      // The root view itself is the chat container.
      ConstraintLayout inboxChatContainer = (ConstraintLayout) rootView;

      // By here the root has been cast, so a root that is not a ConstraintLayout has already
      // thrown ClassCastException, unless one of the two earlier lookups failed first and took the
      // error path.
      id = R.id.inbox_chat_header_container;
      ConstraintLayout inboxChatHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatHeaderContainer == null) {
        break missingId;
      }

      id = R.id.inbox_chat_header_guideline;
      Guideline inboxChatHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatHeaderGuideline == null) {
        break missingId;
      }

      id = R.id.inbox_chat_menu;
      ImageView inboxChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatMenu == null) {
        break missingId;
      }

      id = R.id.inbox_chat_messages_list;
      RecyclerView inboxChatMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatMessagesList == null) {
        break missingId;
      }

      id = R.id.inbox_chat_phone;
      ImageView inboxChatPhone = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatPhone == null) {
        break missingId;
      }

      id = R.id.inbox_header_last_seen;
      TextView inboxHeaderLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (inboxHeaderLastSeen == null) {
        break missingId;
      }

      id = R.id.inbox_header_title;
      TextView inboxHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxHeaderTitle == null) {
        break missingId;
      }

      id = R.id.inbox_session_card_container;
      // The found view is cast to MaterialCardView at this assignment; a view of another type
      // under this ID throws ClassCastException.
      MaterialCardView inboxSessionCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxSessionCardContainer == null) {
        break missingId;
      }

      id = R.id.inbox_session_descr;
      TextView inboxSessionDescr = ViewBindings.findChildViewById(rootView, id);
      if (inboxSessionDescr == null) {
        break missingId;
      }

      id = R.id.inbox_session_description_container;
      ConstraintLayout inboxSessionDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxSessionDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.inbox_session_image;
      ImageView inboxSessionImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxSessionImage == null) {
        break missingId;
      }

      id = R.id.inbox_session_rightchevron;
      ImageView inboxSessionRightchevron = ViewBindings.findChildViewById(rootView, id);
      if (inboxSessionRightchevron == null) {
        break missingId;
      }

      id = R.id.inbox_session_title;
      TextView inboxSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxSessionTitle == null) {
        break missingId;
      }

      // Each view is found by searching from the root, not from its container. If an ID occurs
      // more than once in the tree, the first match in the traversal is the one bound.
      id = R.id.input_chat_message_box;
      ConstraintLayout inputChatMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (inputChatMessageBox == null) {
        break missingId;
      }

      id = R.id.input_chat_message_edittext;
      TextInputEditText inputChatMessageEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputChatMessageEdittext == null) {
        break missingId;
      }

      id = R.id.view_header_divider;
      View viewHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderDivider == null) {
        break missingId;
      }

      id = R.id.view_session_details_divider;
      View viewSessionDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSessionDetailsDivider == null) {
        break missingId;
      }

      // The root goes in twice, first as rootView and then as inboxChatContainer. The remaining
      // arguments must keep the constructor's parameter order, since many share a type and a swap
      // would still compile.
      return new FragmentInboxChatBinding(inboxChatContainer, chatUpArrow,
          inboxChatBackArrow, inboxChatContainer, inboxChatHeaderContainer,
          inboxChatHeaderGuideline, inboxChatMenu, inboxChatMessagesList, inboxChatPhone,
          inboxHeaderLastSeen, inboxHeaderTitle, inboxSessionCardContainer, inboxSessionDescr,
          inboxSessionDescriptionContainer, inboxSessionImage, inboxSessionRightchevron,
          inboxSessionTitle, inputChatMessageBox, inputChatMessageEdittext, viewHeaderDivider,
          viewSessionDetailsDivider);
    }
    // The message carries the "package:id/name" resource name; for example, it ends in
    // id/view_session_details_divider when the last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
