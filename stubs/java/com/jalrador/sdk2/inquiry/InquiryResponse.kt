// Stand-in for the identity-inquiry SDK's public API: how an inquiry ended.
package com.jalrador.sdk2.inquiry

sealed class InquiryResponse {
    /** The user went through the inquiry; the app's server verifies it by its id. */
    data class Complete(val inquiryId: String) : InquiryResponse()

    /** The user left the inquiry. */
    object Cancel : InquiryResponse()

    /** The inquiry could not be run. */
    data class Error(val debugMessage: String) : InquiryResponse()
}
