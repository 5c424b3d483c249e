package com.evlania.client.host

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evlania.apistub.ApiStandIn
import com.facebook.standin.GraphStandIn
import com.evlania.client.SootheApplication
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.services.FetchAddressIntentService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import javax.net.ssl.HttpsURLConnection
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowPausedMessageQueue
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers

/**
 * Runs the app under Robolectric against the API stand-in (the one [HostApplication] started, else
 * its own on a free loopback port): points the app's own `api_host` setting at it, launches
 * activities from intents the way the system would (the launcher intent, links, each activity the
 * app starts), keeps the back stack, runs the main looper and the app's clock while HTTP replies
 * land, and tells what the screen shows. When the app ends its process ([ProcessExit]), the host
 * starts it again: the application's onCreate runs anew and the activity started last comes up,
 * as on a device.
 */
class AppHost : Closeable {
    val api = (app as? HostApplication)?.api ?: ApiStandIn()
    val apiHost: String = (app as? HostApplication)?.apiHost ?: "http://127.0.0.1:${api.start(0)}/"
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Times the app ended its process (and was started again). */
    var exits = 0
        private set

    /** The activities brought up, in order (simple class names). */
    val history = mutableListOf<String>()

    /** Intents no activity of the app takes (web pages, dialer, ...), in order. */
    val outsideIntents = mutableListOf<Intent>()

    private val stack = ArrayList<ActivityController<out Activity>>()

    init {
        pointAtStandIn()
        // Frames come as the app's clock passes (run, act), one at each of run's 50 ms steps, as on a
        // device: left to itself the host's Choreographer moved the clock on by a frame at each frame
        // asked for, so an animation ran to its end within the input that started it.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50))
        // view animations run as the frames draw them (a view no longer drawn is no longer animated), not on a runner of their own
        ShadowView.setUseRealViewAnimations(true)
    }

    /** The app's own setting (SootheApplication's ApiConfig), as the endpoint screen stores it. */
    fun pointAtStandIn() {
        SootheApplication.sootheAppInstance.apiConfig.apiHost = apiHost
    }

    /** The activity on top. */
    val activity: Activity get() = stack.lastOrNull()?.get() ?: error("no activity is running")

    /** The launcher's intent for the app (its MAIN/LAUNCHER activity). */
    fun launchIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        ?: error("the manifest names no launcher activity")

    /** Starts the app as the launcher does (or with [intent], e.g. a link) and runs it for [ms]. */
    fun start(intent: Intent = launchIntent(), ms: Long = 3_000): Activity {
        guard { open(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        run(ms)
        return activity
    }

    /**
     * Advances the app's clock by [ms] in small steps; at each step runs what is due on the main
     * looper, waits until HTTP calls in flight have answered and their callbacks ran, and follows
     * started and finished activities.
     */
    fun run(ms: Long = 1_000) {
        var left = ms
        while (true) {
            val began = System.currentTimeMillis()
            // a step also makes up the time the host's own work took (up to 100 ms), so the app's clock keeps up with the
            // wall clock that the app's Timers go by: a 3 s Timer does not fire while a 3 s animation is still short of its end
            val step = minOf(50L + behind, left)
            guard { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)) }
            settle()
            guard { drawFrame() }
            behind = (behind + System.currentTimeMillis() - began - step).coerceIn(0L, 100L)
            left -= step
            if (left <= 0) break
        }
    }

    /** Wall-clock time the app's clock is behind by the host's own work (settling, drawing), made up in run's next step. */
    private var behind = 0L

    /** Runs for up to [ms] of app time until [done] holds; false if it never did. */
    fun runUntil(ms: Long = 10_000, done: () -> Boolean): Boolean {
        var left = ms
        while (left > 0) {
            if (done()) return true
            run(100)
            left -= 100
        }
        return done()
    }

    /** Runs [action] (e.g. a click) as the user's input on the main thread, then lets the app react. */
    fun act(ms: Long = 1_000, action: () -> Unit) {
        guard(action)
        run(ms)
    }

    /** Taps the visible view showing [text] (the top window's first), as a finger does: see [click]. */
    fun click(text: String, ms: Long = 1_000) {
        val view = rootViews().reversed().flatMap { visibleViews(listOf(it)) }.filterIsInstance<TextView>()
            .firstOrNull { it.text?.toString()?.trim() == text }
            ?: error("no visible \"$text\" on ${screenName()}; shown: ${screenTexts()}")
        click(view, ms)
    }

    /** Taps the view with [id] in the top window that has one: see [click]. */
    fun click(id: Int, ms: Long = 1_000) = click(view<View>(id), ms)

    /**
     * A finger's tap at the centre of the part of [view] that lies on the screen: a touch down and up
     * there, dispatched to the window on top, so it reaches whatever the screen shows at that point (a
     * view that is not shown, has no size or is off the screen cannot be tapped at all).
     */
    fun click(view: View, ms: Long = 1_000) {
        val rect = Rect()
        // as a user scrolls a control into sight first: the scrolling views around it bring it on the screen
        if (!view.getLocalVisibleRect(rect) || rect.width() < view.width || rect.height() < view.height) {
            act(200) { view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true) }
        }
        check(view.isShown && view.getGlobalVisibleRect(rect)) {
            "${runCatching { app.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)} is not on the screen of ${screenName()}"
        }
        val at = IntArray(2).also { view.rootView.getLocationOnScreen(it) }
        val top = rootViews().last()
        val origin = IntArray(2).also { top.getLocationOnScreen(it) }
        val x = (at[0] + rect.exactCenterX() - origin[0])
        val y = (at[1] + rect.exactCenterY() - origin[1])
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            .also { top.dispatchTouchEvent(it); it.recycle() }
        guard { touch(MotionEvent.ACTION_DOWN) }
        run(50)
        act(ms) { touch(MotionEvent.ACTION_UP) }
    }

    /** Scrolls [list] down in small steps until [text] shows; false if it never did. */
    fun scrollTo(list: RecyclerView, text: String): Boolean {
        for (i in 0 until 30) {
            if (screenTexts().contains(text)) return true
            act(100) { list.scrollBy(0, 150) }
        }
        return screenTexts().contains(text)
    }

    /** Types [text] into the EditText with [id]. */
    fun type(id: Int, text: String) {
        val field = view<EditText>(id)
        act(100) { field.setText(text) }
    }

    /** The view with [id] in the top window that has one. */
    fun <T : View> view(id: Int): T = rootViews().reversed().firstNotNullOfOrNull { it.findViewById<T>(id) }
        ?: error("no view ${app.resources.getResourceEntryName(id)} on ${screenName()}")

    /**
     * The user leaves the app and the system ends its process; then the app is started again from
     * [intent] (the launcher's by default), as a new process: the application's onCreate runs anew.
     */
    fun restart(intent: Intent = launchIntent(), ms: Long = 3_000): Activity {
        endProcess()
        return start(intent, ms)
    }

    /**
     * The system recreates the activity on top from the state it saved, as when the device turns or the
     * user comes back after the system ended the process: its fragments come back through their no-argument
     * constructors, with their arguments and saved state only (ViewModels are new).
     */
    fun rotate(ms: Long = 1_000) {
        guard {
            val old = stack.last()
            val state = Bundle()
            if (isResumed(old)) old.pause()
            old.saveInstanceState(state)
            destroy(old)
            val turned = Robolectric.buildActivity(old.get().javaClass, old.get().intent)
            stack[stack.size - 1] = turned
            turned.create(state).start().restoreInstanceState(state).postCreate(state).resume().visible()
        }
        run(ms)
    }

    /**
     * Signs in as the app's own login does, without its screens: the stand-in's session is kept in
     * the app's stored-session format (what AuthenticationAPIHelper writes), and the app's process
     * starts anew so that it reads it (its HTTP headers take the session when they are first built).
     */
    fun signInStored(email: String, password: String) {
        val user = JsonObject().apply {
            add("user", JsonObject().apply { addProperty("email", email); addProperty("password", password) })
        }
        val session = Gson().fromJson(post("api/sessions", user), SessionUser::class.java)
        SessionUser.setCurrentUser(session)
        SootheApplication.putValue("UserAuthKey", "${session.id}")
        SootheApplication.putValue("UserSessionToken", session.sessionToken)
        endProcess()
    }

    /** Signs a client up on the stand-in directly (as from another device); returns the stand-in's reply. */
    fun signUpOnStandIn(email: String, password: String, firstName: String, lastName: String): JsonObject {
        val body = JsonObject().apply {
            add("user", JsonObject().apply {
                addProperty("email", email); addProperty("password", password)
                addProperty("first_name", firstName); addProperty("last_name", lastName)
            })
        }
        return post("api/users", body)
    }

    /**
     * Calls the stand-in's API as another device would, with the session [token] (none: no session
     * header); a reply of 400 or more is refused with the reply in the message.
     */
    fun call(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
        val c = URL(apiHost + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("session-token", token)
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        val reply = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().toString(Charsets.UTF_8) }
        check(c.responseCode < 400) { "$path refused: $reply" }
        return JsonParser.parseString(reply).asJsonObject
    }

    private fun post(path: String, body: JsonObject): JsonObject = call("POST", path, body.toString())

    /** Whether the stand-in's provider [pro] works on [day] (the weekdays its catalogue gives the provider). */
    fun worksOn(pro: Int, day: LocalDate): Boolean = ApiStandIn.loadCatalogue().getAsJsonArray("providers").map { it.asJsonObject }
        .single { it["id"].asInt == pro }.getAsJsonArray("days").any { it.asInt == day.dayOfWeek.value }

    /** What the screen shows: the visible texts of every window, top window last. */
    fun screenTexts(): List<String> = visibleViews().mapNotNull { v ->
        if (v !is TextView) return@mapNotNull null
        val text = v.text?.toString()?.trim().orEmpty()
        when {
            text.isNotEmpty() -> text
            v is EditText && !v.hint.isNullOrBlank() -> "[${v.hint.toString().trim()}]"
            else -> null
        }
    }

    /**
     * The current activity and the fragments it shows, nested with " > ", side by side with ", ":
     * e.g. "SignInAndRegistration > NavHostFragment > SplashScreen".
     */
    fun screenName(): String {
        val a = stack.lastOrNull()?.get() ?: return "(no activity)"
        fun names(fragments: List<Fragment>): String = fragments.filter { it.isVisible }.joinToString(", ") { f ->
            val inner = names(f.childFragmentManager.fragments)
            f.javaClass.simpleName + if (inner.isEmpty()) "" else " > $inner"
        }
        val inner = if (a is FragmentActivity) names(a.supportFragmentManager.fragments) else ""
        return a.javaClass.simpleName + if (inner.isEmpty()) "" else " > $inner"
    }

    /** Prints the screen's name and texts and saves a screenshot under target/screens/[name].png. */
    fun printScreen(name: String): File? {
        val shot = screenshot(File("target/screens/$name.png"))
        val out = StringBuilder("\n=== $name: ${screenName()}\n")
        screenTexts().forEach { out.append("  | ").append(it.replace("\n", " / ")).append('\n') }
        out.append(if (shot != null) "  screenshot: ${shot.path}\n" else "  (no screenshot: graphics mode is not native)\n")
        println(out)
        return shot
    }

    /**
     * What a user can't use on the top window: a control (a view with an id that takes a tap, an
     * EditText, a text or image) that shows but has no size or less height than a line of its text, lies
     * off the screen outside any scrolling view, is covered at its centre by an unrelated view, or takes
     * a tap with neither word nor picture; a text in its background's colour. Each fault is the view's id name and what is wrong.
     */
    fun layoutFaults(): List<String> {
        val top = rootViews().lastOrNull() ?: return emptyList()
        val screen = Rect().also { top.getGlobalVisibleRect(it) }
        val out = ArrayList<String>()
        fun name(v: View) = runCatching { app.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
        fun ancestors(v: View) = generateSequence(v) { it.parent as? View }
        fun scrolls(v: View): Boolean = ancestors(v).drop(1)
            .any { it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView || it is ViewPager }
        fun backgroundColor(v: View): Int? {
            val owner = ancestors(v).firstOrNull { it.background != null } ?: return null
            val bg = owner.background
            return (owner.backgroundTintList?.defaultColor ?: when (bg) {
                is ColorDrawable -> bg.color
                is GradientDrawable -> bg.color?.defaultColor
                else -> null
            })?.takeIf { Color.alpha(it) == 255 }
        }
        fun draws(v: View) = v.isClickable || v.background != null || v is TextView && !v.text.isNullOrBlank() ||
            v is ImageView && v.drawable != null
        // the view at (x, y) on the screen that is drawn last and takes a tap or shows something there
        fun hit(v: View, x: Int, y: Int): View? {
            val r = Rect()
            if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
            return v.takeIf { draws(it) }
        }
        fun related(a: View, b: View) = ancestors(a).any { it === b } || ancestors(b).any { it === a }
        // a screen, sheet or menu that lies over the one under it: on the cover's side of the two views'
        // common parent, a view with its own background that spans a third of the window or more
        fun overlay(cover: View, v: View): Boolean {
            val under = ancestors(v).toSet()
            return ancestors(cover).takeWhile { it !in under }
                .any { it.background != null && it.width * it.height * 3 >= top.width * top.height }
        }
        fun check(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewGroup) for (i in 0 until v.childCount) check(v.getChildAt(i))
            val text = (v as? TextView)?.text?.toString()?.trim().orEmpty()
            val control = v.id != View.NO_ID && (v.hasOnClickListeners() || v is EditText || text.isNotEmpty() ||
                v is ImageView && v.drawable != null && v !is ViewGroup)
            if (!control) return
            val r = Rect()
            when {
                v.width == 0 || v.height == 0 -> out += "${name(v)}: ${v.width}x${v.height} px"
                v is TextView && (text.isNotEmpty() || v is EditText) && v.height < v.lineHeight ->
                    out += "${name(v)}: ${v.height} px high, less than a line of its text"
                !v.getGlobalVisibleRect(r) || !Rect.intersects(r, screen) -> if (!scrolls(v)) out += "${name(v)}: off the screen"
                !scrolls(v) && r.width() * r.height() * 2 < v.width * v.height -> out += "${name(v)}: mostly off the screen (${r.toShortString()})"
                // a tap area with no content of its own is covered only by a view that takes the tap
                else -> hit(top, r.centerX(), r.centerY())?.takeIf { !related(it, v) && !overlay(it, v) &&
                    (it.isClickable || text.isNotEmpty() || v is ImageView || v is EditText) }
                    ?.let { out += "${name(v)}: covered by ${name(it)}" }
            }
            if (v.hasOnClickListeners() && v !is TextView && v !is ImageView && v.background == null &&
                (v !is ViewGroup || (0 until v.childCount).none { v.getChildAt(it).visibility == View.VISIBLE })) out += "${name(v)}: a tap with no word or picture"
            if (v is TextView && text.isNotEmpty() && backgroundColor(v) == v.currentTextColor) out += "${name(v)}: text in its background's colour"
        }
        check(top)
        return out
    }

    /**
     * Draws every window (activity, dialogs, with their dim) into a PNG; needs Robolectric's native
     * graphics. Returns null where it is not available.
     */
    fun screenshot(file: File): File? {
        if (!ShadowView.useRealGraphics()) return null
        val roots = rootViews()
        val base = roots.firstOrNull() ?: return null
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for ((i, root) in roots.withIndex()) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (i > 0 && lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    override fun close() {
        for (c in stack.reversed()) runCatching { destroy(c) }
        stack.clear()
        api.stop()
        if (graphStarted) graph.stop().also {
            System.setProperty("https.proxyPort", "9")
            HttpsURLConnection.setDefaultSSLSocketFactory(jvmSslSockets)
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** The windows of the activity on top (its own, then its dialogs and pop-ups), bottom first. */
    private fun rootViews(): List<View> {
        val top = stack.lastOrNull()?.get() ?: return emptyList()
        val decor = top.window.decorView
        val views: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        return views.filter { root ->
            val token = (root.layoutParams as? WindowManager.LayoutParams)?.token
            root.isShown && root.width > 0 &&
                (root === decor || token != null && (token == top.window.attributes.token || token == decor.windowToken))
        }.sortedBy { if (it === decor) 0 else 1 } // a dialog shown in onResume is added before the activity's window
    }

    private fun visibleViews(roots: List<View> = rootViews()): List<View> {
        val out = ArrayList<View>()
        val rect = Rect()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            else if (v.getGlobalVisibleRect(rect)) out.add(v)
        }
        roots.forEach { walk(it) }
        return out
    }

    private var frame: Bitmap? = null

    /** A frame, as a device draws one: every window is drawn (view animations move on as they are drawn). */
    private fun drawFrame() {
        val roots = rootViews()
        val base = roots.firstOrNull() ?: return
        val bitmap = frame?.takeIf { it.width == base.width && it.height == base.height }
            ?: Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888).also { frame = it }
        val canvas = Canvas(bitmap)
        for (root in roots) {
            // the frame's time, which the window's views animate by (the window's own draw sets it)
            val attachInfo = ReflectionHelpers.getField<Any>(root, "mAttachInfo")
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis())
            // a device's windows draw through the GPU: a view's invalidation reaches the views that cache their drawing (Compose)
            ReflectionHelpers.setField(attachInfo, "mHardwareAccelerated", true)
            root.draw(canvas)
        }
    }

    /** Waits (in real time) until no HTTP call is in flight and the main looper has nothing due. */
    private fun settle() {
        val deadline = System.currentTimeMillis() + 20_000
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            guard { shadowOf(Looper.getMainLooper()).idle() }
            follow()
            val busy = httpInFlight() || !shadowOf(Looper.getMainLooper()).isIdle
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(if (busy) 5 else 15)
        }
    }

    /**
     * OkHttp names the thread of a running call after its URL ("OkHttp http://..."); until then the
     * dispatcher's thread handed the call runs under its own name.
     */
    private fun httpInFlight(): Boolean {
        val threads = arrayOfNulls<Thread>(Thread.activeCount() + 16)
        val n = Thread.enumerate(threads)
        return (0 until n).any { threads[it]?.name?.startsWith("OkHttp http") == true ||
            threads[it]?.name == "OkHttp Dispatcher" && threads[it]?.state == Thread.State.RUNNABLE }
    }

    /** How the host answers the app's permission prompts: as a user who allows them (a test that needs the other answer sets false). */
    var allowPermissions = true
    private val permissionsAnswered = HashSet<Any>()

    /** Stands in for the system's permission prompt and the user: answers each request once. */
    private fun answerPermissionPrompts() {
        for (c in stack.toList()) {
            val a = c.get()
            val request = shadowOf(a).lastRequestedPermission ?: continue
            if (!permissionsAnswered.add(request)) continue
            val perms = request.requestedPermissions
            if (allowPermissions) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
            val answer = if (allowPermissions) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // the system's prompt pauses the activity under it; answered, the result comes before it resumes
            val paused = isResumed(c)
            if (paused) guard { c.pause() }
            guard { a.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { answer }) }
            if (paused && !a.isFinishing) guard { c.resume() }
        }
    }

    /** Brings up the activities the app started and drops the ones that finished. */
    private fun follow() {
        answerPermissionPrompts()
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            guard { open(next) }
        }
        var changed = false
        for (c in stack.toList()) {
            if (c.get().isFinishing || c.get().isDestroyed) {
                guard { deliverResult(c.get()) }
                guard { destroy(c) }
                stack.remove(c)
                changed = true
            }
        }
        val top = stack.lastOrNull()
        if (changed && top != null && !isResumed(top)) guard { top.restart().resume() }
    }

    private fun open(intent: Intent) {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null) {
            outsideIntents.add(intent)
            return
        }
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            for (c in stack.reversed()) destroy(c)
            stack.clear()
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val existing = stack.lastOrNull { it.get().javaClass == cls }
            if (existing != null) {
                while (stack.last() !== existing) destroy(stack.removeAt(stack.size - 1))
                if (isResumed(existing)) existing.pause()
                existing.newIntent(intent)
                if (existing.get().isFinishing) return
                existing.restart().resume()
                return
            }
        }
        stack.lastOrNull()?.let { below -> if (!below.get().isFinishing && isResumed(below)) below.pause().stop() }
        val controller = Robolectric.buildActivity(cls, intent)
        stack.lastOrNull()?.let { noteCaller(controller.get(), it.get(), intent) }
        stack.add(controller)
        history.add(cls.simpleName)
        controller.setup()
    }

    private fun isResumed(c: ActivityController<out Activity>): Boolean =
        ReflectionHelpers.callInstanceMethod<Boolean>(c.get(), "isResumed")

    private fun destroy(c: ActivityController<out Activity>) {
        val a = c.get()
        if (a.isDestroyed) return
        if (isResumed(c)) c.pause()
        if (!ReflectionHelpers.getField<Boolean>(a, "mStopped")) c.stop()
        c.destroy()
    }

    /** Runs app code; where the app ends its process, starts it again. */
    private fun guard(block: () -> Unit) {
        try {
            block()
        } catch (e: ProcessExit) {
            restartAfterExit()
        }
    }

    private fun restartAfterExit() {
        exits++
        // what the app asked the system to start before it ended its process comes up in the new one
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        endProcess()
        guard { open(started.lastOrNull() ?: launchIntent()) }
    }

    /**
     * The old process's calls in flight answer its own screens first; then its activities are gone
     * (destroyed here so that nothing of them stays registered in this JVM), the windows they left
     * (dialogs never dismissed) with them, as the system removes them; its main thread's queue ends
     * with it, so that nothing it still held (a reply waiting behind a window's next frame, a countdown's
     * tick) reaches the new process; and the application starts anew, its preferences kept.
     */
    private fun endProcess() {
        settle()
        for (c in stack.reversed()) runCatching { destroy(c) }
        stack.clear()
        val windows = WindowManagerGlobal.getInstance()
        for (v in ReflectionHelpers.getField<List<View>>(windows, "mViews").toList()) windows.removeView(v, true)
        Shadow.extract<ShadowPausedMessageQueue>(Looper.getMainLooper().queue).reset()
        while (shadowOf(app).nextStartedActivity != null) continue
        app.onCreate()
    }

    // ---------------------------------------------------------------------------------------------
    // Activity results: an activity started for a result hands it to its caller when it finishes.

    /** Activities started for a result: the caller and the request code (null: Robolectric keeps it). */
    private val resultTo = HashMap<Activity, Pair<Activity, Int?>>()
    private val sendersUsed = HashSet<Any>()

    /** Started by startActivityForResult (Robolectric keeps the code) or from a PendingIntent by startIntentSenderForResult. */
    private fun noteCaller(started: Activity, caller: Activity, intent: Intent) {
        val instrumentation = shadowOf((RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation)
        val forResult: Map<Intent.FilterComparison, Any> = ReflectionHelpers.getField(instrumentation, "intentRequestCodeMap")
        val sender = shadowOf(caller).lastIntentSenderRequest
        val sent = (sender?.intentSender as? RoboIntentSender)?.pendingIntent?.let { shadowOf(it).savedIntent }
        if (sender != null && sender !in sendersUsed && sent != null && sent.filterEquals(intent)) {
            sendersUsed.add(sender)
            resultTo[started] = caller to sender.requestCode
        } else if (forResult.containsKey(Intent.FilterComparison(intent))) {
            resultTo[started] = caller to null
        }
        if (started in resultTo) shadowOf(started).setCallingActivity(caller.componentName)
    }

    private fun deliverResult(finished: Activity) {
        val (caller, code) = resultTo.remove(finished) ?: return
        if (caller.isDestroyed) return
        val result = shadowOf(finished)
        if (code != null) shadowOf(caller).callOnActivityResult(code, result.resultCode, result.resultIntent)
        else shadowOf(caller).receiveResult(finished.intent, result.resultCode, result.resultIntent)
    }

    // ---------------------------------------------------------------------------------------------
    // The Facebook Graph API stand-in (Facebook sign-in): started on first use.

    private var graphStarted = false
    private val jvmSslSockets = HttpsURLConnection.getDefaultSSLSocketFactory()

    /** HTTPS requests go through its proxy, which reaches graph.facebook.com (the stand-in) only; its certificate is trusted. */
    val graph: GraphStandIn by lazy {
        GraphStandIn().also {
            System.setProperty("https.proxyPort", "${it.start()}")
            HttpsURLConnection.setDefaultSSLSocketFactory(it.clientContext().socketFactory)
            graphStarted = true
        }
    }

    /** The activities on the back stack, bottom first (e.g. a screen waiting under another app's window). */
    val activities: List<Activity> get() = stack.map { it.get() }

    /** Searches [place] on the address screen's place search, then runs the geocoding service the app starts for it. */
    fun searchPlace(place: String) {
        val box = view<EditText>(com.google.android.libraries.places.R.id.places_autocomplete_search_input)
        act { box.setText(place); box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
        val service = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == FetchAddressIntentService::class.java.name }
        act(2_000) { Robolectric.buildIntentService(FetchAddressIntentService::class.java, service).create().handleIntent() }
    }
}
