package com.evlania.client.host

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.evlania.apistub.ApiStandIn
import com.evlania.client.SootheApplication
import org.robolectric.Robolectric

/**
 * The app's SootheApplication as Android starts it: the content providers of the manifest
 * (Firebase, Facebook, Picasso, process lifecycle, file providers) are installed first, in their
 * init order, then SootheApplication.onCreate runs. Robolectric itself installs no manifest
 * providers. The API stand-in of this install is started first and its address stored as the
 * app's api_host setting, as the endpoint screen would have on an earlier run, so that the set-up
 * in onCreate (the chat SDK's) reads it.
 */
class HostApplication : SootheApplication() {
    val api = ApiStandIn()
    val apiHost = "http://127.0.0.1:${api.start(0)}/"
    private var hostStored = false

    override fun onCreate() {
        if (!hostStored) getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putString("api_host", apiHost).commit()
        hostStored = true
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        super.onCreate()
    }
}
