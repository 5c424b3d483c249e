/*
 * Binds the fragment_enhancements_learnmore layout, keeping non-null references to a back button
 * image, a SimpleDraweeView from the Fresco library, a ConstraintLayout container, three text
 * views and a plain View. Callers inflate through either overload or call bind on an already
 * inflated tree. bind resolves each child in a fixed order, returns a binding holding all seven
 * children plus the root, or throws naming the first id it could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class FragmentEnhancementsLearnmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the element with this id must be an ImageView or subclass for bind to
   * succeed.
   */
  @NonNull
  public final ImageView imageviewEnhancementslearnmoreBackbutton;

  @NonNull
  public final SimpleDraweeView simpledraweeviewEnhancementslearnmoreImage;

  /**
   * Declared as a ConstraintLayout despite its name, so the layout element with this id must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout textviewEnhancementslearnmoreAddenhancement;

  @NonNull
  public final TextView textviewEnhancementslearnmoreDescription;

  @NonNull
  public final TextView textviewEnhancementslearnmoreEnhancement;

  @NonNull
  public final TextView textviewEnhancementslearnmoreEnhancementprice;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup and no
   * ClassCastException can arise from it.
   */
  @NonNull
  public final View viewEnhancementslearnmoreLine;

  /**
   * Private; only bind builds instances, after every reference has been checked against null.
   */
  private FragmentEnhancementsLearnmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewEnhancementslearnmoreBackbutton,
      @NonNull SimpleDraweeView simpledraweeviewEnhancementslearnmoreImage,
      @NonNull ConstraintLayout textviewEnhancementslearnmoreAddenhancement,
      @NonNull TextView textviewEnhancementslearnmoreDescription,
      @NonNull TextView textviewEnhancementslearnmoreEnhancement,
      @NonNull TextView textviewEnhancementslearnmoreEnhancementprice,
      @NonNull View viewEnhancementslearnmoreLine) {
    this.rootView = rootView;
    this.imageviewEnhancementslearnmoreBackbutton = imageviewEnhancementslearnmoreBackbutton;
    this.simpledraweeviewEnhancementslearnmoreImage = simpledraweeviewEnhancementslearnmoreImage;
    this.textviewEnhancementslearnmoreAddenhancement = textviewEnhancementslearnmoreAddenhancement;
    this.textviewEnhancementslearnmoreDescription = textviewEnhancementslearnmoreDescription;
    this.textviewEnhancementslearnmoreEnhancement = textviewEnhancementslearnmoreEnhancement;
    this.textviewEnhancementslearnmoreEnhancementprice = textviewEnhancementslearnmoreEnhancementprice;
    this.viewEnhancementslearnmoreLine = viewEnhancementslearnmoreLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnhancementsLearnmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnhancementsLearnmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, when present, only supplies layout parameters;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_enhancements_learnmore, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnhancementsLearnmoreBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the error message can name the first lookup that failed.
    int id;
    // Every break jumps past the return to the exception code; only when all seven lookups succeed
    // does the block return.
    missingId: {
      id = R.id.imageview_enhancementslearnmore_backbutton;
      ImageView imageviewEnhancementslearnmoreBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewEnhancementslearnmoreBackbutton == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_enhancementslearnmore_image;
      // Cast to SimpleDraweeView, so a plain ImageView carrying this id in the layout would raise
      // ClassCastException instead of breaking out.
      SimpleDraweeView simpledraweeviewEnhancementslearnmoreImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewEnhancementslearnmoreImage == null) {
        break missingId;
      }

      id = R.id.textview_enhancementslearnmore_addenhancement;
      // Looked up with the ConstraintLayout type, matching the field; a TextView with this id
      // would fail the cast.
      ConstraintLayout textviewEnhancementslearnmoreAddenhancement = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementslearnmoreAddenhancement == null) {
        break missingId;
      }

      id = R.id.textview_enhancementslearnmore_description;
      TextView textviewEnhancementslearnmoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementslearnmoreDescription == null) {
        break missingId;
      }

      id = R.id.textview_enhancementslearnmore_enhancement;
      TextView textviewEnhancementslearnmoreEnhancement = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementslearnmoreEnhancement == null) {
        break missingId;
      }

      id = R.id.textview_enhancementslearnmore_enhancementprice;
      TextView textviewEnhancementslearnmoreEnhancementprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementslearnmoreEnhancementprice == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all six earlier children exist.
      id = R.id.view_enhancementslearnmore_line;
      View viewEnhancementslearnmoreLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEnhancementslearnmoreLine == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws even after
      // every child was found.
      return new FragmentEnhancementsLearnmoreBinding((ConstraintLayout) rootView,
          imageviewEnhancementslearnmoreBackbutton, simpledraweeviewEnhancementslearnmoreImage,
          textviewEnhancementslearnmoreAddenhancement, textviewEnhancementslearnmoreDescription,
          textviewEnhancementslearnmoreEnhancement, textviewEnhancementslearnmoreEnhancementprice,
          viewEnhancementslearnmoreLine);
    }
    // getResourceName gives the full package:id/entry name, e.g. ending in
    // id/simpledraweeview_enhancementslearnmore_image when the image was the first child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
