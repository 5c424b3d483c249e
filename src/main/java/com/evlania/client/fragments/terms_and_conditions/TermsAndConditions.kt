/*
 * Shows the current user's first pending terms record and makes them accept it before leaving.
 * Back navigation is locked while the screen is up. A checkbox arms the accept button, which posts
 * the terms id to the server. AcceptTermsAndConditionsCallback handles the reply: when it carries
 * a client object, it replaces the stored user, unlocks back navigation and pops this fragment.
 */
package com.evlania.client.fragments.terms_and_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.termsandconditions.TermsBulletPointAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentTermsandconditionsBinding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.usermodels.TermsConditions
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import javax.inject.Inject

class TermsAndConditions : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentTermsandconditionsBinding? = null
    /**
     * Throws once _binding is null, so it is only usable after onCreateView and before onDestroy
     * clears it.
     */
    private val binding get() = _binding!!
    /**
     * Holds the checkbox state; the accept listener does nothing while it is false.
     */
    private var isChecked: Boolean = false
    @Inject
    lateinit var mAuthProcessor: GeneralAPIHelper
    /**
     * Stays null when the user has no pending terms, which onViewCreated uses to skip the UI
     * setup.
     */
    private var termsConditions: TermsConditions? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTermsandconditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Track the event when the controller has been loaded.
         */
        Tracking.TermsAndConditions.viewedTermsModal(
            "fragment_termsandconditions",
            User.getCurrentUser().soothePass.subscriptionTierName,
            User.getCurrentUser().soothePass.subscriptionTierID
        )
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // Injection on the line above must run first, because setupVariables registers the
        // callback on mAuthProcessor.
        this.setupVariables(view)
        // With no terms, setupVariables has already popped the back stack, and setupUI and
        // setupLogic would fail on termsConditions!!.
        if (termsConditions == null) return
        this.setupUI(view)
        this.setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {

        // An empty list means nothing to accept, so the fragment leaves at once and
        // termsConditions stays null.
        if (User.getCurrentUser().termsConditions.isEmpty()) {
            popBackStack()
            return
        }

        // Only index 0 is shown and accepted; with two pending records, the second is not handled
        // by this pass.
        termsConditions = User.getCurrentUser().termsConditions.get(0)
        // Routes the result of the later postWebAPI call to AcceptTermsAndConditionsCallback.
        mAuthProcessor.setCallback(context, AcceptTermsAndConditionsCallback(), false)
    }

    override fun setupUI(view: View) {
        binding.textviewTermsandconditionsTitle.text = termsConditions!!.title
        binding.textviewTermsandconditionsSubtitle.text = termsConditions!!.subTitle
        binding.textviewTermsandconditionsViewfullterms.text = termsConditions!!.fullDescriptionTitle
        // The top and bottom full-terms labels share the same title and the same toggle behaviour.
        binding.textviewTermsandconditionsViewfulltermsbottom.text = termsConditions!!.fullDescriptionTitle
        binding.textviewTermsandconditionsTermsdetails.text = termsConditions!!.fullDescription

        //This is the recycler view that holds the bullet points for the terms and conditions.
        binding.recyclerviewTermsandconditionsKeychangeslist.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Each entry of shortDescriptionList becomes one bullet row.
        binding.recyclerviewTermsandconditionsKeychangeslist.adapter = TermsBulletPointAdapter(
            requireActivity(), termsConditions!!.shortDescriptionList
        )
    }

    /**
     * The back lock set here is released only in the success path that receives a client object.
     */
    override fun setupLogic(view: View) {

        (activity as MainActivity).setBackLockStatus(true)
        // Sixteen units converted for the current display and reapplied after each background
        // swap, so both button states keep the same vertical padding.
        val marginToBottomCheckboxButton = Util.convertToDp(requireActivity(), 16)

        binding.imageviewTermsandconditionsCheckboxbutton.setOnClickListener {
            // Reads the state before the flip at the end of the listener, so an unchecked box
            // switches to the enabled look and then becomes true.
            if (isChecked) {
                binding.imageviewTermsandconditionsCheckboxbutton.setImageResource(R.drawable.checkbox_off)
                binding.textviewTermsandconditionsAcceptbutton.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)
                binding.textviewTermsandconditionsAcceptbutton.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_400))
                binding.textviewTermsandconditionsAcceptbutton.
                    setPadding(0, marginToBottomCheckboxButton, 0, marginToBottomCheckboxButton
                )
            } else {
                binding.imageviewTermsandconditionsCheckboxbutton.setImageResource(R.drawable.checkbox_on)
                binding.textviewTermsandconditionsAcceptbutton.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
                binding.textviewTermsandconditionsAcceptbutton.setTextColor(Util.getColorByAttributeId(requireContext(), R.attr.sootheLightTextColor))
                binding.textviewTermsandconditionsAcceptbutton.
                        setPadding(0, marginToBottomCheckboxButton, 0, marginToBottomCheckboxButton
                )
            }

            isChecked = !isChecked
        }

        binding.textviewTermsandconditionsAcceptbutton.setOnClickListener {
            // For a terms id of 7, the body is {"terms_condition_id":7}, posted to
            // api/clients/<current user id>/accept_terms_conditions.
            if (isChecked) {
                this@TermsAndConditions.showProgressDialog()

                val jsonObject = JsonObject()
                jsonObject.addProperty("terms_condition_id", termsConditions!!.id)

                mAuthProcessor.postWebAPI(
                    jsonObject.toString(),
                    "api/clients/" + User.getCurrentUserId() + "/accept_terms_conditions"
                )
            }
        }

        // Toggling both containers swaps the summary area for the full terms text and back.
        binding.textviewTermsandconditionsViewfullterms.setOnClickListener {
            binding.expandablelayoutTermsandconditionTermscontainer.toggle()
            binding.expandablelayoutTermsandconditionTopcontainer.toggle()
        }

        binding.textviewTermsandconditionsViewfulltermsbottom.setOnClickListener {
            binding.expandablelayoutTermsandconditionTermscontainer.toggle()
            binding.expandablelayoutTermsandconditionTopcontainer.toggle()
        }
    }

    inner class AcceptTermsAndConditionsCallback : CallbackInterface<JsonObject> {
        /**
         * On failure, the back lock stays on, so the user remains here and can retry.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            this@TermsAndConditions.dismissProgressDialog()
            this@TermsAndConditions.createErrorDialog(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            this@TermsAndConditions.dismissProgressDialog()

            try {
                // A null response throws here and is caught below; acceptance counts only when the
                // key "result" is present.
                if (response!!.has("result")) {

                    /**
                     * Track the event when the terms have been accepted.
                     */
                    Tracking.TermsAndConditions.termsAccepted(
                        "fragment_termsandconditions",
                        User.getCurrentUser().soothePass.subscriptionTierName,
                        User.getCurrentUser().soothePass.subscriptionTierID
                    )
                    // With "result" but no "client", the acceptance is tracked, but the user is
                    // not replaced, the lock stays on and the screen remains.
                    if (response.has("client")) {
                        (activity as MainActivity).setBackLockStatus(false)
                        val gson = Gson()
                        val type = object : TypeToken<User>() {}.type
                        // Parses the returned client JSON into a User, which then becomes the
                        // current user before this fragment leaves.
                        val currentUser = gson.fromJson<Any>(response.get("client"), type)
                        User.setCurrentUser(currentUser as User)

                        this@TermsAndConditions.popBackStack()
                    }
                }
            } catch (e: Exception) {
                // Parse or cast errors are reported to Crashlytics and leave the screen in place
                // with the progress dialog already dismissed.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }

        }
    }
}
