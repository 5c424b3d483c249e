/*
 * Checks SootheCookieManager as the store behind a java.net.CookieManager inside OkHttp's
 * JavaNetCookieJar: a cookie set by one reply is kept, sent on later requests, and found by a
 * fresh store object built over the same context. Clearing the store, or an expiring Set-Cookie
 * from the server, must leave later requests without a cookie.
 */
package com.evlania.client.networking

import android.app.Application
import com.evlania.client.LocalHttpServer
import java.net.CookieManager
import java.net.CookiePolicy
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cookie store behind the OkHttp cookie jar, wired as HttpModule wires it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SootheCookieManagerTest {
    private lateinit var server: LocalHttpServer

    @Before
    fun setUp() {
        server = LocalHttpServer()
    }

    @After
    fun tearDown() = server.close()

    /**
     * ACCEPT_ALL makes the policy accept every cookie, leaving storage and lookup to the store
     * under test.
     */
    private fun client(store: SootheCookieManager) = OkHttpClient.Builder()
        .cookieJar(JavaNetCookieJar(CookieManager(store, CookiePolicy.ACCEPT_ALL))).build()

    /**
     * Runs the call synchronously and closes the response, so the cookie jar has handled the reply
     * before the next request starts.
     */
    private fun get(client: OkHttpClient, path: String) =
        client.newCall(Request.Builder().url(server.baseUrl + path).build()).execute().close()

    @Test
    fun sessionCookieIsSentBackAndOutlivesTheStoreObject() {
        server.reply = { ex ->
            if (ex.requestURI.path == "/api/sessions") LocalHttpServer.Reply(200, "{}", mapOf("Set-Cookie" to "_session=abc123; Path=/"))
            else LocalHttpServer.Reply(200, "{}")
        }
        val context = RuntimeEnvironment.getApplication()
        get(client(SootheCookieManager(context)), "api/sessions")
        // a new store over the same preferences, as after the app's process restart
        get(client(SootheCookieManager(context)), "api/v3/pages/home_page")

        // Only the name and value go back in the Cookie header; the Path attribute is not sent.
        assertEquals("_session=abc123", server.requests.last().cookie)
    }

    @Test
    fun removeAllAndServerExpiryDropTheCookie() {
        val context = RuntimeEnvironment.getApplication()
        server.reply = { LocalHttpServer.Reply(200, "{}", mapOf("Set-Cookie" to "_session=abc123; Path=/")) }
        val store = SootheCookieManager(context)
        get(client(store), "api/sessions")
        // removeAll on one store object must also clear what a different object, built later over
        // the same context, reads.
        store.removeAll()
        server.reply = { LocalHttpServer.Reply(200, "{}") }
        get(client(SootheCookieManager(context)), "api/clients/1")
        assertNull(server.requests.last().cookie)

        // The logout path gets a Max-Age=0 reply, which expires the cookie stored from the
        // sessions reply just before it.
        server.reply = { ex ->
            if (ex.requestURI.path == "/api/sessions") LocalHttpServer.Reply(200, "{}", mapOf("Set-Cookie" to "_session=abc123; Path=/"))
            else LocalHttpServer.Reply(200, "{}", mapOf("Set-Cookie" to "_session=; Path=/; Max-Age=0"))
        }
        get(client(store), "api/sessions")
        get(client(store), "api/sessions/logout")
        get(client(SootheCookieManager(context)), "api/clients/1")
        assertNull(server.requests.last().cookie)
    }
}
