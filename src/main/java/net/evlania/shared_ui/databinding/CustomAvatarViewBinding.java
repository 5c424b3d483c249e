/*
 * Holds typed references to the views of the custom_avatar_view layout: a ConstraintLayout root
 * with an initials TextView and a picture ImageView. Both inflate overloads end in bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find,
 * so a binding that gets built always has every field set.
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

public final class CustomAvatarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avatarInitials;

  @NonNull
  public final ImageView avatarPicture;

  private CustomAvatarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avatarInitials, @NonNull ImageView avatarPicture) {
    this.rootView = rootView;
    this.avatarInitials = avatarInitials;
    this.avatarPicture = avatarPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent false so the inflater only builds layout parameters for
    // the root. Any adding happens on the next lines, and only that path needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break makes the message below name the missing
    // view. For example, it names avatar_picture when the initials view exists but the picture
    // does not.
    missingId: {
      id = R.id.avatar_initials;
      TextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = R.id.avatar_picture;
      ImageView avatarPicture = ViewBindings.findChildViewById(rootView, id);
      if (avatarPicture == null) {
        break missingId;
      }

      return new CustomAvatarViewBinding((ConstraintLayout) rootView, avatarInitials,
          avatarPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
