/*
 * Shows a client's upcoming appointments in a horizontal list and their past appointments in a
 * paged vertical list. Each list is fetched through its own injected GeneralAPIHelper, and the
 * JSON result arrives in a matching inner callback. Dependencies are injected in onViewCreated,
 * then setupVariables attaches the callbacks and setupLogic sends the first requests, so that
 * order must hold. The fragment stays registered on the default EventBus until onDestroy: an
 * upcoming-update action triggers a reload, and the upcoming callback posts the list size back
 * out. The past callback and its scroll listener share currentPage, canPaginate, isLoadingPast and
 * hasSetListener to page through past appointments.
 */
package com.evlania.client.deprecated

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.appointments.v1.AppointmentListAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentAppointmentsUpcomingBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.networking.helpers.GeneralAPIHelper
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UpcomingAppointments : BaseFragment(), FragmentHelperInterface {

    /**
     * Serves only the upcoming request, so its callback is always
     * GetUpcomingAppointmentListCallback.
     */
    @Inject
    lateinit var mGetUpcomingAuthProcessor: GeneralAPIHelper

    /**
     * A separate helper for past pages, so its callback never collides with the upcoming one.
     */
    @Inject
    lateinit var mGetPastAuthProcessor: GeneralAPIHelper

    private var _binding: FragmentAppointmentsUpcomingBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by whichever of setupLogic or the event handler first requests past page one, so that
     * first page is requested once per fragment instance.
     */
    private var dataInitialized = false
    private var mMainActivityToolsInterface: MainActivityToolsInterface? = null

    private var mAdapter: AppointmentListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Keeps the past list from ever getting more than one pagination scroll listener.
     */
    private var hasSetListener = false
    var canPaginate = true
    /**
     * Holds the next past page to request: it starts at 1 and the past callback raises it after
     * each successful page.
     */
    var currentPage = 1
    /**
     * True while a follow-up past page is in flight, so repeated scroll events at the bottom send
     * one request.
     */
    private var isLoadingPast = false

    companion object {
        private val TAG = UpcomingAppointments::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAppointmentsUpcomingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        view.setOnClickListener { hideSoftKeyboard(requireActivity()) }
    }

    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        // Uses an identity comparison against the shared action constant. This fragment also
        // receives its own EVENT_UPDATE_APPOINTMENTLIST_COUNT posts, and those skip this block.
        if (actions.action === Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS) {
            mGetUpcomingAuthProcessor.getWebAPI("api/clients/appointments/upcoming")
            // The swipe spinner is stopped at once, and the progress dialog is what shows the load
            // until the callback dismisses it.
            binding.swiperefreshlayoutUpcomingappointmentsSwiperefresh.isRefreshing = false
            mMainActivityToolsInterface!!.updateHomeScreenData()
            showProgressDialog()
        }
        // Runs for any Eventbus_Actions, but once setupLogic has set the flag it does nothing.
        if (!dataInitialized) {
            mGetPastAuthProcessor.getWebAPI("api/clients/appointments/past")
            currentPage = 1
            showProgressDialog()
            dataInitialized = true
        }
    }

    override fun setupVariables(view: View) {
        // Callbacks must be attached before any getWebAPI call, otherwise the responses would have
        // no handler here.
        mGetUpcomingAuthProcessor.setCallback(context, GetUpcomingAppointmentListCallback(), false)
        mMainActivityToolsInterface = activity as MainActivityToolsInterface?
        mGetPastAuthProcessor.setCallback(context, GetPastAppointmentListCallback(), false)
    }

    override fun setupUI(view: View) {}

    override fun onDestroy() {
        // Matches the guarded register in onViewCreated. Events stop only when the fragment is
        // destroyed, not when its view is.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setupLogic(view: View) {
        // Pull-to-refresh reloads only the upcoming list. Past paging state is left as it is.
        binding.swiperefreshlayoutUpcomingappointmentsSwiperefresh.setOnRefreshListener {
            mGetUpcomingAuthProcessor.getWebAPI("api/clients/appointments/upcoming")
            binding.swiperefreshlayoutUpcomingappointmentsSwiperefresh.isRefreshing = false
            showProgressDialog()
        }
        binding.textviewUpcomingappointmentsBookmassage.setOnClickListener {
            // The cast requires the host to be MainActivity. The static origin is set before the
            // quick navigation is toggled.
            MainActivity.bookingStartOrigin = "upcoming_appointments"
            (activity as MainActivity).toggleQuickNav()
        }
        mGetUpcomingAuthProcessor.getWebAPI("api/clients/appointments/upcoming")
        showProgressDialog()
        if (!dataInitialized) {
            mGetPastAuthProcessor.getWebAPI("api/clients/appointments/past")
            currentPage = 1
            showProgressDialog()
            dataInitialized = true
        }
    }


    /**
     * Rebuilds the whole upcoming list on every response, with a new adapter and layout manager,
     * rather than updating the existing one.
     */
    inner class GetUpcomingAppointmentListCallback: CallbackInterface<JsonObject> {

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog("Server Error SEGA-1", resources.getString(R.string.generic_server_error))
            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(response: JsonObject?) {
            // Dismissed before parsing, so the dialog also closes when parsing fails.
            dismissProgressDialog()
            try {
                val listAppointmentListType = object : TypeToken<AppointmentList>() {}.type
                // The merged list is sorted ascending, earliest first. A null result fails the !!
                // check below and ends in the catch.
                val mergedList = (gson.fromJson<Any>(response, listAppointmentListType) as AppointmentList)
                    .getMergedList("ascending")
                val adapter = AppointmentListAdapter(
                    activity!!,
                    mergedList!!, "upcoming"
                )
                val mLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                // Other subscribers receive the count of upcoming appointments. For example, an
                // empty response posts 0.
                EventBus.getDefault().post(Eventbus_Actions(
                        Actions.EVENT_UPDATE_APPOINTMENTLIST_COUNT,
                        mergedList.size
                ))
                binding.recyclerviewUpcomingappointmentsAppointments.layoutManager = mLayoutManager
                binding.recyclerviewUpcomingappointmentsAppointments.adapter = adapter
                // The empty-state view is shown for an empty load and hidden otherwise.
                binding.constraintlayoutUpcomingappointmentsNoappointments.visibility =
                    if (mergedList.size == 0) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog(
                    "Local Error LEGA-1",
                    resources.getString(R.string.generic_local_error)
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles both page one and every later page of past appointments.
     */
    inner class GetPastAppointmentListCallback() : CallbackInterface<JsonObject> {

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            // Clearing the flag here lets a later scroll retry the same page, because currentPage
            // only grows on success.
            isLoadingPast = false
            createErrorDialog("Server Error SEGA-1", resources.getString(R.string.generic_server_error))
            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            isLoadingPast = false
            try {
                val listAppointmentListType = object : TypeToken<AppointmentList>() {}.type
                val appointmentList = gson.fromJson<Any>(response, listAppointmentListType) as AppointmentList
                val mergedList = appointmentList.getMergedList("descending")
                // Page one creates the adapter and layout manager. Later pages append to that
                // adapter, which must therefore already exist.
                if (currentPage == 1) {
                    mAdapter = AppointmentListAdapter(
                        activity!!,
                        mergedList!!, "past"
                    )
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    binding.recyclerviewPastappointmentcontainerAppointments.layoutManager =
                        layoutManager
                    binding.recyclerviewPastappointmentcontainerAppointments.adapter = mAdapter
                } else {
                    mAdapter!!.appendToData(mergedList!!)
                    mAdapter!!.notifyDataSetChanged()
                }
                // For example, with totalPages 3, loading page 3 sets currentPage to 4, and 4 > 3
                // stops paging. With totalPages 1, paging stops right after the first load.
                currentPage++
                if (currentPage > appointmentList.meta.totalPages) {
                    canPaginate = false
                    // Removes every scroll listener on this RecyclerView. Because canPaginate
                    // stays false afterwards, none is added again.
                    binding.recyclerviewPastappointmentcontainerAppointments.clearOnScrollListeners()
                }
                if (canPaginate && !hasSetListener) {
                    // Loads the next page of past appointments once the list is scrolled to the bottom
                    binding.recyclerviewPastappointmentcontainerAppointments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            // canScrollVertically(1) is false at the bottom of the list. It is
                            // also false when the content is shorter than the view, and
                            // RecyclerView then calls onScrolled after layout, so a short first
                            // page can lead straight to the next request.
                            if (!recyclerView.canScrollVertically(1)) {
                                if (canPaginate && !isLoadingPast) {
                                    isLoadingPast = true
                                    // currentPage already holds the next unloaded page. The first
                                    // request carried no page parameter and counts as page 1.
                                    mGetPastAuthProcessor.getWebAPI(
                                        "api/clients/appointments/past?page=$currentPage"
                                    )
                                }
                            }
                        }
                    })
                    // Set only after the listener is added. If the first page is also the last, no
                    // listener is ever added.
                    hasSetListener = true
                }
            } catch (e: Exception) {
                // Failures on the past list are recorded and reported as a local error.
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog(
                    "Local Error LEGA-1",
                    resources.getString(R.string.generic_local_error)
                )
                e.printStackTrace()
            }
        }
    }
}
