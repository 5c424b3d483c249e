/*
 * The first sign-up screen offers three ways in: a typed email address, Google One Tap or Facebook
 * login. The email path only checks the address and moves to the next step with it. Both social
 * paths get the user's email and a provider token, then ask the authentication helper whether that
 * email is already registered. A registered email leads to a login that stores the session and
 * hands off to the hosting activity; a new one leads to a later sign-up step that carries the
 * names, email, provider and token. The facebookLogin and googleLogin flags are set by the click
 * listeners, and Google results come back through onActivityResult under REQ_ONE_TAP.
 */
package com.evlania.client.fragments.login_signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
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
import com.evlania.client.databinding.FragmentGetStartedBinding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.networking.helpers.AuthenticationAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import javax.inject.Inject

/**
 * The FragmentHelperInterface hooks are called by onViewCreated in the order variables, UI, logic,
 * so listeners are attached only after injection has run.
 */
class SignUp_00_GetStarted : BaseFragment(), FragmentHelperInterface {

    /**
     * Both are lateinit and are assigned in setupGoogleSSO from onCreate, so googleLogin and the
     * REQ_ONE_TAP branch rely on onCreate having run first; reading them earlier throws.
     */
    private lateinit var oneTapClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest

    // If the user decides to sign up using social sign on then this is the token from Facebook
    internal var facebookToken: AccessToken? = null

    /**
     * The Dagger component in onViewCreated fills this in, and it is null until then; every use
     * dereferences it with !!, so a call made before injection throws.
     */
    @JvmField
    @Inject
    var mAuthProcessor: AuthenticationAPIHelper? = null
    /**
     * The binding is held only between onCreateView and onDestroyView, and the non-null getter
     * throws if it is read outside that window.
     */
    private var _binding: FragmentGetStartedBinding? = null
    private val binding get() = _binding!!
    /**
     * When true, onActivityResult passes results to callbackManager; callbackManager itself is
     * replaced on every Facebook button press.
     */
    private var facebookLogin = false
    private var callbackManager: CallbackManager? = null
    private var googleLogin = false

    /**
     * The One Tap client is built here, before any view exists, so it is ready before any click
     * listener can call googleLogin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupGoogleSSO()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentGetStartedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This is where we initialize the variables and where we need to perform dependency injection
     * Dependency injection must happen before first then set up the variables.
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mContext comes from the hosting activity and is the context every alert dialog in the
        // async callbacks below is built with.
        mContext = activity as Context

        // Inject the dagger objects here so they are initialized
        requireActivity().application.run {
            (this as SootheApplication).sootheComponent.inject(this@SignUp_00_GetStarted)
        }

        // These run after injection because the listeners set in setupLogic lead to calls on
        // mAuthProcessor.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)


        // Called to hide the keyboard when the user touches outside of the EditText views
        view.setOnClickListener {
            hideSoftKeyboard(mActivity!!)
        }
    }

    /**
     * This is where we will destroy the binding view, which was a custom way
     * to break the strict referencing of the fragment lifecycle
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Once the binding is cleared, any later read of binding, such as from a late callback,
        // throws.
        _binding = null
    }

    override fun setupVariables(view: View) {
    }

    /**
     * This is where we initialize the listeners
     * @param view View
     */
    override fun setupLogic(view: View) {
        // Each listener sets both flags before it starts its path, so at most one provider is
        // marked active; the email button clears both.
        binding.constraintlayoutGetstartedGetstartedwithfacebook.setOnClickListener {
            facebookLogin = true
            googleLogin = false
            facebookLoginAndRegister()
        }

        binding.constraintlayoutGetstartedGetstartedwithgoogle.setOnClickListener {
            facebookLogin = false
            googleLogin = true
            googleLogin()
        }

        binding.textviewGetstartedSubmitbutton.setOnClickListener {
            facebookLogin = false
            googleLogin = false
            emailRegister()
        }
    }

    override fun setupUI(view: View) {
    }

    //region SETUP GOOGLE AND FACEBOOK SINGLE SIGN ON
    private fun setupGoogleSSO() {
        oneTapClient = Identity.getSignInClient(requireActivity())
        // Both saved-password and Google ID token credentials are accepted, so the credential
        // returned to onActivityResult may be of either kind.
        signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder()
                .setSupported(true)
                .build())
            .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                // Your server's client ID, not your Android client ID.
                .setServerClientId(resources.getString(R.string.google_sso_be_key))
                // Show all accounts, not only those previously used to sign in.
                .setFilterByAuthorizedAccounts(false)
                .build())
            // Don't sign in automatically, even when exactly one credential is retrieved.
            .setAutoSelectEnabled(false)
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CLog.out.println("---- Here??")
        // The Facebook SDK result is forwarded only while the Facebook path is marked active and a
        // manager exists; the SDK matches its own request codes.
        if (callbackManager != null && facebookLogin) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }

        when (requestCode) {
            // resultCode is not checked here. getSignInCredentialFromIntent throws ApiException
            // when the intent holds no credential, for example after the user dismisses the sheet,
            // and the catch below handles it.
            REQ_ONE_TAP -> {
                try {
                    // credential.id serves as the email for both the lookup and the sign-up step.
                    // givenName and familyName may be null and go into the bundle as they are.
                    val credential = oneTapClient.getSignInCredentialFromIntent(data)
                    val idToken = credential.googleIdToken
                    val email = credential.id
                    val firstName = credential.givenName
                    val lastName = credential.familyName
                    // The progress dialog is shown only after the credential has been read, so an
                    // ApiException from that read leaves no dialog to dismiss.
                    showProgressDialog()
                    // First check to see if this account already exists
                    mAuthProcessor!!.verifyEmail(email, object : CallbackInterface<JsonObject> {
                        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                            dismissProgressDialog()
                            CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry),
                                message,
                                getString(R.string.button_ok))
                        }

                        override fun onOperationComplete(response: JsonObject?) {
                            // The email counts as registered only when both flags are present and
                            // true. For example, {"success":true,"result":true} leads to
                            // signInGoogle, while {"success":true,"result":false}, or a response
                            // missing either key, is treated as a new user.
                            if (response!!.has("success") && response.get("success").asBoolean && response.has("result") && response.get("result").asBoolean) {
                                // This email is already registered so this will be a login
                                mAuthProcessor!!.signInGoogle(email, idToken, object : CallbackInterface<JsonObject> {
                                    override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                                        dismissProgressDialog()
                                        CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry),
                                            message,
                                            getString(R.string.button_ok))
                                    }

                                    override fun onOperationComplete(response: JsonObject?) {
                                        dismissProgressDialog()
                                        // The response is mapped to SessionUser with gson, and the
                                        // !! throws if the mapping gives null.
                                        val newAccount = gson.fromJson(response, SessionUser::class.java)!!
                                        // For a client account the result is set to RESULT_OK, the
                                        // id and session token are stored under "UserAuthKey" and
                                        // "UserSessionToken", the current user is set and the
                                        // login is tracked, all before control passes to the
                                        // activity's persona check.
                                        if (newAccount.client) {
                                            mActivity!!.setResult(Activity.RESULT_OK)
                                            SootheApplication.putValue("UserAuthKey", newAccount.id.toString())
                                            SessionUser.setCurrentUser(newAccount)
                                            SootheApplication.putValue("UserSessionToken", newAccount.sessionToken)
                                            Tracking.Login.loginComplete("fragment_login",
                                                newAccount.id,
                                                "google",
                                                if (newAccount.subscribed) "subscribed" else "registered")
                                            (activity as SignInAndRegistration).signInCompleteCheckPersona(newAccount,
                                                "log_in")
                                        } else if (newAccount.therapist) {
                                            // A therapist account is logged out at once instead of
                                            // being kept, and the user sees the wrong-app message.
                                            mAuthProcessor!!.logout()
                                            createErrorDialog("Invalid User",
                                                resources.getString(R.string.loginandsignup_wrongappgettherapistapp))
                                        }
                                    }
                                })
                            } else {
                                // This email is new and we should take them to step 2 so we can get them
                                // the password and name fields
                                dismissProgressDialog()
                                // These five keys are what signup02 receives. The Facebook path
                                // sends the same keys with provider "facebook" and the Facebook
                                // access token.
                                val args = Bundle()
                                args.putString("firstName", firstName)
                                args.putString("lastName", lastName)
                                args.putString("email", email)
                                args.putString("provider", "google")
                                args.putString("token", idToken)
                                findNavController().navigate(R.id.nav_getStarted_to_signup02, args)
                            }
                        }
                    })
                } catch (e: ApiException) {
                    // Failures of the One Tap credential read are only logged, and the user sees
                    // no dialog.
                    e.printStackTrace()
                    CLog.out.println(e.message.toString())

                }
            }
        }
    }

    /**
     * send email address to the next sign up step
     */
    private fun emailRegister() {
        // The typed text is checked with Util.isValidEmailAddress. A valid address goes to
        // signUp01 under "email"; an invalid one shows an error dialog and keeps the user on this
        // screen.
        val emailAddress = binding.edittextLoginEmail.text.toString()
        hideSoftKeyboard(mActivity!!)
        if (Util.isValidEmailAddress(emailAddress)) {
            val args = Bundle()
            args.putString("email", emailAddress)

            findNavController().navigate(R.id.nav_getStarted_to_signUp01, args)
        } else {
            createErrorDialog(resources.getString(R.string.title_invalidemail))
        }
    }

    private fun googleLogin() {
        // beginSignIn is asynchronous. On success its pending intent is started with
        // startIntentSenderForResult and REQ_ONE_TAP, so the result reaches this fragment's
        // onActivityResult rather than the activity's. Both listeners are bound to the activity,
        // so the Task API removes them when the activity stops.
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(requireActivity()) { result ->
                try {
                    startIntentSenderForResult(result.pendingIntent.intentSender,
                        REQ_ONE_TAP,
                        null,
                        0,
                        0,
                        0,
                        null)
                } catch (e: IntentSender.SendIntentException) {
                    // The intent could not be launched, so the user sees that exception's message.
                    CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry),
                        e.localizedMessage,
                        getString(R.string.button_ok))
                }
            }
            .addOnFailureListener(requireActivity()) { e -> // The sign in request failed, e.g. no Google accounts found. Show the error.
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry),
                    e.localizedMessage,
                    getString(R.string.button_ok))
            }
    }

    private fun facebookLoginAndRegister() {
        // A fresh CallbackManager is made on each press and registered on the shared LoginManager;
        // onActivityResult forwards the login result to it while facebookLogin is true.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logInWithReadPermissions(this, mutableListOf("email"))
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    facebookToken = result.accessToken
                    // The profile is fetched asynchronously and parsed with Gson. If obj is null,
                    // toString gives "null", which parses to JsonNull, and asJsonObject then
                    // throws; the catch below handles that case.
                    val request = GraphRequest.newMeRequest(facebookToken) { obj, response ->
                        try {
                            val json = JsonParser.parseString(obj.toString()).asJsonObject
                            // All three fields are required; if any is missing, the callback ends
                            // here with no dialog and no navigation.
                            if (json.get("email") != null && json.get("first_name") != null && json.get(
                                    "last_name") != null) {
                                val jFirstName = json.get("first_name").asString
                                val jLastName = json.get("last_name").asString
                                val jEmail = json.get("email").asString
                                // The raw token string is sent to authenticate for an existing
                                // user and passed to signup02 as "token" for a new one.
                                val jAccessToken = facebookToken!!.token

                                showProgressDialog()
                                // First check to see if this is an existing user
                                mAuthProcessor!!.verifyEmail(json.get("email").asString,
                                    object : CallbackInterface<JsonObject> {
                                        override fun onOperationFail(title: String?,
                                                                     message: String?,
                                                                     errorCode: String?) {
                                            dismissProgressDialog()
                                            CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry),
                                                message,
                                                getString(R.string.button_ok))
                                        }

                                        override fun onOperationComplete(response: JsonObject?) {
                                            // This dialog is closed before authenticate starts;
                                            // LoginInCallback closes the dialog again when the
                                            // authentication result arrives.
                                            dismissProgressDialog()
                                            if (response!!.has("success") && response.get(
                                                    "success").asBoolean && response.has(
                                                    "result") && response.get("result").asBoolean) {
                                                // This is an existing user and this should count as a login
                                                mAuthProcessor!!.setCallBack(activity as Context?,
                                                    LoginInCallback(),
                                                    false)
                                                mAuthProcessor!!.authenticate(json.get("email").asString,
                                                    "",
                                                    jAccessToken)
                                            } else {
                                                // This is a new user so bring them to the signup2 screen to fill out the rest
                                                val args = Bundle()
                                                args.putString("firstName", jFirstName)
                                                args.putString("lastName", jLastName)
                                                args.putString("email", jEmail)
                                                args.putString("provider", "facebook")
                                                args.putString("token", jAccessToken)
                                                findNavController().navigate(R.id.nav_getStarted_to_signup02, args)
                                            }
                                        }
                                    })
                            }
                        } catch (e: Exception) {
                            // Any exception from parsing or from starting the lookup is sent to
                            // Crashlytics and shown as a Facebook login error.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.printStackTrace()

                            // We couldn't complete a required task for Facebook
                            CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_facebookerror),
                                getString(R.string.error_facebookloginissues),
                                getString(R.string.button_ok))
                        }
                    }
                    val parameters = Bundle()
                    // Only these four profile fields are asked for, and the callback above checks
                    // three of them.
                    parameters.putString("fields", "id,email,first_name,last_name")
                    request.parameters = parameters
                    request.executeAsync()
                }

                // Cancelling is only logged, and facebookLogin stays true until another button is
                // pressed.
                override fun onCancel() {
                    Log.v(TAG, "Facebook OnCancel")
                }

                override fun onError(error: FacebookException) {
                    Log.v(TAG, "Facebook OnError: $error")

                    // An authorization error while a Facebook token is current ends that Facebook
                    // session through LoginManager.logOut.
                    if (error is FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut()
                        }
                    }
                }
            })
    }
    //endregion

    //region SUBCLASSES AND TYPI
    inner class LoginInCallback : CallbackInterface<SessionUser> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            // The title and message from the helper are shown as given.
            createErrorDialog(title, message)
            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(response: SessionUser?) {
            dismissProgressDialog()
            // The !! throws if the helper reports success with a null user.
            val newAccount = response!!
            if (newAccount.client) {
                mActivity!!.setResult(Activity.RESULT_OK)
                SootheApplication.putValue("UserAuthKey", newAccount.id.toString())
                SessionUser.setCurrentUser(newAccount)
                SootheApplication.putValue("UserSessionToken", newAccount.sessionToken)
                Tracking.Login.loginComplete("fragment_login",
                    newAccount.id,
                    "Facebook",
                    if (newAccount.subscribed) "subscribed" else "registered")
                (activity as SignInAndRegistration).signInCompleteCheckPersona(newAccount, "log_in")
            } else if (newAccount.therapist) {
                // A therapist account is logged out and shown the same wrong-app message as in the
                // Google path.
                mAuthProcessor!!.logout()
                createErrorDialog("Invalid User",
                    resources.getString(R.string.loginandsignup_wrongappgettherapistapp))
            }
        }
    }

    companion object {
        /**
         * TAG is the class's full name, used in Log calls. REQ_ONE_TAP is the request code that
         * onActivityResult matches for Google One Tap results.
         */
        val TAG: String = SignUp_00_GetStarted::class.java.name
        const val REQ_ONE_TAP = 1111
        const val MY_PERMISSIONS_REQUEST_LOCATION = 99
    }
    //endregion

}
