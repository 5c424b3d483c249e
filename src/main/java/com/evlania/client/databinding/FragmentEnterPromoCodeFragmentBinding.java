/*
 * Binds the fragment_enter_promo_code_fragment layout, keeping non-null references to an EditText
 * for input, a ConstraintLayout Guideline, an icon and three text views under a ConstraintLayout
 * root. Either inflate overload inflates the tree and passes its root to bind. bind checks the six
 * children in order and returns a binding only when all are present, otherwise it throws naming
 * the first missing one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentEnterPromoCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextPromocodePromocode;

  /**
   * A Guideline is a ConstraintLayout helper view used as a positioning reference; it still has to
   * exist with this id for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineEnterpromoTopline;

  @NonNull
  public final ImageView imageviewEnterpromoPromocodeicon;

  @NonNull
  public final TextView textviewEnterpromoPromocodetext;

  @NonNull
  public final TextView textviewPromocodePromocode;

  @NonNull
  public final TextView textviewPromocodeSubmitbutton;

  /**
   * Private, so bind is the only path to an instance and every field is guaranteed non-null.
   */
  private FragmentEnterPromoCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextPromocodePromocode,
      @NonNull Guideline guidelineEnterpromoTopline,
      @NonNull ImageView imageviewEnterpromoPromocodeicon,
      @NonNull TextView textviewEnterpromoPromocodetext,
      @NonNull TextView textviewPromocodePromocode,
      @NonNull TextView textviewPromocodeSubmitbutton) {
    this.rootView = rootView;
    this.edittextPromocodePromocode = edittextPromocodePromocode;
    this.guidelineEnterpromoTopline = guidelineEnterpromoTopline;
    this.imageviewEnterpromoPromocodeicon = imageviewEnterpromoPromocodeicon;
    this.textviewEnterpromoPromocodetext = textviewEnterpromoPromocodetext;
    this.textviewPromocodePromocode = textviewPromocodePromocode;
    this.textviewPromocodeSubmitbutton = textviewPromocodeSubmitbutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout parameters; addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.fragment_enter_promo_code_fragment, parent, false);
    // A null parent with attachToParent true fails at addView, so callers passing true must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPromoCodeFragmentBinding bind(@NonNull View rootView) {
    // Remembers the id being checked, so the error names the first child that could not be found.
    int id;
    // A break here skips the return and drops to the exception; reaching the end of the block
    // returns the finished binding.
    missingId: {
      id = R.id.edittext_promocode_promocode;
      // Cast to EditText, so an element with this id of another class raises ClassCastException
      // rather than being reported as missing.
      EditText edittextPromocodePromocode = ViewBindings.findChildViewById(rootView, id);
      if (edittextPromocodePromocode == null) {
        break missingId;
      }

      id = R.id.guideline_enterpromo_topline;
      // Checked second, so if both the EditText and this Guideline are absent, only the EditText
      // is reported.
      Guideline guidelineEnterpromoTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnterpromoTopline == null) {
        break missingId;
      }

      id = R.id.imageview_enterpromo_promocodeicon;
      ImageView imageviewEnterpromoPromocodeicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewEnterpromoPromocodeicon == null) {
        break missingId;
      }

      id = R.id.textview_enterpromo_promocodetext;
      TextView textviewEnterpromoPromocodetext = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnterpromoPromocodetext == null) {
        break missingId;
      }

      id = R.id.textview_promocode_promocode;
      TextView textviewPromocodePromocode = ViewBindings.findChildViewById(rootView, id);
      if (textviewPromocodePromocode == null) {
        break missingId;
      }

      id = R.id.textview_promocode_submitbutton;
      TextView textviewPromocodeSubmitbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewPromocodeSubmitbutton == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a ConstraintLayout itself for this cast to succeed.
      return new FragmentEnterPromoCodeFragmentBinding((ConstraintLayout) rootView,
          edittextPromocodePromocode, guidelineEnterpromoTopline, imageviewEnterpromoPromocodeicon,
          textviewEnterpromoPromocodetext, textviewPromocodePromocode,
          textviewPromocodeSubmitbutton);
    }
    // Resolves the failed id to its full package:id/entry name, e.g. ending in
    // id/textview_promocode_submitbutton when only that child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
