// Stand-in for the card models of the payment processor's Android SDK: the card as entered and
// the token made from it.
package com.stripe.android.model

class CardParams(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String?
)

class Token(val id: String, val card: CardParams)
