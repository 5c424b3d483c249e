/*
 * Reacts to push notification permission being denied with never-ask-again. It builds a
 * CustomAlertDialog whose confirm handler opens the app settings page and shows it as a
 * single-button alert. The dialog is stored in the shared Ref so that another callback can later
 * dismiss it.
 */
package com.evlania.client.activities

import com.evlania.client.R
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.utilities.AskForPermissions
import kotlin.jvm.internal.Ref

class MainActivityPushNotificationsPermissionsDeniedWithNeverAskAgain1(
    private val alertPermissionDeniedIntent: Ref.ObjectRef<CustomAlertDialog?>,
    private val mainActivity: MainActivity
) : AskForPermissions.PermissionDeniedWithNeverAskAgain
{
    override fun openGoToSettingPageAlert()
    {
        // Each call replaces the Ref's element, so only the latest dialog can be dismissed through
        // it.
        alertPermissionDeniedIntent.element = CustomAlertDialog(
            mainActivity.context!!,
            MainActivityPushNotificationsPermissionsDeniedWithNeverAskAgain1OpenGoToSettingPageAlert1(
                mainActivity
            )
        )
        alertPermissionDeniedIntent.element?.displaySingleAlert(
            mainActivity.getString(R.string.alert_push_notification_title),
            mainActivity.getString(R.string.denied_push_notification_permission_description),
            mainActivity.getString(R.string.button_goto_settings)
        )
    }
}
