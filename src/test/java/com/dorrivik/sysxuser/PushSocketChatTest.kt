package com.dorrivik.sysxuser

import android.app.NotificationManager
import android.content.Context
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.activity.WelcomeActivity
import com.dorrivik.sysxuser.ui.fragment.mine.OrderDetailFra
import com.dorrivik.sysxuser.ui.fragment.mine.OrderFra
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.TIMMsgPopupManager
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class PushSocketChatTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.server.addData(Path.of("src/test/resources/backend/push-socket-chat"))
        }
    }

    /** Starts the app as its users do, logged in with this phone at a point in Harbin. */
    private fun start(phone: String): MainActivity {
        MMkvUtils.set("lat", "45.7500")
        MMkvUtils.set("lng", "126.6300")
        logIn(phone)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle(1.5)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        settle(2.0)
        return main
    }

    @Test
    fun waitingOrdersNearbyReachTheHomeBannerThroughTheWebSocket() {
        val main = start("13823000001")
        assertTrue(main.isShowingHomeFra())
        assertTrue(Backend.server.requestsTo("/ws").isNotEmpty())
        val shown = texts(main)
        // Not the one a collector took (旧衣物), nor the one in Changchun (塑料瓶).
        assertEquals(setOf("距您1.0km有旧家电订单待接单", "距您2.9km有废纸订单待接单"), shown.filter { it.endsWith("订单待接单") }.toSet())
        assertTrue(shown.contains("¥30"))
    }

    @Test
    fun aPushForAnOrderOpensItsDetail() {
        start("13823000002")
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val before = notifications.allNotifications.size
        // The collector takes this user's order (and another user's, which is pushed to that user).
        Backend.server.addData(Path.of("src/test/resources/backend/push-socket-chat-order"))
        settle()
        assertEquals(before + 1, notifications.allNotifications.size)
        val pushed = notifications.allNotifications.last()
        assertEquals("您的回收订单回收员已接单", shadowOf(pushed).contentText)

        pushed.contentIntent.send()
        settle()
        // The detail on top of the order list, as PushNavigateHelper stacks them.
        val top = shadowOf(app).nextStartedActivity
        assertEquals(OrderFra::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra("fragment_name"))
        val detail = Robolectric.buildActivity(NaviActivity::class.java, top).setup().get()
        settle()
        val fra = detail.supportFragmentManager.findFragmentById(R.id.act_content)
        assertTrue(fra is OrderDetailFra)
        assertEquals("hs2321", fra!!.arguments!!.getString("id"))
        assertTrue(Backend.server.requestsTo("hsOrder/detail").any { it.body.contains("hs2321") })
    }

    @Test
    fun aMessageFromAnotherImUserPopsUpOverTheCurrentScreen() {
        // The popup manager is a process-wide object: as in a fresh process, it registers with this
        // test's application and knows no activity of an earlier test.
        for (field in listOf("lifecycleRegistered", "mForegroundActivity")) {
            TIMMsgPopupManager::class.java.getDeclaredField(field).apply { isAccessible = true }
                .set(null, if (field == "lifecycleRegistered") false else null)
        }
        val main = start("13823000003")
        val messages = V2TIMManager.getMessageManager()
        // A message for someone else does not reach this user.
        V2TIMManager.sendFrom("u2309", "李师傅", messages.createTextMessage("给别人的消息"), "u2309")
        settle()
        assertFalse(texts(main).contains("您有一条新信息"))

        V2TIMManager.sendFrom("u2309", "李师傅", messages.createTextMessage("您好，我十分钟后到"), "u2303")
        settle()
        val shown = texts(main)
        assertTrue(shown.toString(), shown.contains("您有一条新信息"))
        assertTrue(shown.contains("新消息：您好，我十分钟后到"))
    }
}
