package com.evlania.client.customclasses

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Number picker of the appointment-frequency preference; its callers use the plain NumberPicker
 * members and walk its children.
 */
class CustomFrequencyNumberPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs)
