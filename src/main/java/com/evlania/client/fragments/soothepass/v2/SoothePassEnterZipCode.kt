/*
 * Collects a zip code, fetches the membership tiers offered there and opens the plan chooser with
 * them. setupLogic wires a text watcher that shows the enter arrow only when the field has text,
 * plus the arrow tap and the Enter key, both leading to sendZipCode. sendZipCode shows a progress
 * dialog and requests "subscription_tiers" with the typed zip code through the injected helper.
 * The RetrieveSubscriptionTiers callback dismisses the dialog, then either parses the tiers and
 * pushes SoothePassChooseYourPlan, or shows the failure message and marks the field.
 */
package com.evlania.client.fragments.soothepass.v2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSoothepassSubscriptionflowZipcodeBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.SoothePassSubscriptionTier
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SoothePassEnterZipCode : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentSoothepassSubscriptionflowZipcodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the failure callback reads _binding
     * directly because a response can arrive after the view is gone.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var retrieveSubscriptionsAPIHelper: GeneralAPIHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSoothepassSubscriptionflowZipcodeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun setupVariables(view: View) {

    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {

        binding.edittextSubscriptionflowzipcodeZipcodeentry.addTextChangedListener(object :
            TextWatcher {

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Clearing the field hides the arrow and restores the normal text color and background
            // that a failed lookup replaced; any text shows the arrow again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    binding.imageviewSubscriptionflowzipcodeEdittextenter.visibility = View.GONE
                    binding.edittextSubscriptionflowzipcodeZipcodeentry.setTextColor(sootheTextColor)
                    binding.edittextSubscriptionflowzipcodeZipcodeentry.setBackgroundResource(
                        editTextBackground
                    )
                } else {
                    binding.imageviewSubscriptionflowzipcodeEdittextenter.visibility = View.VISIBLE
                }
            }
        })

        binding.imageviewSubscriptionflowzipcodeEdittextenter.setOnClickListener {
            sendZipCode()
        }

        binding.edittextSubscriptionflowzipcodeZipcodeentry.setOnKeyListener { _, keyCode, event ->

            var result = false

            // Only a key-down Enter with non-empty text sends and consumes the event; all other
            // keys, and Enter on an empty field, return false so the EditText handles them
            // normally.
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {

                if (binding.edittextSubscriptionflowzipcodeZipcodeentry.text.toString().isNotEmpty()) {
                    sendZipCode()
                    result = true
                }

            }
            return@setOnKeyListener result
        }

    }

    private fun sendZipCode() {
        hideSoftKeyboard(requireActivity())
        showProgressDialog()
        val retrieveSubscriptionsAPIHelper = this.retrieveSubscriptionsAPIHelper
        // The callback is attached before the request is issued, so the response is routed to
        // RetrieveSubscriptionTiers.
        retrieveSubscriptionsAPIHelper.setCallback(mContext, RetrieveSubscriptionTiers(), false)
        val params = ArrayList<String>()
        params.add("api")
        params.add("subscription_tiers")
        val pairs = HashMap<String, String?>()

        // The zip code is sent exactly as typed, with no trimming or format check.
        pairs["zip_code"] = binding
            .edittextSubscriptionflowzipcodeZipcodeentry
            .text
            .toString()
        retrieveSubscriptionsAPIHelper.getWebAPI(params, pairs)
    }

    /**
     * API Callbacks
     */

    private inner class RetrieveSubscriptionTiers : CallbackInterface<JsonObject> {

        override fun onOperationComplete(response: JsonObject?) {

            dismissProgressDialog()
            // When "success" is missing or false, only the dialog is dismissed and the screen
            // stays as it is.
            if (response!!.has("success")) {
                if (response.get("success").asBoolean) {
                    val gson = Gson()
                    // The TypeToken keeps the generic element type so Gson builds
                    // SoothePassSubscriptionTier objects rather than untyped maps.
                    val arrayTutorialType = object : TypeToken<ArrayList<SoothePassSubscriptionTier>>() {}.type
                    val subscriptionTiers: ArrayList<SoothePassSubscriptionTier> =
                        gson.fromJson(
                            response.get("subscription_tiers").asJsonArray,
                            arrayTutorialType
                        )

                    Tracking.Membership.membershipZipInputted("fragment_soothepass_subscriptionflow_zipcode")

                    val bundle = Bundle()
                    bundle.putParcelableArrayList("subscription_tiers", subscriptionTiers)
                    // Marks this screen as the entry point for the plan chooser.
                    bundle.putString("from","soothepasszipcode")

                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            SoothePassChooseYourPlan(),
                            "soothepass_chooseplan",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right,
                            bundle
                        )
                    )

                }

            }

        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            // Returns after dismissing the dialog when the view is already destroyed, so no views
            // are touched.
            val binding = _binding ?: return
            binding.textviewSubscriptionflowzipcodeNotavailable.visibility = View.VISIBLE
            binding.textviewSubscriptionflowzipcodeNotavailable.text = message
            binding.edittextSubscriptionflowzipcodeZipcodeentry.setTextColor(soothePrimaryColor)
            binding.edittextSubscriptionflowzipcodeZipcodeentry.setBackgroundResource(
                editTextOrangeBackground
            )
        }
    }

}
