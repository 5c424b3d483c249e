/*
 * Runs the checkout step of the booking flow once the continue button's animation plays: it shifts
 * the button tint while the animation runs, then opens a looping Lottie dialog and starts the
 * checkout request at the same time. Two flags on the fragment, onAnimationFinishedFirst and
 * onAPIEndedAnimationFlag, let whichever of the loop and the request finishes second move on to
 * the final animation. After the final animation, the user either continues to success navigation
 * or, for blind auctions without instant confirm, waits while additional pros are fetched. All
 * state lives on the passed fragment, so it must stay attached while these callbacks fire.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Util
import net.evlania.shared_ui.LottieDialog

class CheckoutAnimationListener(private val fragment: DynamicCheckoutFragment) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        //Fade the button tint through the middle and end colors
        val middleHandler = Handler(Looper.getMainLooper())
        // The tint changes at fixed times after the button animation starts, so the middle color
        // shows at 500 ms and the end color takes over 100 ms later at 600 ms.
        middleHandler.postDelayed({
            fragment.binding.textviewOrdersummaryContinuebutton.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(fragment.mContext!!,
                    R.color.middle))
        }, 500)
        val endHandler = Handler(Looper.getMainLooper())
        endHandler.postDelayed({
            fragment.binding.textviewOrdersummaryContinuebutton.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(fragment.mContext!!, R.color.end))
        }, 600)
    }

    /**
     * The dialog is created and shown before the checkout call starts, so the request runs while
     * the loop animation is on screen.
     */
    override fun onAnimationEnd(animation: Animation) {
        //Initial button TintColor
        fragment.binding.textviewOrdersummaryContinuebutton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(fragment.mContext!!, R.color.white))
        //Start the animation Lottie
        val theme = Util.getTheme(fragment.requireActivity())
        // The dialog is kept on the fragment so that the nested listeners and the checkout failure
        // branch all act on the same instance.
        fragment.lottieFinalAnimationDialog = LottieDialog(fragment.mContext, theme)
        fragment.lottieFinalAnimationDialog!!.loopLottieList(
            3000,
            LottieDialog.Type.REQUEST,
            object : LottieDialog.OnAnimationStartListener {
                override fun onAnimationStart() {
                }
            },
            object : LottieDialog.OnAnimationStopEndListener {
                override fun onAnimationStopEnd() {
                    // This flag is set before the check below so that a checkout success arriving
                    // later knows the loop has already stopped.
                    fragment.onAnimationFinishedFirst = true
                    // The checkout already succeeded, so the final animation plays at once; a null
                    // flag counts as not ended.
                    if (fragment.onAPIEndedAnimationFlag == true) {
                        fragment.lottieFinalAnimationDialog!!.showFinalLottie(
                            3000,
                            LottieDialog.Type.REQUEST,
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    fragment.lottieFinalAnimationDialog!!.pauseAnimation()
                                    CLog.out.println("FINAL ANIMATION ENDED - API ENDED")
                                    fragment.lottieFinalAnimationDialog!!.dismissDialog()
                                    // This path queues the home-screen data update, while the
                                    // deferred path queues the no-tip update instead.
                                    fragment.mPickAProHelper?.pendingAction = Eventbus_Actions(
                                        Actions.EVENT_UPDATE_HOMESCREENDATA)
                                    val dynamicBookingFlowHelper =
                                        (fragment.activity as MainActivity).dynamicBookingFlowHelper
                                    // Only an explicit false skips the auction check; if
                                    // infoFields or gaPaPEnabled is null, the comparison is false
                                    // and the blind-auction branch is tried next.
                                    if (dynamicBookingFlowHelper?.newCart?.infoFields?.gaPaPEnabled == false) {
                                        fragment.continueSuccessNavigation()
                                    } else if (fragment.blindAuctionEnabled == true && (fragment.activity as MainActivity).dynamicBookingFlowHelper?.isInstantConfirm == false) {
                                        // Both conditions need explicit values, true and false, so
                                        // a null blindAuctionEnabled or isInstantConfirm falls
                                        // through to continueSuccessNavigation.
                                        fragment.showProgressDialog()
                                        if (fragment.mPickAProHelper != null) {
                                            // The request is keyed by the cart id and the id of
                                            // the first cart product.
                                            fragment.mPickAProHelper!!.fetchAdditionalPros(
                                                fragment.cart?.id,
                                                fragment.cart?.cartProducts?.get(0)?.id)
                                        }
                                        // The observer stored on the fragment handles the fetched
                                        // pros, and it is bound to the view lifecycle so it stops
                                        // with the view.
                                        fragment.mPickAProHelper?.getFetchAdditionalProsDataResponse()
                                            ?.observe(fragment.viewLifecycleOwner,
                                                fragment.mFetchAdditionalProsObs!!)
                                    } else {
                                        fragment.continueSuccessNavigation()
                                    }
                                }

                                override fun onAnimationRepeat(animation: Animation?) {
                                }

                            })
                    }
                    // The same final animation is handed to callFinalLottieAnimation for later
                    // use; unlike the immediate path, it sets the no-tip action and has no
                    // gaPaPEnabled check.
                    fragment.callFinalLottieAnimation {
                        fragment.lottieFinalAnimationDialog!!.showFinalLottie(
                            3000,
                            LottieDialog.Type.REQUEST,
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    fragment.lottieFinalAnimationDialog!!.pauseAnimation()
                                    CLog.out.println("FINAL ANIMATION ENDED - API ENDED")
                                    fragment.lottieFinalAnimationDialog!!.dismissDialog()
                                    fragment.mPickAProHelper?.pendingAction = Eventbus_Actions(
                                        Actions.EVENT_UPDATE_HOMESCREEN_NO_TIP)
                                    if (fragment.blindAuctionEnabled == true && (fragment.activity as MainActivity).dynamicBookingFlowHelper?.isInstantConfirm == false) {
                                        fragment.showProgressDialog()
                                        if (fragment.mPickAProHelper != null) {
                                            fragment.mPickAProHelper!!.fetchAdditionalPros(
                                                fragment.cart?.id,
                                                fragment.cart?.cartProducts?.get(0)?.id)
                                        }
                                        fragment.mPickAProHelper?.getFetchAdditionalProsDataResponse()
                                            ?.observe(fragment.viewLifecycleOwner,
                                                fragment.mFetchAdditionalProsObs!!)
                                    } else {
                                        fragment.continueSuccessNavigation()
                                    }
                                }

                                override fun onAnimationRepeat(animation: Animation?) {
                                }

                            })
                    }
                    // The dialog is shown again after the loop ends so the final animation has a
                    // visible window.
                    fragment.lottieFinalAnimationDialog!!.show()
                }
            })
        fragment.lottieFinalAnimationDialog!!.show()
        //Checkout Api Call
        val dynamicBookingFlowHelper =
            (fragment.requireActivity() as MainActivity).dynamicBookingFlowHelper
        // The checkout result sets the shared flags. If the request succeeds while the loop is
        // running, only onAPIEndedAnimationFlag becomes true, and the loop's stop listener later
        // sees it. If the loop has already stopped, onApiEnded is invoked here instead.
        dynamicBookingFlowHelper!!.checkout(object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                if (result) {
                    CLog.out.println("API ENDED")
                    fragment.onAPIEndedAnimationFlag = true
                    if (fragment.onAnimationFinishedFirst) {
                        fragment.onApiEnded?.invoke()
                    }
                } else {
                    // On failure the button's width animation is reversed and the dialog is
                    // closed, so neither flag changes and no final animation runs.
                    fragment.binding.textviewOrdersummaryContinuebutton.reverseWidthAnimation(fragment.mContext)
                    fragment.lottieFinalAnimationDialog!!.dismissDialog()
                }
            }
        })
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
