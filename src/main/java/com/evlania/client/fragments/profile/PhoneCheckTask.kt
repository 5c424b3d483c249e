/*
 * Timer task that works on the UI thread. It joins the country code and local number into one
 * string and strips its formatting. It then either asks AccountSettings to verify the number or
 * hides the checkmark and resets the field style.
 */
package com.evlania.client.fragments.profile

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evlania.client.R
import java.util.TimerTask

class PhoneCheckTask(private val settings: AccountSettings) :
    TimerTask() {
    override fun run() {
        val activity: FragmentActivity? = settings.activity
        if (activity != null) {
            activity.runOnUiThread {
                var phone = ""
                val countryCode: CharSequence = settings.binding.textviewAccountsettingsCountrycode.text
                val inner: CharSequence = settings.binding.edittextAccountsettingsMobileinner.text

                phone += "+$countryCode$inner"

                // Example: code 1 and "(555) 123-4567" give "+1(555) 123-4567", which becomes
                // "+15551234567".
                phone = phone.replace("-", "")
                    .replace("(", "")
                    .replace("(", "")
                    .replace(")", "")
                    .replace(" ", "")

                // The length counts the plus sign and the country code digits.
                if (phone.length >= 7) {
                    settings.verifyPhoneExists(phone)
                } else {
                    settings.binding.imageviewAccountsettingsPhonecheckmark.visibility = View.GONE
                    settings.binding.edittextAccountsettingsMobileinner
                        .setBackgroundResource(R.drawable.rounded_edittext_regular)
                }
            }
        }
    }
}
