/*
 * Lets the user set parking, access and household details for an address and sends them to the
 * server, either creating a new address or updating an existing one. onViewCreated injects the two
 * GeneralAPIHelper fields first, then setupVariables reads the arguments into an AddressParameters
 * object and pre-fills the views, and only after that does setupLogic attach the listeners, so
 * pre-filling triggers none of them. The save button copies the view state into AddressParameters,
 * serializes it with Gson and issues a PUT when an Address was passed in, or a POST otherwise.
 * Each helper is given its own callback, which dismisses the progress dialog, reports errors or
 * posts EventBus updates, and pops the back stack.
 */
package com.evlania.client.deprecated

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentAddParkingInstructionsTextBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.uiactions.Event_CloseWindow
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.addresses.Address
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorUtil
import java.util.Objects
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * A fragment screen that also implements FragmentHelperInterface, so the setupVariables, setupUI
 * and setupLogic overrides are called in that fixed order from onViewCreated.
 */
class Address_02_ParkingInstructions: BaseFragment(), FragmentHelperInterface {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the delayed lambdas read
     * this nullable field directly so that they can tell whether the views still exist.
     */
    private var _binding: FragmentAddParkingInstructionsTextBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so code
     * that may run later reads _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Handles the POST that creates an address; injected in onViewCreated, and its callback is set
     * at the end of setupVariables.
     */
    @JvmField
    @Inject
    var mAddAddressProcessor: GeneralAPIHelper? = null

    /**
     * Handles the PUT that updates an existing address; its response is handled by
     * EditParkingInstructionsCallback.
     */
    @JvmField
    @Inject
    var mUpdateAddressProcessor: GeneralAPIHelper? = null

    protected var bundle: Bundle? = null

    /**
     * Set to true only when a non-null Address came in the arguments, and it decides between PUT
     * and POST when saving.
     */
    private var mUpdateParkingInstructions = false
    private var mAddress: Address? = null
    /**
     * Kept apart from the counter text so the plus and minus buttons can change it, and it is
     * copied into addressParameters only when saving.
     */
    private var flightsOfStairs = 0
    /**
     * Takes one of "home", "office" or "hotel"; it starts as "home" and changes through the stored
     * address or the radio-group listener.
     */
    private var addressType = "home"

    /**
     * Gson serializes this class by its field names, so each snake_case name becomes the matching
     * key in the JSON body sent to the server. client_id is not assigned in this class, so it goes
     * out as 0, and parking_info keeps its default text only until a save overwrites it with the
     * non-blank instructions.
     */
    private class AddressParameters {
        var client_id = 0
        var address_line_1: String? = null
        var zip_code: String? = null
        var city: String? = null
        var state: String? = null
        var parking_info = "No Parking Info"
        var name: String? = ""
        var parking_type: String? = null
        var special_instructions: String? = null
        var apt_number: String? = null
        var hotel_name: String? = null
        var hotel_room_number: String? = null
        var address_type: String? = null
        var has_cats = false
        var has_dogs = false
        var has_table = false
        var has_sheets = false
        var flights_of_stairs = 0
        var gate_door_code: String? = null
    }

    /**
     * Created fresh in each setupVariables call and filled partly there and partly by the save
     * button.
     */
    private var addressParameters: AddressParameters? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddParkingInstructionsTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The call order here matters: injection has to happen before setupVariables hands callbacks
     * to the helpers, and setupVariables has to pre-check the views before setupLogic attaches
     * listeners and reads those checks to decide whether to expand the extra options.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).getSootheComponent().inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        setHideKeyboard(view, mActivity!!)
    }

    /**
     * Dropping the binding here lets the view hierarchy be released while the fragment itself
     * stays alive on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupUI(view: View) {
    }

    /**
     * Supports two argument forms: a parcelable under "Address" puts the screen in edit mode and
     * pre-fills every view, while loose string keys such as "city" and "zip_code" only fill the
     * address part of a new address. With no arguments at all, every address field stays null and
     * saving sends a POST.
     */
    override fun setupVariables(view: View) {
        bundle = arguments
        addressParameters = AddressParameters()
        if (bundle != null) {
            // Both checks are needed, because a present key whose value is null still falls
            // through to the loose-string branch.
            if (bundle!!.containsKey("Address") && bundle!!.getParcelable<Parcelable>("Address") != null) {
                val passedaddress: Address? = bundle!!.getParcelable("Address")
                mAddress = passedaddress
                if (mAddress != null) {
                    addressParameters!!.address_line_1 = mAddress!!.addressLineOne
                    addressParameters!!.city = mAddress!!.city
                    addressParameters!!.state = mAddress!!.state
                    addressParameters!!.zip_code = mAddress!!.zipCode
                    addressParameters!!.apt_number = mAddress!!.aptNumber
                    addressParameters!!.name = mAddress!!.name
                    addressParameters!!.special_instructions = mAddress!!.instructions
                    if (mAddress!!.hasCats) {
                        binding.checkboxParkinginstructionsCats.isChecked = true
                    }
                    if (mAddress!!.hasDogs) {
                        binding.checkboxParkinginstructionsDogs.isChecked = true
                    }
                    if (mAddress!!.hasTable) {
                        binding.checkboxParkinginstructionsTable.isChecked = true
                    }
                    if (mAddress!!.hasSheets) {
                        binding.checkboxParkinginstructionsSheets.isChecked = true
                    }
                    // Prefixing with an empty string turns the Int into text, so a stored value of
                    // 2 shows as "2".
                    binding.textviewParkinginstructionsFlightsnumber.text = ""+mAddress!!.flightsOfStairs
                    flightsOfStairs = mAddress!!.flightsOfStairs
                    // A null or empty stored type falls back to "home"; for example, an Address
                    // whose addressType is "" is saved again as "home" unless the user picks
                    // another radio button.
                    addressType = if (mAddress!!.addressType?.isNotEmpty() == true) {
                        mAddress!!.addressType!!
                    } else {
                        // Default Value is private residence
                        "home"
                    }
                    addressParameters!!.address_type = addressType // home, office, or hotel
                    // Each string matches one of the values that getChosenParkingType returns, so
                    // a type loaded here survives a save unchanged; an unknown value leaves every
                    // parking checkbox clear, and the save button will then ask for a choice.
                    if (mAddress!!.parkingType != null) {
                        when (mAddress!!.parkingType) {
                            "parking_lot_or_garage" -> {
                                binding.checkboxParkinginstructionsParkinglotorgarage.isChecked = true
                            }
                            "valet_service" -> {
                                binding.checkboxParkinginstructionsValet.isChecked = true
                            }
                            "free_street_parking" -> {
                                binding.checkboxParkinginstructionsFreestreetparking.isChecked = true
                            }
                            "metered_parking" -> {
                                binding.checkboxParkinginstructionsMeteredstreetparking.isChecked = true
                            }
                        }
                    }
                    if (mAddress!!.parkingInfo != null) {
                        binding.edittextParkinginstructionsInstructions.setText(mAddress!!.parkingInfo)
                    }
                    if (mAddress!!.hotelName != null) {
                        binding.edittextParkinginstructionsHotelname.setText(mAddress!!.hotelName)
                    }
                    if (mAddress!!.hotelRoomNumber != null) {
                        binding.edittextParkinginstructionsHotelroomnumber.setText(mAddress!!.hotelRoomNumber)
                    }
                    if (mAddress!!.gateDoorCode != null) {
                        binding.edittextParkinginstructionsEntryinstructions.setText(mAddress!!.gateDoorCode)
                    }
                    // The hotel radio button is chosen from non-blank hotel name or room number;
                    // otherwise the stored addressType picks business office or private residence.
                    if (binding.edittextParkinginstructionsHotelname.text.toString().trim { it <= ' ' }.length > 0
                            || binding.edittextParkinginstructionsHotelroomnumber.text.toString().trim { it <= ' ' }.length > 0) {
                        binding.radiobuttonParkinginstructionsHotel.isChecked = true
                        binding.edittextParkinginstructionsEntryinstructions.visibility = View.GONE
                        binding.edittextParkinginstructionsHotelname.visibility = View.VISIBLE
                        binding.edittextParkinginstructionsHotelroomnumber.visibility = View.VISIBLE
                    } else if (addressType == "office") {
                        binding.radiogroupParkinginstructionsAddresstype.check(R.id.radiobutton_parkinginstructions_businessoffice)
                        binding.edittextParkinginstructionsEntryinstructions.visibility = View.GONE
                        binding.edittextParkinginstructionsHotelname.visibility = View.GONE
                        binding.edittextParkinginstructionsHotelroomnumber.visibility = View.GONE
                    } else {
                        binding.radiobuttonParkinginstructionsPrivateresidence.isChecked = true
                        binding.edittextParkinginstructionsEntryinstructions.visibility = View.VISIBLE
                        binding.edittextParkinginstructionsHotelname.visibility = View.GONE
                        binding.edittextParkinginstructionsHotelroomnumber.visibility = View.GONE
                    }
                    mUpdateParkingInstructions = true
                } else {
                    popBackStack()
                }
            } else {
                // In add mode the address text comes from plain bundle strings, and any key that
                // is missing gives null, which Gson leaves out of the JSON by default.
                addressParameters!!.address_line_1 = bundle!!.getString("address_line_1")
                addressParameters!!.city = bundle!!.getString("city")
                addressParameters!!.state = bundle!!.getString("state")
                addressParameters!!.zip_code = bundle!!.getString("zip_code")
                addressParameters!!.apt_number = bundle!!.getString("apt_number")
                addressParameters!!.name = bundle!!.getString("name")
                addressParameters!!.special_instructions = bundle!!.getString("special_instructions")
            }
        }
        /* Initialize Callbacks */
        mAddAddressProcessor?.setCallback(mContext, AddressCallback(), false)
        mUpdateAddressProcessor?.setCallback(mContext, EditParkingInstructionsCallback(), false)
    }

    override fun setupLogic(view: View) {
        // The layout is collapsed first and then expanded only when an extra is already set, so a
        // new address starts compact while an edited one with pets, equipment or hotel or entry
        // details opens with them in view.
        binding.expandablelayoutParkinginstructionsLayout.collapse()
        // Unlike setupVariables, these text checks do not trim, so an edit text holding only
        // spaces still counts as filled and opens the layout.
        if (binding.checkboxParkinginstructionsCats.isChecked
                || binding.checkboxParkinginstructionsDogs.isChecked
                || binding.checkboxParkinginstructionsTable.isChecked
                || binding.checkboxParkinginstructionsSheets.isChecked
                || binding.edittextParkinginstructionsHotelname.text.toString().length > 0
                || binding.edittextParkinginstructionsHotelroomnumber.text.toString().length > 0
                || binding.edittextParkinginstructionsEntryinstructions.text.toString().length > 0) {
            binding.textviewParkinginstructionsAddmorebutton.visibility = View.GONE
            hideSoftKeyboard(mActivity!!)
            binding.expandablelayoutParkinginstructionsLayout.expand()
        }
        // The button hides itself on its first tap, so after that the layout is no longer toggled
        // from here.
        binding.textviewParkinginstructionsAddmorebutton.setOnClickListener(View.OnClickListener { v: View? ->
            binding.textviewParkinginstructionsAddmorebutton.visibility = View.GONE
            hideSoftKeyboard(mActivity!!)
            if (binding.expandablelayoutParkinginstructionsLayout.isExpanded()) {
                binding.expandablelayoutParkinginstructionsLayout.collapse()
            } else {
                binding.expandablelayoutParkinginstructionsLayout.expand()
            }
        })
        // These four listeners make the parking checkboxes behave like radio buttons: checking one
        // clears the other three. Clearing a box fires its own listener with isChecked false,
        // which does nothing, and setting the box that is already checked fires no event, so
        // nothing recurses. Only a user check reaches focusKeyboardAndScrollDown, since the
        // pre-checks in setupVariables happen before these listeners exist.
        binding.checkboxParkinginstructionsFreestreetparking.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.checkboxParkinginstructionsFreestreetparking.isChecked = true
                binding.checkboxParkinginstructionsMeteredstreetparking.isChecked = false
                binding.checkboxParkinginstructionsParkinglotorgarage.isChecked = false
                binding.checkboxParkinginstructionsValet.isChecked = false
                focusKeyboardAndScrollDown()
            }
        })
        binding.checkboxParkinginstructionsMeteredstreetparking.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.checkboxParkinginstructionsFreestreetparking.isChecked = false
                binding.checkboxParkinginstructionsMeteredstreetparking.isChecked = true
                binding.checkboxParkinginstructionsParkinglotorgarage.isChecked = false
                binding.checkboxParkinginstructionsValet.isChecked = false
                focusKeyboardAndScrollDown()
            }
        })
        binding.checkboxParkinginstructionsParkinglotorgarage.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.checkboxParkinginstructionsFreestreetparking.isChecked = false
                binding.checkboxParkinginstructionsMeteredstreetparking.isChecked = false
                binding.checkboxParkinginstructionsParkinglotorgarage.isChecked = true
                binding.checkboxParkinginstructionsValet.isChecked = false
                focusKeyboardAndScrollDown()
            }
        })
        binding.checkboxParkinginstructionsValet.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.checkboxParkinginstructionsFreestreetparking.isChecked = false
                binding.checkboxParkinginstructionsMeteredstreetparking.isChecked = false
                binding.checkboxParkinginstructionsParkinglotorgarage.isChecked = false
                binding.checkboxParkinginstructionsValet.isChecked = true
                focusKeyboardAndScrollDown()
            }
        })
        // Besides showing or hiding the fields that fit each type, this is the only place after
        // loading that changes addressType, and the save button sends that value.
        binding.radiogroupParkinginstructionsAddresstype.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            if (checkedId == R.id.radiobutton_parkinginstructions_privateresidence) {
                binding.edittextParkinginstructionsEntryinstructions.visibility = View.VISIBLE
                binding.edittextParkinginstructionsHotelname.visibility = View.GONE
                binding.edittextParkinginstructionsHotelroomnumber.visibility = View.GONE
                addressType = "home"
            } else if (checkedId == R.id.radiobutton_parkinginstructions_businessoffice) {
                binding.edittextParkinginstructionsEntryinstructions.visibility = View.GONE
                binding.edittextParkinginstructionsHotelname.visibility = View.GONE
                binding.edittextParkinginstructionsHotelroomnumber.visibility = View.GONE
                addressType = "office"
            } else if (checkedId == R.id.radiobutton_parkinginstructions_hotel) {
                binding.edittextParkinginstructionsEntryinstructions.visibility = View.GONE
                binding.edittextParkinginstructionsHotelname.visibility = View.VISIBLE
                binding.edittextParkinginstructionsHotelroomnumber.visibility = View.VISIBLE
                addressType = "hotel"
            }
        })
        // The checks run in order: first a parking type must be chosen, then the instructions must
        // be non-blank after trimming, and either failure shows a dialog and sends nothing. Hotel
        // name, room number and gate code are sent trimmed even when their fields are hidden, so
        // switching the type does not clear what was typed earlier.
        binding.textviewParkinginstructionsSavebutton.setOnClickListener(View.OnClickListener { v: View? ->
            if (hasChosenParkingType()) {
                // The trim predicate removes every character at or below the space character, so
                // text made only of spaces, tabs or newlines has length 0 and is rejected here.
                if (binding.edittextParkinginstructionsInstructions.text.toString().trim { it <= ' ' }.length == 0) {
                    CustomAlertDialog(mContext!!, null).displaySingleAlert(getString(R.string.title_error), getString(R.string.addressandparkinginstructions_parkinginstructionscannotbeempty), getString(R.string.button_dismiss))
                    return@OnClickListener
                }
                addressParameters!!.parking_type = getChosenParkingType()
                addressParameters!!.has_cats = binding.checkboxParkinginstructionsCats.isChecked
                addressParameters!!.has_dogs = binding.checkboxParkinginstructionsDogs.isChecked
                addressParameters!!.has_table = binding.checkboxParkinginstructionsTable.isChecked
                addressParameters!!.has_sheets = binding.checkboxParkinginstructionsSheets.isChecked
                addressParameters!!.flights_of_stairs = flightsOfStairs
                addressParameters!!.hotel_name = binding.edittextParkinginstructionsHotelname.text.toString().trim { it <= ' ' }
                addressParameters!!.hotel_room_number = binding.edittextParkinginstructionsHotelroomnumber.text.toString().trim { it <= ' ' }
                addressParameters!!.gate_door_code = binding.edittextParkinginstructionsEntryinstructions.text.toString().trim { it <= ' ' }
                addressParameters!!.parking_info = binding.edittextParkinginstructionsInstructions.text.toString().trim { it <= ' ' }
                addressParameters!!.address_type = addressType
                // Edit mode PUTs to the address's own id, while add mode POSTs to the collection
                // path; either way the result comes back through the callback that setupVariables
                // gave that helper.
                if (mUpdateParkingInstructions) {
                    val jsonObject = gson.toJson(addressParameters)
                    showProgressDialog()
                    mUpdateAddressProcessor!!.putWebAPI(jsonObject, "address", "api/addresses/" + mAddress?.id)
                } else {
                    val jsonObject = gson.toJson(addressParameters)
                    showProgressDialog()
                    mAddAddressProcessor!!.postWebAPI(jsonObject, "address", "api/addresses")
                }
                // The analytics event is sent as soon as the request is issued, before any
                // response, so it also fires for saves the server later rejects.
                val params = Bundle()
                params.putString("city", addressParameters!!.city)
                params.putString("state", addressParameters!!.state)
                params.putString("zip_code", addressParameters!!.zip_code)
                SootheApplication.sendAnalytics.sendFacebookTrackingEvent("pii_onboarding", params)
            } else {
                CustomAlertDialog(mContext!!, null).displaySingleAlert(
                        getString(R.string.title_error),
                        getString(R.string.addressandparkinginstructions_havetochooseparking),
                        getString(R.string.button_dismiss))
            }
        })
        binding.imageviewParkinginstructionsInformationbutton.setOnClickListener {
            val errorAlert = CustomAlertDialog(mContext!!, null)
            errorAlert.displaySingleAlert(getString(R.string.title_notice),
                    getString(R.string.addressandparkinginstructions_parkingdisclosureifnofreeparking),
                    getString(R.string.button_dismiss))
        }
        binding.linearlayoutParkinginstructionsCompleteview.setOnClickListener(View.OnClickListener { v: View? -> hideSoftKeyboard(requireActivity()) })
        // There is no upper limit here, so each tap adds one more flight.
        binding.imageviewParkinginstructionsAddbutton.setOnClickListener(View.OnClickListener { v: View? ->
            flightsOfStairs += 1
            binding.textviewParkinginstructionsFlightsnumber.text = ""+flightsOfStairs
        })
        binding.imageviewParkinginstructionsMinusbutton.setOnClickListener(View.OnClickListener { v: View? ->
            flightsOfStairs -= 1
            if (flightsOfStairs < 0) {
                flightsOfStairs = 0
            }
            binding.textviewParkinginstructionsFlightsnumber.text = ""+flightsOfStairs
        })
    }

    /* Logic Functions */
    private fun focusKeyboardAndScrollDown() {
        // Focus and keyboard come after 300 ms and the scroll after 350 ms, so the scroll to the
        // bottom starts 50 ms after the focus request. Both lambdas do nothing if the view is gone
        // when they fire.
        Handler(Looper.getMainLooper()).postDelayed({
            val b = _binding ?: return@postDelayed
            b.edittextParkinginstructionsInstructions.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }, 300)
        binding.scrollviewParkinginstructionsScrollview.postDelayed({ _binding?.scrollviewParkinginstructionsScrollview?.let { it.smoothScrollTo(0, it.bottom) } }, 350)
    }

    /**
     * Checks the boxes in a fixed order and returns the string for the first checked one, and the
     * exclusive listeners ensure at most one box is checked. If none are checked it returns the
     * empty string, though the save button calls this only after hasChosenParkingType passed.
     */
    private fun getChosenParkingType(): String? {
        var parkingType: String? = "" // default just in case none is chosen (shouldnt happen)
        if (binding.checkboxParkinginstructionsFreestreetparking.isChecked) {
            parkingType = "free_street_parking"
        } else if (binding.checkboxParkinginstructionsMeteredstreetparking.isChecked) {
            parkingType = "metered_parking"
        } else if (binding.checkboxParkinginstructionsParkinglotorgarage.isChecked) {
            parkingType = "parking_lot_or_garage"
        } else if (binding.checkboxParkinginstructionsValet.isChecked) {
            parkingType = "valet_service"
        }
        return parkingType
    }

    /**
     * Used as the save gate: true when any one of the four parking boxes is checked.
     */
    private fun hasChosenParkingType(): Boolean {
        return (binding.checkboxParkinginstructionsFreestreetparking.isChecked
                || binding.checkboxParkinginstructionsMeteredstreetparking.isChecked
                || binding.checkboxParkinginstructionsParkinglotorgarage.isChecked
                || binding.checkboxParkinginstructionsValet.isChecked)
    }

    /**
     * Fallback dialog for responses whose error body could not be parsed.
     */
    private fun serverErrorMessage() {
        createErrorDialog(ERROR.SERVER)
    }

    /* Callbacks */
    private inner class AddressCallback : CallbackInterface<JsonObject?> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
            Log.i(TAG, "onOperationFail")
        }

        /**
         * A missing "success" key counts as failure, so a response without it goes to the error
         * branch.
         */
        private fun successfulTransaction(response: JsonObject): Boolean {
            return if (response.has("success")) response["success"].asBoolean else false
        }

        /**
         * Parses the returned "address" object into an Address and stores it through
         * Address.setAddressValue, and the booking-flow branch then reads
         * Address.defaultAddressID.
         */
        private fun storeDefaultAddress(response: JsonObject) {
            val addressType = object : TypeToken<Address>() {}.type
            val address: Address? = gson.fromJson(response, addressType)
            Address.setAddressValue(address)
        }

        /**
         * Tells address lists to refresh, adds a set-current-address event for the subscription
         * destination, pops this screen and posts a close event for the "AddAddress" window.
         */
        private fun nextViewAddresses() {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_ADDRESS_LIST))
            if (destination == "subscription") {
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_CURRENT_ADDRESS))
            }
            popBackStack()
            EventBus.getDefault().post(Event_CloseWindow("AddAddress"))

        }

        /**
         * If the first parse throws, the exception is recorded and the same two ErrorUtil calls
         * are tried once more; if those also throw, the generic server dialog is shown, so a
         * failure always ends in some dialog.
         */
        private fun displayErrorMessages(response: JsonObject) {
            try  /* Trying to parse problem in a human way */ {
                val errorMessage = ErrorUtil.parseError(response)
                val errorTitle = ErrorUtil.parseErrorTitle(response)
                createErrorDialog(errorTitle, errorMessage)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                try  /* Trying to alert the user to a problem */ {
                    val errorMessage = ErrorUtil.parseError(response)
                    val errorTitle = ErrorUtil.parseErrorTitle(response)
                    createErrorDialog(errorTitle, errorMessage)
                } catch (fatal: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(fatal)
                    serverErrorMessage()
                }
            }
        }

        /**
         * A null response triggers the non-null assertion below, and that NullPointerException is
         * caught at the end and shown as the parse-error dialog, just like a malformed body.
         * Gson's typed accessors such as asBoolean and asJsonObject can throw
         * UnsupportedOperationException when an element has the wrong shape, which is why that
         * exception is caught too.
         */
        override fun onOperationComplete(response: JsonObject?) {
            hideSoftKeyboard(mActivity!!)
            dismissProgressDialog()
            try {
                if (successfulTransaction(response!!)) {
                    val jsonResponse = response["address"].asJsonObject
                    storeDefaultAddress(jsonResponse)
                    // trigger is set before navigation begins, so whatever reads it after the pops
                    // sees the new value.
                    if (hasDestination()) trigger = true
                    // For the orderSummary and subscription destinations, the booking flow is
                    // pointed at the saved address, and Address.defaultAddressID falls back to 0
                    // when it is null. The callback ignores its result: it always pops two
                    // screens, which removes this screen and the one beneath it, and then
                    // refreshes the list.
                    if (hasDestination() && (destination == "orderSummary" || destination == "subscription")) {
                        (Objects.requireNonNull(activity) as MainActivity).dynamicBookingFlowHelper!!.updateAddress(Address.defaultAddressID ?: 0, object : DynamicCallback {
                            override fun operationStatus(result: Boolean) {
                                popBackStack()
                                popBackStack()
                                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_ADDRESS_LIST))
                            }
                        })
                    } else {
                        nextViewAddresses()
                    }
                } else {
                    dismissProgressDialog()
                    displayErrorMessages(response)
                }
            } catch (e: JsonIOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEAA-1", resources.getString(R.string.generic_server_error))
                e.printStackTrace()
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEAA-1", resources.getString(R.string.generic_server_error))
                e.printStackTrace()
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEAA-1", resources.getString(R.string.generic_server_error))
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles the server reply to the PUT that updates an existing address.
     */
    private inner class EditParkingInstructionsCallback : CallbackInterface<JsonObject?> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(response: JsonObject?) {
            hideSoftKeyboard(mActivity!!)
            // A response with "success" set to false shows an error and keeps this screen. Any
            // other completion counts as success, posts the NO_POP list update and pops once.
            if (response != null && response.has("success") && !response["success"].asBoolean) {
                dismissProgressDialog()
                try {
                    createErrorDialog(ErrorUtil.parseErrorTitle(response), ErrorUtil.parseError(response))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    serverErrorMessage()
                }
                return
            }
            // Unlike the add path, this pops only this one screen and posts the NO_POP list update
            // instead of the EVENT_UPDATE_ADDRESS_LIST that AddressCallback posts.
            if (hasDestination()) trigger = true
            dismissProgressDialog()
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_ADDRESS_LIST_NO_POP))
            popBackStack()
        }
    }

    companion object {
        /**
         * Log tag used by both callbacks when logging failed operations.
         */
        val TAG: String = Address_02_ParkingInstructions::class.java.getName()
    }
}
