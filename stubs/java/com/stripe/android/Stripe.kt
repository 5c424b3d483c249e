// Stand-in for the card-tokenizing service of the payment processor's Android SDK (no outside
// service is reached here): createCardToken answers at once with a token made on the device.
package com.stripe.android

import android.content.Context
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import java.util.UUID

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}

class Stripe(@Suppress("UNUSED_PARAMETER") context: Context) {

    /** A new local token ("tok_" + random id) carrying the card it was made from. */
    fun createCardToken(cardParams: CardParams, callback: ApiResultCallback<Token>) {
        callback.onSuccess(Token("tok_" + UUID.randomUUID().toString().replace("-", ""), cardParams))
    }
}
