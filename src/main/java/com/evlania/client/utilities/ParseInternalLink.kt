/*
 * Dispatches an internal link by its action string. An internal webview link posts a
 * FragmentWebView onto the main container through EventBus. An external link opens a system
 * browser with the data as its URI. A deep link hands the data to MainActivity's deep link parser.
 * An action the when does not list does nothing.
 */
package com.evlania.client.utilities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.webviews.FragmentWebView
import org.greenrobot.eventbus.EventBus

object ParseInternalLink {

    const val INTERNAL_LINK_SHARE = "share"
    const val INTERNAL_LINK_INTERNAL_WEBVIEW = "internal_webview"
    const val INTERNAL_LINK_EXTERNAL_WEBBROWSER = "external_webbrowser"
    const val INTERNAL_LINK_DEEPLINK = "deep_link"

    @JvmStatic
    fun parseAction(activity: MainActivity, action: String, data:String){

        when (action){
            INTERNAL_LINK_INTERNAL_WEBVIEW -> {
                val bundle = Bundle()
                // The URL reaches the fragment only under the "WebURL" bundle key.
                bundle.putString("WebURL" , data)
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                    FragmentWebView(),
                        "InternalWebViewCall",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundle
                    )
                )
            }
            INTERNAL_LINK_EXTERNAL_WEBBROWSER -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(data)
                // There is no catch around this launch, so a failed startActivity propagates to
                // the caller.
                activity.startActivity(intent)
            }
            INTERNAL_LINK_DEEPLINK -> {
                // The source is set before parsing so the parse sees "home_page_header" as the
                // origin.
                activity.selfServeFrom = ("home_page_header")
                activity.setDeepLinkPayloadAndParse(data)

            }
        }

    }
}
