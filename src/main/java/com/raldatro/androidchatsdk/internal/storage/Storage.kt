/*
 * Keeps the SDK's local state in one private SharedPreferences file, with each piece under its own
 * key: raw strings, and JSON-encoded settings, configuration, user, message list and device token.
 * Typed values go through one lenient Json instance, and most loaders return a default object when
 * the stored text does not decode. The device registration functions combine these stores. They
 * read the device token, the user's customer id, the push token and a base URL built from the
 * configuration, then send a POST or DELETE through OkHttpRequest. On a successful response they
 * rewrite the stored device token and report an event through Raldatro.eventInterface.
 */
package com.raldatro.androidchatsdk.internal.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.raldatro.androidchatsdk.Raldatro
import com.raldatro.androidchatsdk.internal.utils.OkHttpRequest
import com.raldatro.androidchatsdk.models.Settings
import com.raldatro.androidchatsdk.models.SidekickError
import com.raldatro.androidchatsdk.models.SidekickEvent
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * The only state held here is the Json instance; every call reopens the preferences file through
 * the application context, so any Context passed in reaches the same store.
 */
internal object Storage {
    private const val TAG = "Storage"

    /**
     * Name of the single preferences file; the keys below divide it, and DeviceTokenKey holds the
     * whole JSON-encoded DeviceToken, not a bare id.
     */
    private const val PREFS_FILENAME = "com.raldatro.androidchatsdk"
    private const val UserKey = "raldatro-user-key"
    private const val SettingsKey = "raldatro-settings-key"
    private const val ConfigurationKey = "raldatro-configuration-key"
    private const val MessagesKey = "raldatro-messages-key"
    private const val PushTokenKey = "raldatro-push-token-key"
    private const val DeviceTokenKey = "raldatro-device-id-key"

    /**
     * Returns the raw string under key, or an empty string when the key is absent, because that is
     * the default passed to getString.
     */
    fun load(context: Context, key: String): String? {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        return sharedPref?.getString(key, "")
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * load right after sees the new value.
     */
    fun save(context: Context, key: String, value: String) {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref!!.edit()
        edit?.putString(key, value)
        edit?.apply()
    }

    /**
     * Returns the editor after apply has already run on it; any further edits on it need another
     * apply or commit.
     */
    fun delete(context: Context, key: String): SharedPreferences.Editor? {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref.edit()
        edit?.remove(key)
        edit?.apply()
        return edit
    }

    /**
     *  Settings
     */

    private val mJson = Json {
        // Lets stored JSON that carries fields the model lacks still decode instead of failing.
        ignoreUnknownKeys = true
    }

    /**
     * A decode failure gives a default Settings() rather than null, so callers see defaults when
     * nothing valid is stored.
     */
    fun loadSettings(context: Context): Settings? {
            val sharedPref = context.applicationContext.getSharedPreferences(
                PREFS_FILENAME, Context.MODE_PRIVATE
            )
        return sharedPref?.getString(SettingsKey, "")?.let {
            try {
                mJson.decodeFromString<Settings>(it)
            } catch (e: SerializationException) {
                Settings()
            }
        }
    }

    fun saveSettings(context: Context, settings: Settings) {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref!!.edit()
        edit?.putString(SettingsKey, mJson.encodeToJsonElement(settings).toString())
        edit?.apply()
    }

    /**
     * Same pattern as delete: the returned editor has already applied the removal.
     */
    fun deleteSettings(context: Context): SharedPreferences.Editor? {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref.edit()
        edit?.remove(SettingsKey)
        edit?.apply()
        return edit
    }

    /**
     *  Configuration
     */

    fun loadConfiguration(context: Context): Configuration? {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        // Same fallback as loadSettings: text that does not decode yields Configuration(), and
        // getURL then builds its base URL from that.
        return sharedPref?.getString(ConfigurationKey, "")?.let {
            try {
                mJson.decodeFromString<Configuration>(it)
            } catch (e: SerializationException) {
                Configuration()
            }
        }
    }

    /**
     * The stored configuration supplies clusterUrl and orgId to getURL, so it must be saved before
     * any device registration can send a request.
     */
    fun saveConfiguration(context: Context, config: Configuration) {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref!!.edit()
        edit?.putString(ConfigurationKey, mJson.encodeToJsonElement(config).toString())
        edit?.apply()
    }

    fun deleteConfiguration(context: Context): SharedPreferences.Editor? {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref.edit()
        edit?.remove(ConfigurationKey)
        edit?.apply()
        return edit
    }

    /**
     *  User
     */

    fun loadUser(context: Context): RaldatroInternalUser {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        var user: RaldatroInternalUser? = null

        // Only a present key is parsed; a parse failure is logged and leaves user null, so the
        // fallback below applies.
        if (sharedPref.contains(UserKey)) {
            sharedPref.getString(UserKey, "")?.let {
                try {
                    user = mJson.decodeFromString<RaldatroInternalUser>(it)
                } catch (e: SerializationException) {
                    Log.e(TAG, "Error parsing user from internal store!")
                }
            }
        }
        // Always returns a user; callers get RaldatroInternalUser(null) when nothing usable is
        // stored.
        return user ?: RaldatroInternalUser(null)
    }

    /**
     * Merges field by field: each primary-constructor parameter takes the same-named property from
     * user when that is non-null, else from the stored user. Example: stored raldatroCustomerId
     * "42" and argument null gives "42", while argument "7" gives "7". A null in user therefore
     * never clears a stored value; deleteUser does that.
     */
    fun updateUser(context: Context, user: RaldatroInternalUser) {
        val currentUser = loadUser(context)

        // Build a copy of the stored user, overwriting any values from @arg user that are not null
        val propertiesByName = RaldatroInternalUser::class.declaredMemberProperties.associateBy { it.name }
        val constructor = RaldatroInternalUser::class.primaryConstructor!!
        // The !! lookup requires every constructor parameter to have a declared property of the
        // same name; a parameter without one would throw here.
        val mergedUser = constructor.callBy(
            constructor.parameters.associateWith { param ->
                val property = propertiesByName[param.name]!!
                (property.get(user) ?: property.get(currentUser))
            }
        )

        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref!!.edit()
        edit?.putString(UserKey, mJson.encodeToJsonElement(mergedUser).toString())
        edit?.apply()
    }

    fun deleteUser(context: Context): SharedPreferences.Editor? {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref.edit()
        edit?.remove(UserKey)
        edit?.apply()
        return edit
    }

    /**
     *  Messages
     */

    fun addMessage(context: Context, message: Message) {
        // Read-modify-write: the whole stored list is loaded, the new message appended at the end,
        // and the full list encoded again, so the cost grows with the stored history.
        val messageList = mutableListOf<Message>().also { list ->
            list.addAll(getMessages(context).messages)
            list.add(message)
        }
        val messagesBean = Messages(messages = messageList)
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref!!.edit()
        edit?.putString(MessagesKey, mJson.encodeToJsonElement(messagesBean).toString())
        edit?.apply()
    }

    /**
     * Never returns null: both a decode failure and a null lookup give a default Messages().
     */
    fun getMessages(context: Context): Messages {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        return sharedPref?.getString(MessagesKey, "")?.let {
            try {
                mJson.decodeFromString<Messages>(it)
            } catch (e: SerializationException) {
                Messages()
            }
        } ?: Messages()
    }

    /**
     * Removes the key outright, so a later getMessages falls back to Messages().
     */
    fun clearMessages(context: Context) {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref.edit()
        edit?.remove(MessagesKey)
        edit?.apply()
    }

    /**
     *  Push Token
     */

    private fun loadPushToken(context: Context): String? {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        // Read only by registerDeviceID; returns the stored text, empty when no token was ever
        // saved.
        return sharedPref?.getString(PushTokenKey, "")
    }

    /**
     * Only stores the token; the server learns of it only when registerDeviceID is called
     * afterwards.
     */
    fun savePushToken(context: Context, token: String) {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref!!.edit()
        edit?.putString(PushTokenKey, token)
        edit?.apply()
    }


    fun deletePushToken(context: Context): SharedPreferences.Editor? {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref.edit()
        edit?.remove(PushTokenKey)
        edit?.apply()
        return edit
    }

    /**
     *  Device ID
     */

    fun loadDeviceToken(context: Context): DeviceToken {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )

        // Every load ends by saving its result, so a random UUID made when the stored text does
        // not decode becomes the persisted id, and later loads return that same value. The other
        // fields of a generated token come from DeviceToken's constructor defaults.
        return (sharedPref?.getString(DeviceTokenKey, "")?.let {
            try {
                mJson.decodeFromString<DeviceToken>(it)
            } catch (e: SerializationException) {
                DeviceToken(UUID.randomUUID().toString())
            }
        } ?: DeviceToken(UUID.randomUUID().toString())).also { saveDeviceToken(context, it) }
    }

    fun saveDeviceToken(context: Context, deviceToken: DeviceToken) {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref!!.edit()
        edit?.putString(DeviceTokenKey, mJson.encodeToJsonElement(deviceToken).toString())
        edit?.apply()
    }

    fun deleteDeviceToken(context: Context): SharedPreferences.Editor? {
        val sharedPref = context.applicationContext.getSharedPreferences(
            PREFS_FILENAME, Context.MODE_PRIVATE
        )
        val edit = sharedPref.edit()
        edit?.remove(DeviceTokenKey)
        edit?.apply()
        return edit
    }

    /**
     *  Device Registration
     */

    fun registerDeviceID(context: Context) {
        // Loading first also creates and stores an id if none decodes, so the id sent below
        // matches the one kept locally.
        val deviceToken = loadDeviceToken(context)

        // A registered token does not stop the call; the request is sent again, and on success the
        // stored token is overwritten.
        if (deviceToken.registered) {
            Log.d(TAG, "registerDeviceID: Already registered... overwriting...")
        }

        val user = loadUser(context)

        if (user.raldatroCustomerId.isNullOrEmpty()) {
            Log.d(TAG, "registerDeviceID: Can't register without raldatroCustomerId")
            return
        }

        // Checks run in order: customer id, push token, then configuration. A missing one ends the
        // call with no request and no error event, and a missing configuration is not even logged.
        val firebasePushToken = loadPushToken(context)

        if (firebasePushToken.isNullOrEmpty()) {
            Log.d(TAG, "registerDeviceID: Can't register without a push token!")
            return
        }

        // Each call builds a new client with 30-second read and connect timeouts.
        val httpClient = OkHttpClient().newBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()

        val request = OkHttpRequest(httpClient)
        val idValue = deviceToken.value

        // Example: base "C/api/v1/orgs/5" and customer id "42" give
        // "C/api/v1/orgs/5/customers/42/platform/ANDROID/devices".
        getURL(context)?.let { url ->
            val requestURL = url + "/customers/" + user.raldatroCustomerId + "/platform/ANDROID/devices"

            val params = hashMapOf<String, String>()
            params["id"] = idValue
            params["deviceToken"] = firebasePushToken
            params["channel"] = "ANDROID"
            // The !! holds because the isNullOrEmpty check above already returned for null.
            params["customerId"] = user.raldatroCustomerId!!

            request.post(requestURL, params, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Raldatro.eventInterface.onError(SidekickError.PushTokenRegistrationError)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Closing first still works, because code and isSuccessful come from the
                    // status line, not the body. A non-2xx code is routed into onFailure, so it
                    // raises the same PushTokenRegistrationError as a network failure.
                    response.close()
                    if (!response.isSuccessful) return onFailure(call, IOException("HTTP ${response.code}"))
                    // The saved token records the customer id it was registered under and sets
                    // registered to true, the flag that unregisterDeviceID checks.
                    saveDeviceToken(context, DeviceToken(idValue, user.raldatroCustomerId, true))
                    Raldatro.eventInterface.onEvent(SidekickEvent.PushTokenRegistered)
                }
            })
        }
    }

    fun unregisterDeviceID(context: Context) {
        val deviceToken = loadDeviceToken(context)

        // Skips only when registered is exactly false; any other value goes on to the DELETE.
        if (deviceToken.registered == false) {
            Log.d(TAG, "unregisterDeviceID: Already unregistered... skipping...")
            return
        }

        val user = loadUser(context)

        if (user.raldatroCustomerId.isNullOrEmpty()) {
            Log.d(TAG, "unregisterDeviceID: Can't unregister without raldatroCustomerId")
            return
        }

        val httpClient = OkHttpClient().newBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()

        val request = OkHttpRequest(httpClient)
        val idValue = deviceToken.value

        // Here the device id is part of the path, and the params map stays empty.
        getURL(context)?.let { url ->
            val requestURL = url +
                    "/customers/" + user.raldatroCustomerId +
                    "/platform/ANDROID/devices/" + idValue
            val params = hashMapOf<String, String>()

            request.delete(requestURL, params, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Raldatro.eventInterface.onError(SidekickError.PushTokenDeleteError)
                    Log.d(TAG, "unregisterDeviceID: Failed to delete!")
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                    if (!response.isSuccessful) return onFailure(call, IOException("HTTP ${response.code}"))
                    // On success the token keeps its id but drops the customer id and is marked
                    // unregistered, so a later registerDeviceID sends the same id again.
                    saveDeviceToken(context, DeviceToken(idValue, null, false))
                    Raldatro.eventInterface.onEvent(SidekickEvent.PushTokenUnregistered)
                    Log.d(TAG, "unregisterDeviceID: Successfully deleted!")
                }
            })
        }
    }

    /**
     * Builds the base URL for device calls from the stored configuration; for example, clusterUrl
     * "C" and orgId 5 give "C/api/v1/orgs/5". It returns null only when loadConfiguration does.
     */
    private fun getURL(context: Context): String? {
        val config = loadConfiguration(context)

        return config?.let {
            it.clusterUrl + "/api/v1/orgs/" + it.orgId
        }
    }

}
