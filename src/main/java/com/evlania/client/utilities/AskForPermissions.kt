/*
 * Decides, for each requested location, camera or notification permission, whether the caller
 * should start a permission request, show a rationale alert or show a go-to-settings alert, and
 * reports the choice through three caller-supplied callback interfaces. getPermissions is the
 * entry point and hands each listed permission to checkPermissionsStatusAndReact, which may route
 * through displayRationalePermissionDialog. Per-permission "first time" flags and the "don't ask
 * again" flags are stored through SootheApplication, so the outcome of a call depends on earlier
 * calls.
 */
package com.evlania.client.utilities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.interfaces.MessageCallback

import kotlin.jvm.JvmStatic

object AskForPermissions {

    /**
     * Intent for the system app-details settings screen of the package com.evlania.client; it is
     * built once, when the object is first used.
     */
    var mSettingsIntent =
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.evlania.client")
        )

    @JvmStatic
    fun getPermissions(
        mActivity: Activity,
        perms: Array<String>,
        callback: AskForGooglePermissionCallback,
        callBackToCloseDialog: IfPermissionHasBeenGivenManually,
        permissionDeniedWithNeverAskAgain: PermissionDeniedWithNeverAskAgain
    ) {
        // The early exit needs location, camera and, on Android 13+, notifications all granted. It
        // clears the three "don't ask again" flags and closes the settings dialog. Otherwise the
        // loop does nothing for granted permissions.
        if (mActivity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && mActivity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ){
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || mActivity.checkSelfPermission(
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                SootheApplication.putValue(
                    SootheApplication.DONT_ASK_FOR_LOCATION_PERMISSION_AGAIN,
                    false
                )
                SootheApplication.putValue(
                    SootheApplication.DONT_ASK_FOR_PUSH_NOTIFICATION_PERMISSION_AGAIN,
                    false
                )
                SootheApplication.putValue(
                    SootheApplication.DONT_ASK_FOR_CAMERA_PERMISSION_AGAIN,
                    false
                )
                callBackToCloseDialog.closeGotoSettingsDialog()
                // Returning here skips the loop, and only the three don't-ask-again flags are
                // reset; the per-permission first-time flags keep their values.
                return
            }
        }

        // Each permission is handled on its own, so one call can fire several callbacks: CAMERA
        // and ACCESS_FINE_LOCATION both denied and never asked give two openAskForPermissionDialog
        // calls. Permissions other than the three below match no branch and are ignored.
        for (perm in perms) {
            when (perm) {
                Manifest.permission.ACCESS_FINE_LOCATION -> checkPermissionsStatusAndReact(
                    perm,
                    "access_location_first_time",
                    mActivity,
                    callback,
                    permissionDeniedWithNeverAskAgain
                )

                Manifest.permission.CAMERA -> checkPermissionsStatusAndReact(
                    perm,
                    "access_camera_first_time",
                    mActivity,
                    callback,
                    permissionDeniedWithNeverAskAgain
                )


                Manifest.permission.POST_NOTIFICATIONS -> {
                    checkPermissionsStatusAndReact(
                        perm,
                        "access_post_notif_first_time",
                        mActivity,
                        callback,
                        permissionDeniedWithNeverAskAgain
                    )
                }
            }
        }
    }

    /**
     * Does nothing for a granted permission; otherwise it picks first request, rationale or
     * settings alert. A stored first-time flag is needed because
     * shouldShowRequestPermissionRationale also returns false for a permission never requested,
     * which would look the same as a permanent denial.
     */
    private fun checkPermissionsStatusAndReact(
        permission: String,
        permissionFirstTimeID: String,
        activity: Activity,
        askAgainCallback: AskForGooglePermissionCallback,
        deniedPermissionCallback: PermissionDeniedWithNeverAskAgain
    ) {
        if (ActivityCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!SootheApplication.getBoolean(permissionFirstTimeID)) {
                // The flag is written before the callback runs, so every later call for this
                // permission skips this branch, whatever the user does with the request.
                SootheApplication.putValue(permissionFirstTimeID, true)
                askAgainCallback.openAskForPermissionDialog(permission)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission
                )
            ) {
                // Android reports a rationale as due after a plain denial, so an explanatory alert
                // comes before asking again.
                displayRationalePermissionDialog(permission, activity, askAgainCallback)
            } else {
                // Reached when the permission was asked before and no rationale is due, which
                // Android reports after a permanent denial; only the settings page can grant it
                // then.
                deniedPermissionCallback.openGoToSettingPageAlert()
            }
        }
    }

    /**
     * Shows a single-button alert for the permission; confirming it calls
     * openAskForPermissionDialog with the same permission, so on this path the request is reissued
     * only after the user taps the button. Any other permission string shows nothing.
     */
    private fun displayRationalePermissionDialog(
        permission: String,
        activity: Activity,
        callback: AskForGooglePermissionCallback
    ) {
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                CustomAlertDialog(
                    activity, object : MessageCallback {
                        override fun onConfirm() {
                            callback.openAskForPermissionDialog(permission)
                        }
                    }).displaySingleAlert(
                    activity.getString(R.string.alert_location_permission_title),
                    activity.getString(R.string.alert_location_permission_description),
                    activity.getString(R.string.button_ok)
                )

            }

            Manifest.permission.CAMERA -> {
                CustomAlertDialog(
                    activity, object : MessageCallback {
                        override fun onConfirm() {
                            callback.openAskForPermissionDialog(permission)
                        }
                    }).displaySingleAlert(
                    activity.getString(R.string.alert_camera_permission_title),
                    activity.getString(R.string.alert_camera_permission_description),
                    activity.getString(R.string.button_ok)
                )
            }

            Manifest.permission.POST_NOTIFICATIONS -> {
                CustomAlertDialog(
                    activity, object : MessageCallback {
                        override fun onConfirm() {
                            // Only the notification branch writes a further flag, and it does so
                            // on confirm, before the callback reissues the request.
                            SootheApplication.putValue(
                                "ALREADY_ASKED_ONCE_FOR_PUSH_NOTIFICATION_PERMISSION",
                                true
                            )
                            callback.openAskForPermissionDialog(permission)
                        }
                    }).displaySingleAlert(
                    activity.getString(R.string.alert_push_notification_title),
                    activity.getString(R.string.alert_push_notification_description),
                    activity.getString(R.string.button_ok)
                )
            }
        }
    }

    /**
     * Called with the permission string whenever a request should be made, either directly or
     * after a rationale alert is confirmed.
     */
    interface AskForGooglePermissionCallback {
        fun openAskForPermissionDialog(perm: String)
    }

    /**
     * Called once per permission that was asked before and has no rationale due.
     */
    interface PermissionDeniedWithNeverAskAgain {
        fun openGoToSettingPageAlert()
    }

    /**
     * Called only from the early exit in getPermissions, when every needed permission is granted.
     */
    interface IfPermissionHasBeenGivenManually {
        fun closeGotoSettingsDialog()
    }
}
