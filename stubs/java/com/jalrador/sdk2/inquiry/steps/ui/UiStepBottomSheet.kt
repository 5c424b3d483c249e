// Stand-in for the identity-inquiry SDK's bottom-sheet step rendering (the SDK is not in this
// tree): the screen to show, what tapping each named component does, and how it is cancelled.
package com.jalrador.sdk2.inquiry.steps.ui

internal class UiStepBottomSheet(
    val uiScreen: UiScreen,
    val componentNamesToActions: Map<String, () -> Unit>,
    val cancelButtonName: String?,
    val onCancelled: () -> Unit,
)
