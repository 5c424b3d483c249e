// Stand-in for the identity-inquiry SDK's shared helpers (the SDK is not in this tree).
package com.jalrador.sdk2.inquiry.shared

import android.content.res.Resources

/** This many dp in pixels of the device's screen. */
val Double.dpToPx: Double
    get() = this * Resources.getSystem().displayMetrics.density
