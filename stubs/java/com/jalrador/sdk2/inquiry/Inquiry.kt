// Stand-in for the identity-inquiry SDK's public API (Inquiry, its builder and result contract).
// The SDK and its verification service are not in this tree: InquiryActivity takes their place,
// and the user (or a test) chooses the result there.
package com.jalrador.sdk2.inquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** The inquiry service's environment. */
enum class Environment { SANDBOX, PRODUCTION }

/** One identity inquiry to run: from a template, for a reference id, with prefilled fields. */
class Inquiry internal constructor(
    val templateId: String,
    val environment: Environment,
    val referenceId: String?,
    val fields: Fields,
) {

    class Builder internal constructor(private val templateId: String) {
        private var environment = Environment.PRODUCTION
        private var referenceId: String? = null
        private var fields = Fields.Builder().build()

        fun environment(environment: Environment) = apply { this.environment = environment }

        fun referenceId(referenceId: String) = apply { this.referenceId = referenceId }

        fun fields(fields: Fields) = apply { this.fields = fields }

        fun build() = Inquiry(templateId, environment, referenceId, fields)
    }

    /** Starts the inquiry's screen and turns what it returns into an [InquiryResponse]. */
    class Contract(private val activity: Activity? = null) : ActivityResultContract<Inquiry, InquiryResponse>() {
        override fun createIntent(context: Context, input: Inquiry): Intent =
            InquiryActivity.intent(activity ?: context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): InquiryResponse =
            InquiryActivity.response(resultCode, intent)
    }

    companion object {
        @JvmStatic
        fun fromTemplate(templateId: String) = Builder(templateId)
    }
}
