/*
 * Picks the base URL for API calls: a host saved in shared preferences under "api_host" wins,
 * otherwise the production host is returned.
 */
package com.evlania.client.utilities

import com.evlania.client.SootheApplication

/** Holds API host selection. */
class ApiConfig {
    private val PREF_API_HOST = "api_host"

    fun newInstance(): ApiConfig = ApiConfig()

    private val DEFAULT_PROD_HOST = "https://www.client-api.example/"
    private val DEFAULT_STAGING_HOST = "https://client-staging.example/"

    val defaultHostForFlavor: String
        get() = DEFAULT_PROD_HOST

    var apiHost: String
        get() {
            val saved = SootheApplication.getSharedPreferences().getString(PREF_API_HOST, null)
            if (saved != null) return saved
            return defaultHostForFlavor
        }
        set(host) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the next read of apiHost already sees the new host.
            SootheApplication.getSharedPreferences().edit().putString(PREF_API_HOST, host).apply()
        }

    fun clearApiHost() {
        SootheApplication.getSharedPreferences().edit().remove(PREF_API_HOST).apply()
    }
}
