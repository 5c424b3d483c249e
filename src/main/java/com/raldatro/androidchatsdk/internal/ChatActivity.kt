/*
 * Hosts the chat widget in a full-screen WebView and connects it to the SDK. onCreate builds
 * BootOptions from stored user, settings and bundled fonts, loads the bundled loader.html under a
 * base URL derived from the environment, and exposes a JavascriptInterface under the name
 * AndroidInterface. The page reads its configuration through that interface, then reports events
 * and storage writes back. Those calls update Storage, analytics and the SDK's eventInterface, and
 * hide the loading spinner once the app reports it is initialized. Lifecycle callbacks keep
 * Raldatro.chatActivity and chatActivityShown in step with what is on screen.
 */
package com.raldatro.androidchatsdk.internal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.raldatro.androidchatsdk.Raldatro
import com.raldatro.androidchatsdk.R
import com.raldatro.androidchatsdk.internal.analytics.domain.SnowPlowUserActionEvent
import com.raldatro.androidchatsdk.internal.analytics.domain.UserAction
import com.raldatro.androidchatsdk.internal.messaging.NotificationUtils
import com.raldatro.androidchatsdk.internal.storage.AppConfiguration
import com.raldatro.androidchatsdk.internal.storage.AuthenticationSuccessEvent
import com.raldatro.androidchatsdk.internal.storage.BootOptions
import com.raldatro.androidchatsdk.internal.storage.Configuration
import com.raldatro.androidchatsdk.internal.storage.ConfigurationOverride
import com.raldatro.androidchatsdk.internal.storage.CustomFont
import com.raldatro.androidchatsdk.internal.storage.Event
import com.raldatro.androidchatsdk.internal.storage.EventDeserializer
import com.raldatro.androidchatsdk.internal.storage.EventType
import com.raldatro.androidchatsdk.internal.storage.FontLibrary
import com.raldatro.androidchatsdk.internal.storage.Formats
import com.raldatro.androidchatsdk.internal.storage.RaldatroInternalUser
import com.raldatro.androidchatsdk.internal.storage.MessageEvent
import com.raldatro.androidchatsdk.internal.storage.PayloadGeneric
import com.raldatro.androidchatsdk.internal.storage.PayloadHeader
import com.raldatro.androidchatsdk.internal.storage.PayloadUser
import com.raldatro.androidchatsdk.internal.storage.PlatformConfiguration
import com.raldatro.androidchatsdk.internal.storage.ServerConfigurationEvent
import com.raldatro.androidchatsdk.internal.storage.Storage
import com.raldatro.androidchatsdk.internal.storage.StoredState
import com.raldatro.androidchatsdk.internal.storage.ThemeConfiguration
import com.raldatro.androidchatsdk.models.EventInterface
import com.raldatro.androidchatsdk.models.SidekickError
import com.raldatro.androidchatsdk.models.SidekickEvent
import com.google.gson.Gson

import java.io.File

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * An internal activity; the SDK's Raldatro object holds a reference to the live instance from
 * onCreate until onDestroy.
 */
internal class ChatActivity : AppCompatActivity() {

    /**
     * Holds the WebView's pending file-chooser callback between onShowFileChooser and
     * onActivityResult.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * encodeDefaults makes getConfiguration emit every BootOptions field, even ones left at their
     * defaults. ignoreUnknownKeys lets the narrow PayloadHeader and other payload types parse JSON
     * that carries extra fields.
     */
    private val mJson = Json { encodeDefaults = true; ignoreUnknownKeys = true }
    /**
     * These getters run findViewById on every access, so they are only usable after setContentView
     * in onCreate.
     */
    private val webView: WebView get() = findViewById<WebView>(R.id.webView)
    private val loadingLayout: View get() = findViewById<View>(R.id.loadingLayout)

    override fun onResumeFragments() {
        super.onResumeFragments()
        val intent = intent
        if (intent != null) {
            // The extra is checked here rather than in onCreate, so it is also seen for intents
            // delivered later through onNewIntent.
            if (intent.getBooleanExtra(FROM_PUSH_NOTIFICATION, false)) {
                Raldatro.eventInterface.onEvent(SidekickEvent.ChatClientOpenedFromPushNotification)
                Storage.clearMessages(this)
                // Removing the extra makes the push-open event and message clearing happen once
                // per intent, not on every later resume.
                intent.removeExtra(FROM_PUSH_NOTIFICATION)
            }
        }
    }

    /**
     * The new intent is stored with setIntent, so onResumeFragments reads it (a tap on a chat
     * notification while the chat is open).
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A chat opened again while the device is offline closes the activity instead of staying
        // on screen.
        if (!Raldatro.isOnline(this)) {
            Log.d(TAG, "No required connectivity to continue ChatActivity!")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        // Published before any WebView setup, so SDK code can reach this activity while the page
        // is loading.
        Raldatro.chatActivity = this

        val user = Storage.loadUser(this)
        val deviceTokenId = Storage.loadDeviceToken(this)
        // The stored device token is passed into PlatformConfiguration, which the page receives
        // through getConfiguration.
        val token = deviceTokenId.value

        val settings = Storage.loadSettings(this)
        val config = settings?.uiConfiguration

        val fontLibrary = FontLibrary(config?.font, config?.secondaryFont)
        val formats = Formats(config?.timeFormat, config?.dateFormat)

        val userConfiguration = ConfigurationOverride(
            theme = ThemeConfiguration(
                fontLibrary = fontLibrary,
                formats = formats
            )
        )

        // The stored user is sent to the page as part of its boot state.
        val storedState = StoredState(user)

        val platformConfiguration = PlatformConfiguration(
            PLATFORM,
            token,
            userConfiguration,
            storedState,
            Build.MANUFACTURER,
            Build.MODEL,
            "1.6.0",
            "Android",
            Build.VERSION.SDK_INT.toString()
        )

        // Settings are missing on a fresh install, so environment and appId fall back to empty
        // strings.
        val apiConfig = Storage.loadSettings(this)
        val environment = apiConfig?.environment ?: ""
        val appId = apiConfig?.appId ?: ""
        var serverConfig = AppConfiguration(appId)

        // Found fonts go to the page in BootOptions and are reused below for the header title
        // typeface.
        val bootOptionFonts = loadCustomFontsToLoad()

        val bootOptions = BootOptions(environment, serverConfig, platformConfiguration, bootOptionFonts)

        val data = loadHtmlFromAsset()

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.defaultFontSize = 18
        // Passing true also removes disk-cached files, so each open fetches the widget afresh.
        webView.clearCache(true)
        webView.clearHistory()
        // Pages loaded from HTTPS may not pull in HTTP resources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.webChromeClient = object : WebChromeClient() {
            // Only images can be picked. The callback is stored and answered later in
            // onActivityResult; returning true tells the WebView the app is handling the request.
            override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
            ): Boolean {
                mFilePathCallback = filePathCallback
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)
                return true
            }
        }

        webView.webViewClient = object : WebViewClient() {

            // Every navigation the page tries is handed to an external app, and true stops the
            // WebView from loading it itself. If no app handles the URL, the link is dropped and
            // only an error is logged.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, request?.url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e(TAG, "No app found to open link")
                }
                return true
            }

            // The older String overload, used on platform versions before the WebResourceRequest
            // overload existed, does the same thing.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e(TAG, "No app found to open link")
                }
                return true
            }

        }
        // Starts each session with an empty cookie store.
        clearCookies()

        // Timestamp query parameter gives every load a distinct base URL
        val now = System.currentTimeMillis().toString()
        // STAGING and PROD map to fixed CDN script URLs, and any other value is used as the script
        // URL itself.
        var scriptUrl = when (environment) {
            "STAGING" -> "https://cdn-staging.example/chat-sdk/widget.js"
            "PROD" -> "https://cdn.example/chat-sdk/widget.js"
            else -> environment
        }


        val scriptUri = Uri.parse(scriptUrl)

        scriptUri?.let {
            val baseUrl = Uri.Builder()
                    .scheme(it.scheme ?: "https")
                    .encodedAuthority(it.encodedAuthority)
                    .appendQueryParameter("now", now)
                    .build()
                    .toString()

            // The HTML comes from assets, not the network; the base URL only sets the document's
            // origin.
            webView.loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8",  "")
        }

        // Widget script calls these methods as AndroidInterface.getConfiguration(),
        // storageSave(...), handleEvent(...) and handleError(...).
        webView.addJavascriptInterface(JavascriptInterface(bootOptions, Raldatro.eventInterface), "AndroidInterface")

        supportActionBar?.let { actionBar ->
            config?.let { config ->
                config.headerConfiguration?.let { headerConfig ->
                    actionBar.setBackgroundDrawable(ColorDrawable(headerConfig.backgroundColor))
                    window.statusBarColor = headerConfig.statusBarColor

                    // A non-blank close text switches to a custom header with text buttons. A
                    // blank one keeps the stock title with the up arrow, whose press reaches
                    // onOptionsItemSelected.
                    if (headerConfig.closeText.isNotBlank()) {
                        actionBar.setDisplayShowCustomEnabled(true)
                        actionBar.setDisplayHomeAsUpEnabled(false)
                        val inflater = LayoutInflater.from(this)
                        val customView = inflater.inflate(R.layout.chat_action_bar, null)

                        val titleTextView = customView.findViewById<TextView>(R.id.titleTextView)!!
                        val backButtonLeft = customView.findViewById<Button>(R.id.backButtonLeft)!!
                        val backButtonRight = customView.findViewById<Button>(R.id.backButtonRight)!!

                        // Font names have no extension, so config.font must be a base name such as
                        // Lato-Bold for fonts/Lato-Bold.ttf to match. With no match, the title
                        // keeps its default typeface.
                        val selectedFont = bootOptionFonts.firstOrNull() { item -> item.name == config.font }
                        if (selectedFont != null) {
                            titleTextView.typeface = Typeface.createFromAsset(assets,  selectedFont.sourceUrlInAssetsFolder)
                        }

                        titleTextView.text = headerConfig.titleText

                        // Both buttons get the same text and close the chat, and only one is
                        // shown.
                        listOf(backButtonLeft, backButtonRight).forEach { button ->
                            button.text = headerConfig.closeText
                            button.textSize  = 10F
                            button.setOnClickListener {
                                onBackPressed()
                            }
                        }

                        actionBar.setTitle("")

                        // INVISIBLE rather than GONE keeps the hidden button's space in the
                        // layout.
                        if (headerConfig.closeAlignmentLeft) {
                            backButtonLeft.visibility = View.VISIBLE
                            backButtonRight.visibility = View.INVISIBLE
                        }
                        else {
                            backButtonLeft.visibility = View.INVISIBLE
                            backButtonRight.visibility = View.VISIBLE
                        }

                        actionBar.apply {
                            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
                            setCustomView(customView, ActionBar.LayoutParams(
                                ActionBar.LayoutParams.MATCH_PARENT,
                                ActionBar.LayoutParams.MATCH_PARENT
                            ))

                            // The cast assumes the action bar is backed by a Toolbar. Zero insets
                            // remove the toolbar's default start gap, so the custom view can span
                            // the full width.
                            val toolbar = this.customView.parent as Toolbar
                            toolbar.setContentInsetsAbsolute(0,0)
                        }
                        customView.layoutParams.width = ActionBar.LayoutParams.MATCH_PARENT
                    } else {
                        actionBar.setDisplayShowCustomEnabled(false)
                        actionBar.setDisplayHomeAsUpEnabled(true)
                        actionBar.setTitle(headerConfig.titleText)
                    }
                }
            }
        }

        // Stays visible until the page sends AppInitialized through handleEvent.
        showLoadingSpinner(true)
        Raldatro.eventInterface.onEvent(SidekickEvent.ChatClientOpened)
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // On success, the picked URIs go to the page and the callback is cleared, so the null
        // delivery below does nothing. On cancel or any other result, the page receives null as
        // its chooser result.
        if (requestCode == FILECHOOSER_RESULTCODE && resultCode == Activity.RESULT_OK) {
            mFilePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                            resultCode,
                            intent
                    )
            )
            mFilePathCallback = null
        }
        mFilePathCallback?.onReceiveValue(null)
    }

    /**
     * The up arrow from the stock header closes the chat the same way as the custom buttons.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val TAG = "ChatActivity"
        const val FROM_PUSH_NOTIFICATION = "FromPushNotification"
        const val PLATFORM = "ANDROID"

        /**
         * True only while this activity is between onResume and onPause.
         */
        internal var chatActivityShown = false
    }

    /**
     * Posts to the UI thread because handleEvent calls it from the JavascriptInterface, whose
     * methods the WebView runs off the main thread.
     */
    fun showLoadingSpinner(show: Boolean) {
        runOnUiThread {
            if (show) {
                loadingLayout.visibility = View.VISIBLE
            } else {
                loadingLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Clears every cookie in the app's WebView store, not just this page's. flush writes the
     * cleared state to storage.
     */
    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun onResume() {
        super.onResume()
        chatActivityShown = true
    }

    override fun onPause() {
        super.onPause()
        chatActivityShown = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the bridge and clears the SDK's reference, so neither outlives the activity.
        webView.removeJavascriptInterface("AndroidInterface")
        Raldatro.chatActivity = null
        Raldatro.eventInterface.onEvent(SidekickEvent.ChatClientDestroyed)
    }

    /**
     * super is not called; the chat reports close events, tracks CloseChat analytics, and finishes
     * with RESULT_OK. The header buttons and the up arrow also route here.
     */
    override fun onBackPressed() {
        Raldatro.eventInterface.onEvent(SidekickEvent.ChatClientClosed)
        Raldatro.analyticsService.track(
                this,
                SnowPlowUserActionEvent(UserAction.CloseChat),
                Raldatro.getAnalyticsContext(this)
        )
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Reads the whole asset into memory and decodes it as UTF-8; a missing asset throws from
     * onCreate.
     */
    private fun loadHtmlFromAsset(): String {
        val inputStream = application.assets.open("loader.html")
        val buffer = inputStream.use { it.readBytes() }
        return buffer.toString(Charsets.UTF_8)
    }

    private fun loadCustomFontsToLoad(): MutableList<CustomFont> {
        val supportedFontTypes: List<String> = listOf("ttf", "otf", "woff", "woff2")

        var customFonts = mutableListOf<CustomFont>()
        val assetFiles = assets.list("fonts")
        assetFiles?.let { filesList ->
            filesList.forEach { file ->
                val fileInfo = File(file)
                val fileExtension = fileInfo.extension

                if (supportedFontTypes.contains(fileExtension)) {
                    // Add the font name WITHOUT the extension
                    val fontName = fileInfo.nameWithoutExtension
                    val assetsUrl = "file:///android_asset/fonts/$file"
                    val localUrl = "fonts/$file"
                    customFonts.add(CustomFont(fontName, assetsUrl, localUrl))
                    Log.d(TAG, "Local Fonts found. Loading $assetsUrl as $fontName")
                }
            }
        }

        return customFonts
    }

    /**
     * Inner class, so its methods can use mJson and the activity as a Context for Storage and
     * analytics.
     */
    private inner class JavascriptInterface(val bootOptions: BootOptions,
                                            val eventInterface: EventInterface) {

        @android.webkit.JavascriptInterface
        fun getConfiguration(): String {
            // Serialized again on each call, from the BootOptions built in onCreate.
            return mJson.encodeToString(BootOptions.serializer(), bootOptions)
        }

        @android.webkit.JavascriptInterface
        fun handleError(name: String, message: String) {
            Log.e(TAG, "Javascript error Sidekick widget: $name $message")
            // Logs the page's error and reports it to the host app as a JavascriptError.
            eventInterface.onError(SidekickError.JavascriptError)
        }

        @android.webkit.JavascriptInterface
        @Throws(PackageManager.NameNotFoundException::class)
        fun storageSave(payload: String) {
            try {
                // The payload is parsed twice: first as PayloadHeader to read its key, then as the
                // type for that key. ignoreUnknownKeys lets the header parse succeed.
                val header = mJson.decodeFromString(PayloadHeader.serializer(), payload)

                when {
                    // A user payload updates the stored user and tells analytics the user's
                    // customer id. The three keys below are accepted and dropped, and any other
                    // key is saved generically.
                    header.key.equals("user") -> {
                        val user = mJson.decodeFromString(PayloadUser.serializer(), payload)
                        Storage.updateUser(this@ChatActivity, user.value)
                        Raldatro.analyticsService.set(this@ChatActivity, user.value.raldatroCustomerId)
                    }

                    // Not persisted
                    header.key.equals("sessionStartedAt") -> {

                    }

                    // Not persisted
                    header.key.equals("locationHistory") -> {

                    }

                    // Not persisted
                    header.key.equals("isMinimized") -> {

                    }

                    else -> {
                        // TODO verify header object is valid before saving otherwise log error
                        val payloadValue = mJson.decodeFromString(PayloadGeneric.serializer(), payload)
                        Storage.save(this@ChatActivity, payloadValue.key, payloadValue.value)

                    }
                }
            } catch (exception: SerializationException) {
                // Only serialization failures are caught here; other exceptions leave the method.
                Log.e(TAG, "Couldn't parse payload to save to storage!")
            }
        }

        @android.webkit.JavascriptInterface
        fun handleEvent(action: String) {

            try {
                // Event is polymorphic, so EventDeserializer picks the concrete subclass that the
                // casts below rely on. The Gson instance is rebuilt on every call.
                val gson: Gson = Gson().newBuilder()
                        .registerTypeAdapter(Event::class.java, EventDeserializer()).create()

                val data = gson.fromJson(action, Event::class.java)

                // Any failure, including a failed cast or a null data, falls to the catch below
                // and is reported as a JavascriptError.
                when (data.type) {

                    EventType.AppInitialized -> {
                        showLoadingSpinner(false)
                        NotificationUtils.clearUnreadMessages(this@ChatActivity)
                        NotificationUtils.clearPushNotifications(this@ChatActivity)
                        Raldatro.eventInterface.onEvent(SidekickEvent.ChatClientLoaded)
                    }

                    EventType.AuthenticationSuccess -> {
                        // Only the customer id is stored, and the device is then registered for
                        // it.
                        val eventData = data as AuthenticationSuccessEvent
                        val raldatroCustomerId = eventData.raldatroCustomerId
                        Storage.updateUser(this@ChatActivity, RaldatroInternalUser(raldatroCustomerId = raldatroCustomerId))
                        Storage.registerDeviceID(this@ChatActivity)
                    }

                    EventType.ServerConfiguration -> {
                        val eventData = data as ServerConfigurationEvent
                        val eventHost =
                                if (eventData.eventHost.isNotBlank()) eventData.eventHost else "events.collector.example"
                        val orgId = eventData.orgId
                        val raldatroSite = eventData.raldatroSite
                        val raldatroStage = eventData.raldatroStage
                        val clusterUrl = eventData.clusterUrl
                        val providerId = eventData.providerId

                        val configuration = Configuration(clusterUrl, raldatroSite, raldatroStage, eventHost, orgId, providerId)
                        Storage.saveConfiguration(this@ChatActivity, configuration)
                        // Registration runs again once server configuration is stored.
                        Storage.registerDeviceID(this@ChatActivity)
                        Raldatro.analyticsService.set(this@ChatActivity, eventData.orgId, eventData.raldatroSite, eventData.raldatroStage, eventHost)
                    }

                    EventType.Message -> {
                        // Only messages not sent by the user with a non-null body reach
                        // onMessageReceived; the cast lets data.content be read below.
                        if (!(data as MessageEvent).isUser) {
                            data.content?.body?.let {
                                Raldatro.eventInterface.onMessageReceived(it)
                            }
                        }
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                // The raw action is written only at debug level; the error-level line omits it.
                Log.d(TAG, "Error handling action event! action: $action e: $e")
                Log.e(TAG, "Error handling action event!")
                Raldatro.eventInterface.onError(SidekickError.JavascriptError)
            }
        }
    }

}
