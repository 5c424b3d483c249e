/*
 * Checks the drawer's menu screens and the account settings of a signed-in client, driving the app
 * through an AppHostTest host. signedInHome signs up on the host's API and keeps the returned
 * session token for call. It then runs an optional before step, signs in, launches and waits for
 * MainActivity. The before step runs after sign-up but ahead of sign-in and launch, so records and
 * bookings it makes already exist when the app first loads. menu then scrolls the drawer to a row
 * and taps it. Tests check web pages through WebView shadows and outgoing intents through
 * lastOutside. They also check the client records saved on the API and, for account deletion, the
 * count of painted pixels of the hold-to-delete view.
 */
package com.evlania.client.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.widget.TextView
import com.canhub.cropper.CropImage
import java.io.File
import java.io.FileOutputStream
import android.net.Uri
import android.widget.RadioButton
import android.widget.RadioGroup
import java.time.LocalDate
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.host.AppHostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Menu screens and account settings from the app's start. */
class HomeMenuJobsTest : AppHostTest() {

    /**
     * One client and its password for every test.
     */
    private val email = "ada@example.com"
    private val password = "First-pass-12"

    /**
     * Empty until signedInHome stores the sign-up token; call sends it as the session.
     */
    private var token = ""

    /** The stand-in's API as another device of the same client would call it. */
    private fun call(method: String, path: String, body: String? = null) = host.call(method, path, body, token)

    /**
     * Substring match over every visible text.
     */
    private fun shows(text: String) = host.screenTexts().any { it.contains(text) }

    /**
     * The default intent is the host's plain launch intent; a link can be passed in its place.
     */
    private fun signedInHome(intent: Intent = host.launchIntent(), before: () -> Unit = {}) {
        // The token comes from the sign-up reply, so call works inside before, before the app has
        // signed in.
        token = host.signUpOnStandIn(email, password, "Ada", "Lovelace").get("session_token").asString
        before()
        host.signInStored(email, password)
        host.start(intent)
        // runUntil returns whether MainActivity became the current activity in time.
        assertTrue(host.runUntil { host.activity.javaClass.simpleName == "MainActivity" })
    }

    private fun openMenu() = host.click(R.id.imageview_mainactivity_profile)

    /** Taps the menu row showing [text], scrolling the menu down to it. */
    private fun menu(text: String, ms: Long = 1_000) {
        val list = host.view<RecyclerView>(R.id.recyclerview_scrollingnavigation_navigation)
        for (i in 0 until 20) if (!host.screenTexts().contains(text)) host.act(100) { list.scrollBy(0, 300) }
        host.click(text, ms)
    }

    /**
     * Unwraps a chooser to the intent it offers; any other intent is returned as it is. It throws
     * if nothing has left the app yet.
     */
    private fun lastOutside() = host.outsideIntents.last().let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else it }

    @Test
    fun supportHelpCenterCoverageEmailAndTheFetchedNumber() {
        signedInHome()
        openMenu()
        menu("Help Center")
        assertTrue(host.screenName(), host.screenName().contains("FragmentWebView"))
        host.printScreen("support-helpcenter")
        // The help center opens in the web view fragment at a fixed address.
        assertEquals("https://help.calmapp.example/client", shadowOf(host.view<WebView>(R.id.webview_webviewfragment_webviewcontainer)).lastLoadedUrl)
        host.click(R.id.imageview_webviewfragment_closebutton)
        // The coverage screen lists markets by city and state.
        menu("Coverage Areas", 2_000)
        host.printScreen("support-coverage")
        assertTrue(host.screenTexts().toString(), shows("Los Angeles, CA") && shows("New York, NY"))
        // Back, then a run of the looper, so the drawer is showing again before the next row.
        host.activity.onBackPressed()
        host.run()
        menu("Email Support")
        // Exactly one recipient is on the e-mail intent.
        assertEquals("concierge@app.example", lastOutside().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // a support push ("chat" action) opens the chat over the support screen, whose call button dials the fetched number
        host.restart(host.launchIntent().putExtra("INTENT_EXTRA_ACTION", "chat"), 5_000)
        // The chat activity is on top after the chat push.
        assertEquals("ChatActivity", host.activity.javaClass.simpleName)
        // the support screen waits under the chat window
        val main = host.activities.single { it is MainActivity } as MainActivity
        // The support fragment is visible inside MainActivity underneath the chat.
        assertTrue(main.supportFragmentManager.findFragmentByTag("support")!!.isVisible)
        // its call button dials the fetched number (pressed where it waits: closed, the chat returns to the home screen, and
        // no menu row opens the support screen, so no tap reaches it)
        host.act { main.findViewById<View>(R.id.textview_support_callhelpline).performClick() }
        // The dial intent is the last to leave the app, and its data is a tel: URI with the
        // number.
        assertEquals(Intent.ACTION_DIAL, lastOutside().action)
        assertEquals("tel:+15550100100", lastOutside().data.toString())
    }

    @Test
    fun articlesByCategoryPagedSearchedAndShownDecoded() {
        signedInHome()
        openMenu()
        menu("Articles", 2_000)
        host.printScreen("articles")
        val tabs = host.view<TabLayout>(R.id.tablayout_articleshome_categories)
        // The two category tabs in their order.
        assertEquals(listOf("Wellness", "Massage"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Selecting the second tab moves the pager; its adapter still counts 2 pages.
        host.act { tabs.getTabAt(1)!!.select() }
        val pager = host.view<ViewPager>(R.id.viewpager_articleshome_pager)
        assertEquals(2, pager.adapter!!.count)
        // Two seconds of app time after reaching page 1, the count grows from 2 to 4 pages.
        host.act(2_000) { pager.currentItem = 1 }
        assertEquals(4, pager.adapter!!.count)

        val search = host.view<EditText>(R.id.edittext_articleshome_search)
        host.type(R.id.edittext_articleshome_search, "Swedish")
        // The search runs on the Enter key, given 2 s to load.
        host.act(2_000) { search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)) }
        host.printScreen("articles-search")
        val found = host.view<RecyclerView>(R.id.recyclerview_articleshome_searcheditems)
        // Exactly one article matches the search.
        assertEquals(1, found.adapter!!.itemCount)
        // The tap goes to the main container of the first result's row.
        host.click(found.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.constraintlayout_topArticles_maincontainer), ms = 2_000)
        assertTrue(host.screenName(), host.screenName().contains("ArticlesDetails"))
        host.printScreen("articles-article")
        // The HTML handed to loadDataWithBaseURL, as the shadow WebView recorded it.
        val page = shadowOf(host.view<WebView>(R.id.webview_articledetails_webview)).lastLoadDataWithBaseURL.data
        // The paragraph must appear as markup, not escaped text.
        assertTrue(page, page.contains("<p>Choose by the pressure you like.</p>"))
        // with the article's style: stylesheet text inside its style block
        assertTrue(page, Regex("<style>[^<]*body \\{[^<]*\\}[^<]*</style>").containsMatchIn(page))
    }

    /** A paid Swedish massage, booked from another device, two days ahead at 10:00. */
    private fun bookedAppointment(): Int {
        // The address id is taken from the reply's address object for the cart below.
        val address = call("POST", "api/v7/addresses", """{"address":{"address_line_1":"1 Main St","city":"Los Angeles","state":"CA",""" +
            """"zip_code":"90001","parking_type":"street","flights_of_stairs":"0"}}""").getAsJsonObject("address").get("id").asInt
        // The card is added under the client's user_id from its record.
        call("POST", "api/users/${host.api.client(email)!!.get("user_id").asInt}/credit_cards",
            """{"credit_card":{"number":"4242424242424242","exp_month":12,"exp_year":2040,"cvc":"123"}}""")
        // The id is read from a nested cart object if the reply has one, otherwise from the reply
        // itself.
        val cart = call("POST", "api/v7/carts", """{"cart":{"address_id":$address,"product_id":1}}""").let { (it.get("cart") ?: it).asJsonObject.get("id").asInt }
        // Two days ahead in the machine's default time zone, at 10:00.
        call("PUT", "api/v7/carts/$cart", """{"cart":{"session_date":"${LocalDate.now().plusDays(2)}","session_time":"10:00"}}""")
        call("POST", "api/v7/carts/$cart/accept_terms", """{"cart":{"accept":true}}""")
        // Billing is marked paid before checkout.
        host.api.billing().setPaid(true)
        call("POST", "api/v7/carts/$cart/checkout", "{}")
        // The cart id doubles as the appointment id in links and API paths.
        return cart
    }

    @Test
    fun rateTheAppAfterCancellingAnAppointment() {
        // Filled in by the before step inside signedInHome.
        var cart = 0
        // The booking is made after sign-up but ahead of sign-in and launch, so the app already
        // finds the appointment on its first load.
        signedInHome(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_home_page"))) { cart = bookedAppointment() }
        // Restarted into the appointment by its cart id, with 5 s to load.
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_specific_appointment?cart_id=$cart")), 5_000)
        assertTrue(host.screenName(), host.screenName().contains("AppointmentDetailsFragment"))
        host.click(R.id.textview_appointmentdetails_cancelbutton)
        // a provider has taken it ("filled")
        host.click(R.id.bottomsheet_blindauction_cancel_appt_cta, 2_000)
        // The first reason in the list, tapped by its own text.
        val reason = host.view<RadioGroup>(R.id.bottomsheet_select_reasons_list).getChildAt(0) as RadioButton
        host.click(reason.text.toString())
        host.click(R.id.bottomsheet_select_reasons_positivebtn, 3_000)
        // The cancellation is read back from the API: the tracker state must be cancelled.
        assertEquals("cancelled", call("GET", "api/unified_cart/$cart").getAsJsonObject("tracker").get("state").asString)
        assertTrue(host.screenName(), host.screenName().contains("ReviewApp"))
        host.printScreen("rate-review")
        // The fourth star sets a rating of 4.
        host.click(R.id.imageview_appreviews_therapistStarEmpty4)
        host.type(R.id.edittext_appreviews_comments, "Easy to cancel")
        host.click(R.id.textview_appreviews_savebutton, 2_000)
        // The review is saved on the record exactly as value and body.
        assertEquals("""{"value":4,"body":"Easy to cancel"}""", host.api.client(email)!!.get("_app_review").toString())
        host.click("OK", 2_000)
        assertTrue(host.screenName(), !host.screenName().contains("ReviewApp"))
    }

    @Test
    fun accountSettingsNameEmailPhoneChecksAndAvatarUpload() {
        // A second client holding an e-mail and a number is made first, so both can be refused
        // later as taken.
        signedInHome {
            host.signUpOnStandIn("taken@example.com", password, "Tom", "Taken")
            host.api.client("taken@example.com")!!.addProperty("mobile_number", "+16465550100")
        }
        openMenu()
        menu("Account Info", 2_000)
        assertTrue(host.screenName(), host.screenName().contains("AccountSettings"))
        host.printScreen("settings")

        // the picture: chosen and cropped (the crop screen's answer), then uploaded to the presigned storage form
        host.click(R.id.imageview_accountsettings_profilepicture)
        host.printScreen("settings-editpicture")
        // Choosing an existing picture opens the crop activity, which the test answers itself.
        host.click(R.id.textview_accountsettings_chooseexisting, 2_000)
        val crop = host.activity
        assertEquals("CropImageActivity", crop.javaClass.simpleName)
        // An 8 by 8 pixel PNG in the app's cache is the picked and cropped image.
        val png = File(host.app.cacheDir, "face.png")
        FileOutputStream(png).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result names the file as both the original and the cropped image, with the full 8 by
        // 8 area.
        val cropped = Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(png), Uri.fromFile(png), null, floatArrayOf(0f, 0f, 8f, 8f), Rect(0, 0, 8, 8), 0, Rect(0, 0, 8, 8), 1))
        // The crop activity returns RESULT_OK and finishes, as a finished crop would.
        host.act { crop.setResult(Activity.RESULT_OK, cropped); crop.finish() }
        host.click(R.id.alertCancelButton, 3_000) // the dialog's "Update"
        // The saved avatar address lies under the API host's avatar upload path.
        val avatar = host.api.client(email)!!.get("avatar_url").asString
        assertTrue(avatar, avatar.startsWith(host.apiHost + "s3/uploads/avatars/"))

        // the e-mail and phone checks wait for a pause in typing
        fun pause() { Thread.sleep(1_500); host.run(1_000) }
        // with no number on file, a changed name alone is saved without a number and asks for no verification
        host.type(R.id.edittext_accountsettings_firstname, "Adah"); pause()
        // The name change is saved; the number stays null and no InquiryActivity opens.
        host.click(R.id.textview_accountsettings_update, 3_000)
        assertEquals("Adah", host.api.client(email)!!.get("first_name").asString)
        assertTrue(host.api.client(email)!!.get("mobile_number").isJsonNull)
        assertFalse(host.history.toString(), host.history.contains("InquiryActivity"))
        host.printScreen("settings-name-saved")
        // Dismisses the saved notice.
        host.click("OK")
        // a malformed e-mail is refused, and so is a number another client holds
        host.type(R.id.edittext_accountsettings_email, "noor.haddad-at-example"); pause()
        // The malformed address is refused on update with a message.
        host.click(R.id.textview_accountsettings_update, 3_000)
        host.printScreen("settings-email-refused")
        assertTrue(host.screenTexts().toString(), shows("Please enter a valid email address."))
        host.click("OK")
        // This is the number the other client holds, so no checkmark appears.
        host.type(R.id.edittext_accountsettings_mobileinner, "6465550100"); pause()
        assertEquals(View.GONE, host.view<View>(R.id.imageview_accountsettings_phonecheckmark).visibility)
        host.click(R.id.textview_accountsettings_update, 3_000)
        // Nothing changed: the original e-mail stays and the number is still null.
        assertEquals(listOf(email, null), host.api.client(email)!!.let { listOf(it.get("email").asString, it.get("mobile_number").takeUnless { m -> m.isJsonNull }) })
        host.click("OK")
        host.type(R.id.edittext_accountsettings_email, "taken@example.com"); pause()
        // The other client's e-mail gets no check mark.
        assertEquals(View.GONE, host.view<View>(R.id.imageview_accountsettings_emailcheckbox).visibility)
        // one's own address typed back is fine again: the field's red mark goes
        host.type(R.id.edittext_accountsettings_email, email); pause()
        // The field's background is back to the regular rounded drawable.
        assertEquals(R.drawable.rounded_edittext_regular, shadowOf(host.view<View>(R.id.edittext_accountsettings_email).background).createdFromResId)
        host.type(R.id.edittext_accountsettings_email, "augusta@example.com"); pause()
        // An unused address gets its check mark.
        assertEquals(View.VISIBLE, host.view<View>(R.id.imageview_accountsettings_emailcheckbox).visibility)
        host.type(R.id.edittext_accountsettings_firstname, "Augusta")
        // The name is changed together with a new number that no client holds.
        host.type(R.id.edittext_accountsettings_mobileinner, "3105550123"); pause()
        assertEquals(View.VISIBLE, host.view<View>(R.id.imageview_accountsettings_phonecheckmark).visibility)
        host.click(R.id.textview_accountsettings_update, 3_000)
        // The record is now found under the new e-mail.
        val client = host.api.client("augusta@example.com")!!
        assertEquals("Augusta", client.get("first_name").asString)
        assertEquals("+13105550123", client.get("mobile_number").asString)
        // a new number is verified next
        assertTrue(host.history.toString(), host.history.contains("InquiryActivity"))
        // verified, the app is back on Account settings with its "Success"
        host.click("Verify", 3_000)
        // After verification the app is back on Account settings.
        host.printScreen("settings-phone-verified")
        assertTrue(host.screenName(), host.screenName().contains("AccountSettings"))
        assertTrue(host.screenTexts().toString(), shows("Success"))
    }

    @Test
    fun preferencesAreSavedAndShownAgain() {
        signedInHome()
        openMenu()
        menu("Preferences", 2_000)
        // Each triple holds the preference row, the choice to pick and that chooser's save button.
        val choices = listOf(
            Triple(R.id.constraintlayout_accountpreferences_music, "Jazz", R.id.textview_musictoplay_savebutton),
            Triple(R.id.constraintlayout_accountpreferences_scents, "Lavender", R.id.textview_scentstoavoid_savebutton),
            Triple(R.id.constraintlayout_accountpreferences_reasons, "Sleep", R.id.textview_reasonsformassage_savebutton),
            Triple(R.id.constraintlayout_accountpreferences_goals, "Recovery", R.id.textview_appointmentgoals_savebutton))
        // Each chooser is opened, one item picked, saved, and the saved notice dismissed.
        for ((row, item, save) in choices) {
            host.click(row)
            host.printScreen("settings-chooser-$item")
            host.click(item)
            host.click(save, 2_000)
            host.click("OK")
        }
        // A restart, so the chosen values must come back from what was saved.
        host.restart()
        openMenu()
        menu("Preferences", 2_000)
        host.printScreen("settings-preferences")
        val shown = listOf(R.id.textview_accountpreferences_musicchosen, R.id.textview_accountpreferences_scentschosen,
            R.id.textview_accountpreferences_reasonschosen, R.id.textview_accountpreferences_goalschosen).map { host.view<TextView>(it).text.toString() }
        // All four choices show in their rows, in row order.
        assertEquals(listOf("Jazz", "Lavender", "Sleep", "Recovery"), shown)
    }

    @Test
    fun deleteAccountWithAReasonEndsAtSignIn() {
        signedInHome()
        openMenu()
        menu("Account Info", 2_000)
        host.click(R.id.accountsettings_deleteaccount, 2_000)
        // The reason is picked before moving on.
        host.click("Too expensive")
        host.printScreen("delete-reasons")
        host.click(R.id.delete_account_positivebtn, 2_000)
        // The confirmation screen follows the reasons.
        assertTrue(host.screenName(), host.screenName().contains("DeleteAccountConfirmationFragment"))
        // the back arrow goes back to the reasons; the user comes again
        host.click(R.id.delete_account_confirmation_backbtn, 2_000)
        // Back on the reasons, then forward to the confirmation screen again.
        assertFalse(host.screenName(), host.screenName().contains("DeleteAccountConfirmationFragment"))
        host.click(R.id.delete_account_positivebtn, 2_000)
        // the hold-to-delete circle (DeleteExpandView, drawn over the screen) is pressed where the user sees it
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        // The first DeleteExpandView found depth first under the delete view.
        val circle = views(host.view(R.id.delete_account_view)).first { it.javaClass.simpleName == "DeleteExpandView" }
        host.printScreen("delete-hold")
        // It must be attached and laid out, or the touch point and pixel count below mean nothing.
        assertTrue("${circle.width}x${circle.height}", circle.isAttachedToWindow && circle.width > 0 && circle.height > 0)
        // Window coordinates, since the touches go to the window's decor view; the center of the
        // view is pressed.
        val at = IntArray(2).also { circle.getLocationInWindow(it) }
        val x = at[0] + circle.width / 2f
        val y = at[1] + circle.height / 2f
        // Each touch is sent with no extra app time, so the host.run calls set how long the press
        // lasts.
        fun touch(action: Int) = host.act(0) { host.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)) }
        // the circle's size as it draws itself on the screen: its painted pixels
        fun drawn() = Bitmap.createBitmap(circle.width, circle.height, Bitmap.Config.ARGB_8888).also { circle.draw(Canvas(it)) }
            .let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }.count { Color.alpha(it) > 0 } }
        // Baseline count of painted pixels before any press.
        val before = drawn()
        // released after one second of its three: it shrinks back and nothing is deleted
        touch(MotionEvent.ACTION_DOWN)
        // Held for one second, then released.
        host.run(1_000)
        touch(MotionEvent.ACTION_UP)
        host.run(5_000)
        // After 5 s the screen is unchanged, no _deleted mark is set, and the drawing is back to
        // the baseline.
        assertTrue(host.screenName(), host.screenName().contains("DeleteAccountConfirmationFragment"))
        assertFalse(host.api.client(email)!!.has("_deleted"))
        assertEquals(before, drawn())
        // held until it has grown (3 s): it grows on the screen, then fills it and the account is deleted
        touch(MotionEvent.ACTION_DOWN)
        // Two seconds into a new press the circle has grown.
        host.run(2_000)
        val held = drawn()
        // Integer math: a baseline of 1000 pixels needs more than 1500 pixels now.
        assertTrue("$before -> $held", held > before * 3 / 2)
        // A further 1.1 s makes the press 3.1 s, past the three-second hold.
        host.run(1_100)
        touch(MotionEvent.ACTION_UP)
        host.run(8_000)
        // The record is marked deleted once the press has been held long enough.
        assertTrue(host.api.client(email)!!.has("_deleted"))
        // The stored reason is 2, the one picked as "Too expensive".
        assertEquals(2, host.api.client(email)!!.get("_deletion_reason").asInt) // "Too expensive"
        // The app ends on the sign-in screen.
        assertTrue(host.runUntil { host.activity.javaClass.simpleName == "SignInAndRegistration" })
    }
}
