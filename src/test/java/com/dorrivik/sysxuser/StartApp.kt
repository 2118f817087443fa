package com.dorrivik.sysxuser

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Path
import java.time.Duration

/**
 * Starts the app as Android would, with Robolectric as the host and the backend stand-in serving
 * stubs/backend/data: the launcher activity from the manifest, then each activity it starts; runs
 * the main looper and prints the texts on screen. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandInServer.start(Path.of("stubs/backend/data"))
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Lets the app's background work and the main looper run for a while. */
    private fun run(seconds: Long = 2) {
        repeat((seconds * 10).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect())) {
            out += view.text.toString().replace('\n', ' ')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun show(title: String, root: View) {
        val out = mutableListOf<String>()
        texts(root, out)
        println("== $title")
        out.forEach { println("   $it") }
    }

    private fun start(intent: android.content.Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        run()
        show(cls.simpleName, activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { show("dialog", it.window!!.decorView) }
        return activity
    }

    @Test
    fun start() {
        var activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The user agrees to the terms when the consent dialog asks.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvConfirm)?.performClick()
        run()
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            activity = start(next)
        }
        // The tabs of the home screen, one after another.
        for (tab in listOf(R.id.ll_home, R.id.ll_shop, R.id.ll_msg, R.id.ll_mine)) {
            val view = activity.findViewById<View>(tab) ?: break
            view.performClick()
            run()
            show("tab ${app.resources.getResourceEntryName(tab)}", activity.window.decorView)
        }
    }
}
