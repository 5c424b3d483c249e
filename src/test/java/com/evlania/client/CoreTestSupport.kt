package com.evlania.client

import android.app.Application
import android.content.Context
import android.os.Looper
import com.evlania.client.utilities.ApiConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf

/**
 * The tests run on a plain Application (SootheApplication.onCreate sets up SDKs that do not run on
 * the test host yet), so this gives the application object's static holders what its onCreate
 * would: the context, the SoothePrefsFile preferences and an instance carrying the API host
 * setting.
 */
object CoreTestSupport {
    fun installAppStatics(app: Application) {
        SootheApplication.appContext = app
        SootheApplication::class.java.getDeclaredField("mPreferences").apply { isAccessible = true }
            .set(null, app.getSharedPreferences(SootheApplication.PREFS_NAME, Context.MODE_PRIVATE))
        SootheApplication.sootheAppInstance = SootheApplication().apply { apiConfig = ApiConfig() }
    }

    /** Runs the main looper until [done] holds; replies arrive on OkHttp's threads. */
    fun awaitOnMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "no callback within 10 s" }
            Thread.sleep(10)
        }
    }
}

/** An HTTP server on 127.0.0.1 at a free port that answers every request with [reply]. */
class LocalHttpServer : AutoCloseable {
    class Reply(val code: Int, val body: String, val headers: Map<String, String> = emptyMap())
    class Recorded(val method: String, val uri: String, val cookie: String?)

    val requests = CopyOnWriteArrayList<Recorded>()
    @Volatile var reply: (HttpExchange) -> Reply = { Reply(200, "{}") }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)

    init {
        server.createContext("/") { exchange ->
            requests.add(Recorded(exchange.requestMethod, exchange.requestURI.toString(), exchange.requestHeaders.getFirst("Cookie")))
            val r = reply(exchange)
            r.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
            val bytes = r.body.toByteArray()
            exchange.sendResponseHeaders(r.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    /** The API host form the app keeps in its setting: scheme, host, port and a trailing slash. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}
