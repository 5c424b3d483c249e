/*
 * Shows the providers who can take a cart as an instant-confirm booking and lets the user open a
 * provider's availability times or profile. On view creation it reads the cart and an optional
 * therapist list from the arguments. A non-empty list goes straight to setupUI. Otherwise it shows
 * a progress dialog, starts an availability request through InstantConfirmHelper and observes the
 * LiveData result, which either builds the list or pushes an empty-state screen. All navigation is
 * posted as EventBus events aimed at the main activity container.
 */
package com.evlania.client.fragments.selfserve.ICSelfServe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.selfserve.icSelfServe.SwitchToICProvidersAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentSwitchToInstantBookBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_ClearBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.fragmenthelpers.SuccessOperationFragment
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.instantConfirm.ICAvailabilityResponse
import com.evlania.client.model.instantConfirm.ICAvailableTherapist
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SwitchToICSelfServeFragment:BaseFragment{

    private lateinit var mBinding:FragmentSwitchToInstantBookBinding
    private var mNewCart:NewCart? = null
    private var mICAvailabilityResponse:ICAvailabilityResponse? = null
    private var mICAvailableTherapistList:ArrayList<ICAvailableTherapist>? = null
    private var mAvailableTherapistsAdapter:SwitchToICProvidersAdapter? = null
    /**
     * Filled by the component injection in onViewCreated and null before that; every use goes
     * through safe calls, so nothing runs on a null helper.
     */
    @Inject @JvmField var mICHelper: InstantConfirmHelper? = null
    constructor():super()

    /**
     * The list passed here skips the availability request. The cart and list are kept in the
     * arguments, which onViewCreated reads back when the system recreates the fragment through the
     * no-arg constructor.
     */
    constructor(newCart:NewCart?, icAvailableTherapistList:ArrayList<ICAvailableTherapist>?):this(){
        arguments = Bundle().apply {
            putParcelable("newCart", newCart)
            putParcelableArrayList("icAvailableTherapistList", icAvailableTherapistList)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_switch_to_instant_book, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding = FragmentSwitchToInstantBookBinding.bind(view)
        // Without arguments both fields stay null, and the availability request then runs with
        // null ids.
        arguments?.let {
            mNewCart = it.getParcelable("newCart")
            mICAvailableTherapistList = it.getParcelableArrayList("icAvailableTherapistList")
        }
        (requireActivity().application as SootheApplication)
            .getSootheComponent().inject(this)

        // If we have a list of therapists already then we show those straight up
        if (mICAvailableTherapistList?.isNotEmpty() == true){
            setupUI()
        }else{
            // The helper's availability callback is registered on the activity before the request
            // starts.
            showProgressDialog()
            mICHelper?.setCallback(requireActivity(),
                mICHelper?.GetICAvailabilityCallback(),
                false)

            // Sends the cart id and the id of the first cart product. A null anywhere in the chain
            // passes null, but get(0) on an empty product list throws.
            mICHelper?.getICAvailability(
                mNewCart?.id,
                mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id)

            // Binding to viewLifecycleOwner detaches the observer when the view is destroyed.
            // LiveData hands its latest value to a newly active observer, so a response posted
            // before this line is still delivered.
            mICHelper?.getICAvailabilityResponse()?.observe(viewLifecycleOwner, mICAvailabilityObserver)
        }
    }

    private fun setupUI(){
        mBinding.switchToIcProsList.layoutManager = LinearLayoutManager(requireActivity())
        // A null list becomes an empty adapter. The cart, however, must be non-null here because
        // of the !! below; the observer path checks this before calling.
        val therapistList = mICAvailableTherapistList?: ArrayList()
        mAvailableTherapistsAdapter = SwitchToICProvidersAdapter(therapistList,
            mNewCart!!, this::viewAvailability, this::viewTherapistProfile)
        mBinding.switchToIcProsList.adapter = mAvailableTherapistsAdapter

        // Tracking falls back to "N/A" for the market and to 0 for the pro count and lead time
        // whenever any link in the chain is null. The two flags count as true only when they are
        // explicitly true.
        val marketName = mNewCart?.displayHelpers?.v0?.address?.market ?: "N/A"
        Tracking.SwitchToIC.switchToICFlowStart("R.layout.fragment_switch_to_instant_book", marketName,
            mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.numberOfRequestedPros ?: 0,
            mNewCart?.displayHelpers?.v0?.time?.isTimeSelectedToday() == true,
            mNewCart?.displayHelpers?.v0?.time?.leadTimeInHours()?.toInt() ?: 0,
            mNewCart?.displayHelpers?.v0?.blindAuctionSwitch == true)
    }

    /**
     * Set up an observer for the ICAvailability response
     */
    private val mICAvailabilityObserver = Observer<ServiceResponse>{
        // Runs for every status, including those that end in the empty else branch, so the dialog
        // never outlives the response.
        dismissProgressDialog()

        when(it.status){
            GlobalConstants.LiveDataMapperStatus.SUCCESS ->{

                // The response must be a JsonObject; any other type makes the cast throw.
                val icAvailabilityResponse = Gson()
                    .fromJson(it.response as JsonObject, ICAvailabilityResponse::class.java)

                mICAvailabilityResponse = icAvailabilityResponse
                // The list is stored even when it is empty or null, so a later setupUI would build
                // an empty adapter.
                mICAvailableTherapistList = mICAvailabilityResponse?.therapists

                // A null or empty therapist list, or a missing cart, leads to the empty state.
                if (mICAvailabilityResponse?.therapists?.isNotEmpty() == true && mNewCart != null){
                    setupUI()
                }else{
                    setupEmptyState()
                }
            }
            // On failure, only an alert with the server's title and message is shown. The list and
            // the empty state are left untouched.
            GlobalConstants.LiveDataMapperStatus.FAILURE ->{
                CustomAlertDialog(requireActivity(), null).displayAlert(
                    it.error?.errorTitle, it.error?.errorMessage,
                    getString(R.string.button_ok))
            }
            else -> {}
        }
    }

    /**
     * Shows the availability times of the selected therapist
     */
    private fun viewAvailability(therapists:ICAvailableTherapist, position:Int){
        // The position is the one the adapter passes back through the method reference given to it
        // in setupUI.
        Tracking.SwitchToIC.switchToICProSelected("R.layout.fragment_switch_to_instant_book",
            mNewCart?.displayHelpers?.v0?.address?.market ?: "N/A", position)

        // The availability screen gets both the chosen therapist and the same cart, and opens on
        // top of this one.
        EventBus.getDefault().post(Event_PushToBackStack(
            R.id.framelayout_mainactivity_maincontainer,
            SwitchToICAvailabilityTimesFragment(therapists, mNewCart),
            "switchToICAvailabilityTimes",
            R.anim.enter_from_right,
            R.anim.exit_to_right))
    }

    /**
     * Callback to view the profile; just plain bundle 'n' push that profile
     */
    private fun viewTherapistProfile(therapistID:Int?, therapistAvatar:String){
        val profileBundle = Bundle()
        // A null therapist id is stored as -1. The view_only flag and default avatar go along for
        // the profile screen to read.
        profileBundle.putInt("therapistID", therapistID ?: -1)
        profileBundle.putBoolean("view_only", true)
        profileBundle.putString("default_avatar", therapistAvatar)
        EventBus.getDefault().post(Event_PushToBackStackBundle(
            R.id.framelayout_mainactivity_maincontainer,
            TherapistProfileV2(),
            "therapistProfile",
            R.anim.enter_from_bottom,
            R.anim.exit_to_bottom,
            profileBundle
        ))
    }

    /**
     * Update the UI so that the empty state appears
     */
    private fun setupEmptyState(){
        // The empty state is a separate screen pushed onto the back stack, not a change to this
        // layout.
        EventBus.getDefault().post(Event_PushToBackStack(
            R.id.framelayout_mainactivity_maincontainer,
            SuccessOperationFragment(
                GlobalConstants.OperationScreenState.CALENDAR_FAILURE,
                getString(R.string.switch_to_ic_empty_error_state_title),
                getString(R.string.switch_to_ic_empty_error_state_desc),
                getString(R.string.button_tryanotheroption)){
                // The button first clears the back stack, then posts the self-serve refresh action
                // with the cart id, or -1 when the cart or its id is null.
                EventBus.getDefault().post(Event_ClearBackStack())
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_RESCHEDULE_SELF_SERVE, mNewCart?.id?: -1))
            },
            "successOperationFragment",
            R.anim.enter_from_right,
            R.anim.exit_to_right))
    }
}
