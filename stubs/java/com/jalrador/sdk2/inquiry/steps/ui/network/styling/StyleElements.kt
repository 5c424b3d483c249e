// Stand-in for the identity-inquiry SDK's server-driven UI styling elements (the SDK is not in
// this tree): the members its in-tree UI pieces read.
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcel

object StyleElements {
    enum class PositionType { START, CENTER, END }

    /** A colour value such as "#RRGGBB". */
    data class SimpleElementColorValue(val value: String?)

    /** The colour of an element in its base state. */
    data class SimpleElementColor(val base: SimpleElementColorValue?)

    /** Sizes in dp for the four sides; a null side is left as it is. */
    data class DPSizeSet(val top: Double?, val bottom: Double?, val left: Double?, val right: Double?) {
        fun writeToParcel(parcel: Parcel) {
            listOf(top, bottom, left, right).forEach { parcel.writeValue(it) }
        }

        companion object {
            fun readFromParcel(parcel: Parcel): DPSizeSet {
                val loader = DPSizeSet::class.java.classLoader
                return DPSizeSet(
                    parcel.readValue(loader) as Double?, parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as Double?, parcel.readValue(loader) as Double?
                )
            }
        }
    }
}
