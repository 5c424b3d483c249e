/*
 * Opens RescheduleAndFindANewProvider in reschedule mode for one cart and checks its day list and
 * its time checks at a chosen local hour. clockAt moves both the java.util and Joda default zones
 * so the clock reads the wanted hour now, and restoreZone puts both back after each test. open
 * sets the clock, adds the fragment to a Host activity and binds its view. Tests read the day
 * picker, or set a day and time, press Continue, and check the snackbar or the request a
 * LocalHttpServer records. Expected dates are computed with Joda DateTime in the same moved zone.
 */
package com.evlania.client.appointments

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import com.evlania.client.AreaHostActivity
import com.evlania.client.AreaTestApp
import com.evlania.client.CoreTestSupport
import com.evlania.client.LocalHttpServer
import com.evlania.client.R
import com.evlania.client.databinding.FragmentFindanewproviderBinding
import com.evlania.client.fragments.cancellationandreschedule.RescheduleAndFindANewProvider
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.homescreen.DynamicHomeScreenData
import com.evlania.client.utilities.ApiConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rescheduling: which days are offered, and which new times are taken (8:00 to 22:00, over two hours ahead). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class)
class RescheduleDateRulesTest {

    /**
     * The activity the fragment is added to implements MainActivityToolsInterface. Every member
     * does nothing, and getHomeScreenData returns null.
     */
    class Host : AreaHostActivity(), MainActivityToolsInterface {
        override fun toggleInBoxTutorialCurtain(visible: Boolean) {}
        override fun toggleProfileTutorialCurtain(visible: Boolean) {}
        override fun toggleCoverNavBar(toggle: Boolean) {}
        override fun toggleFullScreenCurtain(toggle: Boolean) {}
        override fun updateUser() {}
        override fun closeApp() {}
        override fun getHomeScreenData(): DynamicHomeScreenData? = null
        override fun updateHomeScreenData() {}
    }

    /**
     * Both defaults are saved when the test instance is created, before clockAt changes them. Joda
     * keeps its own default zone apart from java.util's, so each is saved separately.
     */
    private val zone = TimeZone.getDefault()
    private val jodaZone = DateTimeZone.getDefault()

    /**
     * Runs after every test, failed ones included, so a moved zone cannot leak into later tests.
     */
    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
        DateTimeZone.setDefault(jodaZone)
    }

    /** The device's zone is chosen so that its clock now reads about [hour]:00. */
    private fun clockAt(hour: Int) {
        val utc = LocalTime.now(ZoneOffset.UTC)
        // The offset in minutes is the wanted time minus the current UTC time of day. For hour 10
        // at 23:30 UTC, 600 - 1410 = -810.
        var offset = hour * 60 - (utc.hour * 60 + utc.minute)
        // -810 is at most -720, so adding 1440 gives 630, which is GMT+10:30. The clock then reads
        // 10:00 on the next UTC day.
        if (offset <= -12 * 60) offset += 24 * 60
        // For hour 21 at 02:15 UTC, 1260 - 135 = 1125, which is over 720. Subtracting 1440 gives
        // -315, which is GMT-05:15, or 21:00 on the previous UTC day.
        if (offset > 12 * 60) offset -= 24 * 60
        // Hours and minutes are two digits each, as in GMT+10:30, a custom zone id that TimeZone
        // accepts.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%s%02d:%02d".format(if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
        // Joda's default moves to the same offset, so DateTime() in label and tryAt reads the same
        // clock as java.util.
        DateTimeZone.setDefault(DateTimeZone.forOffsetMillis(offset * 60_000))
    }

    private fun open(hour: Int): Pair<Host, FragmentFindanewproviderBinding> {
        clockAt(hour)
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The cart has id 42, which the reschedule path carries, and exactly one product.
        val cart = Gson().fromJson("""{"id":42,"display_helpers":{"v0":{"cart_products":[{"id":1}]}}}""", NewCart::class.java)
        val fragment = RescheduleAndFindANewProvider().apply { arguments = bundleOf("newCart" to cart, "reschedule_or_findnewprovider" to "reschedule") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to FragmentFindanewproviderBinding.bind(fragment.requireView())
    }

    /**
     * Formats a day the way the picker shows days after tomorrow, counting from today in Joda's
     * moved default zone.
     */
    private fun label(daysAhead: Int) = SimpleDateFormat("EE, MMM dd", Locale.US).format(DateTime().plusDays(daysAhead).toDate())

    @Test
    fun sixtyDaysFromTodayOrFromTomorrowOnceTwoHoursAheadPassesTenPm() {
        // At 10:00, two hours ahead is still before 22:00, so the 60 days start with Today and end
        // at day 59.
        val morning = open(10).second.custompickerFindanewproviderDates.displayedValues.toList()
        assertEquals(60, morning.size)
        assertEquals(listOf("Today", "Tomorrow", label(2)), morning.take(3))
        assertEquals(label(59), morning.last())

        // At 21:00, two hours ahead passes 22:00, so today is dropped and the 60 days run from
        // tomorrow to day 60.
        val evening = open(21).second.custompickerFindanewproviderDates.displayedValues.toList()
        assertEquals(60, evening.size)
        assertEquals(listOf("Tomorrow", label(2)), evening.take(2))
        assertEquals(label(60), evening.last())
    }

    @Test
    fun aNewTimeIsTakenOnlyBetweenEightAndTenAndMoreThanTwoHoursAhead() {
        LocalHttpServer().use { server ->
            var sent: String? = null
            server.reply = { exchange ->
                sent = exchange.requestMethod + " " + exchange.requestURI + " " + exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                LocalHttpServer.Reply(200, """{"success":true}""")
            }
            ApiConfig().apiHost = server.baseUrl
            val (activity, screen) = open(10)
            // The day is picked by its index, which equals daysAhead only because the list starts
            // with Today at 10:00. The helper sets the time, presses Continue, runs pending
            // main-thread work and returns the snackbar text. With no snackbar, the null becomes
            // the text "null".
            fun tryAt(daysAhead: Int, hour: Int, minute: Int): String {
                screen.custompickerFindanewproviderDates.value = daysAhead
                screen.customtimepickerFindanewproviderTimepicker.setTime(DateTime().plusDays(daysAhead).withTime(hour, minute, 0, 0))
                screen.textviewFindanewproviderContinue.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString()
            }

            // At about 10:00, 11:45 today is under two hours ahead, 7:45 tomorrow is before 8:00,
            // and 22:15 is after 22:00. None of the three sends a request.
            assertEquals(activity.getString(R.string.message_appointmentmustbebookhourinadvance), tryAt(0, 11, 45))
            assertEquals(activity.getString(R.string.dynamicbooking_bookingappointment_earlier_than_firsttime_message), tryAt(1, 7, 45))
            assertEquals(activity.getString(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message), tryAt(1, 22, 15))
            assertTrue(server.requests.isEmpty())

            // 8:00 tomorrow is accepted, so the 8:00 bound is inclusive.
            tryAt(1, 8, 0)
            CoreTestSupport.awaitOnMain { sent != null }
            // limit = 3 keeps any spaces inside the JSON body in the third part.
            val (method, path, body) = sent!!.split(" ", limit = 3)
            assertEquals("POST /api/carts/42/reschedule", "$method $path")
            val cart = JsonParser.parseString(body).asJsonObject["cart"].asJsonObject
            // session_date is tomorrow, written as yyyy-MM-dd, and session_time is the 24-hour
            // HH:mm of the picked time.
            assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(DateTime().plusDays(1).toDate()), cart["session_date"].asString)
            assertEquals("08:00", cart["session_time"].asString)
        }
    }

    @Test
    fun aSpanishPhoneOnATwelveHourClockSendsTheAfternoonTimeItShows() {
        // The locale is saved here so the finally block can restore it.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("es", "ES"))
        try {
            LocalHttpServer().use { server ->
                var sent: String? = null
                server.reply = { exchange ->
                    sent = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                    LocalHttpServer.Reply(200, """{"success":true}""")
                }
                ApiConfig().apiHost = server.baseUrl
                // Setting TIME_12_24 to 12 switches the system clock format to twelve hours.
                android.provider.Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.System.TIME_12_24, "12")
                val (_, screen) = open(10)
                // tomorrow at 3 PM, then Continue
                screen.custompickerFindanewproviderDates.value = 1
                screen.customtimepickerFindanewproviderTimepicker.setTime(DateTime().plusDays(1).withTime(15, 0, 0, 0))
                screen.textviewFindanewproviderContinue.performClick()
                CoreTestSupport.awaitOnMain { sent != null }
                // 3 PM goes out as 15:00, not in a twelve-hour or Spanish format.
                assertEquals("15:00", JsonParser.parseString(sent).asJsonObject["cart"].asJsonObject["session_time"].asString)
            }
        } finally {
            // The default locale is process-wide, so it is restored even when the test fails.
            Locale.setDefault(locale)
        }
    }
}
