/*
 * Turns an availability JSON response into lists of 15-minute booking slots for each day. The
 * constructor takes one of two paths. In general mode it fills three maps keyed by slot instant
 * from general_availability, instant_availability and therapist_unavailable, then builds 60 days
 * of DateInfoV2, where setTimes looks up each slot instant in those maps. In IC-only mode it
 * groups instant_availability into day strings mapped to time strings. The maps must be filled
 * before any slot is built, because setTimes reads them with !!.
 */
package com.evlania.client.helper

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.model.booking.DateInfoV2
import com.evlania.client.model.booking.ICOnlyDateInfo
import com.evlania.client.utilities.CLog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Builds a list of 'DateInfoV2' objects from an availability JSON response
 */
class ICDateTimeHelper(
    private val context: Context,
    private val duration: Int,
    jsonObject: JsonObject?,
    private val isICOnlySlots: Boolean = false
) {
  /**
   * Slot instants found here are labelled not_available whatever the other two maps hold.
   */
  private var mTherapistNotAvailableHash: MutableMap<DateTime, String>? = null
  /**
   * Maps each instant slot to its high_demand_fee string, or "" when the entry has none; checked
   * second, giving book_now.
   */
  private var mInstantAvailabilityHash: MutableMap<DateTime, String>? = null
  /**
   * Checked last; a hit gives request_booking with this map's fee.
   */
  private var mGeneralAvailabilityHash: MutableMap<DateTime, String>? = null
  /**
   * Maps a "yyyy-MM-dd" day to formatted time strings, kept in the order they were read.
   */
  private var mSimpleInstantAvailabilityEntriesHash: MutableMap<String, ArrayList<String>>? = null

  /**
   * Each setTimes call overwrites this, so after setup it holds only the slots of the last day
   * built.
   */
  private var mCurrentTimes: Array<DateInfoV2.TimingBlock>? = null
  private var mTimeZone: TimeZone? = null
  /**
   * KK prints hours 0–11, so noon and midnight come out as 00; setTimes rewrites these to 12.
   */
  private val shortTimeFormat = DateTimeFormat.forPattern("KK:mm a")
  private val shortTimeFormat24 = DateTimeFormat.forPattern("HH:mm")
  private val fullDateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
  private val shortDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.US)

  /**
   * The day names are used as keys of the nested JSON objects, so any JSON day key not in this
   * array is skipped.
   */
  private val days by lazy { context.resources.getStringArray(R.array_2.daysOfTheWeek) }
  private val dateInfos by lazy { ArrayList<DateInfoV2>() }
  private val icTimesInfo by lazy { ArrayList<ICOnlyDateInfo>() }

  /**
   * Only the chosen mode's maps are created; in IC-only mode the three DateTime maps stay null, so
   * setTimes must not run.
   */
  init {
    if (isICOnlySlots) {
      setupICOnlyEntries(jsonObject)
    } else {
      setupGeneralAvailabilityEntries(jsonObject)
    }
  }

  private fun setupICOnlyEntries(jsonObject: JsonObject?) {
    mSimpleInstantAvailabilityEntriesHash = HashMap()
    if (jsonObject != null) {
      parseICSimpleEntries(jsonObject, "instant_availability", mSimpleInstantAvailabilityEntriesHash)
    }
    val sortedByDescendingMap = mSimpleInstantAvailabilityEntriesHash?.entries?.sortedByDescending { it.key }
    val ascendingMap = sortedByDescendingMap?.reversed()

    var currentTime = DateTime()
    for (i in 0 until 7) {
    }

    CLog.out.println(icTimesInfo.size.toString())
  }

  /**
   * Before 8am this returns the full 8:00 to 22:00 day. Otherwise the first slot is three hours
   * ahead, rounded up to a quarter hour. At 14:50 the formula gives (4 - 10/15) * 15 = 60, which
   * wraps to minute 0 plus one extra hour, so slots start at 18:00.
   */
  private fun getToday(): MutableList<DateInfoV2.TimingBlock> {
    val today = DateTime()

    // Check the hour of the day, if it's less than 8am, then return slots
    // for the entire day
    if (today.isBefore(today.withTime(8, 0, 0, 0))) {
      var todayStart = today.withTime(8, 0, 0, 0)
      // setTimes treats the end as exclusive, so 22:15 makes 22:00 the last slot: 57 slots
      // starting at 8:00.
      var todayEnd = todayStart.plusHours(14).plusMinutes(15) // start plus 14h 15m (8am to 10pm)
      return setTimes(todayStart, todayEnd)
    }

    // Otherwise
    //  1) Round up for the time
    //  2) Add three hours to that time

    // 4 - because
    // (60 - today.minuteOfHour) == The number of minutes remaining in the hour (rounding up)
    // then we need to divide by 15 to get the number of 15 minute increments needed
    // then we need to multiply by 15 to get the current multiple of 15s.
    var minutesGreaterThanFifteen = (4 - (60 - today.minuteOfHour) / 15) * 15
    var incrementNextHour = 0
    if (minutesGreaterThanFifteen == 60) {
      minutesGreaterThanFifteen = 0
      incrementNextHour = 1
    }
    // Seconds and millis are zeroed so that slot instants can exactly equal the parsed map keys.
    val todayStart = today.plusHours(3 + incrementNextHour).withMinuteOfHour(minutesGreaterThanFifteen).withSecondOfMinute(0).withMillisOfSecond(0)

    // Generate two formatters - for day and for time
    val dayStringFormatter = DateTimeFormat.forPattern("YYYY'-'MM'-'dd")
    val timeStringFormatter = DateTimeFormat.forPattern("h:mm aa").withLocale(Locale.ENGLISH)

    // Print the time, then parse it back into a DateTime
    val todayString = dayStringFormatter.print(todayStart)
    val todayTimeString = timeStringFormatter.print(todayStart)
    // The print-and-parse step keeps only the date and hour:minute, in the default zone.
    var todayIso = DateTimeFormat.forPattern("YYYY'-'MM'-'dd h:mm aa").withLocale(Locale.ENGLISH).parseDateTime(todayString + " " + todayTimeString)

    // Tomorrow's midnight minus 1h45 is 22:15 today, the same cap used on other days.
    val todayStartEnd = today.plusDays(1).withTime(0, 0, 0, 0).minusHours(1).minusMinutes(45)
    // At 19:20 the start becomes 22:30, which is after the cap. setTimes(22:15, 22:15) then
    // returns an empty list, so late in the day today shows no slots.
    if (todayIso.isAfter(todayStartEnd)) {
      return setTimes(todayStartEnd, todayStartEnd)
    } else {
      return setTimes(todayIso, todayStartEnd)
    }
  }

  fun getDateInfo(): List<DateInfoV2> = dateInfos

  fun getICOnlyDateInfo(): List<ICOnlyDateInfo> = icTimesInfo

  /**
   * dateString must be in yyyy-MM-dd form; the day starts at 08:00 in the default zone.
   */
  private fun getOtherDay(dateString: String): List<DateInfoV2.TimingBlock> {
    val formatter = DateTimeFormat.forPattern("YYYY'-'MM'-'dd h:mm aa").withLocale(Locale.ENGLISH)
    val mid = formatter.parseDateTime(dateString + " 08:00 am")
    val stop = mid.plusHours(14).plusMinutes(15)
    return setTimes(mid, stop)
  }

  /**
   * Steps in 15-minute increments while strictly before endTime, so start == end yields an empty
   * list.
   */
  private fun setTimes(startTime: DateTime, endTime: DateTime): MutableList<DateInfoV2.TimingBlock> {
    val list = ArrayList<DateInfoV2.TimingBlock>()
    val simpleList = ArrayList<String>()
    var time = startTime
    while (time.isBefore(endTime)) {
      // The suffix is ",status,fee". not_available outranks book_now, which outranks
      // request_booking; a slot found in no map gets fee 0.0.
      val infoText = if (mTherapistNotAvailableHash!!.containsKey(time))
        ",not_available,0.0"
      else if (mInstantAvailabilityHash!!.containsKey(time))
        ",book_now,${mInstantAvailabilityHash!![time]}"
      else if (mGeneralAvailabilityHash!!.containsKey(time))
        ",request_booking,${mGeneralAvailabilityHash!![time]}"
      else
        ",request_booking,0.0"


      // Check if the user is using a 24-hour period, and display this for the chip
      if (!android.text.format.DateFormat.is24HourFormat(SootheApplication.getAppContext())) {
        // A 12:30 PM slot that is only in the instant map with fee 5.0 prints as "00:30" plus the
        // marker, then becomes "12:30 PM,book_now,5.0".
        val timeDescription = shortTimeFormat.print(time).replace("00:", "12:") // 00:00 should be 12:00
            .plus(infoText)
        list.add(DateInfoV2.TimingBlock(timeDescription, time))

      } else {
        val timeDescription = shortTimeFormat24.print(time).plus(infoText)
        list.add(DateInfoV2.TimingBlock(timeDescription, time))
      }

      val dateTimeKey = shortTimeFormat24.print(time)
      simpleList.add(dateTimeKey)

      time = time.plusMinutes(15)
    }
    mCurrentTimes = list.toTypedArray()
    return list
  }

  /**
   * Every entry found under each known day name is merged into one map; a repeated datetime
   * overwrites the earlier fee.
   */
  private fun parseData(json: JsonObject, key: String, map: MutableMap<DateTime, String>?) {
    if (json.has(key)) {
      val generalAvailability = json.get(key).asJsonObject
      for (i in days) {
        if (generalAvailability.has(i)) {
          val array = generalAvailability.get(i).asJsonArray
          addToHashMap(array, map)
        }
      }
    }
  }

  /**
   * Groups every entry under key by calendar day. The times are formatted for the device's 12- or
   * 24-hour setting when parsed, so they do not change if that setting later changes.
   */
  private fun parseICSimpleEntries(jsonObject: JsonObject?, key: String, map: MutableMap<String, ArrayList<String>>?) {
    if (jsonObject != null) {
      if (jsonObject.has(key)) {
        val instantAvailability: JsonObject? = jsonObject.get(key)?.asJsonObject
        for (i in days) {
          instantAvailability?.let {
            if (it.has(i)) {
              val array = it.get(i).asJsonArray
              for (arrayIndex in 0 until array.size()) {
                val timeObj = it.get(i).asJsonArray.get(arrayIndex).asJsonObject
                if (timeObj.has("datetime")) {
                  // Parse the timestamp
                  val now = fullDateTimeFormat.parseDateTime(timeObj.get("datetime").asString)
                  // The day comes from the parsed instant, not from the JSON day name, so each
                  // entry is filed under the date it actually falls on.
                  val day = shortDateFormat.print(now)
                  if (android.text.format.DateFormat.is24HourFormat(SootheApplication.getAppContext())) {
                    if (map != null && map.containsKey(day)) {
                      map[day]?.add(shortTimeFormat24.print(now))
                    } else {
                      // map must be non-null here; the first time seen for a day creates that
                      // day's list.
                      map!!.put(day, arrayListOf(shortTimeFormat24.print(now)))
                    }
                  } else {
                    if (map != null && map.containsKey(day)) {
                      map[day]?.add(shortTimeFormat.print(now))
                    } else {
                      map!!.put(day, arrayListOf(shortTimeFormat.print(now)))
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Entries without datetime are skipped. A missing fee is stored as "", which setTimes appends as
   * is, e.g. ",book_now,".
   */
  private fun addToHashMap(array: JsonArray, map: MutableMap<DateTime, String>?) {
    for (index in 0 until array.size()) {
      val datesArray = array.get(index).asJsonObject
      if (datesArray.has("datetime")) {
        val now = fullDateTimeFormat.parseDateTime(datesArray.get("datetime").asString)
        val fee = if (datesArray.has("high_demand_fee")) datesArray.get("high_demand_fee").asString else ""
        map!!.put(now, fee)
      }
    }
  }

  /**
   * The maps are filled before the loop, because getToday and getOtherDay read them through
   * setTimes.
   */
  private fun setupGeneralAvailabilityEntries(jsonObject: JsonObject?) {
    mGeneralAvailabilityHash = HashMap()
    mInstantAvailabilityHash = HashMap()
    mTherapistNotAvailableHash = HashMap()

    if (jsonObject != null) {
      parseData(jsonObject, "general_availability", mGeneralAvailabilityHash)
      parseData(jsonObject, "instant_availability", mInstantAvailabilityHash)
      parseData(jsonObject, "therapist_unavailable", mTherapistNotAvailableHash)
    }

    mTimeZone = Calendar.getInstance().timeZone

    var currentTime = DateTime()
    // Day 0 uses getToday's three-hour lead; later days use only the date part of currentTime, so
    // its time of day does not matter.
    for (i in 0 until 60) { // The next 60 days
      if (i == 0) {
        dateInfos.add(DateInfoV2(currentTime, getToday()))
      } else {
        val date = shortDateFormat.print(currentTime)
        dateInfos.add(DateInfoV2(currentTime, getOtherDay(date)))
      }

      // Increase by a day
      currentTime = currentTime.plusDays(1)
    }
  }
}
