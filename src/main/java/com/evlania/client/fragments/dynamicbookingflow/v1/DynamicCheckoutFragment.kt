/*
 * Runs the order summary and checkout step of a booking flow, drawing its cart and SoothePass data
 * from the hosting MainActivity's dynamicBookingFlowHelper. onViewCreated injects the API helpers,
 * wires their callbacks and click handlers, then waits for sales tax before the first call to
 * setupViews, which fills in the payment label, billing line items, tips, points and subscription
 * confirmation. The Continue button runs a chain of checks (booking time, card, address,
 * subscription checkbox, phone) before starting the checkout animation; a missing phone is added
 * through a client PUT, or verified through an inquiry whose result is posted to the server. After
 * checkout, continueSuccessNavigation picks the subscription confirmation, the
 * additional-providers screen or appointment details, using the flag and list filled by
 * mFetchAdditionalProsObs. EventBus events reach this fragment only between onResume and onPause,
 * and each refresh event renders again from the helper's current cart.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.evlania.client.BuildConfig
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicadapters.DynamicRedeemPointsAdapter
import com.evlania.client.adapters.dynamicadapters.DynamicTippingAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.thirdparty.CountryPicker
import com.evlania.client.databinding.FragmentOrderSummaryNewBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStack
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragmentBundle
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.event_bus.uiactions.Event_UpdateCountry
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.fragments.creditcard.PaymentsFragment
import com.evlania.client.fragments.dynamic.Booking_OrderSummaryItems
import com.evlania.client.fragments.dynamicbookingflow.papv2.RequestAdditionalProvidersFragment
import com.evlania.client.fragments.navigation_drawer.giftcard.GiftCardApply
import com.evlania.client.fragments.soothepass.v2.SoothePassConfirmationScreen
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.CountryPickerListener
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.UIHelperInterface
import com.evlania.client.model.appointmentsandcarts.CartProduct
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.newCarts.SoothePass
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.CountryToPhonePrefix
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import com.evlania.client.utilities.views.createPartialClickableText
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import com.jalrador.sdk2.inquiry.Fields
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import net.evlania.shared_ui.LottieDialog

/**
 * Also acts as its own UIHelperInterface, whose two methods only forward to the base class
 * progress dialog.
 */
class DynamicCheckoutFragment : BaseFragment(), FragmentHelperInterface,
    UIHelperInterface {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding outside that window throws a
     * NullPointerException through the !! below.
     */
    private var _binding: FragmentOrderSummaryNewBinding? = null
    internal val binding get() = _binding!!

    /**
     * Injected in onViewCreated, so it is null until then; its responses go to UpdateUserCallback,
     * which is set in setupVariables.
     */
    @Inject
    @JvmField
    var updateProcessor: GeneralAPIHelper? = null

    /**
     * A separate GeneralAPIHelper instance, so the phone verification response is routed to
     * UpdatePersonaCallback and kept apart from the client update responses.
     */
    @Inject
    @JvmField
    var validatePersona: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var mPickAProHelper: PickAProHelper? = null

    /**
     * Reassigned from newCart.displayHelpers.v0 by every setupViews call, so it stays null until
     * the first render finishes and then follows the helper's latest cart.
     */
    var cart: Cart? = null
    /**
     * Set to true only by subscriptionSetup; onClickContinueButton uses it to require the
     * subscription checkbox.
     */
    private var requiresSubscriptionConfirmation: Boolean = false
    /**
     * Created in setupVariables and dereferenced with !! in the country event handler, so that
     * handler relies on onViewCreated having already run.
     */
    private var mCountryToPhonePrefix: CountryToPhonePrefix? = null
    /**
     * Assigned in setupPersona at the end of onViewCreated, which comes before the fragment is
     * STARTED, as registerForActivityResult requires. It is launched only from the verify button's
     * click listener.
     */
    lateinit var getInquiryResult: ActivityResultLauncher<Inquiry>
    private var soothePass: SoothePass? = null

    /**
     * Computed once, on first read in analyticsCall, so later cart refreshes do not change it; it
     * is null when any link in the chain is null.
     */
    internal val blindAuctionEnabled: Boolean? by lazy {
        (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.blindAuctionSwitch
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container here; the fragment manager adds the
        // returned root itself.
        _binding = FragmentOrderSummaryNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        // The steps run in order: injection must come before setupVariables because that method
        // sets callbacks on the injected helpers, and setupLogic starts the sales tax request
        // whose callback does the first render.
        super.onViewCreated(rootView, savedInstanceState)
        (activity as MainActivity).dynamicBookingFlowHelper!!.furthestStep = "summary"
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        setupVariables(rootView)
        setupUI(rootView)
        setupLogic(rootView)

        // Tapping any empty area of the screen hides the soft keyboard.
        rootView.setOnClickListener { hideSoftKeyboard(mActivity!!) }
        // Sends an analytics event named order_summary each time the view is created.
        SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("order_summary")

        setupPersona()
    }

    /**
     * Handles the result of the phone verification inquiry started from the verify button in
     * setupViews.
     */
    private fun setupPersona() {
        getInquiryResult = registerForActivityResult(Inquiry.Contract()) {
            // Cancel does nothing, Complete sends the inquiry id to the server, and Error shows an
            // alert without any request.
            when (it) {
                is InquiryResponse.Complete -> {
                    // The dialog is dismissed by UpdatePersonaCallback, on both failure and
                    // completion.
                    showProgressDialog()
                    val body = JsonObject()
                    // The body carries only the inquiry id, under the key id.
                    body.addProperty("id", it.inquiryId)

                    // 3rd party phone number update tracking
                    Tracking.Verification.phoneVerificationComplete(
                        "fragment_account_settings",
                        "booking_flow"
                    )

                    // POSTs to api/users/{current user id}/verify_phone_number; on a true result
                    // UpdatePersonaCallback replaces the current user and renders again, which
                    // hides the verify button once verification is no longer required.
                    validatePersona!!.postWebAPI(
                        body.toString(),
                        "inquiry",
                        "api/users/${User.getCurrentUserId()}/verify_phone_number"
                    )
                }
                is InquiryResponse.Cancel -> {
                }
                is InquiryResponse.Error -> {
                    // Uses mContext with !!, so an error delivered while the fragment has no
                    // context throws.
                    CustomAlertDialog(mContext!!, null)
                        .displayAlert(
                            getString(R.string.title_sorry),
                            getString(R.string.error_persona)
                        )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means events posted while this fragment is
        // paused are not delivered to it, as EventBus keeps no non-sticky events for absent
        // subscribers.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, so any view access that comes later, including late API
        // callbacks, would throw.
        _binding = null
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread, so posters must use the
     * main thread because every branch touches views.
     */
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        when (actions.action) {
            // These three actions only render again from the helper's current data, without a
            // network call.
            Actions.EVENT_UNLOCK_BUTTONS,
                Actions.EVENT_SET_PAYMENT,
                Actions.EVENT_SET_CURRENT_ADDRESS -> {
                    setupViews()
            }

            // Fetches the cart again by id, using -1 when no cart is loaded yet, then dismisses
            // the dialog and renders whether or not the fetch succeeded.
            Actions.EVENT_REFRESH_ORDER_SUMMARY -> {
                showProgressDialog()
                (activity as MainActivity).dynamicBookingFlowHelper!!.showCart(cart?.id ?: -1, object : DynamicCallback {
                    override fun operationStatus(success: Boolean) {
                        dismissProgressDialog()
                        setupViews()
                    }
                })
            }

            Actions.EVENT_SET_GIFT_CODE -> {
                binding.textviewOrdersummaryGiftcardcode.visibility = View.VISIBLE
                // payload4 is cast to CharSequence?, so a payload of any other type throws
                // ClassCastException.
                binding.textviewOrdersummaryGiftcardcode.text = actions.payload4 as CharSequence?
            }

            else -> {}
        }
    }

    /**
     * Each helper is skipped without error if injection left it null.
     */
    override fun setupVariables(rootView: View) {
        mCountryToPhonePrefix = CountryToPhonePrefix()

        // GeneralAPIHelper Variables
        updateProcessor?.setCallback(mContext, UpdateUserCallback(), false)
        validatePersona?.setCallback(mContext, UpdatePersonaCallback(), false)
        // The pick-a-pro helper is given its own FetchAdditionalProvidersListCallback rather than
        // a callback from this fragment.
        mPickAProHelper?.setCallback(requireActivity(), mPickAProHelper?.FetchAdditionalProvidersListCallback(), false)
    }

    override fun setupLogic(rootView: View) {
        // Formats the number as it is typed, using the rules of the device's default locale.
        binding.edittextOrdersummaryMobile
            .addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // The payment container opens the gift card screen, while the card row below opens the
        // payments list.
        binding.constraintlayoutOrdersummaryPaymentcontainer.setOnClickListener{
            pushToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                GiftCardApply(), "giftCardApply",
                R.anim.enter_from_bottom, R.anim.exit_to_bottom
            )
        }

        binding.constraintlayoutOrdersummaryCreditcardgroup
            .setOnClickListener { onClickChangePayment() }

        binding.textviewOrdersummaryContinuebutton
            .setOnClickListener { onClickContinueButton() }

        // Closing the phone entry panel also hides the curtain view behind it.
        binding.imageviewOrdersummaryClosebutton.setOnClickListener {
            binding.constraintlayoutOrdersummaryEnternumbergroup.visibility = View.GONE
            binding.viewOrdersummaryCurtain.visibility = View.GONE
        }

        // The chosen country is applied by the Event_UpdateCountry subscriber below, which also
        // pops the picker off the back stack.
        binding.imageviewOrdersummaryCountryspinner.setOnClickListener {
            val picker = CountryPicker()
            picker.setListener(CountryPickerSelection())
            hideSoftKeyboard(mActivity!!)
            pushToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                picker, "CountryPicker",
                R.anim.enter_from_bottom, R.anim.exit_to_bottom
            )
        }

        binding.textviewOrdersummaryAddphonenumberbutton.setOnClickListener {
            // Counts formatting characters as well as digits after trimming, so "555-1234" (8
            // characters, 7 digits) passes while "5551234" (7 characters) does not.
            if (binding.edittextOrdersummaryMobile.text.toString().trim { it <= ' ' }.length >= 8) {
                // The country code is prefixed and formatting stripped, e.g. "1" and "(555)
                // 123-4567" become "+15551234567".
                val phoneNumber = ("+" + binding.textviewOrdersummaryCountrycode.text +
                        binding.edittextOrdersummaryMobile.text)
                    .replace("-","")
                    .replace("(","")
                    .replace(")","")
                    .replace(" ","")
                // Sends the user's existing email and names together with the new number, so the
                // PUT carries a full client profile.
                val body = JsonObject()

                body.addProperty("email", User.getCurrentUser().email)
                body.addProperty("first_name", User.getCurrentUser().firstName)
                body.addProperty("last_name", User.getCurrentUser().lastName)
                body.addProperty("mobile_number", phoneNumber)
                // Both consent boxes are unchecked after each country change and only one of them
                // is visible, so only the visible box can send true.
                body.addProperty("gdpr_marketing_permissions", binding.checkboxOrdersummaryGdprcheckbox.isChecked)
                body.addProperty("marketing_calls_texts", binding.checkboxOrdersummaryTcpacheckbox.isChecked)

                // Dismissed by UpdateUserCallback, which on success goes on to the terms dialog or
                // straight to checkout.
                showProgressDialog()
                // PUTs to api/clients/{current user id}.
                updateProcessor!!.putWebAPI(
                    body.toString(),
                    "client",
                    "api/clients/" + User.getCurrentUserId()
                )
            } else {
                // Shown when the trimmed input is shorter than 8 characters.
                CustomAlertDialog(mContext!!, null)
                    .displayAlert(
                        getString(R.string.title_sorry),
                        getString(R.string.formerror_mobile)
                    )
            }
        }
        (requireActivity() as MainActivity).dynamicBookingFlowHelper!!.calculateSalesTax(object : DynamicCallback {
            // The first render waits for the sales tax result; on failure nothing is drawn and no
            // analytics are sent until a refresh event arrives.
            override fun operationStatus(success: Boolean) {
                if(success) {
                    setupViews()
                    if (cart != null) analyticsCall()
                }
            }
        })
    }

    /**
     * Reports the summary view. The product title comes from product in the rebooking flow and
     * from productTitle otherwise. The tier name and id come from the user's own subscription when
     * subscribed, then from the cart's subscription when it is applied to the cart, and are null
     * in every other case.
     */
    private fun analyticsCall() {
        Tracking.Booking.bookingSummary(
            "R.layout.fragment_order_summary",
            cart!!,
            cart?.rebook == true,
            if ((requireActivity() as MainActivity).dynamicBookingFlowHelper?.isRebookingFlow == true)
                (requireActivity() as MainActivity).dynamicBookingFlowHelper?.product?.title
            else
                (requireActivity() as MainActivity).dynamicBookingFlowHelper?.productTitle,

            if (User.getCurrentUser().firstTimeBooker) "Yes" else "No",

            if (!User.getCurrentUser().soothePass.soothePassSubscribed
                && (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionAppliedToCart != true)
                null
            else if (User.getCurrentUser().soothePass.soothePassSubscribed) {
                User.getCurrentUser().soothePass.subscriptionTierName
            } else (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionTierName,

            if (!User.getCurrentUser().soothePass.soothePassSubscribed
                && (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionAppliedToCart != true)
                null
            else if (User.getCurrentUser().soothePass.soothePassSubscribed) {
                User.getCurrentUser().soothePass.subscriptionTierID

            } else (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionTierID,
            blindAuctionEnabled == true
        )
    }

    @Subscribe
    fun onEventMainThread(event: Event_UpdateCountry) {
        // Builds a resource name from the code, e.g. "US" becomes "flag_us", which also drives the
        // US check below.
        val drawableId = "flag_${event.countryCode.lowercase(Locale.ENGLISH)}"
        binding.imageviewOrdersummaryCountryspinner.setImageResource(getResId(drawableId))
        // The shown dial prefix is what the Add Phone Number button joins after "+" to build the
        // number.
        binding.textviewOrdersummaryCountrycode.text = mCountryToPhonePrefix!!.prefixFor(event.countryCode)

        // Both consents are reset so a choice made under one country's rules is not carried over
        // to another.
        binding.checkboxOrdersummaryGdprcheckbox.isChecked = false
        binding.checkboxOrdersummaryTcpacheckbox.isChecked = false

        // US numbers get the TCPA text and checkbox; every other country gets the GDPR checkbox
        // and promotional email text.
        if(drawableId == "flag_us") {
            binding.checkboxOrdersummaryGdprcheckbox.visibility = View.GONE
            binding.textviewOrdersummaryPromotionalemails.visibility = View.GONE
            binding.textviewOrdersummaryTcpashortdisclosure.visibility = View.VISIBLE
            binding.checkboxOrdersummaryTcpacheckbox.visibility = View.VISIBLE
        } else {
            binding.checkboxOrdersummaryGdprcheckbox.visibility = View.VISIBLE
            binding.textviewOrdersummaryPromotionalemails.visibility = View.VISIBLE
            binding.textviewOrdersummaryTcpashortdisclosure.visibility = View.GONE
            binding.checkboxOrdersummaryTcpacheckbox.visibility = View.GONE
        }
        // Pops the top back stack entry after the country is applied.
        EventBus.getDefault().post(Event_PopBackStack())
    }

    /**
     * Looks up the R.drawable field by name through reflection; if no drawable has that name, the
     * error is recorded and logged and -1 is returned.
     */
    private fun getResId(drawableName: String): Int {
        return try {
            val res = R.drawable::class.java
            val field = res.getField(drawableName)
            field.getInt(null)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("COUNTRYPICKER", "Failure to get drawable id.", e)
            -1
        }
    }

    private inner class CountryPickerSelection : CountryPickerListener {
        override fun onSelectCountry(code: String?, dialCode: String?) {}
    }

    /**
     * Sets destination to "orderSummary", which navigateToApptDetails resets to an empty string.
     */
    private fun onClickChangePayment() {
        destination = "orderSummary"
        val bundle = Bundle()
        // Stays -1 when the cart has no billing card, so the payments screen gets no card to
        // preselect.
        var paymentMethodId = -1
        cart?.let {
            if (it.billing != null && it.billing?.creditCard != null) {
                paymentMethodId = it.billing?.creditCard?.id!!
            }
        }

        bundle.putInt("payment_method_id", paymentMethodId)
        pushToBackStack(
            R.id.framelayout_mainactivity_maincontainer,
            PaymentsFragment(), "payments",
            R.anim.enter_from_bottom, R.anim.exit_to_bottom,
            bundle
        )
    }

    /**
     * Returns at once when the cart or its UTC time is missing. Otherwise the checks run in order
     * and only the first one that fails shows its message: booking time, card present, card not
     * expired, address, subscription checkbox, then phone.
     */
    private fun onClickContinueButton() {
        // Expects a timestamp with milliseconds and a numeric zone offset; any other format makes
        // parseDateTime throw.
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val apptDuration: String = cart?.time?.utc ?: return
        val startDateTime2 = formatter.parseDateTime(apptDuration)
        // Falls back to the default card when the cart has no billing card.
        val creditCard: CreditCard? = cart?.billing?.creditCard ?: CreditCard.getDefaultCreditCard()

        // The start must be more than two hours away: for a 15:00 start, clicking at 12:59 passes,
        // while at 13:00 isBefore is false and the attention alert is shown.
        if (DateTime().isBefore(startDateTime2.minusHours(2))) {
            if (creditCard == null) {
                // Confirming the alert opens the payments screen, the same as tapping the card
                // row.
                val alertDialog = CustomAlertDialog(mContext!!, object : MessageCallback {
                    override fun onConfirm() {
                        onClickChangePayment()
                    }
                })
                alertDialog.displayAlert(
                    getString(R.string.title_alert),
                    getString(R.string.all_nodefaultcreditcard),
                    getString(R.string.button_ok),
                )
            } else if (creditCard.isExpired) {
                val alertDialog = CustomAlertDialog(mContext!!, object : MessageCallback {
                    override fun onConfirm() {
                        onClickChangePayment()
                    }
                })
                alertDialog.displayAlert(
                    getString(R.string.title_alert),
                    getString(R.string.all_yourcardisexpired),
                    getString(R.string.button_ok),
                )
            } else if (cart!!.address == null) {
                // No callback is given, so this alert only informs the user and opens nothing.
                val alertDialog = CustomAlertDialog(mContext!!, null)
                alertDialog.displayAlert(
                    getString(R.string.title_emptyaddress),
                    getString(R.string.all_addaddresstoappointment),
                    getString(R.string.button_addaddress)
                )
            } else if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionAppliedToCart == true
                && !binding.checkboxOrdersummarySubscriptioncheckbox.isChecked && requiresSubscriptionConfirmation) {
                val alertDialog = CustomAlertDialog(mContext!!, null)
                alertDialog.displayAlert(
                    getString(R.string.title_sorry),
                    getString(R.string.subscription_clickcheckboxtoverifyannualsubscription)
                )
            } else if (User.getCurrentUser().phone != null &&
                User.getCurrentUser().phone.trim { it <= ' ' }.isNotEmpty() &&
                !User.getCurrentUser().phoneVerificationRequired) {

                // When terms must be accepted, checkout runs only after the acceptTerms call
                // succeeds; if it fails, the progress dialog is dismissed and the user stays on
                // this screen.
                if (cart?.terms?.clientNeedsToAcceptTerms == true) {
                    val alertCallback = object : MessageCallback {
                        override fun onConfirm() {
                            showProgressDialog()
                            (Objects.requireNonNull(activity) as MainActivity).dynamicBookingFlowHelper?.acceptTerms(object : DynamicCallback {
                                override fun operationStatus(success: Boolean) {
                                    if (success) {
                                        checkoutAppointmentAPICall()
                                    } else {
                                        dismissProgressDialog()
                                    }
                                }
                            })
                        }
                    }

                    val alertDialog = CustomAlertDialog(
                        mContext!!,
                        alertCallback,
                        true
                    )
                    alertDialog.displayAlert(
                        cart?.terms?.clientTitleTerms,
                        cart?.terms?.clientTerms,
                        getString(R.string.button_iaccept)
                    )
                } else {
                    // checkoutAppointmentAPICall dismisses this dialog straight away, so it shows
                    // only briefly.
                    showProgressDialog()
                    checkoutAppointmentAPICall()
                }
            } else {
                // A blank phone number turns the button into an entry point for the number panel;
                // when a number exists but needs verification, the inquiry listener set by
                // setupViews stays in place.
                if (User.getCurrentUser().phone == null ||
                    User.getCurrentUser().phone.trim { it <= ' ' }.isEmpty()) {
                    binding.textviewOrdersummaryVerifyphonenumber.text = "Add Phone Number"
                    binding.constraintlayoutOrdersummaryVerifyphonebutton.setOnClickListener {
                        binding.constraintlayoutOrdersummaryEnternumbergroup.visibility = View.VISIBLE
                    }
                }

                // Reveals the needed-to-book section, which setupViews hides when no verification
                // is required.
                binding.viewOrdersummaryNeededtobookline.visibility = View.VISIBLE
                binding.constraintlayoutOrdersummaryNeededtobook.visibility = View.VISIBLE
                binding.constraintlayoutOrdersummaryVerifyphonebutton.visibility = View.VISIBLE
            }
        } else {
            // The confirm callback is empty, so closing the alert only dismisses it.
            val callback = object : MessageCallback {
                override fun onConfirm() {}
            }

            val alertDialog = CustomAlertDialog(mContext!!, callback)
            alertDialog.displayAlert(
                resources.getString(R.string.title_attention),
                resources.getString(R.string.message_appointmentmustbebookhourinadvance)
            )
        }
    }

    /**
     * The shown body makes no request itself: it dismisses any progress dialog, hides the
     * contractor container and runs the two button animations, then hands off to
     * CheckoutAnimationListener.
     */
    fun checkoutAppointmentAPICall() {
        dismissProgressDialog()

        binding.checkoutContractorProviderContainer.gone()

        // Raises the button's elevation before the width animation.
        binding.textviewOrdersummaryContinuebutton.elevation = 2f
        binding.textviewOrdersummaryContinuebutton.startWidthAnimation(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The scale animation's end starts the request animation and the checkout call
                binding.textviewOrdersummaryContinuebutton
                    .startScaleAnimation(CheckoutAnimationListener(this@DynamicCheckoutFragment))
            }
        })
    }

    var onAPIEndedAnimationFlag = false
    var onAnimationFinishedFirst = false
    /**
     * Only stored by callFinalLottieAnimation; nothing shown here invokes it.
     */
    var onApiEnded : (() -> Unit)? = null
    /**
     * Dereferenced with !! in requestAdditionalPros, so it must be set before that path runs.
     */
    var lottieFinalAnimationDialog : LottieDialog? = null

    fun callFinalLottieAnimation(onApiEnded: () -> Unit) {
        this.onApiEnded = onApiEnded
    }

    /**
     * The listener is registered before the confirmation screen is pushed so its result is not
     * missed. Being tied to viewLifecycleOwner, it is removed when this view is destroyed, and a
     * result is delivered only while this view is at least STARTED.
     */
    private fun navigateToSubscribeConfirmation() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "navigate_to_appt_details",
            viewLifecycleOwner
        ) { _, _ ->
            if (mRequestAdditionalProsFlag) {
                requestAdditionalPros()
            } else {
                navigateToApptDetails()
            }
        }

        val bundle = Bundle()
        bundle.putString("from", "fromBookingFlow")

        EventBus.getDefault()
            .post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    SoothePassConfirmationScreen(),
                    "soothepass_subscription_confirmation",
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom,
                    bundle
                ),
            )
    }

    /**
     * Opens appointment details for the booked cart after clearing the back stack, so the booking
     * flow screens are gone.
     */
    fun navigateToApptDetails() {
        val bundle = Bundle()
        val newCart = (activity as MainActivity).dynamicBookingFlowHelper!!.newCart

        bundle.putParcelable("booking_flow_cart", newCart)
        bundle.putString("state", "upcoming")
        bundle.putString("click_source", "booking_flow")

        destination = ""

        // Tells listeners to reload upcoming appointments before the details screen opens.
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS))

        // Any event held by the pick-a-pro helper is posted before the clear-and-open event and
        // cleared after it, so it is sent at most once.
        mPickAProHelper?.pendingAction?.run { EventBus.getDefault().post(this) }
        EventBus.getDefault()
            .post(
                Event_ClearBackStackOpenFragmentBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    AppointmentDetailsFragment(), "appointment_details",
                    R.anim.enter_from_right, R.anim.exit_to_right,
                    bundle
                ),
            )
        mPickAProHelper?.pendingAction = null
    }

    /**
     * Users who are not yet subscribed but whose cart is subscribed or has a subscription applied
     * see the subscription confirmation first; the others go straight to the providers request or
     * to the appointment details.
     */
    fun continueSuccessNavigation() {
        if ((!User.getCurrentUser().soothePass.soothePassSubscribed &&
                    (requireActivity() as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscribed == true) ||
            (!User.getCurrentUser().soothePass.soothePassSubscribed &&
                    (requireActivity() as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionAppliedToCart == true)) {

            navigateToSubscribeConfirmation()
            return
        }

        if (mRequestAdditionalProsFlag) {
            requestAdditionalPros()
        } else {
            navigateToApptDetails()
        }
    }

    /**
     * Only ever appended to by mFetchAdditionalProsObs and handed to
     * RequestAdditionalProvidersFragment.
     */
    private var mAdditionalProsList: ArrayList<Therapist> = ArrayList()
    /**
     * Both the fragment result and the lambda given to the new fragment lead to
     * navigateToApptDetails. The final animation dialog is paused and dismissed first so it does
     * not cover the pushed screen.
     */
    private fun requestAdditionalPros() {
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "request_additional_pros",
                viewLifecycleOwner
            ) { _, _ ->
                navigateToApptDetails()
            }

        lottieFinalAnimationDialog!!.pauseAnimation()
        lottieFinalAnimationDialog!!.dismissDialog()

        EventBus.getDefault().post(
            Event_AddToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                RequestAdditionalProvidersFragment(
                    false,
                    mAdditionalProsList,
                    { navigateToApptDetails() },
                    (activity as MainActivity).dynamicBookingFlowHelper!!.newCart!!
                ),
                "request_additional_pros_fragment",
                R.anim.enter_from_bottom, R.anim.exit_to_bottom
            )
        )
    }

    /**
     * Dismisses the progress dialog for every status, including the ignored ones. An empty list, a
     * null list or a failure all continue without the providers step; only a non-empty list sets
     * the flag.
     */
    var mFetchAdditionalProsObs : Observer<ServiceResponse>? = Observer {
        dismissProgressDialog()
        when (it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                val data = it.response
                // The cast checks only that the response is an ArrayList; because of type erasure
                // its element type is not checked at runtime.
                val therapists = if (data is ArrayList<*>) data as? ArrayList<Therapist> else null

                if(therapists.isNullOrEmpty()) {
                    // We follow the same NO/Error handling here
                    continueSuccessNavigation()
                } else if (therapists.isNotEmpty()) {
                    mAdditionalProsList.addAll(therapists)
                    mRequestAdditionalProsFlag = true
                    continueSuccessNavigation()
                }
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                CLog.out.println("PAP - Checkout - Failed to fetch additional pros")

                // If for some reason it errors here when fetching the list
                continueSuccessNavigation()
            }
            else -> {}
        }
    }

    /**
     * Set only by mFetchAdditionalProsObs; continueSuccessNavigation and the subscription
     * confirmation listener both read it.
     */
    private var mRequestAdditionalProsFlag = false

    /**
     * Draws the whole summary from the helper's current cart and is called again on each refresh
     * event, verification result or sales tax callback.
     */
    private fun setupViews() {
        if ((requireActivity() as MainActivity).dynamicBookingFlowHelper?.isRebookingFlow == true) {
            // In both flows cart and soothePass come from the same helper fields; only the
            // non-rebooking flow also checks therapistPreferences.
            cart = (requireActivity() as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0
            soothePass = (requireActivity() as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass
        } else {
            cart = (requireActivity() as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0
            soothePass = (requireActivity() as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass
            (requireActivity() as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.therapistPreferences?.let {
                if (it.isNotEmpty()) {
                    binding.textviewOrdersummaryContinuebutton.text = getString(R.string.button_book_instantly)
                }
            }
        }

        if (cart != null) {
            setUpPaymentLabel()
            setUpBillingLineItems(cart!!)

        } else {
            // A missing cart shows an error that pops this screen once confirmed; the code below
            // keeps running with cart null.
            createErrorDialog(
                "Local Error LEOS-1",
                resources.getString(R.string.generic_local_error),
                object : MessageCallback {
                    override fun onConfirm() {
                        popBackStack()
                    }
                }
            )
        }

        // The subscribe-and-request label and confirmation UI apply only when the user is not
        // subscribed and the cart has a subscription applied.
        if (User.getCurrentUser().soothePass.soothePassSubscribed == false &&
            soothePass?.subscriptionAppliedToCart == true
        ) {
            binding.textviewOrdersummaryContinuebutton.text = getString(R.string.button_subscribeandrequest)
            subscriptionSetup()
        } else binding.textviewOrdersummaryContinuebutton.text = getString(R.string.button_requestappointment)

        // Points redemption appears when the user is subscribed, the cart has a subscription
        // applied, or a membership end date exists, and at least one redeemable item exists.
        if (User.getCurrentUser().soothePass.soothePassSubscribed ||
            soothePass?.subscriptionAppliedToCart == true
            || !User.getCurrentUser().soothePass.subscriptionMembershipEndsDate.isNullOrEmpty())
            {
            // The elvis binds tighter than the comparison, so a null list counts as size 0 and the
            // section is hidden.
            if (soothePass?.redeemPointsApplicable?.size ?: 0 > 0) setupSoothePass() else {
                binding.run {
                    textviewOrdersummaryUseryourpointstitle.visibility = View.GONE
                    textviewOrdersummaryYouhavexpoints.visibility = View.GONE
                    recyclerviewOrdersummaryPointsredemption.visibility = View.GONE
                    viewOrdersummaryPointsline.visibility = View.GONE
                }
            }
        } else {
            binding.run {
                textviewOrdersummaryUseryourpointstitle.visibility = View.GONE
                textviewOrdersummaryYouhavexpoints.visibility = View.GONE
                recyclerviewOrdersummaryPointsredemption.visibility = View.GONE
                viewOrdersummaryPointsline.visibility = View.GONE
            }
        }

        // With back-to-back enabled only the first cart product gets a tip row; for example, two
        // products produce a single row.
        if (cart?.backToBack?.enabled == true) {
            val dummyCartProducts = ArrayList<CartProduct>()
            cart?.cartProducts?.getOrNull(0)?.let { dummyCartProducts.add(it) }

            binding.recyclerviewOrdersummaryTipscontainer.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.recyclerviewOrdersummaryTipscontainer.adapter = DynamicTippingAdapter(requireActivity(), requireContext(), dummyCartProducts, this)
        } else {
            binding.recyclerviewOrdersummaryTipscontainer.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // Null products are dropped; a null product list passes null to the adapter.
            binding.recyclerviewOrdersummaryTipscontainer.adapter = DynamicTippingAdapter(requireActivity(), requireContext(), cart?.cartProducts?.filterNotNull()?.let { ArrayList(it) }, this)
        }

        // A user who must verify their phone gets the verify button, which starts an inquiry whose
        // result is handled by the launcher from setupPersona.
        if (User.getCurrentUser().phoneVerificationRequired){
            binding.viewOrdersummaryNeededtobookline.visibility = View.VISIBLE
            binding.constraintlayoutOrdersummaryVerifyphonebutton.visibility = View.VISIBLE
            binding.constraintlayoutOrdersummaryNeededtobook.visibility = View.VISIBLE
            binding.constraintlayoutOrdersummaryVerifyphonebutton.setOnClickListener {
                // Stores skip_refresh as true in the application's shared values before the
                // inquiry activity opens.
                SootheApplication.putValue("skip_refresh", true)

                // 3rd party phone number verification start
                Tracking.Verification.phoneVerificationInitiate(
                    "activity_splash_login",
                    "booking_flow"
                )

                // The inquiry uses the template id resource and the build's environment, with the
                // user id as reference and the current phone prefilled.
                val inquiry = Inquiry.fromTemplate(this.resources.getString(R.string.persona_template_id))
                    .environment(BuildConfig.personaEnvironment)
                    .referenceId(User.getCurrentUserId().toString())
                    .fields(Fields.Builder().field("phone_number", User.getCurrentUser().phone).build())
                    .build()
                getInquiryResult.launch(inquiry)
            }
        } else {
            binding.viewOrdersummaryNeededtobookline.visibility = View.GONE
            binding.constraintlayoutOrdersummaryVerifyphonebutton.visibility = View.GONE
            binding.constraintlayoutOrdersummaryNeededtobook.visibility = View.GONE
        }
        checkServicesAvailabilityDialogs()
    }

    private fun setupSoothePass() {
        // Points shown include the subscription's points when it is applied: 300 user points plus
        // 100 subscription points display as 400; otherwise the display shows 300.
        val userPoints = if (soothePass?.subscriptionAppliedToCart == true)
            soothePass?.userPoints?.plus(soothePass?.subscriptionPoints ?: 0)
        else soothePass?.userPoints

        binding.textviewOrdersummaryYouhavexpoints.text =
            getString(R.string.ordersummary_youhavexpoints, userPoints)
        binding.recyclerviewOrdersummaryPointsredemption.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // The caller reaches here only when redeemPointsApplicable is non-empty, which requires
        // soothePass to be non-null, so the !! holds.
        binding.recyclerviewOrdersummaryPointsredemption.adapter =
            DynamicRedeemPointsAdapter(
                requireActivity(), requireContext(),
                soothePass?.redeemPointsApplicable, soothePass!!
            )

        binding.textviewOrdersummaryUseryourpointstitle.visibility = View.VISIBLE
        binding.textviewOrdersummaryYouhavexpoints.visibility = View.VISIBLE
        binding.recyclerviewOrdersummaryPointsredemption.visibility = View.VISIBLE
    }

    /**
     * Reads the SoothePass data from the helper rather than the soothePass field, though both come
     * from the same newCart path.
     */
    private fun subscriptionSetup() {
        val subscriptionData = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass

        subscriptionData?.let {
            // Makes the parts of the fine print listed in finePrintLinkableTexts clickable, drawn
            // in contentAccent.
            binding.textviewOrdersummarySubscriptionconfirmation.createPartialClickableText(
                it.finePrint, it.finePrintLinkableTexts, contentAccent
            )

            binding.textviewOrdersummaryDisclaimer.gone()

            binding.textviewOrdersummaryContinuebutton.text = resources.getString(R.string.button_subscribe_and_request)

            // Turns on the checkbox check in onClickContinueButton; the checkbox and fine print
            // are shown together with it.
            requiresSubscriptionConfirmation = true
            binding.checkboxOrdersummarySubscriptioncheckbox.visible()
            binding.textviewOrdersummarySubscriptionconfirmation.visible()
        }
    }

    /**
     * Uses the cart's billing card when there is one, and the default card otherwise.
     */
    private fun setUpPaymentLabel() {
        val creditCard = if (cart != null && cart!!.billing != null && cart!!.billing?.creditCard != null) {
            cart!!.billing?.creditCard
        } else CreditCard.getDefaultCreditCard()

        if (creditCard != null) {
            // A valid card shows its capitalized type and last four digits in the normal text
            // color with the error icon hidden.
            if (creditCard.isExpired == false) {
                binding.imageviewOrdersummaryErroricon.visibility = View.INVISIBLE
                binding.imageviewOrdersummaryPaymenticon.visibility = View.VISIBLE
                binding.textviewOrdersummaryPayment.setTextColor(sootheTextColor)
                val label = getString(R.string.payments_starsending_short,
                    Util.capitalize(creditCard.type?.trim { it <= ' ' }),
                    creditCard.last4)

                binding.textviewOrdersummaryPayment.text = label
                binding.textviewOrdersummaryAddpayment.visibility = View.GONE
            } else {
                // An expired card shows the same label in red with " (Expired)" appended and the
                // error icon in place of the payment icon.
                binding.imageviewOrdersummaryErroricon.visibility = View.VISIBLE
                binding.imageviewOrdersummaryPaymenticon.visibility = View.INVISIBLE
                binding.textviewOrdersummaryPayment.setTextColor(resources.getColor(R.color.red))
                val label = getString(R.string.payments_starsending_short,
                    Util.capitalize(creditCard.type?.trim { it <= ' ' }),
                    creditCard.last4
                ) + " (Expired)"

                binding.textviewOrdersummaryPayment.text = label
                binding.textviewOrdersummaryAddpayment.visibility = View.GONE
            }
        } else {
            // With no card at all, a generic payment label and the add-payment prompt are shown.
            binding.textviewOrdersummaryPayment.text = getString(R.string.all_payment)
            binding.textviewOrdersummaryAddpayment.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the billing line items child fragment on each call, so each render gets a fresh
     * one; commit is asynchronous, so the swap happens after this returns.
     */
    private fun setUpBillingLineItems(cart: Cart) {
        val fragment = Booking_OrderSummaryItems.getInstance(
            cart,
            true
        )

        binding.framelayoutOrdersummaryBillingcontainer.visible()

        childFragmentManager.beginTransaction()
            .replace(R.id.framelayout_ordersummary_billingcontainer, fragment)
            .commit()
    }

    override fun setupUI(rootView: View) {

    }

    /**
     * Handles the server reply to the phone verification POST. Every branch is skipped when
     * mContext is null.
     */
    protected inner class UpdatePersonaCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            if (mContext != null) {
                dismissProgressDialog()
                createErrorDialog(title, message)
            }
        }

        /**
         * A true result replaces the current user from the client object and renders again; a
         * false result shows the server's error; a missing result key, a null response, or a
         * result that is not a primitive (asBoolean throws UnsupportedOperationException) shows
         * the PEU-1 error.
         */
        override fun onOperationComplete(response: JsonObject?) {
            if (mContext != null) {
                dismissProgressDialog()
                try {
                    if (response!!.has("result")) {
                        if (response["result"].asBoolean) {
                            User.setCurrentUser(
                                gson.fromJson(
                                    response["client"],
                                    User::class.java
                                )
                            )
                            setupViews()
                        } else {
                            val message = ErrorUtil.parseError(response)
                            val title = ErrorUtil.parseErrorTitle(response)
                            createErrorDialog(title, message)
                        }
                    } else {
                        createErrorDialog(
                            "Parse Error PEU-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }
                } catch (e: JsonIOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                } catch (e: NullPointerException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                } catch (e: UnsupportedOperationException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                }
            }
        }
    }


    /**
     * Handles the reply to the client PUT from the Add Phone Number button, with the same result
     * parsing and error handling as UpdatePersonaCallback.
     */
    protected inner class UpdateUserCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            if (mContext != null) {
                dismissProgressDialog()
                createErrorDialog(title, message)
            }
        }

        override fun onOperationComplete(response: JsonObject?) {
            if (mContext != null) {
                dismissProgressDialog()
                try {
                    if (response!!.has("result")) {
                        if (response["result"].asBoolean) {
                            User.setCurrentUser(
                                gson.fromJson(
                                    response["client"],
                                    User::class.java
                                )
                            )
                            // After the user is saved, this takes the same terms-or-checkout
                            // branch as the Continue button's verified-phone path, so adding a
                            // number continues straight into checkout.
                            if (cart?.terms?.clientNeedsToAcceptTerms == true) {
                                val termsCallback = object : MessageCallback {
                                    override fun onConfirm() {
                                        showProgressDialog()
                                        (activity as MainActivity).dynamicBookingFlowHelper?.acceptTerms(object : DynamicCallback {
                                            override fun operationStatus(success: Boolean) {
                                                if (success) {
                                                    // Checkout starts only once the terms are accepted
                                                    // on the server; a failure just dismisses the
                                                    // dialog.
                                                    checkoutAppointmentAPICall()
                                                } else {
                                                    dismissProgressDialog()
                                                }
                                            }
                                        })
                                    }
                                }
                                val alertDialog = CustomAlertDialog(mContext!!, termsCallback, true)
                                alertDialog.displayAlert(
                                    cart?.terms?.clientTitleTerms,
                                    cart?.terms?.clientTerms,
                                    getString(R.string.button_iaccept)
                                )
                            } else {
                                showProgressDialog()
                                checkoutAppointmentAPICall()
                            }
                        } else {
                            val message = ErrorUtil.parseError(response)
                            val title = ErrorUtil.parseErrorTitle(response)
                            createErrorDialog(title, message)
                        }
                    } else {
                        createErrorDialog(
                            "Parse Error PEU-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }
                } catch (e: JsonIOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                } catch (e: NullPointerException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                } catch (e: UnsupportedOperationException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                }
            }
        }
    }


    override fun showUIProgressDialog() {
        showProgressDialog()
    }

    override fun dismissUIProgressDialog() {
        dismissProgressDialog()
    }

    private fun checkServicesAvailabilityDialogs() {
    }
}
