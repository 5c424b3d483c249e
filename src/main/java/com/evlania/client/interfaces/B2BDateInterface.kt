/*
 * A Parcelable callback that switches a date tab, so an implementer can be passed inside a Bundle.
 */
package com.evlania.client.interfaces

import android.os.Parcelable

interface B2BDateInterface : Parcelable {

    fun updateDateTab(pos: Int)

}
