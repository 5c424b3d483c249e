/*
 * Shows the subscription tiers passed in the fragment arguments as a list and lets the user
 * continue with one of them. onViewCreated injects dependencies, then runs setupVariables, setupUI
 * and setupLogic in that order. setupLogic needs the list that setupVariables reads. The adapter
 * built in setupLogic calls showContainer with the tapped position, which fills the bottom
 * continue bar. The bar's button either stores the tier in chosenTier and calls addSoothePass
 * (booking flow) or posts an event that pushes the payment popup with that tier.
 */
package com.evlania.client.fragments.soothepass.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.soothepass.SoothePassSubscriptionTierAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomSnackbarHelper
import com.evlania.client.databinding.FragmentSoothepassSubscriptionflowChooseyourplanBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.SoothePassAdapterToFragmentInterface
import com.evlania.client.interfaces.SoothePassFeaturesInterface
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.SoothePassSubscriptionTier
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import com.evlania.client.utilities.views.createSimpleBottomSheetDialog
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.makeLinks
import com.evlania.client.utilities.views.visible

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class SoothePassChooseYourPlan : BaseFragment(), FragmentHelperInterface, SoothePassAdapterToFragmentInterface, SoothePassFeaturesInterface {

    /**
     * Set in onCreateView and set back to null in onDestroyView and onDestroy, so binding may only
     * be used while the view exists.
     */
    private var _binding: FragmentSoothepassSubscriptionflowChooseyourplanBinding? = null
    /**
     * Throws NullPointerException before onCreateView and after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    /**
     * Read from the "subscription_tiers" argument; stays null if the key is absent, and then the
     * non-null assertions in setupLogic and showContainer throw.
     */
    private var subscriptionTiersList: java.util.ArrayList<SoothePassSubscriptionTier>? = null
    /**
     * Comes from the "from_booking_flow" argument; getBoolean gives false when the key is absent.
     * It picks both the header layout and what the continue button does.
     */
    private var fromBookingFlow: Boolean = false
    /**
     * Written only by the booking-flow continue click, just before addSoothePass reads it.
     */
    private var chosenTier: SoothePassSubscriptionTier? = null

    /**
     * Filled by the inject call in onViewCreated, so it cannot be read before that call.
     */
    @Inject
    lateinit var generalAPIHelper: GeneralAPIHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSoothepassSubscriptionflowChooseyourplanBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Injection runs first so the injected fields are set before the setup methods run.
     * setupVariables must come before setupLogic because the adapter is built from the list it
     * reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        subscriptionTiersList = requireArguments().getParcelableArrayList("subscription_tiers")
        fromBookingFlow = requireArguments().getBoolean("from_booking_flow")
    }

    override fun setupUI(view: View) {
        val bookingFlowHelper = (requireActivity() as MainActivity).dynamicBookingFlowHelper
        // Uses the booking helper's discount when the helper exists and returns one. Otherwise it
        // falls back to the current user's soothePass discount, and the non-null assertion throws
        // if the user has none.
        val discount = bookingFlowHelper?.getSoothePassDiscount() ?: User.getCurrentUser().soothePass!!.discount
        if (discount?.hasDiscount == true) {
            // Captured as a non-null copy for the click listener below; a null fine print becomes
            // "".
            val fullfine = discount.finePrint ?: ""
            // Only a non-empty fine print gets a clickable link. For serviceText "20% off" the
            // message becomes "20% off Learn more.", and only "Learn more." opens a sheet showing
            // the fine print. The tint and link colour use lavenderWhite under AppThemeDark and
            // darkLavender under any other theme.
            if (discount.finePrint?.isNotEmpty() == true) {
                binding.soothepassChooseplanPromotionTitle.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), if (Util.getTheme(requireActivity()) == R.style.AppThemeDark) R.color.lavenderWhite else R.color.darkLavender)
                binding.soothepassChooseplanDiscountMessage.text = "${discount.serviceText} Learn more."
                binding.soothepassChooseplanDiscountMessage.makeLinks(arrayOf(Pair("Learn more.", View.OnClickListener {
                    // Every tap builds and shows a new bottom sheet dialog.
                    requireActivity().createSimpleBottomSheetDialog(R.layout.bottomsheet_dialog_double_action_desc).let { dialog ->
                        configBottomSheetContent(dialog, fullfine, discount.serviceText ?: "")
                        dialog.show()
                    }
                })), isUnderline = false, textColor = ContextCompat.getColor(requireActivity(), if (Util.getTheme(requireActivity()) == R.style.AppThemeDark) R.color.lavenderWhite else R.color.darkLavender))
            } else {
                binding.soothepassChooseplanDiscountMessage.text = discount.serviceText
            }
            // Falls back to the limited-promotion string when serviceTitle is null or empty.
            binding.soothepassChooseplanPromotionTitle.text = if (discount.serviceTitle?.isNotEmpty() == true) discount.serviceTitle else getString(R.string.soothepass_promotion_limited_label)
            binding.soothepassChooseplanDiscountMessage.visible()
            binding.soothepassChooseplanPromotionTitle.visible()
        } else {
            binding.soothepassChooseplanPromotionTitle.gone()
            binding.soothepassChooseplanDiscountMessage.gone()
        }

        // In the booking flow a bottom-sheet header replaces the back button; outside it, only the
        // back button shows.
        if (fromBookingFlow) {
            binding.imageviewSubscriptionflowchooseplanBackbutton.gone()
            binding.soothepassChooseplanBottomsheetHeader.root.visible()
        } else {
            binding.soothepassChooseplanBottomsheetHeader.root.gone()
            binding.imageviewSubscriptionflowchooseplanBackbutton.visible()
        }
    }

    override fun setupLogic(view: View) {
        binding.recyclerviewSubscriptionflowchooseplanAppointmentdetails.layoutManager = LinearLayoutManager(activity)
        binding.recyclerviewSubscriptionflowchooseplanAppointmentdetails.itemAnimator = DefaultItemAnimator()
        // Passing this as the adapter's callback is what routes item taps into showContainer.
        binding.recyclerviewSubscriptionflowchooseplanAppointmentdetails.adapter = SoothePassSubscriptionTierAdapter(requireActivity(), subscriptionTiersList!!, this)
    }

    /**
     * Called by the adapter with a list index; an index outside the list throws. Each call
     * replaces the button's click listener, so only the most recently shown tier can be acted on.
     */
    override fun showContainer(position: Int) {
        val tier = subscriptionTiersList!![position]
        if (User.getCurrentUser().soothePass!!.soothePassSubscribed) {
            // The user's current plan offers nothing to continue with
            if (User.getCurrentUser().soothePass!!.subscriptionTierID == tier.plan!!.id) {
                binding.constraintlayoutSubscriptionflowchooseplanContainer.visibility = View.GONE
                // The no-op listener replaces the one set for a tier shown earlier, so tapping
                // does nothing while the current plan is selected.
                binding.entrySubscriptionflowchooseplanContainer.textviewDynamiccontinuebuttonv2Continuebutton.setOnClickListener {  }
                return
            }
        }
        binding.constraintlayoutSubscriptionflowchooseplanContainer.visibility = View.VISIBLE
        binding.entrySubscriptionflowchooseplanContainer.textviewDynamiccontinuebuttonv2Topprice.text = tier.plan!!.name
        // Joins value and perPeriodBrief with a space; for example "$99" and "/yr" become "$99
        // /yr".
        binding.entrySubscriptionflowchooseplanContainer.textviewDynamiccontinuebuttonv2Bottomprice.text = "${tier.price!!.value} ${tier.price!!.perPeriodBrief}"
        // This label checks only the user's own discount, not the booking helper's discount used
        // in setupUI.
        if (User.getCurrentUser().soothePass!!.discount.hasDiscount) {
            binding.entrySubscriptionflowchooseplanContainer.textviewDynamiccontinuebuttonv2DiscountLabel.visible()
            binding.entrySubscriptionflowchooseplanContainer.textviewDynamiccontinuebuttonv2DiscountLabel.text = tier.price!!.discountText
        } else {
            binding.entrySubscriptionflowchooseplanContainer.textviewDynamiccontinuebuttonv2DiscountLabel.gone()
        }
        if (fromBookingFlow) {
            binding.entrySubscriptionflowchooseplanContainer.textviewDynamiccontinuebuttonv2Continuebutton.text = getString(R.string.button_addtocart)
            // Stores the tier before the call because addSoothePass reads chosenTier rather than
            // taking a parameter.
            binding.entrySubscriptionflowchooseplanContainer.textviewDynamiccontinuebuttonv2Continuebutton.setOnClickListener {
                chosenTier = tier
                addSoothePass()
            }
        } else {
            binding.entrySubscriptionflowchooseplanContainer.textviewDynamiccontinuebuttonv2Continuebutton.setOnClickListener {
                Tracking.Membership.membershipPlanSelected("fragment_soothepass_subscriptionflow_chooseyourplan", tier.plan?.name ?: "", tier.plan!!.id)
                val bundle = Bundle()
                bundle.putParcelable("subscriptionTier", tier)
                // Forwards this fragment's "from" argument to the payment popup, with "" when it
                // is missing.
                bundle.putString("from", requireArguments().getString("from", ""))
                EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, SoothePassPaymentPopup(), "soothepass_subscription_payments", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
            }
        }
    }

    /**
     * Needs the activity to be a MainActivity whose dynamicBookingFlowHelper is non-null,
     * otherwise the casts and assertions throw. Only a true result shows the snackbar, posts the
     * refresh event and pops this fragment; a false result leaves the screen unchanged.
     */
    override fun addSoothePass() {
        // The tier applied is the one tapped (-1 when none was).
        val tierID = chosenTier?.plan?.id ?: -1
        Tracking.MembershipAndBooking.membershipContinue("fragment_dynamicpopup_soothepass", chosenTier?.plan?.name, tierID)
        (activity as MainActivity).dynamicBookingFlowHelper!!.addSoothePass(tierID , object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                if (result) {
                    // Runs before popBackStack because the snackbar is attached to binding.root,
                    // which must still be set.
                    createSuccessSnackbar()
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_SOOTHE_PASS_APPLIED))
                    popBackStack()
                }
            }
        })
    }

    /**
     * Fills the dialog's title, description and close button; the safe calls skip any of these
     * views the layout lacks.
     */
    private fun configBottomSheetContent(dialog: BottomSheetDialog, finePrint: String, serviceText: String) {
        dialog.findViewById<TextView>(R.id.bottomsheet_title)?.apply {
            text = serviceText
        }
        dialog.findViewById<TextView>(R.id.bottomsheet_desc)?.apply {
            text = finePrint
        }
        dialog.findViewById<TextView>(R.id.bottomsheet_positivebtn)?.apply {
            setText(R.string.button_close)
            setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private fun createSuccessSnackbar() {
        // Shows the success message with a check-circle icon on this fragment's root view.
        CustomSnackbarHelper.showSuccessSnackbar(binding.root, getString(R.string.soothepass_successfully_added_to_Cart), R.drawable.icon_check_circle)
    }
}
