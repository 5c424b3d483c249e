/*
 * A progress dialog themed and laid out to show no visible content once it is shown.
 */
package com.evlania.client.customclasses

import android.app.ProgressDialog
import android.content.Context

import com.evlania.client.R

class InvisibleProgressDialog(context: Context) : ProgressDialog(context, R.style.Theme_CustomProgressDialogInvisible) {
    override fun show() {
        super.show()
        setContentView(R.layout.view_custom_progress_dialog_invisible)
    }
}
