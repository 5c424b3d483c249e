/*
 * Animates layout changes on each window-insets dispatch. It starts a ChangeBounds transition on
 * the parent of the content view so resized children move smoothly, then lets the decor view apply
 * the insets normally.
 */
package net.evlania.shared_ui.inbox.keyboardUtils

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

class SimpleKeyboardAnimator(private val window: Window) : KeyboardAnimator(window) {
    /**
     * Resolved once, on first use, and assumes access from a single thread. It is null if there is
     * no content view or its parent is not a ViewGroup, and then no transition runs.
     */
    private val rootView: ViewGroup? by lazy(LazyThreadSafetyMode.NONE) {
        window.decorView.findViewById<View?>(android.R.id.content)?.parent as? ViewGroup
    }

    /**
     * Each access builds a new listener; start() reads it once per call.
     */
    override val insetsListener: View.OnApplyWindowInsetsListener
        get() = View.OnApplyWindowInsetsListener { view, insets ->
            rootView?.let { TransitionManager.beginDelayedTransition(it, ChangeBounds()) }
            // Returning the view's own result keeps the default inset handling in place.
            view.onApplyWindowInsets(insets)
        }

}
