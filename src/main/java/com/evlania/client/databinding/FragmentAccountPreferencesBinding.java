/*
 * Holds typed references for the account preferences layout, so callers can avoid repeated
 * findViewById calls: four LinearLayout groups, a close ImageView, and four TextViews named for
 * goals, music, reasons and scents. inflate builds fragment_account_preferences without attaching
 * it, optionally adds it to a parent, and calls bind. bind resolves the nine children in a fixed
 * order and either returns the binding or throws a NullPointerException carrying the missing
 * resource's name. The binding keeps no state beyond these final references.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

/**
 * Views of the account preferences screen (fragment_account_preferences).
 */
public final class FragmentAccountPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the constraintlayout prefix in its name and id, this field and the next three are
   * typed LinearLayout, matching the type bind looks them up as. The view class cannot be read
   * from these names.
   */
  @NonNull
  public final LinearLayout constraintlayoutAccountpreferencesGoals;

  @NonNull
  public final LinearLayout constraintlayoutAccountpreferencesMusic;

  @NonNull
  public final LinearLayout constraintlayoutAccountpreferencesReasons;

  @NonNull
  public final LinearLayout constraintlayoutAccountpreferencesScents;

  @NonNull
  public final ImageView imageviewAccountpreferencesClosebutton;

  @NonNull
  public final TextView textviewAccountpreferencesGoalschosen;

  @NonNull
  public final TextView textviewAccountpreferencesMusicchosen;

  @NonNull
  public final TextView textviewAccountpreferencesReasonschosen;

  @NonNull
  public final TextView textviewAccountpreferencesScentschosen;

  /**
   * Only bind calls this constructor, after all nine lookups succeed. The four LinearLayouts and
   * four TextViews share types, so swapped arguments would compile without error.
   */
  private FragmentAccountPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintlayoutAccountpreferencesGoals,
      @NonNull LinearLayout constraintlayoutAccountpreferencesMusic,
      @NonNull LinearLayout constraintlayoutAccountpreferencesReasons,
      @NonNull LinearLayout constraintlayoutAccountpreferencesScents,
      @NonNull ImageView imageviewAccountpreferencesClosebutton,
      @NonNull TextView textviewAccountpreferencesGoalschosen,
      @NonNull TextView textviewAccountpreferencesMusicchosen,
      @NonNull TextView textviewAccountpreferencesReasonschosen,
      @NonNull TextView textviewAccountpreferencesScentschosen) {
    this.rootView = rootView;
    this.constraintlayoutAccountpreferencesGoals = constraintlayoutAccountpreferencesGoals;
    this.constraintlayoutAccountpreferencesMusic = constraintlayoutAccountpreferencesMusic;
    this.constraintlayoutAccountpreferencesReasons = constraintlayoutAccountpreferencesReasons;
    this.constraintlayoutAccountpreferencesScents = constraintlayoutAccountpreferencesScents;
    this.imageviewAccountpreferencesClosebutton = imageviewAccountpreferencesClosebutton;
    this.textviewAccountpreferencesGoalschosen = textviewAccountpreferencesGoalschosen;
    this.textviewAccountpreferencesMusicchosen = textviewAccountpreferencesMusicchosen;
    this.textviewAccountpreferencesReasonschosen = textviewAccountpreferencesReasonschosen;
    this.textviewAccountpreferencesScentschosen = textviewAccountpreferencesScentschosen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot is the ViewBinding accessor. The covariant ConstraintLayout return type lets callers
    // use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAccountPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here. Attaching is deferred to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_account_preferences, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPreferencesBinding bind(@NonNull View rootView) {
    // The first missing view ends the block and is named in the exception.
    int id;
    // id is reassigned before each lookup, so at a break it holds exactly the failed lookup's id.
    // For example, if goals and music are found but reasons is absent, the third assignment is the
    // last one made, and the message names constraintlayout_accountpreferences_reasons.
    missingId: {
      id = R.id.constraintlayout_accountpreferences_goals;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has this id.
      LinearLayout constraintlayoutAccountpreferencesGoals = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAccountpreferencesGoals == null) {
        break missingId;
      }

      id = R.id.constraintlayout_accountpreferences_music;
      LinearLayout constraintlayoutAccountpreferencesMusic = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAccountpreferencesMusic == null) {
        break missingId;
      }

      id = R.id.constraintlayout_accountpreferences_reasons;
      LinearLayout constraintlayoutAccountpreferencesReasons = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAccountpreferencesReasons == null) {
        break missingId;
      }

      id = R.id.constraintlayout_accountpreferences_scents;
      LinearLayout constraintlayoutAccountpreferencesScents = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAccountpreferencesScents == null) {
        break missingId;
      }

      id = R.id.imageview_accountpreferences_closebutton;
      ImageView imageviewAccountpreferencesClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAccountpreferencesClosebutton == null) {
        break missingId;
      }

      id = R.id.textview_accountpreferences_goalschosen;
      TextView textviewAccountpreferencesGoalschosen = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountpreferencesGoalschosen == null) {
        break missingId;
      }

      id = R.id.textview_accountpreferences_musicchosen;
      TextView textviewAccountpreferencesMusicchosen = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountpreferencesMusicchosen == null) {
        break missingId;
      }

      id = R.id.textview_accountpreferences_reasonschosen;
      TextView textviewAccountpreferencesReasonschosen = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountpreferencesReasonschosen == null) {
        break missingId;
      }

      id = R.id.textview_accountpreferences_scentschosen;
      TextView textviewAccountpreferencesScentschosen = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountpreferencesScentschosen == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentAccountPreferencesBinding((ConstraintLayout) rootView, constraintlayoutAccountpreferencesGoals, constraintlayoutAccountpreferencesMusic, constraintlayoutAccountpreferencesReasons, constraintlayoutAccountpreferencesScents, imageviewAccountpreferencesClosebutton, textviewAccountpreferencesGoalschosen, textviewAccountpreferencesMusicchosen, textviewAccountpreferencesReasonschosen, textviewAccountpreferencesScentschosen);
    }
    // The exception text is the fixed prefix joined to getResourceName's package:type/name string
    // for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
