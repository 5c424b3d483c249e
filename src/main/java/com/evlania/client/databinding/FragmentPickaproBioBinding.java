/*
 * Gives typed access to the two required TextViews of the fragment_pickapro_bio layout. inflate
 * builds the tree and calls bind, which finds both by id and throws a NullPointerException naming
 * the first id it cannot find.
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

public final class FragmentPickaproBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewProbioLanguagesdescription;

  /**
   * Typed as TextView, so text can be set without a cast even though the name starts with view.
   */
  @NonNull
  public final TextView viewProbioAbitabouttitle;

  private FragmentPickaproBioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewProbioLanguagesdescription,
      @NonNull TextView viewProbioAbitabouttitle) {
    this.rootView = rootView;
    this.textviewProbioLanguagesdescription = textviewProbioLanguagesdescription;
    this.viewProbioAbitabouttitle = viewProbioAbitabouttitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickaproBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the layout root for bind; with attachToParent
   * true, parent must be non-null.
   */
  @NonNull
  public static FragmentPickaproBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pickapro_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickaproBioBinding bind(@NonNull View rootView) {
    int id;
    // The languages view is looked up first; if both are missing, only its id is reported, since
    // the first null breaks out to the throw.
    missingId: {
      id = R.id.textview_probio_languagesdescription;
      TextView textviewProbioLanguagesdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewProbioLanguagesdescription == null) {
        break missingId;
      }

      id = R.id.view_probio_abitabouttitle;
      TextView viewProbioAbitabouttitle = ViewBindings.findChildViewById(rootView, id);
      if (viewProbioAbitabouttitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups pass.
      return new FragmentPickaproBioBinding((ConstraintLayout) rootView, textviewProbioLanguagesdescription,
          viewProbioAbitabouttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
