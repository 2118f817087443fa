/*
 * End-to-end Robolectric tests of the Mine tab's own pages: following users, editing the profile,
 * changing the bound phone and reporting a seller. Each test logs in by phone number and clicks
 * through real activities and fragments. It then checks the texts on screen, the latest toast and
 * the requests recorded by Backend.server. The @BeforeClass hook touches MineSeed once before any
 * test. Each test uses its own phone numbers, so follows and profile edits made in one test are
 * not mixed into another test's assertions.
 */
package com.dorrivik.sysxuser

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.mine.MineDetailFra
import com.dorrivik.sysxuser.utils.MMkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Mine tab's own page: the home page, follows and fans, the profile edit, the bound phone and reporting a user. */
@RunWith(RobolectricTestRunner::class)
class MineProfileTest {

    /**
     * JUnit runs this hook once before every test in the class; the value of MineSeed.loaded is
     * discarded, so the read is kept only for the effect of touching MineSeed.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            MineSeed.loaded
        }
    }


    /**
     * T is not reified, so the cast is unchecked here; a wrong T only fails where the caller uses
     * the result as that type.
     */
    private fun <T : Fragment> NaviActivity.screen(): T =
        @Suppress("UNCHECKED_CAST") (supportFragmentManager.findFragmentById(R.id.act_content) as T)

    /** The Mine tab of a fresh home screen, then the home page its head row opens. */
    private fun homePage(): NaviActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_mine).performClick()
        settle()
        main.findViewById<View>(R.id.cl_head).performClick()
        // Leaves the Mine tab's main screen behind and returns the home page that the head-row
        // click started.
        return nextScreen(main)
    }

    /**
     * Also leaves this phone logged in, so whichever uidOf or logIn call runs last decides who
     * acts next.
     */
    private fun uidOf(phone: String): String {
        logIn(phone)
        return MMkvUtils.getString("uid", "")!!
    }

    /** Fails with the shown texts when one of these is not shown. */

    @Test
    fun followsTwoUsersSeesThemInTheFollowsAndUnfollowsOne() {
        val first = uidOf("13822000011")
        val second = uidOf("13822000012")
        // The two calls above only collect uids; this login makes user 0010 the one who follows.
        logIn("13822000010")
        for (uid in listOf(first, second)) {
            val other = openScreen(MineDetailFra::class.java, Bundle().apply { putString("uid", uid) })
            val follow = other.requireView().findViewById<android.widget.TextView>(R.id.tvShopGuanzhu)
            // The seed's users have no identity check, on the first load and on the reload alike.
            val info = other.requireView().findViewById<android.widget.TextView>(R.id.tvInfo)
            assertTrue(info.text.startsWith("该用户未完成实名认证"))
            assertEquals("+关注", follow.text.toString())
            follow.performClick()
            settle()
            assertEquals("已关注", follow.text.toString())
            // Each of the two users gains exactly one fan from this follow, so the count reads 1
            // both times.
            assertEquals("1粉丝", other.requireView().findViewById<android.widget.TextView>(R.id.tvFensi).text.toString())
            assertTrue(info.text.startsWith("该用户未完成实名认证"))
        }

        val home = homePage()
        assertShows(home.window.decorView, "用户0010", "0粉丝", "2关注")
        home.findViewById<View>(R.id.tvGuanzhu).performClick()
        val follows = nextScreen(home)
        assertShows(follows.window.decorView, "我的关注（2）", "我的粉丝（0）", "用户0011", "用户0012")
        val rows = follows.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, rows.adapter!!.itemCount)
        // Row 0 is expected to be 用户0011, so this unfollows 0011 and leaves 0012 followed.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvState).performClick()
        settle()
        assertShows(follows.window.decorView, "我的关注（1）", "+关注")

        logIn("13822000012")
        val page = homePage()
        // User 0012 still shows 1 fan only because row 0 was 0011; if the rows were in the other
        // order, this would read 0粉丝.
        assertShows(page.window.decorView, "1粉丝", "0关注")
    }

    @Test
    fun editsTheProfileAndSeesItOnTheHomePage() {
        logIn("13822000013")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_mine).performClick()
        settle()
        main.findViewById<View>(R.id.cl_head).performClick()
        // The screen is built from its controller rather than through nextScreen, so that it can
        // be paused and resumed later.
        val homeScreen = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val home = homeScreen.get()
        settle()
        home.findViewById<View>(R.id.tvBianji).performClick()
        val edit = nextScreen(home)
        val fra = edit.screen<Fragment>()
        // The dialog is looked up again on each call, so it always returns the view of the newest
        // DialogFragment.
        fun dialog() = fra.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

        edit.findViewById<View>(R.id.llNicheng).performClick()
        settle()
        dialog().findViewById<EditText>(R.id.etContent).setText("")
        dialog().findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        // An empty nickname must be rejected locally: no editUserInfo body may carry an empty
        // nickname.
        assertEquals(0, Backend.server.requestsTo("editUserInfo").count { it.body.contains("\"nickname\":\"\"") })
        dialog().findViewById<EditText>(R.id.etContent).setText("绿色小屋")
        dialog().findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        edit.findViewById<View>(R.id.llJianjie).performClick()
        settle()
        dialog().findViewById<EditText>(R.id.etJianjie).setText("爱好旧物改造")
        dialog().findViewById<View>(R.id.tvEnter).performClick()
        settle()
        // This selects female, which the home page must later show as 女.
        edit.findViewById<View>(R.id.llNv).performClick()
        settle()
        edit.findViewById<View>(R.id.llDiQu).performClick()
        settle()
        // The search goes depth first and keeps only visible TextViews whose text is 确定. The last
        // match, most likely the region picker's button, is then clicked, and last() throws if
        // there is none.
        fun find(v: View): List<View> = when {
            v is android.widget.TextView && v.text.toString() == "确定" && v.isShown -> listOf(v)
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        find(edit.window.decorView).last().performClick()
        settle()
        assertShows(edit.window.decorView, "绿色小屋", "爱好旧物改造", "北京市东城区")

        // Pausing and resuming the home screen makes it show the edits made on the edit screen.
        homeScreen.pause().resume()
        settle()
        assertShows(home.window.decorView, "绿色小屋", "爱好旧物改造", "女", "北京市东城区")
        assertShows(tab(R.id.ll_mine).window.decorView, "绿色小屋")
    }

    @Test
    fun changesTheBoundPhoneToOneNotYetRegistered() {
        // This logs 0015 in so that the number already has an account, which makes the submit
        // below fail with 该手机号已注册.
        uidOf("13822000015")
        val uid = uidOf("13822000014")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_mine).performClick()
        settle()
        main.findViewById<View>(R.id.iv_setting).performClick()
        val settings = nextScreen(main)
        settings.findViewById<View>(R.id.ll_account_safe).performClick()
        val safeScreen = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        val safe = safeScreen.get()
        settle()
        // The middle four digits of 13822000014 are masked.
        assertEquals("138****0014", safe.findViewById<android.widget.TextView>(R.id.tv_phone).text.toString())
        safe.findViewById<View>(R.id.ll_phone).performClick()
        val edit = nextScreen(safe)
        assertShows(edit.window.decorView, "当前手机号：13822000014")
        val phone = edit.findViewById<EditText>(R.id.etPhone)
        val code = edit.findViewById<EditText>(R.id.etCode)
        edit.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        phone.setText("13822000015")
        // The code is typed without being requested; the check that the number is already
        // registered must refuse it before any updatePhoneTwo call.
        code.setText("123456")
        edit.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast())
        assertEquals(0, Backend.server.requestsTo("updatePhoneTwo").size)

        phone.setText("13822000016")
        edit.findViewById<View>(R.id.tvGetCode).performClick()
        settle()
        // The code is requested first and then read from the backend for the new number.
        code.setText(Backend.server.smsCode("13822000016"))
        edit.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isFinishing)
        safeScreen.pause().resume()
        settle()
        assertEquals("138****0016", safe.findViewById<android.widget.TextView>(R.id.tv_phone).text.toString())
        // The new number must log into the same account, not into a new one.
        assertEquals(uid, uidOf("13822000016"))
    }

    @Test
    fun reportsAUserWithAReasonAndADescription() {
        logIn("13822000017")
        // The seller of an item found in the mall.
        val main = tab(R.id.ll_shop)
        main.findViewById<View>(R.id.llSearch).performClick()
        val search = nextScreen(main)
        search.findViewById<EditText>(R.id.et_keyword).setText("电饭煲")
        search.findViewById<View>(R.id.tv_search).performClick()
        settle()
        tapText(search.window.decorView, "九成新电饭煲，功能正常")
        val item = nextScreen(search)
        item.findViewById<View>(R.id.llUser).performClick()
        val page = nextScreen(item)
        assertShows(page.window.decorView, "张先生", "45.00")
        page.findViewById<View>(R.id.imMore).performClick()
        settle()
        // The more button opens a dialog, and its 举报 entry starts the list of report kinds.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "举报")
        val kinds = nextScreen(page)
        assertEquals(3, kinds.findViewById<RecyclerView>(R.id.ryLeixing).adapter!!.itemCount)
        assertShows(kinds.window.decorView, "违规内容", "交易纠纷", "骚扰他人")
        tapText(kinds.window.decorView, "交易纠纷")
        val form = nextScreen(kinds)
        assertShows(form.window.decorView, "虚假商品", "骗取钱财", "不发货或拒绝退款")
        // The form checks in order: first a reason must be chosen, then a description must be
        // written.
        form.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast())
        tapText(form.window.decorView, "虚假商品")
        form.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请填写举报原因", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.etYuanyin).setText("收款后不发货")
        form.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("已举报", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
        // A successful report closes both the form and the list of kinds.
        assertTrue(kinds.isFinishing)
        // single() fails if no saveProdReport body, or more than one, contains the quoted 9001.
        val sent = Backend.server.requestsTo("saveProdReport").single { it.body.contains("\"9001\"") }
        // The body is passed as the failure message, so a mismatch shows what was actually sent.
        assertTrue(sent.body, sent.body.contains("\"reason\":\"虚假商品\"") && sent.body.contains("收款后不发货"))
    }
}
