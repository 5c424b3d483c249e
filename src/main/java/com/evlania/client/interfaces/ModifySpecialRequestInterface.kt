/*
 * Reads and sets the selected group and selection indices for a special request; the booking
 * options may be null.
 */
package com.evlania.client.interfaces

import com.evlania.client.model.cancelandreschedule.BookingOptions

interface ModifySpecialRequestInterface {

    fun getGroup(): Int
    fun getSelection(): Int

    fun setGroupAndSelection(group: Int, selection: Int, bookingForDate: BookingOptions?)
}
