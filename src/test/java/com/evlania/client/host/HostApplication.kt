package com.evlania.client.host

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.evlania.client.SootheApplication
import org.robolectric.Robolectric

/**
 * The app's SootheApplication as Android starts it: the content providers of the manifest
 * (Firebase, Facebook, Picasso, process lifecycle, file providers) are installed first, in their
 * init order, then SootheApplication.onCreate runs. Robolectric itself installs no manifest
 * providers.
 */
class HostApplication : SootheApplication() {
    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        super.onCreate()
    }
}
