/*
 * Builds and shows alert dialogs for error types, taking the titles from string resources in the
 * given Context. Every overload that takes a message forwards to the four-argument
 * createErrorDialog. That one fixes the title by error type and hands the title, the message and
 * an optional callback to CustomAlertDialog.
 */
package com.evlania.client.utilities

import android.content.Context

import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.interfaces.MessageCallback

/*
 * An helper class and functions that generates and display an error dialog
 * */

class ErrorDialog(private val mContext: Context) {

    /**
     * Only the SERVER type shows anything. For every other type the dialog is built but never
     * displayed, and its confirm callback does nothing.
     */
    fun createErrorDialog(errorType: BaseFragment.ERROR) {
        val customAlertDialog = CustomAlertDialog(mContext, object : MessageCallback {
            override fun onConfirm() {
            }
        })
        var message = ""
        var title = ""
        if (errorType == BaseFragment.ERROR.SERVER) {
            title = mContext.resources.getString(R.string.server_error)
            message = mContext.resources.getString(R.string.server_error_message)
            customAlertDialog.displaySingleAlert(title, message, mContext.resources.getString(R.string.button_confirm))
        }
    }

    fun createErrorDialog(errorType: BaseFragment.ERROR?, message: String?) {
        createErrorDialog(errorType, "", message, null )
    }

    fun createErrorDialog(errorType: BaseFragment.ERROR?, title:String, message: String?) {
        createErrorDialog(errorType, title, message, null )
    }


    fun createErrorDialog(errorType: BaseFragment.ERROR?, message: String?, callback: MessageCallback?) {
        createErrorDialog(errorType, "", message, callback)
    }

    /**
     * The title depends on the type. GENERAL keeps the caller's title, which the shorter overloads
     * pass as an empty string. SERVERCODE and PARSECODE put a resource title in front of it, so
     * SERVERCODE with "SEL-1" gives the server_error text, a space, then "SEL-1". Any other type,
     * null included, replaces it with a fixed resource title.
     */
    fun createErrorDialog(errorType: BaseFragment.ERROR?, errorTitle: String, message: String?, callback: MessageCallback?) {
        var errorTitle = errorTitle
        val customAlertDialog = CustomAlertDialog(mContext, callback)
        when (errorType) {
            BaseFragment.ERROR.GENERAL -> { }
            BaseFragment.ERROR.FORM -> errorTitle = mContext.resources.getString(R.string.title_formerror)
            BaseFragment.ERROR.SERVER -> errorTitle = mContext.resources.getString(R.string.server_error)
            BaseFragment.ERROR.SERVERCODE -> errorTitle = mContext.resources.getString(R.string.server_error) + " " + errorTitle
            BaseFragment.ERROR.PARSECODE -> errorTitle = mContext.resources.getString(R.string.generic_server_error_title) + " " + errorTitle
            BaseFragment.ERROR.CARD -> errorTitle = mContext.resources.getString(R.string.title_carderror)
            BaseFragment.ERROR.SORRY -> errorTitle = mContext.resources.getString(R.string.title_sorry)
            else -> errorTitle = mContext.resources.getString(R.string.title_sorry)
        }
        customAlertDialog.displayAlert(errorTitle, message)
    }
}
