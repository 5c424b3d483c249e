/*
 * Gives typed access to the views of the fragment_message_sent layout: the ConstraintLayout root,
 * one ImageView and three TextViews. The inflate overloads create the tree from the layout and
 * pass it to bind, and bind can also wrap a tree that already exists. bind resolves every child
 * before constructing the object, so a finished binding never holds a null field.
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

public final class FragmentMessageSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageSentAction;

  @NonNull
  public final TextView messageSentDesc;

  @NonNull
  public final ImageView messageSentIcon;

  @NonNull
  public final TextView messageSentTitle;

  private FragmentMessageSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageSentAction, @NonNull TextView messageSentDesc,
      @NonNull ImageView messageSentIcon, @NonNull TextView messageSentTitle) {
    this.rootView = rootView;
    this.messageSentAction = messageSentAction;
    this.messageSentDesc = messageSentDesc;
    this.messageSentIcon = messageSentIcon;
    this.messageSentTitle = messageSentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root. With no parent, the layout params declared on the
    // layout's root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_sent, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.message_sent_action;
      TextView messageSentAction = ViewBindings.findChildViewById(rootView, id);
      if (messageSentAction == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a break, it names the view that failed.
      id = R.id.message_sent_desc;
      TextView messageSentDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageSentDesc == null) {
        break missingId;
      }

      id = R.id.message_sent_icon;
      ImageView messageSentIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageSentIcon == null) {
        break missingId;
      }

      id = R.id.message_sent_title;
      TextView messageSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSentTitle == null) {
        break missingId;
      }

      return new FragmentMessageSentBinding((ConstraintLayout) rootView, messageSentAction,
          messageSentDesc, messageSentIcon, messageSentTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
