/*
 * Runs the networking helpers against a local HTTP server and records what reaches their callback:
 * how error bodies become a title, message and code, how the session cookie is kept, and how
 * request paths are built. setUp saves the server as the API host before the helper is made. The
 * helpers reply asynchronously, so each test sets server.reply, makes its call, then waits on the
 * main looper until the callback has filled fail or complete.
 */
package com.evlania.client.networking

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.evlania.client.CoreTestSupport
import com.evlania.client.LocalHttpServer
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.networking.dependencyinjection.HttpModule
import com.evlania.client.networking.helpers.AddressAPIHelper
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.ApiConfig
import com.google.gson.JsonObject
import java.util.Locale
import okhttp3.Headers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A helper's request to the API host (a local server) and what its callback gets back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpClientErrorsTest {
    private lateinit var app: Application
    private lateinit var server: LocalHttpServer
    private lateinit var helper: GeneralAPIHelper
    /**
     * Title, message and error code from the last onOperationFail, in that order; null until a
     * failure arrives.
     */
    private var fail: List<String?>? = null
    /**
     * Result of the last onOperationComplete.
     */
    private var complete: JsonObject? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // App statics are installed before ApiConfig or any helper is used.
        CoreTestSupport.installAppStatics(app)
        server = LocalHttpServer()
        // Saving the server's base URL as the API host is what sends the helper's relative paths
        // to the local server.
        ApiConfig().apiHost = server.baseUrl
        helper = GeneralAPIHelper(HttpModule().provideHttpClient(OkHttpClient(), Headers.headersOf()))
        helper.setCallback(app, object : CallbackInterface<JsonObject> {
            override fun onOperationComplete(result: JsonObject?) { complete = result }
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                fail = listOf(title, message, errorCode)
            }
        }, false)
    }

    @After
    fun tearDown() = server.close()

    /**
     * Sets the reply, sends a GET and waits for the failure callback, then returns its title,
     * message and code.
     */
    private fun failureFor(code: Int, body: String): List<String?> {
        server.reply = { LocalHttpServer.Reply(code, body) }
        helper.getWebAPI("api/sessions")
        CoreTestSupport.awaitOnMain { fail != null }
        return fail!!
    }

    @Test
    fun specialCodeTakesTheTitleSlot() {
        val result = failureFor(401, """{"errors":[{"message":"Wrong e-mail or password","code":"invalid_credentials"}]}""")
        // For this code the code string fills the title slot and the error-code slot stays null,
        // unlike the 422 case below, where the sorry title is kept and the code is passed as the
        // error code.
        assertEquals(listOf("invalid_credentials", "Wrong e-mail or password", null), result)
        // A relative path is requested under the host's root, with a leading slash.
        assertEquals("/api/sessions", server.requests.single().uri)
    }

    @Test
    fun otherCodeComesWithTheSorryTitle() {
        val result = failureFor(422, """{"errors":{"message":"Card declined","code":"card_declined"}}""")
        assertEquals(listOf(app.getString(R.string.title_sorry), "Card declined", "card_declined"), result)
    }

    @Test
    fun objectWithoutErrorsGivesTheGenericServerError() {
        val result = failureFor(500, """{"status":"error"}""")
        // An object with no errors key yields no message, so the generic title and text are used.
        assertEquals(listOf(app.getString(R.string.title_error), app.getString(R.string.generic_server_error), null), result)
    }

    @Test
    fun bodyWithNoMessageGivesTheGenericServerError() {
        // A body that is not JSON at all falls back to the same generic pair.
        val result = failureFor(502, "<html>Bad Gateway</html>")
        assertEquals(listOf(app.getString(R.string.title_error), app.getString(R.string.generic_server_error), null), result)
    }

    @Test
    fun sessionCookieOutlivesRepliesWithoutOneAndErrors() {
        // The first reply sets the session cookie, the second sets none and the third is an error
        // setting another value; the stored value must still be the first, so neither a
        // cookie-less reply nor an error reply replaces it.
        server.reply = { LocalHttpServer.Reply(200, "{}", mapOf("Set-Cookie" to "_session=abc123; Path=/")) }
        helper.getWebAPI("api/sessions")
        CoreTestSupport.awaitOnMain { complete != null }
        // complete is reset so that the next wait sees only the new reply.
        complete = null
        server.reply = { LocalHttpServer.Reply(200, "{}") }
        helper.getWebAPI("api/clients/1")
        CoreTestSupport.awaitOnMain { complete != null }
        server.reply = { LocalHttpServer.Reply(401, "{}", mapOf("Set-Cookie" to "_session=other; Path=/")) }
        helper.getWebAPI("api/clients/1")
        CoreTestSupport.awaitOnMain { fail != null }
        assertEquals("_session=abc123; Path=/", SootheApplication.getString(GeneralAPIHelper.SOOTHE_SESSION_COOKIE_KEY))
    }

    @Test
    fun pathSegmentRequestGoesToTheApiHostSetting() {
        server.reply = { LocalHttpServer.Reply(200, """{"result":true}""") }
        // The path segments are joined with slashes and the map becomes the query string.
        helper.getWebAPI(arrayListOf("api", "clients", "7"), hashMapOf("app_version" to "7.19.2"))
        CoreTestSupport.awaitOnMain { complete != null }
        assertEquals("/api/clients/7?app_version=7.19.2", server.requests.single().uri)
    }

    @Test
    fun deleteAnsweredWithNoContentCompletes() {
        server.reply = { LocalHttpServer.Reply(204, "") }
        // A 204 reply has an empty body, and the helper must still report completion with success
        // set to true.
        helper.deleteWebAPI("api/credit_cards/5")
        CoreTestSupport.awaitOnMain { complete != null || fail != null }
        assertNull(fail)
        assertTrue(complete!!["success"].asBoolean)
    }

    @Test
    fun unreadableSuccessReplyGivesTheServerErrorWithoutAContext() {
        // A JSON array on a 200 reply, where an object is expected, is the unreadable success body
        // here.
        server.reply = { LocalHttpServer.Reply(200, "[]") }
        val addresses = AddressAPIHelper(HttpModule().provideHttpClient(OkHttpClient(), Headers.headersOf()))
        // With a null context, the failure title and text must still come from the string_2
        // resources.
        addresses.setCallBack(null, object : CallbackInterface<JsonObject> {
            override fun onOperationComplete(result: JsonObject?) {}
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) { fail = listOf(title, message, errorCode) }
        }, false)
        addresses.setDefault(42)
        CoreTestSupport.awaitOnMain { fail != null }
        assertEquals(listOf(app.getString(R.string_2.title_error), app.getString(R.string_2.server_error_message), null), fail)
    }

    @Test
    fun idsInThePathStayAsciiDigitsOnAnArabicDevice() {
        val locale = Locale.getDefault()
        // The default locale is switched to Arabic, whose number formatting can use non-ASCII
        // digits, and is restored in finally so later tests keep theirs.
        Locale.setDefault(Locale("ar"))
        try {
            PickAProHelper(HttpModule().provideHttpClient(OkHttpClient(), Headers.headersOf())).fetchAdditionalPros(42, 7)
            CoreTestSupport.awaitOnMain { server.requests.isNotEmpty() }
        } finally {
            Locale.setDefault(locale)
        }
        // The cart and product ids, 42 and 7, must appear in the path as ASCII digits.
        assertEquals("/api/v7/carts/42/cart_products/7/recommended_providers", server.requests.single().uri)
    }
}
