/*
 * Drives the activity's back-stack handling only through EventBus: each helper posts an event,
 * then idles the main looper so the fragment transactions it starts run before the back stack is
 * read. setUp creates the activity, replaces its content with a bare container carrying the id the
 * events target, and registers the activity as a subscriber. tearDown unregisters it, so later
 * tests do not deliver events to a finished activity. Back-stack entry names serve as the record
 * of which screens are open.
 */
package com.evlania.client.baseclasses

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.evlania.client.AreaTestApp
import com.evlania.client.R
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragmentBundle
import com.evlania.client.event_bus.backstack.Event_NavigateBackToSpecificFragByStackID
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The back-stack events every screen posts, as BaseActivity carries them out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class)
class BackStackEventsTest {
    private lateinit var activity: BaseActivity
    private val container = R.id.framelayout_mainactivity_maincontainer

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        // The theme is set before setup so the activity's creation can inflate themed views.
        controller.get().setTheme(R.style.AppThemeLight)
        activity = controller.setup().get()
        // After this, exactly one view holds the container id, and every pushed fragment is added
        // to it.
        activity.setContentView(FrameLayout(activity).apply { id = container })
        // The activities built on BaseActivity register themselves the same way
        EventBus.getDefault().register(activity)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(activity)

    private fun post(event: Any) {
        EventBus.getDefault().post(event)
        // Without idling, the transactions queued by the subscriber have not run yet, and tags()
        // would read a stale back stack.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each push uses a fresh empty Fragment, and its tag doubles as the back-stack entry name.
     */
    private fun push(tag: String) = post(Event_PushToBackStack(container, Fragment(), tag, 0, 0))

    /**
     * Lists entry names from bottom to top, so the last element is the screen on top.
     */
    private fun tags() = (0 until activity.supportFragmentManager.backStackEntryCount)
        .map { activity.supportFragmentManager.getBackStackEntryAt(it).name }

    @Test
    fun aScreenAlreadyOpenIsNotPushedTwiceAndPopClosesTheTopOne() {
        push("a")
        push("b")
        // Pushing a tag already on the stack is expected to be ignored, not to add a second entry.
        push("b")
        assertEquals(listOf("a", "b"), tags())

        post(Event_PopBackStack())
        assertEquals(listOf("a"), tags())
        assertNull(activity.supportFragmentManager.findFragmentByTag("b"))
        // once gone, the same screen can be opened again
        push("b")
        assertEquals(listOf("a", "b"), tags())
    }

    @Test
    fun navigatingBackToANamedScreenClosesItAndEverythingAboveIt() {
        listOf("a", "b", "c", "d").forEach { push(it) }
        // Navigating back to "b" pops "b" itself as well as "c" and "d", leaving only "a".
        post(Event_NavigateBackToSpecificFragByStackID("b"))
        assertEquals(listOf("a"), tags())
    }

    @Test
    fun clearAndOpenLeavesOnlyTheNewScreenWithItsArguments() {
        listOf("a", "b", "c").forEach { push(it) }
        val args = Bundle().apply { putInt("AddressID", 9) }
        // The bundle passed with the event must end up as the new fragment's arguments.
        post(Event_ClearBackStackOpenFragmentBundle(container, Fragment(), "home", 0, 0, args))

        assertEquals(listOf("home"), tags())
        assertEquals(9, activity.supportFragmentManager.findFragmentByTag("home")!!.requireArguments().getInt("AddressID"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("a"))
    }
}
