/*
 * Asks how many providers the booking should have, with two tappable options that send a count of
 * 1 or 2 to the booking-flow helper's updateNumOfTherapists. Each tap shows a progress dialog
 * until the helper's callback returns, and on success it replaces this popup with DynamicReview
 * through an EventBus back-stack event. setupUI and setupVariables are empty, so all of the
 * behaviour lives in setupLogic.
 */
package com.evlania.client.fragments.dynamicpopups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentDynamicpopupTherapistsOneormoreBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import org.greenrobot.eventbus.EventBus

class DynamicPopupTherapistsSelectionFragment : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentDynamicpopupTherapistsOneormoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is cleared.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentDynamicpopupTherapistsOneormoreBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupLogic(v: View) {
        // The Backtoback option sends a count of 1 therapist.
        binding.constraintlayoutDynamicnumofproviderspopupBacktoback.setOnClickListener {
            showProgressDialog()
            val mainActivity = activity as MainActivity
            // The helper is asserted non-null and is looked up at click time, not when the view is
            // created.
            val dynamicBookingFlowHelper = mainActivity.dynamicBookingFlowHelper!!
            dynamicBookingFlowHelper.updateNumOfTherapists(1, object: DynamicCallback {
                // The dialog is always dismissed. Only on success is the popup popped and
                // DynamicReview opened with an empty Bundle.
                override fun operationStatus(responseCode: Boolean) {
                    dismissProgressDialog()
                    if (!responseCode) return
                    popBackStack()
                    EventBus.getDefault().post(Event_AddToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        DynamicReview(),
                        "dynamicReview",
                        R.anim.enter_from_right, R.anim.exit_to_right,
                        Bundle()))
                }
            })
        }
        // The Twopros option follows the same flow with a count of 2; only the number differs.
        binding.constraintlayoutDynamicnumofproviderspopupTwopros.setOnClickListener {
            showProgressDialog()
            val mainActivity = activity as MainActivity
            val dynamicBookingFlowHelper = mainActivity.dynamicBookingFlowHelper!!
            dynamicBookingFlowHelper.updateNumOfTherapists(2, object: DynamicCallback {
                override fun operationStatus(responseCode: Boolean) {
                    dismissProgressDialog()
                    // On failure the popup stays open, so the user can pick an option again.
                    if (!responseCode) return
                    popBackStack()
                    EventBus.getDefault().post(Event_AddToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        DynamicReview(),
                        "dynamicReview",
                        R.anim.enter_from_right, R.anim.exit_to_right,
                        Bundle()))
                }
            })
        }
    }

    /**
     * Left empty because the layout needs no runtime values.
     */
    override fun setupUI(v: View) {
    }

    override fun setupVariables(v: View) {
    }
}
