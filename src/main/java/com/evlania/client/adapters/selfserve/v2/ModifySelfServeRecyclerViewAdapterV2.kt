/*
 * Shows a two-row list for changing an upcoming appointment: a header with the request's heading
 * and description, and a footer with two actions. Everything comes from the
 * ModifySpecialRequestModel passed in and the Cart it holds. Each footer action either posts a
 * back-stack event on the EventBus or sends a reschedule POST through the injected
 * GeneralAPIHelper. In the POST case, the inner callback closes the progress dialog and shows an
 * alert, and confirming the alert posts the refresh and pop events.
 */
package com.evlania.client.adapters.selfserve.v2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.EntryMySelfserveFooterBinding
import com.evlania.client.databinding.EntryMySelfserveHeaderBinding
import com.evlania.client.deprecated.AppointmentReschedulePopup
import com.evlania.client.deprecated.MyAppointmentRecyclerViewAdapter
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.UIHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.cancelandreschedule.ModifySpecialRequestModel
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Injection runs in init, so mProcessor is filled as soon as the adapter is built, before
 * RecyclerView can bind any row.
 */
class ModifySelfServeRecyclerViewAdapterV2 (
    private val activity: Activity, private val mUIHelperInterface: UIHelperInterface, private val mImmediateAppointmentRequest: ModifySpecialRequestModel,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    @Inject
    var mProcessor: GeneralAPIHelper? = null

    private val context: Context = activity
    /**
     * The default of true never reaches a bind, because init overwrites it first. After that it is
     * only read.
     */
    private var tryAnotherTime:Boolean=true
    /**
     * This holds the cart object read once at construction. The footer's tracking call, the
     * bundles and the reschedule request all use it.
     */
    private val mCart: Cart = mImmediateAppointmentRequest.cart

    class MyAppointmentMainDetailsViewHolder(val binding: EntryMySelfserveHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MyAppointmentHelpAndOptionsViewHolder(val binding: EntryMySelfserveFooterBinding) :
        RecyclerView.ViewHolder(binding.root)


    companion object {
        var TAG = ModifySelfServeRecyclerViewAdapterV2::class.java.name

        /**
         * These view types are only used inside this adapter. The footer type doubles as the
         * fallback for any unexpected position or type.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_FOOTER = 1

    }

    /**
     * tryAnotherTime is true when therapistPreferences is null or empty. A non-empty list
     * gives false, which switches the footer to the find-another-provider path. The injection
     * below fills mProcessor, which the footer click later dereferences with !!.
     */
    init {
        // Rescheduling is only offered when no therapist preference is set
        tryAnotherTime = mImmediateAppointmentRequest.cart.therapistPreferences?.isEmpty() != false

        (activity.application as SootheApplication).getSootheComponent().inject(this)
    }


    /**
     * The count is fixed at two: position 0 is the header and position 1 is the footer, whatever
     * the model contains.
     */
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Any viewType other than TYPE_HEADER gets a footer holder, so this method never fails on an
     * unknown type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            val binding = EntryMySelfserveHeaderBinding.inflate(
                LayoutInflater.from(viewGroup.context),viewGroup,false)
            vh = MyAppointmentMainDetailsViewHolder(binding)
        } else if (viewType == TYPE_FOOTER) {
            val binding = EntryMySelfserveFooterBinding.inflate(
                LayoutInflater.from(viewGroup.context),viewGroup,false)
            vh = MyAppointmentHelpAndOptionsViewHolder(binding)
        } else {
            val binding = EntryMySelfserveFooterBinding.inflate(
                LayoutInflater.from(viewGroup.context),viewGroup,false)
            vh = MyAppointmentHelpAndOptionsViewHolder(binding)
        }

        return vh
    }

    /**
     * Binding is chosen by the holder's class rather than by position, so it matches whatever
     * onCreateViewHolder built for the type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyAppointmentMainDetailsViewHolder) {
            setupHeader(holder)

        } else if (holder is MyAppointmentHelpAndOptionsViewHolder) {
            setupFooter(holder)
        }
    }

    /**
     * Position 0 gives the header. Every other position, including 1, gives the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (isPositionHeader(position))
            return TYPE_HEADER
        else if (isPositionFooter(position))
            return TYPE_FOOTER
        return TYPE_FOOTER;
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    private fun isPositionFooter(position: Int): Boolean {
        return position == 1
    }


    /*****
     *
     * Setup the heading and description shown at the top of the list
     *
     * */

    private fun setupHeader(holder: MyAppointmentMainDetailsViewHolder) {
        holder.binding.textviewSelfserveTitle.setText(mImmediateAppointmentRequest.heading)
        holder.binding.textviewSelfserveDescription.setText(mImmediateAppointmentRequest.description)
    }


    /*****
     *
     * Setup the message to the user at the bottom of the fragment
     *
     * */

    private fun setupFooter(holder: MyAppointmentHelpAndOptionsViewHolder) {
        // Only a flag that is exactly true shows the link. Both null and false hide it, and the
        // date icon below follows the same rule.
        holder.binding.textviewSelfservefooterTryanothertime.visibility =
            if (mImmediateAppointmentRequest.reschedulableFlag == true) View.VISIBLE else View.GONE

        holder.binding.imageviewSelfservefooterTryanothertimedateicon.visibility =
            if (mImmediateAppointmentRequest.reschedulableFlag == true) View.VISIBLE else View.GONE

        // When tryAnotherTime is true, the text is left as the layout's own text. Otherwise it is
        // replaced with the find-another-provider string, matching the else branch of the click
        // below.
        if (!tryAnotherTime)
            holder.binding.textviewSelfservefooterTryanothertime.setText(context.getString(R.string.modifyselfserve_findanotherprovider))

        // The click reads tryAnotherTime at tap time. Since the field is only written in init, the
        // branch always matches the text set above.
        holder.binding.textviewSelfservefooterTryanothertime.setOnClickListener {

            // This is the reschedule path: the whole cart is passed under the key "cart" to
            // AppointmentReschedulePopup, which slides in from the bottom.
            if (tryAnotherTime)
            {
                Tracking.SelfServe.tryAnotherTime("fragment_requests","self_serve",mCart)
                val bundle=Bundle()
                bundle.putParcelable("cart", mCart)
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        AppointmentReschedulePopup(),
                        "appointment_cancel_and_reschedule",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundle
                    ))

            }
            else{
                // This is the find-another-provider path, which builds the JSON body for the
                // reschedule POST. Gson's addProperty stores a null value as JSON null, so a
                // missing time or length is sent as null.
                var jsonObject = JsonObject()
                jsonObject.addProperty("session_length", mCart.cartProducts?.get(0)?.sessionLength)
                jsonObject.addProperty("session_time", mCart.time?.getStartTime())
                jsonObject.addProperty("session_date",mCart.time?.getDate())
                var rebookParam=""
                    // The rebook value is decided in three steps. If the first product has any
                    // pick-a-pro preferences, it is "same_therapist". Otherwise, if a MainActivity
                    // is in its rebooking flow, it is "same_therapist". In every other case it is
                    // "any_therapist". For example, an empty preference list outside the rebooking
                    // flow gives "any_therapist".
                    if (mCart.cartProducts!=null
                            && mCart.cartProducts!!.get(0)!=null
                            && mCart.cartProducts!!.get(0)!!.pickAProTherapistPreferences!=null
                            && mCart.cartProducts!!.get(0)!!.pickAProTherapistPreferences!!.any())
                    {
                        rebookParam="same_therapist"

                }
                    else if (activity is MainActivity && activity.dynamicBookingFlowHelper?.isRebookingFlow == true) {
                        rebookParam="same_therapist"
                    }
                    else {
                        rebookParam="any_therapist"
                    }


                jsonObject.addProperty("rebook", rebookParam)
                // The quoted fee is always sent as 0.
                jsonObject.addProperty("quoted_fee", 0)

                // Both methods of RescheduleUpcomingAppointmentCallback dismiss this progress
                // dialog, whether the request succeeds or fails.
                mUIHelperInterface.showUIProgressDialog()
                // The callback is registered on the processor before the POST to api/carts/<cart
                // id>/reschedule is sent.
                mProcessor!!.setCallback(context, RescheduleUpcomingAppointmentCallback(), false)
                mProcessor!!.postWebAPI(
                    jsonObject.toString(),
                    "cart",
                    "api/carts/" + mCart.id + "/reschedule"
                )
            }
        }

        holder.binding.textviewSelfservefooterViewrequest.setOnClickListener {

            Tracking.SelfServe.viewAppointment("fragment_requests","self_serve")

            // If a fragment tagged "appointment_details" is already in the manager, this pops back
            // to it instead of pushing a second copy.
            val detailsFragment: Fragment? =
                fragmentManager.findFragmentByTag("appointment_details")
            if (detailsFragment == null) {
                val bundle=Bundle()
                // A null cart id is sent as -1.
                bundle.putInt("cart_id", mCart.id?:-1)
                bundle.putString("state", "upcoming")
                // The click source follows the same test as tryAnotherTime, inverted. A non-empty
                // therapistPreferences gives "self_serve_special_request", and null or empty gives
                // "self_serve_general_offer".
                bundle.putString("click_source",
                    if(mCart.therapistPreferences!=null && !mCart.therapistPreferences!!.isEmpty()) "self_serve_special_request" else "self_serve_general_offer")
                EventBus.getDefault().post(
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
                EventBus.getDefault().post(Event_PopBackStack())
            }
        }
    }


    /*****
     *
     * Handles the server response to the reschedule request
     *
     * */

    private inner class RescheduleUpcomingAppointmentCallback() : CallbackInterface<JsonObject> {
        /**
         * On failure, the server's title and message are shown as given, in an alert with no
         * confirm callback, so nothing is refreshed or popped.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            mUIHelperInterface.dismissUIProgressDialog()
            val mCustomAlertDialog = CustomAlertDialog(context, null)
            mCustomAlertDialog.displayAlert(title, message)
            Log.i(MyAppointmentRecyclerViewAdapter.TAG, "onOperationFail")
        }

        /**
         * On success, the dialog's confirm posts, in order, an appointment-details refresh, a
         * home-screen refresh and a back-stack pop.
         */
        override fun onOperationComplete(response: JsonObject?) {
            mUIHelperInterface.dismissUIProgressDialog()
            try {
                val mCustomAlertDialog = CustomAlertDialog(context, object : MessageCallback {
                    override fun onConfirm() {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
                        EventBus.getDefault().post(Event_PopBackStack())
                    }

                })

                mCustomAlertDialog.displayAlert(
                    context.getString(R.string.title_requestupdated),
                    context.getString(R.string.findanotherprovider_changedsetting),
                    context.getString(R.string.button_ok)
                )
            } catch (e: NullPointerException) {
                e.printStackTrace()
                val mCustomAlertDialog = CustomAlertDialog(context, null)
                mCustomAlertDialog.displayAlert(
                    context.getString(R.string.title_sorry),
                    context.getString(R.string.myappointment_rescheduleerror),
                    context.getString(R.string.button_ok)
                )
            }
        }
    }
}
