/*
 * Applies a style description to a Material TextInputLayout, covering border, background, entered
 * text, label, error text, placeholder, cursor and end-icon colors, plus stroke width, corner
 * radius, fonts, line height and margins. Each color group starts from a base color string and
 * uses it wherever a focused, disabled or error variant is missing, then turns the results into a
 * ColorStateList. The `error` text is checked by layout-change listeners, which swap in the error
 * colors after a layout pass whenever an error message is present. The box background has no state
 * list, so it is set directly from a focus listener and from a layout listener. Both of those call
 * setBackgroundStateColors.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins
import kotlin.math.ceil

/**
 * Each color group is skipped entirely when its base value is null. Color.parseColor throws
 * IllegalArgumentException on a string it cannot parse, so one malformed value aborts the rest of
 * the styling.
 */
fun TextInputLayout.style(styles: UiComponent.InputTextBasedComponentStyle) {
    val borderColorBase = styles.baseBorderColorValue
    if (borderColorBase != null) {
        val borderBase = Color.parseColor(borderColorBase)
        val borderFocused = Color.parseColor(styles.focusedBorderColorValue ?: borderColorBase)
        val borderDisabled = Color.parseColor(styles.disabledBorderColorValue ?: borderColorBase)

        // ColorStateList picks the first row whose state set matches. Because the active row comes
        // first, a view that is both active and focused gets the base color rather than the
        // focused one.
        setBoxStrokeColorStateList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    borderBase,
                    borderFocused,
                    borderDisabled
                )
            )
        )

        // The same error color fills all three rows, so the error stroke does not change with
        // focus or enabled state.
        val borderError = Color.parseColor(styles.errorBorderColorValue ?: borderColorBase)
        boxStrokeErrorColor = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                borderError,
                borderError,
                borderError,
            )
        )
    }

    // Needed to change the box background color for focused or unfocused fields since the library does not
    // support this.
    var onFocusBackgroundChange: ((Boolean) -> Unit)? = null

    // When no base background is given, onFocusBackgroundChange stays null and the focus listener
    // registered near the end does nothing.
    val backgroundColorBase = styles.baseBackgroundColorValue
    if (backgroundColorBase != null) {
        val backgroundArgbBase = Color.parseColor(backgroundColorBase)
        val backgroundArgbFocused = Color.parseColor(styles.focusedBackgroundColorValue ?: backgroundColorBase)
        val backgroundArgbDisabled = Color.parseColor(styles.disabledBackgroundColorValue ?: backgroundColorBase)
        // The error background is applied only by the layout listener below, never by
        // setBackgroundStateColors.
        val backgroundArgbError = Color.parseColor(styles.errorBackgroundColorValue ?: backgroundColorBase)

        // default solution does not support multiple background color states so it is simulated by
        // manually changing the box background color
        boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE

        // set box background color on focus change to simulate state changes
        setBackgroundStateColors(
            hasFocus = hasFocus(),
            baseBackgroundColor = backgroundArgbBase,
            focusedColor = backgroundArgbFocused,
            disabledColor = backgroundArgbDisabled
        )

        // Runs on focus change. It leaves the box alone while an error message is shown, so
        // gaining or losing focus does not overwrite the error background.
        val focusedBackgroundColorWhenNoError =
            { hasFocus: Boolean ->
                if (error.isNullOrEmpty()) {
                    setBackgroundStateColors(
                        hasFocus = hasFocus,
                        baseBackgroundColor = backgroundArgbBase,
                        focusedColor = backgroundArgbFocused,
                        disabledColor = backgroundArgbDisabled
                    )
                }
            }

        // set box background color on layout change since these don't work if the user sees the
        // error state
        val errorBackgroundColorWhenError = {
            if (!error.isNullOrEmpty()) {
                // A non-empty error wins over focus and enabled state. An empty string counts as
                // no error, the same as null.
                boxBackgroundColor = backgroundArgbError
            } else {
                setBackgroundStateColors(
                    hasFocus = hasFocus(),
                    baseBackgroundColor = backgroundArgbBase,
                    focusedColor = backgroundArgbFocused,
                    disabledColor = backgroundArgbDisabled
                )
            }
        }

        // Stored in the outer variable so that the focus listener set on the edit text further
        // down can reach it. That listener must be installed after this assignment runs.
        onFocusBackgroundChange = focusedBackgroundColorWhenNoError

        // Re-evaluates the background after every layout pass. Any change to `error` therefore
        // takes effect here, and clearing the error restores the state color.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            errorBackgroundColorWhenError()
        }
    }

    styles.borderWidthValue?.let {
        // Rounds up so a fractional width still gives a visible stroke. For example, a converted
        // 2.25 px becomes 3 px. The focused stroke uses the same width, so focusing does not
        // thicken the border.
        boxStrokeWidth = ceil(it.dpToPx).toInt()
        boxStrokeWidthFocused = ceil(it.dpToPx).toInt()
    }

    styles.borderRadiusValue?.let {
        // All four corners use the same converted radius.
        setBoxCornerRadii(
            it.dpToPx.toFloat(),
            it.dpToPx.toFloat(),
            it.dpToPx.toFloat(),
            it.dpToPx.toFloat()
        )
    }

    styles.valueFontSizeValue?.let {
        // Assigning textSize on a TextView sets it in sp, while reading it back gives pixels.
        editText?.textSize = it.toFloat()
    }

    styles.valueLetterSpacingValue?.let {
        // TextView letter spacing is in ems, so the style value is divided by the current text
        // size in pixels. For example, 2 / 40 px gives 0.05 em. This runs after the font size is
        // set so that the divisor reflects the new size.
        val letterSpacing = it / (editText?.textSize ?: 12f)
        editText?.letterSpacing = letterSpacing.toFloat()
    }

    styles.baseFontFamilyValue?.let {
        // The layout's own typeface, used for the hint and label, is copied from the edit text so
        // both share the base family.
        editText?.setTypeface(it)
        setTypeface(editText?.typeface)
    }

    styles.valueFontFamilyValue?.let {
        // Applied after the base family, so for the entered text the value family overrides the
        // base one, while the label keeps the base typeface.
        editText?.setTypeface(it)
    }

    // Font weight is applied only on API 29 and above; older devices skip it.
    if (Build.VERSION.SDK_INT >= 29) {
        styles.valueFontWeightValue?.let {
            editText?.setFontWeight(it)
        }
    }

    // TextView.setLineHeight exists from API 28 and takes pixels, so the converted value is
    // truncated to an Int.
    if (Build.VERSION.SDK_INT >= 28) {
        styles.valueLineHeightValue?.let {
            editText?.setLineHeight(it.dpToPx.toInt())
        }
    }

    val textColorBaseValue = styles.valueBaseTextColor
    if (textColorBaseValue != null) {
        val textColorBase = Color.parseColor(textColorBaseValue)
        val textColorFocused = Color.parseColor(styles.valueFocusedTextColor ?: textColorBaseValue)
        val textColorDisabled = Color.parseColor(styles.valueDisabledTextColor ?: textColorBaseValue)
        val textColorError = Color.parseColor(styles.valueErrorTextColor ?: textColorBaseValue)

        // The trailing inactive row gives fields that are not active the base color too.
        val valueColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                textColorBase,
                textColorFocused,
                textColorDisabled,
                textColorBase
            )
        )
        editText?.setTextColor(valueColorStateList)
        // The cursor is tinted with the focused text color, since it shows only while the field
        // has focus.
        setCursorColorFilter(textColorFocused)

        // setTextColor with a single Int replaces the state list, so the else branch must
        // reinstall the list once the error clears.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!error.isNullOrEmpty()) {
                editText?.setTextColor(textColorError)
                setCursorColorFilter(textColorError)
            } else {
                editText?.setTextColor(valueColorStateList)
                setCursorColorFilter(textColorFocused)
            }
        }
    }

    val errorTextColorBaseValue = styles.errorBaseTextColor
    if (errorTextColorBaseValue != null) {
        // In the list below, the error variant fills the active and inactive rows, while focused
        // and disabled fields get their own variants.
        val errorTextColorError = Color.parseColor(styles.errorErrorTextColor ?: errorTextColorBaseValue)
        val errorTextColorFocused = Color.parseColor(styles.errorFocusedTextColor ?: errorTextColorBaseValue)
        val errorTextColorDisabled = Color.parseColor(styles.errorDisabledTextColor ?: errorTextColorBaseValue)

        val errorColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                errorTextColorError,
                errorTextColorFocused,
                errorTextColorDisabled,
                errorTextColorError
            )
        )
        // The error text color follows the same state-list rules and needs no layout listener.
        setErrorTextColor(errorColorStateList)
    }

    val labelColorBaseValue = styles.labelBaseTextColor
    if (labelColorBaseValue != null) {
        val labelColorBase = Color.parseColor(labelColorBaseValue)
        val labelColorFocused = Color.parseColor(styles.labelFocusedTextColor ?: labelColorBaseValue)
        val labelColorDisabled = Color.parseColor(styles.labelDisabledTextColor ?: labelColorBaseValue)
        val labelColorError = Color.parseColor(styles.labelErrorTextColor ?: labelColorBaseValue)

        val labelColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                labelColorBase,
                labelColorFocused,
                labelColorDisabled,
                labelColorBase
            )
        )

        // A single error color fills every row, so the label looks the same in any state while in
        // error.
        val labelColorErrorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                labelColorError,
                labelColorError,
                labelColorError,
                labelColorError
            )
        )
        // defaultHintTextColor sets the label color; the layout listener below swaps between the
        // normal and error lists.
        defaultHintTextColor = labelColorStateList

        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!error.isNullOrEmpty()) {
                defaultHintTextColor = labelColorErrorStateList
            } else {
                defaultHintTextColor = labelColorStateList
            }
        }
    }

    (editText as? MaterialAutoCompleteTextView)?.let { view ->
        styles.focusedBackgroundColorValue?.let {
            // The dropdown of an autocomplete field reuses the focused background color. It is not
            // set when the edit text is not a MaterialAutoCompleteTextView or no focused
            // background is given.
            view.setDropDownBackgroundDrawable(ColorDrawable(Color.parseColor(it)))
        }
    }

    styles.inputTextBoxMargins?.let {
        this.setMargins(it)
    }

    val placeholderTextColorBaseValue = styles.placeholderBaseTextColor
    if (placeholderTextColorBaseValue != null) {
        // The base placeholder value only serves as a fallback. The normal list below uses the
        // focused color in every row, so the placeholder does not change with state.
        val placeholderTextColorFocused =
            Color.parseColor(styles.placeholderFocusedTextColor ?: placeholderTextColorBaseValue)
        val placeholderTextColorError =
            Color.parseColor(styles.placeholderErrorTextColor ?: placeholderTextColorBaseValue)

        val placeholderColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                placeholderTextColorFocused,
                placeholderTextColorFocused,
                placeholderTextColorFocused,
                placeholderTextColorFocused
            )
        )

        val placeholderErrorColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                placeholderTextColorError,
                placeholderTextColorError,
                placeholderTextColorError,
                placeholderTextColorError
            )
        )
        // The placeholder has no disabled variant; the layout listener below swaps it to the error
        // color.
        setPlaceholderTextColor(placeholderColorStateList)

        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!error.isNullOrEmpty()) {
                setPlaceholderTextColor(placeholderErrorColorStateList)
            } else {
                setPlaceholderTextColor(placeholderColorStateList)
            }
        }
    }

    // setOnFocusChangeListener keeps one listener, so this replaces any focus listener set on the
    // edit text before. post delays the background change until the current focus event has been
    // handled.
    editText?.setOnFocusChangeListener { _, hasFocus -> post { onFocusBackgroundChange?.invoke(hasFocus) } }

    // Tints the end icon from the mask toggle colors using the same row order as the text colors.
    val toggleTintColorBaseValue = styles.baseMaskToggleColor
    if (toggleTintColorBaseValue != null) {
        val toggleTintColorBase = Color.parseColor(toggleTintColorBaseValue)
        val toggleTintColorFocused = Color.parseColor(styles.focusedMaskToggleColor ?: toggleTintColorBaseValue)
        val toggleTintColorDisabled = Color.parseColor(styles.disabledMaskToggleColor ?: toggleTintColorBaseValue)

        setEndIconTintList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_active)
                ),
                intArrayOf(
                    toggleTintColorBase,
                    toggleTintColorFocused,
                    toggleTintColorDisabled,
                    toggleTintColorBase
                )
            )
        )
    }
}

/**
 * Allow the capability to change the cursor color. This is needed to allow different cursor colors
 * when the textfield is in error.
 */
private fun TextInputLayout.setCursorColorFilter(color: Int) {
    // textCursorDrawable is available only from API 29, so older devices keep their default cursor
    // color.
    if (Build.VERSION.SDK_INT >= 29) {
        val drawable = editText?.textCursorDrawable

        // SRC_ATOP paints the color over the cursor's opaque pixels, keeping its shape. A null
        // drawable is skipped.
        drawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    }
}

/**
 * The three states are checked in order: focus first, then enabled. A field that is neither
 * focused nor enabled gets disabledColor.
 */
private fun TextInputLayout.setBackgroundStateColors(
    hasFocus: Boolean,
    baseBackgroundColor: Int,
    focusedColor: Int,
    disabledColor: Int
) {
    if (hasFocus) {
        boxBackgroundColor = focusedColor
    } else if (isEnabled) {
        boxBackgroundColor = baseBackgroundColor
    } else {
        boxBackgroundColor = disabledColor
    }
}
