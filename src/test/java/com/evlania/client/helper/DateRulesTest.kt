/*
 * Checks the app's date, time, text and amount helpers while Joda's clock is pinned, the device's
 * 12/24-hour setting is written, or the default Locale is changed. tearDown restores the system
 * clock and Locale.US after each test because both settings are JVM-wide.
 */
package com.evlania.client.helper

import android.app.Application
import android.provider.Settings
import com.evlania.client.SootheApplication
import com.evlania.client.utilities.GenericDateConversionHelper
import com.evlania.client.utilities.Util
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateRulesTest {
    @After
    fun tearDown() {
        DateTimeUtils.setCurrentMillisSystem()
        Locale.setDefault(Locale.US)
    }

    @Test
    fun icDatesAreSixtyDaysFromToday() {
        // Fixes "now" at 2025-12-20 09:30 in the default time zone.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2025, 12, 20, 9, 30).millis)
        val dates = ICDateHelper().getDateInfo()

        assertEquals(60, dates.size)
        assertEquals("2025-12-20", dates.first().date)
        // Index 12 is twelve days after 20 December, which is 1 January.
        assertEquals("2026-01-01", dates[12].date)
        // Index 59 counts 11 days to the end of December, then 31 in January, then 17 in February,
        // which gives 17 February.
        assertEquals("2026-02-17", dates.last().date)
        assertTrue(dates.all { it.getBookings().isEmpty() })
    }

    private fun shortTime(clock: String): String {
        val app = RuntimeEnvironment.getApplication()
        SootheApplication.appContext = app
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, clock)
        // The time is always 14:05 on 3 June 2025, so only the clock setting changes the result.
        return GenericDateConversionHelper.getICShortTimeHourFormatted(DateTime(2025, 6, 3, 14, 5))
    }

    @Test
    fun shortTimeFollowsTheDevicesClock() {
        assertEquals("14:05", shortTime("24"))
    }

    @Test
    fun twelveHourTimeKeepsTheEnglishMarker() {
        Locale.setDefault(Locale.GERMANY)
        // The marker stays "PM" even under Locale.GERMANY.
        assertEquals("02:05 PM", shortTime("12"))
    }

    @Test
    fun noTimeStaysNoneOnATwentyFourHourDevice() {
        shortTime("24")
        assertNull(Util.convertTimeToLocal(null))
    }

    @Test
    fun capitalizedWordsKeepOneLetterWords() {
        assertEquals("12 A Street", Util.capitalizeAllWords("12 a street"))
    }

    @Test
    fun amountWithoutASymbolKeepsItsSeparators() {
        assertEquals(1234.5, Util.getValue("usd", "1,234.50"), 0.0)
        // The two strings use opposite separators for grouping and decimals, yet both must parse
        // to exactly 1234.5.
        assertEquals(1234.5, Util.getValue("eur", "1.234,50"), 0.0)
    }
}
