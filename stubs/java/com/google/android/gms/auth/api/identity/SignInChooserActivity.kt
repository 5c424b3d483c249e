// Stand-in for Google Play services' sign-in sheet (see Identity.kt): lists the device's Google
// accounts (AccountManager type "com.google"; a profile's names are the account's user data
// "given_name" and "family_name") and returns the one chosen with an ID token: an unsigned JWT
// ({"alg":"none"}) naming the account's e-mail, names and the requested server client id as
// audience. With filterByAuthorizedAccounts only accounts chosen before for that client id show.
package com.google.android.gms.auth.api.identity

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONObject

class SignInChooserActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val audience = intent.getStringExtra(EXTRA_AUDIENCE)
        val accounts = accounts(this, audience, intent.getBooleanExtra(EXTRA_FILTER, true))
        if (intent.getBooleanExtra(EXTRA_AUTO_SELECT, false) && accounts.size == 1) return choose(accounts[0], audience)
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 48)
        }
        layout.addView(TextView(this).apply { text = "Choose an account"; textSize = 22f })
        for (account in accounts) layout.addView(Button(this).apply {
            text = account.name
            setOnClickListener { choose(account, audience) }
        })
        layout.addView(Button(this).apply {
            text = "Cancel"
            setOnClickListener { setResult(RESULT_CANCELED); finish() }
        })
        setContentView(layout)
    }

    private fun choose(account: Account, audience: String?) {
        val am = AccountManager.get(this)
        val given = am.getUserData(account, "given_name")
        val family = am.getUserData(account, "family_name")
        val authorized = prefs(this).getStringSet(audience ?: "", emptySet())!! + account.name
        prefs(this).edit().putStringSet(audience ?: "", authorized).apply()
        // The payload has no "sub" claim, which real Google ID tokens always carry as the
        // account's stable id.
        val payload = JSONObject().put("iss", "accounts.google.com").put("aud", audience).put("email", account.name)
            .put("email_verified", true).put("given_name", given).put("family_name", family)
            .put("iat", System.currentTimeMillis() / 1000).put("exp", System.currentTimeMillis() / 1000 + 3600)
        // The ID token is an unsigned JWT with an empty signature part, unlike Google's, which
        // Google signs with RS256, so a server that checks signatures rejects it.
        val token = part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(payload.toString()) + "."
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ID, account.name).putExtra(EXTRA_GIVEN, given)
            .putExtra(EXTRA_FAMILY, family).putExtra(EXTRA_TOKEN, token))
        finish()
    }

    private fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    companion object {
        private const val EXTRA_AUDIENCE = "signin.audience"
        private const val EXTRA_FILTER = "signin.filterByAuthorizedAccounts"
        private const val EXTRA_AUTO_SELECT = "signin.autoSelect"
        private const val EXTRA_ID = "signin.id"
        private const val EXTRA_GIVEN = "signin.givenName"
        private const val EXTRA_FAMILY = "signin.familyName"
        private const val EXTRA_TOKEN = "signin.idToken"

        private fun prefs(context: Context) = context.getSharedPreferences("signin_standin_authorized", Context.MODE_PRIVATE)

        private fun accounts(context: Context, audience: String?, filter: Boolean): List<Account> {
            val all = AccountManager.get(context).getAccountsByType("com.google").toList()
            if (!filter) return all
            val authorized = prefs(context).getStringSet(audience ?: "", emptySet())!!
            return all.filter { it.name in authorized }
        }

        fun accounts(context: Context, request: BeginSignInRequest): List<Account> =
            accounts(context, request.googleIdTokenRequestOptions.serverClientId, request.googleIdTokenRequestOptions.filterByAuthorizedAccounts)

        fun intent(context: Context, request: BeginSignInRequest): Intent =
            Intent(context, SignInChooserActivity::class.java)
                .putExtra(EXTRA_AUDIENCE, request.googleIdTokenRequestOptions.serverClientId)
                .putExtra(EXTRA_FILTER, request.googleIdTokenRequestOptions.filterByAuthorizedAccounts)
                .putExtra(EXTRA_AUTO_SELECT, request.isAutoSelectEnabled)

        fun credential(data: Intent?): SignInCredential? {
            val id = data?.getStringExtra(EXTRA_ID) ?: return null
            return SignInCredential(id, data.getStringExtra(EXTRA_GIVEN), data.getStringExtra(EXTRA_FAMILY), data.getStringExtra(EXTRA_TOKEN))
        }
    }
}
