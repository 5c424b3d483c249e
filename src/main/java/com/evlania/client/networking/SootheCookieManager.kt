/*
 * A java.net CookieStore that keeps cookies in memory, grouped by host and then by name@path. It
 * mirrors each cookie as a JSON string in a private SharedPreferences file. The constructor
 * reloads stored cookies and deletes expired ones. add, remove and removeAll update memory and
 * preferences together. A side map keeps each cookie's absolute expiry so decode can rebuild
 * Max-Age after a restart. Every public method is synchronized, and get calls remove while it
 * scans.
 */
package com.evlania.client.networking

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

/**
 * The cookie store behind the OkHttp cookie jar. Cookies are kept per host and written to the
 * "CookiePrefsFile" preferences (BaseActivity.COOKIE_PREFS), so they survive a restart of the
 * process; removeAll (log out) and clearing that file drop them.
 */
class SootheCookieManager(context: Context) : CookieStore {

    private val prefs: SharedPreferences = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE)
    private val cookies = HashMap<String, HashMap<String, HttpCookie>>()
    /**
     * Absolute expiry in epoch milliseconds for cookies that have a Max-Age. Session cookies have
     * no entry, and encode stores -1 for them.
     */
    private val expiries = HashMap<HttpCookie, Long>()

    init {
        for ((key, value) in prefs.all) {
            if (!key.startsWith(COOKIE_PREFIX) || value !is String) continue
            // Preference keys have the form cookie_<host>|<name>@<path>. For example,
            // "cookie_h|sid@/" yields host "h".
            val host = key.removePrefix(COOKIE_PREFIX).substringBefore('|')
            // A value that is not valid JSON or has no name decodes to null and is skipped, but it
            // stays in preferences.
            val cookie = decode(value) ?: continue
            if (cookie.hasExpired()) {
                prefs.edit().remove(key).apply()
            } else {
                cookies.getOrPut(host) { HashMap() }[cookieKey(cookie)] = cookie
            }
        }
    }

    @Synchronized
    override fun add(uri: URI?, cookie: HttpCookie) {
        val host = hostOf(uri, cookie)
        val key = cookieKey(cookie)
        val prefKey = "$COOKIE_PREFIX$host|$key"
        // Max-Age=0 (or an Expires in the past) is how a server deletes a cookie.
        if (cookie.hasExpired()) {
            cookies[host]?.remove(key)
            prefs.edit().remove(prefKey).apply()
            return
        }
        // Example: Max-Age 3600 added at time T ms gives an expiry of T + 3,600,000. A negative
        // Max-Age marks a session cookie, so no expiry is kept for it.
        if (cookie.maxAge >= 0) expiries[cookie] = System.currentTimeMillis() + cookie.maxAge * 1000 else expiries.remove(cookie)
        cookies.getOrPut(host) { HashMap() }[key] = cookie
        prefs.edit().putString(prefKey, encode(cookie)).apply()
    }

    @Synchronized
    override fun get(uri: URI): List<HttpCookie> {
        val host = uri.host ?: return emptyList()
        val result = ArrayList<HttpCookie>()
        for ((storedHost, byName) in cookies) {
            for (cookie in byName.values.toList()) {
                // A cookie matches if it was stored under the request host or its Domain attribute
                // domain-matches that host. This means a cookie stored under another host can
                // still be returned.
                val matches = storedHost.equals(host, ignoreCase = true) ||
                        (cookie.domain != null && HttpCookie.domainMatches(cookie.domain, host))
                if (!matches) continue
                // Because remove runs during the scan, values are copied with toList first. The
                // rebuilt URI carries the stored host, so remove finds the same map entry.
                if (cookie.hasExpired()) remove(URI("http", storedHost, "/", null), cookie) else result.add(cookie)
            }
        }
        return result
    }

    @Synchronized
    override fun getCookies(): List<HttpCookie> =
            cookies.values.flatMap { it.values }.filter { !it.hasExpired() }

    @Synchronized
    override fun getURIs(): List<URI> = cookies.keys.map { URI("http", it, "/", null) }

    @Synchronized
    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        val host = hostOf(uri, cookie)
        val key = cookieKey(cookie)
        val removed = cookies[host]?.remove(key) != null
        expiries.remove(cookie)
        if (removed) prefs.edit().remove("$COOKIE_PREFIX$host|$key").apply()
        return removed
    }

    @Synchronized
    override fun removeAll(): Boolean {
        val had = cookies.isNotEmpty()
        cookies.clear()
        expiries.clear()
        // clear() empties the whole preferences file, not only keys with the cookie prefix.
        prefs.edit().clear().apply()
        return had
    }

    /**
     * Without a URI, the host comes from the cookie's domain minus its leading dot. With neither,
     * such cookies share the empty host.
     */
    private fun hostOf(uri: URI?, cookie: HttpCookie): String =
            uri?.host ?: cookie.domain?.removePrefix(".") ?: ""

    private fun cookieKey(cookie: HttpCookie) = cookie.name + "@" + (cookie.path ?: "/")

    private fun encode(cookie: HttpCookie): String = JSONObject()
            .put("name", cookie.name)
            .put("value", cookie.value)
            .put("domain", cookie.domain)
            .put("path", cookie.path)
            .put("secure", cookie.secure)
            .put("httpOnly", cookie.isHttpOnly)
            .put("version", cookie.version)
            .put("expiresAt", expiries[cookie] ?: -1L)
            .toString()

    private fun decode(text: String): HttpCookie? = try {
        val json = JSONObject(text)
        HttpCookie(json.getString("name"), json.optString("value")).apply {
            if (json.has("domain")) domain = json.getString("domain")
            if (json.has("path")) path = json.getString("path")
            secure = json.optBoolean("secure")
            isHttpOnly = json.optBoolean("httpOnly")
            version = json.optInt("version")
            val expiresAt = json.optLong("expiresAt", -1L)
            if (expiresAt >= 0) {
                // The remaining lifetime, counted from now.
                maxAge = maxOf(0L, (expiresAt - System.currentTimeMillis()) / 1000)
                expiries[this] = expiresAt
            }
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        const val COOKIE_PREFS = "CookiePrefsFile"
        private const val COOKIE_PREFIX = "cookie_"
    }
}
