// Stand-in for the sign-in client of Google Play services' identity API (play-services-auth's
// Identity, SignInClient, BeginSignInRequest, BeginSignInResult, SignInCredential; called members
// only). The served SDK asks Google Play services on the device, which is not here: this client
// offers the device's Google accounts (the AccountManager's "com.google" accounts) on a chooser
// screen, SignInChooserActivity, and the account chosen comes back as the credential, with an ID
// token made on the device for the requested server client id.
package com.google.android.gms.auth.api.identity

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Identity {
    @JvmStatic
    fun getSignInClient(activity: Activity): SignInClient = SignInClient(activity)
}

class SignInClient internal constructor(private val context: Context) {

    /** A pending intent for the chooser; fails as the service does when no account matches. */
    fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> {
        if (SignInChooserActivity.accounts(context, request).isEmpty()) {
            return Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "Cannot find a matching credential.")))
        }
        val intent = SignInChooserActivity.intent(context, request)
        val pending = PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return Tasks.forResult(BeginSignInResult(pending))
    }

    /** The chosen account, or ApiException (cancelled) when the chooser was closed without one. */
    fun getSignInCredentialFromIntent(data: Intent?): SignInCredential =
        SignInChooserActivity.credential(data) ?: throw ApiException(Status.RESULT_CANCELED)
}

class BeginSignInResult(val pendingIntent: PendingIntent)

class SignInCredential(val id: String, val givenName: String?, val familyName: String?, val googleIdToken: String?,
    val password: String? = null)

class BeginSignInRequest private constructor(
    val googleIdTokenRequestOptions: GoogleIdTokenRequestOptions,
    val isAutoSelectEnabled: Boolean
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    class Builder {
        private var idToken = GoogleIdTokenRequestOptions.builder().build()
        private var autoSelect = false
        fun setPasswordRequestOptions(options: PasswordRequestOptions) = this
        fun setGoogleIdTokenRequestOptions(options: GoogleIdTokenRequestOptions) = apply { idToken = options }
        fun setAutoSelectEnabled(enabled: Boolean) = apply { autoSelect = enabled }
        fun build() = BeginSignInRequest(idToken, autoSelect)
    }

    class PasswordRequestOptions private constructor(val isSupported: Boolean) {
        companion object {
            @JvmStatic
            fun builder() = Builder()
        }

        class Builder {
            private var supported = false
            fun setSupported(supported: Boolean) = apply { this.supported = supported }
            fun build() = PasswordRequestOptions(supported)
        }
    }

    class GoogleIdTokenRequestOptions private constructor(
        val isSupported: Boolean,
        val serverClientId: String?,
        val filterByAuthorizedAccounts: Boolean
    ) {
        companion object {
            @JvmStatic
            fun builder() = Builder()
        }

        class Builder {
            private var supported = false
            private var serverClientId: String? = null
            private var filter = true
            fun setSupported(supported: Boolean) = apply { this.supported = supported }
            fun setServerClientId(id: String) = apply { serverClientId = id }
            fun setFilterByAuthorizedAccounts(filter: Boolean) = apply { this.filter = filter }
            fun build() = GoogleIdTokenRequestOptions(supported, serverClientId, filter)
        }
    }
}
