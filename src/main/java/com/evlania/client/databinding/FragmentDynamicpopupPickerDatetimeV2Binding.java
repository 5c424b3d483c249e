/*
 * Binds the fragment_dynamicpopup_picker_datetime_v2 layout to one object holding typed references
 * to its CoordinatorLayout root and 29 descendant views, among them a CalendarView, a
 * CustomTimePicker, a Toolbar and a MaterialCardView. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up every id in a fixed order, stops and throws at the
 * first one it cannot find, and otherwise hands all views to the private constructor. Callers then
 * read the public final fields and getRoot. The class has no static state, so each bind call
 * builds a new holder over whatever tree it is given.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;
import com.evlania.client.customclasses.CustomTimePicker;

public final class FragmentDynamicpopupPickerDatetimeV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomCtabackground;

  @NonNull
  public final CalendarView calendarviewDynamicpopuptimepickerv2Calendar;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutAccountsettingsToolbar;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicpopuptimepickerv2Backtoback;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicpopuptimepickerv2Container;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicpopuptimepickerv2Couples;

  @NonNull
  public final CustomTimePicker customtimepickerDynamicpopuptimepickerv2Timepicker;

  @NonNull
  public final MaterialCardView datetimecalendarHeadsupBanner;

  @NonNull
  public final TextView datetimecalendarHeadsupBannerTitle;

  @NonNull
  public final ImageView datetimecalendarHeadsupClosebannerIcon;

  @NonNull
  public final ImageView imageviewDynamicpopuptimepickerv2Closebutton;

  @NonNull
  public final ImageView imageviewDynamicpopuptimepickerv2Containerclosebutton;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerv2Backtoback;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerv2Continuetext;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerv2Couples;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerv2Howwouldyoulikeit;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerv2Oneprovider;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerv2Preferredtime;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerv2Savebutton;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerv2Selectatime;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerv2Timebutton;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerv2Twoproviders;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDynamicpopuptimepickerv2Bottomline;

  @NonNull
  public final View viewDynamicpopuptimepickerv2Curtain;

  @NonNull
  public final View viewDynamicpopuptimepickerv2Progressline;

  @NonNull
  public final View viewDynamicpopuptimepickerv2Progresslinegray;

  @NonNull
  public final View viewDynamicpopuptimepickerv2Progresslinetwo;

  @NonNull
  public final View viewDynamicpopuptimepickerv2Selectatimeline;

  /**
   * Stores references only and checks nothing, relying on bind to pass non-null views. The
   * parameters follow the same order as the fields, and many neighbours share a type (eleven
   * TextViews, seven plain Views). If two arguments of the same type are swapped at the call site,
   * it still compiles and silently binds the wrong views.
   */
  private FragmentDynamicpopupPickerDatetimeV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomCtabackground,
      @NonNull CalendarView calendarviewDynamicpopuptimepickerv2Calendar,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutAccountsettingsToolbar,
      @NonNull ConstraintLayout constraintlayoutDynamicpopuptimepickerv2Backtoback,
      @NonNull ConstraintLayout constraintlayoutDynamicpopuptimepickerv2Container,
      @NonNull ConstraintLayout constraintlayoutDynamicpopuptimepickerv2Couples,
      @NonNull CustomTimePicker customtimepickerDynamicpopuptimepickerv2Timepicker,
      @NonNull MaterialCardView datetimecalendarHeadsupBanner,
      @NonNull TextView datetimecalendarHeadsupBannerTitle,
      @NonNull ImageView datetimecalendarHeadsupClosebannerIcon,
      @NonNull ImageView imageviewDynamicpopuptimepickerv2Closebutton,
      @NonNull ImageView imageviewDynamicpopuptimepickerv2Containerclosebutton,
      @NonNull TextView textviewDynamicpopuptimepickerv2Backtoback,
      @NonNull TextView textviewDynamicpopuptimepickerv2Continuetext,
      @NonNull TextView textviewDynamicpopuptimepickerv2Couples,
      @NonNull TextView textviewDynamicpopuptimepickerv2Howwouldyoulikeit,
      @NonNull TextView textviewDynamicpopuptimepickerv2Oneprovider,
      @NonNull TextView textviewDynamicpopuptimepickerv2Preferredtime,
      @NonNull TextView textviewDynamicpopuptimepickerv2Savebutton,
      @NonNull TextView textviewDynamicpopuptimepickerv2Selectatime,
      @NonNull TextView textviewDynamicpopuptimepickerv2Timebutton,
      @NonNull TextView textviewDynamicpopuptimepickerv2Twoproviders, @NonNull Toolbar toolbar,
      @NonNull View viewDynamicpopuptimepickerv2Bottomline,
      @NonNull View viewDynamicpopuptimepickerv2Curtain,
      @NonNull View viewDynamicpopuptimepickerv2Progressline,
      @NonNull View viewDynamicpopuptimepickerv2Progresslinegray,
      @NonNull View viewDynamicpopuptimepickerv2Progresslinetwo,
      @NonNull View viewDynamicpopuptimepickerv2Selectatimeline) {
    this.rootView = rootView;
    this.bottomCtabackground = bottomCtabackground;
    this.calendarviewDynamicpopuptimepickerv2Calendar = calendarviewDynamicpopuptimepickerv2Calendar;
    this.collapsingtoolbarlayoutAccountsettingsToolbar = collapsingtoolbarlayoutAccountsettingsToolbar;
    this.constraintlayoutDynamicpopuptimepickerv2Backtoback = constraintlayoutDynamicpopuptimepickerv2Backtoback;
    this.constraintlayoutDynamicpopuptimepickerv2Container = constraintlayoutDynamicpopuptimepickerv2Container;
    this.constraintlayoutDynamicpopuptimepickerv2Couples = constraintlayoutDynamicpopuptimepickerv2Couples;
    this.customtimepickerDynamicpopuptimepickerv2Timepicker = customtimepickerDynamicpopuptimepickerv2Timepicker;
    this.datetimecalendarHeadsupBanner = datetimecalendarHeadsupBanner;
    this.datetimecalendarHeadsupBannerTitle = datetimecalendarHeadsupBannerTitle;
    this.datetimecalendarHeadsupClosebannerIcon = datetimecalendarHeadsupClosebannerIcon;
    this.imageviewDynamicpopuptimepickerv2Closebutton = imageviewDynamicpopuptimepickerv2Closebutton;
    this.imageviewDynamicpopuptimepickerv2Containerclosebutton = imageviewDynamicpopuptimepickerv2Containerclosebutton;
    this.textviewDynamicpopuptimepickerv2Backtoback = textviewDynamicpopuptimepickerv2Backtoback;
    this.textviewDynamicpopuptimepickerv2Continuetext = textviewDynamicpopuptimepickerv2Continuetext;
    this.textviewDynamicpopuptimepickerv2Couples = textviewDynamicpopuptimepickerv2Couples;
    this.textviewDynamicpopuptimepickerv2Howwouldyoulikeit = textviewDynamicpopuptimepickerv2Howwouldyoulikeit;
    this.textviewDynamicpopuptimepickerv2Oneprovider = textviewDynamicpopuptimepickerv2Oneprovider;
    this.textviewDynamicpopuptimepickerv2Preferredtime = textviewDynamicpopuptimepickerv2Preferredtime;
    this.textviewDynamicpopuptimepickerv2Savebutton = textviewDynamicpopuptimepickerv2Savebutton;
    this.textviewDynamicpopuptimepickerv2Selectatime = textviewDynamicpopuptimepickerv2Selectatime;
    this.textviewDynamicpopuptimepickerv2Timebutton = textviewDynamicpopuptimepickerv2Timebutton;
    this.textviewDynamicpopuptimepickerv2Twoproviders = textviewDynamicpopuptimepickerv2Twoproviders;
    this.toolbar = toolbar;
    this.viewDynamicpopuptimepickerv2Bottomline = viewDynamicpopuptimepickerv2Bottomline;
    this.viewDynamicpopuptimepickerv2Curtain = viewDynamicpopuptimepickerv2Curtain;
    this.viewDynamicpopuptimepickerv2Progressline = viewDynamicpopuptimepickerv2Progressline;
    this.viewDynamicpopuptimepickerv2Progresslinegray = viewDynamicpopuptimepickerv2Progresslinegray;
    this.viewDynamicpopuptimepickerv2Progresslinetwo = viewDynamicpopuptimepickerv2Progresslinetwo;
    this.viewDynamicpopuptimepickerv2Selectatimeline = viewDynamicpopuptimepickerv2Selectatimeline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicpopupPickerDatetimeV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicpopupPickerDatetimeV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. With true, inflate would return
    // parent rather than the new root, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_dynamicpopup_picker_datetime_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens. The root is added at the end of parent's
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, inflate propagates the same
    // NullPointerException that bind throws, even when the view was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicpopupPickerDatetimeV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A successful run returns from inside the block, so the only way past it is a break, and
    // every break leads straight to the throw below. Lookups run in the order written here, so
    // when several views are missing only the earliest one is named. For example, if both the
    // toolbar and the curtain view are missing, the message names toolbar.
    missingId: {
      // Each step sets id before its lookup, so a break at that step reports exactly this id and
      // not the previous one.
      id = R.id.bottom_ctabackground;
      // findChildViewById walks rootView's children and calls findViewById on each. A rootView
      // that is not a ViewGroup therefore yields null here, and bind fails on this first id.
      View bottomCtabackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtabackground == null) {
        break missingId;
      }

      id = R.id.calendarview_dynamicpopuptimepickerv2_calendar;
      // findChildViewById is generic and returns whatever type the assignment asks for. The cast
      // to CalendarView happens here, so a mismatched element throws ClassCastException at this
      // line instead of reaching the null check.
      CalendarView calendarviewDynamicpopuptimepickerv2Calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendarviewDynamicpopuptimepickerv2Calendar == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarlayout_accountsettings_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutAccountsettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutAccountsettingsToolbar == null) {
        break missingId;
      }

      id = R.id.constraintlayout_dynamicpopuptimepickerv2_backtoback;
      ConstraintLayout constraintlayoutDynamicpopuptimepickerv2Backtoback = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicpopuptimepickerv2Backtoback == null) {
        break missingId;
      }

      id = R.id.constraintlayout_dynamicpopuptimepickerv2_container;
      ConstraintLayout constraintlayoutDynamicpopuptimepickerv2Container = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicpopuptimepickerv2Container == null) {
        break missingId;
      }

      id = R.id.constraintlayout_dynamicpopuptimepickerv2_couples;
      ConstraintLayout constraintlayoutDynamicpopuptimepickerv2Couples = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicpopuptimepickerv2Couples == null) {
        break missingId;
      }

      id = R.id.customtimepicker_dynamicpopuptimepickerv2_timepicker;
      CustomTimePicker customtimepickerDynamicpopuptimepickerv2Timepicker = ViewBindings.findChildViewById(rootView, id);
      if (customtimepickerDynamicpopuptimepickerv2Timepicker == null) {
        break missingId;
      }

      id = R.id.datetimecalendar_headsup_banner;
      MaterialCardView datetimecalendarHeadsupBanner = ViewBindings.findChildViewById(rootView, id);
      if (datetimecalendarHeadsupBanner == null) {
        break missingId;
      }

      id = R.id.datetimecalendar_headsup_banner_title;
      TextView datetimecalendarHeadsupBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (datetimecalendarHeadsupBannerTitle == null) {
        break missingId;
      }

      id = R.id.datetimecalendar_headsup_closebanner_icon;
      ImageView datetimecalendarHeadsupClosebannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (datetimecalendarHeadsupClosebannerIcon == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicpopuptimepickerv2_closebutton;
      ImageView imageviewDynamicpopuptimepickerv2Closebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicpopuptimepickerv2Closebutton == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicpopuptimepickerv2_containerclosebutton;
      ImageView imageviewDynamicpopuptimepickerv2Containerclosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicpopuptimepickerv2Containerclosebutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepickerv2_backtoback;
      TextView textviewDynamicpopuptimepickerv2Backtoback = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerv2Backtoback == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepickerv2_continuetext;
      TextView textviewDynamicpopuptimepickerv2Continuetext = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerv2Continuetext == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepickerv2_couples;
      TextView textviewDynamicpopuptimepickerv2Couples = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerv2Couples == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepickerv2_howwouldyoulikeit;
      TextView textviewDynamicpopuptimepickerv2Howwouldyoulikeit = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerv2Howwouldyoulikeit == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepickerv2_oneprovider;
      TextView textviewDynamicpopuptimepickerv2Oneprovider = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerv2Oneprovider == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepickerv2_preferredtime;
      TextView textviewDynamicpopuptimepickerv2Preferredtime = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerv2Preferredtime == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepickerv2_savebutton;
      TextView textviewDynamicpopuptimepickerv2Savebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerv2Savebutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepickerv2_selectatime;
      TextView textviewDynamicpopuptimepickerv2Selectatime = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerv2Selectatime == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepickerv2_timebutton;
      TextView textviewDynamicpopuptimepickerv2Timebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerv2Timebutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepickerv2_twoproviders;
      TextView textviewDynamicpopuptimepickerv2Twoproviders = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerv2Twoproviders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same first-match rule as on the field: a duplicate R.id.toolbar deeper in the tree is
      // never bound if an earlier one is found first.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimepickerv2_bottomline;
      View viewDynamicpopuptimepickerv2Bottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimepickerv2Bottomline == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimepickerv2_curtain;
      View viewDynamicpopuptimepickerv2Curtain = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimepickerv2Curtain == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimepickerv2_progressline;
      View viewDynamicpopuptimepickerv2Progressline = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimepickerv2Progressline == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimepickerv2_progresslinegray;
      View viewDynamicpopuptimepickerv2Progresslinegray = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimepickerv2Progresslinegray == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimepickerv2_progresslinetwo;
      View viewDynamicpopuptimepickerv2Progresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimepickerv2Progresslinetwo == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimepickerv2_selectatimeline;
      View viewDynamicpopuptimepickerv2Selectatimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimepickerv2Selectatimeline == null) {
        break missingId;
      }

      // The root cast comes last. A root of another type that still holds all 29 ids passes every
      // check above and then throws ClassCastException here. Arguments follow the constructor's
      // parameter order.
      return new FragmentDynamicpopupPickerDatetimeV2Binding((CoordinatorLayout) rootView,
          bottomCtabackground, calendarviewDynamicpopuptimepickerv2Calendar,
          collapsingtoolbarlayoutAccountsettingsToolbar,
          constraintlayoutDynamicpopuptimepickerv2Backtoback,
          constraintlayoutDynamicpopuptimepickerv2Container,
          constraintlayoutDynamicpopuptimepickerv2Couples,
          customtimepickerDynamicpopuptimepickerv2Timepicker, datetimecalendarHeadsupBanner,
          datetimecalendarHeadsupBannerTitle, datetimecalendarHeadsupClosebannerIcon,
          imageviewDynamicpopuptimepickerv2Closebutton,
          imageviewDynamicpopuptimepickerv2Containerclosebutton,
          textviewDynamicpopuptimepickerv2Backtoback,
          textviewDynamicpopuptimepickerv2Continuetext,
          textviewDynamicpopuptimepickerv2Couples,
          textviewDynamicpopuptimepickerv2Howwouldyoulikeit,
          textviewDynamicpopuptimepickerv2Oneprovider,
          textviewDynamicpopuptimepickerv2Preferredtime,
          textviewDynamicpopuptimepickerv2Savebutton,
          textviewDynamicpopuptimepickerv2Selectatime,
          textviewDynamicpopuptimepickerv2Timebutton,
          textviewDynamicpopuptimepickerv2Twoproviders, toolbar,
          viewDynamicpopuptimepickerv2Bottomline, viewDynamicpopuptimepickerv2Curtain,
          viewDynamicpopuptimepickerv2Progressline, viewDynamicpopuptimepickerv2Progresslinegray,
          viewDynamicpopuptimepickerv2Progresslinetwo,
          viewDynamicpopuptimepickerv2Selectatimeline);
    }
    // getResourceName yields the full package:type/entry form. A missing toolbar, for example,
    // reports "Missing required view with ID: com.evlania.client:id/toolbar". id always holds one
    // of the R.id constants above, so this name lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that wants to catch a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
