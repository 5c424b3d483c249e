/*
 * Supplies Dagger with the app's HTTP stack: an OkHttpClient with a disk cache, a cookie jar, a
 * per-request auth-header interceptor and a 401 handler; a fixed Headers set describing platform,
 * version, locale, time zone, screen size and sign-in token; and an HttpClient that pairs the two.
 * All three providers are @Singleton, so each runs once per component, and provideHttpClient runs
 * only after Dagger has built its two inputs from the other providers. Headers is therefore a
 * snapshot taken at first use, while the interceptor re-reads User on every request and overrides
 * the token headers. The cache sits in the companion, so module instances share it.
 */
package com.evlania.client.networking.dependencyinjection

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evlania.client.SootheApplication
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.HttpClient
import com.evlania.client.networking.SootheCookieManager
import com.evlania.client.utilities.CLog
import dagger.Module
import dagger.Provides
import java.net.CookieManager
import java.net.CookiePolicy
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Headers
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

@Module
class HttpModule {
    companion object {
        private val TAG = HttpModule::class.java.name

        /**
         * Created lazily by createOkHttpClient and shared by every client it builds. It stays null
         * when external storage isn't mounted or externalCacheDir is null, and the client is then
         * built without a cache. The next call tries again because the check is on cache == null.
         */
        private var cache: Cache? = null

        /**
         * Cache limit in bytes: 1024 * 1024 * 10 = 10,485,760, which is 10 MiB.
         */
        const val CACHE_SIZE = 1024 * 1024 * 10

        //************************************ SSL **************************************************
        private val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
            @Throws(CertificateException::class)
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            }

            @Throws(CertificateException::class)
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }
        })

        private var trustAllSslContext: SSLContext? = null

        init {
            try {
                trustAllSslContext = SSLContext.getInstance("SSL")
                trustAllSslContext?.init(null, trustAllCerts, SecureRandom())
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            } catch (e: KeyManagementException) {
                throw RuntimeException(e)
            }

        }

        private val trustAllSslSocketFactory: SSLSocketFactory = trustAllSslContext!!.socketFactory

        //A CookieHandler which has a custom cookie policy that allows all cookies.
        private fun createOkHttpClient(app: SootheApplication): OkHttpClient {
            // Only the first call that finds external storage mounted and a non-null
            // externalCacheDir creates the Cache; each later call reuses that same instance.
            if (cache == null && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val cacheDir = app.externalCacheDir

                cache = if (cacheDir != null) Cache(cacheDir, CACHE_SIZE.toLong()) else null
            }

            // With ACCEPT_ALL, java.net.CookieManager stores every cookie the server sets into the
            // SootheCookieManager store built from the application context; JavaNetCookieJar
            // adapts it to OkHttp's CookieJar.
            val cookieManager = CookieManager(SootheCookieManager(app.applicationContext), CookiePolicy.ACCEPT_ALL)

            return OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .cache(cache)
                    .cookieJar(JavaNetCookieJar(cookieManager))
                    .addInterceptor { chain ->
                        // Session headers follow the current sign-in state on every request.
                        val requestBuilder = chain.request().newBuilder()
                        // header() replaces any value already on the request and removeHeader()
                        // strips it, so a token from the Headers snapshot never outlives a sign-in
                        // change. For example, if Headers was built while signed in with token abc
                        // and the user then signs out, later requests go out without
                        // SESSION-TOKEN: abc.
                        if (User.isAuthenticated()) {
                            val sessionToken = User.getUserSessionToken()
                            requestBuilder.header("SESSION-TOKEN", sessionToken)
                            requestBuilder.header("Authorization", "Token token=$sessionToken")
                        } else {
                            requestBuilder.removeHeader("SESSION-TOKEN")
                            requestBuilder.removeHeader("Authorization")
                        }
                        chain.proceed(requestBuilder.build())
                    }
                    .authenticator { _, response ->
                        // handles forced logout - 401 errors
                        if (response.code == 401) {
                            // The broadcast fires only while User still reports a session, so a
                            // 401 on a request made while signed out sends nothing. The action
                            // string must match the filter of whatever receiver handles logout.
                            if (User.isAuthenticated()) {
                                app.sendBroadcast(Intent("INTENT_EXTRA_LOGOUT"))
                            }
                        }

                        // Returning null tells OkHttp not to retry with new credentials, so the
                        // 401 response itself goes back to the caller.
                        null
                    }
                    .build()
        }

        /**
         * Domain names don't need to match the certificate
         *
         * @param hostname the "to-be-verified" domain from a URL or post data.
         * @param session a [SSLSession] or TLS session object.
         * @return true to allow the "to-be-verified" domain.
         */

        private fun trustAnyHost(hostname: String, session: SSLSession): Boolean {
            return true
        }
    }

    /**
     * Because all three bindings are singletons, every injection point gets the same HttpClient,
     * wrapping the same OkHttpClient and Headers.
     */
    @Provides @Singleton fun provideHttpClient(httpClient:  OkHttpClient,  headers: Headers): HttpClient {
        return HttpClient(httpClient, headers)
    }

    /**
     * Runs once per component. A second component would get a new client with its own cookie
     * manager, but it would share the companion's cache.
     */
    @Provides @Singleton fun provideOkHttpClient(application: SootheApplication): OkHttpClient {
        return createOkHttpClient(application)
    }

    //************************************************ Headers *****************************************

    private val eXTInfo: JsonArray
        get() {
            // Builds a fresh positional array of sixteen entries on each access. Entries are read
            // by position, so the empty strings hold places and the order must not change. The
            // version literal here also appears in X-APP-VERSION and must be kept in step with it.
            val data = JsonArray()
            data.add("a2")
            data.add("" + SootheApplication.getAppContext().packageName)
            data.add("7.19.2")
            data.add("7.19.2")
            data.add("" + Build.VERSION.SDK_INT)
            data.add("" + Build.DEVICE)
            data.add("" + Locale.getDefault().language)

            // Calendar.time is only an instant, so the calendar's GMT zone has no effect.
            // SimpleDateFormat uses the device default zone, and pattern z yields that zone's
            // short name, for example PST or GMT+05:30.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            val currentLocalTime = calendar.time
            val date = SimpleDateFormat("z", Locale.US)
            val localTime = date.format(currentLocalTime)

            data.add("" + localTime)
            data.add("")

            // Pixel size of the current display configuration, for example 1080 and 2340. It
            // changes with rotation, but the singleton Headers captures it only once.
            val displayMetrics = SootheApplication.getAppContext().resources.displayMetrics
            data.add("" + displayMetrics.widthPixels)
            data.add("" + displayMetrics.heightPixels)
            data.add("")
            data.add("")
            data.add("")
            data.add("")
            // Zone ID such as America/Los_Angeles, unlike the display name sent in X-TZ.
            data.add("" + TimeZone.getDefault().id)

            return data
        }

    // Various headers sent to API
    @Provides
    @Singleton
    fun provideHeaders(app: SootheApplication?): Headers {
        // Headers.Builder.add keeps duplicate names, and the built Headers is immutable, so the
        // result stays fixed for the life of the component. The app parameter is nullable, and
        // only the User-Agent depends on it.
        CLog.out.println("-- Provide Headers call")

        val builder = Headers.Builder()

        builder.add("X-PLATFORM", "android")
        builder.add("Accept", "application/json")

        // Time Zone //

        val tzName = TimeZone.getDefault().getDisplayName(Locale.US)
        // Long, non-daylight name in US English, for example Pacific Standard Time, even during
        // summer time.
        builder.add("X-TZ", tzName)

        // App Version //

        builder.add("X-APP-VERSION", "7.19.2")

        // Language //

        val language = Locale.getDefault().language
        // Language code such as en, read from the default locale when the headers are built.
        builder.add("Accept-Language", language)

        val appJson = JsonObject()
        // Both flags are sent as the string false, not as JSON booleans. toString() then gives
        // compact JSON such as {"advertiser_tracking_enabled":"false",...,"extinfo":["a2",...]}.
        appJson.addProperty("advertiser_tracking_enabled", "false")
        appJson.addProperty("application_tracking_enabled", "false")
        appJson.add("extinfo", eXTInfo)
        val value = appJson.toString()
        builder.add("app-data", value)

        CLog.out.println("--- Sent app data $appJson")

        // SessionToken Authorization
        if (User.isAuthenticated()) {
            // Headers is a singleton, so this check and the token are read once; the client's
            // interceptor sets or removes these headers per request from the current state.
            val auth = User.getUserSessionToken()
            builder.add("SESSION-TOKEN", auth)
            val sessionToken = User.getUserSessionToken()
            builder.add("Authorization", "Token token=$sessionToken")
        }

        // User Agent
        try {
            // Platform suffix for the User-Agent, chosen from SootheApplication.isTablet().
            val uaPlatform = if (SootheApplication.isTablet()) "Tablet" else "Phone"

            if (app != null) {
                // For example, versionName 7.19.2 on a tablet gives Android (Soothe Client 7.19.2)
                // Tablet. With a null app, no User-Agent is added here.
                val unitAgent = "Android (Soothe Client " + app.packageManager.getPackageInfo(app.packageName, 0).versionName + ") " + uaPlatform
                builder.add("User-Agent", unitAgent)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package only drops the User-Agent; every other header is still returned.
            Log.e(TAG, (e.message ?: "Package Manager Name Not Found"))
        }

        // only header names are logged, the values carry the session token
        CLog.out.println(" --- Header --- " + builder.build().names())

        // build() is called a second time here, giving an equal, independent Headers from the same
        // builder.
        return builder.build()
    }
}
