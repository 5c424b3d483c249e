/*
 * Shows the client's past and upcoming appointments by loading them through two injected API
 * helpers. On each resume the callbacks are rebound and the first page of past appointments is
 * requested. The first past response then triggers the upcoming request. The past callback records
 * in isVertical whether any past rows arrived, and the upcoming callback reads that flag to choose
 * its layout orientation and which empty-state view to show. Past results page in as the nested
 * scroll view reaches its bottom, and EventBus actions reload either list.
 */
package com.evlania.client.fragments.appointments

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.evlania.client.customclasses.DividerItemDecorator
import com.evlania.client.databinding.FragmentAppointmentsListBinding
import com.evlania.client.deprecated.UpcomingAppointments
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AppointmentListFragment :
	BaseFragment(),
	FragmentHelperInterface {

	/**
	 * Each of the two helper instances gets its own callback in setupVariables, so past and
	 * upcoming responses reach separate handlers.
	 */
	@Inject
	lateinit var mGetPastAuthProcessor: GeneralAPIHelper

	@Inject
	lateinit var mGetUpcomingAuthProcessor: GeneralAPIHelper
	private var _binding: FragmentAppointmentsListBinding? = null

	private val binding get() = _binding!!
	private var mPastAppointmentAdapter: AppointmentListAdapter? = null

	/**
	 * Makes sure the nested scroll listener is attached only once per fragment instance, even
	 * across reloads.
	 */
	private var hasSetListener = false

	/**
	 * Turns false once currentPage passes the server's totalPages; the scroll listener checks it
	 * before asking for another page.
	 */
	private var canPaginatePast = true

	/**
	 * The next past page to request. It is reset to 1 before every fresh past load and advanced
	 * after each non-empty page.
	 */
	private var currentPage = 1
	/**
	 * Written by the past callback and read by the upcoming callback, so the past response must be
	 * handled first for the upcoming layout to match.
	 */
	private var isVertical = false
	private var layoutManager: LinearLayoutManager? = null

	/**
	 * While false, a past response chains the upcoming request instead of dismissing the progress
	 * dialog. onPause resets it, so every resume reloads both lists.
	 */
	private var dataInitialized = false

	private var hasTracked = false

	private var mMainActivityToolsInterface: MainActivityToolsInterface? = null



	/**
	 * Callbacks and click listeners are rebound on every resume. Registration is guarded because
	 * onPause unregisters and this may run repeatedly.
	 */
	override fun onResume() {
		super.onResume()
		setupVariables(requireView())
		setupLogic(requireView())
		if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = FragmentAppointmentsListBinding.inflate(inflater, container, false)
		// Inflate the layout for this fragment
		return binding.root
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		// Injection here runs before onResume, which is the first place the lateinit helpers are
		// used.
		super.onViewCreated(view, savedInstanceState)
		(requireActivity().application as SootheApplication)
			.getSootheComponent().inject(this)
		setupUI(view)
		// Tapping empty space in the fragment hides the soft keyboard.
		view.setOnClickListener {
			hideSoftKeyboard(requireActivity())
		}
	}

	override fun onPause() {
		super.onPause()
		EventBus.getDefault().unregister(this)
		dataInitialized = false
	}

	override fun onDestroy() {
		EventBus.getDefault().unregister(this)
		super.onDestroy()
	}

	/**
	 * Upcoming actions refresh only the upcoming list and ask the host to refresh home screen
	 * data. Past actions restart past pagination from page 1, which in turn replaces the past
	 * adapter.
	 */
	@Subscribe
	fun onEventMainThread(actions: Eventbus_Actions) {
		when (actions.action) {
			Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS,
			Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS_LIST -> {
				mGetUpcomingAuthProcessor.getWebAPI("api/clients/appointments/upcoming")
				binding.swiperefreshlayoutAppointmentslistSwiperefresh.isRefreshing = false
				mMainActivityToolsInterface!!.updateHomeScreenData()
				showProgressDialog()
			}
			Actions.EVENT_UPDATE_PAST_APPOINTMENTS_LIST,Actions.EVENT_UPDATE_PAST_APPOINTMENTS_LIST_BACKGROUND->{
				mGetPastAuthProcessor.getWebAPI("api/clients/appointments/past")
				currentPage = 1
				showProgressDialog()
			}
			else -> {}
		}
	}

	@Override
	override fun setupVariables(view: View) {
		mGetPastAuthProcessor.setCallback(
			context,
			GetPastAppointmentListCallback(),
			false
		)
		mGetUpcomingAuthProcessor.setCallback(
			context,
			GetUpcomingAppointmentListCallback(),
			false
		)
		// The host activity must implement MainActivityToolsInterface or this cast throws; the
		// event handler dereferences the result with !!.
		mMainActivityToolsInterface = activity as MainActivityToolsInterface?
	}

	@Override
	override fun setupUI(view: View) {
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	override fun setupLogic(view: View) {
		// Pull-to-refresh reloads only the upcoming list. The swipe spinner is stopped at once and
		// the progress dialog indicates loading instead.
		binding.swiperefreshlayoutAppointmentslistSwiperefresh.setOnRefreshListener {
			mGetUpcomingAuthProcessor.getWebAPI("api/clients/appointments/upcoming")
			binding.swiperefreshlayoutAppointmentslistSwiperefresh.isRefreshing = false
			showProgressDialog()
		}
		// Both "book now" links record the same booking origin and open quick navigation, which
		// requires the host to be MainActivity.
		binding.textviewAppointmentslistNoupcomingappointmentsbooknow.setOnClickListener {
			MainActivity.bookingStartOrigin = "upcoming_appointments"
			(activity as MainActivity).toggleQuickNav()
		}
		binding.textviewAppointmentslistNoappointmentsbooknow.setOnClickListener {
			MainActivity.bookingStartOrigin = "upcoming_appointments"
			(activity as MainActivity).toggleQuickNav()
		}

		// Starts the load chain: the past page 1 request, whose callback then requests the
		// upcoming list.
		if (!dataInitialized) {
			mGetPastAuthProcessor.getWebAPI("api/clients/appointments/past")
			currentPage = 1
			showProgressDialog()
		}
	}

	//region Past Appointments API
	// region Callbacks
	inner class GetPastAppointmentListCallback : CallbackInterface<JsonObject> {
		/**
		 * On failure the upcoming list is not requested from here. isVertical is set so a later
		 * upcoming response lays out vertically.
		 */
		@Override
		override fun onOperationFail(
			title: String?,
			message: String?,
			errorCode: String?
		) {
			dismissProgressDialog()
			createErrorDialog(
				"Server Error SEGA-1",
				mContext.resources.getString(R.string.generic_server_error)
			)
			isVertical = true
			Log.i(TAG, "onOperationFail")
		}

		/**
		 * Parses the response into AppointmentList and merges it newest first. Only the first
		 * response of a load leaves the progress dialog up, because the chained upcoming request
		 * will dismiss it.
		 */
		@SuppressLint("NotifyDataSetChanged")
		override fun onOperationComplete(response: JsonObject?) {
			try {
				val type = object : TypeToken<AppointmentList>() {}.type
				val list: AppointmentList = gson.fromJson(response, type)
				val mergedList = list.getMergedList("descending")

				if (!dataInitialized) {
					dataInitialized = true
					mGetUpcomingAuthProcessor.getWebAPI("api/clients/appointments/upcoming")
				} else {
					dismissProgressDialog()
				}

				if (mergedList.size == 0) {
					// An empty past page, or a failed past request, switches the upcoming list to
					// vertical layout and lets the combined "no appointments" view show. A later
					// non-empty first page sets it back to false.
					isVertical = true
					return
				} else {
					// region CurrentPage 1 Process
					if (currentPage == 1) {
						// A first page builds a new adapter and layout manager, so a reload
						// discards any previously appended pages.
						isVertical = false
						canPaginatePast = true
						mPastAppointmentAdapter = AppointmentListAdapter(
							activity as Activity,
							mergedList,
							"past"
						)
						layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
						binding.recyclerviewAppointmentslistPastappointmentsrecyclerview
							.layoutManager = layoutManager
						val dividerItemDecoration: RecyclerView.ItemDecoration = DividerItemDecorator(
							ContextCompat.getDrawable(requireContext(), R.drawable.divider),
							activity,
							55
						)

						// The same RecyclerView gets a new decorator object on every first-page
						// load, so one is added only when none exists, to keep dividers from
						// stacking.
						if (binding.recyclerviewAppointmentslistPastappointmentsrecyclerview.itemDecorationCount == 0) {
							binding.recyclerviewAppointmentslistPastappointmentsrecyclerview
								.addItemDecoration(
									dividerItemDecoration
								)
						}
						binding.recyclerviewAppointmentslistPastappointmentsrecyclerview
							.adapter = mPastAppointmentAdapter
					}
					// endregion

					// region CurrentPage > 1 Process
					else {
						// Later pages append to the adapter created by page 1.
						mPastAppointmentAdapter!!.appendToData(mergedList)
						mPastAppointmentAdapter!!.notifyDataSetChanged()
					}
					// endregion

					// region Pagination
					currentPage++
					if (currentPage > list.meta.totalPages) {
						// Example with totalPages 3: pages 1, 2 and 3 move currentPage to 2, 3 and
						// 4. Because 4 > 3, pagination stops. The scroll listener itself sits on
						// the nested scroll view and is gated by canPaginatePast.
						canPaginatePast = false

						binding.recyclerviewAppointmentslistPastappointmentsrecyclerview
							.clearOnScrollListeners()
					}
					// Attached after the first successful page, and only if more pages exist.
					if (canPaginatePast && !hasSetListener) {
						binding.nestedScrollViewAppointmentslistNestedscrollview
							.setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
								if (v == null) return@OnScrollChangeListener
								// The last child is the scrolling content. Its height minus the
								// viewport height is the largest possible scrollY. For example,
								// content of 3000 and a viewport of 1800 give diff 1200.
								val view: View? = binding.nestedScrollViewAppointmentslistNestedscrollview.getChildAt(
									binding.nestedScrollViewAppointmentslistNestedscrollview.childCount - 1
								)
								if (view != null) {
									val diff: Int = view.measuredHeight -
										v.measuredHeight
									// Fires only while scrolling downward at or past the bottom.
									// The request uses currentPage, which already points at the
									// next unloaded page.
									if (canPaginatePast && scrollY >= diff && scrollY > oldScrollY) {
										showProgressDialog()
										mGetPastAuthProcessor.getWebAPI("api/clients/appointments/past?page=$currentPage")
									}
								}
							})
						hasSetListener = true
					}
					// endregion

				}
			} catch (e: Exception) {
				// A parse or UI error still chains the upcoming request, so the upcoming section
				// is filled even when the past list fails.
				FirebaseCrashlytics.getInstance().recordException(e)
				createErrorDialog(
					"Local Error LEGA-1",
					mContext.resources.getString(R.string.generic_local_error)
				)
				e.printStackTrace()
				dismissProgressDialog()
				if (!dataInitialized) {
					dataInitialized = true
					mGetUpcomingAuthProcessor.getWebAPI("api/clients/appointments/upcoming")
				}
			}
		}
	}
	//endregion
	// endregion

	//region Upcoming Appointments API
	// region Callbacks
	inner class GetUpcomingAppointmentListCallback : CallbackInterface<JsonObject?> {
		@SuppressLint("NotifyDataSetChanged")
		override fun onOperationComplete(response: JsonObject?) {
			// This response ends the load chain, so the progress dialog is dismissed first.
			dismissProgressDialog()
			try {
				binding.recyclerviewAppointmentslistPastappointmentsrecyclerview.visibility = View.VISIBLE
				binding.recyclerviewAppointmentslistUpcomingappointmentsrecyclerview.visibility = View.VISIBLE
				// The past title appears only when the past adapter holds rows.
				if (mPastAppointmentAdapter != null && mPastAppointmentAdapter!!.getCount() > 0) {
					binding.textviewAppointmentslistPastappointmentstitle.visibility = View.VISIBLE
				}
				val type = object : TypeToken<AppointmentList>() {}.type
				val list: AppointmentList = gson.fromJson(response, type)
				for (cart in list.carts) {
					// Logs one view event for the first cart awaiting a reschedule response, then
					// stops scanning.
					if (!hasTracked && cart.tracker != null && cart.tracker.pendingResponse != null && cart.tracker.pendingResponse == "client_reschedule_response_required") {
						Tracking.Appointments.viewAppointments("fragment_appointment_list", cart.tracker.pendingResponse)
						break
					}
				}

				val mergedList = list.getMergedList("ascending")

				// "sent" is a one-time value in application storage; deleting it afterwards
				// reports the view once. No past rows gives "empty" or "upcoming_only". Past rows
				// with no upcoming rows gives "past_only". Both gives "upcoming_and_past".
				if (SootheApplication.hasKey("sent")){
					val source = SootheApplication.getString("sent")
					val type = when {
						mPastAppointmentAdapter == null || mPastAppointmentAdapter?.getCount() == 0 -> if (mergedList.isEmpty()) "empty" else "upcoming_only"
						mPastAppointmentAdapter != null && mPastAppointmentAdapter!!.getCount() > 0 && mergedList.isEmpty() -> "past_only"
						mPastAppointmentAdapter != null && mPastAppointmentAdapter?.getCount() != 0 -> "upcoming_and_past"
						else -> if (mergedList.size > 0) "upcoming_only" else "upcoming_and_past"
					}
					Tracking.Appointments.viewAppointments("fragment_appointments_list", source, type)
					SootheApplication.deleteValue("sent")
				}
				// There are three outcomes. No upcoming but some past rows shows the "no upcoming"
				// view beside the past list. No rows anywhere (isVertical true) hides both lists
				// and shows the combined empty view. Otherwise the upcoming list is shown with its
				// count.
				if (mergedList.size == 0 && !isVertical) {
					binding.textviewAppointmentslistUpcomingappointmentstitle.text =
						mContext.resources.getString(
							R.string.title_upcoming
						)
					binding.recyclerviewAppointmentslistUpcomingappointmentsrecyclerview.visibility = View.GONE
					binding.constraintlayoutAppointmentslistNoupcomingappointmentsview.visibility = View.VISIBLE
					binding.textviewAppointmentslistUpcomingappointmentstitle.visibility = View.VISIBLE
				} else if (mergedList.size == 0 && isVertical) {
					binding.recyclerviewAppointmentslistUpcomingappointmentsrecyclerview.visibility = View.GONE
					binding.recyclerviewAppointmentslistPastappointmentsrecyclerview.visibility = View.GONE
					binding.textviewAppointmentslistUpcomingappointmentstitle.text =
						mContext.resources.getString(
							R.string.title_upcoming
						)
					binding.constraintlayoutAppointmentslistNoappointmentsconstraintview.visibility = View.VISIBLE
				} else {
					binding.constraintlayoutAppointmentslistNoupcomingappointmentsview.visibility = View.GONE
					binding.constraintlayoutAppointmentslistNoappointmentsconstraintview.visibility = View.GONE
					//Set the recyclerview title
					binding.textviewAppointmentslistUpcomingappointmentstitle.text =
						mContext.resources.getString(R.string.title_xx_upcoming, mergedList.size)
					binding.textviewAppointmentslistUpcomingappointmentstitle.visibility = View.VISIBLE

					//Check the orientation and set the layout manager accordingly
					val layoutManager = if (isVertical) {
						LinearLayoutManager(
							mContext,
							RecyclerView.VERTICAL,
							false
						)
					} else {
						LinearLayoutManager(
							mContext,
							RecyclerView.HORIZONTAL,
							false
						)
					}
					//Setup the list adapter
					val mUpcomingAppointmentListAdapter = AppointmentListAdapter(
						activity as Activity,
						mergedList,"upcoming",isVertical
					)
					// Broadcasts the upcoming count to other EventBus subscribers.
					EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENTLIST_COUNT, mergedList.size))
					binding.recyclerviewAppointmentslistUpcomingappointmentsrecyclerview
						.layoutManager = layoutManager
					binding.recyclerviewAppointmentslistUpcomingappointmentsrecyclerview.adapter = mUpcomingAppointmentListAdapter
				}
			} catch (e: Exception) {
				FirebaseCrashlytics.getInstance().recordException(e)
				createErrorDialog(
					"Local Error LEGA-1",
					mContext.resources.getString(R.string.generic_local_error)
				)
				e.printStackTrace()
				dismissProgressDialog()
			}
		}

		/**
		 * Leaves the current views and isVertical unchanged and only reports the error.
		 */
		override fun onOperationFail(
			title: String?,
			message: String?,
			errorCode: String?
		) {
			dismissProgressDialog()
			createErrorDialog(
				"Server Error SEGA-1",
				resources.getString(R.string.generic_server_error)
			)
			Log.i(TAG, "onOperationFail")
		}
	}

	//endregion
	companion object {
		/**
		 * The tag takes UpcomingAppointments' class name, so log lines from this fragment carry
		 * that name.
		 */
		private val TAG: String = UpcomingAppointments::class.java.name
	}
}
