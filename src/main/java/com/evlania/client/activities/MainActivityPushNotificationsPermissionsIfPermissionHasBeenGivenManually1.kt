/*
 * Dismisses the go-to-settings alert once permission was granted manually. It reads the dialog
 * from the Ref shared with the never-ask-again callback and does nothing if none exists or it is
 * hidden.
 */
package com.evlania.client.activities

import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.utilities.AskForPermissions
import kotlin.jvm.internal.Ref

class MainActivityPushNotificationsPermissionsIfPermissionHasBeenGivenManually1(private val alertPermissionDeniedIntent: Ref.ObjectRef<CustomAlertDialog?>) :
    AskForPermissions.IfPermissionHasBeenGivenManually
{
    override fun closeGotoSettingsDialog()
    {   //Close alert dialog
        if (alertPermissionDeniedIntent.element != null && alertPermissionDeniedIntent.element!!.isShowing)
        {
            alertPermissionDeniedIntent.element?.dismiss()
        }
    }
}
