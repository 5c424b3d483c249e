/*
 * Shows and submits the confirmation step for rescheduling an appointment, driven by a cart passed
 * in the fragment arguments and a reschedule_type of find_a_new_provider, response or ic_block.
 * onViewCreated runs injection, then setupVariables, setupUI and setupLogic in that order: the
 * first reads arguments and fees, the second fills text and picks which view groups show for the
 * type, and the third wires the click handlers. A confirm click goes through
 * makeRescheduleAPICall, which builds a request for the type, and the server reply comes back
 * through RescheduleUpcomingAppointmentCallback into showSuccessLottie or showFailedLottie. Card
 * changes arrive as EventBus events while the screen is resumed, and the Done button posts refresh
 * and navigation events.
 */
package com.evlania.client.fragments.cancellationandreschedule

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.callbacks.PhoneBridgeCallbacks
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.databinding.FragmentRescheduleConfirmationBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.creditcard.PaymentsFragment
import com.evlania.client.fragments.inbox.InboxContainer
import com.evlania.client.fragments.selfserve.v1.RescheduleDatePickerContainerFragment
import com.evlania.client.fragments.sharedcomponents.InfoPopupFragment
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.sharedcomponents.InfoPopup
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorDialog
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import java.text.DecimalFormat
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * State lives in fields: the fee amounts, chosen card, parsed dates and the last submission type
 * are read both by the UI setup and by the request builder, so they must be set before any click
 * handler runs.
 */
class RescheduleConfirmationScreen : BaseFragment(), FragmentHelperInterface {

    /**
     * Sends every reschedule, accept and reject request; its callback is set once in
     * setupVariables to RescheduleUpcomingAppointmentCallback, so all of those replies land in the
     * same handler.
     */
    @Inject
    lateinit var mRescheduleProcessor: GeneralAPIHelper

    /**
     * Used only for phone bridge calls; makePhoneBridgeConnection replaces its callback before
     * each request, so the reply handler matches the last phone button pressed.
     */
    @Inject
    lateinit var mAuthProcessorPhoneBridge: GeneralAPIHelper
    private var _binding: FragmentRescheduleConfirmationBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, which is why the network callbacks check
     * _binding for null before they touch views.
     */
    private val binding get() = _binding!!
    private var mNewCart: NewCart? = null
    private var newDateTime: DateTime? = null
    private var oldDateTime: DateTime? = null
    /**
     * The hh and a fields give a 12-hour clock, so 14:30 prints as "02:30 PM" after the short day
     * and month names and the literal word at.
     */
    private var displayTimeFormat: DateTimeFormatter =
        DateTimeFormat.forPattern("E, MMM dd 'at' hh:mm a")
    /**
     * Late reschedule fee in the cart's currency, loaded in setupVariables; it stays 0 while the
     * cart waits on a client response to a pro's request, and any value above 0 shows the total
     * group and the late fee line.
     */
    private var lateFee = 0.0f
    /**
     * Comes only from the high_demand_fee argument; the request bodies include it only when it is
     * above 0.
     */
    private var highDemandFee = 0.0f
    /**
     * Selects the branch in nearly every method here; a value other than find_a_new_provider,
     * response or ic_block gets no action buttons wired in setupLogic and no request from
     * makeRescheduleAPICall.
     */
    private var rescheduleType: String? = null
    /**
     * Set from the default card in setupUI and again on EVENT_SET_PAYMENT; it stays null when no
     * default card exists, and then the ic_block request carries no credit_card_id.
     */
    private var creditCardID: Int? = null
    /**
     * Records which action was confirmed (find_a_new_provider, accept or reject), so a retry from
     * the failure panel and the success title use the same choice.
     */
    private var submissiontype: String = ""
    /**
     * Date and time text from the arguments, read only when the type is not response; they are
     * joined with a space and parsed as "yyyy-MM-dd HH:mm", and find_a_new_provider sends them
     * back unchanged.
     */
    private var sessionDate: String? = null
    private var sessionTime: String? = null
    /**
     * True when the old and new times fall on the same calendar day; it is only computed in the
     * response branch of setupUI, so the other types always report false to Tracking.
     */
    private var analyticsSameDay = false
    private var mErrorDialog: ErrorDialog? = null
    private var progressDialog: CustomProgressDialog? = null

    /**
     * Refreshes the card label and creditCardID when an EVENT_SET_PAYMENT action is posted; every
     * other action is ignored.
     */
    @Subscribe
    @SuppressWarnings("unused,EventBusJava")
    fun onEventMainThread(actions: Eventbus_Actions) {
        when (actions.action) {
            Actions.EVENT_SET_PAYMENT -> {
                if (CreditCard.hasDefaultCreditCard()) {
                    binding.textviewConfirmrescheduleLastfourdigits.text =
                        CreditCard.getDefaultCreditCard()?.type + " " + CreditCard.getDefaultCreditCard()?.last4
                    creditCardID = CreditCard.getDefaultCreditCardId()
                } else {
                    binding.textviewConfirmrescheduleLastfourdigits.text =
                        getString(R.string.all_nopaymentcardselected)
                }
            }
            else -> {}
        }
    }

    /**
     * Registers for EventBus only while resumed and unregisters in onPause, so payment events are
     * delivered to this instance only between those two calls.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentRescheduleConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; callback code that may
        // run later has to check _binding first.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // Order matters: setupUI reads the type and fees loaded by setupVariables, and
        // setupLogic's response tracking reads the analyticsSameDay value computed in setupUI.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        showInvisibleProgressDialogTimed(500)
        // Tapping the background hides the keyboard that the reschedule reason field may have
        // opened.
        view.setOnClickListener {
            hideSoftKeyboard(mActivity!!)
        }
    }

    override fun setupVariables(view: View) {

        // requireArguments throws if the fragment was created without arguments; a missing newCart
        // key leaves mNewCart null, and the mNewCart!! calls in the tracking code would then
        // throw.
        mNewCart = requireArguments().getParcelable("newCart")
        rescheduleType = requireArguments().getString("reschedule_type")
        // A response takes its new time from the cart's booking options, so session date and time
        // are only read for the other types.
        if (rescheduleType != "response") {
            sessionDate = requireArguments().getString("sessionDate")
            sessionTime = requireArguments().getString("sessionTime")
        }
        // Both conditions must hold to skip the fees; a response whose tracker shows any other
        // pendingResponse value still loads them.
        if (rescheduleType == "response" && (mNewCart?.infoFields?.tracker?.pendingResponse != null &&
                    mNewCart?.infoFields?.tracker?.pendingResponse == "client_reschedule_response_required")
        ) {
            // Fees are not loaded while a response to the pro's request is required
        } else {
            // Without the key, highDemandFee keeps its 0 default.
            if (requireArguments().containsKey("high_demand_fee")) {
                highDemandFee = requireArguments().getFloat("high_demand_fee")
            }
            // The fee amount is converted to a Float; a null anywhere along the chain, such as a
            // cart with no reschedule fee, gives 0.
            lateFee = mNewCart?.displayHelpers?.v0?.fees?.reschedule?.amount?.toFloat() ?: 0.0f
        }
        mErrorDialog = ErrorDialog(mContext!!)
        progressDialog = CustomProgressDialog(mContext)
        // Registered once here; every later call on mRescheduleProcessor reports to this inner
        // callback, which reads the fragment's binding and fields.
        mRescheduleProcessor.setCallback(mContext, RescheduleUpcomingAppointmentCallback(), false)
        CLog.out.println("-- Set reschedule_confirmation_screen_back_trigger")
        // destination is a BaseFragment field; this class sets it to this value here, to
        // "reschedule" before opening payments, and to an empty string when the close button pops
        // the screen.
        destination = "reschedule_confirmation_screen_back_trigger"
    }

    /**
     * Fills the card label, new and old dates and description, then shows or hides groups and sets
     * titles and button styles per rescheduleType, ending with the reason field watcher and a
     * final fee check.
     */
    override fun setupUI(view: View) {
        // Same card label as the EVENT_SET_PAYMENT handler, built from the brand and last-four
        // helpers; with no default card creditCardID stays null.
        if (CreditCard.hasDefaultCreditCard()) {
            binding.textviewConfirmrescheduleLastfourdigits.text =
                CreditCard.getDefaultCreditCard()?.defaultCreditCardBrand + " " + CreditCard.getDefaultCreditCardLastFour()
            creditCardID = CreditCard.getDefaultCreditCardId()
        } else {
            binding.textviewConfirmrescheduleLastfourdigits.text =
                getString(R.string.all_nopaymentcardselected)
        }
        when (rescheduleType) {
            "find_a_new_provider" -> {
                // parseDateTime throws on text that does not match the pattern, so sessionDate and
                // sessionTime must both be present; the parsed value is kept in newDateTime as a
                // side effect of building the label.
                val string = "New date: ${
                    DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").parseDateTime(sessionDate + " " + sessionTime)
                        ?.let {
                            newDateTime = it
                            displayTimeFormat.print(
                                it
                            )
                        }
                }"
                binding.textviewConfirmrescheduleNewdatetime.text = string

            }
            "response" -> {

                // With more than one booking option the user picks one later, so no single new
                // time is shown and newDateTime stays null.
                if ((mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.size ?: 0) > 1) {
                    binding.textviewConfirmrescheduleNewdatetime.text =
                        getString(R.string.reschedule_multipletimesavailable)
                } else {
                    // With a single option its start time becomes newDateTime, used for the label
                    // and the same-day check.
                    newDateTime =
                        mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.get(
                            0
                        )?.startTimeDate
                    val string = "New date: ${
                        displayTimeFormat.print(
                            newDateTime
                        )
                    }"
                    binding.textviewConfirmrescheduleNewdatetime.text = string
                }

            }
            else -> {

                // Every other type, including ic_block, parses the argument date and time the same
                // way as find_a_new_provider; ic_block later sends this newDateTime in its
                // request.
                val string = "New date: ${
                    DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").parseDateTime(sessionDate + " " + sessionTime)
                        ?.let {
                            newDateTime = it
                            displayTimeFormat.print(
                                it
                            )
                        }
                }"
                binding.textviewConfirmrescheduleNewdatetime.text = string

            }
        }

        // Joda's print treats a null instant as the current time, so a cart without a parsed start
        // time shows the present moment as the old date.
        oldDateTime = mNewCart?.displayHelpers?.v0?.time?.getParsedStartTime()
        binding.textviewConfirmrescheduleOlddatetime.text =
            displayTimeFormat.print(oldDateTime)
        binding.textviewConfirmrescheduleAppointmentdetailsdescription.text =
            mNewCart?.displayHelpers?.v0?.getDetailsDescription()
        // Each branch decides which of the four groups (need to know, message from, why
        // reschedule, total) show and how the two call-to-action buttons look; an unmatched type
        // leaves the layout's defaults.
        when (rescheduleType) {
            "find_a_new_provider" -> {
                // Arguments in order: screen name, cart, same-day flag, whether block_type is
                // book_now, whether a late fee applies, a sixth flag that is true only for
                // find_a_new_provider, and whether a high demand fee applies.
                Tracking.Appointments.appointmentRescheduleReview(
                    "fragment_confirm_reschedule",
                    mNewCart!!,
                    analyticsSameDay,
                    false,
                    lateFee > 0.0,
                    true,
                    highDemandFee > 0.0
                )
                setNeedToKnowGroup(true)
                setMessageFromGroup(false)
                setWhyRescheduleGroup(false)
                setTotalGroup(false)
                binding.confirmrescheduleTitle.text =
                    getString(R.string.reschedule_confirm_changes_title)
                binding.textviewConfirmrescheduleBottomdisclaimer.visibility = View.GONE
                binding.textviewConfirmrescheduleCtabuttontop.visibility = View.GONE
                binding.textviewConfirmrescheduleCtabuttonbottom.text =
                    getString(R.string.button_reschedule)
                binding.textviewConfirmrescheduleCtabuttonbottom.visibility = View.VISIBLE
                binding.textviewConfirmrescheduleCtabuttonbottom.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
                binding.textviewConfirmrescheduleCtabuttonbottom.setTextColor(
                    Util.getColorByAttributeId(
                        requireContext(),
                        R.attr.sootheLightTextColor
                    )
                )
            }
            "response" -> {
                // Compares the start of each day, so the time of day is ignored: 09:00 and 21:00
                // on one day give true, while 23:30 and 00:15 the next day give false; a missing
                // side gives false.
                analyticsSameDay = if (newDateTime != null && oldDateTime != null) {
                    newDateTime!!.withTimeAtStartOfDay()
                        .isEqual(oldDateTime!!.withTimeAtStartOfDay())
                } else {
                    false
                }
                Tracking.Appointments.appointmentRescheduleReview(
                    "fragment_confirm_reschedule",
                    mNewCart!!,
                    analyticsSameDay,
                    false,
                    lateFee > 0.0,
                    false,
                    highDemandFee > 0.0
                )
                setNeedToKnowGroup(false)
                setMessageFromGroup(true)
                setWhyRescheduleGroup(false)
                setTotalGroup(false)
                // Holds the first cart product's pro first name for the contact, message, call and
                // text labels below.
                var string = mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName
                binding.textviewConfirmrescheduleMessagefromdescription.text =
                    "\"" + mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.message + "\""
                binding.confirmrescheduleTitle.text =
                    mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName + " requested to reschedule"
                binding.textviewConfirmrescheduleContacttherapist.text =
                    getString(R.string.button_contacttherapist_, string)
                binding.textviewConfirmrescheduleBottomdisclaimer.visibility = View.GONE
                binding.textviewConfirmrescheduleCtabuttontop.visibility = View.VISIBLE
                binding.textviewConfirmrescheduleCtabuttonbottom.visibility = View.VISIBLE
                binding.textviewConfirmrescheduleCtabuttontop.text = getString(R.string.button_decline)
                // Uses the same option count as the new date label: several options give the
                // button_viewtimes label and a single one gives button_accept.
                if ((mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.size ?: 0) > 1) {
                    binding.textviewConfirmrescheduleCtabuttonbottom.text =
                        getString(R.string.button_viewtimes)
                } else {
                    binding.textviewConfirmrescheduleCtabuttonbottom.text =
                        getString(R.string.button_accept)
                }
                binding.textviewConfirmrescheduleMessagefromtitle.text =
                    getString(R.string.reschedule_messagefrom_, string)
                binding.textviewConfirmrescheduleContacttherapisttitle.text =
                    getString(R.string.button_contacttherapist_, string)
                binding.textviewConfirmrescheduleCalltherapist.text =
                    getString(R.string.call_therapist_, string)
                binding.textviewConfirmrescheduleTexttherapist.text =
                    getString(R.string.text_therapist_, string)
                // Opens the inbox with the current user followed by each cart product's pro id,
                // using -1 for a pro without an id; a user 7 with one pro 12 gives [7, 12].
                // click_source is stored before the navigation event is posted.
                binding.textviewConfirmrescheduleContacttherapist.setOnClickListener {
                    val participantsList: ArrayList<Int> = ArrayList()
                    participantsList.add(User.getCurrentUserId())
                    mNewCart?.displayHelpers?.v0?.cartProducts?.let {
                        for (product in it) {
                            if (product?.pro != null) {
                                participantsList.add(product.pro?.id ?: -1)
                            }
                        }
                    }
                    val bundle = Bundle()
                    bundle.putIntegerArrayList("participantsList", participantsList)
                    SootheApplication.putValue("click_source", "pro_reschedule_request")
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            InboxContainer(),
                            "inboxContainer",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right,
                            bundle
                        )
                    )
                }
                binding.textviewConfirmrescheduleCtabuttonbottom.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
                binding.textviewConfirmrescheduleCtabuttonbottom.setTextColor(
                    Util.getColorByAttributeId(
                        requireContext(),
                        R.attr.sootheLightTextColor
                    )
                )

            }
            "ic_block" -> {
                // For ic_block the reason field shows and the bottom button starts gray; the text
                // watcher below switches it to the primary style once text is typed.
                setNeedToKnowGroup(false)
                setMessageFromGroup(false)
                setWhyRescheduleGroup(true)

                binding.textviewConfirmrescheduleWhyreschedule.text =
                    getString(
                        R.string.title_let_knowwhyyouneedtoreschedule,
                        mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName
                    )
                binding.textviewConfirmrescheduleBottomdisclaimer.text =
                    getString(
                        R.string.reschedule_disclaimer,
                        mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName
                    )

                binding.textviewConfirmrescheduleCtabuttontop.visibility = View.GONE
                // A block_type of book_now changes the button label and the tracking flag and
                // makes the request instant; any other value, including a missing key, is treated
                // as a request sent to the pro.
                val blocktype = requireArguments().getString("block_type")
                binding.textviewConfirmrescheduleCtabuttonbottom.text =
                    getString(
                        if (blocktype == "book_now") R.string.button_rescheduleinstantly else R.string.button_sendreschedulerequest
                    )
                Tracking.Appointments.appointmentRescheduleReview(
                    "fragment_confirm_reschedule",
                    mNewCart!!,
                    analyticsSameDay,
                    blocktype == "book_now",
                    lateFee > 0.0,
                    false,
                    highDemandFee > 0.0
                )
                binding.textviewConfirmrescheduleCtabuttonbottom.visibility = View.VISIBLE
                binding.textviewConfirmrescheduleCtabuttonbottom.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)
                binding.textviewConfirmrescheduleCtabuttonbottom.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_400)
                )
                // With any fee the total group shows, and setTotalGroup(true) clears the bottom
                // button text set just above.
                if (lateFee > 0.0 || highDemandFee > 0.0) {
                    setTotalGroup(true)
                } else
                    setTotalGroup(false)

            }
        }
        // The watcher is added for every type, but the reason field is only visible for ic_block;
        // it recolors the bottom button and the Sendrequest and Price labels.
        binding.edittextConfirmrescheduleWhytext.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // before and count describe only the changed span. A pure insertion (before == 0)
                // switches to the primary style and a pure deletion (count == 0) that empties the
                // field switches back to gray. A replacement that both removes and adds characters leaves the style
                // unchanged.
                if (before == 0 && count > 0) {
                    binding.textviewConfirmrescheduleCtabuttonbottom.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
                    binding.textviewConfirmrescheduleCtabuttonbottom.setTextColor(
                        Util.getColorByAttributeId(
                            requireContext(),
                            R.attr.sootheLightTextColor
                        )
                    )
                    binding.textviewConfirmrescheduleSendrequest.setTextColor(
                        Util.getColorByAttributeId(
                            requireContext(),
                            R.attr.sootheLightTextColor
                        )
                    )
                    binding.textviewConfirmreschedulePrice.setTextColor(
                        Util.getColorByAttributeId(
                            requireContext(),
                            R.attr.sootheLightTextColor
                        )
                    )
                    binding.textviewConfirmrescheduleSendrequest.setTextColor(
                        Util.getColorByAttributeId(
                            requireContext(),
                            R.attr.sootheLightTextColor
                        )
                    )
                    binding.textviewConfirmreschedulePrice.setTextColor(
                        Util.getColorByAttributeId(
                            requireContext(),
                            R.attr.sootheLightTextColor
                        )
                    )

                } else if (before > 0 && count == 0 && s.isNullOrEmpty()) {
                    binding.textviewConfirmrescheduleCtabuttonbottom.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)
                    binding.textviewConfirmrescheduleCtabuttonbottom.setTextColor(
                        ContextCompat.getColor(requireContext(),
                            R.color.gray_400)
                    )
                    binding.textviewConfirmrescheduleSendrequest.setTextColor(
                        ContextCompat.getColor(requireContext(),
                            R.color.gray_400)
                    )
                    binding.textviewConfirmreschedulePrice.setTextColor(
                        ContextCompat.getColor(requireContext(),
                            R.color.gray_400)
                    )
                    binding.textviewConfirmrescheduleSendrequest.setTextColor(
                        ContextCompat.getColor(requireContext(),
                            R.color.gray_400)
                    )
                    binding.textviewConfirmreschedulePrice.setTextColor(
                        ContextCompat.getColor(requireContext(),
                            R.color.gray_400)
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Runs after the type branches, so for find_a_new_provider or response a fee above 0
        // overrides their setTotalGroup(false); lateFee 10 with find_a_new_provider shows the
        // total group and clears the button_reschedule text.
        if (highDemandFee > 0 || lateFee > 0) {
            setTotalGroup(true)
        }
    }

    /**
     * Opens PaymentsFragment with reschedule set to true and sets destination to "reschedule";
     * reached from the card label, the total arrow and the expired card alert.
     */
    internal fun loadPayments() {
        destination = "reschedule"
        val bundle = Bundle()
        bundle.putBoolean("reschedule", true)
        pushToBackStack(
            R.id.framelayout_mainactivity_maincontainer,
            PaymentsFragment(),
            "payments",
            R.anim.enter_from_bottom,
            R.anim.exit_to_bottom,
            bundle
        )
    }

    /**
     * Each of these set helpers toggles a fixed group of views between VISIBLE and GONE, and GONE
     * also removes them from layout space.
     */
    private fun setNeedToKnowGroup(visibile: Boolean) {
        binding.textviewConfirmrescheduleNeedtoknowtitle.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.imageviewConfirmrescheduleNeedtoknowicon.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.textviewConfirmrescheduleNeedtoknowdescription.visibility =
            if (visibile) View.VISIBLE else View.GONE
    }

    private fun setMessageFromGroup(visibile: Boolean) {
        binding.textviewConfirmrescheduleMessagefromtitle.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.imageviewConfirmrescheduleMessagefromicon.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.textviewConfirmrescheduleMessagefromdescription.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.textviewConfirmrescheduleContacttherapist.visibility =
            if (visibile) View.VISIBLE else View.GONE
    }

    private fun setWhyRescheduleGroup(visibile: Boolean) {
        binding.textviewConfirmrescheduleWhyreschedule.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.edittextConfirmrescheduleWhytext.visibility =
            if (visibile) View.VISIBLE else View.GONE
    }

    /**
     * Besides visibility, this restyles the bottom button by type: primary for find_a_new_provider
     * and response, gray for any other type, which stays gray until the reason watcher recolors
     * it. When showing, it clears the button text and fills the fee lines and the total.
     */
    private fun setTotalGroup(visibile: Boolean) {
        binding.textviewConfirmrescheduleTotaltitle.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.imageviewConfirmrescheduleTotalinfo.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.imageviewConfirmrescheduleTotalicon.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.textviewConfirmrescheduleLatereschedule.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.textviewConfirmreschedulePriceadjustment.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.imageviewConfirmrescheduleTotalarrow.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.textviewConfirmrescheduleLastfourdigits.visibility =
            if (visibile) View.VISIBLE else View.GONE
        // Without braces only the next line is conditional, so the button text is cleared only
        // when the group is shown.
        if (visibile)
            binding.textviewConfirmrescheduleCtabuttonbottom.text = ""
        binding.textviewConfirmrescheduleSendrequest.visibility =
            if (visibile) View.VISIBLE else View.GONE
        binding.textviewConfirmreschedulePrice.visibility =
            if (visibile) View.VISIBLE else View.GONE
        if (rescheduleType == "find_a_new_provider" || rescheduleType == "response") {
            binding.textviewConfirmrescheduleCtabuttonbottom.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
            binding.textviewConfirmrescheduleSendrequest.setTextColor(
                Util.getColorByAttributeId(
                    requireContext(),
                    R.attr.sootheLightTextColor
                )
            )
            binding.textviewConfirmreschedulePrice.setTextColor(
                Util.getColorByAttributeId(
                    requireContext(),
                    R.attr.sootheLightTextColor
                )
            )
        } else {
            binding.textviewConfirmrescheduleCtabuttonbottom.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)
            binding.textviewConfirmrescheduleSendrequest.setTextColor(
                ContextCompat.getColor(requireContext(),
                    R.color.gray_400)
            )
            binding.textviewConfirmreschedulePrice.setTextColor(
                ContextCompat.getColor(requireContext(),
                    R.color.gray_400)
            )
        }
        if (visibile) {
            if (highDemandFee > 0) {
                // "##.00" always prints two decimals but requires no integer digit, so 12.5 gives
                // "12.50" and 0.5 gives ".50"; the cart's currency symbol is put in front.
                val fee = DecimalFormat("##.00").format(highDemandFee)
                binding.textviewConfirmreschedulePriceadjustment.visibility = View.VISIBLE
                val string = "Price Adjustment: " + mNewCart?.displayHelpers?.v0?.currencySymbol + fee
                binding.textviewConfirmreschedulePriceadjustment.text = string
            } else {
                binding.textviewConfirmreschedulePriceadjustment.visibility = View.GONE
            }
            if (lateFee > 0.0) {
                val fee = DecimalFormat("##.00").format(lateFee)
                binding.textviewConfirmrescheduleLatereschedule.visibility = View.VISIBLE
                val string = "Late Reschedule: " + mNewCart?.displayHelpers?.v0?.currencySymbol + fee
                binding.textviewConfirmrescheduleLatereschedule.text = string
            } else {
                binding.textviewConfirmrescheduleLatereschedule.visibility = View.GONE
            }
            // The total is the sum of both fees: high demand 5 and late 10 give "15.00" after the
            // currency symbol.
            val fee = DecimalFormat("##.00").format(highDemandFee + lateFee)
            val string = mNewCart?.displayHelpers?.v0?.currencySymbol + fee
            binding.textviewConfirmreschedulePrice.text = string
        }
    }

    /**
     * isconnection true selects the call callback and false the text callback; the callback has to
     * be set before the POST so the reply goes to the matching handler.
     */
    private fun makePhoneBridgeConnection(
        isconnection: Boolean,
        cartId: Int,
        cartProductId: Int
    ) {
        if (isconnection) {
            mAuthProcessorPhoneBridge.setCallback(
                mContext,
                PhoneBridgeCallbacks.PhoneBridgeCallback(
                    "",
                    mContext!!,
                    mErrorDialog!!,
                    progressDialog!!
                ),
                false
            )
        } else {
            mAuthProcessorPhoneBridge.setCallback(
                mContext,
                PhoneBridgeCallbacks.PhoneBridgeTextCallback(
                    "",
                    mContext!!,
                    mErrorDialog!!,
                    progressDialog!!
                ),
                false
            )
        }
        // Cart 42 with product 7 gives "api/carts/42/cart_products/7/phone_bridge"; a missing id
        // arrives here as -1.
        val call =
            "api/carts/" + cartId + "/cart_products/" + cartProductId + "/phone_bridge"
        mAuthProcessorPhoneBridge.postWebNoParamsAPIString(call)

    }

    /**
     * Wires the close button, the per-type action buttons, the payment shortcuts, the fee info
     * popup and the phone bridge buttons; each confirm path sets submissiontype before calling
     * makeRescheduleAPICall.
     */
    override fun setupLogic(view: View) {
        // Closing records a dismiss and clears destination before popping the screen.
        binding.imageviewConfirmrescheduleClosebutton.setOnClickListener {
            Tracking.Appointments.rescheduleRequestDismiss("fragment_reschedule_confirmation")
            destination = ""
            popBackStack()
        }
        when (rescheduleType) {
            "find_a_new_provider" -> {
                binding.textviewConfirmrescheduleCtabuttonbottom.setOnClickListener {
                    submissiontype = "find_a_new_provider"
                    makeRescheduleAPICall()
                }
            }

            "response" -> {
                // Decline does not send anything yet: it shows the curtain and a final confirm
                // panel, where Finaldecline sends the reject and Finalcancel hides the panel
                // again.
                binding.textviewConfirmrescheduleCtabuttontop.setOnClickListener {
                    Tracking.Appointments.rescheduleRequestDecline(
                        "fragment_reschedule_confirmation",
                        (mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.size
                            ?: 0) > 1,
                        analyticsSameDay
                    )
                    binding.viewConfirmrescheduleCurtain.visibility = View.VISIBLE
                    binding.constraintlayoutConfirmrescheduleFinalconfirm.visibility =
                        View.VISIBLE

                }
                binding.textviewConfirmrescheduleFinalcancel.setOnClickListener {
                    binding.viewConfirmrescheduleCurtain.visibility = View.GONE
                    binding.constraintlayoutConfirmrescheduleFinalconfirm.visibility = View.GONE

                }
                binding.textviewConfirmrescheduleFinaldecline.setOnClickListener {
                    submissiontype = "reject"
                    makeRescheduleAPICall()
                }
                binding.textviewConfirmrescheduleFinalcontactpro.setOnClickListener {
                    val participantsList: ArrayList<Int> = ArrayList()
                    participantsList.add(User.getCurrentUserId())
                    mNewCart?.displayHelpers?.v0?.cartProducts?.let {
                        for (product in it) {
                            if (product?.pro != null) {
                                participantsList.add(product.pro?.id ?: -1)
                            }
                        }
                    }
                    val bundle = Bundle()
                    bundle.putIntegerArrayList("participantsList", participantsList)
                    SootheApplication.putValue("click_source", "pro_reschedule_request")
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            InboxContainer(),
                            "inboxContainer",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right,
                            bundle
                        )
                    )
                }
                // The view event fires once, while the handlers are set up, using the
                // analyticsSameDay value from setupUI.
                Tracking.Appointments.rescheduleRequestView(
                    "fragment_reschedule_confirmation",
                    (mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.size
                        ?: 0) > 1,
                    analyticsSameDay
                )
                // With several options the picker gets this fragment's own arguments bundle with
                // the options and the cart's v0 helper added, so it receives the original keys
                // plus these two; with one option the accept request is sent directly.
                binding.textviewConfirmrescheduleCtabuttonbottom.setOnClickListener {
                    if ((mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.size
                            ?: 0) > 1
                    ) {
                        requireArguments().putParcelableArrayList(
                            "reschedule_response",
                            mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions
                        )
                        requireArguments().putParcelable("cart", mNewCart?.displayHelpers?.v0)
                        EventBus.getDefault().post(
                            Event_PushToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                RescheduleDatePickerContainerFragment(),
                                "reschedule_response_datetimepicker",
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_bottom,
                                requireArguments()
                            )
                        )
                    } else {

                        Tracking.Appointments.rescheduleRequestAccept(
                            "fragment_reschedule_confirmation",
                            (mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.size
                                ?: 0) > 1,
                            analyticsSameDay
                        )
                        submissiontype = "accept"
                        makeRescheduleAPICall()
                    }
                }
            }
            "ic_block" -> {
                binding.textviewConfirmrescheduleCtabuttonbottom.setOnClickListener {
                    // An expired default card shows an alert whose confirm opens payments instead
                    // of sending; with no default card the comparison with true fails and the
                    // request is sent.
                    if (CreditCard.getDefaultCreditCard()?.isExpired == true) {
                        val customAlertDialog = CustomAlertDialog(mContext!!, object : MessageCallback {
                            override fun onConfirm() {
                                loadPayments()
                            }
                        })
                        customAlertDialog.displayAlert(
                            getString(R.string.title_alert),
                            getString(R.string.all_yourcardisexpired),
                            getString(R.string.button_ok)
                        )
                    } else {
                        submissiontype = "accept"
                        makeRescheduleAPICall()
                    }
                }
            }
        }
        binding.textviewConfirmrescheduleLastfourdigits.setOnClickListener {
            loadPayments()
        }
        binding.imageviewConfirmrescheduleTotalarrow.setOnClickListener {
            loadPayments()

        }

        // Builds a price adjustment entry when highDemandFee is above 0 and a late reschedule
        // entry when lateFee is above 0, then opens InfoPopupFragment with the list; with neither
        // fee the list is empty.
        binding.imageviewConfirmrescheduleTotalinfo.setOnClickListener {
            val popups: ArrayList<InfoPopup> = ArrayList()
            if (highDemandFee > 0) {
                popups.add(
                    InfoPopup(
                        "Price adjustment:",
                        getString(R.string.reschedule_highdemandfee_disclaimer),
                        null,
                        null
                    )
                )
            }
            if (lateFee > 0.0f) {
                // More than 120 minutes until the session gives "4", otherwise "2": 150 gives "4",
                // while 90 or a missing value, read as 0, gives "2"; the value fills the
                // disclaimer string with the percentage.
                val hours =
                    if ((mNewCart?.displayHelpers?.v0?.fees?.reschedule?.minsUntilSession
                            ?: 0) > 120
                    ) "4" else "2"
                var feeAmountPCT = mNewCart?.displayHelpers?.v0?.fees?.reschedule?.amountPCT
                // Drops the ".0" of a whole percentage, e.g. 50.0 becomes "50%", while 10.05 stays "10.05%".
                // A missing amount gives "null%".
                val fee = "${feeAmountPCT.toString().removeSuffix(".0")}%"

                popups.add(
                    InfoPopup(
                        "Late Reschedule:",
                        getString(
                            R.string.reschedule_latereschedule_disclaimer,
                            fee,
                            hours
                        ),
                        "See Policy",
                        "https://www.company.example/cancellation/"
                    )
                )
            }

            val bundle = Bundle()
            bundle.putParcelableArrayList("info_popup_list", popups)
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    InfoPopupFragment(),
                    "info_popup",
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom,
                    bundle
                )
            )

        }

        // Hides the phone bridge panel; the shared curtain is hidden only when the decline confirm
        // panel is not also showing, so closing one overlay does not uncover the other.
        binding.textviewConfirmrescheduleCancelphonebridge.setOnClickListener {
            binding.textviewConfirmrescheduleCancelphonebridge.visibility = View.GONE
            binding.constraintlayoutConfirmreschedulePhonebridgecontainer.visibility = View.GONE
            if (binding.constraintlayoutConfirmrescheduleFinalconfirm.visibility == View.GONE) {
                binding.viewConfirmrescheduleCurtain.visibility = View.GONE
            }
        }
        // Both phone buttons target the first cart product; -1 replaces a missing cart or product
        // id.
        binding.textviewConfirmrescheduleCalltherapist.setOnClickListener {
            val cartid = mNewCart?.id ?: -1
            makePhoneBridgeConnection(
                true,
                cartid,
                mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id ?: -1
            )
        }
        binding.textviewConfirmrescheduleTexttherapist.setOnClickListener {
            val cartid = mNewCart?.id ?: -1
            makePhoneBridgeConnection(
                false,
                cartid,
                mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id ?: -1
            )
        }
    }

    /**
     * Builds and posts the request for the current type and submissiontype; the progress dialog is
     * shown before each post and dismissed by the callback, and an unmatched type sends nothing.
     */
    private fun makeRescheduleAPICall() {
        when (rescheduleType) {
            "find_a_new_provider" -> {
                // The date and time go back in the text form they arrived in, with lateFee as the
                // quoted fee; gson and JsonParser turn the object into the JSON string that is
                // posted.
                var rescheduleParams = RescheduleParams()
                rescheduleParams.quoted_fee = lateFee.toDouble()
                rescheduleParams.session_date = sessionDate
                rescheduleParams.session_time = sessionTime
                showProgressDialog()
                val jObj = JsonParser.parseString(gson.toJson(rescheduleParams)).asJsonObject
                mRescheduleProcessor.postWebAPI(
                    jObj.toString(),
                    "cart",
                    "api/carts/" + mNewCart!!.id + "/reschedule"
                )
            }
            "response" -> {
                // Accept sends the first booking option's start time under cart_product.datetime,
                // the late fee always and the high demand fee only above 0; both fees at 0 give
                // late_reschedule_fee 0 and no high_demand_fee key.
                if (submissiontype == "accept") {
                    showProgressDialog()

                    val json = JsonObject()
                    val rescheduleObject = JsonObject()
                    rescheduleObject.addProperty(
                        "datetime",
                        mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.get(
                        0)?.startTime
                    )
                    json.add("cart_product", rescheduleObject)
                    json.addProperty("late_reschedule_fee", lateFee)
                    if (highDemandFee > 0) {
                        json.addProperty("high_demand_fee", highDemandFee)
                    }
                    mRescheduleProcessor.postWebAPI(
                        json.toString(),
                        "api/cart_products/" +
                                "${mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id}/reschedule/accept"
                    )
                } else {
                    // Any submissiontype other than accept, which here is reject from the final
                    // decline button, posts to the reject endpoint with no body.
                    showProgressDialog()
                    mRescheduleProcessor.postWebNoParamsAPIString(
                        "api/cart_products/" +
                                "${mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id}/reschedule/reject"
                    )
                }
            }
            "ic_block" -> {
                run {
                    // An empty reason only shows a toast. Any other text, including whitespace,
                    // sends the request.
                    if (binding.edittextConfirmrescheduleWhytext.text?.length == 0) {
                        Toast.makeText(
                            activity, getString(R.string.message_reschedule_requiredtext),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The body nests a one-element datetime array under cart_product; 14:30 at
                        // offset -05:00 prints with the time part "T14:30:00.000-0500" through the
                        // Z pattern.
                        val blockType = requireArguments().getString("block_type")
                        val json = JsonObject()
                        val rescheduleObject = JsonObject()
                        val dates = JsonArray()
                        dates.add(
                            DateTimeFormat.forPattern(
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                            ).print(newDateTime)
                        )
                        rescheduleObject.add("datetime", dates)
                        json.add("cart_product", rescheduleObject)
                        // Left out of the body when no default card was found.
                        creditCardID?.let {
                            json.addProperty("credit_card_id", it)
                        }
                        if (highDemandFee > 0) {
                            json.addProperty("high_demand_fee", highDemandFee)
                        }
                        json.addProperty("late_reschedule_fee", lateFee)
                        json.addProperty(
                            "message",
                            binding.edittextConfirmrescheduleWhytext.text.toString()
                        )

                        // Sent as true only for book_now, matching the button label chosen in
                        // setupUI.
                        json.addProperty("instant", blockType == "book_now")
                        showProgressDialog()
                        mRescheduleProcessor.postWebAPI(
                            json.toString(),
                            "api/cart_products/" +
                                    "${mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id}/reschedule"
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the loading panel with the failed animation and hides the bottom button; Try again
     * repeats makeRescheduleAPICall with the same submissiontype, and the close button restores
     * the buttons each type showed in setupUI.
     */
    private fun showFailedLottie(errorMessage: String) {
        binding.constraintlayoutConfirmrescheduleLoadingstate.visibility = View.VISIBLE
        binding.lottieConfirmrescheduleFailed.visibility = View.VISIBLE
        binding.lottieConfirmrescheduleSucceeded.visibility = View.GONE
        binding.textviewConfirmrescheduleCtabuttonbottom.visibility = View.GONE
        binding.textviewConfirmrescheduleLoadingtitle.text =
            getString(R.string.reschedule_failedtitle)
        binding.textviewConfirmrescheduleLoadingdescription.text = errorMessage
        binding.textviewConfirmrescheduleLoadingbutton.text = getString(R.string.button_tryagain)
        // A new listener replaces the previous one on each failure, so repeated failures do not
        // stack handlers.
        binding.textviewConfirmrescheduleLoadingbutton.setOnClickListener {
            makeRescheduleAPICall()
        }
        binding.imageviewConfirmrescheduleLottiecontainerclosebutton.visibility = View.VISIBLE
        binding.imageviewConfirmrescheduleLottiecontainerclosebutton.setOnClickListener {
            binding.viewConfirmrescheduleCurtain.visibility = View.GONE
            binding.constraintlayoutConfirmrescheduleLoadingstate.visibility = View.GONE
            // These visibilities mirror setupUI for each type; titles and button styles are left
            // as they were.
            when (rescheduleType) {
                "find_a_new_provider" -> {
                    binding.textviewConfirmrescheduleBottomdisclaimer.visibility = View.GONE
                    binding.textviewConfirmrescheduleCtabuttontop.visibility = View.GONE
                    binding.textviewConfirmrescheduleCtabuttonbottom.visibility = View.VISIBLE
                }
                "response" -> {
                    binding.textviewConfirmrescheduleBottomdisclaimer.visibility = View.GONE
                    binding.textviewConfirmrescheduleCtabuttontop.visibility = View.VISIBLE
                    binding.textviewConfirmrescheduleCtabuttonbottom.visibility = View.VISIBLE
                }
                "ic_block" -> {
                    binding.textviewConfirmrescheduleCtabuttontop.visibility = View.GONE
                    binding.textviewConfirmrescheduleCtabuttonbottom.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Shows the success panel, closes the decline confirm panel, picks the title per type and
     * submission, tracks the finished reschedule and posts EVENT_UPDATE_HOMESCREEN at once;
     * navigation waits for the Done button.
     */
    private fun showSuccessLottie(resopnseMessage: String) {
        binding.viewConfirmrescheduleCurtain.visibility = View.GONE
        binding.constraintlayoutConfirmrescheduleFinalconfirm.visibility = View.GONE
        binding.constraintlayoutConfirmrescheduleLoadingstate.visibility = View.VISIBLE
        binding.lottieConfirmrescheduleFailed.visibility = View.GONE
        binding.lottieConfirmrescheduleSucceeded.visibility = View.VISIBLE
        binding.textviewConfirmrescheduleCtabuttonbottom.visibility = View.GONE
        when (rescheduleType) {
            "find_a_new_provider" -> {
                binding.textviewConfirmrescheduleLoadingtitle.text =
                    getString(R.string.reschedule_yourappointmentispending)
                Tracking.Appointments.appointmentRescheduleReschedule(
                    "fragment_confirm_reschedule",
                    mNewCart!!,
                    analyticsSameDay,
                    false,
                    lateFee > 0.0,
                    true,
                    highDemandFee > 0.0,
                    creditCardID != null
                )
            }
            "response" -> {
                // Both reject and accept hide the description line, so the response message
                // written to it later stays hidden.
                if (submissiontype == "reject") {
                    binding.textviewConfirmrescheduleLoadingtitle.text =
                        getString(R.string.reschedule_appointmentasoriginallybooked)
                    binding.textviewConfirmrescheduleLoadingdescription.visibility = View.GONE
                } else {
                    binding.textviewConfirmrescheduleLoadingtitle.text =
                        getString(R.string.reschedule_successfullyrescheduled)
                    binding.textviewConfirmrescheduleLoadingdescription.visibility = View.GONE
                }
                Tracking.Appointments.appointmentRescheduleReschedule(
                    "fragment_confirm_reschedule",
                    mNewCart!!,
                    analyticsSameDay,
                    false,
                    lateFee > 0.0,
                    false,
                    highDemandFee > 0.0,
                    creditCardID != null
                )
            }
            "ic_block" -> {
                // The default of "" makes a missing block_type take the non-instant branch.
                val blockType = requireArguments().getString("block_type", "")
                if (blockType == "book_now") {
                    binding.textviewConfirmrescheduleLoadingtitle.text =
                        getString(R.string.reschedule_sucessfullyrescheduled)
                    binding.textviewConfirmrescheduleLoadingdescription.visibility = View.GONE
                } else {
                    binding.textviewConfirmrescheduleLoadingtitle.text =
                        getString(
                            R.string.reschedule_request_sent_to_,
                            mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName
                        )
                    binding.textviewConfirmrescheduleLoadingdescription.text =
                        getString(R.string.reschedule_request_iftheydeclinemessage)
                }
                Tracking.Appointments.appointmentRescheduleReschedule(
                    "fragment_confirm_reschedule",
                    mNewCart!!,
                    analyticsSameDay,
                    blockType == "book_now",
                    lateFee > 0.0,
                    false,
                    highDemandFee > 0.0,
                    creditCardID != null
                )
            }
        }
        // Set after the type branches, so it replaces any description text chosen there, except
        // for an ic_block request that is not instant. A visibility of GONE set above stays.
        if (rescheduleType != "ic_block" || requireArguments().getString("block_type", "") == "book_now")
            binding.textviewConfirmrescheduleLoadingdescription.text = resopnseMessage
        binding.textviewConfirmrescheduleLoadingbutton.text = getString(R.string.button_done)
        // Done first asks the appointment list and details to refresh, then pops back to
        // appointment_details when the parent manager has that fragment, otherwise pops and opens
        // the appointmentList navigation.
        binding.textviewConfirmrescheduleLoadingbutton.setOnClickListener {
            EventBus.getDefault()
                .post(Eventbus_Actions(Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS))
            EventBus.getDefault()
                .post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
            if (parentFragmentManager.findFragmentByTag("appointment_details") == null)
                EventBus.getDefault()
                    .post(
                        Eventbus_Actions(
                            Actions.EVENT_POPSTACK_OPEN_NAV,
                            "appointmentList"
                        )
                    )
            else EventBus.getDefault()
                .post(
                    Eventbus_Actions(
                        Actions.EVENT_POP_UNTIL_SCREEN,
                        "appointment_details"
                    )
                )
        }
        // Posted as soon as success is shown, before the user taps Done.
        EventBus.getDefault()
            .post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
    }

    /**
     * Request body for find_a_new_provider; gson builds the JSON from these fields in
     * makeRescheduleAPICall.
     */
    private class RescheduleParams(
        var quoted_fee: Double = 0.0,
        var session_date: String? = null,
        var session_time: String? = null
    ) {
        var rebook: String? = null
    }

    /**
     * Inner so it can reach the binding, fees and submissiontype; one instance serves every
     * reschedule, accept and reject call.
     */
    private inner class RescheduleUpcomingAppointmentCallback :
        CallbackInterface<JsonObject> {
        /**
         * The progress dialog is dismissed even when the view is gone; with _binding null the
         * failure is dropped without UI.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            if (_binding == null) return
            showFailedLottie(message!!)
        }

        override fun onOperationComplete(jsonObject: JsonObject?) {
            dismissProgressDialog()

            try {
                // Success is either result or success being true: {"success": true} shows success,
                // while {"result": false, "errors": [{"message": "m"}]} shows the failure panel
                // with "m".
                if ((jsonObject!!.has("result") && jsonObject.get("result").asBoolean) ||
                    (jsonObject.has("success") && jsonObject.get("success").asBoolean)
                ) {
                    showSuccessLottie(getString(R.string.reschedule_successdescription))
                } else {
                    showFailedLottie(
                        jsonObject.get("errors")?.asJsonArray?.get(0)?.asJsonObject?.get("message")?.asString!!
                    )

                }
            } catch (e: NullPointerException) {
                // A null reply, a missing first error message, or a binding cleared before
                // showSuccessLottie all end here as NullPointerException; with no view the method
                // returns, otherwise the generic failure text is shown.
                if (_binding == null) return
                showFailedLottie(getString(R.string.reschedule_faileddescription))

            }
        }

    }
}
