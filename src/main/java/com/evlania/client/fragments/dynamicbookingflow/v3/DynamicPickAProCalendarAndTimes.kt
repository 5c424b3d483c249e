/*
 * Shows a horizontal strip of dates and, for the selected date, a list of available therapists
 * fetched from the cart's available_therapists endpoint. setupVariables registers a single
 * callback on the injected API helper, and every fetch started by getTherapistInfoFromIndex lands
 * there. The callback caches the parsed therapists in calendarHashmap under currentIndex, rebuilds
 * the date strip, and shows either the provider list or the "no providers" text. Date taps come
 * back through setChosenGroup, which moves currentIndex and then either renders from the cache or
 * starts a new fetch.
 */
package com.evlania.client.fragments.dynamicbookingflow.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.date.RoundedDateButtonAdapter
import com.evlania.client.adapters.pickapro.v2.TherapistPickAProDateAndProvidersCardV2Adapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentPickaproCalendarAndTimeBinding
import com.evlania.client.helper.ICDateHelper
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.instantconfirm.ICDateChooserInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.pickapro.CalendarBundle
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import java.lang.reflect.Type
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

class DynamicPickAProCalendarAndTimes : BaseFragment, FragmentHelperInterface, ICDateChooserInterface {

    /**
     * Null until the component injects it in onViewCreated; every use goes through ?., so no
     * request is made while it is null.
     */
    @JvmField
    @Inject
    var mRetrieveTherapistListForDate: GeneralAPIHelper? = null
    /**
     * Read back from the arguments in setupVariables; supplies the cart id and first cart product
     * id for the request URL and is handed to each provider adapter.
     */
    private var mNewCart: NewCart? = null

    // 01. Variables
    private lateinit var mBinding: FragmentPickaproCalendarAndTimeBinding

    /**
     * Keyed by the index into helper.getDateInfo(). An entry exists only after a response for that
     * index, so revisiting a date renders without a request; a pull-to-refresh updates the
     * existing bundle in place.
     */
    private var calendarHashmap: HashMap<Int, CalendarBundle>? = null
    /**
     * The first fetch uses index 1, and setChosenGroup ignores a selection equal to this value.
     */
    private var currentIndex = 1 // Set default.
    private var helper: ICDateHelper? = null

    /**
     * Once the user closes the banner, it stays hidden for the life of this instance, even when
     * index 0 is chosen again.
     */
    private var mHeaderBannerDismissed = false

    /**
     * Stores the cart in the arguments bundle under "newCart" so the no-argument constructor can
     * restore it after recreation.
     */
    constructor(newCart: NewCart?) {
        arguments = Bundle().apply { putParcelable("newCart", newCart) }
    }

    /**
     * The system recreates the fragment through this constructor; mNewCart is then read back from
     * the arguments kept by the other one.
     */
    constructor()

    // 02. Create Views
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pickapro_calendar_and_time, container, false)
    }

    /**
     * Injection must come before setupVariables, which registers the callback only on a non-null
     * helper; setupLogic then starts the first fetch, which relies on that callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Binding comes first because every setup step reads mBinding.
        mBinding = FragmentPickaproCalendarAndTimeBinding.bind(view)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // A tap on any part of the root view that doesn't handle it hides the soft keyboard.
        view.setOnClickListener { hideSoftKeyboard(requireActivity()) }
    }

    override fun setupVariables(view: View) {
        mNewCart = arguments?.getParcelable("newCart")
        helper = ICDateHelper()
        calendarHashmap = HashMap()

        // The callback reads currentIndex when the response arrives, and stores the result under
        // that index.
        mRetrieveTherapistListForDate?.setCallback(mContext, object : CallbackInterface<JsonObject> {
            // The cache is left untouched, so choosing this date again triggers a new request.
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                (activity as MainActivity).dismissProgressDialog()
                createErrorDialog(title, message)
            }

            override fun onOperationComplete(response: JsonObject?) {
                // Parse the therapists and update the calendarBundle.
                val type: Type = object : TypeToken<ArrayList<Therapist>>() {}.type
                // response!! throws on a null response; the body is expected to hold a
                // "therapists" array.
                val slotsForDate = gson.fromJson<ArrayList<Therapist>>(response!!.get("therapists"), type)

                // A bundle that already exists (after a refresh) is updated in place; otherwise a
                // new bundle is built from the date string at this index.
                if (calendarHashmap != null && calendarHashmap!!.containsKey(currentIndex)) {
                    // Update the calendarBundle.
                    calendarHashmap!![currentIndex]?.updateTherapistIDsToDates(slotsForDate)
                } else {
                    // Create a new calendarBundle.
                    calendarHashmap!![currentIndex] =
                        CalendarBundle(helper?.getDateInfo()?.get(currentIndex)?.date, currentIndex)
                    calendarHashmap!![currentIndex]?.updateTherapistIDsToDates(slotsForDate)
                }

                // Set up dates.
                val datesAdapter = RoundedDateButtonAdapter(
                    requireContext(),
                    helper!!.getDateInfo(),
                    this@DynamicPickAProCalendarAndTimes
                )
                // The date strip is rebuilt on every response so it reflects the current
                // helper.getDateInfo().
                mBinding.recyclerviewPickaprocalendarandtimev3Datespicker.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                // A new date adapter is built for every response.
                mBinding.recyclerviewPickaprocalendarandtimev3Datespicker.adapter = datesAdapter
                val calendarBundle = calendarHashmap!![currentIndex]
                // Zero therapists shows the "no providers" text in place of the list and dismisses
                // the progress dialog.
                if (calendarBundle!!.getTherapistsSizeForDate() > 0) {
                    val adapter = TherapistPickAProDateAndProvidersCardV2Adapter(
                        requireActivity() as MainActivity,
                        calendarBundle,
                        mNewCart
                    )

                    mBinding.recyclerviewPickaprocalendarandtimev3Dayandtimepicker.layoutManager =
                        LinearLayoutManager(
                            activity,
                            RecyclerView.VERTICAL,
                            false
                        )

                    mBinding.recyclerviewPickaprocalendarandtimev3Dayandtimepicker.adapter = adapter
                    mBinding.textviewPickaprocalendarandtimev3Noprovidersavailable.visibility = View.GONE
                    mBinding.recyclerviewPickaprocalendarandtimev3Dayandtimepicker.visibility = View.VISIBLE
                } else {
                    (activity as MainActivity).dismissProgressDialog()
                    mBinding.textviewPickaprocalendarandtimev3Noprovidersavailable.visibility = View.VISIBLE
                    mBinding.recyclerviewPickaprocalendarandtimev3Dayandtimepicker.visibility = View.GONE
                }
            }
        }, false)
    }

    override fun setupUI(view: View) {
        // Sets the label of the shared continue button.
        mBinding.entryPickaprocalendarandtimev3Container.textviewDynamiccontinuebuttonv2Continuebutton.text =
            getString(R.string.button_confirmdetails)

        // TextView.setTextSize(float) takes scaled pixels, so the value returned by
        // Util.convertToDp is applied in those units.
        mBinding.entryPickaprocalendarandtimev3Container.textviewDynamiccontinuebuttonv2Bottomprice.textSize =
            Util.convertToDp(requireContext(), 10).toFloat()
    }

    override fun setupLogic(view: View) {
        // Any null link in the chain reports the market as "N/A".
        val market = mNewCart?.displayHelpers?.v0?.address?.market ?: "N/A"
        Tracking.Booking.bookingScheduleView(
            "fragment_pickaprocalendarandtime",
            market,
        )

        mBinding.swiperefreshlayoutPickaprocalendarandtimev3Swiperefreshlayout.setOnRefreshListener {
            // The swipe spinner is cleared at once, because getTherapistInfoFromIndex shows its
            // own progress dialog while it refetches for the current date.
            mBinding.swiperefreshlayoutPickaprocalendarandtimev3Swiperefreshlayout.isRefreshing = false
            getTherapistInfoFromIndex()
        }
        getTherapistInfoFromIndex()
    }

    // 04. ICDateChooserInterface

    // Determines which calendar should be used.
    override fun setChosenGroup(group: Int) {
        // Check to see if you have already saved data for this
        // particular fragment. If so, display it. If not,
        // request that data.
        if (group != currentIndex) {
            currentIndex = group

            // The heads-up banner appears only for index 0 and only while it hasn't been
            // dismissed.
            if (group == 0 && !mHeaderBannerDismissed) {
                mBinding.pickaprocalendarHeadsupBanner.visible()
                mBinding.papHeadsupClosebannerIcon.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.black)
                // The close listener is set again each time index 0 is chosen.
                mBinding.papHeadsupClosebannerIcon.setOnClickListener {
                    mHeaderBannerDismissed = true
                    mBinding.pickaprocalendarHeadsupBanner.gone()
                }
            } else {
                mBinding.pickaprocalendarHeadsupBanner.gone()
            }

            // Check the map.
            if (calendarHashmap != null && calendarHashmap!!.containsKey(currentIndex)) {
                mBinding.pickaproDateandtimesNestedscrollList.smoothScrollTo(0, 0)

                // Set the subheader.
                setDate(helper?.getDateInfo()?.get(currentIndex)?.date)

                val calendarBundle = calendarHashmap?.get(currentIndex)
                // A missing bundle counts as zero therapists.
                if ((calendarBundle?.getTherapistsSizeForDate() ?: 0) > 0) {
                    val adapter = calendarBundle?.let {
                        TherapistPickAProDateAndProvidersCardV2Adapter(
                            requireActivity() as MainActivity,
                            it,
                            mNewCart
                        )
                    }

                    mBinding.recyclerviewPickaprocalendarandtimev3Dayandtimepicker.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

                    mBinding.recyclerviewPickaprocalendarandtimev3Dayandtimepicker.adapter = adapter

                    mBinding.textviewPickaprocalendarandtimev3Noprovidersavailable.gone()
                    mBinding.recyclerviewPickaprocalendarandtimev3Dayandtimepicker.visible()
                } else {
                    (activity as MainActivity).dismissProgressDialog()
                    mBinding.textviewPickaprocalendarandtimev3Noprovidersavailable.visible()
                    mBinding.recyclerviewPickaprocalendarandtimev3Dayandtimepicker.gone()
                }
            } else {
                (activity as MainActivity).dismissProgressDialog()
                mBinding.pickaproDateandtimesNestedscrollList.smoothScrollTo(0, 0)
                getTherapistInfoFromIndex()
            }
        }
    }

    /**
     * Exposes the selected date index through ICDateChooserInterface.
     */
    override fun getChosenGroup(): Int {
        return currentIndex
    }

    // 06. Miscellaneous
    private fun getTherapistInfoFromIndex() {
        (activity as MainActivity?)!!.showProgressDialog()

        // A null id or date is written into the URL as "null". cartProducts?.get(0) throws if the
        // list is empty. For example, cart 42 with product 7 gives
        // "/api/v7/carts/42/cart_products/7/available_therapists?session_date=" followed by the
        // date string.
        mRetrieveTherapistListForDate?.getWebAPI(
            "/api/v7/carts/" + mNewCart?.id +
                    "/cart_products/" + mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id +
                    "/available_therapists?session_date=" +
                    helper?.getDateInfo()?.get(currentIndex)?.date
        )

        // The subheader changes as soon as the request is sent, before any response.
        setDate(helper?.getDateInfo()?.get(currentIndex)?.date)
    }

    /**
     * A null date leaves the subheader unchanged.
     */
    private fun setDate(date: String?) {
        date?.let {
            val formatter =
                DateTimeFormat.forPattern("E, MMM dd")
            // Expects a "yyyy-MM-dd" string; Joda's parseDateTime throws IllegalArgumentException
            // on anything else. The result is printed as abbreviated weekday, abbreviated month
            // and two-digit day.
            val dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(date)
            mBinding.textviewPickaprocalendarandtimev3Date.text = formatter.print(dateTime)
        }

    }

    /**
     * Required by FragmentHelperInterface; this screen does nothing here.
     */
    override fun showPhoneBridge() {
        // no-op
    }
}
