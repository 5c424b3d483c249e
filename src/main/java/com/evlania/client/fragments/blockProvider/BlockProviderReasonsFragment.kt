/*
 * Loads the reasons a client can give for blocking a therapist, lists them, and forwards the
 * chosen one to the next screen. When the view is created, dependencies are injected, a progress
 * dialog is shown, a callback is set on the profile helper, the reasons are requested, and the
 * helper's LiveData is observed. The observer closes the dialog and then either fills the list or
 * shows an alert. Picking a reason goes through the adapter callback, and navigation happens by
 * posting back-stack events on the default EventBus.
 */
package com.evlania.client.fragments.blockProvider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.blockProviderAdapter.BlockingReasonsAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentBlockProDetailsBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStack
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.model.blockProvider.BlockingReason
import com.evlania.client.model.blockProvider.BlockingReasonsResponse
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.views.visible
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class BlockProviderReasonsFragment(therapistName: String? = null, therapistId: Int? = null) : BaseFragment() {

    init {
        // The therapist goes into the arguments, so a fragment the system recreates keeps it (the
        // saved arguments replace these).
        arguments = bundleOf("therapist_name" to therapistName, "therapist_id" to therapistId)
    }

    private val mTherapistName get() = arguments?.getString("therapist_name")
    /**
     * A null id is stored as null by bundleOf, so the cast yields null rather than failing.
     */
    private val mTherapistId get() = arguments?.get("therapist_id") as Int?

    @JvmField
    @Inject
    var mTherapistProfileHelper: TherapistProfileHelper? = null

    private lateinit var mBinding: FragmentBlockProDetailsBinding
    private lateinit var mBlockingReasonsList: ArrayList<BlockingReason>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_block_pro_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding = FragmentBlockProDetailsBinding.bind(view)

        // Injection happens before the helper is first used; if the helper stays null, every safe
        // call below does nothing.
        requireActivity().application.let {
            (it as SootheApplication).sootheComponent.inject(this)
        }

        showProgressDialog()

        // The callback is set before getBlockingReasons, so it is already in place when the
        // request on the next line starts.
        mTherapistProfileHelper?.setCallback(
            requireActivity(),
            mTherapistProfileHelper?.let { it.GenericTherapistProfileCallback(mTherapistProfileHelper?.mGetBlockingReasonsData) },
            false
        )
        mTherapistProfileHelper?.getBlockingReasons()
        // Observing with viewLifecycleOwner ties the observer to this view, so it stops when the
        // view is destroyed; LiveData also delivers any value it already holds once the observer
        // is active.
        mTherapistProfileHelper?.getBlockingReasonsResponse()?.observe(viewLifecycleOwner, mBlockingReasonsObs)
    }

    /**
     * The progress dialog is dismissed for every status, including statuses that neither branch
     * handles.
     */
    private val mBlockingReasonsObs = Observer<ServiceResponse> {
        dismissProgressDialog()

        when (it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                // The response must be a JsonObject; Gson maps it to BlockingReasonsResponse, and
                // its list becomes the adapter's data.
                val responseMapper = Gson().fromJson((it.response as JsonObject), BlockingReasonsResponse::class.java)
                mBlockingReasonsList = responseMapper.blockingReasonsList
                setupUI()
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                CustomAlertDialog(requireActivity(), null).displayAlert(
                    getString(R.string.title_sorry),
                    it.error?.errorMessage ?: getString(R.string.reschedule_failedtitle),
                    getString(R.string.button_ok)
                )
            }
            else -> { }
        }
    }

    /**
     * This is assigned only in setupUI, and reactToContentChange reads it through the callback
     * handed to that same adapter.
     */
    private lateinit var mBlockingReasonsAdapter: BlockingReasonsAdapter

    private fun setupUI() {
        mBinding.blockProDetailsTitle.visible()
        mBinding.blockProDetailsDesc.visible()
        mBinding.blockProDetailsReasons.visible()

        mBinding.blockProDetailsBackbtn.setOnClickListener {
            // Posting the pop event lets the host remove this screen from the back stack.
            EventBus.getDefault().post(Event_PopBackStack())
        }


        // The function reference is passed so the adapter can call back into this fragment with
        // its current selection.
        mBlockingReasonsAdapter = BlockingReasonsAdapter(mBlockingReasonsList, ::reactToContentChange)
        mBinding.blockProDetailsReasons.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mBlockingReasonsAdapter
        }
    }

    private fun reactToContentChange() {
        val selectedItem = mBlockingReasonsAdapter.getItemSelected()
        // An 'EMERGENCY' reason was selected, display additional alert
        if (selectedItem.routing == "emergency") {
            EventBus.getDefault().post(
                Event_AddToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    BlockProEmergencyWarningFragment { navigateToBlockProsMoreDetails(selectedItem) },
                    "block_provider_emergency_fragment",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
                )
            )
        } else { navigateToBlockProsMoreDetails(selectedItem) }
    }

    private fun navigateToBlockProsMoreDetails(reason: BlockingReason) {
        // The therapist name and id from the arguments are passed on here with the chosen
        // reason.
        EventBus.getDefault().post(
            Event_AddToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                BlockProviderMoreDetailsFragment(mTherapistName, mTherapistId, reason),
                "block_provider_moredetails_fragment",
                R.anim.enter_from_right,
                R.anim.exit_to_right
            )
        )
    }
}
