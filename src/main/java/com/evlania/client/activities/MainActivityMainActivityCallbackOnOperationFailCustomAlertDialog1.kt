/*
 * Alert confirm handler that shows the progress dialog and then requests the home page endpoint
 * again through mMainActivityHelper.
 */
package com.evlania.client.activities

import com.evlania.client.interfaces.MessageCallback

class MainActivityMainActivityCallbackOnOperationFailCustomAlertDialog1(
    private val mainActivity: MainActivity
) : MessageCallback
{
    override fun onConfirm()
    {
        mainActivity.showProgressDialog()
        mainActivity.mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
    }
}
