/*
 * Loads one saved address by its integer "AddressID" argument, shows its fields in a RecyclerView,
 * and sends the finished address back with a PUT. Control runs from onViewCreated through
 * injection, setupVariables (which binds a callback to each of the two injected helpers) and
 * setupLogic (which issues the GET). GetAddressCallback turns the reply into a NewAddress, keeps
 * it in storedAddress and builds a DynamicAddressAdapter from it. The adapter later calls
 * continueInterface with a payload, which PUTs to the same resource by storedAddress.id.
 * UpdateAddressCallback then picks exactly one navigation route from the argument flags and the
 * booking flow helper's cart.
 */
package com.evlania.client.fragments.addresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.address.DynamicAddressAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.DividerItemDecorator
import com.evlania.client.databinding.FragmentAddressCreationDynamicBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicAddressAdapterInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.addresses.NewAddress
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorUtil

import java.lang.reflect.Type

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the screen's setup hooks through FragmentHelperInterface and as the adapter's listener
 * through DynamicAddressAdapterInterface, whose continueInterface starts the save.
 */
class AddressCreationDynamic : BaseFragment(), FragmentHelperInterface, DynamicAddressAdapterInterface {
    // Networking
    @JvmField
    @Inject
    var mCompleteAddress: GeneralAPIHelper? = null

    /**
     * A separate helper instance from mCompleteAddress, so the GET and the PUT each keep their own
     * callback; both are null until inject runs in onViewCreated.
     */
    @JvmField
    @Inject
    var mGetAddressFromID: GeneralAPIHelper? = null
    /**
     * Set only by a successful GET; continueInterface reads its id, so a save before the GET
     * succeeds throws for an uninitialized lateinit.
     */
    private lateinit var storedAddress: NewAddress
    private var fromHomeScreen = false

    // View
    private var _binding: FragmentAddressCreationDynamicBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Clearing the binding here stops the fragment holding the destroyed view; binding throws
     * after this point until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentAddressCreationDynamicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun setupVariables(view: View) {
        // Callbacks are bound before setupLogic sends the request, so the reply always has a
        // handler.
        mGetAddressFromID!!.setCallback(mContext, GetAddressCallback(), false)
        mCompleteAddress!!.setCallback(mContext, UpdateAddressCallback(), false)
    }

    override fun setupUI(view: View) {
    }

    override fun setupLogic(view: View) {
        // Either outcome of GetAddressCallback dismisses this dialog.
        showProgressDialog()
        // Grab the address ID from the arguments. Should never be a null argument
        val bundle = requireArguments()
        // For an AddressID of 42 this requests "api/v7/addresses/42"; Bundle.getInt gives 0 for a
        // missing key, which would request "api/v7/addresses/0".
        mGetAddressFromID!!.getWebAPI("api/v7/addresses/" + (bundle.getInt("AddressID")))
    }

    /**
     * Handles the reply to the GET: on success it builds the list of editable fields, otherwise it
     * shows the server's error.
     */
    inner class GetAddressCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        // region Helper Methods
        private fun successfulTransaction(json: JsonObject): Boolean {
            // "success" is checked before "result", so {"success":false,"result":true} counts as a
            // failure; a reply with neither key is also a failure.
            return if (json.has("success")) {
                json["success"].asBoolean
            } else if (json.has("result")) {
                json["result"].asBoolean
            } else {
                false
            }
        }

        /**
         * Tries to build the dialog from ErrorUtil's parse of the reply; on any exception it
         * records it to Crashlytics and runs the same parse once more, and if that also throws it
         * shows the generic server error dialog.
         */
        private fun displayErrorMessages(json: JsonObject) {
            try {
                val errors = ErrorUtil.parseError(json)
                val title = ErrorUtil.parseErrorTitle(json)
                createErrorDialog(title, errors)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                try {
                    val errors = ErrorUtil.parseError(json)
                    val title = ErrorUtil.parseErrorTitle(json)
                    createErrorDialog(title, errors)
                } catch (e1: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e1)
                    serverErrorMessage()
                }
            }
        }

        override fun onOperationComplete(response: JsonObject?) {
            hideSoftKeyboard(mActivity!!)
            dismissProgressDialog()
            try {
                // A null response makes response!! throw, which the NullPointerException handler
                // below turns into the parse error dialog.
                if (successfulTransaction(response!!)) {
                    // Registering this deserializer means any DynamicObject field inside
                    // NewAddress is built by DynamicObjectDeSerializer rather than by Gson's
                    // reflection.
                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.registerTypeAdapter(
                        DynamicObject::class.java,
                        DynamicObject.DynamicObjectDeSerializer()
                    )
                    val gson = gsonBuilder.create()
                    // The anonymous TypeToken subclass keeps the generic type at runtime so Gson
                    // knows to build a NewAddress.
                    val type: Type = object : TypeToken<NewAddress?>() {}.type
                    // When the reply has no "address" member, Gson returns null here and address!!
                    // throws, so the failure ends in the NullPointerException handler.
                    val address = gson.fromJson<NewAddress>(
                        response["address"],
                        type
                    )
                    // Kept for continueInterface, which needs the id for the PUT.
                    storedAddress = address!!
                    // The adapter receives the address's info fields, plus the headers and the
                    // display array from the v0 display helper, which it uses as dependencies.
                    val dynamicJsonObject = address.infoFields
                    val fetchedObjects = address.displayHelper
                        .v0.displayHeaders
                    val dependencies = address.displayHelper
                        .v0.displayArray
                    val adapter =
                        DynamicAddressAdapter(
                            dynamicJsonObject,
                            fetchedObjects,
                            dependencies,
                            mContext,
                            this@AddressCreationDynamic,
                            requireArguments().containsKey("fromHomeScreen"),
                            requireActivity()
                        )
                    val layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.VERTICAL, false
                    )
                    // A thicker divider drawable is drawn between rows; context!! throws if the
                    // fragment is detached by the time the reply arrives.
                    val dividerItemDecoration =
                        DividerItemDecorator(ContextCompat.getDrawable(context!!, R.drawable.thicker_divider), activity, 0)

                    binding.recyclerviewAddresscreationdynamicContainer.layoutManager = layoutManager
                    // Each call adds a further decoration; this runs once for each successful GET.
                    binding.recyclerviewAddresscreationdynamicContainer.addItemDecoration(dividerItemDecoration)
                    binding.recyclerviewAddresscreationdynamicContainer.itemAnimator =
                        DefaultItemAnimator()
                    // Setting the adapter last means the layout manager, divider and animator are
                    // already in place for the first layout.
                    binding.recyclerviewAddresscreationdynamicContainer.adapter = adapter
                } else {
                    // The progress dialog was already dismissed above, so this second call only
                    // repeats it.
                    dismissProgressDialog()
                    displayErrorMessages(response)
                }
            } catch (responseError: JsonParseException) {
                // All three handlers record the exception and show the same parse error dialog
                // with the generic server error text.
                FirebaseCrashlytics.getInstance().recordException(responseError)
                createErrorDialog(
                    "Parse Error PEAA-1",
                    resources.getString(R.string.generic_server_error)
                )
                responseError.printStackTrace()
            } catch (npe: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(npe)
                createErrorDialog(
                    "Parse Error PEAA-1",
                    resources.getString(R.string.generic_server_error)
                )
                npe.printStackTrace()
            } catch (unsupported: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(unsupported)
                createErrorDialog(
                    "Parse Error PEAA-1",
                    resources.getString(R.string.generic_server_error)
                )
                unsupported.printStackTrace()
            }
        } // endregion
    }

    /**
     * Called by DynamicAddressAdapter with the serialized address; the PUT goes to the id kept
     * from the GET, and UpdateAddressCallback dismisses the dialog.
     */
    override fun continueInterface(payload: String) {
        showProgressDialog()
        // Send the completed address with a PUT
        mCompleteAddress!!.putWebAPI(payload, "api/v7/addresses/" + storedAddress.id)
    }

    /**
     * Handles the reply to the PUT: on success it routes the user onward according to how this
     * screen was opened.
     */
    inner class UpdateAddressCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        // region Helper Methods
        private fun successfulTransaction(json: JsonObject): Boolean {
            // The same success rule as the GET callback: "success" wins over "result", and neither
            // key means failure.
            return if (json.has("success")) {
                json["success"].asBoolean
            } else if (json.has("result")) {
                json["result"].asBoolean
            } else {
                false
            }
        }

        /**
         * The same two-attempt error display as the GET callback, ending in serverErrorMessage.
         */
        private fun displayErrorMessages(json: JsonObject) {
            try {
                val errors = ErrorUtil.parseError(json)
                val title = ErrorUtil.parseErrorTitle(json)
                createErrorDialog(title, errors)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                try {
                    val errors = ErrorUtil.parseError(json)
                    val title = ErrorUtil.parseErrorTitle(json)
                    createErrorDialog(title, errors)
                } catch (e1: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e1)
                    serverErrorMessage()
                }
            }
        }

        override fun onOperationComplete(response: JsonObject?) {
            hideSoftKeyboard(mActivity!!)
            dismissProgressDialog()
            try {
                // A null response or a missing "address" member ends in the NullPointerException
                // handler, as for the GET.
                if (successfulTransaction(response!!)) {
                    val type: Type = object : TypeToken<NewAddress?>() {}.type
                    val address = gson.fromJson<NewAddress>(
                        response["address"],
                        type
                    )
                    // The flags are checked in this order: fromSavedCartModalities, then
                    // fromHomeScreen, then "not fromAddressBook", then the address book without a
                    // cart, then the address-book path. Only the first match runs.
                    if (requireArguments().getBoolean("fromSavedCartModalities")) {
                        // updateAddress receives the new id and a completion block, so the dialog
                        // stays up until the booking flow helper has applied the address.
                        showProgressDialog()
                        (activity as MainActivity?)!!.dynamicBookingFlowHelper!!.updateAddress(
                            address!!.id
                        ) {
                            dismissProgressDialog()

                            // Send a broadcast to the home screen to reload all of the data it has
                            EventBus.getDefault().post(
                                Eventbus_Actions(
                                    Actions.EVENT_UPDATE_HOMESCREEN_WITH_ADDRESS_ID,
                                    address.id.toString()
                                )
                            )

                            // Send a broadcast to the service booking modalities for the address
                            EventBus.getDefault().post(
                                Eventbus_Actions(Actions.EVENT_UPDATE_MODALITIES_ADDRESS)
                            )

                            // Returns to the back stack entry named "hasAddressOnStart" only after
                            // both events have been posted.
                            openSpecificFragByStackName("hasAddressOnStart")
                        }
                    } else if (requireArguments().getBoolean("fromHomeScreen")) {
                        // Send a broadcast to the home screen to reload all of the data it has
                        EventBus.getDefault().post(
                            Eventbus_Actions(
                                Actions.EVENT_UPDATE_HOMESCREEN_WITH_ADDRESS_ID,
                                address!!.id.toString()
                            )
                        )

                        // Pop back twice, and once more if the animated container is showing
                        val addressCreationDynamic =
                            requireActivity().supportFragmentManager.findFragmentByTag("dynamicAnimatedContainer")
                        // findFragmentByTag returns null when no fragment has that tag, so the
                        // extra pop only happens when it exists and is visible.
                        if (addressCreationDynamic != null && addressCreationDynamic.isVisible) {
                            popBackStack()
                        }
                        popBackStack()
                        popBackStack()
                    } else if (!requireArguments().getBoolean("fromAddressBook")) {
                        // This branch covers an address reached from the booking flow rather than
                        // the address book; parseAction runs after navigating back to
                        // "hasAddressOnStart".
                        showProgressDialog()
                        (activity as MainActivity?)!!.dynamicBookingFlowHelper!!.updateAddress(
                            address!!.id
                        ) {
                            dismissProgressDialog()

                            openSpecificFragByStackName("hasAddressOnStart")
                            (activity as MainActivity?)!!.dynamicBookingFlowHelper!!.parseAction()
                        }
                    } else if ((activity as MainActivity?)!!.dynamicBookingFlowHelper!!.newCart == null) {
                        // The menu's address book, with no booking under way: back to its list
                        popBackStack()
                        // Two pops leave the create screens, and the event tells the address list
                        // to reload.
                        popBackStack()
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_ADDRESS_LIST))
                    } else {
                        // firstTimeBooker is compared with == true, so a null value takes the else
                        // branch.
                        if (User.getCurrentUser().firstTimeBooker == true) {
                            // A first-time booker goes to the cart instead of updating the
                            // address; the dialog closes in showCart's completion block.
                            showProgressDialog()
                            // A cart with a null id is passed to showCart as -1.
                            val uid =
                                (activity as MainActivity?)!!.dynamicBookingFlowHelper!!.newCart!!.id
                            (activity as MainActivity?)!!.dynamicBookingFlowHelper?.showCart(
                                (uid ?: -1)
                            ) {
                                dismissProgressDialog()
                                // Only a single pop here, then the booking flow resumes with
                                // parseAction.
                                popBackStack()
                                (activity as MainActivity?)!!.dynamicBookingFlowHelper!!.parseAction()
                            }
                        } else {
                            // Unless the screen was opened to edit an address, the new id is saved
                            // under "proceed_with_address_id"; a missing flag counts as false.
                            if (!requireArguments().getBoolean("EditAddress", false)) {
                                SootheApplication.putInt("proceed_with_address_id", address!!.id)
                            }
                            // Opened from the order summary means a single pop with no
                            // updateAddress call; otherwise the address is applied first and two
                            // pops follow.
                            if (!requireArguments().getBoolean("fromOrderSummary", false)) {
                                showProgressDialog()
                                (activity as MainActivity?)!!.dynamicBookingFlowHelper!!.updateAddress(
                                    address!!.id
                                ) {
                                    // Dismissal, the two pops and parseAction all wait for
                                    // updateAddress to finish.
                                    dismissProgressDialog()

                                    // Double pop back
                                    popBackStack()
                                    popBackStack()
                                    (activity as MainActivity?)!!.dynamicBookingFlowHelper?.parseAction()
                                }
                            } else {
                                // Returns to the order summary without calling updateAddress.
                                popBackStack()
                            }
                        }
                    }
                } else {
                    dismissProgressDialog()
                    // A rejected PUT shows the server's errors and leaves the user on this screen.
                    displayErrorMessages(response)
                }
            } catch (responseError: JsonParseException) {
                // The same three handlers as the GET callback, each recording the exception and
                // showing the parse error dialog.
                FirebaseCrashlytics.getInstance().recordException(responseError)
                createErrorDialog(
                    "Parse Error PEAA-1",
                    resources.getString(R.string.generic_server_error)
                )
                responseError.printStackTrace()
            } catch (npe: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(npe)
                createErrorDialog(
                    "Parse Error PEAA-1",
                    resources.getString(R.string.generic_server_error)
                )
                npe.printStackTrace()
            } catch (unsupported: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(unsupported)
                createErrorDialog(
                    "Parse Error PEAA-1",
                    resources.getString(R.string.generic_server_error)
                )
                unsupported.printStackTrace()
            }
        } // endregion
    }

    /**
     * Fallback used when ErrorUtil cannot parse the reply; it shows the dialog for ERROR.SERVER.
     */
    private fun serverErrorMessage() {
        createErrorDialog(ERROR.SERVER)
    }
}
