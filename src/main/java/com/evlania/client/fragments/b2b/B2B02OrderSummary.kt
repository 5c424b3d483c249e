/*
 * Shows a booking summary for a company session, built from a JSON string in the fragment
 * arguments, and sends the booking as a PUT request once the user confirms. setupVariables parses
 * that JSON, fills the therapist, address, date, duration and price views, and picks the starting
 * payment mode. setupUI and setupLogic then attach the adapters and click handlers, and
 * setupBillingLineItems runs last, so its total replaces the computed one. While the fragment is
 * resumed, payment events from the event bus can switch the payment mode. Submitting runs a chain
 * of button animations, opens a looping Lottie dialog and sends the request. Two flags let
 * whichever finishes second, the loop or the response, play the final animation and open
 * appointment details.
 */
package com.evlania.client.fragments.b2b

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.billing.BillingLineAdapter
import com.evlania.client.adapters.billing.BillingTypeAdapter
import com.evlania.client.adapters.billing.BillingTypeAdapter.BillingTypeAdapterData
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentB2bOrderSummaryBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragmentBundle
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.fragments.creditcard.PaymentsFragment
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.AppointmentList.AppointmentB2BSessionSlot
import com.evlania.client.model.b2b.B2BData
import com.evlania.client.model.b2b.B2BLocation.CityLocation
import com.evlania.client.model.b2b.B2BSessionData
import com.evlania.client.model.billingandpayments.BillingLineItem
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Util
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject
import net.evlania.shared_ui.LottieDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class B2B02OrderSummary : BaseFragment(), FragmentHelperInterface {

    /**
     * Backing field for the view binding. onDestroyView sets it to null so the fragment does not
     * keep views after they are destroyed.
     */
    private var _binding: FragmentB2bOrderSummaryBinding? = null
    /**
     * The binding is valid from onCreateView until onDestroyView clears it. Access outside that span
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Rows for the payment-type list. setupVariables fills it before setupUI hands it to the
     * adapter; it is created as an ArrayList and cast back to one whenever rows are added.
     */
    private var paymentFieldItems: List<BillingTypeAdapterData>? = null
    /**
     * Built from four sub-objects of the arguments JSON. The views, both ids and the billing lines
     * read from it, and most uses assert non-null because setupVariables runs first.
     */
    private var summaryData: B2BSessionData? = null
    private var b2bData: B2BData? = null
    /**
     * Ids of the slots the user picked. The first id finds the start time, the count sets the
     * total length, and the array goes unchanged into the request body.
     */
    private var chosenSlots: IntArray? = null
    private var building: CityLocation.Building? = null
    private var appointmentID = 0
    private var b2bSessionID = 0
    /**
     * Copied from the session data. Together with isCreditCard it chooses between payroll and card
     * in submitOrderSummary.
     */
    private var hasPayrollDeduction = false
    /**
     * When true, the change-payment link is hidden, whichever branch set it up.
     */
    private var disallowCreditCardPayments = true
    /**
     * Set only when paidBy equals company, ignoring case. It decides both the request body and the
     * card check on submit, ahead of every other flag.
     */
    private var isCompanyPaid = false
    /**
     * True means a card payment. The payroll branch of setupVariables leaves it false until a card
     * event arrives, so a payroll session submits as payroll by default.
     */
    private var isCreditCard = false
    /**
     * One half of the handshake between the request and the Lottie loop. onOperationComplete sets
     * it to true, and the loop's stop callback reads it. Neither flag is ever reset.
     */
    var onAPIEndedAnimationFlag: Boolean = false
    /**
     * Set when the Lottie loop stops. onOperationComplete checks it to decide whether to run the
     * stored onApiEnded lambda right away.
     */
    var onAnimationFinishedFirst: Boolean = false
    /**
     * Stored by callFinalLottieAnimation when the loop stops. onOperationComplete invokes it only
     * if the loop had already stopped.
     */
    private var onApiEnded: (() -> Unit)? = null

    /**
     * Sends the PUT request. Its callback is attached at the end of setupVariables, so results
     * arrive in OrderSummaryCallback.
     */
    @Inject
    lateinit var submitOrderSummary: GeneralAPIHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentB2bOrderSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // Order matters: setupVariables fills paymentFieldItems and summaryData, which setupUI and
        // setupLogic read.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onResume() {
        super.onResume()
        // Because it registers only while resumed, payment events reach onEventMainThread only
        // between onResume and onPause.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Event bus to set the payment method
     *
     * @param actions can be credit card or payroll deduction
     */
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        // The === checks match only the same constant instances; all other actions and types are
        // ignored.
        if (actions.action === Actions.EVENT_SET_PAYMENT) {
            if (actions.type === Actions.TYPE.B2B_EMPLOYEE_PAID_CC) {
                // With no default card, the label shows no method and the link offers to add one.
                // isCreditCard is set in both cases, so a later submit without a card shows the
                // add-payment alert.
                if (CreditCard.hasDefaultCreditCard()) {
                    binding.textviewB2bordersummaryBillingmethod.text =
                        getString(R.string_2.all_cardendingin_) + CreditCard.getDefaultCreditCardLastFour()
                    isCreditCard = true
                    binding.textviewB2bordersummaryChangepayments.text =
                        resources.getText(R.string_2.button_change)
                } else {
                    binding.textviewB2bordersummaryBillingmethod.text = "No Payment Method"
                    isCreditCard = true
                    binding.textviewB2bordersummaryChangepayments.text =
                        resources.getText(R.string_2.button_add)
                }
            } else if (actions.type === Actions.TYPE.B2B_EMPLOYEE_PAID_PAYROLL) {
                // A payroll event switches the request body to payroll and leaves the change link
                // text as it was.
                binding.textviewB2bordersummaryBillingmethod.text =
                    getString(R.string_2.all_payrolldeduction)
                isCreditCard = false
            }
        }
    }

    override fun setupVariables(view: View) {
        // requireArguments throws if there are no arguments. The bundle must hold "jsonObject" and
        // "chosenSlots"; "building" is optional.
        val bundle = requireArguments()
        paymentFieldItems = ArrayList()
        // Parsed once. The same tree feeds the typed B2BData through Gson and the four raw
        // sub-objects. A missing b2b_company, b2b_appointment, b2b_session or billing_line_items
        // key makes the member access throw.
        val summaryJsonObject =
            JsonParser.parseString(bundle.getString("jsonObject")).asJsonObject
        val typeToken = object : TypeToken<B2BData?>() {}.type
        b2bData = gson.fromJson(summaryJsonObject, typeToken)
        val b2bCompany = summaryJsonObject["b2b_company"].asJsonObject
        val b2bAppointment = summaryJsonObject["b2b_appointment"].asJsonObject
        val b2bSession = summaryJsonObject["b2b_session"].asJsonObject
        val billingLineItems = summaryJsonObject["billing_line_items"].asJsonArray
        // Each sub-object is passed to B2BSessionData re-serialized as a JSON string.
        summaryData = B2BSessionData(
            b2bCompany.toString(),
            b2bAppointment.toString(),
            b2bSession.toString(),
            billingLineItems.toString()
        )

        binding.simpledraweeviewB2bordersummaryTherapistphoto.setImageURI(
            summaryData!!.therapistPhoto
        )
        binding.textviewB2bordersummaryTherapistname.text = summaryData!!.therapistFullName
        binding.textviewB2bordersummaryAddresslabel.text = summaryData!!.addressLabel
        binding.textviewB2bordersummaryAddresslineone.text = summaryData!!.addressLineOne
        binding.textviewB2bordersummaryAddresslinetwo.text = summaryData!!.addressLineTwo
        // An empty second address line is hidden instead of leaving a blank row.
        if (summaryData!!.addressLineTwo == "") binding.textviewB2bordersummaryAddresslinetwo.visibility =
            GONE
        binding.textviewB2bordersummaryAddresslinethree.text = summaryData!!.addressLineThree
        // A building passed in the arguments fills the fourth line. Otherwise the therapist room
        // fills it, and the line is hidden when the room is empty.
        if (requireArguments().containsKey("building")) {
            building = requireArguments().getParcelable<CityLocation.Building>("building")
            binding.textviewB2bordersummaryAddresslinefour.text = building!!.name
        } else {
            binding.textviewB2bordersummaryAddresslinefour.text = summaryData!!.therapistRoom
            binding.textviewB2bordersummaryAddresslinefour.visibility =
                if ((summaryData!!.therapistRoom.length == 0)) GONE else View.VISIBLE
        }
        hasPayrollDeduction = summaryData!!.isPayrollDeducted
        disallowCreditCardPayments = summaryData!!.disallowCreditCards
        // Payment priority is company, then payroll, then card. For example, paidBy "Company" on a
        // payroll session still takes this branch and hides the change link.
        if (summaryData!!.paidBy.lowercase(Locale.ENGLISH) == "company") {
            binding.textviewB2bordersummaryBillingmethod.text = getString(
                R.string_2.b2b_paidby,
                summaryData!!.paidBy
            )
            binding.textviewB2bordersummaryChangepayments.visibility = GONE
            isCompanyPaid = true
        } else if (hasPayrollDeduction) {
            binding.textviewB2bordersummaryBillingmethod.text =
                getString(R.string_2.b2b_payrolldeduction)
        } else {
            isCreditCard = true
            if (CreditCard.hasDefaultCreditCard()) {
                binding.textviewB2bordersummaryBillingmethod.text =
                    getString(R.string_2.all_cardendingin_) + CreditCard.getDefaultCreditCardLastFour()
                isCreditCard = true
                binding.textviewB2bordersummaryChangepayments.text =
                    resources.getText(R.string_2.button_change)
            } else {
                binding.textviewB2bordersummaryBillingmethod.text = "No Payment Method"
                isCreditCard = true
                binding.textviewB2bordersummaryChangepayments.text =
                    resources.getText(R.string_2.button_add)
            }
        }
        // Checked after the branches, so disallowing cards hides the link even when the card
        // branch set it to change or add.
        if (disallowCreditCardPayments) binding.textviewB2bordersummaryChangepayments.visibility =
            GONE
        chosenSlots = bundle.getIntArray("chosenSlots")
        val slotLength = b2bSession["b2b_slot_length"].asInt
        var slotTime: DateTime? = null
        // For example, 15-minute slots with three chosen give 45. An empty chosenSlots gives 0
        // here but throws at chosenSlots[0] below.
        val totalMinutes = slotLength * chosenSlots!!.size
        binding.textviewB2bordersummaryMassagedetails.text =
            Util.capitalize(b2bSession["b2b_session_appointment_type"].asString)
        // Scans every session slot for the first chosen id and parses its start time in that
        // slot's own time zone. If ids repeat, the last match wins; no match leaves slotTime null.
        for (sessionSlot in b2bData!!.b2BSession.sessionSlots) {
            if (sessionSlot.id == chosenSlots!![0]) {
                slotTime = DateTimeFormat
                    .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .withZone(DateTimeZone.forID(sessionSlot.timezone))
                    .parseDateTime(sessionSlot.startTime.datetime)
            }
        }
        // Weekday, month, day and 12-hour time, separated by bars, then the total minutes, such as
        // "... | 45 Min".
        val dateStringBuilder = StringBuilder(
            DateTimeFormat.forPattern("EEE, MMM dd | hh:mm a | ").print(
                slotTime
            )
        )
        dateStringBuilder.append(totalMinutes).append(" Min")
        binding.textviewB2bordersummarySummarydate.text = dateStringBuilder.toString()
        // These two ids form the request path in finalizeBooking.
        appointmentID = summaryData!!.appointmentID
        b2bSessionID = summaryData!!.sessionID

        //Set up payment method and total price
        if (summaryData!!.paidBy.lowercase(Locale.ENGLISH) == "company") {
            (paymentFieldItems as ArrayList<BillingTypeAdapterData>).add(
                BillingTypeAdapterData(
                    getString(R.string_2.b2b_companypaid__),
                    getString(R.string_2.b2b_paidby_, summaryData!!.company)
                )
            )
        } else {
            (paymentFieldItems as ArrayList<BillingTypeAdapterData>).add(
                BillingTypeAdapterData(
                    getString(R.string_2.b2b_employeepaid__),
                    getString(R.string_2.b2b_payrolldeduction)
                )
            )
            (paymentFieldItems as ArrayList<BillingTypeAdapterData>).add(
                BillingTypeAdapterData(
                    getString(R.string_2.b2b_employeepaid__), "CC #111111111111"
                )
            )
            // Only employee-paid sessions show the billing container and a computed total.
            // Company-paid sessions get a single paid-by row.
            binding.relativelayoutB2bordersummaryBillingcontainer.visibility = VISIBLE
            // Price per five minutes times whole five-minute blocks, using integer division. For
            // example, 45 minutes at 2.50 gives 9 blocks, 22.5, shown as "22.50" after the
            // currency string. setupBillingLineItems overwrites this text later.
            val totalPrice = b2bAppointment["b2b_5_min_slot_price"].asFloat * (totalMinutes / 5)
            val df = DecimalFormat("##.00")
            binding.textviewB2bordersummaryTotalprice.text = String.format(
                "%s%s", b2bAppointment["currency"].asString, df.format(totalPrice)
            )
        }
        // The callback is attached here, before any request can be sent, with false as the third
        // argument.
        submitOrderSummary.setCallback(mContext, OrderSummaryCallback(), false)
    }

    override fun setupUI(view: View) {
        // The adapter uses the list built in setupVariables: one row for company-paid sessions,
        // two otherwise.
        val adapter = BillingTypeAdapter(
            mContext,
            R.layout.entry_billing_item, paymentFieldItems
        )
        binding.listviewB2bordersummaryPaymentslistview.adapter = adapter
    }

    /**
     * With more than one item, the last is the total and all earlier items become rows; three
     * items give the third as total and two rows. With one item, that item is the total and the
     * loop adds no rows. An empty array makes items[0] throw, and the catch below handles it.
     */
    private fun setupBillingLineItems() {
        val billingLineItems: MutableList<BillingLineItem> = ArrayList()
        try {
            val items = summaryData!!.billingLineItems
            val size = items.size()
            if (size > 1) {
                binding.textviewB2bordersummaryTotalprice.text =
                    items[items.size() - 1].asJsonObject["amount"].asString
                for (i in 0 until items.size() - 1) {
                    billingLineItems.add(
                        BillingLineItem(
                            items[i].asJsonObject["title"].asString,
                            items[i].asJsonObject["amount"].asString,
                            strikeThroughText = items[i].asJsonObject["strike_through_text"].asString
                        )
                    )
                }
            } else {
                binding.textviewB2bordersummaryTotalprice.text =
                    items[0].asJsonObject["amount"].asString
                for (i in 0 until items.size() - 1) {
                    billingLineItems.add(
                        BillingLineItem(
                            items[i].asJsonObject["title"].asString,
                            items[i].asJsonObject["amount"].asString,
                            strikeThroughText = items[i].asJsonObject["strike_through_text"].asString
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Any parsing failure lands here, including a missing title, amount or
            // strike_through_text key. The adapter is still set with whatever rows were added
            // before the failure.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        val adapter = BillingLineAdapter(
            mContext,
            R.layout.entry_billing_item, ArrayList(billingLineItems)
        )
        binding.listviewB2bordersummaryBillinglineitems.adapter = adapter
    }

    override fun setupLogic(view: View) {
        // A tap on any row within the list's bounds shows the paid-by label and closes the options
        // panel. The position does not change isCreditCard or the request body.
        binding.listviewB2bordersummaryPaymentslistview.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view1: View?, position: Int, id: Long ->
                if (position < (paymentFieldItems!!.size)) {
                    binding.textviewB2bordersummaryBillingmethod.text =
                        getString(R.string_2.b2b_paidby, summaryData!!.paidBy)
                    closeChangePayments()
                }
            }
        // Runs after setupVariables, so the total from the billing lines replaces the computed
        // price.
        setupBillingLineItems()
        binding.textviewB2bordersummaryChangepayments.setOnClickListener { _: View? -> changePayments() }
        binding.textviewB2bordersummaryContinuebutton.setOnClickListener { _: View? -> submitOrderSummary() }
        binding.imageviewB2bordersummaryClosebutton.setOnClickListener { _: View? -> closeChangePayments() }
    }

    /**
     * Builds the body first, then decides whether to send it. Company gives company; a payroll
     * session gives card when isCreditCard, else payroll; any other session gives card. For
     * example, a payroll session with isCreditCard false and no card still sends payroll, while a
     * card session with no card shows the alert.
     */
    private fun submitOrderSummary() {
        val json: String
        if (isCompanyPaid) {
            val orderSummaryParameters = OrderSummaryParameters()
            orderSummaryParameters.b2b_session_slot_ids = chosenSlots
            orderSummaryParameters.payment_method = "company"
            json = gson.toJson(orderSummaryParameters)
        } else if (hasPayrollDeduction) {
            if (isCreditCard) {
                val orderSummaryCCParameters = OrderSummaryCCParameters()
                orderSummaryCCParameters.b2b_session_slot_ids = chosenSlots
                orderSummaryCCParameters.payment_method = "credit_card"
                // Falls back to 0 when no default card id is available, so the Int field always
                // has a value.
                orderSummaryCCParameters.credit_card_id = CreditCard.getDefaultCreditCardId() ?: 0
                json = gson.toJson(orderSummaryCCParameters)
            } else {
                val orderSummaryParameters = OrderSummaryParameters()
                orderSummaryParameters.b2b_session_slot_ids = chosenSlots
                orderSummaryParameters.payment_method = "payroll"
                json = gson.toJson(orderSummaryParameters)
            }
        } else {
            val orderSummaryCCParameters = OrderSummaryCCParameters()
            orderSummaryCCParameters.b2b_session_slot_ids = chosenSlots
            orderSummaryCCParameters.payment_method = "credit_card"
            orderSummaryCCParameters.credit_card_id = CreditCard.getDefaultCreditCardId() ?: 0
            json = gson.toJson(orderSummaryCCParameters)
        }
        // Every method other than company and payroll proceeds only when a default card exists.
        // Otherwise the alert leads to the payments screen.
        if (isCompanyPaid) {
            finalizeBooking(json)
        } else if (CreditCard.hasDefaultCreditCard() || (hasPayrollDeduction && !isCreditCard)) {
            finalizeBooking(json)
        } else {
            // Confirming the alert opens the payments screen, the same as the change link.
            CustomAlertDialog(mContext!!, object : MessageCallback {
                override fun onConfirm() {
                    changePayments()
                }
            }).displayAlert(
                getString(R.string_2.title_sorry),
                "Please add a payment method first",
                getString(R.string_2.button_ok)
            )
        }
    }

    /**
     * Animates the continue button, shows the booking animation and sends the order
     */
    private fun finalizeBooking(jsonString: String) {
        // The steps run in a chain: the width animation's end starts the scale, and the scale's
        // end opens the Lottie dialog and sends the PUT. So the request always goes out after both
        // button animations.
        binding.textviewB2bordersummaryContinuebutton.elevation = 2f
        binding.textviewB2bordersummaryContinuebutton.startWidthAnimation(object :
            AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.textviewB2bordersummaryContinuebutton.startScaleAnimation(object :
                    Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // Wait 0.5 seconds before changing the background color
                        Handler().postDelayed({
                            // Change background color to middle color
                            binding.textviewB2bordersummaryContinuebutton.backgroundTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        mContext!!,
                                        R.color.middle
                                    )
                                )
                        }, 500L)

                        // Change background color to end color
                        Handler().postDelayed({
                            binding.textviewB2bordersummaryContinuebutton.backgroundTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(mContext!!, R.color.end))
                        }, 600L)
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Once scaling ends, the button tint is set to white.
                        binding.textviewB2bordersummaryContinuebutton.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(mContext!!, R.color.white))

                        //when finished the first call to API & lottie is called
                        lottieFinalAnimationDialog = LottieDialog(mContext, Util.getTheme(requireActivity()) )
                        // Loops the request animation, with 3000 passed, until it stops. The stop
                        // callback is where the handshake with the response happens.
                        lottieFinalAnimationDialog!!.loopLottieList(3000, LottieDialog.Type.REQUEST, object : LottieDialog.OnAnimationStartListener {
                            override fun onAnimationStart() {
                            }
                        }, object : LottieDialog.OnAnimationStopEndListener {
                            override fun onAnimationStopEnd() {
                                // Records that the loop finished. If the response already came,
                                // the final animation plays at once; otherwise the lambda stored
                                // below plays it when onOperationComplete runs.
                                onAnimationFinishedFirst = true
                                //then continue the flow
                                if (onAPIEndedAnimationFlag) {
                                    // The response came first, so finalSentBundle is already
                                    // filled.
                                    lottieFinalAnimationDialog!!.showFinalLottie(3000, LottieDialog.Type.REQUEST, object : Animation.AnimationListener{
                                        override fun onAnimationStart(animation: Animation?) {
                                        }

                                        override fun onAnimationEnd(animation: Animation?) {
                                            lottieFinalAnimationDialog!!.pauseAnimation()
                                            CLog.out.println("FINAL ANIMATION ENDED - API ENDED")
                                            // After dismissing, the back stack is cleared and
                                            // appointment details opens with the bundle that
                                            // onOperationComplete filled.
                                            lottieFinalAnimationDialog!!.dismissDialog()
                                            //finish and go to the next fragment
                                            EventBus.getDefault().post(
                                                Event_ClearBackStackOpenFragmentBundle(
                                                    R.id.framelayout_mainactivity_maincontainer,
                                                    AppointmentDetailsFragment(),
                                                    "appointment_details",
                                                    R.anim.enter_from_right,
                                                    R.anim.exit_to_right, finalSentBundle!!
                                                )
                                            )
                                        }

                                        override fun onAnimationRepeat(animation: Animation?) {
                                        }
                                    })
                                }

                                // If the API hasn't finished yet, show the final animation once it does
                                callFinalLottieAnimation {
                                    // option after the api is already finished
                                    lottieFinalAnimationDialog!!.showFinalLottie(3000, LottieDialog.Type.REQUEST, object : Animation.AnimationListener{
                                        override fun onAnimationStart(animation: Animation?) {
                                        }

                                        // Same ending as the response-first path, run from
                                        // onOperationComplete through onApiEnded.
                                        override fun onAnimationEnd(animation: Animation?) {
                                            lottieFinalAnimationDialog!!.pauseAnimation()
                                            CLog.out.println("FINAL ANIMATION ENDED - API ENDED")
                                            lottieFinalAnimationDialog!!.dismissDialog()
                                            //finish and go to the next fragment
                                            EventBus.getDefault().post(
                                                Event_ClearBackStackOpenFragmentBundle(
                                                    R.id.framelayout_mainactivity_maincontainer,
                                                    AppointmentDetailsFragment(),
                                                    "appointment_details",
                                                    R.anim.enter_from_right,
                                                    R.anim.exit_to_right, finalSentBundle!!
                                                )
                                            )

                                        }

                                        override fun onAnimationRepeat(animation: Animation?) {
                                        }
                                    })
                                }
                                // The lambda is stored on both paths. It runs only if
                                // onOperationComplete has not yet checked
                                // onAnimationFinishedFirst, so a single response plays the final
                                // animation once.
                                lottieFinalAnimationDialog!!.show()
                            }

                        })
                        // The looping dialog is shown before the request is sent.
                        lottieFinalAnimationDialog!!.show()

                        //api
                        val path = "api/b2b_appointments/$appointmentID/b2b_sessions/$b2bSessionID"
                        // Path built from the ids parsed in setupVariables; for example, ids 12
                        // and 34 give api/b2b_appointments/12/b2b_sessions/34.
                        submitOrderSummary.putWebAPI(jsonString, path)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        })
    }

    /**
     * Created in finalizeBooking. It is dismissed either by the final animation or by a failed
     * request.
     */
    private var lottieFinalAnimationDialog: LottieDialog? = null
    /**
     * The fragment's own arguments bundle, given the booked slot and state on success and then
     * passed to AppointmentDetailsFragment.
     */
    private var finalSentBundle: Bundle? = null
    /**
     * Does not run the lambda. It only stores it for onOperationComplete, replacing any earlier
     * one.
     */
    fun callFinalLottieAnimation(onApiEnded: () -> Unit) {
        this.onApiEnded = onApiEnded
    }

    private fun changePayments() {
        // Sets the inherited destination value before opening the payments screen.
        destination = "b2bOrderSummary"
        val bundle = Bundle()
        // Tells PaymentsFragment it was opened from this summary and whether the session allows
        // payroll deduction.
        bundle.putBoolean("b2bOrderSummary", true)
        bundle.putBoolean("payrollDeduction", summaryData!!.isPayrollDeducted)
        pushToBackStack(
            R.id.framelayout_mainactivity_maincontainer,
            PaymentsFragment(),
            "payments",
            R.anim.enter_from_bottom,
            R.anim.exit_to_bottom, bundle
        )
    }

    private fun closeChangePayments() {
        // Passes false to setBackLockStatus, then hides the payment options panel and its close
        // button.
        setBackLockStatus(false)
        binding.relativelayoutB2bordersummaryPaymentoptions.visibility = GONE
        binding.imageviewB2bordersummaryClosebutton.visibility = GONE
    }

    /**
     * Gson writes field names as JSON keys, so these snake_case names are the body keys, for
     * example {"payment_method":"payroll","b2b_session_slot_ids":[5,6]}.
     */
    inner class OrderSummaryParameters {
        var payment_method: String? = null
        var b2b_session_slot_ids: IntArray? = null
    }

    /**
     * Same as the class above plus credit_card_id, which holds 0 when no default card id was
     * available.
     */
    inner class OrderSummaryCCParameters {
        var payment_method: String? = null
        var b2b_session_slot_ids: IntArray? = null
        var credit_card_id = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding access throws until onCreateView runs again.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Handles the PUT result. Both paths assume finalizeBooking has already created the Lottie
     * dialog.
     */
    protected inner class OrderSummaryCallback : CallbackInterface<JsonObject?> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            // The looping dialog is closed before the alert so the error is visible.
            lottieFinalAnimationDialog!!.dismissDialog()
            CustomAlertDialog(mContext!!, object : MessageCallback {
                override fun onConfirm() {
                    // Confirming pops two back stack entries.
                    popBackStack()
                    popBackStack()
                }
            }).displayAlert(title, message, getString(R.string_2.button_ok))
        }

        override fun onOperationComplete(response: JsonObject?) {
            //after the api is finished store the session slot in the bundle and continue the animation flow
            val gson = Gson()
            // A local Gson parses the b2b_session_slot object; a missing key or a null response
            // throws here.
            val typeToken = object : TypeToken<AppointmentB2BSessionSlot?>() {}.type
            val b2bSessionSlot = gson.fromJson<AppointmentB2BSessionSlot>(
                response!!["b2b_session_slot"].asJsonObject,
                typeToken
            )
            // Reuses the fragment's own arguments bundle, so the slot and state are also visible
            // through getArguments.
            finalSentBundle = getArguments()!!
            finalSentBundle!!.putParcelable("b2bSessionSlot", b2bSessionSlot)
            finalSentBundle!!.putString("state", "b2b upcoming")
            // Marks the response as arrived. If the loop has already stopped, the stored lambda
            // plays the final animation now; otherwise the loop's stop callback will see this
            // flag.
            onAPIEndedAnimationFlag = true
            if (onAnimationFinishedFirst) {
                onApiEnded?.invoke()
            }
        }
    }
}
