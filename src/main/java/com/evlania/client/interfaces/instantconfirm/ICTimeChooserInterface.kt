/*
 * Time-chooser callbacks that read or set the group and selection, optionally with a Float
 * high-demand fee, and that show the phone bridge.
 */
package com.evlania.client.interfaces.instantconfirm

interface ICTimeChooserInterface {

    fun showPhoneBridge()

    fun getGroup(): Int
    fun getSelection(): Int
    fun setGroupAndSelection(group: Int, selection: Int)
    fun setGroupAndSelectionWithHighDemandFee(group: Int, selection: Int, highDemandCharge: Float)
}
