/*
 * Wraps a Joda DateTime and its timing blocks, exposing display strings that are recomputed with
 * the US locale on every read. Nothing is cached, so each getter builds a fresh formatter each
 * time it is called.
 */
package com.evlania.client.model.booking

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateInfoV2(
    private val dateTime: DateTime,
    private val bookingTimes: List<TimingBlock>
) {
    val dayOfWeek: String
        get() = DateTimeFormat.forPattern("E").withLocale(Locale.US).print(dateTime)
    val month: String
        get() = DateTimeFormat.forPattern("MMM").withLocale(Locale.US).print(dateTime)
    val dayOfMonth: String
        get() = DateTimeFormat.forPattern("d").withLocale(Locale.US).print(dateTime)
    val date: String
        get() = DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.US).print(dateTime)
    /**
     * Day name, short month and day number, with no year.
     */
    val blockDate: String
        get() = DateTimeFormat.forPattern("E, MMM d").withLocale(Locale.US).print(dateTime)
    /**
     * 24-hour form whatever the device setting: quarter past two in the afternoon prints as 14:15.
     */
    val time: String
        get() = DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US).print(dateTime)

    fun getBookings(): List<TimingBlock> = bookingTimes


    class TimingBlock(
        var oldTimeString: String,
        var dateTime: DateTime
    )
}
