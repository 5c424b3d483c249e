/*
 * Holds three raw JSON strings for a business booking (company, appointment and session) plus
 * optional billing line items, and turns them into display values. Each property re-parses its
 * source string with Gson on every read, so nothing is cached and repeated reads cost a full parse
 * each time. Nearly every getter catches any exception, reports it to Crashlytics, prints the
 * stack trace and falls back to an empty string, zero, false or null, so a missing or malformed
 * field yields a default rather than a crash. Text labels come from string resources through the
 * application context. Fields never change after construction, so getters can be called in any
 * order.
 */
package com.evlania.client.model.b2b

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.evlania.client.R
import com.evlania.client.SootheApplication
import java.io.Serializable
import java.util.Objects

class B2BSessionData : Serializable {
    /**
     * Company JSON whose top-level object wraps a nested "b2b_company" object; payroll, credit
     * card and name lookups all go through that nesting.
     */
    private val b2b_company: String
    /**
     * Appointment JSON read for payment, price, currency, session_date, address and id.
     */
    private val b2b_appointment: String
    /**
     * Session JSON read for appointment type, chair and table flags, therapist, slot length, room,
     * slots and id.
     */
    private val b2b_session: String
    /**
     * May be null; billingLineItems turns null into an empty array instead of parsing it.
     */
    private val billing_line_items: String?

    constructor(b2b_company: String, b2b_appointment: String, b2b_session: String) :
            this(b2b_company, b2b_appointment, b2b_session, null)

    /**
     * Assigns all four fields; the three-argument constructor delegates here with null billing
     * items.
     */
    constructor(
        b2b_company: String,
        b2b_appointment: String,
        b2b_session: String,
        billing_line_items: String?
    ) {
        this.b2b_company = b2b_company
        this.b2b_appointment = b2b_appointment
        this.b2b_session = b2b_session
        this.billing_line_items = billing_line_items
    }

    val b2BType: String
        get() {
            try {
                val sessionObject = JsonParser.parseString(b2b_session).asJsonObject
                val type =
                    sessionObject["b2b_session_appointment_type"].asString
                // Only these exact spellings match, so "MASSAGE" or any other value falls through
                // to the empty string. A missing key makes asString throw on null, which the catch
                // also turns into "".
                if (type == "massage" || type == "Massage") {
                    return Objects.requireNonNull(
                        SootheApplication.getAppContext()
                    )!!.getString(R.string.b2b_massage)
                } else if (type == "stretch" || type == "Stretch") {
                    return Objects.requireNonNull(
                        SootheApplication.getAppContext()
                    )!!.getString(R.string.b2b_stretch)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return ""
        }

    /**
     * Both flags are read before either is tested, so a missing has_table key makes this return ""
     * even when has_chair is true. When both are true, chair wins; when both are false, the result
     * is "".
     */
    val b2BMechanism: String
        get() {
            try {
                val sessionObject = JsonParser.parseString(b2b_session).asJsonObject
                val hasChair =
                    sessionObject["has_chair"].asBoolean
                val hasTable =
                    sessionObject["has_table"].asBoolean
                if (hasChair) {
                    return Objects.requireNonNull(
                        SootheApplication.getAppContext()
                    )!!.getString(R.string.b2b_chair)
                } else if (hasTable) {
                    return Objects.requireNonNull(
                        SootheApplication.getAppContext()
                    )!!.getString(R.string.b2b_table)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return ""
        }

    /**
     * Same lookup as therapistPhoto: a missing therapist object or avatar_url ends in the catch
     * and yields "".
     */
    val therapistPhotoURL: String
        get() {
            try {
                val sessionObject = JsonParser.parseString(b2b_session).asJsonObject
                return sessionObject["therapist"].asJsonObject["avatar_url"].asString
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return ""
        }

    val paidBy: String
        get() {
            try {
                val appointmentObject = JsonParser.parseString(b2b_appointment).asJsonObject
                return appointmentObject["paid_by"].asString
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return ""
        }

    /**
     * A missing company wrapper or payroll_deduction key makes this false, the same as an explicit
     * false.
     */
    val isPayrollDeducted: Boolean
        get() {
            try {
                return JsonParser.parseString(b2b_company).asJsonObject["b2b_company"]
                    .asJsonObject["payroll_deduction"].asBoolean
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return false
        }

    /**
     * Unlike the other getters this has no try/catch, so JSON that is malformed or not an array
     * throws to the caller.
     */
    val billingLineItems: JsonArray
        get() = if (billing_line_items == null) JsonArray() else JsonParser.parseString(
            billing_line_items
        ).asJsonArray

    /**
     * The price is read as a float and then widened, so float precision carries over: 2.1 comes
     * back as about 2.0999999046. Failure gives 0.0.
     */
    val costPerFiveMinutes: Double
        get() {
            return try {
                val appointmentObject = JsonParser.parseString(b2b_appointment).asJsonObject
                appointmentObject["b2b_5_min_slot_price"].asFloat.toDouble()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                0.0
            }
        }

    /**
     * Returns the "currency" value as stored, with no mapping to a symbol.
     */
    val currencySymbol: String
        get() {
            try {
                val appointmentObject = JsonParser.parseString(b2b_appointment).asJsonObject
                return appointmentObject["currency"].asString
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return ""
        }

    /**
     * A missing key or wrapper gives false, so credit cards stay allowed by default.
     */
    val disallowCreditCards: Boolean
        get() {
            try {
                return JsonParser.parseString(b2b_company).asJsonObject["b2b_company"]
                    .asJsonObject["disallow_credit_cards"].asBoolean
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return false
        }

    /**
     * Slot length in whatever unit the session JSON uses; 0 on any failure.
     */
    val slotLength: Int
        get() {
            try {
                return JsonParser.parseString(b2b_session).asJsonObject["b2b_slot_length"].asInt
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return 0
        }

    val therapistPhoto: String
        get() {
            try {
                val sessionObject = JsonParser.parseString(b2b_session).asJsonObject
                return sessionObject["therapist"].asJsonObject["avatar_url"].asString
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return ""
        }

    /**
     * Keeps the text before the first "T", so "YYYY-MM-DDThh:mm" gives "YYYY-MM-DD". A value with
     * no "T" is returned whole.
     */
    fun getDateString(): String {
        try {
            val appointmentObject = JsonParser.parseString(b2b_appointment).asJsonObject
            val dateObject = appointmentObject["session_date"].asJsonObject

            // Date part of an ISO datetime
            return dateObject["datetime"].asString.split("T").toTypedArray()[0]
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 0 stands for both a real id of 0 and a failed lookup; callers cannot tell these apart.
     */
    val sessionID: Int
        get() {
            return try {
                val sessionObject = JsonParser.parseString(b2b_session).asJsonObject
                sessionObject["id"].asInt
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                0
            }
        }
    val appointmentID: Int
        get() {
            return try {
                val appointmentObject = JsonParser.parseString(b2b_appointment).asJsonObject
                appointmentObject["id"].asInt
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                0
            }
        }

    /**
     * Reads the same company name as company.
     */
    val addressLabel: String
        get() {
            return try {
                val companyObject = JsonParser.parseString(b2b_company).asJsonObject
                companyObject["b2b_company"].asJsonObject["name"].asString
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""
            }
        }
    val addressLineOne: String
        get() {
            try {
                val appointmentObject = JsonParser.parseString(b2b_appointment).asJsonObject
                // The apartment number, when present and not JSON null, is appended after a space.
                // An empty one leaves a trailing space.
                var line = appointmentObject["address"].asJsonObject["address_line_1"].asString
                if (appointmentObject["address"].asJsonObject["apt_number"]?.isJsonNull == false) {
                    line += " " + appointmentObject["address"].asJsonObject["apt_number"].asString
                }
                return line
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return ""
        }
    /**
     * A JSON null for address_line_2 is not Kotlin null, so it passes the first check; asString
     * then throws, and the catch returns "" after a Crashlytics report. A missing key or an empty
     * string returns "" without a report.
     */
    val addressLineTwo: String
        get() {
            try {
                val appointmentObject = JsonParser.parseString(b2b_appointment).asJsonObject
                if (appointmentObject["address"].asJsonObject["address_line_2"] != null) {
                    if (appointmentObject["address"].asJsonObject["address_line_2"].asString != "") {
                        return appointmentObject["address"].asJsonObject["address_line_2"].asString
                    }
                }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return ""
        }
    /**
     * Builds "City, ST 12345" from three fields. If any field fails, the catch returns "" rather
     * than the partly built line.
     */
    val addressLineThree: String
        get() {
            var line: String? = null
            try {
                val appointmentObject = JsonParser.parseString(b2b_appointment).asJsonObject
                line = appointmentObject["address"].asJsonObject["city"].asString + ", "
                line += appointmentObject["address"].asJsonObject["state"].asString + " "
                line += appointmentObject["address"].asJsonObject["zip_code"].asString
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                return ""
            }
            return line ?: ""
        }
    /**
     * Produces first name, a space, and the last-name initial with a period, e.g. "First" and
     * "Last" give "First L.". An empty last name leaves "First " with a trailing space. Any
     * failure returns "" rather than a partial name.
     */
    val therapistFullName: String
        get() {
            var name = ""
            try {
                val sessionObject = JsonParser.parseString(b2b_session).asJsonObject
                name += sessionObject["therapist"].asJsonObject["first_name"].asString
                name += " "
                val last =
                    sessionObject["therapist"].asJsonObject["last_name"].asString
                if (last.length >= 1) {
                    name += last[0]
                    name += "."
                }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                return ""
            }
            return name
        }
    val therapistId: Int
        get() {
            return try {
                val sessionObject = JsonParser.parseString(b2b_session).asJsonObject
                sessionObject["therapist"].asJsonObject["id"].asInt
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                0
            }
        }
    /**
     * A JSON null room gives "". A missing room key makes the get return null, so isJsonNull
     * throws and the catch also gives "". The session string is parsed twice on a non-null room.
     */
    val therapistRoom: String
        get() {
            return try {
                val room = if (JsonParser.parseString(b2b_session).asJsonObject["room"].isJsonNull) "" else
                JsonParser.parseString(b2b_session).asJsonObject["room"].asString
                return room
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""
            }
        }
    val company: String
        get() {
            return try {
                val sessionObject = JsonParser.parseString(b2b_company).asJsonObject
                sessionObject["b2b_company"].asJsonObject["name"].asString
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""
            }
        }

    /**
     * Returns null in three cases: slots stored as JSON null, a missing key (the get returns null
     * and isJsonNull throws), or any parse failure. timesArray is never reassigned, so its null is
     * what the JSON-null branch returns.
     */
    fun getSessionTimes(): JsonArray? {
        var timesArray: JsonArray? = null
        try {
            val sessionObject = JsonParser.parseString(b2b_session).asJsonObject
            return if (!sessionObject["b2b_session_slots"].isJsonNull) {
                sessionObject["b2b_session_slots"].asJsonArray
            } else timesArray
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return null
    }

    /**
     * Takes a one-based month and shifts it to zero-based cases, so 3 becomes case 2 and returns
     * the March shorthand. Values outside 1 to 12, such as 0 or 13, return the literal "month".
     */
    fun getMonth(month: Int): String {
        when (month - 1) {
            0 -> return SootheApplication.getAppContext().getString(R.string.shorthand_january)
            1 -> return SootheApplication.getAppContext().getString(R.string.shorthand_february)
            2 -> return SootheApplication.getAppContext().getString(R.string.shorthand_march)
            3 -> return SootheApplication.getAppContext().getString(R.string.shorthand_april)
            4 -> return SootheApplication.getAppContext().getString(R.string.shorthand_may)
            5 -> return SootheApplication.getAppContext().getString(R.string.shorthand_june)
            6 -> return SootheApplication.getAppContext().getString(R.string.shorthand_july)
            7 -> return SootheApplication.getAppContext().getString(R.string.shorthand_august)
            8 -> return SootheApplication.getAppContext().getString(R.string.shorthand_september)
            9 -> return SootheApplication.getAppContext().getString(R.string.shorthand_october)
            10 -> return SootheApplication.getAppContext().getString(R.string.shorthand_november)
            11 -> return SootheApplication.getAppContext().getString(R.string.shorthand_december)
        }
        return "month"
    }

    /**
     * Keeps the first three characters, so "Wednesday" gives "Wed". A value shorter than three
     * characters throws in substring, and the catch returns "".
     */
    val dayOfWeek: String
        get() {
            try {
                val appointmentObject = JsonParser.parseString(b2b_appointment).asJsonObject
                val dateObject = appointmentObject["session_date"].asJsonObject
                return dateObject["day_of_week"].asString.substring(0, 3)
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return ""
        }
}
