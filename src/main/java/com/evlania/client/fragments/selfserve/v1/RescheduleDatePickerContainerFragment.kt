/*
 * Shows alternative appointment times or reschedule responses for a cart, lets the user pick a
 * time window, and sends that window as a reschedule request. setupLogic checks the fragment
 * arguments to pick one mode: a ready ModifySpecialRequestModel, a list of reschedule responses,
 * or a PickAProHelper fetch of alternative times (per therapist and cart product, or per cart).
 * The fragment passes itself to each adapter; setStartTimeEndTimeAndTherapist stores the picked
 * window and fills the confirm bar, whose button calls makeRescheduleAPICall. Fetch and reschedule
 * results come back through LiveData to mAlternativeTimesObserver and mRescheduleApptObserver,
 * which update the list, show dialogs or an inline success/failure state, and post EventBus
 * events. The helper's callback is set again before each kind of request, so it matches the
 * request being sent.
 */
package com.evlania.client.fragments.selfserve.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.selfserve.v1.ModifySpecialRequestViewAdapter
import com.evlania.client.adapters.selfserve.v1.RescheduleResponseViewAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentModifyspecialrequestBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.fragments.selfserve.RescheduleParams
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.ModifyRequestInterface
import com.evlania.client.interfaces.UIHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.cancelandreschedule.ModifySpecialRequestModel
import com.evlania.client.model.cancelandreschedule.RescheduleResponseModel
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Serves both as the screen and as the ModifyRequestInterface handed to the adapters, so picking a
 * time in the list feeds startTime and endTime here.
 */
class RescheduleDatePickerContainerFragment : BaseFragment(),
    FragmentHelperInterface, UIHelperInterface, ModifyRequestInterface {

    /**
     * Backing field for binding; it is set in onCreateView and cleared in onDestroy.
     */
    private var _binding: FragmentModifyspecialrequestBinding? = null
    /**
     * Non-null view of _binding; reading it while _binding is null throws, so it is only valid
     * between onCreateView and onDestroy.
     */
    private val binding: FragmentModifyspecialrequestBinding
        get() = _binding!!

    /**
     * Filled by the sootheComponent injection in onViewCreated; every use goes through ?. so a
     * missing helper skips the call without throwing.
     */
    @Inject
    @JvmField
    var mPickAProHelper: PickAProHelper? = null
    /**
     * Set only in the therapist fetch mode and passed to ModifySpecialRequestViewAdapter; it stays
     * null in every other mode.
     */
    private var mTherapistId : Int? = null
    /**
     * Read from the "papTherapistPreference" argument in the therapist mode; its id becomes
     * therapist_id in the reschedule body.
     */
    private var paPTherapistPreference: Therapist? = null

    private var mActivityHelperInterface: ActivityHelperInterface? = null
    /**
     * Booking-flow cart taken from MainActivity's dynamicBookingFlowHelper; here it only supplies
     * the blind-auction flags and display helpers used for tracking.
     */
    private var mNewCart: NewCart? = null
    /**
     * Cart being rescheduled. It comes from the argument model, from the "cart" argument, or from
     * a fetch response. Its id, first cart product and parsed start time are read when building
     * the reschedule request.
     */
    private var mCart: Cart? = null

    /**
     * Set true only in the therapist fetch mode, so the view event is tracked once after the first
     * successful fetch and then switched off.
     */
    private var trackViewAlternativeTimes: Boolean = false

    /**
     * Both stay null until setStartTimeEndTimeAndTherapist runs; makeRescheduleAPICall formats
     * startTime, so a time should be picked before the confirm button is used.
     */
    private var startTime: DateTime? = null
    private var endTime: DateTime? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentModifyspecialrequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // Order matters: variables and callbacks first, then the RecyclerView layout manager, then
        // setupLogic, which sets the adapter and may start network fetches.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        // Tapping empty space on the screen hides the soft keyboard.
        view.setOnClickListener { hideSoftKeyboard(requireActivity()) }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun showUIProgressDialog() {
        showProgressDialog()
    }

    override fun dismissUIProgressDialog() {
        dismissProgressDialog()
    }

    override fun setupVariables(view: View) {
        // A nullable cast: a null activity gives null, but a non-null activity that does not
        // implement ActivityHelperInterface throws ClassCastException. The callback registered
        // after it handles the alternative-times fetches that setupLogic may start.
        mActivityHelperInterface = activity as ActivityHelperInterface?
        mPickAProHelper?.setCallback(
            requireActivity(),
            mPickAProHelper?.FetchAlternativeTimesByIDCallback(),
            false
        )
    }

    override fun setupUI(view: View) {
        // Allows the list to change size as the adapter content changes.
        binding.recyclerviewModifyspecialrequestRecyclerview.setHasFixedSize(false)
        binding.recyclerviewModifyspecialrequestRecyclerview.layoutManager = LinearLayoutManager(context)
    }

    override fun setupLogic(view: View) {
        // Throws if the host activity is not a MainActivity.
        mNewCart = (requireActivity() as MainActivity).dynamicBookingFlowHelper?.newCart
        // Modes are checked in order and the first matching key wins. For example, arguments with
        // "cart_id" and "therapist_id" but no "cart_product_id" skip the therapist branch and fall
        // through to the cart-only fetch.
        if (requireArguments().containsKey("my_special_request")) {
            // A missing "click_source" becomes an empty string.
            val clickSource: String = requireArguments().getString("click_source", "")!!
            val modifySpecialRequest: ModifySpecialRequestModel =
                requireArguments().getParcelable("my_special_request")!!
            mCart = modifySpecialRequest.cart
            // The data is already in the arguments, so the view is tracked right away; the fetch
            // modes track it in mAlternativeTimesObserver instead.
            Tracking.Appointments.viewAlternativeTimes(
                "fragment_modifyspecialrequest",
                clickSource,
                mCart!!,
                mNewCart?.infoFields?.forcedBlindAuctionSwitch == true
            )
            // Close pops the screen first and then tracks the dismissal, but only when the new
            // cart has a v0 display helper.
            binding.imageviewModifyspecialrequestButtonclose.setOnClickListener {
                popBackStack()
                mNewCart?.displayHelpers?.v0?.let {
                    mNewCart?.displayHelpers?.v0?.let { it1 ->
                        Tracking.Appointments.dismissAlternativeTimes(
                            "fragment_modifyspecialrequest",
                            clickSource,
                            it1
                        )
                    }
                }
            }
            binding.constraintlayoutModifyspecialrequestRecyclerview.visible()
            val adapter = ModifySpecialRequestViewAdapter(
                requireActivity(),
                modifySpecialRequest,
                mTherapistId,
                this
            )
            binding.recyclerviewModifyspecialrequestRecyclerview.adapter = adapter
        } else if (requireArguments().containsKey("reschedule_response")) {
            // A missing list falls back to an empty list, which gives an empty RecyclerView.
            val rescheduleResponse: List<RescheduleResponseModel> =
                arguments!!.getParcelableArrayList("reschedule_response") ?: ArrayList()
            // Only this mode stretches the list container to fill its parent, clears its margins
            // and paints it with the app background colour.
            binding.constraintlayoutModifyspecialrequestRecyclerview.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            val layoutParams =
                binding.constraintlayoutModifyspecialrequestRecyclerview.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            binding.constraintlayoutModifyspecialrequestRecyclerview.layoutParams = layoutParams
            binding.constraintlayoutModifyspecialrequestRecyclerview.setBackgroundColor(
                sootheBackground
            )
            binding.constraintlayoutModifyspecialrequestRecyclerview.visible()
            // The cast holds because getParcelableArrayList returns an ArrayList and the fallback
            // is an ArrayList too.
            val adapter = RescheduleResponseViewAdapter(
                requireActivity(),
                rescheduleResponse as ArrayList<RescheduleResponseModel>,
                this
            )
            // The cart comes from a separate "cart" argument and may be null; its first product's
            // id and session length are read later.
            mCart = requireArguments().getParcelable("cart")
            binding.recyclerviewModifyspecialrequestRecyclerview.adapter = adapter
        } else if (requireArguments().containsKey("therapist_id")
            && requireArguments().containsKey("cart_id")
            && requireArguments().containsKey("cart_product_id")
            && requireArguments().containsKey("papTherapistPreference")
        ) {
            trackViewAlternativeTimes = true
            paPTherapistPreference = requireArguments().getParcelable("papTherapistPreference")
            // getInt would return 0 for a missing key, but the branch condition has already
            // checked that all four keys exist.
            val cartId: Int = requireArguments().getInt("cart_id")
            mTherapistId = requireArguments().getInt("therapist_id")
            val cartProductId: Int = requireArguments().getInt("cart_product_id")
            // The progress dialog is closed in mAlternativeTimesObserver, whatever status comes
            // back.
            showProgressDialog()
            mPickAProHelper?.getAlternativeTimesFromPros(
                cartId,
                mTherapistId,
                cartProductId
            )
            // The observer is tied to the view lifecycle, so results that arrive after the view is
            // destroyed are not delivered.
            mPickAProHelper?.getAlternativeTimesResponse()?.observe(
                viewLifecycleOwner,
                mAlternativeTimesObserver
            )
        } else if (requireArguments().containsKey("cart_id")) {
            // Cart-wide fetch with no therapist or product id; mTherapistId stays null, so the
            // adapter gets null.
            val cartId: Int = requireArguments().getInt("cart_id")
            showProgressDialog()
            mPickAProHelper?.getAlternativeTimesFromPros(cartId)
            mPickAProHelper?.getAlternativeTimesResponse()?.observe(
                viewLifecycleOwner,
                mAlternativeTimesObserver
            )
        }
        // The confirm action is wired in every mode; its label becomes the confirm text once a
        // time has been picked.
        binding.entryModifyspecialrequestContainer.textviewDynamiccontinuebuttonv2Continuebutton.setOnClickListener {
            makeRescheduleAPICall()
        }
    }

    /**
     * Builds and sends one of two request shapes. In the reschedule_response mode, a cart_product
     * datetime array plus an instant flag goes to rescheduleAcceptAppt. In every other mode, a
     * cart object built from RescheduleParams goes to rescheduleAppt, with therapist_id added when
     * a therapist preference argument exists. All paths then observe the same reschedule LiveData.
     */
    private fun makeRescheduleAPICall() {
        if (requireArguments().containsKey("reschedule_response")) {
            val blockType = requireArguments().getString("block_type")
            val params = JsonObject()
            val cart = JsonObject()
            val cartDateTime = JsonArray()
            // Prints the date, the 24-hour time with milliseconds and a numeric offset, for
            // example a time part such as 14:30:00.000-0500.
            val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            cartDateTime.add(formatter.print(startTime))
            cart.add("datetime", cartDateTime)
            params.add("cart_product", cart)
            // instant is true only when block_type equals "book_now"; a null or any other value
            // gives false.
            params.addProperty("instant", blockType == "book_now")
            // True only when the picked time falls on the same day as the cart's parsed start
            // time. startTime!! throws if no time was picked.
            val isRescheduleWithSameTime = startTime!!.withTimeAtStartOfDay().isEqual(
                mCart?.time?.getParsedStartTime()?.withTimeAtStartOfDay())
            // Tracked as accepted before the request is sent, so it is recorded even if the
            // request later fails.
            Tracking.Appointments.rescheduleRequestAccept(
                "fragment_reschedule_confirmation",
                true,
                isRescheduleWithSameTime
            )

            // The dialog is closed by mRescheduleApptObserver when a status arrives.
            showProgressDialog()
            // Replaces the fetch callback registered in setupVariables, so that reschedule
            // responses are handled.
            mPickAProHelper?.setCallback(
                mContext,
                mPickAProHelper?.RescheduleApptCallback(), false
            )
            // Uses the first cart product's id, or -1 when the cart or its product list is null.
            mPickAProHelper?.rescheduleAcceptAppt(
                mCart?.cartProducts?.get(0)?.id ?: -1,
                params.toString()
            )
            mPickAProHelper?.getRescheduleApptDataResponse()?.observe(
                viewLifecycleOwner,
                mRescheduleApptObserver
            )
        } else {
            // Same body as the plain path below, plus a top-level therapist_id taken from the
            // therapist preference.
            if (requireArguments().containsKey("papTherapistPreference")) {
                val params = RescheduleParams()
                // Date and time are sent as separate strings; a pick at 3:05 pm gives session_time
                // "15:05".
                params.session_date =
                    DateTimeFormat.forPattern("yyyy-MM-dd").print(startTime)
                params.session_time = DateTimeFormat.forPattern("HH:mm").print(startTime)
                // "same_therapist" only when the booking-flow helper reports a rebooking flow; a
                // non-MainActivity context or a missing helper gives "self_serve_therapist".
                params.rebook = if ((context as? MainActivity)?.dynamicBookingFlowHelper?.isRebookingFlow == true) "same_therapist" else "self_serve_therapist"
                params.quoted_fee = 0.00
                // Serialising with Gson and parsing back gives a JsonObject, so the params can
                // nest under "cart".
                val cart = JsonParser.parseString(Gson().toJson(params)).asJsonObject
                showUIProgressDialog()
                val json = JsonObject()
                json.add("cart", cart)
                json.addProperty("therapist_id", paPTherapistPreference!!.id)
                mPickAProHelper?.setCallback(
                    mContext,
                    mPickAProHelper?.RescheduleApptCallback(), false
                )
                mPickAProHelper?.rescheduleAppt(
                    mCart?.id ?: 0,
                    json.toString()
                )
                mPickAProHelper?.getRescheduleApptDataResponse()?.observe(
                    viewLifecycleOwner,
                    mRescheduleApptObserver
                )
            } else {
                // Plain reschedule without a therapist: the body carries only the "cart" object.
                val params = RescheduleParams()
                params.session_date =
                    DateTimeFormat.forPattern("yyyy-MM-dd").print(startTime)
                params.session_time = DateTimeFormat.forPattern("HH:mm").print(startTime)
                params.rebook = if ((context as? MainActivity)?.dynamicBookingFlowHelper?.isRebookingFlow == true) "same_therapist" else "self_serve_therapist"
                params.quoted_fee = 0.00
                val cart = JsonParser.parseString(Gson().toJson(params)).asJsonObject
                showUIProgressDialog()
                val json = JsonObject()
                json.add("cart", cart)
                mPickAProHelper?.setCallback(
                    mContext,
                    mPickAProHelper?.RescheduleApptCallback(), false
                )
                mPickAProHelper?.rescheduleAppt(
                    mCart?.id ?: 0,
                    json.toString()
                )
                mPickAProHelper?.getRescheduleApptDataResponse()?.observe(
                    viewLifecycleOwner,
                    mRescheduleApptObserver
                )
            }
        }
    }

    /**
     * Handles alternative-time fetch results. It closes the progress dialog first. On success, it
     * parses the JSON into a ModifySpecialRequestModel, replaces mCart, tracks the view once if
     * needed, and installs a new list adapter. On failure, it unlocks back navigation and shows
     * the server error, and confirming the alert pops the screen. Other statuses are ignored.
     */
    private val mAlternativeTimesObserver = Observer { serviceResponse: ServiceResponse ->
        dismissProgressDialog()
        when (serviceResponse.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                val rescheduleApptResponse: ModifySpecialRequestModel =
                    gson.fromJson(serviceResponse.response as JsonObject,
                        ModifySpecialRequestModel::class.java)
                // Replacing mCart here means later reschedule calls use the cart from the latest
                // successful fetch.
                mCart = rescheduleApptResponse.cart
                if (trackViewAlternativeTimes) {
                    val clickSource: String = requireArguments().getString("click_source", "")!!
                    Tracking.Appointments.viewAlternativeTimes(
                        "fragment_modifyspecialrequest",
                        clickSource,
                        mCart!!,
                        (requireActivity() as MainActivity)
                            .dynamicBookingFlowHelper?.newCart
                            ?.displayHelpers?.v0?.blindAuctionSwitch == true
                    )
                    // Reset so that any later success does not track the view again.
                    trackViewAlternativeTimes = false
                }
                binding.constraintlayoutModifyspecialrequestRecyclerview.visible()
                val adapter: ModifySpecialRequestViewAdapter = ModifySpecialRequestViewAdapter(
                    requireActivity(),
                    rescheduleApptResponse,
                    mTherapistId,
                    this
                )
                binding.recyclerviewModifyspecialrequestRecyclerview.adapter = adapter
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                // Back navigation is unlocked before the error alert appears, so the user can
                // leave.
                mActivityHelperInterface?.setBackLockStatus(false)
                CustomAlertDialog(mContext!!, object : MessageCallback {
                    override fun onConfirm() {
                        popBackStack()
                    }
                }).displayAlert(
                    serviceResponse.error?.errorTitle,
                    serviceResponse.error?.errorMessage
                )
            }
            else -> {}
        }
    }

    /**
     * Handles reschedule results for both request shapes. The reschedule_response mode reports in
     * the inline loading area; the other modes post events and use alert dialogs. The progress
     * dialog is closed first for every status.
     */
    private val mRescheduleApptObserver =
        Observer { serviceResponse: ServiceResponse ->
            dismissProgressDialog()
            when (serviceResponse.status) {
                GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                    if (requireArguments().containsKey("reschedule_response")) {
                        showSuccessLottie(getString(R.string_2.reschedule_appointmentsuccess))
                    } else {
                        // Tells listeners to refresh appointment details before the confirmation
                        // dialog appears.
                        EventBus.getDefault()
                            .post(
                                Eventbus_Actions(
                                    Actions.EVENT_UPDATE_APPOINTMENT_DETAILS
                                )
                            )

                        // mCart!! throws NullPointerException when no cart was set; the catch
                        // turns that into a "sorry" alert instead of a crash.
                        try {
                            val clickSource: String = requireArguments().getString("click_source", "")!!
                            Tracking.Appointments.confirmAlternativeTimes(
                                "fragment_modifyspecialrequest",
                                clickSource,
                                mCart!!,
                                (requireActivity() as MainActivity)
                                    .dynamicBookingFlowHelper?.newCart
                                    ?.displayHelpers?.v0?.blindAuctionSwitch == true
                            )
                            // When the user confirms, the home screen is asked to refresh first
                            // and then the back stack is popped through EventBus.
                            CustomAlertDialog(requireContext(), object : MessageCallback {
                                override fun onConfirm() {
                                    EventBus.getDefault()
                                        .post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
                                    EventBus.getDefault()
                                        .post(Event_PopBackStack())
                                }
                            }).displayAlert(
                                getString(R.string_2.title_notice),
                                getString(R.string_2.reschedule_successfullyrescheduled),
                                getString(R.string_2.button_ok)
                            )
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            // The alert has no callback, so dismissing it leaves the user on this
                            // screen.
                            CustomAlertDialog(requireContext(), null).displayAlert(
                                getString(R.string_2.title_sorry),
                                getString(R.string_2.myappointment_rescheduleerror),
                                getString(R.string_2.button_ok)
                            )
                        }
                    }
                }
                // Inline failure state in the reschedule_response mode, using the server message
                // or a generic fallback; the other modes show an alert with the server title and
                // message.
                GlobalConstants.LiveDataMapperStatus.FAILURE -> if (requireArguments().containsKey("reschedule_response")) {
                    showFailedLottie(serviceResponse.error?.errorMessage ?: getString(R.string_2.something_went_wrong))
                } else {
                    CustomAlertDialog(requireContext(), null).displayAlert(
                        serviceResponse.error?.errorTitle,
                        serviceResponse.error?.errorMessage)
                }
                else -> {}
            }
        }

    /**
     * Receives the picked window, stores both ends, shows the confirm bar and fills it in. The top
     * line shows weekday, month and day; the bottom line shows a 12-hour range. In the
     * reschedule_response mode the end is start plus the first cart product's sessionLength, so
     * 9:00 with 90 minutes shows "09:00 AM - 10:30 AM".
     */
    override fun setStartTimeEndTimeAndTherapist(startTime: DateTime?, endTime: DateTime?) {
        this.startTime = startTime
        this.endTime = endTime
        // The confirm bar becomes visible only once a window has been picked.
        binding.constraintlayoutModifyspecialrequestCtacontainer.visibility = View.VISIBLE
        binding.entryModifyspecialrequestContainer.textviewDynamiccontinuebuttonv2Topprice.text =
            DateTimeFormat.forPattern("E, MMM dd").print(startTime)
        val startFormatter: String = DateTimeFormat
            .forPattern("hh:mm aa").print(startTime)
        // A missing cart product or session length adds 0 minutes, so the end shows the same time
        // as the start.
        val endFormatter: String = if (requireArguments().containsKey("reschedule_response")) {
            DateTimeFormat.forPattern("hh:mm aa").print(
                startTime?.plusMinutes(mCart?.cartProducts?.get(0)?.sessionLength ?: 0))
        } else {
            DateTimeFormat.forPattern("hh:mm aa").print(endTime)
        }
        binding.entryModifyspecialrequestContainer.textviewDynamiccontinuebuttonv2Bottomprice.text =
            "$startFormatter - $endFormatter"
        // Sets the button label to the confirm text.
        binding.entryModifyspecialrequestContainer.textviewDynamiccontinuebuttonv2Continuebutton.text =
            getString(R.string_2.button_confirm)
    }

    /**
     * Switches the loading area to the failed animation and hides the confirm bar. "Try again"
     * calls makeRescheduleAPICall again with the same startTime. Close hides the curtain and
     * loading area and brings the confirm bar back so another time can be picked.
     */
    private fun showFailedLottie(errorMessage: String) {
        binding.constraintlayoutModifyspecialrequestLoadingstate.visible()
        binding.lottieModifyspecialrequestFailed.visible()
        binding.lottieModifyspecialrequestSucceeded.gone()
        binding.constraintlayoutModifyspecialrequestCtacontainer.gone()
        binding.textviewModifyspecialrequestLoadingtitle.setText(
            getString(R.string_2.reschedule_failedtitle))
        // The message is shown as given, either the server's text or the fallback chosen in the
        // observer.
        binding.textviewModifyspecialrequestLoadingdescription.setText(errorMessage)
        binding.textviewModifyspecialrequestLoadingbutton.setText(
            getString(R.string_2.button_tryagain))
        binding.textviewModifyspecialrequestLoadingbutton.setOnClickListener {
            makeRescheduleAPICall()
        }
        binding.imageviewModifyspecialrequestLottiecontainerclosebutton.visible()
        binding.imageviewModifyspecialrequestLottiecontainerclosebutton.setOnClickListener {
            binding.viewModifyspecialrequestCurtain.gone()
            binding.constraintlayoutModifyspecialrequestLoadingstate.gone()
            binding.constraintlayoutModifyspecialrequestCtacontainer.visible()
        }
    }

    /**
     * Switches the loading area to the success animation, hides the description and confirm bar,
     * and posts a home-screen refresh as soon as it is shown.
     */
    private fun showSuccessLottie(successMessage: String) {
        binding.constraintlayoutModifyspecialrequestLoadingstate.visible()
        binding.lottieModifyspecialrequestFailed.gone()
        binding.lottieModifyspecialrequestSucceeded.visible()
        binding.constraintlayoutModifyspecialrequestCtacontainer.gone()
        binding.textviewModifyspecialrequestLoadingtitle.text = successMessage
        binding.textviewModifyspecialrequestLoadingdescription.gone()
        binding.textviewModifyspecialrequestLoadingbutton.text = getString(R.string_2.button_done)
        // The Done button posts appointment list and details refresh events, then navigates.
        binding.textviewModifyspecialrequestLoadingbutton.setOnClickListener {
            EventBus.getDefault()
                .post(Eventbus_Actions(Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS))
            EventBus.getDefault()
                .post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
            // If no "appointment_details" fragment is found in the parent fragment manager, it
            // posts an event to open the appointment list; otherwise it pops back to that screen.
            if (parentFragmentManager.findFragmentByTag("appointment_details") == null) {
                EventBus.getDefault()
                    .post(
                        Eventbus_Actions(
                            Actions.EVENT_POPSTACK_OPEN_NAV,
                            "appointmentList"
                        )
                    )
            } else {
                EventBus.getDefault().post(
                    Eventbus_Actions(
                        Actions.EVENT_POP_UNTIL_SCREEN, "appointment_details"
                    )
                )
            }
        }
        // Posted when the success state is shown, not when Done is tapped, so the home screen
        // refreshes even if the user never taps Done.
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
    }
}
