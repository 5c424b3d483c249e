/*
 * Binds the R.layout.fragment_therapist_profile_fragment tree, a ConstraintLayout root with
 * sixteen required descendants: a nested ConstraintLayout, an ImageView, a RatingBar, two
 * RecyclerViews, a SimpleDraweeView, nine TextViews and one plain View. inflate builds the tree
 * and hands it to bind. bind resolves every id in alphabetical order of the id names, then passes
 * the views in that same order to the private constructor. The public final fields then replace
 * repeated findViewById calls for as long as the binding is kept.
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

public final class FragmentTherapistProfileFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, separate from the root. findChildViewById skips the
   * view it starts from, so a matching id on the root itself would not satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutTherapistprofileVeil;

  @NonNull
  public final ImageView imageviewTherapistprofileFavoriteicon;

  @NonNull
  public final RatingBar ratingbarTherapistprofileTherapiststars;

  @NonNull
  public final RecyclerView recyclerviewTherapistprofileClientcompliments;

  @NonNull
  public final RecyclerView recyclerviewTherapistprofileServices;

  @NonNull
  public final SimpleDraweeView simpledraweeviewTherapistprofileTherapistphoto;

  @NonNull
  public final TextView textviewTherapistprofileAddress;

  @NonNull
  public final TextView textviewTherapistprofileCompletedbookings;

  /**
   * Separate from textviewTherapistprofileTherapistdescription. The two map to different ids, and
   * bind requires both.
   */
  @NonNull
  public final TextView textviewTherapistprofileDescription;

  @NonNull
  public final TextView textviewTherapistprofileKeepcurrentaddress;

  @NonNull
  public final TextView textviewTherapistprofileRating;

  @NonNull
  public final TextView textviewTherapistprofileRebookservice;

  @NonNull
  public final TextView textviewTherapistprofileTherapistdescription;

  @NonNull
  public final TextView textviewTherapistprofileTherapistname;

  @NonNull
  public final TextView textviewTherapistprofileUpdateaddress;

  /**
   * Declared as a plain View, so the layout may use any view class under this id without a cast
   * failure in bind.
   */
  @NonNull
  public final View viewTherapistprofileUpdateaddresscontainer;

  /**
   * Parameters follow bind's lookup order. Several share a type, such as the two RecyclerViews and
   * nine TextViews, so swapping two of them would still compile but would point fields at the
   * wrong views.
   */
  private FragmentTherapistProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutTherapistprofileVeil,
      @NonNull ImageView imageviewTherapistprofileFavoriteicon,
      @NonNull RatingBar ratingbarTherapistprofileTherapiststars,
      @NonNull RecyclerView recyclerviewTherapistprofileClientcompliments,
      @NonNull RecyclerView recyclerviewTherapistprofileServices,
      @NonNull SimpleDraweeView simpledraweeviewTherapistprofileTherapistphoto,
      @NonNull TextView textviewTherapistprofileAddress,
      @NonNull TextView textviewTherapistprofileCompletedbookings,
      @NonNull TextView textviewTherapistprofileDescription,
      @NonNull TextView textviewTherapistprofileKeepcurrentaddress,
      @NonNull TextView textviewTherapistprofileRating,
      @NonNull TextView textviewTherapistprofileRebookservice,
      @NonNull TextView textviewTherapistprofileTherapistdescription,
      @NonNull TextView textviewTherapistprofileTherapistname,
      @NonNull TextView textviewTherapistprofileUpdateaddress,
      @NonNull View viewTherapistprofileUpdateaddresscontainer) {
    this.rootView = rootView;
    this.constraintlayoutTherapistprofileVeil = constraintlayoutTherapistprofileVeil;
    this.imageviewTherapistprofileFavoriteicon = imageviewTherapistprofileFavoriteicon;
    this.ratingbarTherapistprofileTherapiststars = ratingbarTherapistprofileTherapiststars;
    this.recyclerviewTherapistprofileClientcompliments = recyclerviewTherapistprofileClientcompliments;
    this.recyclerviewTherapistprofileServices = recyclerviewTherapistprofileServices;
    this.simpledraweeviewTherapistprofileTherapistphoto = simpledraweeviewTherapistprofileTherapistphoto;
    this.textviewTherapistprofileAddress = textviewTherapistprofileAddress;
    this.textviewTherapistprofileCompletedbookings = textviewTherapistprofileCompletedbookings;
    this.textviewTherapistprofileDescription = textviewTherapistprofileDescription;
    this.textviewTherapistprofileKeepcurrentaddress = textviewTherapistprofileKeepcurrentaddress;
    this.textviewTherapistprofileRating = textviewTherapistprofileRating;
    this.textviewTherapistprofileRebookservice = textviewTherapistprofileRebookservice;
    this.textviewTherapistprofileTherapistdescription = textviewTherapistprofileTherapistdescription;
    this.textviewTherapistprofileTherapistname = textviewTherapistprofileTherapistname;
    this.textviewTherapistprofileUpdateaddress = textviewTherapistprofileUpdateaddress;
    this.viewTherapistprofileUpdateaddresscontainer = viewTherapistprofileUpdateaddresscontainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTherapistProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is returned detached; the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTherapistProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind always gets the layout root rather than the
    // parent. attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_therapist_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTherapistProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break leaves it holding the id that failed, and
    // later ids are never checked. If both textview_therapistprofile_rating and
    // view_therapistprofile_updateaddresscontainer are absent, only the rating id is reported.
    missingId: {
      // findChildViewById searches the whole subtree under rootView, so a view nested inside an
      // inner layout, such as the veil, is still found.
      id = R.id.constraintlayout_therapistprofile_veil;
      ConstraintLayout constraintlayoutTherapistprofileVeil = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutTherapistprofileVeil == null) {
        break missingId;
      }

      id = R.id.imageview_therapistprofile_favoriteicon;
      ImageView imageviewTherapistprofileFavoriteicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTherapistprofileFavoriteicon == null) {
        break missingId;
      }

      id = R.id.ratingbar_therapistprofile_therapiststars;
      RatingBar ratingbarTherapistprofileTherapiststars = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarTherapistprofileTherapiststars == null) {
        break missingId;
      }

      id = R.id.recyclerview_therapistprofile_clientcompliments;
      RecyclerView recyclerviewTherapistprofileClientcompliments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTherapistprofileClientcompliments == null) {
        break missingId;
      }

      id = R.id.recyclerview_therapistprofile_services;
      RecyclerView recyclerviewTherapistprofileServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTherapistprofileServices == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_therapistprofile_therapistphoto;
      // The generic lookup is cast to the local's type. If the layout holds another class under
      // this id, this assignment throws ClassCastException instead of taking the missing-id path.
      SimpleDraweeView simpledraweeviewTherapistprofileTherapistphoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewTherapistprofileTherapistphoto == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofile_address;
      TextView textviewTherapistprofileAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofileAddress == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofile_completedbookings;
      TextView textviewTherapistprofileCompletedbookings = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofileCompletedbookings == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofile_description;
      TextView textviewTherapistprofileDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofileDescription == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofile_keepcurrentaddress;
      TextView textviewTherapistprofileKeepcurrentaddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofileKeepcurrentaddress == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofile_rating;
      TextView textviewTherapistprofileRating = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofileRating == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofile_rebookservice;
      TextView textviewTherapistprofileRebookservice = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofileRebookservice == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofile_therapistdescription;
      TextView textviewTherapistprofileTherapistdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofileTherapistdescription == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofile_therapistname;
      TextView textviewTherapistprofileTherapistname = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofileTherapistname == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofile_updateaddress;
      TextView textviewTherapistprofileUpdateaddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofileUpdateaddress == null) {
        break missingId;
      }

      id = R.id.view_therapistprofile_updateaddresscontainer;
      View viewTherapistprofileUpdateaddresscontainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTherapistprofileUpdateaddresscontainer == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The layout root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTherapistProfileFragmentBinding((ConstraintLayout) rootView, constraintlayoutTherapistprofileVeil,
          imageviewTherapistprofileFavoriteicon,
          ratingbarTherapistprofileTherapiststars,
          recyclerviewTherapistprofileClientcompliments,
          recyclerviewTherapistprofileServices,
          simpledraweeviewTherapistprofileTherapistphoto,
          textviewTherapistprofileAddress,
          textviewTherapistprofileCompletedbookings,
          textviewTherapistprofileDescription,
          textviewTherapistprofileKeepcurrentaddress,
          textviewTherapistprofileRating,
          textviewTherapistprofileRebookservice,
          textviewTherapistprofileTherapistdescription,
          textviewTherapistprofileTherapistname,
          textviewTherapistprofileUpdateaddress,
          viewTherapistprofileUpdateaddresscontainer);
    }
    // getResourceName gives the fully qualified name of the failing id. It throws
    // Resources.NotFoundException if that id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
