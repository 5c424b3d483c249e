package com.evlania.client.fragments.appointments

import android.os.Bundle
import android.view.View
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.fragments.cancellationandreschedule.RescheduleConfirmationScreen
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.instantConfirm.ICAvailabilityResponse
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.utilities.ParseTipAndReview
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.invisible
import com.evlania.client.utilities.views.visible
import javax.inject.Inject

/**
 * Details screen for one appointment. bindLogic chooses the visible actions from mState and the
 * loaded cart data.
 */
class AppointmentDetailsFragment :
  BaseFragment(),
  FragmentHelperInterface {

  @Inject
  @JvmField
  var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null
  private var mAppointmentCart: AppointmentList.AppointmentCart? = null
  private var mNewcart: NewCart? = null
  private var mCart: V0? = null
  private var mB2BSessionSlot: AppointmentList.AppointmentB2BSessionSlot? = null
  private var mICAvailabilityResponse: ICAvailabilityResponse? = null
  private var mState: String? = null
  private var clickSource: String = ""

  // Shows and hides the detail actions according to the appointment state.
  private fun bindLogic() {
    // Tracking fires only when mCart is set, but the pros list opens either way and may receive
    // null.
    binding.constlayoutAppointmentProvidersContainer.setOnClickListener { view: View ->
      mCart?.let { cart ->
        Tracking.Appointments.requestedProToasterView(
          "R.layout.fragment_details_appointmentview",
          clickSource,
          cart
        )
      }
      createEventProsList(mCart?.eventPros)
    }
    // "past" and "upcoming" are consumer carts; any other state is treated as a B2B session slot,
    // with "b2b past" as its finished form.
    if (mState == "past") {
      gone(binding.textviewAppointmentdetailsCancelbutton)
      gone(binding.textviewAppointmentdetailsReschedulebutton)
      gone(binding.viewAppointmentdetailsRescheduleline)
      gone(binding.textviewAppointmentdetailsRequestappointmentextension)
      gone(binding.viewAppointmentdetailsRequestextensionline)
      gone(binding.imageviewAppointmentdetailsAddtocalendar)
      gone(binding.viewAppointmentdetailsAddtocalendarline)
      binding.simpledraweeviewAppointmentdetailsBanner.setImageURI(
        mNewcart?.infoFields?.imgURL ?: ""
      )
      gone(binding.viewAppointmentdetailsUpdatepreferencesline)
      gone(binding.textviewAppointmentdetailsUpdatepreferences)
      gone(binding.textviewAppointmentdetailsSeepolicy)
      gone(binding.viewAppointmentdetailsSectionLine)
      gone(binding.constraintlayoutAppointmentdetailsHowtopreparelayer)
      // The state stays empty when the tracker or its state is missing, and setupGroupChat
      // receives that empty string.
      var state = ""

      mNewcart?.infoFields?.tracker?.state?.let { newState ->
        state = newState
      }
      setupGroupChat(state)
      if (
        (
          mCart?.needsReview() == true ||
            mCart?.needsTip() == true
          ) &&
        mAppointmentCart != null
      ) {
        visible(binding.textviewAppointmentdetailsGeneralctabutton)
        visible(binding.apptdetilsBottomCtaView)
        // mCart is non-null here, because the condition only holds when one of its calls returned
        // true.
        binding.textviewAppointmentdetailsGeneralctabutton.text =
          if (mCart!!.needsTip()) "Tip and Review" else "Rate and Review"
        binding.textviewAppointmentdetailsGeneralctabutton.setOnClickListener {
          ParseTipAndReview.parseTipAndReview(mAppointmentCart!!.cartProducts)
        }
      } else {
        visible(binding.textviewAppointmentdetailsGeneralctabutton)
        visible(binding.apptdetilsBottomCtaView)
        binding.textviewAppointmentdetailsGeneralctabutton.text =
          resources.getText(R.string.button_bookagain)
        // Book again is hidden for unsupported multi-pro carts and events, and for blocked or suspended pros.
        try {
          // Carts with more than one product are allowed only when back-to-back is enabled, and
          // events never get the book-again action.
          if (((mCart?.cartProducts?.size ?: 0) > 1 && mCart?.backToBack?.enabled != true) ||
            mCart?.isEvent() == true
          ) {
            gone(binding.textviewAppointmentdetailsGeneralctabutton)
            gone(binding.apptdetilsBottomCtaView)
          } else if (mCart?.cartProducts?.get(0)?.pro?.suspended == true ||
            mCart?.cartProducts?.get(0)?.pro?.therapistRequestedBlock == true ||
            mCart?.cartProducts?.get(0)?.pro?.clientRequestedBlock == true ||
            mCart?.cartProducts?.get(0)?.pro?.blocked == true
          ) {
            // A blocked or suspended pro hides only the button, while the bottom bar stays
            // visible; the branch above hides both.
            gone(binding.textviewAppointmentdetailsGeneralctabutton)
            visible(binding.apptdetilsBottomCtaView)
          }
        } catch (e: Exception) {
          // An empty cartProducts list makes get(0) throw, which lands here and hides both the
          // button and its bottom bar.
          e.printStackTrace()
          gone(binding.textviewAppointmentdetailsGeneralctabutton)
          gone(binding.apptdetilsBottomCtaView)
        }
        binding.textviewAppointmentdetailsGeneralctabutton.setOnClickListener {
          Tracking.Booking.bookingStart(
            "fragment_appointment_details",
            "appointment_details",
            mCart as Cart,
            "no"
          )
          viewProfile(0)
        }
      }
      // The tip and review flow is also started at bind time whenever a review or tip is due, not
      // only on click.
      if (mCart?.needsReview() == true ||
        mCart?.needsTip() == true
      ) {
        mAppointmentCart?.let { cart ->
          ParseTipAndReview.parseTipAndReview(cart.cartProducts)
        }
      }
    } else if (mState == "upcoming") {
      binding.simpledraweeviewAppointmentdetailsBanner.setImageURI(mNewcart?.infoFields?.imgURL)
      visible(binding.textviewAppointmentdetailsCancelbutton)
      visible(binding.textviewAppointmentdetailsSeepolicy)
      visible(binding.viewAppointmentdetailsRescheduleline)
      visible(binding.imageviewAppointmentdetailsAddtocalendar)
      visible(binding.viewAppointmentdetailsAddtocalendarline)
      visible(binding.textviewAppointmentdetailsUpdatepreferences)
      visible(binding.viewAppointmentdetailsUpdatepreferencesline)
      // The elvis binds only to the helper call, so a missing helper counts as no self-serve
      // slots. All six conditions must hold before the switch is shown.
      if ((requireActivity() as MainActivity).dynamicBookingFlowHelper?.isInstantConfirm == false &&
        mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences
          ?.isEmpty() == true &&
        mNewcart?.displayHelpers?.v0?.rebook != true &&
        mNewcart?.infoFields?.tracker?.state == PizzaTrackerState.REQUESTED &&
        mICAvailabilityResponse?.therapists?.isEmpty() == false &&
        mAppointmentDetailsHelper?.availableICSlotsForSelfServe(mICAvailabilityResponse?.therapists) ?: false
      ) {
        visible(binding.switchToIcBlindauctionLine)
        visible(binding.switchToIcBlindauction)
      }
      if (mCart?.extensions?.available == true) {
        visible(binding.textviewAppointmentdetailsUpdatepreferences)
        visible(binding.viewAppointmentdetailsUpdatepreferencesline)
        visible(binding.textviewAppointmentdetailsRequestappointmentextension)
        visible(binding.viewAppointmentdetailsRequestextensionline)
      } else {
        gone(binding.textviewAppointmentdetailsUpdatepreferences)
        gone(binding.viewAppointmentdetailsUpdatepreferencesline)
        visible(binding.textviewAppointmentdetailsRequestappointmentextension)
        visible(binding.viewAppointmentdetailsRequestextensionline)
      }
      var state = ""
      mNewcart?.infoFields?.tracker?.state?.let { newState ->
        state = newState
      }
      setupGroupChat(state)

      // This block runs after the extension block and sets the update-preferences views again, so
      // its choice wins for them.
      if (mNewcart?.infoFields?.tracker != null && mNewcart?.infoFields?.tracker?.pendingResponse != null &&
        (
          mNewcart?.infoFields?.tracker?.pendingResponse.equals(
            "pro_reschedule_response_required"
          ) ||
            mNewcart?.infoFields?.tracker?.pendingResponse.equals(
              "client_reschedule_response_required"
            ) ||
            mNewcart?.infoFields?.tracker?.pendingResponse.equals(
              "pending_client_response"
            )
          )
      ) {
        visible(binding.textviewAppointmentdetailsReschedulegreyedout)
        visible(binding.textviewAppointmentdetailsExtendapptGreyedout)
        // Invisible rather than gone, so the active buttons keep their layout space while the
        // greyed-out copies show.
        invisible(binding.textviewAppointmentdetailsRequestappointmentextension)
        invisible(binding.textviewAppointmentdetailsReschedulebutton)
        visible(binding.viewAppointmentdetailsRescheduleline)
        gone(binding.textviewAppointmentdetailsUpdatepreferences)
        gone(binding.viewAppointmentdetailsUpdatepreferencesline)
      } else {
        visible(binding.textviewAppointmentdetailsReschedulebutton)
        gone(binding.textviewAppointmentdetailsExtendapptGreyedout)
        visible(binding.textviewAppointmentdetailsRequestappointmentextension)
        gone(binding.textviewAppointmentdetailsReschedulegreyedout)
        visible(binding.viewAppointmentdetailsRescheduleline)
        visible(binding.textviewAppointmentdetailsUpdatepreferences)
        visible(binding.viewAppointmentdetailsUpdatepreferencesline)
      }
    } else {
      gone(binding.textviewAppointmentdetailsCancelbutton)
      gone(binding.textviewAppointmentdetailsReschedulebutton)
      visible(binding.imageviewAppointmentdetailsAddtocalendar)
      var addressText = mB2BSessionSlot?.address?.addressLine1
      addressText += if (mB2BSessionSlot?.address?.aptNumber?.isEmpty() == false) {
        ", " + mB2BSessionSlot?.address?.aptNumber + " "
      } else {
        " "
      }
      addressText += mB2BSessionSlot?.address?.addressLine2

      binding.textviewApptAddress1Content.text = addressText

      // Example: "Austin", "TX", "78701" gives "Austin, TX 78701".
      addressText =
        mB2BSessionSlot?.address?.city + ", " +
        mB2BSessionSlot?.address?.state + " " +
        mB2BSessionSlot?.address?.zipCode

      visible(binding.textviewApptAddress2Content)
      binding.textviewApptAddress2Content.text = addressText
      // The venue name line is shown only when a name is present.
      if (mB2BSessionSlot?.address?.name.isNullOrEmpty()) {
        gone(binding.textviewApptAddress3Content)
      } else {
        visible(binding.textviewApptAddress3Content)
        binding.textviewApptAddress3Content.text = mB2BSessionSlot?.address?.name
      }
      // A finished B2B session hides every action, the calendar entry and the preparation section.
      if (mState == "b2b past") {
        gone(binding.imageviewAppointmentdetailsAddtocalendar)
        var proName = mB2BSessionSlot

        var name: String? = proName?.pro?.firstName
        if (mB2BSessionSlot?.pro?.lastName?.isNotEmpty() == true) {
          name += (" " + mB2BSessionSlot?.pro?.lastName?.substring(0, 1) + ".")
        }
        gone(binding.textviewAppointmentdetailsUpdatepreferences)
        gone(binding.viewAppointmentdetailsUpdatepreferencesline)
        gone(binding.textviewAppointmentdetailsRequestappointmentextension)
        gone(binding.viewAppointmentdetailsRequestextensionline)
        gone(binding.viewAppointmentdetailsAddtocalendarline)
        gone(binding.viewAppointmentdetailsRescheduleline)
        gone(binding.textviewAppointmentdetailsCancelbutton)
        gone(binding.textviewAppointmentdetailsSeepolicy)
        gone(binding.viewAddressLine)
        gone(binding.constraintlayoutAppointmentdetailsHowtopreparelayer)
      } else {
        gone(binding.textviewAppointmentdetailsUpdatepreferences)
        gone(binding.viewAppointmentdetailsUpdatepreferencesline)
        gone(binding.textviewAppointmentdetailsRequestappointmentextension)
        gone(binding.viewAppointmentdetailsRequestextensionline)
        gone(binding.textviewAppointmentdetailsSeepolicy)
        // Upcoming B2B sessions offer only cancel, and only when the slot allows it.
        if (mB2BSessionSlot?.canCancel == true) {
          visible(binding.textviewAppointmentdetailsCancelbutton)
        } else {
          gone(binding.textviewAppointmentdetailsCancelbutton)
        }
      }
    }
    // The tracker row depends on mCart but is filled from mNewcart's tracker, which may still be
    // null.
    mCart?.let {
      setPizzaTracker(mNewcart?.infoFields?.tracker)
    } ?: gone(binding.constraintlayoutAppointmentdetailsPizzatracker)
    // A stored redirect flag opens the reschedule response screen once.
    if (SootheApplication.hasKey("redirect_to_client_response_reschedule") &&
      SootheApplication.getBoolean("redirect_to_client_response_reschedule")
    ) {
      if (mNewcart?.infoFields?.tracker?.pendingResponse ==
        "client_reschedule_response_required"
      ) {
        val bundle =
          Bundle()
        bundle.putParcelable("newCart", mNewcart)
        bundle.putString("reschedule_type", "response")
        pushToBackStack(
          R.id.framelayout_mainactivity_maincontainer,
          RescheduleConfirmationScreen(),
          "appointment_reschedule_confirmation",
          R.anim.enter_from_bottom,
          R.anim.exit_to_bottom,
          bundle
        )
      }
      // The flag is deleted whether or not the pending response matched, so it is consumed on the
      // first bind that sees it and never redirects later.
      SootheApplication.deleteValue("redirect_to_client_response_reschedule")
    }
  }
}
