/*
 * Shows one appointment as a scrolling list with a header of appointment details, one row per
 * alternative booking time and a footer of actions. The constructor splits the request's booking
 * options so that at most three rows show at first, and the rest wait for the "show more" tap.
 * Tapping a time row or "send someone else" posts a reschedule request through the injected
 * GeneralAPIHelper. The inner callback then reports the result and, once confirmed, posts EventBus
 * events that pop this screen and refresh other screens. The reschedule and cancel links push
 * popup fragments through EventBus, and the contact link opens the phone dialer.
 */
package com.evlania.client.deprecated

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.EntryMyAppointmentDateTimesBinding
import com.evlania.client.databinding.EntryMyAppointmentHelpAndOptionsBinding
import com.evlania.client.databinding.EntryMyAppointmentMainDetailsBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.cancellationandreschedule.AppointmentCancellationPopup
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.UIHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.cancelandreschedule.ImmediateAppointmentRequest
import com.evlania.client.model.support.SupportAndHelp
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Util
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.format.DateTimeFormat

/**
 * Takes the activity as its Context, so `context is MainActivity` checks in the click handlers
 * depend on which activity built the adapter.
 */
class MyAppointmentRecyclerViewAdapter(
        activity: Activity,
        uiHelperInterface: UIHelperInterface,
        private val mImmediateAppointmentRequest: ImmediateAppointmentRequest,
        helperInterface: ActivityHelperInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Data Fields
    private val mCart: Cart
    /**
     * Used to show the progress dialog before each reschedule request, and to dismiss it again in
     * both outcomes of RescheduleUpcomingAppointmentCallback.
     */
    private val mUIHelperInterface: UIHelperInterface
    /**
     * Receives the "selfServe" destination before the cancel popup opens, and gets the back lock
     * released after a confirmed reschedule.
     */
    private val mActivityHelperInterface: ActivityHelperInterface
    private val context: Context
    /**
     * Holds the time rows currently on screen. When the request has three or fewer options, this
     * is the request's own list, not a copy. It stays null only when the request's options are
     * null, and then the list holds just the header and footer.
     */
    private var myAppointmentDateTimes: MutableList<BookingOptions>? = null

    /**
     * Controls whether the footer's "show more times" link is visible. It is true only when the
     * constructor held some options back.
     */
    private var mDisplayMoreItems = false
    /**
     * Holds the options after the first three. It is allocated only when there are more than
     * three, so it stays null otherwise.
     */
    private var mDisplayExtraTimes: MutableList<BookingOptions>? = null

    @JvmField
    @Inject
    var mProcessor: GeneralAPIHelper? = null

    // View Holders
    class MyAppointmentMainDetailsViewHolder(val binding: EntryMyAppointmentMainDetailsBinding) : RecyclerView.ViewHolder(binding.root)
    class MyAppointmentDateTimesViewHolder(val binding: EntryMyAppointmentDateTimesBinding) : RecyclerView.ViewHolder(binding.root)
    class MyAppointmentHelpAndOptionsViewHolder(val binding: EntryMyAppointmentHelpAndOptionsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Used as the log tag in the callback's failure path.
         */
        var TAG = MyAppointmentRecyclerViewAdapter::class.java.name
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }

    /**
     * Example of the split: with five booking options, rows 0 to 2 go into myAppointmentDateTimes,
     * rows 3 and 4 go into mDisplayExtraTimes, and the "show more" flag is set. With exactly three
     * options, or none, everything shows at once and the flag stays false.
     */
    init {
        mCart = mImmediateAppointmentRequest.cart
        mUIHelperInterface = uiHelperInterface
        context = activity
        mActivityHelperInterface = helperInterface

        //Populate Booking Options
        val mBookingOptions = mImmediateAppointmentRequest.bookingOptions
        var pivotPoint = 0
        if (mBookingOptions != null && mBookingOptions.size > 3) {
            if (myAppointmentDateTimes == null) {
                myAppointmentDateTimes = ArrayList()
            }
            if (mDisplayExtraTimes == null) {
                mDisplayExtraTimes = ArrayList()
            }
            // pivotPoint carries over from the first loop to the second, so each option lands in
            // exactly one of the two lists and their order is kept.
            while (pivotPoint < 3) {
                myAppointmentDateTimes!!.add(mBookingOptions[pivotPoint])
                pivotPoint++
            }
            while (pivotPoint < mBookingOptions.size) {
                mDisplayExtraTimes!!.add(mBookingOptions[pivotPoint])
                pivotPoint++
            }
            mDisplayMoreItems = true
        } else {
            myAppointmentDateTimes = mImmediateAppointmentRequest.bookingOptions
            mDisplayMoreItems = false
        }

        //Get injection
        val app = activity.application as SootheApplication
        app.sootheComponent.inject(this)
    }

    /**
     * Any unknown view type falls back to a time row, so this never returns null.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = EntryMyAppointmentMainDetailsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            MyAppointmentMainDetailsViewHolder(binding)
        } else if (viewType == TYPE_ITEM) {
            val binding = EntryMyAppointmentDateTimesBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            MyAppointmentDateTimesViewHolder(binding)
        } else if (viewType == TYPE_FOOTER) {
            val binding = EntryMyAppointmentHelpAndOptionsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            MyAppointmentHelpAndOptionsViewHolder(binding)
        } else {
            val binding = EntryMyAppointmentDateTimesBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            MyAppointmentDateTimesViewHolder(binding)
        }
    }

    /**
     * Dispatches on the holder's class rather than on position. setupDateTimeValue therefore gets
     * the raw adapter position and shifts it itself.
     */
    override fun onBindViewHolder(genericHolder: RecyclerView.ViewHolder, position: Int) {
        //Header
        if (genericHolder is MyAppointmentMainDetailsViewHolder) {
            setupHeader(genericHolder)
        }

        //Date Time value
        else if (genericHolder is MyAppointmentDateTimesViewHolder) {
            setupDateTimeValue(genericHolder, position)
        }

        // Footer
        else if (genericHolder is MyAppointmentHelpAndOptionsViewHolder) {
            setupFooter(genericHolder)
        }
    }

    override fun getItemCount(): Int {
        // Add 2 extra for the header and footer aspects of the list
        return if (myAppointmentDateTimes == null) 2 else 2 + myAppointmentDateTimes!!.size
    }

    /**
     * The positions run as header at 0, time rows at 1 to n, and footer at n + 1. For example,
     * with n = 3 the count is 5 and position 4 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) {
            TYPE_HEADER
        } else if (isPositionFooter(position)) {
            TYPE_FOOTER
        } else {
            TYPE_ITEM
        }
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    /**
     * With a null list the count is 2, so every position after the header is the footer. Otherwise
     * a position is the footer only when it is past the last time row, at n + 1.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return if (myAppointmentDateTimes == null) {
            position > 0
        } else {
            position > myAppointmentDateTimes!!.size
        }
    }

    /**
     * Fills the header from the request and its cart. Each view is rewritten on every bind, so a
     * recycled header holds no stale values.
     */
    private fun setupHeader(holder: MyAppointmentMainDetailsViewHolder) {
        // Select new time section
        holder.binding.textviewSelfserveSelectnewtime.visibility = if (mImmediateAppointmentRequest.needsAttentionFlag) View.VISIBLE else View.GONE
        holder.binding.textviewSelfserveBookingoptionstitle.visibility = if (mImmediateAppointmentRequest.needsAttentionFlag) View.VISIBLE else View.GONE
        holder.binding.viewSelfserveSelectanewtime.visibility = if (mImmediateAppointmentRequest.needsAttentionFlag) View.VISIBLE else View.GONE

        // Heading and description
        holder.binding.textviewSelfserveTitle.text = mImmediateAppointmentRequest.heading
        holder.binding.textviewSelfserveDescription.text = mImmediateAppointmentRequest.description

        // Option title
        holder.binding.textviewSelfserveBookingoptionstitle.text = mImmediateAppointmentRequest.bookingOptionTitle

        // Date and time
        val localizedTime = StringBuilder()
        // The date comes from the cart's UTC date string and the hour and minute from its display
        // time. Either part can be missing, so the text may be just the date, just ", time", or
        // empty.
        val localizedDate = parseUTCDate(mCart.date?.utc)
        val localizedHourMinute = Util.convertTimeToLocal(mCart.time?.display)
        if (localizedDate != null) {
            localizedTime.append(localizedDate)
        }
        if (localizedHourMinute != null) {
            localizedTime.append(", ").append(localizedHourMinute)
        }
        holder.binding.textviewSelfserveDateandtime.text = localizedTime

        // Session Length
        holder.binding.textviewSelfserveSessionminutes.text = mCart.cartProducts?.get(0)?.title

        // Address
        val formattedAddress = mCart.address?.city?.trim { it <= ' ' } + ", " + mCart.address?.state + " " + mCart.address?.zipCode
        // The second address line normally shows "city, state zip". When addressLineTwo has any
        // non-whitespace text, that text is shown instead, and the city, state and zip are dropped
        // from the view.
        val addressLine1 = Util.capitalizeAllWords(mCart.address?.addressLineOne)
        holder.binding.textviewSelfserveAddresslineone.text = addressLine1
        var addressLine2: String? = formattedAddress
        if (mCart.address?.addressLineTwo != null) {
            if (mCart.address?.addressLineTwo?.trim { it <= ' ' }?.isNotEmpty() == true) {
                addressLine2 = mCart.address?.addressLineTwo
            }
        }
        holder.binding.textviewSelfserveAddresslinetwo.text = Util.capitalizeAllWords(addressLine2)

        // Total price
        holder.binding.textviewSelfserveTotalprice.text = if (mCart.billing != null) mCart.billing!!.price else null

        // Booking Options
        if (mImmediateAppointmentRequest.bookingOptions != null && mImmediateAppointmentRequest.bookingOptions.size > 0) {
            // This block runs after the needs-attention assignments at the top of the method and
            // sets the same three views. Because it runs last, what the bound header finally shows
            // depends on whether the request has any booking options.
            holder.binding.textviewSelfserveSelectnewtime.visibility = View.VISIBLE
            holder.binding.textviewSelfserveBookingoptionstitle.visibility = View.VISIBLE
            holder.binding.viewSelfserveSelectanewtime.visibility = View.VISIBLE
        } else {
            holder.binding.textviewSelfserveSelectnewtime.visibility = View.GONE
            holder.binding.textviewSelfserveBookingoptionstitle.visibility = View.GONE
            holder.binding.viewSelfserveSelectanewtime.visibility = View.GONE
        }
    }

    /**
     * Subtracts 1 from the position because the header takes position 0. For example, adapter
     * position 1 reads option index 0. A click listener is set on each bind and captures the
     * option bound at that moment.
     */
    private fun setupDateTimeValue(holder: MyAppointmentDateTimesViewHolder, position: Int) {
        val mOption = myAppointmentDateTimes!![position - 1]

        // Date time value
        holder.binding.textviewSelfserveAlternativedatetime.text = mOption.localizedTime

        // Onclick event
        holder.binding.constraintlayoutSelfserveRebook.setOnClickListener { view: View? ->
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            // Joda parses the offset in the string to fix the instant, but without
            // withOffsetParsed the resulting DateTime is in the default time zone. The date and
            // time printed below are therefore in the device's zone.
            val dateTime = formatter.parseDateTime(mOption.datetime)
            val rescheduleParams = RescheduleParams()
            rescheduleParams.session_date = DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime)
            rescheduleParams.session_time = DateTimeFormat.forPattern("HH:mm").print(dateTime)
            // The rebook type is decided in this order. If the first cart product has therapist
            // preferences, it is same_therapist. Otherwise, if the context is a MainActivity in a
            // rebooking flow, it is also same_therapist. Otherwise it is self_serve_therapist when
            // the option carries a therapistId, and different_therapist when it does not.
            var rebookType = "self_serve_therapist"
            val cartProducts = mCart.cartProducts
            // When cartProducts is non-null, this assumes it has at least one entry, because
            // get(0) is called on it directly.
            val cartProduct = cartProducts?.get(0)
            val preferences = cartProduct?.pickAProTherapistPreferences
            if (cartProducts != null && cartProduct != null && preferences != null && preferences.isNotEmpty()) {
                // Therapist preferences present
                rebookType = "same_therapist"
            } else {
                if (context is MainActivity) {
                    if (context.dynamicBookingFlowHelper != null && context.dynamicBookingFlowHelper!!.isRebookingFlow) {
                        rebookType = "same_therapist"
                    } else {
                        rebookType = if (mOption.therapistId != null) {
                            "self_serve_therapist"
                        } else {
                            "different_therapist"
                        }
                    }
                } else {
                    rebookType = if (mOption.therapistId != null) {
                        "self_serve_therapist"
                    } else {
                        "different_therapist"
                    }
                }
            }
            rescheduleParams.rebook = rebookType
            rescheduleParams.quoted_fee = 0.0
            // Gson names the JSON keys after RescheduleParams' field names, so those names are
            // part of the request body. The object is then nested under a "cart" key.
            val rescheduleJson = JsonParser.parseString(Gson().toJson(rescheduleParams)).asJsonObject

            //Send request to api
            mUIHelperInterface.showUIProgressDialog()
            // The callback has to be registered on the shared helper before postWebAPI, since the
            // response is delivered to whichever callback was set last.
            mProcessor!!.setCallback(context, RescheduleUpcomingAppointmentCallback(), false)
            val object_ = JsonObject()
            object_.add("cart", rescheduleJson)
            mProcessor!!.postWebAPI(object_.toString(), "api/carts/" + mCart.id + "/reschedule")
        }
    }

    /**
     * The visibility of each footer link follows its own request flag. Click listeners are
     * attached whether or not a link is visible.
     */
    private fun setupFooter(holder: MyAppointmentHelpAndOptionsViewHolder) {
        // Reschedule link
        holder.binding.textviewSelfserveReschedule.visibility = if (mImmediateAppointmentRequest.reschedulableFlag) View.VISIBLE else View.GONE
        holder.binding.imageviewSelfserveReschedulearrow.visibility = if (mImmediateAppointmentRequest.reschedulableFlag) View.VISIBLE else View.GONE

        // Send someone else link
        holder.binding.textviewSelfserveSendsomeoneelse.visibility = if (mImmediateAppointmentRequest.reschedulableWithoutTherapistPreferencesFlag) View.VISIBLE else View.GONE
        holder.binding.imageviewSelfserveSendsomeoneelsearrow.visibility = if (mImmediateAppointmentRequest.reschedulableWithoutTherapistPreferencesFlag) View.VISIBLE else View.GONE

        // Cancel link
        holder.binding.textviewSelfserveCancel.visibility = if (mImmediateAppointmentRequest.cancellableFlag) View.VISIBLE else View.GONE
        holder.binding.imageviewSelfserveCancelarrow.visibility = if (mImmediateAppointmentRequest.cancellableFlag) View.VISIBLE else View.GONE

        // Show More times
        holder.binding.textviewSelfserveShowmoretimes.visibility = if (mDisplayMoreItems) View.VISIBLE else View.GONE
        // Appends the held-back options to the visible list and hides the link. The full reload
        // then grows the count. With five options, for example, it goes from 5 to 7 and the footer
        // moves to position 6. The link can be tapped only when mDisplayMoreItems was true, which
        // means both lists are non-null.
        holder.binding.textviewSelfserveShowmoretimes.setOnClickListener { view: View? ->
            myAppointmentDateTimes!!.addAll(mDisplayExtraTimes!!)
            mDisplayMoreItems = false
            holder.binding.textviewSelfserveShowmoretimes.visibility = View.GONE
            notifyDataSetChanged()
        }

        // Onclick events
        holder.binding.textviewSelfserveSendsomeoneelse.setOnClickListener { view: View? ->
            val object_ = JsonObject()
            object_.addProperty("session_length", mCart.cartProducts?.get(0)?.sessionLength)
            object_.addProperty("session_time", mCart.time?.utc ?: "")
            // The rebook type follows the same rule as in the time-row click, except that the
            // fallback is always any_therapist. No therapistId is checked here.
            var rebookType = "any_therapist"
            val cartProducts = mCart.cartProducts
            val cartProduct = cartProducts?.get(0)
            val preferences = cartProduct?.pickAProTherapistPreferences
            if (cartProducts != null && cartProduct != null && preferences != null && preferences.isNotEmpty()) {
                // Therapist preferences present
                rebookType = "same_therapist"
            } else {
                if (context is MainActivity) {
                    if (context.dynamicBookingFlowHelper != null && context.dynamicBookingFlowHelper!!.isRebookingFlow) {
                        rebookType = "same_therapist"
                    } else {
                        rebookType = "any_therapist"
                    }
                } else {
                    rebookType = "any_therapist"
                }
            }
            object_.addProperty("rebook", rebookType)
            object_.addProperty("quoted_fee", 0)

            //Send request to api
            mUIHelperInterface.showUIProgressDialog()
            mProcessor!!.setCallback(context, RescheduleUpcomingAppointmentCallback(), false)
            mProcessor!!.postWebAPI(object_.toString(), "cart", "api/carts/" + mCart.id + "/reschedule")
        }
        holder.binding.textviewSelfserveReschedule.setOnClickListener { view: View? ->
            val args = Bundle()
            // The popup receives the cart as a Parcelable under the "cart" key and is pushed into
            // the main activity's container with bottom slide animations.
            args.putParcelable("cart", mCart)
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, AppointmentReschedulePopup(), "appointment_cancel_and_reschedule", R.anim.enter_from_bottom, R.anim.exit_to_bottom, args))
        }
        holder.binding.textviewSelfserveCancel.setOnClickListener { view: View? ->
            val args = Bundle()
            args.putParcelable("cart", mCart)
            // The destination is set before the event is posted, so the cancellation popup can
            // read it when it opens.
            mActivityHelperInterface.destination = "selfServe"
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, AppointmentCancellationPopup(), "appointment_cancellation_popup", R.anim.enter_from_right, R.anim.exit_to_right, args))
        }
        holder.binding.textviewSelfserveContactsoothe.setOnClickListener { view: View? ->
            if (mImmediateAppointmentRequest.contactNumber.isNotEmpty()) {
                try {
                    val dialNumber = context.resources.getString(R.string.telephone_telshorthand, mImmediateAppointmentRequest.contactNumber)
                    // ACTION_DIAL only opens the dialer with the number filled in. If it throws (no
                    // dialer app, or a SecurityException), the alert shows the number instead.
                    val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(dialNumber))
                    context.startActivity(callIntent)
                } catch (ex: RuntimeException) {
                    CustomAlertDialog(context, null).displayAlert(context.getString(R.string.title_sorry), context.resources.getString(R.string.title_phoneunavailable), context.resources.getString(R.string.no_phone_available_message) + " " + mImmediateAppointmentRequest.contactNumber)
                }
            } else {
                try {
                    // Same dial-and-fallback flow as the branch above, built with the default
                    // support number. Both the dialer URI and the alert text read that number
                    // separately.
                    val dialNumber = context.resources.getString(R.string.telephone_telshorthand, SupportAndHelp().defaultNumber)
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse(dialNumber)
                    context.startActivity(callIntent)
                } catch (ex: RuntimeException) {
                    CustomAlertDialog(context, null).displayAlert(context.getString(R.string.title_sorry), context.resources.getString(R.string.title_phoneunavailable), context.resources.getString(R.string.no_phone_available_message) + " " + SupportAndHelp().defaultNumber)
                }
            }
        }
    }

    /**
     * Expects a string whose first three dash-separated parts are year, month and day, and
     * rebuilds it as "<month name> <day>, <year>" through Util.parseMonth. A string with fewer
     * than three parts makes the indexing throw. A null input yields null, so the header leaves
     * out the date part.
     */
    private fun parseUTCDate(utcDate: String?): String? {
        return if (utcDate != null) {
            val dateComponents = utcDate.split("-").toTypedArray()
            Util.parseMonth(context, dateComponents[1]) + " " + dateComponents[2] + ", " + dateComponents[0]
        } else {
            null
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Classes
    ///////////////////////////////////////////////////////////////////////////////////////
    private inner class RescheduleUpcomingAppointmentCallback : CallbackInterface<JsonObject> {

        ///////////////////////////////////////////////////////////////////////////////////////
        // Callback Methods
        ///////////////////////////////////////////////////////////////////////////////////////
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            mUIHelperInterface.dismissUIProgressDialog()
            CustomAlertDialog(context, null).displayAlert(title, message)
            Log.i(TAG, "onOperationFail")
        }

        /**
         * The confirm handler pops this screen off the back stack and asks the appointment-details
         * screen and the home screen to refresh, then clears the back lock. All of this happens
         * only after the user dismisses the success notice.
         */
        override fun onOperationComplete(response: JsonObject?) {
            mUIHelperInterface.dismissUIProgressDialog()
            try {
                CustomAlertDialog(context, object : MessageCallback {
                    override fun onConfirm() {
                        EventBus.getDefault().post(Event_PopBackStack())
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
                        mActivityHelperInterface.setBackLockStatus(false)
                    }
                }).displayAlert(context.getString(R.string.title_notice), context.getString(R.string.reschedule_successfullyrescheduled), context.getString(R.string.button_ok))
            } catch (npe: NullPointerException) {
                npe.printStackTrace()
                CustomAlertDialog(context, null).displayAlert(context.getString(R.string.title_sorry), context.getString(R.string.myappointment_rescheduleerror), context.getString(R.string.button_ok))
            }
        }
    }

    // Custom objects
    private class RescheduleParams {
        var session_date: String? = null
        var session_time: String? = null
        var quoted_fee = 0.0
        var rebook: String? = null
    }
}
