package com.dorrivik.sysxuser

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShopAuthFra
import com.dorrivik.sysxuser.ui.fragment.mine.config.MineConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.nio.file.Path

/** The partner-role applications of the Mine tab's join list. */
@RunWith(RobolectricTestRunner::class)
class MineRolesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Registered users of the phones 1382100xxxx, as the server keeps them: real name
            // verified, no role applied for yet.
            Backend.server.addData(Path.of("src/test/resources/backend/mineroles"))
        }
    }

    @Test
    fun publisherCertificationIsSentAndTheMineTabThenAsksForTheUnpaidFee() {
        logIn("13821000001")
        val main = mineTab()
        joinItem(main, "发布认证")
        val screen = next(main)
        val fra = screen.supportFragmentManager.findFragmentById(R.id.act_content)
        assertTrue(fra is ShopAuthFra)
        assertTrue(texts(screen).containsAll(listOf("张*", "1101**********1234")))

        screen.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.et_phone).setText("13821000091")
        screen.findViewById<View>(R.id.llSite).performClick()
        settle()
        tap(screen, "确定")
        assertEquals("北京市朝阳区", screen.findViewById<TextView>(R.id.tv_site).text.toString())
        screen.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        val sent = Backend.server.requestsTo("saveApplyShops").single().body
        assertTrue(sent.contains("\"lxphone\":\"13821000091\"") && sent.contains("\"region\":\"朝阳区\""))
        val pay = next(screen)
        assertTrue(pay.supportFragmentManager.findFragmentById(R.id.act_content) is PayFra)
        assertTrue(texts(pay).contains("19.90"))

        val again = mineTab()
        joinItem(again, "发布认证")
        assertTrue(texts(again).contains("发布认证申请未支付，是否去支付？"))
    }

    private fun mineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_mine).performClick()
        settle()
        return main
    }

    /** Taps the join-list entry with this title. */
    private fun joinItem(main: Activity, title: String) {
        val list = main.findViewById<RecyclerView>(R.id.rv_join)
        list.scrollToPosition(MineConfig.getJoins().indexOfFirst { it.title == title })
        settle(0.2)
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }
        item.findViewById<View>(R.id.ll_item).performClick()
        settle()
    }

    private fun next(from: Activity): NaviActivity =
        Robolectric.buildActivity(NaviActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { settle() }

    /** Taps the shown view with this text (a popup's or picker's button). */
    private fun tap(activity: Activity, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(activity.window.decorView)!!.performClick()
        settle()
    }
}
