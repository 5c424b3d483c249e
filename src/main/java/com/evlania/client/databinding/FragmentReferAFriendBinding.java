/*
 * Binds seven child views of one layout, two ImageViews and five TextViews, to final fields, so
 * callers can use them directly. Either inflate overload inflates the layout and passes the root
 * to bind, and bind may also be used on an existing tree. bind looks up each id in turn and throws
 * NullPointerException with the first missing id's name, so a returned binding holds no null
 * views.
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

public final class FragmentReferAFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are only references; this class attaches no click handling or text to any of
   * them.
   */
  @NonNull
  public final ImageView referAFriendBackbtn;

  @NonNull
  public final TextView referAFriendDesc;

  @NonNull
  public final TextView referAFriendInvitebtn;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final ImageView referralCodeCopybtn;

  @NonNull
  public final TextView referralsAmountValue;

  @NonNull
  public final TextView referralsRewardValue;

  /**
   * Private; only bind calls it, after confirming all seven views exist.
   */
  private FragmentReferAFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView referAFriendBackbtn,
      @NonNull TextView referAFriendDesc,
      @NonNull TextView referAFriendInvitebtn,
      @NonNull TextView referralCode,
      @NonNull ImageView referralCodeCopybtn,
      @NonNull TextView referralsAmountValue,
      @NonNull TextView referralsRewardValue) {
    this.rootView = rootView;
    this.referAFriendBackbtn = referAFriendBackbtn;
    this.referAFriendDesc = referAFriendDesc;
    this.referAFriendInvitebtn = referAFriendInvitebtn;
    this.referralCode = referralCode;
    this.referralCodeCopybtn = referralCodeCopybtn;
    this.referralsAmountValue = referralsAmountValue;
    this.referralsRewardValue = referralsRewardValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without container LayoutParams, since no parent is supplied.
   */
  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // while still returning the root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_refer_a_friend, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all seven ids; a missing id throws
   * NullPointerException, and a wrong class throws ClassCastException.
   */
  @NonNull
  public static FragmentReferAFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if referral_code_copybtn is the only absent view, the first four lookups pass, id
      // is set to R.id.referral_code_copybtn, the check breaks, and that name goes into the
      // message.
      id = R.id.refer_a_friend_backbtn;
      ImageView referAFriendBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendBackbtn == null) {
        break missingId;
      }

      id = R.id.refer_a_friend_desc;
      TextView referAFriendDesc = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendDesc == null) {
        break missingId;
      }

      id = R.id.refer_a_friend_invitebtn;
      TextView referAFriendInvitebtn = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendInvitebtn == null) {
        break missingId;
      }

      id = R.id.referral_code;
      TextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referral_code_copybtn;
      ImageView referralCodeCopybtn = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeCopybtn == null) {
        break missingId;
      }

      id = R.id.referrals_amount_value;
      TextView referralsAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (referralsAmountValue == null) {
        break missingId;
      }

      // Final lookup; past this check, all seven locals are non-null.
      id = R.id.referrals_reward_value;
      TextView referralsRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (referralsRewardValue == null) {
        break missingId;
      }

      return new FragmentReferAFriendBinding((ConstraintLayout) rootView, referAFriendBackbtn,
          referAFriendDesc,
          referAFriendInvitebtn,
          referralCode,
          referralCodeCopybtn,
          referralsAmountValue,
          referralsRewardValue);
    }
    // Runs only when a break left the block; id then holds the failed id, turned here into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
