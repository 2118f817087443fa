package com.dorrivik.sysxuser

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInServer
import com.google.gson.Gson
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.MMkvUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.nio.file.Path
import java.time.Duration

/**
 * What the tests share: the backend stand-in with its seed data (started once, before a test
 * class's app loads its addresses), and helpers that let the app's work finish and read what a
 * screen shows.
 */
object Backend {
    val server: StandInServer by lazy { StandInServer.start(Path.of("stubs/backend")) }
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

/**
 * A user who agreed to the terms and logged in by SMS code with this phone, as the login screen
 * leaves the session.
 */
fun logIn(phone: String = "13800000001") {
    MMkvUtils.set("ISAGREE", true)
    val json = "application/json".toMediaType()
    val client = OkHttpClient()
    fun post(path: String, body: String) = client.newCall(
        Request.Builder().url(Backend.server.baseUrl() + "/app/api/" + path).post(body.toRequestBody(json)).build()
    ).execute().use { it.body!!.string() }
    post("sendSms", """{"phone":"$phone"}""")
    val reply = post("smsLogin", """{"phone":"$phone","code":"${Backend.server.smsCode(phone)}"}""")
    LoginSessionHelper.saveFrom(Gson().fromJson(reply, ResultBean::class.java))
}

/** Starts a screen the way the app does (RJump into NaviActivity) and returns its controller. */
fun <T : TitleFragment> startScreen(cls: Class<T>, args: Bundle? = null): ActivityController<NaviActivity> {
    val app = RuntimeEnvironment.getApplication()
    RJump.startFragment(app, cls, args)
    return Robolectric.buildActivity(NaviActivity::class.java, shadowOf(app).nextStartedActivity).setup()
}

/** Opens a screen as startScreen does and returns its fragment once its first requests are answered. */
fun <T : TitleFragment> openScreen(cls: Class<T>, args: Bundle? = null): T {
    val activity = startScreen(cls, args).get()
    settle()
    return cls.cast(activity.supportFragmentManager.findFragmentById(R.id.act_content))!!
}

/** The screen that an activity just started in NaviActivity, once its first requests are answered. */
fun nextScreen(from: Activity): NaviActivity =
    Robolectric.buildActivity(NaviActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { settle() }

/** Fails, naming what is missing, unless every wanted text is shown under the view. */
fun assertShows(view: View, vararg wanted: String) {
    val shown = texts(view)
    assertTrue("${wanted.filter { it !in shown }} not in $shown", shown.containsAll(wanted.toList()))
}
