package com.garderio.dshop

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.graphics.Rect
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.github.clans.fab.FloatingActionMenu
import com.lxj.xpopup.core.BasePopupView
import java.time.Duration
import android.os.Looper
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import backend.StandInServer
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.ui.activity.login.LoginActivity
import com.garderio.dshop.utils.ActivityManger
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Drives the app as a user would under Robolectric: starts the backend stand-in, points the app at
 * it through ServiceConfig's setting, follows the activities it starts, taps, types and reads
 * the screen.
 */
class AppDriver(consent: Boolean = false, private val device: Boolean = false) {
    val server: StandInServer = StandInServer.start(0)
    val activities = ArrayList<Activity>()
    private val controllers = ArrayList<ActivityController<out Activity>>()

    init {
        RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit()
            .putString("sp_key_api", server.url()).putString("sp_key_h5", server.url() + "h5/")
            .putBoolean("sp_key_secret", consent).commit()
        ApiHelper.clear()
        UserDataCache.saveToken("")
        DataCache.location = null
        ActivityManger.activityChangeCallback = null // a new process starts without it
        if (device) InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // a finger works the phone: a view focusable only by keys (a TabLayout) takes no focus, nor the back key
    }

    val current: Activity get() = activities.lastOrNull { !it.isFinishing } ?: activities.last()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls))
        activities.add(controller.also { controllers.add(it) }.setup().get())
        settle()
        return controller.get()
    }

    /**
     * Runs the main looper and the background calls until the screen stops changing; starts what was started
     * (an outside app's activity is only named). As a device, it also runs the clock (animations, delayed work),
     * allows the permissions asked, pauses the screen a new one covers, and ends a finished one, handing its
     * result to the screen beneath, which resumes.
     */
    fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).run { if (device) idleFor(Duration.ofMillis(100)) else idle() }
            if (device) allowAndEnd()
            if (device) windows().flatMap { views(it) }.forEach { it.computeScroll() } // as drawing does: drawers and scrollers move on
            val next = activities.filter { !it.isDestroyed }.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (device && next?.action == "android.content.pm.action.REQUEST_PERMISSIONS") return@repeat // the prompt, answered above
            if (next != null) {
                val name = next.component?.className
                    ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(next, 0)?.activityInfo?.name
                @Suppress("UNCHECKED_CAST")
                val cls = name?.let { runCatching { Class.forName(it) as Class<Activity> }.getOrNull() }
                val app = RuntimeEnvironment.getApplication()
                val task = cls?.takeIf { runCatching { app.packageManager.getActivityInfo(ComponentName(app, it), 0).launchMode }.getOrNull() == ActivityInfo.LAUNCH_SINGLE_TASK }
                    ?.let { c -> activities.lastOrNull { it.javaClass == c && !it.isFinishing } }
                if (cls == null) println("outside app: " + listOfNotNull(next.action, next.dataString, next.`package`, next.component?.packageName).joinToString(" "))
                else if (task != null) { // singleTask and open: the screens above it are cleared, and it hears the intent
                    activities.drop(activities.indexOf(task) + 1).forEach { it.finish() }
                    if (device) allowAndEnd()
                    controllers.first { it.get() == task }.newIntent(next)
                } else {
                    if (device && !current.isFinishing && stopped.add(current)) controllers.first { it.get() == current }.pause().stop()
                    activities.add(Robolectric.buildActivity(cls, next).also { controllers.add(it) }.setup().get())
                }
            }
            Thread.sleep(25)
        }
    }

    private val stopped = HashSet<Activity>()
    private val asked = HashSet<Any>()

    private fun allowAndEnd() {
        activities.filter { !it.isDestroyed }.forEach { a ->
            val asking = shadowOf(a).lastRequestedPermission?.takeIf { asked.add(it) } ?: return@forEach
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asking.requestedPermissions)
            println("allowed: " + asking.requestedPermissions.joinToString())
            a.onRequestPermissionsResult(asking.requestCode, asking.requestedPermissions, IntArray(asking.requestedPermissions.size))
        }
        activities.filter { it.isFinishing && !it.isDestroyed }.forEach { done ->
            if (answered.add(done)) answer(done)
            controllers.first { it.get() == done }.apply { if (stopped.add(done)) pause().stop() }.destroy()
        }
        if (stopped.remove(current) && !current.isFinishing) controllers.first { it.get() == current }.restart().resume()
    }

    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && (!device || it.window?.decorView in windows()) }

    private val root: View get() = if (device) windows().last() else dialog?.window?.decorView ?: current.window.decorView

    /** The current activity's shown windows, bottom to top: its own, its dialogs and popups. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
        c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>
    }.filter { v -> v.isShown && generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.any { it == current } }
        .ifEmpty { listOf(current.window.decorView) }

    fun views(from: View = root): List<View> =
        listOf(from) + ((from as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The view with that id name, or the shown view whose text is that. */
    fun find(target: String): View = views().firstOrNull { it.isShown && idName(it) == target }
        ?: views().first { it.isShown && it is TextView && it.text.toString() == target }

    fun tap(target: String) {
        find(target).performClick()
        settle()
    }

    private val answered = HashSet<Activity>()

    /** Settles, then hands each finished activity's result to the activity that started it, as Android does. */
    fun settled() {
        settle()
        answer(activities.lastOrNull { it.isFinishing && answered.add(it) } ?: return)
        settled()
    }

    private fun answer(done: Activity) = runCatching {
        shadowOf(activities.subList(0, activities.indexOf(done)).last { !it.isFinishing })
            .receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
    }

    /** Taps the nearest clickable view around a shown view with that id or text (a list row, a tab). */
    fun tapUp(target: String) {
        views().filter { it.isShown && (idName(it) == target || it is TextView && it.text.toString() == target) }
            .firstNotNullOf { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }.performClick()
        settle()
    }

    /** Android's back: as a device, a shown popup (XPopup dismisses on back) or the top window's key first. */
    fun back() {
        val popup = if (device) views(windows().last()).lastOrNull { it is BasePopupView && it.isShown } as BasePopupView? else null
        if (popup != null) popup.dismiss()
        else if (device) listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { windows().last().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        else current.onBackPressed()
        settle()
    }

    /** A step's target and which of its matches (target#n, from 1; else the first). */
    private fun numbered(target: String): Pair<String, Int> =
        Regex("(.*)#(\\d+)").matchEntire(target)?.destructured?.let { (a, b) -> a to b.toInt() } ?: (target to 1)

    /** The n-th (target#n, from 1) shown view whose id name, else text (or a line of it), else hint is the target (or @string/name's text). */
    fun seek(target: String): View {
        val (name, n) = numbered(target)
        if (name.startsWith("@string/")) return seek(current.getString(current.resources.getIdentifier(name.substring(8), "string", current.packageName)) + "#$n")
        val shown = views().filter { it.isShown }
        return listOf<(View) -> Boolean>({ idName(it) == name }, { it is TextView && name in it.text.lines() },
            { it is TextView && it.hint?.toString() == name }).map { test -> shown.filter(test) }
            .firstOrNull { it.isNotEmpty() }?.getOrNull(n - 1) ?: error("no shown view $target")
    }

    /**
     * A finger's tap (or long press) at a shown view's place: the centre of its part on the screen (scrolled into view
     * first, as the user would); the window's own dispatch hands the touch to the view that takes it there (one laid
     * over it, the view, one around it, or the row of the list it lies in; a disabled view takes it and does nothing).
     * A floating menu's own button toggles it.
     */
    fun finger(target: String, long: Boolean = false) {
        val view = seek(target)
        if (view is FloatingActionMenu) view.toggle(true)
        else touch(view, 0f, 0f, if (long) ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100L else 50L)
        settle()
    }

    /** A finger's drag from a shown view's place (as a tap's) by dx,dy dp, e.g. the map under it pans. */
    fun drag(target: String, by: String) {
        val (dx, dy) = by.split(',').map { it.trim().toFloat() * current.resources.displayMetrics.density }
        touch(seek(target), dx, dy, 300)
        settle()
    }

    /** Puts a finger down at the view's place, moves it by (dx, dy) pixels over ms milliseconds, and lifts it. */
    private fun touch(view: View, dx: Float, dy: Float, ms: Long) {
        val at = Rect()
        if (!view.getGlobalVisibleRect(at)) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true).also { settle() }
        check(view.getGlobalVisibleRect(at)) { "${idName(view) ?: view} is not on the screen" }
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, part: Float) = view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            at.exactCenterX() + dx * part, at.exactCenterY() + dy * part, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        send(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 10))
            if (dx != 0f || dy != 0f) send(MotionEvent.ACTION_MOVE, i / 10f)
        }
        send(MotionEvent.ACTION_UP, 1f)
    }

    /** Taps a link inside a shown text: the n-th (from 1) or the one that reads so. */
    fun tapLink(target: String, link: String) {
        val view = seek(target) as TextView
        val text = view.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        (link.toIntOrNull()?.let { spans[it - 1] }
            ?: spans.first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == link }).onClick(view)
        settle()
    }

    /** Turns the (n-th, option#n) shown wheel that holds the option to it, as a finger does. */
    fun turnWheel(option: String) {
        val (name, n) = numbered(option)
        val wheel = views().filterIsInstance<NumberPicker>().filter { it.isShown && it.displayedValues?.contains(name) == true }
            .getOrNull(n - 1) ?: error("no shown wheel holds $option")
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(wheel, wheel.minValue + wheel.displayedValues.indexOf(name), true)
        settle()
    }

    /** Scrolls a shown list (or pager) to its n-th item (from 1). */
    fun scrollTo(target: String, n: Int) {
        when (val list = seek(target)) {
            is RecyclerView -> list.scrollToPosition(n - 1)
            is AdapterView<*> -> list.setSelection(n - 1)
            is ViewPager -> list.currentItem = n - 1
            is ViewPager2 -> list.currentItem = n - 1
            else -> error("$target is no list")
        }
        settle()
    }

    /** The markers shown on the map stand-ins, in order. */
    fun markers(): List<Pair<MapView, Marker>> = views().filterIsInstance<MapView>().filter { it.isShown }
        .flatMap { v -> v.map.getMarkersInBounds(v.map.mapStatus.bound).map { v to it } }

    /** A finger's tap on the n-th shown marker (from 1). */
    fun tapMarker(n: Int) {
        val (view, marker) = markers().getOrNull(n - 1) ?: error("no marker $n shown")
        val at = view.map.projection.toScreenLocation(marker.position)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at.x.toFloat(), at.y.toFloat(), 0)) }
        settle()
    }

    /** The SMS code the stand-in sent last, typed into a field as the user reads it off the phone. */
    fun typeSms(target: String) {
        (seek(target) as EditText).setText(server.table("smsCode").last().getString("code"))
        settle()
    }

    /** Text copied in another app: the app is left and comes back, and reads the clipboard as it resumes. */
    fun copyText(text: String) {
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", text))
        controllers.first { it.get() == current }.pause().stop().restart().resume()
        settle()
    }

    fun text(id: String) = (find(id) as TextView).text.toString()

    fun type(target: String, text: String) {
        (find(target) as EditText).setText(text)
        settle()
    }

    fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private var toasted: Any? = null

    /** The screen as text: the activity (or that the app was left), the dialog and each shown text with its view id. */
    fun screen(): String = buildString {
        if (activities.all { it.isFinishing }) return "activity: none, the app was left\n"
        append("activity: ").append(current.javaClass.simpleName).append('\n')
        dialog?.let { append("dialog: ").append(it.javaClass.simpleName).append('\n') }
        if (device && root != current.window.decorView && root != dialog?.window?.decorView) append("popup\n")
        ShadowToast.getLatestToast()?.takeIf { !device || it != toasted }?.let { toasted = it; append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n') }
        views().filter { it.isShown && it.parent !is NumberPicker && (it is TextView && it.text.isNotEmpty()
                || device && (it.isClickable && idName(it) != null || it is EditText && it.hint != null)) }
            .forEach { append("  [").append(idName(it) ?: "-").append("] ")
                .append((it as? TextView)?.text?.ifEmpty { it.hint?.let { h -> "(hint: $h)" } } ?: "")
                .append(if ((it as? CompoundButton)?.isChecked == true) " (checked)" else "").append('\n') }
        views().filterIsInstance<NumberPicker>().filter { it.isShown }.forEach { w ->
            append("  [wheel] ").append(w.displayedValues?.mapIndexed { i, v -> if (i == w.value - w.minValue) "($v)" else v }?.joinToString(" ")).append('\n')
        }
        views().filterIsInstance<WebView>().filter { it.isShown }.forEach { append("  [").append(idName(it) ?: "-").append("] url: ").append(shadowOf(it).lastLoadedUrl).append('\n') }
        views().filterIsInstance<MapView>().filter { it.isShown }.forEach { append("  [").append(idName(it) ?: "-").append("] map at ")
            .append(it.map.mapStatus.target.latitude).append(',').append(it.map.mapStatus.target.longitude).append('\n') }
        markers().forEachIndexed { i, (_, m) ->
            append("  marker ").append(i + 1).append(": ").append(m.title ?: "-").append(" at ").append(m.position.latitude).append(',')
                .append(m.position.longitude).append(", size ").append(m.extraInfo?.getInt("size") ?: 1).append('\n')
        }
    }

    /** Logs in through the login screen, as a user would (seed users' password is 123456). */
    fun login(phone: String = "13800000001", password: String = "123456") {
        launch(LoginActivity::class.java)
        type("etPhone", phone)
        type("etPassword", password)
        tap("cbProtocol")
        tap("buttonLogin")
    }

    /** Ends every activity it started, as the end of the process would, so none hears the next test's broadcasts. */
    fun close() {
        controllers.asReversed().forEach { runCatching { it.destroy() } }
        server.stop()
    }
}
