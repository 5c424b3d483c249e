/*
 * Shows a chosen subscription tier's line items and total next to the user's default card, then
 * sends a new-subscription, tier-change or resume request once the terms checkbox is ticked.
 * onViewCreated injects the API helper, reads the tier argument, registers one shared callback and
 * builds the screen. The continue button picks the request from the "from" argument, and
 * SubmitSubscriptionRequestCallback either pushes the confirmation screen or shows the inline
 * warning. Between onResume and onPause, an EVENT_SET_SUBSCRIPTION_DETAILS event on the EventBus
 * redraws the card section.
 */
package com.evlania.client.fragments.soothepass.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.billing.SoothePassPaymentBillingItemsAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentSoothepassSubscriptionflowPaymentpopupBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.creditcard.PaymentsFragment
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.SoothePassSubscriptionTier
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.views.createPartialClickableText
import com.evlania.client.utilities.views.formatAmountWithDecimals
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.setColors
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SoothePassPaymentPopup : BaseFragment(), FragmentHelperInterface {
    private var _binding: FragmentSoothepassSubscriptionflowPaymentpopupBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView and after onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until the inject call in onViewCreated, so nothing may read it before that point.
     */
    @Inject
    @JvmField
    var generalAPIHelper: GeneralAPIHelper? = null

    private var mSubscriptionTierLineItemsAdapter: SoothePassPaymentBillingItemsAdapter? = null
    private var subscriptionTier: SoothePassSubscriptionTier? = null


    /**
     * Reacts only to EVENT_SET_SUBSCRIPTION_DETAILS, by redrawing the card block from the current
     * default card. It receives events only while the fragment is registered, which is between
     * onResume and onPause.
     */
    @Subscribe
    fun onEventMainThread(action: Eventbus_Actions) {
        when (action.action) {
            Actions.EVENT_SET_SUBSCRIPTION_DETAILS -> setPaymentOption()
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSoothepassSubscriptionflowPaymentpopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sootheApp = requireActivity().application as SootheApplication
        // Must run before setupVariables, which dereferences generalAPIHelper with !!.
        sootheApp.sootheComponent.inject(this)
        // setupVariables must come first, because setupUI reads subscriptionTier.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with the unregister in onPause, so a pause and resume cycle never
        // registers the fragment twice.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // Null if the argument is missing. setupUI copes through safe calls, but the continue
        // click dereferences it with !!.
        subscriptionTier = requireArguments().getParcelable("subscriptionTier")
        // This one registration serves all three requests sent from the continue button, so every
        // result arrives in SubmitSubscriptionRequestCallback.
        generalAPIHelper!!.setCallback(
            requireActivity(),
            SubmitSubscriptionRequestCallback(),
            false
        )
    }

    override fun setupUI(view: View) {
        // A missing tier or missing line items gives an empty list rather than a crash.
        val tierLineItems = subscriptionTier?.lineItems ?: arrayListOf()
        mSubscriptionTierLineItemsAdapter = SoothePassPaymentBillingItemsAdapter(tierLineItems)

        binding.soothepassPaymentBillingItems.layoutManager = LinearLayoutManager(requireContext())
        binding.soothepassPaymentBillingItems.adapter = mSubscriptionTierLineItemsAdapter

        // The total prefers the discounted amount and uses the plain price only when
        // amountAfterDiscount is null. If both are null, the text is set to null.
        binding.subscriptionTierTotalValue.text =
            subscriptionTier?.price?.amountAfterDiscount?.formatAmountWithDecimals()
                ?: subscriptionTier?.price?.value?.formatAmountWithDecimals()

        setPaymentOption()
        setupSpannableTermsAndConditions()

        // Only the states "paused" and "paused_pending" switch the label to resume. Any other
        // state keeps the layout's label. The request that is sent still depends on "from", not on
        // this state.
        if (User.getCurrentUser().soothePass.state != null) {
            if (User.getCurrentUser().soothePass.state == "paused" || User.getCurrentUser().soothePass.state == "paused_pending") {
                binding.textviewSoothepasssubscriptionflowpopupContinuebutton.text =
                    resources.getText(R.string.button_resumemembership)
            }
        }

        binding.checkboxbuttonSoothepasssubscriptionflowpopupCheckboxbutton.setColors(
            ContextCompat.getColor(requireActivity(), R.color.cactusFlower),
            ContextCompat.getColor(requireActivity(), R.color.gray_400)
        )
        // There are three outcomes. With no default card the click opens the payments screen. With
        // a card but the box unchecked it shows the warning. With a card and the box ticked it
        // sends a request.
        binding.textviewSoothepasssubscriptionflowpopupContinuebutton.setOnClickListener {
            if (CreditCard.hasDefaultCreditCard()) {
                if (binding.checkboxbuttonSoothepasssubscriptionflowpopupCheckboxbutton.isChecked) {
                    // Dismissed in both methods of SubmitSubscriptionRequestCallback.
                    showProgressDialog()

                    val jsonObject = JsonObject()
                    jsonObject.addProperty(
                        "subscription_tier_id",
                        subscriptionTier!!.plan.id
                    )
                    jsonObject.addProperty("city_id", subscriptionTier!!.cityID)
                    jsonObject.addProperty("credit_card_id", CreditCard.getDefaultCreditCardId())
                    // A "from" of "soothepasszipcode" sends a POST that creates the subscription,
                    // and "soothepassmenu" sends a PUT to the existing one. Any other value,
                    // including a missing argument, which reads as "", falls through to the resume
                    // branch.
                    if (requireArguments().getString("from", "") == "soothepasszipcode") {
                        // This is a new subscription
                        generalAPIHelper!!.postWebAPI(
                            jsonObject.toString(),
                            "subscription",
                            "api/clients/" + User.getCurrentUserId() + "/soothe_pass"
                        )
                    } else if (requireArguments().getString("from", "") == "soothepassmenu") {
                        // Updates the existing subscription to the chosen tier
                        generalAPIHelper!!.putWebAPI(
                            jsonObject.toString(),
                            "subscription",
                            "api/clients/" + User.getCurrentUserId() + "/soothe_pass/" +
                                    User.getCurrentUser().soothePass.soothePassSubscriptionID
                        )
                    } else {
                        // The resume body carries only the card id. The tier and city built above
                        // are not sent.
                        val lJsonObject = JsonObject().apply {
                            addProperty("credit_card_id", CreditCard.getDefaultCreditCardId())
                        }
                        // Resuming from a paused subscription to the same tier
                        generalAPIHelper!!.putWebAPI(
                            lJsonObject.toString(),
                            "subscription",
                            "api/clients/" + User.getCurrentUserId() + "/soothe_pass/" +
                                    User.getCurrentUser().soothePass.soothePassSubscriptionID + "/resume"
                        )
                    }
                    // Leaves the handler so that the terms warning below is shown only when the
                    // box is unchecked.
                    return@setOnClickListener
                }
                // Hidden again by the checkbox listener in setupLogic once the box is ticked.
                binding.constraintlayoutSoothepasssubscriptionflowpopupWarning.visibility = View.VISIBLE
                binding.textviewSoothepasssubscriptionflowpopupWarningtext.text =
                    "Please accept the terms and conditions to checkout."

            } else {
                onClickChangePayment()
            }
        }
    }

    /**
     * Receives the outcome of whichever of the three requests the continue button sent.
     */
    private inner class SubmitSubscriptionRequestCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(errorTitle: String?, errorText: String?, action: String?) {
            dismissProgressDialog()
            // Shows the error title and text supplied by the helper in a dialog with a single OK
            // button.
            CustomAlertDialog(mContext!!, null).displayAlert(errorTitle, errorText, getString(R.string.button_ok))
        }

        override fun onOperationComplete(response: JsonObject?) {
            try {
                dismissProgressDialog()
                // A null response or a missing "result" key throws here, and the catch block then
                // shows the generic retry message.
                if (response!!["result"].asBoolean) {
                    // Passes the tier and the original "from" value on to the confirmation screen.
                    val lBundle = Bundle().apply {
                        putParcelable("subscriptionTier", subscriptionTier)
                        putString("from", requireArguments().getString("from", ""))
                    }
                    val eventParams = HashMap<String, Any>()
                    // Removes the dollar sign from the list price for revenue tracking, so
                    // "$29.99" becomes "29.99". The list price is used here, not
                    // amountAfterDiscount.
                    eventParams["af_revenue"] = subscriptionTier?.price?.value?.replace("$", "").toString()
                    eventParams["af_currency"] = "USD"
                    // Only new subscriptions are tracked as af_subscribe. Tier changes and resumes
                    // send no event.
                    if (requireArguments().getString("from", "") == "soothepasszipcode") SootheApplication.sendAnalytics.appsflyerTracking(
                        "af_subscribe",
                        eventParams
                    )
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            SoothePassConfirmationScreen(),
                            "soothepass_subscription_confirmation", R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom, lBundle
                        )
                    )

                } else {
                    // Shows the server's parsed message when one exists, and otherwise a generic
                    // retry string.
                    val errorResponse = ErrorUtil.parseError(response)
                    if (errorResponse == null) {
                        binding.constraintlayoutSoothepasssubscriptionflowpopupWarning.visibility = View.VISIBLE
                        binding.textviewSoothepasssubscriptionflowpopupWarningtext.text =
                            getString(R.string.subscription_issuesubmittingrequesttryagain)
                    } else {
                        binding.constraintlayoutSoothepasssubscriptionflowpopupWarning.visibility = View.VISIBLE
                        binding.textviewSoothepasssubscriptionflowpopupWarningtext.text = errorResponse
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.constraintlayoutSoothepasssubscriptionflowpopupWarning.visibility = View.VISIBLE
                binding.textviewSoothepasssubscriptionflowpopupWarningtext.text =
                    getString(R.string.subscription_issuesubmittingrequesttryagain)
            }
        }
    }

    /**
     * Builds the disclaimer from the plan's terms and linkableTexts. With no tier, both arguments
     * are null.
     */
    private fun setupSpannableTermsAndConditions() {
        // Parse and set terms and conditions text using subscriptionTier's terms and linkable texts
        binding.textviewSoothepasssubscriptionflowpopupDisclaimer.createPartialClickableText(
            subscriptionTier?.plan?.terms,
            subscriptionTier?.plan?.linkableTexts,
            contentAccent
        )
    }

    /**
     * Runs from setupUI and again on each subscription-details event. Each run replaces the click
     * listener on whichever view it targets.
     */
    private fun setPaymentOption() {
        if (CreditCard.hasDefaultCreditCard()) {
            // If there is a default card already
            // Set those information elements on the screen
            setCardVisibility(true)
            val defaultCreditCard = CreditCard.getDefaultCreditCard()
            // Renders, for example, "Visa *4242" from the brand and the last four digits.
            val point = "${defaultCreditCard?.defaultCreditCardBrand} *${defaultCreditCard?.last4}"
            val expDate = "Expires ${defaultCreditCard?.expirationDate}"
            binding.textviewSoothepasssubscriptionflowpopupCardname.text = point
            binding.textviewSoothepasssubscriptionflowpopupCardexpiration.text = expDate

            // Set the onClickListener to the change card button
            binding.textviewSoothepasssubscriptionflowpopupChangecard.setOnClickListener { onClickChangePayment() }
        } else {
            // If there are no saved cards
            // Set the onClickListener to the entire area of the card container so a user can add a card
            setCardVisibility(false)
            binding.constraintlayoutSoothepasssubscriptionflowpopupPaymentcontainer.setOnClickListener { onClickChangePayment() }

        }
    }

    /**
     * Toggles two groups in opposite directions: card name, expiry and change link for an existing
     * card, or the add icon, add text and arrow when there is none.
     */
    private fun setCardVisibility(hasDefault: Boolean) {
        binding.textviewSoothepasssubscriptionflowpopupCardname.visibility = if(hasDefault) View.VISIBLE else View.GONE
        binding.textviewSoothepasssubscriptionflowpopupCardexpiration.visibility = if(hasDefault) View.VISIBLE else View.GONE
        binding.textviewSoothepasssubscriptionflowpopupChangecard.visibility = if(hasDefault) View.VISIBLE else View.GONE

        binding.imageviewSoothepasssubscriptionflowpopupAddicon.visibility = if(hasDefault) View.GONE else View.VISIBLE
        binding.textviewSoothepasssubscriptionflowpopupAddpaymentmethod.visibility = if(hasDefault) View.GONE else View.VISIBLE
        binding.imageviewSoothepasssubscriptionflowpopupRightarrow.visibility = if(hasDefault) View.GONE else View.VISIBLE
    }

    private fun onClickChangePayment() {
        // Both the change-card link and the continue click with no card end here. The inherited
        // destination is set to "subscription" before PaymentsFragment is pushed.
        destination = "subscription"
        pushToBackStack(
            R.id.framelayout_mainactivity_maincontainer,
            PaymentsFragment(),
            "payments",
            R.anim.enter_from_bottom,
            R.anim.exit_to_bottom
        )
    }

    override fun setupLogic(view: View) {
        // Only ticking the box hides the warning. Unticking it does not bring the warning back
        // until the next continue click.
        binding.checkboxbuttonSoothepasssubscriptionflowpopupCheckboxbutton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.constraintlayoutSoothepasssubscriptionflowpopupWarning.gone()
            }
        }
    }
}
