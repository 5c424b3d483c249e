package com.evlania.client.interfaces.instantconfirm

interface ICDateChooserInterface {

    /**
     * The chosen group is set and read through these two, so both sides can use it.
     */
    fun setChosenGroup(group: Int)
    fun getChosenGroup(): Int
    fun showPhoneBridge()
}
