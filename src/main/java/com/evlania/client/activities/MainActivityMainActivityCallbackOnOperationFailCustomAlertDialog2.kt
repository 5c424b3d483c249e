/*
 * Alert confirm handler that closes MainActivity by calling finish once the user confirms.
 */
package com.evlania.client.activities

import com.evlania.client.interfaces.MessageCallback

class MainActivityMainActivityCallbackOnOperationFailCustomAlertDialog2(
    private val mainActivity: MainActivity
) : MessageCallback
{
    override fun onConfirm()
    {
        mainActivity.finish()
    }
}
