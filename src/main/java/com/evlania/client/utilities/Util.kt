/*
 * Collects stateless helpers for the client: capitalization, month and date/time reformatting for
 * the device locale and 12/24-hour setting, currency formatting and parsing, password checks,
 * number-picker styling, theme selection and screen size lookup. Everything except parseUTCDate
 * sits in the companion object, so callers need no instance, and parseUTCDate hands month naming
 * to parseMonth. Several helpers read the device locale or context through
 * SootheApplication.getAppContext() at each call. The theme helpers read, and setTheme also
 * writes, SootheApplication's stored settings. getTheme reports the style setTheme would choose
 * without storing anything.
 */
package com.evlania.client.utilities

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.ColorInt
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.customclasses.CustomFrequencyNumberPicker
import com.evlania.client.fragments.profile.AccountSettings
import net.simonvt.numberpicker.NumberPicker
import org.joda.time.format.DateTimeFormat
import java.lang.reflect.Field
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * Holds no fields; parseUTCDate is the only member that needs an instance, and the companion
 * carries the rest with the private constants they share.
 */
class Util {

    /**
     * Splits a dash-separated year-month-day string and reorders it by device country. With M as
     * parseMonth's shorthand for "03", "2021-03-11" gives "M 11, 2021" in the US and "11 M, 2021"
     * elsewhere. Input needs at least three dash-separated parts, or the indexing throws.
     */
    private fun parseUTCDate(context: Context, date: String): String {
        val pieces = date.split("-".toRegex()).toTypedArray()
        return if (context.resources.configuration.locale.country == "US") {
            Util.parseMonth(context, pieces[1]) + " " + pieces[2] + ", " + pieces[0]
        } else {
            pieces[2] + " " + Util.parseMonth(context, pieces[1]) + ", " + pieces[0]
        }
    }

    companion object {
        /**
         * Added before truncation in convertToDp so that positive results round to the nearest
         * whole number.
         */
        private const val SCALE = 0.5f

        /**
         * Lowercase keys that getType compares against after lowercasing its input; each maps to a
         * localized string resource.
         */
        private const val MASSAGE_SWEDISH: String = "swedish"
        private const val MASSAGE_PRENATAL: String = "prenatal"
        private const val MASSAGE_SPORTS: String = "sports"
        private const val MASSAGE_PERCUSSIVE: String = "percussive"
        private const val MASSAGE_RMT: String = "rmt"
        private const val MASSAGE_DEEP: String = "deep"
        private const val MASSAGE_CHAIR: String = "chair"
        private const val MASSAGE_COUPLES: String = "couples"
        
        /**
         * Positions of width and height in the two-element array that getScreenSize fills and
         * isScreenSizeRetrieved checks.
         */
        private const val WIDTH_INDEX: Int = 0
        private const val HEIGHT_INDEX: Int = 1

        /**
         * Returns a color filter that changes brightness.
         *
         * @param fb the brightness level to set
         * @return the color filter
         */
        @JvmStatic
        fun setBrightness(fb: Int): ColorMatrixColorFilter {
            // The fifth column of each colour row is a constant offset for that channel, so fb is
            // added to red, green and blue while alpha keeps its value. With fb = 40, a red of 100
            // becomes 140, and results are clamped to 0..255; a negative fb darkens.
            val matrix = ColorMatrix()
            val brightnessValue = fb.toFloat()
            matrix.set(floatArrayOf(
                    1f, 0f, 0f, 0f, brightnessValue,
                    0f, 1f, 0f, 0f, brightnessValue,
                    0f, 0f, 1f, 0f, brightnessValue,
                    0f, 0f, 0f, 1f, 0f))
            val pictureMatrix = ColorMatrix()
            pictureMatrix.set(matrix)

            return ColorMatrixColorFilter(pictureMatrix)
        }

        /**
         * standard capitalize - only first letter is uppercase
         *
         * @param lowercaseString
         * @return the capitalized string
         */
        @JvmStatic
        fun capitalize(lowercaseString: String?): String {
            // Null and empty input both return an empty string. uppercaseChar is
            // locale-independent, and the rest of the string keeps its case, so "hELLO" becomes
            // "HELLO" and "a" becomes "A".
            var capitalized = ""
            if (lowercaseString != null && !lowercaseString.isEmpty()) {
                if (lowercaseString.length > 1) {
                    capitalized = lowercaseString[0].uppercaseChar().toString() + lowercaseString.substring(1)
                } else {
                    capitalized = "" + lowercaseString[0].uppercaseChar()
                }
            }

            return capitalized
        }

        /**
         * @param words
         * @return all words in string with uppercase letters
         */
        @JvmStatic
        fun capitalizeAllWords(words: String?): String {
            // Null returns an empty string, and an empty string is returned unchanged.
            if (words == null) {
                return ""
            }

            var capitalized = words
            if (!words.isEmpty()) {
                // Empty tokens left by repeated spaces are dropped, and the kept words are joined by
                // single spaces. "a big dog" becomes "A Big Dog".
                val splitWords = words.split(" ".toRegex()).toTypedArray()
                val capitalizedBuilder = StringBuilder()
                for (word in splitWords) {
                    if (word.isNotEmpty()) {
                        // Only the first character of each word is uppercased, with Locale.ROOT,
                        // and the rest keeps its case, so "xYz" becomes "XYz". Splitting is on
                        // spaces only, so tabs and newlines stay inside words.
                        capitalizedBuilder.append(word.substring(0, 1).uppercase(Locale.ROOT) + word.substring(1)).append(" ")
                    }
                }
                // trimEnd drops the space appended after the last word, so a string of only spaces
                // ends up empty.
                capitalized = capitalizedBuilder.toString().trimEnd(' ')
            }
            return capitalized
        }

        /**
         * Maps a month number string to its localized shorthand from string resources. "1" to "9"
         * are accepted with or without a leading zero, plus "10" to "12". Anything else, such as
         * "13", " 3" or "003", returns an empty string instead of throwing.
         */
        @JvmStatic
        fun parseMonth(context: Context, month: String): String {
            when (month) {
                "01", "1" ->
                    return context.resources.getString(R.string.shorthand_january)
                "02", "2" ->
                    return context.resources.getString(R.string.shorthand_february)
                "03", "3" ->
                    return context.resources.getString(R.string.shorthand_march)
                "04", "4" ->
                    return context.resources.getString(R.string.shorthand_april)
                "05", "5" ->
                    return context.resources.getString(R.string.shorthand_may)
                "06", "6" ->
                    return context.resources.getString(R.string.shorthand_june)
                "07", "7" ->
                    return context.resources.getString(R.string.shorthand_july)
                "08", "8" ->
                    return context.resources.getString(R.string.shorthand_august)
                "09", "9" ->
                    return context.resources.getString(R.string.shorthand_september)
                "10" ->
                    return context.resources.getString(R.string.shorthand_october)
                "11" ->
                    return context.resources.getString(R.string.shorthand_november)
                "12" ->
                    return context.resources.getString(R.string.shorthand_december)
                else -> return ""
            }
        }

        @JvmStatic
        fun isValidEmailAddress(emailAddress: String?): Boolean {
            val EMAIL_ADDRESS_PATTERN: Pattern = Patterns.EMAIL_ADDRESS

            // matches() requires the whole string to fit the pattern, so surrounding spaces make
            // it fail. A null argument throws NullPointerException at the !! instead of returning
            // false.
            return EMAIL_ADDRESS_PATTERN.matcher(emailAddress!!).matches()
        }

        /**
         * Converts dps to pixels
         */
        @JvmStatic
        fun convertToDp(context: Context, pixels: Int): Int {
            // Multiplies the argument by the display density and adds SCALE before truncating: 10
            // at density 2.75 gives 27.5 + 0.5 = 28.
            val scale: Float = context.resources.displayMetrics.density

            return (pixels * scale + SCALE).toInt()
        }

        /**
         * Sets the text color of the picker's input field.
         *
         * @param numberPicker
         * @param color
         */
        @JvmStatic
        fun setNumberPickerTextColor(numberPicker: NumberPicker, color: Int) {
            // Scans the children in order and colours only the first EditText, then stops; if
            // there is none, nothing changes.
            val count: Int = numberPicker.getChildCount()
            for (i: Int in 0..<count) {
                val child: View = numberPicker.getChildAt(i)
                // If setTextColor throws IllegalArgumentException, the warning is logged and the
                // loop goes on to later children instead of stopping.
                if (child is EditText) {
                    try {
                        child.setTextColor(color)
                        // invalidate makes the picker redraw so the new colour shows without
                        // waiting for another change.
                        numberPicker.invalidate()

                        break
                    } catch (e: IllegalArgumentException) {
                        Log.w("setTextColor", e)
                    }
                }
            }
        }

        @JvmStatic
        fun setNumberPickerTextColor(numberPicker: CustomFrequencyNumberPicker, color: Int) {
            // Same search as the NumberPicker overload: the first EditText child of the
            // CustomFrequencyNumberPicker is coloured, and the loop stops.
            val count: Int = numberPicker.getChildCount()
            for (i: Int in 0..<count) {
                val child: View = numberPicker.getChildAt(i)
                if (child is EditText) {
                    try {
                        child.setTextColor(color)
                        numberPicker.invalidate()

                        break
                    } catch (e: IllegalArgumentException) {
                        Log.w("setTextColor", e)
                    }
                }
            }
        }

        @JvmStatic
        fun getCurrencySymbol(currencySymbol: String?): String {
            // Matches the code case-insensitively, so "GBP" and "gbp" both give the pound sign and
            // "eur" the euro sign. Null, "usd", "cad", "aud" and any other code fall back to the
            // dollar sign.
            return when {
                currencySymbol?.lowercase(Locale.ROOT) == "gbp" -> "£"
                currencySymbol?.lowercase(Locale.ROOT) == "eur" -> "€"
                else -> "$"
            }
        }

        @JvmStatic
        fun getValueInCurrency(currencySymbol: String?, value: Float): String {
            // Unlike getCurrencySymbol, codes are compared exactly here, so "GBP" takes the else
            // branch. The locale decides the symbol, separators and decimals: "gbp" with 12.5f
            // gives "£12.50", and "aud" and unknown codes use US formatting.
            val locale: Locale = when (currencySymbol) {
                "gbp" -> Locale.UK
                "eur" -> Locale.GERMAN
                "cad" -> Locale.CANADA
                "aud" -> Locale.US
                else -> Locale.US
            }

            val n: NumberFormat = NumberFormat.getCurrencyInstance(locale)

            return n.format(value.toDouble())
        }

        @JvmStatic
        fun getValue(currencySymbol: String?, value: String): Double {
            // NumberFormat.parse reads from the start of the text and ignores anything after a
            // valid prefix, so "usd" with "$1,234.50" gives 1234.5. "aud", "usd", unknown codes
            // and null all use the US currency parser.
            try {
                return if (currencySymbol != null) {
                    when (currencySymbol) {
                        "gbp" -> NumberFormat.getCurrencyInstance(Locale.UK).parse(value)!!
                            .toDouble()

                        "eur" -> NumberFormat.getCurrencyInstance(Locale.GERMAN).parse(value)!!
                            .toDouble()

                        "cad" -> NumberFormat.getCurrencyInstance(Locale.CANADA).parse(value)!!
                            .toDouble()

                        "aud" -> NumberFormat.getCurrencyInstance(Locale.US).parse(value)!!
                            .toDouble()

                        "usd" -> NumberFormat.getCurrencyInstance(Locale.US).parse(value)!!
                            .toDouble()

                        else -> NumberFormat.getCurrencyInstance(Locale.US).parse(value)!!
                            .toDouble()
                    }
                } else {
                    NumberFormat.getCurrencyInstance(Locale.US).parse(value)!!.toDouble()
                }
            } catch (e: ParseException) {
                // Only a ParseException from the currency parser is handled. A ParseException
                // thrown by the number-instance parse in this block is not caught and reaches the
                // caller.
                e.printStackTrace()
                // Without a symbol, a plain number is read as is; one with separators is read by
                // the currency's number rules ("1,234.50", or "1.234,50" for eur).
                val plain = value.replace("$", "")
                    .replace("€", "")
                    .replace("£", "")
                    .trim()
                return plain.toDoubleOrNull()
                    ?: NumberFormat.getNumberInstance(if (currencySymbol == "eur") Locale.GERMAN else Locale.US)
                        .parse(plain)!!.toDouble()
            }
        }

        @JvmStatic
        fun convertDatesToLocal(originalDates: Array<String>): Array<String> {
            // Reads the device locale from the application context on every call; any country
            // other than "US" triggers reformatting.
            val countryCode = SootheApplication.getAppContext()!!.resources.configuration.locale.country
                .uppercase(Locale.ROOT)

            if (countryCode != "US") { // US is MM DD
                val locale = SootheApplication.getAppContext().resources.configuration.locale
                // Input is expected as "EE, MMM dd", such as "Thu, Mar 11", with day and month
                // names matched in the device locale. Each date is reprinted as "EE dd, MMM", so
                // an English non-US locale gives "Thu 11, Mar".
                val format = SimpleDateFormat("EE, MMM dd", locale)
                val newFormat = SimpleDateFormat("EE dd, MMM", locale)
                val newDates = ArrayList<String>()

                for (date: String in originalDates) {
                    try {
                        // Entries that fail to parse are skipped, so the result can be shorter
                        // than the input and positions no longer line up with it.
                        newDates.add(newFormat.format(format.parse(date)!!))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                return newDates.toTypedArray()
            }

            // For the US the input array itself is returned, not a copy, so changes to the result
            // show in the caller's array.
            return originalDates
        }

        @JvmStatic
        fun convertDateToLocal(originalDate: String): String { // from Thu, Mar 11
            val countryCode = SootheApplication.getAppContext()!!.resources.configuration.locale.country
                .uppercase(Locale.ROOT)
            if (countryCode != "US") { // US is MM dd
                val locale = SootheApplication.getAppContext().resources.configuration.locale
                val format = SimpleDateFormat("EE, MMM dd", locale)
                // Unlike convertDatesToLocal, the output uses US English day and month names, even
                // though parsing used the device locale.
                val newFormat = SimpleDateFormat("EE dd, MMM", Locale.US)

                try {
                    return newFormat.format(format.parse(originalDate)!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // US devices and input that fails to parse both get the original string back.
            return originalDate
        }

        @JvmStatic
        fun convertTimesToLocal(originalTimes: Array<String>): Array<String> {
            val context = SootheApplication.getAppContext()
            // Converts only when the device is set to 24-hour time; otherwise 12-hour strings such
            // as those loadTime builds are returned as given.
            if (DateFormat.is24HourFormat(context)) {
                // Both formats use Locale.US so "AM" and "PM" are recognised on any device: "02:30
                // PM" becomes "14:30" and "12:15 AM" becomes "00:15".
                val format = SimpleDateFormat("hh:mm a", Locale.US)
                val newFormat = SimpleDateFormat("HH:mm", Locale.US)
                val newTimes = ArrayList<String>()

                for (time: String in originalTimes) {
                    try {
                        // Times that fail to parse are dropped, so the result may be shorter than
                        // the input.
                        newTimes.add(newFormat.format(format.parse(time)!!))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                return newTimes.toTypedArray()
            }

            return originalTimes
        }

        @JvmStatic
        fun convertTimeToLocal(originalTime: String?): String? {
            val context = SootheApplication.getAppContext()
            // A null time is returned as null, and a time that fails to parse is returned
            // unchanged.
            if (originalTime != null && DateFormat.is24HourFormat(context)) {
                val format = SimpleDateFormat("hh:mm a", Locale.US)
                val newFormat = SimpleDateFormat("HH:mm", Locale.US)

                try {
                    return newFormat.format(format.parse(originalTime)!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return originalTime
        }

        /**
         * Sets the selection divider color of the picker via reflection.
         *
         * @param picker
         * @param color
         */
        @JvmStatic
        fun setDividerColor(
            picker: NumberPicker?,
            @ColorInt color: Int
        ) {
            // Finds the divider field by name among NumberPicker's declared fields, opens it with
            // isAccessible and replaces it with a plain ColorDrawable. If no field has that name,
            // nothing happens.
            val pickerFields = NumberPicker::class.java.declaredFields
            for (pf: Field in pickerFields) {
                if (pf.name == "mSelectionDivider") {
                    pf.isAccessible = true
                    try {
                        val colorDrawable: Drawable = ColorDrawable(color)

                        // A null picker makes Field.set throw NullPointerException, which none of
                        // the catch clauses below handle.
                        pf[picker] = colorDrawable
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }

                    break
                }
            }
        }

        @JvmStatic
        fun setDividerColor(
            picker: CustomFrequencyNumberPicker?,
            @ColorInt color: Int
        ) {
            // The field is looked up on NumberPicker's class, so the assignment succeeds only if
            // the given picker is a NumberPicker. Otherwise Field.set throws
            // IllegalArgumentException, which is caught and printed.
            val pickerFields = NumberPicker::class.java.declaredFields
            for (pf: Field in pickerFields) {
                if (pf.name == "mSelectionDivider") {
                    pf.isAccessible = true
                    try {
                        val colorDrawable: Drawable = ColorDrawable(color)

                        pf[picker] = colorDrawable
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }

                    break
                }
            }
        }

        /**
         * @param date date as string -> MM-dd-yyyy, or yyyy-MM-dd for the rebook destinations
         * @param destination the name of the activity calling this
         * @return array of local time strings ("08:00 AM", ..., "10:00 PM")
         */
        @JvmOverloads
        fun loadTime(date: String?, destination: String = ""): Array<String> {
            // KK prints hours 00 to 11, so the noon hour appears as "00:..."; the replace in the
            // loop turns "00:30 PM" into "12:30 PM".
            val formatter = SimpleDateFormat("KK:mm a", Locale.US)
            val formattedTime = ArrayList<String>()

            // there are two formats, depending on where it is coming from: MM-dd-YYYY and yyyy-MM-dd
            val format = if (destination == "rebook_singles" || destination == "rebook_couples") {
                "yyyy-MM-dd"
            } else {
                "MM-dd-yyyy"
            }

            // Joda throws IllegalArgumentException if the string does not match the chosen
            // pattern. Only the parsed year and day of year are used, to test whether the date is
            // today.
            val startTime = DateTimeFormat.forPattern(format)
                .withOffsetParsed().parseDateTime(date).toGregorianCalendar()
            val currentTime: GregorianCalendar = GregorianCalendar()
            // time starts at the current moment, so every slot is a time on today's clock;
            // startTime only chooses where the list begins.
            val time: Calendar = GregorianCalendar()

            /**
             * if the set date is equal to the current date and the current time is at least 7 am,
             * start at the next quarter hour plus one hour, otherwise start at 8 am.
             * alter calendar by 15 minutes until it hits 10:15 pm -> make list of these values
             */
            if (startTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)
                && startTime.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR)
                && currentTime.get(Calendar.HOUR_OF_DAY) >= 7) {
                // Rounds up to the next quarter hour, then adds an hour. At 9:07, 60 - 7 = 53 and
                // 53 / 15 = 3, so the minute is (4 - 3) * 15 = 15, then 10:15. At 9:00, 60 / 15 =
                // 4 gives minute 0, then 10:00. At 9:50, 10 / 15 = 0 gives minute 60, which the
                // lenient calendar rolls to 10:00, then 11:00.
                var minute = 60 - time.get(Calendar.MINUTE)

                minute /= 15

                time.set(Calendar.MINUTE, (4 - minute) * 15)
                time.add(Calendar.HOUR, 1)
            } else {
                // For another day, or before 7 am today, the list starts at exactly 8:00:00.000
                // today.
                time.set(Calendar.HOUR_OF_DAY, 8)
                time.set(Calendar.MINUTE, 0)
                time.set(Calendar.SECOND, 0)
                time.set(Calendar.MILLISECOND, 0)
            }
            // Slots are produced while strictly before 22:15 today, so the last is 10:00 PM and a
            // list starting at 8:00 has 57 entries. If the start is already past the limit, as at
            // 21:30 today giving 22:30, the result is empty.
            val upperLimit: Calendar = GregorianCalendar()
            upperLimit.set(Calendar.HOUR_OF_DAY, 22)
            upperLimit.set(Calendar.MINUTE, 15)
            upperLimit.set(Calendar.SECOND, 0)
            upperLimit.set(Calendar.MILLISECOND, 0)
            while (time.before(upperLimit)) {
                val timeDateString = formatter.format(time.time)

                formattedTime.add(timeDateString.replace("00:", "12:"))
                time.add(Calendar.MINUTE, 15)
            }

            return formattedTime.toTypedArray()
        }

        /**
         * @param date date as string -> yyyy-MM-dd
         * @param destination the name of the activity calling this
         * @return true if the date is today and the time is at least 7:00am,
         * otherwise true only if it is not yet past 8:00am today
         */
        private fun isFirstAppointmentToday(date: String?, destination: String): Boolean {
            // Expects yyyy-MM-dd; text that does not match makes Joda throw
            // IllegalArgumentException.
            val startTime = DateTimeFormat.forPattern("yyyy-MM-dd")
                .withOffsetParsed().parseDateTime(date).toGregorianCalendar()
            val currentTime = GregorianCalendar()
            val time = GregorianCalendar()

            // Returns true at once when the date is today and the hour is 7 or later. Otherwise
            // the clock alone decides: true up to and including 8:00:00.000 today, false after.
            // For tomorrow's date, checking at 9:30 gives false and at 6:30 gives true.
            if (startTime.get(Calendar.YEAR) != currentTime.get(Calendar.YEAR)
                || startTime.get(Calendar.DAY_OF_YEAR) != currentTime.get(Calendar.DAY_OF_YEAR)
                || currentTime.get(Calendar.HOUR_OF_DAY) < 7) {
                val calendar = GregorianCalendar()
                calendar.set(Calendar.HOUR_OF_DAY, 8)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)

                return !time.after(calendar)
            }

            return true
        }

        /**
         * Calls the private overload with an empty destination.
         */
        fun isFirstAppointmentToday(date: String?): Boolean {
            return isFirstAppointmentToday(date, "")
        }

        @JvmStatic
        fun setTheme(activity: Activity) {
            // A stored choice applies only when the toggle setting is false and a theme setting
            // has been saved. 1 means light and any other value dark, and the current theme id is
            // written to match (1 light, 0 dark).
            if (!SootheApplication.getBoolean(AccountSettings.SOOTHE_TOGGLE_SETTING) && SootheApplication.hasKey(AccountSettings.SOOTHE_THEME_SETTING)) {
                if (SootheApplication.getInt(AccountSettings.SOOTHE_THEME_SETTING) == 1) {
                    activity.setTheme(R.style.AppThemeLight)
                    SootheApplication.putInt(AccountSettings.SOOTHE_CURRENT_THEME_ID, 1)
                } else {
                    activity.setTheme(R.style.AppThemeDark)
                    SootheApplication.putInt(AccountSettings.SOOTHE_CURRENT_THEME_ID, 0)
                }
            } else {
                // Otherwise the system night mode decides, and both the current theme id and the
                // saved theme setting are overwritten to match. When night mode is undefined,
                // neither branch runs, so no theme is applied and nothing is stored.
                when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        activity.setTheme(R.style.AppThemeDark)
                        SootheApplication.putInt(AccountSettings.SOOTHE_CURRENT_THEME_ID, 0)
                        SootheApplication.putInt(AccountSettings.SOOTHE_THEME_SETTING, 0)
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        activity.setTheme(R.style.AppThemeLight)
                        SootheApplication.putInt(AccountSettings.SOOTHE_CURRENT_THEME_ID, 1)
                        SootheApplication.putInt(AccountSettings.SOOTHE_THEME_SETTING, 1)
                    }
                }
            }
        }

        @JvmStatic
        fun getTheme(activity: Activity): Int {
            // Picks the same style as setTheme but stores nothing, and returns the light style
            // when night mode is undefined.
            return if (!SootheApplication.getBoolean(AccountSettings.SOOTHE_TOGGLE_SETTING) && SootheApplication.hasKey(AccountSettings.SOOTHE_THEME_SETTING)) {
                if (SootheApplication.getInt(AccountSettings.SOOTHE_THEME_SETTING) == 1) R.style.AppThemeLight else R.style.AppThemeDark
            } else {
                when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        R.style.AppThemeDark
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        R.style.AppThemeLight
                    }

                    else -> R.style.AppThemeLight
                }
            }
        }

        /**
         * Resolves the attribute in the context's theme, following references to the final value,
         * and returns its raw data. The boolean result of resolveAttribute is ignored, so an
         * attribute missing from the theme yields whatever the fresh TypedValue holds.
         */
        fun getColorByAttributeId(context: Context, attrIdForColor: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attrIdForColor, typedValue, true)
            return typedValue.data
        }

        @JvmStatic
        fun getType(type: String): String {
            // Lowercases with the device default locale before comparing, so "Swedish" and
            // "SWEDISH" both match. Unmatched input is returned in its original case, so "Shiatsu"
            // stays "Shiatsu".
            return when (type.lowercase(Locale.getDefault())) {
                MASSAGE_SWEDISH -> {
                    SootheApplication.getAppContext().getString(R.string.type_swedish)
                }

                MASSAGE_PRENATAL -> {
                    SootheApplication.getAppContext().getString(R.string.type_prenatal)
                }

                MASSAGE_SPORTS -> {
                    SootheApplication.getAppContext().getString(R.string.type_sports)
                }

                MASSAGE_PERCUSSIVE -> {
                    SootheApplication.getAppContext().getString(R.string.type_percussive)
                }

                MASSAGE_RMT -> {
                    SootheApplication.getAppContext().getString(R.string.type_rmt)
                }

                MASSAGE_DEEP -> {
                    SootheApplication.getAppContext().getString(R.string.type_deep)
                }

                MASSAGE_CHAIR -> {
                    SootheApplication.getAppContext().getString(R.string.type_chair)
                }

                MASSAGE_COUPLES -> {
                    SootheApplication.getAppContext().getString(R.string.apptobject_couples)
                }

                else -> {
                    type
                }
            }
        }


        @JvmStatic
        fun validatePassword(string: String): Boolean { // min 12 characters, at least one uppercase, one lowercase, one number and one special character
            // The lookaheads require an ASCII lowercase letter, an uppercase letter, a digit and
            // a space or one of the symbols that getPasswordErrorState counts. Length is checked
            // separately below.
            val pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[-+_!@#$%^&*., ?~`()={}\\[\\]\\\\|;:\"<>/]).+$")
            // matches() must cover the whole string, and '.' does not match line terminators, so a
            // password containing a newline fails. "Abcdefghij1!" has 12 characters and every
            // required class, so it passes.
            val matcher = pattern.matcher(string)

            return (string.length >= 12 && matcher.matches())
        }

        /**
         * Builds a message of a fixed heading followed by one bullet per unmet rule, each on a new
         * line, so a password meeting every rule gets the heading alone. "abc" gets four bullets:
         * length, uppercase, number and special character.
         */
        @JvmStatic
        fun getPasswordErrorState(string: String): String {
            // is optimal length? 12 characters min
            var errorString = if (string.length < 12) {
                "Your password must contain the following:" + "\n  • 12+ characters"
            } else {
                "Your password must contain the following:"
            }

            // uppercase letter?
            var pattern = Pattern.compile("[A-Z]") // contains(regex)
            // find() searches anywhere in the string, unlike matches(); only ASCII letters and
            // digits satisfy these three checks.
            var matcher = pattern.matcher(string)

            if (!matcher.find()) {
                errorString += "\n  • One uppercase letter"
            }

            // lowercase letter?
            pattern = Pattern.compile("[a-z]") // contains(regex)
            matcher = pattern.matcher(string)

            if (!matcher.find()) {
                errorString += "\n  • One lowercase letter"
            }

            // number?
            pattern = Pattern.compile("[0-9]") // contains(regex)
            matcher = pattern.matcher(string)

            if (!matcher.find()) {
                errorString += "\n  • One number"
            }

            // special character
            val specialCharPattern = "~`!@#\$%^&*()-_+={}\\[\\]|;:\"<>,./?"
            var hasSpecialChar = false
            for (i: Int in 0..<string.length) {
                if (specialCharPattern.contains(string[i])) {
                    hasSpecialChar = true

                    break
                }
            }
            if (!hasSpecialChar) {
                errorString += "\n  • One special character"
            }

            return errorString
        }

        /**
         * @param context - the context
         * @return the screen dimensions
         */
        fun getScreenSize(context: Context): IntArray {
            // Tries three sources in turn, moving to the next only while width or height is still
            // 0: Display.getSize, then DisplayMetrics, then Display.width and height. Values are
            // in pixels, and if all three give 0 the zeros are returned.
            val widthHeight = intArrayOf(0, 0) //Default
            val wm: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = wm.defaultDisplay

            val size = Point()
            display.getSize(size)
            widthHeight[WIDTH_INDEX] = size.x
            widthHeight[HEIGHT_INDEX] = size.y

            if (!isScreenSizeRetrieved(widthHeight)) {
                val outMetrics: DisplayMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                widthHeight[WIDTH_INDEX] = outMetrics.widthPixels
                widthHeight[HEIGHT_INDEX] = outMetrics.heightPixels
            }
            if (!isScreenSizeRetrieved(widthHeight)) {
                widthHeight[WIDTH_INDEX] = display.width
                widthHeight[HEIGHT_INDEX] = display.height
            }

            return widthHeight
        }

        /**
         * Treats the size as found only when both entries are non-zero, so one missing dimension
         * triggers the next fallback even if the other is known.
         */
        private fun isScreenSizeRetrieved(widthHeight: IntArray): Boolean {
            return !(widthHeight[WIDTH_INDEX] == 0 || widthHeight[HEIGHT_INDEX] == 0)
        }
    }
}
