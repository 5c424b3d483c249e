/*
 * Builds the support screen. When the view is created, it injects the API helper, registers
 * RetrieveSupportNumberCallback, shows a progress dialog and requests the support-number matrix;
 * the reply stores the number for the current country in supportAndHelp. Click listeners on the
 * layout's text views open the in-app chat, web pages for the privacy policy and terms, the
 * coverage-area list, an email chooser, and the phone dialer with the fetched or built-in number.
 * A stored "redirect" value of "chat" opens the chat as soon as the screen is set up, and is then
 * deleted.
 */
package com.evlania.client.fragments.navigation_drawer.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSupportFragmentBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.helper.DynamicBookingFlowHelper
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.support.SupportAndHelp
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.RaldatroChatUtils
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

open class Support : BaseFragment(),
    FragmentHelperInterface {

    companion object {
        /**
         * Shared by every instance: set to true in onResume and back to false in onDestroy, so it
         * reads true from the first resume until a Support instance is destroyed.
         */
        var isVisible = false
    }

    private var _binding: FragmentSupportFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!

    /*- Instance -*/
    @JvmField
    @Inject
    var generalAPIHelper: GeneralAPIHelper? = null

    // Supporting Objects
    private var supportAndHelp: SupportAndHelp? = null

    override fun onResume() {
        super.onResume()
        Tracking.Support.supportView("R.layout.fragment_support_fragment")
        Support.isVisible = true
    }

    override fun onDestroy() {
        super.onDestroy()
        Support.isVisible = false
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).getSootheComponent().inject(this)
        // setupVariables registers the callback and creates supportAndHelp before setupLogic sends
        // the request, so the reply reaches RetrieveSupportNumberCallback and finds a non-null
        // supportAndHelp.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        view.setOnClickListener { hideSoftKeyboard(mActivity!!) }
    }

    /**
     * Set up variables and adapters
     *
     * @param view referenced view
     */
    override fun setupVariables(view: View) {
        // The callback is bound to this fragment's context, so both outcomes of the later
        // getWebAPI call run RetrieveSupportNumberCallback.
        generalAPIHelper!!.setCallback(mContext, RetrieveSupportNumberCallback(), false)
        // Starts empty; the request reply can only fill supportNumber on this object.
        supportAndHelp = SupportAndHelp()
    }

    /**
     * Add any custom view logic
     *
     * @param view referenced view
     */
    override fun setupLogic(view: View) {
        // Find the support number
        showProgressDialog()

        // Invoke the method
        generalAPIHelper!!.getWebAPI("api/support_number_matrix")
        binding.textviewSupportVersion.text = "Version 7.19.2"

        // Check if we have a key w/ redirect intent
        if (SootheApplication.hasKey("redirect") && SootheApplication.getString("redirect") == "chat") {
            // Track this operation
            Tracking.Support.supportContact("R.layout.fragment_support_fragment", "chat")

            // Sign in to raldatro
           val email = User.getCurrentUser().email
           val fullName = User.getCurrentUser().fullName

            // Open the chat
            RaldatroChatUtils.loginAs(mContext!!, email, fullName)
            RaldatroChatUtils.showChat(mContext!!)
            // Deleting the key makes the redirect fire once; without it, every later setupLogic on
            // this screen would reopen the chat.
            SootheApplication.deleteValue("redirect")
        }
        // Same sign-in and show sequence as the redirect above, without touching the stored key.
        // The current user's email and full name are read at click time.
        binding.textviewSupportInapptextchat.setOnClickListener {
            // Track this operation
            Tracking.Support.supportContact("R.layout.fragment_support_fragment", "chat")

            // Sign in to raldatro
            val email = User.getCurrentUser().email
            val fullName = User.getCurrentUser().fullName

            // Open the chat
            RaldatroChatUtils.loginAs(mContext!!, email, fullName)
            RaldatroChatUtils.showChat(mContext!!)
        }
        binding.textviewSupportPrivacypolicy.setOnClickListener {
            // Track the click
            Tracking.Support.supportPageView("R.layout.fragment_support_fragment", "privacy")

            // Fragment the webview with privacy as url
            val bundle = Bundle()
            bundle.putString("WebURL", "https://www.company.example/privacy-policy")
            // The push is posted on the default EventBus instead of being done here, so the
            // FragmentWebView is placed in the main activity container and carries the bundle with
            // the WebURL.
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    FragmentWebView(),
                    "webviewTermsOfService",
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom,
                    bundle
                )
            )
        }

        binding.textviewSupportTermsofservice.setOnClickListener {
            // Track the click
            Tracking.Support.supportPageView("R.layout.fragment_support_fragment", "terms")

            // Fragment with WebViews
            val bundle = Bundle()
            // The terms address comes from a string resource, while the privacy address above is a
            // literal in code.
            bundle.putString("WebURL", getString(R.string.app_terms_and_conditions_url))
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    FragmentWebView(),
                    "webviewTermsOfService",
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom,
                    bundle
                )
            )
        }
        binding.textviewSupportCoverageareas.setOnClickListener {
            // Track the click
            Tracking.Support.supportPageView("R.layout.fragment_support_fragment", "coverage")

            // Show the coverage areas
            pushToBackStack(R.id.framelayout_support_fullscreenlayout, SupportCoverageAreas(), "coverageAreas", R.anim.enter_from_bottom, R.anim.exit_to_bottom)
        }
        binding.textviewSupportEmailhelpline.setOnClickListener {
            // Track the click
            Tracking.Support.supportContact("R.layout.fragment_support_fragment", "email")

            // Gather email address and subject
            val emailAddress = getString(R.string.support_conciergeemail)
            val emailSubject = getString(R.string.support_emailconcierge)

            // Invoke helper
            email(emailAddress, emailSubject)
        }
        binding.textviewSupportCallhelpline.setOnClickListener {
            // The dialed number is the fetched supportNumber, else hardCodedSupportNumber. ACTION_DIAL only fills in the dialer and does not place the call.
            try {
                // Create uri from string
                val uri = "tel:" + (supportAndHelp!!.supportNumber ?: supportAndHelp!!.getHardCodedSupportNumber())
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
                startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                val errorTitle = this.resources.getString(R.string.title_phoneunavailable)
                val errorMessage =
                    this.resources.getString(R.string.no_phone_available_message) + " " + supportAndHelp!!.defaultNumber
                createErrorDialog(errorTitle, errorMessage)
            } catch (exception: SecurityException) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                val errorTitle = this.resources.getString(R.string.title_phoneunavailable)
                val errorMessage =
                    this.resources.getString(R.string.no_phone_available_message) + " " + supportAndHelp!!.defaultNumber
                createErrorDialog(errorTitle, errorMessage)
            }
        }
    }

    /**
     * Sends a plain-text ACTION_SEND addressed to emailAddress. The second argument becomes both
     * the subject and the chooser title. If no activity can take the chooser, the exception is
     * only recorded and nothing is shown to the user.
     */
    fun email(emailAddress: String, recipient: String?) {
        val to = arrayOf(emailAddress)
        val email = Intent(Intent.ACTION_SEND)
        email.putExtra(Intent.EXTRA_EMAIL, to)
        email.type = "text/plain"
        email.putExtra(Intent.EXTRA_SUBJECT, recipient)
        try {
            startActivity(Intent.createChooser(email, recipient))
        } catch (exception: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Add UI elements and custom adjustments
     *
     * @param view referenced view
     */
    override fun setupUI(view: View) {}

    /*- Callbacks -*/
    // Support Number Callback
    protected inner class RetrieveSupportNumberCallback :
        CallbackInterface<JsonObject?> {
        /**
         * Closes the progress dialog from setupLogic and shows the title and message supplied by
         * the helper; the error code is ignored and supportNumber keeps its value.
         */
        override fun onOperationFail(
            error_title: String?,
            error_message: String?,
            error_code: String?
        ) {
            dismissProgressDialog()
            createErrorDialog(error_title, error_message)
        }

        override fun onOperationComplete(data: JsonObject?) {
            // Dismissed before parsing, so the dialog closes even when parsing throws.
            dismissProgressDialog()
            try {
                // Verify we have the proper data
                val responseJson = data!!
                // When the reply has no "success" key, nothing happens: there is no dialog and
                // supportNumber is unchanged.
                if (responseJson.has("success")) {
                    // Check what we have
                    if (responseJson["success"].asBoolean) {
                        // Pick the phone number for the current country
                        val numbers = responseJson["phone_numbers"].asJsonArray
                        // Every entry is checked and none stops the loop, so when several entries
                        // match the country the last one wins. When none match, supportNumber
                        // keeps its previous value.
                        for (i in 0 until numbers.size()) {
                            val element = numbers[i].asJsonObject
                            // Compared against DynamicBookingFlowHelper.countryCode as it is when
                            // the reply arrives, not when the request was sent.
                            if (element["country"].asString == DynamicBookingFlowHelper.countryCode) {
                                supportAndHelp!!.supportNumber = element["number"].asString
                            }
                        }
                    } else {
                        // A "success" value of false gets the same generic local error as a
                        // parsing failure.
                        createErrorDialog(
                            "Local Error LESN-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }
                }
            } catch (exception: JsonIOException) {
                //Handle a malformed json response
                FirebaseCrashlytics.getInstance().recordException(exception)
                createErrorDialog(
                    "Local Error LESN-1",
                    resources.getString(R.string.generic_local_error)
                )
            } catch (exception: NullPointerException) {
                //Handle missing data in the response
                FirebaseCrashlytics.getInstance().recordException(exception)
                // A missing key makes the indexed lookup return null, so the following as... call
                // throws NullPointerException, which lands here.
                createErrorDialog(
                    "Local Error LESN-1",
                    resources.getString(R.string.generic_local_error)
                )
            } catch (exception: UnsupportedOperationException) {
                //Handle any internal JSONObject failures
                FirebaseCrashlytics.getInstance().recordException(exception)
                createErrorDialog(
                    "Local Error LESN-1",
                    resources.getString(R.string.generic_local_error)
                )
            }
        }
    }
}
