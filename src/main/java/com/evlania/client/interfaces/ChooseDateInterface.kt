/*
 * Reads and sets the selected group and selection indices; the booking options passed with them
 * may be null.
 */
package com.evlania.client.interfaces

import com.evlania.client.model.cancelandreschedule.BookingOptions

interface ChooseDateInterface {

    fun getGroup(): Int
    fun getSelection(): Int

    fun setGroupAndSelection(group: Int, selection: Int, bookingForDate: BookingOptions?)
}
