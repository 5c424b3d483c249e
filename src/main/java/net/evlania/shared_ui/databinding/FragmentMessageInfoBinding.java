/*
 * Inflates or binds the fragment_message_info layout and exposes its root, one icon and three text
 * views as final fields. Both inflate overloads lead to bind, which looks up each child by id in a
 * fixed order. It either builds the binding or throws, naming the first id it could not find. The
 * ids looked up carry the message_sent prefix, so this layout must declare views with exactly
 * those ids and types.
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

public final class FragmentMessageInfoBinding implements ViewBinding {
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

  private FragmentMessageInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that inflate
    // returns the inflated root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order of checks matters: if both the action and title views are absent, id still holds
      // message_sent_action when the break fires, so only that one is reported.
      id = R.id.message_sent_action;
      TextView messageSentAction = ViewBindings.findChildViewById(rootView, id);
      if (messageSentAction == null) {
        break missingId;
      }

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

      return new FragmentMessageInfoBinding((ConstraintLayout) rootView, messageSentAction,
          messageSentDesc, messageSentIcon, messageSentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
