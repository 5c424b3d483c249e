/*
 * Shows the signed-in user's restricted providers in a two-column grid and lets the user unblock
 * them. On view creation the fragment registers a callback on the injected helper and requests the
 * list. It then observes a LiveData whose success payload is parsed with Gson and shown either in
 * the adapter or as an empty-state message. Unblocking goes through unblockProviderLogic,
 * optionally behind a confirmation bottom sheet, then through triggerUnblockPro, which sends a
 * JSON body. A second observer removes the row and notifies the home page. The name and id from
 * the secondary constructor make a "provider blocked" sheet with an undo action appear once the
 * list loads.
 */
package com.evlania.client.fragments.blockProvider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.blockProviderAdapter.RestrictedProsAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentRestrictedProvidersBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.model.blockProvider.BlockedProvider
import com.evlania.client.model.blockProvider.RestrictedProsResponse
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.SimpleBottomSheetDialog
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class RestrictedProvidersFragment() : BaseFragment() {

    /**
     * Stays null until the component injects it in onViewCreated; every use goes through ?., so
     * calls made before injection are silently skipped.
     */
    @JvmField
    @Inject
    var mTherapistProfileHelper: TherapistProfileHelper? = null
    private lateinit var mBinding: FragmentRestrictedProvidersBinding
    /**
     * Assigned only in setupUI when the fetched list is non-empty; the unblock observer reads it
     * to remove rows and recount.
     */
    private lateinit var mRestrictedProvidersAdapter: RestrictedProsAdapter

    // Name and id of the therapist that was just blocked, or of the pro being unblocked
    private var mTherapistName: String? = null
    /**
     * Besides the constructor value, triggerUnblockPro overwrites this with the id being unblocked
     * so mUpdateUnblockProObs knows which row to remove.
     */
    private var mTherapistId: Int? = null

    /**
     * With the no-arg constructor both fields stay null and setupUI shows no blocked-confirmation
     * sheet.
     */
    constructor(therapistName: String?, therapistId: Int?) : this() {
        mTherapistName = therapistName
        mTherapistId = therapistId
    }

    /*
     * Inflates the layout of the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_restricted_providers, container, false)
    }

    /*
     * Needs to initialize all the necessary views to display the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is bound to the already inflated view rather than inflating its own layout.
        mBinding = FragmentRestrictedProvidersBinding.bind(view)

        // Finally inject all the dependencies injected by DI.
        (requireActivity().application as SootheApplication).getSootheComponent().inject(this)
        fetchBlockedProsAndUpdate()
    }

    // API call to fetch restricted pros.
    // The observer updates the list in UI with the fetched restricted pros data.
    private fun fetchBlockedProsAndUpdate() {
        // The callback is registered on the helper before the request is fired, so the fetch
        // result is routed to mFetchRestrictedProsData.
        mTherapistProfileHelper?.GenericTherapistProfileCallback(mTherapistProfileHelper?.mFetchRestrictedProsData)?.let {
            mTherapistProfileHelper?.setCallback(
                requireActivity(),
                it,
                false
            )
        }
        showProgressDialog()
        mTherapistProfileHelper?.fetchRestrictedPros(User.getCurrentUserId())
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops receiving
        // results once the view is destroyed.
        mTherapistProfileHelper?.getListOfRestrictedProsResponse()?.observe(
            viewLifecycleOwner,
            mFetchRestrictedProsListObs
        )
    }

    /*
     * Observe and update the list of restricted pros in UI.
     */
    private val mFetchRestrictedProsListObs = Observer<ServiceResponse> {
        // The progress dialog opened in fetchBlockedProsAndUpdate is closed for every status,
        // including ones that fall into the empty else branch.
        dismissProgressDialog()
        when (it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                // The raw JsonObject is mapped onto RestrictedProsResponse, and its blocked list
                // drives the grid.
                val response =
                    Gson().fromJson(it.response as JsonObject, RestrictedProsResponse::class.java)
                setupUI(response.blocked)
                // Reports the number of restricted pros, or 0 when the list is null.
                Tracking.BlockProvider.viewRestrictedPros(
                    TAG,
                    response?.blocked?.size ?: 0
                )
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                // Uses the server's error message when present, otherwise the generic failure
                // title string.
                CustomAlertDialog(requireActivity(), null).displayAlert(
                    getString(R.string_2.title_sorry),
                    it?.error?.errorMessage ?: getString(R.string_2.reschedule_failedtitle),
                    getString(R.string_2.button_ok)
                )
            }
            else -> {
            }
        }
    }

    /*
     * Helper to setup the UI of the current fragment.
     * Shows the list of restricted pros, or the no-pros message if the list is empty.
     * If a therapist was just blocked, displays a bottom sheet confirming it with an undo action.
     */
    private fun setupUI(restrictedPros: ArrayList<BlockedProvider>?) {
        mBinding?.restrictedProsBackbtn?.setOnClickListener {
            EventBus.getDefault().post(Event_PopBackStack())
        }
        // Both null and an empty list show the no-pros message instead of the grid.
        if (restrictedPros.isNullOrEmpty()) {
            mBinding.restrictedProvidersList.gone()
            mBinding.restrictedProvidersNopros.visible()
        } else {
            mRestrictedProvidersAdapter = RestrictedProsAdapter(
                restrictedPros, this::unblockProviderLogic
            )
            // Two columns, so for example five blocked pros fill three rows, the last with one
            // cell.
            mBinding.restrictedProvidersList.layoutManager = GridLayoutManager(mContext, 2)
            mBinding.restrictedProvidersList.adapter = mRestrictedProvidersAdapter
            mBinding.restrictedProvidersList.visible()
            mBinding.restrictedProvidersNopros.gone()
        }

        // Shown only when both values were passed in. Done just dismisses the sheet. Undo calls
        // unblockProviderLogic with false, so the unblock request goes out without a second
        // confirmation.
        if (mTherapistName != null && mTherapistId != null) {
            val simpleBottomSheetDialog = SimpleBottomSheetDialog(requireActivity())
            simpleBottomSheetDialog.setupUIAndDisplay(
                getString(R.string_2.provider_blocked_title, mTherapistName),
                getString(R.string_2.provider_blocked_desc),
                getString(R.string_2.button_done),
                getString(R.string_2.button_undo),
                { simpleBottomSheetDialog.dialog.dismiss() },
                {
                    unblockProviderLogic(
                        mTherapistName,
                        mTherapistId,
                        false
                    )
                }
            )
            // Looks up the view with this id in the dialog after it is set up and hides it when
            // found.
            simpleBottomSheetDialog.dialog.findViewById<TextView>(R.id.simple_bottomsheet_negativebtn)
                ?.gone()
        }
    }

    /*
    * Helper to initiate unblockPro action.
    * If displayConfirmationModal == true, then display modal dialog to reconfirm unblock pro action.
    * If displayConfirmationModal == false, then trigger API call right away to unblockPro directly.
    */
    fun unblockProviderLogic(
        therapistName: String?,
        therapistId: Int?,
        displayConfirmationModal: Boolean
    ) {
        // The adapter rows call this as the method reference passed in setupUI, while the undo
        // action calls it directly with false.
        if (displayConfirmationModal) {
            val simpleBottomSheetDialog = SimpleBottomSheetDialog(requireActivity())
            simpleBottomSheetDialog.setupUIAndDisplay(
                getString(R.string_2.unblock_pro_confirmation_title, therapistName),
                getString(R.string_2.unblock_pro_confirmation_desc),
                getString(R.string_2.unblock_pro_confirmation_positivebtn),
                getString(R.string_2.unblock_pro_confirmation_negativebtn),
                {
                    // The sheet is dismissed first, then the request is sent, and only then is the
                    // unblock tracked.
                    simpleBottomSheetDialog.dialog.dismiss()
                    triggerUnblockPro(therapistId)
                    Tracking.BlockProvider.unblockProComplete(TAG)
                },
                { simpleBottomSheetDialog.dialog.dismiss() }
            )
        } else {
            triggerUnblockPro(therapistId)
        }
    }

    // API call to unblockPro and refresh the list and update UI accordingly
    fun triggerUnblockPro(therapistId: Int?) {
        // Registers the unblock callback on the helper so the response is delivered to
        // mUnblockProData before unblockPro is called.
        mTherapistProfileHelper?.GenericTherapistProfileCallback(mTherapistProfileHelper?.mUnblockProData)?.let {
            mTherapistProfileHelper?.setCallback(
                requireActivity(),
                it,
                false
            )
        }
        showProgressDialog()
        // Builds a body such as {"blockings":{"therapist_id":42}} for therapistId 42.
        val unblockPro = JsonObject()
        val blockingsObject = JsonObject()
        blockingsObject.addProperty("therapist_id", therapistId)
        unblockPro.add("blockings", blockingsObject)
        // Stored before the request so the observer can remove the same id when the response
        // arrives.
        mTherapistId = therapistId
        mTherapistProfileHelper?.unblockPro(User.getCurrentUserId(), unblockPro.toString())
        // Repeated unblocks observe again with the same observer and owner, which LiveData accepts
        // without adding a second registration.
        mTherapistProfileHelper?.getUnblockProResponse()?.observe(
            viewLifecycleOwner,
            mUpdateUnblockProObs
        )
    }

    // Removes the unblocked pro from the list and shows the no-pros message when the list becomes empty.
    private val mUpdateUnblockProObs = Observer<ServiceResponse> {
        dismissProgressDialog()
        when (it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                // Tells other screens, such as the home page, that the blocked list changed before
                // the local list is updated.
                EventBus.getDefault().post(
                    Eventbus_Actions(
                        Actions.EVENT_UPDATE_BLOCKEDPROS_IN_HOMEPAGE
                    )
                )
                mRestrictedProvidersAdapter.updateRemovedPro(mTherapistId)
                // Recomputed after removal, so unblocking the last remaining pro switches the
                // screen to the no-pros message.
                if (mRestrictedProvidersAdapter.itemCount == 0) {
                    mBinding.restrictedProvidersList.gone()
                    mBinding.restrictedProvidersNopros.visible()
                } else {
                    mBinding.restrictedProvidersList.visible()
                    mBinding.restrictedProvidersNopros.gone()
                }
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                // Same fallback message as the fetch failure; the list is left unchanged.
                CustomAlertDialog(requireActivity(), null).displayAlert(
                    getString(R.string_2.title_sorry),
                    it?.error?.errorMessage ?: getString(R.string_2.reschedule_failedtitle),
                    getString(R.string_2.button_ok)
                )
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Passed as the screen identifier in both tracking calls.
         */
        private const val TAG = "R.layout.fragment_restricted_providers"
    }
}
