/*
 * Binds the entry_dynamic_bubblebutton_v2 layout, which needs one child, the button text, beside
 * its ConstraintLayout root. inflate builds the tree and calls bind. bind checks for the button
 * and returns an instance with unchanging fields, or throws naming the missing id. Unlike the
 * subtitle variant, a layout without a subtitle binds here without error.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryDynamicBubblebuttonV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutBubblebuttonContainer;

  @NonNull
  public final TextView textviewBubblebuttonButton;

  private EntryDynamicBubblebuttonV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutBubblebuttonContainer,
      @NonNull TextView textviewBubblebuttonButton) {
    this.rootView = rootView;
    this.constraintlayoutBubblebuttonContainer = constraintlayoutBubblebuttonContainer;
    this.textviewBubblebuttonButton = textviewBubblebuttonButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicBubblebuttonV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicBubblebuttonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does that, and it throws if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.entry_dynamic_bubblebutton_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicBubblebuttonV2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The container field aliases the root, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      ConstraintLayout constraintlayoutBubblebuttonContainer = (ConstraintLayout) rootView;

      id = R.id.textview_bubblebutton_button;
      TextView textviewBubblebuttonButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewBubblebuttonButton == null) {
        break missingId;
      }

      return new EntryDynamicBubblebuttonV2Binding((ConstraintLayout) rootView,
          constraintlayoutBubblebuttonContainer, textviewBubblebuttonButton);
    }
    // Only the button lookup can lead here, so the message always names
    // textview_bubblebutton_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
