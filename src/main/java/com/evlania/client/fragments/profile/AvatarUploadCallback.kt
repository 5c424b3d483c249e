/*
 * Handles the end of an avatar image upload for AccountSettings. A failure closes the progress
 * dialog and shows an alert on the main thread. A success points the processor at
 * CompleteAWSUpload and posts the avatar's S3 URL to the avatar endpoint.
 */
package com.evlania.client.fragments.profile

import com.google.gson.JsonObject
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.utilities.ThreadUtils

class AvatarUploadCallback(private val settings: AccountSettings) :
    CallbackInterface<String> {

    override fun onOperationFail(
        title: String?,
        message: String?,
        errorCode: String?
    ) {
        settings.dismissProgressDialog()

        ThreadUtils.utils.runOnMainThread {
            CustomAlertDialog(settings.mContext!!, null).displayAlert(title, message)
        }
    }

    override fun onOperationComplete(response: String?) {
        // The callback is set before the post, so the reply to the avatar post goes to
        // CompleteAWSUpload.
        settings.awsProcessor!!.setCallback(
            settings.mContext,
            settings.CompleteAWSUpload(),
            false
        )
        settings.showProgressDialog()

        val json = JsonObject()

        // will post a reference to the avatar to the backend
        json.addProperty("avatar_url", settings.s3URL + "" + "/" + settings.s3Key)
        settings.awsProcessor!!.postURLAPI(json.toString(), "user", "api/users/v1/avatar")
    }
}
