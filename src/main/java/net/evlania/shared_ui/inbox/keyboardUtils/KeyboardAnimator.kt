/*
 * Base for reacting to keyboard insets: constructing it puts the window in adjust-resize mode,
 * start() installs the subclass's listener on the decor view, and stop() removes it.
 */
package net.evlania.shared_ui.inbox.keyboardUtils

import android.view.View
import android.view.Window
import android.view.WindowManager

abstract class KeyboardAnimator(private val window: Window) {
    protected abstract val insetsListener: View.OnApplyWindowInsetsListener

    init {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    fun start() {
        window.decorView.setOnApplyWindowInsetsListener(insetsListener)
    }

    fun stop() {
        window.decorView.setOnApplyWindowInsetsListener(null)
    }
}
