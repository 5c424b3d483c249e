/*
 * Shows a time-of-day chooser built from NumberPicker wheels for hour, quarter-hour minute and
 * AM/PM, switching between a 12-hour and a 24-hour layout from the device setting. The layout is
 * inflated and the wheels filled at construction. setTime then stores a base day and turns a
 * DateTime's printed hour, minute and marker into 1-based wheel positions. Reading goes the other
 * way: wheel values index back into the same label arrays, which getHourOfDay and getMinuteOfHour
 * turn into numbers and getTime joins with the stored day into a DateTime.
 */
package com.evlania.client.customclasses

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker

import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.databinding.ViewCustomTimePickerLargeBinding

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Only a two-argument constructor is declared, so the view is built from layout XML or with an
 * explicit attribute set.
 */
class CustomTimePicker : LinearLayout {
    private var _binding: ViewCustomTimePickerLargeBinding? = null
    /**
     * Non-null accessor that throws if used before init inflates the layout; the constructor calls
     * init first.
     */
    private val binding get() = _binding!!

    private var sootheTextColor = 0
    private var sootheLightTextColor = 0
    private var mIs24Hour = false

    /**
     * Midnight is stored as "00" at the end, so wheel value 24 means 00 and values 1–23 equal the
     * hour itself; get24HourIndex and get24Hour rely on this order.
     */
    private val hours24: Array<String> = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09",
        "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "00")
    private val hours: Array<String> = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09",
        "10", "11", "12")
    /**
     * Quarter-hour steps only; any other minute passed to setTime has no matching wheel position.
     */
    private val min: Array<String> = arrayOf("00", "15", "30", "45")
    private val ante: Array<String> = arrayOf("AM", "PM")

    private val mContext: Context
    /**
     * Prints only the date part of the stored day; getTime appends the wheel time to it before
     * parsing.
     */
    private val mDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd")
    /**
     * hh prints the clock hour 01–12 to match the hours labels, while HH prints 00–23 to match
     * hours24.
     */
    private val fHourFormat = DateTimeFormat.forPattern("hh")
    private val f24HourFormat = DateTimeFormat.forPattern("HH")
    private val fMinFormat = DateTimeFormat.forPattern("mm")
    private val fAnteFormat = DateTimeFormat.forPattern("aa")

    /**
     * Base day for getTime, set only through setTime; the midnight branches of getTime dereference
     * it with !!, so setTime must come first.
     */
    private var mTime: DateTime? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context

        init(context)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomTimePickerType,
            0, 0
        ).recycle()
    }

    private fun init(context: Context) {

        // Attaches the inflated layout to this LinearLayout, so binding is usable from here on.
        _binding = ViewCustomTimePickerLargeBinding.inflate(LayoutInflater.from(context), this, true)

        // Attribute initialization
        val typedValue = TypedValue()
        var theme = context.theme

        theme.resolveAttribute(R.attr.sootheTextColor, typedValue, true)
        sootheTextColor = typedValue.data

        theme.resolveAttribute(R.attr.sootheLightTextColor, typedValue, true)
        sootheLightTextColor = typedValue.data

        // The setting is read once here; later methods use mIs24Hour to decide which array the
        // hour wheel holds.
        mIs24Hour = DateFormat.is24HourFormat(SootheApplication.getAppContext())
        // 24-hour mode hides the AM/PM wheel and its two divider lines; 12-hour mode fills that
        // wheel and shows all three.
        if (mIs24Hour){
            setPicker(binding.viewTimepickerHour, hours24)
            setPicker(binding.viewTimepickerMinute, min)

            binding.viewTimepickerAnte.visibility = View.GONE
            binding.viewTimepickerAntelinetop.visibility = View.GONE
            binding.viewTimepickerAntelinebottom.visibility = View.GONE
        }
        else {
            setPicker(binding.viewTimepickerHour, hours)
            setPicker(binding.viewTimepickerMinute, min)
            setPicker(binding.viewTimepickerAnte, ante)

            binding.viewTimepickerAnte.visibility = View.VISIBLE
            binding.viewTimepickerAntelinetop.visibility = View.VISIBLE
            binding.viewTimepickerAntelinebottom.visibility = View.VISIBLE
        }
    }

    /**
     * Wheel values run from 1 to data.size and display data[value-1], so every reader subtracts 1
     * when indexing back into the same array; for example, the minute wheel at 3 shows min[2],
     * "30".
     */
    private fun setPicker(picker: NumberPicker, data: Array<String>) {

        picker.isClickable = false
        picker.minValue = 1
        picker.maxValue = data.size
        picker.displayedValues = data
    }

    /**
     * startDate fixes the day later used by getTime, while setDate only positions the wheels. For
     * example, setDate at 19:45 gives hour 7, minute 4 and PM 2 in 12-hour mode, or hour 19 and
     * minute 4 in 24-hour mode.
     */
    fun setTime(startDate: DateTime?, setDate: DateTime?) {
        mTime = startDate

        if (!mIs24Hour) {
            binding.viewTimepickerHour.value = getHourIndex(fHourFormat.print(setDate))
            binding.viewTimepickerMinute.value = getMinuteIndex(fMinFormat.print(setDate))
            // The English locale keeps the marker text as AM or PM, the only strings getAnteIndex
            // maps.
            binding.viewTimepickerAnte.value = getAnteIndex(fAnteFormat.withLocale(Locale.ENGLISH).print(setDate))
            binding.viewTimepickerAnte.visibility = View.VISIBLE
        }
        else {
            binding.viewTimepickerHour.value = get24HourIndex(f24HourFormat.print(setDate))
            binding.viewTimepickerMinute.value = getMinuteIndex(fMinFormat.print(setDate))
            binding.viewTimepickerAnte.visibility = View.GONE
        }
    }

    /**
     * Converts the wheels to an hour of day from 0 to 23. In 12-hour mode, 07 PM gives 7 + 12 =
     * 19, 12 PM stays 12 and 12 AM becomes 0. In 24-hour mode, the 00 label at value 24 reaches
     * get24Hour's else branch and returns 0.
     */
    fun getHourOfDay(): Int {
        if (!mIs24Hour) {
            var hour = getHour(hours[binding.viewTimepickerHour.value-1])

            if ((ante[binding.viewTimepickerAnte.value-1] == "PM") && (hour != 12))
                hour += 12

            if ((ante[binding.viewTimepickerAnte.value-1] == "AM") && (hour == 12))
                hour = 0
            return hour
        }
        else {
            return get24Hour( hours24[binding.viewTimepickerHour.value-1])
        }
    }

    fun getMinuteOfHour(): Int {
        return getMinute(min[binding.viewTimepickerMinute.value-1])
    }

    /**
     * Joins the stored day with the wheel text and parses it in English: day D plus "07:30 PM"
     * against yyyy-MM-dd h:mm aa gives 19:30 on day D. Only the exact text 12:00 AM or 00:00 takes
     * the next-day branch; 12:15 AM or 00:15 parses on day D itself.
     */
    fun getTime(): DateTime {
        val time: DateTime
        if (!mIs24Hour) {
            getTimeString().replace("a.m.", "am", false)
            getTimeString().replace("A.M.", "AM", false)
            getTimeString().replace("p.m.", "pm", false)
            getTimeString().replace("P.M.", "PM", false)
            // Midnight belongs to the following day
            if (getTimeString() == "12:00 AM") {
                val dtf: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd h:mm aa").withLocale(Locale.ENGLISH)
                time = dtf.parseDateTime(String.format("%s %s", mDateFormat.print(mTime!!.plusDays(1)), getTimeString()))
            }
            else {
                val dtf: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd h:mm aa").withLocale(Locale.ENGLISH)
                time = dtf.parseDateTime(String.format("%s %s", mDateFormat.print(mTime), getTimeString()))
            }
        }
        else {
            // This is the 24-hour form of the midnight check, where 00 is the last hours24 label,
            // at wheel value 24.
            if (getTimeString() == "00:00") {
                val dtf: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").withLocale(Locale.ENGLISH)
                time = dtf.parseDateTime(String.format("%s %s", mDateFormat.print(mTime!!.plusDays(1)), getTimeString()))
            }
            else {
                val dtf: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").withLocale(Locale.ENGLISH)
                time = dtf.parseDateTime(String.format("%s %s", mDateFormat.print(mTime), getTimeString()))
            }
        }
        return time
    }

    /**
     * The same DateTime serves both as the base day and as the wheel position.
     */
    fun setTime(startDate: DateTime?) {
        setTime(startDate, startDate)
    }

    /**
     * Builds the text from the arrays the wheels display, such as "07:30 PM" or "19:30". getTime
     * parses exactly this shape and compares it with "12:00 AM" and "00:00", so the labels and
     * getTime's patterns must stay in step.
     */
    fun getTimeString(): String {
        return if (!mIs24Hour) {
            "%1\$s:%2\$s %3\$s".format(hours[binding.viewTimepickerHour.value - 1], min[binding.viewTimepickerMinute.value - 1], ante[binding.viewTimepickerAnte.value - 1])
        }
        else {
            "%1\$s:%2\$s".format(hours24[binding.viewTimepickerHour.value - 1], min[binding.viewTimepickerMinute.value - 1])
        }
    }

    // region 24HOUR *** 12HOUR ***
    private fun getHourIndex(hour: String): Int {
        // Maps a printed hour to its position in hours: 13–23 fold onto 1–11, and 00, 12 and 24
        // all land on 12. Unmatched text returns 0, which is below the wheel minimum of 1.
        when (hour) {
            "00"                     -> { return 12}
            "01", "1"                -> { return 1}
            "02", "2"                -> { return 2}
            "03", "3"                -> { return 3}
            "04", "4"                -> { return 4}
            "05", "5"                -> { return 5}
            "06", "6"                -> { return 6}
            "07", "7"                -> { return 7}
            "08", "8"                -> { return 8}
            "09", "9"                -> { return 9}
            "10"                     -> { return 10}
            "11"                     -> { return 11}
            "12"                     -> { return 12}
            "13"                     -> { return 1}
            "14"                     -> { return 2}
            "15"                     -> { return 3}
            "16"                     -> { return 4}
            "17"                     -> { return 5}
            "18"                     -> { return 6}
            "19"                     -> { return 7}
            "20"                     -> { return 8}
            "21"                     -> { return 9}
            "22"                     -> { return 10}
            "23"                     -> { return 11}
            "24"                     -> { return 12}
            else                     -> { return 0}
        }
    }

    private fun get24HourIndex(hour: String): Int {
        // The position in hours24 equals the hour for 1–23, while 00 and 24 both go to 24, where
        // hours24 keeps "00"; unknown text returns 0.
        when (hour) {
            "01", "1"   -> { return 1}
            "02", "2"   -> { return 2}
            "03", "3"   -> { return 3}
            "04", "4"   -> { return 4}
            "05", "5"   -> { return 5}
            "06", "6"   -> { return 6}
            "07", "7"   -> { return 7}
            "08", "8"   -> { return 8}
            "09", "9"   -> { return 9}
            "10"        -> { return 10}
            "11"        -> { return 11}
            "12"        -> { return 12}
            "13"        -> { return 13}
            "14"        -> { return 14}
            "15"        -> { return 15}
            "16"        -> { return 16}
            "17"        -> { return 17}
            "18"        -> { return 18}
            "19"        -> { return 19}
            "20"        -> { return 20}
            "21"        -> { return 21}
            "22"        -> { return 22}
            "23"        -> { return 23}
            "00", "24"  -> { return 24}
            else        -> { return 0}
        }
    }

    private fun get24Hour(hour: String): Int {
        // Turns an hours24 label back into an hour of day. "00" has no case of its own, so it
        // falls to else and gives 0, which getHourOfDay returns as midnight.
        when (hour) {
            "01", "1"   -> { return 1}
            "02", "2"   -> { return 2}
            "03", "3"   -> { return 3}
            "04", "4"   -> { return 4}
            "05", "5"   -> { return 5}
            "06", "6"   -> { return 6}
            "07", "7"   -> { return 7}
            "08", "8"   -> { return 8}
            "09", "9"   -> { return 9}
            "10"        -> { return 10}
            "11"        -> { return 11}
            "12"        -> { return 12}
            "13"        -> { return 13}
            "14"        -> { return 14}
            "15"        -> { return 15}
            "16"        -> { return 16}
            "17"        -> { return 17}
            "18"        -> { return 18}
            "19"        -> { return 19}
            "20"        -> { return 20}
            "21"        -> { return 21}
            "22"        -> { return 22}
            "23"        -> { return 23}
            "24"        -> { return 24}
            else        -> { return 0}
        }
    }

    private fun getHour(hour: String): Int {
        // Reads a 12-hour label as a clock hour from 1 to 12, leaving the AM/PM shift to
        // getHourOfDay; 13–23 fold back, so "15" gives 3.
        when (hour) {
            "00"        -> { return 12}
            "01", "1"   -> { return 1}
            "02", "2"   -> { return 2}
            "03", "3"   -> { return 3}
            "04", "4"   -> { return 4}
            "05", "5"   -> { return 5}
            "06", "6"   -> { return 6}
            "07", "7"   -> { return 7}
            "08", "8"   -> { return 8}
            "09", "9"   -> { return 9}
            "10"        -> { return 10}
            "11"        -> { return 11}
            "12"        -> { return 12}
            "13"        -> { return 1}
            "14"        -> { return 2}
            "15"        -> { return 3}
            "16"        -> { return 4}
            "17"        -> { return 5}
            "18"        -> { return 6}
            "19"        -> { return 7}
            "20"        -> { return 8}
            "21"        -> { return 9}
            "22"        -> { return 10}
            "23"        -> { return 11}
            "24"        -> { return 12}
            else        -> { return 0}
        }
    }
    private fun getMinuteIndex(minute: String): Int {
        // Wheel position for a quarter-hour; other minutes such as "20" give 0.
        when (minute) {
            "00"                     -> { return 1}
            "15"                     -> { return 2}
            "30"                     -> { return 3}
            "45"                     -> { return 4}
            else                     -> { return 0}
        }
    }

    private fun getMinute(minute: String): Int {
        // Numeric minute for a min label; unmatched text also yields 0, the same result as "00".
        when (minute) {
            "00"                     -> { return 0}
            "15"                     -> { return 15}
            "30"                     -> { return 30}
            "45"                     -> { return 45}
            else                     -> { return 0}
        }
    }

    private fun getAnteIndex(ante: String): Int {
        // Position in ante is 1 for AM and 2 for PM; any other text gives 0.
        return if (ante == "AM") {
            1
        } else if (ante == "PM") {
            2
        } else {
            0
        }
    }
    // endregion
}
