/*
 * Shows a two-step privacy screen: the user must tick an agreement box before an email-preferences
 * panel appears, and the button on that panel sends the consent flags to the client record with a
 * PUT through the injected GeneralAPIHelper. The back lock is switched on when the logic is set up
 * and is released only in UpdatePrivacySettingsCallback, which pops the screen whether the request
 * fails or succeeds. onViewCreated must inject before setupVariables registers that callback, and
 * the binding can be used only after onCreateView sets it.
 */
package com.evlania.client.fragments.navigation_drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentPrivacyUpdateBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class PrivacyUpdate : BaseFragment(), FragmentHelperInterface {

    /* Data Bindings */
    private var _binding: FragmentPrivacyUpdateBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView sets it or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!

    /* Networking */
    @Inject
    lateinit var mProcessor: GeneralAPIHelper

    /* Variables */
    // Complex
    private lateinit var mActivityHelperInterface: ActivityHelperInterface

    /* LifeCycle Overrides */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPrivacyUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before setupVariables, because setupVariables calls setCallback on
        // the lateinit mProcessor, which would throw UninitializedPropertyAccessException while
        // still unset.
        val mSootheComponent = (requireActivity().application as SootheApplication).sootheComponent
        mSootheComponent.inject(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        showInvisibleProgressDialogTimed(500)
        // Block Click Through
        view.setOnClickListener { hideSoftKeyboard(mActivity!!) }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /* Overrides */
    override fun setupVariables(view: View) {
        // The hosting activity must implement ActivityHelperInterface, or this cast throws
        // ClassCastException.
        mActivityHelperInterface = activity as ActivityHelperInterface

        // Networking
        mProcessor.setCallback(mContext, UpdatePrivacySettingsCallback(), false)
    }

    override fun setupLogic(view: View) {
        // Back navigation stays locked from here, and the only release in this class is in
        // UpdatePrivacySettingsCallback after the email request returns.
        mActivityHelperInterface.setBackLockStatus(true)
        // Set up the Privacy Policy Link
        binding.textviewPrivacyupdatePrivacypolicy.setOnClickListener {
            val bundle = Bundle()
            // The page address travels under the WebURL key, and the event pushes the web view
            // into the main activity's container with bottom enter and exit animations.
            bundle.putString("WebURL", "https://www.wellness.example/legal/privacy/uk")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
        }
        // Set up the Email Options Button
        binding.buttonPrivacyupdateEmailupdatebutton.setOnClickListener {
            // Build the JSON Object manually
            val privacySettingsObject = JsonObject()
            // This button is only reachable after the agreement box was ticked, so the opt-in is
            // always sent as true; only the marketing flag comes from a checkbox.
            privacySettingsObject.addProperty("opted_in_to_privacy_policy", true)
            privacySettingsObject.addProperty("gdpr_marketing_permissions", binding.checkboxPrivacyupdateEmailcheckbox.isChecked)

            val requestObject = JsonObject()

            // Example body with the email box unticked:
            // {"client":{"opted_in_to_privacy_policy":true,"gdpr_marketing_permissions":false}}.
            requestObject.add("client", privacySettingsObject)
            // The path is built from the current user's id with a trailing slash, and the reply
            // goes to the UpdatePrivacySettingsCallback registered in setupVariables.
            mProcessor.putWebAPI(requestObject.toString(), "api/clients/" + User.getCurrentUserId() + "/")
        }

        // Set up the Privacy Update Button
        binding.buttonPrivacyupdatePrivacyupdatebutton.setOnClickListener {
            // The agree checkbox must be checked before moving on to the email settings
            if(binding.checkboxPrivacyupdatePrivacyupdatecheckbox.isChecked) {
                // Hide the opt in window / Show the Email settings window
                binding.constraintlayoutPrivacyupdatePrivacywindow.visibility = View.GONE
                binding.constraintlayoutPrivacyupdateEmailwindow.visibility = View.VISIBLE
            }
            else {
                // Create an error Dialog
                CustomAlertDialog(mContext!!, null).displayAlert(resources.getString(R.string.title_alert), resources.getString(R.string.privacyupdate_youmustaccept))
            }
        }
    }

    /**
     * No view setup is needed here, since all wiring happens in setupLogic.
     */
    override fun setupUI(view: View) {}

    /* Inner Classes */
    private inner class UpdatePrivacySettingsCallback: CallbackInterface<JsonObject> {
        /**
         * Failure and success are handled alike: the screen is popped and the back lock set in
         * setupLogic is released.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            popBackStack()
            mActivityHelperInterface.setBackLockStatus(false)
        }

        override fun onOperationComplete(response: JsonObject?) {
            popBackStack()
            mActivityHelperInterface.setBackLockStatus(false)
        }
    }
}
