/*
 * Draws a span of text in a given Typeface, and fakes bold or italic when the surrounding paint
 * asks for a style the new typeface does not have.
 */
package com.evlania.client.customclasses

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        /**
         * fake keeps the style bits the old paint had that tf lacks: an old BOLD_ITALIC (3) with a
         * NORMAL tf (0) gives 3, so both are faked, while a BOLD tf (1) gives 2 and only italic is
         * faked as a skew.
         */
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle: Int = paint.typeface?.style ?: 0
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
