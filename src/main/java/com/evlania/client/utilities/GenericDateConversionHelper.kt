/*
 * Formats the time of day of a Joda DateTime, following the device's 12- or 24-hour setting. It
 * uses the US locale, so 14:05 prints as "14:05" or "02:05 PM".
 */
package com.evlania.client.utilities

import android.text.format.DateFormat

import com.evlania.client.SootheApplication

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object GenericDateConversionHelper {

    fun getICShortTimeHourFormatted(dateTime: DateTime?): String {
        val formatter = if (DateFormat.is24HourFormat(SootheApplication.getAppContext())) {
            DateTimeFormat.forPattern("HH:mm")
        } else
            DateTimeFormat.forPattern("hh:mm a")
        return formatter.withLocale(Locale.US).print(dateTime)
    }
}
