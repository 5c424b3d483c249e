/*
 * Holds direct references to the title, two option containers, two images and five text views of
 * the fragment_dynamicpopup_therapists_oneormore layout, so callers reach them without repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * every required child in a fixed order, throws at the first one absent, and otherwise builds the
 * object through the private constructor. Once built, all ten references are non-null and fixed,
 * and getRoot returns the same ConstraintLayout that was passed to bind.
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

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; the constructor is private, so every instance is produced by bind.
 */
public final class FragmentDynamicpopupTherapistsOneormoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicnumofproviderspopupBacktoback;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicnumofproviderspopupTwopros;

  @NonNull
  public final ImageView imageviewDynamicnumofproviderspopup2providers;

  @NonNull
  public final ImageView imageviewDynamicnumofproviderspopupB2b;

  @NonNull
  public final TextView textviewDynamicnumofproviderspopupOnepro;

  @NonNull
  public final TextView textviewDynamicnumofproviderspopupOneprodesc;

  @NonNull
  public final TextView textviewDynamicnumofproviderspopupTitle;

  @NonNull
  public final TextView textviewDynamicnumofproviderspopupTwopros;

  @NonNull
  public final TextView textviewDynamicnumofproviderspopupTwoprosdesc;

  private FragmentDynamicpopupTherapistsOneormoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamicnumofproviderspopupBacktoback,
      @NonNull ConstraintLayout constraintlayoutDynamicnumofproviderspopupTwopros,
      @NonNull ImageView imageviewDynamicnumofproviderspopup2providers,
      @NonNull ImageView imageviewDynamicnumofproviderspopupB2b,
      @NonNull TextView textviewDynamicnumofproviderspopupOnepro,
      @NonNull TextView textviewDynamicnumofproviderspopupOneprodesc,
      @NonNull TextView textviewDynamicnumofproviderspopupTitle,
      @NonNull TextView textviewDynamicnumofproviderspopupTwopros,
      @NonNull TextView textviewDynamicnumofproviderspopupTwoprosdesc) {
    this.rootView = rootView;
    this.constraintlayoutDynamicnumofproviderspopupBacktoback = constraintlayoutDynamicnumofproviderspopupBacktoback;
    this.constraintlayoutDynamicnumofproviderspopupTwopros = constraintlayoutDynamicnumofproviderspopupTwopros;
    this.imageviewDynamicnumofproviderspopup2providers = imageviewDynamicnumofproviderspopup2providers;
    this.imageviewDynamicnumofproviderspopupB2b = imageviewDynamicnumofproviderspopupB2b;
    this.textviewDynamicnumofproviderspopupOnepro = textviewDynamicnumofproviderspopupOnepro;
    this.textviewDynamicnumofproviderspopupOneprodesc = textviewDynamicnumofproviderspopupOneprodesc;
    this.textviewDynamicnumofproviderspopupTitle = textviewDynamicnumofproviderspopupTitle;
    this.textviewDynamicnumofproviderspopupTwopros = textviewDynamicnumofproviderspopupTwopros;
    this.textviewDynamicnumofproviderspopupTwoprosdesc = textviewDynamicnumofproviderspopupTwoprosdesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicpopupTherapistsOneormoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters derived from a container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicpopupTherapistsOneormoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: the parent only supplies layout
    // parameters for the root, and attaching, if wanted, happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_dynamicpopup_therapists_oneormore, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload never takes
    // this branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // A child id absent from the inflated layout makes bind throw, so a mismatch between the
    // layout and this class shows up as soon as it is inflated.
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicpopupTherapistsOneormoreBinding bind(@NonNull View rootView) {
    // Holds the resource id currently being checked, so after a break it still names the exact
    // child that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below;
    // reaching the end of the block returns the finished binding.
    missingId: {
      id = R.id.constraintlayout_dynamicnumofproviderspopup_backtoback;
      // The found view is cast to the declared local type, so a child with this id but an
      // incompatible view class throws ClassCastException instead of being treated as missing.
      ConstraintLayout constraintlayoutDynamicnumofproviderspopupBacktoback = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicnumofproviderspopupBacktoback == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first miss, e.g. with both containers
      // present but no 2providers image, id holds imageview_dynamicnumofproviderspopup_2providers
      // at the break and the B2b image is never checked.
      id = R.id.constraintlayout_dynamicnumofproviderspopup_twopros;
      ConstraintLayout constraintlayoutDynamicnumofproviderspopupTwopros = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicnumofproviderspopupTwopros == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicnumofproviderspopup_2providers;
      ImageView imageviewDynamicnumofproviderspopup2providers = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicnumofproviderspopup2providers == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicnumofproviderspopup_b2b;
      ImageView imageviewDynamicnumofproviderspopupB2b = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicnumofproviderspopupB2b == null) {
        break missingId;
      }

      id = R.id.textview_dynamicnumofproviderspopup_onepro;
      TextView textviewDynamicnumofproviderspopupOnepro = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicnumofproviderspopupOnepro == null) {
        break missingId;
      }

      id = R.id.textview_dynamicnumofproviderspopup_oneprodesc;
      TextView textviewDynamicnumofproviderspopupOneprodesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicnumofproviderspopupOneprodesc == null) {
        break missingId;
      }

      id = R.id.textview_dynamicnumofproviderspopup_title;
      TextView textviewDynamicnumofproviderspopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicnumofproviderspopupTitle == null) {
        break missingId;
      }

      id = R.id.textview_dynamicnumofproviderspopup_twopros;
      TextView textviewDynamicnumofproviderspopupTwopros = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicnumofproviderspopupTwopros == null) {
        break missingId;
      }

      id = R.id.textview_dynamicnumofproviderspopup_twoprosdesc;
      TextView textviewDynamicnumofproviderspopupTwoprosdesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicnumofproviderspopupTwoprosdesc == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout itself; otherwise this
      // throws ClassCastException even though every child was found.
      return new FragmentDynamicpopupTherapistsOneormoreBinding((ConstraintLayout) rootView,
          constraintlayoutDynamicnumofproviderspopupBacktoback,
          constraintlayoutDynamicnumofproviderspopupTwopros,
          imageviewDynamicnumofproviderspopup2providers, imageviewDynamicnumofproviderspopupB2b,
          textviewDynamicnumofproviderspopupOnepro, textviewDynamicnumofproviderspopupOneprodesc,
          textviewDynamicnumofproviderspopupTitle, textviewDynamicnumofproviderspopupTwopros,
          textviewDynamicnumofproviderspopupTwoprosdesc);
    }
    // getResourceName turns the integer id into its full name of the form package:id/entry, e.g.
    // ending in id/textview_dynamicnumofproviderspopup_title when the title was the first child
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
