package net.evlania.shared_ui

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text button that animates a submit: it narrows to a circle of its own height
 * ([startWidthAnimation]), then grows about its centre until it covers the screen
 * ([startScaleAnimation]). [reverseWidthAnimation] brings back the width and the text.
 */
open class ButtonAnimation(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var fullWidth = 0
    private var fullText: CharSequence? = null

    fun startWidthAnimation(listener: AnimatorListenerAdapter) {
        fullWidth = width
        fullText = text
        text = ""
        isClickable = false
        animateWidth(width, height, listener)
    }

    fun reverseWidthAnimation(context: Context?) {
        clearAnimation()
        animateWidth(width, fullWidth, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                text = fullText
                isClickable = true
            }
        })
    }

    fun startScaleAnimation(listener: Animation.AnimationListener) {
        // Large enough for the circle to cover the whole screen from wherever it sits.
        val cover = 2f * maxOf(resources.displayMetrics.heightPixels, resources.displayMetrics.widthPixels) /
            maxOf(minOf(width, height), 1)
        val scale = ScaleAnimation(
            1f, cover, 1f, cover,
            Animation.RELATIVE_TO_SELF, .5f,
            Animation.RELATIVE_TO_SELF, .5f
        ).apply {
            duration = SCALE_DURATION
            fillAfter = true
            setAnimationListener(listener)
        }
        startAnimation(scale)
    }

    private fun animateWidth(from: Int, to: Int, listener: AnimatorListenerAdapter) {
        ValueAnimator.ofInt(from, to).apply {
            duration = WIDTH_DURATION
            addUpdateListener {
                layoutParams = layoutParams.apply { width = it.animatedValue as Int }
            }
            addListener(listener)
            start()
        }
    }

    companion object {
        private const val WIDTH_DURATION = 300L
        private const val SCALE_DURATION = 800L
    }
}
