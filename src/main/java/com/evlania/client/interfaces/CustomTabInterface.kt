/*
 * A Parcelable tab-switch callback, so an implementer can be passed inside a Bundle.
 */
package com.evlania.client.interfaces

import android.os.Parcelable

interface CustomTabInterface : Parcelable {

    fun updateTab(pos: Int)

}
