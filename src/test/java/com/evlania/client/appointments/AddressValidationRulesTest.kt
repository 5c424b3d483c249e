/*
 * Drives the whole app through AppHostTest and checks address rules against what the server has
 * stored. call sends a request straight to the API host with the signed-in session token. That
 * lets a test create an address without the UI and later read back what the UI saved. addresses
 * reads the signed-in client's list the same way. dialogSays checks a dialog's text and dismisses
 * it, so the next step can raise another dialog. The KnownPlaces shadow is installed for every
 * test here.
 */
package com.evlania.client.appointments

import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import android.widget.RadioButton
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.host.AppHostTest
import com.evlania.client.jobs.AccountDataJobsTest
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * What an address must hold: the parking form asks for a parking type and instructions before it
 * saves; a new address's street and zip code are checked by the server, whose refusal the app shows.
 */
@Config(shadows = [AccountDataJobsTest.KnownPlaces::class])
class AddressValidationRulesTest : AppHostTest() {

    /**
     * Uses the token the app stored at sign-in, so it must run after signInStored. Reading
     * inputStream from an HttpURLConnection throws on an error status, so a refused request fails
     * the test instead of returning a body.
     */
    private fun call(method: String, path: String, body: String? = null): String {
        val c = URL(host.apiHost + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("SESSION-TOKEN", SootheApplication.getString("UserSessionToken"))
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * The !! fails at once if the client was never signed up. The lookup supplies the user id that
     * the addresses path needs.
     */
    private fun addresses(): JsonArray = JsonParser.parseString(call("GET",
        "api/users/${host.api.client("ada@example.com")!!["user_id"].asInt}/addresses")).asJsonObject["addresses"].asJsonArray

    private fun signedInAt(link: String) {
        host.signUpOnStandIn("ada@example.com", "password1", "Ada", "Lovelace")
        host.signInStored("ada@example.com", "password1")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://$link")))
    }

    /**
     * Dismissing the latest dialog clears it, so a later dialogSays sees the next dialog and not
     * this one.
     */
    private fun dialogSays(text: String) {
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains(text))
        host.act { ShadowDialog.getLatestDialog().dismiss() }
    }

    @Test
    fun parkingInstructionsAreSavedOnlyWithAParkingTypeAndInstructions() {
        host.signUpOnStandIn("ada@example.com", "password1", "Ada", "Lovelace")
        host.signInStored("ada@example.com", "password1")
        // The address is created through the API before start, so the list screen opens with
        // exactly one address and no parking data.
        call("POST", "api/addresses", """{"address":{"address_line_1":"200 N Spring St","city":"Los Angeles","state":"CA","zip_code":"90012"}}""")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_address_list")))
        host.click(R.id.textview_addresscard_editparking, ms = 2_000)

        // The first save has nothing chosen, and the parking type is asked for first.
        host.click(R.id.textview_parkinginstructions_savebutton)
        dialogSays(host.app.getString(R.string.addressandparkinginstructions_havetochooseparking))
        host.act { host.view<CheckBox>(R.id.checkbox_parkinginstructions_meteredstreetparking).isChecked = true }
        // Spaces and a newline count as empty instructions, so the second refusal appears even
        // with a parking type chosen.
        host.type(R.id.edittext_parkinginstructions_instructions, "  \n ")
        host.click(R.id.textview_parkinginstructions_savebutton)
        dialogSays(host.app.getString(R.string.addressandparkinginstructions_parkinginstructionscannotbeempty))
        // Neither refused save reached the server, so the stored address still has no
        // parking_type.
        assertFalse(addresses()[0].asJsonObject.has("parking_type"))
    }

    @Test
    fun anOfficeAddressOpensAsAnOfficeAndCanBeMadeAHome() {
        host.signUpOnStandIn("ada@example.com", "password1", "Ada", "Lovelace")
        host.signInStored("ada@example.com", "password1")
        call("POST", "api/addresses", """{"address":{"address_line_1":"200 N Spring St","city":"Los Angeles","state":"CA","zip_code":"90012","address_type":"office"}}""")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_address_list")))
        host.click(R.id.textview_addresscard_editparking, ms = 2_000)

        // The form opens with the business-office choice checked, because the posted address_type
        // was office.
        host.click(R.id.textview_parkinginstructions_addmorebutton, ms = 500)
        assertTrue(host.view<RadioButton>(R.id.radiobutton_parkinginstructions_businessoffice).isChecked)
        host.click(R.id.radiobutton_parkinginstructions_privateresidence)
        host.act { host.view<CheckBox>(R.id.checkbox_parkinginstructions_meteredstreetparking).isChecked = true }
        host.type(R.id.edittext_parkinginstructions_instructions, "Meters on Main St")
        host.click(R.id.textview_parkinginstructions_savebutton, ms = 2_000)
        // Switching to private residence and saving stores the type as home.
        assertEquals("home", addresses()[0].asJsonObject["address_type"].asString)
    }

    @Test
    fun aPlaceWithoutAZipCodeIsRefusedWithTheServersMessage() {
        signedInAt("app_address_list")
        host.click(R.id.textview_addresses_addaddress, ms = 2_000)
        // The searched place resolves through KnownPlaces to one without a zip code. The dialog
        // then shows the server's refusal text.
        host.searchPlace("1 Pier Rd")

        dialogSays("Please enter a street address and zip code.")
        // The refused place is not stored, so the client still has no addresses.
        assertEquals(0, addresses().size())
    }
}
