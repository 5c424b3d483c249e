/*
 * Walks a member through cancelling their SoothePass across three layout groups: Group1 lists
 * reasons loaded from the server, Group2 asks for confirmation and Group3 shows the closing
 * message. onViewCreated injects the two GeneralAPIHelper instances before setupVariables attaches
 * a callback to each. setupLogic wires the buttons and starts the reasons request. A choice
 * reported through sendPositionSelected is stored as selectedReasonId and enables Continue. The
 * cancel button sends that id through deleteWebAPI, and the success callback switches to Group3.
 */
package com.evlania.client.fragments.soothepass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.cancelandreschedule.CancellationReasonsAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSoothepassCancellationBinding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.SelectedReasonInterface
import com.evlania.client.model.sootheplus.ClientSubscriptionCancellationReasons
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.HttpClient
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import javax.inject.Inject
import okhttp3.RequestBody

class SoothePassCancellation : BaseFragment(), FragmentHelperInterface, SelectedReasonInterface {

    private var _binding: FragmentSoothepassCancellationBinding? = null
    private val binding get() = _binding!!

    /**
     * -1 means no reason chosen. sendPositionSelected sets it, and the cancel request sends it as
     * client_subscription_cancellation_reason_id.
     */
    private var selectedReasonId = -1
    private var cancellationReasonsAdapter: CancellationReasonsAdapter? = null
    private var clientCancellationReasons: ClientSubscriptionCancellationReasons? = null

    /**
     * Two separate helper instances, one per request, so each keeps its own callback set in
     * setupVariables.
     */
    @Inject lateinit var mGetSoothePassCancellationReasons: GeneralAPIHelper
    @Inject lateinit var mCancelSoothePass: GeneralAPIHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSoothepassCancellationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before setupVariables, which calls setCallback on these lateinit
        // helpers.
        val mAppComponent = (requireActivity().application as SootheApplication).sootheComponent
        mAppComponent.inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // _binding is cleared only here, so the network callbacks check it for null before
        // touching any view.
        _binding = null
    }

    override fun setupVariables(view: View){
        mGetSoothePassCancellationReasons.setCallback(mContext,
            SoothePassGetCancellationsCallback(), false)
        mCancelSoothePass.setCallback(mContext, SoothePassCancellationCallback(), false)
    }

    override fun setupLogic(view: View) {
        // Back returns from the confirmation step to the reasons list.
        binding.imageviewSoothepasscancellationBack.setOnClickListener{
            binding.constraintlayoutSoothepasscancellationGroup1.visibility = View.VISIBLE
            binding.constraintlayoutSoothepasscancellationGroup2.visibility = View.GONE
            binding.constraintlayoutSoothepasscancellationGroup3.visibility = View.GONE
        }

        binding.textviewSoothepasscancellationCancelsoothepass.setOnClickListener{
            val object1 = JsonObject()
            object1.addProperty("client_subscription_cancellation_reason_id", selectedReasonId)
            // For reason id 3 the body is {"client_subscription_cancellation_reason_id":3}.
            val params = RequestBody.create(HttpClient.JSON, object1.toString())
            showProgressDialog()
            // The path combines the current user's id with their pass's subscriptionTierID. For
            // example, user 12 with tier 4 gives api/clients/12/soothe_pass/4.
            mCancelSoothePass.deleteWebAPI(params, "api/clients/" + User.getCurrentUserId() + "/soothe_pass/" + User.getCurrentUser().soothePass.subscriptionTierID)
        }

        binding.textviewSoothepasscancellationKeepsoothepass.setOnClickListener {
            popBackStack()
        }

        binding.textviewSoothepasscancellationKeepsoothepass2.setOnClickListener {
            popBackStack()
        }


        binding.imageviewSoothepasscancellationClosebutton.setOnClickListener{
            popBackStack()
        }

        binding.textviewSoothepasscancellationDone.setOnClickListener{
            // destination is set on BaseFragment before the back press, the same value setupUI
            // already gave it.
            destination = "menu"
            requireActivity().onBackPressed()
        }

        // The progress dialog stays up until SoothePassGetCancellationsCallback dismisses it, on
        // success or on failure.
        showProgressDialog()
        mGetSoothePassCancellationReasons.getWebAPI("/api/soothe_pass_cancellation_reasons")
    }

    override fun setupUI(view: View) {
        destination = "menu"
    }

    /**
     * Handles the reasons request. On success it parses the JSON into
     * ClientSubscriptionCancellationReasons and shows them in a vertical list. The adapter
     * receives this fragment as its SelectedReasonInterface.
     */
    private inner class SoothePassGetCancellationsCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {

            // Dismissed before the _binding check, so the dialog closes even when the view is
            // already gone.
            dismissProgressDialog()
            // The screen was left while the reasons loaded: there is no list to fill.
            if (_binding == null) return

            // response.toString() on a null response yields "null", which Gson parses to null, so
            // the !! below would throw.
            clientCancellationReasons = Gson().fromJson(response.toString(), ClientSubscriptionCancellationReasons::class.java)
            cancellationReasonsAdapter = CancellationReasonsAdapter(clientCancellationReasons!!, this@SoothePassCancellation)
            binding.recyclerviewSoothepasscancellationReasons.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            binding.recyclerviewSoothepasscancellationReasons.adapter = cancellationReasonsAdapter
        }
    }

    /**
     * Handles the cancellation request. On success it records the cancellation in Tracking, then
     * shows the server's "message" text in Group3.
     */
    private inner class SoothePassCancellationCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            // Tracking runs before the _binding check, so the cancellation is recorded even if the
            // screen was left.
            Tracking.Membership.membershipCancelled("fragment_soothepass_cancellation",
                User.getCurrentUser().soothePass.subscriptionTierName,
                User.getCurrentUser().soothePass.subscriptionTierID)
            if (_binding == null) return
            // The response must carry a string "message" field; a null response throws at the !!.
            binding.textviewSoothepasscancellationClosuredescription.text = response!!.get("message").asString
            binding.constraintlayoutSoothepasscancellationGroup1.visibility = View.GONE
            binding.constraintlayoutSoothepasscancellationGroup2.visibility = View.GONE
            binding.constraintlayoutSoothepasscancellationGroup3.visibility = View.VISIBLE
        }
    }

    /**
     * Receives a selection through SelectedReasonInterface. The value is stored unchanged and
     * later sent as the reason id in the cancel request.
     */
    override fun sendPositionSelected(position: Int) {
        selectedReasonId = position
        // Deselecting the chosen reason (-1) leaves no reason to send, so Continue stops leading on.
        if (position == -1) {
            binding.textviewSoothepasscancellationContinue.setOnClickListener(null)
            // Refreshes every row so the list redraws to match the new selection state.
            cancellationReasonsAdapter!!.notifyDataSetChanged()
            return
        }

        //Continue Button
        binding.textviewSoothepasscancellationContinue.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
        // Continue moves from the reasons list (Group1) to the confirmation step (Group2).
        binding.textviewSoothepasscancellationContinue.setOnClickListener{
            binding.constraintlayoutSoothepasscancellationGroup1.visibility = View.GONE
            binding.constraintlayoutSoothepasscancellationGroup2.visibility = View.VISIBLE
            binding.constraintlayoutSoothepasscancellationGroup3.visibility = View.GONE
        }
        binding.textviewSoothepasscancellationContinue.setTextColor(Util.getColorByAttributeId(requireContext(), R.attr.sootheLightTextColor))
        cancellationReasonsAdapter!!.notifyDataSetChanged()
    }
}
