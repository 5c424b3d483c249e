package com.evlania.client.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evlania.client.R
import com.evlania.client.customclasses.CustomAlertDialog

class PhoneBridgeUtils(var mContext: Context) {
    ///This creates the intents to make calls and message providers in app.
    fun smsInvite(phoneNumber: String?) {
        // Encoding keeps characters such as '+' or spaces intact inside the smsto: URI.
        val smsIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto:" + Uri.encode(phoneNumber))
        )
        // Devices without an SMS app get the dialog instead of a crash.
        try {
            mContext.startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
            smsErrorMessage()
        }
    }

    ///Creates error dialog
    fun smsErrorMessage() {
        val customAlertDialog = CustomAlertDialog(mContext, null)
        customAlertDialog.displayAlert(
            mContext.getString(R.string.title_sorry),
            mContext.getString(R.string.no_sms_available_message),
            mContext.getString(R.string.button_ok)
        )
    }

    ///Creates an error dialog with the given message.
    fun createErrorDialog(errorMessage: String?) {
        val customAlertDialog = CustomAlertDialog(mContext, null)
        customAlertDialog.displayAlert(
            mContext.getString(R.string.title_sorry),
            errorMessage,
            mContext.getString(R.string.button_ok)
        )
    }

    ///Handles the call functionality.
    fun callPhone(phoneNumber: String?) {
        // A SecurityException or a missing dialer app shows the dialog; other launch failures
        // propagate to the caller.
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            // The string is parsed as-is, so callers must pass a complete "tel:" URI, not a bare
            // number.
            intent.data = Uri.parse(phoneNumber)
            mContext.startActivity(intent)
        } catch (error: RuntimeException) {
            if (error !is SecurityException && error !is ActivityNotFoundException) throw error
            val customAlertDialog = CustomAlertDialog(mContext, null)
            customAlertDialog.displayAlert(
                mContext.getString(R.string.title_phoneunavailable),
                mContext.getString(R.string.no_phone_available_message),
                mContext.getString(R.string.button_ok)
            )
        }
    }
}
