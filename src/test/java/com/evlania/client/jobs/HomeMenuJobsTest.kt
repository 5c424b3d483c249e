package com.evlania.client.jobs

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.host.AppHostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J14, J15, J17, J18, J19 of the guide: menu screens and account settings from the app's start. */
class HomeMenuJobsTest : AppHostTest() {

    private val email = "ada@example.com"
    private val password = "First-pass-12"

    private fun shows(text: String) = host.screenTexts().any { it.contains(text) }

    private fun signedInHome(intent: Intent = host.launchIntent()) {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        host.signInStored(email, password)
        host.start(intent)
        assertTrue(host.runUntil { host.activity.javaClass.simpleName == "MainActivity" })
    }

    private fun openMenu() = host.click(R.id.imageview_mainactivity_profile)

    /** Taps the menu row showing [text], scrolling the menu down to it. */
    private fun menu(text: String, ms: Long = 1_000) {
        val list = host.view<RecyclerView>(R.id.recyclerview_scrollingnavigation_navigation)
        for (i in 0 until 20) if (!host.screenTexts().contains(text)) host.act(100) { list.scrollBy(0, 300) }
        host.click(text, ms)
    }

    private fun lastOutside() = host.outsideIntents.last().let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else it }

    @Test
    fun j14_supportHelpCenterCoverageEmailAndTheFetchedNumber() {
        signedInHome()
        openMenu()
        menu("Help Center")
        assertTrue(host.screenName(), host.screenName().contains("FragmentWebView"))
        assertEquals("https://help.calmapp.example/client", shadowOf(host.view<WebView>(R.id.webview_webviewfragment_webviewcontainer)).lastLoadedUrl)
        host.click(R.id.imageview_webviewfragment_closebutton)
        menu("Coverage Areas", 2_000)
        assertTrue(host.screenTexts().toString(), shows("Los Angeles, CA") && shows("New York, NY"))
        host.activity.onBackPressed()
        host.run()
        menu("Email Support")
        assertEquals("concierge@app.example", lastOutside().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // a support push ("chat" action) opens the chat over the support screen, whose call button dials the fetched number
        host.restart(host.launchIntent().putExtra("INTENT_EXTRA_ACTION", "chat"), 5_000)
        assertEquals("ChatActivity", host.activity.javaClass.simpleName)
        // the support screen waits under the chat window
        val main = host.activities.single { it is MainActivity } as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentByTag("support")!!.isVisible)
        host.act { main.findViewById<View>(R.id.textview_support_callhelpline).performClick() }
        assertEquals(Intent.ACTION_DIAL, lastOutside().action)
        assertEquals("tel:+15550100100", lastOutside().data.toString())
    }

    @Test
    fun j15_articlesByCategoryPagedSearchedAndShownDecoded() {
        signedInHome()
        openMenu()
        menu("Articles", 2_000)
        val tabs = host.view<TabLayout>(R.id.tablayout_articleshome_categories)
        assertEquals(listOf("Wellness", "Massage"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        host.act { tabs.getTabAt(1)!!.select() }
        val pager = host.view<ViewPager>(R.id.viewpager_articleshome_pager)
        assertEquals(2, pager.adapter!!.count)
        host.act(2_000) { pager.currentItem = 1 }
        assertEquals(4, pager.adapter!!.count)

        val search = host.view<EditText>(R.id.edittext_articleshome_search)
        host.type(R.id.edittext_articleshome_search, "Swedish")
        host.act(2_000) { search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)) }
        val found = host.view<RecyclerView>(R.id.recyclerview_articleshome_searcheditems)
        assertEquals(1, found.adapter!!.itemCount)
        host.act(2_000) { found.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.constraintlayout_topArticles_maincontainer).performClick() }
        assertTrue(host.screenName(), host.screenName().contains("ArticlesDetails"))
        val page = shadowOf(host.view<WebView>(R.id.webview_articledetails_webview)).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("<p>Choose by the pressure you like.</p>"))
    }
}
