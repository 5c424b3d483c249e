/*
 * Shows an Android Dialog that plays a Lottie animation above a caption. The constructor inflates
 * the layout, shows the dialog at once, colours the caption from the theme, and queues three raw
 * animations. loopLottieList steps through those animations, one per fade-in of the container.
 * Each fade's end advances a shared count until the last step, then calls the stop listener.
 * showFinalLottie plays a single confirmation animation with its own caption, and the remaining
 * methods forward to the dialog or the animation view.
 */
package net.evlania.shared_ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * ctx must not be null, because init dereferences it with !! and would throw.
 */
class LottieDialog(val ctx: Context?, val activityTheme: Int) {
    private val lottieList = ArrayList<Int>()
    private val lottieTextList = ArrayList<String>()
    private var textColor = Color.WHITE

    /**
     * Index of the current step into both lottieList and lottieTextList. loopLottieList resets it
     * to 0.
     */
    private var count = 0

    interface DismissDialog { fun dismissDialog() }
    interface OnAnimationStartListener { fun onAnimationStart()}
    interface OnAnimationStopEndListener { fun onAnimationStopEnd()}
    enum class Type { REQUEST, APPOINTMENT }

    private var onbuttonCancelImageClicked: (() -> Unit)? = null

    /**
     * Always true, so show() also starts playback every time.
     */
    private val isAutoPlayedAnimation = true
    private val LOTTIE_DIALOG_LAYOUT = R.layout.layout_lottie_dialog
    private val lottieDialog: Dialog
    private val lottieDialogAnimationView : LottieAnimationView
    private val lottieDialogLayout: ConstraintLayout
    private val linearLayout: LinearLayout
    private val lottieText: TextView

    /**
     * Resolves the theme attribute with references followed and returns typedValue.data, which is
     * the packed colour when the attribute resolves to a colour.
     */
    private fun retrieveColor(attr: Int): Int{
        val typedValue = TypedValue()
        val theme = ctx!!.theme!!
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    init {
        val view = LayoutInflater.from(ctx).inflate(LOTTIE_DIALOG_LAYOUT, null)
        lottieDialog = Dialog(ctx!!, activityTheme)
        // The dialog is already visible once the constructor returns, so callers need not call
        // show() first.
        lottieDialog.show()
        lottieDialog.setContentView(view)
        lottieDialogAnimationView = view.findViewById(R.id.lottie_dialog_animation)
        lottieDialogLayout = view.findViewById(R.id.lottie_dialog_layout)
        linearLayout = view.findViewById(R.id.linear)
        lottieText = view.findViewById(R.id.lottie_dialog_text)

        //set color from id dynamically based on app theme
        textColor = retrieveColor(R.attr.sootheTextColor)
        lottieText.setTextColor(textColor)

        // Order matters: entry i plays alongside caption i built in loopLottieList, so both lists
        // must stay the same length.
        lottieList.add(R.raw.createting_request)
        lottieList.add(R.raw.reviewing_payment)
        lottieList.add(R.raw.finishing_up)
    }

    fun loopLottieList(duration: Long, type: Type, onAnimationStartListener: OnAnimationStartListener, onAnimationStopEndListener: OnAnimationStopEndListener){
        linearLayout.visibility= View.VISIBLE
        lottieDialog.show()

        val fadeIn = AlphaAnimation(0.0F, 3.0F)
        // Resetting the step index and the captions lets the sequence be started again on the same
        // instance.
        count = 0
        lottieTextList.clear()
        fadeIn.duration = duration
        when(type){
            Type.REQUEST -> lottieTextList.add("Creating your request")
            Type.APPOINTMENT -> lottieTextList.add("Creating your appointment")
        }
        lottieTextList.add("Reviewing payment details")
        lottieTextList.add("Finishing up")

        linearLayout.startAnimation(fadeIn)
        onAnimationStartListener.onAnimationStart()
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                lottieText.text= lottieTextList[count]
                lottieDialogAnimationView.setAnimation(lottieList[count])
                lottieDialogAnimationView.playAnimation()
            }

            override fun onAnimationEnd(animation: Animation) {
                // Trace with three entries: the first fade ends with count 1, the second with 2,
                // and the third with 3, which equals size. Three fades of duration ms each
                // therefore run before onAnimationStopEnd fires.
                count++
                if (count == lottieList.size) {
                    onAnimationStopEndListener.onAnimationStopEnd()
                } else {
                    //re-initialize animation on view
                    lottieDialogAnimationView.clearAnimation()
                    // Restarting the same fadeIn fires onAnimationStart again, which loads the
                    // animation and caption for the new count.
                    linearLayout.startAnimation(fadeIn)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    fun onClickedCancelImageButton(onbuttonCancelImageClicked: () -> Unit) {
        this.onbuttonCancelImageClicked = onbuttonCancelImageClicked
    }

    fun showFinalLottie(duration: Long, type: Type, animationListener: Animation.AnimationListener){
        linearLayout.visibility= View.VISIBLE
        val fadeIn = AlphaAnimation(0.1F, 3.0F)
        fadeIn.duration = duration
        // A repeat count of 0 makes the confirmation animation play only once.
        lottieDialogAnimationView.repeatCount = 0
        lottieDialog.show()
        // The caller's listener receives this fade's callbacks directly; no stepping happens here.
        fadeIn.setAnimationListener(animationListener)

        lottieDialogAnimationView.setAnimation(R.raw.confirmed)
        lottieDialogAnimationView.playAnimation()
        when(type){
            Type.REQUEST -> lottieText.text= "Appointment requested"
            Type.APPOINTMENT -> lottieText.text= "Appointment confirmed"
        }
        linearLayout.startAnimation(fadeIn)
    }

    fun pauseAnimation() {
        lottieDialogAnimationView!!.pauseAnimation()
    }

    fun setCancelable(cancelable: Boolean): LottieDialog {
        lottieDialog!!.setCancelable(cancelable)
        return this
    }

    fun cancelAnimation() {
        lottieDialogAnimationView!!.cancelAnimation()
    }

    fun hideAnimation() {
        // Hides only the content layout. The dialog itself stays shown until dismissDialog.
        lottieDialogLayout!!.visibility = View.GONE
    }

    fun dismissDialog() {
        lottieDialog!!.dismiss()
    }

    /**
     * Returns this so it can be chained with setCancelable.
     */
    fun setAnimation(rawRes: Int): LottieDialog {
        lottieDialogAnimationView!!.setAnimation(rawRes)
        return this
    }

    fun playAnimation() {
        lottieDialogAnimationView!!.playAnimation()
    }

    fun isAnimating(): Boolean {
        return lottieDialogAnimationView!!.isAnimating
    }

    fun show() {
        lottieDialog!!.show()
        if (isAutoPlayedAnimation) {
            playAnimation()
        }
    }

}
