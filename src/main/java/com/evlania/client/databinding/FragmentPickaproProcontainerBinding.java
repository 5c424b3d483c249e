/*
 * Collects eighteen child views of one layout into typed, final fields, so callers can use them
 * without their own id lookups. Either inflate overload inflates the layout resource and hands its
 * root to bind, or bind is called directly on a view tree built elsewhere. bind looks up each
 * required id in a fixed order, stops at the first one it cannot find and throws with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, so a
 * returned binding never holds a null view.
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
import androidx.viewpager.widget.ViewPager;

import com.evlania.client.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPickaproProcontainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null: bind throws before construction if that field's lookup
   * fails, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutPickaproNotavailablecard;

  @NonNull
  public final ImageView imageviewPickaproClosebutton;

  /**
   * The five stars are separate fields with no array or list grouping them, so code that fills
   * them by position has to address star1 through star5 one by one.
   */
  @NonNull
  public final ImageView imageviewPickaproStar1;

  @NonNull
  public final ImageView imageviewPickaproStar2;

  @NonNull
  public final ImageView imageviewPickaproStar3;

  @NonNull
  public final ImageView imageviewPickaproStar4;

  @NonNull
  public final ImageView imageviewPickaproStar5;

  /**
   * Typed as Fresco's SimpleDraweeView rather than ImageView, so its image-loading methods such as
   * setImageURI are available without a cast.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewPickaproTherapistphoto;

  @NonNull
  public final SimpleDraweeView simpledraweeviewPickaproTherapisttakenphoto;

  /**
   * Nothing here connects this TabLayout to the ViewPager field below; any tab-to-page wiring is
   * up to the code that uses the binding.
   */
  @NonNull
  public final TabLayout tablayoutPickaproTabs;

  @NonNull
  public final TextView textviewPickaproBookings;

  @NonNull
  public final TextView textviewPickaproName;

  @NonNull
  public final TextView textviewPickaproRequesttherapist;

  @NonNull
  public final TextView textviewPickaproReview;

  @NonNull
  public final TextView textviewPickaproTherapisttaken;

  @NonNull
  public final TextView textviewPickaproViewothertherapists;

  @NonNull
  public final View viewPickaproCurtain;

  @NonNull
  public final ViewPager viewpagerPickaproViewpager;

  /**
   * Private, so instances come only from bind; it stores its arguments without checks and relies
   * on bind having rejected every null.
   */
  private FragmentPickaproProcontainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutPickaproNotavailablecard,
      @NonNull ImageView imageviewPickaproClosebutton,
      @NonNull ImageView imageviewPickaproStar1,
      @NonNull ImageView imageviewPickaproStar2,
      @NonNull ImageView imageviewPickaproStar3,
      @NonNull ImageView imageviewPickaproStar4,
      @NonNull ImageView imageviewPickaproStar5,
      @NonNull SimpleDraweeView simpledraweeviewPickaproTherapistphoto,
      @NonNull SimpleDraweeView simpledraweeviewPickaproTherapisttakenphoto,
      @NonNull TabLayout tablayoutPickaproTabs,
      @NonNull TextView textviewPickaproBookings,
      @NonNull TextView textviewPickaproName,
      @NonNull TextView textviewPickaproRequesttherapist,
      @NonNull TextView textviewPickaproReview,
      @NonNull TextView textviewPickaproTherapisttaken,
      @NonNull TextView textviewPickaproViewothertherapists,
      @NonNull View viewPickaproCurtain,
      @NonNull ViewPager viewpagerPickaproViewpager) {
    this.rootView = rootView;
    this.constraintlayoutPickaproNotavailablecard = constraintlayoutPickaproNotavailablecard;
    this.imageviewPickaproClosebutton = imageviewPickaproClosebutton;
    this.imageviewPickaproStar1 = imageviewPickaproStar1;
    this.imageviewPickaproStar2 = imageviewPickaproStar2;
    this.imageviewPickaproStar3 = imageviewPickaproStar3;
    this.imageviewPickaproStar4 = imageviewPickaproStar4;
    this.imageviewPickaproStar5 = imageviewPickaproStar5;
    this.simpledraweeviewPickaproTherapistphoto = simpledraweeviewPickaproTherapistphoto;
    this.simpledraweeviewPickaproTherapisttakenphoto = simpledraweeviewPickaproTherapisttakenphoto;
    this.tablayoutPickaproTabs = tablayoutPickaproTabs;
    this.textviewPickaproBookings = textviewPickaproBookings;
    this.textviewPickaproName = textviewPickaproName;
    this.textviewPickaproRequesttherapist = textviewPickaproRequesttherapist;
    this.textviewPickaproReview = textviewPickaproReview;
    this.textviewPickaproTherapisttaken = textviewPickaproTherapisttaken;
    this.textviewPickaproViewothertherapists = textviewPickaproViewothertherapists;
    this.viewPickaproCurtain = viewPickaproCurtain;
    this.viewpagerPickaproViewpager = viewpagerPickaproViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container LayoutParams and
   * the view is not attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentPickaproProcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentPickaproProcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given: the inflater still uses parent to build
    // the root's LayoutParams, and the manual addView below keeps the inflated root, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_pickapro_procontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception leaves the new root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must contain every id looked up below and must itself be a ConstraintLayout; the
   * lookups run first, so a missing id is reported before the root's type is checked.
   */
  @NonNull
  public static FragmentPickaproProcontainerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The labeled block gives every failed lookup one exit: each null check breaks to the throw
    // after the block instead of repeating it eighteen times.
    missingId: {
      // Setting id before each lookup makes the message name the right view: if the first two
      // views exist but star1 is absent, the third check breaks while id is still
      // R.id.imageview_pickapro_star1.
      id = R.id.constraintlayout_pickapro_notavailablecard;
      // findChildViewById returns null when nothing matches; the generic result is checked against
      // the declared type on assignment, so a view with this id but another class throws
      // ClassCastException here instead of breaking.
      ConstraintLayout constraintlayoutPickaproNotavailablecard = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPickaproNotavailablecard == null) {
        break missingId;
      }

      id = R.id.imageview_pickapro_closebutton;
      ImageView imageviewPickaproClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPickaproClosebutton == null) {
        break missingId;
      }

      // Lookups follow field order, so when several ids are missing, only the earliest one in this
      // sequence appears in the exception.
      id = R.id.imageview_pickapro_star1;
      ImageView imageviewPickaproStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPickaproStar1 == null) {
        break missingId;
      }

      id = R.id.imageview_pickapro_star2;
      ImageView imageviewPickaproStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPickaproStar2 == null) {
        break missingId;
      }

      id = R.id.imageview_pickapro_star3;
      ImageView imageviewPickaproStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPickaproStar3 == null) {
        break missingId;
      }

      id = R.id.imageview_pickapro_star4;
      ImageView imageviewPickaproStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPickaproStar4 == null) {
        break missingId;
      }

      id = R.id.imageview_pickapro_star5;
      ImageView imageviewPickaproStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPickaproStar5 == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_pickapro_therapistphoto;
      SimpleDraweeView simpledraweeviewPickaproTherapistphoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewPickaproTherapistphoto == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_pickapro_therapisttakenphoto;
      SimpleDraweeView simpledraweeviewPickaproTherapisttakenphoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewPickaproTherapisttakenphoto == null) {
        break missingId;
      }

      id = R.id.tablayout_pickapro_tabs;
      TabLayout tablayoutPickaproTabs = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPickaproTabs == null) {
        break missingId;
      }

      id = R.id.textview_pickapro_bookings;
      TextView textviewPickaproBookings = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaproBookings == null) {
        break missingId;
      }

      id = R.id.textview_pickapro_name;
      TextView textviewPickaproName = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaproName == null) {
        break missingId;
      }

      id = R.id.textview_pickapro_requesttherapist;
      TextView textviewPickaproRequesttherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaproRequesttherapist == null) {
        break missingId;
      }

      id = R.id.textview_pickapro_review;
      TextView textviewPickaproReview = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaproReview == null) {
        break missingId;
      }

      id = R.id.textview_pickapro_therapisttaken;
      TextView textviewPickaproTherapisttaken = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaproTherapisttaken == null) {
        break missingId;
      }

      id = R.id.textview_pickapro_viewothertherapists;
      TextView textviewPickaproViewothertherapists = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaproViewothertherapists == null) {
        break missingId;
      }

      // The field type is plain View, so any view class with this id passes, unlike the typed
      // lookups around it.
      id = R.id.view_pickapro_curtain;
      View viewPickaproCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewPickaproCurtain == null) {
        break missingId;
      }

      id = R.id.viewpager_pickapro_viewpager;
      ViewPager viewpagerPickaproViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPickaproViewpager == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root of another class that still
      // contains every id fails here with ClassCastException, not with the missing-view message.
      return new FragmentPickaproProcontainerBinding((ConstraintLayout) rootView, constraintlayoutPickaproNotavailablecard,
          imageviewPickaproClosebutton,
          imageviewPickaproStar1,
          imageviewPickaproStar2,
          imageviewPickaproStar3,
          imageviewPickaproStar4,
          imageviewPickaproStar5,
          simpledraweeviewPickaproTherapistphoto,
          simpledraweeviewPickaproTherapisttakenphoto,
          tablayoutPickaproTabs,
          textviewPickaproBookings,
          textviewPickaproName,
          textviewPickaproRequesttherapist,
          textviewPickaproReview,
          textviewPickaproTherapisttaken,
          textviewPickaproViewothertherapists,
          viewPickaproCurtain,
          viewpagerPickaproViewpager);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
