package net.evlania.shared_ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatTextView

/**
 * Call-to-action button that animates a submission: its width shrinks to its height (a circle),
 * the circle then grows over the screen; on failure the width returns to what it was.
 */
open class ButtonAnimation(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var initialWidth = 0

    /** Shrinks the width to the height; [listener] hears the end of the shrink. */
    fun startWidthAnimation(listener: Animator.AnimatorListener) {
        initialWidth = width
        animateWidth(width, height, listener)
    }

    /** Grows the button about its centre until it covers the screen. */
    fun startScaleAnimation(listener: Animation.AnimationListener) {
        val metrics = resources.displayMetrics
        val scale = 2f * maxOf(metrics.widthPixels, metrics.heightPixels) / maxOf(height, 1)
        val animation = ScaleAnimation(1f, scale, 1f, scale,
            Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
        animation.duration = SCALE_DURATION
        animation.fillAfter = true
        animation.setAnimationListener(listener)
        startAnimation(animation)
    }

    /** Undoes [startScaleAnimation] and [startWidthAnimation], back to the width before the shrink. */
    fun reverseWidthAnimation(context: Context?) {
        clearAnimation()
        if (initialWidth > 0) animateWidth(width, initialWidth, null)
    }

    private fun animateWidth(from: Int, to: Int, listener: Animator.AnimatorListener?) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = WIDTH_DURATION
        animator.addUpdateListener {
            layoutParams = layoutParams.apply { width = it.animatedValue as Int }
        }
        if (listener != null) animator.addListener(listener)
        animator.start()
    }

    private companion object {
        const val WIDTH_DURATION = 400L
        const val SCALE_DURATION = 800L
    }
}
