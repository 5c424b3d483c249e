/*
 * Binds the fragment_soothepass_subscriptionflow_confirmation layout, which holds two sets of
 * views: one with resumesoothepass IDs and one with soothepasssubscriptionconfirmation IDs, each
 * with its own group, close image and text. inflate creates the tree and defers to bind. bind
 * finds every child by ID in a fixed order and builds the object only if all exist; otherwise it
 * throws a NullPointerException naming the first missing resource. Both sets are bound together,
 * since no lookup is optional, and nothing here chooses which set is visible.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentSoothepassSubscriptionflowConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group for the resumesoothepass views; it is bound alongside the confirmation group below, and
   * this class sets the visibility of neither.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutResumesoothepassResumedgroup;

  @NonNull
  public final ConstraintLayout constraintlayoutSoothepasssubscriptionconfirmationGroup;

  @NonNull
  public final ImageView imageviewResumesoothepassClosebutton;

  @NonNull
  public final ImageView imageviewSoothepasssubscriptionconfirmationClosebutton;

  /**
   * A SimpleDraweeView from the imported drawee package, bound here only by ID; no image is set on
   * it in this class.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewSoothepasssubscriptionconfirmationProfilepicture;

  @NonNull
  public final TextView textviewResumesoothepassDonebutton;

  @NonNull
  public final TextView textviewResumesoothepassWelcomeback;

  @NonNull
  public final TextView textviewSoothepasssubscriptionconfirmationContinue;

  @NonNull
  public final TextView textviewSoothepasssubscriptionconfirmationDescription;

  @NonNull
  public final TextView textviewSoothepasssubscriptionconfirmationNameinitials;

  @NonNull
  public final TextView textviewSoothepasssubscriptionconfirmationTitle;

  /**
   * youvegot and youvegotpoints are two distinct views with separate IDs, and bind requires each
   * of them.
   */
  @NonNull
  public final TextView textviewSoothepasssubscriptionconfirmationYouvegot;

  @NonNull
  public final TextView textviewSoothepasssubscriptionconfirmationYouvegotpoints;

  /**
   * Private so that callers must go through bind, whose lookups guarantee that each argument is
   * present; the constructor only stores references.
   */
  private FragmentSoothepassSubscriptionflowConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutResumesoothepassResumedgroup,
      @NonNull ConstraintLayout constraintlayoutSoothepasssubscriptionconfirmationGroup,
      @NonNull ImageView imageviewResumesoothepassClosebutton,
      @NonNull ImageView imageviewSoothepasssubscriptionconfirmationClosebutton,
      @NonNull SimpleDraweeView simpledraweeviewSoothepasssubscriptionconfirmationProfilepicture,
      @NonNull TextView textviewResumesoothepassDonebutton,
      @NonNull TextView textviewResumesoothepassWelcomeback,
      @NonNull TextView textviewSoothepasssubscriptionconfirmationContinue,
      @NonNull TextView textviewSoothepasssubscriptionconfirmationDescription,
      @NonNull TextView textviewSoothepasssubscriptionconfirmationNameinitials,
      @NonNull TextView textviewSoothepasssubscriptionconfirmationTitle,
      @NonNull TextView textviewSoothepasssubscriptionconfirmationYouvegot,
      @NonNull TextView textviewSoothepasssubscriptionconfirmationYouvegotpoints) {
    this.rootView = rootView;
    this.constraintlayoutResumesoothepassResumedgroup = constraintlayoutResumesoothepassResumedgroup;
    this.constraintlayoutSoothepasssubscriptionconfirmationGroup = constraintlayoutSoothepasssubscriptionconfirmationGroup;
    this.imageviewResumesoothepassClosebutton = imageviewResumesoothepassClosebutton;
    this.imageviewSoothepasssubscriptionconfirmationClosebutton = imageviewSoothepasssubscriptionconfirmationClosebutton;
    this.simpledraweeviewSoothepasssubscriptionconfirmationProfilepicture = simpledraweeviewSoothepasssubscriptionconfirmationProfilepicture;
    this.textviewResumesoothepassDonebutton = textviewResumesoothepassDonebutton;
    this.textviewResumesoothepassWelcomeback = textviewResumesoothepassWelcomeback;
    this.textviewSoothepasssubscriptionconfirmationContinue = textviewSoothepasssubscriptionconfirmationContinue;
    this.textviewSoothepasssubscriptionconfirmationDescription = textviewSoothepasssubscriptionconfirmationDescription;
    this.textviewSoothepasssubscriptionconfirmationNameinitials = textviewSoothepasssubscriptionconfirmationNameinitials;
    this.textviewSoothepasssubscriptionconfirmationTitle = textviewSoothepasssubscriptionconfirmationTitle;
    this.textviewSoothepasssubscriptionconfirmationYouvegot = textviewSoothepasssubscriptionconfirmationYouvegot;
    this.textviewSoothepasssubscriptionconfirmationYouvegotpoints = textviewSoothepasssubscriptionconfirmationYouvegotpoints;
  }

  /**
   * Returns the view originally passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no container layout params and no attachment.
   */
  @NonNull
  public static FragmentSoothepassSubscriptionflowConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentSoothepassSubscriptionflowConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root; attaching afterward
    // keeps that root as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_soothepass_subscriptionflow_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate; it only inspects the given view's descendants, so it also works on a view
   * inflated by other means if every ID below is present.
   */
  @NonNull
  public static FragmentSoothepassSubscriptionflowConfirmationBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it names the lookup that failed.
    int id;
    // Labeled block whose breaks all skip the return and fall through to the throw; the block
    // never completes normally, because it ends in a return.
    missingId: {
      // Lookup order fixes which ID is reported. If the two groups and both close images are found
      // but the SimpleDraweeView is not, id is
      // R.id.simpledraweeview_soothepasssubscriptionconfirmation_profilepicture and the text
      // lookups never run.
      id = R.id.constraintlayout_resumesoothepass_resumedgroup;
      ConstraintLayout constraintlayoutResumesoothepassResumedgroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutResumesoothepassResumedgroup == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepasssubscriptionconfirmation_group;
      ConstraintLayout constraintlayoutSoothepasssubscriptionconfirmationGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepasssubscriptionconfirmationGroup == null) {
        break missingId;
      }

      id = R.id.imageview_resumesoothepass_closebutton;
      ImageView imageviewResumesoothepassClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewResumesoothepassClosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_soothepasssubscriptionconfirmation_closebutton;
      ImageView imageviewSoothepasssubscriptionconfirmationClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepasssubscriptionconfirmationClosebutton == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_soothepasssubscriptionconfirmation_profilepicture;
      // The lookup casts to SimpleDraweeView implicitly, so a view with this ID but of a different
      // class throws ClassCastException rather than taking the missing-view path.
      SimpleDraweeView simpledraweeviewSoothepasssubscriptionconfirmationProfilepicture = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewSoothepasssubscriptionconfirmationProfilepicture == null) {
        break missingId;
      }

      id = R.id.textview_resumesoothepass_donebutton;
      TextView textviewResumesoothepassDonebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewResumesoothepassDonebutton == null) {
        break missingId;
      }

      id = R.id.textview_resumesoothepass_welcomeback;
      TextView textviewResumesoothepassWelcomeback = ViewBindings.findChildViewById(rootView, id);
      if (textviewResumesoothepassWelcomeback == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionconfirmation_continue;
      TextView textviewSoothepasssubscriptionconfirmationContinue = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionconfirmationContinue == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionconfirmation_description;
      TextView textviewSoothepasssubscriptionconfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionconfirmationDescription == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionconfirmation_nameinitials;
      TextView textviewSoothepasssubscriptionconfirmationNameinitials = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionconfirmationNameinitials == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionconfirmation_title;
      TextView textviewSoothepasssubscriptionconfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionconfirmationTitle == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionconfirmation_youvegot;
      TextView textviewSoothepasssubscriptionconfirmationYouvegot = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionconfirmationYouvegot == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionconfirmation_youvegotpoints;
      TextView textviewSoothepasssubscriptionconfirmationYouvegotpoints = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionconfirmationYouvegotpoints == null) {
        break missingId;
      }

      // All thirteen views are handed over in constructor order; the root is cast to
      // ConstraintLayout, which throws if the layout's top element is of another type.
      return new FragmentSoothepassSubscriptionflowConfirmationBinding((ConstraintLayout) rootView, constraintlayoutResumesoothepassResumedgroup,
          constraintlayoutSoothepasssubscriptionconfirmationGroup,
          imageviewResumesoothepassClosebutton,
          imageviewSoothepasssubscriptionconfirmationClosebutton,
          simpledraweeviewSoothepasssubscriptionconfirmationProfilepicture,
          textviewResumesoothepassDonebutton,
          textviewResumesoothepassWelcomeback,
          textviewSoothepasssubscriptionconfirmationContinue,
          textviewSoothepasssubscriptionconfirmationDescription,
          textviewSoothepasssubscriptionconfirmationNameinitials,
          textviewSoothepasssubscriptionconfirmationTitle,
          textviewSoothepasssubscriptionconfirmationYouvegot,
          textviewSoothepasssubscriptionconfirmationYouvegotpoints);
    }
    // The numeric ID becomes its full resource name for the message; the String variable shares
    // the block label's name, which Java permits because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a caller never receives an instance with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
