/*
 * Checks the calendar helpers behind the booking date and time pickers against a frozen clock. Two
 * @Before steps prepare each test. One stores the application as the app context and sets the
 * system to a 24-hour clock, so time labels read as HH:mm. The other freezes Joda's current time,
 * so the test and the helper read the same instant; @After unfreezes it. Availability is fed as
 * JSON built with slot(), and each booking's old time string is read as a time, an availability
 * word and a fee separated by commas.
 */
package com.evlania.client.helper

import android.app.Application
import android.provider.Settings
import com.evlania.client.SootheApplication
import com.evlania.client.model.booking.DateInfoV2
import com.google.gson.JsonParser
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The calendar rules the date and time choices of the booking rest on: 60 days from today,
 * quarter-hour slots from 08:00 to 22:00, today starting three hours ahead, and each slot's
 * label (instant book, request, not available, with its fee).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingCalendarRulesTest {

    /**
     * Prints instants with millisecond precision and a numeric offset, the form the slot JSON
     * uses.
     */
    private val iso = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    @Before
    fun use24HourClock() {
        val app = RuntimeEnvironment.getApplication()
        SootheApplication.appContext = app
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
    }

    /** The clock stands still while a test reads it and the calendar after it: both read the same day and time, even at midnight. */
    @Before
    fun clockStandsStill() = DateTimeUtils.setCurrentMillisFixed(DateTimeUtils.currentTimeMillis())

    @After
    fun clockRunsAgain() = DateTimeUtils.setCurrentMillisSystem()

    /**
     * Builds one slot object for the local time on that day; the fee field is written only when a
     * fee is given.
     */
    private fun slot(day: LocalDate, hour: Int, minute: Int, fee: String? = null): String {
        val time = iso.print(day.toDateTime(org.joda.time.LocalTime(hour, minute)))
        return if (fee == null) """{"datetime":"$time"}""" else """{"datetime":"$time","high_demand_fee":"$fee"}"""
    }

    @Test
    fun dateChipsCoverSixtyConsecutiveDaysFromToday() {
        val today = LocalDate()
        // Both helpers must yield the same 60 days; the second is built with 60 and no
        // availability JSON.
        for (dates in listOf(ICDateHelper().getDateInfo(), ICDateTimeHelper(RuntimeEnvironment.getApplication(), 60, null).getDateInfo())) {
            assertEquals(60, dates.size)
            dates.forEachIndexed { i, info -> assertEquals(today.plusDays(i).toString(), info.date) }
        }
        // Dates from the plain date helper carry no time slots.
        assertTrue(ICDateHelper().getDateInfo().all { it.getBookings().isEmpty() })
    }

    @Test
    fun laterDaysOfferQuarterHoursFromEightToTenLabelledByAvailability() {
        // A day two ahead is not today, so the three-hour rule does not cut its slots.
        val day = LocalDate().plusDays(2)
        // The weekday keys need not match the day: every slot here is expected to land on the
        // chosen day by its datetime.
        val json = JsonParser.parseString(
            """{"instant_availability":{"monday":[${slot(day, 9, 0, "0.0")}, ${slot(day, 10, 0, "0.0")}]},
               "general_availability":{"friday":[${slot(day, 10, 0)}, ${slot(day, 11, 0, "5.0")}]},
               "therapist_unavailable":{"sunday":[${slot(day, 10, 0)}]}}"""
        ).asJsonObject
        val slots = ICDateTimeHelper(RuntimeEnvironment.getApplication(), 60, json).getDateInfo()[2].getBookings()

        // Quarter hours from 08:00 through 22:00 inclusive give 14 × 4 + 1 = 57 slots.
        assertEquals(57, slots.size)
        assertEquals("08:00", slots.first().oldTimeString.substringBefore(","))
        assertEquals("22:00", slots.last().oldTimeString.substringBefore(","))
        val byTime = slots.associate { it.oldTimeString.substringBefore(",") to it.oldTimeString.substringAfter(",") }
        assertEquals("book_now,0.0", byTime["09:00"])
        // not available outranks instant book and general availability
        assertEquals("not_available,0.0", byTime["10:00"])
        assertEquals("request_booking,5.0", byTime["11:00"])
        // A time listed nowhere is a request booking with a 0.0 fee.
        assertEquals("request_booking,0.0", byTime["12:00"])
    }

    @Test
    fun todayStartsThreeHoursAheadOnAQuarterHourAndEndsAtTen() {
        val now = DateTime()
        val slots = ICDateTimeHelper(RuntimeEnvironment.getApplication(), 60, null).getDateInfo()[0].getBookings()
        // Before 08:00 the day starts at 08:00; otherwise the earliest time is three hours from
        // now, cut to the minute.
        val earliest = if (now.hourOfDay < 8) now.withTime(8, 0, 0, 0) else now.plusHours(3).withSecondOfMinute(0).withMillisOfSecond(0)
        for (slot in slots) {
            assertFalse(slot.dateTime.isBefore(earliest))
            assertEquals(0, slot.dateTime.minuteOfHour % 15)
            assertFalse(slot.dateTime.isAfter(now.withTime(22, 0, 0, 0)))
        }
        // Late in the day no quarter hour may remain before 22:00, so the list can be empty; at
        // 19:30 the earliest time is already 22:30.
        if (slots.isNotEmpty()) {
            // The first slot is the first quarter hour at or after the earliest time: 12:15 when
            // now is 09:10.
            assertTrue(slots.first().dateTime.isBefore(earliest.plusMinutes(15)))
            assertEquals("22:00", slots.last().oldTimeString.substringBefore(","))
        }
    }

    @Test
    fun dateInfoFormatsItsDayForTheChipsAndTheRequest() {
        // A single-digit day and minute show that the day of month is not padded while the time
        // is.
        val info = DateInfoV2(DateTime(2031, 1, 6, 9, 5), listOf())
        assertEquals("Mon", info.dayOfWeek)
        assertEquals("Jan", info.month)
        assertEquals("6", info.dayOfMonth)
        assertEquals("2031-01-06", info.date)
        assertEquals("Mon, Jan 6", info.blockDate)
        assertEquals("09:05", info.time)
    }
}
