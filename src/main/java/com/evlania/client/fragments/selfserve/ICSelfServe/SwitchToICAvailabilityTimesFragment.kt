/*
 * Shows an instant-confirm therapist's availability slots as a list and turns a picked time into a
 * push of the confirm-changes screen. onViewCreated reads the therapist and cart from the
 * arguments and injects dependencies. After a one-second delay it builds the adapter, passing this
 * fragment as its ICTimeChooserInterface. The adapter reports picks through setGroupAndSelection,
 * which stores the day and slot indices, reveals the bottom bar and wires the continue button to
 * the chosen slot.
 */
package com.evlania.client.fragments.selfserve.ICSelfServe

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.selfserve.icSelfServe.SwitchToICProAvailabilityAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSwitchIcProAvailabilityBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.interfaces.instantconfirm.ICTimeChooserInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.instantConfirm.ICAvailableTherapist
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.visible
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.format.DateTimeFormat

class SwitchToICAvailabilityTimesFragment: BaseFragment, ICTimeChooserInterface {
    private lateinit var mBinding: FragmentSwitchIcProAvailabilityBinding
    /**
     * Created in the delayed block of onViewCreated; it stays null until then, or for good if the
     * cart argument is missing.
     */
    private var mAvailabilityTimesAdapter: SwitchToICProAvailabilityAdapter? = null
    private var mICAvailableTherapist: ICAvailableTherapist? = null
    /**
     * Index of the chosen day in the date-sorted slot list; starts at 0.
     */
    private var mCurrentChosenDate: Int = 0
    /**
     * Index of the chosen time within that day; -1 means nothing has been chosen yet.
     */
    private var mCurrentChosenSelection: Int = -1
    /**
     * Filled by the sootheComponent injection in onViewCreated, so it is null before that call.
     */
    @Inject
    @JvmField
    var mInstantConfirmHelper : InstantConfirmHelper? = null
    private var mNewCart: NewCart? = null

    /**
     * The therapist and cart are kept in the arguments, which onViewCreated reads back when the
     * system recreates the fragment through the no-argument constructor. If mNewCart is still null
     * when the delayed block in onViewCreated runs, that block only dismisses the progress dialog.
     */
    constructor(icTherapist: ICAvailableTherapist?, newCart: NewCart?) : super() {
        arguments = Bundle().apply {
            putParcelable("icTherapist", icTherapist)
            putParcelable("newCart", newCart)
        }
    }

    constructor() : super()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_switch_ic_pro_availability,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = FragmentSwitchIcProAvailabilityBinding.bind(view)
        // Read on every view creation, so a recreated fragment gets the same therapist and cart as
        // the first one.
        arguments?.let {
            mICAvailableTherapist = it.getParcelable("icTherapist")
            mNewCart = it.getParcelable("newCart")
        }

        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Set Values
        showProgressDialog()
        // The list is built one second after the progress dialog appears, and the dialog is
        // dismissed one second after that, so the spinner shows for about two seconds in all.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Sorting descending and then reversing gives slots in ascending date order;
                // setGroupAndSelection repeats the same sort so its indices match the adapter's
                // rows.
                val sortedAvailibiltyTimes = mICAvailableTherapist?.icAvailabilitySlots?.sortedByDescending {
                    it.date
                }?.reversed()
                val newCart = mNewCart ?: run {
                    dismissProgressDialog()
                    return@postDelayed
                }
                mAvailabilityTimesAdapter = SwitchToICProAvailabilityAdapter(
                    requireActivity() as MainActivity,
                    newCart,
                    sortedAvailibiltyTimes,
                    this
                )
                mBinding.switchToIcProAvailabilityProsList.run {
                    layoutManager =
                        LinearLayoutManager(this@SwitchToICAvailabilityTimesFragment.context)
                    setHasFixedSize(true)
                    adapter = mAvailabilityTimesAdapter
                }
                // Falls back to an empty name when the therapist or its first name is null.
                mBinding.switchToIcProAvailabilityTitle.text =
                    getString(R.string.switch_to_ic_pro_availability, mICAvailableTherapist?.firstName ?: "")

                Handler(Looper.getMainLooper()).postDelayed({
                    dismissProgressDialog()
                }, 1000)
            },
            1000
        )

    }

    override fun setGroupAndSelection(group: Int, selection: Int) {
        mCurrentChosenDate = group
        mCurrentChosenSelection = selection
        // Redraws all rows after the stored indices change.
        mBinding.switchToIcProAvailabilityProsList.adapter?.notifyDataSetChanged()

        // Group and selection index icAvailabilitySlots, in the adapter's sorted order, and its time
        // slots. Both must be in range, including selection not being -1, or get throws.
        val availibilityDaySlot =
            mICAvailableTherapist?.icAvailabilitySlots?.sortedByDescending {
                it.date
            }?.reversed()?.get(mCurrentChosenDate)
        val availibilityDaySlotDateString = availibilityDaySlot?.date
        val chosenTimeSlot = availibilityDaySlot?.icAvailableTimeSlots?.get(mCurrentChosenSelection)
        // Combines the day slot's date with the chosen slot's time through getBlockDateTime; this
        // one value drives both formatted strings and the next screen.
        val isoChosenTime =
            availibilityDaySlot?.getBlockDateTime(
                chosenTimeSlot?.time
            )

        // HH is the 24-hour field, so a 2:30 PM slot prints as 14:30; here both strings are only
        // logged.
        val mDateSubmissionFormatter =
            DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.US)
        val sessionDate = mDateSubmissionFormatter.print(isoChosenTime)
        val mTimeSubmissionFormatter =
            DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US)
        val sessionTime = mTimeSubmissionFormatter.print(isoChosenTime)
        CLog.out.println(
        "Date " +  availibilityDaySlotDateString  + ", Chosen Time " +  isoChosenTime + ", SessionDate " + sessionDate + ", SessionTime " + sessionTime)


        // The bottom bar with the continue button appears only after the first pick.
        mBinding.switchToIcProAvailabilityBottomcontent.visible()
        with(mBinding) {
            // Each pick sets a new listener that replaces the old one, so the button always acts
            // on the latest chosen time and slot.
            switchToIcProAvailabilityContinuebtn.setOnClickListener {
                // Track Time Selected
                val isSameSelectionDateString  = mInstantConfirmHelper?.getDateComparisonWithNewSubmission(isoChosenTime, mNewCart?.displayHelpers?.v0?.time?.getDateTime())
                val trackMarket = mNewCart?.displayHelpers?.v0?.address?.market ?: "N/A"
                // differentDate comes from the helper comparing the chosen time with the cart's
                // current time, and becomes an empty string when the helper is null; the market
                // falls back to N/A.
                Tracking.SwitchToIC.switchToICTimeSelected(originVCName =  "R.layout.fragment_switch_ic_pro_availability", market = trackMarket,differentDate = isSameSelectionDateString ?: "")

                // Pushes the confirm-changes fragment onto the main container; a missing slot or
                // fee sends 0.00 as the fee.
                EventBus.getDefault()
                    .post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            SwitchToICConfirmChanges(
                                isoChosenTime,
                                chosenTimeSlot?.fee ?: 0.00,
                                mNewCart,
                                mICAvailableTherapist
                            ),
                            "switchToICConfirmChangesFragment",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right
                        )
                    )
            }
        }
    }

    override fun setGroupAndSelectionWithHighDemandFee(group: Int, selection: Int, fee: Float) {
        // Not used here
    }

    /**
     * Returns the stored day index, which is 0 until the first pick.
     */
    override fun getGroup(): Int {
        return mCurrentChosenDate
    }

    /**
     * Returns the stored time index, which is -1 until the first pick.
     */
    override fun getSelection(): Int {
        return mCurrentChosenSelection
    }

    override fun showPhoneBridge() {
        // Not used here
    }
}
