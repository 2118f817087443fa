/*
 * Robolectric tests for the message tab's system notices and for the Mine tab's ticket folder,
 * covering invoice headers and invoices for orders. The class setup loads the shared seed through
 * MineSeed.loaded, and each test signs in with its own number before opening the main screen
 * through tab(). A private tap, unlike tapText, waits a real second before clicking and settles
 * longer after it, so popups that ignore quick taps still take the click. Where a screen has to be
 * paused and resumed later, the test builds the started NaviActivity itself, to keep its
 * controller, instead of calling nextScreen.
 */
package com.dorrivik.sysxuser

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.fra.ShopFenGuanFra
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** System notices from the message tab, and invoice headers from the Mine tab's ticket folder. */
@RunWith(RobolectricTestRunner::class)
class MineProfileTestNotesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            MineSeed.loaded
        }
    }


    /** Taps the last shown view with this text, or the clickable row that holds it. */
    private fun tap(activity: Activity, text: String) {
        // Same search as tapText: shown TextViews with exactly this text, with hidden subtrees
        // skipped.
        fun find(v: View): List<View> = when {
            !v.isShown -> emptyList()
            v is TextView && v.text.toString() == text -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        var target = find(activity.window.decorView).last()
        while (!target.isClickable && target.parent is View) target = target.parent as View
        // Thread.sleep waits on the wall clock rather than Robolectric's looper clock, so a click
        // guard that reads real time sees a full second pass.
        Thread.sleep(1000)
        target.performClick()
        settle(1.5)
    }



    @Test
    fun readsANoticeDeletesAnotherAndTheListKeepsIt() {
        logIn("13822000040")
        val main = tab(R.id.ll_msg)
        // Two notices are unread at the start.
        assertEquals("2", main.findViewById<TextView>(R.id.tvCount).text.toString())
        main.findViewById<View>(R.id.llXiTong).performClick()
        // Builds the NaviActivity from the intent the click started, then sets it up, so the list
        // screen runs its full lifecycle.
        val listScreen = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val list = listScreen.get()
        settle()
        val rows = list.findViewById<RecyclerView>(R.id.rv_data)
        assertEquals(3, rows.adapter!!.itemCount)
        assertShows(list.window.decorView, "平台公告", "新增粉丝", "回收达人关注了你", "优惠券到账")

        // The notice the new follower left opens my fans.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        settle()
        val fans = nextScreen(list)
        assertTrue(fans.supportFragmentManager.findFragmentById(R.id.act_content) is ShopFenGuanFra)
        // Opening the notice marks it read, which hides row 0's unread dot.
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viWeidu).visibility)

        Thread.sleep(600)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bt_delete).performClick()
        settle()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Deleting row 1 drops the list from 3 to 2. The later checks show that row 1 was the 平台公告
        // notice.
        assertEquals(2, rows.adapter!!.itemCount)

        val again = tab(R.id.ll_msg)
        // A fresh main screen shows the unread count falling from 2 to 1 after one notice was
        // read.
        assertEquals("1", again.findViewById<TextView>(R.id.tvCount).text.toString())
        again.findViewById<View>(R.id.llXiTong).performClick()
        val reopened = nextScreen(again)
        assertEquals(2, reopened.findViewById<RecyclerView>(R.id.rv_data).adapter!!.itemCount)
        assertTrue("平台公告" !in texts(reopened.window.decorView))
    }

    @Test
    fun addsTwoInvoiceHeadersAndSeesBoth() {
        logIn("13822000041")
        val main = tab(R.id.ll_mine)
        tap(main, "票据夹")
        val folder = nextScreen(main)
        folder.findViewById<View>(R.id.llTiatou).performClick()
        // Keeps the controller of the headers screen, so pause().resume() further down can make it
        // reload its list.
        val headsScreen = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(folder).nextStartedActivity).setup()
        val heads = headsScreen.get()
        settle()

        heads.findViewById<View>(R.id.tv_add).performClick()
        settle()
        val personal = nextScreen(heads)
        // Submitting an empty form gives the missing-header toast.
        personal.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast())
        // A personal header needs only a header name and an email.
        personal.findViewById<EditText>(R.id.etTaitou).setText("王芳")
        personal.findViewById<EditText>(R.id.etEmail).setText("wangfang@example.com")
        personal.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        heads.findViewById<View>(R.id.tv_add).performClick()
        settle()
        val unit = nextScreen(heads)
        // tvDanwei switches the form to a company header, which also needs a tax number. Without
        // one, submitting gives the tax-number toast.
        unit.findViewById<View>(R.id.tvDanwei).performClick()
        unit.findViewById<EditText>(R.id.etTaitou).setText("绿色回收科技有限公司")
        unit.findViewById<EditText>(R.id.etEmail).setText("fapiao@example.com")
        settle()
        unit.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("请输入单位税号", ShadowToast.getTextOfLatestToast())
        unit.findViewById<EditText>(R.id.etShuihao).setText("91320500MA1XYZ1234")
        unit.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        // Resuming the headers screen reloads it, and both new headers must then be listed.
        headsScreen.pause().resume()
        settle()
        assertEquals(2, heads.findViewById<RecyclerView>(R.id.rv_data).adapter!!.itemCount)
        assertShows(heads.window.decorView, "王芳", "绿色回收科技有限公司", "91320500MA1XYZ1234")
    }

    @Test
    fun asksForInvoicesOfTwoOrdersUnderAHeader() {
        logIn("13822000070")
        val main = tab(R.id.ll_mine)
        tap(main, "票据夹")
        val folder = nextScreen(main)
        folder.findViewById<View>(R.id.llKaifapiao).performClick()
        val open = nextScreen(folder)
        val rows = open.findViewById<RecyclerView>(R.id.ryBaoBei)
        assertEquals(2, rows.adapter!!.itemCount)
        assertShows(open.window.decorView, "二手书桌", "电饭煲", "订单号：SC20261120002")
        // Asking for an invoice with no order selected only gives a toast.
        open.findViewById<View>(R.id.tvOpen).performClick()
        settle()
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast())

        // Clicking a row toggles its selection; both orders are selected here.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        open.findViewById<View>(R.id.tvOpen).performClick()
        settle()
        val fra = open.supportFragmentManager.findFragmentById(R.id.act_content)!!
        // The header choice is the last DialogFragment among the fragment's children, and it must
        // show the seeded header name.
        val dialog = fra.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last().requireView()
        assertShows(dialog, "李雷")
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        val records = nextScreen(open)
        // Both orders go into one invoice record, which shows as 开票中 with a single total.
        assertEquals(1, records.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertShows(records.window.decorView, "李雷", "开票中", "¥165.00")

        folder.findViewById<View>(R.id.llKaifapiao).performClick()
        val reopened = nextScreen(folder)
        // After invoicing, the open-invoice list shows no orders.
        assertEquals(0, reopened.findViewById<RecyclerView>(R.id.ryBaoBei).adapter!!.itemCount)
    }
}
