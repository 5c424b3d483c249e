/*
 * Wraps the inflated availability layout in an object that holds a typed reference to each of its
 * views, including ConstraintLayout Group and Guideline helpers as well as ordinary widgets. Both
 * inflate overloads inflate the layout resource and pass its root to bind. bind looks up all
 * twenty-five children by id in a fixed order and passes them with the root to the private
 * constructor. The root is cast to ConstraintLayout only after every lookup has succeeded. The
 * first absent id ends binding with an exception that names it.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentAvailabilityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot; unlike the article home binding,
   * no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group passes its visibility and elevation to the views it references, so
   * setting visibility on this one field shows or hides a whole set at once; which views belong to
   * the set is defined in the layout, not in this class.
   */
  @NonNull
  public final Group constraintgroupAvailabilityManualzipcodeone;

  @NonNull
  public final Group constraintgroupAvailabilityManualzipcodethree;

  @NonNull
  public final Group constraintgroupAvailabilityManualzipcodetwo;

  /**
   * Group like the three above, so the views it covers should have their visibility changed
   * through this field; a per-view change can be overridden when the group applies its own
   * visibility again.
   */
  @NonNull
  public final Group constraintgroupAvailabilityVerifiedgroup;

  @NonNull
  public final Group constraintgroupAvailabilityVerifygroup;

  /**
   * Raw EditText reference with no listeners or validation attached here; any checks on the
   * entered text are left to the caller.
   */
  @NonNull
  public final EditText edittextAvailabilityEmailedittext;

  @NonNull
  public final EditText edittextAvailabilityZipcodeedittext;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn and serves only as an anchor for
   * other views' constraints, so moving it at runtime shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineAvailabilityCenterdivider;

  @NonNull
  public final Guideline guidelineAvailabilityTopline;

  /**
   * Four ImageViews follow; this class sets no images or visibility on them, so their initial
   * state comes only from the layout.
   */
  @NonNull
  public final ImageView imageviewAvailabilityLocationnone;

  @NonNull
  public final ImageView imageviewAvailabilityLocationverified;

  @NonNull
  public final ImageView imageviewAvailabilityLocationverify;

  @NonNull
  public final ImageView imageviewAvailabilitySoothelogo;

  @NonNull
  public final TextView textviewAvailabilityAreanotavailabledescription;

  @NonNull
  public final TextView textviewAvailabilityAreanotavailabletext;

  /**
   * Declared as a TextView even though the name reads as a button, so click handling must be
   * attached by the caller.
   */
  @NonNull
  public final TextView textviewAvailabilityConfirmbutton;

  @NonNull
  public final TextView textviewAvailabilityEnterzipcodetext;

  @NonNull
  public final TextView textviewAvailabilitySkipbutton;

  @NonNull
  public final TextView textviewAvailabilityThankyou;

  @NonNull
  public final TextView textviewAvailabilityThankyoudescription;

  @NonNull
  public final TextView textviewAvailabilityTryanotherlocationbutton;

  @NonNull
  public final TextView textviewAvailabilityVerifieddescription;

  @NonNull
  public final TextView textviewAvailabilityVerifydescription;

  @NonNull
  public final TextView textviewAvailabilityVerifygrouplocationservicestitle;

  @NonNull
  public final TextView textviewAvailabilityZipcodetext;

  /**
   * Private, so instances come only from bind, which has already checked that each of the
   * twenty-five children is non-null; the constructor only copies references into final fields.
   */
  private FragmentAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group constraintgroupAvailabilityManualzipcodeone,
      @NonNull Group constraintgroupAvailabilityManualzipcodethree,
      @NonNull Group constraintgroupAvailabilityManualzipcodetwo,
      @NonNull Group constraintgroupAvailabilityVerifiedgroup,
      @NonNull Group constraintgroupAvailabilityVerifygroup,
      @NonNull EditText edittextAvailabilityEmailedittext,
      @NonNull EditText edittextAvailabilityZipcodeedittext,
      @NonNull Guideline guidelineAvailabilityCenterdivider,
      @NonNull Guideline guidelineAvailabilityTopline,
      @NonNull ImageView imageviewAvailabilityLocationnone,
      @NonNull ImageView imageviewAvailabilityLocationverified,
      @NonNull ImageView imageviewAvailabilityLocationverify,
      @NonNull ImageView imageviewAvailabilitySoothelogo,
      @NonNull TextView textviewAvailabilityAreanotavailabledescription,
      @NonNull TextView textviewAvailabilityAreanotavailabletext,
      @NonNull TextView textviewAvailabilityConfirmbutton,
      @NonNull TextView textviewAvailabilityEnterzipcodetext,
      @NonNull TextView textviewAvailabilitySkipbutton,
      @NonNull TextView textviewAvailabilityThankyou,
      @NonNull TextView textviewAvailabilityThankyoudescription,
      @NonNull TextView textviewAvailabilityTryanotherlocationbutton,
      @NonNull TextView textviewAvailabilityVerifieddescription,
      @NonNull TextView textviewAvailabilityVerifydescription,
      @NonNull TextView textviewAvailabilityVerifygrouplocationservicestitle,
      @NonNull TextView textviewAvailabilityZipcodetext) {
    this.rootView = rootView;
    this.constraintgroupAvailabilityManualzipcodeone = constraintgroupAvailabilityManualzipcodeone;
    this.constraintgroupAvailabilityManualzipcodethree = constraintgroupAvailabilityManualzipcodethree;
    this.constraintgroupAvailabilityManualzipcodetwo = constraintgroupAvailabilityManualzipcodetwo;
    this.constraintgroupAvailabilityVerifiedgroup = constraintgroupAvailabilityVerifiedgroup;
    this.constraintgroupAvailabilityVerifygroup = constraintgroupAvailabilityVerifygroup;
    this.edittextAvailabilityEmailedittext = edittextAvailabilityEmailedittext;
    this.edittextAvailabilityZipcodeedittext = edittextAvailabilityZipcodeedittext;
    this.guidelineAvailabilityCenterdivider = guidelineAvailabilityCenterdivider;
    this.guidelineAvailabilityTopline = guidelineAvailabilityTopline;
    this.imageviewAvailabilityLocationnone = imageviewAvailabilityLocationnone;
    this.imageviewAvailabilityLocationverified = imageviewAvailabilityLocationverified;
    this.imageviewAvailabilityLocationverify = imageviewAvailabilityLocationverify;
    this.imageviewAvailabilitySoothelogo = imageviewAvailabilitySoothelogo;
    this.textviewAvailabilityAreanotavailabledescription = textviewAvailabilityAreanotavailabledescription;
    this.textviewAvailabilityAreanotavailabletext = textviewAvailabilityAreanotavailabletext;
    this.textviewAvailabilityConfirmbutton = textviewAvailabilityConfirmbutton;
    this.textviewAvailabilityEnterzipcodetext = textviewAvailabilityEnterzipcodetext;
    this.textviewAvailabilitySkipbutton = textviewAvailabilitySkipbutton;
    this.textviewAvailabilityThankyou = textviewAvailabilityThankyou;
    this.textviewAvailabilityThankyoudescription = textviewAvailabilityThankyoudescription;
    this.textviewAvailabilityTryanotherlocationbutton = textviewAvailabilityTryanotherlocationbutton;
    this.textviewAvailabilityVerifieddescription = textviewAvailabilityVerifieddescription;
    this.textviewAvailabilityVerifydescription = textviewAvailabilityVerifydescription;
    this.textviewAvailabilityVerifygrouplocationservicestitle = textviewAvailabilityVerifygrouplocationservicestitle;
    this.textviewAvailabilityZipcodetext = textviewAvailabilityZipcodetext;
  }

  /**
   * Returns the root exactly as it was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root has no parent-built layout params until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which still lets it build layout params from a non-null parent;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_availability, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required id throws here while the root
    // may already be inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAvailabilityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error code after it.
    missingId: {
      id = R.id.constraintgroup_availability_manualzipcodeone;
      // findChildViewById returns null when no view below the root has this id; a view that has
      // the id but is not a Group fails the implied generic cast with ClassCastException rather
      // than taking the null path.
      Group constraintgroupAvailabilityManualzipcodeone = ViewBindings.findChildViewById(rootView, id);
      if (constraintgroupAvailabilityManualzipcodeone == null) {
        break missingId;
      }

      id = R.id.constraintgroup_availability_manualzipcodethree;
      Group constraintgroupAvailabilityManualzipcodethree = ViewBindings.findChildViewById(rootView, id);
      if (constraintgroupAvailabilityManualzipcodethree == null) {
        break missingId;
      }

      id = R.id.constraintgroup_availability_manualzipcodetwo;
      Group constraintgroupAvailabilityManualzipcodetwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintgroupAvailabilityManualzipcodetwo == null) {
        break missingId;
      }

      id = R.id.constraintgroup_availability_verifiedgroup;
      Group constraintgroupAvailabilityVerifiedgroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintgroupAvailabilityVerifiedgroup == null) {
        break missingId;
      }

      id = R.id.constraintgroup_availability_verifygroup;
      Group constraintgroupAvailabilityVerifygroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintgroupAvailabilityVerifygroup == null) {
        break missingId;
      }

      // Lookups keep this fixed order, so when both EditTexts are absent only this email one is
      // reported, because the zip code lookup below is never reached.
      id = R.id.edittext_availability_emailedittext;
      EditText edittextAvailabilityEmailedittext = ViewBindings.findChildViewById(rootView, id);
      if (edittextAvailabilityEmailedittext == null) {
        break missingId;
      }

      id = R.id.edittext_availability_zipcodeedittext;
      EditText edittextAvailabilityZipcodeedittext = ViewBindings.findChildViewById(rootView, id);
      if (edittextAvailabilityZipcodeedittext == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child and count as required, so a layout that
      // drops one fails binding even though it draws nothing.
      id = R.id.guideline_availability_centerdivider;
      Guideline guidelineAvailabilityCenterdivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAvailabilityCenterdivider == null) {
        break missingId;
      }

      id = R.id.guideline_availability_topline;
      Guideline guidelineAvailabilityTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAvailabilityTopline == null) {
        break missingId;
      }

      id = R.id.imageview_availability_locationnone;
      ImageView imageviewAvailabilityLocationnone = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvailabilityLocationnone == null) {
        break missingId;
      }

      id = R.id.imageview_availability_locationverified;
      ImageView imageviewAvailabilityLocationverified = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvailabilityLocationverified == null) {
        break missingId;
      }

      id = R.id.imageview_availability_locationverify;
      ImageView imageviewAvailabilityLocationverify = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvailabilityLocationverify == null) {
        break missingId;
      }

      id = R.id.imageview_availability_soothelogo;
      ImageView imageviewAvailabilitySoothelogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvailabilitySoothelogo == null) {
        break missingId;
      }

      // Twelve TextView lookups follow; each failure reports its own id, because id is reassigned
      // before each call.
      id = R.id.textview_availability_areanotavailabledescription;
      TextView textviewAvailabilityAreanotavailabledescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityAreanotavailabledescription == null) {
        break missingId;
      }

      id = R.id.textview_availability_areanotavailabletext;
      TextView textviewAvailabilityAreanotavailabletext = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityAreanotavailabletext == null) {
        break missingId;
      }

      id = R.id.textview_availability_confirmbutton;
      TextView textviewAvailabilityConfirmbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityConfirmbutton == null) {
        break missingId;
      }

      id = R.id.textview_availability_enterzipcodetext;
      TextView textviewAvailabilityEnterzipcodetext = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityEnterzipcodetext == null) {
        break missingId;
      }

      id = R.id.textview_availability_skipbutton;
      TextView textviewAvailabilitySkipbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilitySkipbutton == null) {
        break missingId;
      }

      id = R.id.textview_availability_thankyou;
      TextView textviewAvailabilityThankyou = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityThankyou == null) {
        break missingId;
      }

      id = R.id.textview_availability_thankyoudescription;
      TextView textviewAvailabilityThankyoudescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityThankyoudescription == null) {
        break missingId;
      }

      id = R.id.textview_availability_tryanotherlocationbutton;
      TextView textviewAvailabilityTryanotherlocationbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityTryanotherlocationbutton == null) {
        break missingId;
      }

      id = R.id.textview_availability_verifieddescription;
      TextView textviewAvailabilityVerifieddescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityVerifieddescription == null) {
        break missingId;
      }

      id = R.id.textview_availability_verifydescription;
      TextView textviewAvailabilityVerifydescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityVerifydescription == null) {
        break missingId;
      }

      id = R.id.textview_availability_verifygrouplocationservicestitle;
      TextView textviewAvailabilityVerifygrouplocationservicestitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityVerifygrouplocationservicestitle == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, all twenty-five children are known to be non-null.
      id = R.id.textview_availability_zipcodetext;
      TextView textviewAvailabilityZipcodetext = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityZipcodetext == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a non-ConstraintLayout root with all
      // children present fails with ClassCastException only at this point, while a missing child
      // is still reported first.
      return new FragmentAvailabilityBinding((ConstraintLayout) rootView,
          constraintgroupAvailabilityManualzipcodeone, constraintgroupAvailabilityManualzipcodethree,
          constraintgroupAvailabilityManualzipcodetwo, constraintgroupAvailabilityVerifiedgroup,
          constraintgroupAvailabilityVerifygroup, edittextAvailabilityEmailedittext,
          edittextAvailabilityZipcodeedittext, guidelineAvailabilityCenterdivider,
          guidelineAvailabilityTopline, imageviewAvailabilityLocationnone,
          imageviewAvailabilityLocationverified, imageviewAvailabilityLocationverify,
          imageviewAvailabilitySoothelogo, textviewAvailabilityAreanotavailabledescription,
          textviewAvailabilityAreanotavailabletext, textviewAvailabilityConfirmbutton,
          textviewAvailabilityEnterzipcodetext, textviewAvailabilitySkipbutton,
          textviewAvailabilityThankyou, textviewAvailabilityThankyoudescription,
          textviewAvailabilityTryanotherlocationbutton, textviewAvailabilityVerifieddescription,
          textviewAvailabilityVerifydescription, textviewAvailabilityVerifygrouplocationservicestitle,
          textviewAvailabilityZipcodetext);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows
    // package, type and entry rather than a number; the local shares the label's name, which Java
    // allows.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, so the message identifies
    // exactly one missing view, the first in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
