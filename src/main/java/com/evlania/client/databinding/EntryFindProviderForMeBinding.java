/*
 * Wraps an inflated provider-entry layout and exposes its views as typed fields, so callers need
 * not look each one up by id. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which resolves the fields
 * and then calls the private constructor. The layout holds two parallel sets of title,
 * description, action and recommended-label views, one suffixed aligncenter and one alignstart,
 * each inside its own ConstraintLayout container. A missing child makes bind throw rather than
 * return a partial binding.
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

import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;

/**
 * Every field is final and set once at construction, so a binding stays tied to the one view tree
 * it was built from; binding another tree needs a new call to bind or inflate.
 */
public final class EntryFindProviderForMeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out through getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout findProvideAligncenterContainer;

  @NonNull
  public final TextView findProviderActionAligncenter;

  @NonNull
  public final TextView findProviderActionAlignstart;

  @NonNull
  public final ConstraintLayout findProviderAlignstartContainer;

  @NonNull
  public final TextView findProviderDescriptionAligncenter;

  @NonNull
  public final TextView findProviderDescriptionAlignstart;

  /**
   * Holds the same object as rootView: bind assigns the root itself here instead of looking it up,
   * so this container can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout findProviderForMeContainer;

  @NonNull
  public final TextView findProviderRecommendedAligncenter;

  @NonNull
  public final TextView findProviderRecommendedAlignstart;

  @NonNull
  public final MaterialCardView findProviderRecommendedAlignstartLabel;

  @NonNull
  public final MaterialCardView findProviderRecommendedLabelAligncenter;

  @NonNull
  public final TextView findProviderTitleAligncenter;

  @NonNull
  public final TextView findProviderTitleAlignstart;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up
   * argument against null.
   */
  private EntryFindProviderForMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout findProvideAligncenterContainer,
      @NonNull TextView findProviderActionAligncenter, @NonNull TextView findProviderActionAlignstart,
      @NonNull ConstraintLayout findProviderAlignstartContainer,
      @NonNull TextView findProviderDescriptionAligncenter,
      @NonNull TextView findProviderDescriptionAlignstart,
      @NonNull ConstraintLayout findProviderForMeContainer,
      @NonNull TextView findProviderRecommendedAligncenter,
      @NonNull TextView findProviderRecommendedAlignstart,
      @NonNull MaterialCardView findProviderRecommendedAlignstartLabel,
      @NonNull MaterialCardView findProviderRecommendedLabelAligncenter,
      @NonNull TextView findProviderTitleAligncenter, @NonNull TextView findProviderTitleAlignstart) {
    this.rootView = rootView;
    this.findProvideAligncenterContainer = findProvideAligncenterContainer;
    this.findProviderActionAligncenter = findProviderActionAligncenter;
    this.findProviderActionAlignstart = findProviderActionAlignstart;
    this.findProviderAlignstartContainer = findProviderAlignstartContainer;
    this.findProviderDescriptionAligncenter = findProviderDescriptionAligncenter;
    this.findProviderDescriptionAlignstart = findProviderDescriptionAlignstart;
    this.findProviderForMeContainer = findProviderForMeContainer;
    this.findProviderRecommendedAligncenter = findProviderRecommendedAligncenter;
    this.findProviderRecommendedAlignstart = findProviderRecommendedAlignstart;
    this.findProviderRecommendedAlignstartLabel = findProviderRecommendedAlignstartLabel;
    this.findProviderRecommendedLabelAligncenter = findProviderRecommendedLabelAligncenter;
    this.findProviderTitleAligncenter = findProviderTitleAligncenter;
    this.findProviderTitleAlignstart = findProviderTitleAlignstart;
  }

  /**
   * Returns the layout's top view, which is the view a caller adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static EntryFindProviderForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static EntryFindProviderForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root, while
    // attachToRoot false makes it return the layout root; with true it would return parent, and
    // bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.entry_find_provider_for_me, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation leaves the returned view as the layout root and still
      // adds it to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryFindProviderForMeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it set to that
    // id, and the code after the block reports it.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks out to the throw, while full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.find_provide_aligncenter_container;
      // findChildViewById searches below rootView and yields null when no view has the id; its
      // result is cast to the declared type, so a view of another class surfaces as a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout findProvideAligncenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (findProvideAligncenterContainer == null) {
        break missingId;
      }

      id = R.id.find_provider_action_aligncenter;
      TextView findProviderActionAligncenter = ViewBindings.findChildViewById(rootView, id);
      if (findProviderActionAligncenter == null) {
        break missingId;
      }

      id = R.id.find_provider_action_alignstart;
      TextView findProviderActionAlignstart = ViewBindings.findChildViewById(rootView, id);
      if (findProviderActionAlignstart == null) {
        break missingId;
      }

      id = R.id.find_provider_alignstart_container;
      ConstraintLayout findProviderAlignstartContainer = ViewBindings.findChildViewById(rootView, id);
      if (findProviderAlignstartContainer == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first gap: if only this description view
      // were absent, the five earlier lookups succeed, id holds
      // find_provider_description_aligncenter at the break, and the exception names that id.
      id = R.id.find_provider_description_aligncenter;
      TextView findProviderDescriptionAligncenter = ViewBindings.findChildViewById(rootView, id);
      if (findProviderDescriptionAligncenter == null) {
        break missingId;
      }

      id = R.id.find_provider_description_alignstart;
      TextView findProviderDescriptionAlignstart = ViewBindings.findChildViewById(rootView, id);
      if (findProviderDescriptionAlignstart == null) {
        break missingId;
      }

      // The root is reused as this container, with no lookup and no null check; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout findProviderForMeContainer = (ConstraintLayout) rootView;

      id = R.id.find_provider_recommended_aligncenter;
      TextView findProviderRecommendedAligncenter = ViewBindings.findChildViewById(rootView, id);
      if (findProviderRecommendedAligncenter == null) {
        break missingId;
      }

      id = R.id.find_provider_recommended_alignstart;
      TextView findProviderRecommendedAlignstart = ViewBindings.findChildViewById(rootView, id);
      if (findProviderRecommendedAlignstart == null) {
        break missingId;
      }

      id = R.id.find_provider_recommended_alignstart_label;
      MaterialCardView findProviderRecommendedAlignstartLabel = ViewBindings.findChildViewById(rootView, id);
      if (findProviderRecommendedAlignstartLabel == null) {
        break missingId;
      }

      id = R.id.find_provider_recommended_label_aligncenter;
      MaterialCardView findProviderRecommendedLabelAligncenter = ViewBindings.findChildViewById(rootView, id);
      if (findProviderRecommendedLabelAligncenter == null) {
        break missingId;
      }

      id = R.id.find_provider_title_aligncenter;
      TextView findProviderTitleAligncenter = ViewBindings.findChildViewById(rootView, id);
      if (findProviderTitleAligncenter == null) {
        break missingId;
      }

      id = R.id.find_provider_title_alignstart;
      TextView findProviderTitleAlignstart = ViewBindings.findChildViewById(rootView, id);
      if (findProviderTitleAlignstart == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups found a view, so every public field satisfies
      // its NonNull annotation.
      return new EntryFindProviderForMeBinding((ConstraintLayout) rootView,
          findProvideAligncenterContainer, findProviderActionAligncenter,
          findProviderActionAlignstart, findProviderAlignstartContainer,
          findProviderDescriptionAligncenter, findProviderDescriptionAlignstart,
          findProviderForMeContainer, findProviderRecommendedAligncenter,
          findProviderRecommendedAlignstart, findProviderRecommendedAlignstartLabel,
          findProviderRecommendedLabelAligncenter, findProviderTitleAligncenter,
          findProviderTitleAlignstart);
    }
    // Turns the numeric id into its full name, e.g.
    // com.evlania.client:id/find_provider_title_alignstart, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException naming only the first missing view in lookup
    // order, even when the layout lacks several.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
