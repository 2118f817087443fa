/*
 * Robolectric tests for the Mine tab's points: the daily sign-in, buying a coupon with points, the
 * points records and the lucky wheel. Each test signs in, opens the main screen on the Mine tab
 * through mineTab(), and follows the points balance across screens. Popups are confirmed through a
 * private tap that waits a real second before clicking. Pausing and resuming a kept activity
 * controller makes the points screen reload its balance.
 */
package com.dorrivik.sysxuser

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Points of the Mine tab: the daily sign-in, the points goods, a redeemed coupon, the lucky wheel and the records. */
@RunWith(RobolectricTestRunner::class)
class MineProfileTestPointsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            MineSeed.loaded
        }
    }


    /** Taps the last shown view with this text (a popup's button sits above the screen). */
    private fun tap(activity: Activity, text: String) {
        // Same search as tapText. Here, though, the matching TextView itself is clicked, with no
        // climb to a clickable parent.
        fun find(v: View): List<View> = when {
            !v.isShown -> emptyList()
            v is TextView && v.text.toString() == text -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Popup buttons ignore a tap within a second (of the clock) of the last one.
        Thread.sleep(1000)
        find(activity.window.decorView).last().performClick()
        settle(1.5)
    }

    private fun mineTab(): MainActivity {
        // Does the same as tab(R.id.ll_mine).
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_mine).performClick()
        settle()
        return main
    }

    /** Fails with the shown texts when one of these is not shown. */

    @Test
    fun signsInRedeemsACouponWithThePointsAndSeesTheRecords() {
        logIn("13822000030")
        val main = mineTab()
        main.findViewById<View>(R.id.iv_sign_in).performClick()
        val signIn = nextScreen(main)
        // The sign-in calendar has seven day cells.
        assertEquals(7, signIn.findViewById<RecyclerView>(R.id.rv_sign).adapter!!.itemCount)
        assertShows(signIn.window.decorView, "第1天", "+5", "第6天", "+15", "5元回收加价券", "环保帆布袋")
        signIn.findViewById<View>(R.id.tvQiandao).performClick()
        settle()
        assertShows(signIn.window.decorView, "恭喜，签到成功！\n获得积分：5")
        tap(signIn, "我知道了")
        // Once the success popup is dismissed, the button reads 已签到.
        assertEquals("已签到", signIn.findViewById<TextView>(R.id.tvQiandao).text.toString())
        signIn.findViewById<View>(R.id.tvQiandao).performClick()
        settle()
        // A second tap on the signed button must not send another saveUserSign request.
        assertEquals(1, Backend.server.requestsTo("saveUserSign").size)

        main.findViewById<View>(R.id.ll_carbon_credits).performClick()
        // Keeps the controller so pause().resume() can later reload the balance.
        val creditsScreen = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val credits = creditsScreen.get()
        settle()
        // The single sign-in gave +5, so the balance shows 5.00.
        assertEquals("5.00", credits.findViewById<TextView>(R.id.tv_jifen).text.toString())
        val goods = credits.findViewById<RecyclerView>(R.id.rv_data)
        assertEquals(3, goods.adapter!!.itemCount)
        // Row 0 is the coupon priced at 5 points, which is exactly the balance.
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = nextScreen(credits)
        assertShows(detail.window.decorView, "预约上门回收时使用，满50元加价5元", "5积分")
        detail.findViewById<View>(R.id.tv_exchange).performClick()
        tap(detail, "我知道了")
        assertEquals("兑换成功,请到我的-优惠券查看", ShadowToast.getTextOfLatestToast())

        creditsScreen.pause().resume()
        settle()
        // The exchange cost 5 of the 5 points, so the balance drops from 5.00 to 0.00.
        assertEquals("0.00", credits.findViewById<TextView>(R.id.tv_jifen).text.toString())
        // With no points left, the same coupon is refused.
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val again = nextScreen(credits)
        again.findViewById<View>(R.id.tv_exchange).performClick()
        tap(again, "我知道了")
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())

        credits.findViewById<View>(R.id.llRecord).performClick()
        val records = nextScreen(credits)
        assertShows(records.window.decorView, "签到第1天", "+5")
        // rlXiaohao switches the records to spending, where the exchange shows as -5.
        records.findViewById<View>(R.id.rlXiaohao).performClick()
        settle()
        assertShows(records.window.decorView, "兑换5元回收加价券", "-5")

        main.findViewById<View>(R.id.ll_coupon).performClick()
        val coupons = nextScreen(main)
        // The redeemed coupon must now appear in the Mine tab's coupon list.
        assertShows(coupons.window.decorView, "回收加价券", "满¥50可用", "有效期至：2027-12-31")
    }

    @Test
    fun spinsTheLuckyWheelWithTheFreeSpinsThenNeedsPoints() {
        logIn("13822000081")
        val newcomer = mineTab()
        newcomer.findViewById<View>(R.id.iv_prize_draw).performClick()
        val empty = nextScreen(newcomer)
        // This account has no free spins, so each spin costs 10 points. With no points, tapping
        // start only gives the toast.
        assertEquals("消耗10积分转一次", empty.findViewById<TextView>(R.id.tvCishu).text.toString())
        empty.findViewById<View>(R.id.imBegin).performClick()
        settle()
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())

        // Signs in as a second account with two free spins and builds a fresh main screen for it.
        logIn("13822000080")
        val main = mineTab()
        main.findViewById<View>(R.id.iv_prize_draw).performClick()
        val wheel = nextScreen(main)
        val count = wheel.findViewById<TextView>(R.id.tvCishu)
        assertEquals("免费次数：2次", count.text.toString())
        val labels = listOf("20积分", "1.00元", "50积分", "环保帆布袋", "谢谢惠顾", "5.00元")
        // Spins twice. settle(6.0) gives the wheel time to stop, and the prize is read as
        // whichever of the six labels the newest dialog shows.
        val won = (1..2).map {
            wheel.findViewById<View>(R.id.imBegin).performClick()
            settle(6.0)
            val prize = texts(ShadowDialog.getLatestDialog().window!!.decorView).first { it in labels }
            // Dismissing the dialog makes sure the next spin's dialog is the latest one.
            ShadowDialog.getLatestDialog().dismiss()
            prize
        }
        // After both free spins, the label goes back to the points price.
        assertEquals("消耗10积分转一次", count.text.toString())

        // The points won show in the points balance and the records.
        val points = won.filter { it.endsWith("积分") }.sumOf { it.removeSuffix("积分").toInt() }
        main.findViewById<View>(R.id.ll_carbon_credits).performClick()
        val credits = nextScreen(main)
        assertEquals("$points.00", credits.findViewById<TextView>(R.id.tv_jifen).text.toString())
        credits.findViewById<View>(R.id.llRecord).performClick()
        val records = nextScreen(credits)
        // Each points prize needs its own record, such as 幸运转盘抽中20积分.
        for (prize in won.filter { it.endsWith("积分") }) assertShows(records.window.decorView, "幸运转盘抽中$prize")
    }
}
