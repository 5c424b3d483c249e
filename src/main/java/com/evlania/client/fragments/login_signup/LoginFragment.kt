/*
 * Runs the login screen, with email and password, Facebook and Google One Tap sign-in, all backed
 * by the injected AuthenticationAPIHelper. Email login checks the input and calls authenticate,
 * and the helper reports back through the LoginInCallback registered in setupVariables. The social
 * paths first fetch the user's profile and call verifyEmail. A known account is signed in with the
 * provider token, and an unknown one is sent to the signup screen with its profile in a Bundle.
 * The Facebook and One Tap activity results both come back through onActivityResult, and
 * loginMethod and facebookLogin hold the state shared between the button handlers, those results
 * and the callbacks.
 */
package com.evlania.client.fragments.login_signup

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.SignInAndRegistration
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentLoginBinding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.networking.helpers.AuthenticationAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import javax.inject.Inject

/**
 * onViewCreated calls the FragmentHelperInterface setup methods in the order setupVariables,
 * setupUI, setupLogic, so the click handlers are attached only after the helper and its callback
 * are ready.
 */
class LoginFragment : BaseFragment(), FragmentHelperInterface {

    companion object {
        private val TAG = LoginFragment::class.java.name
        /**
         * The request code passed with the One Tap intent sender, matched in onActivityResult to
         * pick out the Google sign-in result.
         */
        const val REQ_ONE_TAP = 1111
    }

    /**
     * Set by the Dagger injection in onViewCreated, so it must not be used before that call.
     */
    @Inject
    lateinit var mAuthProcessor: AuthenticationAPIHelper

    /**
     * Set to true only by the Facebook button, and it decides whether onActivityResult passes
     * results on to callbackManager.
     */
    private var facebookLogin = false
    private var googleLogin = false
    /**
     * Stays null until setupVariables creates it, which is why onActivityResult checks it before
     * forwarding.
     */
    private var callbackManager: CallbackManager? = null

    private lateinit var mLoginCallBack: LoginInCallback

    /**
     * Both One Tap objects are built in onCreate, before any button can be tapped.
     */
    private lateinit var oneTapClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest

    /**
     * Read by LoginInCallback when it reports a finished login to Tracking, so it has to be set
     * before each flow starts; each button handler sets it first.
     */
    private var loginMethod = "email"
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroy.
     */
    private val binding: FragmentLoginBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so that oneTapClient and signInRequest exist before googleSignIn can
        // run.
        setupGoogleSSO()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // Tapping empty space in the layout closes the soft keyboard.
        view.setOnClickListener {
            hideSoftKeyboard(mActivity!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        mLoginCallBack = LoginInCallback()
        callbackManager = CallbackManager.Factory.create()
        // Registers mLoginCallBack so that the results of authenticate calls reach this fragment.
        mAuthProcessor.setCallBack(activity as Context?, mLoginCallBack, false)
    }

    override fun setupLogic(view: View) {
        // Pressing Enter in the password field submits the form; the ACTION_DOWN check makes one
        // key press trigger a single login instead of one for the press and one for the release.
        binding.edittextLoginPassword.setOnKeyListener { v, keyCode, event ->
            if((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                login()
                true
            } else {
                false
            }
        }

        // The flags and loginMethod are set before the flow starts, because its results arrive
        // later through onActivityResult and LoginInCallback.
        binding.constraintlayoutLoginLoginwithfacebook.setOnClickListener {
            facebookLogin = true
            googleLogin = false
            loginMethod = "facebook"
            facebookLoginAndDataRetrieval()
        }

        binding.constraintlayoutLoginLoginwithgoogle.setOnClickListener {
            facebookLogin = false
            googleLogin = true
            loginMethod = "google"
            googleSignIn()
        }

        binding.textviewLoginForgotpassword.setOnClickListener {
            forgotPassword()
        }

        binding.textviewLoginSubmitbutton.setOnClickListener {
            hideSoftKeyboard(mActivity!!)

            //Set Event
            loginMethod = "email"

            //Execute
            login()
        }
    }

    override fun setupUI(view: View) {

    }

    private fun forgotPassword() {
        findNavController().navigate(R.id.nav_loginFragment_to_forgotPassword)
    }

    /**
     * The request accepts both saved passwords and Google ID tokens, so the result in
     * onActivityResult may carry either one. Turning off the authorized-account filter lists every
     * Google account on the device, and turning off auto-select always makes the user choose.
     */
    private fun setupGoogleSSO() {
        oneTapClient = Identity.getSignInClient(requireActivity())
        signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder()
                .setSupported(true)
                .build())
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(resources.getString(R.string.google_sso_be_key))
                    .setFilterByAuthorizedAccounts(false)
                    .build())
            .setAutoSelectEnabled(false)
            .build()
    }

    /**
     * The email must pass Util.isValidEmailAddress and the password must have at least 5
     * characters, so "abcd" shows the password error and "abcde" is sent. The call is
     * asynchronous, and LoginInCallback later dismisses the progress dialog shown here.
     */
    private fun login() {
        hideSoftKeyboard(requireActivity())

        val loginUsername = binding.edittextLoginEmail.text.toString()
        val loginPassword = binding.edittextLoginPassword.text.toString()
        if (Util.isValidEmailAddress(loginUsername)) {
            if (loginPassword != "" && loginPassword.length >= 5) {
                // Hides any earlier too-many-attempts notice before a new attempt; LoginInCallback
                // shows it again if the server refuses the login for that reason.
                binding.textviewLoginToomanyloginattempts.visibility = View.GONE
                mAuthProcessor.authenticate(loginUsername, loginPassword)

                showProgressDialog()
            } else {
                createErrorDialog(resources.getString(R.string.formerror_password))
            }
        } else {
            createErrorDialog(resources.getString(R.string.title_invalidemail))
        }
    }

    /**
     * beginSignIn runs asynchronously. On success it returns a pending intent, which is launched
     * with REQ_ONE_TAP so the chosen credential comes back in onActivityResult; on failure the
     * error message is shown in a dialog.
     */
    private fun googleSignIn() {
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(requireActivity()) { result ->
                try {
                    startIntentSenderForResult(
                        result.pendingIntent.intentSender, REQ_ONE_TAP,
                        null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                    CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), e.localizedMessage, getString(R.string.button_ok))
                }
            }
            .addOnFailureListener(requireActivity()) { e ->
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), e.localizedMessage, getString(R.string.button_ok))
            }
    }

    private fun facebookLoginAndDataRetrieval() {
        // Asks only for the email permission. The registered callback receives the outcome once
        // onActivityResult forwards the result to callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email"))
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val token : AccessToken = result.accessToken
                // The Graph "me" request fetches the profile fields named in the parameters below,
                // and the callback checks them and starts the verifyEmail check.
                val request1 = GraphRequest.newMeRequest(token) { `object`, response ->
                    try {
                        val userJsonObject = JsonParser.parseString(`object`.toString()).asJsonObject
                        // If the email, first name or last name is missing, the dialog lists all
                        // three, with null for each missing one, and no login or signup follows.
                        if(userJsonObject.get("email") == null || userJsonObject.get("first_name") == null || userJsonObject.get("last_name") == null) {
                            val message = "State: " + userJsonObject.get("first_name") + ", " + userJsonObject.get("email") + ", " + userJsonObject.get("last_name")
                            CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), message, getString(R.string.button_ok))
                        }

                        else {
                            val userName: String = userJsonObject.get("first_name").asString
                            val userLastName: String = userJsonObject.get("last_name").asString
                            val userEmail: String = userJsonObject.get("email").asString
                            val accessToken: String = token.token

                            showProgressDialog()
                            // verifyEmail says whether an account already exists for this email.
                            // Only a response with both success and result set to true counts as
                            // an existing account; any other response goes to signup.
                            mAuthProcessor.verifyEmail(userEmail, object: CallbackInterface<JsonObject>{
                                override fun onOperationFail(
                                    title: String?,
                                    message: String?,
                                    errorCode: String?
                                ) {
                                    dismissProgressDialog()
                                    CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), message, getString(R.string.button_ok))
                                }

                                override fun onOperationComplete(response: JsonObject?) {
                                    if(response!!.has("success") && response.get("success").asBoolean && response.has("result") && response.get("result").asBoolean) {
                                        // Registers a new LoginInCallback before authenticating,
                                        // so the result goes through the same handling as email
                                        // login. The empty password together with the Facebook
                                        // access token is the form of the call used for a Facebook
                                        // login.
                                        mAuthProcessor.setCallBack(activity as Context?, LoginInCallback(), false)
                                        mAuthProcessor.authenticate(userJsonObject.get("email").asString, "", accessToken)
                                    } else {
                                        // Hands the profile and Facebook token to the signup
                                        // screen so that it can create the account for this
                                        // provider.
                                        val bundle = Bundle().apply {
                                            putString("firstName", userName)
                                            putString("lastName", userLastName)
                                            putString("email", userEmail)
                                            putString("provider", "facebook")
                                            putString("token", accessToken)
                                        }
                                        dismissProgressDialog()
                                        findNavController().navigate(R.id.nav_loginFragment_to_signup02, bundle)
                                    }
                                }
                            })
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the profile JSON is recorded in Crashlytics
                        // and shown to the user as a general Facebook error.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                        CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.loginandsignup_facebookerror), getString(R.string.error_facebookloginissues), getString(R.string.button_ok))
                    }
                }
                val parameters = Bundle()
                // Limits the Graph response to the fields that the callback above reads.
                parameters.putString("fields", "id,email,first_name,last_name")
                request1.parameters = parameters
                request1.executeAsync()
            }

            override fun onCancel() {
                //Notify end-user login was cancelled
                Log.v(TAG, "Facebook OnCancel")
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.loginandsignup_facebookerror), "Facebook OnCancel", getString(R.string.button_ok))
            }

            override fun onError(exception: FacebookException) {
                //Notify some sort of connection error occurred
                Log.v(TAG, "Facebook OnError: $exception")
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.loginandsignup_facebookerror), exception.message, getString(R.string.button_ok))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards to the Facebook SDK only after the Facebook button was used, so only that
        // flow's results go to callbackManager.
        if (callbackManager != null && facebookLogin) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
        when (requestCode) {
            // getSignInCredentialFromIntent throws ApiException when the user cancels or sign-in
            // fails; that case is only logged, with no dialog shown.
            REQ_ONE_TAP -> try {
                val googleLoginObjSignInCredential =
                    oneTapClient.getSignInCredentialFromIntent(data)
                val idToken = googleLoginObjSignInCredential.googleIdToken
                val userEmail = googleLoginObjSignInCredential.id
                val userName = googleLoginObjSignInCredential.givenName
                val userLastName = googleLoginObjSignInCredential.familyName
                val password = googleLoginObjSignInCredential.password
                // A saved password credential has no ID token, so it is sent through the normal
                // email login, and LoginInCallback handles the result with loginMethod still set
                // to "google".
                if (idToken == null && password != null) {
                    mAuthProcessor.authenticate(userEmail, password)
                    showProgressDialog()
                    return
                }

                showProgressDialog()
                // For a Google account, verifyEmail decides the path: an existing account signs in
                // with the ID token, and a new one goes to signup with the token.
                mAuthProcessor.verifyEmail(userEmail, object: CallbackInterface<JsonObject>{
                    override fun onOperationFail(
                        title: String?,
                        message: String?,
                        errorCode: String?
                    ) {
                        dismissProgressDialog()
                        CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), message, getString(R.string.button_ok))
                    }

                    override fun onOperationComplete(response: JsonObject?) {
                        if(response!!.has("success") && response.get("success").asBoolean && response.has("result") && response.get("result").asBoolean) {
                            mAuthProcessor.signInGoogle(userEmail, idToken, object: CallbackInterface<JsonObject> {
                                override fun onOperationFail(
                                    title: String?,
                                    message: String?,
                                    errorCode: String?
                                ) {
                                    dismissProgressDialog()
                                    CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry), message, getString(R.string.button_ok))
                                }

                                override fun onOperationComplete(response: JsonObject?) {
                                    dismissProgressDialog()

                                    // Turns the raw JSON into a SessionUser. The handling then
                                    // matches LoginInCallback.onOperationComplete, except that the
                                    // login method sent to Tracking is always "google".
                                    val sessionUser: SessionUser = gson.fromJson(response, SessionUser::class.java)

                                    if(sessionUser.client) {
                                        mActivity!!.setResult(Activity.RESULT_OK)
                                        SootheApplication.putValue("UserAuthKey", "${sessionUser.id}")
                                        SessionUser.setCurrentUser(sessionUser)
                                        SootheApplication.putValue("UserSessionToken", sessionUser.sessionToken)

                                        Tracking.Login.loginComplete(
                                            "fragment_login",
                                            sessionUser.id,
                                            "google",
                                            if(sessionUser.subscribed) "subscribed" else "registered"
                                        )

                                        // Assumes the host activity is SignInAndRegistration; the
                                        // cast throws with any other host.
                                        val signInActivity = (activity as SignInAndRegistration)

                                        //Execute post login complete
                                        signInActivity.signInCompleteCheckPersona(sessionUser, "log_in")
                                    } else if(sessionUser.therapist) {
                                        mAuthProcessor.logout()
                                        createErrorDialog("Invalid User", resources.getString(R.string.loginandsignup_wrongappgettherapistapp))
                                    }
                                }
                            })
                        } else {
                            // The same Bundle keys as the Facebook signup path, with provider set
                            // to "google" and the ID token as the token.
                            val bundle = Bundle().apply {
                                putString("firstName", userName)
                                putString("lastName", userLastName)
                                putString("email", userEmail)
                                putString("provider", "google")
                                putString("token", idToken)
                            }
                            dismissProgressDialog()
                            findNavController().navigate(R.id.nav_loginFragment_to_signup02, bundle)
                        }
                    }
                })
            } catch (e: ApiException) {
                e.printStackTrace()
                val errorMessage = e.message!!
                CLog.out.println(errorMessage)
            }
        }
    }

    /**
     * Receives every result of mAuthProcessor.authenticate, both for email login and for the
     * Facebook and saved-password paths.
     */
    protected inner class LoginInCallback: CallbackInterface<SessionUser> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()

            // The title works as an error code here: a suspended account opens the suspended
            // screen, a locked one shows the inline notice, and any other title shows a dialog.
            if(title == "account_suspended") {
                findNavController().navigate(R.id.nav_loginFragment_to_suspended)
            } else if(title == "account_locked_too_many_attempts") {
                binding.textviewLoginToomanyloginattempts.visibility = View.VISIBLE
            } else {
                createErrorDialog(title, message)
            }
        }

        override fun onOperationComplete(response: SessionUser?) {
            dismissProgressDialog()

            // A client account is accepted: the activity result is set to RESULT_OK, the user id
            // and session token are stored, the user becomes the current user, and then the login
            // is tracked and handed to the activity.
            if(response!!.client) {
                mActivity!!.setResult(Activity.RESULT_OK)
                SootheApplication.putValue("UserAuthKey", "${response.id}")
                SessionUser.setCurrentUser(response)
                SootheApplication.putValue("UserSessionToken", response.sessionToken)

                // The last argument records whether the user is subscribed or only registered, for
                // example "subscribed" when response.subscribed is true.
                Tracking.Login.loginComplete(
                    "fragment_login",
                    response.id,
                    loginMethod,
                    if(response.subscribed) "subscribed" else "registered"
                )

                val signInActivity = (activity as SignInAndRegistration)

                //Execute post login complete
                signInActivity.signInCompleteCheckPersona(response, "log_in")
            } else if(response.therapist) {
                mAuthProcessor.logout()
                createErrorDialog("Invalid User", resources.getString(R.string.loginandsignup_wrongappgettherapistapp))
            }
        }
    }
}
