/*
 * Shows the user's saved addresses in a swipe-to-refresh list and lets them add, delete or pick a
 * default address through the injected AddressAPIHelper. Every request is preceded by setCallBack
 * naming the callback that handles its response. GetAddressListCallback rebuilds the list and
 * adapter, DeleteAddressCallback reloads after a delete, and UpdateDefaultAddressCallback reloads
 * or pops after a default change. The flags initialPull, pullToRefresh, hideDefaults and
 * popAfterAddressListUpdate decide what a reload does next: just dismiss the progress dialog,
 * update the booking flow, or pop the screen. EventBus events received while the fragment is
 * resumed can also start a reload or an appointment-address update.
 */
package com.evlania.client.fragments.addresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.address.AddressAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentAddressesFragmentBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.RecyclerViewClickInterface
import com.evlania.client.model.addresses.Address
import com.evlania.client.networking.helpers.AddressAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.Tracking
import java.util.Objects
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The fragment passes itself to AddressAdapter, so row taps come back through onClick, where the
 * adapter's deleteMode chooses between deleting and selecting.
 */
class AddressList : BaseFragment, FragmentHelperInterface, RecyclerViewClickInterface {
    /**
     * Index of the address flagged isDefault in the last loaded list, used to scroll to it. If
     * several are flagged the last one wins, and if none is flagged the previous value (initially
     * 0) is kept.
     */
    private var defaultPosition: Int = 0
    /**
     * Null until the first list response is parsed, then replaced wholesale on each reload;
     * onClick indexes it by adapter position.
     */
    private var mAddresses: List<Address>? = null
    private var adapter: AddressAdapter? = null

    @Inject
    @JvmField
    var mAddressesProcessor: AddressAPIHelper? = null
    /**
     * Read from the "hideDefaults" argument. When true, the delete toggle is hidden, tapping any
     * row sends a set-default request, and a successful default change or reload pops this screen.
     */
    private var hideDefaults = false
    /**
     * Set by the swipe listener so that the next list response only dismisses the dialog and
     * clears the flag, skipping service-location and booking updates.
     */
    private var pullToRefresh = false
    /**
     * Stays false until the first list response is handled; that first response only dismisses the
     * progress dialog.
     */
    private var initialPull = false


    constructor()


    //Required
    private var _binding: FragmentAddressesFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws NullPointerException if
     * used outside that window.
     */
    private val binding get() = _binding!!

    //------------------------------------------------------------------------------------------
    //  FRAGMENT LIFECYCLE
    //------------------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddressesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        when (actions.action) {
            // By the time this event arrives, initialPull is normally true, so the response takes
            // the post-update path: it posts service locations, then either updates the booking or
            // pops when hideDefaults is set.
            Actions.EVENT_UPDATE_ADDRESS_LIST -> {
                showProgressDialog()
                mAddressesProcessor!!.setCallBack(mContext, GetAddressListCallback(), false)
                mAddressesProcessor!!.getAddresses()
            }

            Actions.EVENT_SET_CURRENT_ADDRESS -> updateAppointmentAddress()
            // Same reload, but it keeps a hideDefaults screen open: GetAddressListCallback
            // consumes the cleared flag by skipping one pop and setting it back to true.
            Actions.EVENT_UPDATE_ADDRESS_LIST_NO_POP -> {
                showProgressDialog()
                mAddressesProcessor!!.setCallBack(mContext, GetAddressListCallback(), false)
                mAddressesProcessor!!.getAddresses()
                popAfterAddressListUpdate = false
            }
            else -> {}
        }
    }

    //------------------------------------------------------------------------------------------
    //  ONVIEWCREATED SETTINGS
    //------------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        setHideKeyboard(view, mActivity!!)

    }

    override fun onResume() {
        super.onResume()
        // Registration is tied to resume and pause, so events posted while the fragment is paused
        // do not reach it.
        EventBus.getDefault().register(this)
        Tracking.Addresses.addressView("R.layout.fragment_addresses_fragment")

    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)

        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //Required
        _binding = null
    }


    override fun setupVariables(view: View) {
        mAddressesProcessor!!.setCallBack(mContext, GetAddressListCallback(), false)
        //Get passed in arguments.
        if (arguments != null) {
            // A missing key leaves hideDefaults at false.
            if (requireArguments().containsKey("hideDefaults")) {
                hideDefaults = requireArguments().getBoolean("hideDefaults", false)
            }
        }
    }

    override fun setupUI(view: View) {
        binding.recyclerviewAddressesAddresslistview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerviewAddressesAddresslistview.itemAnimator = DefaultItemAnimator()

    }

    override fun setupLogic(view: View) {
        // The initial load's response reaches the initialPull branch and only dismisses the
        // dialog.
        mAddressesProcessor!!.setCallBack(mContext, GetAddressListCallback(), false)
        mAddressesProcessor!!.getAddresses()
        showProgressDialog()
        // The swipe spinner is stopped at once and the progress dialog is shown in its place;
        // pullToRefresh sends the response down the quiet branch.
        binding.swiperefreshlayoutAddressesRefreshlayout.setOnRefreshListener {
            mAddressesProcessor!!.setCallBack(mContext, GetAddressListCallback(), false)
            mAddressesProcessor!!.getAddresses()
            binding.swiperefreshlayoutAddressesRefreshlayout.isRefreshing = false
            showProgressDialog()
            pullToRefresh = true
        }
        // Cancel returns to regular mode, and subtract enters delete mode.
        binding.imageviewAddressesCancelbutton.setOnClickListener {
            setUIState(
                true
            )
        }
        binding.imageviewAddressesSubtract.setOnClickListener { setUIState(false) }

        binding.textviewAddressesAddaddress.setOnClickListener() {
            // The button is disabled, then re-enabled on the UI thread after about one second on a
            // background thread, so taps in that window are ignored. It is re-enabled even if the
            // sleep is interrupted.
            binding.textviewAddressesAddaddress.isEnabled = false
            Thread {
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                requireActivity().runOnUiThread {
                    binding.textviewAddressesAddaddress.isEnabled = true
                }
            }.start()

            // The AddressesNoAddressOnFile fragment is pushed into the main container by an
            // EventBus event with tag "addAddress" and slide animations, and it carries
            // fromAddressBook = true in its arguments.
            val bundle = Bundle()
            bundle.putBoolean("fromAddressBook", true)

            CLog.out.println("--- 666666")
            //Add fragment to the stack
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    AddressesNoAddressOnFile() as Fragment,
                    "addAddress",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bundle
                )
            )
        }
        // With the delete toggle gone, delete mode cannot be entered on this screen.
        if (hideDefaults) {
            binding.imageviewAddressesSubtract.visibility = View.GONE
        }
    }


    //------------------------------------------------------------------------------------------
    //  UI Helper Methods:
    //------------------------------------------------------------------------------------------

    private fun setUIState(isRegular: Boolean) {
        // Regular mode shows subtract, hides cancel and turns off the adapter's deleteMode.
        // adapter!! requires a list to have loaded first.
        binding.imageviewAddressesSubtract.visibility = if (isRegular) View.VISIBLE else View.GONE
        binding.imageviewAddressesCancelbutton.visibility =
            if (isRegular) View.GONE else View.VISIBLE
        adapter!!.deleteMode = !isRegular
    }


    /**
     * Sends Address.defaultAddressID, or 0 if it is null, to the booking flow helper. Whatever
     * result comes back, it posts service-location and review-screen refreshes and dismisses the
     * progress dialog.
     */
    private fun updateAppointmentAddress() {
        (requireActivity() as MainActivity).dynamicBookingFlowHelper!!.updateAddress(
            Address.defaultAddressID ?: 0,
            object : DynamicCallback {
                override fun operationStatus(result: Boolean) {
                    EventBus.getDefault()
                        .post(Eventbus_Actions(Actions.EVENT_UPDATE_SERVICE_LOCATIONS))
                    EventBus.getDefault()
                        .post(Eventbus_Actions(Actions.EVENT_REFRESH_REVIEW_SCREEN))
                    dismissProgressDialog()
                }
            }
        )
    }

    /**
     * Normally true. The EVENT_UPDATE_ADDRESS_LIST_NO_POP event clears it for a single reload.
     */
    private var popAfterAddressListUpdate = true

    //------------------------------------------------------------------------------------------
    //  RecyclerViewClickInterface METHODS:
    //------------------------------------------------------------------------------------------
    override fun onClick(position: Int) {
        // The row removal is animated at once and the delete request uses the address id, or -1 if
        // none is known. On failure, DeleteAddressCallback rebinds every row from the unchanged
        // list; on success, it reloads.
        if (adapter != null && adapter!!.deleteMode) {
            showProgressDialog()
            mAddressesProcessor?.setCallBack(mContext, DeleteAddressCallback(), false)
            adapter?.notifyItemRemoved(position)
            mAddressesProcessor?.deleteAddress(mAddresses?.get(position)?.id ?: -1)
            Tracking.Addresses.addressDelete("R.layout.fragment_addresses_fragment")
        } else {
            try {
                val anObject = mAddresses?.get(position)
                // The tapped address becomes the current value before any server call. In regular
                // mode, tapping the existing default stops here without a request.
                Address.setAddressValue(anObject)
                if (anObject == null || !anObject.isDefault || hideDefaults) {
                    showProgressDialog()
                    mAddressesProcessor?.setCallBack(mContext, UpdateDefaultAddressCallback(), false)
                    // Its response goes to UpdateDefaultAddressCallback; an id of 0 is sent when
                    // none is available.
                    mAddressesProcessor?.setDefault(mAddresses?.get(position)?.id ?: 0)
                }
            } catch (e: Exception) {
                // Exceptions here, such as an out-of-range index from get, end in the "LEAL-4"
                // dialog.
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog(
                    "Local Error LEAL-4",
                    resources.getString(R.string.generic_local_error)
                )
            }
        }
    }

    inner class GetAddressListCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            try {
                val gson = GsonBuilder().create()
                // The TypeToken keeps the full List<Address> type at runtime so Gson builds
                // Address elements rather than generic maps.
                val listType = object : TypeToken<List<Address>?>() {}.type

                mAddresses = ArrayList()
                // response!! and the "addresses" lookup throw if either is missing; the catch
                // below turns that into the "LEAL-2" dialog.
                mAddresses = gson.fromJson(
                    response!!["addresses"].asJsonArray,
                    listType
                )
                // Only unnamed addresses are counted. For example, names [Home, null, null] become
                // [Home, "Address: 1", "Address: 2"].
                var index = 1
                for (i in mAddresses!!.indices) {
                    if (mAddresses!![i].isDefault) {
                        Address.setAddressValue(mAddresses!![i])
                        defaultPosition = i
                    }
                    if (mAddresses!![i].name == null) {
                        mAddresses!![i].name = "Address: $index"
                        index += 1
                    }
                }
                // An empty list clears the current address, because no default was found to set.
                if (mAddresses != null && mAddresses!!.isEmpty()) {
                    Address.setAddressValue(null)
                }
                adapter = AddressAdapter(
                    mContext!!,
                    mAddresses!!,
                    false,
                    hideDefaults,
                    this@AddressList
                )
                binding.recyclerviewAddressesAddresslistview.adapter = adapter
                binding.recyclerviewAddressesAddresslistview.scrollToPosition(defaultPosition)
                // The first response only dismisses the dialog. Later non-swipe responses post
                // service locations, then either update the booking (its callback dismisses the
                // dialog) or dismiss the dialog and possibly pop. Swipe responses dismiss the
                // dialog and clear pullToRefresh.
                if (!initialPull) {
                    initialPull = true
                    dismissProgressDialog()
                } else if (!pullToRefresh) {
                    EventBus.getDefault()
                        .post(Eventbus_Actions(Actions.EVENT_UPDATE_SERVICE_LOCATIONS))
                    // Objects.requireNonNull throws if the fragment is detached, which ends in the
                    // "LEAL-2" dialog.
                    if ((Objects.requireNonNull(activity) as MainActivity).isBookingFlowActive) {
                        updateAppointmentAddress()
                    } else {
                        dismissProgressDialog()
                        if (hideDefaults) {
                            // A cleared flag skips exactly one pop and is then restored, so later
                            // reloads pop again.
                            if (popAfterAddressListUpdate) {
                                popBackStack()
                            } else {
                                popAfterAddressListUpdate = true
                            }
                        }
                    }
                } else {
                    dismissProgressDialog()
                    pullToRefresh = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog(
                    "Local Error LEAL-2",
                    resources.getString(R.string.generic_local_error)
                )
            }
        }
    }

    /**
     * Handles the delete response: on failure it rebinds the list, and on success it reloads the
     * list and posts a home-screen refresh.
     */
    private inner class DeleteAddressCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            adapter?.notifyDataSetChanged()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            showProgressDialog()
            mAddressesProcessor!!.setCallBack(mContext, GetAddressListCallback(), false)
            // The reload response goes to GetAddressListCallback, which, since initialPull is
            // already true, takes the post-update path.
            mAddressesProcessor!!.updateAddresses()
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_NO_TIP))
        }
    }

    /**
     * Handles the set-default response by its "result" boolean; exceptions from missing fields end
     * in the "LEAL-3" dialog.
     */
    private inner class UpdateDefaultAddressCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            try {
                if (response!!["result"].asBoolean) {
                    // EVENT_UPDATE_REBOOK_ADDRESS is posted with the id from response.address.id
                    // only when hasDestination() is false.
                    if (!hasDestination()) {
                        EventBus.getDefault().post(
                            Eventbus_Actions(
                                Actions.EVENT_UPDATE_REBOOK_ADDRESS,
                                response["address"].asJsonObject["id"].asInt
                            )
                        )
                    }
                    // With hideDefaults set, the screen pops without reloading. Otherwise the list
                    // is reloaded through GetAddressListCallback's post-update path and the home
                    // screen is refreshed.
                    if (hideDefaults) {
                        dismissProgressDialog()
                        popBackStack()
                    } else {
                        mAddressesProcessor!!.setCallBack(
                            mContext,
                            GetAddressListCallback(),
                            false
                        )
                        mAddressesProcessor!!.getAddresses()
                        EventBus.getDefault()
                            .post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_NO_TIP))
                    }
                } else {
                    // A false result shows the server's error instead, after the progress dialog
                    // is dismissed.
                    dismissProgressDialog()
                    val errorMessage = ErrorUtil.parseError(response)
                    CustomAlertDialog(requireActivity(), null).displayAlert(
                        resources.getString(R.string.title_sorry),
                        errorMessage
                    )
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog(
                    "Local Error LEAL-3",
                    resources.getString(R.string.generic_local_error)
                )
            }
        }
    }
}
