/*
 * Tests the add-card fragment end to end against a local HTTP server. Card fields are typed into
 * its card widget and the save control is clicked. The test then checks the request body the
 * server captured, and the fragment result posted to the activity's fragment manager. setUp points
 * the API host at the server and stores an auth key and session token, so requests go out as a
 * signed-in client; tearDown closes the server. A failing reply must leave the fragment attached,
 * set no result, and show the server's message in a dialog.
 */
package com.evlania.client.fragments.creditcard

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.evlania.client.AreaHostActivity
import com.evlania.client.AreaTestApp
import com.evlania.client.CoreTestSupport
import com.evlania.client.LocalHttpServer
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.ApiConfig
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Adding a card: the card entered goes to the client's cards, and the new card's id goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class)
class AddCreditCardTest {
    private lateinit var server: LocalHttpServer
    /**
     * Filled from the server's handler with one entry per request body, and read on the test
     * thread after waiting for it.
     */
    private val bodies = mutableListOf<String>()
    /**
     * Stays null until a result arrives under the new-card key.
     */
    private var result: Bundle? = null

    @Before
    fun setUp() {
        server = LocalHttpServer()
        ApiConfig().apiHost = server.baseUrl
        SootheApplication.putValue(User.USER_AUTH_KEY, "7")
        SootheApplication.putValue(User.USER_SESSION_TOKEN, "session-7")
    }

    @After
    fun tearDown() = server.close()

    private fun saveCard(expiryYear: Int, reply: LocalHttpServer.Reply): AddCreditCard {
        // The handler records each request body and returns the same fixed reply every time.
        server.reply = { exchange ->
            bodies.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            reply
        }
        val activity = Robolectric.buildActivity(AreaHostActivity::class.java).setup().get()
        // The listener is registered before the fragment is added, so a result set during saving
        // is not missed.
        activity.supportFragmentManager.setFragmentResultListener("new_credit_card_created", activity) { _, b -> result = b }
        val fragment = AddCreditCard().apply { arguments = bundleOf("destination" to "payment_methods", "update_cart_card" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.requireView()
        val widget = view.findViewById<com.stripe.android.view.CardInputWidget>(R.id.cardwidget_addcreditcard_widget)
        widget.cardNumberEditText.setText("4242 4242 4242 4242")
        // The expiry is typed as MM/YY: year % 100 keeps the last two digits, and padStart turns a
        // 5 into 05.
        widget.expiryDateEditText.setText("04/" + (expiryYear % 100).toString().padStart(2, '0'))
        widget.cvcEditText.setText("123")
        view.findViewById<TextView>(R.id.edittext_addcreditcard_zipcode).setText("94105")
        view.findViewById<View>(R.id.textview_addcreditcard_savepayment).performClick()
        // Saving is asynchronous, so the test waits until the server has seen a body, then idles
        // the main looper so the reply's callbacks run.
        CoreTestSupport.awaitOnMain { bodies.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun savedCardIsSentWithItsExpiryAndItsIdGoesBack() {
        // An expiry year in the future, so only the server's reply decides the outcome.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 2
        saveCard(year, LocalHttpServer.Reply(200, """{"success":true,"result":true,"credit_card":{"id":31,"type":"Visa","last4":"4242"},"credit_card_id":31}"""))
        CoreTestSupport.awaitOnMain { result != null }

        // single() also fails if more or fewer than one request was made.
        val card = JsonParser.parseString(bodies.single()).asJsonObject["credit_card"].asJsonObject
        // The number is expected without the spaces that were typed.
        assertEquals("4242424242424242", card["number"].asString)
        assertEquals(4, card["exp_month"].asInt)
        assertEquals(year, card["exp_year"].asInt)
        assertEquals("94105", card["zip_code"].asString)
        // Only the token's prefix is checked, since its value differs per run.
        assertTrue(card["token"].asString.startsWith("tok_"))
        assertEquals(31, result!!.getInt("credit_card_id"))
    }

    @Test
    fun cardTheServerFindsExpiredIsNotAddedAndTheReasonIsShown() {
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        // The card is still in date locally; the 422 reply is what rejects it.
        val fragment = saveCard(year, LocalHttpServer.Reply(422, """{"errors":[{"message":"Your card has expired.","code":"expired_card"}]}"""))
        // Waits until the latest dialog is showing and some text view in its window carries the
        // server's message.
        CoreTestSupport.awaitOnMain { ShadowDialog.getLatestDialog()?.isShowing == true && texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Your card has expired.") }

        assertNull(result)
        assertTrue(fragment.isAdded)
    }

    /**
     * Collects each TextView's text depth-first below the given view; any other non-group view
     * contributes nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
