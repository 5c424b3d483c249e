/*
 * Builds, once at construction, 60 DateInfoV2 entries for consecutive days, starting from the
 * current moment, so each entry keeps the current time of day. Each entry starts with an empty
 * timing list, and getDateInfo hands back that same list object rather than a copy.
 */
package com.evlania.client.helper

import com.evlania.client.model.booking.DateInfoV2
import org.joda.time.DateTime

class ICDateHelper {

    private var mCurrentTimes: Array<DateInfoV2.TimingBlock>? = null
    private val dateInfos: MutableList<DateInfoV2>

    init {
        var currentDate = DateTime()
        dateInfos = ArrayList()

        // Create 60 dates, starting from today...
        for (i in 0..59) {
            if (i == 0) {
                dateInfos.add(DateInfoV2(currentDate, ArrayList()))
            } else {
                dateInfos.add(DateInfoV2(currentDate, ArrayList()))
            }
            currentDate = currentDate.plusDays(1)
        }

    }

    fun getDateInfo(): List<DateInfoV2> {
        return dateInfos
    }

}
