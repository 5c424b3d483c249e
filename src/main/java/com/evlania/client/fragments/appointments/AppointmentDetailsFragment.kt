/*
 * Shows one booked appointment and drives its cancel, reschedule, extend, receipt, calendar and
 * chat actions; the appointment is either a cart fetched from the server or a B2B session slot
 * passed in the arguments. onViewCreated injects the helpers, reads the arguments and attaches
 * callbacks, then setupLogic either requests the cart or binds the slot at once. The cart reply
 * arrives in GetAppointmentRequestCallback, which may first fetch additional providers.
 * setupMainUIWithData then sets mState, runs bindUI before bindLogic, and finally requests
 * instant-confirm availability, whose observer adjusts the switch controls. mCart (the v0 display
 * helper), mNewcart and mState are the shared state that every binder reads, and every move to
 * another screen goes through EventBus back-stack events or pushToBackStack.
 */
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
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.inbox.InboxContainer
import com.evlania.client.fragments.profile.AccountPreferences
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import android.app.Activity
import android.text.format.DateFormat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlania.client.adapters.appointments.v1.AppointmentHowToPrepareAdapter
import com.evlania.client.adapters.appointments.v1.AppointmentProvidersAdapter
import com.evlania.client.fragments.cancellationandreschedule.ReschedulePendingScreen
import com.evlania.client.model.appointmentsandcarts.AppointmentPro
import com.evlania.client.model.appointmentsandcarts.EventPro
import com.evlania.client.model.appointmentsandcarts.OneTimeEvent
import com.evlania.client.model.billingandpayments.BillingLineItem
import com.evlania.client.model.billingandpayments.CreditCard
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale
import androidx.core.content.ContextCompat
import com.evlania.client.fragments.cancellationandreschedule.RescheduleConfirmationScreen
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.fragments.selfserve.v1.RescheduleDatePickerContainerFragment
import com.evlania.client.fragments.selfserve.v2.RequestedProvidersList
import java.util.ArrayList
import com.evlania.client.utilities.ParseTipAndReview
import com.evlania.client.utilities.views.invisible
import com.evlania.client.fragments.cancellationandreschedule.RescheduleAndFindANewProvider
import com.evlania.client.fragments.instant_confirm.CalendarAndTimes
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evlania.client.model.cancelandreschedule.ClientCancellationReasons
import com.evlania.client.utilities.Fonts
import java.util.Collections
import java.util.Random
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.evlania.client.model.appointmentsandcarts.newCarts.Tracker
import android.content.Intent
import android.provider.CalendarContract
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.adapters.appointments.v2.AppointmentEventProsAdapter
import com.evlania.client.fragments.dynamicbookingflow.papv2.RequestAdditionalProvidersFragment
import com.evlania.client.fragments.selfserve.v2.FindNewProviderOrBiggerNetwork
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICSelfServeFragment
import com.evlania.client.utilities.ErrorUtil
import java.lang.reflect.Type

/**
 * setupVariables, setupUI and setupLogic are the FragmentHelperInterface hooks, and onViewCreated
 * calls them in that order. setupLogic may start the cart request straight away, so the helper
 * callbacks attached in setupVariables must already be in place when it runs.
 */
class AppointmentDetailsFragment : BaseFragment(), FragmentHelperInterface {

    /**
     * KEY_THERAPIST_OBJ and KEY_IS_VIEW_ONLY name the bundle entries that
     * openProfileForAppointmentPro passes to TherapistProfileV2. ARGS_APPT_DETS is the argument
     * read into mApptDescription once the cart reply arrives.
     */
    companion object {
        private val TAG = AppointmentDetailsFragment::class.java.name

        //Keys
        const val KEY_THERAPIST_OBJ = "therapist"
        const val KEY_IS_VIEW_ONLY = "view_only"

        //Args
        const val ARGS_APPT_DETS = "appointment_description"
    }

    // Binding
    private var _binding: FragmentDetailAppointmentviewBinding? = null

    // Bottom Sheet
    var eventProvidersDialog: BottomSheetDialog? = null

    // Bundled Variables
    private var mCart: V0? = null
        /**
         * Phase that chooses the bindLogic branch. The code tests for "upcoming", "past", "b2b
         * upcoming" and "b2b past". It comes from the "state" argument; when that is null or
         * empty, setupMainUIWithData derives it from the cart status.
         */
        private var mState: String? = null
    /**
     * Read from the "cart" argument. setupLogic and updateAppointmentDetails check it first,
     * before the B2B slot, mNewcart and cartID, and the first source present wins. It also gates
     * the tip-and-review button in bindLogic, because parseTipAndReview takes its cart products.
     */
    private var mAppointmentCart: AppointmentList.AppointmentCart? = null
    /**
     * Starts as the booking-flow cart from the arguments and is replaced by the server copy in
     * GetAppointmentRequestCallback. After the first reply it carries the infoFields and
     * displayHelpers that bindUI and bindLogic read.
     */
    private var mNewcart: NewCart? = null
    /**
     * When set, the screen shows a company-arranged session without any server fetch. setupLogic
     * binds it directly, and bindUI takes its B2B branch because mCart is still null at that
     * point.
     */
    private var mB2BSessionSlot: AppointmentList.AppointmentB2BSessionSlot? = null
    /**
     * Last instant-confirm availability reply. It is null until mICAvailabilityObserver parses a
     * success, so the first bindLogic pass finds no therapists and leaves the switch row alone.
     */
    private var mICAvailabilityResponse: ICAvailabilityResponse? = null
    private var mApptDescription: String = ""
    /**
     * Extra providers offered for the cart. It stays empty unless the pick-a-pro fetch succeeds,
     * and it is handed to the V2 provider adapter, RequestedProvidersList,
     * RequestAdditionalProvidersFragment and addMoreProvidersAvailable.
     */
    private var mAdditionalProsAvailable: ArrayList<Therapist> = ArrayList()
    /**
     * Where the user came from, "appointment_details" by default. It feeds every tracking call and
     * decides which view-details event bindUI sends; "chat_interface" is reported as
     * "inbox_message" when an extension is tracked.
     */
    private var clickSource :String = ""

    /**
     * Bare cart id, used only when neither a cart object, a slot nor a booking-flow cart was
     * passed in.
     */
    private var cartID :Int? = null

    /**
     * Non-null view of _binding. It is valid only between onCreateView and onDestroyView, and it
     * throws if a late callback reaches it after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * The host activity, cast in setupVariables. The cancel observer uses it to release the back
     * lock after a successful cancellation.
     */
    var mActivityHelperInterface: ActivityHelperInterface? = null

    /**
     * Set after the first booking-complete or bookings-tab view tracking, so that rebinding after
     * a refresh or an extension does not send those events again.
     */
    private var initialized: Boolean = false

    /**
     * Index into mCart.extensions.options for the extension dialog, where -1 means nothing chosen.
     * The plus and minus buttons keep it between -1 and size - 1, and the extend button does
     * nothing while it is -1.
     */
    private var mCurrentExtensionChosen: Int = -1
    /**
     * Picks the cart product whose session length addToCalendar uses; nothing in this class moves
     * it off 0.
     */
    private var mCurrentServicePosition: Int = 0

    // Injected Dependencies
    @Inject @JvmField var generalAPIHelper: GeneralAPIHelper? = null
    /**
     * Callbacks are attached per field. setupVariables sets them for generalAPIHelper and this
     * field, while mApiHelper and mGetReceiptProcessor get theirs just before their own requests.
     */
    @Inject @JvmField var mCancelUpcomingB2BProcessor: GeneralAPIHelper? = null
    /**
     * Supplies the cancellation reasons, the cancel request and its LiveData. It also provides
     * addMoreProvidersAvailable and availableICSlotsForSelfServe, which decide whether the
     * request-more and switch controls appear.
     */
    @Inject @JvmField var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null
    @Inject @JvmField var mICHelper: InstantConfirmHelper? = null
    @Inject @JvmField var mApiHelper: GeneralAPIHelper? = null
    @Inject @JvmField var mPickAProAHelper: PickAProHelper? = null
    @Inject @JvmField var mGetReceiptProcessor: GeneralAPIHelper? = null
    @Inject @JvmField var mGetAppointmentRequest: GeneralAPIHelper? = null

    // Progress Dialog
    private var progressDialog : CustomProgressDialog? = null
    /**
     * Passed to the V1 provider adapter with !!, so setupVariables must have run before bindUI.
     */
    private var mErrorDialog: ErrorDialog? = null
    /**
     * Set by EVENT_UPDATE_APPOINTMENT_DETAILS and cleared in setupMainUIWithData, which scrolls
     * back to the top only for such a refresh.
     */
    private var refreshing = false

    /**
     * Registering here and unregistering in onPause means animation and refresh events are handled
     * only while the fragment is resumed. A refresh posted while it is paused is not delivered.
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
     * Dropping the binding lets the view hierarchy be released. After this, any network callback
     * that reaches binding throws.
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
            // Marks the reload as a refresh, so setupMainUIWithData scrolls to the top once the
            // new cart is bound.
            Actions.EVENT_UPDATE_APPOINTMENT_DETAILS -> {
                refreshing = true
                updateAppointmentDetails()
            }
            else -> {}
        }
    }

    /**
     * Uses the same source order as setupLogic: a cart object, then a B2B slot, then the
     * booking-flow cart, then a bare id. Cart sources refetch through generalAPIHelper and the
     * reply lands in GetAppointmentRequestCallback. A B2B slot only rebinds its local data. When
     * no source is set, nothing happens.
     */
    private fun updateAppointmentDetails() {
        CLog.out.println("Update Appointment Details")
        when {
            mAppointmentCart != null -> {
                CLog.out.println("Appointment Cart")
                showProgressDialog()
                generalAPIHelper!!.getWebAPI("api/v7/carts/" + mAppointmentCart!!.id)
            }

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
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentDetailAppointmentviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Injection has to come first. setupVariables calls setCallback on the injected helpers,
        // and before injection those fields are null, so the ?. calls would skip silently.
        setupVariables(view)

        // Setup View Content
        setupUI(view)

        // Bind Logic
        setupLogic(view)

        showInvisibleProgressDialogTimed(500)
        // Tapping the background closes the soft keyboard.
        view.setOnClickListener {
            hideSoftKeyboard(mActivity!!)
        }

        // Global tracking context for block-provider events started from this screen. It is set
        // again every time the view is created.
        Tracking.BlockProvider.clickSource = "appointment_details"
    }


    /**
     * Used only by the zero-charge extension text. It stays "$" until setupMainUIWithData copies
     * infoFields.currencySymbol.
     */
    private var currencySymbol = "$"

    /**
     * Handles the availability reply requested at the end of setupMainUIWithData. A success parses
     * the JsonObject into ICAvailabilityResponse and lets setupSwitchToICAvailability decide the
     * switch. A failure only tells a V2 provider adapter to hide its switch label, and
     * mICAvailabilityResponse keeps its earlier value.
     */
    private var mICAvailabilityObserver: Observer<ServiceResponse> = Observer {
        dismissProgressDialog()
        when (it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                val gson = Gson()
                mICAvailabilityResponse = gson.fromJson(it!!.response!! as JsonObject, ICAvailabilityResponse::class.java)
                setupSwitchToICAvailability()
            }

            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                if (binding.recyclerviewAppointmentdetailsProviders.adapter is AppointmentProvidersAdapterV2) {
                    (binding.recyclerviewAppointmentdetailsProviders.adapter!! as AppointmentProvidersAdapterV2).updateSwitchToICLabel(false, ArrayList())
                }
            }

            else -> {}

        }
    }

    /**
     * Reads the arguments and wires the helpers; it must finish before setupLogic starts any
     * request. Each optional object is read only when its key is present, so a missing one stays
     * null instead of taking a default.
     */
    override fun setupVariables(view: View) {
        mActivityHelperInterface = activity as ActivityHelperInterface?

        /* Get Bundle Data */
        val b = requireArguments()
        mState = b.getString("state")
        // A caller that passes no source is treated as "appointment_details".
        clickSource = b.getString("click_source", "appointment_details" )

        mB2BSessionSlot = if (b.containsKey("b2bSessionSlot")) b.getParcelable("b2bSessionSlot") else null
        mAppointmentCart = if (b.containsKey("cart")) b.getParcelable("cart") else null
        mNewcart = if (b.containsKey("booking_flow_cart")) b.getParcelable("booking_flow_cart") else null
        // getInt returns 0 for a missing key, and 0 would look like a real id and trigger a fetch
        // of cart 0; the containsKey guard keeps cartID null instead.
        cartID = if (b.containsKey("cart_id")) b.getInt("cart_id") else null

        /* Initialize Objects */

        // Helper callbacks
        mCancelUpcomingB2BProcessor?.setCallback(mContext, CancelUpcomingB2BAppointmentCallback(), false)

        // generalAPIHelper carries every cart fetch, so its callback is
        // GetAppointmentRequestCallback. The receipt and extension helpers are wired later, at the
        // moment of their request.
        generalAPIHelper?.setCallback(mContext, GetAppointmentRequestCallback(), false)

        // The IC and pick-a-pro helpers use their own inner callbacks. Their results come back
        // through LiveData that setupMainUIWithData and GetAppointmentRequestCallback observe.
        mICHelper?.setCallback(requireActivity(), mICHelper?.GetICAvailabilityCallback(), false)

        mPickAProAHelper?.setCallback(mContext, mPickAProAHelper?.FetchAdditionalProvidersListCallback(), false)

        // Set progressDialog
        progressDialog = CustomProgressDialog(mContext)

        // Error Dialog
        mErrorDialog = ErrorDialog(mContext!!)
    }

    /**
     * Result of the additional-providers fetch, started when the cart has not reached its
     * request-pro limit. Both success and failure continue to setupMainUIWithData, so a failed
     * fetch only leaves the extra-provider list empty instead of leaving the screen unbuilt.
     */
    private var mFetchAdditionalProsObs = Observer<ServiceResponse> {
        dismissProgressDialog()

        when(it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                mAdditionalProsAvailable = it!!.response!! as ArrayList<Therapist>
                setupMainUIWithData()
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                mAdditionalProsAvailable = ArrayList()
                setupMainUIWithData()
            }
            else -> {}
        }
    }

    /**
     * Handles the cancel request sent from the reasons sheet. The server may confirm with either a
     * "result" or a "success" boolean, and either one being true counts. On success it releases
     * the back lock, logs the cancellation, asks the home screen to reload and pushes ReviewApp
     * with mode "cancelled". A false or missing flag shows the server's message, or a generic
     * failure string when there is none.
     */
    private var mCancelAppObs = Observer<ServiceResponse>{
        (activity!! as MainActivity).dismissProgressDialog()

        when(it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                val response : JsonObject? = it.response as? JsonObject

                if ((response != null && response.has("result") && response.get("result").asBoolean) || (response != null && response.has("success") && response.get("success").asBoolean)){
                    mActivityHelperInterface!!.setBackLockStatus(false)
                    SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("appointment_canceled")
                    val bundle = Bundle()
                    bundle.putString("mode", "cancelled")
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
                    EventBus.getDefault().post(Event_AddToBackStackImmediateBundle(R.id.framelayout_mainactivity_maincontainer, ReviewApp(), "review_app", bundle))
                } else {
                    CustomAlertDialog(mContext!!,object : MessageCallback {
                        override fun onConfirm() {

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



    /**
     * Result of fetchCancellationReasonsAndOpenToaster. A response that is not an ArrayList
     * becomes an empty list, so the reasons sheet still opens, just with no choices. A network
     * failure shows an alert instead.
     */
    private var mCancellationReasonsObs = Observer<ServiceResponse>{
        (activity!! as MainActivity).dismissProgressDialog()

        when(it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                var reasonsList: ArrayList<ClientCancellationReasons>? = null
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
     * Called from the event-pros list. hide, rather than dismiss, keeps the sheet instance while
     * the profile opens in view-only mode.
     */
    fun openProfileForAppointmentPro(eventPro: Therapist) {
        eventProvidersDialog?.hide()
        val bundle = Bundle()
        bundle.putParcelable(KEY_THERAPIST_OBJ, eventPro)
        bundle.putBoolean(KEY_IS_VIEW_ONLY, true)
        jumpToTherapistProfile(bundle)
    }

    /**
     * Starts the first load in the same source order as updateAppointmentDetails, and closes the
     * screen when no source was passed. It then wires the static buttons. Their visibility is
     * decided later in bindUI and bindLogic, so some of these listeners belong to controls that
     * end up hidden.
     */
    override fun setupLogic(view: View) {

        when {


            mAppointmentCart != null -> {
                showProgressDialog()
                generalAPIHelper?.getWebAPI("api/v7/carts/${mAppointmentCart!!.id}")

            }
            mB2BSessionSlot != null -> {
                bindUI()
                bindLogic()
            }
            mNewcart!= null -> {
                showProgressDialog()
                generalAPIHelper?.getWebAPI("api/v7/carts/${mNewcart!!.id}")
            }
            cartID != null  -> {
                showProgressDialog()
                generalAPIHelper?.getWebAPI("api/v7/carts/${cartID}")
            }
            else -> {
                // With no cart, slot or id there is nothing to show, so the fragment pops itself.
                this.popBackStack()
            }
        }

        binding.imageviewAppointmentdetailsAddtocalendar.setOnClickListener {
            Tracking.Appointments.addToCalendar("fragment_appointment_details", clickSource)
            addToCalendar()
        }

        binding.textviewAppointmentdetailsUpdatepreferences.setOnClickListener {
            Tracking.Appointments.viewPreferences("fragment_appointment_details", clickSource)
            EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, AccountPreferences(), "accountPreferences", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
        }

        // Steps to the next longer extension option. With three options the index goes -1, 0, 1, 2
        // and then stays at 2. With no options, the first tap makes it 0, which is not below the
        // size, so it resets to -1.
        binding.imageviewAppointmentdetailsAddbutton.setOnClickListener {
            mCurrentExtensionChosen++
            if (mCurrentExtensionChosen >= (mCart?.extensions?.options?.size ?: 0)) {
                //reset to max
                mCurrentExtensionChosen = (mCart?.extensions?.options?.size?:0)-1
            }
            setExtensionAndChargedTime()
        }

        // Steps back, never below -1, which is the no-extension state.
        binding.imageviewAppointmentdetailssMinusbutton.setOnClickListener {
            mCurrentExtensionChosen--
            if (mCurrentExtensionChosen < -1) {
                mCurrentExtensionChosen = -1
            }
            setExtensionAndChargedTime()
        }

        binding.textviewAppointmentdetailsReschedulebutton.setOnClickListener {
            rescheduleAppointment()
        }
        // Consumer appointments in the "upcoming" state use the cancel bottom sheet. Any other
        // state uses the inline two-screen B2B flow, which deletes the session slot.
        binding.textviewAppointmentdetailsCancelbutton.setOnClickListener {
            if (mState == "upcoming") {
                openCancelApptToaster()
            } else {
                binding.constraintlayoutAppointmentdetailsMaincontainer.gone()
                binding.constraintlayoutAppointmentdetailsB2bcancelfirstscreen.visible()

                // Both the back and the keep buttons restore the main container. These listeners
                // are attached again on every tap of cancel.
                binding.imageviewAppointmentdetailsAreyousurebackbutton.setOnClickListener {
                    binding.constraintlayoutAppointmentdetailsMaincontainer.visible()
                    binding.constraintlayoutAppointmentdetailsB2bcancelfirstscreen.gone()
                }

                binding.textviewAppointmentdetailsKeepappointment.setOnClickListener {
                    binding.constraintlayoutAppointmentdetailsMaincontainer.visible()
                    binding.constraintlayoutAppointmentdetailsB2bcancelfirstscreen.gone()
                }

                binding.textviewAppointmentdetailsCanceleddescription.text = resources.getText(R.string.b2b_cancelled_message)
                // Deletes the slot through a path built from the slot's appointment id, session id
                // and own id. CancelUpcomingB2BAppointmentCallback handles the reply.
                binding.textviewAppointmentdetailsCancel.setOnClickListener {

                    showProgressDialog()
                    val urlstring = "api/b2b_appointments/${mB2BSessionSlot!!.b2bAppointmentID}/b2b_sessions/${mB2BSessionSlot!!.b2bSessionID}/b2b_session_slots/${mB2BSessionSlot!!.id}"
                    mCancelUpcomingB2BProcessor!!.deleteWebAPI(urlstring)
                }
            }
        }


        // Builds the chat participant list: the current user first, then each product's assigned
        // pro. A user 12 with two products whose pros are 40 and 41 gives [12, 40, 41]. Products
        // without a pro are skipped, and a pro without an id adds -1.
        binding.textviewAppointmentdetailsGroupchatbutton.setOnClickListener {
            val chatparticipants: ArrayList<Int> = ArrayList<Int>()
            chatparticipants.add(User.getCurrentUserId())

            mCart?.cartProducts?.forEach { cartProduct ->
                if (cartProduct?.pro != null) {
                    chatparticipants.add(cartProduct.pro?.id ?: -1)
                }
            }

            val bundle = Bundle()
            bundle.putIntegerArrayList("participantsList", chatparticipants)
            // The inbox click source is stored in the application values, not in the bundle.
            SootheApplication.putValue("click_source", "appointment_details")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, InboxContainer(), "inboxContainer", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
        }

        // Sends the chosen extension for the first cart product. label_color_id is the first
        // product's id when that product has a pro, otherwise -1. prefilled_time is the option
        // title read as a number, so "30" gives 30. ExtendAppointmentCallback is attached just
        // before the post and handles the reply.
        binding.textviewAppointmentdetailsExtendbutton.setOnClickListener {
            if (mCurrentExtensionChosen != -1) {
                showProgressDialog()
                val pro = mCart?.cartProducts?.get(0)?.pro
                val color = mCart?.cartProducts?.get(0)?.id
                val label_color_id = if(pro != null && color != null) color else -1
                // Before the booking-flow cart is known, the tracked session id is -1.
                val sessionId = mNewcart?.id ?: -1
                val prefilled_time = mCart?.extensions?.options?.get(mCurrentExtensionChosen)?.title?.toInt() ?: 0
                val click_source = if (clickSource == "chat_interface") "inbox_message" else "appointment_details"
                Tracking.Appointments.appointmentExtended("fragment_appointment_details_view", label_color_id, sessionId, prefilled_time, click_source, mCart as Cart)
                val obj = JsonObject()
                val id = mCart?.extensions?.options?.get(mCurrentExtensionChosen)?.id
                obj.addProperty("extension_option_id", id )
                mApiHelper!!.setCallback(mContext, ExtendAppointmentCallback(), false)
                mApiHelper!!.postURLAPI(obj.toString(), "cart_product", "/api/cart_products/${mCart?.cartProducts?.get(0)?.id}/extensions")
            }
        }

        // Closes the extension dialog without sending anything. The chosen index is reset only
        // when the dialog opens again.
        binding.textviewAppointmentdetailsCancelextensionbutton.setOnClickListener {
            binding.viewAppointmentdetailsVeil.gone()
            binding.constraintlayoutAppointmentdetailsExtensiondialogwindow.gone()
        }

        // An explicit zero-option list shows the no-extensions alert. A null list passes this
        // check and opens the dialog, where the plus button keeps the index at -1. Each opening
        // starts again from -1.
        binding.textviewAppointmentdetailsRequestappointmentextension.setOnClickListener {
            if (mCart?.extensions?.options?.size == 0) {
                val customDialog = CustomAlertDialog(mContext!!, null)
                customDialog.displayAlert(resources.getString(R.string.title_sorry), resources.getString(R.string.message_noextensionsavailable))
            } else {
                mCurrentExtensionChosen = -1
                setExtensionAndChargedTime()
                binding.viewAppointmentdetailsVeil.visible()
                binding.constraintlayoutAppointmentdetailsExtensiondialogwindow.visible()
            }
        }

        // Each help link pushes FragmentWebView with its address under the "WebURL" key, sliding
        // in from the bottom.
        binding.textviewAppointmentdetailsSeepolicy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WebURL", "https://help.app.example/docs/cancellation-policy?highlight=cancel")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
        }
        binding.textviewAppointmentdetailsTrustandsafety.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WebURL", "https://www.app.example/trust-and-safety")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
        }
        binding.textviewAppointmentdetailsCovid19guidelines.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WebURL", "https://www.app.example/articles/2020/07/08/safe-copy")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
        }

        // Requests the cart receipt. It dereferences mCart with !!, so the cart must have loaded.
        // GetAppointmentReceiptCallback shows the server's message whatever the result.
        binding.textviewAppointmentdetailsGetreceipt.setOnClickListener {
            showProgressDialog()
            Tracking.Appointments.requestReceipt("fragment_appointment_details", clickSource)
            mGetReceiptProcessor!!.setCallback(mContext, GetAppointmentReceiptCallback(), false)
            mGetReceiptProcessor!!.getWebAPI("api/v7/carts/${mCart!!.id}/cart_receipt")
        }

        binding.textviewAppointmentdetailsHelpcenter.setOnClickListener {
            Tracking.Inbox.viewHelpCenter("fragment_appointment_details", "appointment_details")
            val bundle = Bundle()
            bundle.putString("WebURL", "https://help.app.example/client")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
        }
    }

    // Fills the appointment screen from the cart, or from the B2B session slot when there is no cart
    private fun bindUI() {

        // Made visible on every bind, for both cart and B2B data.
        binding.constraintlayoutAppointmentdetailsDetailscontainer.visible()

        // Depending on client model, prepare UI
        if (mCart != null) {

            // Bind data to view
            if (mCart?.isEvent == true) {
                // Event carts show notes and providers. The notes block and its divider are hidden
                // when the event has no notes.
                binding.constlayoutAppointmentProvidersnotesContainer.visible()
                val event: OneTimeEvent? = mCart!!.event
                val notes = event?.notes
                if (notes != null) {
                    binding.textviewApptprovidersNotesContent.text = notes
                } else {
                    binding.constlayoutAppointmentProvidersnotesContainer.gone()
                    binding.viewApptproviderLine.gone()
                }

                // For events with providers, the providers row shows how many there are and the
                // date row shows a start-to-end range. Both ends are parsed in the cart's time
                // zone and printed with the device's 12- or 24-hour setting, so "h:mm a" gives
                // "2:00 PM - 3:30 PM". Without providers, the date row is not set here.
                val eventPros: ArrayList<EventPro?>? = mCart!!.eventPros
                if (eventPros.isNullOrEmpty()) {
                    binding.viewAddressLine.gone()
                    binding.constlayoutAppointmentProvidersContainer.gone()
                } else {
                    binding.viewAddressLine.visible()
                    binding.constlayoutAppointmentProvidersContainer.visible()
                    binding.textviewApptprovidersContent.text = mCart!!.eventPros?.size.toString()

                    val startTimeStr: DateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .withZone(DateTimeZone.forID(mCart!!.time?.timeZone))
                        .parseDateTime(mCart!!.time?.utc)

                    val endTimeStr: DateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .withZone(DateTimeZone.forID(mCart!!.time?.timeZone))
                        .parseDateTime(mCart!!.time?.sessionEndTime)

                    val pattern: String = if (DateFormat.is24HourFormat(mContext)) "HH:mm" else "h:mm a"
                    val startTime: String = DateTimeFormat.forPattern(pattern).print(startTimeStr)
                    val endTime: String = DateTimeFormat.forPattern(pattern).print(endTimeStr)
                    val date: String = DateTimeFormat.forPattern("MMM dd, yyyy").print(startTimeStr)
                    binding.textviewApptdateContent.text = "$date at $startTime - $endTime"
                }
            } else {
                // Non-event carts show only the start time, in the cart's zone, or in
                // America/Los_Angeles when no zone is given.
                val startTimeStr = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .withZone(DateTimeZone.forID(mCart!!.time?.timeZone ?: "America/Los_Angeles"))
                    .parseDateTime(mCart!!.time?.utc ?: "")

                binding.textviewApptdateContent.text =
                    DateTimeFormat.forPattern("MMM dd, yyyy 'at' hh:mm a").print(startTimeStr)
            }

            // The title and description come from mNewcart's tracker, not from mCart, and fall
            // back to empty text.
            binding.textviewAppointmentdetailsCardtitle.text = mNewcart?.infoFields?.tracker?.title ?: ""
            binding.textviewAppointmentdetailsCarddescription.text = mNewcart?.infoFields?.tracker?.description ?: ""

            val street: String? = mCart!!.address?.street

            val suite: String? = mCart!!.address?.aptNumber

            // Street "1 Main St" with suite "4B" gives "1 Main St, #4B". An empty or null suite
            // gives "1 Main St, ", separator included.
            val formattedAddressLine1: String = street + ", " + (if (suite.isNullOrEmpty()) "" else "#" + mCart!!.address?.aptNumber)

            binding.textviewApptAddress1Content.text = formattedAddressLine1
            // The second address line reads "city, state zip".
            val formattedAddressLine2: String = mCart!!.address?.city + ", " + mCart!!.address?.state + " " + mCart!!.address?.zipCode

            binding.textviewApptAddress2Content.visible()
            binding.textviewApptAddress2Content.text = formattedAddressLine2

            // The company line appears only when the address has a company.
            if (mCart!!.address?.company != null) {
                binding.textviewApptCompanyContent.visibility = View.VISIBLE
                binding.textviewApptCompanyContent.text = mCart!!.address?.company
            } else
                binding.textviewApptCompanyContent.visibility = View.GONE

            // For a non-event cart with two or more products, the first two are listed as
            // "<length> min <option> for <client>", and extension requests are hidden. Products
            // after the second are not listed.
            if ((mCart?.cartProducts?.size ?: 0) > 1) {
                if (mCart?.isEvent == false) {
                    binding.constraintlayoutAppointmentdetailsServicescontainer.visible()

                    val firstServiceLabel: String = "${mCart!!.cartProducts?.get(0)?.sessionLength} min ${mCart!!.cartProducts?.get(0)?.cartProductMainOption?.title} for ${mCart!!.cartProducts?.get(0)?.clientName}"
                    val secondServiceLabel: String = "${mCart!!.cartProducts?.get(1)?.sessionLength} min ${mCart!!.cartProducts?.get(1)?.cartProductMainOption?.title} for ${mCart!!.cartProducts?.get(1)?.clientName}"

                    binding.textviewAppointmentdetailsServiceone.text = firstServiceLabel
                    binding.textviewAppointmentdetailsServicetwo.text = secondServiceLabel
                    binding.textviewAppointmentdetailsRequestappointmentextension.gone()
                    binding.viewAppointmentdetailsRequestextensionline.gone()
                } else {
                    binding.constraintlayoutAppointmentdetailsServicescontainer.gone()
                }
            } else
                binding.constraintlayoutAppointmentdetailsServicescontainer.gone()

            // When there are no therapist preferences, the providers list shows only if the first
            // product already has a pro. When there are preferences, it always shows.
            if (mNewcart?.displayHelpers?.v0?.therapistPreferences.isNullOrEmpty()) {
                val pro: AppointmentPro? = mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro
                if (pro == null) {
                    binding.recyclerviewAppointmentdetailsProviders.gone()
                } else {
                    binding.recyclerviewAppointmentdetailsProviders.visible()
                }
            } else
                binding.recyclerviewAppointmentdetailsProviders.visible()

            // Whatever this when sets for the what-happens-next block is overwritten by the check
            // just below. What it leaves behind is the preferences divider: hidden for a requested
            // non-rebook cart and shown in the fallback branch.
            val status: String? = mNewcart?.infoFields?.tracker?.state

            when {
                status == PizzaTrackerState.CONFIRMED && mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro != null -> {
                    binding.constraintlayoutAppointmentdetailsWhathappensnext.gone()
                }
                mNewcart?.infoFields?.marketPlaceEnabled == true && mNewcart?.displayHelpers?.v0?.rebook != true -> {
                    if ((requireActivity() as MainActivity).dynamicBookingFlowHelper != null
                        && !(requireActivity() as MainActivity).dynamicBookingFlowHelper!!.isInstantConfirm
                        && !mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences.isNullOrEmpty()
                    ) {
                        binding.constraintlayoutAppointmentdetailsWhathappensnext.gone()
                    } else
                        binding.constraintlayoutAppointmentdetailsWhathappensnext.visible()
                }
                mNewcart?.infoFields?.tracker?.state == PizzaTrackerState.REQUESTED && mNewcart?.displayHelpers?.v0?.rebook != true -> {
                    binding.constraintlayoutAppointmentdetailsWhathappensnext.visible()
                    binding.viewAppointmentdetailsUpdatepreferencesline.gone()
                }
                else -> {
                    binding.constraintlayoutAppointmentdetailsWhathappensnext.gone()
                    binding.viewAppointmentdetailsUpdatepreferencesline.visible()
                }
            }

            // Final decision for the what-happens-next block: it shows only for requested or
            // partially confirmed carts. setupSwitchToICAvailability later reads this visibility,
            // so bindUI must run before the availability reply is handled.
            if (mNewcart?.infoFields?.tracker?.state == PizzaTrackerState.REQUESTED ||
                mNewcart?.infoFields?.tracker?.state == PizzaTrackerState.PARTIALLY_CONFIRMED
            ) {
                binding.constraintlayoutAppointmentdetailsWhathappensnext.visible()
            } else
                binding.constraintlayoutAppointmentdetailsWhathappensnext.gone()

            // Logic to show/hide banners/CTAs
            if (mNewcart?.infoFields?.tracker?.pendingResponse != null) {

                // Reschedule info banner
                val pendingClientResponse = mNewcart!!.infoFields?.tracker?.pendingResponse
                // When the pro asks to reschedule, the status window appears, and its button opens
                // ReschedulePendingScreen with the cart. The message names the first proposed
                // start; any failure while building it, such as a missing option, falls back to
                // the plain "Reschedule requested".
                if (pendingClientResponse == "pro_reschedule_response_required") {
                        binding.constraintlayoutAppointmentdetailsStatuswindow.visible()
                        binding.textviewAppointmentdetailsRescheduleviewbutton.setOnClickListener {

                            // Navigate to "view change" screen
                            val bundle: Bundle = Bundle()

                            bundle.putParcelable("newCart", mNewcart!!)

                            pushToBackStack(
                                R.id.framelayout_mainactivity_maincontainer,
                                ReschedulePendingScreen(),
                                "appointment_reschedule_pending",
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_bottom,
                                bundle
                            )
                        }

                        try {
                                val pattern: String = "MMM dd, yyyy 'at' hh:mm a"
                                val formatter: DateTimeFormatter = DateTimeFormat.forPattern(pattern)
                                binding.textviewAppointmentdetailsReschedulemessage.text = "Reschedule requested for ${formatter.print(mNewcart!!.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.get(0)?.getStartTimeDate())}"
                            } catch (exc: Exception) {
                            binding.textviewAppointmentdetailsReschedulemessage.text = "Reschedule requested"
                        }
                } else if (pendingClientResponse == "client_reschedule_response_required") {
                        // When the client must answer a reschedule, both the top and the bottom
                        // CTA read "respond now" and open RescheduleConfirmationScreen, and the
                        // status window is hidden.
                        binding.viewAppointmentdetailsBannertransparency.setBackgroundResource(
                            R.color.cactusFlowerTapped_70_percent
                        )
                        binding.textviewAppointmentdetailsTopcta.visible()
                        binding.textviewAppointmentdetailsTopcta.text = getString(R.string.button_respondnow)
                        binding.textviewAppointmentdetailsGeneralctabutton.visible()
                        binding.apptdetilsBottomCtaView.visible()
                        binding.textviewAppointmentdetailsGeneralctabutton.text = getString(R.string.button_respondnow)
                        binding.textviewAppointmentdetailsGeneralctabutton.setOnClickListener {
                            openRescheduleConfirmationFragment()
                        }
                        binding.textviewAppointmentdetailsTopcta.setOnClickListener {
                            openRescheduleConfirmationFragment()
                        }
                        binding.constraintlayoutAppointmentdetailsStatuswindow.gone()
                }else if (mNewcart?.infoFields?.tracker?.pendingResponse.equals("pending_client_response_rebook") &&
                        mNewcart?.infoFields?.tracker?.state != "confirmed"){
                    // A rebook proposal that is not yet confirmed hides all CTAs and shows the
                    // status window with the rebook styling from configStatusWindowAppearance.
                    binding.viewAppointmentdetailsBannertransparency
                        .setBackgroundResource(
                            R.color.cactusFlowerTapped_70_percent
                        )
                    binding.apptdetilsBottomCtaView.gone()
                    binding.textviewAppointmentdetailsTopcta.gone()
                    binding.textviewAppointmentdetailsGeneralctabutton.gone()
                    binding.constraintlayoutAppointmentdetailsStatuswindow.visible()
                    configStatusWindowAppearance(mNewcart?.infoFields?.tracker?.pendingResponse)
                } else if (pendingClientResponse == "pending_client_response") {
                        // When other pros proposed times, the status window shows with the default
                        // styling from configStatusWindowAppearance and the CTAs are hidden.
                        binding.viewAppointmentdetailsBannertransparency.setBackgroundResource(R.color.bayou_30_percent)
                        binding.textviewAppointmentdetailsTopcta.gone()
                        binding.textviewAppointmentdetailsGeneralctabutton.gone()
                        binding.apptdetilsBottomCtaView.gone()
                        binding.constraintlayoutAppointmentdetailsStatuswindow.visible()

                    // Customize appearance
                    configStatusWindowAppearance(mNewcart?.infoFields?.tracker?.pendingResponse)
                } else {
                    // Default background
                    binding.viewAppointmentdetailsBannertransparency
                        .setBackgroundResource(
                            R.color.bayou_30_percent
                        )
                    binding.textviewAppointmentdetailsTopcta.gone()
                    binding.textviewAppointmentdetailsGeneralctabutton.gone()
                    binding.apptdetilsBottomCtaView.gone()
                    binding.constraintlayoutAppointmentdetailsStatuswindow.gone()

                }
            }
            else {
                // Default background
                binding.viewAppointmentdetailsBannertransparency
                    .setBackgroundResource(
                        R.color.bayou_30_percent
                    )
                binding.textviewAppointmentdetailsTopcta.gone()
                binding.textviewAppointmentdetailsGeneralctabutton.gone()
                binding.apptdetilsBottomCtaView.gone()
                binding.constraintlayoutAppointmentdetailsStatuswindow.gone()
            }

            // Initialize & set adapters
            val appointmentTherapistLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The V2 adapter is used only for marketplace carts that are not rebooks, have at
            // least one therapist preference, are not instant confirm and are not yet confirmed. A
            // missing booking-flow helper counts as not instant confirm here. Every other cart
            // gets the V1 adapter, which dereferences mState with !!, so mState must be set by
            // now.
            binding.recyclerviewAppointmentdetailsProviders.layoutManager =
                appointmentTherapistLayoutManager
            if (mNewcart?.infoFields?.marketPlaceEnabled == true &&
                (mNewcart?.displayHelpers?.v0?.therapistPreferences?.size ?: 0) >= 1 &&
                mNewcart?.infoFields?.rebook != true &&
                (!((requireActivity() as MainActivity).dynamicBookingFlowHelper?.isInstantConfirm
                    ?: false) &&
                        mNewcart?.infoFields?.tracker?.state != PizzaTrackerState.CONFIRMED)
            )
                binding.recyclerviewAppointmentdetailsProviders.adapter =
                    AppointmentProvidersAdapterV2(
                        requireActivity() as Activity,
                        progressDialog,
                        mNewcart,
                        clickSource,
                        mAdditionalProsAvailable,
                        mAppointmentDetailsHelper
                    )
            else
                binding.recyclerviewAppointmentdetailsProviders.adapter = AppointmentProvidersAdapter(
                    requireActivity() as Activity, mContext!!, mErrorDialog!!,
                    progressDialog!!, mState!!, mNewcart, mB2BSessionSlot, clickSource
                )

            // How-to-prepare guidance appears only for upcoming, confirmed carts whose infoFields
            // carry categories. Otherwise the layer keeps its previous visibility.
            if (mState == "upcoming" && mNewcart?.infoFields?.tracker?.state == "confirmed" && mNewcart?.infoFields?.howToPrepare != null && mNewcart?.infoFields?.howToPrepare?.categories != null) {
                // Initialize & set adapter
                val appointmentHowToPrepareLayoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.constraintlayoutAppointmentdetailsHowtopreparelayer.visible()
                binding.recyclerviewAppointmentdetailsHowtoprepare.layoutManager =
                    appointmentHowToPrepareLayoutManager
                binding.recyclerviewAppointmentdetailsHowtoprepare.adapter =
                    AppointmentHowToPrepareAdapter(
                        requireActivity() as Activity,
                        mNewcart?.infoFields?.howToPrepare?.categories
                    )
            }

            // Set up payment info
            val formattedPaymentContent: String = "${mCart?.billing?.price}${if (mCart?.billing?.creditCard != null) " (" + mCart?.billing?.creditCard?.defaultCreditCardBrand + " " + mCart?.billing?.creditCard?.last4 + ")" else ""}"
            // The payment line reads "<price> (<brand> <last4>)", or just the price when there is
            // no card.
            binding.textviewAppointmentdetailsPayment.text = formattedPaymentContent

            // The view event from the bookings tab is sent once per fragment instance, guarded by
            // initialized.
            if (clickSource == "bookings_tab" && !initialized) {
                Tracking.Appointments.viewAppointmentDetails("fragment_appointment_list",
                    mCart!! as Cart, mNewcart!!, clickSource
                )
                initialized = true
            }

            // Self-serve sources send the view event with the self-serve origin.
            if (clickSource == "self_serve_general_offer" || clickSource == "self_serve_special_request") {
                Tracking.Appointments.viewAppointmentDetails("fragment_self_serve",
                    mCart!! as Cart, mNewcart!!, clickSource
                )
                initialized = true
            }

            // A cart reached from the booking flow reports the completed booking once. The product
            // name prefers the booking-flow helper's product. The membership tier comes from the
            // user's subscription, or else from a subscription applied to this cart. A first-time
            // booker also triggers a first-booking event, and an applied subscription triggers the
            // subscribe events, with the price stripped of "$", so "$29.99" is sent as "29.99".
            if (clickSource == "booking_flow" && !initialized) {
                val productName: String? = if ((requireActivity() as MainActivity).dynamicBookingFlowHelper?.product != null) (requireActivity() as MainActivity).dynamicBookingFlowHelper?.product?.title else mCart?.cartProducts?.get(0)?.product?.title

                var profileTier: String? = null
                var tierID: Int? = null
                if (User.getCurrentUser().soothePass.soothePassSubscribed || (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionAppliedToCart == true) {
                    if (User.getCurrentUser().soothePass.soothePassSubscribed) {
                        profileTier = User.getCurrentUser().soothePass.subscriptionTierName
                        tierID = User.getCurrentUser().soothePass.subscriptionTierID
                    } else {
                        profileTier = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionTierName
                        tierID = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionTierID
                    }
                }
                Tracking.Booking.bookingComplete(
                    originVCName = "R.layout.fragment_order_confirmation",
                    mCart = mCart!! as Cart,
                    isRebook = mCart?.rebook == true,
                    serviceCategory = productName,
                    firstTimeBooking = (if (User.getCurrentUser().firstTimeBooker) "Yes" else "No"),
                    bookingPlan = null,
                    membershipName = profileTier,
                    membershipTierID = tierID,
                    isSavedCart = (activity as MainActivity).dynamicBookingFlowHelper != null && (activity as MainActivity).dynamicBookingFlowHelper!!.isSavedCart,
                    numberOfGAProsSelected = if ((activity as MainActivity).dynamicBookingFlowHelper != null && !(activity as MainActivity).dynamicBookingFlowHelper!!.isInstantConfirm)
                        (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.size ?: 0 else 0,
                    isIC = (activity as MainActivity).dynamicBookingFlowHelper != null && (activity as MainActivity).dynamicBookingFlowHelper!!.isInstantConfirm,
                    blindAuctionOptedIn = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.blindAuctionSwitch == true
                )
                if (User.getCurrentUser().firstTimeBooker) SootheApplication.sendAnalytics.sendFacebookTrackingEvent(
                    "First Time Booking",
                    bundleOf(
                        "client" to "Android",
                        "cart_id" to (mCart?.id ?: -1),
                        "currency" to mCart?.billing?.currency,
                        "fb_content_id" to (mCart?.id ?: -1),
                        "service_type" to mCart?.cartProducts?.get(0)?.product?.title,
                        "total_revenue" to mCart?.billing?.subtotalPrice
                    )
                )
                // Subscribe tracking event when a subscription was applied to the cart
                if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionAppliedToCart == true) {
                    SootheApplication.sendAnalytics.sendFacebookTrackingEvent(
                        "Subscribe",
                        bundleOf(
                            "currency" to "USD",
                            "value" to (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionTierPrice?.replace(
                                "$",
                                ""
                            )
                        )
                    )
                    SootheApplication.sendAnalytics.googleAnalyticsLogEvent("Subscribe", Bundle())
                    Tracking.MembershipAndBooking.memberShipComplete(
                        originVCName = "R.layout.fragment_order_confirmation",
                        mCart = mCart!! as Cart,
                        isRebook = mCart?.rebook == true,
                        serviceCategory = productName,
                        firstTimeBooking = (if (User.getCurrentUser().firstTimeBooker) "Yes" else "No"),
                        bookingCity = mCart?.address?.city,
                        membershipName = profileTier,
                        membershipTierID = tierID
                    )
                }
                initialized = true
            }

            // Scans the top and then the bottom billing items for titles containing "redeem" or
            // "tip", ignoring case. Each match overwrites the earlier one, so a bottom item wins
            // over a top item. A tip item of 10.00 paid with a card gives "10.00 Tip (<brand>
            // <last4>)"; without a card brand it ends in "(Card)".
            val creditCard: CreditCard? = mCart!!.billing?.creditCard
            var pointsRedeemed = ""
            var appliedTips = ""

            if (mCart?.billing?.topBillingLineItems != null) {
                for (billingLineItem: BillingLineItem in mCart?.billing?.topBillingLineItems!!) {
                    if (billingLineItem.title?.lowercase(Locale.ROOT)
                            ?.contains("redeem") == true
                    ) pointsRedeemed =
                        "${mCart?.billing?.pointsUsed} points (${getString(R.string.all_soothepass)})"
                    if (billingLineItem.title?.lowercase(Locale.ROOT)
                            ?.contains("tip") == true
                    ) appliedTips = "${billingLineItem.amount} Tip (${
                        if (creditCard?.defaultCreditCardBrand != null) creditCard.defaultCreditCardBrand + " " + creditCard.last4
                        else "Card"})"
                }
            }

            // Bottom items show the redeemed amount, whereas top items show the count of points
            // used.
            if (mCart?.billing?.bottomBillingLineItems != null) {
                for (billingLineItem: BillingLineItem in mCart?.billing?.bottomBillingLineItems!!) {
                    if (billingLineItem.title?.lowercase(Locale.ROOT)
                            ?.contains("redeem") == true
                    ) pointsRedeemed =
                        "${billingLineItem.amount} (${getString(R.string.all_soothepass)})"
                    if (billingLineItem.title?.lowercase(Locale.ROOT)
                            ?.contains("tip") == true
                    ) appliedTips = "${billingLineItem.amount} Tip (${
                        if (creditCard?.defaultCreditCardBrand != null) creditCard.defaultCreditCardBrand + " " + creditCard.last4
                        else "Card"})"
                }
            }

            // A row stays hidden when its scan found nothing.
            if (pointsRedeemed.isEmpty())
                binding.textviewAppointmentdetailsSoothepass.gone()
            else {
                binding.textviewAppointmentdetailsSoothepass.text = pointsRedeemed
                binding.textviewAppointmentdetailsSoothepass.visible()
            }

            if (appliedTips.isEmpty())
                binding.textviewAppointmentdetailsTips.gone()
            else {
                binding.textviewAppointmentdetailsTips.text = appliedTips
                binding.textviewAppointmentdetailsTips.visible()
            }

            binding.viewAppointmentdetailsGetreceiptline.visible()

        }// B2B model, setup UI
        else {

            // Bind data to view
            val b2bStartTimeStr: DateTime =
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .withZone(DateTimeZone.forID(mB2BSessionSlot?.startTime?.timeZone))
                    .parseDateTime(mB2BSessionSlot?.startTime?.dateTime)
            // The B2B start time is parsed in the slot's own time zone and printed as "MMM dd,
            // yyyy 'at' hh:mm a".
            binding.textviewApptdateContent.text =
                DateTimeFormat.forPattern("MMM dd, yyyy 'at' hh:mm a").print(b2bStartTimeStr)

            binding.textviewAppointmentdetailsCardtitle.text = mB2BSessionSlot?.title
            binding.textviewAppointmentdetailsCarddescription.text =
                mB2BSessionSlot?.description

            // A missing image URL is passed as an empty string.
            binding.simpledraweeviewAppointmentdetailsBanner.setImageURI(
                mB2BSessionSlot?.imgURL ?: ""
            )

            binding.textviewAppointmentdetailsCarddescription.text = mB2BSessionSlot?.description

            // Anything other than an explicit employee-paid flag, null included, reads as company
            // paid.
            if (mB2BSessionSlot?.isEmployeePaid != true)
                binding.textviewAppointmentdetailsPayment.text =
                    getText(R.string.appointment_companypaid)
            else
                binding.textviewAppointmentdetailsPayment.text =
                    "Employee Paid - ${mB2BSessionSlot!!.totalPrice}"

            // Receipts exist only for consumer carts, so the link and its divider are hidden.
            binding.textviewAppointmentdetailsGetreceipt.gone()
            binding.viewAppointmentdetailsGetreceiptline.gone()

            // Line1 "100 Pine", apt "5" and line2 "Floor 2" give "100 Pine, 5 Floor 2". Without an
            // apt the result is "100 Pine Floor 2".
            val formattedStreetAddress: String =
                mB2BSessionSlot?.address?.addressLine1 + (if (mB2BSessionSlot?.address?.aptNumber.isNullOrEmpty()) " " else ", ${mB2BSessionSlot?.address?.aptNumber} ") +
                        mB2BSessionSlot?.address?.addressLine2

            binding.textviewApptAddress1Content.text = formattedStreetAddress
            val formattedAddressLine2: String =
                "${mB2BSessionSlot?.address?.city}, ${mB2BSessionSlot?.address?.state} ${mB2BSessionSlot?.address?.zipCode}"

            binding.textviewApptAddress2Content.visible()
            binding.textviewApptAddress2Content.text = formattedAddressLine2

            // The third address line shows the location name when there is one.
            if (mB2BSessionSlot?.address?.name.isNullOrEmpty())
                binding.textviewApptAddress3Content.gone()
            else {
                binding.textviewApptAddress3Content.visible()
                binding.textviewApptAddress3Content.text = mB2BSessionSlot?.address?.name
            }
        }
    }

    /**
     * Configures the status window based on the appointment status
     */
    private fun configStatusWindowAppearance(pendingClientResponse: String?){

        // For a rebook proposal the window uses red styling. Its button opens a date picker for
        // the same therapist, and the message names the first preferred therapist, or "Provider".
        // Any other value, null included, gets yellow styling and a button that lists the
        // providers who offered other times.
        if(pendingClientResponse == "pending_client_response_rebook"){
            binding.imageviewAppointmentdetailsStatusicon.imageTintList = ContextCompat.getColorStateList(mContext!!, R.color.red300)
            binding.appointmentdetailsStatusiconContainer.backgroundTintList = ContextCompat.getColorStateList(mContext!!, R.color.red50)
            binding.textviewAppointmentdetailsRescheduleviewbutton.backgroundTintList = ContextCompat.getColorStateList(mContext!!, R.color.red300)
            binding.textviewAppointmentdetailsRescheduleviewbutton.setTextColor(ContextCompat.getColor(mContext!!, R.color.trueWhite))
            binding.textviewAppointmentdetailsRescheduleviewbutton.setOnClickListener { openRescheduleDatePickerFragment() }

            binding.textviewAppointmentdetailsReschedulemessage.text = getString(R.string.alternative_times_proposed_rebook, mNewcart?.displayHelpers?.v0?.therapistPreferences?.get(0)?.firstName ?: "Provider")
            binding.appointmentdetailsRequestedIcon.imageTintList = ContextCompat.getColorStateList(mContext!!, R.color.red300)

        } else {
            binding.imageviewAppointmentdetailsStatusicon.imageTintList = ContextCompat.getColorStateList(mContext!!, R.color.yellow300)
            binding.appointmentdetailsRequestedIcon.imageTintList = ContextCompat.getColorStateList(mContext!!, R.color.yellow300)
            binding.appointmentdetailsStatusiconContainer.backgroundTintList = ContextCompat.getColorStateList(mContext!!, R.color.yellow50)
            binding.textviewAppointmentdetailsRescheduleviewbutton.backgroundTintList = ContextCompat.getColorStateList(mContext!!, R.color.yellow300)
            binding.textviewAppointmentdetailsReschedulemessage.text = getString(R.string.alternative_times_proposed_general_pros)
            binding.textviewAppointmentdetailsRescheduleviewbutton.setTextColor(ContextCompat.getColor(mContext!!, R.color.black))
            binding.textviewAppointmentdetailsRescheduleviewbutton.setOnClickListener { openProvidersWithAlternateTimesOfferedList() }
        }

    }

    /**
     * Opens the reschedule confirmation screen for the current cart
     */
    private fun openRescheduleConfirmationFragment(){

        val bundle = Bundle()
        bundle.putParcelable("newCart", mNewcart)
        // This is the same bundle the redirect path at the end of bindLogic builds.
        bundle.putString("reschedule_type", "response")
        pushToBackStack(R.id.framelayout_mainactivity_maincontainer,
            RescheduleConfirmationScreen(), "appointment_reschedule_confirmation", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle)
    }

    /**
     * Open a date picker which lets user pick a datetime for their booking.
     */
    private fun openRescheduleDatePickerFragment(){
        // Reschedules with the first preferred therapist. Missing ids are sent as -1, so the
        // picker always receives integers.
        val therapist = mNewcart?.displayHelpers?.v0?.therapistPreferences?.get(0)

        val bundle = Bundle()

        bundle.putInt("cart_id", mNewcart?.id ?: -1)
        bundle.putInt("therapist_id", therapist?.id ?: -1)
        bundle.putInt("cart_product_id", mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.id ?: -1)
        bundle.putParcelable("papTherapistPreference", therapist)
        bundle.putString("click_source", "appointment_details")
        bundle.putParcelable("cart", mNewcart)

        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
            RescheduleDatePickerContainerFragment(), "modifySpecialRequest", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle) )
    }


    /**
     * Lists the providers who proposed other times. The blind-auction title and description apply
     * while other offers are pending, for example otherPendingOffers of 2. With 0 or null the
     * plain title is used and the subtitle is null. The !! on v0 requires the cart to have display
     * helpers.
     */
    private fun openProvidersWithAlternateTimesOfferedList(){
        Tracking.Appointments.requestedProToasterView("R.layout.fragment_details_appointmentview", clickSource, mNewcart?.displayHelpers?.v0!!)

        val title: String
        val subtitle: String?
        if ((mNewcart?.infoFields?.otherPendingOffers ?: 0) > 0) {
            title = getString(R.string.blind_auction_request_providers_title)
            subtitle = getString(R.string.blind_auction_request_providers_desc)

        } else {
            title = getString(R.string.requested_therapists_title)
            subtitle = null
        }

        val bundle = Bundle()
        bundle.putString("mode", "needs_attention")
        bundle.putParcelable("cart", mNewcart )

        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
            RequestedProvidersList(mAdditionalProsAvailable, title, subtitle), "requestedProvidersList", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle) )
    }



    /**
     * Opens the profile of the provider at position. For consumer carts it prefers that product's
     * assigned pro, then the therapist preference at the same index; if neither exists at that
     * index, nothing opens. A B2B slot always opens the slot's pro. bookingStartOrigin records
     * whether a later booking starts from past or from upcoming appointments.
     */
    private fun viewProfile(position: Int) {
        /**
         * If the B2BSessionSlot is not null, we jump directly to the therapist profile
         */
        if(mB2BSessionSlot == null){
            MainActivity.bookingStartOrigin =  if (mState == "past") {
                "past_appointments"
            } else {
                "upcoming_appointments"

            }
            // The position must be below the product count, or the lookup moves on to therapist
            // preferences.
            if (mCart?.cartProducts != null && ((mCart?.cartProducts?.size ?: 0) > 0) && mCart?.cartProducts!!.size > position) {
                val pro = mCart?.cartProducts?.get(position)?.pro
                if (pro != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("appointmentPro", pro)

                    jumpToTherapistProfile(bundle)

                    return
                }

            }
            if (mCart?.therapistPreferences != null && (mCart?.therapistPreferences?.size ?: 0) > 0 && mCart?.therapistPreferences!!.size > position) {
                val bundle = Bundle()
                val therapist = mCart?.therapistPreferences?.get(position)
                bundle.putParcelable("papTherapist", therapist)

                jumpToTherapistProfile(bundle)

            }


        } else {
            val bundle = Bundle()
            bundle.putParcelable("appointmentPro", mB2BSessionSlot!!.pro)
            MainActivity.bookingStartOrigin =  "upcoming_appointments"
            jumpToTherapistProfile(bundle)
        }
    }

    /**
     * Every profile route goes through here. The bundle key decides what TherapistProfileV2
     * receives: appointmentPro, papTherapist or the view-only therapist.
     */
    private fun jumpToTherapistProfile(b: Bundle) {


        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
            TherapistProfileV2(), "therapistProfile", R.anim.enter_from_bottom, R.anim.exit_to_bottom, b) )    }

  // Shows and hides the detail actions according to the appointment state.
  private fun bindLogic() {
    // Tapping the providers row of an event opens the event-pros sheet. The toaster view is
    // tracked only when a cart exists.
    binding.constlayoutAppointmentProvidersContainer.setOnClickListener { view: View ->
      mCart?.let { cart ->
        Tracking.Appointments.requestedProToasterView(
          "R.layout.fragment_details_appointmentview",
          clickSource,
          cart
        )
      }
      createEventProsList(mCart?.eventPros)
    }
    // Past appointments hide every change action, along with the preferences, policy and
    // how-to-prepare sections.
    if (mState == "past") {
      binding.textviewAppointmentdetailsCancelbutton.gone()
      binding.textviewAppointmentdetailsReschedulebutton.gone()
      binding.viewAppointmentdetailsRescheduleline.gone()
      binding.textviewAppointmentdetailsRequestappointmentextension.gone()
      binding.viewAppointmentdetailsRequestextensionline.gone()
      binding.imageviewAppointmentdetailsAddtocalendar.gone()
      binding.viewAppointmentdetailsAddtocalendarline.gone()
      binding.simpledraweeviewAppointmentdetailsBanner.setImageURI(
        mNewcart?.infoFields?.imgURL ?: ""
      )
      binding.viewAppointmentdetailsUpdatepreferencesline.gone()
      binding.textviewAppointmentdetailsUpdatepreferences.gone()
      binding.textviewAppointmentdetailsSeepolicy.gone()
      binding.viewAppointmentdetailsSectionLine.gone()
      binding.constraintlayoutAppointmentdetailsHowtopreparelayer.gone()
      // A missing tracker state passes an empty string, which setupGroupChat treats as not
      // eligible, so chat is hidden.
      var state = ""

      mNewcart?.infoFields?.tracker?.state?.let { newState ->
        state = newState
      }
      setupGroupChat(state)
      // The tip-and-review CTA needs mAppointmentCart, because parseTipAndReview takes its cart
      // products. The label reads "Tip and Review" when a tip is due, and "Rate and Review"
      // otherwise.
      if (
        (
          mCart?.needsReview() == true ||
            mCart?.needsTip() == true
          ) &&
        mAppointmentCart != null
      ) {
        binding.textviewAppointmentdetailsGeneralctabutton.visible()
        binding.apptdetilsBottomCtaView.visible()
        binding.textviewAppointmentdetailsGeneralctabutton.text =
          if (mCart!!.needsTip()) "Tip and Review" else "Rate and Review"
        binding.textviewAppointmentdetailsGeneralctabutton.setOnClickListener {
          ParseTipAndReview.parseTipAndReview(mAppointmentCart!!.cartProducts)
        }
      } else {
        // Otherwise the CTA becomes Book again. It disappears for events and for multi-product
        // carts that are not back-to-back. When the first pro is suspended or blocked by either
        // side, the button goes but the bottom bar stays. Any exception during these checks hides
        // both.
        binding.textviewAppointmentdetailsGeneralctabutton.visible()
        binding.apptdetilsBottomCtaView.visible()
        binding.textviewAppointmentdetailsGeneralctabutton.text =
          resources.getText(R.string.button_bookagain)
        // Book again is hidden for unsupported multi-pro carts and events, and for blocked or suspended pros.
        try {
          if (((mCart?.cartProducts?.size ?: 0) > 1 && mCart?.backToBack?.enabled != true) ||
            mCart?.isEvent == true
          ) {
            binding.textviewAppointmentdetailsGeneralctabutton.gone()
            binding.apptdetilsBottomCtaView.gone()
          } else if (mCart?.cartProducts?.get(0)?.pro?.suspended == true ||
            mCart?.cartProducts?.get(0)?.pro?.therapistRequestedBlock == true ||
            mCart?.cartProducts?.get(0)?.pro?.clientRequestedBlock == true ||
            mCart?.cartProducts?.get(0)?.pro?.blocked == true
          ) {
            binding.textviewAppointmentdetailsGeneralctabutton.gone()
            binding.apptdetilsBottomCtaView.visible()
          }
        } catch (e: Exception) {
          e.printStackTrace()
          binding.textviewAppointmentdetailsGeneralctabutton.gone()
          binding.apptdetilsBottomCtaView.gone()
        }
        // Book again opens the profile of the first product's provider.
        binding.textviewAppointmentdetailsGeneralctabutton.setOnClickListener {
          Tracking.Booking.bookingStart(
            "fragment_appointment_details",
            "appointment_details",
            mCart as Cart,
            "no"
          )
          viewProfile(0)
        }
      }
      // When a review or tip is due and the original cart object exists, the tip-and-review
      // parsing also runs on load, without a tap.
      if (mCart?.needsReview() == true ||
        mCart?.needsTip() == true
      ) {
        mAppointmentCart?.let { cart ->
          ParseTipAndReview.parseTipAndReview(cart.cartProducts)
        }
      }
    } else if (mState == "upcoming") {
      // Upcoming appointments show the cancel, policy, calendar and preferences rows; the checks
      // below decide which reschedule and extension controls are active.
      binding.simpledraweeviewAppointmentdetailsBanner.setImageURI(mNewcart?.infoFields?.imgURL)
      binding.textviewAppointmentdetailsCancelbutton.visible()
      binding.textviewAppointmentdetailsSeepolicy.visible()
      binding.viewAppointmentdetailsRescheduleline.visible()
      binding.imageviewAppointmentdetailsAddtocalendar.visible()
      binding.viewAppointmentdetailsAddtocalendarline.visible()
      binding.textviewAppointmentdetailsUpdatepreferences.visible()
      binding.viewAppointmentdetailsUpdatepreferencesline.visible()
      // Shows the instant-confirm switch row for a requested, non-rebook cart with no picked pros
      // and no instant confirm, once availability lists IC slots. Unlike the bindUI checks, a
      // missing booking-flow helper fails this test.
      if ((requireActivity() as MainActivity).dynamicBookingFlowHelper?.isInstantConfirm == false &&
        mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences
          ?.isEmpty() == true &&
        mNewcart?.displayHelpers?.v0?.rebook != true &&
        mNewcart?.infoFields?.tracker?.state == PizzaTrackerState.REQUESTED &&
        mICAvailabilityResponse?.therapists?.isEmpty() == false &&
        mAppointmentDetailsHelper?.availableICSlotsForSelfServe(mICAvailabilityResponse?.therapists) ?: false
      ) {
        binding.switchToIcBlindauctionLine.visible()
        binding.switchToIcBlindauction.visible()
      }
      // The preferences rows follow extensions.available, but the extension request row is made
      // visible in both cases. The pending-response check below can still swap it for its
      // greyed-out label.
      if (mCart?.extensions?.available == true) {
        binding.textviewAppointmentdetailsUpdatepreferences.visible()
        binding.viewAppointmentdetailsUpdatepreferencesline.visible()
        binding.textviewAppointmentdetailsRequestappointmentextension.visible()
        binding.viewAppointmentdetailsRequestextensionline.visible()
      } else {
        binding.textviewAppointmentdetailsUpdatepreferences.gone()
        binding.viewAppointmentdetailsUpdatepreferencesline.gone()
        binding.textviewAppointmentdetailsRequestappointmentextension.visible()
        binding.viewAppointmentdetailsRequestextensionline.visible()
      }
      var state = ""
      mNewcart?.infoFields?.tracker?.state?.let { newState ->
        state = newState
      }
      setupGroupChat(state)

      // While a reschedule or alternative-times response is pending, the reschedule and extend
      // buttons are replaced by greyed-out labels. invisible keeps the real buttons' space, so the
      // row does not shift.
      if (mNewcart?.infoFields?.tracker != null && mNewcart?.infoFields?.tracker?.pendingResponse != null &&
        (
          mNewcart?.infoFields?.tracker?.pendingResponse.equals(
            "pro_reschedule_response_required"
          ) ||
            mNewcart?.infoFields?.tracker?.pendingResponse.equals(
              "client_reschedule_response_required"
            ) ||
            mNewcart?.infoFields?.tracker?.pendingResponse.equals(
              "pending_client_response"
            )
          )
      ) {
        binding.textviewAppointmentdetailsReschedulegreyedout.visible()
        binding.textviewAppointmentdetailsExtendapptGreyedout.visible()
        binding.textviewAppointmentdetailsRequestappointmentextension.invisible()
        binding.textviewAppointmentdetailsReschedulebutton.invisible()
        binding.viewAppointmentdetailsRescheduleline.visible()
        binding.textviewAppointmentdetailsUpdatepreferences.gone()
        binding.viewAppointmentdetailsUpdatepreferencesline.gone()
      } else {
        binding.textviewAppointmentdetailsReschedulebutton.visible()
        binding.textviewAppointmentdetailsExtendapptGreyedout.gone()
        binding.textviewAppointmentdetailsRequestappointmentextension.visible()
        binding.textviewAppointmentdetailsReschedulegreyedout.gone()
        binding.viewAppointmentdetailsRescheduleline.visible()
        binding.textviewAppointmentdetailsUpdatepreferences.visible()
        binding.viewAppointmentdetailsUpdatepreferencesline.visible()
      }
    } else {
      // Any other state is treated as a B2B slot, and the address is rebuilt the same way as in
      // bindUI.
      binding.textviewAppointmentdetailsCancelbutton.gone()
      binding.textviewAppointmentdetailsReschedulebutton.gone()
      binding.imageviewAppointmentdetailsAddtocalendar.visible()
      var addressText = mB2BSessionSlot?.address?.addressLine1
      addressText += if (mB2BSessionSlot?.address?.aptNumber?.isEmpty() == false) {
        ", " + mB2BSessionSlot?.address?.aptNumber + " "
      } else {
        " "
      }
      addressText += mB2BSessionSlot?.address?.addressLine2

      binding.textviewApptAddress1Content.text = addressText

      addressText =
        mB2BSessionSlot?.address?.city + ", " +
        mB2BSessionSlot?.address?.state + " " +
        mB2BSessionSlot?.address?.zipCode

      binding.textviewApptAddress2Content.visible()
      binding.textviewApptAddress2Content.text = addressText
      if (mB2BSessionSlot?.address?.name.isNullOrEmpty()) {
        binding.textviewApptAddress3Content.gone()
      } else {
        binding.textviewApptAddress3Content.visible()
        binding.textviewApptAddress3Content.text = mB2BSessionSlot?.address?.name
      }
      // A past B2B slot hides the calendar and all remaining actions. An upcoming one shows cancel
      // only when the slot allows cancelling.
      if (mState == "b2b past") {
        binding.imageviewAppointmentdetailsAddtocalendar.gone()
        var proName = mB2BSessionSlot

        var name: String? = proName?.pro?.firstName
        if (mB2BSessionSlot?.pro?.lastName?.isNotEmpty() == true) {
          name += (" " + mB2BSessionSlot?.pro?.lastName?.substring(0, 1) + ".")
        }
        binding.textviewAppointmentdetailsUpdatepreferences.gone()
        binding.viewAppointmentdetailsUpdatepreferencesline.gone()
        binding.textviewAppointmentdetailsRequestappointmentextension.gone()
        binding.viewAppointmentdetailsRequestextensionline.gone()
        binding.viewAppointmentdetailsAddtocalendarline.gone()
        binding.viewAppointmentdetailsRescheduleline.gone()
        binding.textviewAppointmentdetailsCancelbutton.gone()
        binding.textviewAppointmentdetailsSeepolicy.gone()
        binding.viewAddressLine.gone()
        binding.constraintlayoutAppointmentdetailsHowtopreparelayer.gone()
      } else {
        binding.textviewAppointmentdetailsUpdatepreferences.gone()
        binding.viewAppointmentdetailsUpdatepreferencesline.gone()
        binding.textviewAppointmentdetailsRequestappointmentextension.gone()
        binding.viewAppointmentdetailsRequestextensionline.gone()
        binding.textviewAppointmentdetailsSeepolicy.gone()
        if (mB2BSessionSlot?.canCancel == true) {
          binding.textviewAppointmentdetailsCancelbutton.visible()
        } else {
          binding.textviewAppointmentdetailsCancelbutton.gone()
        }
      }
    }
    // The pizza tracker shows only for consumer carts; a B2B slot hides it.
    mCart?.let {
      setPizzaTracker(mNewcart?.infoFields?.tracker)
    } ?: binding.constraintlayoutAppointmentdetailsPizzatracker.gone()
    // A stored redirect flag opens the reschedule response screen once.
    if (SootheApplication.hasKey("redirect_to_client_response_reschedule") &&
      SootheApplication.getBoolean("redirect_to_client_response_reschedule")
    ) {
      if (mNewcart?.infoFields?.tracker?.pendingResponse ==
        "client_reschedule_response_required"
      ) {
        val bundle =
          Bundle()
        bundle.putParcelable("newCart", mNewcart)
        bundle.putString("reschedule_type", "response")
        pushToBackStack(
          R.id.framelayout_mainactivity_maincontainer,
          RescheduleConfirmationScreen(),
          "appointment_reschedule_confirmation",
          R.anim.enter_from_bottom,
          R.anim.exit_to_bottom,
          bundle
        )
      }
      // The flag is deleted even when the cart is not waiting on the client, so it never fires for
      // a later cart.
      SootheApplication.deleteValue("redirect_to_client_response_reschedule")
    }
  }

    /**
     * Group chat shows only in the confirmed, complete or on-the-way states. Two products with
     * back-to-back enabled show it; one product, or two without back-to-back, hide it. Event carts
     * show it whenever the state qualifies, and hide the providers list.
     */
    @PizzaTrackerState
    private fun setupGroupChat(oldState: String) {
        val state = (oldState)
        if (!(state == PizzaTrackerState.CONFIRMED || state == PizzaTrackerState.COMPLETE || state == PizzaTrackerState.OTW)) {
            binding.textviewAppointmentdetailsGroupchatbutton.gone()
            binding.viewAppointmentdetailsGroupchatline.gone()
            return
        }

        // Events show the group chat instead of the provider list
        if (mCart?.isEvent == true) {
            binding.textviewAppointmentdetailsGroupchatbutton.visible()
            binding.viewAppointmentdetailsSectionLine.visible()
            binding.viewAppointmentdetailsGroupchatline.visible()
            binding.recyclerviewAppointmentdetailsProviders.gone()
            return
        }

        val productCount = mCart?.cartProducts?.size ?: 0
        // Group chat only for back-to-back carts with at least two products
        if (productCount < 2 || mCart?.backToBack?.enabled != true) {
            binding.textviewAppointmentdetailsGroupchatbutton.gone()
            binding.viewAppointmentdetailsGroupchatline.gone()
        } else {
            binding.textviewAppointmentdetailsGroupchatbutton.visible()
            binding.viewAppointmentdetailsSectionLine.visible()
            binding.viewAppointmentdetailsGroupchatline.visible()
        }

    }

    /**
     * Starts a reschedule unless one is already waiting on the pro or on the client. Carts that
     * are back-to-back or have exactly one product, with a pro assigned, go to the time picker.
     * All others go to RescheduleAndFindANewProvider: in "try_another_time" mode when confirmed or
     * partially confirmed, and in "reschedule" mode otherwise. The tracking call dereferences
     * mNewcart with !!, so it must be set.
     */
    private fun rescheduleAppointment() {
        if (mNewcart?.infoFields?.tracker?.pendingResponse != null &&
            mNewcart?.infoFields?.tracker?.pendingResponse.equals("pro_reschedule_response_required")
            || mNewcart?.infoFields?.tracker?.pendingResponse.equals("client_reschedule_response_required")
        ) {
            //A reschedule is already waiting for a response, so none can be started here.
            return
        }

        Tracking.Appointments.appointmentRescheduleInitiate(
            "fragment_detail_appointmentview",
            mNewcart!!
        )

        // A single product without a pro falls through to the provider-finding flow below.
        if (mCart?.backToBack?.enabled == true || (mCart?.cartProducts != null && mCart?.cartProducts!!.size == 1)) {
            val pro = mCart?.cartProducts?.get(0)?.pro
            if (pro != null) {
                lateinit var bundle: Bundle
                lateinit var calendarAndTimes: CalendarAndTimes

                bundle = Bundle()
                calendarAndTimes = CalendarAndTimes()
                bundle.putParcelable("newCart", mNewcart)


                pushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    calendarAndTimes,
                    "appointment_new_reschedule",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bundle
                )
                return
            }
        }

        when {
            // or is the non-short-circuit boolean operator, so both comparisons run; the result
            // matches ||.
            mNewcart?.infoFields?.tracker?.state.equals("confirmed") or mNewcart?.infoFields?.tracker?.state.equals(
                "partially_confirmed"
            ) -> {

                var bundle = Bundle()
                var testFrag = RescheduleAndFindANewProvider()
                bundle.putParcelable("newCart", mNewcart)


                bundle.putString(
                    "reschedule_or_findnewprovider",
                    "try_another_time"
                )

                pushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    testFrag,
                    "appointment_findanewprovider",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bundle
                )
            }
            else -> {

                var bundle = Bundle()
                var testFrag = RescheduleAndFindANewProvider()
                bundle.putParcelable("newCart", mNewcart)
                bundle.putString(
                    "reschedule_or_findnewprovider",
                    "reschedule"
                )

                pushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    testFrag,
                    "appointment_findanewprovider",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bundle
                )

            }
        }
    }

    /**
     * Builds the cancel sheet for three cases. A pending marketplace cart with picked pros gets
     * the pap panel, with contact, request-more, reschedule and cancel options. A pending
     * marketplace cart without picked pros, or a filled cart, gets the blind panel, where go back
     * starts a reschedule. For any other status the sheet shows the layout's default panels with
     * no handlers set here.
     */
    private fun openCancelApptToaster() {
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)

        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_cancel_appointment)

        val mCloseBtn =
            bottomSheetDialog.findViewById<ImageView>(R.id.bottomsheet_cancel_appt_closebtn)
        mCloseBtn?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // The first product's picked-pro list decides between the pap and blind panels. A null
        // list matches neither branch and falls to the filled check.
        if (mNewcart?.infoFields?.status == "pending" && mNewcart?.infoFields?.marketPlaceEnabled == true && mCart?.cartProducts?.get(
                0
            )?.pickAProTherapistPreferences?.isNotEmpty() == true
        ) {
            val mPAPContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_pap_container)
            mPAPContainer?.visible()
            val mBlindContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_blind_container)
            mBlindContainer?.gone()

            val mPAPCancelApptDesc =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_cancel_appt_desc)
            mPAPCancelApptDesc?.setText(R.string.cancel_appointment_pap_desc_no_cancelling_charge)
            val mContactRequestedPros =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_contact_requested_providers)
            mContactRequestedPros?.setOnClickListener {
                mCart?.let { cart ->
                    Tracking.Appointments.requestedProToasterView(
                        "R.layout.fragment_details_appointmentview",
                        clickSource,
                        cart
                    )
                }
                val bundle = Bundle()
                bundle.putString(
                    "mode",
                    "contact_therapist"
                )

                bundle.putParcelable("cart", mNewcart)
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        RequestedProvidersList(mAdditionalProsAvailable, getString(R.string.contact_therapist_title)),
                        "requestedProvidersList",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundle
                    )
                )

                bottomSheetDialog.dismiss()
            }

            val mRequestMoreProviders =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_request_more_pros)
            // The request-more option shows only when the helper says more providers can be added,
            // given the cart and the extra-provider list.
            if (mAppointmentDetailsHelper?.addMoreProvidersAvailable(mNewcart,mAdditionalProsAvailable) == true) {
                mRequestMoreProviders?.visible()
                bottomSheetDialog.findViewById<View>(R.id.bottomsheet_pap_request_more_pros_dividerline)
                    ?.visible()
            } else {
                mRequestMoreProviders?.gone()
                bottomSheetDialog.findViewById<View>(R.id.bottomsheet_pap_request_more_pros_dividerline)
                    ?.gone()
            }
            mRequestMoreProviders?.setOnClickListener {
                requestAdditionalProvidersNavigation()
                bottomSheetDialog.dismiss()
            }
            val mReschedule =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_reschedule_appointment)
            mReschedule?.setOnClickListener {
                bottomSheetDialog.dismiss()
                rescheduleAppointment()
            }
            val mPAPCancel = bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_cancel_appt_cta)
            mPAPCancel?.setOnClickListener {
                // Cancel first fetches the reasons. This sheet closes at once, and the reasons
                // sheet opens when the observer receives the list.
                fetchCancellationReasonsAndOpenToaster()
                bottomSheetDialog.dismiss()
            }
            val mPAPGoBack =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_go_back_cta)
            mPAPGoBack?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        } else if (mNewcart?.infoFields?.status == "pending" && mNewcart?.infoFields?.marketPlaceEnabled == true && mCart?.cartProducts?.get(
                0
            )?.pickAProTherapistPreferences?.isEmpty() == true
        ) {
            val mPAPContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_pap_container)
            mPAPContainer?.gone()
            val mBlindContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_blind_container)
            mBlindContainer?.visible()

            val mPAPCancelApptDesc =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_cancel_appt_desc)
            mPAPCancelApptDesc?.setText(R.string.cancel_appointment_blindauction_desc_no_cancelling_charge)
            val mGoBack =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_go_back_cta)
            mGoBack?.setOnClickListener {
                // In the blind panel, go back leads into rescheduling instead of just closing.
                bottomSheetDialog.dismiss()
                rescheduleAppointment()
            }
            val mBlindCancel =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_cancel_appt_cta)
            mBlindCancel?.setOnClickListener {
                fetchCancellationReasonsAndOpenToaster()
                bottomSheetDialog.dismiss()
            }
        } else if (mNewcart?.infoFields?.status == "filled") {
            val mPAPContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_pap_container)
            mPAPContainer?.gone()
            val mBlindContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_blind_container)
            mBlindContainer?.visible()

            val mPAPCancelApptDesc =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_cancel_appt_desc)
            // The fee text depends on how many minutes are left until the session
            mPAPCancelApptDesc?.setText(when {
                // A zero cancellation fee always reads as no charge.
                mCart?.cartProducts?.get(0)?.fees?.cancellation?.amount == 0.0 -> R.string.cancel_appointment_blindauction_desc_no_cancelling_charge
                // Elvis binds tighter than > and in, so a missing value counts as 0 minutes. 300
                // minutes gives the no-charge text, 180 falls in 121..240 and gets the 4-hour
                // text, and 120, 60 or a missing value get the 2-hour text.
                mCart?.cartProducts?.get(0)?.fees?.cancellation?.minsUntilSession ?: 0 > 240 ->
                    R.string.cancel_appointment_blindauction_desc_no_cancelling_charge

                mCart?.cartProducts?.get(0)?.fees?.cancellation?.minsUntilSession ?: 0 in 121..240 ->
                    R.string.cancel_appointment_filled_4_hours_charge

                else -> R.string.cancel_appointment_filled_2_hours_charge
            })
            val mGoBack =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_go_back_cta)
            mGoBack?.setOnClickListener {
                bottomSheetDialog.dismiss()
                rescheduleAppointment()
            }
            val mBlindCancel =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_cancel_appt_cta)
            mBlindCancel?.setOnClickListener {
                fetchCancellationReasonsAndOpenToaster()
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.show()
    }

    // Takes the list of cancellation reasons and opens up the toaster to pick one
    private fun openCancellationReasonsToaster(cancellationReasonsList: ArrayList<ClientCancellationReasons>) {
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)

        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_cancel_appointment_select_reasons)
        // The sheet opens fully expanded, so the whole reasons list is visible without dragging.
        bottomSheetDialog.setOnShowListener { dialog: DialogInterface ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }

        val mCloseBtn =
            bottomSheetDialog.findViewById<ImageView>(R.id.bottomsheet_cancel_appt_selectreasons_closebtn)
        // Closing returns to the first cancel sheet instead of leaving the cancel flow.
        mCloseBtn?.setOnClickListener {
            openCancelApptToaster()
            bottomSheetDialog.dismiss()
        }

        // The reasons are shuffled each time the sheet opens. Each button's id is its reason id,
        // so the selection still maps to the right reason.
        Collections.shuffle(cancellationReasonsList, Random())
        val mRadioGroup =
            bottomSheetDialog.findViewById<RadioGroup>(R.id.bottomsheet_select_reasons_list)
        for (item in cancellationReasonsList) {
            val radioButton = AppCompatRadioButton(mContext)
            radioButton.id = item.id
            radioButton.text = item.reason
            radioButton.setTextColor(sootheTextColor)
            radioButton.typeface = Fonts.LIGHT()
            radioButton.supportButtonTintList =
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                    ),
                    intArrayOf(sootheTextColor, sootheTextColor ))
            mRadioGroup?.addView(radioButton)
        }
        val mPositiveBtn =
            bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_select_reasons_positivebtn)
        val mNegativeBtn =
            bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_select_reasons_negativebtn)
        // After the selection check, the helper callback is attached, then the cancel request is
        // sent with the reason id and the button's position in the shuffled group, and
        // mCancelAppObs observes the result. If the group holds only these buttons, the third one
        // from the top gives index 2, whatever its id.
        mPositiveBtn?.setOnClickListener {
            // A reason must be chosen before the cancellation is sent.
            if ((mRadioGroup?.checkedRadioButtonId ?: -1) == -1) {
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), getString(R.string.message_choosecancellationreason))
                return@setOnClickListener
            }
            bottomSheetDialog.dismiss()
            mAppointmentDetailsHelper?.setCallback(
                requireActivity(),
                mAppointmentDetailsHelper?.CancelAppointmentRequestCallback(),
                false
            )
            val radioButtonID: Int? = mRadioGroup?.checkedRadioButtonId
            val radioBtn: View? = mRadioGroup?.findViewById(radioButtonID ?: -1)
            (activity as MainActivity).showProgressDialog()

            mAppointmentDetailsHelper?.cancelAppointment(
                mRadioGroup?.checkedRadioButtonId ?: -1, mRadioGroup?.indexOfChild(radioBtn) ?: -1, mCart
            )
            mAppointmentDetailsHelper?.cancelAppointmentData()
                ?.observe(viewLifecycleOwner, mCancelAppObs!!)
        }
        mNegativeBtn?.setOnClickListener {
            openCancelApptToaster()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

//region UI Setters
    private fun setPizzaTracker(tracker: Tracker?) {
        // Set pizza tracker
        if (tracker?.state == PizzaTrackerState.PARTIALLY_CONFIRMED) {
            // Warning
            binding.imageviewAppointmentdetailsConfirmedwarning.visible()
            // Steps up to the current one are lit by raising their alpha to 1, and partially
            // confirmed lights the confirmed step in warning colours. On the way lights confirmed
            // and on the way; complete lights all three. Alphas are only raised here, never
            // lowered.
            binding.imageviewAppointmentdetailsConfirmedempty.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.setTextColor(
                ContextCompat.getColor(mContext!!, R.color.backgroundStateWarning)
            )
            binding.imageviewAppointmentdetailsConfirmedempty.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.yellow300)
        } else if (tracker?.state == PizzaTrackerState.CONFIRMED) {
            binding.imageviewAppointmentdetailsConfirmedempty.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.setTextColor(ContextCompat.getColor(mContext!!, R.color.trueWhite))
            binding.imageviewAppointmentdetailsConfirmedempty.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.trueWhite)
        } else if (tracker?.state == PizzaTrackerState.OTW) {
            binding.imageviewAppointmentdetailsOnthewayempty.alpha = 1f
            binding.textviewAppointmentdetailsOtw.alpha = 1f
            binding.imageviewAppointmentdetailsConfirmedempty.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.setTextColor(ContextCompat.getColor(mContext!!, R.color.trueWhite))
            binding.imageviewAppointmentdetailsConfirmedempty.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.trueWhite)
        } else if (tracker?.state == PizzaTrackerState.COMPLETE) {
            binding.imageviewAppointmentdetailsCompleteempty.alpha = 1f
            binding.textviewAppointmentdetailsComplete.alpha = 1f
            binding.imageviewAppointmentdetailsOnthewayempty.alpha = 1f
            binding.textviewAppointmentdetailsOtw.alpha = 1f
            binding.imageviewAppointmentdetailsConfirmedempty.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.setTextColor(ContextCompat.getColor(mContext!!, R.color.trueWhite))
            binding.imageviewAppointmentdetailsConfirmedempty.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.trueWhite)
        }

        // The requested step's colour follows the pending response: yellow for general alternative
        // times or a pro reschedule, red for a rebook proposal, and white with the icon hidden
        // otherwise. The red matches the rebook styling in configStatusWindowAppearance.
        when (tracker?.pendingResponse) {
            "pending_client_response", "pro_reschedule_response_required" -> {
                binding.appointmentdetailsRequestedIcon.visible()
                binding.textviewAppointmentdetailsRequested.setTextColor(ContextCompat.getColor(mContext!!, R.color.yellow300))
                binding.imageviewAppointmentdetailsRequested.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.yellow300)
            }
            "pending_client_response_rebook" -> {
                binding.appointmentdetailsRequestedIcon.visible()
                binding.textviewAppointmentdetailsRequested.setTextColor(ContextCompat.getColor(mContext!!, R.color.red300))
                binding.imageviewAppointmentdetailsRequested.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.red300)
            }
            else -> {
                binding.appointmentdetailsRequestedIcon.gone()
                binding.textviewAppointmentdetailsRequested.setTextColor(ContextCompat.getColor(mContext!!, R.color.trueWhite))
                binding.imageviewAppointmentdetailsRequested.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.trueWhite)
            }
        }
    }
//endregion

//region Utility Methods
    private fun fetchCancellationReasonsAndOpenToaster() {
        (activity as MainActivity).showProgressDialog()
        // The callback must be attached before the fetch. mCancellationReasonsObs dismisses the
        // progress dialog shown above.
        mAppointmentDetailsHelper?.setCallback(mContext, mAppointmentDetailsHelper?.GetCancellationReasonsRequestCallback(), false)
        mAppointmentDetailsHelper?.fetchCancellationReasons()
        mAppointmentDetailsHelper?.getCancellationReasonsResponse()?.observe(viewLifecycleOwner, mCancellationReasonsObs)
    }

    /**
     * Fades the veil in over 500 ms while a fragment transition runs. It becomes visible when the
     * animation starts, so the fade can be seen.
     */
    private fun showVeil() {
        val aniFade = AlphaAnimation(0f, 1f)
        aniFade.duration = 500
        aniFade.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
                binding.viewAppointmentdetailsVeil.visible()
            }
            override fun onAnimationEnd(animation: Animation) {

            }
            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        binding.viewAppointmentdetailsVeil.startAnimation(aniFade)
    }

    /**
     * Fades the veil out after a transition, and removes it from the layout only when the fade
     * ends.
     */
    private fun hideVeil() {
        val aniFade = AlphaAnimation(1f, 0f)
        aniFade.duration = 500
        aniFade.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding.viewAppointmentdetailsVeil.gone()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        binding.viewAppointmentdetailsVeil.startAnimation(aniFade)
    }


    /*==============================================================================================
    **
    **  Private Methods
    **
    **=============================================================================================*/
    /**
     * Adds Carts/Appointment to phone calendar
     */
    private fun addToCalendar() {
        // Opens the calendar's insert screen, prefilled with the appointment and marked busy. A
        // "b2b upcoming" slot uses the slot title, a multi-line description with the date and
        // address, and the slot's own end time. Every other appointment uses the session length
        // followed by a label as its title, and the start plus the session length as its end, so a
        // 90-minute session starting at 10:00 ends at 11:30. A NullPointerException is recorded to
        // Crashlytics and shown as an alert.
        try {
            val cartDateTimeFormat = DateTimeFormat
                    .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            var appointmentDescription = getString(R.string_2.all_soothemassage) //default description
            val appointmentTitle: String
            val startDateTime: DateTime
            val endDateTime: DateTime
            if (mState == "b2b upcoming") {
                appointmentTitle = mB2BSessionSlot?.title ?: ""
                val b2bIncomingDateTimeFormat = DateTimeFormat
                        .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(DateTimeZone.forID(mB2BSessionSlot!!.startTime.timeZone))
                val b2bDateTime = b2bIncomingDateTimeFormat.parseDateTime(mB2BSessionSlot!!.startTime.dateTime)
                val b2bOutputDateFormat = DateTimeFormat.forPattern("MMM dd, yyyy 'at' hh:mm a")
                val apptDate = b2bOutputDateFormat.print(b2bDateTime)
                // Description: date, street address, city/state/zip and optional location name
                appointmentDescription = apptDate + "\n" + (mB2BSessionSlot?.address?.addressLine1 +
                        (if (mB2BSessionSlot?.address?.aptNumber?.isEmpty() == true) {
                            " "
                        } else {
                            ", " + mB2BSessionSlot?.address?.aptNumber + " "
                        }) + mB2BSessionSlot?.address?.addressLine2) + "\n" +
                        mB2BSessionSlot?.address?.city + ", " + mB2BSessionSlot?.address?.state + " " +
                        mB2BSessionSlot?.address?.zipCode + "\n" +
                        (if (mB2BSessionSlot?.address?.name.isNullOrEmpty()) {
                            ""
                        } else {
                            "\n" + mB2BSessionSlot?.address?.name
                        })

                //Start Date
                val startDate: String = mB2BSessionSlot?.startTime?.dateTime ?: ""
                // These DateTimes are parsed without withZone; their millis still give the instant
                // fixed by the offset in the string.
                startDateTime = cartDateTimeFormat.parseDateTime(startDate)

                val endDate: String = mB2BSessionSlot?.endTime?.dateTime ?: ""
                endDateTime = cartDateTimeFormat.parseDateTime(endDate)

            } else {
                val labelMin = getString(R.string_2.calendar_minutesoothemassage)
                val cartService: String = mCart?.cartProducts?.get(mCurrentServicePosition)?.sessionLength.toString() + labelMin
                appointmentTitle = cartService

                val startDate: String = mCart?.time?.utc ?: ""
                startDateTime = cartDateTimeFormat.parseDateTime(startDate)

                // End time is the start time plus the session length
                val cartLength: Int = mCart?.cartProducts?.get(mCurrentServicePosition)?.sessionLength ?: 0
                endDateTime = startDateTime.plusMinutes(cartLength)
            }

            val startMillis = startDateTime.millis
            val endMillis = endDateTime.millis

            //Create Intent
            val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                    .putExtra(CalendarContract.Events.TITLE, appointmentTitle)
                    .putExtra(CalendarContract.Events.DESCRIPTION, appointmentDescription)
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

            startActivity(intent)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(e)
            CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string_2.title_sorry),
                    getString(R.string_2.calendar_erroraddingappointmenttocalendar),
                    getString(R.string_2.button_ok))
        }
    }

    /**
     * Updates UI with current extension time chosen
     */
    private fun setExtensionAndChargedTime() {
        // With no option chosen, it shows a zero charge and 0 minutes. currencySymbol goes after
        // the number for "eur" carts, as in "0€", and before it otherwise, as in "$0". For a
        // chosen index inside the options, it shows that option's title as minutes and its price
        // as the server sent it. An index at or past the size changes nothing.
        var numberOfExtensions = 0
        var chargedAmount = 0F
        var currencyString: String? = null
        if (mCurrentExtensionChosen == -1) {
            currencyString = mCart?.billing?.currency
            if (currencyString == "eur") {
                binding.textviewAppointmentdetailsChargedamount.text = resources.getString(R.string_2.appointment_youwillbechargedxforthisextension, String.format("%s%s", chargedAmount.toInt(), currencySymbol))
            } else {
                binding.textviewAppointmentdetailsChargedamount.text = resources.getString(R.string_2.appointment_youwillbechargedxforthisextension, String.format("%s%s", currencySymbol, chargedAmount.toInt()))
            }
            binding.textviewAppointmentdetailsExtensiontime.text = resources.getString(R.string_2._minutes, numberOfExtensions)
        } else {
            if (mCart?.extensions != null && mCart?.extensions!!.options != null) {
                numberOfExtensions = mCart?.extensions!!.options!!.size
            }
            if (mCurrentExtensionChosen < numberOfExtensions) {
                binding.textviewAppointmentdetailsExtensiontime.text = resources.getString(R.string_2._minutes_string, mCart?.extensions?.options?.get(mCurrentExtensionChosen)
                        ?.title)
                binding.textviewAppointmentdetailsChargedamount.text = resources.getString(R.string_2.appointment_youwillbechargedxforthisextension, mCart?.extensions?.options?.get(mCurrentExtensionChosen)
                        ?.price)

            }
        }
    }

    /**
     * Runs once the cart, and any extra providers, are ready. The order is fixed: fill mState,
     * pick the currency symbol, bind the data and then the state logic, reset the scroll after a
     * refresh, act on at most one stored navigation flag, then request instant-confirm
     * availability.
     */
    private fun setupMainUIWithData() {
        if (mState == null || mState == "") {
            // Maps the cart status to a phase when no "state" argument was given. "complete" and
            // "reviewed" become "past", while pending, filled, draft and the other listed statuses
            // become "upcoming". An unlisted status leaves mState as it was.
            when (mCart!!.status) {
                "filled" -> mState = "upcoming"
                "deliverySet" -> mState = "upcoming"
                "pending" -> mState = "upcoming"
                "complete" -> mState = "past"
                "reviewed" -> mState = "past"
                "scheduled" -> mState = "upcoming"
                "draft" -> mState = "upcoming"
                "created" -> mState = "upcoming"
                "paymentSet" -> mState = "upcoming"
            }
        }

        val mInfoFields = mNewcart?.infoFields
        currencySymbol =
            if (mInfoFields?.currencySymbol == null) "$" else mInfoFields.currencySymbol!!

        bindUI()
        bindLogic()

        if (refreshing) {
            refreshing = false

            // The scroll resets only after a refresh, so the first load keeps its default
            // position.
            binding.scrollviewAppointmentdetailsScrollview.smoothScrollTo(0, 0)
        }

        // The stored flags are checked in order, and only the first one present is handled; the
        // others wait for the next bind. A handled flag is deleted even when its value is false,
        // so each one acts once.
        if (SootheApplication.hasKey("app_request_more_pros")) {
            if (SootheApplication.getBoolean("app_request_more_pros")) {
                mAppointmentDetailsHelper?.let {
                    if (it.addMoreProvidersAvailable(mNewcart, mAdditionalProsAvailable))
                        requestAdditionalProvidersNavigation()
                }
            }
            SootheApplication.deleteValue("app_request_more_pros")
        } else if (SootheApplication.hasKey("app_alt_times_suggested_sr")) {
            if (SootheApplication.getBoolean("app_alt_times_suggested_sr")) {
                val appointmentDetailsFragment = RescheduleDatePickerContainerFragment()
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        appointmentDetailsFragment,
                        "modifySpecialRequest",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        requireArguments()
                    )
                )
            }
            SootheApplication.deleteValue("app_alt_times_suggested_sr")
        } else if (SootheApplication.hasKey("app_find_new_provider_sr")) {
            if (SootheApplication.getBoolean("app_find_new_provider_sr")) {
                // allProsBusy stays true only when every picked pro has no offer status or a
                // "rejected" one. Statuses [rejected, null] give true, [rejected, accepted] give
                // false, and an empty list gives true.
                var allProsBusy = true
                for (therapist in mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)
                    ?.pickAProTherapistPreferences.orEmpty()) {
                    if (therapist.offerStatus != null && therapist.offerStatus != ("rejected")) {
                        allProsBusy = false
                    }
                }

                val bundle = Bundle(requireArguments())
                bundle.putParcelable("cart", mNewcart)
                bundle.putBoolean("allProsBusy", allProsBusy)

                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        FindNewProviderOrBiggerNetwork(),
                        "findanotherproviderorbiggernetwork",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundle
                    )
                )
            }
            SootheApplication.deleteValue("app_find_new_provider_sr")
        } else if (SootheApplication.hasKey("request_alternative_times_event")) {
            // A rebook cart picks a new time with the same therapist; any other cart views the
            // providers who offered times.
            if (mNewcart?.displayHelpers?.v0?.rebook == true) {
                openRescheduleDatePickerFragment()
            } else {
                openProvidersWithAlternateTimesOfferedList()
            }
            SootheApplication.deleteValue("request_alternative_times_event")
        }

        // Progress shows again for the availability call; mICAvailabilityObserver dismisses it.
        showProgressDialog()

        mICHelper?.getICAvailability(
            mNewcart?.id,
            mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.id,
        )
        mICHelper?.getICAvailabilityResponse()?.observe(viewLifecycleOwner, mICAvailabilityObserver)
    }


    /**
     * A cart must be loaded, because mNewcart is passed with !!.
     */
    private fun requestAdditionalProvidersNavigation() {
        EventBus.getDefault().post(
            Event_PushToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                RequestAdditionalProvidersFragment(
                    true,
                    mAdditionalProsAvailable,
                    null,
                    mNewcart!!
                ),
                "modifySpecialRequestv2",
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom
            )
        )
    }

    /**
     * The switch row is offered only when all of these hold: the what-happens-next block is
     * visible, instant confirm is off, the cart is requested, it is not a rebook, it has no picked
     * pros, and the reply lists usable IC slots. If the outer conditions hold but there are no
     * slots, the row keeps whatever bindLogic set. A stored "app_ic_switch" flag goes straight to
     * the switch check.
     */
    private fun setupSwitchToICAvailability() {

        if (binding.constraintlayoutAppointmentdetailsWhathappensnext.visibility == LinearLayout.VISIBLE && (requireActivity() as MainActivity).dynamicBookingFlowHelper?.isInstantConfirm == false &&
                (mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.isEmpty() == true &&
                mNewcart?.displayHelpers?.v0?.rebook != true &&
                mNewcart?.infoFields?.tracker?.state == PizzaTrackerState.REQUESTED)) {
            // Without available instant confirm slots the switch keeps its current state
            if (mICAvailabilityResponse?.therapists?.isNotEmpty() == true &&
                    mAppointmentDetailsHelper?.availableICSlotsForSelfServe(mICAvailabilityResponse?.therapists) == true) {
                binding.switchToIcBlindauctionLine.visible()
                binding.switchToIcBlindauction.visible()
                // Click listener if "Switch to IC booking" clicked
                binding.switchToIcBlindauction.setOnClickListener{
                    checkForICSwitchAvailabilityandNavigate()
                }
            }
        } else {
            binding.switchToIcBlindauction.gone()
            binding.switchToIcBlindauctionLine.gone()
        }

        // Continue a pending switch to instant confirm
        if (SootheApplication.hasKey("app_ic_switch")) {
            checkForICSwitchAvailabilityandNavigate()
        }

        // 'Switch to IC Booking' label update on provider's list
        if (binding.recyclerviewAppointmentdetailsProviders.adapter is AppointmentProvidersAdapterV2) {
            // The V2 adapter's label is updated only when IC slots exist; otherwise it keeps its
            // current label.
            if (mAppointmentDetailsHelper?.availableICSlotsForSelfServe(mICAvailabilityResponse?.therapists) == true) {
                (binding.recyclerviewAppointmentdetailsProviders.adapter as AppointmentProvidersAdapterV2?)!!
                    .updateSwitchToICLabel(
                        (mICAvailabilityResponse?.therapists?.size ?: 0) >= 1,
                        mICAvailabilityResponse?.therapists
                    )
            }
        }
    }

    /**
     * A null list shows a toast. Otherwise the sheet header counts the providers, so 1 gives "1
     * Provider" and 3 gives "3 Providers", and each row click goes through EventProClickListener.
     * The dialog is kept in eventProvidersDialog so that openProfileForAppointmentPro can hide it.
     */
    private fun createEventProsList(mEventProsList: ArrayList<EventPro?>?) {
        if (mEventProsList != null) {
            eventProvidersDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
            eventProvidersDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            eventProvidersDialog?.setContentView(R.layout.bottomsheet_eventpros_list)

            val back =
                eventProvidersDialog?.findViewById<ImageView>(R.id.imageview_eventpros_backbtn)
            if (back != null) {
                back.setOnClickListener { eventProvidersDialog?.dismiss() }
            }
            val header =
                eventProvidersDialog?.findViewById<TextView>(R.id.textview_eventpros_title)
            if (header != null) {
                header.text =
                    mEventProsList.size.toString() + if (mEventProsList.size == 1) " Provider" else " Providers"
            }

            val mEventProsRecyclerView =
                eventProvidersDialog?.findViewById<RecyclerView>(R.id.eventpros_list)
            if (mEventProsRecyclerView != null) {
                mEventProsRecyclerView.layoutManager =
                    LinearLayoutManager(requireActivity())
            }
            if (mEventProsRecyclerView != null) {
                mEventProsRecyclerView.adapter = AppointmentEventProsAdapter(
                    mEventProsList,
                    EventProClickListener(this)
                )
            }
            if (eventProvidersDialog != null) {
                eventProvidersDialog!!.show()
            }
        } else {
            Toast.makeText(
                requireActivity(),
                "No event providers found.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Handles the reply to the B2B slot delete. A true "result" refreshes the upcoming list and
     * moves to the second confirmation screen, whose done and close buttons refresh the home data
     * and clear the back stack. A false result shows the server's "message". A null response or a
     * missing field raises a NullPointerException and shows the contact-support alert.
     */
    private inner class CancelUpcomingB2BAppointmentCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?
        ) {
            dismissProgressDialog()
            CustomAlertDialog(mContext!!, null).displayAlert(title, message, getString(R.string.button_ok))
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            try {
                val success = response!!["result"].asBoolean
                if (success) {
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS))
                    binding.constraintlayoutAppointmentdetailsB2bcancelfirstscreen.gone()
                    binding.constraintlayoutAppointmentdetailsB2bcancelsecondscreen.visible()
                    binding.textviewAppointmentdetailsDone.setOnClickListener {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
                        clearBackStack()
                    }
                    binding.imageviewAppointmentdetailsB2bcancelclosebutton.setOnClickListener {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
                        clearBackStack()
                    }
                } else CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    response["message"].asString
                )
            } catch (jsonIOException: JsonIOException) {
                jsonIOException.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(jsonIOException)
                CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    getString(R.string.all_unabletocancelappointmentcontactsupport)
                )
            } catch (nullPointerException: NullPointerException) {
                nullPointerException.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(nullPointerException)
                CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    getString(R.string.all_unabletocancelappointmentcontactsupport)
                )
            }
        }
    }

    /**
     * Navigates only when the availability reply lists therapists and the helper finds IC slots
     * among them; otherwise it shows an alert. The "app_ic_switch" flag is deleted in both
     * outcomes, so a stored switch is tried only once.
     */
    private fun checkForICSwitchAvailabilityandNavigate() {
        if (mICAvailabilityResponse == null || mICAvailabilityResponse?.therapists.isNullOrEmpty() || mAppointmentDetailsHelper?.availableICSlotsForSelfServe(mICAvailabilityResponse?.therapists) != true
        ) {
            CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry),
                "No available therapist were found. Please try again later.")
            SootheApplication.deleteValue("app_ic_switch")
        } else {
            Tracking.SwitchToIC.clickSource = "appointment_details"
            EventBus.getDefault().post(
                Event_PushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    SwitchToICSelfServeFragment(mNewcart, mICAvailabilityResponse?.therapists),
                    "switchToICFragment", R.anim.enter_from_right, R.anim.exit_to_right
                )
            )
            SootheApplication.deleteValue("app_ic_switch")
        }
    }

    /**
     * Whatever the result, the receipt reply shows the server's "message", titled success or
     * sorry. A failure only clears the progress dialog.
     */
    private inner class GetAppointmentReceiptCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?,
        ) {
            dismissProgressDialog()
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            val success = response!!["result"].asBoolean
            if (success) {
                val message = response["message"].asString
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_success), message,
                    getString(R.string.button_ok))
            } else {
                val message = response["message"].asString
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry),
                    message,
                    getString(R.string.button_ok))
            }
        }
    }

    /**
     * On a true result, the dialog closes, the response body is parsed as the new v0 cart, and
     * both binders run again with it. mNewcart is not updated, so fields read from it keep their
     * earlier values. A false result shows the parsed error.
     */
    inner class ExtendAppointmentCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?,
        ) {
            dismissProgressDialog()
            CustomAlertDialog(mContext!!, null).displayAlert(title, message, getString(R.string.button_ok))
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            val success = response!!["result"].asBoolean
            if (success) {
                //dismiss extension dialog
                binding.viewAppointmentdetailsVeil.gone()
                binding.constraintlayoutAppointmentdetailsExtensiondialogwindow.gone()

                //we have a cart
                val gsonCart: Type = object : TypeToken<V0>() {}.type
                mCart = gson.fromJson<V0>(response, gsonCart)
                bindUI()
                bindLogic()
            } else {
                CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    ErrorUtil.parseError(response)
                )
            }
        }
    }

    /**
     * Handles the cart fetch reply. A failure shows an error whose confirm clears the back stack
     * and switches to home landing. A success parses the "cart" member into mNewcart and uses its
     * v0 helper as mCart. When the request-pro limit is explicitly false, the extra providers are
     * fetched first; otherwise, a null flag included, the UI is built directly.
     */
    inner class GetAppointmentRequestCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?,
        ) {
            dismissProgressDialog()
            val customAlertDialog = CustomAlertDialog(requireActivity(), object : MessageCallback {
                override fun onConfirm() {
                    clearBackStack()
                    EventBus.getDefault().post(
                        Eventbus_Actions(
                            Actions.SWITCH_TO_HOMELANDING
                        )
                    )
                }
            })
            customAlertDialog
                .displayAlert(getString(R.string.title_error), "There was an error while loading your appointment info. Please try again later")
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()

            val newCartGsonType = object : TypeToken<NewCart>() {}.type
            mNewcart = gson.fromJson<NewCart>(response!!["cart"], newCartGsonType)

            mApptDescription = requireArguments().getString(ARGS_APPT_DETS) ?: ""
            mCart = mNewcart?.displayHelpers?.v0

            if (mCart?.requestProLimitReached == false) {
                mPickAProAHelper?.fetchAdditionalPros(mNewcart?.id, mCart?.cartProducts?.get(0)?.id)
                mPickAProAHelper?.getFetchAdditionalProsDataResponse()?.observe(viewLifecycleOwner, mFetchAdditionalProsObs)
            } else {
                setupMainUIWithData()
            }

        }
    }

    /**
     * Views are filled in bindUI once data arrives, not here.
     */
    override fun setupUI(view: View) {
    }

    /**
     * String constants for tracker states, compared against tracker.state throughout the class.
     * With source retention, the annotation exists only in the source and marks where the
     * constants are used.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PizzaTrackerState{
        companion object {
            var REQUESTED: String = "requested"
            var PARTIALLY_CONFIRMED: String = "partially_confirmed"
            var CONFIRMED: String = "confirmed"
            var OTW: String = "on_the_way"
            var COMPLETE: String = "complete"

        }

    }
}
