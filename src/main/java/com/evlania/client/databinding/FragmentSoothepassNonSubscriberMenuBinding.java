/*
 * Binds the fragment_soothepass_non_subscriber_menu layout: a nested header binding, a close
 * image, a ComposeView and a continue label. inflate creates the tree and hands it to bind. bind
 * finds each child by ID and wraps the header in its own binding type. It then either returns a
 * complete instance or throws an exception naming the first missing ID.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSoothepassNonSubscriberMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as BottomsheetHeaderBinding rather than a View, so the header's inner views are reached
   * through that object.
   */
  @NonNull
  public final BottomsheetHeaderBinding soothepassUnlockBottomsheetHeader;

  @NonNull
  public final ImageView soothepassUnlockClosebtn;

  /**
   * Hosts Compose content inside this layout; no content is set on it in this class.
   */
  @NonNull
  public final ComposeView soothepassUnlockComposeView;

  @NonNull
  public final TextView soothepassUnlockContinue;

  private FragmentSoothepassNonSubscriberMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomsheetHeaderBinding soothepassUnlockBottomsheetHeader,
      @NonNull ImageView soothepassUnlockClosebtn,
      @NonNull ComposeView soothepassUnlockComposeView,
      @NonNull TextView soothepassUnlockContinue) {
    this.rootView = rootView;
    this.soothepassUnlockBottomsheetHeader = soothepassUnlockBottomsheetHeader;
    this.soothepassUnlockClosebtn = soothepassUnlockClosebtn;
    this.soothepassUnlockComposeView = soothepassUnlockComposeView;
    this.soothepassUnlockContinue = soothepassUnlockContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoothepassNonSubscriberMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoothepassNonSubscriberMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_soothepass_non_subscriber_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoothepassNonSubscriberMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is looked up as a plain View first, because only its presence is checked before
      // it is wrapped.
      id = R.id.soothepass_unlock_bottomsheet_header;
      View soothepassUnlockBottomsheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (soothepassUnlockBottomsheetHeader == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the later lookups, so any exception
      // from the nested bind propagates directly and does not pass through the missingId path.
      BottomsheetHeaderBinding binding_soothepassUnlockBottomsheetHeader = BottomsheetHeaderBinding.bind(soothepassUnlockBottomsheetHeader);

      id = R.id.soothepass_unlock_closebtn;
      ImageView soothepassUnlockClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (soothepassUnlockClosebtn == null) {
        break missingId;
      }

      id = R.id.soothepass_unlock_compose_view;
      ComposeView soothepassUnlockComposeView = ViewBindings.findChildViewById(rootView, id);
      if (soothepassUnlockComposeView == null) {
        break missingId;
      }

      id = R.id.soothepass_unlock_continue;
      TextView soothepassUnlockContinue = ViewBindings.findChildViewById(rootView, id);
      if (soothepassUnlockContinue == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw header view, to the constructor; the root cast
      // requires a ConstraintLayout at the top of the layout.
      return new FragmentSoothepassNonSubscriberMenuBinding((ConstraintLayout) rootView, binding_soothepassUnlockBottomsheetHeader,
          soothepassUnlockClosebtn,
          soothepassUnlockComposeView,
          soothepassUnlockContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
