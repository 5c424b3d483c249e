package com.evlania.client.fragments.appointments

import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.appointments.v2.AppointmentEventProsAdapter
import com.evlania.client.adapters.appointments.v2.AppointmentProvidersAdapterV2
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.papv2.RequestAdditionalProvidersFragment
import com.evlania.client.fragments.selfserve.v1.RescheduleDatePickerContainerFragment
import com.evlania.client.fragments.selfserve.v2.FindNewProviderOrBiggerNetwork
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.EventPro
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.instantConfirm.ICAvailabilityResponse
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AppointmentDetailsFragment : BaseFragment(), FragmentHelperInterface {

    // region Member Variables

    private var mCart: V0? = null
    private var mNewcart: NewCart? = null
    private var mState: @PizzaTrackerState String? = null
    private var refreshing: Boolean = false
    private var eventProvidersDialog: BottomSheetDialog? = null
    private var mAdditionalProsAvailable: ArrayList<Therapist> = ArrayList<Therapist>()
    private var mICAvailabilityResponse: ICAvailabilityResponse? = null

    private var currencySymbol = "$"

    // endregion

    // region Injections

    @JvmField
    @Inject
    var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null

    @JvmField
    @Inject
    var mICHelper: InstantConfirmHelper? = null

    // endregion

    private fun setupMainUIWithData() {
        // When no state is set, it is derived from the cart status: "complete" and "reviewed" map
        // to "past", the other listed statuses map to "upcoming", and any unlisted status leaves
        // mState unchanged. mCart must be non-null here.
        if (mState == null || mState == "") {
            when (mCart!!.status) {
                "filled" -> mState = "upcoming"
                "deliverySet" -> mState = "upcoming"
                "pending" -> mState = "upcoming"
                "complete" -> mState = "past"
                "reviewed" -> mState = "past"
                "scheduled" -> mState = "upcoming"
                "draft" -> mState = "upcoming"
                "created" -> mState = "upcoming"
                "paymentSet" -> mState = "upcoming"
            }
        }

        val mInfoFields = mNewcart?.infoFields
        // Falls back to "$" when the cart has no info fields or no symbol.
        currencySymbol =
            if (mInfoFields?.currencySymbol == null) "$" else mInfoFields.currencySymbol!!

        bindUI()
        bindLogic()

        // Scrolling back to the top happens once per refresh, and the flag is cleared first.
        if (refreshing) {
            refreshing = false

            binding.scrollviewAppointmentdetailsScrollview.smoothScrollTo(0, 0)
        }

        // These keys are one-shot flags. Only the first key present in this else-if chain is
        // handled per call, and that key is deleted even when its value is false, so it never
        // fires twice.
        if (SootheApplication.hasKey("app_request_more_pros")) {
            if (SootheApplication.getBoolean("app_request_more_pros")) {
                mAppointmentDetailsHelper?.let {
                    if (it.addMoreProvidersAvailable(mNewcart, mAdditionalProsAvailable))
                        requestAdditionalProvidersNavigation()
                }
            }
            SootheApplication.deleteValue("app_request_more_pros")
        } else if (SootheApplication.hasKey("app_alt_times_suggested_sr")) {
            if (SootheApplication.getBoolean("app_alt_times_suggested_sr")) {
                val appointmentDetailsFragment = RescheduleDatePickerContainerFragment()
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        appointmentDetailsFragment,
                        "modifySpecialRequest",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        requireArguments()
                    )
                )
            }
            SootheApplication.deleteValue("app_alt_times_suggested_sr")
        } else if (SootheApplication.hasKey("app_find_new_provider_sr")) {
            if (SootheApplication.getBoolean("app_find_new_provider_sr")) {
                // Starts true and becomes false as soon as any preference has an offerStatus that
                // is set and not "rejected". Preferences with a null status do not count, and an
                // empty or missing list leaves it true. Only the first cart product is checked.
                var allProsBusy = true
                for (therapist in mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)
                    ?.pickAProTherapistPreferences.orEmpty()) {
                    if (therapist.offerStatus != null && therapist.offerStatus != ("rejected")) {
                        allProsBusy = false
                    }
                }

                val bundle = requireArguments()
                bundle.putParcelable("cart", mNewcart)
                bundle.putBoolean("allProsBusy", allProsBusy)

                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        FindNewProviderOrBiggerNetwork(),
                        "findanotherproviderorbiggernetwork",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundle
                    )
                )
            }
            SootheApplication.deleteValue("app_find_new_provider_sr")
        } else if (SootheApplication.hasKey("request_alternative_times_event")) {
            // Rebook carts go straight to the reschedule picker. Other carts list the providers
            // that offered alternate times.
            if (mNewcart?.displayHelpers?.v0?.rebook == true) {
                openRescheduleDatePickerFragment()
            } else {
                openProvidersWithAlternateTimesOfferedList()
            }
            SootheApplication.deleteValue("request_alternative_times_event")
        }

        showProgressDialog()

        // The first cart product id is read with get(0), so a present but empty product list
        // throws here.
        mICHelper?.getICAvailability(
            mNewcart?.id,
            mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.id,
        )
        // Observing with viewLifecycleOwner stops updates when the view is destroyed.
        // mICAvailabilityObserver must be assigned before this runs, or the lateinit access
        // throws.
        mICHelper?.icAvailabilityResponse?.observe(viewLifecycleOwner, mICAvailabilityObserver)
    }

    private lateinit var mICAvailabilityObserver: Observer<ServiceResponse>

    /**
     * Requires mNewcart to be non-null.
     */
    private fun requestAdditionalProvidersNavigation() {
        EventBus.getDefault().post(
            Event_PushToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                RequestAdditionalProvidersFragment(
                    true,
                    mAdditionalProsAvailable,
                    null,
                    mNewcart!!
                ),
                "modifySpecialRequestv2",
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom
            )
        )
    }

    private fun setupSwitchToICAvailability() {

        // The switch is offered only when all of these hold: the what-happens-next section is
        // visible, the flow is explicitly not instant confirm (null fails), the first product has
        // no pick-a-pro preferences, the cart is not a rebook, and the tracker is REQUESTED. The
        // host activity must be a MainActivity.
        if (binding.constraintlayoutAppointmentdetailsWhathappensnext.visibility == LinearLayout.VISIBLE && (requireActivity() as MainActivity).dynamicBookingFlowHelper?.isInstantConfirm == false &&
                (mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.isEmpty() == true &&
                mNewcart?.displayHelpers?.v0?.rebook != true &&
                mNewcart?.infoFields?.tracker?.state == PizzaTrackerState.REQUESTED)) {
            // Without available instant confirm slots the switch keeps its current state
            if (mICAvailabilityResponse?.therapists?.isNotEmpty() == true &&
                    mAppointmentDetailsHelper?.availableICSlotsForSelfServe(mICAvailabilityResponse?.therapists) == true) {
                binding.switchToIcBlindauctionLine.visible()
                binding.switchToIcBlindauction.visible()
                // Click listener if "Switch to IC booking" clicked
                binding.switchToIcBlindauction.setOnClickListener{
                    checkForICSwitchAvailabilityandNavigate()
                }
            }
        } else {
            binding.switchToIcBlindauction.gone()
            binding.switchToIcBlindauctionLine.gone()
        }

        // Continue a pending switch to instant confirm
        if (SootheApplication.hasKey("app_ic_switch")) {
            // A pending switch runs whether or not the switch button was shown above.
            checkForICSwitchAvailabilityandNavigate()
        }

        // 'Switch to IC Booking' label update on provider's list
        if (binding.recyclerviewAppointmentdetailsProviders.adapter is AppointmentProvidersAdapterV2) {
            // The label is only updated on the V2 providers adapter and only when self-serve IC
            // slots exist. The flag passed is true once at least one therapist is returned.
            if (mAppointmentDetailsHelper?.availableICSlotsForSelfServe(mICAvailabilityResponse?.therapists) == true) {
                (binding.recyclerviewAppointmentdetailsProviders.adapter as AppointmentProvidersAdapterV2?)!!
                    .updateSwitchToICLabel(
                        (mICAvailabilityResponse?.therapists?.size ?: 0) >= 1,
                        mICAvailabilityResponse?.therapists
                    )
            }
        }
    }

    /**
     * A null list shows a toast. An empty list still opens the sheet, with the header "0
     * Providers".
     */
    private fun createEventProsList(mEventProsList: ArrayList<EventPro>?) {
        if (mEventProsList != null) {
            // Each call builds a new sheet and replaces the stored reference.
            eventProvidersDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
            eventProvidersDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            eventProvidersDialog?.setContentView(R.layout.bottomsheet_eventpros_list)

            val back =
                eventProvidersDialog?.findViewById<ImageView>(R.id.imageview_eventpros_backbtn)
            if (back != null) {
                back.setOnClickListener { eventProvidersDialog?.dismiss() }
            }
            val header =
                eventProvidersDialog?.findViewById<TextView>(R.id.textview_eventpros_title)
            if (header != null) {
                // For example, 1 gives "1 Provider" and 3 gives "3 Providers".
                header.text =
                    mEventProsList.size.toString() + if (mEventProsList.size == 1) " Provider" else " Providers"
            }

            val mEventProsRecyclerView =
                eventProvidersDialog?.findViewById<RecyclerView>(R.id.eventpros_list)
            if (mEventProsRecyclerView != null) {
                mEventProsRecyclerView.layoutManager =
                    LinearLayoutManager(requireActivity())
            }
            if (mEventProsRecyclerView != null) {
                mEventProsRecyclerView.adapter = AppointmentEventProsAdapter(
                    mEventProsList,
                    EventProClickListener(this)
                )
            }
            if (eventProvidersDialog != null) {
                eventProvidersDialog!!.show()
            }
        } else {
            Toast.makeText(
                requireActivity(),
                "No event providers found.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
