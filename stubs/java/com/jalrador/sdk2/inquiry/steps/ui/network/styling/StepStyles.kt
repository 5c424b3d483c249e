// Stand-in for the identity-inquiry SDK's step styles as the server sends them (the SDK is not in
// this tree): the members its in-tree UI pieces read, kept in a Parcel.
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

object StepStyles {
    data class StepBackgroundColorStyle(val base: StyleElements.SimpleElementColor?)

    data class StepHeaderButtonColorStyle(val headerButton: StyleElements.SimpleElementColor?)

    class UiStepStyle(
        val backgroundColor: StepBackgroundColorStyle?,
        val headerButtonColor: StepHeaderButtonColorStyle?,
        val backgroundImagePath: String?,
        override val pageLevelVerticalAlignment: StyleElements.PositionType?,
    ) : StepStyle, Parcelable {

        override val backgroundColorValue: String?
            get() = backgroundColor?.base?.base?.value

        fun backgroundImageDrawable(context: Context): Drawable? =
            backgroundImagePath?.let { BitmapDrawable(context.resources, it) }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(backgroundColorValue)
            parcel.writeString(headerButtonColor?.headerButton?.base?.value)
            parcel.writeString(backgroundImagePath)
            parcel.writeString(pageLevelVerticalAlignment?.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UiStepStyle> {
                override fun createFromParcel(parcel: Parcel): UiStepStyle {
                    fun color(value: String?) = value?.let { StyleElements.SimpleElementColor(StyleElements.SimpleElementColorValue(it)) }
                    return UiStepStyle(
                        StepBackgroundColorStyle(color(parcel.readString())),
                        StepHeaderButtonColorStyle(color(parcel.readString())),
                        parcel.readString(),
                        parcel.readString()?.let { StyleElements.PositionType.valueOf(it) },
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<UiStepStyle>(size)
            }
        }
    }
}
