/*
 * Hosts the sign-in and registration screens in a nav host and, once sign-in finishes, sends the
 * user either straight to MainActivity or first through a phone verification inquiry.
 * signInCompleteCheckPersona is the entry point: it builds an Inquiry and launches it through
 * getInquiryResult, which setupPersona registers during onCreate. A completed inquiry posts its id
 * to the verify_phone_number endpoint through the injected validatePersona helper, whose reply
 * arrives in UpdatePersonaCallback. A cancelled inquiry goes straight to MainActivity, and an
 * error shows a dialog. personaClickSource carries the caller's click source from the launch to
 * the tracking calls in the result handler.
 */
package com.evlania.client.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.evlania.client.BuildConfig
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.ActivitySplashOnboardingBinding
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.Tracking
import com.jalrador.sdk2.inquiry.Fields
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SignInAndRegistration : BaseActivity() {
    /**
     * Set only in signInCompleteCheckPersona and read when the inquiry result returns, so the
     * initiate, complete and skip tracking events all report the same source.
     */
    private var personaClickSource: String = ""
    private lateinit var binding: ActivitySplashOnboardingBinding

    /**
     * Null until the inject call in onCreate runs, which is why later uses dereference it with !!.
     */
    @JvmField
    @Inject
    var validatePersona: GeneralAPIHelper? = null
    /**
     * Set by setupPersona in onCreate. AndroidX requires result launchers to be registered before
     * the activity reaches STARTED.
     */
    lateinit var getInquiryResult: ActivityResultLauncher<Inquiry>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as SootheApplication).sootheComponent.inject(this)

        setupPersona()
        showInvisibleProgressDialogTimed(500)
    }

    override fun onResume() {
        super.onResume()
        checkForUpdates()
    }

    // The sign-in screens' pop requests (e.g. the web view's close button) come by EventBus.
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop mirrors the registration in onStart, so no events
        // arrive while the activity is stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // These screens live in the nav host, so its controller pops them.
    @Subscribe
    override fun onEventMainThread(event: Event_PopBackStack?) {
        findNavController(R.id.nav_host_fragment).popBackStack()
    }

    override fun onBackPressed() {
        baseOnBackPressed()
    }

    private fun setupPersona() {
        // Routes the helper's server replies to UpdatePersonaCallback.
        validatePersona!!.setCallback(activity, UpdatePersonaCallback(), false)
        getInquiryResult =
            this.registerForActivityResult(Inquiry.Contract(this@SignInAndRegistration)) {
                when (it) {
                    is InquiryResponse.Complete -> {
                        // The dialog stays up until UpdatePersonaCallback dismisses it on either
                        // success or failure.
                        showProgressDialog()
                        // The body sent is {"id": <inquiryId>}.
                        val inquiryJsonObject = JsonObject().apply {
                            addProperty("id", it.inquiryId);
                        }
                        Tracking.Verification.phoneVerificationComplete(
                            "activity_splash_login",
                            personaClickSource
                        )
                        // The path embeds the current user id, so user 42 gives
                        // api/users/42/verify_phone_number.
                        this@SignInAndRegistration.validatePersona!!.postWebAPI(
                            inquiryJsonObject.toString(),
                            "inquiry",
                            "api/users/" + User.getCurrentUserId().toString() + "/verify_phone_number"
                        )
                    }
                    is InquiryResponse.Cancel -> {
                        Tracking.Verification.phoneVerificationSkip(
                            "activity_splash_login",
                            personaClickSource
                        )
                        // Skipping verification still lets the user into the app.
                        loadMainActivity()
                    }
                    is InquiryResponse.Error -> {
                        // On error, no navigation happens and the user stays on this screen.
                        CustomAlertDialog(
                            this@SignInAndRegistration, null
                        )
                            .displayAlert(
                                getString(R.string_2.title_sorry),
                                getString(R.string_2.error_persona)
                            )
                    }
                    else -> {
                    }
                }
            }
    }

    /**
     * Hides the keyboard, then starts MainActivity with FLAG_ACTIVITY_NEW_TASK and finishes this
     * activity.
     */
    private fun loadMainActivity() {
        BaseActivity.hideSoftKeyboard(this)
        val myIntent = Intent(this, MainActivity::class.java)
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(myIntent)
        this.finish()
        java.lang.Runtime.getRuntime().exit(0)
    }

    fun signInCompleteCheckPersona(sessionUser: SessionUser, clickSource: String) {
        // Navigate to phone verification ui when it is required
        if (sessionUser.phoneVerificationRequired) {
            personaClickSource = clickSource
            // The click source is stored before the launch so the result handler can report it
            // later.
            Tracking.Verification.phoneVerificationInitiate("activity_splash_login", personaClickSource)

            // The template id comes from string resources and the environment from the build
            // config. The reference id is the current session user's id, and the phone number
            // field is prefilled, or set to an empty string when no mobile number is stored.
            val inquiry = Inquiry.fromTemplate(resources.getString(R.string_2.persona_template_id))
                .environment(BuildConfig.personaEnvironment)
                .referenceId(SessionUser.getCurrentUserId().toString())
                .fields(
                    Fields.Builder()
                        .field(
                            "phone_number",
                            if (SessionUser.getCurrentUser().mobileNumber != null)
                                SessionUser.getCurrentUser().mobileNumber
                            else
                                ""
                        )
                        .build(),
                )
                .build()

            // The result is delivered to the lambda registered in setupPersona.
            getInquiryResult.launch(inquiry)
        } else {
            // No verification is needed, so the user goes directly to the main screen.
            loadMainActivity()
        }
    }

    /** ~~~~~~~~~~~~~~~~~~~~ Persona ~~~~~~~~~~~~~~~~~~~~
     *
     */
    inner class UpdatePersonaCallback : CallbackInterface<JsonObject> {
        /**
         * Does nothing when activity is null. Otherwise it dismisses the progress dialog and then
         * interprets the server reply.
         */
        override fun onOperationComplete(response: JsonObject?) {
            if (activity == null) {
                return
            }
            dismissProgressDialog()
            try {
                // A reply without "result" is treated as unparseable. With "result", true
                // refreshes the user and false shows the server's error.
                if (response!!.has("result")) {
                    // Calling asBoolean on a non-primitive element throws
                    // UnsupportedOperationException, which is caught below.
                    val hasSuccess = response.get("result").asBoolean
                    if (hasSuccess) {
                        //Refresh User
                        User.setCurrentUser(gson.fromJson(response.get("client"), User::class.java))

                        val myIntent = Intent(activity, MainActivity::class.java)
                        // CLEAR_TOP removes any activities above an existing MainActivity instance
                        // in the task.
                        myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(myIntent)
                        finish()

                    } else {
                        val message = ErrorUtil.parseError(response)
                        val title = ErrorUtil.parseErrorTitle(response)
                        createErrorDialog(title, message)
                    }
                } else {
                    createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string_2.generic_local_error)
                    )
                }
            } catch (e: JsonIOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog(
                    "Parse Error PEU-1",
                    resources.getString(R.string_2.generic_local_error)
                )
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog(
                    "Parse Error PEU-1",
                    resources.getString(R.string_2.generic_local_error)
                )
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog(
                    "Parse Error PEU-1",
                    resources.getString(R.string_2.generic_local_error)
                )
            }

        }

        /**
         * The failure path shows the title and message the helper reports, after dismissing the
         * progress dialog.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            if (activity == null) {
                return
            }
            dismissProgressDialog()
            createErrorDialog(title, message)
        }
    }
}
