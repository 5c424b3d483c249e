// Stand-in for the card models of the payment processor's Android SDK: the card as entered and
// the token made from it.
package com.stripe.android.model

class CardParams(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String?
) {
    val last4: String get() = number.takeLast(4)

    /** Brand by number prefix, in the names the app's card icons use. */
    val brand: String
        get() = when {
            number.startsWith("34") || number.startsWith("37") -> "American Express"
            number.startsWith("4") -> "Visa"
            number.take(2).toInt() in 51..55 || number.take(4).toInt() in 2221..2720 -> "MasterCard"
            number.startsWith("6011") || number.startsWith("65") || number.take(3).toInt() in 644..649 -> "Discover"
            number.take(4).toInt() in 3528..3589 -> "JCB"
            number.startsWith("36") || number.take(3).toInt() in 300..305 -> "Diners Club"
            number.startsWith("62") -> "UnionPay"
            else -> "Unknown"
        }
}

class Token(val id: String, val card: CardParams)
