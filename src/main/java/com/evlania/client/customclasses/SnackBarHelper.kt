/*
 * Restyles Material snackbars that callers have already made. configSnackBarMainInfo adds margins,
 * a rounded drawable background, a font and elevation in one pass. configSnackbarAppearance
 * separately tints the background and can swap the action text for a white icon.
 */
package com.evlania.client.customclasses

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar
import com.evlania.client.R

object SnackBarHelper {
    fun configSnackBarMainInfo(context: Context, snack: Snackbar) {
        addMargins(snack)
        setRoundBordersBg(context, snack)
        setTypeFace(context, snack)
        ViewCompat.setElevation(snack.view, 6f)
    }

    private fun addMargins(snack: Snackbar) {
        // The cast succeeds only when the snackbar's parent supplies margin-capable layout params;
        // reassigning them afterwards makes the new margins take effect.
        val params = snack.view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(12, 12, 12, 12)
        snack.view.layoutParams = params
    }

    private fun setRoundBordersBg(context: Context, snackBar: Snackbar) {
        snackBar.view.background = context.getDrawable(R.drawable.rounded_primarycolor_rectangle)
    }

    private fun setTypeFace(context: Context, snackbar: Snackbar) {
        // These ids are the Material library's own message and action views inside the default
        // snackbar layout, so this works only on snackbars that keep that layout.
        val textView = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        val actionTextView = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_action) as TextView
        textView.typeface = ResourcesCompat.getFont(context, R.font.new_poppins_medium)
        actionTextView.typeface = ResourcesCompat.getFont(context, R.font.new_poppins_medium)
    }

    fun configSnackbarAppearance(context: Context, backgroundColor: Int, rightIcon: Int?, snack: Snackbar?) {
        // A tint recolours the existing background, such as the rounded drawable set above,
        // instead of replacing it.
        snack?.view?.backgroundTintList = ContextCompat.getColorStateList(context, backgroundColor)
        rightIcon?.let {
            val icon = ContextCompat.getDrawable(context, it)
            // SRC_IN keeps the icon's shape and paints every visible pixel white.
            icon?.setColorFilter(ContextCompat.getColor(context, R.color.trueWhite), PorterDuff.Mode.SRC_IN)
            val actionTextView = snack?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
            // The action text is cleared so the action view shows only the icon, drawn in its left
            // compound slot.
            actionTextView!!.text = ""
            actionTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            actionTextView.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.default_4dp)
        }
    }
}
