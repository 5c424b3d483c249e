/*
 * Confirms a move of an existing cart's session to a new instant-confirm time. The screen shows
 * the old and new date, the appointment details, the default payment card and an optional price
 * adjustment. Tapping the confirm button logs a tracking event, sends the reschedule through
 * InstantConfirmHelper and observes its LiveData response with mSubmitRescheduleObs. A success
 * pushes a confirmation screen. A "pro_not_available" failure pushes a retry screen, and any other
 * failure shows an alert. EVENT_SET_PAYMENT events from the EventBus refresh the payment label the
 * same way setupPaymentInfo first fills it.
 */
package com.evlania.client.fragments.selfserve.ICSelfServe

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentSwitchToIcConfirmBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.creditcard.PaymentsFragment
import com.evlania.client.fragments.fragmenthelpers.SuccessOperationFragment
import com.evlania.client.fragments.sharedcomponents.InfoPopupFragment
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.instantConfirm.ICAvailableTherapist
import com.evlania.client.model.sharedcomponents.InfoPopup
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper
import com.evlania.client.utilities.GenericDateConversionHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * This is the confirmation screen for moving an existing cart's session to the chosen
 * instant-confirm time. Its inputs come from the four-argument constructor, which keeps them in the
 * arguments; when the system recreates it through the no-arg constructor, onViewCreated reads the
 * cart, time, fee and therapist back from there.
 */
class SwitchToICConfirmChanges: BaseFragment {
    /**
     * Bound in onViewCreated. Reading it earlier, including from the event handler, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentSwitchToIcConfirmBinding
    @JvmField
    @Inject
    var mInstantConfirmHelper: InstantConfirmHelper? = null
    /**
     * Built in init, before any view exists, and reused for every submit. The same instance is
     * passed to observe on each click.
     */
    private lateinit var mSubmitRescheduleObs: Observer<ServiceResponse>
    //Incoming objects
    private var mNewCart: NewCart? = null
    /**
     * Filled from the arguments in onViewCreated, not by the constructor. Until then this field
     * and its neighbours hold null or 0.0.
     */
    private var mSessionDateTime: DateTime? = null
    private var mHighDemandFee: Double = 0.0
    private var mICAvailableTherapist: ICAvailableTherapist? = null

    /**
     * Set to the default card's id whenever one exists. It keeps its previous value when no
     * default card is found.
     */
    private var mCreditCardID: Int? = null

    constructor(): super()

    /**
     * Only writes the Bundle. The fields are read back from it in onViewCreated, so construction
     * and system recreation go through the same path.
     */
    constructor(sessionDateTime: DateTime?, highDemandFee: Double, newCart: NewCart?, icAvailableTherapist: ICAvailableTherapist?): this() {
        arguments = Bundle().apply {
            putParcelable("newCart", newCart)
            putSerializable("sessionDateTime", sessionDateTime)
            putDouble("highDemandFee", highDemandFee)
            putParcelable("icAvailableTherapist", icAvailableTherapist)
        }
    }

    /**
     * No threadMode is given, so EventBus uses its default POSTING mode and runs this on the
     * poster's thread. The view update therefore relies on the event being posted from the main
     * thread.
     */
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        when (actions.action) {
            Actions.EVENT_SET_PAYMENT -> {
                val hasDefaultCard = CreditCard.hasDefaultCreditCard()
                if (hasDefaultCard) {
                    val card: CreditCard? = CreditCard.getDefaultCreditCard()
                    // With brand "Visa" and last four "4242" this gives "Visa 4242". A null card
                    // makes the brand part the literal text "null".
                    val paymentSummary: String = card?.defaultCreditCardBrand.toString() + " " + CreditCard.getDefaultCreditCardLastFour()
                    mBinding.switchToIcPaymentMethod.text = paymentSummary
                    mCreditCardID = CreditCard.getDefaultCreditCardId()
                } else {
                    mBinding.switchToIcPaymentMethod.text = getString(R.string.all_nopaymentcardselected)

                }

            }
            else -> {}
        }
    }

    //Setup callbacks
    init {
        // Dismisses the progress dialog before it looks at the status, so each delivered response
        // closes the dialog shown by the click handler.
        mSubmitRescheduleObs = Observer () {
            dismissProgressDialog()
            when(it.status) {
                GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                    (requireActivity() as MainActivity).dynamicBookingFlowHelper?.isInstantConfirm = true
                    // The Done callback posts the home-screen, upcoming-list and
                    // appointment-details refresh events first. It then posts the navigation value
                    // returned by openSpecificFragByStackName for "switchToICFragment".
                    EventBus.getDefault()
                        .post(
                            Event_PushToBackStack(
                                R.id.framelayout_mainactivity_maincontainer,
                                SuccessOperationFragment(GlobalConstants.OperationScreenState.CONFIRMED_OPERATION_LIGHTESTBLUE,
                                    getString(R.string.switch_to_ic_appointment_confirmed),
                                    null,
                                    getString(R.string.button_done),
                                    { EventBus.getDefault()
                                        .post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
                                        EventBus.getDefault()
                                            .post(Eventbus_Actions(Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS_LIST))
                                        EventBus.getDefault()
                                            .post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
                                        EventBus.getDefault().post(openSpecificFragByStackName(
                                            "switchToICFragment"
                                        ))}
                                ),
                                "successOperationFragment",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right
                            )
                        )
                }
                GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                    // An exact string match on the error title. The retry screen's button
                    // navigates back to this screen's "switchToICConfirmChangesFragment" stack
                    // entry.
                    if (it.error?.errorTitle == "pro_not_available") {
                        // Send them straight to the success fragment telling them to RETRY.
                        EventBus.getDefault().post(Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            SuccessOperationFragment(GlobalConstants.OperationScreenState.CALENDAR_FAILURE,
                                getString(R.string.switch_to_ic_provider_already_unavailable),
                                getString(R.string.switch_to_ic_please_try_again),
                                getString(R.string.button_tryanothertime), { EventBus.getDefault().post(openSpecificFragByStackName("switchToICConfirmChangesFragment")) }),
                            "successOperationFragment", R.anim.enter_from_right, R.anim.exit_to_right
                        ))
                    } else {
                        // Handles every other failure, including a null error. In that case the
                        // alert gets a null title and message.
                        CustomAlertDialog(requireActivity(), null).displayAlert(it.error?.errorTitle, it.error?.errorMessage, getString(R.string.button_ok))
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only inflates the layout. The binding is attached to this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_switch_to_ic_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = FragmentSwitchToIcConfirmBinding.bind(view)
        // If arguments is null, the fields keep their defaults: setupNewDateInfo then does nothing
        // and the fee is treated as 0.0.
        arguments?.let {
            mNewCart = it.getParcelable("newCart")
            mSessionDateTime = it.getSerializable("sessionDateTime") as DateTime?
            mHighDemandFee = it.getDouble("highDemandFee")
            mICAvailableTherapist = it.getParcelable("icAvailableTherapist")
        }

        // Dependency injection
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Runs after the arguments are read and injection is done, because the setup methods read
        // the cart, time and fee.
        setupUI()
    }

    private fun setupUI () {
        setupNewDateInfo()
        setupAppointmentDetailsInfo()
        setupPaymentInfo()


        mBinding.switchToIcConfirmCta.setOnClickListener {
            // Compares the chosen session time with the cart's current time. A null result falls
            // back to "||" in the tracking call.
            val dateComparison: String? = mInstantConfirmHelper?.getDateComparisonWithNewSubmission(mSessionDateTime, mNewCart?.displayHelpers?.v0?.time?.getDateTime())
            Tracking.SwitchToIC.switchToICComplete("R.layout.fragment_switch_to_ic_confirm",
                mNewCart?.displayHelpers?.v0?.address?.market ?: "N/A",
                mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.numberOfRequestedPros ?: 0,
                mNewCart?.displayHelpers?.v0?.time?.isTimeSelectedToday() == true,
                dateComparison ?: "||",
                mNewCart?.displayHelpers?.v0?.time?.leadTimeInHours()?.toInt() ?: 0,
                mNewCart?.displayHelpers?.v0?.blindAuctionSwitch == true
            )

            // The order matters: the helper's callback is set before submitReschedule, and the
            // response LiveData is observed after it.
            showProgressDialog()
            mInstantConfirmHelper?.setCallback(requireActivity(), mInstantConfirmHelper?.SubmitRescheduleCallback(), false)
            // A null therapist is sent as id -1.
            mInstantConfirmHelper?.submitReschedule(mNewCart?.id, mSessionDateTime, mHighDemandFee, mICAvailableTherapist?.id ?: -1)
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
            mInstantConfirmHelper?.submitRescheduleResponse()?.observe(viewLifecycleOwner, mSubmitRescheduleObs)

        }
    }

    private fun setupNewDateInfo() {
        // Runs only when both the new time and the cart are present.
        mSessionDateTime?.takeIf { mNewCart != null }?.let {
            // Prints a short weekday, a short month and an unpadded day of month, all in US
            // English.
            val df = DateTimeFormat.forPattern("E, MMM d").withLocale(Locale.US)
            val newDate: String = df.print(it)

            val newTime = GenericDateConversionHelper.getICShortTimeHourFormatted(it)

            val dtf: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            // Parses the cart's stored utc string. Joda's parseDateTime returns the result in the
            // default time zone, so the old time shows in device-local time. A null or differently
            // formatted string throws IllegalArgumentException.
            val oldDateTime: DateTime = dtf.parseDateTime(mNewCart?.displayHelpers?.v0?.time?.utc)
            val oldTime = GenericDateConversionHelper.getICShortTimeHourFormatted(oldDateTime)
            val oldDate = DateTimeFormat.forPattern("E, MMM d").withLocale(Locale.US).print(oldDateTime)

            mBinding.switchToIcConfirmNewdate.text = "New date: $newDate $newTime"
            mBinding.switchToIcConfirmOlddatetime.text = "$oldDate $oldTime"
        }
    }

    private fun setupAppointmentDetailsInfo(){
        // A null description leaves the TextView empty.
        mBinding.switchToIcConfirmAppointmentdetailsdescription.text = mNewCart?.displayHelpers?.v0?.getDetailsDescription()
    }

    private fun setupPaymentInfo() {
        val hasDefaultCard = CreditCard.hasDefaultCreditCard()
        if (hasDefaultCard) {
            val card: CreditCard? = CreditCard.getDefaultCreditCard()
            val paymentSummary: String = card?.defaultCreditCardBrand.toString() + " " + CreditCard.getDefaultCreditCardLastFour()
            mBinding.switchToIcPaymentMethod.text = paymentSummary
            mCreditCardID = CreditCard.getDefaultCreditCardId()
        } else {
            mBinding.switchToIcPaymentMethod.text = getString(R.string.all_nopaymentcardselected)

        }

        // The payment label and the arrow both open the payments screen.
        mBinding.switchToIcPaymentMethod.setOnClickListener { loadPayments() }
        mBinding.switchToIcTotalarrow.setOnClickListener { loadPayments() }

        // A fee of exactly 0.0 or a negative fee takes the else branch and hides the total.
        if (mHighDemandFee > 0.0) {
            // The pattern always prints two decimals but no leading zero. For example, 5.0 gives
            // "5.00" and 0.5 gives ".50".
            val df = DecimalFormat("##.00")
            val cartDisplayHelper = mNewCart?.displayHelpers?.v0
            val currencySymbol = cartDisplayHelper?.currencySymbol
            // A null currency symbol is concatenated as the text "null".
            mBinding.switchToIcPriceadjustment.text = "Price Adjustment: " + currencySymbol + df.format(mHighDemandFee)
            mBinding.switchToIcPriceadjustment.visible()
            mBinding.switchToIcTotalprice.visible()
            mBinding.switchIcFinalpriceButton.visible()
            mBinding.switchIcFinalpriceButton.text = currencySymbol + df.format(mHighDemandFee)

            mBinding.switchToIcConfirmCta.gravity = Gravity.START
            // With a price button visible, the CTA text is aligned to the start and vertically
            // centred. Without a fee it is centred.
            mBinding.switchToIcConfirmCta.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        //If there is no fee, hide the total price
        else {
            mBinding.switchToIcTotalprice.gone()
            mBinding.switchIcFinalpriceButton.gone()
            mBinding.switchToIcConfirmCta.gravity = Gravity.CENTER
        }
        // Opens an InfoPopupFragment with one entry explaining the price adjustment. The list
        // travels in the Bundle under "info_popup_list".
        mBinding.switchToIcTotalinfo.setOnClickListener{
            val formattedArrayList:ArrayList<InfoPopup> = ArrayList()
            formattedArrayList.add(InfoPopup("Price adjustment:", getString(R.string.reschedule_highdemandfee_disclaimer), null, null))
            val args = Bundle()
            args.putParcelableArrayList("info_popup_list", formattedArrayList)
            val fragment = InfoPopupFragment()
            EventBus.getDefault()
                .post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        fragment,
                        "info_popup",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        args
                    )
                )
        }
    }

    private fun loadPayments() {
        // Sets the base fragment's destination property to "reschedule" before the push.
        destination = "reschedule"
        val args = Bundle()
        // Tells PaymentsFragment it was opened from a reschedule flow. A card chosen there comes
        // back through the EVENT_SET_PAYMENT handler above.
        args.putBoolean("reschedule", true)
        val fragment = PaymentsFragment()
        pushToBackStack(R.id.framelayout_mainactivity_maincontainer, fragment, "payments", R.anim.enter_from_bottom, R.anim.exit_to_bottom, args)
    }
}
