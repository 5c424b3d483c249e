// Stand-in for the Facebook app's sign-in screen (package com.facebook.katana, activity ProxyAuth),
// which the Facebook SDK's login starts when the app is on the device. The Facebook user signed in
// to that app is the device's account of type "com.facebook.auth.login" (user data "id",
// "first_name", "last_name"; its name is the e-mail). The screen asks to continue as that user and
// returns the SDK's native login result: an access token of the Graph API stand-in
// (com.facebook.standin.GraphStandIn) with the requested permissions granted, and a signed request
// naming the user id.
package com.facebook.katana

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.standin.GraphStandIn
import org.json.JSONObject

class ProxyAuth : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val am = AccountManager.get(this)
        val account = am.getAccountsByType("com.facebook.auth.login").firstOrNull()
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 48)
        }
        layout.addView(TextView(this).apply {
            text = if (account == null) "Log in to Facebook on this device first." else "Continue to the app?"
            textSize = 22f
        })
        if (account != null) {
            val first = am.getUserData(account, "first_name")
            val last = am.getUserData(account, "last_name")
            layout.addView(Button(this).apply {
                text = "Continue as $first $last"
                setOnClickListener {
                    val id = am.getUserData(account, "id")
                    val scope = intent.getStringExtra("scope").orEmpty()
                    val signed = "sig." + Base64.encodeToString(JSONObject().put("user_id", id).toString().toByteArray(), Base64.NO_WRAP)
                    setResult(RESULT_OK, Intent()
                        .putExtra("access_token", GraphStandIn.token(intent.getStringExtra("client_id"), id, account.name, first, last))
                        .putExtra("expires_in", "5184000")
                        .putExtra("granted_scopes", scope)
                        .putExtra("denied_scopes", "")
                        .putExtra("graph_domain", "facebook")
                        .putExtra("signed_request", signed)
                        .putExtra("e2e", intent.getStringExtra("e2e")))
                    finish()
                }
            })
        }
        layout.addView(Button(this).apply {
            text = "Cancel"
            setOnClickListener { setResult(RESULT_CANCELED); finish() }
        })
        setContentView(layout)
    }
}
