package com.dravirix.taskidriver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test support: drives screens the way Android would under Robolectric. Android starts the
 * activity an Intent names; here the started intents are taken from the application and built.
 */
object Screens {

    /** The screens [launch] opened, for [closeAll]. */
    private val opened = ArrayList<ActivityController<*>>()

    /** Creates, starts, resumes and shows an activity of that class, as Android would, and keeps it for [closeAll]. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    /** Creates, starts, resumes and shows the activity the intent names, as Android would, and keeps it for [closeAll]. */
    fun launch(intent: Intent): Activity =
        launch(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).get()

    /** Pauses, stops and destroys the screens [launch] opened, the newest first: a screen left open stays on the static EventBus and answers later tests' events. */
    fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /**
     * Runs the main looper until [done] holds: network answers come back from OkHttp's threads
     * as messages to the main looper. Fails after [seconds].
     */
    fun awaitMain(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Waits for the screen that the current one starts, and launches it. */
    fun follow(what: String = "the next screen"): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitMain(what) { app.peekNextStartedActivity() != null }
        return launch(app.nextStartedActivity)
    }

    /** The texts a user sees on the activity's window, in view-tree order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Taps [view] as a finger would: it must be shown on screen with a width and a height. */
    fun tap(view: View) {
        assertTrue("$view is not shown", view.isShown)
        assertTrue("$view has no size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
        // A row of a list (a dropdown's) is tapped through its list, which tells the row's position.
        val list = view.parent as? AdapterView<*>
        if (list == null) view.performClick()
        else list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
