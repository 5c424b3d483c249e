/*
 * Country picker listener that ignores the selected country name and code.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import com.evlania.client.interfaces.CountryPickerListener

class CountryPickerNoOpListener : CountryPickerListener {

    override fun onSelectCountry(name: String?, code: String?) {
        // No operation required
    }
}
