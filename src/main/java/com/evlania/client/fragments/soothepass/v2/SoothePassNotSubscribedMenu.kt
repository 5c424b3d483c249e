/*
 * Shows the membership sales screen to a user without a subscription: a Compose screen with the
 * discount and FAQs, a close button and a continue button whose behavior depends on the
 * "from_booking_flow" argument. Outside the booking flow, continue posts an EventBus event that
 * pushes the zip-code entry screen. Inside the booking flow, it fetches subscription tiers for the
 * cart's zip code, pops this screen and pushes the plan chooser with those tiers. Dependencies are
 * injected in onViewCreated before the setup steps run, and those steps read the binding, so they
 * need the view that onCreateView inflated.
 */
package com.evlania.client.fragments.soothepass.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSoothepassNonSubscriberMenuBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.soothepass.v3.FAQItem
import com.evlania.client.fragments.soothepass.v3.SoothePassUnlockSubscriptionScreen
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.soothepass.SoothePassDiscount
import com.evlania.client.model.soothepass.SoothePassFAQs
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.SoothePassSubscriptionTier
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.createSimpleBottomSheetDialog
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SoothePassNotSubscribedMenu : BaseFragment(), FragmentHelperInterface {

    /**
     * Backing field for the view binding; set in onCreateView and set back to null in
     * onDestroyView and onDestroy.
     */
    private var _binding: FragmentSoothepassNonSubscriberMenuBinding? = null
    /**
     * Throws if read before onCreateView inflates the layout or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var generalAPIHelper: GeneralAPIHelper
    @Inject
    lateinit var getCancellationReasons: GeneralAPIHelper

    /**
     * Copied from the current user's membership data in setupVariables; it stays null if the user
     * has no FAQ list.
     */
    private var faqList: ArrayList<SoothePassFAQs>? = null
    /**
     * Holds the booking-flow discount when there is one, otherwise the user's own discount.
     */
    private var mSoothePassDiscount: SoothePassDiscount? = null
    /**
     * Picks which header, close button, continue label and continue action are used.
     */
    private var fromBookingFlow = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSoothepassNonSubscriberMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // Comparing with true turns missing arguments or a missing key into false.
        fromBookingFlow = arguments?.getBoolean("from_booking_flow") == true
        setupVariables(view)
        // Runs after setupVariables and before any click, so the fine-print dialog can copy the
        // continue label set here.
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
        faqList = User.getCurrentUser().soothePass.faq
        // Falls back to the user's discount when dynamicBookingFlowHelper is null or returns null
        // from getSoothePassDiscount.
        mSoothePassDiscount = (requireActivity() as MainActivity).dynamicBookingFlowHelper?.getSoothePassDiscount() ?: User.getCurrentUser().soothePass.discount
        // A null faqList gives a null list, not an empty one, to the Compose screen.
        val list = faqList?.map { q -> FAQItem(q.question, q.answer) }
        binding.soothepassUnlockComposeView.setContent {
            SoothePassUnlockSubscriptionScreen(
                discount = mSoothePassDiscount,
                faqList = list,
                openFAQQuestion = { openFAQQuestion()},
                showLearnMore = mSoothePassDiscount?.finePrint?.isNotEmpty() == true,
                showFinePrintContent = { createFinePrintBottomSheetDialog() },
            )
        }

        binding.soothepassUnlockClosebtn.setOnClickListener {
            popBackStack()
        }
    }

    override fun setupUI(view: View) {
        // In the booking flow this screen acts as a bottom sheet, so it shows the sheet header and
        // hides the close button.
        if (fromBookingFlow) {
            binding.soothepassUnlockBottomsheetHeader.root.visible()
            binding.soothepassUnlockClosebtn.gone()
            binding.soothepassUnlockContinue.text = "Choose your plan"
        } else {
            binding.soothepassUnlockBottomsheetHeader.root.gone()
            binding.soothepassUnlockClosebtn.visible()
            binding.soothepassUnlockContinue.text = "Explore plans"
        }

    }

    fun openFAQQuestion() {
        // The FAQ view is tracked only when both the tier name and the tier ID are known; the ID
        // is passed through toInt.
        if(User.getCurrentUser().soothePass.subscriptionTierName != null && User.getCurrentUser().soothePass.subscriptionTierID != null) {
            Tracking.Membership.viewSoothePassFAQ("entry_faqs_entry", User.getCurrentUser().soothePass.subscriptionTierName, User.getCurrentUser().soothePass.subscriptionTierID.toInt())
        }
    }

    override fun setupLogic(view: View) {
        // Logged once each time the view is created, not on each click.
        Tracking.Membership.membershipView("fragment_soothepass_non_subscriber_menu", "account");
        binding.soothepassUnlockContinue.setOnClickListener {
            handleContinueNavigation()
        }
    }

    private fun handleContinueNavigation() {
        // The same method serves the continue button and the fine-print dialog's positive button,
        // so both take the same path.
        if (fromBookingFlow) {
            getSubscriptionTiers()
        } else {
            Tracking.Membership.membershipContinue("fragment_soothepass_non_subscriber_menu")
            val fragment = SoothePassEnterZipCode()
            EventBus.getDefault()
                .post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        fragment,
                        "soothepass_enter_zipcode",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                )
        }
    }

    private fun getSubscriptionTiers() {
        showProgressDialog()
        val zipCode = (requireActivity() as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.zipCode
        // The callback is registered before the request is sent, so the reply goes to
        // RetrieveSubscriptionTiers.
        generalAPIHelper.setCallback(mContext, RetrieveSubscriptionTiers(), false)
        val postParams = ArrayList<String?>()
        postParams.add("api")
        postParams.add("subscription_tiers")
        val queryParams = HashMap<String, String>()
        queryParams["zip_code"] = zipCode ?: ""
        // The two-element list and the zip_code map are handed to getWebAPI as its two arguments.
        generalAPIHelper.getWebAPI(postParams, queryParams)
    }
    private inner class RetrieveSubscriptionTiers : CallbackInterface<JsonObject> {
        /**
         * On failure only the progress dialog is closed; the user stays on this screen and sees no
         * message.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            // A null response throws here, after the progress dialog has already been dismissed.
            response!!.let { result ->
                if (result.has("success") && result.get("success").asBoolean) {

                    val gson = Gson()
                    // The TypeToken keeps the generic element type, so Gson builds
                    // SoothePassSubscriptionTier objects instead of untyped maps.
                    val type = object : TypeToken<ArrayList<SoothePassSubscriptionTier?>?>() {}.type
                    val subscriptionTiers: ArrayList<SoothePassSubscriptionTier> = gson.fromJson(
                        result["subscription_tiers"].asJsonArray,
                        type
                    )
                    // Nothing is shown unless the response has "success" set to true. When it
                    // does, this screen is popped first, so the plan chooser replaces it instead
                    // of opening on top of it.
                    val fragment = SoothePassChooseYourPlan()
                    Tracking.Membership.membershipZipInputted("fragment_soothepass_subscriptionflow_zipcode")

                    // Pass the subscriptionTiers data to SoothePassChooseYourPlan
                    popBackStack()
                    // The plan chooser gets the parsed tiers and a from_booking_flow value of
                    // true, which keeps it in booking-flow mode.
                    val bundle = Bundle().apply {
                        putParcelableArrayList("subscription_tiers", subscriptionTiers)
                        putBoolean("from_booking_flow", true)
                    }
                    EventBus.getDefault()
                        .post(
                            Event_PushToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                fragment,
                                "soothepass_chooseplan",
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_bottom,
                                bundle
                            )
                        )
                }
            }
        }
    }

    /**
     * Called from the Compose screen's fine-print action, which is only offered when finePrint is
     * not empty.
     */
    fun createFinePrintBottomSheetDialog()
    {
        val bottomSheetDialog = requireActivity().createSimpleBottomSheetDialog(R.layout.bottomsheet_dialog_double_action_desc)
        val titleView = bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_title)
        val descView = bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_desc)
        val positiveButton = bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_positivebtn)
        val negativeButton = bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_negativebtn)

        // Reads the discount again with the same fallback as setupVariables instead of using the
        // cached mSoothePassDiscount.
        var discount = (requireActivity() as MainActivity).dynamicBookingFlowHelper?.getSoothePassDiscount() ?: User.getCurrentUser().soothePass.discount

        positiveButton?.let {
            // Copies the continue label, so the dialog reads "Choose your plan" or "Explore plans"
            // to match the screen.
            it.text = binding.soothepassUnlockContinue.text
            it.setOnClickListener {
                // The dialog is closed before navigating, so it does not stay on top of the next
                // screen.
                bottomSheetDialog.dismiss()
                handleContinueNavigation()
            }
        }

        negativeButton?.let {
            // The negative button is made visible and only closes the dialog.
            it.visible()
            it.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }

        titleView?.let {
            it.text = discount.serviceText
        }

        descView?.let {
            it.text = discount.finePrint
        }

        bottomSheetDialog.show()
    }


}
