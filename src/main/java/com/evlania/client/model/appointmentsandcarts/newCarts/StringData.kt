/*
 * Pairs a nullable string value with a nullable flag saying whether it is required.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StringData(
        var value: String? = null,
        var required: Boolean? = null
) : Parcelable
