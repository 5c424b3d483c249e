/*
 * Adapter callbacks that choose a radio row by position or toggle one checklist option.
 */
package com.evlania.client.interfaces

interface AddressAdapterInterface {

    fun setRadioChosen(pos: Int, address: String, isClient: Boolean)

    fun toggleCheckListItem(pos: Int, optionPos: Int, paidOption: Boolean)
}
