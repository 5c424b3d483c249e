/*
 * Shows a popup that loads client cancellation reasons from the API, lists them in random order as
 * radio buttons, and on confirm sends a DELETE for the cart carrying the chosen reason and the
 * quoted fee. onViewCreated injects dependencies, reads the cart argument and starts the reasons
 * request, and GetCancellationReasonsCallback fills the radio group from the response. onResume
 * sets the cancel button label, with the fee only when the needed products have a pro. The shared
 * mAuthProcessor is pointed at the matching inner callback just before each request. On success,
 * events open ReviewApp; on failure, a dialog returns to the appointment list.
 */
package com.evlania.client.fragments.cancellationandreschedule

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentCancellationPopUpBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackImmediateBundle
import com.evlania.client.fragments.tip_and_review.ReviewApp
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.cancelandreschedule.ClientCancellationReasons
import com.evlania.client.networking.HttpClient
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.Fonts
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class AppointmentCancellationPopup : BaseFragment(), FragmentHelperInterface {
    private var _binding: FragmentCancellationPopUpBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var mAuthProcessor: GeneralAPIHelper
    private var mActivityHelperInterface: ActivityHelperInterface? = null

    private var mCart: Cart? = null
    /**
     * Number of products in the cart, or 0 when the cart or its product list is missing.
     */
    private var mCartSize:Int = 0

    private var completeCancelParameters: CancelParams? = null
    /**
     * Set only by setPaidButtonPrices; it stays 0.0 when the fee label is never applied, and that
     * is the quoted_fee sent.
     */
    private var mQuotedFee: Double = 0.0
    /**
     * Always prints two decimals; for example 25.5 becomes "25.50".
     */
    private val format = DecimalFormat("##.00")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = FragmentCancellationPopUpBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // With one product, the fee label needs that product's pro; with more, both of the first
        // two products need a pro. For example, if product 0 has a pro and product 1 has none, the
        // plain cancel label is used.
        if (mCartSize == 1) {
            val pro = mCart?.cartProducts?.get(0)?.pro
            if (pro != null) {
                setPaidButtonPrices()
            }else{
                binding.textviewCancellationreasonsCancelbutton.setText(R.string.button_cancel)
            }
        }
        else{
            var pro = mCart?.cartProducts?.get(0)?.pro
            if (pro != null) {
                pro = mCart?.cartProducts?.get(1)?.pro
                if (pro != null){
                    setPaidButtonPrices()
                }else {
                    binding.textviewCancellationreasonsCancelbutton.setText(R.string.button_cancel)
                }
            }
            else{
                binding.textviewCancellationreasonsCancelbutton.setText(R.string.button_cancel)
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the veil shows only while this popup is started.
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SHOW_VEIL))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        showInvisibleProgressDialogTimed(500)
        // Tapping the background outside inputs hides the soft keyboard.
        view.setOnClickListener {
            hideSoftKeyboard(
                mActivity!!
            )
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_HIDE_VEIL))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held; binding must not be touched
        // after this.
        _binding = null
    }

    override fun setupVariables(view: View) {
        mActivityHelperInterface = activity as ActivityHelperInterface?
        mCart = requireArguments().getParcelable("cart")
        if(mCart == null){
            popBackStack()
        }
        completeCancelParameters = CancelParams()
        mCartSize = mCart?.cartProducts?.size ?: 0
    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {
        showProgressDialog()
        // Routes the reasons response to GetCancellationReasonsCallback before the GET is issued.
        mAuthProcessor.setCallback(mContext, GetCancellationReasonsCallback(), false)
        mAuthProcessor.getWebAPI("api/client_cancellation_reasons")


        binding.imageviewCancellationreasonsClosebutton.setOnClickListener { popBackStack() }
        // Tapping the outer layout dismisses the popup like the close button.
        binding.constraintlayoutCancellationreasonsCompletelayout.setOnClickListener { popBackStack() }
        binding.textviewCancellationreasonsCancelbutton.setOnClickListener { onCallCancelAPI() }

    }

    /**
     * A positive fee gives a label built from the currency symbol and the formatted amount, such
     * as a symbol S with 15.0 giving S followed by "15.00", and stores the fee. A zero or missing
     * fee gives the plain label and a fee of 0.0.
     */
    private fun setPaidButtonPrices() {
        val currency = mCart?.billing?.currency
        val currencySymbol = Util.getCurrencySymbol(currency)

        val mFee = mCart?.fees?.cancellation?.amount ?: 0.0
        var mPaidText: String
        if(mFee > 0 ){
            mPaidText = getString(R.string.button_cancel__, currencySymbol+format.format(mCart?.fees?.cancellation?.amount))
            mQuotedFee = mCart?.fees?.cancellation?.amount ?: 0.0
        }else{
            mPaidText = getString(R.string.button_cancel)
            mQuotedFee = 0.0
        }
        binding.textviewCancellationreasonsCancelbutton.text = mPaidText
    }

    private fun onCallCancelAPI(){
        // RadioGroup reports -1 when no button is checked, so the user must pick a reason first.
        if(binding.radiogroupCancellationreasonsReasons.checkedRadioButtonId == -1){
            CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), getString(R.string.message_choosecancellationreason))
        }else{
            // Each button's id was set to its reason id, so the checked id is the reason id
            // itself.
            completeCancelParameters!!.client_cancellation_reason_id = binding.radiogroupCancellationreasonsReasons.checkedRadioButtonId
            // Position of the chosen button among the group's children, which reflects the
            // shuffled order, not the server's order.
            completeCancelParameters!!.cancellation_index = binding.radiogroupCancellationreasonsReasons.indexOfChild(
                binding.radiogroupCancellationreasonsReasons.findViewById(
                    binding.radiogroupCancellationreasonsReasons.checkedRadioButtonId))
            completeCancelParameters!!.quoted_fee = mQuotedFee
            showProgressDialog()
            // With reason 7 at position 2 and fee 15.0, the body becomes
            // {"cart":{"client_cancellation_reason_id":7,"cancellation_index":2,"quoted_fee":15.0}}.
            val mCancelParams = gson.toJson(completeCancelParameters)
            mAuthProcessor.setCallback(mContext, CancelUpcomingAppointmentCallback(), false)
            // The parameters are sent wrapped in a "cart" object
            val cancelObject = JsonObject()
            cancelObject.add("cart", JsonParser.parseString(mCancelParams).asJsonObject)
            val body: RequestBody = cancelObject.toString().toRequestBody(HttpClient.JSON)
            Tracking.Appointments.appointmentCanceled("R.layout.fragment_cancellation_pop_up", mCart)
            // Issues the DELETE against the cart's own path; the response goes to
            // CancelUpcomingAppointmentCallback.
            mAuthProcessor.deleteWebAPI(body, "api/carts/" + mCart!!.id)
        }
    }

    inner class CancelUpcomingAppointmentCallback : CallbackInterface<JsonObject?> {
        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()
            try{
                // Either a true "result" or a true "success" counts as cancelled. A null result
                // throws a NullPointerException, which the catch below turns into the generic
                // error dialog.
                if(result!!.has("result") && result["result"].asBoolean ||
                    result.has("success") && result["success"].asBoolean)
                {
                    // Releases the back lock before leaving this screen.
                    mActivityHelperInterface!!.setBackLockStatus(false)
                    SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("appointment_canceled")

                    CLog.out.println("Here!!!!!!!!!")
                    val extras = Bundle()
                    extras.putString("mode", "cancelled")
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
                    // Replaces the flow with ReviewApp in the main container, passing mode
                    // "cancelled" in its arguments.
                    EventBus.getDefault().post(
                        Event_AddToBackStackImmediateBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            ReviewApp(),
                            "review_app",
                            extras
                        )
                    )
                }else{
                    // The server's parsed error is shown, or a fallback message; confirming
                    // refreshes the upcoming list and home screen and returns to the appointment
                    // list.
                    CustomAlertDialog(mContext!!, object : MessageCallback {
                        override fun onConfirm() {
                            mActivityHelperInterface!!.setBackLockStatus(false)
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS))
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_POPSTACK_OPEN_NAV, "appointmentList"))
                        }
                    })
                        .displayAlert(getString(R.string.title_sorry), ErrorUtil.parseError(result) ?: getString(R.string.reschedule_errorrescheduling))
                }
            }catch(e: NullPointerException){
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), getString(R.string.reschedule_errorrescheduling), getString(R.string.button_ok))
            }
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
            Log.i(TAG, "onOperationFail")
        }
    }

    inner class GetCancellationReasonsCallback : CallbackInterface<JsonObject?> {
        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()
            // The list is built only when "success" is true and the reasons key exists; otherwise
            // the popup closes, since there is nothing to choose.
            if(result!!.has("success") && result["success"].asBoolean && result.has("client_cancellation_reasons")){
                val listType = object : TypeToken<List<ClientCancellationReasons>>() {}.type
                val reasons = result["client_cancellation_reasons"]
                // A malformed reasons array falls back to an empty list, leaving the radio group
                // without choices.
                val clientCancellationReasons: ArrayList<ClientCancellationReasons> = if(reasons != null) {
                    try {
                        gson.fromJson(reasons, listType)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        ArrayList()
                    }
                } else ArrayList<ClientCancellationReasons>()

                // Randomize the order of reasons
                Collections.shuffle(clientCancellationReasons, Random())

                for(r in clientCancellationReasons){
                    // One radio button per reason, id is the reason id
                    val rb = AppCompatRadioButton(mContext)

                    // This id is read back in onCallCancelAPI as client_cancellation_reason_id.
                    rb.id = r.id
                    rb.text = r.reason
                    rb.setTextColor(sootheTextColor)
                    rb.typeface = Fonts.LIGHT()


                    // The same color is used for the checked and unchecked states, so the button
                    // tint does not change when selected.
                    val buttonStates = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
                    val buttonColors = intArrayOf(sootheTextColor, sootheTextColor)
                    rb.supportButtonTintList = ColorStateList(buttonStates, buttonColors)

                    binding.radiogroupCancellationreasonsReasons.addView(rb)
                }
            }else{
                popBackStack()
            }

        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
            // A failed reasons request shows the error and then closes the popup, because
            // cancelling needs a reason.
            popBackStack()
            Log.i(TAG, "onOperationFail")
        }
    }

    // Field names are the JSON keys sent to the API
    private class CancelParams {
        /**
         * The defaults are overwritten in onCallCancelAPI before Gson serializes this object.
         */
        var client_cancellation_reason_id = 0
        var cancellation_index = 0
        var quoted_fee = 0.0
    }

    companion object {
        /**
         * Log tag built from the class's full name.
         */
        private val TAG = AppointmentCancellationPopup::class.java.name
    }
}
