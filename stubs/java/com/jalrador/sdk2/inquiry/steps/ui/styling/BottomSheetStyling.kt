// Stand-in for the identity-inquiry SDK's bottom-sheet styling (the SDK is not in this tree).
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements

/** The sheet takes the step's background colour; its content the step's vertical alignment. */
fun applyBottomSheetStyles(bottomSheet: View, style: StepStyle?, contentContainer: ViewGroup) {
    style?.backgroundColorValue?.let { bottomSheet.setBackgroundColor(Color.parseColor(it)) }
    val gravity = when (style?.pageLevelVerticalAlignment) {
        StyleElements.PositionType.CENTER -> Gravity.CENTER_VERTICAL
        StyleElements.PositionType.END -> Gravity.BOTTOM
        StyleElements.PositionType.START, null -> Gravity.TOP
    }
    (contentContainer as? LinearLayout)?.gravity = gravity
}
