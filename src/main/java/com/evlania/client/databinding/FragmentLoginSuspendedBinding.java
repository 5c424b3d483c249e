/*
 * Binds the three child views of the fragment_login_suspended layout, one back-button ImageView
 * and two TextViews, to final fields on top of a ConstraintLayout root. inflate builds the tree
 * and passes it to bind, which resolves each id in the order below and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.evlania.client.databinding;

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

import com.evlania.client.R;

public final class FragmentLoginSuspendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewLoginsuspendedBackbutton;

  @NonNull
  public final TextView textviewLoginsuspendedSuspended;

  @NonNull
  public final TextView textviewLoginsuspendedTitle;

  private FragmentLoginSuspendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewLoginsuspendedBackbutton,
      @NonNull TextView textviewLoginsuspendedSuspended,
      @NonNull TextView textviewLoginsuspendedTitle) {
    this.rootView = rootView;
    this.imageviewLoginsuspendedBackbutton = imageviewLoginsuspendedBackbutton;
    this.textviewLoginsuspendedSuspended = textviewLoginsuspendedSuspended;
    this.textviewLoginsuspendedTitle = textviewLoginsuspendedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only lends layout parameters; when attachToParent is true
   * the root is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static FragmentLoginSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_suspended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSuspendedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if textview_loginsuspended_title is absent, the two earlier lookups pass, id keeps
    // R.id.textview_loginsuspended_title, and the thrown message ends in
    // id/textview_loginsuspended_title.
    missingId: {
      id = R.id.imageview_loginsuspended_backbutton;
      ImageView imageviewLoginsuspendedBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLoginsuspendedBackbutton == null) {
        break missingId;
      }

      id = R.id.textview_loginsuspended_suspended;
      TextView textviewLoginsuspendedSuspended = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginsuspendedSuspended == null) {
        break missingId;
      }

      id = R.id.textview_loginsuspended_title;
      TextView textviewLoginsuspendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginsuspendedTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though all three child lookups succeeded.
      return new FragmentLoginSuspendedBinding((ConstraintLayout) rootView,
          imageviewLoginsuspendedBackbutton, textviewLoginsuspendedSuspended,
          textviewLoginsuspendedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
