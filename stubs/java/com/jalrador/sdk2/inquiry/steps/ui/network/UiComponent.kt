// Stand-in for the identity-inquiry SDK's server-driven UI components (the SDK is not in this
// tree): the QR code component and the input-text style that its in-tree UI pieces read.
package com.jalrador.sdk2.inquiry.steps.ui.network

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements

sealed class UiComponent : Parcelable {
    abstract val name: String

    override fun describeContents() = 0

    class QRCode(
        override val name: String,
        val attributes: Attributes?,
        val width: Int,
        val strokeColor: String?,
        val fillColor: String?,
        val margin: StyleElements.DPSizeSet?,
        val justification: StyleElements.PositionType?,
    ) : UiComponent() {

        data class Attributes(val value: String?)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(attributes?.value)
            parcel.writeInt(width)
            parcel.writeString(strokeColor)
            parcel.writeString(fillColor)
            parcel.writeInt(if (margin == null) 0 else 1)
            margin?.writeToParcel(parcel)
            parcel.writeString(justification?.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<QRCode> {
                override fun createFromParcel(parcel: Parcel) = QRCode(
                    parcel.readString()!!,
                    Attributes(parcel.readString()),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else StyleElements.DPSizeSet.readFromParcel(parcel),
                    parcel.readString()?.let { StyleElements.PositionType.valueOf(it) },
                )

                override fun newArray(size: Int) = arrayOfNulls<QRCode>(size)
            }
        }
    }

    /** Styles of a text input; colours are "#RRGGBB" values, sizes are in dp. */
    interface InputTextBasedComponentStyle {
        val baseBorderColorValue: String?
        val focusedBorderColorValue: String?
        val disabledBorderColorValue: String?
        val errorBorderColorValue: String?
        val baseBackgroundColorValue: String?
        val focusedBackgroundColorValue: String?
        val disabledBackgroundColorValue: String?
        val errorBackgroundColorValue: String?
        val borderWidthValue: Double?
        val borderRadiusValue: Double?
        val valueFontSizeValue: Double?
        val valueLetterSpacingValue: Double?
        val baseFontFamilyValue: Typeface?
        val valueFontFamilyValue: Typeface?
        val valueFontWeightValue: Int?
        val valueLineHeightValue: Double?
        val valueBaseTextColor: String?
        val valueFocusedTextColor: String?
        val valueDisabledTextColor: String?
        val valueErrorTextColor: String?
        val errorBaseTextColor: String?
        val errorErrorTextColor: String?
        val errorFocusedTextColor: String?
        val errorDisabledTextColor: String?
        val labelBaseTextColor: String?
        val labelFocusedTextColor: String?
        val labelDisabledTextColor: String?
        val labelErrorTextColor: String?
        val inputTextBoxMargins: StyleElements.DPSizeSet?
        val placeholderBaseTextColor: String?
        val placeholderFocusedTextColor: String?
        val placeholderErrorTextColor: String?
        val baseMaskToggleColor: String?
        val focusedMaskToggleColor: String?
        val disabledMaskToggleColor: String?
    }
}
