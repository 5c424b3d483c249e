/*
 * Turns Joda-Time DateTime values into text for the inbox: short day and month names come from
 * string resources, and times are printed in 12- or 24-hour form according to the device setting.
 * The three session formatters are lateinit, so initSessionDateFormattersWithTimezone must run
 * before any of them is read, or Kotlin throws UninitializedPropertyAccessException. The
 * three-argument getShortFormatTime uses none of the shared formatters and builds its own for each
 * call.
 */
package net.evlania.shared_ui.utils

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import java.util.Locale
import java.util.TimeZone
import net.evlania.shared_ui.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object InboxDateUtils {

    const val DATE_WITH_TIME_12_HOUR_PATTERN = "yyyy-MM-dd h:mm a"
    const val DATE_WITH_TIME_24_HOUT_PATTERN = "yyyy-MM-dd HH:mm"
    /**
     * Z prints the zone offset without a colon, as in +0530.
     */
    const val FULL_DATE_WITH_TIMEZONE_1_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val ONLY_TIME_24_HOUR_PATTERN = "HH:mm"
    const val ONLY_TIME_12_HOUR_PATTERN = "h:mm a"
    const val ONLY_DATE_PATTERN = "yyyy-MM-dd"

    /**
     * This property uses the full timestamp pattern, while mDateTimeFormatter uses the 12-hour
     * time pattern. All three read Locale.getDefault() once, when the object is first initialized,
     * and have no zone, so they print in the DateTime's own zone.
     */
    val mTimeFormatter: DateTimeFormatter =
        DateTimeFormat.forPattern(FULL_DATE_WITH_TIMEZONE_1_PATTERN).withLocale(Locale.getDefault())

    val mDateTimeFormatter: DateTimeFormatter =
        DateTimeFormat.forPattern(ONLY_TIME_12_HOUR_PATTERN).withLocale(Locale.getDefault())

    val mDateTime24HourFormatter: DateTimeFormatter =
        DateTimeFormat.forPattern(ONLY_TIME_24_HOUR_PATTERN).withLocale(Locale.getDefault())

    lateinit var mSessionFullTimeFormatter: DateTimeFormatter
    lateinit var mSession12HourFormatter: DateTimeFormatter
    lateinit var mSession24HourFormatter: DateTimeFormatter

    /**
     * Joda numbers weekdays by ISO rules, 1 for Monday through 7 for Sunday, so any valid DateTime
     * hits one of the numbered branches.
     */
    fun getDayOfWeek(date: DateTime, context: Context): String = when (date.dayOfWeek().get()) {
        1 -> context.getString(R.string.shorthand_monday)
        2 -> context.getString(R.string.shorthand_tuesday)
        3 -> context.getString(R.string.shorthand_wednesday)
        4 -> context.getString(R.string.shorthand_thursday)
        5 -> context.getString(R.string.shorthand_friday)
        6 -> context.getString(R.string.shorthand_saturday)
        7 -> context.getString(R.string.shorthand_sunday)
        else -> "ERROR"
    }

    /**
     * Joda months run from 1 for January to 12, so the else branch is reached by no valid
     * DateTime.
     */
    fun getMonthOfYear(date: DateTime, context: Context): String =
        when (date.monthOfYear().get()) {
            1 -> context.getString(R.string.shorthand_january)
            2 -> context.getString(R.string.shorthand_february)
            3 -> context.getString(R.string.shorthand_march)
            4 -> context.getString(R.string.shorthand_april)
            5 -> context.getString(R.string.shorthand_may)
            6 -> context.getString(R.string.shorthand_june)
            7 -> context.getString(R.string.shorthand_july)
            8 -> context.getString(R.string.shorthand_august)
            9 -> context.getString(R.string.shorthand_september)
            10 -> context.getString(R.string.shorthand_october)
            11 -> context.getString(R.string.shorthand_november)
            12 -> context.getString(R.string.shorthand_december)
            else -> "ERROR"
        }

    /**
     * Each call replaces all three formatters together, so they always share one zone; an
     * unrecognized id makes TimeZone.getTimeZone fall back to GMT.
     */
    fun initSessionDateFormattersWithTimezone(timezone: String?) {
        mSessionFullTimeFormatter = DateTimeFormat.forPattern(
            FULL_DATE_WITH_TIMEZONE_1_PATTERN
        ).withLocale(Locale.getDefault()).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(timezone)))

        mSession12HourFormatter = DateTimeFormat.forPattern(
            ONLY_TIME_12_HOUR_PATTERN
        ).withLocale(Locale.getDefault()).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(timezone)))

        mSession24HourFormatter = DateTimeFormat.forPattern(
            ONLY_TIME_24_HOUR_PATTERN
        ).withLocale(Locale.getDefault()).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(timezone)))
    }

    fun getShortFormatTime(date: DateTime, context: Context): String {
        val timeFormattedAs: String

        // The user's system 24-hour setting decides the format, so one instant can print as 14:05
        // or 2:05 PM.
        timeFormattedAs = if (DateFormat.is24HourFormat(context)) {
            mDateTime24HourFormatter.print(date)
        } else {
            mDateTimeFormatter.print(date)
        }

        Log.d("${InboxDateUtils::class.java}: ", timeFormattedAs)

        return timeFormattedAs
    }

    /**
     * Fixing Locale.US keeps the AM/PM marker in English whatever the device locale. The instant
     * is shifted into the given zone first, so 12:00 UTC with "Asia/Tokyo" prints 21:00, or 9:00
     * PM.
     */
    fun getShortFormatTime(date: DateTime, context: Context, timezone: String): String {
        val formatter24Hour = DateTimeFormat.forPattern(ONLY_TIME_24_HOUR_PATTERN)
            .withLocale(Locale.US).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(timezone)))

        val formatter12Hour = DateTimeFormat.forPattern(ONLY_TIME_12_HOUR_PATTERN)
            .withLocale(Locale.US).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(timezone)))

        val timeFormattedAs: String = if (DateFormat.is24HourFormat(context)) {
            formatter24Hour.print(date)
        } else {
            formatter12Hour.print(date)
        }

        Log.d("${InboxDateUtils::class.java}: ", timeFormattedAs)

        return timeFormattedAs
    }
}
