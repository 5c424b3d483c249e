package com.evlania.client.utilities

import android.location.Address
import android.location.Geocoder
import android.os.Build

/**
 * Provides a lambda to geocode the given longitude and latitude coordinates
 *
 * @param latitude The latitude coordinate to geocode
 * @param longitude The longitude coordinate to geocode
 * @param address The lambda that will return an address
 */
fun Geocoder.getAddress(
    latitude: Double,
    longitude: Double,
    address: (Address?) -> Unit
) {
    // On API 33+ the async overload reports through the callback; older versions use the
    // synchronous lookup below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getFromLocation(
            latitude,
            longitude,
            1
        ) { address(it.firstOrNull()) }
        return
    }

    // The synchronous lookup can throw when the geocoding service is unavailable; any exception
    // reports null.
    try {
        val fromLocation: MutableList<Address>? = this.getFromLocation(
            latitude,
            longitude,
            1
        )
        address(fromLocation?.firstOrNull())
    } catch (e: Exception) {
        address(null)
    }
}
