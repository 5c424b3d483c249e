/*
 * Builds and shows a snackbar whose default content is replaced by an inflated card layout with a
 * background colour, an optional icon and a message. The success, error and warning shortcuts only
 * pick a colour and a default icon, then delegate to showCustomSnackbar, which does all the view
 * work and calls show itself.
 */
package com.evlania.client.customclasses

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.evlania.client.R
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

class CustomSnackbarHelper {
    companion object {
        fun showCustomSnackbar(
            view: View,
            message: String,
            @ColorRes backgroundColor: Int,
            @DrawableRes iconResId: Int? = null,
            duration: Int = Snackbar.LENGTH_LONG
        ) {
            val context = view.context
            // The empty text is never seen, because the layout's default children are removed
            // further down and the custom card takes their place.
            val snackbar = Snackbar.make(view, "", duration).apply {
                setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
            }

            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            // Inflating against snackbarLayout with attachToRoot false gives the card layout
            // params suited to that parent without adding it yet; it is added only after the
            // default content is cleared.
            val customView = LayoutInflater.from(context).inflate(
                R.layout.custom_snackbar_layout,
                snackbarLayout,
                false
            )

            customView.findViewById<MaterialCardView>(R.id.snackbar_card)
                .setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))

            val iconView = customView.findViewById<ImageView>(R.id.snackbar_icon)
            // A null icon hides the image view entirely, so the message is laid out without an
            // empty icon slot.
            if (iconResId != null) {
                iconView.setImageResource(iconResId)
                iconView.visible()
            } else {
                iconView.gone()
            }

            customView.findViewById<TextView>(R.id.snackbar_message).text = message

            // Remove default snackbar background and paddings
            snackbarLayout.removeAllViews()
            // Made transparent so only the card's own colour and shape show, not the default
            // snackbar background behind it.
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            snackbarLayout.setPadding(0, 0, 0, 0)
            // The card becomes the layout's only child, since every earlier child was removed
            // above.
            snackbarLayout.addView(customView, 0)

            snackbar.show()
        }

        // Shortcut methods
        fun showSuccessSnackbar(
            view: View,
            message: String,
            @DrawableRes iconResId: Int? = R.drawable.icon_check_circle,
            duration: Int = Snackbar.LENGTH_LONG
        ) = showCustomSnackbar(view, message, R.color.bannerPositiveHighButtonBackground, iconResId, duration)

        /**
         * Passing null for iconResId overrides the default icon and shows the message with no
         * icon.
         */
        fun showErrorSnackbar(
            view: View,
            message: String,
            @DrawableRes iconResId: Int? = R.drawable.icon_error,
            duration: Int = Snackbar.LENGTH_LONG
        ) = showCustomSnackbar(view, message, R.color.error_red, iconResId, duration)

        fun showWarningSnackbar(
            view: View,
            message: String,
            @DrawableRes iconResId: Int? = R.drawable.icon_warning,
            duration: Int = Snackbar.LENGTH_LONG
        ) = showCustomSnackbar(view, message, R.color.warning_yellow, iconResId, duration)
    }

}
