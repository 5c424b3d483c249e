// Stand-in for the identity-inquiry SDK's bottom-sheet listeners (the SDK is not in this tree):
// the sheet slides in when attached, and a cancel tap, a tap on the tint or a back press hide it;
// once hidden, the step is cancelled.
package com.jalrador.sdk2.inquiry.steps.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalrador.sdk2.inquiry.shared.databinding.Pi2GenericUiStepBottomSheetBinding

internal class ViewFactoryBottomSheetCallback(
    private val rendering: UiStepBottomSheet,
    private val binding: Pi2GenericUiStepBottomSheetBinding,
    private val backgroundColor: Int,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> binding.bottomSheet.setBackgroundColor(backgroundColor)
            BottomSheetBehavior.STATE_HIDDEN -> rendering.onCancelled()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // slideOffset runs from -1 (hidden) to 0 (collapsed) to 1 (expanded)
        binding.tintScreen.alpha = ((slideOffset + 1f) / 2f).coerceIn(0f, 1f)
    }
}

internal class ViewFactoryAttachStateListener(
    private val bottomSheetBehavior: BottomSheetBehavior<*>,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewDetachedFromWindow(view: View) {}
}

internal class ViewFactoryClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = action()
}

internal class ViewFactoryCancelClickListener(
    private val bottomSheetBehavior: BottomSheetBehavior<*>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}

internal class ViewFactoryTintClickListener(
    private val bottomSheetBehavior: BottomSheetBehavior<*>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}

internal class ViewFactoryBackPressHandler(
    private val bottomSheetBehavior: BottomSheetBehavior<*>,
) : () -> Unit {
    override fun invoke() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
