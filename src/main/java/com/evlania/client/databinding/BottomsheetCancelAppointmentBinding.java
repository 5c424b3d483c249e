/*
 * Binds the cancel-appointment bottom sheet. Its ConstraintLayout root holds a blind container and
 * a pap container, plus title, close, divider and action views, sixteen required children in all.
 * bind resolves all sixteen in a fixed order that matches the constructor's parameter order. The
 * first null lookup aborts the block, and the exception names only that id. A holder is built only
 * when every lookup succeeds, so callers can use any field without null checks and switch between
 * the two groups as they choose.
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

public final class BottomsheetCancelAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first lookup in bind; if several children are missing, this one is reported before any
   * other.
   */
  @NonNull
  public final TextView bottomsheetBlindauctionCancelApptCta;

  @NonNull
  public final TextView bottomsheetBlindauctionCancelApptDesc;

  @NonNull
  public final TextView bottomsheetBlindauctionGoBackCta;

  /**
   * A nested container found by id, separate from the root; its children are also looked up
   * directly from the root, not from this container.
   */
  @NonNull
  public final ConstraintLayout bottomsheetCancelApptBlindContainer;

  @NonNull
  public final ImageView bottomsheetCancelApptClosebtn;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View bottomsheetCancelApptDividerline;

  /**
   * The second nested container, resolved right after the divider line and before the title.
   */
  @NonNull
  public final ConstraintLayout bottomsheetCancelApptPapContainer;

  @NonNull
  public final TextView bottomsheetCancelApptTitle;

  @NonNull
  public final TextView bottomsheetPapCancelApptCta;

  @NonNull
  public final TextView bottomsheetPapCancelApptDesc;

  @NonNull
  public final TextView bottomsheetPapContactRequestedProviders;

  /**
   * Also a plain View, like the other divider fields, so the type check cannot fail for it.
   */
  @NonNull
  public final View bottomsheetPapContactRequestedProvidersDividerline;

  @NonNull
  public final TextView bottomsheetPapGoBackCta;

  @NonNull
  public final TextView bottomsheetPapRequestMorePros;

  /**
   * Looked up just before the final lookup; a missing divider here is reported even when the
   * reschedule view is present.
   */
  @NonNull
  public final View bottomsheetPapRequestMoreProsDividerline;

  /**
   * The last lookup, so its id appears in the exception only when all fifteen earlier views were
   * found.
   */
  @NonNull
  public final TextView bottomsheetPapRescheduleAppointment;

  /**
   * Takes seventeen views in a fixed order. Many of them are TextViews, so swapping two TextView
   * arguments here or at the call in bind still compiles but binds the wrong view to a field.
   */
  private BottomsheetCancelAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomsheetBlindauctionCancelApptCta,
      @NonNull TextView bottomsheetBlindauctionCancelApptDesc,
      @NonNull TextView bottomsheetBlindauctionGoBackCta,
      @NonNull ConstraintLayout bottomsheetCancelApptBlindContainer,
      @NonNull ImageView bottomsheetCancelApptClosebtn,
      @NonNull View bottomsheetCancelApptDividerline,
      @NonNull ConstraintLayout bottomsheetCancelApptPapContainer,
      @NonNull TextView bottomsheetCancelApptTitle, @NonNull TextView bottomsheetPapCancelApptCta,
      @NonNull TextView bottomsheetPapCancelApptDesc,
      @NonNull TextView bottomsheetPapContactRequestedProviders,
      @NonNull View bottomsheetPapContactRequestedProvidersDividerline,
      @NonNull TextView bottomsheetPapGoBackCta, @NonNull TextView bottomsheetPapRequestMorePros,
      @NonNull View bottomsheetPapRequestMoreProsDividerline,
      @NonNull TextView bottomsheetPapRescheduleAppointment) {
    // Each field is assigned once from a view already checked non-null by bind.
    this.rootView = rootView;
    this.bottomsheetBlindauctionCancelApptCta = bottomsheetBlindauctionCancelApptCta;
    this.bottomsheetBlindauctionCancelApptDesc = bottomsheetBlindauctionCancelApptDesc;
    this.bottomsheetBlindauctionGoBackCta = bottomsheetBlindauctionGoBackCta;
    this.bottomsheetCancelApptBlindContainer = bottomsheetCancelApptBlindContainer;
    this.bottomsheetCancelApptClosebtn = bottomsheetCancelApptClosebtn;
    this.bottomsheetCancelApptDividerline = bottomsheetCancelApptDividerline;
    this.bottomsheetCancelApptPapContainer = bottomsheetCancelApptPapContainer;
    this.bottomsheetCancelApptTitle = bottomsheetCancelApptTitle;
    this.bottomsheetPapCancelApptCta = bottomsheetPapCancelApptCta;
    this.bottomsheetPapCancelApptDesc = bottomsheetPapCancelApptDesc;
    this.bottomsheetPapContactRequestedProviders = bottomsheetPapContactRequestedProviders;
    this.bottomsheetPapContactRequestedProvidersDividerline = bottomsheetPapContactRequestedProvidersDividerline;
    this.bottomsheetPapGoBackCta = bottomsheetPapGoBackCta;
    this.bottomsheetPapRequestMorePros = bottomsheetPapRequestMorePros;
    this.bottomsheetPapRequestMoreProsDividerline = bottomsheetPapRequestMoreProsDividerline;
    this.bottomsheetPapRescheduleAppointment = bottomsheetPapRescheduleAppointment;
  }

  /**
   * Returns the same root that was cast in bind, not either nested container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent. The inflated root is passed to
   * bind before or after attaching, and in both cases it is the layout root, not the parent.
   */
  @NonNull
  public static BottomsheetCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_cancel_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCancelAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every lookup below writes id before it searches, so a break always leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.bottomsheet_blindauction_cancel_appt_cta;
      TextView bottomsheetBlindauctionCancelApptCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetBlindauctionCancelApptCta == null) {
        break missingId;
      }

      id = R.id.bottomsheet_blindauction_cancel_appt_desc;
      TextView bottomsheetBlindauctionCancelApptDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetBlindauctionCancelApptDesc == null) {
        break missingId;
      }

      id = R.id.bottomsheet_blindauction_go_back_cta;
      TextView bottomsheetBlindauctionGoBackCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetBlindauctionGoBackCta == null) {
        break missingId;
      }

      id = R.id.bottomsheet_cancel_appt_blind_container;
      // If a view with this id exists but is not a ConstraintLayout, the assignment throws
      // ClassCastException rather than reaching the missing-view message.
      ConstraintLayout bottomsheetCancelApptBlindContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCancelApptBlindContainer == null) {
        break missingId;
      }

      id = R.id.bottomsheet_cancel_appt_closebtn;
      ImageView bottomsheetCancelApptClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCancelApptClosebtn == null) {
        break missingId;
      }

      id = R.id.bottomsheet_cancel_appt_dividerline;
      // A lookup typed as View accepts any view class, so it fails only when no view with this id
      // exists under the root.
      View bottomsheetCancelApptDividerline = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCancelApptDividerline == null) {
        break missingId;
      }

      id = R.id.bottomsheet_cancel_appt_pap_container;
      ConstraintLayout bottomsheetCancelApptPapContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCancelApptPapContainer == null) {
        break missingId;
      }

      id = R.id.bottomsheet_cancel_appt_title;
      TextView bottomsheetCancelApptTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCancelApptTitle == null) {
        break missingId;
      }

      id = R.id.bottomsheet_pap_cancel_appt_cta;
      TextView bottomsheetPapCancelApptCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetPapCancelApptCta == null) {
        break missingId;
      }

      id = R.id.bottomsheet_pap_cancel_appt_desc;
      TextView bottomsheetPapCancelApptDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetPapCancelApptDesc == null) {
        break missingId;
      }

      id = R.id.bottomsheet_pap_contact_requested_providers;
      TextView bottomsheetPapContactRequestedProviders = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetPapContactRequestedProviders == null) {
        break missingId;
      }

      id = R.id.bottomsheet_pap_contact_requested_providers_dividerline;
      View bottomsheetPapContactRequestedProvidersDividerline = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetPapContactRequestedProvidersDividerline == null) {
        break missingId;
      }

      id = R.id.bottomsheet_pap_go_back_cta;
      TextView bottomsheetPapGoBackCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetPapGoBackCta == null) {
        break missingId;
      }

      id = R.id.bottomsheet_pap_request_more_pros;
      TextView bottomsheetPapRequestMorePros = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetPapRequestMorePros == null) {
        break missingId;
      }

      id = R.id.bottomsheet_pap_request_more_pros_dividerline;
      View bottomsheetPapRequestMoreProsDividerline = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetPapRequestMoreProsDividerline == null) {
        break missingId;
      }

      // Reaching the return after this check means all sixteen lookups returned non-null views.
      id = R.id.bottomsheet_pap_reschedule_appointment;
      TextView bottomsheetPapRescheduleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetPapRescheduleAppointment == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; the root cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomsheetCancelAppointmentBinding((ConstraintLayout) rootView,
          bottomsheetBlindauctionCancelApptCta, bottomsheetBlindauctionCancelApptDesc,
          bottomsheetBlindauctionGoBackCta, bottomsheetCancelApptBlindContainer,
          bottomsheetCancelApptClosebtn, bottomsheetCancelApptDividerline,
          bottomsheetCancelApptPapContainer, bottomsheetCancelApptTitle, bottomsheetPapCancelApptCta,
          bottomsheetPapCancelApptDesc, bottomsheetPapContactRequestedProviders,
          bottomsheetPapContactRequestedProvidersDividerline, bottomsheetPapGoBackCta,
          bottomsheetPapRequestMorePros, bottomsheetPapRequestMoreProsDividerline,
          bottomsheetPapRescheduleAppointment);
    }
    // Example: if bottomsheet_cancel_appt_title and bottomsheet_pap_go_back_cta are both missing,
    // the title lookup breaks first, so id equals R.id.bottomsheet_cancel_appt_title. Its resource
    // name is the only one in the message, and the later missing view goes unreported until the
    // first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used here for missing views, so callers that catch it around
    // inflation will also catch layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
