/*
 * Checks that the reschedule reply adapter turns a list of offered booking options into a header,
 * one row per day and a footer, and that tapping a time in a day's nested time list hands that
 * option's start and end to the callback. Options are parsed by Gson from JSON literals. The
 * adapter is created against a Robolectric host activity, and its view holders are created and
 * bound by hand against a detached FrameLayout parent rather than laid out by a RecyclerView.
 */
package com.evlania.client.appointments

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.AreaHostActivity
import com.evlania.client.AreaTestApp
import com.evlania.client.adapters.selfserve.v1.RescheduleResponseViewAdapter
import com.evlania.client.adapters.selfserve.v1.TimeDateViewAdapter
import com.evlania.client.interfaces.ModifyRequestInterface
import com.evlania.client.model.cancelandreschedule.BookingOptions
import com.google.gson.Gson
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A pro's reply to a reschedule: the offered times by day, in the order offered, and the one chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class)
class RescheduleRepliesTest {

    /**
     * Builds a booking option through Gson from JSON, so the same field names the server sends are
     * parsed; all options share one time zone and differ only in their UTC start and end strings.
     */
    private fun option(start: String, end: String): BookingOptions = Gson().fromJson(
        """{"time_zone":"America/New_York","start_time":"$start","end_time":"$end"}""", BookingOptions::class.java
    )

    @Test
    fun offeredTimesAreGroupedByDayAndTheChosenOneGivesTheNewStartAndEnd() {
        val activity = Robolectric.buildActivity(AreaHostActivity::class.java).setup().get()
        // The offered order is not date order: options 0 and 2 fall on the same day and option 1
        // on the day before. The first day row must therefore be option 0's day and hold options 0
        // and 2.
        val offered = arrayListOf(
            option("2031-03-11T15:00:00.000+0000", "2031-03-11T16:00:00.000+0000"),
            option("2031-03-10T14:00:00.000+0000", "2031-03-10T15:00:00.000+0000"),
            option("2031-03-11T19:00:00.000+0000", "2031-03-11T20:00:00.000+0000")
        )
        // Stays null until the callback fires; the !! reads below fail the test if the click never
        // reached it.
        var chosen: Pair<DateTime?, DateTime?>? = null
        val adapter = RescheduleResponseViewAdapter(activity, offered, object : ModifyRequestInterface {
            override fun setStartTimeEndTimeAndTherapist(startDate: DateTime?, endDate: DateTime?) { chosen = startDate to endDate }
        })
        val parent = FrameLayout(activity)

        // Header, one row per day in the order the days were first offered, footer.
        assertEquals(4, adapter.itemCount)
        // Position 1 is the first day row, since position 0 is the header.
        val firstDay = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as RescheduleResponseViewAdapter.ModifySpecialRequestDateTimeGroupViewHolder
        adapter.onBindViewHolder(firstDay, 1)
        assertEquals("Tue, Mar 11", firstDay.binding.textviewModifyspecialrequestDate.text.toString())

        val times = firstDay.binding.recyclerviewModifyspecialrequestTimes.adapter as TimeDateViewAdapter
        assertEquals(2, times.itemCount)
        // Position 1 of the nested list is the second time of that day, which is offered[2], so
        // the callback must receive that option's start and end.
        val secondTime: RecyclerView.ViewHolder = times.onCreateViewHolder(parent, times.getItemViewType(1))
        times.onBindViewHolder(secondTime, 1)
        secondTime.itemView.findViewById<android.view.View>(com.evlania.client.R.id.textview_modifyspecialrequest_headertitle).performClick()

        assertEquals(offered[2].startTimeDate, chosen!!.first)
        assertEquals(offered[2].endTimeDate, chosen!!.second)
    }
}
