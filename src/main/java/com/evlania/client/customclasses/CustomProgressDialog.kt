/*
 * Shows a themed progress dialog, then swaps in its own layout once the dialog is showing.
 */
package com.evlania.client.customclasses

import android.app.ProgressDialog
import android.content.Context

import com.evlania.client.R

class CustomProgressDialog(context: Context) : ProgressDialog(context, R.style.Theme_CustomProgressDialog)
{
    override fun show()
    {
        super.show()
        // Set after super.show() so it replaces the content built during showing.
        setContentView(R.layout.view_custom_progress_dialog)
    }
}
