/*
 * On confirm, clears the skip_refresh flag and shows progress. It then asks the backend for an S3
 * presign for the current user's avatar, and RetrieveAWSCallBack receives the reply.
 */
package com.evlania.client.fragments.profile

import com.evlania.client.SootheApplication
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.usermodels.User

class AvatarUploadStartCallback(private val settings: AccountSettings) :
    MessageCallback {

    override fun onConfirm() {
        SootheApplication.deleteValue("skip_refresh")
        settings.showProgressDialog()
        settings.awsProcessor?.setCallback(
            settings.mContext,
            settings.RetrieveAWSCallBack(),
            false
        )
        settings.awsProcessor?.postWebNoParamsAPIString("api/users/"+ User.getCurrentUserId() +"/avatar_s3_presign")
    }
}
