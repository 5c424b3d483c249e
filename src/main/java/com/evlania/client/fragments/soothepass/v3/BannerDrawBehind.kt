/*
 * Paints an optional Drawable onto the native canvas behind Compose content; a null drawable draws
 * nothing.
 */
package com.evlania.client.fragments.soothepass.v3

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

// Draws the banner background drawable stretched over the whole draw area.
internal class BannerDrawBehind(private val drawable: Drawable?) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawable?.apply {
            // Bounds are reset on every call so the drawable follows resizes; sizes truncate, so
            // 320.7 px becomes 320.
            setBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
            draw(drawScope.drawContext.canvas.nativeCanvas)
        }
    }
}
