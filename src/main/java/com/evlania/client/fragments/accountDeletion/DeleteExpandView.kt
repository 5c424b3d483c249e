package com.evlania.client.fragments.accountDeletion

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.core.content.ContextCompat

import com.evlania.client.R

import java.util.Timer
import java.util.TimerTask

import kotlin.math.min

import net.evlania.shared_ui.ButtonAnimation

/**
 * Hold-to-delete circle. A 3 s hold grows it to radius 225, then it scales to fill the screen and
 * runs the delete callback. Lifting early reverts it.
 */
class DeleteExpandView : ButtonAnimation {
    private var mIsScreenPressed = false //bool to check if screen is held or not
    private var mTimer : Timer? = null //timer to check how long screen is held
    private lateinit var mAnimator : ValueAnimator //animator to start and stop the button animation
    private var mInitialWidth = 0 //width of the view at the last draw
    private var mInitialHeight = 0 //height of the view at the last draw
    private var mInnerRadius = 0f //radius the circle grows to while the button is held
    private var mOuterRadius = 0f //current radius of the drawn circle


    lateinit var mDeleteCallbackFn : () -> Unit //callback function to delete account
    lateinit var mUpdateViewTransitionFn : () -> Unit //callback function to update view transition elements

    private val outerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,R.color.red300)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mInnerRadius = 225f
        // Starts at 225 * 0.7 = 157.5 until the first draw recalculates it.
        mOuterRadius = mInnerRadius * 0.7f
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                        startCircleButtonAnimation()
                        startTimer() //start the hold timer
                        mIsScreenPressed = true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopAnimation()
                    stopTimer()
                    mIsScreenPressed = false //notify if screen isn't pressed
                    //user has lifted their finger, stop the hold timer and revert animation to start
                }
            }
            // Returning true consumes ACTION_DOWN, so ACTION_UP is delivered to this listener.
            true
        }
        setBackgroundColor(Color.TRANSPARENT) //set the background color of the custom view to be transparent
    }

    fun setDeleteCallback(updateTransitionFn: () -> Unit, deleteFn: () -> Unit) {
        mUpdateViewTransitionFn = updateTransitionFn
        mDeleteCallbackFn = deleteFn
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The radius comes from the smaller half-dimension, e.g. a 400x300 view gives min(200,
        // 150) * 0.7 = 105.
        if (!mIsScreenPressed) mOuterRadius = min(cx, cy) * 0.7f //fit the circle radius to the view size
        mInitialWidth = width
        mInitialHeight = height
        canvas.drawCircle(cx, cy, mOuterRadius, outerCirclePaint) //draw the circle (will be bigger than screen after animation)
    }

    private fun startCircleButtonAnimation() {
        // Posted to the main looper because stopAnimation and stopTimer are also called from the
        // Timer thread.
        Handler(Looper.getMainLooper()).post {
            // Grows from the current radius to mInnerRadius over 3000 ms. The update listener
            // copies each value into both fields.
            mAnimator = ValueAnimator.ofFloat(mOuterRadius, mInnerRadius).apply {
                duration = 3000
                addUpdateListener { animation ->
                    mOuterRadius = animation.animatedValue as Float
                    mInnerRadius = mOuterRadius
                    invalidate()
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // cancel() also triggers onAnimationEnd, so this range separates a
                        // completed grow from a cancelled one.
                        if(mOuterRadius in 223.0F..225.0F) {
                            //notify that the view transition is starting
                            mUpdateViewTransitionFn()
                            //start the growth animation
                            startScaleAnimation(object : Animation.AnimationListener{
                                override fun onAnimationStart(animation: Animation?) {
                                    outerCirclePaint.color = ContextCompat.getColor(context,R.color.delete_end) //start the delete animation by changing to the end state color
                                    // The scale factor is the screen height in pixels, e.g. 2000
                                    // on a 2000 px screen, about the center. fillAfter keeps the
                                    // final size.
                                    val scaleAnimation = ScaleAnimation(
                                        1f, resources.displayMetrics.heightPixels.toFloat(),
                                        1f, resources.displayMetrics.heightPixels.toFloat(),
                                        Animation.RELATIVE_TO_SELF, .5f,
                                        Animation.RELATIVE_TO_SELF, .5f
                                    ).apply {
                                        duration = 3000
                                        fillAfter= true
                                    }
                                    // Removing the touch listener stops a new press from
                                    // restarting the animations during the transition.
                                    setOnTouchListener(null) //disable being able to hold onclick button
                                    startAnimation(scaleAnimation)
                                    scaleAnimation.setAnimationListener(object : Animation.AnimationListener{
                                        override fun onAnimationStart(animation: Animation?) {

                                        }
                                        override fun onAnimationEnd(animation: Animation?) {
                                            if (::mDeleteCallbackFn.isInitialized) {
                                                mDeleteCallbackFn() //invoke the delete callback
                                            }
                                        }
                                        override fun onAnimationRepeat(animation: Animation?) {
                                        }
                                    })
                                }
                                override fun onAnimationEnd(animation: Animation?) {
                                }

                                override fun onAnimationRepeat(animation: Animation?) {
                                }

                            })

                        }
                    }
                })
                start()
            }
        }

    }

    fun stopAnimation() {
        Handler(Looper.getMainLooper()).post {
            mAnimator?.cancel()
            // Unless the radius is exactly 225, the circle resets to 160 with a 225 target.
            if(mOuterRadius != 225f) {
                mOuterRadius = 160f //this value constrains the outer circle radius
                mInnerRadius = 225f //reset the target radius
            }
            invalidate()
        }
    }

    private fun startTimer() {
        Handler(Looper.getMainLooper()).post {
            mTimer = Timer()
            // Fires once after 3000 ms on the Timer's own thread. A still-held press resets the
            // view.
            mTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (mIsScreenPressed) {
                        //screen was pressed, reset the view
                        stopAnimation()
                        stopTimer()
                    }
                }
            }, 3000)
        }
    }

    fun stopTimer() {
        Handler(Looper.getMainLooper()).post {
            mTimer?.cancel()
            mTimer = null
        }
    }

}
