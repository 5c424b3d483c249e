/*
 * Binds the R.layout.fragment_therapist_profile_v2 tree, a ConstraintLayout root with twenty
 * required descendants: two ImageViews, a RatingBar, three RecyclerViews, a SimpleDraweeView and
 * thirteen TextViews. inflate creates the tree and passes it to bind. bind looks up each id in
 * alphabetical order of the id names and stops at the first one it cannot find. When every lookup
 * succeeds, the views go to the private constructor in that same order and stay reachable through
 * the public final fields.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for the {@code fragment_therapist_profile_v2} layout.
 */
public final class FragmentTherapistProfileV2Binding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose ConstraintLayout return type narrows
   * ViewBinding's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both ImageViews share a type, so only their position in the constructor and in bind keeps
   * close and favoriteicon from being crossed.
   */
  @NonNull
  public final ImageView imageviewTherapistprofilev2Close;

  @NonNull
  public final ImageView imageviewTherapistprofilev2Favoriteicon;

  @NonNull
  public final RatingBar ratingbarTherapistprofilev2Therapiststars;

  /**
   * Pairs by suffix with textviewTherapistprofilev2Clientcompliments, but the two map to separate
   * ids, and both must be present.
   */
  @NonNull
  public final RecyclerView recyclerviewTherapistprofilev2Clientcompliments;

  /**
   * Reviews, like clientcompliments and specialties, has both a RecyclerView and a TextView under
   * separate ids. The RecyclerView ids sort first, so they are checked first.
   */
  @NonNull
  public final RecyclerView recyclerviewTherapistprofilev2Reviews;

  @NonNull
  public final RecyclerView recyclerviewTherapistprofilev2Specialties;

  /**
   * Found by id like the others; its type comes from the layout, and a different class under this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewTherapistprofilev2Therapistphoto;

  @NonNull
  public final TextView textviewTherapistprofilev2About;

  @NonNull
  public final TextView textviewTherapistprofilev2Blockprovider;

  @NonNull
  public final TextView textviewTherapistprofilev2Clientcompliments;

  @NonNull
  public final TextView textviewTherapistprofilev2Completedbookings;

  @NonNull
  public final TextView textviewTherapistprofilev2Continuebutton;

  @NonNull
  public final TextView textviewTherapistprofilev2Description;

  @NonNull
  public final TextView textviewTherapistprofilev2Joinedon;

  @NonNull
  public final TextView textviewTherapistprofilev2Profiletitle;

  @NonNull
  public final TextView textviewTherapistprofilev2Rating;

  @NonNull
  public final TextView textviewTherapistprofilev2Reviews;

  @NonNull
  public final TextView textviewTherapistprofilev2Seemorereviews;

  @NonNull
  public final TextView textviewTherapistprofilev2Specialties;

  @NonNull
  public final TextView textviewTherapistprofilev2Therapistname;

  /**
   * Parameter order mirrors the alphabetical lookups in bind. With thirteen TextViews in a row,
   * reordering any two would still compile but would bind the wrong views.
   */
  private FragmentTherapistProfileV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewTherapistprofilev2Close,
      @NonNull ImageView imageviewTherapistprofilev2Favoriteicon,
      @NonNull RatingBar ratingbarTherapistprofilev2Therapiststars,
      @NonNull RecyclerView recyclerviewTherapistprofilev2Clientcompliments,
      @NonNull RecyclerView recyclerviewTherapistprofilev2Reviews,
      @NonNull RecyclerView recyclerviewTherapistprofilev2Specialties,
      @NonNull SimpleDraweeView simpledraweeviewTherapistprofilev2Therapistphoto,
      @NonNull TextView textviewTherapistprofilev2About,
      @NonNull TextView textviewTherapistprofilev2Blockprovider,
      @NonNull TextView textviewTherapistprofilev2Clientcompliments,
      @NonNull TextView textviewTherapistprofilev2Completedbookings,
      @NonNull TextView textviewTherapistprofilev2Continuebutton,
      @NonNull TextView textviewTherapistprofilev2Description,
      @NonNull TextView textviewTherapistprofilev2Joinedon,
      @NonNull TextView textviewTherapistprofilev2Profiletitle,
      @NonNull TextView textviewTherapistprofilev2Rating,
      @NonNull TextView textviewTherapistprofilev2Reviews,
      @NonNull TextView textviewTherapistprofilev2Seemorereviews,
      @NonNull TextView textviewTherapistprofilev2Specialties,
      @NonNull TextView textviewTherapistprofilev2Therapistname) {
    this.rootView = rootView;
    this.imageviewTherapistprofilev2Close = imageviewTherapistprofilev2Close;
    this.imageviewTherapistprofilev2Favoriteicon = imageviewTherapistprofilev2Favoriteicon;
    this.ratingbarTherapistprofilev2Therapiststars = ratingbarTherapistprofilev2Therapiststars;
    this.recyclerviewTherapistprofilev2Clientcompliments = recyclerviewTherapistprofilev2Clientcompliments;
    this.recyclerviewTherapistprofilev2Reviews = recyclerviewTherapistprofilev2Reviews;
    this.recyclerviewTherapistprofilev2Specialties = recyclerviewTherapistprofilev2Specialties;
    this.simpledraweeviewTherapistprofilev2Therapistphoto = simpledraweeviewTherapistprofilev2Therapistphoto;
    this.textviewTherapistprofilev2About = textviewTherapistprofilev2About;
    this.textviewTherapistprofilev2Blockprovider = textviewTherapistprofilev2Blockprovider;
    this.textviewTherapistprofilev2Clientcompliments = textviewTherapistprofilev2Clientcompliments;
    this.textviewTherapistprofilev2Completedbookings = textviewTherapistprofilev2Completedbookings;
    this.textviewTherapistprofilev2Continuebutton = textviewTherapistprofilev2Continuebutton;
    this.textviewTherapistprofilev2Description = textviewTherapistprofilev2Description;
    this.textviewTherapistprofilev2Joinedon = textviewTherapistprofilev2Joinedon;
    this.textviewTherapistprofilev2Profiletitle = textviewTherapistprofilev2Profiletitle;
    this.textviewTherapistprofilev2Rating = textviewTherapistprofilev2Rating;
    this.textviewTherapistprofilev2Reviews = textviewTherapistprofilev2Reviews;
    this.textviewTherapistprofilev2Seemorereviews = textviewTherapistprofilev2Seemorereviews;
    this.textviewTherapistprofilev2Specialties = textviewTherapistprofilev2Specialties;
    this.textviewTherapistprofilev2Therapistname = textviewTherapistprofilev2Therapistname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTherapistProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the root has no container
    // LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTherapistProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only provides LayoutParams and bind
    // receives the inflated root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_therapist_profile_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTherapistProfileV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when a break exits the block, id names the first missing
    // view in alphabetical order; later ids go unchecked.
    missingId: {
      // findChildViewById searches every descendant of rootView but not rootView itself, so
      // nesting depth in the layout does not matter.
      id = R.id.imageview_therapistprofilev2_close;
      ImageView imageviewTherapistprofilev2Close = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTherapistprofilev2Close == null) {
        break missingId;
      }

      id = R.id.imageview_therapistprofilev2_favoriteicon;
      ImageView imageviewTherapistprofilev2Favoriteicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTherapistprofilev2Favoriteicon == null) {
        break missingId;
      }

      id = R.id.ratingbar_therapistprofilev2_therapiststars;
      RatingBar ratingbarTherapistprofilev2Therapiststars = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarTherapistprofilev2Therapiststars == null) {
        break missingId;
      }

      id = R.id.recyclerview_therapistprofilev2_clientcompliments;
      RecyclerView recyclerviewTherapistprofilev2Clientcompliments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTherapistprofilev2Clientcompliments == null) {
        break missingId;
      }

      // Suppose both recyclerview_therapistprofilev2_reviews and
      // textview_therapistprofilev2_reviews are missing. The error names the RecyclerView id,
      // because it sorts earlier and is checked here first.
      id = R.id.recyclerview_therapistprofilev2_reviews;
      RecyclerView recyclerviewTherapistprofilev2Reviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTherapistprofilev2Reviews == null) {
        break missingId;
      }

      id = R.id.recyclerview_therapistprofilev2_specialties;
      RecyclerView recyclerviewTherapistprofilev2Specialties = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTherapistprofilev2Specialties == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_therapistprofilev2_therapistphoto;
      // The generic result is cast to SimpleDraweeView at this assignment, so a wrongly typed view
      // fails with ClassCastException, not with the missing-id exception.
      SimpleDraweeView simpledraweeviewTherapistprofilev2Therapistphoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewTherapistprofilev2Therapistphoto == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_about;
      TextView textviewTherapistprofilev2About = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2About == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_blockprovider;
      TextView textviewTherapistprofilev2Blockprovider = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Blockprovider == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_clientcompliments;
      TextView textviewTherapistprofilev2Clientcompliments = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Clientcompliments == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_completedbookings;
      TextView textviewTherapistprofilev2Completedbookings = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Completedbookings == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_continuebutton;
      TextView textviewTherapistprofilev2Continuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Continuebutton == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_description;
      TextView textviewTherapistprofilev2Description = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Description == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_joinedon;
      TextView textviewTherapistprofilev2Joinedon = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Joinedon == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_profiletitle;
      TextView textviewTherapistprofilev2Profiletitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Profiletitle == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_rating;
      TextView textviewTherapistprofilev2Rating = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Rating == null) {
        break missingId;
      }

      // Same suffix as the RecyclerView checked earlier, but a separate id; it must also be
      // present, or bind fails here.
      id = R.id.textview_therapistprofilev2_reviews;
      TextView textviewTherapistprofilev2Reviews = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Reviews == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_seemorereviews;
      TextView textviewTherapistprofilev2Seemorereviews = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Seemorereviews == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_specialties;
      TextView textviewTherapistprofilev2Specialties = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Specialties == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilev2_therapistname;
      TextView textviewTherapistprofilev2Therapistname = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilev2Therapistname == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentTherapistProfileV2Binding((ConstraintLayout) rootView,
          imageviewTherapistprofilev2Close,
          imageviewTherapistprofilev2Favoriteicon,
          ratingbarTherapistprofilev2Therapiststars,
          recyclerviewTherapistprofilev2Clientcompliments,
          recyclerviewTherapistprofilev2Reviews,
          recyclerviewTherapistprofilev2Specialties,
          simpledraweeviewTherapistprofilev2Therapistphoto,
          textviewTherapistprofilev2About,
          textviewTherapistprofilev2Blockprovider,
          textviewTherapistprofilev2Clientcompliments,
          textviewTherapistprofilev2Completedbookings,
          textviewTherapistprofilev2Continuebutton,
          textviewTherapistprofilev2Description,
          textviewTherapistprofilev2Joinedon,
          textviewTherapistprofilev2Profiletitle,
          textviewTherapistprofilev2Rating,
          textviewTherapistprofilev2Reviews,
          textviewTherapistprofilev2Seemorereviews,
          textviewTherapistprofilev2Specialties,
          textviewTherapistprofilev2Therapistname);
    }
    // id still holds the first failing id, and getResourceName turns it into its fully qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
