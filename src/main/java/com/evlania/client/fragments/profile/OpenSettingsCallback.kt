/*
 * On confirm, stores request code 100 on AccountSettings and opens the permission settings intent
 * through its result launcher.
 */
package com.evlania.client.fragments.profile

import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.utilities.AskForPermissions

class OpenSettingsCallback(private val settings: AccountSettings) :
    MessageCallback {

    override fun onConfirm() {
        settings.mRequestCode = 100
        settings.settingsActivityResultLauncher.launch(AskForPermissions.mSettingsIntent)
    }
}
