/*
 * Lets the user pick a quarter-hour time of day and turns it into a Joda DateTime on a given base
 * day. Each NumberPicker is filled from a label array whose positions start at 1, so picker value
 * v shows label v-1. setTime turns a DateTime into those positions and an AM/PM state, and
 * getTime, getHourOfDay and getMinuteOfHour read them back. The 24-hour flag, the AM/PM marker and
 * the base date are state shared by every read path. setTime must run before getTime, because
 * getTime builds its result on the stored base date.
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
import androidx.core.content.ContextCompat
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.databinding.ViewCustomTimePickerSpecialBinding
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Quarter-hour time picker built from two NumberPickers plus AM/PM buttons. The 12- or 24-hour
 * layout follows the system setting, which is read from the application context when the view is
 * created.
 */
class CustomTimePickerNewStyle : LinearLayout {

    /**
     * Used only by setAnte to load the button background drawables.
     */
    private val mContext: Context
    /**
     * Prints only the date part of mTime; getTime joins that date with the picked time text.
     */
    private val mDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd")
    /**
     * "hh" prints 01 to 12 and "HH" prints 00 to 23; setTime turns that text into picker
     * positions.
     */
    private val fHourFormat = DateTimeFormat.forPattern("hh")
    private val f24HourFormat = DateTimeFormat.forPattern("HH")
    private val fMinFormat = DateTimeFormat.forPattern("mm")
    private val fAnteFormat = DateTimeFormat.forPattern("aa")

    /**
     * Null until init inflates the layout; reading binding before then fails on the !! assertion.
     */
    private var _binding : ViewCustomTimePickerSpecialBinding? = null
    private val binding get() = _binding!!

    /**
     * "00" comes last, so position 24 stands for midnight; get24HourIndex maps "00" to 24 for this
     * reason.
     */
    private val hours24 = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12",
        "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23","00")
    private val hours = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    /**
     * Only quarter hours can be picked, at positions 1 to 4.
     */
    private val min = arrayOf("00", "15", "30", "45")
    /**
     * Changed only through setAnte; in 12-hour mode getHourOfDay and getTimeString read it.
     */
    private var currentAnte="AM"

    /**
     * Base day for getTime; set by setTime and null until then.
     */
    private var mTime: DateTime? = null

    /**
     * Filled in init from theme attributes; setAnte gives the light color to the selected button
     * and the regular color to the other.
     */
    private var sootheTextColor : Int = 0
    private var sootheLightTextColor : Int = 0
    /**
     * Read once in init, so a later change to the system setting does not reach an existing view.
     */
    private var mIs24Hour = false

    /**
     * The only constructor takes an AttributeSet, so creating the view from code also needs one.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        init(context)

        // The styled attributes are obtained and recycled without reading any value from them.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomTimePickerType,
            0, 0
        ).recycle()
    }

    private fun init(context: Context) {
        // With attachToRoot true, the inflated views become children of this LinearLayout; this
        // must come before the setPicker calls, which reach the pickers through binding.
        _binding = ViewCustomTimePickerSpecialBinding.inflate(LayoutInflater.from(context), this, true)

        val tv = TypedValue()

        // One TypedValue is reused for both attributes; each resolveAttribute call overwrites tv
        // before its data is copied.
        var theme = context.theme
        theme.resolveAttribute(R.attr.sootheTextColor, tv, true)
        sootheTextColor = tv.data

        theme = context.theme
        theme.resolveAttribute(R.attr.sootheLightTextColor, tv, true)
        sootheLightTextColor = tv.data

        mIs24Hour = android.text.format.DateFormat.is24HourFormat(SootheApplication.getAppContext())
        if (mIs24Hour) {
            setPicker(binding.textviewCustomtimepickerspecialHour,hours24)
            setPicker(binding.textviewCustomtimepickerspecialMinute,min)
        }
        else{
            setPicker(binding.textviewCustomtimepickerspecialHour,hours)
            setPicker(binding.textviewCustomtimepickerspecialMinute,min)
        }

        binding.textviewCustomtimepickerspecialAm.setOnClickListener {
            setAnte("AM")
        }
        binding.textviewCustomtimepickerspecialPm.setOnClickListener {
            setAnte("PM")
        }
    }

    /**
     * Positions run from 1 to data.size, and position p shows data[p-1]; for example, hours24 at
     * value 24 shows "00".
     */
    private fun setPicker(picker:NumberPicker,data:Array<String>)
    {
        picker.isClickable = false
        picker.minValue = 1
        picker.maxValue = data.size
        picker.displayedValues = data
    }

    /**
     * startDate only gives the base day that getTime uses; setDate gives the hour, minute and
     * AM/PM shown. For example, 15:30 in 12-hour mode prints "03", "30" and "PM", so the pickers
     * go to positions 3 and 3.
     */
    fun setTime(startDate: DateTime, setDate: DateTime)
    {
        mTime = startDate

        if(!mIs24Hour)
        {
            binding.textviewCustomtimepickerspecialHour.value=getHourIndex(fHourFormat.print(setDate))
            // getMinuteIndex returns 0 for minutes that are not quarter hours, which is below the
            // picker's minimum of 1.
            binding.textviewCustomtimepickerspecialMinute.value=getMinuteIndex(fMinFormat.print(setDate))
            // Printed with the English locale, because setAnte highlights a button only when the text
            // is exactly "AM" or "PM".
            val ante= fAnteFormat.withLocale(Locale.ENGLISH).print(setDate)
            // Sets currentAnte as well as the button highlight, so getHourOfDay and getTime see
            // the new marker.
            setAnte(ante)
            binding.textviewCustomtimepickerspecialAm.visibility=View.VISIBLE
            binding.textviewCustomtimepickerspecialPm.visibility=View.VISIBLE
        }
        else{
            // For example, 00:45 prints "00" and "45", which give hour position 24 and minute
            // position 4.
            binding.textviewCustomtimepickerspecialHour.value=get24HourIndex(f24HourFormat.print(setDate))
            binding.textviewCustomtimepickerspecialMinute.value=getMinuteIndex(fMinFormat.print(setDate))
            binding.textviewCustomtimepickerspecialAm.visibility=View.GONE
            binding.textviewCustomtimepickerspecialPm.visibility=View.GONE
        }
    }

    /**
     * In 12-hour mode the label is shifted by the marker: 3 PM gives 15, 12 PM stays 12 and 12 AM
     * gives 0.
     */
    fun getHourOfDay() : Int
    {
        var hours= 0
        if(!mIs24Hour) {
            hours = getHour(this.hours[binding.textviewCustomtimepickerspecialHour.value - 1])
            if(currentAnte=="PM" && hours!=12)
                hours+=12
            if(currentAnte=="AM" && hours==12)
                hours=0

        }
        else{
            // "00" matches no case in get24Hour and falls to its else branch, so midnight gives 0.
            hours = get24Hour(hours24[binding.textviewCustomtimepickerspecialHour.value - 1])
        }
        return hours
    }

    fun getMinuteOfHour(): Int
    {
        return getMinute(min[binding.textviewCustomtimepickerspecialMinute.value-1])
    }


    /**
     * Parses the base day's date plus the picked time text in the default zone. For example, with
     * base day D, 11:45 PM gives D at 23:45, while 12:00 AM gives the start of D+1.
     */
    fun getTime() : DateTime
    {
        val date : DateTime
        val dateFormatter : DateTimeFormatter

        if (!mIs24Hour){
            // Turns dotted markers such as "a.m." and "P.M." into undotted ones before parsing
            // with the English-locale pattern.
            val timeStamp = getTimeString().replace("a.m.","am",false)
            val amString = timeStamp.replace("A.M.","AM",false)
            val pmString = amString.replace("p.m.","pm",false)
            val fullTime = pmString.replace("P.M.","PM",false)

            // Midnight belongs to the following day
            if (fullTime == "12:00 AM") {
                dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd h:mm aa")
                    .withLocale(Locale.ENGLISH)
                date = dateFormatter.parseDateTime(
                    String.format(
                        "%s %s",
                        mDateFormat.print(mTime!!.plusDays(1)),
                        fullTime
                    )
                )
            } else {
                dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd h:mm aa")
                    .withLocale(Locale.ENGLISH)
                date = dateFormatter.parseDateTime(
                    String.format(
                        "%s %s",
                        mDateFormat.print(mTime),
                        fullTime
                    )
                )
            }
        }
        else {
            // Only the exact text 00:00 moves to the next day; 00:15 stays on the base day, just
            // as 12:15 AM does in 12-hour mode.
            if(getTimeString()=="00:00"){
                dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
                    .withLocale(Locale.ENGLISH)
                date = dateFormatter.parseDateTime(
                    String.format(
                        "%s %s",
                        mDateFormat.print(mTime!!.plusDays(1)),
                        getTimeString()
                    )
                )
            }else {
                dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
                    .withLocale(Locale.ENGLISH)
                date = dateFormatter.parseDateTime(
                    String.format(
                        "%s %s",
                        mDateFormat.print(mTime),
                        getTimeString()
                    )
                )
            }
        }
        return date
    }

    fun setTime(startDate: DateTime) {
        setTime(startDate,startDate)
    }


    /**
     * Rebuilds the shown time as text, such as "03:15 PM" or "23:45", by looking up the label at
     * each picker value minus one.
     */
    private fun getTimeString() : String
    {
        return if(!mIs24Hour)
            java.lang.String.format("%1\$s:%2\$s %3\$s", hours[binding.textviewCustomtimepickerspecialHour.value-1], min[binding.textviewCustomtimepickerspecialMinute.value-1], currentAnte)
        else
            java.lang.String.format("%1\$s:%2\$s", hours24[binding.textviewCustomtimepickerspecialHour.value-1], min[binding.textviewCustomtimepickerspecialMinute.value-1])
    }


    /**
     * Maps "hh" text to a 12-hour picker position; 24-hour text folds onto the same positions, so
     * "13" gives 1 and "00" or "24" gives 12.
     */
    private fun getHourIndex(value: String): Int {
        when(value) {
            "09","9" -> { return 9 }
            "10" -> { return 10 }
            "11" -> { return 11 }
            "00","12" -> { return 12 }
            "01","1" -> { return 1 }
            "02","2" -> { return 2 }
            "03","3" -> { return 3 }
            "04","4" -> { return 4 }
            "05","5" -> { return 5 }
            "06","6" -> { return 6 }
            "07","7" -> { return 7 }
            "08","8" -> { return 8 }
            "13" -> { return 1 }
            "14" -> { return 2 }
            "15" -> { return 3 }
            "16" -> { return 4 }
            "17" -> { return 5 }
            "18" -> { return 6 }
            "19" -> { return 7 }
            "20" -> { return 8 }
            "21" -> { return 9 }
            "22" -> { return 10 }
            "23" -> { return 11 }
            "24" -> { return 12 }
        }
        // Text outside these cases gives 0, which no picker position uses.
        return 0
    }

    /**
     * Maps "HH" text to a position in hours24; "00" and "24" both give 24, the position of the
     * "00" label.
     */
    private fun get24HourIndex(value: String): Int {
        return when (value) {
            "01","1" -> { 1 }
            "02","2" -> { 2 }
            "03","3" -> { 3 }
            "04","4" -> { 4 }
            "05","5" -> { 5 }
            "06","6" -> { 6 }
            "07","7" -> { 7 }
            "08","8" -> { 8 }
            "09","9" -> { 9 }
            "10" -> { 10 }
            "11" -> { 11 }
            "12" -> { 12 }
            "13" -> { 13 }
            "14" -> { 14 }
            "15" -> { 15 }
            "16" -> { 16 }
            "17" -> { 17 }
            "18" -> { 18 }
            "19" -> { 19 }
            "20" -> { 20 }
            "21" -> { 21 }
            "22" -> { 22 }
            "23" -> { 23 }
            "00","24" -> { 24 }
            else -> { 0 }
        }
    }

    /**
     * Turns a 24-hour label into an hour number; "24" gives 24, and any text not listed, "00"
     * included, gives 0.
     */
    private fun get24Hour(value: String): Int {
        return when (value) {
            "01","1" -> { 1 }
            "02","2" -> { 2 }
            "03","3" -> { 3 }
            "04","4" -> { 4 }
            "05","5" -> { 5 }
            "06","6" -> { 6 }
            "07","7" -> { 7 }
            "08","8" -> { 8 }
            "09","9" -> { 9 }
            "10" -> { 10 }
            "11" -> { 11 }
            "12" -> { 12 }
            "13" -> { 13 }
            "14" -> { 14 }
            "15" -> { 15 }
            "16" -> { 16 }
            "17" -> { 17 }
            "18" -> { 18 }
            "19" -> { 19 }
            "20" -> { 20 }
            "21" -> { 21 }
            "22" -> { 22 }
            "23" -> { 23 }
            "24" -> { 24 }
            else -> { 0 }
        }
    }

    /**
     * Turns a 12-hour label into an hour from 1 to 12; "00" and "24" give 12, and 24-hour text
     * folds, so "15" gives 3.
     */
    private fun getHour(index: String): Int {
        return when (index) {
            "00","12" -> { 12 }
            "01","1" -> { 1 }
            "02","2" -> { 2 }
            "03","3" -> { 3 }
            "04","4" -> { 4 }
            "05","5" -> { 5 }
            "06","6" -> { 6 }
            "07","7" -> { 7 }
            "08","8" -> { 8 }
            "09","9" -> { 9 }
            "10" -> { 10 }
            "11" -> { 11 }
            "13" -> { 1 }
            "14" -> { 2 }
            "15" -> { 3 }
            "16" -> { 4 }
            "17" -> { 5 }
            "18" -> { 6 }
            "19" -> { 7 }
            "20" -> { 8 }
            "21" -> { 9 }
            "22" -> { 10 }
            "23" -> { 11 }
            "24" -> { 12 }
            else -> {0}
        }
    }


    /**
     * Maps minute text to a position from 1 to 4; any other minute gives 0.
     */
    private fun getMinuteIndex(value: String): Int {
        return when(value) {
            "00" -> { 1 }
            "15" -> { 2 }
            "30" -> { 3 }
            "45" -> { 4 }
            else -> { 0 }
        }
    }
    /**
     * Turns a minute label back into a number; text not listed gives 0.
     */
    private fun getMinute(value: String): Int {
        return when(value) {
            "00" -> { 0 }
            "15" -> { 15 }
            "30" -> { 30 }
            "45" -> { 45 }
            else -> { 0 }
        }
    }

    /**
     * Stores the marker before restyling, so a value other than "AM" or "PM" is still stored and
     * leaves both buttons gray.
     */
    private fun setAnte(value:String)
    {
        currentAnte = value
        binding.textviewCustomtimepickerspecialAm.background = if (value == "AM") ContextCompat.getDrawable(mContext,R.drawable.rounded_primarycolor_rectangle_with_less_padding) else ContextCompat.getDrawable(mContext,R.drawable.rounded_graycolor_rectangle_with_less_padding)
        binding.textviewCustomtimepickerspecialPm.background = if (value == "PM") ContextCompat.getDrawable(mContext,R.drawable.rounded_primarycolor_rectangle_with_less_padding) else ContextCompat.getDrawable(mContext,R.drawable.rounded_graycolor_rectangle_with_less_padding)


        binding.textviewCustomtimepickerspecialAm.setTextColor(if(value=="AM") sootheLightTextColor  else sootheTextColor)
        binding.textviewCustomtimepickerspecialPm.setTextColor(if(value=="PM") sootheLightTextColor  else sootheTextColor)
    }

}
