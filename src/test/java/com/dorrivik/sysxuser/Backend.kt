package com.dorrivik.sysxuser

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInServer
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.MMkvUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import java.time.Duration

/**
 * What the tests share: the backend stand-in answering from stubs/backend/data and
 * src/test/resources/backend (started once, before a test class's app loads its addresses), and
 * helpers that let the app's work finish and read what a screen shows.
 */
object Backend {
    val server: StandInServer by lazy {
        StandInServer.start(Path.of("stubs/backend/data")).also { it.addDataDir(Path.of("src/test/resources/backend")) }
    }
}

/** Lets requests to the stand-in come back and the main looper run what they post. */
fun settle(seconds: Double = 1.0) {
    repeat((seconds * 20).toInt()) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** The texts of the shown TextViews under a view, in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

/** A user who agreed to the terms and logged in, as the login screen leaves the session. */
fun logIn(uid: String = "1001") {
    MMkvUtils.set("ISAGREE", true)
    LoginSessionHelper.saveFrom(ResultBean().apply {
        appToken = "app-token-$uid"
        token = "im-token-$uid"
        this.uid = uid
    })
}

/**
 * Opens a screen the way the app does (RJump into NaviActivity) and returns its fragment once its
 * first requests have been answered.
 */
fun <T : TitleFragment> openScreen(cls: Class<T>, args: Bundle? = null): T {
    val app = RuntimeEnvironment.getApplication()
    RJump.startFragment(app, cls, args)
    val intent = shadowOf(app).nextStartedActivity
    val activity = Robolectric.buildActivity(NaviActivity::class.java, intent).setup().get()
    settle()
    return cls.cast(activity.supportFragmentManager.findFragmentById(R.id.act_content))!!
}
