/*
 * Turns a latitude/longitude into a short street address, city, state and ZIP code on the
 * IntentService worker thread, and hands them back through a ResultReceiver. The caller puts a
 * LatLng under LOCATION_DATA_EXTRA and a receiver under RECEIVER, and onHandleIntent geocodes the
 * point and keeps one match. It trims the street line, abbreviates a known US or Canadian region
 * name, then passes everything to deliverResultToReceiver. That method packs the fields into a
 * Bundle under the BUNDLE_ keys with SUCCESS_RESULT or FAILURE_RESULT.
 */
package com.evlania.client.services

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

class FetchAddressIntentService : IntentService {

    constructor(name: String) : super(name)

    constructor() : super("FetchAddressIntentService")

    /**
     * Replaced from each intent before any result is sent, so every result goes to the receiver of
     * the request being handled; if the intent carries none, nothing is delivered.
     */
    protected var mReceiver: ResultReceiver? = null

    override fun onHandleIntent(intent: Intent?) {
        // Uses the device default locale, so region names may come back in another language; those
        // miss the English keys in getAbbreviation and are passed on in full.
        val geocoder = Geocoder(this, Locale.getDefault())

        // Get the location passed to this service through an extra.
        val location = intent!!.getParcelableExtra<LatLng>(LOCATION_DATA_EXTRA)!!

        mReceiver = intent.getParcelableExtra<ResultReceiver>(RECEIVER)

        // Stays null when geocoding throws, which routes the request into the failure branch
        // below.
        var addresses: List<Address>? = null

        // Catching Exception rather than only IOException means a geocoder error or bad
        // coordinates ends in a FAILURE_RESULT instead of crashing the service.
        try {
            addresses = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                // Get just a single address.
                1
            )
        } catch (ioException: Exception) {
            ioException.printStackTrace()

            // Catch network or other problems.
        }

        // Handle case where no address was found.
        if (addresses == null || addresses.isEmpty()) {
            // Empty strings rather than missing keys, so the receiver can read all four bundle
            // entries whatever the result code.
            deliverResultToReceiver(
                FAILURE_RESULT,
                "",
                "",
                "",
                ""
            )
        } else {
            // Only one result was requested, so index 0 is the sole match; for example "123 Main
            // St, Springfield, IL 62701, USA" yields "123 Main St" below.
            val address = addresses[0]
            // Keep only the part of the first address line before the first comma
            val addressText = address.getAddressLine(0).split(",".toRegex())[0]

            val cityName = address.locality

            // A null admin area becomes "", which getAbbreviation does not match, so the state is
            // sent as an empty string.
            var stateName = address.adminArea ?: ""

            // abbreviate the state name when it is known
            val stateAbbreviation = getAbbreviation(stateName)
            // An empty result means the name is not in the table, so the full name is kept:
            // "Texas" becomes "TX", while "Bavaria" stays "Bavaria".
            if (stateAbbreviation.isNotEmpty()) {
                stateName = stateAbbreviation
            }

            val zipCode = address.postalCode

            deliverResultToReceiver(
                SUCCESS_RESULT,
                addressText ?: "",
                cityName ?: "",
                stateName,
                zipCode ?: ""
            )
        }
    }

    /**
     * Sends one Bundle keyed by the companion BUNDLE_ constants; if mReceiver is null the send is
     * skipped and the caller hears nothing.
     */
    private fun deliverResultToReceiver(
        resultCode: Int,
        addressText: String,
        cityName: String,
        stateName: String,
        zipCode: String
    ) {
        val bundle = Bundle()
        bundle.putString(BUNDLE_ADDRESS, addressText)
        bundle.putString(BUNDLE_CITY, cityName)
        bundle.putString(BUNDLE_STATE, stateName)
        bundle.putString(BUNDLE_ZIP, zipCode)
        mReceiver?.send(resultCode, bundle)
    }

    /**
     * Builds the name-to-code table on every call and looks up the lowercased input, returning the
     * code in uppercase or "" when there is no match; for example "Ontario" gives "on", then "ON".
     */
    private fun getAbbreviation(location: String): String {
        val stateAbbreviations = HashMap<String, String>()

        // US states and territories, Canadian provinces and territories
        stateAbbreviations["alabama"] = "al"
        stateAbbreviations["alaska"] = "ak"
        stateAbbreviations["alberta"] = "ab"
        stateAbbreviations["american samoa"] = "as"
        stateAbbreviations["arizona"] = "az"
        stateAbbreviations["arkansas"] = "ar"
        stateAbbreviations["armed forces (ae)"] = "ae"
        stateAbbreviations["armed forces americas"] = "aa"
        stateAbbreviations["armed forces pacific"] = "ap"
        stateAbbreviations["british columbia"] = "bc"
        stateAbbreviations["california"] = "ca"
        stateAbbreviations["colorado"] = "co"
        stateAbbreviations["connecticut"] = "ct"
        stateAbbreviations["delaware"] = "de"
        stateAbbreviations["district of columbia"] = "dc"
        stateAbbreviations["florida"] = "fl"
        stateAbbreviations["georgia"] = "ga"
        stateAbbreviations["guam"] = "gu"
        stateAbbreviations["hawaii"] = "hi"
        stateAbbreviations["idaho"] = "id"
        stateAbbreviations["illinois"] = "il"
        stateAbbreviations["indiana"] = "in"
        stateAbbreviations["iowa"] = "ia"
        stateAbbreviations["kansas"] = "ks"
        stateAbbreviations["kentucky"] = "ky"
        stateAbbreviations["louisiana"] = "la"
        stateAbbreviations["maine"] = "me"
        stateAbbreviations["manitoba"] = "mb"
        stateAbbreviations["maryland"] = "md"
        stateAbbreviations["massachusetts"] = "ma"
        stateAbbreviations["michigan"] = "mi"
        stateAbbreviations["minnesota"] = "mn"
        stateAbbreviations["mississippi"] = "ms"
        stateAbbreviations["missouri"] = "mo"
        stateAbbreviations["montana"] = "mt"
        stateAbbreviations["nebraska"] = "ne"
        stateAbbreviations["nevada"] = "nv"
        stateAbbreviations["new brunswick"] = "nb"
        stateAbbreviations["new hampshire"] = "nh"
        stateAbbreviations["new jersey"] = "nj"
        stateAbbreviations["new mexico"] = "nm"
        stateAbbreviations["new york"] = "ny"
        stateAbbreviations["newfoundland"] = "nf"
        stateAbbreviations["north carolina"] = "nc"
        stateAbbreviations["north dakota"] = "nd"
        stateAbbreviations["northwest territories"] = "nt"
        stateAbbreviations["nova scotia"] = "ns"
        stateAbbreviations["nunavut"] = "nu"
        stateAbbreviations["ohio"] = "oh"
        stateAbbreviations["oklahoma"] = "ok"
        stateAbbreviations["ontario"] = "on"
        stateAbbreviations["oregon"] = "or"
        stateAbbreviations["pennsylvania"] = "pa"
        stateAbbreviations["prince edward island"] = "pe"
        stateAbbreviations["puerto rico"] = "pr"
        stateAbbreviations["quebec"] = "pq"
        stateAbbreviations["rhode island"] = "ri"
        stateAbbreviations["saskatchewan"] = "sk"
        stateAbbreviations["south carolina"] = "sc"
        stateAbbreviations["south dakota"] = "sd"
        stateAbbreviations["tennessee"] = "tn"
        stateAbbreviations["texas"] = "tx"
        stateAbbreviations["utah"] = "ut"
        stateAbbreviations["vermont"] = "vt"
        stateAbbreviations["virgin islands"] = "vi"
        stateAbbreviations["virginia"] = "va"
        stateAbbreviations["washington"] = "wa"
        stateAbbreviations["west virginia"] = "wv"
        stateAbbreviations["wisconsin"] = "wi"
        stateAbbreviations["wyoming"] = "wy"
        stateAbbreviations["yukon territory"] = "yt"

        // Locale.US case mapping keeps the lookup from depending on device-specific rules, such as
        // the Turkish dotted i, that would otherwise break keys like "illinois".
        return if (stateAbbreviations.containsKey(location.lowercase(Locale.US))) {
            stateAbbreviations[location.lowercase(Locale.US)]!!.uppercase(Locale.US)
        } else {
            ""
        }
    }

    /**
     * Shared with callers: intent extra keys are prefixed with the package name, result codes are
     * 0 for success and 1 for failure, and the BUNDLE_ keys name the fields the receiver reads.
     */
    companion object {
        const val SUCCESS_RESULT = 0
        const val FAILURE_RESULT = 1
        const val PACKAGE_NAME = "com.evlania.client"
        const val RECEIVER = "$PACKAGE_NAME.RECEIVER"
        const val LOCATION_DATA_EXTRA = "$PACKAGE_NAME.LOCATION_DATA_EXTRA"

        const val BUNDLE_ADDRESS = "address"
        const val BUNDLE_CITY = "city"
        const val BUNDLE_STATE = "state"
        const val BUNDLE_ZIP = "zipCode"
    }

}
