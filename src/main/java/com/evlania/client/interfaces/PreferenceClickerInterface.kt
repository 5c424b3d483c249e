package com.evlania.client.interfaces

/**
 * prefCode identifies the preference, and adapterPosition identifies the tapped row.
 */
interface PreferenceClickerInterface {

    // Used to register the preference and also the stringCodes to save preferences
    fun click(prefCode: Int, adapterPosition: Int)

}
