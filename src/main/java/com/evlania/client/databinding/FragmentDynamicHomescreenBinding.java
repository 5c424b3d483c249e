/*
 * Binds the views of the dynamic home screen layout to typed fields under a CoordinatorLayout
 * root. inflate builds the view tree from the layout resource, attaches it to a parent if asked,
 * and passes the root to bind. bind looks up each of twenty-five required views by id in a fixed
 * order and stops at the first one that is missing. It then throws with that view's resource name,
 * or returns an object whose fields all point into the given tree.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evlania.client.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. An instance therefore exists only once every listed view has been found, and every
 * field is final and never null.
 */
public final class FragmentDynamicHomescreenBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to CoordinatorLayout. It is the only reference not exposed
   * as a public field and is reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutAccountsettingsToolbar;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamichomescreenHeaderbuttonbackground;

  @NonNull
  public final ConstraintLayout constraintlayoutMainactivityAddresscontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutNewhomescreenHeaderitems;

  @NonNull
  public final ConstraintLayout constraintlayoutNewhomescreenTutorialinitialize;

  /**
   * This field is typed as a plain View, so callers need a cast before using any method beyond
   * View's. bind accepts any view class under this id.
   */
  @NonNull
  public final View imageviewDynamichomescreenBanner;

  @NonNull
  public final ImageView imageviewDynamichomescreenHeaderbuttonarrow;

  @NonNull
  public final ImageView imageviewNewhomescreenTutorialclosebutton;

  @NonNull
  public final LottieAnimationView lottieNewhomescreenTutoriallottie;

  @NonNull
  public final RecyclerView recyclerviewDynamichomescreenDynamicservices;

  @NonNull
  public final SimpleDraweeView simpledraweeviewDynamichomescreenImagebanner;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutMainactivitySwiperefresh;

  @NonNull
  public final TextView textviewDynamichomescreenHeaderbutton;

  @NonNull
  public final TextView textviewDynamichomescreenHeadliner;

  @NonNull
  public final TextView textviewDynamichomescreenHeadlinerdescription;

  @NonNull
  public final TextView textviewMainactivityAddress;

  @NonNull
  public final TextView textviewMainactivityAddresstutorialbackground;

  @NonNull
  public final TextView textviewMainactivityAddresstutorialbackgroundcover;

  @NonNull
  public final TextView textviewNewhomescreenDescription;

  @NonNull
  public final TextView textviewNewhomescreenHeadliner;

  @NonNull
  public final TextView textviewNewhomescreenTutorialcontinuebutton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewHomescreenCurtain;

  @NonNull
  public final View viewNewhomescreenBottomanchor;

  /**
   * The constructor only stores the references and checks nothing, relying on bind to have found
   * every view. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swapped pair would still compile but bind the wrong views.
   */
  private FragmentDynamicHomescreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutAccountsettingsToolbar,
      @NonNull ConstraintLayout constraintlayoutDynamichomescreenHeaderbuttonbackground,
      @NonNull ConstraintLayout constraintlayoutMainactivityAddresscontainer,
      @NonNull ConstraintLayout constraintlayoutNewhomescreenHeaderitems,
      @NonNull ConstraintLayout constraintlayoutNewhomescreenTutorialinitialize,
      @NonNull View imageviewDynamichomescreenBanner,
      @NonNull ImageView imageviewDynamichomescreenHeaderbuttonarrow,
      @NonNull ImageView imageviewNewhomescreenTutorialclosebutton,
      @NonNull LottieAnimationView lottieNewhomescreenTutoriallottie,
      @NonNull RecyclerView recyclerviewDynamichomescreenDynamicservices,
      @NonNull SimpleDraweeView simpledraweeviewDynamichomescreenImagebanner,
      @NonNull SwipeRefreshLayout swiperefreshlayoutMainactivitySwiperefresh,
      @NonNull TextView textviewDynamichomescreenHeaderbutton,
      @NonNull TextView textviewDynamichomescreenHeadliner,
      @NonNull TextView textviewDynamichomescreenHeadlinerdescription,
      @NonNull TextView textviewMainactivityAddress,
      @NonNull TextView textviewMainactivityAddresstutorialbackground,
      @NonNull TextView textviewMainactivityAddresstutorialbackgroundcover,
      @NonNull TextView textviewNewhomescreenDescription,
      @NonNull TextView textviewNewhomescreenHeadliner,
      @NonNull TextView textviewNewhomescreenTutorialcontinuebutton, @NonNull Toolbar toolbar,
      @NonNull View viewHomescreenCurtain, @NonNull View viewNewhomescreenBottomanchor) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingtoolbarlayoutAccountsettingsToolbar = collapsingtoolbarlayoutAccountsettingsToolbar;
    this.constraintlayoutDynamichomescreenHeaderbuttonbackground = constraintlayoutDynamichomescreenHeaderbuttonbackground;
    this.constraintlayoutMainactivityAddresscontainer = constraintlayoutMainactivityAddresscontainer;
    this.constraintlayoutNewhomescreenHeaderitems = constraintlayoutNewhomescreenHeaderitems;
    this.constraintlayoutNewhomescreenTutorialinitialize = constraintlayoutNewhomescreenTutorialinitialize;
    this.imageviewDynamichomescreenBanner = imageviewDynamichomescreenBanner;
    this.imageviewDynamichomescreenHeaderbuttonarrow = imageviewDynamichomescreenHeaderbuttonarrow;
    this.imageviewNewhomescreenTutorialclosebutton = imageviewNewhomescreenTutorialclosebutton;
    this.lottieNewhomescreenTutoriallottie = lottieNewhomescreenTutoriallottie;
    this.recyclerviewDynamichomescreenDynamicservices = recyclerviewDynamichomescreenDynamicservices;
    this.simpledraweeviewDynamichomescreenImagebanner = simpledraweeviewDynamichomescreenImagebanner;
    this.swiperefreshlayoutMainactivitySwiperefresh = swiperefreshlayoutMainactivitySwiperefresh;
    this.textviewDynamichomescreenHeaderbutton = textviewDynamichomescreenHeaderbutton;
    this.textviewDynamichomescreenHeadliner = textviewDynamichomescreenHeadliner;
    this.textviewDynamichomescreenHeadlinerdescription = textviewDynamichomescreenHeadlinerdescription;
    this.textviewMainactivityAddress = textviewMainactivityAddress;
    this.textviewMainactivityAddresstutorialbackground = textviewMainactivityAddresstutorialbackground;
    this.textviewMainactivityAddresstutorialbackgroundcover = textviewMainactivityAddresstutorialbackgroundcover;
    this.textviewNewhomescreenDescription = textviewNewhomescreenDescription;
    this.textviewNewhomescreenHeadliner = textviewNewhomescreenHeadliner;
    this.textviewNewhomescreenTutorialcontinuebutton = textviewNewhomescreenTutorialcontinuebutton;
    this.toolbar = toolbar;
    this.viewHomescreenCurtain = viewHomescreenCurtain;
    this.viewNewhomescreenBottomanchor = viewNewhomescreenBottomanchor;
  }

  /**
   * Returns the same object that was passed to bind, already typed as CoordinatorLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static FragmentDynamicHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToParent false lets the inflater build layout params
   * suited to that parent without adding the view. The view is then added here only when
   * attachToParent is true, and in that case parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static FragmentDynamicHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_homescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attaching. If bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated and whose root is a CoordinatorLayout. Each
   * lookup's generic result is cast to the local variable's type at assignment, so a view of the
   * wrong class under an expected id throws ClassCastException instead of binding.
   */
  @NonNull
  public static FragmentDynamicHomescreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below. At that point id still holds the id that was not found.
    missingId: {
      // The order of the lookups matters only for error reporting. If two views are missing, the
      // exception names whichever comes first here, because later ids are never tried.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarlayout_accountsettings_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutAccountsettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutAccountsettingsToolbar == null) {
        break missingId;
      }

      id = R.id.constraintlayout_dynamichomescreen_headerbuttonbackground;
      ConstraintLayout constraintlayoutDynamichomescreenHeaderbuttonbackground = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamichomescreenHeaderbuttonbackground == null) {
        break missingId;
      }

      id = R.id.constraintlayout_mainactivity_addresscontainer;
      ConstraintLayout constraintlayoutMainactivityAddresscontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutMainactivityAddresscontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_newhomescreen_headeritems;
      ConstraintLayout constraintlayoutNewhomescreenHeaderitems = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNewhomescreenHeaderitems == null) {
        break missingId;
      }

      id = R.id.constraintlayout_newhomescreen_tutorialinitialize;
      ConstraintLayout constraintlayoutNewhomescreenTutorialinitialize = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNewhomescreenTutorialinitialize == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class carrying this id satisfies the lookup.
      id = R.id.imageview_dynamichomescreen_banner;
      View imageviewDynamichomescreenBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamichomescreenBanner == null) {
        break missingId;
      }

      id = R.id.imageview_dynamichomescreen_headerbuttonarrow;
      ImageView imageviewDynamichomescreenHeaderbuttonarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamichomescreenHeaderbuttonarrow == null) {
        break missingId;
      }

      id = R.id.imageview_newhomescreen_tutorialclosebutton;
      ImageView imageviewNewhomescreenTutorialclosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNewhomescreenTutorialclosebutton == null) {
        break missingId;
      }

      id = R.id.lottie_newhomescreen_tutoriallottie;
      LottieAnimationView lottieNewhomescreenTutoriallottie = ViewBindings.findChildViewById(rootView, id);
      if (lottieNewhomescreenTutoriallottie == null) {
        break missingId;
      }

      id = R.id.recyclerview_dynamichomescreen_dynamicservices;
      RecyclerView recyclerviewDynamichomescreenDynamicservices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamichomescreenDynamicservices == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_dynamichomescreen_imagebanner;
      SimpleDraweeView simpledraweeviewDynamichomescreenImagebanner = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewDynamichomescreenImagebanner == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_mainactivity_swiperefresh;
      SwipeRefreshLayout swiperefreshlayoutMainactivitySwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutMainactivitySwiperefresh == null) {
        break missingId;
      }

      id = R.id.textview_dynamichomescreen_headerbutton;
      TextView textviewDynamichomescreenHeaderbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamichomescreenHeaderbutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamichomescreen_headliner;
      TextView textviewDynamichomescreenHeadliner = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamichomescreenHeadliner == null) {
        break missingId;
      }

      id = R.id.textview_dynamichomescreen_headlinerdescription;
      TextView textviewDynamichomescreenHeadlinerdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamichomescreenHeadlinerdescription == null) {
        break missingId;
      }

      id = R.id.textview_mainactivity_address;
      TextView textviewMainactivityAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainactivityAddress == null) {
        break missingId;
      }

      id = R.id.textview_mainactivity_addresstutorialbackground;
      TextView textviewMainactivityAddresstutorialbackground = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainactivityAddresstutorialbackground == null) {
        break missingId;
      }

      id = R.id.textview_mainactivity_addresstutorialbackgroundcover;
      TextView textviewMainactivityAddresstutorialbackgroundcover = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainactivityAddresstutorialbackgroundcover == null) {
        break missingId;
      }

      id = R.id.textview_newhomescreen_description;
      TextView textviewNewhomescreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewNewhomescreenDescription == null) {
        break missingId;
      }

      id = R.id.textview_newhomescreen_headliner;
      TextView textviewNewhomescreenHeadliner = ViewBindings.findChildViewById(rootView, id);
      if (textviewNewhomescreenHeadliner == null) {
        break missingId;
      }

      id = R.id.textview_newhomescreen_tutorialcontinuebutton;
      TextView textviewNewhomescreenTutorialcontinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewNewhomescreenTutorialcontinuebutton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_homescreen_curtain;
      View viewHomescreenCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewHomescreenCurtain == null) {
        break missingId;
      }

      id = R.id.view_newhomescreen_bottomanchor;
      View viewNewhomescreenBottomanchor = ViewBindings.findChildViewById(rootView, id);
      if (viewNewhomescreenBottomanchor == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have succeeded. The root is cast here, so a root
      // of the wrong type fails with ClassCastException only after all children were found.
      return new FragmentDynamicHomescreenBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingtoolbarlayoutAccountsettingsToolbar,
          constraintlayoutDynamichomescreenHeaderbuttonbackground,
          constraintlayoutMainactivityAddresscontainer, constraintlayoutNewhomescreenHeaderitems,
          constraintlayoutNewhomescreenTutorialinitialize, imageviewDynamichomescreenBanner,
          imageviewDynamichomescreenHeaderbuttonarrow,
          imageviewNewhomescreenTutorialclosebutton, lottieNewhomescreenTutoriallottie,
          recyclerviewDynamichomescreenDynamicservices, simpledraweeviewDynamichomescreenImagebanner,
          swiperefreshlayoutMainactivitySwiperefresh, textviewDynamichomescreenHeaderbutton,
          textviewDynamichomescreenHeadliner, textviewDynamichomescreenHeadlinerdescription,
          textviewMainactivityAddress, textviewMainactivityAddresstutorialbackground,
          textviewMainactivityAddresstutorialbackgroundcover, textviewNewhomescreenDescription,
          textviewNewhomescreenHeadliner, textviewNewhomescreenTutorialcontinuebutton, toolbar,
          viewHomescreenCurtain, viewNewhomescreenBottomanchor);
    }
    // For example, if every lookup up to the tutorial continue button succeeds but toolbar is
    // absent, id equals R.id.toolbar. getResourceName then yields a name of the form
    // package:id/toolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
