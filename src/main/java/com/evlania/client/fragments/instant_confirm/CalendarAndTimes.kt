/*
 * Lets a client pick a new date and time to reschedule a booked session with the same therapist,
 * and offers a call or text bridge to that therapist. CalendarAndTimes reads the cart from its
 * arguments, fills the header, and requests the therapist's open times. RetrieveDateTimesCallback
 * turns the reply into an ICDateTimeHelper and builds two lists from it: horizontal date buttons
 * and vertical time blocks. Both adapters report taps back through the chooser interfaces, which
 * update the chosen date index, chosen time index and fee. The continue button packs these into a
 * bundle and pushes RescheduleConfirmationScreen.
 */
package com.evlania.client.fragments.instant_confirm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.instantconfirm.ICDateBlockAdapter
import com.evlania.client.adapters.instantconfirm.ICDateButtonAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.callbacks.PhoneBridgeCallbacks
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.databinding.FragmentRescheduleCalendarAndTimeBinding
import com.evlania.client.fragments.cancellationandreschedule.RescheduleConfirmationScreen
import com.evlania.client.helper.ICDateTimeHelper
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.instantconfirm.ICDateChooserInterface
import com.evlania.client.interfaces.instantconfirm.ICTimeChooserInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.booking.RebookableTherapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorDialog
import com.evlania.client.utilities.Util
import java.lang.reflect.Type
import java.util.Locale
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

/**
 * Acts as the date chooser and the time chooser for both adapters, so every selection flows
 * through the setters below.
 */
class CalendarAndTimes : BaseFragment(), FragmentHelperInterface, ICTimeChooserInterface, ICDateChooserInterface {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws while this is null,
     * so late callbacks must check it first.
     */
    private var _binding: FragmentRescheduleCalendarAndTimeBinding? = null
    private val binding get() = _binding!!

    /**
     * Picks the bundle the continue button sends: true sends reschedule_type "response", false
     * sends "ic_block" plus the block type.
     */
    private var responding: Boolean = false
    /**
     * Read once in setupLogic; at its default of false the prices row stays hidden.
     */
    private var withPrices: Boolean = false
    private var mNewCart: NewCart? = null
    /**
     * Id of the first cart product's pro, or null when any link in that chain is missing.
     */
    private var mTherapistID: Int? = 0
    private var mRebookTherapistDetails: RebookableTherapist? = null;
    private lateinit var mErrorDialog: ErrorDialog;
    private lateinit var progressDialog: CustomProgressDialog;

    private var helper: ICDateTimeHelper? = null
    /**
     * Index of the chosen time within the chosen date's bookings; -1 means only a date is chosen.
     */
    private var mCurrentChosenSelection: Int = -1
    /**
     * Index of the chosen date in helper.getDateInfo(), shared by both lists.
     */
    private var mCurrentChosenDate: Int = 0

    /**
     * Set with each time selection and sent to the confirmation screen; a selection made through
     * setGroupAndSelection resets it to 0.
     */
    private var highDemandFee: Float = 0f

    /**
     * Given RetrieveDateTimesCallback once in setupVariables and used for the single times
     * request.
     */
    @Inject
    lateinit var mRetrieveDateTimes: GeneralAPIHelper
    /**
     * Gets a fresh call or text callback just before every phone bridge post.
     */
    @Inject
    lateinit var mAuthProcessorPhoneBridge: GeneralAPIHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentRescheduleCalendarAndTimeBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        // DI
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Order matters: variables load the cart, UI reads it for labels, and logic wires
        // listeners and fires the times request.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        //to dismiss keyboard when touched outside the EditText
        view.setOnClickListener { v: View? ->
            hideSoftKeyboard(
                requireActivity()
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // requireArguments throws when the fragment has no arguments; a missing "newCart" key
        // leaves the cart null.
        mNewCart = requireArguments().getParcelable("newCart")

        mTherapistID = mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.id

        mRetrieveDateTimes.setCallback(mContext, RetrieveDateTimesCallback(), false)

        // Both dialogs need a context, and mContext!! throws if it is null here.
        mErrorDialog = ErrorDialog(mContext!!)
        progressDialog = CustomProgressDialog(mContext)
    }

    override fun setupUI(view: View) {
        binding.run {
            textviewReschedulecalendarHeader.text = getString(R.string.appointment_reschedulewith, mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName)
            textviewReschedulecalendarService.text = getString(R.string.ic_length_and_service, mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.sessionLength, mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.cartProductMainOption?.title)

            // reusing this XML Element
            entryReschedulecalendarContainer.textviewDynamiccontinuebuttonv2Continuebutton.text = getString(R.string.button_confirmdetails)
            // The size passed is 10 run through Util.convertToDp for this context.
            entryReschedulecalendarContainer.textviewDynamiccontinuebuttonv2Bottomprice.setTextSize(Util.convertToDp(requireContext(), 10).toFloat())

            var therapistName = mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName
            // Plain string templates build the two labels from the therapist's first name.
            var callText = "Call $therapistName"
            var textText = "Text $therapistName"
            textviewReschedulecalendarCalltherapist.text = callText
            textviewReschedulecalendarTexttherapist.text = textText
        }
    }

    override fun setupLogic(view: View) {
        if (withPrices) {
            binding.entryReschedulecalendarContainer.textviewDynamiccontinuebuttonv2Prices.visibility = View.VISIBLE
        } else {
            binding.entryReschedulecalendarContainer.textviewDynamiccontinuebuttonv2Prices.visibility = View.GONE
        }

        binding.entryReschedulecalendarContainer.textviewDynamiccontinuebuttonv2Continuebutton.setOnClickListener {


            // The continue button is only visible after setGroupAndSelection stores a selection,
            // and setChosenGroup hides it again while resetting the selection to -1. The button
            // therefore isn't reachable with -1 as the index.
            val currentTime = (helper as ICDateTimeHelper).getDateInfo().get(mCurrentChosenDate).getBookings().get(mCurrentChosenSelection)

            // The date string of the chosen group, sent as sessionDate.
            val currentDate = (helper as ICDateTimeHelper).getDateInfo().get(mCurrentChosenDate).date;
            val currentDateString = currentTime.dateTime
            // Takes the second comma-separated field of oldTimeString; for example "a,b" yields
            // "b". A string without a comma throws IndexOutOfBoundsException.
            val currentBlockType = currentTime.oldTimeString.split(",")[1];

            CLog.out.println("Chosen Time: " + currentDateString)
            if (responding) {
                val data: Bundle = Bundle()
                data.putParcelable("newCart", mNewCart)
                data.putString("sessionDate", currentDate)
                // Formats the chosen time in 24-hour form with US locale, so 2:30 PM becomes
                // "14:30".
                data.putString("sessionTime", DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US).print(currentTime.dateTime))
                data.putString("reschedule_type","response");
                data.putFloat("high_demand_fee", highDemandFee)

                // Pushes the confirmation screen into the main container with the enter and exit
                // animations and the bundle above.
                pushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    RescheduleConfirmationScreen(),
                    "appointment_reschedule_confirmation",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    data
                )
            } else {
                val data: Bundle = Bundle()
                data.putParcelable("newCart", mNewCart)
                data.putString("sessionDate", currentDate)
                // Same time formatting as the response branch.
                data.putString("sessionTime", DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US).print(currentTime.dateTime))
                data.putString("reschedule_type","ic_block");
                // Only this branch sends block_type, taken from the split above.
                data.putString("block_type",currentBlockType);
                data.putFloat("high_demand_fee", highDemandFee)

                pushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    RescheduleConfirmationScreen(),
                    "appointment_reschedule_confirmation",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    data
                )
            }
        }

        // Hides the curtain, cancel link and bridge container, undoing showPhoneBridge.
        binding.textviewReschedulecalendarCancelphonebridge.setOnClickListener { v->
            binding.viewReschedulecalendarCurtain.visibility = View.GONE;
            binding.textviewReschedulecalendarCancelphonebridge.visibility = View.GONE;
            binding.constaintlayoutReschedulecalendarPhonebridgecontainer.visibility = View.GONE;
        }

        // PHONE BRIDGE
        binding.textviewReschedulecalendarContacttherapist.text = getString(R.string.button_contacttherapist_, mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName)
        // A missing cart id or cart product id falls back to -1, which is then placed in the
        // bridge URL.
        binding.textviewReschedulecalendarCalltherapist.setOnClickListener { v ->
            makePhoneBridgeConnection(true, mNewCart?.id ?: -1, mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id ?:-1)
        }
        binding.textviewReschedulecalendarTexttherapist.setOnClickListener { v ->
            makePhoneBridgeConnection(false, mNewCart?.id ?: -1, mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id ?:-1)
        }

        // The dialog stays up until the callback's success or failure path dismisses it.
        showProgressDialog()
        var urlPieces = ArrayList<String>()
        urlPieces.add("api")
        urlPieces.add("clients")
        // The pieces form api/clients/<user>/therapist_rebook/<pro>/times; user 12 and pro 34 give
        // api/clients/12/therapist_rebook/34/times, with cart_id sent as a parameter.
        urlPieces.add(User.getCurrentUserId().toString())
        urlPieces.add("therapist_rebook")
        urlPieces.add(mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.id.toString())
        urlPieces.add("times")
        val params = HashMap<String, String>();
        // Throws NullPointerException if no cart came in the arguments.
        params.put("cart_id", mNewCart!!.id.toString());
        mRetrieveDateTimes.getWebAPI(urlPieces, params);
    }

    /**
     * Installs the call or text callback first so the reply to this post reaches the right
     * handler. Cart 5 with product 9 posts to api/carts/5/cart_products/9/phone_bridge.
     */
    private fun makePhoneBridgeConnection(isCall: Boolean, cartID: Int, cartProductId: Int){
        if (isCall) {
            mAuthProcessorPhoneBridge.setCallback(
                mContext, PhoneBridgeCallbacks.PhoneBridgeCallback("",
                    mContext!!, mErrorDialog, progressDialog), false)
        } else {
            mAuthProcessorPhoneBridge.setCallback(mContext, PhoneBridgeCallbacks.PhoneBridgeTextCallback("",
                mContext!!, mErrorDialog,progressDialog), false)
        }
        mAuthProcessorPhoneBridge.postWebNoParamsAPIString("api/carts/" + cartID + "/cart_products/" + cartProductId + "/phone_bridge")
    }

    override fun setGroupAndSelection(group: Int, selection: Int) {
        // A selection without a fee stores 0, replacing any fee kept from an earlier time.
        setGroupAndSelectionWithHighDemandFee(group, selection, 0f);
    }

    override fun setGroupAndSelectionWithHighDemandFee(
        group: Int,
        selection: Int,
        fee: Float,
    ) {
        // Stores the date and time index that the continue button later reads back from helper.
        this.mCurrentChosenDate = group
        this.mCurrentChosenSelection = selection

        // Showing the container is what makes the continue button reachable once a time is chosen.
        binding.constraintlayoutReschedulecalendarButtoncontainer.visibility = View.VISIBLE

        // ###TODO - update this to only update the one item?
        var dateAdapter = binding.recyclerviewReschedulecalendarDatespicker.adapter!!
        dateAdapter.notifyDataSetChanged();
        var timeAdapter = binding.recyclerviewReschedulecalendarDayandtimepicker.adapter!!
        timeAdapter.notifyDataSetChanged();

        // As soon as the date button adapter is updated, scroll it to this current position
        binding.recyclerviewReschedulecalendarDatespicker.scrollToPosition(group)

        // The fee is stored last, after both lists have redrawn.
        this.highDemandFee = fee
    }

    /**
     * Choosing a date clears any time selection, hides the continue button and blanks both price
     * lines.
     */
    override fun setChosenGroup(group: Int) {
        this.mCurrentChosenDate = group
        this.mCurrentChosenSelection = -1;
        binding.constraintlayoutReschedulecalendarButtoncontainer.visibility = View.GONE

        // update the text views primarily responsible for displaying price calculations
        binding.entryReschedulecalendarContainer.textviewDynamiccontinuebuttonv2Topprice.text = ""
        binding.entryReschedulecalendarContainer.textviewDynamiccontinuebuttonv2Bottomprice.text = ""

        // scroll the appropriate time block adapter to this current spot
        // must also include a smooth scroll in order to get the additional whitespace
        var lm:LinearLayoutManager = (binding.recyclerviewReschedulecalendarDayandtimepicker.layoutManager) as LinearLayoutManager;
        // Compared with the group to tell whether the target block is below or above the current
        // top.
        var currentTopSelectionIndex:Int = lm.findFirstVisibleItemPosition();

        // ###TODO - why is there the bug where this scrolls with two timing blocks on one system and one timeblock on another???
        if(currentTopSelectionIndex < group){
            // scroll immediately in order to bring the assumed chosen block as close to the top as possible
            binding.recyclerviewReschedulecalendarDayandtimepicker.scrollToPosition(group);
            // also smoothly scroll myself back to the top in order to get that extra spacing at the top
            Handler(Looper.getMainLooper()).postDelayed({
                binding.recyclerviewReschedulecalendarDayandtimepicker.smoothScrollToPosition(group)
            }, 5L)
        } else {
            binding.recyclerviewReschedulecalendarDayandtimepicker.scrollToPosition(group+1);
            Handler(Looper.getMainLooper()).postDelayed({
                binding.recyclerviewReschedulecalendarDayandtimepicker.smoothScrollToPosition(group)
            }, 5L)
        }


        // scroll the appropriate date adapter to this current spot
        binding.recyclerviewReschedulecalendarDatespicker.smoothScrollToPosition(group);
    }

    override fun getGroup(): Int {
        // Returns the same field as getChosenGroup.
        return mCurrentChosenDate
    }

    override fun getSelection(): Int {
        // Returns -1 when a date was chosen but no time yet.
        return mCurrentChosenSelection
    }

    override fun getChosenGroup(): Int {
        return mCurrentChosenDate
    }

    override fun showPhoneBridge() {
        // Shows the curtain, cancel link and bridge container together; the cancel listener hides
        // the same three.
        binding.viewReschedulecalendarCurtain.visibility = View.VISIBLE;
        binding.textviewReschedulecalendarCancelphonebridge.visibility = View.VISIBLE;
        binding.constaintlayoutReschedulecalendarPhonebridgecontainer.visibility = View.VISIBLE;
    }

    /**
     * Inner class so it can reach the fragment's binding, helper and cart.
     */
    inner class RetrieveDateTimesCallback: CallbackInterface<JsonObject> {

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // Dismisses the spinner before showing the error so the two dialogs don't overlap.
            dismissProgressDialog();
            createErrorDialog(title, message);
        }

        override fun onOperationComplete(response: JsonObject?) {
            // The reply can arrive after the view is gone or the fragment is detached; touching
            // binding then would throw.
            if (_binding == null || !isAdded) return
            // get the therapist details
            val rebookTherapistJSON = response!!.get("therapist");
            val rebookTherapistDetailsType: Type = object : TypeToken<RebookableTherapist>(){}.type
            mRebookTherapistDetails = gson.fromJson(rebookTherapistJSON, rebookTherapistDetailsType)

            // create the date objects for the date time helper
            helper = ICDateTimeHelper(requireContext(), mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.sessionLength ?: 0, response)

            // Both adapters get the same helper.getDateInfo() list, so a group index from the date
            // buttons is also the position of that date's block in the vertical list. This is why
            // setChosenGroup scrolls both lists to the same group.
            val dateButtonAdapter = ICDateButtonAdapter(requireContext(), helper!!.getDateInfo(), this@CalendarAndTimes);

            // Dismissed before the lists are built, once the data is ready.
            dismissProgressDialog()

            // initiate the "day buttons" for time block selection
            binding.recyclerviewReschedulecalendarDatespicker.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerviewReschedulecalendarDatespicker.adapter = dateButtonAdapter

            // create the date blocks
            val dateBlockAdapter = ICDateBlockAdapter(requireActivity(), mNewCart!!, helper!!.getDateInfo(), this@CalendarAndTimes)

            // initiate the timing blocks
            binding.recyclerviewReschedulecalendarDayandtimepicker.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerviewReschedulecalendarDayandtimepicker.adapter = dateBlockAdapter
        }

    }
}
