/*
 * Wraps one inflated screen layout so callers reach each of its child views through a typed final
 * field instead of repeated id lookups. The static inflate methods build the view tree from
 * R.layout.activity_new_main_activity, optionally add it to a parent, and pass the root to bind.
 * bind searches the root for each required child id in a fixed order, stops at the first one not
 * found and throws with that id's resource name, and otherwise casts the root and hands every view
 * to the private constructor. Once built, an instance only holds references into that one view
 * tree and never changes them.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

/**
 * Instances come only from bind or the inflate methods because the constructor is private, so
 * every instance has passed bind's lookups for all 41 child ids plus the root.
 */
public final class ActivityNewMainActivityBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and points at a descendant
   * of rootView that bind found by id, so it is never null in a constructed instance.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutMainactivityLearnmorebutton;

  @NonNull
  public final ConstraintLayout constraintlayoutMainactivitySecuritycontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutMainactivitySuspension;

  @NonNull
  public final ConstraintLayout constraintlayoutNavbarBookingsbuttoncontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutNavbarBottombar;

  @NonNull
  public final ConstraintLayout constraintlayoutNavbarFavoritesbuttoncontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutNavbarHomebuttoncontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutNavbarInboxbuttoncontainer;

  @NonNull
  public final ConstraintLayout dummyFakeToolbar;

  /**
   * Typed as FragmentContainerView, so the view carrying this id in the layout must be that class
   * or a subclass, or bind fails with a cast error rather than the missing-view error.
   */
  @NonNull
  public final FragmentContainerView framelayoutMainactivityHomescreencontainer;

  @NonNull
  public final FragmentContainerView framelayoutMainactivityMaincontainer;

  @NonNull
  public final ImageView imageviewMainactivityClosebutton;

  /**
   * Has the same name ending as the TextView field further down, but the two are separate ids
   * looked up separately, one holding an ImageView and the other a TextView.
   */
  @NonNull
  public final ImageView imageviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon;

  /**
   * The one field typed as a Fresco SimpleDraweeView rather than a plain ImageView, so the layout
   * must declare this id with that class.
   */
  @NonNull
  public final SimpleDraweeView imageviewMainactivityProfile;

  @NonNull
  public final ImageView imageviewMainactivitySuspendedicon;

  @NonNull
  public final ImageView imageviewNavbarAppointmentlist;

  @NonNull
  public final ImageView imageviewNavbarFavorites;

  @NonNull
  public final ImageView imageviewNavbarHomescreen;

  @NonNull
  public final ImageView imageviewNavbarInbox;

  @NonNull
  public final ImageView imageviewNavbarQuicknav;

  @NonNull
  public final TextView textviewMainactivityEnhancedaccountsecurity;

  @NonNull
  public final TextView textviewMainactivityEnhancedaccountsecuritydescription;

  /**
   * Separate from the ImageView field with the same suffix above; bind requires this id to resolve
   * to a TextView.
   */
  @NonNull
  public final TextView textviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon;

  @NonNull
  public final TextView textviewMainactivityResetpasswordbutton;

  @NonNull
  public final TextView textviewMainactivitySuspendedtext;

  @NonNull
  public final TextView textviewMainactivitySuspendnum;

  @NonNull
  public final TextView textviewNavbarAppointmentlisttext;

  @NonNull
  public final TextView textviewNavbarArticlestext;

  @NonNull
  public final TextView textviewNavbarHomescreentext;

  @NonNull
  public final TextView textviewNavbarNumofcarts;

  @NonNull
  public final TextView textviewNavbarSidebartext;

  /**
   * This field and the other plain View fields accept any view class, so for these ids only
   * presence is checked, not type.
   */
  @NonNull
  public final View viewMainactivityFullcurtain;

  @NonNull
  public final View viewMainactivityProfilebackground;

  @NonNull
  public final View viewMainactivityProfilecover;

  @NonNull
  public final View viewMainactivityProfilefullcurtain;

  @NonNull
  public final View viewNavbarAppointmentlistline;

  @NonNull
  public final View viewNavbarArticlesline;

  @NonNull
  public final View viewNavbarBottomCurtain;

  @NonNull
  public final View viewNavbarHomescreenline;

  @NonNull
  public final View viewNavbarInboxback;

  @NonNull
  public final View viewNavbarSidebarline;

  /**
   * The arguments are positional and many share a type, so two ConstraintLayout or TextView
   * arguments swapped in bind's call would still compile and silently bind fields to the wrong
   * views; the order here must match the call in bind exactly.
   */
  private ActivityNewMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutMainactivityLearnmorebutton,
      @NonNull ConstraintLayout constraintlayoutMainactivitySecuritycontainer,
      @NonNull ConstraintLayout constraintlayoutMainactivitySuspension,
      @NonNull ConstraintLayout constraintlayoutNavbarBookingsbuttoncontainer,
      @NonNull ConstraintLayout constraintlayoutNavbarBottombar,
      @NonNull ConstraintLayout constraintlayoutNavbarFavoritesbuttoncontainer,
      @NonNull ConstraintLayout constraintlayoutNavbarHomebuttoncontainer,
      @NonNull ConstraintLayout constraintlayoutNavbarInboxbuttoncontainer,
      @NonNull ConstraintLayout dummyFakeToolbar,
      @NonNull FragmentContainerView framelayoutMainactivityHomescreencontainer,
      @NonNull FragmentContainerView framelayoutMainactivityMaincontainer,
      @NonNull ImageView imageviewMainactivityClosebutton,
      @NonNull ImageView imageviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon,
      @NonNull SimpleDraweeView imageviewMainactivityProfile,
      @NonNull ImageView imageviewMainactivitySuspendedicon,
      @NonNull ImageView imageviewNavbarAppointmentlist,
      @NonNull ImageView imageviewNavbarFavorites,
      @NonNull ImageView imageviewNavbarHomescreen,
      @NonNull ImageView imageviewNavbarInbox,
      @NonNull ImageView imageviewNavbarQuicknav,
      @NonNull TextView textviewMainactivityEnhancedaccountsecurity,
      @NonNull TextView textviewMainactivityEnhancedaccountsecuritydescription,
      @NonNull TextView textviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon,
      @NonNull TextView textviewMainactivityResetpasswordbutton,
      @NonNull TextView textviewMainactivitySuspendedtext,
      @NonNull TextView textviewMainactivitySuspendnum,
      @NonNull TextView textviewNavbarAppointmentlisttext,
      @NonNull TextView textviewNavbarArticlestext,
      @NonNull TextView textviewNavbarHomescreentext,
      @NonNull TextView textviewNavbarNumofcarts,
      @NonNull TextView textviewNavbarSidebartext,
      @NonNull View viewMainactivityFullcurtain, @NonNull View viewMainactivityProfilebackground,
      @NonNull View viewMainactivityProfilecover,
      @NonNull View viewMainactivityProfilefullcurtain,
      @NonNull View viewNavbarAppointmentlistline, @NonNull View viewNavbarArticlesline,
      @NonNull View viewNavbarBottomCurtain, @NonNull View viewNavbarHomescreenline,
      @NonNull View viewNavbarInboxback, @NonNull View viewNavbarSidebarline) {
    // No null checks are made here; the constructor relies on bind having already rejected every
    // missing view.
    this.rootView = rootView;
    this.constraintlayoutMainactivityLearnmorebutton = constraintlayoutMainactivityLearnmorebutton;
    this.constraintlayoutMainactivitySecuritycontainer = constraintlayoutMainactivitySecuritycontainer;
    this.constraintlayoutMainactivitySuspension = constraintlayoutMainactivitySuspension;
    this.constraintlayoutNavbarBookingsbuttoncontainer = constraintlayoutNavbarBookingsbuttoncontainer;
    this.constraintlayoutNavbarBottombar = constraintlayoutNavbarBottombar;
    this.constraintlayoutNavbarFavoritesbuttoncontainer = constraintlayoutNavbarFavoritesbuttoncontainer;
    this.constraintlayoutNavbarHomebuttoncontainer = constraintlayoutNavbarHomebuttoncontainer;
    this.constraintlayoutNavbarInboxbuttoncontainer = constraintlayoutNavbarInboxbuttoncontainer;
    this.dummyFakeToolbar = dummyFakeToolbar;
    this.framelayoutMainactivityHomescreencontainer = framelayoutMainactivityHomescreencontainer;
    this.framelayoutMainactivityMaincontainer = framelayoutMainactivityMaincontainer;
    this.imageviewMainactivityClosebutton = imageviewMainactivityClosebutton;
    this.imageviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon = imageviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon;
    this.imageviewMainactivityProfile = imageviewMainactivityProfile;
    this.imageviewMainactivitySuspendedicon = imageviewMainactivitySuspendedicon;
    this.imageviewNavbarAppointmentlist = imageviewNavbarAppointmentlist;
    this.imageviewNavbarFavorites = imageviewNavbarFavorites;
    this.imageviewNavbarHomescreen = imageviewNavbarHomescreen;
    this.imageviewNavbarInbox = imageviewNavbarInbox;
    this.imageviewNavbarQuicknav = imageviewNavbarQuicknav;
    this.textviewMainactivityEnhancedaccountsecurity = textviewMainactivityEnhancedaccountsecurity;
    this.textviewMainactivityEnhancedaccountsecuritydescription = textviewMainactivityEnhancedaccountsecuritydescription;
    this.textviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon = textviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon;
    this.textviewMainactivityResetpasswordbutton = textviewMainactivityResetpasswordbutton;
    this.textviewMainactivitySuspendedtext = textviewMainactivitySuspendedtext;
    this.textviewMainactivitySuspendnum = textviewMainactivitySuspendnum;
    this.textviewNavbarAppointmentlisttext = textviewNavbarAppointmentlisttext;
    this.textviewNavbarArticlestext = textviewNavbarArticlestext;
    this.textviewNavbarHomescreentext = textviewNavbarHomescreentext;
    this.textviewNavbarNumofcarts = textviewNavbarNumofcarts;
    this.textviewNavbarSidebartext = textviewNavbarSidebartext;
    this.viewMainactivityFullcurtain = viewMainactivityFullcurtain;
    this.viewMainactivityProfilebackground = viewMainactivityProfilebackground;
    this.viewMainactivityProfilecover = viewMainactivityProfilecover;
    this.viewMainactivityProfilefullcurtain = viewMainactivityProfilefullcurtain;
    this.viewNavbarAppointmentlistline = viewNavbarAppointmentlistline;
    this.viewNavbarArticlesline = viewNavbarArticlesline;
    this.viewNavbarBottomCurtain = viewNavbarBottomCurtain;
    this.viewNavbarHomescreenline = viewNavbarHomescreenline;
    this.viewNavbarInboxback = viewNavbarInboxback;
    this.viewNavbarSidebarline = viewNavbarSidebarline;
  }

  /**
   * Returns the narrower ConstraintLayout type rather than the View declared by ViewBinding, so
   * callers get the root's real class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout params
   * generated from a parent.
   */
  @NonNull
  public static ActivityNewMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is used directly to add
   * the root; with a null parent and true, addView throws NullPointerException.
   */
  @NonNull
  public static ActivityNewMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is requested, because LayoutInflater
    // returns the parent instead of the inflated root when it attaches; inflating detached keeps
    // root as the layout's own root, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_main_activity, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the root stays added to the parent.
      parent.addView(root);
    }
    // Any missing child view makes this call throw, so neither inflate method ever returns a
    // partial binding.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in declaration order. It returns a new binding only
   * when every lookup succeeds, and throws NullPointerException naming the first id that is not
   * found; the root itself is never matched as one of the children.
   */
  @NonNull
  public static ActivityNewMainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labeled block is left either by the return once all lookups pass or by a break on the
    // first null result; every break lands on the error path after the block, so no later lookups
    // run.
    missingId: {
      // Lookup order decides which id is reported: if both dummy_fake_toolbar and
      // view_navbar_sidebarline were absent, the message would name dummy_fake_toolbar, because
      // its check comes earlier and breaks first.
      id = R.id.constraintlayout_mainactivity_learnmorebutton;
      // findChildViewById is generic and the result type is inferred from this variable, so a view
      // with this id but a different class throws ClassCastException at this assignment instead of
      // reaching the null check.
      ConstraintLayout constraintlayoutMainactivityLearnmorebutton = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant of rootView carries this id; the id variable still holds it for
      // the error message.
      if (constraintlayoutMainactivityLearnmorebutton == null) {
        break missingId;
      }

      id = R.id.constraintlayout_mainactivity_securitycontainer;
      ConstraintLayout constraintlayoutMainactivitySecuritycontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutMainactivitySecuritycontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_mainactivity_suspension;
      ConstraintLayout constraintlayoutMainactivitySuspension = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutMainactivitySuspension == null) {
        break missingId;
      }

      id = R.id.constraintlayout_navbar_bookingsbuttoncontainer;
      ConstraintLayout constraintlayoutNavbarBookingsbuttoncontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNavbarBookingsbuttoncontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_navbar_bottombar;
      ConstraintLayout constraintlayoutNavbarBottombar = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNavbarBottombar == null) {
        break missingId;
      }

      id = R.id.constraintlayout_navbar_favoritesbuttoncontainer;
      ConstraintLayout constraintlayoutNavbarFavoritesbuttoncontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNavbarFavoritesbuttoncontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_navbar_homebuttoncontainer;
      ConstraintLayout constraintlayoutNavbarHomebuttoncontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNavbarHomebuttoncontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_navbar_inboxbuttoncontainer;
      ConstraintLayout constraintlayoutNavbarInboxbuttoncontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNavbarInboxbuttoncontainer == null) {
        break missingId;
      }

      // Treated like every other required child: if the layout lacks this id, binding fails here.
      id = R.id.dummy_fake_toolbar;
      ConstraintLayout dummyFakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dummyFakeToolbar == null) {
        break missingId;
      }

      // The first of two FragmentContainerView lookups; both must be present and of that class.
      id = R.id.framelayout_mainactivity_homescreencontainer;
      FragmentContainerView framelayoutMainactivityHomescreencontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutMainactivityHomescreencontainer == null) {
        break missingId;
      }

      id = R.id.framelayout_mainactivity_maincontainer;
      FragmentContainerView framelayoutMainactivityMaincontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutMainactivityMaincontainer == null) {
        break missingId;
      }

      id = R.id.imageview_mainactivity_closebutton;
      ImageView imageviewMainactivityClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMainactivityClosebutton == null) {
        break missingId;
      }

      // Checked independently from the TextView id with the same ending looked up later, so either
      // one missing is reported under its own name.
      id = R.id.imageview_mainactivity_enhancedaccountsecuritydescriptionlearnmoreicon;
      ImageView imageviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon == null) {
        break missingId;
      }

      // The cast to SimpleDraweeView happens here, so this id must be declared with that view
      // class in the layout.
      id = R.id.imageview_mainactivity_profile;
      SimpleDraweeView imageviewMainactivityProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMainactivityProfile == null) {
        break missingId;
      }

      id = R.id.imageview_mainactivity_suspendedicon;
      ImageView imageviewMainactivitySuspendedicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMainactivitySuspendedicon == null) {
        break missingId;
      }

      id = R.id.imageview_navbar_appointmentlist;
      ImageView imageviewNavbarAppointmentlist = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavbarAppointmentlist == null) {
        break missingId;
      }

      id = R.id.imageview_navbar_favorites;
      ImageView imageviewNavbarFavorites = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavbarFavorites == null) {
        break missingId;
      }

      id = R.id.imageview_navbar_homescreen;
      ImageView imageviewNavbarHomescreen = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavbarHomescreen == null) {
        break missingId;
      }

      id = R.id.imageview_navbar_inbox;
      ImageView imageviewNavbarInbox = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavbarInbox == null) {
        break missingId;
      }

      id = R.id.imageview_navbar_quicknav;
      ImageView imageviewNavbarQuicknav = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavbarQuicknav == null) {
        break missingId;
      }

      // The TextView lookups begin here; each id must resolve to a TextView or a subclass.
      id = R.id.textview_mainactivity_enhancedaccountsecurity;
      TextView textviewMainactivityEnhancedaccountsecurity = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainactivityEnhancedaccountsecurity == null) {
        break missingId;
      }

      id = R.id.textview_mainactivity_enhancedaccountsecuritydescription;
      TextView textviewMainactivityEnhancedaccountsecuritydescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainactivityEnhancedaccountsecuritydescription == null) {
        break missingId;
      }

      id = R.id.textview_mainactivity_enhancedaccountsecuritydescriptionlearnmoreicon;
      TextView textviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon == null) {
        break missingId;
      }

      id = R.id.textview_mainactivity_resetpasswordbutton;
      TextView textviewMainactivityResetpasswordbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainactivityResetpasswordbutton == null) {
        break missingId;
      }

      id = R.id.textview_mainactivity_suspendedtext;
      TextView textviewMainactivitySuspendedtext = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainactivitySuspendedtext == null) {
        break missingId;
      }

      id = R.id.textview_mainactivity_suspendnum;
      TextView textviewMainactivitySuspendnum = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainactivitySuspendnum == null) {
        break missingId;
      }

      id = R.id.textview_navbar_appointmentlisttext;
      TextView textviewNavbarAppointmentlisttext = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavbarAppointmentlisttext == null) {
        break missingId;
      }

      id = R.id.textview_navbar_articlestext;
      TextView textviewNavbarArticlestext = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavbarArticlestext == null) {
        break missingId;
      }

      id = R.id.textview_navbar_homescreentext;
      TextView textviewNavbarHomescreentext = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavbarHomescreentext == null) {
        break missingId;
      }

      id = R.id.textview_navbar_numofcarts;
      TextView textviewNavbarNumofcarts = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavbarNumofcarts == null) {
        break missingId;
      }

      id = R.id.textview_navbar_sidebartext;
      TextView textviewNavbarSidebartext = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavbarSidebartext == null) {
        break missingId;
      }

      // The plain View lookups begin here; any view class satisfies them, so only absence can
      // fail.
      id = R.id.view_mainactivity_fullcurtain;
      View viewMainactivityFullcurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewMainactivityFullcurtain == null) {
        break missingId;
      }

      id = R.id.view_mainactivity_profilebackground;
      View viewMainactivityProfilebackground = ViewBindings.findChildViewById(rootView, id);
      if (viewMainactivityProfilebackground == null) {
        break missingId;
      }

      id = R.id.view_mainactivity_profilecover;
      View viewMainactivityProfilecover = ViewBindings.findChildViewById(rootView, id);
      if (viewMainactivityProfilecover == null) {
        break missingId;
      }

      id = R.id.view_mainactivity_profilefullcurtain;
      View viewMainactivityProfilefullcurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewMainactivityProfilefullcurtain == null) {
        break missingId;
      }

      id = R.id.view_navbar_appointmentlistline;
      View viewNavbarAppointmentlistline = ViewBindings.findChildViewById(rootView, id);
      if (viewNavbarAppointmentlistline == null) {
        break missingId;
      }

      id = R.id.view_navbar_articlesline;
      View viewNavbarArticlesline = ViewBindings.findChildViewById(rootView, id);
      if (viewNavbarArticlesline == null) {
        break missingId;
      }

      id = R.id.view_navbar_bottom_curtain;
      View viewNavbarBottomCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewNavbarBottomCurtain == null) {
        break missingId;
      }

      id = R.id.view_navbar_homescreenline;
      View viewNavbarHomescreenline = ViewBindings.findChildViewById(rootView, id);
      if (viewNavbarHomescreenline == null) {
        break missingId;
      }

      id = R.id.view_navbar_inboxback;
      View viewNavbarInboxback = ViewBindings.findChildViewById(rootView, id);
      if (viewNavbarInboxback == null) {
        break missingId;
      }

      // This is the last check; after it every local is known non-null and definitely assigned,
      // which the constructor call below needs, and which the labeled block makes possible because
      // every null path breaks out before that call.
      id = R.id.view_navbar_sidebarline;
      View viewNavbarSidebarline = ViewBindings.findChildViewById(rootView, id);
      if (viewNavbarSidebarline == null) {
        break missingId;
      }

      // The root is cast only after all 41 children are found, so a missing child is reported
      // before a root of the wrong class, which would throw ClassCastException at this point.
      return new ActivityNewMainActivityBinding((ConstraintLayout) rootView,
          constraintlayoutMainactivityLearnmorebutton, constraintlayoutMainactivitySecuritycontainer,
          constraintlayoutMainactivitySuspension, constraintlayoutNavbarBookingsbuttoncontainer,
          constraintlayoutNavbarBottombar, constraintlayoutNavbarFavoritesbuttoncontainer,
          constraintlayoutNavbarHomebuttoncontainer, constraintlayoutNavbarInboxbuttoncontainer,
          dummyFakeToolbar, framelayoutMainactivityHomescreencontainer,
          framelayoutMainactivityMaincontainer, imageviewMainactivityClosebutton,
          imageviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon, imageviewMainactivityProfile,
          imageviewMainactivitySuspendedicon, imageviewNavbarAppointmentlist,
          imageviewNavbarFavorites, imageviewNavbarHomescreen, imageviewNavbarInbox,
          imageviewNavbarQuicknav, textviewMainactivityEnhancedaccountsecurity,
          textviewMainactivityEnhancedaccountsecuritydescription,
          textviewMainactivityEnhancedaccountsecuritydescriptionlearnmoreicon,
          textviewMainactivityResetpasswordbutton, textviewMainactivitySuspendedtext,
          textviewMainactivitySuspendnum, textviewNavbarAppointmentlisttext,
          textviewNavbarArticlestext, textviewNavbarHomescreentext, textviewNavbarNumofcarts,
          textviewNavbarSidebartext, viewMainactivityFullcurtain, viewMainactivityProfilebackground,
          viewMainactivityProfilecover, viewMainactivityProfilefullcurtain,
          viewNavbarAppointmentlistline, viewNavbarArticlesline, viewNavbarBottomCurtain,
          viewNavbarHomescreenline, viewNavbarInboxback, viewNavbarSidebarline);
    }
    // The numeric id is turned into its resource name so the error shows which view is missing. An
    // example is "com.evlania.client:id/dummy_fake_toolbar" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is always NullPointerException; callers that want to handle a layout
    // without one of these ids must catch it from bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
