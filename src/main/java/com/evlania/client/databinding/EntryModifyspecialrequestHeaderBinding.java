/*
 * Holds typed references to the entry_modifyspecialrequest_header layout: the ConstraintLayout
 * root plus an ImageView, a nested ConstraintLayout and five TextViews. The inflate overloads
 * inflate this layout and delegate to bind, which may also be used on a view inflated elsewhere.
 * bind looks up the seven children in a fixed order and stops at the first absent one with an
 * exception naming its ID, so a returned binding never has a null field. All view fields are
 * public and final, set once by the private constructor.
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

public final class EntryModifyspecialrequestHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so a view with this ID of any ImageView subclass also binds.
   */
  @NonNull
  public final ImageView modifyspecialrequestProAvatar;

  @NonNull
  public final TextView modifyspecialrequestProName;

  /**
   * A nested ConstraintLayout, separate from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout modifyspecialrequestProProfileInfo;

  @NonNull
  public final TextView modifyspecialrequestProRating;

  @NonNull
  public final TextView modifyspecialrequestViewprofile;

  @NonNull
  public final TextView textviewModifyspecialrequestHeaderdescription;

  @NonNull
  public final TextView textviewModifyspecialrequestHeadertitle;

  private EntryModifyspecialrequestHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView modifyspecialrequestProAvatar,
      @NonNull TextView modifyspecialrequestProName,
      @NonNull ConstraintLayout modifyspecialrequestProProfileInfo,
      @NonNull TextView modifyspecialrequestProRating,
      @NonNull TextView modifyspecialrequestViewprofile,
      @NonNull TextView textviewModifyspecialrequestHeaderdescription,
      @NonNull TextView textviewModifyspecialrequestHeadertitle) {
    this.rootView = rootView;
    this.modifyspecialrequestProAvatar = modifyspecialrequestProAvatar;
    this.modifyspecialrequestProName = modifyspecialrequestProName;
    this.modifyspecialrequestProProfileInfo = modifyspecialrequestProProfileInfo;
    this.modifyspecialrequestProRating = modifyspecialrequestProRating;
    this.modifyspecialrequestViewprofile = modifyspecialrequestViewprofile;
    this.textviewModifyspecialrequestHeaderdescription = textviewModifyspecialrequestHeaderdescription;
    this.textviewModifyspecialrequestHeadertitle = textviewModifyspecialrequestHeadertitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryModifyspecialrequestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryModifyspecialrequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and parent only supplies layout params. attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.entry_modifyspecialrequest_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryModifyspecialrequestHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order, each first storing its ID in id, so on a break id
    // names the view that failed and no later view is checked. Example: if pro_rating and
    // headertitle are both missing, lookups one to three pass, the fourth breaks, and the message
    // names pro_rating.
    missingId: {
      id = R.id.modifyspecialrequest_pro_avatar;
      ImageView modifyspecialrequestProAvatar = ViewBindings.findChildViewById(rootView, id);
      if (modifyspecialrequestProAvatar == null) {
        break missingId;
      }

      id = R.id.modifyspecialrequest_pro_name;
      TextView modifyspecialrequestProName = ViewBindings.findChildViewById(rootView, id);
      if (modifyspecialrequestProName == null) {
        break missingId;
      }

      id = R.id.modifyspecialrequest_pro_profile_info;
      ConstraintLayout modifyspecialrequestProProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (modifyspecialrequestProProfileInfo == null) {
        break missingId;
      }

      id = R.id.modifyspecialrequest_pro_rating;
      TextView modifyspecialrequestProRating = ViewBindings.findChildViewById(rootView, id);
      if (modifyspecialrequestProRating == null) {
        break missingId;
      }

      id = R.id.modifyspecialrequest_viewprofile;
      TextView modifyspecialrequestViewprofile = ViewBindings.findChildViewById(rootView, id);
      if (modifyspecialrequestViewprofile == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequest_headerdescription;
      TextView textviewModifyspecialrequestHeaderdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestHeaderdescription == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequest_headertitle;
      TextView textviewModifyspecialrequestHeadertitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestHeadertitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view message.
      return new EntryModifyspecialrequestHeaderBinding((ConstraintLayout) rootView, modifyspecialrequestProAvatar,
          modifyspecialrequestProName,
          modifyspecialrequestProProfileInfo,
          modifyspecialrequestProRating,
          modifyspecialrequestViewprofile,
          textviewModifyspecialrequestHeaderdescription,
          textviewModifyspecialrequestHeadertitle);
    }
    // getResourceName converts the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
