package com.dorrivik.sysxuser

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as Android would, with Robolectric as the host and the backend stand-in (Backend):
 * the launcher activity from the manifest, then each activity it starts; runs the main looper and
 * prints the texts on screen. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            Backend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun shownTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect())) {
            out += view.text.toString().replace('\n', ' ')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) shownTexts(view.getChildAt(i), out)
    }

    private fun show(title: String, root: View) {
        val out = mutableListOf<String>()
        shownTexts(root, out)
        println("== $title")
        out.forEach { println("   $it") }
    }

    private fun start(intent: android.content.Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle(2.0)
        show(cls.simpleName, activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { show("dialog", it.window!!.decorView) }
        return activity
    }

    @Test
    fun start() {
        var activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The user agrees to the terms when the consent dialog asks.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvConfirm)?.performClick()
        settle(2.0)
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            activity = start(next)
        }
        // The tabs of the home screen, one after another.
        for (tab in listOf(R.id.ll_home, R.id.ll_shop, R.id.ll_msg, R.id.ll_mine)) {
            val view = activity.findViewById<View>(tab) ?: break
            view.performClick()
            settle(2.0)
            show("tab ${app.resources.getResourceEntryName(tab)}", activity.window.decorView)
        }
    }
}
