/*
 * A fragment for choosing a new date and time slot when rebooking a therapist. onViewCreated
 * injects dependencies, reads the cart and therapist ID from the host activity's
 * dynamicBookingFlowHelper, shows the service line, and then requests that therapist's available
 * times. The response callback builds an ICDateTimeHelper and connects two adapters to the same
 * date list. The adapters call back through the chooser interfaces. setChosenGroup scrolls to a
 * day, and setGroupAndSelectionWithHighDemandFee formats the chosen slot and passes it to the flow
 * helper. The chosen day and slot indices are fields shared by these calls and are exposed through
 * getGroup, getChosenGroup and getSelection.
 */
package com.evlania.client.fragments.rebooking.v2

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.instantconfirm.ICDateBlockAdapter
import com.evlania.client.adapters.instantconfirm.ICDateButtonAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentRebookingChooseTimeV2Binding
import com.evlania.client.helper.ICDateTimeHelper
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.instantconfirm.ICDateChooserInterface
import com.evlania.client.interfaces.instantconfirm.ICTimeChooserInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.booking.RebookableTherapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import java.util.Locale
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

class RebookingChooseDateV2 : BaseFragment(), FragmentHelperInterface,
    ICDateChooserInterface, ICTimeChooserInterface {
    /**
     * This field stays null until appComponent.inject runs in onViewCreated, so setupVariables and
     * setupLogic must run after injection.
     */
    @JvmField
    @Inject
    var mRetrieveDateTimes: GeneralAPIHelper? = null
    /**
     * Created only when the times response arrives, so selection handling that dereferences it
     * needs the response to have been handled first.
     */
    private var helper: ICDateTimeHelper? = null

    private var mNewCart: NewCart? = null
    /**
     * Index of the chosen slot within the chosen day's bookings; -1 means no slot is chosen yet.
     */
    private var mCurrentChosenSelection = -1
    /**
     * This is an index into helper.getDateInfo().
     */
    private var mCurrentChosenDate = 0
    /**
     * Stays 0 until setupVariables copies it from the flow helper; it forms the path of the times
     * request.
     */
    private var mTherapistID = 0


    private var mRebookTherapistDetails: RebookableTherapist? = null;

    private var _binding : FragmentRebookingChooseTimeV2Binding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then.
     */
    private val binding get()= _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding =
            FragmentRebookingChooseTimeV2Binding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appComponent =
            (requireActivity().application as SootheApplication).sootheComponent
        // Must come before setupVariables, which dereferences the injected mRetrieveDateTimes with
        // !!.
        appComponent.inject(this)

        // Setup Variables
        setupVariables(view)

        // Setup UI
        setupUI(view)

        // Setup Logic
        setupLogic(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets RetrieveDateTimesCallback see that the view is gone and ignore
        // a late response.
        _binding = null
    }

    override fun setupVariables(view: View) {
        // Assumes the host is MainActivity with a non-null dynamicBookingFlowHelper; otherwise the
        // cast or !! throws.
        mNewCart = (activity as MainActivity).dynamicBookingFlowHelper!!.newCart
        mTherapistID = (activity as MainActivity).dynamicBookingFlowHelper!!.rebookedTherapistID
        // The callback is registered here so it is in place before setupLogic issues the request.
        mRetrieveDateTimes!!.setCallback(mContext, RetrieveDateTimesCallback(), false)
    }

    override fun setupUI(view: View) {
        // Uses only the first cart product. For example, a sessionLength of 60 and a title of
        // "Swedish" produce "60 min Swedish".
        val sessionLength = mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.sessionLength
        val mainOptionTitle =
            mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.cartProductMainOption?.title
        val serviceString = "$sessionLength min $mainOptionTitle"
        binding.textviewReschedulecalendarService.text = serviceString
    }

    override fun setupLogic(view: View) {
        // The dialog is dismissed in both callback paths. For therapist 42 and address ID 7, the
        // request path is "/api/therapists/42/times?address_id=7".
        showProgressDialog()
        // Retrieve new dates
        mRetrieveDateTimes!!.getWebAPI("/api/therapists/" + mTherapistID + "/times?address_id=" +
            (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.settableFields?.addressID?.value)
    }


    protected inner class RetrieveDateTimesCallback : CallbackInterface<JsonObject> {
        override fun onOperationComplete(response: JsonObject?) {
            // Drops the response if the view was destroyed or the fragment detached while the
            // request was in flight.
            if (_binding == null || !isAdded) return
            // Assumes a non-null response that contains a "therapist" member.
            val therapistInfo = response!!["therapist"]
            val therapistType = object : TypeToken<RebookableTherapist>() {}.type
            mRebookTherapistDetails = gson.fromJson(therapistInfo, therapistType)

            // The session length falls back to 0 when the cart has no length.
            helper = ICDateTimeHelper(requireContext(),
                mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.sessionLength ?: 0,
                response, false)
            // Both adapters share helper.getDateInfo(), so a date button's index and a day block's
            // index mean the same day.
            val dateAdapter = ICDateButtonAdapter(requireContext(), helper!!.getDateInfo(), this@RebookingChooseDateV2)
            binding.recyclerviewReschedulecalendarDatespicker.layoutManager = LinearLayoutManager(activity,
                RecyclerView.HORIZONTAL, false)
            binding.recyclerviewReschedulecalendarDatespicker.adapter = dateAdapter

            val timeAdapter = ICDateBlockAdapter(requireActivity(),
                mNewCart!!, helper!!.getDateInfo(), this@RebookingChooseDateV2, false)
            binding.recyclerviewReschedulecalendarDayandtimepicker.layoutManager = LinearLayoutManager(activity,
                RecyclerView.VERTICAL, false)
            binding.recyclerviewReschedulecalendarDayandtimepicker.adapter = timeAdapter

            dismissProgressDialog()
        }

        override fun onOperationFail(errorTitle: String?, errorMessage: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(errorTitle, errorMessage)
        }
    }
    /**
     * The slot index is reset to -1 because an index from the previous day does not refer to the
     * same slot on the new day.
     */
    override fun setChosenGroup(chosenDate: Int) {
        mCurrentChosenDate = chosenDate
        mCurrentChosenSelection = -1

        val layoutManager = binding.recyclerviewReschedulecalendarDayandtimepicker.layoutManager as LinearLayoutManager
        // The list first jumps near the target and then smooth-scrolls the last step after a 5 ms
        // post. If the target is above the first visible item, it jumps to chosenDate + 1 and
        // scrolls up one row. For example, with the first visible item at 5 and a chosen date of
        // 2, it jumps to 3 and then smooth-scrolls to 2.
        if (layoutManager.findFirstVisibleItemPosition() < chosenDate) {
            binding.recyclerviewReschedulecalendarDayandtimepicker.scrollToPosition(chosenDate)
            Handler()
                .postDelayed({
                    binding.recyclerviewReschedulecalendarDayandtimepicker
                        .smoothScrollToPosition(chosenDate)
                }, 5)
        } else {
            binding.recyclerviewReschedulecalendarDayandtimepicker.scrollToPosition(chosenDate + 1)
            Handler()
                .postDelayed({
                    binding.recyclerviewReschedulecalendarDayandtimepicker
                        .smoothScrollToPosition(chosenDate)
                }, 5)
        }
        // Keeps the horizontal date strip aligned with the chosen day.
        binding.recyclerviewReschedulecalendarDatespicker.smoothScrollToPosition(chosenDate)
    }

    override fun setGroupAndSelection(chosenDate: Int, chosenTime: Int) {
        // Delegates with a fee of zero.
        setGroupAndSelectionWithHighDemandFee(chosenDate, chosenTime, 0F)
    }

    override fun setGroupAndSelectionWithHighDemandFee(chosenDate: Int,
                                                       chosenTime: Int, highDemandFee: Float) {
        mCurrentChosenDate = chosenDate
        mCurrentChosenSelection = chosenTime

        // Both lists are redrawn so the highlighted date and slot follow the new indices.
        binding.recyclerviewReschedulecalendarDatespicker.adapter!!.notifyDataSetChanged()
        binding.recyclerviewReschedulecalendarDayandtimepicker.adapter!!.notifyDataSetChanged()

        binding.recyclerviewReschedulecalendarDatespicker.scrollToPosition(chosenDate)

        // Precondition: helper exists, both indices are in range, and mCurrentChosenSelection is
        // not -1, or these lookups throw.
        val dateIndex = helper!!.getDateInfo()[mCurrentChosenDate]
        val date = dateIndex.date
        // The chosen index must point at a TimingBlock in that day's bookings.
        val chosenTimeInfo = dateIndex.getBookings()[mCurrentChosenSelection]
        val chosenTime = chosenTimeInfo.dateTime // Time of the chosen block
        // Takes the second comma-separated field; a string "a,b" gives "b". A string with no comma
        // throws.
        val type = chosenTimeInfo.oldTimeString.split(",")[1]

        // Locale.US keeps the output digits in ASCII. A slot at 2:30 pm prints the time as
        // "14:30".
        val datePattern = DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.US)
        val sessionDate = datePattern.print(chosenTime)
        val timePattern = DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US)
        val sessionTime = timePattern.print(chosenTime)

        CLog.out.println("Date $date, Chosen Time $chosenTime, Block Type: $type, SessionDate $sessionDate, SessionTime $sessionTime")

        // Only the "new_flow" test value uses updateDateAndNumTherapists, with one therapist; any
        // other value uses updateDate.
        if(User.getCurrentUser().abTests.bookingFlow == "new_flow"){
            (activity as MainActivity)
                .dynamicBookingFlowHelper!!
                .updateDateAndNumTherapists(sessionDate, sessionTime, 1, object : DynamicCallback{
                // Only on success is the date/time marked as triggered and parseAction called to
                // advance the booking flow.
                override fun operationStatus(status: Boolean) {
                    dismissProgressDialog()
                    hideSoftKeyboard(requireActivity())
                    if (status) {
                        (activity as MainActivity)
                            .dynamicBookingFlowHelper!!
                            .trackingStatus.triggeredDateTime = true
                        (activity as MainActivity)
                            .dynamicBookingFlowHelper!!.parseAction()
                    }
                }
            })
        }else {
            (activity as MainActivity)
                .dynamicBookingFlowHelper!!
                .updateDate(sessionDate, sessionTime, object : DynamicCallback{
                // Same success handling as in the "new_flow" branch.
                override fun operationStatus(status: Boolean) {
                    dismissProgressDialog()
                    hideSoftKeyboard(requireActivity())
                    if (status) {
                        (activity as MainActivity)
                            .dynamicBookingFlowHelper!!
                            .trackingStatus.triggeredDateTime = true
                        (activity as MainActivity)
                            .dynamicBookingFlowHelper!!.parseAction()
                    }
                }
            })
        }
    }
    /**
     * Returns the same index as getChosenGroup.
     */
    override fun getGroup(): Int {
        return mCurrentChosenDate
    }

    override fun getChosenGroup(): Int {
        return mCurrentChosenDate
    }

    /**
     * Returns -1 until a slot is chosen, and again after each day change.
     */
    override fun getSelection(): Int {
        return mCurrentChosenSelection
    }

    /**
     * Left empty, so this fragment shows nothing for this call.
     */
    override fun showPhoneBridge() {
    }
}
