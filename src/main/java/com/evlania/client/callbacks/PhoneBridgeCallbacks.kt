/*
 * Turns a server reply that carries contact numbers into a phone action. One callback opens the
 * dialer on the "call" number, and the other opens a messaging app addressed to the "text" number.
 * Both read the "numbers" object from the reply, strip plus signs and hand off through an Intent
 * on the supplied Context. When the reply lacks "numbers", they show the server's "message" text
 * instead. When parsing or launching fails, they record the exception in Crashlytics and show an
 * ErrorDialog. A failed request hides the progress dialog and shows a SERVER error with the given
 * message.
 */
package com.evlania.client.callbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.model.support.SupportAndHelp
import com.evlania.client.utilities.ErrorDialog

class PhoneBridgeCallbacks {

    /**
     * Holds its constructor values for the callback's whole life; TAG only labels the failure log
     * line.
     */
    class PhoneBridgeCallback(private val TAG: String, private val mContext: Context, private val mErrorDialog: ErrorDialog, private val progressDialog: CustomProgressDialog) : CallbackInterface<JsonObject> {

        /**
         * Shows the server's own "message" under the phone-bridge error title when the reply has
         * one. If the field is missing, or its asString call throws, the fixed generic server
         * error is shown instead, so parse errors stay inside this method.
         */
        fun parseErrorMessages(jsonObject: JsonObject) {
            //Try to parse if error message is provided. If not then show default error message.
            try {
                if (jsonObject.has("message")) {
                    mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, mContext.resources.getString(R.string.title_phonebridgeerror), jsonObject["message"].asString)
                } else {
                    mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, "Server Error PEPB-1", mContext.resources.getString(R.string.generic_server_error))
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, "Server Error PEPB-1", mContext.resources.getString(R.string.generic_server_error))
            }
        }

        // region CALLBACKS
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            progressDialog.hide()
            // Only message reaches the dialog; title and errorCode are not shown.
            mErrorDialog.createErrorDialog(BaseFragment.ERROR.SERVER, message)
            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(response: JsonObject?) {
            try {
                //Parse phonebridge number and then prompt for that number
                if (response!!.has("numbers")) {
                    try {
                        // Expects "numbers" to be a JSON object holding a "call" string. A missing
                        // "call" yields null, so asString throws a NullPointerException that the
                        // outer catch handles, as it does a null response from the !! above.
                        val numbers = response["numbers"].asJsonObject
                        val callNumber = numbers["call"].asString
                        // Removes every plus sign before the URI is built, so a call value of
                        // "+12" becomes "tel:12".
                        val url = "tel:" + callNumber.replace("+", "")
                        // ACTION_DIAL only fills the number into the dialer; the user still places
                        // the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        mContext.startActivity(intent)
                    } catch (anfe: ActivityNotFoundException) {
                        // If no dialer app is present or the launch is denied, the message
                        // includes the fallback number from SupportAndHelp instead.
                        FirebaseCrashlytics.getInstance().recordException(anfe)
                        val defaultPhoneNumber = SupportAndHelp()
                        mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, mContext.resources.getString(R.string.title_phoneunavailable),
                                mContext.resources.getString(R.string.no_phone_available_message) + " " + defaultPhoneNumber.defaultNumber)
                    } catch (se: SecurityException) {
                        FirebaseCrashlytics.getInstance().recordException(se)
                        val defaultPhoneNumber = SupportAndHelp()
                        mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, mContext.resources.getString(R.string.title_phoneunavailable),
                                mContext.resources.getString(R.string.no_phone_available_message) + " " + defaultPhoneNumber.defaultNumber)
                    }
                } else {
                    // Reached when the reply has no "numbers" key; the reply's "message" is shown
                    // if it has one.
                    parseErrorMessages(response)
                }
            } catch (e: JsonIOException) {
                // All three outer catches record the exception and show the same generic server
                // error dialog.
                FirebaseCrashlytics.getInstance().recordException(e)
                mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, "Server Error PEPB-1", mContext.resources.getString(R.string.generic_server_error))
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, "Server Error PEPB-1", mContext.resources.getString(R.string.generic_server_error))
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, "Server Error PEPB-1", mContext.resources.getString(R.string.generic_server_error))
            }

        }
    }


    /**
     * Handles the reply the same way as PhoneBridgeCallback, but reads the "text" number and opens
     * a messaging app instead of the dialer.
     */
    class PhoneBridgeTextCallback(private val TAG: String, private val mContext: Context, private val mErrorDialog: ErrorDialog, private val progressDialog: CustomProgressDialog) : CallbackInterface<JsonObject> {

        /**
         * Builds a view intent with the number in the "address" extra and the SMS MIME type, so a
         * messaging app opens already addressed to it. When no app can take the intent, the
         * exception is recorded and smsErrorMessage tells the user SMS is unavailable.
         */
        fun smsInvite(smsNumber: String?) {
            val smsIntent = Intent(Intent.ACTION_VIEW)
            smsIntent.putExtra("address", smsNumber)
            smsIntent.type = "vnd.android-dir/mms-sms"
            try {
                mContext.startActivity(smsIntent)
            } catch (anfe: ActivityNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(anfe)
                smsErrorMessage()
            }

        }

        fun smsErrorMessage() {
            // Called only from smsInvite, when no activity can handle the SMS intent.
            mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, mContext.resources.getString(R.string.no_sms_available_title),
                    mContext.resources.getString(R.string.no_sms_available_message))
        }

        /**
         * Follows the same rules as PhoneBridgeCallback.parseErrorMessages: the server's message
         * when present and readable, otherwise the generic server error.
         */
        fun parseErrorMessages(jsonObject: JsonObject) {
            //Try to parse if error message is provided. If not then show default error message.
            try {
                if (jsonObject.has("message")) {
                    mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, mContext.resources.getString(R.string.title_phonebridgeerror), jsonObject["message"].asString)
                } else {
                    mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, "Server Error PEPB-1", mContext.resources.getString(R.string.generic_server_error))
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, "Server Error PEPB-1", mContext.resources.getString(R.string.generic_server_error))
            }
        }

        //region CALLBACKS
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            progressDialog.hide()
            // Only message reaches the dialog; title and errorCode are not shown.
            mErrorDialog.createErrorDialog(BaseFragment.ERROR.SERVER, message)
            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(response: JsonObject?) {
            try {
                //Parse phonebridge number and then prompt for that number
                if (response!!.has("numbers")) {
                    // A null response, a missing "text" key or a null number surfaces as a
                    // NullPointerException and reaches the catch below. The plus-stripped value
                    // goes to smsInvite, so "+12" is passed as "12".
                    val numbers = response["numbers"].asJsonObject
                    val textNumber = numbers["text"].asString
                    smsInvite(textNumber.replace("+", ""))
                } else {
                    parseErrorMessages(response)
                }
            } catch (e: JsonIOException) {
                // A missing messaging app is handled inside smsInvite. These catches record the
                // exception and show the generic server error.
                FirebaseCrashlytics.getInstance().recordException(e)
                mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, "Server Error PEPB-1", mContext.resources.getString(R.string.generic_server_error))
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, "Server Error PEPB-1", mContext.resources.getString(R.string.generic_server_error))
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                mErrorDialog.createErrorDialog(BaseFragment.ERROR.GENERAL, "Server Error PEPB-1", mContext.resources.getString(R.string.generic_server_error))
            }

        }
    }
}
