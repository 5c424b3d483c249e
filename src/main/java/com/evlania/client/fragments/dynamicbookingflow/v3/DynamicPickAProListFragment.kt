/*
 * Shows the therapists available at one chosen date and time, grouped into instant-confirm and
 * general-availability sections, and sends the user's picks to the server. Therapists, their slot
 * types, the date and the time come in through the arguments and are rebuilt by setupVariables.
 * createTypedList adds header and footer rows before the list goes to DynamicPickAProAdapter. The
 * adapter is given this fragment and reports selection changes back, which restyles the
 * call-to-action button. A click on that button posts the request through PickAProHelper, and
 * mRequestProsObs stores the returned cart on the activity's booking-flow helper and moves on to
 * DynamicReview.
 */
package com.evlania.client.fragments.dynamicbookingflow.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.pickapro.v2.DynamicPickAProAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentDynamicbookingPickaprolistv2Binding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.PickAProV3Interface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.pickapro.TherapistBundle
import com.evlania.client.model.pickapro.TherapistIDAndSlotType
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.format.DateTimeFormat

/**
 * Hands itself to DynamicPickAProAdapter as the PickAProV3Interface target, so sendRequestToAll
 * and updateRequestSelectedProviders run in this fragment on the adapter's behalf.
 */
class DynamicPickAProListFragment : BaseFragment, FragmentHelperInterface, PickAProV3Interface {
    private var _binding: FragmentDynamicbookingPickaprolistv2Binding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Used when the system recreates the fragment; all state then comes from the arguments in
     * setupVariables.
     */
    constructor()

    /**
     * The list, date and time are kept in the arguments too (the list as its therapists and their
     * slot types), so that setupVariables reads them back when the system recreates the fragment
     * through the no-argument constructor. The GA count is taken here because tracking in
     * mRequestProsObs reports it.
     */
    constructor(therapists: ArrayList<TherapistBundle>, date: String, time: String) : this() {
        // The property initializers below run during the delegated no-argument constructor, before
        // this body, so these assignments are not overwritten by the field declarations.
        this.therapistBundle = therapists
        this.dateOfAppointment = date
        this.timeOfAppointment = time
        arguments = Bundle().apply {
            // Therapists and slot-type enum names are stored as two parallel lists in the same
            // order, so index i of one matches index i of the other when they are zipped back
            // together.
            putParcelableArrayList("therapists", ArrayList(therapists.map { it.therapist }))
            putStringArrayList("slotTypes", ArrayList(therapists.map { it.type.name }))
            putString("date", date)
            putString("time", time)
        }

        // Must follow the therapistBundle assignment, because the count reads that field with !!.
        calculateNumOfGATherapists()
    }


    private var adapter: DynamicPickAProAdapter? = null

    /**
     * Stays null until the inject call in setupVariables fills it; calls made through ?. do
     * nothing while it is null.
     */
    @Inject
    @JvmField
    var mPickAProHelper: PickAProHelper? = null

    @Inject
    @JvmField
    var mRetrieveTherapistListV2: GeneralAPIHelper? = null

    /**
     * Local copy of the booking-flow helper's cart, read in setupVariables and read again in
     * updateRequestSelectedProviders after each selection change.
     */
    private var mNewCart: NewCart? = null

    /**
     * Number of GENERAL_AVAILABILITY_ENTRY bundles; it is only reported as numberOfGAPros in the
     * confirm tracking event.
     */
    private var numOfGATherapists = 0

    /**
     * Rows shown by the adapter, including the blank header and footer rows built by
     * createTypedList.
     */
    private var mTherapistTypedList: ArrayList<TherapistBundle> = ArrayList()


    /**
     * setupUI parses these as "yyyy-MM-dd" and "HH:mm"; both must be present in that form, or
     * Joda's parseDateTime throws.
     */
    private var dateOfAppointment = ""
    private var timeOfAppointment = ""


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDynamicbookingPickaprolistv2Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).dynamicBookingFlowHelper!!.apply {
            // Marks the booking flow as having reached the pick-a-pro step.
            furthestStep = "pick-a-pro"
        }

        // Must run first: setupUI needs the date and time, and setupLogic needs the cart and
        // therapist list that this call sets.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun setupVariables(view: View) {
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Throws if the activity's booking-flow helper or its cart is null.
        mNewCart = (activity as MainActivity).dynamicBookingFlowHelper!!.newCart!!

        arguments?.let { args ->
            dateOfAppointment = args.getString("date") ?: ""
            timeOfAppointment = args.getString("time") ?: ""
            // zip pairs entries by index and stops at the shorter list; valueOf throws if a stored
            // name is not a SlotType. For example, therapists [A, B] with types
            // ["INSTANT_CONFIRM_ENTRY", "GENERAL_AVAILABILITY_ENTRY"] give (A,
            // INSTANT_CONFIRM_ENTRY) and (B, GENERAL_AVAILABILITY_ENTRY).
            therapistBundle = ArrayList(args.getParcelableArrayList<Therapist>("therapists")!!
                .zip(args.getStringArrayList("slotTypes")!!) { therapist, type -> TherapistBundle(therapist, TherapistIDAndSlotType.SlotType.valueOf(type)) })
            calculateNumOfGATherapists()
        }
    }

    override fun setupUI(view: View) {
        val dateTimeInputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
        val dateTimeUserFriendlyFormatter = DateTimeFormat.forPattern("E, MMM dd, hh:mm a")
        // Joins the two arguments into one "yyyy-MM-dd HH:mm" string, so a time of "14:30" is
        // printed as a short weekday and month followed by "02:30 PM".
        val inputFormat = "$dateOfAppointment $timeOfAppointment"
        val date = dateTimeInputFormatter.parseDateTime(inputFormat)
        val userFriendlyDate = dateTimeUserFriendlyFormatter.print(date)
        binding.textviewPickaprov2SelectedDate.text = userFriendlyDate

        binding.collapsingtoolbarlayoutPickaprolistv2Toolbar.title =
            getString(R.string.pick_a_pro_select_pros_title)

        // Exit does not pop this fragment alone; it posts a request to clear the whole back stack.
        binding.textviewPickaprolistv2Exit.setOnClickListener {
            EventBus.getDefault().post(
                Eventbus_Actions(Actions.EVENT_CLEAR_BACKSTACK))
        }

        binding.textviewAppointmentdetailsGeneralctabutton.setOnClickListener {
            // A null cart or null infoFields counts as an incomplete address, so the destination
            // marker is set.
            val isAddressComplete = mNewCart?.infoFields?.addressComplete == true
            if (!isAddressComplete) {
                (activity as MainActivity).destination = "fromPAPv3"
            }

            val arrayProIDs = JsonArray()
            val cartProductJson = JsonObject()

            val cartJson = JsonObject()
            // The body sent has this shape:
            // {"cart":{"request_pros_limit_reached":false},"additional_pros":true,"cart_product":{"pro_ids":[ids]},"remove_therapist_preferences":false}.
            cartJson.addProperty("request_pros_limit_reached", false)

            // This local shadows the adapter field, but it reads the same object that setupLogic
            // set on the RecyclerView.
            val adapter = binding.recyclerviewPickaprolistv2Therapists.adapter as DynamicPickAProAdapter
            for (id in adapter.getArrayOfSelectedProsIds()) {
                arrayProIDs.add(id)
            }
            cartProductJson.add("pro_ids", arrayProIDs)

            val requestJson = JsonObject()
            requestJson.add("cart", cartJson)
            requestJson.addProperty("additional_pros", true)
            requestJson.add("cart_product", cartProductJson)
            requestJson.addProperty("remove_therapist_preferences", false)

            showProgressDialog()

            // The callback is registered before the request is made, so the response is delivered
            // through it.
            mPickAProHelper?.setCallback(
                requireActivity(),
                mPickAProHelper?.RequestAdditionalProsCallback(),
                false
            )
            // Falls back to -1 when the cart or its first product is missing; get(0) still throws
            // if cartProducts exists but is empty.
            mPickAProHelper?.requestAdditionalPros(
                cartId = mNewCart?.id ?: -1,
                cartProductId = mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id ?: -1,
                jsonObject = requestJson.toString()
            )

            // Observing again with the same observer and owner is ignored by LiveData, so repeated
            // clicks do not stack observers. The owner is the view lifecycle, so delivery stops
            // once the view is destroyed.
            mPickAProHelper?.getRequestAdditionalProsResponse()?.observe(
                viewLifecycleOwner,
                mRequestProsObs
            )
        }
    }

    /**
     * Runs two helper calls in a chain, updating the date and then removing the pick-a-pro choice,
     * and opens the review screen only after both return.
     */
    override fun sendRequestToAll() {
        showProgressDialog()

        // Read before the async calls start; throws if the helper is null and fails if
        // cartProducts is empty.
        val cartProductId = (activity as MainActivity).dynamicBookingFlowHelper!!.cartProducts[0].id

        val updateDate = (activity as MainActivity).dynamicBookingFlowHelper!!
        // The Boolean result is not checked, so removePickAPro runs whether or not the date update
        // succeeded.
        updateDate.updateDate(dateOfAppointment, timeOfAppointment, object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                val removeSpecificPro = (activity as MainActivity).dynamicBookingFlowHelper!!
                removeSpecificPro.removePickAPro(cartProductId ?: -1, object : DynamicCallback {
                    override fun operationStatus(result: Boolean) {
                        dismissProgressDialog()
                        // Navigation also ignores the removal result, and it uses the
                        // add-with-bundle event with an empty Bundle, while the observer path uses
                        // Event_PushToBackStack.
                        EventBus.getDefault().post(
                            Event_AddToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                DynamicReview(),
                                "dynamicReview",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right,
                                Bundle()
                            )
                        )
                    }
                })
            }
        })
    }

    override fun setupLogic(view: View) {
        mTherapistTypedList = createTypedList(therapistBundle)

        // mNewCart must already be set by setupVariables, or the !! throws.
        adapter = DynamicPickAProAdapter(
            activity as MainActivity,
            mTherapistTypedList,
            mNewCart!!,
            timeOfAppointment,
            dateOfAppointment,
            this
        )

        val mLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerviewPickaprolistv2Therapists.layoutManager = mLinearLayoutManager
        binding.recyclerviewPickaprolistv2Therapists.itemAnimator = DefaultItemAnimator()
        binding.recyclerviewPickaprolistv2Therapists.adapter = adapter
    }

    /**
     * Null until the constructor or setupVariables fills it.
     */
    private var therapistBundle: ArrayList<TherapistBundle>? = null

    /**
     * With GA enabled, bundles IC A, GA B, IC C become [IC header, A, C, FOOTER, GA header, B].
     * With it disabled they become [IC header, A, C, FOOTER] and GA entries are dropped. A header
     * appears only if its section has entries, but FOOTER is always added, so a null or empty
     * input gives just [FOOTER]. Header and footer rows carry an empty Therapist().
     */
    private fun createTypedList(therapistBundle: ArrayList<TherapistBundle>?): ArrayList<TherapistBundle> {
        val result: ArrayList<TherapistBundle> = ArrayList()

        // Check if GA-PaP is enabled.
        val isGAPaPEnabled = mNewCart?.infoFields?.gaPaPEnabled
        // gaPaPEnabled is nullable; null and false both take the else branch.
        if (isGAPaPEnabled == true) {
            if (therapistBundle?.firstOrNull { it.type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY } != null) {
                result.add(
                    TherapistBundle(
                        Therapist(),
                        TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_HEADER
                    )
                )
            }

            // filter keeps the input order within each section.
            val instantConfirmEntries = therapistBundle?.filter {
                it.type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY
            }
            instantConfirmEntries?.let { result.addAll(it) }

            val footer = TherapistBundle(Therapist(), TherapistIDAndSlotType.SlotType.FOOTER)
            result.add(footer)

            if (therapistBundle?.firstOrNull { it.type == TherapistIDAndSlotType.SlotType.GENERAL_AVAILABILITY_ENTRY } != null) {
                result.add(
                    TherapistBundle(
                        Therapist(),
                        TherapistIDAndSlotType.SlotType.GENERAL_AVAILABILITY_HEADER
                    )
                )
            }
            val gaEntries = therapistBundle?.filter {
                it.type == TherapistIDAndSlotType.SlotType.GENERAL_AVAILABILITY_ENTRY
            }
            gaEntries?.let { result.addAll(it) }

        } else {
            if (therapistBundle?.firstOrNull { it.type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY } != null) {
                result.add(
                    TherapistBundle(
                        Therapist(),
                        TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_HEADER
                    )
                )
            }

            val instantConfirmEntries = therapistBundle?.filter {
                it.type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY
            }
            instantConfirmEntries?.let { result.addAll(it) }

            val footer = TherapistBundle(Therapist(), TherapistIDAndSlotType.SlotType.FOOTER)
            result.add(footer)
        }

        return result
    }

    /**
     * Re-reads the cart because the adapter's select or unselect action updates the helper's copy,
     * then passes the fresh cart back to the adapter before restyling the button.
     */
    override fun updateRequestSelectedProviders(slotType: TherapistIDAndSlotType.SlotType, prosSelected: Int) {
        mNewCart = (activity as MainActivity).dynamicBookingFlowHelper!!.newCart!!

        adapter?.updateCartAfterSelectUnselectAction(mNewCart!!)

        // Instant-confirm selections hide the request banner whatever the count.
        if (slotType == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY) {
            binding.linearlayoutPickaprolistv2Requestednumberofavailable.visibility = View.GONE
        } else if (prosSelected > 0) {
            binding.linearlayoutPickaprolistv2Requestednumberofavailable.visibility =
                View.VISIBLE

            // For example, 1 uses the single-provider string and 3 uses the multiple-provider
            // string filled with 3.
            binding.textviewAppointmentdetailsGeneralctabutton.text = when (prosSelected) {
                1 -> {
                    getString(R.string.request_providers_dynamic_single_cta, prosSelected)
                }
                else -> {
                    getString(R.string.request_providers_dynamic_multiple_cta, prosSelected)
                }
            }

            binding.textviewAppointmentdetailsGeneralctabutton.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
            binding.textviewAppointmentdetailsGeneralctabutton.setTextColor(
                Util.getColorByAttributeId(requireContext(), R.attr.sootheLightTextColor)
            )
        } else {
            // At zero the button is grayed out, but its text is left as it was set by the last
            // non-zero count.
            binding.linearlayoutPickaprolistv2Requestednumberofavailable.visibility = View.GONE
            binding.textviewAppointmentdetailsGeneralctabutton.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)
            binding.textviewAppointmentdetailsGeneralctabutton.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.gray_400)
            )
        }
    }

    private fun calculateNumOfGATherapists() {
        // Throws if therapistBundle is still null.
        numOfGATherapists = therapistBundle!!
            .count { it.type == TherapistIDAndSlotType.SlotType.GENERAL_AVAILABILITY_ENTRY }
    }

    /**
     * Dismisses the progress dialog for every status before branching, including the ignored ones.
     */
    private val mRequestProsObs: Observer<ServiceResponse> = Observer { serviceResponse ->
        dismissProgressDialog()
        when (serviceResponse.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                (activity as MainActivity).dynamicBookingFlowHelper?.apply {
                    // Replaces the helper's cart with the "cart" member of the response; the cast
                    // throws if the response is not a JsonObject.
                    newCart = Gson().fromJson(
                        (serviceResponse.response as JsonObject)["cart"],
                        NewCart::class.java
                    )
                }

                // proId and listPosition are sent as fixed zeros. The selected count is the size
                // of the first cart product's therapist preferences, or 0 when any link is null.
                Tracking.Booking.apply {
                    bookingPickAProConfirm(
                        originVCName = "fragment_dynamicbooking_pickaprolistv2",
                        proId = 0,
                        listPosition = 0,
                        exactMatch = "exact_match",
                        cart = mNewCart?.displayHelpers?.v0 as Cart?,
                        isIC = false,
                        numberOfGAPros = numOfGATherapists,
                        numberOfGAProsSelected = mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.size ?: 0
                    )
                }.also {
                    // Runs through also, so navigation to DynamicReview happens only after the
                    // tracking call returns.
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            DynamicReview(),
                            "dynamicReview",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right,
                        )
                    )
                }
            }

            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                // Shows the server's error message if there is one, otherwise the generic failure
                // text; mContext must be non-null.
                CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    serviceResponse.error?.errorMessage ?: getString(R.string.reschedule_faileddescription)
                )
            }

            else -> {
                //DO Nothing
            }
        }
    }
}
