package com.evlania.client.model.pickapro

import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.utilities.CLog
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Index 0 means today, whose window starts three hours ahead. Any other index uses the fixed 8:00
 * to 22:00 window.
 */
class CalendarBundle(var date: String?, private val index: Int) {
    private var isInitialized: Boolean = false
    private val slotKeys = ArrayList<String>()
    /**
     * Keys are "HH:mm" times in a LinkedHashMap, so iteration runs in chronological slot order.
     */
    var therapistTimeList: MutableMap<String, ArrayList<TherapistIDAndSlotType>> = mutableMapOf()
    var therapistList: ArrayList<Therapist>? = ArrayList()

    fun updateTherapistIDsToDates(newTherapistList: ArrayList<Therapist>?) {

        // Later calls rebuild empty lists for every key of the first window, so slots dropped by
        // the previous filter can be offered again.
        if (!isInitialized) {
            initializeLinkedHashmap()
            slotKeys.addAll(therapistTimeList.keys)
        } else {
            therapistTimeList = mutableMapOf()
            for (key in slotKeys) {
                therapistTimeList[key] = ArrayList()
            }
        }

        @Suppress("NAME_SHADOWING")
        val newTherapistList = newTherapistList
                ?: ArrayList()
        therapistList = newTherapistList

        // Iterating through the new therapist list
        for (therapist in newTherapistList) {
            val tempSlotList: List<String>? = therapist.generalAvailabilitySlots

            // Getting all the slots from general availability that are not in the instant confirm slots
            val tempFinalSlots: List<String> = if (tempSlotList != null) tempSlotList.minus(therapist.instantConfirmSlots.toHashSet()) else ArrayList()

            // First adding the instant confirm slots with their specific type
            for (item in therapist.instantConfirmSlots) {
                // Slots outside the window or off the 15-minute grid have no key and are ignored.
                if (therapistTimeList.containsKey(item)) {
                    therapistTimeList[item]!!.add(TherapistIDAndSlotType(therapist.id, TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY))
                }
            }

            // Calculating general availability slots and adding a specific type to the array of therapist id and time slot type
            for (item in tempFinalSlots) {
                if (therapistTimeList.containsKey(item))
                    therapistTimeList[item]!!.add(TherapistIDAndSlotType(therapist.id, TherapistIDAndSlotType.SlotType.GENERAL_AVAILABILITY_ENTRY))
            }

            // Before clearing the empty items, sort each list by slot type
            for ((_, value) in therapistTimeList.entries){
                // sortBy orders by the enum's declaration order and is stable, so entries of one
                // type keep their insertion order.
                if (value.size > 1)
                    value.sortBy { it.type }
            }
        }

        // At last, we filter out the hashmap and remove all the slots which has empty data array i.e. the therapist and slot type array.
        val filtered = therapistTimeList.filter { (_, v) -> v.size > 0 }
        // Slots with no therapist drop out here, so lookups for them return 0 or an empty list.
        therapistTimeList = filtered.toMutableMap()
        this.isInitialized = true


    }

    fun getTherapistsSizeForDate(): Int {
        return therapistList!!.size
    }

    fun getSizeForTime(time: String): Int {
        return if (therapistTimeList.containsKey(time)) {
            therapistTimeList[time]!!.size
        } else {
            0
        }
    }

    fun getProvidersForTimeSlot(time: String): ArrayList<TherapistIDAndSlotType> {
        return if (therapistTimeList.containsKey(time)) {
            therapistTimeList[time] ?: ArrayList()
        } else {
            return ArrayList()
        }
    }

    fun getTwoRandomProsFromList(time: String, isGaPaPEnabled: Boolean): ArrayList<String>? {
        // Without GaPaP, only instant confirm entries are eligible.
        var tempArray: List<TherapistIDAndSlotType>? = if (isGaPaPEnabled){
            therapistTimeList[time]
        }else
            therapistTimeList[time]?.filter { it.type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY }

        val randomTwoTherapists = ArrayList<String>()
        // Null covers both an unknown time and a time where no entry qualifies.
        if (tempArray == null) {
            return null
        }  else if (tempArray.isEmpty()) {
            return null

        } else {
            val firstValue = tempArray.random()
            // A therapist missing from therapistList, or one with no avatar, yields an empty
            // string.
            val therapistUrl = therapistList?.firstOrNull { it.id == firstValue.id }?.avatarUrl ?: ""
            randomTwoTherapists.add(therapistUrl)

            if (tempArray.size > 1) {
                var secondRandomValue: TherapistIDAndSlotType
                // Redraws until an entry not equal to the first one is picked.
                do {
                    secondRandomValue = tempArray.random()
                } while (secondRandomValue == firstValue)

                val secondTherapistUrl = therapistList?.firstOrNull { it.id == secondRandomValue.id }?.avatarUrl ?: ""
                randomTwoTherapists.add(secondTherapistUrl)

            }
        }
        return randomTwoTherapists
    }

    fun getTherapistBundlesForTime(time: String?): ArrayList<TherapistBundle> {
        val therapistBundles: ArrayList<TherapistBundle> = ArrayList()
        if (therapistTimeList.containsKey(time)){
            val tempData = therapistTimeList[time]!!
            for (i in 0 until tempData.size){
                for (therapist in therapistList!!){
                    if (therapist.id == tempData[i].id){
                        val bundle = TherapistBundle(therapist, tempData[i].type)
                        therapistBundles.add(bundle)
                    }
                }
            }
        }
        return therapistBundles
    }

    private fun initializeLinkedHashmap() {
        var startTime: DateTime
        val endTime: DateTime
        var cDForInitialization: DateTime

        // For today the slots start 3 hours from now, rounded up to the next multiple of 15 minutes;
        // for other days they start at 8 am
        if (index == 0) {
            val currentDatetime = DateTime()

            // Calculate today's 8 am
            val todayA8 = currentDatetime.withTime(8, 0, 0, 0)

            // If current datetime adding 3 hours is still before today's 8 am
            // Then set start time as 8 am and endtime as 10:15 pm
            // E.g. if it is 2:15 am, then start from today's 8 am
            // if it if 4:59 am then start from today's 8 am

            if (currentDatetime.plusHours(3).isBefore(todayA8)){
                val tempDateFormatterThreeHours: DateTimeFormatter = DateTimeFormat.forPattern("h:mm aa").withLocale(Locale.ENGLISH)
                val tempDateThreeHours = "08:00 am"
                // Only the time of day matters here, because slot keys keep just HH:mm.
                cDForInitialization = tempDateFormatterThreeHours.parseDateTime(tempDateThreeHours)
                startTime = cDForInitialization
                // 8:00 plus 14h15m is 22:15, and setTimes stops before it, so the keys run from
                // 08:00 to 22:00 (57 slots).
                endTime = cDForInitialization.plusHours(14).plusMinutes(15)
            } else {
                // Else round the current minute up to the next multiple of 15 and add 3 hours to it.
                val currentMinuteOfHour = currentDatetime.minuteOfHour
                // Integer division rounds up and keeps exact multiples. Minute 7 gives 4 - 53/15 =
                // 1, so x = 15; minute 45 stays 45; minute 50 gives x = 60.
                var x = ((4 - ((60 - currentMinuteOfHour) / 15)) * 15)
                var addHours = 0
                // withMinuteOfHour(60) would throw, so this becomes minute 0 of the next hour. For
                // example, 10:50 starts at 14:00.
                if (x == 60) {
                    // A full hour rolls over into the next hour with the minute at 0
                    addHours = 1
                    x = 0
                }
                val firstSlotTime = currentDatetime.plusHours(3 + addHours).withMinuteOfHour(x).withSecondOfMinute(0).withMillisOfSecond(0)

                val dateFormatter = DateTimeFormat.forPattern("YYYY'-'MM'-'dd")
                val dateFormatted = dateFormatter.print(firstSlotTime)

                val timeFormatterLocal = DateTimeFormat.forPattern("h:mm aa").withLocale(Locale.ENGLISH)
                val timeFormatted = timeFormatterLocal.print(firstSlotTime)

                val tempDateFormatterLocal: DateTimeFormatter = DateTimeFormat.forPattern("YYYY'-'MM'-'dd h:mm aa").withLocale(Locale.ENGLISH)
                cDForInitialization = tempDateFormatterLocal.parseDateTime("$dateFormatted $timeFormatted")
                startTime = cDForInitialization
                // Next midnight minus 1h45m is 22:15 today, the same end as on other days.
                val endTimeTemp = currentDatetime.plusDays(1).withTime(0, 0, 0, 0).minusHours(1).minusMinutes(45)
                CLog.out.println("Start Time: $startTime, End Time $endTimeTemp")


                // A start after 22:15, including one pushed into tomorrow by the three hours,
                // collapses the window. setTimes then adds no keys and today has no slots.
                if (startTime.isAfter(endTimeTemp)) {
                    startTime = endTimeTemp
                    endTime = endTimeTemp
                } else {
                    endTime = endTimeTemp
                }

            }

        } else {
            val tempDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm aa").withLocale(Locale.ENGLISH)
            val tempDate = "08:00 am"
            cDForInitialization = tempDateFormatter.parseDateTime(tempDate)
            startTime = cDForInitialization
            endTime = cDForInitialization.plusHours(14).plusMinutes(15)
            CLog.out.println("Start Time: $startTime, End Time $endTime")
        }

        setTimes(startTime, endTime)
    }

    private fun setTimes(setStartTime: DateTime, endTime: DateTime) {
        var tempStartTime = setStartTime
        val dateFormatter = DateTimeFormat.forPattern("HH:mm")

        // Add an empty slot list keyed by "HH:mm" for every 15 minutes from the start until the end
        while (tempStartTime.isBefore(endTime)) {
            val timeKey = dateFormatter.print(tempStartTime)
            therapistTimeList[timeKey] = ArrayList()
            CLog.out.println("Set Times ${dateFormatter.print(tempStartTime)}")
            tempStartTime = tempStartTime.plusMinutes(15)
        }

        CLog.out.println("Size: " +therapistTimeList.size)
    }


}
