package com.dorrivik.sysxuser

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.MineRolesUi.albumPhoto
import com.dorrivik.sysxuser.MineRolesUi.joinItem
import com.dorrivik.sysxuser.MineRolesUi.mineTab
import com.dorrivik.sysxuser.MineRolesUi.othersItem
import com.dorrivik.sysxuser.MineRolesUi.tapIn
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.mine.DistributorFra
import com.dorrivik.sysxuser.ui.fragment.mine.MyPromoteFra
import com.dorrivik.sysxuser.ui.fragment.mine.PromoterInfoFra2
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.view.DistributorBarChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date

/** The promoter centre, its invitations and poster, and the training courses, from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class MineRolesTestPromoterTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once, before any test of this class, so all tests read the same loaded data.
            MineRolesData.load()
        }
    }

    @Test
    fun promoterCentreShowsTheInvitationsAndCopiesTheInviteLink() {
        logIn("13821000006")
        val main = mineTab()
        // The commission earned (5.00, below) less a withdrawal of 2.00; a cancelled one gives its amount back.
        assertEquals("3.00", main.findViewById<TextView>(R.id.tv_income).text.toString())
        joinItem(main, "推广员")
        val centre = nextScreen(main)
        assertTrue(centre.supportFragmentManager.findFragmentById(R.id.act_content) is PromoterInfoFra2)
        assertTrue(texts(centre).containsAll(listOf("SLP006", "帮用户首次完成上门回收订单", "帮用户发布卖闲置帖")))
        // The count of 2 matches the two masked phone numbers listed on the invitations screen
        // below.
        assertEquals("2", centre.findViewById<TextView>(R.id.tv_invite_count).text.toString())
        // One friend's done recycling order (100.00 at 3%) and another's item sold (200.00 at 1%).
        assertTrue(texts(centre).contains("累计已获得 ¥5.00") && texts(centre).any { it.endsWith("  1/10") })
        // 100.00 × 3% = 3.00, plus 200.00 × 1% = 2.00, gives 5.00, the same sum as the 累计已获得 line
        // above.
        assertEquals("5.00", centre.findViewById<TextView>(R.id.tv_total_revenue).text.toString())
        // 5.00 earned less the 2.00 withdrawal is 3.00, the same figure the Mine tab showed as
        // tv_income.
        assertEquals("3.00", centre.findViewById<TextView>(R.id.tv_withdrawable).text.toString())

        centre.findViewById<View>(R.id.ll_invite_count).performClick()
        val invites = nextScreen(centre)
        assertTrue(invites.supportFragmentManager.findFragmentById(R.id.act_content) is MyPromoteFra)
        assertTrue(texts(invites).containsAll(listOf("138****0031", "138****0032", "推广员")))
        assertEquals("2", invites.findViewById<TextView>(R.id.tv_invite).text.toString())
        // Of the 2 invites, tv_fission counts 1.
        assertEquals("1", invites.findViewById<TextView>(R.id.tv_fission).text.toString())

        centre.findViewById<View>(R.id.card_invite_friends).performClick()
        // nextScreen is given the centre, not the invitations screen, because the poster card was
        // tapped on the centre.
        val poster = nextScreen(centre)
        assertTrue(texts(poster).contains("我的邀请码：SLP006"))
        // The poster's code is a WeChat mini-program code, which WeChat makes.
        assertEquals("小程序码暂不可用", ShadowToast.getTextOfLatestToast())
        tapIn(poster.window.decorView, "邀请码")
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Only the path and the code are checked, so the link's host can change without breaking
        // the test.
        assertTrue(clip.getItemAt(0).text.toString().contains("/invite?code=SLP006"))
    }

    @Test
    fun signsUpForAFreeCourseAndIsAskedToPayForAPaidOne() {
        logIn("13821000007")
        val main = mineTab()
        othersItem(main, "培训发展")
        val training = nextScreen(main)
        val list = training.findViewById<RecyclerView>(R.id.recycler_view)
        // Exactly two courses are expected; position 0 is the free one and position 1 the one
        // priced 99.00.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(training).containsAll(listOf("家电回收入门", "回收站经营实务")))

        button(list, 0).performClick()
        settle()
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast())
        button(list, 1).performClick()
        settle()
        val pay = nextScreen(training)
        assertTrue(pay.supportFragmentManager.findFragmentById(R.id.act_content) is PayFra)
        assertTrue(texts(pay).contains("99.00"))

        // A fresh Mine tab and course list, so the prompt below comes from data that survived, not
        // from the first list's state.
        val again = mineTab()
        othersItem(again, "培训发展")
        val second = nextScreen(again)
        button(second.findViewById(R.id.recycler_view), 1).performClick()
        settle()
        // A second tap on the unpaid course shows the prompt about an unpaid fee.
        assertTrue(texts(second).contains("您有一笔报名费未支付，是否去支付？"))
        // Only one saveTrainOrder request carries t2 in its body, so the second tap did not send
        // another order.
        assertEquals(1, Backend.server.requestsTo("saveTrainOrder").count { it.body.contains("t2") })
    }

    @Test
    fun distributorPicksACommissionRatioForItsReferralCodeAndActivationStaysUnpaid() {
        logIn("13821000009")
        val main = mineTab()
        joinItem(main, "高级推广员")
        val centre = nextScreen(main)
        assertTrue(centre.supportFragmentManager.findFragmentById(R.id.act_content) is DistributorFra)
        // Before its activation is paid, tv_join_days shows 激活奖励 instead of the day count checked
        // in the next test.
        assertEquals("激活奖励", centre.findViewById<TextView>(R.id.tv_join_days).text.toString())
        assertEquals("0", centre.findViewById<TextView>(R.id.tv_recommend_count).text.toString())

        centre.findViewById<View>(R.id.btn_referral).performClick()
        settle(0.2)
        // 10% is the ratio shown before any choice is made.
        assertEquals("10%", centre.findViewById<TextView>(R.id.tv_ratio).text.toString())
        centre.findViewById<View>(R.id.ll_ratio).performClick()
        settle(0.2)
        tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "20%")
        assertEquals("20%", centre.findViewById<TextView>(R.id.tv_ratio).text.toString())
        centre.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        // The ratio goes in the JSON body as the string "20", without the percent sign.
        assertTrue(Backend.server.requestsTo("generateRecommendCode").last().body.contains("\"disposableShareRatio\":\"20\""))
        assertTrue(centre.findViewById<ImageView>(R.id.iv_qrcode).drawable != null)
        // READ_MEDIA_IMAGES is granted before tapping save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        centre.findViewById<View>(R.id.tv_save).performClick()
        settle()
        assertEquals("保存成功,请在相册中查看", ShadowToast.getTextOfLatestToast())
        // After saving, no view with the id iv_close is found in the centre's hierarchy.
        assertTrue(centre.findViewById<View>(R.id.iv_close) == null)

        centre.findViewById<View>(R.id.tv_join_days).performClick()
        val pay = nextScreen(centre)
        pay.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        // With no price entered, submitting sends no createOrderApply request.
        assertEquals(0, Backend.server.requestsTo("createOrderApply").size)
        pay.findViewById<EditText>(R.id.edt_price).setText("10000")
        pay.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        // With the price set to 10000, the same tap sends exactly one request.
        assertEquals(1, Backend.server.requestsTo("createOrderApply").size)
        assertTrue(texts(pay).any { it.startsWith("请在 ") && it.endsWith(" 内完成支付") })

        val again = mineTab()
        joinItem(again, "高级推广员")
        val reopened = nextScreen(again)
        assertEquals("1", reopened.findViewById<TextView>(R.id.tv_recommend_count).text.toString())
        // After an order is created but not paid, the recommend count is 1 and the join label
        // still reads 激活奖励.
        assertEquals("激活奖励", reopened.findViewById<TextView>(R.id.tv_join_days).text.toString())
    }

    @Test
    fun aReferralCodeScannedFromTheAlbumOpensTheDistributorCentre() {
        logIn("13821000014")
        val centre = nextScreen(mineTab().also { joinItem(it, "高级推广员") })
        // An active distributor: 20% of each activation paid with its code, on the day it was paid.
        val chart = DistributorBarChartView::class.java.getDeclaredField("model").apply { isAccessible = true }
            .get(centre.findViewById(R.id.bar_chart)) as DistributorBarChartView.ChartUiModel
        // Two paid activations, labelled by month and day of their payment.
        assertEquals(listOf("1.12", "1.15"), chart.dateLabels)
        // 10000 × 20% = 2000 for each activation.
        assertEquals(listOf(2000f, 2000f), chart.values)
        // 2000 + 2000 = 4000, shown with a grouping separator and two decimals.
        assertEquals("4,000.00", centre.findViewById<TextView>(R.id.tv_total_earnings).text.toString())
        // Its own activation was paid on 2025-12-20.
        assertTrue(Regex("入驻平台已\\d+天").matches(centre.findViewById<TextView>(R.id.tv_join_days).text))
        assertEquals("2", centre.findViewById<TextView>(R.id.tv_invite_success_count).text.toString())
        centre.findViewById<View>(R.id.btn_referral).performClick()
        settle(0.2)
        // Confirms without touching the ratio.
        centre.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        val qr = (centre.findViewById<ImageView>(R.id.iv_qrcode).drawable as BitmapDrawable).bitmap
        // The code is written to the cache directory as a PNG so that the second account can pick
        // it from the album.
        val saved = File(RuntimeEnvironment.getApplication().cacheDir, "referral.png").apply { outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        logIn("13821000015")
        val main = mineTab()
        main.findViewById<View>(R.id.iv_scan).performClick()
        val scan = nextScreen(main)
        fromAlbum(scan, albumPhoto("no-code.png"))
        // A photo with no code gives a toast and, as the next line checks, sends no scanCodeVerify
        // request.
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.server.requestsTo("scanCodeVerify").isEmpty())
        fromAlbum(scan, saved)
        assertTrue(scan.isFinishing)
        val verified = Backend.server.requestsTo("scanCodeVerify").last().body
        // The body must be exactly one codeKey field of the form QDS, digits, R, digits; the
        // message shows the body if it fails.
        assertTrue(verified, Regex("\\{\"codeKey\":\"QDS\\d+R\\d+\"}").matches(verified))
        // The key sent is the one the app stored under CODE_KEY in MMKV, which the payment record
        // below reuses.
        assertTrue(verified.contains(MMkvUtils.getString("CODE_KEY")!!))
        val opened = nextScreen(main)
        assertTrue(opened.supportFragmentManager.findFragmentById(R.id.act_content) is DistributorFra)

        // The payment service's part: this user pays the activation with the scanned code (10%) now.
        val paid = Files.createTempDirectory("paid")
        // The payment is stamped with the current time.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        Files.writeString(paid.resolve("roleApply.json"), """[{"kind": "QDS", "uid": "${MMkvUtils.getString("uid")}", "state": "1",
            "codeKey": "${MMkvUtils.getString("CODE_KEY")}", "amount": "10000", "orderSn": "QD${System.currentTimeMillis()}", "payTime": "$now"}]""")
        Backend.server.addData(paid)
        logIn("13821000014")
        val earned = nextScreen(mineTab().also { joinItem(it, "高级推广员") })
        // 4000 + 10000 × 10% = 5000, so the total is 5,000.00, and the month figure is the
        // 1,000.00 from this payment.
        assertEquals("5,000.00", earned.findViewById<TextView>(R.id.tv_total_earnings).text.toString())
        assertEquals("+1,000.00", earned.findViewById<TextView>(R.id.tv_month_earnings).text.toString())
        // The scanned payment raises the successful invites from 2 to 3.
        assertEquals("3", earned.findViewById<TextView>(R.id.tv_invite_success_count).text.toString())

        // 总资产 shows that profit, and a 收益提现 to the bound card takes it off what can be withdrawn.
        earned.findViewById<View>(R.id.ll_total_asset).performClick()
        // The controller is kept, rather than just the activity, so the same screen can be paused
        // and resumed after the withdrawal.
        val assetsScreen = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(earned).nextStartedActivity).setup()
        settle()
        val assets = assetsScreen.get()
        // Here the totals are shown without a grouping separator.
        assertShows(assets.window.decorView, "累计总收益（元）", "5000.00", "专享权益金", "0.00")
        assets.findViewById<View>(R.id.cv_commission).performClick()
        WalletUi.withdrawTo(nextScreen(assets), "1000")
        // The figures below are read after pausing and resuming the same activity.
        assetsScreen.pause().resume()
        settle()
        assertEquals("5000.00", assets.findViewById<TextView>(R.id.tv_money).text.toString())
        // 5000.00 less the 1000 withdrawn leaves 4000.00 of commission, while the total earned
        // stays 5000.00.
        assertEquals("4000.00", assets.findViewById<TextView>(R.id.tv_commission).text.toString())
    }

    /** Picks this file in the album the scanner opens. */
    private fun fromAlbum(scan: Activity, file: File) {
        scan.findViewById<View>(R.id.tv_album).performClick()
        // receiveResult needs the exact intent the scanner started for a result to deliver the
        // reply to that request.
        val pick = shadowOf(scan).nextStartedActivityForResult
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /**
     * Throws if the row at that position has no laid-out view holder.
     */
    private fun button(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tvBtn)
}
