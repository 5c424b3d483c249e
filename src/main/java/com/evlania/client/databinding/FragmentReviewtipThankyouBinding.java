/*
 * Binds the fragment_reviewtip_thankyou layout: a ConstraintLayout root plus three required
 * children, two SimpleDraweeViews and one TextView. Both inflate overloads end in bind, which
 * resolves the ids in order and builds the object only when all three are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentReviewtipThankyouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewThankyouTherapistOnePhoto;

  @NonNull
  public final SimpleDraweeView simpledraweeviewThankyouTherapistTwoPhoto;

  @NonNull
  public final TextView textviewThankyouClosebutton;

  /**
   * Private, so bind is the only way to get an instance. The two SimpleDraweeView parameters share
   * a type, so swapping them in bind would compile and silently exchange the two photo fields.
   */
  private FragmentReviewtipThankyouBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewThankyouTherapistOnePhoto,
      @NonNull SimpleDraweeView simpledraweeviewThankyouTherapistTwoPhoto,
      @NonNull TextView textviewThankyouClosebutton) {
    this.rootView = rootView;
    this.simpledraweeviewThankyouTherapistOnePhoto = simpledraweeviewThankyouTherapistOnePhoto;
    this.simpledraweeviewThankyouTherapistTwoPhoto = simpledraweeviewThankyouTherapistTwoPhoto;
    this.textviewThankyouClosebutton = textviewThankyouClosebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewtipThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewtipThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent still supplies the root's layout
    // params. Attaching happens only through addView when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_reviewtip_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewtipThankyouBinding bind(@NonNull View rootView) {
    int id;
    // Target of every failed lookup. id keeps the last id tried, so the error names the first
    // absent one; for example, it names the close button's id when both photos resolved but the
    // close button did not.
    missingId: {
      id = R.id.simpledraweeview_thankyou_therapist_one_photo;
      SimpleDraweeView simpledraweeviewThankyouTherapistOnePhoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewThankyouTherapistOnePhoto == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_thankyou_therapist_two_photo;
      SimpleDraweeView simpledraweeviewThankyouTherapistTwoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewThankyouTherapistTwoPhoto == null) {
        break missingId;
      }

      id = R.id.textview_thankyou_closebutton;
      TextView textviewThankyouClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewThankyouClosebutton == null) {
        break missingId;
      }

      return new FragmentReviewtipThankyouBinding((ConstraintLayout) rootView, simpledraweeviewThankyouTherapistOnePhoto,
          simpledraweeviewThankyouTherapistTwoPhoto,
          textviewThankyouClosebutton);
    }
    // Maps the failed id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
