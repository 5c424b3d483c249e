/*
 * Turns a Parcelable into a byte array through a pooled Parcel and back again. The raw unmarshall
 * rewinds the position to 0 so that a Creator reads from the start. Whoever calls the
 * Parcel-returning overload owns that Parcel.
 */
package com.evlania.client.utilities

import android.os.Parcel
import android.os.Parcelable

object ParcelableUtil {
    @JvmStatic
    fun marshall(parceable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        parceable.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes!!
    }

    fun unmarshall(bytes: ByteArray): Parcel {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0) // This is extremely important!

        return parcel
    }

    @JvmStatic
    fun <T> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        return creator.createFromParcel(unmarshall(bytes))
    }
}
