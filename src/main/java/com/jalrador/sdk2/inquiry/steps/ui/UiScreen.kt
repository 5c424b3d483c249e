/*
 * Holds a screen's component list and optional step styling, and exposes a few style values
 * through null-safe chains that give null when any link is missing. It implements Parcelable by
 * hand: writeToParcel and Creator.createFromParcel must use the same field order, and each
 * nullable field is preceded by an int presence flag.
 */
package com.jalrador.sdk2.inquiry.steps.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements

@JsonClass(generateAdapter = true)
internal data class UiScreen(
    val components: List<UiComponent>?,
    val styles: StepStyles.UiStepStyle?,
) : Parcelable {
  val backgroundColor: String?
    get() = styles?.backgroundColor?.base?.base?.value

  val headerButtonColor: String?
    get() = styles?.headerButtonColor?.headerButton?.base?.value

  fun backgroundImageDrawable(context: Context): Drawable? {
    return styles?.backgroundImageDrawable(context)
  }

  val pageLevelVerticalAlignment: StyleElements.PositionType?
    get() = styles?.pageLevelVerticalAlignment

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The parcel holds a components flag, then the count and each component, then a styles flag
   * followed by the style's own data. An empty list writes flag 1 and size 0, so it reads back as
   * empty rather than null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (components == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(components.size)
      for (c in components) {
        parcel.writeParcelable(c, flags)
      }
    }

    if (styles == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      styles.writeToParcel(parcel, flags)
    }
  }

  internal class Creator : Parcelable.Creator<UiScreen> {
    override fun createFromParcel(parcel: Parcel): UiScreen {
      // This reads in the exact order writeToParcel wrote, and a flag of 0 gives null components.
      val components = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<UiComponent?>(size)
        for (i in 0 until size) {
          list.add(parcel.readParcelable(UiScreen::class.java.classLoader))
        }
        @Suppress("UNCHECKED_CAST")
        list as List<UiComponent>
      }

      // Any nonzero flag means styles follow, which matches the 1 that writeToParcel writes.
      val styles = if (parcel.readInt() != 0) {
        StepStyles.UiStepStyle.CREATOR.createFromParcel(parcel)
      } else {
        null
      }

      return UiScreen(components, styles)
    }

    override fun newArray(size: Int): Array<UiScreen?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UiScreen> = Creator()
  }
}
