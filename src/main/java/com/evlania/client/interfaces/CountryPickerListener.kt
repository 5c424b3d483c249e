/*
 * A listener that receives the chosen country's name and short code; either may be null.
 */
package com.evlania.client.interfaces

interface CountryPickerListener {
    fun onSelectCountry(countryName: String?, countryShortCode: String?)
}
