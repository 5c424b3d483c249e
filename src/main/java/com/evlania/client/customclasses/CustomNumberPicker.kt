package com.evlania.client.customclasses

import android.content.Context
import android.util.AttributeSet
import net.simonvt.numberpicker.NumberPicker

/**
 * Number picker of the reschedule popup's date and time wheels; its callers use the plain
 * members of the served simonvt NumberPicker (range, displayed values, wrapping, value listener).
 */
class CustomNumberPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs)
