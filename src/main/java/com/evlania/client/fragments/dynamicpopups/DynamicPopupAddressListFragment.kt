/*
 * Shows the signed-in user's saved addresses as a selectable list and applies the chosen one to
 * the booking cart or the home screen, depending on which boolean flags the caller passed in the
 * arguments. Each resume re-registers on the EventBus, fetches the list through the injected
 * GeneralAPIHelper, and lets GetAddressListCallback parse it into mAddresses and build the
 * adapter. Row taps come back through onClick(position), and the add-address row comes back
 * through onClick(). Cart changes go through MainActivity's dynamicBookingFlowHelper, and
 * navigation is requested by posting back-stack events. SootheApplication keys carry one-shot
 * instructions between this fragment, the permission dialog and other screens; each key is deleted
 * once it has been acted on.
 */
package com.evlania.client.fragments.dynamicpopups

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicpopup.v1.DynamicAddressPickerAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentDynamicpopupAddresslistBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.fragments.addresses.AddressCreationDynamic
import com.evlania.client.fragments.addresses.AddressesNoAddressOnFile
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicAnimatedContainer
import com.evlania.client.fragments.homescreen.HomeScreen
import com.evlania.client.interfaces.AddAddressClickInterface
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.RecyclerViewClickInterface
import com.evlania.client.model.addresses.AddressMini
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Tracking

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements both row-click interfaces so the adapter can report plain address taps through
 * onClick(position) and the address-creation row through onClick().
 */
class DynamicPopupAddressListFragment : BaseFragment(), FragmentHelperInterface, RecyclerViewClickInterface, AddAddressClickInterface {
    private var _binding: FragmentDynamicpopupAddresslistBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, which sets _binding back to null; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * These four flags come from the fragment arguments in setupVariables and choose the layout
     * mode, the request URL, the target container and what a tap does.
     */
    private var fromOrderSummary = false
    private var fromHomeScreen = false
    private var fromModalitiesSelector = false
    private var fromSavedCartModalities = false

    /**
     * Index into mAddresses that a non-selectable order-summary tap leaves behind for the "are you
     * sure" continue button to apply.
     */
    private var page2ChangePosition = 0

    /**
     * Filled by the Dagger component in onViewCreated, so it is null before that point.
     */
    @Inject
    @JvmField
    var mAddressesProcessor: GeneralAPIHelper? = null
    /**
     * Replaced on each successful list response; the adapter receives the same list instance.
     */
    private var mAddresses: List<AddressMini>? = null

    companion object {
        /**
         * Key of a one-shot SootheApplication flag that onClick() sets before asking for location
         * permission, so the next onResume opens the no-address screen.
         */
        var OPEN_NO_ADDRESSES_ON_FILE = "openNoAddressesOnFileOnResume"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentDynamicpopupAddresslistBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Order matters, because setupUI reads the flags that setupVariables loads.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

    }

    /**
     * Runs only while the fragment is registered, which is between onResume and onPause.
     */
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        when (actions.action) {
            Actions.EVENT_UPDATE_ADDRESS_LIST -> {
                // refresh page
                mAddressesProcessor!!.setCallback(requireActivity(), GetAddressListCallback(), false)
                // This refresh always sends the cart id, even in home-screen mode, so it needs a
                // current newCart.
                mAddressesProcessor!!.getWebAPI("api/v7/addresses" +
                        "?cart_id=${(activity as MainActivity).dynamicBookingFlowHelper!!.newCart!!.id}")
            }
            else -> {}
        }
    }

    /**
     * Every resume shows the progress dialog and refetches the list; GetAddressListCallback
     * dismisses the dialog on both success and failure.
     */
    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so events are delivered only while the fragment
        // is visible.
        EventBus.getDefault().register(this)

        showProgressDialog()

        mAddressesProcessor!!.setCallback(requireActivity(), GetAddressListCallback(), false)
        // In home-screen mode no cart exists yet, so the list is requested without a cart_id;
        // every other mode scopes it to the current newCart id.
        if (fromHomeScreen) {
            mAddressesProcessor!!.getWebAPI("api/v7/addresses")
        } else {
            mAddressesProcessor!!.getWebAPI("api/v7/addresses" +
                    "?cart_id=${(activity as MainActivity).dynamicBookingFlowHelper!!.newCart!!.id}")
        }

        // Set by onClick() right before the location permission request, so it fires on the resume
        // that follows that request.
        if (SootheApplication.hasKey(OPEN_NO_ADDRESSES_ON_FILE)) {
            // Deleted before navigating, so later resumes do not open the screen a second time.
            SootheApplication.deleteValue(OPEN_NO_ADDRESSES_ON_FILE)
            val bundle = Bundle()
            bundle.putBoolean("firstTimeBooker", User.getCurrentUser().firstTimeBooker)
            bundle.putBoolean("fromOrderSummary", fromOrderSummary)
            bundle.putBoolean("fromHomeScreen", fromHomeScreen)
            bundle.putBoolean("fromSavedCartModalities", fromSavedCartModalities)

            // Modes that show this list over the main activity push the no-address screen into the
            // main container; the plain booking flow pushes it into the dynamic animated
            // container.
            if (fromOrderSummary || fromHomeScreen || fromSavedCartModalities) {
                CLog.out.println("---3333333")
                EventBus.getDefault().post(
                    Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
                        AddressesNoAddressOnFile(),
                        "noAddressesOnFile",
                        R.anim.fade_in, R.anim.fade_out, bundle)
                )
            } else {
                CLog.out.println("---2222222")
                EventBus.getDefault().post(
                    Event_AddToBackStackBundle(R.id.framelayout_dynamicanimatedcontainer_container,
                        AddressesNoAddressOnFile(),
                        "noAddressesOnFile",
                        R.anim.fade_in, R.anim.fade_out, bundle)
                )
            }
        }
    }

    /**
     * Unregisters before the superclass pause, which mirrors the registration order in onResume.
     */
    override fun onPause() {

        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /** Initial procedures and preparation */
    override fun setupVariables(view: View) {
        // A key missing from the arguments reads as false, so a caller with no flags gets the
        // plain booking-flow mode; requireArguments throws if no arguments were set at all.
        fromOrderSummary = requireArguments().getBoolean("fromOrderSummary")
        fromHomeScreen = requireArguments().getBoolean("fromHomeScreen")
        fromModalitiesSelector = requireArguments().getBoolean("fromModalitiesSelector")
        fromSavedCartModalities = requireArguments().getBoolean("fromSavedCartModalities")

    }

    /** Sets the UI of our views */
    override fun setupUI(view: View) {

        // The adapter itself is attached later, when the address response arrives.
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerviewDynamicaddresslistpopupChoices.layoutManager = linearLayoutManager
        binding.recyclerviewDynamicaddresslistpopupChoices.itemAnimator = DefaultItemAnimator()

        // Any of the four flags switches to overlay mode: the title is hidden and a tappable dark
        // background is shown. For example, fromHomeScreen=true gives title GONE and background
        // VISIBLE; with all flags false the result is reversed.
        binding.textviewDynamicaddresslistpopupTitle.visibility = if (fromOrderSummary || fromHomeScreen || fromModalitiesSelector || fromSavedCartModalities) View.GONE else View.VISIBLE
        binding.viewDynamicaddresslistpopupDarkbackground.visibility = if (fromOrderSummary || fromHomeScreen || fromModalitiesSelector || fromSavedCartModalities) View.VISIBLE else View.GONE

        // The progress lines appear only in the plain booking-flow mode.
        binding.viewDynamicaddresslistpopupProgressline.visibility = if (fromOrderSummary || fromHomeScreen || fromModalitiesSelector || fromSavedCartModalities) View.GONE else View.VISIBLE
        binding.viewDynamicaddresslistpopupProgresslinegray.visibility = if (fromOrderSummary || fromHomeScreen || fromModalitiesSelector || fromSavedCartModalities) View.GONE else View.VISIBLE

        // If the user started with an address, the title is hidden.
        if ((activity as MainActivity).dynamicBookingFlowHelper!!.startedWithAddress) {
            binding.textviewDynamicaddresslistpopupTitle.visibility = View.GONE
        }
    }

    override fun setupLogic(view: View) {
        // In overlay mode, tapping outside the list closes it without changing anything.
        binding.viewDynamicaddresslistpopupDarkbackground.setOnClickListener {
            popBackStack()
        }

        // Cancel hides the confirmation and shows the list again, leaving page2ChangePosition as
        // it was.
        binding.textviewDynamicaddresslistpopupAreyousurecancel.setOnClickListener {
            binding.constraintlayoutDynamicaddresslistpopupAreyousurecontainer.visibility = View.GONE
            binding.constraintlayoutDynamicaddresslistpopupContainer.visibility = View.VISIBLE
        }

        // Applies the address saved in page2ChangePosition after the user confirms. Both branches
        // clear the back stack, then either open DynamicAnimatedContainer or let the helper choose
        // the next step through parseAction.
        binding.textviewDynamicaddresslistpopupAreyousurecontinue.setOnClickListener {
            // In the "new_flow" test group the address is updated directly; in every other group
            // the cart products are cleared first and the address is updated only if the clearing
            // succeeds.
            if (User.getCurrentUser().abTests.bookingFlow == "new_flow") {
                (activity as MainActivity).dynamicBookingFlowHelper!!.updateAddress(mAddresses!![page2ChangePosition].id, object :
                    DynamicCallback {
                    override fun operationStatus(result: Boolean) {
                        if (result) {
                            dismissProgressDialog()
                            clearBackStack()
                            if ((activity as MainActivity).dynamicBookingFlowHelper!!.requireActionsForPreSelection()) {
                                // push to container
                                EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer,
                                    DynamicAnimatedContainer(), "dynamicAnimatedContainer", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
                            } else {
                                (activity as MainActivity).dynamicBookingFlowHelper!!.parseAction()
                            }
                        } else {
                            dismissProgressDialog()
                        }
                    }
                })
            } else {
                // The progress dialog is shown only on this path, and every result branch below
                // dismisses it.
                showProgressDialog()
                (activity as MainActivity).dynamicBookingFlowHelper!!.clearCartProductsV7(object : DynamicCallback {
                    override fun operationStatus(result: Boolean) {
                        if (result) {
                            (activity as MainActivity).dynamicBookingFlowHelper!!.updateAddress(mAddresses!![page2ChangePosition].id, object :
                                DynamicCallback {
                                override fun operationStatus(result: Boolean) {
                                    if (result) {
                                        dismissProgressDialog()
                                        clearBackStack()
                                        if ((activity as MainActivity).dynamicBookingFlowHelper!!.requireActionsForPreSelection()) {
                                            EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer,
                                                DynamicAnimatedContainer(), "dynamicAnimatedContainer", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
                                        } else {
                                            (activity as MainActivity).dynamicBookingFlowHelper!!.parseAction()
                                        }
                                    } else {
                                        dismissProgressDialog()
                                    }
                                }
                            })
                        } else {
                            dismissProgressDialog()
                        }
                    }
                })
            }
        }
    }

    /**
     * Callers and callbacks elsewhere use position - 1 because adapter row 0 is the
     * address-creation entry; tapping row 3 selects mAddresses[2]. The mode flags are checked in a
     * fixed order (saved-cart modalities, home screen, order summary, then booking flow), so the
     * first flag that is set decides.
     */
    override fun onClick(position: Int) {
        // position is one ahead because of the first item (address creation)

        if (fromSavedCartModalities) {
            // Saved-cart mode updates the cart address, tells the modalities screen to refresh,
            // then closes this list.
            showProgressDialog()
            (activity as MainActivity).dynamicBookingFlowHelper!!.updateAddress(mAddresses!![position - 1].id, object : DynamicCallback {
                override fun operationStatus(result: Boolean) {
                    if (result) {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_MODALITIES_ADDRESS))
                        dismissProgressDialog()
                        popBackStack()
                    } else {
                        dismissProgressDialog()
                    }
                }
            })
        } else if (fromHomeScreen) {
            // Home-screen mode makes no API call: it closes the list and posts the chosen id as a
            // string for the home screen to load.
            CLog.out.println("12345------ 2")
            popBackStack()
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_WITH_ADDRESS_ID, mAddresses!![position - 1].id.toString()))
        } else if (fromOrderSummary) {
            // Order-summary mode sends a non-selectable address to the confirmation panel; a
            // selectable one is applied at once, and the review screen is asked to refresh.
            CLog.out.println("12345------ 1")
            // If the address is not selectable, ask for confirmation first; otherwise proceed.
            if (!mAddresses!![position - 1].selectability.selectable) {
                // Stored so the continue button can apply this same address after confirmation.
                page2ChangePosition = position - 1
                binding.constraintlayoutDynamicaddresslistpopupAreyousurecontainer.visibility = View.VISIBLE
                binding.constraintlayoutDynamicaddresslistpopupContainer.visibility = View.GONE
            } else {
                showProgressDialog()
                (activity as MainActivity).dynamicBookingFlowHelper!!.updateAddress(mAddresses!![position - 1].id, object : DynamicCallback {
                    override fun operationStatus(result: Boolean) {
                        if (result) {
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_REVIEW_SCREEN))
                            dismissProgressDialog()
                            popBackStack()
                        } else {
                            dismissProgressDialog()
                        }
                    }
                })
            }
        } else {
            // Only the plain booking flow reaches here, so fromHomeScreen is false and the source
            // sent to tracking is "booking_flow".
            CLog.out.println("12345------ 3")
            // send stuff to tracking
            Tracking.Addresses.addressAdd("R.layout.fragment_add_parking_instructions_text", mAddresses!![position - 1].id, if (fromHomeScreen) "home_screen" else "booking_flow", mAddresses!![position - 1].market)

            // Tapping a non-selectable address in this mode records tracking but changes nothing.
            if (mAddresses!![position - 1].selectability.selectable) {

                // Uses the same test-group split as the confirmation button; after a successful
                // update, a flow that began with an address goes back and refreshes the modalities
                // popup, and any other flow asks the helper for its next action.
                if (User.getCurrentUser().abTests.bookingFlow == "new_flow") {

                    showProgressDialog()
                    (activity as MainActivity).dynamicBookingFlowHelper!!.updateAddress(mAddresses!![position - 1].id, object : DynamicCallback {
                        override fun operationStatus(result: Boolean) {
                            if (result) {
                                dismissProgressDialog()

                                if ((activity as MainActivity).dynamicBookingFlowHelper!!.startedWithAddress) {
                                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_POPUP_MODALITIES))
                                    popBackStack()
                                } else {
                                    (activity as MainActivity).dynamicBookingFlowHelper!!.parseAction()
                                }
                            } else {
                                dismissProgressDialog()
                            }
                        }
                    })
                } else {
                    // Old flow: cart products must be cleared before the address can change, and a
                    // failure at either step just dismisses the dialog.
                    showProgressDialog()
                    (activity as MainActivity).dynamicBookingFlowHelper!!.clearCartProductsV7(object : DynamicCallback {
                        override fun operationStatus(result: Boolean) {
                            if (result) {
                                (activity as MainActivity).dynamicBookingFlowHelper!!.updateAddress(mAddresses!![position - 1].id, object :
                                    DynamicCallback {
                                    override fun operationStatus(result: Boolean) {
                                        if (result) {
                                            dismissProgressDialog()
                                            if ((activity as MainActivity).dynamicBookingFlowHelper!!.startedWithAddress) {
                                                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_POPUP_MODALITIES))
                                                popBackStack()
                                            } else {
                                                (activity as MainActivity).dynamicBookingFlowHelper!!.parseAction()
                                            }
                                        } else {
                                            dismissProgressDialog()
                                        }
                                    }
                                })
                            } else {
                                dismissProgressDialog()
                            }
                        }
                    })
                }
            }
        }

        // Runs for every mode except home screen, right after the branch above starts, so it
        // records the selection before the asynchronous update finishes. Safe-call operators mean
        // a missing cart or list sends nulls to tracking instead of throwing.
        if (!fromHomeScreen) {
            Tracking.Booking.bookingAddressSelected("fragment_dynamicpopup_addresslist", (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0 as Cart?, mAddresses?.get(position - 1)?.id)
            (activity as MainActivity).dynamicBookingFlowHelper!!.trackingStatus.triggeredAddress = true
        }

    }

    /**
     * Called for the address-creation row: either asks for location permission first, or goes
     * straight to the no-address screen with the same mode flags.
     */
    override fun onClick() {
        // Asks for permission only when neither fine nor coarse location is granted and the stored
        // denial value is missing or is not 210.
        if (!hasLocationPermissions() && (!SootheApplication.hasKey(HomeScreen.PERMISSIONS_ASKED_DENIED_PER_VERSION) || SootheApplication.getInt(HomeScreen.PERMISSIONS_ASKED_DENIED_PER_VERSION) != 210)) {
            // These flags outlive the permission dialog; OPEN_NO_ADDRESSES_ON_FILE is read by
            // onResume.
            SootheApplication.putValue(OPEN_NO_ADDRESSES_ON_FILE, true)
            SootheApplication.putValue("skip_refresh", true)
            requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), 99)
        } else {
            // The bundle passes the caller's mode on so the next screen can return to the right
            // place.
            val bundle = Bundle()
            bundle.putBoolean("firstTimeBooker", User.getCurrentUser().firstTimeBooker)
            bundle.putBoolean("fromOrderSummary", fromOrderSummary)
            bundle.putBoolean("fromHomeScreen", fromHomeScreen)
            bundle.putBoolean("fromSavedCartModalities", fromSavedCartModalities)

            // The overlay modes replace the current entry in the main container rather than add a
            // new one, unlike the booking-flow branch and the onResume path.
            if (fromOrderSummary || fromHomeScreen || fromSavedCartModalities) {
                CLog.out.println("---5555555")
                EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
                        AddressesNoAddressOnFile(),
                        "noAddressesOnFile",
                        R.anim.fade_in, R.anim.fade_out, bundle)
                )
            } else {
                CLog.out.println("---4444444")
                EventBus.getDefault().post(
                    Event_AddToBackStackBundle(R.id.framelayout_dynamicanimatedcontainer_container,
                        AddressesNoAddressOnFile(),
                        "noAddressesOnFile",
                        R.anim.fade_in, R.anim.fade_out, bundle)
                )
            }
        }
    }

    /**
     * Either permission is enough, so coarse location alone counts as granted.
     */
    private fun hasLocationPermissions(): Boolean {
        CLog.out.println("Fine: " + ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION))
        CLog.out.println("Course: " + ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION))

        return ((ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
    }

    /** When we get the address list from the BE, update the list */
    inner class GetAddressListCallback : CallbackInterface<JsonObject> {
        /**
         * A failed fetch leaves mAddresses and the adapter unchanged and shows the server's title
         * and message.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        /**
         * Any exception inside this block is caught below, including a null response or a missing
         * "addresses" field.
         */
        override fun onOperationComplete(response: JsonObject?) {
            try {
                dismissProgressDialog()

                val gson = GsonBuilder().create()

                // parse the address list
                val userType = object : TypeToken<List<AddressMini>>() {}.type
                // This empty list is replaced on the next line by the Gson result.
                mAddresses = mutableListOf()
                // Gson builds an ArrayList for a List type, which the adapter's ArrayList
                // parameter relies on.
                mAddresses = gson.fromJson(response!!["addresses"].asJsonArray, userType)

                // setup the recyclerview adapter and stuff
                binding.recyclerviewDynamicaddresslistpopupChoices.adapter = DynamicAddressPickerAdapter(mAddresses!! as ArrayList<AddressMini>, context!!,
                    this@DynamicPopupAddressListFragment as RecyclerViewClickInterface,
                    this@DynamicPopupAddressListFragment as AddAddressClickInterface, fromOrderSummary, fromHomeScreen, fromSavedCartModalities)

                // A stored "edit_address_id" opens the address completion screen
                if (SootheApplication.hasKey("edit_address_id")) {
                    // check if it is first time booker
                    if (!User.getCurrentUser().firstTimeBooker) {
                        val bundle = Bundle()
                        bundle.putInt("AddressID", SootheApplication.getInt("edit_address_id"))
                        EventBus.getDefault().post(Event_ReplaceToBackStackBundle(R.id.framelayout_dynamicanimatedcontainer_container, AddressCreationDynamic(),
                            "DynamicCompleteAddress",
                            R.anim.fade_in, R.anim.fade_out, bundle))
                    }

                    // Deleted even for first-time bookers, who skip the completion screen, so the
                    // key is used once at most.
                    SootheApplication.deleteValue("edit_address_id")
                }

                // goes to "proceed_with_address_id"
                if (SootheApplication.hasKey("proceed_with_address_id")) {
                    CLog.out.println("is it stuck here?")
                    // A stored address id is applied to the cart as soon as the list loads; the
                    // key is deleted right after the update is started, without waiting for its
                    // result.
                    showProgressDialog()
                    (activity as MainActivity).dynamicBookingFlowHelper!!.updateAddress(SootheApplication.getInt("proceed_with_address_id"), object :
                        DynamicCallback {
                        override fun operationStatus(result: Boolean) {
                            if (result) {
                                dismissProgressDialog()
                                if ((activity as MainActivity).dynamicBookingFlowHelper!!.startedWithAddress) {
                                    popBackStack()
                                } else {
                                    (activity as MainActivity).dynamicBookingFlowHelper!!.parseAction()
                                }
                            } else {
                                dismissProgressDialog()
                            }
                        }
                    })

                    SootheApplication.deleteValue("proceed_with_address_id")
                }

            } catch (e: Exception) {
                // Records the failure to Crashlytics and shows a generic error only while a
                // context is still attached.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                val localContext = mContext
                if (localContext != null) {
                    createErrorDialog(
                        "Local Error LEAL-2",
                        localContext.getString(R.string.generic_local_error)
                    )
                }
            }
        }
    }

}
