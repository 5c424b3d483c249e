/*
 * Shows a screen for resuming a paused pass membership: it loads the pass's subscription tier,
 * fills the description text by pass state, and wires the FAQ, close, back and resume buttons.
 * Resume either sends a PUT to the resume endpoint directly or pushes a payment popup that carries
 * the loaded tier. Both requests go through the one injected generalAPIHelper, whose callback is
 * replaced before each request, so the callback set last receives the response. The subscription
 * field is filled only by the tier callback, so a resume tap before that response arrives passes a
 * null tier to the popup.
 */
package com.evlania.client.fragments.soothepass.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentSoothepassSubscriptionflowResumemembershipBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.soothepass.SoothePassFAQsView
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.SoothePassSubscriptionTier
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SoothePassResumeMembership : BaseFragment(), FragmentHelperInterface {
    // region variables
    private var _binding: FragmentSoothepassSubscriptionflowResumemembershipBinding? = null
    /**
     * Non-null accessor: it throws if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    private var mMainActivityToolsInterface: MainActivityToolsInterface? = null

    /**
     * Injected in onViewCreated before setupVariables runs; reading it earlier throws because it
     * is lateinit.
     */
    @Inject
    lateinit var generalAPIHelper: GeneralAPIHelper

    /**
     * First tier from the tier response; it stays null until RetrieveSubscriptionTiers succeeds
     * and is not cleared in onDestroyView.
     */
    private var subscription: SoothePassSubscriptionTier? = null

    // endregion

    // region Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = FragmentSoothepassSubscriptionflowResumemembershipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Must follow the inject call, since setupVariables calls generalAPIHelper; setupLogic
        // ends by starting the tier request.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks that arrive after the view is gone check _binding for null instead of touching
        // binding, which would throw.
        _binding = null
    }
    // endregion


    // region Custom Methods
    override fun setupVariables(view: View) {
        // getSubscriptionTier replaces this callback at the end of setupLogic, and the resume
        // branch installs it again before its request.
        generalAPIHelper.setCallback(mContext, ResumeMembershipCallBack(), false)
        // The nullable cast only allows a null activity; an activity that does not implement the
        // interface throws ClassCastException.
        mMainActivityToolsInterface = activity as MainActivityToolsInterface?
    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {

        binding.textviewResumesoothepassExplorefaq.setOnClickListener {
            val faqList = Bundle()
            // soothePass must be non-null, or the tap throws. A pass with no faq list opens an empty list.
            faqList.putParcelableArrayList("faq_list", User.getCurrentUser().soothePass!!.faq ?: arrayListOf())
            EventBus.getDefault().post(
                Event_AddToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    SoothePassFAQsView(),
                    "soothepass_view_list",
                    R.anim.enter_from_right, R.anim.exit_to_right,
                    faqList
                )
            )
        }


        binding.imageviewResumesoothepassClosebutton.setOnClickListener {
            // Close sends an empty result under "subscription_plan_changed" before popping, so a
            // listener on that key runs; back pops without sending it.
            setFragmentResult("subscription_plan_changed", bundleOf())
            popBackStack()
        }
        binding.imageviewResumesoothepassBackbutton.setOnClickListener {
            popBackStack()
        }

        binding.textviewResumesoothepassResumebutton.setOnClickListener {

            // Three outcomes: paused_pending with the default card goes straight to the API;
            // paused_pending with no card or another card, and every other state, open the payment
            // popup.
            if (User.getCurrentUser().soothePass.state == "paused_pending") {
                val defaultId = CreditCard.getDefaultCreditCardId()
                val userSoothePassCreditCartId = User.getCurrentUser().soothePass.creditCardID
                // For example, if the default id is A and the pass card is null or B, the popup
                // opens; if the pass card is also A, the API is called.
                if (userSoothePassCreditCartId == null || defaultId != userSoothePassCreditCartId) {
                    //Pass has no card or not the default card, show card selection UI
                    val bundle = bundleOf(
                        "subscriptionTier" to subscription,
                        "from" to "soothepassResume",
                        "require_confirmation" to true
                    )
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            SoothePassPaymentPopup(),
                            "soothepass_subscription_payments",
                            R.anim.enter_from_bottom, R.anim.exit_to_bottom,
                            bundle
                        )
                    )
                } else {
                    //Pass uses the default card, call resume API directly
                    //region API CALL
                    val resumeData = JsonObject()
                    // On this branch the default card equals the pass's card, so either id would
                    // be sent.
                    resumeData.addProperty("credit_card_id", CreditCard.getDefaultCreditCardId())
                    val resumeUrl = "api/clients/${User.getCurrentUserId()}/soothe_pass/${User.getCurrentUser().soothePass.soothePassSubscriptionID}/resume"
                    // The dialog is dismissed in both onOperationComplete and onOperationFail of
                    // the callback below.
                    showProgressDialog()
                    // Needed because the tier request left RetrieveSubscriptionTiers installed as
                    // the callback.
                    generalAPIHelper.setCallback(mContext, ResumeMembershipCallBack(), false)
                    generalAPIHelper.putWebAPI(resumeData.toString(), "subscription", resumeUrl)
                    //endregion
                }

            } else {
                //No pause pending state, go back to payment flow
                //Need selection UI
                val bundle = bundleOf(
                    "subscriptionTier" to subscription,
                    "from" to "soothepassResume",
                    "require_confirmation" to true
                )
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        SoothePassPaymentPopup(),
                        "soothepass_subscription_payments",
                        R.anim.enter_from_bottom, R.anim.exit_to_bottom,
                        bundle
                    )
                )
            }
        }

        // Runs on every view creation, after all listeners are set.
        getSubscriptionTier()
    }
    private fun getSubscriptionTier() {
        // A null tier or city id is interpolated as the text "null" by the string template.
        val getUrl = arrayListOf("api", "subscription_tiers", "${User.getCurrentUser().soothePass.subscriptionTierID}")
        val getParams = hashMapOf<String, String>("city_id" to "${User.getCurrentUser().soothePass.cityID}")

        showProgressDialog()
        generalAPIHelper.setCallback(mContext, RetrieveSubscriptionTiers(), false)
        generalAPIHelper.getWebAPI(getUrl, getParams)
    }
    // endregion


    // region CALLBACKS
    private inner class ResumeMembershipCallBack: CallbackInterface<JsonObject> {
        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()

            // Set whether or not the call succeeded and even if the view is gone; only the Done
            // button clears it.
            destination = "soothepassmenu"
            // The dialog is already dismissed, so an early return here leaves no spinner behind.
            if (_binding == null) return

            // A missing or false "success" leaves the screen unchanged and shows no alert.
            if (result != null && result.has("success") && result.get("success").asBoolean) {

                // Hides the pre-resume group and shows the resumed group in its place.
                binding.constraintlayoutResumesoothepassToresumegroupbeforepaused.visibility = View.GONE

                binding.constraintlayoutResumesoothepassResumedgroup.visibility = View.VISIBLE

                val title = "Welcome back,\n${User.getCurrentUser().firstName}"
                // The tier name and ID use !!, so a pass without them throws here before the
                // greeting text is set.
                Tracking.Membership.membershipPlanUnpaused(
                    "fragment_soothepass_subscriptionflow_resumemembership",
                    User.getCurrentUser().soothePass.subscriptionTierName!!,
                    User.getCurrentUser().soothePass.subscriptionTierID!!
                )

                binding.textviewResumesoothepassWelcomeback.text = title

                // The Done listener exists only after a successful resume; it clears destination,
                // records the booking origin and posts the refresh-and-go-to-booking event.
                binding.textviewPausesoothepassDonebutton.setOnClickListener {
                    destination = ""
                    MainActivity.bookingStartOrigin = "membership_resume_confirmation_account"
                    EventBus.getDefault().post(
                        Eventbus_Actions(
                            Actions.EVENT_REFRESH_GOTO_BOOKING,
                        )
                    )
                }
            }
        }

        override fun onOperationFail(title: String?, error: String?, errorCode: String?) {
            dismissProgressDialog()
            // requireActivity throws if the fragment is no longer attached when the failure
            // arrives.
            CustomAlertDialog(requireActivity(), null).displayAlert(
                resources.getString(R.string.title_sorry),
                error
            )
        }

    }
    private inner class RetrieveSubscriptionTiers: CallbackInterface<JsonObject> {
        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()
            if (result != null && result.has("success") && result.get("success").asBoolean) {
                val gson = Gson()
                val subscriptionTiersType = object : TypeToken<ArrayList<SoothePassSubscriptionTier?>?>() {}.type
                // The array is parsed into a list of tiers using the TypeToken built above.
                val subscriptionTier = gson.fromJson<ArrayList<SoothePassSubscriptionTier>>(result.get("subscription_tiers").asJsonArray, subscriptionTiersType)
                // Only the first tier is kept; an empty "subscription_tiers" array throws here. It
                // is stored before the binding check, so a later resume tap can still use it.
                subscription = subscriptionTier[0]
                if (_binding == null) return
                // States other than these two leave the layout's default title and description.
                when (User.getCurrentUser().soothePass.state) {
                    "paused_pending" -> {
                        val resumedDescriptionText = "You will not be charged until your billing cycle resumes on ${User.getCurrentUser().soothePass.subscriptionNextChargeDateOnly}"
                        binding.textviewResumesoothepassResumedescription.text = resumedDescriptionText
                    }
                    "paused" -> {
                        binding.textviewResumesoothepassResumetitle.text = "Get your points today"

                        // Fills the string resource with the tier's points and a fixed "30%" as
                        // format arguments.
                        val resumedDescriptionText = resources.getString(R.string.soothepassresume_description_v2, subscription!!.points.toString(), "30%")

                        binding.textviewResumesoothepassResumedescription.text = resumedDescriptionText
                    }
                }
            }
        }

        /**
         * Handled the same way as a failed resume: dismiss the dialog and show the error under the
         * sorry title.
         */
        override fun onOperationFail(title: String?, error: String?, errorCode: String?) {
            dismissProgressDialog()
            CustomAlertDialog(requireActivity(), null).displayAlert(
                resources.getString(R.string.title_sorry),
                error
            )
        }
    }
    // endregion

}
