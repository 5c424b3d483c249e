package com.evlania.client.fragments.appointments

import android.os.Bundle
import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.fragments.cancellationandreschedule.RescheduleAndFindANewProvider
import com.evlania.client.fragments.instant_confirm.CalendarAndTimes
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

/**
 * Two cart models are held: mNewcart supplies the tracker state and is handed on to reschedule
 * screens, while mCart decides product and event layout.
 */
class AppointmentDetailsFragment : BaseFragment(), FragmentHelperInterface {

    private var mNewcart: NewCart? = null
    private var mCart: V0? = null

    @PizzaTrackerState
    private fun setupGroupChat(oldState: String) {
        val state = (oldState)
        // Group chat appears only in the confirmed, complete and OTW states; any other state hides
        // the button and its line and stops here.
        if (!(state == PizzaTrackerState.CONFIRMED || state == PizzaTrackerState.COMPLETE || state == PizzaTrackerState.OTW)) {
            binding.textviewAppointmentdetailsGroupchatbutton.gone()
            binding.viewAppointmentdetailsGroupchatline.gone()
            return
        }

        // Events show the group chat instead of the provider list
        if (mCart?.isEvent == true) {
            binding.textviewAppointmentdetailsGroupchatbutton.visible()
            // For events, the section line is shown along with the chat and the provider list is
            // hidden.
            binding.viewAppointmentdetailsSectionLine.visible()
            binding.viewAppointmentdetailsGroupchatline.visible()
            binding.recyclerviewAppointmentdetailsProviders.gone()
            return
        }

        // A null cart or product list counts as zero products, so the chat stays hidden.
        val productCount = mCart?.cartProducts?.size ?: 0
        // Group chat only for back-to-back carts with at least two products
        if (productCount < 2 || mCart?.backToBack?.enabled != true) {
            binding.textviewAppointmentdetailsGroupchatbutton.gone()
            binding.viewAppointmentdetailsGroupchatline.gone()
        } else {
            binding.textviewAppointmentdetailsGroupchatbutton.visible()
            binding.viewAppointmentdetailsSectionLine.visible()
            binding.viewAppointmentdetailsGroupchatline.visible()
        }

    }

    private fun rescheduleAppointment() {
        if (mNewcart?.infoFields?.tracker?.pendingResponse != null &&
            mNewcart?.infoFields?.tracker?.pendingResponse.equals("pro_reschedule_response_required")
            || mNewcart?.infoFields?.tracker?.pendingResponse.equals("client_reschedule_response_required")
        ) {
            //A reschedule is already waiting for a response, so none can be started here.
            return
        }

        // mNewcart must be set by now, because a null value throws here.
        Tracking.Appointments.appointmentRescheduleInitiate(
            "fragment_detail_appointmentview",
            mNewcart!!
        )

        // Back-to-back carts and single-product carts go straight to the calendar, but only when
        // the first product has a pro. Otherwise they fall through to the state-based screens
        // below.
        if (mCart?.backToBack?.enabled == true || (mCart?.cartProducts != null && mCart?.cartProducts!!.size == 1)) {
            val pro = mCart?.cartProducts?.get(0)?.pro
            if (pro != null) {
                lateinit var bundle: Bundle
                lateinit var calendarAndTimes: CalendarAndTimes

                bundle = Bundle()
                calendarAndTimes = CalendarAndTimes()
                bundle.putParcelable("newCart", mNewcart)


                pushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    calendarAndTimes,
                    "appointment_new_reschedule",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bundle
                )
                // Returning here keeps the when block from pushing a second fragment.
                return
            }
        }

        when {
            // The or operator evaluates both sides, and a null state matches neither string, so it
            // takes the "reschedule" branch.
            mNewcart?.infoFields?.tracker?.state.equals("confirmed") or mNewcart?.infoFields?.tracker?.state.equals(
                "partially_confirmed"
            ) -> {

                var bundle = Bundle()
                var testFrag = RescheduleAndFindANewProvider()
                bundle.putParcelable("newCart", mNewcart)


                bundle.putString(
                    "reschedule_or_findnewprovider",
                    "try_another_time"
                )

                pushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    testFrag,
                    "appointment_findanewprovider",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bundle
                )
            }
            else -> {

                var bundle = Bundle()
                var testFrag = RescheduleAndFindANewProvider()
                bundle.putParcelable("newCart", mNewcart)
                bundle.putString(
                    "reschedule_or_findnewprovider",
                    "reschedule"
                )

                pushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    testFrag,
                    "appointment_findanewprovider",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bundle
                )

            }
        }
    }

}
