/*
 * A two-row RecyclerView adapter for a self-serve request screen: row 0 is a header with the
 * request's heading and description, and row 1 is a footer of follow-up options. During
 * construction the first init block derives three flags from the request cart and the optional
 * NewCart, and setupFooter reads them to choose the footer's text, visibility and click behaviour.
 * Footer clicks either navigate by posting backstack events on the default EventBus or send a
 * reschedule request through the injected GeneralAPIHelper. That request's result comes back to
 * the inner callback, which closes the progress dialog and shows an alert. The second init block
 * injects mProcessor, so it is set before any click can reach it.
 */
package com.evlania.client.adapters.selfserve.v1

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.CustomTypefaceSpan
import com.evlania.client.databinding.EntryMySelfserveFooterBinding
import com.evlania.client.databinding.EntryMySelfserveHeaderBinding
import com.evlania.client.deprecated.AppointmentReschedulePopup
import com.evlania.client.deprecated.MyAppointmentRecyclerViewAdapter
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICSelfServeFragment
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.UIHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.cancelandreschedule.ModifySpecialRequestModel
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Takes the hosting Activity (used as the Context and for injection), a UI helper for progress
 * dialogs, an optional NewCart used for the pro-offer and blind-auction flags, the request model
 * whose cart drives the footer actions, and the FragmentManager used to look for an already open
 * details screen.
 */
class ModifySelfServeRecyclerViewAdapter(
    private val activity: Activity,
    private val mUIHelperInterface: UIHelperInterface,
    private val mNewCart: NewCart?,
    private val mImmediateAppointmentRequest: ModifySpecialRequestModel,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Cart used by every footer click handler for tracking, bundles and the reschedule request.
     */
    private val mCart: Cart = mImmediateAppointmentRequest.cart
    /**
     * When true, the footer's try-another-time click opens the reschedule popup. When false, it
     * posts a reschedule request to the API and the label reads find another provider.
     */
    private var tryAnotherTime = false
    /**
     * Stays true unless at least one pick-a-pro preference of the first NewCart product has an
     * offerStatus that is non-null and not "rejected".
     */
    private var allProsBusy = false
    private val context: Context
    /**
     * Chooses between the blind-auction footer layout and the default one in setupFooter.
     */
    private var blindAuctionEnabled = false

    init {
        tryAnotherTime = true
        allProsBusy = true
        // context is a val with no initializer, so it has to be assigned here in the init block.
        context = activity
        // This overrides the default set above. tryAnotherTime is true when the request cart has a
        // null or empty therapistPreferences list. A non-empty list gives false, so the footer
        // offers "find another provider" and its click posts a reschedule request instead of
        // opening the reschedule popup.
        tryAnotherTime = mImmediateAppointmentRequest.cart.therapistPreferences.isNullOrEmpty()
        // Only the first cart product is examined. For example, statuses [null, "rejected",
        // "pending"] clear allProsBusy because of "pending", while [null, "rejected"] leave it
        // true. A null mNewCart also leaves it true.
        if (mNewCart != null && mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences != null) {
            for (preferences in mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences!!) {
                if (preferences.offerStatus != null && preferences.offerStatus != "rejected") {
                    allProsBusy = false
                }
            }
        }

        // Comparing with == true makes a null anywhere in the chain count as disabled.
        blindAuctionEnabled = mNewCart?.displayHelpers?.v0?.blindAuctionSwitch == true
    }

    /**
     * Initialize the header and footer view. this is a two viewholder, one is header and the other is footer.
     * depending on the type, will instantiate the value of that particular viewholder.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            val binding: EntryMySelfserveHeaderBinding = EntryMySelfserveHeaderBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            holder = MyAppointmentMainDetailsViewHolder(binding)
        } else if (viewType == TYPE_FOOTER) {
            val getBinding: EntryMySelfserveFooterBinding =
                EntryMySelfserveFooterBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            holder = MyAppointmentHelpAndOptionsViewHolder(getBinding)
        } else {
            // Any view type other than header or footer also gets a footer holder, so binding
            // always has a holder of a known class.
            val getBinding: EntryMySelfserveFooterBinding =
                EntryMySelfserveFooterBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            holder = MyAppointmentHelpAndOptionsViewHolder(getBinding)
        }
        return holder
    }

    /**
     * setup the value of the header and footer.
     * header contains the heading and description of the request.
     * footer contains the other available options such as trying another time and switching to IC.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Dispatch is by holder class, not by position, so it follows whatever onCreateViewHolder
        // built for the type.
        if (holder is MyAppointmentMainDetailsViewHolder) {
            setupHeader(holder)
        } else if (holder is MyAppointmentHelpAndOptionsViewHolder) {
            setupFooter(holder)
        }
    }

    /**
     * Initialize and check the position type of the recycler view.
     */
    override fun getItemViewType(position: Int): Int {
        // Position 0 maps to the header. Every other position maps to the footer, because both
        // branches of the footer check return TYPE_FOOTER.
        if (isPositionHeader(position)) {
            return TYPE_HEADER
        }

        return if (isPositionFooter(position)) {
            TYPE_FOOTER
        } else TYPE_FOOTER
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    private fun isPositionFooter(position: Int): Boolean {
        return position == 1
    }

    /**
     * instantiate the count of the recycler view items. initialized to two.
     */
    override fun getItemCount(): Int {
        // The count is fixed at two rows and does not depend on the request data.
        return 2
    }

    /**
     * Setup the header view of the recycler view.
     */
    private fun setupHeader(holder: MyAppointmentMainDetailsViewHolder) {
        // header
        holder.binding.textviewSelfserveTitle.text = mImmediateAppointmentRequest.heading
        // Heading and description are shown as given by the request model, with no formatting.
        holder.binding.textviewSelfserveDescription.text =
            mImmediateAppointmentRequest.description
    }

    /**
     * Setup the footer of the recycler view.
     */
    private fun setupFooter(holder: MyAppointmentHelpAndOptionsViewHolder) {
        // Two localized messages: one for when all pros are busy or rejected, one for when an
        // offer is still pending.
        val str_desc: String =
            context.getString(R.string.self_serve_blind_auction_pros_busy_desc)
        val str_desc2: String =
            context.getString(R.string.self_serve_blind_auction_pros_pending_desc)
        val blind_action_message_1: CharSequence = str_desc
        val blind_action_details_1 = SpannableString(blind_action_message_1)
        // Both fonts are force-unwrapped, so the footer needs these font resources to load.
        val regFont =
            ResourcesCompat.getFont(context, R.font.new_poppins_regular)!!
        val boldFont =
            ResourcesCompat.getFont(context, R.font.new_poppins_medium)!!
        // With blind auction on, the standard actions container is hidden and the description and
        // view-appointment action are shown. allProsBusy picks which message is used. With it off,
        // this block leaves those views as the layout defines them.
        if (blindAuctionEnabled) {
            if (allProsBusy) {
                blind_action_details_1.setSpan(
                    CustomTypefaceSpan("", regFont), 0, str_desc.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // The whole text gets the regular font first, and then the literal phrase "No
                // action is required." is overlaid in the medium font. For a message "Pros
                // notified. No action is required.", indexOf gives 15, so the bold span runs from
                // 15 to 37, because the phrase is 22 characters long.
                blind_action_details_1.setSpan(
                    CustomTypefaceSpan("", boldFont), blind_action_message_1.indexOf(
                        "No action is required."
                    ), blind_action_message_1.indexOf("No action is required.") + "No action is required.".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                holder.binding.selfServeActionsContainer.gone()
                holder.binding.selfServeBlindAuctionDesc.visible()
                holder.binding.selfServeBlindAuctionAction.visible()
                holder.binding.selfServeBlindAuctionDesc.text = blind_action_details_1
            } else {
                holder.binding.selfServeActionsContainer.gone()
                holder.binding.selfServeBlindAuctionDesc.visible()
                holder.binding.selfServeBlindAuctionAction.visible()
                val blind_action_message: CharSequence = str_desc2
                val blind_action_details = SpannableString(blind_action_message)
                blind_action_details.setSpan(
                    CustomTypefaceSpan("", regFont), 0, str_desc2.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // This is the same two-layer styling as the busy case, applied to the pending
                // message.
                blind_action_details.setSpan(
                    CustomTypefaceSpan("", boldFont), blind_action_message.indexOf(
                        "No action is required."
                    ), blind_action_message.indexOf("No action is required.") + "No action is required.".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                holder.binding.selfServeBlindAuctionDesc.text = blind_action_details
            }
        }
        // reschedulableFlag controls both the try-another-time label and its date icon together.
        holder.binding.textviewSelfservefooterTryanothertime.visibility =
            if (mImmediateAppointmentRequest.reschedulableFlag) View.VISIBLE else View.GONE
        holder.binding.imageviewSelfservefooterTryanothertimedateicon.visibility =
            if (mImmediateAppointmentRequest.reschedulableFlag) View.VISIBLE else View.GONE
        // The label text is replaced only when the cart has therapist preferences. Otherwise the
        // layout's own text stays.
        if (!tryAnotherTime) {
            holder.binding.textviewSelfservefooterTryanothertime.text = context.getString(R.string.modifyselfserve_findanotherprovider)
        }

        // The switch-to-IC row, its icon, its lane view and its arrow are always shown, whatever
        // the flags are.
        holder.binding.selfserveHomescreenSwitchToiclabel.visible()
        holder.binding.selfserveHomescreenSwitchToicicon.visible()
        holder.binding.viewSelfservefooterSelfserveHomescreenSwitchtoiclane.visible()
        holder.binding.selfserveHomescreenSwitchToicarrow.visible()


        /* HANDLERS */
        // Try another time with an option to select for proper date
        holder.binding.textviewSelfservefooterTryanothertime.setOnClickListener { v ->
            Tracking.SelfServe.tryAnotherTime(
                "fragment_requests",
                "self_serve",
                mCart
            )
            // The current screen is popped before the next step, so the popup or the request
            // result appears over the screen underneath.
            EventBus.getDefault().post(Event_PopBackStack())
            if (tryAnotherTime) {
                // The reschedule popup receives the cart as a Parcelable under the key "cart".
                val bundle = Bundle()
                bundle.putParcelable("cart", mCart)
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        AppointmentReschedulePopup(),
                        "appointment_cancel_and_reschedule",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundle
                    )
                )
            } else {
                // The request body holds the first product's session length, the cart's start time
                // and date, a rebook mode and a zero quoted fee. Gson's addProperty stores a null
                // argument as a JSON null.
                val request = JsonObject()
                request.addProperty(
                    "session_length",
                    if (mCart.cartProducts != null && mCart.cartProducts!!.get(0) != null) mCart.cartProducts!!
                        .get(0)!!.sessionLength else null
                )
                request.addProperty(
                    "session_time",
                    if (mCart.time != null) mCart.time!!.getStartTime() else null
                )
                request.addProperty("session_date", if (mCart.time != null) mCart.time!!.getDate() else null)
                // The result is "same_therapist" when the first cart product has a non-empty
                // pick-a-pro preference list. Otherwise it is "same_therapist" only when the
                // activity is a MainActivity whose dynamicBookingFlowHelper reports a rebooking
                // flow, and "any_therapist" in every other case.
                request.addProperty(
                    "rebook",
                    if (mCart.cartProducts != null && mCart.cartProducts!!.get(0) != null && mCart.cartProducts!!
                            .get(0)!!.pickAProTherapistPreferences != null &&
                        !mCart.cartProducts!!.get(0)!!.pickAProTherapistPreferences!!.isEmpty()
                    ) "same_therapist" else {
                        if (activity is MainActivity && activity.dynamicBookingFlowHelper != null) {
                            if (activity.dynamicBookingFlowHelper!!.isRebookingFlow) "same_therapist" else "any_therapist"
                        } else "any_therapist"
                    }
                )
                request.addProperty("quoted_fee", 0)
                // The progress dialog shown here is dismissed in both methods of
                // RescheduleUpcomingAppointmentCallback.
                mUIHelperInterface.showUIProgressDialog()
                // The callback is set before the post so that the response goes to this adapter's
                // handler. A cart id of 42 gives the path "api/carts/42/reschedule".
                mProcessor!!
                    .setCallback(context, RescheduleUpcomingAppointmentCallback(), false)
                mProcessor!!.postWebAPI(
                    request.toString(),
                    "cart",
                    "api/carts/" + mCart.id + "/reschedule"
                )
            }
        }

        // Switch to IC Button
        holder.binding.selfserveHomescreenSwitchToiclabel.setOnClickListener { view ->
            Tracking.SwitchToIC.clickSource = "self_serve"
            // The IC fragment is given the NewCart, which may be null, and enters from the right.
            EventBus.getDefault().post(
                Event_PushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    SwitchToICSelfServeFragment(
                        mNewCart,
                        null
                    ),
                    "switchToICFragment",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
                )
            )
        }

        // This pops the self-serve screen and records a view-appointment event. It then opens
        // appointment details, or pops once more if a details fragment is already registered.
        holder.binding.selfServeBlindAuctionAction.setOnClickListener { view ->
            EventBus.getDefault().post(Event_PopBackStack())
            Tracking.SelfServe.viewAppointment(
                "fragment_requests",
                "self_serve"
            )
            // The tag lookup stops a second "appointment_details" fragment from being pushed on
            // top of an existing one.
            if (fragmentManager.findFragmentByTag("appointment_details") == null) {
                val bundle = Bundle()
                // A null cart id is passed as -1.
                bundle.putInt("cart_id", if (mCart.id != null) mCart.id!! else -1)
                bundle.putString("state", "upcoming")
                // The click source uses the same therapist-preference test that sets
                // tryAnotherTime, inverted: a non-empty list means a special request.
                bundle.putString(
                    "click_source",
                    if (mCart.therapistPreferences != null && !mCart.therapistPreferences!!.isEmpty()) "self_serve_special_request" else "self_serve_general_offer"
                )
                EventBus.getDefault()
                    .post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            AppointmentDetailsFragment(),
                            "appointment_details",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right,
                            bundle
                        )
                    )
            } else {
                // A details screen already exists, so a second pop is posted instead of pushing a
                // new one, which returns toward that existing screen.
                EventBus.getDefault().post(Event_PopBackStack())
            }
        }
    }

    /**
     * The main Header view holder
     */
    class MyAppointmentMainDetailsViewHolder(val binding: EntryMySelfserveHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The main Footer view holder
     */
    class MyAppointmentHelpAndOptionsViewHolder(val binding: EntryMySelfserveFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * callback functions of the Reschedule Appointment lister.
     */
    private inner class RescheduleUpcomingAppointmentCallback : CallbackInterface<JsonObject?> {
        /**
         * On failure the dialog is closed and the server-provided title and message are shown as
         * they are. The log line uses the TAG of MyAppointmentRecyclerViewAdapter.
         */
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?
        ) {
            mUIHelperInterface.dismissUIProgressDialog()
            CustomAlertDialog(
                context,
                null
            ).displayAlert(title, message)
            Log.i(MyAppointmentRecyclerViewAdapter.TAG, "onOperationFail")
        }

        /**
         * On success the progress dialog is closed first. Then a confirmation alert is shown whose
         * OK posts refresh events for appointment details and the home screen, followed by a pop.
         */
        override fun onOperationComplete(response: JsonObject?) {
            mUIHelperInterface.dismissUIProgressDialog()
            try {
                CustomAlertDialog(
                    context,
                    object : MessageCallback {
                        override fun onConfirm() {
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
                            EventBus.getDefault().post(Event_PopBackStack())
                        }
                    }
                ).displayAlert(context.getString(R.string.title_requestupdated),
                    context.getString(R.string.findanotherprovider_changedsetting),
                    context.getString(R.string.button_ok)
                )
            } catch (e: NullPointerException) {
                // A NullPointerException raised while building the success alert is printed, and a
                // generic reschedule-error alert is shown instead.
                e.printStackTrace()
                CustomAlertDialog(
                    context,
                    null
                ).displayAlert(
                    context.getString(R.string.title_sorry),
                    context.getString(R.string.myappointment_rescheduleerror),
                    context.getString(R.string.button_ok)
                )
            }
        }
    }

    companion object {
        /**
         * TAG is the fully qualified class name.
         */
        var TAG: String = ModifySelfServeRecyclerViewAdapter::class.java.name

        // Declaring Constants
        private const val TYPE_HEADER = 0
        /**
         * These view type values are matched by getItemViewType and onCreateViewHolder. Any other
         * value falls through to the footer.
         */
        private const val TYPE_FOOTER = 1
    }

    /**
     * Injection of all necessary variable.
     */
    @JvmField
    @Inject
    var mProcessor: GeneralAPIHelper? = null

    /**
     * Property initializers and init blocks run in declaration order, so this injection runs after
     * mProcessor's "= null" initializer and is not overwritten by it.
     */
    init {
        (activity.application as SootheApplication).sootheComponent.inject(this)
    }
}
