package com.evlania.client.interfaces.instantconfirm

interface ICDateChooserInterface {

    /**
     * chosenGroup is a mutable property, so both sides can read and set it.
     */
    var chosenGroup: Int
    fun showPhoneBridge()
}
