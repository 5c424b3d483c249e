/*
 * Shows the membership menu for the signed-in user and lets them change plan, pause, resume or
 * cancel, update the payment method and read FAQs. After injection, setupVariables routes each
 * helper's responses to its own inner callback class. setupLogic starts
 * refreshSubscriptionDetails, which fetches the user profile and then, from the observer, requests
 * the subscription details that RetrieveSubscriptionDetails parses into the screen. Change plan
 * fetches tiers for the user's city, and RetrieveSubscriptionTiers pushes the plan picker with
 * them. The payment, pause and resume screens report back through fragment result keys, and each
 * of those results runs the same refresh again.
 */
package com.evlania.client.fragments.soothepass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentSoothepassSubscriberMenuBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.creditcard.PaymentsFragment
import com.evlania.client.fragments.soothepass.v2.SoothePassChooseYourPlan
import com.evlania.client.fragments.soothepass.v2.SoothePassPauseMembership
import com.evlania.client.fragments.soothepass.v2.SoothePassResumeMembership
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.soothepass.SoothePassSubscription
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.SoothePassSubscriptionTier
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.payments.PaymentsHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Fragment for a user who already has a membership; which rows show is driven by the cached
 * current user's soothePass.state, not by the fetched details.
 */
class SoothePassSubscribedMenu : BaseFragment(), FragmentHelperInterface {
    private var _binding: FragmentSoothepassSubscriberMenuBinding? = null
    /**
     * This is valid only while _binding is set. Reading it after onDestroyView, or before
     * onCreateView, throws.
     */
    private val binding get() = _binding!!

    /**
     * Null until the first details response with subscription_tier_name is parsed;
     * checkPaymentMethodStatus reads it with safe calls, so a null value hides the suspension
     * banner.
     */
    private var soothePassSubscriptionDetails : SoothePassSubscription? = null

    /**
     * Carries the profile-driven details request; setupVariables gives it
     * RetrieveSubscriptionDetails as its callback.
     */
    @JvmField
    @Inject
    var generalAPIHelper : GeneralAPIHelper? = null

    /**
     * Carries the tier list request from the change-plan row; setupVariables gives it
     * RetrieveSubscriptionTiers as its callback.
     */
    @JvmField
    @Inject
    var getSubscriptionTiers : GeneralAPIHelper? = null

    /**
     * lateinit, so it must not be read before the inject call in onViewCreated.
     */
    @Inject
    lateinit var mPaymentsHelper: PaymentsHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSoothepassSubscriberMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // Callbacks are bound before setupLogic sends any request, so every response has a
        // handler.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any response that arrives after this and touches binding throws, because binding unwraps
        // _binding with !!.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // In the normal sequence onDestroyView has already run, so _binding is already null here.
        _binding = null
    }

    override fun setupVariables(view: View) {
        // A response from this helper reaches RetrieveSubscriptionDetails only through this
        // binding.
        generalAPIHelper!!.setCallback(mContext,RetrieveSubscriptionDetails(),false)
        getSubscriptionTiers!!.setCallback(mContext,RetrieveSubscriptionTiers(),false)
    }

    override fun setupUI(view: View) {
        // Unknown or unlisted states match no branch, so the four rows and the payment row keep
        // whatever visibility they already have.
        when(User.getCurrentUser().soothePass.state){
            "active" -> {
                binding.constraintlayoutSoothepassmenuChangepaymentMethod.visible()
                // Active: change, pause and cancel rows are shown, and the resume row is hidden.
                setVisibility(true,true,true,false)
            }
            "paused", "paused_pending" -> {
                binding.constraintlayoutSoothepassmenuChangepaymentMethod.visible()
                // Paused: only cancel and resume are offered.
                setVisibility(false,false,true,true)
            }
            "canceled","canceled_pending" -> {
                binding.constraintlayoutSoothepassmenuChangepaymentMethod.gone()
                // Canceled: every plan action and the payment row are removed.
                setVisibility(false,false,false,false)
            }
        }
        binding.soothepassmenuBackbtn.setOnClickListener {
            // Posts a refresh first so the account settings screen redraws with any membership
            // change made here before this fragment is popped.
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_ACCOUNT_SETTINGS))
            popBackStack()
        }

        binding.textviewSoothepassmenuChangeplan.setOnClickListener {
            // The dialog is dismissed in RetrieveSubscriptionTiers when either the success or the
            // failure callback runs.
            showProgressDialog()
            val nextQuery = arrayListOf("api","subscription_tiers")
            // The city id is sent as text, so the tier list matches the city stored on the cached
            // membership.
            val extra = hashMapOf("city_id" to User.getCurrentUser().soothePass.cityID.toString())
            getSubscriptionTiers!!.getWebAPI(nextQuery, extra)
        }

        binding.constraintlayoutSoothepassmenuChangepaymentMethod.setOnClickListener {
            openPaymentsFragment()
        }

        binding.paymentDeclinedUpdateBtn.setOnClickListener {
            openPaymentsFragment()
        }
    }

    private fun openPaymentsFragment() {
        // set fragment result listener
        requireActivity().supportFragmentManager.setFragmentResultListener("payment_method_updated", viewLifecycleOwner){ requestKey, bundle ->
            refreshSubscriptionDetails()
        }
        // navigate
        destination = "soothepassmenu"
        val bundle = Bundle()
        // A missing card id is sent as -1; for example, a user with no stored card opens the
        // payments screen with payment_method_id = -1.
        bundle.putInt("payment_method_id", User.getCurrentUser().soothePass.creditCardID ?: -1)
        // Slides in from the bottom over the main container; the result listener above brings
        // control back here through refreshSubscriptionDetails.
        pushToBackStack(R.id.framelayout_mainactivity_maincontainer, PaymentsFragment(), "payments", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle)
    }

    /**
     * Reloads in two steps: the user profile first, then the subscription details sent from
     * mGetUserProfileObs. Each step shows and dismisses its own progress dialog.
     */
    private fun refreshSubscriptionDetails() {
        showProgressDialog()
        // Resets the helper's callback on every refresh, so profile responses always go to
        // GetUserProfileCallback, which feeds userProfileDataResponse.
        mPaymentsHelper.setCallback(requireActivity(), mPaymentsHelper.GetUserProfileCallback(), false)
        mPaymentsHelper.getUserProfile(User.getCurrentUserId())
        // LiveData ignores a repeat observe call with the same observer and the same owner, so
        // refreshing many times keeps a single registration.
        mPaymentsHelper.userProfileDataResponse.observe(viewLifecycleOwner, mGetUserProfileObs)
    }

    /**
     * Arguments are in the order change, pause, cancel, resume. true maps to VISIBLE and false to
     * GONE, so hidden rows take no layout space.
     */
    private fun setVisibility(changePlan: Boolean, pausePlan:Boolean, cancelPlan:Boolean, resumePlan:Boolean){
        binding.constraintlayoutSoothepassmenuChangeplan.visibility = if (changePlan) View.VISIBLE else View.GONE
        binding.constraintlayoutSoothepassmenuPauseplan.visibility = if (pausePlan) View.VISIBLE else View.GONE
        binding.constraintlayoutSoothepassmenuCancelplan.visibility = if (cancelPlan) View.VISIBLE else View.GONE
        binding.constraintlayoutSoothepassmenuResumeplan.visibility = if (resumePlan) View.VISIBLE else View.GONE
    }


    /**
     * Only SUCCESS continues the chain. Any other status just closes the dialog, with no alert,
     * and leaves the screen as it was.
     */
    private val mGetUserProfileObs = Observer<ServiceResponse> { sr: ServiceResponse ->
        dismissProgressDialog()
        when (sr.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                // The response must be a User; any other type throws ClassCastException here.
                val jResponse = sr.response as User
                // The cache is replaced before the lines below read it, so the details URL uses
                // the refreshed tier id.
                User.setCurrentUser(jResponse)
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_ACCOUNT_SETTINGS))
                showProgressDialog()
                // Builds the path from the refreshed user; for example, user 42 on tier 3 requests
                // api/clients/42/soothe_pass/3.
                generalAPIHelper?.getWebAPI("api/clients/" + User.getCurrentUserId() + "/soothe_pass/" + User.getCurrentUser().soothePass.subscriptionTierID)
            }

            else -> {
            }
        }
    }

    override fun setupLogic(view: View) {
        // The first load on every view creation; nothing on screen reflects the fetched details
        // until both requests finish.
        refreshSubscriptionDetails()
    }

    private fun checkPaymentMethodStatus() {
        // Resets the state-based rows and rebinds their click listeners before the suspension
        // banner is decided.
        setupUI(requireView())
        // Any non-null suspension date counts as suspended; the date text is placed as-is into the
        // formatted message.
        if (soothePassSubscriptionDetails?.suspensionDate != null) {
            binding.soothepassmenuPaymentSuspendedContainer.visible()
            binding.paymentDeclinedInformation.text = getString(R.string_2.soothepass_payment_suspended, soothePassSubscriptionDetails?.suspensionDate ?: "")
        } else {
            binding.soothepassmenuPaymentSuspendedContainer.gone()
        }
    }

    /**
     * Handles the details response: it fills the tier name, price, next date and the FAQ, cancel,
     * pause and resume actions.
     */
    protected inner class RetrieveSubscriptionDetails : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            CustomAlertDialog(mContext!!, object : MessageCallback {
                override fun onConfirm() {
                    // Confirming a failed load closes the menu rather than leaving it half-filled.
                    popBackStack()
                }
            }).displayAlert(title, message, getString(R.string_2.button_ok))
        }

        override fun onOperationComplete(json: JsonObject?) {
            dismissProgressDialog()

            try {
                // Only responses carrying subscription_tier_name are parsed; any other body shows
                // the error alert. The alert in the inner else branch appears only when
                // deserialization yields null.
                if (json!!.has("subscription_tier_name")){
                    // The TypeToken supplies the full generic type that Gson needs to build a
                    // SoothePassSubscription.
                    val type = object : TypeToken<SoothePassSubscription>() {}.type
                    // Replaces any earlier details, so the click handlers bound below read the
                    // latest parse.
                    this@SoothePassSubscribedMenu.soothePassSubscriptionDetails = gson.fromJson(json, type)

                    checkPaymentMethodStatus()
                    // checkPaymentMethodStatus has already called setupUI; this applies the same
                    // state-based visibility again.
                    setupUI(requireView())
                    if (soothePassSubscriptionDetails != null){
                        // To send in analytics event
                        Tracking.Membership.accountSoothePassView(
                            "fragment_soothepass_menu",
                            soothePassSubscriptionDetails!!.subscriptionTierName ?: "",
                            soothePassSubscriptionDetails!!.subscriptionTierID
                        )
                        // FAQ'S
                        binding.textviewSoothepassmenuFaqs.setOnClickListener {
                            val bundle = Bundle()
                            // A null FAQ list becomes an empty list, so the FAQ screen always gets
                            // a list under faq_list.
                            bundle.putParcelableArrayList("faq_list",soothePassSubscriptionDetails!!.faq ?: arrayListOf())
                            EventBus.getDefault().post(Event_AddToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                SoothePassFAQsView(),
                                "soothepass_view_list",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right,
                                bundle))
                        }

                        // Title and price of the tier
                        binding.textviewSoothepassmenuPlantitle.text = soothePassSubscriptionDetails!!.subscriptionTierName
                        // The price is shown exactly as the server sends it, with no formatting
                        // here.
                        binding.textviewSoothepassmenuPlandetails.text = soothePassSubscriptionDetails!!.subscriptionTierPrice

                        //Cancel Membership, goes to the pause screen unless already paused
                        binding.constraintlayoutSoothepassmenuCancelplan.setOnClickListener {
                            // The state is read when the row is tapped, so it reflects the user
                            // cached by the most recent refresh.
                            if (User.getCurrentUser().soothePass.state.equals("paused_pending") || User.getCurrentUser().soothePass.state.equals("paused")) {
                                EventBus.getDefault().post(
                                    Event_AddToBackStackBundle(
                                        R.id.framelayout_mainactivity_maincontainer,
                                        SoothePassCancellation(),
                                        "soothepass_cancellation_screen",
                                        R.anim.enter_from_right,
                                        R.anim.exit_to_right,
                                        Bundle()
                                    )
                                )
                            }else {
                                val bundle = Bundle()
                                // from = cancellation tells the pause screen that it was opened
                                // from cancel, not from the pause row.
                                bundle.putString("from", "cancellation")
                                EventBus.getDefault().post(
                                    Event_AddToBackStackBundle(
                                        R.id.framelayout_mainactivity_maincontainer,
                                        SoothePassPauseMembership(),
                                        "soothepass_pausemembership_screen",
                                        R.anim.enter_from_right,
                                        R.anim.exit_to_right,
                                        bundle)
                                )
                            }

                        }
                        //Pause Membership
                        binding.constraintlayoutSoothepassmenuPauseplan.setOnClickListener {
                            // Registered when the row is tapped, so a subscription_plan_changed
                            // result from the pause screen reloads this menu; registering again
                            // replaces the earlier listener for that key.
                            requireActivity().supportFragmentManager.setFragmentResultListener("subscription_plan_changed", this@SoothePassSubscribedMenu.viewLifecycleOwner){ requestKey, bundle ->
                                this@SoothePassSubscribedMenu.refreshSubscriptionDetails()
                            }
                            val bundle = Bundle()
                            bundle.putString("from", "pause")
                            EventBus.getDefault().post(
                                Event_AddToBackStackBundle(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    SoothePassPauseMembership(),
                                    "soothepass_pausemembership_screen",
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_right,
                                    bundle)
                            )
                        }
                        //Resume Membership
                        binding.constraintlayoutSoothepassmenuResumeplan.setOnClickListener {
                            // Same result key and refresh as the pause row, so a resumed plan
                            // reloads state, rows and dates.
                            requireActivity().supportFragmentManager.setFragmentResultListener("subscription_plan_changed", this@SoothePassSubscribedMenu.viewLifecycleOwner){ requestKey, bundle ->
                                this@SoothePassSubscribedMenu.refreshSubscriptionDetails()
                            }
                            val bundle = Bundle()
                            bundle.putString("from", "pause")
                            EventBus.getDefault().post(
                                Event_AddToBackStackBundle(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    SoothePassResumeMembership(),
                                    "soothepass_cancellation_screen",
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_right,
                                    bundle)
                            )
                        }
                        // Membership end date when no longer subscribed, otherwise the next charge date
                        val us = User.getCurrentUser()
                        // For example, with soothePassSubscribed false and an end date set, the
                        // end date is shown. If the user is subscribed, the next charge date is
                        // shown even when an end date exists.
                        binding.textviewSoothepassmenuNextpayment.text =
                            if (!us.soothePass.soothePassSubscribed && us.soothePass.subscriptionMembershipEndsDate != null)
                                User.getCurrentUser().soothePass.subscriptionMembershipEndsDate
                            else soothePassSubscriptionDetails!!.subscriptionNextChargeDate
                    } else {
                        // Reached only when deserialization returns null; the message is taken
                        // from the errors element.
                        CustomAlertDialog(mContext!!, object : MessageCallback {
                            override fun onConfirm() {
                                popBackStack()
                            }
                        }).displayAlert(getString(R.string_2.title_sorry), ErrorUtil.parseError(json["errors"]), getString(R.string_2.button_ok))
                    }
                } else {
                    // A body without subscription_tier_name shows its errors, and confirming
                    // closes this menu.
                    CustomAlertDialog(mContext!!, object : MessageCallback {
                        override fun onConfirm() {
                            popBackStack()
                        }
                    }).displayAlert(getString(R.string_2.title_sorry), ErrorUtil.parseError(json["errors"]), getString(R.string_2.button_ok))
                }
            } catch (e: JsonIOException) {
                // All three handlers do the same thing: they record the exception, show the
                // generic local error and log it. A null json or a null mContext lands in the
                // NullPointerException branch.
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Local Error LESN-1", resources.getString(R.string_2.generic_local_error))
                CLog.out.println("Exception: $e")
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Local Error LESN-1", resources.getString(R.string_2.generic_local_error))
                CLog.out.println("Exception: $e")
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Local Error LESN-1", resources.getString(R.string_2.generic_local_error))
                CLog.out.println("Exception: $e")
            }
        }
    }

    //Retrieve Subscription Plans

    private inner class RetrieveSubscriptionTiers : CallbackInterface<JsonObject> {
        /**
         * Unlike a failed details load, confirming this alert keeps the menu open.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            CustomAlertDialog(mContext!!, object : MessageCallback {
                override fun onConfirm() {
                }
            }).displayAlert(title, message, getString(R.string_2.button_ok))
        }

        override fun onOperationComplete(json: JsonObject?) {
            dismissProgressDialog()
            // A missing or false success flag only closes the dialog, with no alert and no
            // navigation.
            if (json!!.has("success") && json.get("success").asBoolean) {
                val gson = Gson()
                val type = object : TypeToken<ArrayList<SoothePassSubscriptionTier>>(){}.type
                // The subscription_tiers array is turned into tier models and passed unchanged to
                // the plan picker.
                val tiers: ArrayList<SoothePassSubscriptionTier> = gson.fromJson(json.get("subscription_tiers").asJsonArray, type)
                val bundle = Bundle()
                bundle.putString("from", "soothepassmenu")
                bundle.putParcelableArrayList("subscription_tiers", tiers)
                // Analytics uses the tier cached on the current user, not the tier from the
                // fetched details.
                val currentTierName = User.getCurrentUser().soothePass.subscriptionTierName
                val currentTierID = User.getCurrentUser().soothePass.subscriptionTierID
                // Analytics Tracking
                Tracking.Membership.membershipPlanChangedViewed(
                    "fragment_soothepass_subscriber_menu",
                    currentTierName,
                    currentTierID
                )

                // from = soothepassmenu lets the plan picker know which screen opened it.
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        SoothePassChooseYourPlan(),
                        "soothepass_chooseplan",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right,
                        bundle
                    )
                )
            }
        }
    }
}
