/*
 * Shows a membership upsell popup inside the booking flow, using pass details taken from the cart
 * held by the main activity's booking-flow helper. onViewCreated calls setupVariables, setupUI and
 * setupLogic in that order, and the soothePass field set in the first is read by the other two.
 * "Maybe later" logs a skip, closes the popup and asks the helper to add enhancements while a
 * progress dialog is shown. "Learn more" logs a view, closes the popup and posts an event that
 * adds the not-subscribed menu to the main container, flagged as opened from the booking flow.
 */
package com.evlania.client.fragments.dynamicpopups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentDynamicpopupSoothepassBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.newCarts.SoothePass
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus

class DynamicPopupSoothePassSelectorFragment : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentDynamicpopupSoothepassBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set once in setupVariables from the cart's info fields. It is null when the cart has no info
     * fields or no pass.
     */
    private var soothePass : SoothePass? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentDynamicpopupSoothepassBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupVariables must fill soothePass before setupUI and the click
        // handlers read it.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(v: View) {
        val mainActivity = requireActivity() as MainActivity
        // Both the helper and its cart are asserted non-null, so opening this popup outside an
        // active booking flow with a cart throws a NullPointerException.
        val dynamicBookingFlowHelper = mainActivity.dynamicBookingFlowHelper!!
        val newCart = dynamicBookingFlowHelper.newCart!!
        soothePass = newCart.infoFields?.soothePass

        // The market falls back to "N/A" when displayHelpers, v0, address or market is null.
        Tracking.MembershipAndBooking.membershipUpsellView(
            originVCName = "fragment_dynamicpopup_soothepass",
            membershipType = soothePass?.subscriptionTierName,
            subscriptionTierID = soothePass?.subscriptionTierID,
            market = newCart.displayHelpers?.v0?.address?.market ?: "N/A")
    }

    override fun setupUI(v: View) {
        // hasDiscount is compared to true, so a null discount counts as no discount. For example,
        // hasDiscount null or false takes the header and tagline branch, and that branch asserts
        // soothePass is non-null.
        val title = if(soothePass?.discount?.hasDiscount == true) "Limited time offer!" else soothePass!!.header
        val description = if(soothePass?.discount?.hasDiscount == true) soothePass?.discount?.serviceText else soothePass!!.tagline

        binding.textviewDynamicsoothepasspopupTitle.text = title
        binding.textviewDynamicsoothepasspopupDescription.text = description
    }

    override fun setupLogic(v: View) {
        binding.textviewDynamicsoothepasspopupMaybelater.setOnClickListener {

            Tracking.MembershipAndBooking.membershipSkip(
                originVCName = "fragment_dynamicpopup_soothepass",
                membershipType = soothePass?.subscriptionTierName,
                subscriptionTierID = soothePass?.subscriptionTierID)
            
            // The popup is closed and the progress dialog shown before the asynchronous call
            // starts.
            popBackStack()
            showProgressDialog()

            val mainActivity = requireActivity() as MainActivity
            val dynamicBookingFlowHelper = mainActivity.dynamicBookingFlowHelper!!
            dynamicBookingFlowHelper.addEnhancements(object :
                DynamicCallback {
                override fun operationStatus(responseCode: Boolean) {
                    // The dialog is dismissed whatever responseCode is, and the result is
                    // otherwise ignored.
                    dismissProgressDialog()
                }
            })
        }
        binding.textviewDynamicsoothepasspopupLearnmore.setOnClickListener {

            popBackStack()

            Tracking.MembershipAndBooking.membershipView(
                originVCName = "fragment_dynamicpopup_soothepass",
                membershipType = soothePass?.subscriptionTierName,
                subscriptionTierID = soothePass?.subscriptionTierID,
                clickSource = "booking_flow"
            )

            // The menu gets the bottom enter and exit animations and a "from_booking_flow" = true
            // argument bundle.
            EventBus.getDefault()
                .post(
                    Event_AddToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        SoothePassNotSubscribedMenu(),
                        "soothepass_modalities_booking",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundleOf(
                            "from_booking_flow" to true
                        )
                    )
                )
        }
    }

}
