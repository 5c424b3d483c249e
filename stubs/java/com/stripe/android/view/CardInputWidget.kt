// Stand-in for the card-entry view of the payment processor's Android SDK: three fields (card
// number, expiry MM/YY, CVC) and the card they hold once it is complete and valid.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams
import java.util.Calendar

class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val cardNumberEditText = field("Card number", InputType.TYPE_CLASS_NUMBER, 2f)
    val expiryDateEditText = field("MM/YY", InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE, 1f)
    val cvcEditText = field("CVC", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, 1f)

    init {
        orientation = HORIZONTAL
    }

    private fun field(hint: String, type: Int, weight: Float) = EditText(context).also {
        it.hint = hint
        it.inputType = type
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
    }

    /**
     * The entered card, or null while it is incomplete or invalid: 12-19 digits passing the Luhn
     * check, an expiry month not yet past, a CVC of 3 or 4 digits.
     */
    val cardParams: CardParams?
        get() {
            val number = cardNumberEditText.text.toString().filter { it.isDigit() }
            val expiry = Regex("""^\s*(\d{1,2})\s*/?\s*(\d{2}|\d{4})\s*$""").find(expiryDateEditText.text.toString())
            val cvc = cvcEditText.text.toString().trim()
            if (number.length !in 12..19 || !luhn(number) || expiry == null || !cvc.matches(Regex("\\d{3,4}"))) return null
            val month = expiry.groupValues[1].toInt()
            val year = expiry.groupValues[2].toInt().let { if (it < 100) 2000 + it else it }
            val now = Calendar.getInstance()
            val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            if (month !in 1..12 || year * 12 + month < current) return null
            return CardParams(number, month, year, cvc)
        }

    private fun luhn(number: String): Boolean =
        number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
}
