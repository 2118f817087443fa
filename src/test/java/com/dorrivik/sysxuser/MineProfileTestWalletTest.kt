/*
 * Robolectric tests for the Mine wallet and the promoter's commission: withdrawal checks, binding
 * a bank card, withdrawals to it, the statement and its filters, a cancelled WeChat withdrawal,
 * and the red-envelope balance. MineSeed loads the shared seed folder for all the Mine test
 * classes. WalletUi holds the popup tap and withdrawTo, the confirm sequence that every bank-card
 * withdrawal goes through. After each withdrawal, the tests pause and resume the kept assets
 * controller so the balances reload, then check the new amounts.
 */
package com.dorrivik.sysxuser

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.WalletUi.tap
import com.dorrivik.sysxuser.WalletUi.withdrawTo
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.mine.AddBankFra
import com.dorrivik.sysxuser.ui.fragment.fra.WithdrawalResultFra
import com.dorrivik.sysxuser.ui.fragment.mine.PromoterInfoFra2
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

/** The seed records of the Mine tests (users with a balance or notices), loaded once into the stand-in. */
internal object MineSeed {
    /**
     * by lazy runs addData once, on the first read, and every later read returns Unit. The
     * relative path resolves against the working directory of the test run.
     */
    val loaded: Unit by lazy { Backend.server.addData(Path.of("src/test/resources/backend/mine-profile")) }
}

/** The wallet of the Mine tab: balances, a bank card, withdrawals and the statement; the promoter's commission and its withdrawals. */
@RunWith(RobolectricTestRunner::class)
class MineProfileTestWalletTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            MineSeed.loaded
        }
    }


    /**
     * Returns the fragment shown in act_content. The cast is unchecked, so a wrong T is not caught
     * inside this function.
     */
    private fun <T : Fragment> NaviActivity.screen(): T =
        @Suppress("UNCHECKED_CAST") (supportFragmentManager.findFragmentById(R.id.act_content) as T)

    /** Fails with the shown texts when one of these is not shown. */

    @Test
    fun bindsACardWithdrawsTwiceAndSeesTheBalanceAndStatement() {
        logIn("13822000020")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_mine).performClick()
        settle()
        main.findViewById<View>(R.id.ll_asset).performClick()
        // Keeps the assets controller so later pause().resume() calls can reload the balances.
        val assetsScreen = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val assets = assetsScreen.get()
        settle()
        // The home tab gave this user, signed up before, its 新人回收红包 of 8.88: 活动红包 holds it.
        assertShows(assets.window.decorView, "108.88", "100.00", "8.88", "您在收啦已赚了100.00元")

        assets.findViewById<View>(R.id.cv_commission).performClick()
        val withdrawScreen = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(assets).nextStartedActivity).setup()
        val withdraw = withdrawScreen.get()
        settle()
        assertShows(withdraw.window.decorView, "100.00", "盈收提现多久到账？", "提现收取服务费吗？")
        val amount = withdraw.findViewById<EditText>(R.id.et_money)
        withdraw.findViewById<View>(R.id.tv_withdraw).performClick()
        settle()
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())
        amount.setText("500")
        withdraw.findViewById<View>(R.id.tv_withdraw).performClick()
        settle()
        // 500 is more than the 100.00 available, so the withdrawal is refused.
        assertEquals("输入金额超过可提现余额", ShadowToast.getTextOfLatestToast())

        // Without a card, the bank channel leads to binding one.
        amount.setText("30")
        withdraw.findViewById<View>(R.id.tv_withdraw).performClick()
        settle()
        // The fee is 0.6% of the amount: 30 × 0.006 = 0.18. The later 20 costs 0.12 at the same
        // rate.
        assertShows(withdraw.window.decorView, "服务费 ￥0.18")
        tap(withdraw, "确认提现")
        tap(withdraw, "确认")
        assertShows(withdraw.window.decorView, "请先添加收款账户")
        tap(withdraw, "确认")
        val bind = nextScreen(withdraw)
        // Keeps the card fragment, because the bank picker dialog lives in its child fragment
        // manager.
        val card = bind.screen<AddBankFra>()
        bind.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast())
        // et_name is the field that takes the card number here.
        bind.findViewById<EditText>(R.id.et_name).setText("6222020200112345679")
        bind.findViewById<View>(R.id.ll_bank).performClick()
        settle()
        val banks = card.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val bankRows = banks.requireView().findViewById<RecyclerView>(R.id.ryClass)
        assertEquals(4, bankRows.adapter!!.itemCount)
        // Position 1 in the four-bank list is 中国建设银行.
        bankRows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals("中国建设银行", bind.findViewById<TextView>(R.id.tv_bank).text.toString())
        bind.findViewById<View>(R.id.ll_site).performClick()
        settle()
        // Confirming the region picker without choosing anything keeps its first entry, 北京市.
        tap(bind, "确定")
        assertEquals("北京市", bind.findViewById<TextView>(R.id.tv_site).text.toString())
        bind.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertTrue(bind.isFinishing)

        // Resuming the withdraw screen makes it see the new card, so withdrawTo can go through to
        // the result.
        withdrawScreen.pause().resume()
        settle()
        val result = withdrawTo(withdraw, "30")
        // The card is shown by its last four digits, 5679 from the number entered above.
        assertShows(result.window.decorView, "等待到账", "- 30.00", "0.18元", "中国建设银行(5679)")

        assetsScreen.pause().resume()
        settle()
        // 100.00 − 30 = 70.00, and after the 20 below, 50.00.
        assertShows(assets.window.decorView, "70.00")
        assets.findViewById<View>(R.id.cv_commission).performClick()
        val second = nextScreen(assets)
        withdrawTo(second, "20")
        assetsScreen.pause().resume()
        settle()
        assertShows(assets.window.decorView, "50.00")

        assets.findViewById<View>(R.id.tv_details).performClick()
        val statement = nextScreen(assets)
        // Spending totals 30 + 20 = 50.00, and both withdrawals are listed.
        assertShows(statement.window.decorView, "-30.00", "-20.00", "收入¥0.00   支出¥50.00")
        assertEquals(2, texts(statement).count { it == "提现到中国建设银行(5679)" })

        // A withdrawal's detail, then only the income, of which this month has none.
        val logRows = statement.findViewById<RecyclerView>(R.id.rv_data)
        // mapNotNull skips rows that are not laid out. The detail asserted next is the 20.00
        // withdrawal, which nets 20 − 0.12 = 19.88.
        val row = (0 until logRows.adapter!!.itemCount).mapNotNull { logRows.findViewHolderForAdapterPosition(it) }
            .first { "提现到中国建设银行(5679)" in texts(it.itemView) }
        row.itemView.performClick()
        val detail = nextScreen(statement)
        assertShows(detail.window.decorView, "提现到中国建设银行(5679)", "-19.88", "￥20.00", "￥0.12", "中国建设银行(5679)")
        statement.findViewById<View>(R.id.tv_search).performClick()
        val search = nextScreen(statement)
        // The search runs as the keyword is typed, with no button click.
        search.findViewById<EditText>(R.id.et_keyword).setText("回收")
        settle()
        assertShows(search.window.decorView, "上门回收收入")
        statement.findViewById<View>(R.id.ll_type).performClick()
        settle()
        tap(statement, "收入")
        // The type filter's confirm button is looked up through the decor view, because it is in a
        // popup above the statement.
        statement.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertShows(statement.window.decorView, "收入 ¥0.00")
        assertEquals(0, texts(statement).count { it == "提现到中国建设银行(5679)" })

        // A 红包提现 draws on the envelope alone.
        assets.findViewById<View>(R.id.cv_red_envelope).performClick()
        withdrawTo(nextScreen(assets), "5")
        assetsScreen.pause().resume()
        settle()
        // The 5 comes out of the envelope alone, 8.88 − 5 = 3.88, while the commission stays at
        // 50.00.
        assertEquals("3.88", assets.findViewById<TextView>(R.id.tv_red_envelope).text.toString())
        assertEquals("50.00", assets.findViewById<TextView>(R.id.tv_commission).text.toString())
    }

    @Test
    fun promoterWithdrawsCommissionAndSeesItInTheRecords() {
        logIn("13822000090")
        val centre = openScreen(PromoterInfoFra2::class.java)
        centre.requireView().findViewById<View>(R.id.ll_withdraw).performClick()
        // Keeps the assets controller of the promoter's screen so it can be reloaded later.
        val assetsScreen = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(centre.requireActivity()).nextStartedActivity).setup()
        val assets = assetsScreen.get()
        settle()
        // 3% of an invited friend's done recycling order of 3000.00
        assertShows(assets.window.decorView, "我的佣金", "90.00", "您在收啦已赚了90.00元")

        assets.findViewById<View>(R.id.cv_commission).performClick()
        val withdraw = nextScreen(assets)
        withdraw.findViewById<EditText>(R.id.et_money).setText("100")
        withdraw.findViewById<View>(R.id.tv_withdraw).performClick()
        settle()
        // 100 is more than the 90.00 commission, so the withdrawal is refused.
        assertEquals("输入金额超过可提现余额", ShadowToast.getTextOfLatestToast())
        val result = withdrawTo(withdraw, "30")
        // The promoter's seeded card ends in 0090.
        assertShows(result.window.decorView, "等待到账", "- 30.00", "中国工商银行(0090)")

        assetsScreen.pause().resume()
        settle()
        // The balance drops to 60.00, but the total earned stays at 90.00.
        assertShows(assets.window.decorView, "60.00", "您在收啦已赚了90.00元")
        assets.findViewById<View>(R.id.cv_commission).performClick()
        val again = nextScreen(assets)
        again.findViewById<View>(R.id.tv_details).performClick()
        val records = nextScreen(again)
        assertShows(records.window.decorView, "提现到中国工商银行(0090)", "-30.00")
        // The Mine tab's income figure also shows the 60.00 left.
        assertEquals("60.00", MineRolesUi.mineTab().findViewById<TextView>(R.id.tv_income).text.toString())

        // A WeChat withdrawal waits on WeChat; the next 提现 offers to cancel it, and its amount comes back.
        again.findViewById<EditText>(R.id.et_money).setText("20")
        again.findViewById<View>(R.id.tv_withdraw).performClick()
        settle()
        tap(again, "微信")
        tap(again, "确认提现")
        tap(again, "确认")
        assetsScreen.pause().resume()
        settle()
        // The pending WeChat withdrawal holds back its 20, so 60.00 − 20 = 40.00.
        assertShows(assets.window.decorView, "40.00")
        again.findViewById<View>(R.id.tv_withdraw).performClick()
        settle()
        tap(again, "取消订单")
        assertEquals("已取消提现", ShadowToast.getTextOfLatestToast())
        assetsScreen.pause().resume()
        settle()
        // Cancelling returns the 20, so the balance is 60.00 again.
        assertShows(assets.window.decorView, "60.00")
    }
}

/** What the wallet tests do on a withdraw screen: tap a popup's button, withdraw to the bound card. */
internal object WalletUi {

    /** Taps the last shown view with this text (a popup's button sits above the screen). */
    fun tap(activity: Activity, text: String) {
        // Same search as tapText, with hidden subtrees skipped.
        fun find(v: View): List<View> = when {
            !v.isShown -> emptyList()
            v is TextView && v.text.toString() == text -> listOf(v)
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Popup buttons ignore a tap within a second (of the clock) of the last one.
        Thread.sleep(1000)
        // Climbs from the label to a clickable ancestor, as tapText does.
        var target = find(activity.window.decorView).last()
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        settle(1.5)
    }

    /** Withdraws to the bound card from a withdraw screen and returns the result screen it opens. */
    fun withdrawTo(withdraw: NaviActivity, money: String): NaviActivity {
        withdraw.findViewById<EditText>(R.id.et_money).setText(money)
        withdraw.findViewById<View>(R.id.tv_withdraw).performClick()
        settle()
        // Two popups follow in turn, 确认提现 and then 确认, and each click waits through tap's
        // one-second pause.
        tap(withdraw, "确认提现")
        tap(withdraw, "确认")
        // A successful withdrawal closes the withdraw screen and opens the result, which is
        // returned.
        assertTrue(withdraw.isFinishing)
        return nextScreen(withdraw)
    }
}
