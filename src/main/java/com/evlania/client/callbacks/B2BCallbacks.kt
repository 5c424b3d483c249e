/*
 * Handles the server's reply to a request to cancel an upcoming appointment. Both callbacks first
 * hide the progress dialog the caller passed in, then report the outcome in a CustomAlertDialog. A
 * successful cancel shows a success alert. When the user confirms that alert, it posts an
 * EVENT_UPDATE_HOMESCREEN event on the default EventBus, so subscribers refresh only after the
 * user acknowledges it.
 */
package com.evlania.client.callbacks

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.MessageCallback
import org.greenrobot.eventbus.EventBus

/**
 * Serves only as a namespace for the nested callback class.
 */
class B2BCallbacks {

    class CancelUpcomingB2BAppointmentCallback(
        private val mContext: Context,
        private val progressDialog: CustomProgressDialog
    ) : CallbackInterface<JsonObject> {
        /**
         * Uses the server's title but always shows the fixed cannot-cancel text; message and
         * errorCode are not used.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            progressDialog.hide()
            val alert = CustomAlertDialog(mContext, null)
            alert.displayAlert(
                title,
                mContext.resources.getString(R.string.all_unabletocancelappointmentcontactsupport),
                mContext.resources.getString(R.string.button_ok)
            )
        }

        override fun onOperationComplete(response: JsonObject?) {
            progressDialog.hide()
            try {
                // A null response fails the !! check. A reply without "result" gives a null
                // element, so the asBoolean call throws. Both cases fall to the RuntimeException
                // catch below.
                val result = response!!["result"]
                // asBoolean also accepts a string primitive such as "true". A JSON object here
                // throws and lands in the catch.
                if (result.asBoolean) {
                    val alert = CustomAlertDialog(mContext, object : MessageCallback {
                        // Runs only when the user taps confirm on the success alert, so the home
                        // screen refresh waits for that tap.
                        override fun onConfirm() {
                            val event = Actions.EVENT_UPDATE_HOMESCREEN
                            EventBus.getDefault().post(Eventbus_Actions(event))
                        }
                    })
                    alert.displayAlert(
                        mContext.resources.getString(R.string.title_success),
                        mContext.resources.getString(R.string.all_canceledappointment)
                    )
                } else {
                    val alert = CustomAlertDialog(mContext, null)
                    // A failure reply without "message" also ends in the RuntimeException
                    // branch.
                    alert.displayAlert(
                        mContext.resources.getString(R.string.title_sorry),
                        response["message"].asString
                    )
                }
            } catch (e: JsonIOException) {
                // JsonIOException is itself a RuntimeException. Both catches record the exception
                // in Crashlytics and show the same fallback cannot-cancel alert.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                val alert = CustomAlertDialog(mContext, null)
                alert.displayAlert(
                    mContext.resources.getString(R.string.title_sorry),
                    mContext.resources.getString(R.string.all_unabletocancelappointmentcontactsupport)
                )
            } catch (e: RuntimeException) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                val alert = CustomAlertDialog(mContext, null)
                alert.displayAlert(
                    mContext.resources.getString(R.string.title_sorry),
                    mContext.resources.getString(R.string.all_unabletocancelappointmentcontactsupport)
                )
            }
        }
    }
}
