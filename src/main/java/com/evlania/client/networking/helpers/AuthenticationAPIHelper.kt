/*
 * Builds JSON request bodies for login, registration (email, Facebook, Google), password reset,
 * email and mobile existence checks and logout, then sends them through the inherited postWebAPI,
 * getWebAPI or deleteWebAPI. Every request method first overwrites the inherited callback field,
 * so one helper instance carries one pending response handler at a time. The login, registration,
 * reset and logout handlers forward to mCallback, so setCallBack must run before them. When a
 * login or registration response parses into a SessionUser with client set, that user becomes
 * current and its id and session token are persisted before mCallback is called on the main
 * thread.
 */
package com.evlania.client.networking.helpers

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.HttpClient
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ThreadUtils
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The injected HttpClient is handed straight to BaseAPIHelper, which performs the actual requests.
 */
class AuthenticationAPIHelper @Inject constructor(httpClient: HttpClient) : BaseAPIHelper(httpClient) {

    companion object {
        private val TAG = AuthenticationAPIHelper::class.java.name
        private const val emailRegisterURI = "api/users.json"
        private const val facebookRegisterURI = "api/users/facebook.json"
        private const val facebookLoginURI = "api/sessions/facebook.json"
        private const val loginURI = "api/sessions"
        /**
         * Both positional placeholders are filled by String.format in logout, the first with the
         * session token and the second with the push token.
         */
        private const val logoutURI = "api/sessions?session_token=%1\$s&native_push_notification_token=%2\$s"
        /**
         * The placeholder receives a URL-encoded value from verifyEmail; verifyMobileURI below is
         * filled the same way by verifyMobile.
         */
        private const val verifyEmailURI = "api/users/email_exists?email=%1\$s"
        private const val verifyMobileURI = "api/users/mobile_number_exists?mobile_number=%1\$s"
        private const val validatedPersonaURI = "api/users/%1\$s/verify_phone_number"
        private const val forgotPasswordURI = "api/users/password/send_reset_token"

        private const val googleSignUpURI = "/api/users/google"
        private const val googleSignInURI = "/api/sessions/google"
    }

    /**
     * Outer listener that receives SessionUser results; it is shared by the handlers that
     * authenticate, registration, forgetPasswordWithEmail and logout install.
     */
    private var mCallback: CallbackInterface<SessionUser>? = null

    /**
     * Stores the listener and also sets context and isSilent on the base helper, so these values
     * stay in effect for later requests.
     */
    fun setCallBack(context: Context?, callBack: CallbackInterface<SessionUser>?, isSilent: Boolean) {
        mCallback = callBack
        super.context = context
        super.isSilent = isSilent
    }

    /**
     * Generates a two-argument overload for Java callers in which facebookToken is "", which
     * selects plain password login.
     */
    @JvmOverloads
    fun authenticate(email: String?, password: String?, facebookToken: String = "") {
        val userJsonObject = JsonObject()
        userJsonObject.addProperty("email", email)
        if (facebookToken.equals("")) {
            userJsonObject.addProperty("password", password)
        } else {
            userJsonObject.addProperty("provider", "facebook")
            userJsonObject.addProperty("oauth_token", facebookToken)
        }
        // The push token and app version are added only when a stored GCM_TOKEN_KEY value exists.
        if (SootheApplication.getString("GCM_TOKEN_KEY") != null) {
            userJsonObject.addProperty("native_push_notification_token", SootheApplication.getString("GCM_TOKEN_KEY"))
            userJsonObject.addProperty("app_version", "7.19.2")
        }
        // Device id and type are sent on login only; registration bodies do not include them.
        userJsonObject.addProperty("device_id", SootheApplication.id())
        userJsonObject.addProperty("device_type", "android")
        callback = object : CallbackInterface<JsonObject> {
            // Only title and message are forwarded; the error code is replaced with null.
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                mCallback!!.onOperationFail(title, message, null)
            }

            override fun onOperationComplete(response: JsonObject?) {
                val gson = Gson()
                val sessionUser = gson.fromJson(response, SessionUser::class.java)
                // Only client accounts are stored as current and persisted. Any other parsed user
                // is still passed to mCallback below without being stored.
                if (sessionUser != null && sessionUser.client) {
                    CLog.out.println("---- Is it storing a token?")
                    SessionUser.setCurrentUser(sessionUser)
                    SootheApplication.putValue("UserAuthKey", "${sessionUser.id}")
                    SootheApplication.putValue("UserSessionToken", sessionUser.sessionToken)
                }
                // Gson returns null for a null response, so mCallback can receive null here.
                if (mCallback != null) {
                    ThreadUtils.utils.runOnMainThread {
                        mCallback!!.onOperationComplete(sessionUser)
                    }
                }
            }
        }
        // Uses the same empty-token test as the body, so the URI always matches the fields that
        // were sent.
        postWebAPI(userJsonObject.toString(), "user", if (facebookToken.length == 0) loginURI else facebookLoginURI)
    }

    /**
     * Facebook-specific fields are placed in the object first, and registration then adds the
     * shared profile fields to the same object.
     */
    fun registerFacebook(email: String, firstName: String, lastName: String, mobile: String, oauth_token: String?, provider: String?, gdpr_marketing_permissions: Boolean, marketing_calls_texts: Boolean) {
        val jsonObjectProvider = JsonObject()
        jsonObjectProvider.addProperty("oauth_token", oauth_token)
        jsonObjectProvider.addProperty("provider", provider)
        registration(jsonObjectProvider, email, firstName, lastName, mobile, gdpr_marketing_permissions, marketing_calls_texts, facebookRegisterURI)
    }

    fun registerEmail(email: String, password: String?, firstName: String, lastName: String, mobile: String, gdpr_marketing_permissions: Boolean, marketing_calls_texts: Boolean) {
        val userJsonObject = JsonObject()
        userJsonObject.addProperty("password", password)
        registration(userJsonObject, email, firstName, lastName, mobile, gdpr_marketing_permissions, marketing_calls_texts, emailRegisterURI)
    }

    /**
     * userName is sent under the "email" key, and uri selects the email or Facebook registration
     * endpoint.
     */
    private fun registration(userData: JsonObject, userName: String, firstName: String?, lastName: String?, mobileNumber: String?, gdpr: Boolean, market: Boolean, uri: String) {
        userData.addProperty("first_name", firstName)
        userData.addProperty("last_name", lastName)
        userData.addProperty("mobile_number", mobileNumber)
        userData.addProperty("gdpr_marketing_permissions", gdpr)
        userData.addProperty("marketing_calls_texts", market)
        userData.addProperty("email", userName)
        if (SootheApplication.getString("GCM_TOKEN_KEY") != null) {
            userData.addProperty("native_push_notification_token", SootheApplication.getString("GCM_TOKEN_KEY"))
            userData.addProperty("app_version", "7.19.2")
        }
        callback = object : CallbackInterface<JsonObject> {
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                mCallback!!.onOperationFail(title, message, null)
            }

            override fun onOperationComplete(response: JsonObject?) {
                val gson = Gson()
                val sessionUser = gson.fromJson(response, SessionUser::class.java)
                // Persistence follows the same client-only rule as in authenticate.
                if (sessionUser != null && sessionUser.client) {
                    SootheApplication.putValue("UserAuthKey", "${sessionUser.id}")
                    SessionUser.setCurrentUser(sessionUser)
                    SootheApplication.putValue("UserSessionToken", sessionUser.sessionToken)
                }
                // Unlike authenticate, a null parse result is not forwarded, so mCallback gets no
                // completion in that case.
                if (sessionUser != null && mCallback != null) {
                    ThreadUtils.utils.runOnMainThread {
                        mCallback!!.onOperationComplete(sessionUser)
                    }
                }
            }
        }
        postWebAPI(userData.toString(), "user", uri)
    }

    fun forgetPasswordWithEmail(email: String?) {
        val json = JsonObject()
        json.addProperty("email", email)
        val jsObj = JsonObject()
        jsObj.add("user", json)
        callback = object : CallbackInterface<JsonObject> {
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                mCallback!!.onOperationFail(title, message, null)
            }

            override fun onOperationComplete(response: JsonObject?) {
                // Only the presence of a "success" key is checked, not its value. This handler
                // calls mCallback on the thread it runs on, without runOnMainThread.
                if (response!!.get("success") != null) {
                    mCallback!!.onOperationComplete(null)
                } else {
                    // When the key is absent, the listener gets a generic alert title and
                    // server-error message from the app's string resources.
                    mCallback!!.onOperationFail(SootheApplication.getAppContext().resources
                            .getString(R.string.title_alert),
                            SootheApplication.getAppContext().resources.getString(R.string.server_error), null)
                }
            }
        }
        postWebAPI(json.toString(), "user", forgotPasswordURI)
    }

    /**
     * The caller's callback receives the raw JsonObject response, and mCallback is not involved.
     */
    fun verifyEmail(email: String?, callback: CallbackInterface<JsonObject>?) {
        this.callback = callback
        val url = String.format(verifyEmailURI, URLEncoder.encode(email, "UTF-8"))
        getWebAPI(url)
    }

    fun verifyMobile(phone: String?, callback: CallbackInterface<JsonObject>?) {
        this.callback = callback
        val url = String.format(verifyMobileURI, URLEncoder.encode(phone, "UTF-8"))
        getWebAPI(url)
    }

    /**
     * The caller's callback gets the raw response, and nothing is stored as the current user here.
     */
    fun registerGoogle(mobileNumber: String?,
                       email: String?,
                       firstName: String?,
                       lastName: String?,
                       canText: Boolean,
                       canCall: Boolean,
                       gdpr: Boolean,
                       oAuthToken: String?,
                       callback: CallbackInterface<JsonObject>?) {
        this.callback = callback
        val json = JsonObject()
        json.addProperty("provider", "google")
        json.addProperty("mobile_number", mobileNumber)
        json.addProperty("email", email)
        json.addProperty("first_name", firstName)
        json.addProperty("last_name", lastName)
        // These fields use the keys can_call and can_text, while email and Facebook registration
        // send marketing_calls_texts.
        json.addProperty("can_call", canCall)
        json.addProperty("can_text", canText)
        json.addProperty("gdpr_marketing_permissions", gdpr)
        json.addProperty("oauth_token", oAuthToken)
        postWebAPI(json.toString(), "user", googleSignUpURI)
    }

    /**
     * Google sign-in sends only provider, email and token, without device or push fields, and
     * returns the raw response to the caller.
     */
    fun signInGoogle(email: String?, oAuthToken: String?, callback: CallbackInterface<JsonObject>?) {
        this.callback = callback
        val json = JsonObject()
        json.addProperty("provider", "google")
        json.addProperty("email", email)
        json.addProperty("oauth_token", oAuthToken)
        postWebAPI(json.toString(), "user", googleSignInURI)
    }

    /**
     * The response is parsed as a SessionUser and handed to mCallback on the main thread. No
     * stored session values are cleared here.
     */
    fun logout() {
        callback = object : CallbackInterface<JsonObject> {
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                mCallback!!.onOperationFail(title, message, null)
            }

            override fun onOperationComplete(response: JsonObject?) {
                val gson = Gson()
                val sessionUser = gson.fromJson(response, SessionUser::class.java)
                if (mCallback != null) {
                    ThreadUtils.utils.runOnMainThread {
                        mCallback!!.onOperationComplete(sessionUser)
                    }
                }
            }
        }
        // When no push token is stored, an empty string is substituted, so the query still ends
        // with "native_push_notification_token=".
        val url = String.format(logoutURI, User.getUserSessionToken(),
                SootheApplication.getString("GCM_TOKEN_KEY") ?: "")
        deleteWebAPI(url)
    }
}
