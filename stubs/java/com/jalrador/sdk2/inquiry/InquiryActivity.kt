// Stand-in for the identity-inquiry SDK's screen. The verification service is not in this tree:
// the screen shows what the inquiry is about and lets the user choose how it ends (verified,
// cancelled, or failed); each verified run gets a new inquiry id.
package com.jalrador.sdk2.inquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.util.UUID

class InquiryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fields = intent.getBundleExtra(EXTRA_FIELDS)
        val details = buildString {
            append("Template: ").append(intent.getStringExtra(EXTRA_TEMPLATE_ID))
            append("\nEnvironment: ").append(intent.getStringExtra(EXTRA_ENVIRONMENT))
            append("\nReference: ").append(intent.getStringExtra(EXTRA_REFERENCE_ID) ?: "none")
            fields?.keySet()?.sorted()?.forEach { append("\n").append(it).append(": ").append(fields.getString(it)) }
        }
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 48)
        }
        layout.addView(TextView(this).apply { text = "Identity verification"; textSize = 22f })
        layout.addView(TextView(this).apply { text = details; setPadding(0, 24, 0, 24) })
        layout.addView(button(BUTTON_VERIFY) { finishWith(RESULT_OK, RESULT_COMPLETE, "inq_" + UUID.randomUUID()) })
        layout.addView(button(BUTTON_CANCEL) { finishWith(RESULT_CANCELED, null, null) })
        layout.addView(button(BUTTON_FAIL) { finishWith(RESULT_OK, RESULT_ERROR, "The identity inquiry failed") })
        setContentView(layout)
    }

    private fun button(label: String, onClick: () -> Unit) = Button(this).apply {
        text = label
        setOnClickListener { onClick() }
    }

    private fun finishWith(resultCode: Int, result: String?, value: String?) {
        setResult(resultCode, Intent().putExtra(EXTRA_RESULT, result).putExtra(EXTRA_VALUE, value))
        finish()
    }

    companion object {
        const val BUTTON_VERIFY = "Verify"
        const val BUTTON_CANCEL = "Cancel"
        const val BUTTON_FAIL = "Fail"
        private const val EXTRA_TEMPLATE_ID = "inquiry.templateId"
        private const val EXTRA_ENVIRONMENT = "inquiry.environment"
        private const val EXTRA_REFERENCE_ID = "inquiry.referenceId"
        private const val EXTRA_FIELDS = "inquiry.fields"
        private const val EXTRA_RESULT = "inquiry.result"
        private const val EXTRA_VALUE = "inquiry.value"
        private const val RESULT_COMPLETE = "complete"
        private const val RESULT_ERROR = "error"

        fun intent(context: Context, inquiry: Inquiry): Intent =
            Intent(context, InquiryActivity::class.java)
                .putExtra(EXTRA_TEMPLATE_ID, inquiry.templateId)
                .putExtra(EXTRA_ENVIRONMENT, inquiry.environment.name)
                .putExtra(EXTRA_REFERENCE_ID, inquiry.referenceId)
                .putExtra(EXTRA_FIELDS, Bundle().apply { inquiry.fields.values.forEach { (k, v) -> putString(k, v) } })

        fun response(resultCode: Int, intent: Intent?): InquiryResponse {
            val value = intent?.getStringExtra(EXTRA_VALUE)
            return when {
                resultCode != RESULT_OK -> InquiryResponse.Cancel
                intent?.getStringExtra(EXTRA_RESULT) == RESULT_COMPLETE && value != null -> InquiryResponse.Complete(value)
                else -> InquiryResponse.Error(value ?: "The identity inquiry returned no result")
            }
        }
    }
}
