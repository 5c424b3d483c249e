/*
 * Shows the client's past appointments as a paged list, loaded from the
 * "api/clients/appointments/past" endpoint through the injected GeneralAPIHelper. A load starts
 * from one of three EventBus actions or from a one-time "sent" value equal to "past", and every
 * response goes to GetPastAppointmentListCallback. That callback builds a fresh adapter for page 1
 * or appends rows for later pages. It also adds a scroll listener that asks for the next page when
 * the list reaches its bottom. The shared fields currentPage, canPaginate, isLoadingPage and
 * hasSetListener hold the paging state between the event handler, the scroll listener and the
 * callback.
 */
package com.evlania.client.deprecated

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.appointments.v1.AppointmentListAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentPastAppointmentsFragmentBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.networking.helpers.GeneralAPIHelper
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PastAppointments : BaseFragment(), FragmentHelperInterface {
    private var _binding: FragmentPastAppointmentsFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * canPaginate turns false once currentPage passes meta.totalPages and is set true again when a
     * page 1 response arrives.
     */
    private var canPaginate = true
    /**
     * Holds the number of the next page to request: reset to 1 before a full reload, and advanced
     * by one after each parsed response.
     */
    private var currentPage = 1
    private var hasSetListener = false
    /**
     * Stops the scroll listener from sending the same page request again while scroll events keep
     * arriving; both callback methods clear it.
     */
    private var isLoadingPage = false
    private var mAdapter: AppointmentListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    @Inject
    lateinit var mGetPastAuthProcessor: GeneralAPIHelper

    /**
     * Makes sure the first load runs only once, whether it is started by
     * EVENT_INITIALIZE_PAST_APPOINTMENTS_LIST or by the stored "sent" value.
     */
    private var dataInitialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPastAppointmentsFragmentBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // The view can be created again while this fragment stays registered until onDestroy, and
        // EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        view.setOnClickListener {
            hideSoftKeyboard(requireActivity())
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        // The foreground refresh shows a progress dialog and the background refresh does not. The
        // initialize action only acts while dataInitialized is false.
        when (actions.action) {
            Actions.EVENT_UPDATE_PAST_APPOINTMENTS_LIST -> {
                mGetPastAuthProcessor.getWebAPI("api/clients/appointments/past")
                currentPage = 1
                showProgressDialog()
            }
            Actions.EVENT_UPDATE_PAST_APPOINTMENTS_LIST_BACKGROUND -> {
                mGetPastAuthProcessor.getWebAPI("api/clients/appointments/past")
                currentPage = 1
            }
            Actions.EVENT_INITIALIZE_PAST_APPOINTMENTS_LIST -> {
                if (!dataInitialized) {
                    mGetPastAuthProcessor.getWebAPI("api/clients/appointments/past")
                    currentPage = 1
                    showProgressDialog()
                    dataInitialized = true
                }
            }
            else -> {}
        }

    }

    override fun setupVariables(view: View) {
        // Sends every response from the helper to the inner callback, so this must run before any
        // getWebAPI call.
        mGetPastAuthProcessor.setCallback(
            context,
            GetPastAppointmentListCallback(),
            false
        )
    }

    override fun setupUI(view: View) {
    }

    override fun setupLogic(view: View) {
        binding.textviewPastappointmentsBookmassage.setOnClickListener {
            MainActivity.bookingStartOrigin = "past_appointments"
            (activity as MainActivity).toggleQuickNav()
        }

        // The "sent" value is deleted even when data is already initialized, so it can start at
        // most one load.
        if (SootheApplication.hasKey("sent") && SootheApplication.getString("sent") == "past") {
            if (!dataInitialized) {
                mGetPastAuthProcessor.getWebAPI("api/clients/appointments/past")
                currentPage = 1
                showProgressDialog()
                dataInitialized = true
            }
            SootheApplication.deleteValue("sent")
        }

    }

    private inner class GetPastAppointmentListCallback : CallbackInterface<JsonObject> {
        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            isLoadingPage = false
            try {
                // A TypeToken supplies the full AppointmentList type so that Gson can map the
                // response object onto it.
                val appointmentListKey = object : TypeToken<AppointmentList>(){}.type
                val appointmentList = gson.fromJson<AppointmentList>(response, appointmentListKey)
                var pastAppointments = appointmentList.getMergedList("descending")

                // Only an empty response makes the empty-state layout visible; a non-empty one
                // hides it.
                if(pastAppointments.size == 0) {
                    binding.constraintlayoutPastappointmentsNoappointments.visibility = View.VISIBLE
                } else {
                    binding.constraintlayoutPastappointmentsNoappointments.visibility = View.GONE
                }

                // On page 1 a new adapter and layout manager replace whatever rows were shown
                // before. Later pages append to the existing adapter, which a page 1 response must
                // already have created.
                if (currentPage == 1) {
                    canPaginate = true
                    mAdapter = AppointmentListAdapter(
                        requireActivity() as Activity,
                        pastAppointments,
                        "past"
                    )
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    binding.recyclerviewPastappointmentcontainerAppointments.layoutManager =
                        layoutManager
                    binding.recyclerviewPastappointmentcontainerAppointments.adapter = mAdapter
                }
                else {
                    mAdapter!!.appendToData(pastAppointments)
                    mAdapter!!.notifyDataSetChanged()
                }
                // Example with totalPages = 3: after page 1, currentPage is 2 and paging stays on.
                // After page 3 it is 4, which is greater than 3, so paging stops and the listener
                // is removed. When totalPages is 1 or 0, paging stops after the first response.
                currentPage++
                if (currentPage > appointmentList.meta.totalPages) {
                    canPaginate = false
                    binding.recyclerviewPastappointmentcontainerAppointments.clearOnScrollListeners()
                    hasSetListener = false
                }

                // hasSetListener keeps a single scroll listener across responses; it is reset
                // when clearOnScrollListeners runs, so a later refresh adds a listener again.
                if (canPaginate && !hasSetListener) {
                    binding.recyclerviewPastappointmentcontainerAppointments.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // canScrollVertically(1) returns false once the list cannot scroll
                            // further down. The request uses currentPage, which already holds the
                            // next page's number.
                            if (!recyclerView.canScrollVertically(1)) {
                                if (canPaginate && !isLoadingPage) {
                                    isLoadingPage = true
                                    showProgressDialog()
                                    mGetPastAuthProcessor.getWebAPI("api/clients/appointments/past?page=$currentPage")
                                }
                            }
                        }
                    })
                    hasSetListener = true
                }

            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * currentPage is left unchanged, so a later scroll to the bottom asks for the failed page
         * again.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            isLoadingPage = false
            createErrorDialog(
                "Server Error SEGA-1",
                resources.getString(R.string.generic_server_error)
            )
            Log.i(TAG, "onOperationFail")
        }

    }

    companion object {
        private val TAG = PastAppointments::class.java.name
    }
}
