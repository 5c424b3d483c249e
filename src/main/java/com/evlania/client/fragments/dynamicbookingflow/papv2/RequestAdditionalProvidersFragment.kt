/*
 * Shows a list of additional providers, lets the user pick some, and sends the picks to the server
 * as extra provider requests for the first product of a cart. The secondary constructor copies the
 * given therapists into selectable entries, all preselected, and chooses fullscreen or popup
 * layout. onViewCreated injects the helper, derives the session date and time, shows one of the
 * two layouts and builds the adapter. The adapter reports taps back through
 * updateSelectedProIdsArray, which keeps the count, button labels and select-all toggle in step. A
 * request's response arrives through mRequestAdditionalProsObs, which tracks the result and then
 * leaves the screen or shows an alert.
 */
package com.evlania.client.fragments.dynamicbookingflow.papv2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.pickapro.v2.RequestAdditionalProsV2Adapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentRequestAditionalProsBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.fragmenthelpers.SuccessOperationFragment
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.usermodels.AdditionalFlowTherapist
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Suppressed because the adapter is refreshed wholesale after select-all or unselect-all rather
 * than item by item.
 */
@SuppressLint("NotifyDataSetChanged")
class RequestAdditionalProvidersFragment() : BaseFragment(), FragmentHelperInterface {

    private lateinit var binding: FragmentRequestAditionalProsBinding

    @JvmField
    @Inject
    var mPickAProHelper: PickAProHelper? = null
    /**
     * Count of pro ids sent in the last request, reported to tracking on success; only the popup
     * button sets it.
     */
    private var mProsAdded: Int = 0
    private lateinit var mSessionDate: String
    private lateinit var mSessionTime: String
    private lateinit var mRequestAdditionalProsV2Adapter: RequestAdditionalProsV2Adapter
    private var mCart: Cart? = null
    private var fullscreenMode: Boolean = false
    private var mNavigateToApptDetailsFn: (() -> Unit)? = null

    /**
     * Shared with the adapter, so selection flags changed here and in the adapter act on the same
     * entries.
     */
    private var mListOfAdditionalPros: ArrayList<AdditionalFlowTherapist> = arrayListOf()

    /**
     * The no-argument primary constructor leaves every field at its default: an empty list, popup
     * mode, no cart and no dismiss callback.
     */
    constructor(
        fullscreenMode: Boolean,
        listOfPros: ArrayList<Therapist>,
        navigateToApptDetailsFn: (() -> Unit)? = null,
        cart: NewCart? = null
    ) : this() {
        this.fullscreenMode = fullscreenMode
        // Every therapist starts selected, so the request button shows the full count when the
        // screen first opens.
        this.mListOfAdditionalPros = listOfPros.mapTo(ArrayList(listOfPros.size)) {
            AdditionalFlowTherapist(it, true)
        }
        this.mNavigateToApptDetailsFn = navigateToApptDetailsFn
        // A null NewCart, or null display helpers, leaves mCart null, and later cart reads fall
        // back to empty strings, zero or -1.
        this.mCart = cart?.displayHelpers?.v0 as Cart?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_request_aditional_pros, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /*
        Sets up variables and, UI
         */
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRequestAditionalProsBinding.bind(view)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        setupVariables(view)
        setupUI(view)
    }

    override fun setupVariables(view: View) {
        // Date and time come from the first cart product only; without a cart both end up as empty
        // strings.
        mSessionDate = mCart?.cartProducts?.get(0)?.sessionDate ?: ""
        // Parses ISO-style timestamps with milliseconds and a numeric offset, then shifts the
        // result into the cart's own time zone so the shown time is local to the appointment.
        val dtf: DateTimeFormatter =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(
                DateTimeZone.forID(
                    mCart?.time?.timeZone
                )
            )
        val sessionTime = mCart?.cartProducts?.get(0)?.sessionTime
        // For example, an instant at 14:05 in the cart's zone prints as "2:05 PM". Without a
        // session time the time is an empty string.
        mSessionTime = if (sessionTime == null) "" else {
            val appTime = dtf.parseDateTime(sessionTime)
            DateTimeFormat.forPattern("h:mm a").print(appTime)
        }
        mPickAProHelper?.setCallback(
            requireActivity(),
            mPickAProHelper?.RequestAdditionalProsCallback(),
            false
        )
    }

    /**
     * Must run after setupVariables, because the adapter receives mSessionTime and mSessionDate,
     * which are lateinit and would throw if still unset.
     */
    override fun setupUI(view: View) {
        if (fullscreenMode) {
            configFullscreenMode()
        } else {
            configPopupMode()
        }
        // Missing market is tracked as "No market found" here, while the success event below sends
        // an empty string instead.
        Tracking.Booking.additionalProsRequestPageView(
            "R.layout.fragment_request_aditional_pros",
            if (fullscreenMode) "appointment_details" else "checkout",
            mListOfAdditionalPros.size, mCart?.therapistPreferences?.size ?: 0,
            mCart?.address?.market ?: "No market found"
        )
        setupAdapter()
    }

    @SuppressLint("SetTextI18n")
    private fun configFullscreenMode() {
        binding.requestAdditionalProsInfoPopupContainer.gone()
        binding.requestAdditionalProsInfoFullscreenContainer.visible()
        binding.requestAdditionalProsInfoFullscreenBackbtn.setOnClickListener {
            dismissAction()
        }
        // Fullscreen payload puts both flags under "cart"; with pros 12 and 34 selected it reads
        // {"cart_product":{"pro_ids":[12,34]},"cart":{"request_pros_limit_reached":true,"additional_pros":true}}.
        binding.requestProsBottomFullscreenCta.setOnClickListener {
            showProgressDialog()

            val proIdsJsonArray = JsonArray()

            val cartProductJson = JsonObject()
            val cartJson = JsonObject()
            val cartFullJson = JsonObject()

            // Only entries still marked selected are sent; with none selected the request goes out
            // with an empty pro_ids array.
            val selectedPros = mListOfAdditionalPros.filter { it.therapistSelected }
            selectedPros.forEach { proIdsJsonArray.add(it.therapist.id) }

            cartProductJson.add("pro_ids", proIdsJsonArray)
            cartJson.addProperty("request_pros_limit_reached", true)
            cartJson.addProperty("additional_pros", true)

            /*
            Add the cart and card product JSON objects to the parent payload
            object
             */
            cartFullJson.add("cart_product", cartProductJson)
            cartFullJson.add("cart", cartJson)

            // -1 stands in for a missing cart or product id, and the request is still sent with
            // it.
            val cartId = mCart?.id ?: -1
            val cartProductId = mCart?.cartProducts?.get(0)?.id ?: -1

            /*
            Make the request
             */
            mPickAProHelper?.requestAdditionalPros(
                cartId,
                cartProductId,
                cartFullJson.toString()
            )
            // The observer is attached to the view lifecycle, so responses stop being delivered
            // once the view is destroyed.
            mPickAProHelper?.getRequestAdditionalProsResponse()
                ?.observe(viewLifecycleOwner, mRequestAdditionalProsObs)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun configPopupMode() {
        binding.requestAdditionalProsInfoFullscreenContainer.gone()
        binding.requestAdditionalProsInfoPopupContainer.visible()
        binding.additionalProsClosebtnPopup.setOnClickListener {
            dismissAction()
        }

        // Popup payload has no "cart" object; additional_pros goes inside cart_product, for
        // example {"cart_product":{"pro_ids":[12],"additional_pros":true}}.
        binding.requestProsBottomPopupCta.setOnClickListener {
            showProgressDialog()
            val proIdsJsonArray = JsonArray()
            val cartProductJson = JsonObject()
            val selectedPros = mListOfAdditionalPros.filter { it.therapistSelected }
            selectedPros.forEach { proIdsJsonArray.add(it.therapist.id) }

            /*
            Add the card product JSON and assign the pro ids
             */
            cartProductJson.add("pro_ids", proIdsJsonArray)
            cartProductJson.addProperty("additional_pros", true)

            val cartFullJson = JsonObject()
            cartFullJson.add("cart_product", cartProductJson)
            // Read from the built array rather than the list so it equals exactly the ids sent.
            mProsAdded = proIdsJsonArray.size()

            val cartId = mCart?.id ?: -1
            val cartProductId = mCart?.cartProducts?.get(0)?.id ?: -1

            /*
            Make the request
             */
            mPickAProHelper?.requestAdditionalPros(
                cartId,
                cartProductId,
                cartFullJson.toString()
            )
            mPickAProHelper?.getRequestAdditionalProsResponse()
                ?.observe(viewLifecycleOwner, mRequestAdditionalProsObs)
        }

    }

    /**
     * The adapter gets the shared list and a reference to updateSelectedProIdsArray, so taps in a
     * row come back here; the matching update call then sets the initial label and toggle state.
     */
    private fun setupAdapter() {
        mRequestAdditionalProsV2Adapter = RequestAdditionalProsV2Adapter(
            mListOfAdditionalPros,
            mCart,
            mSessionTime,
            mSessionDate,
            ::updateSelectedProIdsArray
        )
        if (fullscreenMode) {
            binding.requestProsListFullscreen.layoutManager = LinearLayoutManager(requireActivity())
            binding.requestProsListFullscreen.adapter = mRequestAdditionalProsV2Adapter
            updateSelectedProsFullScreen()
        } else {
            binding.requestProsListPopup.layoutManager = LinearLayoutManager(requireActivity())
            binding.requestProsListPopup.adapter = mRequestAdditionalProsV2Adapter
            updateSelectedProsPopup()
        }
    }

    /**
     * Called by the adapter when a row is toggled. Only the first entry whose id matches is
     * changed, and an unknown id changes nothing, yet the labels are still recomputed.
     */
    fun updateSelectedProIdsArray(proId: Int, addAction: Boolean) {

        mListOfAdditionalPros.firstOrNull {
            proId == it.therapist.id
        }?.let {
            it.therapistSelected = addAction
        }

        if (fullscreenMode) {
            updateSelectedProsFullScreen()
        } else {
            updateSelectedProsPopup()
        }
    }

    /**
     * Redraws the popup controls from the current count. With 1 selected the CTA uses the
     * single-provider string, with 3 the multiple one, both receiving the count. The toggle's
     * label and click action are swapped on every call, so it always reflects the state just
     * computed.
     */
    private fun updateSelectedProsPopup() {
        val selectedProsSize = mListOfAdditionalPros.filter { it.therapistSelected }.size
        if (selectedProsSize > 0) {
            binding.addProsRequestSelectedPopupContainer.visible()

            binding.requestProsBottomPopupCta.text =
                if (selectedProsSize == 1) {
                    getString(R.string.request_providers_dynamic_single_cta, selectedProsSize)
                } else {
                    getString(R.string.request_providers_dynamic_multiple_cta, selectedProsSize)
                }

            binding.addsProSelectUnselectAllPopup.text = getString(R.string.unselect_all_label)
            // Clears every flag, pushes the list to the adapter so rows redraw, then recomputes,
            // which flips the toggle to select all and hides the CTA container.
            binding.addsProSelectUnselectAllPopup.setOnClickListener {
                mListOfAdditionalPros.forEach { therapist ->
                    therapist.therapistSelected = false
                }
                mRequestAdditionalProsV2Adapter.updateListOfAdditionalFlowTherapist(
                    mListOfAdditionalPros
                )
                updateSelectedProsPopup()
            }

        } else {
            binding.addProsRequestSelectedPopupContainer.gone()
            binding.addsProSelectUnselectAllPopup.text = getString(R.string.select_all_label)
            // Marks all entries selected; the recompute then shows the container and flips the
            // toggle back to unselect all.
            binding.addsProSelectUnselectAllPopup.setOnClickListener {
                mListOfAdditionalPros.forEach { therapist ->
                    therapist.therapistSelected = true
                }
                mRequestAdditionalProsV2Adapter.updateListOfAdditionalFlowTherapist(
                    mListOfAdditionalPros
                )
                updateSelectedProsPopup()
            }
        }
    }

    /**
     * Same logic as the popup version, applied to the fullscreen views; both must change together
     * if the labelling rules change.
     */
    private fun updateSelectedProsFullScreen() {
        val selectedProsSize = mListOfAdditionalPros.filter { it.therapistSelected }.size
        if (selectedProsSize > 0) {
            binding.addProsRequestSelectedFullscreenContainer.visible()

            binding.requestProsBottomFullscreenCta.text =
                if (selectedProsSize == 1) {
                    getString(R.string.request_providers_dynamic_single_cta, selectedProsSize)
                } else {
                    getString(R.string.request_providers_dynamic_multiple_cta, selectedProsSize)
                }

            binding.addsProSelectUnselectAllFullscreen.text = getString(R.string.unselect_all_label)
            binding.addsProSelectUnselectAllFullscreen.setOnClickListener {
                mListOfAdditionalPros.forEach { therapist ->
                    therapist.therapistSelected = false
                }
                mRequestAdditionalProsV2Adapter.updateListOfAdditionalFlowTherapist(
                    mListOfAdditionalPros
                )
                updateSelectedProsFullScreen()
            }
        } else {
            binding.addProsRequestSelectedFullscreenContainer.gone()

            binding.addsProSelectUnselectAllFullscreen.text = getString(R.string.select_all_label)
            binding.addsProSelectUnselectAllFullscreen.setOnClickListener {
                mListOfAdditionalPros.forEach { therapist ->
                    therapist.therapistSelected = true
                }
                mRequestAdditionalProsV2Adapter.updateListOfAdditionalFlowTherapist(
                    mListOfAdditionalPros
                )
                updateSelectedProsFullScreen()
            }
        }
    }

    /**
     * Fullscreen mode was reached through the back stack, so it pops; popup mode hands control
     * back to the caller's callback, which does nothing if none was given.
     */
    private fun dismissAction() {
        if (fullscreenMode) {
            popBackStack()
        } else {
            mNavigateToApptDetailsFn?.invoke()
        }
    }

    /**
     * Called only after a successful request. Fullscreen pushes a confirmation screen onto the
     * main container; popup reuses the same caller callback as a plain dismiss.
     */
    private fun dismissAndContinueFlowAction() {
        if (fullscreenMode) {
            EventBus.getDefault().post(
                Event_PushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    SuccessOperationFragment(
                        GlobalConstants.OperationScreenState.CONFIRMED_OPERATION_DEEPBLUE,
                        getString(R.string.success_operation_providers_requested)
                    ) {
                        /*
                        Refresh the appointment details, then pop back twice
                         */
                        EventBus.getDefault()
                            .post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
                        // The callback is handed to the confirmation screen, so these pops run
                        // only when that screen invokes it.
                        popBackStack()
                        popBackStack()
                    },
                    "successOperation",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
                )
            )
        } else {
            mNavigateToApptDetailsFn?.invoke()
        }
    }

    /**
     * Declared as a property so the same observer instance is handed to observe on every button
     * tap. The progress dialog opened by the tap is closed first on every status.
     */
    private val mRequestAdditionalProsObs = Observer<ServiceResponse> { response ->
        dismissProgressDialog()
        when (response.status) {
            // Reports the list size, preference count, market and mProsAdded before leaving the
            // screen.
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                Tracking.Booking.additionalProsAddToCompleteCart(
                    "R.layout.fragment_request_aditional_pros",
                    if (fullscreenMode) "appointment_details" else "checkout",
                    mListOfAdditionalPros.size, mCart?.therapistPreferences?.size ?: 0,
                    mCart?.address?.market ?: "", mProsAdded
                )
                dismissAndContinueFlowAction()
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                // This error code gets an alert whose confirm refreshes appointment details and
                // pops back; any other failure shows the same text with no confirm action. Both
                // fall back to a stock description when the server sends no message.
                if (response.error?.errorCode?.equals("session_too_close") == true) {
                    CustomAlertDialog(mContext!!, object : MessageCallback {
                        override fun onConfirm() {
                            EventBus.getDefault()
                                .post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
                            popBackStack()
                        }
                    })
                        .displayAlert(
                            getString(R.string.title_sorry),
                            (response.error?.errorMessage
                                ?: getString(R.string.reschedule_faileddescription))
                        )
                } else {
                    CustomAlertDialog(mContext!!, null)
                        .displayAlert(
                            getString(R.string.title_sorry),
                            (response.error?.errorMessage
                                ?: getString(R.string.reschedule_faileddescription))
                        )
                }
            }
            else -> {}
        }
    }

    /*
    Not used
     */
    override fun setupLogic(view: View) {}
}
