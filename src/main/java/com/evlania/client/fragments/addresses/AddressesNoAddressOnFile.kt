/*
 * Lets a user who has no address on file pick a place from the Places autocomplete widget and
 * saves it as an address on the server. A selected place's display name and location go to
 * FetchAddressIntentService in an Intent that carries AddressResultReceiver. The receiver adds
 * city, state and zip from the service's result, serializes them with Gson and posts them through
 * the injected GeneralAPIHelper. AddressCallback reads the reply and, depending on the boolean
 * argument flags, opens a completion screen, updates the booking flow, or pops back and asks for
 * the address list to refresh. setupVariables must run before setupUI and setupLogic, because it
 * fills in bundle, the flags and autocompleteFragment, which they read.
 */
package com.evlania.client.fragments.addresses

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.facebook.FacebookSdk
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentAddressesNoaddressesonfileBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.event_bus.uiactions.Event_CloseWindow
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.addresses.NewAddress
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.services.FetchAddressIntentService
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A screen that serves several entry points; the boolean arguments read in setupVariables decide
 * where the user is sent after a successful save.
 */
class AddressesNoAddressOnFile : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentAddressesNoaddressesonfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private var autocompleteFragment: AutocompleteSupportFragment? = null

    /**
     * Set to true when a place is selected, so the receiver keeps the place's display name rather
     * than the service's "address" string. The receiver clears it after that one result.
     */
    private var mHasManualInputAddress = false
    /**
     * Becomes address_line_1 in the request body.
     */
    private var addressLine1: String? = ""

    private lateinit var bundle: Bundle
    private var mFromHomeScreen = false
    private var mFromSavedCartModalities = false

    /**
     * Created in setupVariables. It must exist before onPlaceSelected puts it into the service
     * Intent.
     */
    private lateinit var mResultReceiver: AddressResultReceiver

    /**
     * Filled by the injection in onViewCreated, which runs before setupVariables calls setCallback
     * on it. Any earlier access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mCreateAddressIncomplete: GeneralAPIHelper

    private var mFromOrderSummary = false
    private var mFirstTimeBooker = false
    private var mFromAddressBook = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddressesNoaddressesonfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Order matters: setupUI reads bundle and setupLogic reads autocompleteFragment, and
        // setupVariables assigns both.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // Dismiss the soft keyboard when tapping outside an input
        view.setOnClickListener { hideSoftKeyboard(mActivity!!) }
    }

    override fun onResume() {
        super.onResume()
        // Registration lasts only while the screen is resumed, so Event_CloseWindow is handled
        // only while the screen is in the foreground.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        // Unregistering here keeps the next onResume from registering the same subscriber twice.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so that later use of binding fails fast instead of touching views
        // that are gone.
        _binding = null
    }

    @Subscribe
    fun onEventMainThread(event: Event_CloseWindow) {
        // Only a close event named "AddAddress" pops this screen; events with any other name are
        // ignored.
        if (event.name == "AddAddress") {
            EventBus.getDefault().post(Event_PopBackStack())
        }
    }

    override fun setupVariables(view: View) {
        // getBoolean returns false for a missing key, so each absent flag counts as false.
        mFromHomeScreen = requireArguments().getBoolean("fromHomeScreen")
        mFromSavedCartModalities = requireArguments().getBoolean("fromSavedCartModalities")
        mFromOrderSummary = requireArguments().getBoolean("fromOrderSummary")
        mFirstTimeBooker = requireArguments().getBoolean("firstTimeBooker")
        mFromAddressBook = requireArguments().getBoolean("fromAddressBook")

        // Receiver for result delivery
        mResultReceiver = AddressResultReceiver(Handler(Looper.getMainLooper()))

        // Attach the callback for the address creation request
        mCreateAddressIncomplete.setCallback(mContext, AddressCallback(), false)

        bundle = if (arguments != null) arguments!! else Bundle()

        // Initialize the Places SDK
        if (!Places.isInitialized()) {
            // The isInitialized check means the SDK is set up once per process, not each time the
            // screen opens.
            Places.initializeWithNewPlacesApiEnabled(
                FacebookSdk.getApplicationContext(),
                getString(R.string.google_maps_api_key)
            )
        }

        // The autocomplete widget is a child fragment from the layout. If it is not found this is
        // null, and the later ?. calls do nothing.
        autocompleteFragment = childFragmentManager
            .findFragmentById(R.id.place_noaddressesonfile_fragment) as AutocompleteSupportFragment?

        val et = autocompleteFragment?.view?.findViewById<EditText>(com.google.android.libraries.places.R.id.places_autocomplete_search_input)
        et?.hint = "Search for an address"
        et?.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // Back button; pops once more if the no-addresses screen is on the stack
        binding.imageviewDynamicaddresslistpopupBackbutton.setOnClickListener {
            // When a fragment tagged "noAddressesOnFile" is in the activity's manager, the click
            // pops twice; otherwise it pops once.
            val fragment = (requireActivity() as? MainActivity)?.supportFragmentManager?.findFragmentByTag("noAddressesOnFile")
            if (fragment != null) {
                popBackStack()
            }
            popBackStack()
        }
    }

    override fun setupUI(view: View) {
        // Theming applies only for these three entry points. The test checks that the key exists,
        // not its value, so a key stored as false still applies the colors.
        if (!(bundle.containsKey("fromOrderSummary") || bundle.containsKey("fromAddressBook") || bundle.containsKey("fromSavedCartModalities"))) return

        binding.constraintlayoutNoaddressesonfileContainer.setBackgroundColor(sootheBackground)
        binding.imageviewDynamicaddresslistpopupBackbutton.setColorFilter(sootheTextColor)
    }

    override fun setupLogic(view: View) {
        // LOCATION is the field the service needs; DISPLAY_NAME becomes the first address line.
        autocompleteFragment?.setPlaceFields(listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS))
        autocompleteFragment?.setOnPlaceSelectedListener(object : PlaceSelectionListener {

            override fun onPlaceSelected(place: Place) {
                // Place details returned containing the lat and lng
                mHasManualInputAddress = true
                // displayName can be null, and that null then flows into address_line_1.
                addressLine1 = place.displayName

                val intent = Intent(activity, FetchAddressIntentService::class.java)
                intent.putExtra(RECEIVER, mResultReceiver)
                intent.putExtra(LOCATION_DATA_EXTRA, place.location)
                intent.putExtra("address_line_one", addressLine1)
                // The service replies through mResultReceiver; the reply is handled in
                // AddressResultReceiver.onReceiveResult.
                requireActivity().startService(intent)
            }

            override fun onError(status: Status) {
                // A failed selection is only logged; the user sees no message.
                Log.i(TAG, "An error occurred: $status")
            }
        })
    }

    /**
     * Only hides the soft keyboard.
     */
    private fun onClickSaveAddressButton() {
        // Dismiss soft key board
        hideSoftKeyboard(mActivity!!)
    }

    /**
     * An inner class so that it can update this fragment's fields and open its dialogs.
     */
    inner class AddressResultReceiver constructor(
        handler: Handler
    ) : ResultReceiver(handler) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {

            when (resultCode) {
                SUCCESS_RESULT -> {
                    // Within this class only onPlaceSelected sets the flag, so after a selection
                    // this branch keeps the place name and resets the flag. The service's
                    // "address" is used only for a result that arrives without a selection before
                    // it.
                    if (mHasManualInputAddress) {
                        mHasManualInputAddress = false
                    } else {
                        addressLine1 = resultData.getString("address")
                    }

                    CLog.out.println("City Data: $resultData")
                    // A key missing from resultData gives null for that field in the request.
                    val city = resultData.getString("city")
                    val state = resultData.getString("state")
                    val zipCode = resultData.getString("zipCode")

                    // Create address parameters using the Gson library
                    val addressParams = AddressParameters()
                    addressParams.address_line_1 = addressLine1
                    addressParams.city = city
                    addressParams.state = state
                    addressParams.zip_code = zipCode
                    // The JSON for the POST body is built from the four fields set just above.
                    val registrationParameters = gson.toJson(addressParams)

                    // Start a progress dialog
                    showProgressDialog()

                    // The reply reaches AddressCallback, which setupVariables attached to this
                    // helper.
                    mCreateAddressIncomplete.postWebAPI(
                        registrationParameters,
                        "address", "api/v7/addresses"
                    )
                }
                FAILURE_RESULT -> {
                    // Log the failure reported by the intent service
                    CLog.out.println("Error Message")
                    // No request is sent; the user sees the generic server-error dialog.
                    serverErrorMessage()
                }
            }
        }
    }

    /**
     * Request body for creating an address
     */
    private class AddressParameters {
        /**
         * By default Gson names JSON keys after these fields, so renaming them can change the
         * request body.
         */
        var address_line_1: String? = null
        var city: String? = null
        var state: String? = null
        var zip_code: String? = null
    }

    /**
     * Handles the response of the address creation request
     */
    inner class AddressCallback
        : CallbackInterface<JsonObject> {

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // Closes the progress dialog opened before postWebAPI, then shows the title and
            // message the helper passed in.
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        // "success" is checked before "result". For example, {"success":false,"result":true} gives
        // false, and a null response or one with neither key also gives false. A value that is not
        // a primitive makes asBoolean throw, and onOperationComplete catches that.
        private fun successfulTransaction(`object`: JsonObject?): Boolean {
            if (`object` != null && `object`.has("success")) {
                return `object`.get("success").asBoolean

            } else if (`object` != null && `object`.has("result")) {
                return `object`.get("result").asBoolean
            }

            return false
        }

        override fun onOperationComplete(response: JsonObject?) {
            // The keyboard is hidden only while the fragment is still attached to an activity.
            activity?.let { hideSoftKeyboard(it) }
            // Dismissed on every outcome, because the request has finished.
            dismissProgressDialog()
            try {
                if (successfulTransaction(response)) {
                    // The TypeToken supplies the target type for Gson's generic fromJson.
                    val listType = object : TypeToken<NewAddress>() {}.type

                    // Parse the response and store in a NewAddress object
                    val address = gson.fromJson<NewAddress>(response?.get("address"), listType)

                    // The branches are checked in order: home or saved cart, then address book,
                    // then order summary, then the default. With both fromHomeScreen and
                    // fromOrderSummary true, only this first branch runs.
                    if (mFromHomeScreen || mFromSavedCartModalities) {
                        val bundle = Bundle()
                        bundle.putInt("AddressID", address.id)
                        bundle.putBoolean("fromHomeScreen", mFromHomeScreen)
                        bundle.putBoolean("fromSavedCartModalities", mFromSavedCartModalities)

                        EventBus.getDefault().post(
                            Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, AddressCreationDynamic(),
                                "DynamicCompleteAddress", R.anim.enter_from_right, R.anim.exit_to_right, bundle)
                        )
                    } else if (mFromAddressBook) {
                        // The current user's firstTimeBooker value decides which stored key gets
                        // the new id: "proceed_with_address_id" or "edit_address_id".
                        if (User.getCurrentUser().firstTimeBooker) {
                            SootheApplication.putInt("proceed_with_address_id", address.id)
                        } else {
                            SootheApplication.putInt("edit_address_id", address.id)
                        }

                        val bundle = Bundle()
                        bundle.putInt("AddressID", address.id)
                        bundle.putBoolean("fromAddressBook", true)

                        EventBus.getDefault().post(
                            Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, AddressCreationDynamic(),
                                "DynamicCompleteAddress", R.anim.enter_from_right, R.anim.exit_to_right, bundle)
                        )
                    } else if (mFromOrderSummary) {
                        // Save the address ID
                        if (User.getCurrentUser().firstTimeBooker) {
                            SootheApplication.putInt("proceed_with_address_id", address.id)
                        } else {
                            SootheApplication.putInt("edit_address_id", address.id)
                        }

                        // A second progress dialog covers the booking-flow update and is dismissed
                        // in operationStatus.
                        showProgressDialog()
                        (activity as MainActivity).dynamicBookingFlowHelper!!.updateAddress(address.id,
                                object : DynamicCallback {
                                    override fun operationStatus(result: Boolean) {
                                        dismissProgressDialog()

                                        // The result flag is not checked, so the screen pops and
                                        // the list refresh is posted whether or not the update
                                        // succeeded.
                                        popBackStack()

                                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_ADDRESS_LIST))
                                    }
                                })
                    } else {
                        if (User.getCurrentUser().firstTimeBooker) {
                            SootheApplication.putInt("proceed_with_address_id", address.id)
                        } else {
                            SootheApplication.putInt("edit_address_id", address.id)
                        }

                        // Check to see if has existing addresses
                        val fragment = requireActivity().supportFragmentManager.findFragmentByTag("hasAddressesOnFile")
                        // If no "hasAddressesOnFile" screen exists, this was the first address, so
                        // the booking flow also continues with parseAction. Both paths pop and
                        // post the refresh.
                        if (fragment == null) {
                            popBackStack()
                            (activity as MainActivity).dynamicBookingFlowHelper!!.parseAction()

                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_ADDRESS_LIST))
                        } else {
                            popBackStack()
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_ADDRESS_LIST))
                        }
                    }
                } else {
                    dismissProgressDialog()
                    // Shows the title and message that ErrorUtil parses from the server's reply.
                    displayErrorMessages(response)
                }
            } catch (jsonIOException: JsonIOException) {
                // All three caught exception types get the same handling: they are recorded, a
                // generic parse-error dialog is shown and the stack trace is printed. Any other
                // exception propagates.
                FirebaseCrashlytics.getInstance().recordException(jsonIOException)
                createErrorDialog("Parse Error PEAA-1", resources.getString(R.string.generic_server_error))
                jsonIOException.printStackTrace()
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

        private fun displayErrorMessages(`object`: JsonObject?) {
            try {
                // On failure the same parse is tried once more; if that fails too, the generic
                // server-error dialog is shown.
                val errorMessage = ErrorUtil.parseError(`object`)
                val errorTitle = ErrorUtil.parseErrorTitle(`object`)
                createErrorDialog(errorTitle, errorMessage)
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                try {
                    val errorMessage = ErrorUtil.parseError(`object`)
                    val errorTitle = ErrorUtil.parseErrorTitle(`object`)
                    createErrorDialog(errorTitle, errorMessage)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    serverErrorMessage()
                }
            }
        }
    }

    private fun serverErrorMessage() {
        createErrorDialog(ERROR.SERVER)
    }

    companion object {
        /**
         * The tag used when onError logs a failed place selection.
         */
        val TAG: String = AddressesNoAddressOnFile::class.java.name

        /**
         * Intent extra key for the result receiver.
         */
        private val RECEIVER = "com.evlania.client.RECEIVER"
        /**
         * Intent extra key for the location to look up.
         */
        private val LOCATION_DATA_EXTRA = "com.evlania.client.LOCATION_DATA_EXTRA"

        /**
         *  The 'Bundle' keys of the address lookup result
         */
        private val BUNDLE_ADDRESS = "address"
        /**
         * onReceiveResult reads these keys as literal strings, so a change to a key must also be
         * made there.
         */
        private val BUNDLE_CITY = "city"
        private val BUNDLE_STATE = "state"
        private val BUNDLE_ZIP = "zipCode"


        /**
         * Defines the message delivered by the result receiver for either success or failure.
         */
        private val SUCCESS_RESULT = 0
        /**
         * These codes must match the ones FetchAddressIntentService sends back; the receiver
         * ignores any other code.
         */
        private val FAILURE_RESULT = 1

    }
}
