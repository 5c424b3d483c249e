/*
 * Binds entry_soothepass_continuebutton, a ConstraintLayout root with one required text view.
 * inflate produces the tree unattached, adds it to the parent when asked and always finishes in
 * bind. bind returns a binding only if that text view exists under the root and otherwise throws
 * with its resource name.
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

public final class EntrySoothepassContinuebuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewSoothepassfeaturesContinuebutton;

  private EntrySoothepassContinuebuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewSoothepassfeaturesContinuebutton) {
    this.rootView = rootView;
    this.textviewSoothepassfeaturesContinuebutton = textviewSoothepassfeaturesContinuebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySoothepassContinuebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySoothepassContinuebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, and parent only supplies layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.entry_soothepass_continuebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySoothepassContinuebuttonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is set before the search so the error path can name the view, and with a single lookup
      // that is always this id.
      id = R.id.textview_soothepassfeatures_continuebutton;
      TextView textviewSoothepassfeaturesContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepassfeaturesContinuebutton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only on success and throws ClassCastException for any
      // other root type.
      return new EntrySoothepassContinuebuttonBinding((ConstraintLayout) rootView,
          textviewSoothepassfeaturesContinuebutton);
    }
    // Only a break reaches here, so the message always names
    // textview_soothepassfeatures_continuebutton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
