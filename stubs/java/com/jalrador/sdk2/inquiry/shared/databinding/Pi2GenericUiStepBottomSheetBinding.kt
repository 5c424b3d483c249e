// Stand-in for the identity-inquiry SDK's view binding of its generic bottom-sheet step (the SDK
// and its layout are not in this tree): a tint over the screen and a sheet holding the content.
package com.jalrador.sdk2.inquiry.shared.databinding

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

class Pi2GenericUiStepBottomSheetBinding(
    private val rootView: CoordinatorLayout,
    /** The sheet; its layout params carry a BottomSheetBehavior. */
    val bottomSheet: View,
    val contentContainer: ViewGroup,
    val tintScreen: View,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
