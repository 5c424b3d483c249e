// Stand-in for the identity-inquiry SDK's text styling helper (the SDK is not in this tree).
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.RequiresApi

/** Draws the text in the current typeface at [weight] (100 to 1000), keeping it italic or not. */
@RequiresApi(28)
fun TextView.setFontWeight(weight: Int) {
    typeface = Typeface.create(typeface, weight, typeface?.isItalic == true)
}
