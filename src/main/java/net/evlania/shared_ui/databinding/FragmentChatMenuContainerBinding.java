/*
 * Binds the chat menu layout to a holder of its root ConstraintLayout and eleven child views: two
 * plain Views, two ConstraintLayouts, five ImageViews and two TextViews. inflate creates the tree
 * and passes it to bind, which resolves every child by ID in declaration order. bind then hands
 * all eleven to the private constructor, so a binding exists only when every view was found.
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

public final class FragmentChatMenuContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View inboxCharHelpcenterDividerlane;

  @NonNull
  public final View inboxCharReportDividerlane;

  /**
   * A nested ConstraintLayout found by ID under the root, and distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout inboxChatHelpcenterCell;

  @NonNull
  public final ImageView inboxChatHelpcenterChevron;

  @NonNull
  public final ImageView inboxChatHelpcenterIcon;

  @NonNull
  public final TextView inboxChatHelpcenterLabel;

  @NonNull
  public final ImageView inboxChatMenuClosebtn;

  @NonNull
  public final ConstraintLayout inboxChatReportCell;

  @NonNull
  public final ImageView inboxChatReportChevron;

  @NonNull
  public final ImageView inboxChatReportIcon;

  @NonNull
  public final TextView inboxChatReportLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentChatMenuContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View inboxCharHelpcenterDividerlane, @NonNull View inboxCharReportDividerlane,
      @NonNull ConstraintLayout inboxChatHelpcenterCell,
      @NonNull ImageView inboxChatHelpcenterChevron, @NonNull ImageView inboxChatHelpcenterIcon,
      @NonNull TextView inboxChatHelpcenterLabel, @NonNull ImageView inboxChatMenuClosebtn,
      @NonNull ConstraintLayout inboxChatReportCell, @NonNull ImageView inboxChatReportChevron,
      @NonNull ImageView inboxChatReportIcon, @NonNull TextView inboxChatReportLabel) {
    this.rootView = rootView;
    this.inboxCharHelpcenterDividerlane = inboxCharHelpcenterDividerlane;
    this.inboxCharReportDividerlane = inboxCharReportDividerlane;
    this.inboxChatHelpcenterCell = inboxChatHelpcenterCell;
    this.inboxChatHelpcenterChevron = inboxChatHelpcenterChevron;
    this.inboxChatHelpcenterIcon = inboxChatHelpcenterIcon;
    this.inboxChatHelpcenterLabel = inboxChatHelpcenterLabel;
    this.inboxChatMenuClosebtn = inboxChatMenuClosebtn;
    this.inboxChatReportCell = inboxChatReportCell;
    this.inboxChatReportChevron = inboxChatReportChevron;
    this.inboxChatReportIcon = inboxChatReportIcon;
    this.inboxChatReportLabel = inboxChatReportLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are ignored during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated view; a non-null parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_chat_menu_container, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMenuContainerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports that view.
    int id;
    // findChildViewById searches rootView's descendants, so children inside the nested cells are
    // found at any depth, but rootView itself is never matched.
    missingId: {
      // The first missing ID breaks out with id still set to it. For example, if only
      // R.id.inbox_chat_report_label is absent, all ten earlier lookups succeed and the message
      // names that label.
      id = R.id.inbox_char_helpcenter_dividerlane;
      View inboxCharHelpcenterDividerlane = ViewBindings.findChildViewById(rootView, id);
      if (inboxCharHelpcenterDividerlane == null) {
        break missingId;
      }

      id = R.id.inbox_char_report_dividerlane;
      View inboxCharReportDividerlane = ViewBindings.findChildViewById(rootView, id);
      if (inboxCharReportDividerlane == null) {
        break missingId;
      }

      id = R.id.inbox_chat_helpcenter_cell;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // type under this ID throws ClassCastException.
      ConstraintLayout inboxChatHelpcenterCell = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatHelpcenterCell == null) {
        break missingId;
      }

      id = R.id.inbox_chat_helpcenter_chevron;
      ImageView inboxChatHelpcenterChevron = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatHelpcenterChevron == null) {
        break missingId;
      }

      id = R.id.inbox_chat_helpcenter_icon;
      ImageView inboxChatHelpcenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatHelpcenterIcon == null) {
        break missingId;
      }

      id = R.id.inbox_chat_helpcenter_label;
      TextView inboxChatHelpcenterLabel = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatHelpcenterLabel == null) {
        break missingId;
      }

      id = R.id.inbox_chat_menu_closebtn;
      ImageView inboxChatMenuClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatMenuClosebtn == null) {
        break missingId;
      }

      id = R.id.inbox_chat_report_cell;
      ConstraintLayout inboxChatReportCell = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatReportCell == null) {
        break missingId;
      }

      id = R.id.inbox_chat_report_chevron;
      ImageView inboxChatReportChevron = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatReportChevron == null) {
        break missingId;
      }

      id = R.id.inbox_chat_report_icon;
      ImageView inboxChatReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatReportIcon == null) {
        break missingId;
      }

      id = R.id.inbox_chat_report_label;
      TextView inboxChatReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatReportLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several arguments share a
      // type, so a swap would still compile but bind the wrong views.
      return new FragmentChatMenuContainerBinding((ConstraintLayout) rootView,
          inboxCharHelpcenterDividerlane, inboxCharReportDividerlane, inboxChatHelpcenterCell,
          inboxChatHelpcenterChevron, inboxChatHelpcenterIcon, inboxChatHelpcenterLabel,
          inboxChatMenuClosebtn, inboxChatReportCell, inboxChatReportChevron, inboxChatReportIcon,
          inboxChatReportLabel);
    }
    // getResourceName gives the "package:id/name" form, so the message names the layout ID rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
