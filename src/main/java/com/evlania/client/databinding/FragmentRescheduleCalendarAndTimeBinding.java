/*
 * Binds the fragment_reschedule_calendar_and_time layout to typed fields, including one child that
 * is exposed as its own binding object rather than as a plain view. The inflate overloads create
 * the layout and call bind. bind looks up each required child under the root and stops at the
 * first missing one with a NullPointerException naming its resource; otherwise it passes
 * everything to the private constructor. Every field of a returned instance is therefore non-null
 * and fixed for the object's life, and getRoot hands back the root cast to ConstraintLayout.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentRescheduleCalendarAndTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constaintlayoutReschedulecalendarPhonebridgecontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutReschedulecalendarButtoncontainer;

  /**
   * This field is not a view but the binding for the child found under
   * entry_reschedulecalendar_container. Reach that child's own views through it rather than by
   * searching this root.
   */
  @NonNull
  public final EntryDynamicContinuebuttonWithpricesBinding entryReschedulecalendarContainer;

  @NonNull
  public final RecyclerView recyclerviewReschedulecalendarDatespicker;

  @NonNull
  public final RecyclerView recyclerviewReschedulecalendarDayandtimepicker;

  @NonNull
  public final TextView textviewReschedulecalendarCalltherapist;

  @NonNull
  public final TextView textviewReschedulecalendarCancelphonebridge;

  @NonNull
  public final TextView textviewReschedulecalendarContacttherapist;

  @NonNull
  public final TextView textviewReschedulecalendarHeader;

  @NonNull
  public final TextView textviewReschedulecalendarService;

  @NonNull
  public final TextView textviewReschedulecalendarTexttherapist;

  /**
   * Typed as plain View, so any kind of view under view_reschedulecalendar_curtain satisfies bind;
   * only its presence is checked.
   */
  @NonNull
  public final View viewReschedulecalendarCurtain;

  private FragmentRescheduleCalendarAndTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constaintlayoutReschedulecalendarPhonebridgecontainer,
      @NonNull ConstraintLayout constraintlayoutReschedulecalendarButtoncontainer,
      @NonNull EntryDynamicContinuebuttonWithpricesBinding entryReschedulecalendarContainer,
      @NonNull RecyclerView recyclerviewReschedulecalendarDatespicker,
      @NonNull RecyclerView recyclerviewReschedulecalendarDayandtimepicker,
      @NonNull TextView textviewReschedulecalendarCalltherapist,
      @NonNull TextView textviewReschedulecalendarCancelphonebridge,
      @NonNull TextView textviewReschedulecalendarContacttherapist,
      @NonNull TextView textviewReschedulecalendarHeader,
      @NonNull TextView textviewReschedulecalendarService,
      @NonNull TextView textviewReschedulecalendarTexttherapist,
      @NonNull View viewReschedulecalendarCurtain) {
    this.rootView = rootView;
    this.constaintlayoutReschedulecalendarPhonebridgecontainer = constaintlayoutReschedulecalendarPhonebridgecontainer;
    this.constraintlayoutReschedulecalendarButtoncontainer = constraintlayoutReschedulecalendarButtoncontainer;
    this.entryReschedulecalendarContainer = entryReschedulecalendarContainer;
    this.recyclerviewReschedulecalendarDatespicker = recyclerviewReschedulecalendarDatespicker;
    this.recyclerviewReschedulecalendarDayandtimepicker = recyclerviewReschedulecalendarDayandtimepicker;
    this.textviewReschedulecalendarCalltherapist = textviewReschedulecalendarCalltherapist;
    this.textviewReschedulecalendarCancelphonebridge = textviewReschedulecalendarCancelphonebridge;
    this.textviewReschedulecalendarContacttherapist = textviewReschedulecalendarContacttherapist;
    this.textviewReschedulecalendarHeader = textviewReschedulecalendarHeader;
    this.textviewReschedulecalendarService = textviewReschedulecalendarService;
    this.textviewReschedulecalendarTexttherapist = textviewReschedulecalendarTexttherapist;
    this.viewReschedulecalendarCurtain = viewReschedulecalendarCurtain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRescheduleCalendarAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRescheduleCalendarAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: with attachToRoot true, LayoutInflater would return parent
    // rather than the layout root that bind must receive. parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_reschedule_calendar_and_time, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRescheduleCalendarAndTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the step in progress, so the exception after the block can name the view
    // that was missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, which decides the reported id when
      // several are absent. For example, if both
      // constaintlayout_reschedulecalendar_phonebridgecontainer and
      // view_reschedulecalendar_curtain are missing, only the first is named.
      id = R.id.constaintlayout_reschedulecalendar_phonebridgecontainer;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // type under this id throws ClassCastException instead of the missing-view error.
      ConstraintLayout constaintlayoutReschedulecalendarPhonebridgecontainer = ViewBindings.findChildViewById(rootView, id);
      if (constaintlayoutReschedulecalendarPhonebridgecontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_reschedulecalendar_buttoncontainer;
      ConstraintLayout constraintlayoutReschedulecalendarButtoncontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutReschedulecalendarButtoncontainer == null) {
        break missingId;
      }

      id = R.id.entry_reschedulecalendar_container;
      // The child is found as a plain View first, so the null check and the missing-id report work
      // the same way as for the other children before the sub-binding is built.
      View entryReschedulecalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryReschedulecalendarContainer == null) {
        break missingId;
      }
      // The sub-binding is built as soon as its child is found, so anything its bind throws
      // surfaces before the remaining ids are searched. At that point id still holds
      // entry_reschedulecalendar_container.
      EntryDynamicContinuebuttonWithpricesBinding binding_entryReschedulecalendarContainer = EntryDynamicContinuebuttonWithpricesBinding.bind(entryReschedulecalendarContainer);

      id = R.id.recyclerview_reschedulecalendar_datespicker;
      RecyclerView recyclerviewReschedulecalendarDatespicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReschedulecalendarDatespicker == null) {
        break missingId;
      }

      id = R.id.recyclerview_reschedulecalendar_dayandtimepicker;
      RecyclerView recyclerviewReschedulecalendarDayandtimepicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReschedulecalendarDayandtimepicker == null) {
        break missingId;
      }

      id = R.id.textview_reschedulecalendar_calltherapist;
      TextView textviewReschedulecalendarCalltherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewReschedulecalendarCalltherapist == null) {
        break missingId;
      }

      id = R.id.textview_reschedulecalendar_cancelphonebridge;
      TextView textviewReschedulecalendarCancelphonebridge = ViewBindings.findChildViewById(rootView, id);
      if (textviewReschedulecalendarCancelphonebridge == null) {
        break missingId;
      }

      // The resource id ends in an underscore that the field name drops, so search by this id
      // string, not by the field name, when tracing the view in the layout.
      id = R.id.textview_reschedulecalendar_contacttherapist_;
      TextView textviewReschedulecalendarContacttherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewReschedulecalendarContacttherapist == null) {
        break missingId;
      }

      id = R.id.textview_reschedulecalendar_header;
      TextView textviewReschedulecalendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (textviewReschedulecalendarHeader == null) {
        break missingId;
      }

      id = R.id.textview_reschedulecalendar_service;
      TextView textviewReschedulecalendarService = ViewBindings.findChildViewById(rootView, id);
      if (textviewReschedulecalendarService == null) {
        break missingId;
      }

      id = R.id.textview_reschedulecalendar_texttherapist;
      TextView textviewReschedulecalendarTexttherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewReschedulecalendarTexttherapist == null) {
        break missingId;
      }

      id = R.id.view_reschedulecalendar_curtain;
      View viewReschedulecalendarCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewReschedulecalendarCurtain == null) {
        break missingId;
      }

      // The constructor receives the sub-binding, not the raw child view. The root is cast to
      // ConstraintLayout only after every lookup has succeeded.
      return new FragmentRescheduleCalendarAndTimeBinding((ConstraintLayout) rootView, constaintlayoutReschedulecalendarPhonebridgecontainer,
          constraintlayoutReschedulecalendarButtoncontainer,
          binding_entryReschedulecalendarContainer,
          recyclerviewReschedulecalendarDatespicker,
          recyclerviewReschedulecalendarDayandtimepicker,
          textviewReschedulecalendarCalltherapist,
          textviewReschedulecalendarCancelphonebridge,
          textviewReschedulecalendarContacttherapist,
          textviewReschedulecalendarHeader,
          textviewReschedulecalendarService,
          textviewReschedulecalendarTexttherapist,
          viewReschedulecalendarCurtain);
    }
    // getResourceName turns the int id back into a readable name such as
    // package:id/textview_reschedulecalendar_header, which the message appends after its fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
