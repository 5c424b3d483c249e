/*
 * Checks cancellation from two sides. The first is the reasons adapter, driven by direct clicks on
 * bound rows. The second is the request that AppointmentDetailsHelper sends. cancelBody points
 * ApiConfig at a LocalHttpServer that records the method, path and body of a request and answers
 * with success. It then calls cancelAppointment and waits on the main thread until the body
 * arrives. Each fee test reads the cart object from that body.
 */
package com.evlania.client.appointments

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.evlania.client.CoreTestSupport
import com.evlania.client.LocalHttpServer
import com.evlania.client.R
import com.evlania.client.adapters.cancelandreschedule.CancellationReasonsAdapter
import com.evlania.client.interfaces.SelectedReasonInterface
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.sootheplus.ClientSubscriptionCancellationReasons
import com.evlania.client.networking.dependencyinjection.HttpModule
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.utilities.ApiConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Headers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Cancelling: one reason at a time is chosen, and the request quotes the cart's cancellation fee. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancellationRulesTest {

    @Test
    fun oneReasonIsChosenAtATimeAndTappingItAgainClearsTheChoice() {
        val reasons = Gson().fromJson(
            """{"soothe_pass_cancellation_reasons":[{"id":11,"reason":"Too expensive"},{"id":12,"reason":"Not using it"}]}""",
            ClientSubscriptionCancellationReasons::class.java
        )
        val sent = mutableListOf<Int>()
        val adapter = CancellationReasonsAdapter(reasons, object : SelectedReasonInterface {
            override fun sendPositionSelected(pos: Int) { sent.add(pos) }
        })
        // A themed context lets the reason rows inflate with the app's light theme.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppThemeLight))
        // Two holders are bound at positions 0 and 1, one per reason.
        val rows = (0..1).map { i -> adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, i) } }

        // Tapping the reason text and tapping its check both select it. Row 0 sends 11, row 1's
        // check sends 12, and tapping row 1 again sends -1, which clears the choice. The callback
        // receives reason ids, not positions.
        rows[0].mCancellationReason.performClick()
        rows[1].mCancellationReasonCheck.performClick()
        rows[1].mCancellationReason.performClick()

        assertEquals(listOf(11, 12, -1), sent)
        // After the clear, no reason is left selected, not even the one chosen first.
        assertEquals(listOf(false, false), reasons.clientSubscriptionCancellationReasonItems.map { it.isSelected })
    }

    /**
     * Each call installs the app statics and its own server. use closes the server when the block
     * ends, even after a failed assertion.
     */
    private fun cancelBody(cartJson: String): JsonObject {
        val app = RuntimeEnvironment.getApplication()
        CoreTestSupport.installAppStatics(app)
        LocalHttpServer().use { server ->
            var body: String? = null
            var method: String? = null
            server.reply = { exchange ->
                method = exchange.requestMethod + " " + exchange.requestURI
                body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                LocalHttpServer.Reply(200, """{"result":true}""")
            }
            ApiConfig().apiHost = server.baseUrl
            val helper = AppointmentDetailsHelper(HttpModule().provideHttpClient(OkHttpClient(), Headers.headersOf()))
            // setCallback registers the helper's cancel callback on the application before the
            // request is made.
            helper.setCallback(app, helper.CancelAppointmentRequestCallback(), false)
            // The 5 and the 1 come back as client_cancellation_reason_id and cancellation_index.
            // The cart's id, 42, becomes the DELETE path.
            helper.cancelAppointment(5, 1, Gson().fromJson(cartJson, V0::class.java))
            // The test waits on the main thread until the server has recorded the body.
            CoreTestSupport.awaitOnMain { body != null }
            assertEquals("DELETE /api/carts/42", method)
            return JsonParser.parseString(body).asJsonObject["cart"].asJsonObject
        }
    }

    @Test
    fun cancellationQuotesTheCartsFeeWithTheChosenReason() {
        val cart = cancelBody("""{"id":42,"fees":{"cancellation":{"amount":25.0,"mins_until_session":150}}}""")
        assertEquals(5, cart["client_cancellation_reason_id"].asInt)
        assertEquals(1, cart["cancellation_index"].asInt)
        // The fee amount of 25.0 from fees.cancellation is sent unchanged as quoted_fee.
        assertEquals(25.0, cart["quoted_fee"].asDouble, 0.0)
    }

    @Test
    fun noFeeIsQuotedWhenTheCartCancelsForFree() {
        val cart = cancelBody("""{"id":42,"fees":{"cancellation":{"amount":0.0,"mins_until_session":300}}}""")
        // A zero amount still sends quoted_fee, as 0.0. If the field were missing, asDouble would
        // fail.
        assertEquals(0.0, cart["quoted_fee"].asDouble, 0.0)
    }
}
