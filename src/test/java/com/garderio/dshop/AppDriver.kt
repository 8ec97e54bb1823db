package com.garderio.dshop

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.StandInServer
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.ui.activity.login.LoginActivity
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
class AppDriver(consent: Boolean = false) {
    val server: StandInServer = StandInServer.start(0)
    val activities = ArrayList<Activity>()
    private val controllers = ArrayList<ActivityController<out Activity>>()

    init {
        RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit()
            .putString("sp_key_api", server.url()).putBoolean("sp_key_secret", consent).commit()
        ApiHelper.clear()
        UserDataCache.saveToken("")
        DataCache.location = null
    }

    val current: Activity get() = activities.lastOrNull { !it.isFinishing } ?: activities.last()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls))
        activities.add(controller.also { controllers.add(it) }.setup().get())
        settle()
        return controller.get()
    }

    /** Runs the main looper and the background calls until the screen stops changing; starts what was started. */
    fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = activities.filter { !it.isDestroyed }.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val name = next.component?.className
                    ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(next, 0)!!.activityInfo.name
                val cls = Class.forName(name) as Class<Activity>
                activities.add(Robolectric.buildActivity(cls, next).also { controllers.add(it) }.setup().get())
            }
            Thread.sleep(25)
        }
    }

    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private val root: View get() = dialog?.window?.decorView ?: current.window.decorView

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
        val done = activities.lastOrNull { it.isFinishing && answered.add(it) } ?: return
        runCatching {
            shadowOf(activities.subList(0, activities.indexOf(done)).last { !it.isFinishing })
                .receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        }
        settled()
    }

    /** Taps the nearest clickable view around a shown view with that id or text (a list row, a tab). */
    fun tapUp(target: String) {
        views().filter { it.isShown && (idName(it) == target || it is TextView && it.text.toString() == target) }
            .firstNotNullOf { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }.performClick()
        settle()
    }

    fun back() {
        current.onBackPressed()
        settle()
    }

    fun text(id: String) = (find(id) as TextView).text.toString()

    fun type(target: String, text: String) {
        (find(target) as EditText).setText(text)
        settle()
    }

    fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The screen as text: the activity, the dialog and each shown text with its view id. */
    fun screen(): String = buildString {
        append("activity: ").append(current.javaClass.simpleName).append('\n')
        dialog?.let { append("dialog: ").append(it.javaClass.simpleName).append('\n') }
        ShadowToast.getTextOfLatestToast()?.let { append("toast: ").append(it).append('\n') }
        views().filter { it.isShown && it is TextView && it.text.isNotEmpty() }
            .forEach { append("  [").append(idName(it) ?: "-").append("] ").append((it as TextView).text).append('\n') }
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
