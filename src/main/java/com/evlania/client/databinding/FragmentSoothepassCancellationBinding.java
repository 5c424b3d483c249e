/*
 * Binds the views of the fragment_soothepass_cancellation layout to typed, final fields: three
 * grouped sections, back and close images, the reasons RecyclerView and several text views.
 * inflate builds the view tree and defers to bind. bind alone resolves each child by ID in a fixed
 * order and calls the private constructor once all are found. A missing ID ends bind with a
 * NullPointerException carrying that resource's name, so an instance always has every field set.
 * getRoot returns the ConstraintLayout at the top of the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSoothepassCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three group containers are bound as separate ConstraintLayout fields so each section can
   * be addressed on its own; this class never changes their visibility.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutSoothepasscancellationGroup1;

  @NonNull
  public final ConstraintLayout constraintlayoutSoothepasscancellationGroup2;

  @NonNull
  public final ConstraintLayout constraintlayoutSoothepasscancellationGroup3;

  @NonNull
  public final ImageView imageviewSoothepasscancellationBack;

  @NonNull
  public final ImageView imageviewSoothepasscancellationClosebutton;

  /**
   * Only the RecyclerView itself is bound here; no adapter is set in this class, so it has no
   * items until code using the binding supplies them.
   */
  @NonNull
  public final RecyclerView recyclerviewSoothepasscancellationReasons;

  @NonNull
  public final TextView textviewSoothepasscancellationCancelsoothepass;

  @NonNull
  public final TextView textviewSoothepasscancellationClosuredescription;

  @NonNull
  public final TextView textviewSoothepasscancellationContinue;

  @NonNull
  public final TextView textviewSoothepasscancellationDone;

  @NonNull
  public final TextView textviewSoothepasscancellationKeepsoothepass;

  /**
   * A second view distinct from the one above, with its own ID; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextView textviewSoothepasscancellationKeepsoothepass2;

  private FragmentSoothepassCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutSoothepasscancellationGroup1,
      @NonNull ConstraintLayout constraintlayoutSoothepasscancellationGroup2,
      @NonNull ConstraintLayout constraintlayoutSoothepasscancellationGroup3,
      @NonNull ImageView imageviewSoothepasscancellationBack,
      @NonNull ImageView imageviewSoothepasscancellationClosebutton,
      @NonNull RecyclerView recyclerviewSoothepasscancellationReasons,
      @NonNull TextView textviewSoothepasscancellationCancelsoothepass,
      @NonNull TextView textviewSoothepasscancellationClosuredescription,
      @NonNull TextView textviewSoothepasscancellationContinue,
      @NonNull TextView textviewSoothepasscancellationDone,
      @NonNull TextView textviewSoothepasscancellationKeepsoothepass,
      @NonNull TextView textviewSoothepasscancellationKeepsoothepass2) {
    this.rootView = rootView;
    this.constraintlayoutSoothepasscancellationGroup1 = constraintlayoutSoothepasscancellationGroup1;
    this.constraintlayoutSoothepasscancellationGroup2 = constraintlayoutSoothepasscancellationGroup2;
    this.constraintlayoutSoothepasscancellationGroup3 = constraintlayoutSoothepasscancellationGroup3;
    this.imageviewSoothepasscancellationBack = imageviewSoothepasscancellationBack;
    this.imageviewSoothepasscancellationClosebutton = imageviewSoothepasscancellationClosebutton;
    this.recyclerviewSoothepasscancellationReasons = recyclerviewSoothepasscancellationReasons;
    this.textviewSoothepasscancellationCancelsoothepass = textviewSoothepasscancellationCancelsoothepass;
    this.textviewSoothepasscancellationClosuredescription = textviewSoothepasscancellationClosuredescription;
    this.textviewSoothepasscancellationContinue = textviewSoothepasscancellationContinue;
    this.textviewSoothepasscancellationDone = textviewSoothepasscancellationDone;
    this.textviewSoothepasscancellationKeepsoothepass = textviewSoothepasscancellationKeepsoothepass;
    this.textviewSoothepasscancellationKeepsoothepass2 = textviewSoothepasscancellationKeepsoothepass2;
  }

  /**
   * Returns the same view passed into bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: no layout params are derived from a parent and
   * nothing is attached.
   */
  @NonNull
  public static FragmentSoothepassCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoothepassCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; with true, inflate would return
    // parent instead, and parent would be what reaches bind.
    View root = inflater.inflate(R.layout.fragment_soothepass_cancellation, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated some other way, as long as its descendants carry every ID
   * checked below.
   */
  @NonNull
  public static FragmentSoothepassCancellationBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and leaves id set to the missing view's ID for the
    // error below.
    missingId: {
      // Order decides which ID is reported. With all three groups present but
      // imageview_soothepasscancellation_back absent, id holds
      // R.id.imageview_soothepasscancellation_back and no later IDs are examined.
      id = R.id.constraintlayout_soothepasscancellation_group1;
      ConstraintLayout constraintlayoutSoothepasscancellationGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepasscancellationGroup1 == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepasscancellation_group2;
      ConstraintLayout constraintlayoutSoothepasscancellationGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepasscancellationGroup2 == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepasscancellation_group3;
      ConstraintLayout constraintlayoutSoothepasscancellationGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepasscancellationGroup3 == null) {
        break missingId;
      }

      id = R.id.imageview_soothepasscancellation_back;
      ImageView imageviewSoothepasscancellationBack = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepasscancellationBack == null) {
        break missingId;
      }

      id = R.id.imageview_soothepasscancellation_closebutton;
      ImageView imageviewSoothepasscancellationClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepasscancellationClosebutton == null) {
        break missingId;
      }

      // The generic lookup returns the view as the declared type; a view with this ID that is not
      // a RecyclerView fails the implicit cast rather than returning null.
      id = R.id.recyclerview_soothepasscancellation_reasons;
      RecyclerView recyclerviewSoothepasscancellationReasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSoothepasscancellationReasons == null) {
        break missingId;
      }

      id = R.id.textview_soothepasscancellation_cancelsoothepass;
      TextView textviewSoothepasscancellationCancelsoothepass = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasscancellationCancelsoothepass == null) {
        break missingId;
      }

      id = R.id.textview_soothepasscancellation_closuredescription;
      TextView textviewSoothepasscancellationClosuredescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasscancellationClosuredescription == null) {
        break missingId;
      }

      id = R.id.textview_soothepasscancellation_continue;
      TextView textviewSoothepasscancellationContinue = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasscancellationContinue == null) {
        break missingId;
      }

      id = R.id.textview_soothepasscancellation_done;
      TextView textviewSoothepasscancellationDone = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasscancellationDone == null) {
        break missingId;
      }

      id = R.id.textview_soothepasscancellation_keepsoothepass;
      TextView textviewSoothepasscancellationKeepsoothepass = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasscancellationKeepsoothepass == null) {
        break missingId;
      }

      id = R.id.textview_soothepasscancellation_keepsoothepass2;
      TextView textviewSoothepasscancellationKeepsoothepass2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasscancellationKeepsoothepass2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException even
      // after all children were found.
      return new FragmentSoothepassCancellationBinding((ConstraintLayout) rootView, constraintlayoutSoothepasscancellationGroup1,
          constraintlayoutSoothepasscancellationGroup2,
          constraintlayoutSoothepasscancellationGroup3,
          imageviewSoothepasscancellationBack,
          imageviewSoothepasscancellationClosebutton,
          recyclerviewSoothepasscancellationReasons,
          textviewSoothepasscancellationCancelsoothepass,
          textviewSoothepasscancellationClosuredescription,
          textviewSoothepasscancellationContinue,
          textviewSoothepasscancellationDone,
          textviewSoothepasscancellationKeepsoothepass,
          textviewSoothepasscancellationKeepsoothepass2);
    }
    // Resources.getResourceName turns the ID into a package:type/entry string, so the failure
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rules out a half-built binding; the caller sees the failure at bind time rather
    // than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
