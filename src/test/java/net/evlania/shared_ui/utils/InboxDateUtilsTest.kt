/*
 * Checks InboxDateUtils against one UTC instant: the session formatter set for a zone gives that
 * zone's local day and hour, day and month names follow a parsed date, and short times print in
 * the zone passed.
 */
package net.evlania.shared_ui.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxDateUtilsTest {

    // 05:30 UTC on 10 March: still the 9th on the US west coast, already afternoon in Tokyo
    private val startUtc = "2024-03-10T05:30:00.000+0000"

    @Test
    fun sessionDateFallsOnTheAppointmentsLocalDay() {
        // Los Angeles is eight hours behind UTC at that instant, so 05:30 becomes 21:30 on the
        // 9th.
        InboxDateUtils.initSessionDateFormattersWithTimezone("America/Los_Angeles")
        val inLosAngeles = InboxDateUtils.mSessionFullTimeFormatter.parseDateTime(startUtc)
        assertEquals(9, inLosAngeles.dayOfMonth)
        assertEquals(21, inLosAngeles.hourOfDay)

        // Each call resets the shared formatter to its zone; Tokyo is nine hours ahead, so 05:30
        // becomes 14:30 on the 10th.
        InboxDateUtils.initSessionDateFormattersWithTimezone("Asia/Tokyo")
        val inTokyo = InboxDateUtils.mSessionFullTimeFormatter.parseDateTime(startUtc)
        assertEquals(10, inTokyo.dayOfMonth)
        assertEquals(14, inTokyo.hourOfDay)
    }

    @Test
    fun dayAndMonthNamesFollowTheDate() {
        val context = RuntimeEnvironment.getApplication()
        // Sunday 10 March 2024 (Joda: day 7, month 3)
        val sunday = DateTimeFormat.forPattern(InboxDateUtils.ONLY_DATE_PATTERN).parseDateTime("2024-03-10")

        assertEquals("Sun", InboxDateUtils.getDayOfWeek(sunday, context))
        assertEquals("Mar", InboxDateUtils.getMonthOfYear(sunday, context))
        assertEquals("Mon", InboxDateUtils.getDayOfWeek(sunday.plusDays(1), context))
    }

    @Test
    fun shortTimeIsPrintedInTheGivenZone() {
        val context = RuntimeEnvironment.getApplication()
        val start = DateTimeFormat.forPattern(InboxDateUtils.FULL_DATE_WITH_TIMEZONE_1_PATTERN).parseDateTime(startUtc)

        // The same instant as above, printed as 12-hour time in each zone.
        assertEquals("9:30 PM", InboxDateUtils.getShortFormatTime(start, context, "America/Los_Angeles"))
        assertEquals("2:30 PM", InboxDateUtils.getShortFormatTime(start, context, "Asia/Tokyo"))
    }
}
