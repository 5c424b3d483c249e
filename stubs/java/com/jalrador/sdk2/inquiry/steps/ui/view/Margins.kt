// Stand-in for the identity-inquiry SDK's view helpers (the SDK is not in this tree).
package com.jalrador.sdk2.inquiry.steps.ui.view

import android.view.View
import android.view.ViewGroup
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements

/** Sets the given sides of the view's margins (dp); needs margin layout params. */
fun View.setMargins(margins: StyleElements.DPSizeSet) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    margins.left?.let { params.leftMargin = it.dpToPx.toInt() }
    margins.top?.let { params.topMargin = it.dpToPx.toInt() }
    margins.right?.let { params.rightMargin = it.dpToPx.toInt() }
    margins.bottom?.let { params.bottomMargin = it.dpToPx.toInt() }
    layoutParams = params
}
