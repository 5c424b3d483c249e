package com.evlania.client.fragments.profile

import android.util.Patterns
import androidx.fragment.app.FragmentActivity
import java.util.TimerTask

/**
 * TimerTask that checks the entered email and, if it is valid,
 * asks the server whether it is taken.
 */
class EmailCheckTask(private val settings: AccountSettings) :
    TimerTask() {
    override fun run() {
        val activity: FragmentActivity? = settings.activity
        if (activity != null) {
            // The Timer runs this off the UI thread, so the field is read on it.
            activity.runOnUiThread {
                val email = settings.binding.edittextAccountsettingsEmail
                    .text.toString()

                // Blank text, or text that fails the email pattern after trimming, sends no
                // request and leaves the UI unchanged.
                if(email.trim { it <= ' ' }.isNotEmpty()) {
                    val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email.trim { it <= ' ' }).matches()
                    if(isEmailValid) {
                        settings.verifyEmailExists()
                    }
                }
            }
        }
    }
}
