// Stand-in for the identity-inquiry SDK's step styling (the SDK is not in this tree).
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

/** The styles of a step that its container applies. */
interface StepStyle {
    val backgroundColorValue: String?
    val pageLevelVerticalAlignment: StyleElements.PositionType?
}
