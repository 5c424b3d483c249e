/*
 * Confirm handler that opens the system app-details settings page for com.evlania.client, started
 * for a result so the return reaches MainActivity with REQUEST_CODE_GOTO_SETTINGS.
 */
package com.evlania.client.activities

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.evlania.client.SootheApplication
import com.evlania.client.interfaces.MessageCallback

class MainActivityPushNotificationsPermissionsDeniedWithNeverAskAgain1OpenGoToSettingPageAlert1(
    private val mainActivity: MainActivity
) : MessageCallback
{
    override fun onConfirm()
    {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.evlania.client"))
        mainActivity.startActivityForResult(intent, SootheApplication.REQUEST_CODE_GOTO_SETTINGS)
    }
}
