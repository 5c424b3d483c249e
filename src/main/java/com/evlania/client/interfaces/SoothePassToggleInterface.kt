/*
 * Two callbacks: one disables the popup, the other saves enhancements and opens editing for a cart
 * product position.
 */
package com.evlania.client.interfaces

interface SoothePassToggleInterface {

    fun disableSoothePassPopup()

    fun saveEnhancementsGoToEdit(cartProductPosition: Int)

}
