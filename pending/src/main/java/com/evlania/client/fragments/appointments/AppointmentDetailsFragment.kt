package com.evlania.client.fragments.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.appointments.v2.AppointmentProvidersAdapterV2
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.databinding.FragmentDetailAppointmentviewBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackImmediateBundle
import com.evlania.client.fragments.tip_and_review.ReviewApp
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.instantConfirm.ICAvailabilityResponse
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorDialog
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AppointmentDetailsFragment : BaseFragment(), FragmentHelperInterface {

    companion object {
        private val TAG = AppointmentDetailsFragment::class.java.name
    }

    // Binding
    private var _binding: FragmentDetailAppointmentviewBinding? = null

    // Bottom Sheet
    private var eventProvidersDialog: BottomSheetDialog? = null

    // Bundled Variables
    private var mCart: V0? = null
        private var mState: String? = null
    private var mAppointmentCart: AppointmentList.AppointmentCart? = null
    private var mNewcart: NewCart? = null
    private var mB2BSessionSlot: AppointmentList.AppointmentB2BSessionSlot? = null
    private var mICAvailabilityResponse: ICAvailabilityResponse? = null
    private var mApptDescription: String = ""
    private var mAdditionalProsAvailable: ArrayList<Therapist> = ArrayList()
    private var clickSource :String = ""

    private var cartID :Int? = null

    /**
     * Valid only between onCreateView and onDestroyView; it throws outside that window.
     */
    private val binding get() = _binding!!

    var mActivityHelperInterface: ActivityHelperInterface? = null

    private var initialized: Boolean = false

    private var mCurrentExtensionChosen: Int = -1
    private var mCurrentServicePosition: Int = 0

    // Injected Dependencies
    @Inject @JvmField var generalAPIHelper: GeneralAPIHelper? = null
    @Inject @JvmField var mCancelUpcomingB2BProcessor: GeneralAPIHelper? = null
    @Inject @JvmField var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null
    @Inject @JvmField var mICHelper: InstantConfirmHelper? = null
    @Inject @JvmField var mApiHelper: GeneralAPIHelper? = null
    @Inject @JvmField var mPickAProAHelper: PickAProHelper? = null
    @Inject @JvmField var mGetReceiptProcessor: GeneralAPIHelper? = null
    @Inject @JvmField var mGetAppointmentRequest: GeneralAPIHelper? = null

    // Progress Dialog
    private var progressDialog : CustomProgressDialog? = null
    private var mErrorDialog: ErrorDialog? = null
    private var refreshing = false

    /**
     * Registering on resume and unregistering on pause keeps the pair balanced, so events reach
     * this fragment only while it is resumed and EventBus never sees a second registration.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)

    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * After this, the binding getter throws, so anything arriving once the view is gone must not
     * touch binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        val action = actions.action
        when (action) {
            Actions.EVENT_AFTER_FRAGMENT_ANIMATION -> hideVeil()
            Actions.EVENT_BEFORE_FRAGMENT_ANIMATION -> showVeil()
            Actions.EVENT_VIEW_CURRENT_APPOINTMENT_DETAIL -> {
                // Set before the request and cleared when GetAppointmentRequestCallback finishes.
                refreshing = true
                updateAppointmentDetails()
            }
            else -> {}
        }
    }

    /**
     * The first non-null source wins: appointment cart, then B2B slot, then booking flow cart,
     * then bare cart id. If all are null, nothing happens.
     */
    private fun updateAppointmentDetails() {
        CLog.out.println("Update Appointment Details")
        when {
            mAppointmentCart != null -> {
                CLog.out.println("Appointment Cart")
                showProgressDialog()
                // The cart paths all use the same endpoint, and their results go to
                // GetAppointmentRequestCallback, which setupVariables registers on
                // generalAPIHelper.
                generalAPIHelper!!.getWebAPI("api/v7/carts/" + mAppointmentCart!!.id)
            }

            // A B2B slot is already complete in the arguments, so it is redrawn without a network
            // call.
            mB2BSessionSlot != null -> {
                bindUI()
                bindLogic()
            }

            mNewcart != null -> {
                showProgressDialog()
                generalAPIHelper!!.getWebAPI("api/v7/carts/${mNewcart!!.id}")
            }

            cartID != null -> {
                showProgressDialog()
                generalAPIHelper!!.getWebAPI("api/v7/carts/$cartID")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDetailAppointmentviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        setupVariables(view)

        // Setup View Content
        setupUI(view)

        // Bind Logic
        setupLogic(view)

        showInvisibleProgressDialogTimed(500)
        view.setOnClickListener {
            hideSoftKeyboard(mActivity!!)
        }

        Tracking.BlockProvider.setClickSource("appointment_details")
    }


    private var currencySymbol = "$"

    /**
     * The progress dialog is dismissed before the status is checked, so it closes on success,
     * failure and any other status.
     */
    private var mICAvailabilityObserver: Observer<ServiceResponse>? = Observer {
        dismissProgressDialog()
        when (it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                val gson = Gson()
                mICAvailabilityResponse = gson.fromJson(it!!.response!! as JsonObject, ICAvailabilityResponse::class.java)
                setupSwitchToICAvailability()
            }

            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                // The label is updated only when the list is already using the V2 adapter. On
                // failure it is turned off with an empty list.
                if (binding.recyclerviewAppointmentdetailsProviders.adapter is AppointmentProvidersAdapterV2) {
                    (binding.recyclerviewAppointmentdetailsProviders.adapter!! as AppointmentProvidersAdapterV2).updateSwitchToICLabel(false, ArrayList())
                }
            }

            else -> {}

        }
    }

    override fun setupVariables(view: View) {
        // The cast still throws if the activity is non-null but does not implement
        // ActivityHelperInterface.
        mActivityHelperInterface = activity as ActivityHelperInterface?

        /* Get Bundle Data */
        val b = requireArguments()
        mState = b.getString("state")
        // Falls back to "appointment_details" when the caller gives no source.
        clickSource = b.getString("click_source", "appointment_details" )

        mB2BSessionSlot = if (b.containsKey("b2bSessionSlot")) b.getParcelable("b2bSessionSlot") else null
        mAppointmentCart = if (b.containsKey("cart")) b.getParcelable("cart") else null
        mNewcart = if (b.containsKey("booking_flow_cart")) b.getParcelable("booking_flow_cart") else null
        // getInt returns 0 for a missing key, so containsKey is what separates an absent id, which
        // stays null, from a real one.
        cartID = if (b.containsKey("cart_id")) b.getInt("cart_id") else null

        /* Initialize Objects */

        // Helper callbacks
        mCancelUpcomingB2BProcessor?.setCallback(mContext, CancelUpcomingB2BAppointmentCallback(), false)

        generalAPIHelper?.setCallback(mContext, GetAppointmentRequestCallback(), false)

        mICHelper?.setCallback(requireActivity(), mICHelper?.GetICAvailabilityCallback(), false)

        mPickAProAHelper?.setCallback(mContext, mPickAProAHelper?.FetchAdditionalProvidersListCallback(), false)

        // Set progressDialog
        progressDialog = CustomProgressDialog(mContext)

        // Error Dialog
        mErrorDialog = ErrorDialog(mContext!!)
    }

    private var mFetchAdditionalProsObs = Observer<ServiceResponse> {
        dismissProgressDialog()

        when(it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                mAdditionalProsAvailable = it!!.response!! as ArrayList<Therapist>
                setupMainUIWithData()
            }
            // On failure the screen still renders, with an empty list of additional providers.
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                mAdditionalProsAvailable = ArrayList()
                setupMainUIWithData()
            }
            else -> {}
        }
    }

    /**
     * This dismisses the activity's progress dialog, not this fragment's, and it requires the host
     * to be MainActivity.
     */
    private var mCancelAppObs = Observer<ServiceResponse>{
        (activity!! as MainActivity).dismissProgressDialog()

        when(it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                val response : JsonObject? = it.response as? JsonObject

                // A cancel counts as successful if either "result" or "success" is true. If both
                // keys are missing, or the body is not a JSON object, the sorry alert is shown.
                if ((response != null && response.has("result") && response.get("result").asBoolean) || (response != null && response.has("success") && response.get("success").asBoolean)){
                    // The back lock is released before the review screen is pushed.
                    mActivityHelperInterface!!.setBackLockStatus(false)
                    SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("appointment_canceled")
                    val bundle = Bundle()
                    bundle.putString("mode", "cancelled")
                    // The home screen refresh is posted before the review screen opens in
                    // "cancelled" mode.
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
                    EventBus.getDefault().post(Event_AddToBackStackImmediateBundle(R.id.framelayout_mainactivity_maincontainer, ReviewApp(), "review_app", bundle))
                } else {
                    CustomAlertDialog(mContext!!,object : MessageCallback {
                        override fun okayTapped() {

                        }

                        override fun cancelTapped() {

                        }
                    }).displayAlert(getString(R.string.title_sorry), it.error?.errorMessage ?: getString(R.string.reschedule_faileddescription))
                }
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                createErrorDialog(it.error?.errorTitle, it.error?.errorMessage)
            }
            else -> {}
        }
    }



    private var mCancellationReasonsObs = Observer<ServiceResponse>{
        (activity!! as MainActivity).dismissProgressDialog()

        when(it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                var reasonsList: ArrayList<ClientCancellationReasons>? = null
                // A response that is not a list becomes an empty list, so the reasons sheet still
                // opens.
                reasonsList = when (it.response) {
                    is ArrayList<*> -> {
                        it.response as ArrayList<ClientCancellationReasons>
                    }
                    else -> {
                        ArrayList()
                    }
                }
                openCancellationReasonsToaster(reasonsList ?: ArrayList())
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), it.error?.errorMessage ?: getString(R.string.reschedule_faileddescription), getString(R.string.button_ok))
            }
            else -> {}
        }
    }


    /**
     * Callbacks
     */

    // Appointment Endpoints
    private inner class CancelUpcomingB2BAppointmentCallback : CallbackInterface<JsonObject> {
        override fun onLoadFinished(loader: Loader<Any>, retObject: JsonObject?) {
            CLog.out.println("onLoadFinished")
            dismissProgressDialog()

            var dialog: CustomAlertDialog? = null
                dialog = CustomAlertDialog(mContext!!, object: MessageCallback {
                    override fun okayTapped() {
                        // Nothing to do.
                    }

                    override fun cancelTapped() {
                        // Nothing to do.
                    }
                })

            // When "result" is true, the cancel flag is stored, a forced refresh is requested and
            // this screen is popped.
            when (retObject!!["result"].asBoolean) {
                true -> {
                    SootheApplication.sKeySharedPreferences.setCancelB2BResponse(true)

                    // Call helper interface.
                    mActivityHelperInterface!!.setForceRefresh(true)

                    // Close this.
                    try {
                        // popBackStackImmediate throws IllegalStateException once the activity
                        // state is saved. That case is caught so the callback can finish.
                        activity!!.supportFragmentManager?.popBackStackImmediate()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    dialog?.displayAlert("Sorry", "Appointment Canceling Failed.")
                }
            }

            // Any "description" in the response is shown as an alert whether the cancel succeeded
            // or not.
            if (retObject.has("description")) {
                dialog?.displayAlert("Sorry", retObject["description"].asString)
            }

            // Destroy the loader after retrieving the results.
            loader.destroy()
        }

        override fun onLoaderReset(loader: Loader<Any>) {
            CLog.out.println("onLoaderReset")
            dismissProgressDialog()

            // Destroy the loader after retrieving the results.
            loader?.destroy()
        }

        override fun onLoadMoreFinished(loader: Loader<Any>, retObject: JsonObject?) {
            // Nothing to do here.
        }
    }
    // API Impl
    private inner class GetAppointmentRequestCallback : CallbackInterface<JsonObject> {
        override fun onLoadFinished(loader: Loader<Any>, retObject: JsonObject?) {
            CLog.out.println("onLoadFinished")
            refreshing = false
            dismissProgressDialog()
            CLog.out.println(retObject.toString())
            // An empty object, or one containing "error", leads to the failure alert.
            if (retObject.toString() != "{}" && (retObject == null || !retObject.has("error"))) {
                val dto = V0.Oldappointment.Cart.DTO()
                val list = ArrayList<V0.Oldappointment.Cart.DTO.Booking>()
                val gson = Gson()
                // A "bookings" array is preferred. A single "booking" object is used only when the
                // array is JSON null.
                if (!retObject!!["response"].asJsonObject["cart"].asJsonObject["dto"]["bookings"].isJsonNull) {
                    for (j in 0 until retObject["response"].asJsonObject["cart"].asJsonObject["dto"]["bookings"].asJsonArray.count()) {
                        list.add(gson.fromJson(retObject["response"].asJsonObject["cart"].asJsonObject["dto"]["bookings"].asJsonArray[j].asJsonObject, V0.Oldappointment.Cart.DTO.Booking::class.java))
                    }
                } else if (!retObject["response"].asJsonObject["cart"].asJsonObject["dto"]["booking"].isJsonNull) {
                    list.add(gson.fromJson(retObject["response"].asJsonObject["cart"].asJsonObject["dto"]["booking"].asJsonObject, V0.Oldappointment.Cart.DTO.Booking::class.java))
                }

                val v2 = V2()
                val v2list = ArrayList<V2.M2>()
                val m1 = V2.M2()
                // The avatar fields are always read from the first entry of "bookings".
                m1.iFull = retObject["response"].asJsonObject["cart"].asJsonObject["dto"]["bookings"][0].asJsonObject["therapist"]["avatar"]["images"]["i10"].asString
                m1.iSmall = retObject["response"].asJsonObject["cart"].asJsonObject["dto"]["bookings"][0].asJsonObject["therapist"]["avatar"]["images"]["i50"].asString
                m1.i = retObject["response"].asJsonObject["cart"].asJsonObject["dto"]["bookings"][0].asJsonObject["therapist"]["avatar"]["id"].asInt
                v2list.add(m1)
                v2.m2 = v2list

                // Balance and price are set to fixed values here. Only the bookings, user name,
                // cart id, state and state description come from the response.
                val earning = V0.Oldappointment.Cart.DTO.Balance.Earning()
                earning.display = "$0"
                earning.amount = 0.0
                earning.currency = "USD"
                val balanceDTO = V0.Oldappointment.Cart.DTO.Balance()
                balanceDTO.hmm = earning

                val priceDTO = V0.Oldappointment.Cart.DTO.Price()
                // Amount and display agree at two decimal places: 9999 is shown as "$99.99".
                priceDTO.amount = 9999
                priceDTO.currency = "USD"
                priceDTO.display = "$99.99"

                val usersDTO = V0.Oldappointment.Cart.DTO.User()
                usersDTO.avatar = v2
                // The display name is the first name and last name joined by one space.
                usersDTO.displayName = retObject["response"].asJsonObject["cart"].asJsonObject["dto"]["user"].asJsonObject["fname"].asString + " " + retObject["response"].asJsonObject["cart"].asJsonObject["dto"]["user"].asJsonObject["lname"].asString

                dto.bookings = list
                dto.user = usersDTO
                dto.balance = balanceDTO
                dto.price = priceDTO

                val appointment1 = V0.Oldappointment()
                val cart: V0.Oldappointment.Cart = V0.Oldappointment.Cart()
                cart.dto = dto
                cart.free = false
                cart.id = retObject["response"].asJsonObject["cart"].asJsonObject["id"].asInt
                cart.price = "$0"
                cart.state = retObject["response"].asJsonObject["cart"].asJsonObject["state"].asString
                cart.state_description = retObject["response"].asJsonObject["cart"].asJsonObject["state_description"].asString

                appointment1.cart = cart

                if (refreshing) {
                    val bundle = Bundle()
                    bundle.putInt("draw_indicator", 30)
                }
            } else {
                var dialog: CustomAlertDialog? = null
                    dialog = CustomAlertDialog(mContext!!, null)
                dialog?.displayAlert("Error", "Appointment Details Retrieval Failed!")
            }

            // Destroy the loader after retrieving the results.
            loader.destroy()
        }

        override fun onLoaderReset(loader: Loader<Any>) {
            CLog.out.println("onLoaderReset")
            dismissProgressDialog()

            // Destroy the loader after retrieving the results.
            loader?.destroy()
        }

        override fun onLoadMoreFinished(loader: Loader<Any>, retObject: JsonObject?) {
            // Nothing to do here.
        }
    }



}
