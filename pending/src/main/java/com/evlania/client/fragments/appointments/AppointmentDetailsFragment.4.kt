package com.evlania.client.fragments.appointments

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.cancellationandreschedule.RescheduleConfirmationScreen
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.fragments.selfserve.v1.RescheduleDatePickerContainerFragment
import com.evlania.client.fragments.selfserve.v2.RequestedProvidersList
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.utilities.Tracking
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class AppointmentDetailsFragment : BaseFragment(), FragmentHelperInterface {
    private var mNewcart: NewCart? = null
    private var mAdditionalProsAvailable = ArrayList<Therapist>()
    private var mCart: com.evlania.client.model.appointmentsandcarts.newCarts.V0? = null
    private var mB2BSessionSlot: AppointmentList.AppointmentB2BSessionSlot? = null
    private var mState: String? = null


    /**
     * This stays empty unless assigned elsewhere, and it is sent as-is to tracking.
     */
    private var clickSource: String = ""


    /**
     * Configures the status window based on the appointment status
     */
    private fun configStatusWindowAppearance(pendingClientResponse: String?){

        // Only this exact value gets the red rebook styling and the date picker action. Any other
        // value, including null, falls through to the yellow general-pros styling and the
        // providers list.
        if(pendingClientResponse == "pending_client_response_rebook"){
            binding.imageviewAppointmentdetailsStatusicon.imageTintList = ContextCompat.getColorStateList(mContext!!, R.color.red300)
            binding.appointmentdetailsStatusiconContainer.backgroundTintList = ContextCompat.getColorStateList(mContext!!, R.color.red50)
            binding.textviewAppointmentdetailsRescheduleviewbutton.backgroundTintList = ContextCompat.getColorStateList(mContext!!, R.color.red300)
            binding.textviewAppointmentdetailsRescheduleviewbutton.setTextColor(ContextCompat.getColor(mContext!!, R.color.trueWhite))
            binding.textviewAppointmentdetailsRescheduleviewbutton.setOnClickListener { openRescheduleDatePickerFragment() }

            // The first name of the first therapist preference fills the message. "Provider" is
            // shown when any link in that chain is null.
            binding.textviewAppointmentdetailsReschedulemessage.text = getString(R.string.alternative_times_proposed_rebook, mNewcart?.displayHelpers?.v0?.therapistPreferences?.get(0)?.firstName ?: "Provider")
            binding.appointmentdetailsRequestedIcon.imageTintList = ContextCompat.getColorStateList(mContext!!, R.color.red300)

        } else {
            binding.imageviewAppointmentdetailsStatusicon.imageTintList = ContextCompat.getColorStateList(mContext!!, R.color.yellow300)
            binding.appointmentdetailsRequestedIcon.imageTintList = ContextCompat.getColorStateList(mContext!!, R.color.yellow300)
            binding.appointmentdetailsStatusiconContainer.backgroundTintList = ContextCompat.getColorStateList(mContext!!, R.color.yellow50)
            binding.textviewAppointmentdetailsRescheduleviewbutton.backgroundTintList = ContextCompat.getColorStateList(mContext!!, R.color.yellow300)
            binding.textviewAppointmentdetailsReschedulemessage.text = getString(R.string.alternative_times_proposed_general_pros)
            binding.textviewAppointmentdetailsRescheduleviewbutton.setTextColor(ContextCompat.getColor(mContext!!, R.color.black))
            binding.textviewAppointmentdetailsRescheduleviewbutton.setOnClickListener { openProvidersWithAlternateTimesOfferedList() }
        }

    }

    /**
     * Opens the reschedule confirmation screen for the current cart
     */
    private fun openRescheduleConfirmationFragment(){

        val bundle = Bundle()
        bundle.putParcelable("newCart", mNewcart)
        bundle.putString("reschedule_type", "response")
        pushToBackStack(R.id.framelayout_mainactivity_maincontainer,
            RescheduleConfirmationScreen(), "appointment_reschedule_confirmation", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle)
    }

    /**
     * Open a date picker which lets user pick a datetime for their booking.
     */
    private fun openRescheduleDatePickerFragment(){
        val therapist = mNewcart?.displayHelpers?.v0?.therapistPreferences?.get(0)

        val bundle = Bundle()

        // Each id is -1 when the cart, its first therapist preference or its first cart product is
        // null.
        bundle.putInt("cart_id", mNewcart?.id ?: -1)
        bundle.putInt("therapist_id", therapist?.id ?: -1)
        bundle.putInt("cart_product_id", mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.id ?: -1)
        bundle.putParcelable("papTherapistPreference", therapist)
        bundle.putString("click_source", "appointment_details")
        bundle.putParcelable("cart", mNewcart)

        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
            RescheduleDatePickerContainerFragment(), "modifySpecialRequest", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle) )
    }


    private fun openProvidersWithAlternateTimesOfferedList(){
        // The tracking call runs before navigation and requires displayHelpers.v0 to be non-null.
        Tracking.Appointments.requestedProToasterView("R.layout.fragment_details_appointmentview", clickSource, mNewcart?.displayHelpers?.v0!!)

        val title: String
        val subtitle: String?
        if ((mNewcart?.infoFields?.otherPendingOffers ?: 0) > 0) {
            title = getString(R.string.blind_auction_request_providers_title)
            subtitle = getString(R.string.blind_auction_request_providers_desc)

        } else {
            title = getString(R.string.requested_therapists_title)
            subtitle = null
        }

        val bundle = Bundle()
        bundle.putString("mode", "needs_attention")
        bundle.putParcelable("cart", mNewcart )

        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
            RequestedProvidersList(mAdditionalProsAvailable, title, subtitle), "requestedProvidersList", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle) )
    }



    /**
     * Resolves a profile for the row at this position and opens it. If nothing matches, nothing is
     * opened.
     */
    private fun viewProfile(position: Int) {
        /**
         * If the B2BSessionSlot is not null, we jump directly to the therapist profile
         */
        if(mB2BSessionSlot == null){
            // Any state other than "past", including null, is treated as upcoming.
            MainActivity.bookingStartOrigin =  if (mState == "past") {
                "past_appointments"
            } else {
                "upcoming_appointments"

            }
            // Cart products are checked first. The size checks keep position within range before
            // get().
            if (mCart?.cartProducts != null && ((mCart?.cartProducts?.size ?: 0) > 0) && mCart?.cartProducts!!.size > position) {
                val pro = mCart?.cartProducts?.get(position)?.pro
                if (pro != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("appointmentPro", pro)

                    // The return stops the therapist preferences branch from pushing a second
                    // profile.
                    jumpToTherapistProfile(bundle)

                    return
                }

            }
            // This is reached only when no cart product yielded a non-null pro at this position.
            if (mCart?.therapistPreferences != null && (mCart?.therapistPreferences?.size ?: 0) > 0 && mCart?.therapistPreferences!!.size > position) {
                val bundle = Bundle()
                val therapist = mCart?.therapistPreferences?.get(position)
                bundle.putParcelable("papTherapist", therapist)

                jumpToTherapistProfile(bundle)

            }


        } else {
            val bundle = Bundle()
            bundle.putParcelable("appointmentPro", mB2BSessionSlot!!.pro)
            MainActivity.bookingStartOrigin =  "upcoming_appointments"
            jumpToTherapistProfile(bundle)
        }
    }

    /**
     * Every profile navigation from this screen is pushed onto the main container through the
     * event bus.
     */
    private fun jumpToTherapistProfile(b: Bundle) {


        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
            TherapistProfileV2(), "therapistProfile", R.anim.enter_from_bottom, R.anim.exit_to_bottom, b) )    }
}
