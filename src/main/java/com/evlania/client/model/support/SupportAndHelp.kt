/*
 * Returns a support phone number from string resources, chosen by the current user's country code.
 * Only AU and GB have their own numbers. supportNumber is not read by getHardCodedSupportNumber.
 */
package com.evlania.client.model.support

import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.model.usermodels.User
import java.util.Locale

class SupportAndHelp {

    /**
     * Read once when the object is built, so the application context must already be set by then.
     */
    var defaultNumber = SootheApplication.appContext.resources.getString(R.string.support_default_number)
    var supportNumber: String? = null

    // Picks the support number by the current user's country, falling back to the default number
    fun getHardCodedSupportNumber() : String {
        // Upper-casing with Locale.US makes a lower-case code such as "gb" match "GB", whatever
        // the device locale.
        val userCountry = User.getCurrentUser().country.toString().uppercase(Locale.US)

        return when (userCountry) {
            "US" -> {
                //defaultNumber
                SootheApplication.appContext.resources.getString(R.string.support_default_number)
            }
            "AU" -> {
                SootheApplication.appContext.resources.getString(R.string.support_au_number)
            }
            "GB" -> {
                SootheApplication.appContext.resources.getString(R.string.support_gb_number)
            }
            else -> SootheApplication.appContext.resources.getString(R.string.support_default_number)
        }
    }


}
