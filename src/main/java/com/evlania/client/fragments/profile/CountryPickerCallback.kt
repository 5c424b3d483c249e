/*
 * Country picker listener that ignores the selection, since onSelectCountry is empty.
 */
package com.evlania.client.fragments.profile

import com.evlania.client.interfaces.CountryPickerListener

class CountryPickerCallback : CountryPickerListener {

    override fun onSelectCountry(name: String?, code: String?) {
    }

}
