package com.dorrivik.sysxuser

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.mine.MyPromoteFra
import com.dorrivik.sysxuser.ui.fragment.mine.PromoterInfoFra2
import com.dorrivik.sysxuser.ui.fragment.mine.config.MineConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.nio.file.Path

/** The promoter centre, its invitations and poster, and the training courses, from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class MineRolesTestPromoter {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.server.addData(Path.of("src/test/resources/backend/mineroles"))
        }
    }

    @Test
    fun promoterCentreShowsTheInvitationsAndCopiesTheInviteLink() {
        logIn("13821000006")
        val main = mineTab()
        assertEquals("35.60", main.findViewById<TextView>(R.id.tv_income).text.toString())
        joinItem(main, "推广员")
        val centre = next(main)
        assertTrue(centre.supportFragmentManager.findFragmentById(R.id.act_content) is PromoterInfoFra2)
        assertTrue(texts(centre).containsAll(listOf("SLP006", "35.60", "帮用户首次完成上门回收订单", "帮用户发布卖闲置帖")))
        assertEquals("2", centre.findViewById<TextView>(R.id.tv_invite_count).text.toString())

        centre.findViewById<View>(R.id.ll_invite_count).performClick()
        val invites = next(centre)
        assertTrue(invites.supportFragmentManager.findFragmentById(R.id.act_content) is MyPromoteFra)
        assertTrue(texts(invites).containsAll(listOf("138****0031", "138****0032", "推广员")))
        assertEquals("2", invites.findViewById<TextView>(R.id.tv_invite).text.toString())
        assertEquals("1", invites.findViewById<TextView>(R.id.tv_fission).text.toString())

        centre.findViewById<View>(R.id.card_invite_friends).performClick()
        val poster = next(centre)
        assertTrue(texts(poster).contains("我的邀请码：SLP006"))
        tap(poster, "邀请码")
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().contains("/invite?code=SLP006"))
    }

    @Test
    fun signsUpForAFreeCourseAndIsAskedToPayForAPaidOne() {
        logIn("13821000007")
        val main = mineTab()
        othersItem(main, "培训发展")
        val training = next(main)
        val list = training.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(training).containsAll(listOf("家电回收入门", "回收站经营实务")))

        button(list, 0).performClick()
        settle()
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast())
        button(list, 1).performClick()
        settle()
        val pay = next(training)
        assertTrue(pay.supportFragmentManager.findFragmentById(R.id.act_content) is PayFra)
        assertTrue(texts(pay).contains("99.00"))

        val again = mineTab()
        othersItem(again, "培训发展")
        val second = next(again)
        button(second.findViewById(R.id.recycler_view), 1).performClick()
        settle()
        assertTrue(texts(second).contains("您有一笔报名费未支付，是否去支付？"))
        assertEquals(1, Backend.server.requestsTo("saveTrainOrder").count { it.body.contains("t2") })
    }

    private fun button(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tvBtn)

    private fun mineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_mine).performClick()
        settle()
        return main
    }

    private fun joinItem(main: Activity, title: String) {
        val list = main.findViewById<RecyclerView>(R.id.rv_join)
        list.scrollToPosition(MineConfig.getJoins().indexOfFirst { it.title == title })
        settle(0.2)
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }
        item.findViewById<View>(R.id.ll_item).performClick()
        settle()
    }

    private fun othersItem(main: Activity, title: String) {
        val list = main.findViewById<RecyclerView>(R.id.rv_others)
        list.scrollToPosition(MineConfig.getOthers().indexOfFirst { it.title == title })
        settle(0.2)
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }
        item.findViewById<View>(R.id.ll_item).performClick()
        settle()
    }

    private fun next(from: Activity): NaviActivity =
        Robolectric.buildActivity(NaviActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { settle() }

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
