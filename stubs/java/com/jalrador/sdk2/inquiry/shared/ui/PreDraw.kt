// Stand-in for the identity-inquiry SDK's shared view helpers (the SDK is not in this tree).
package com.jalrador.sdk2.inquiry.shared.ui

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [action] once, just before the view's next draw, and skips that frame so the change shows
 * from the first frame drawn.
 */
fun View.addOneShotPreDrawListenerAndDiscardFrame(action: () -> Unit) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            viewTreeObserver.removeOnPreDrawListener(this)
            action()
            return false
        }
    })
}
