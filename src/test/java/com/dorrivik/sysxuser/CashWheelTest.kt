package com.dorrivik.sysxuser

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.login.LoginFra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelAppendFra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelFailFra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelOpenFra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelSprint1Fra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelSprint2Fra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelWithdraw1Fra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelWithdraw2Fra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelWithdraw3Fra
import com.dorrivik.sysxuser.utils.Constants
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.libpag.PAGFile
import org.libpag.PAGView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.nio.file.Path

/**
 * The 拼拼乐购 cash-wheel activity, entered from the home tab. Users 13819000090-97 start with an
 * activity of their own in some stage (src/test/resources/backend/cashwheel); the others are new.
 */
@RunWith(RobolectricTestRunner::class)
class CashWheelTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.server.addData(Path.of("src/test/resources/backend/cashwheel"))
        }
    }

    @Before
    fun forgetRequests() {
        // The exact-size checks on requestsTo below, such as a single launch, spin or revive,
        // count on this running before every test.
        Backend.server.reset()
    }

    /**
     * setup takes MainActivity through create, start and resume. The settle that follows, 20
     * rounds of 50 ms of looper time, lets the home tab's first requests come back before a test
     * reads its views.
     */
    private fun home(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }

    /** The screen that an activity started, once the request that leads there has come back. */
    private fun next(from: Activity): ActivityController<NaviActivity> {
        // Polls up to 20 times with settle(0.25), which is 5 rounds each, so the request behind a
        // new screen gets up to 20 × 250 ms = 5 s of looper time. peek leaves the intent queued,
        // so the next line takes that same intent.
        repeat(20) { if (shadowOf(from).peekNextStartedActivity() == null) settle(0.25) }
        // nextStartedActivity consumes the intent. A second call of next on the same activity
        // therefore needs a newer startActivity. The NaviActivity built from it is set up and
        // settled for its own first requests.
        return Robolectric.buildActivity(NaviActivity::class.java, shadowOf(from).nextStartedActivity).setup().also { settle() }
    }

    /** Taps the activity entry of the home tab, shown when the home header has a boost image. */
    private fun tapEntry(main: Activity) {
        val entry = main.findViewById<View>(R.id.iv_appoint)
        // Fails here when the home header has no boost image and so hides the entry, rather than
        // clicking a hidden view.
        assertTrue(entry.isShown)
        entry.performClick()
        settle()
    }

    /** Taps the activity entry of the home tab and opens the screen it leads to. */
    private fun enter(main: Activity): ActivityController<NaviActivity> {
        tapEntry(main)
        return next(main)
    }

    /**
     * The cast is unchecked, so a wrong fragment type only fails where the result is used as that
     * type. Callers that test with `is` therefore ask for Fragment.
     */
    private fun <T : Fragment> Activity.screen(): T =
        @Suppress("UNCHECKED_CAST") ((this as NaviActivity).supportFragmentManager.findFragmentById(R.id.act_content) as T)

    /**
     * Walks the tree depth first in child order. A PAGView later in the list is drawn above those
     * before it, which tapLayer and shownPagTexts rely on.
     */
    private fun pagViews(view: View): List<PAGView> = when (view) {
        is PAGView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { pagViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps the centre of the named layer of the topmost animation that has it: on that animation's
     * view, or through the screen when another view takes its touches (the wheel's card).
     */
    private fun tapLayer(activity: Activity, name: String, throughScreen: Boolean = false) {
        val decor = activity.window.decorView
        // Picks the last, that is the topmost, shown animation whose composition has a layer of
        // this name. A view whose composition is not a PAGFile is skipped by the safe cast.
        val view = pagViews(decor).last { it.isShown && (it.composition as? PAGFile)?.getLayersByName(name)?.isNotEmpty() == true }
        // getBounds gives the layer's rectangle in the PAGView's own coordinates, so a tap on the
        // view itself needs no offset.
        val bounds = view.getBounds((view.composition as PAGFile).getLayersByName(name)[0])
        val target = if (throughScreen) decor else view
        val at = IntArray(2)
        view.getLocationInWindow(at)
        // Through the screen, the layer centre is moved into window coordinates by adding the
        // view's position. For example, a layer centred at (200, 300) in a view placed at (40,
        // 600) is tapped at (240, 900) on the decor view. Whichever view lies on top at that point
        // then receives the touch.
        val x = bounds.centerX() + if (throughScreen) at[0] else 0
        val y = bounds.centerY() + if (throughScreen) at[1] else 0
        val now = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point, 50 ms apart, make a tap. settle then lets any
        // request the tap sends come back.
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        target.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /**
     * A friend logs in and scans the activity's QR code with the app (the scan result reaches the
     * home tab), which opens the activity and helps with the code.
     */
    private fun helpByScanning(phone: String, code: String) {
        // logIn replaces the session, so the app speaks as the friend until the test logs the
        // owner in again. Each test that calls this helper does so.
        logIn(phone)
        val friendHome = home().get()
        // The scan result is posted straight to EventBus under the scan key, as the scanner would
        // deliver it to the home tab. The code after assistCode_ names the owner's seeded
        // activity.
        EventBus.getDefault().post(EventBean(Constants.EventKey.SCAN_RESULT, "https://admin.example/h5/#/activity/inviteSpin?code=assistCode_$code"))
        settle()
        assertTrue(next(friendHome).get().screen<Fragment>() is CashWheelOpenFra)
        assertEquals("助力成功", ShadowToast.getTextOfLatestToast())
    }

    /** The texts of the animation of this file that the screen shows now. */
    private fun shownPagTexts(activity: Activity, file: String): List<String> {
        // Takes the last shown PAGFile whose path contains the name, so when the same file is
        // shown twice the one drawn on top wins.
        val pag = pagViews(activity.window.decorView).map { it.composition }.filterIsInstance<PAGFile>().last { it.path().contains(file) }
        // Returns the current text of every text layer, in layer order.
        return (0 until pag.numTexts()).map { pag.getTextData(it).text }
    }

    private fun copyToClipboard(text: String) {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("wechat", text))
    }

    private fun clipboardText(): String {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Yields an empty string when the clipboard is empty. That keeps the regex match and the
        // assertion message usable.
        return clipboard.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()
    }

    @Test
    fun entersFromHomeAndOpensTheRedEnvelope() {
        val main = home().get()
        // The entry shows the seed's boost image, which the stand-in serves.
        settle()
        assertTrue(main.findViewById<ImageView>(R.id.iv_appoint).drawable != null)
        // A guest is sent to log in first.
        tapEntry(main)
        assertTrue(next(main).get().screen<Fragment>() is LoginFra)
        // No status request means the guest is turned away before the app asks the server about
        // the activity.
        assertTrue(Backend.server.requestsTo("spinFission/status").isEmpty())

        logIn("13819000001")
        // The same MainActivity is reused after logIn. The entry now reaches the open screen
        // instead of the login screen.
        val open = enter(main).get()
        val openFra = open.screen<CashWheelOpenFra>()
        openFra.binding.containerView.performClick()
        settle()
        // Opening the red envelope sends exactly one launch. It also finishes the open screen, so
        // the append stage is a new activity.
        assertEquals(1, Backend.server.requestsTo("spinFission/launch").size)
        assertTrue(open.isFinishing)
        val append = next(open).get()
        assertTrue(append.screen<Fragment>() is CashWheelAppendFra)
        assertTrue(texts(append).containsAll(listOf("当前额度进度：90元", "10元", "累计满100元可全部提现")))
    }

    @Test
    fun appendStageNudgesAfterIdleAndOffersToStayOnLeaving() {
        logIn("13819000002")
        val main = home().get()
        val open = enter(main).get()
        open.screen<CashWheelOpenFra>().binding.containerView.performClick()
        settle()
        val append = next(open)
        // 3.5 s of looper time without a touch lets the idle nudge fire. The stage update must
        // then carry hasCountdown "1", and the countdown animation must be shown.
        settle(3.5)
        val update = Backend.server.requestsTo("spinFission/updateStage").last().body
        assertTrue(update, update.contains("\"hasCountdown\":\"1\""))
        assertTrue(pagViews(append.get().window.decorView).any { it.isShown && (it.composition as? PAGFile)?.path()?.contains("5分钟倒计时弹窗") == true })

        // The deprecated onBackPressed triggers the leave offer. The exit gift is requested once
        // before the offer shows both of its buttons.
        @Suppress("DEPRECATION") append.get().onBackPressed()
        settle()
        assertEquals(1, Backend.server.requestsTo("spinFission/exitGift").size)
        assertTrue(texts(append.get()).containsAll(listOf("分享给好友", "残忍离开")))
        append.get().findViewById<View>(R.id.tv_leave).performClick()
        settle()
        assertTrue(append.get().isFinishing)
    }

    @Test
    fun invitesFriendsByCopyingTheShareText() {
        logIn("13819000003")
        // Opened directly rather than through the entry, the screen has no activity record, so
        // copying is refused with a toast.
        val noRecord = openScreen(CashWheelAppendFra::class.java)
        noRecord.binding.tvInvite.performClick()
        settle()
        noRecord.requireActivity().findViewById<View>(R.id.ll_copy).performClick()
        settle()
        assertEquals("活动记录ID为空", ShadowToast.getTextOfLatestToast())

        val main = home().get()
        val open = enter(main).get()
        open.screen<CashWheelOpenFra>().binding.containerView.performClick()
        settle()
        val append = next(open).get()
        append.screen<CashWheelAppendFra>().binding.tvInvite.performClick()
        settle()
        // Tapping invite sends a stage update with hasCountdown "0", unlike the idle case above.
        assertTrue(Backend.server.requestsTo("spinFission/updateStage").last().body.contains("\"hasCountdown\":\"0\""))
        assertTrue(texts(append).containsAll(listOf("微信好友", "二维码", "复制口令")))
        append.findViewById<View>(R.id.ll_copy).performClick()
        settle()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // Only the form of the share text is checked: a code of letters and digits between the
        // fixed prefix and suffix. The clipboard text is the failure message, so a mismatch shows
        // what was copied.
        val shared = Regex("【收啦】复制口令 ([A-Za-z0-9]+) 打开APP").find(clipboardText())
        assertTrue(clipboardText(), shared != null)
    }

    @Test
    fun helpsAFriendWithTheShareTextOnTheClipboard() {
        // The friend has the activity open and closes the countdown it shows after a while.
        logIn("13819000090")
        // The friend has a seeded activity of their own. After 3.5 s its countdown popup is up,
        // and tapping that layer closes it, leaving the page open to receive the help.
        val friendPage = enter(home().get()).get()
        settle(3.5)
        tapLayer(friendPage, "超容易提现时间：00:05:00")

        logIn("13819000004")
        // An unknown code still lands on the open screen, but the toast reports the code as
        // invalid or the activity as ended.
        copyToClipboard("【收啦】复制口令 NOSUCHCODE1 打开APP")
        val main = home().get()
        settle()
        val open = next(main)
        assertTrue(open.get().screen<Fragment>() is CashWheelOpenFra)
        assertEquals("口令无效或活动已结束", ShadowToast.getTextOfLatestToast())

        copyToClipboard("快来帮我 【收啦】复制口令 CW19HELPA 打开APP")
        // Surrounding text is allowed around the share text. Pausing and resuming the open screen
        // makes the app read the clipboard again.
        open.pause().resume()
        settle()
        assertEquals("助力成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.server.requestsTo("spinFission/help").last().body.contains("CW19HELPA"))
        // The friend's open page gets the help as a red packet of the 5元 it adds, from 1 helper.
        assertEquals(listOf("1", "5.00"), shownPagTexts(friendPage, "助力现金红包").drop(1))

        // The friend sees the help in the progress of the activity.
        logIn("13819000090")
        // Entering afresh as the friend shows the progress with the helper's 5元 added to the
        // seeded amount.
        val friend = enter(home().get()).get()
        assertTrue(texts(friend).containsAll(listOf("当前额度进度：95元", "5元")))
    }

    @Test
    fun spinsTheWheelAndMovesToTheNextStage() {
        logIn("13819000092")
        val noRecord = openScreen(CashWheelSprint1Fra::class.java)
        // The card over the wheel takes its touches, so the wheel layer is tapped through the
        // screen. Without a record, the spin is refused with a toast.
        tapLayer(noRecord.requireActivity(), "转盘.png", throughScreen = true)
        assertEquals("recordId为空", ShadowToast.getTextOfLatestToast())
        noRecord.requireActivity().finish()

        val sprint = enter(home().get()).get()
        assertTrue(sprint.screen<Fragment>() is CashWheelSprint1Fra)
        // A friend's help adds a spin, which the open page counts once its gift has shown.
        helpByScanning("13819000007", "CW19SPIN")
        // The owner is logged in again. The 5 s settle lets the open page show the help's gift,
        // after which the still wheel must read two spins left.
        logIn("13819000092")
        settle(5.0)
        assertTrue(shownPagTexts(sprint, "大转盘静止").contains("剩2次"))

        tapLayer(sprint, "转盘.png", throughScreen = true)
        // One tap on the wheel sends exactly one spin request. Its body must carry the value
        // seeded for this user's activity.
        assertEquals(1, Backend.server.requestsTo("spinFission/spin").size)
        assertTrue(Backend.server.requestsTo("spinFission/spin")[0].body.contains("9190102"))

        // A fresh entry from a new home tab shows the stage that follows the spin.
        val after = enter(home().get()).get()
        assertTrue(after.screen<Fragment>() is CashWheelSprint2Fra)
    }

    @Test
    fun startsTheWithdrawStagesAndFollowsTheirProgress() {
        logIn("13819000093")
        val withdraw1 = enter(home().get()).get()
        assertTrue(withdraw1.screen<Fragment>() is CashWheelWithdraw1Fra)
        // The page opens with a banner over it, which ends after a second.
        settle(1.5)
        // Nothing covers this button, so it is tapped on its own view. The stage update names the
        // seeded activity, and 3.5 s later the next stage has been started.
        tapLayer(withdraw1, "按钮.png")
        assertTrue(Backend.server.requestsTo("spinFission/updateStage").last().body.contains("9190103"))
        settle(3.5)
        val withdraw2 = next(withdraw1).get()
        assertTrue(withdraw2.screen<Fragment>() is CashWheelWithdraw2Fra)
        val steps = texts(withdraw2)
        assertTrue(steps.containsAll(listOf("第1步：提现资格审核", "待审批", "邀请1人完成审核")))
        // Before any help, no step of the withdrawal is done.
        assertFalse(steps.contains("已完成"))

        helpByScanning("13819000005", "CW19WITHDRAW")

        logIn("13819000093")
        val again = enter(home().get()).get()
        assertTrue(again.screen<Fragment>() is CashWheelWithdraw2Fra)
        val later = texts(again)
        // Takes the two texts starting at the first step's label, so the status shown right after
        // that label must now be the done one.
        assertEquals(listOf("第1步：提现资格审核", "已完成"), later.subList(later.indexOf("第1步：提现资格审核"), later.indexOf("第1步：提现资格审核") + 2))
        assertTrue(later.containsAll(listOf("第2步：金额发放申请", "邀请1人完成审核")))
    }

    @Test
    fun showsTheEcoMedalAFriendsHelpGrants() {
        logIn("13819000097")
        val withdraw2 = enter(home().get()).get()
        assertTrue(withdraw2.screen<Fragment>() is CashWheelWithdraw2Fra)
        assertShows(withdraw2.window.decorView, "恭喜获得2种勋章")

        helpByScanning("13819000006", "CW19MEDAL")
        // The medal the help grants reaches the open page: a banner, then the medal with its 3 s
        // countdown, then the medal popup.
        settle(6.0)
        // The 6 s settle covers the banner, the medal with its countdown and the medal popup. Only
        // then does the count of medals change.
        assertShows(withdraw2.window.decorView, "已有3种勋章，集齐10种即可提现")
    }

    @Test
    fun cashesOutByBankCardWhileWeChatIsUnpaid() {
        logIn("13819000094")
        val withdraw3 = enter(home().get()).get()
        assertTrue(withdraw3.screen<Fragment>() is CashWheelWithdraw3Fra)
        settle(1.5)
        tapLayer(withdraw3, "按钮.png")
        assertTrue(texts(withdraw3).containsAll(listOf("选择提现方式", "银行卡", "微信", "确认提现")))
        withdraw3.findViewById<View>(R.id.ll_wx).performClick()
        withdraw3.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("微信提现暂不可用（未支付）", ShadowToast.getTextOfLatestToast())

        tapLayer(withdraw3, "按钮.png")
        withdraw3.findViewById<View>(R.id.ll_bank).performClick()
        withdraw3.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("提现成功，请去银行卡查看", ShadowToast.getTextOfLatestToast())
        assertTrue(withdraw3.isFinishing)
        // The bank option finishes the screen and sends withdrawMethod "3". The next entry shows
        // the finished withdrawal in the later stage.
        assertTrue(Backend.server.requestsTo("spinFission/withdraw").last().body.contains("\"withdrawMethod\":\"3\""))
        val done = enter(home().get()).get()
        assertTrue(done.screen<Fragment>() is CashWheelWithdraw2Fra)
        assertTrue(texts(done).containsAll(listOf("恭喜！已完成提现任务", "用户0094已成功提现29.9元")))
    }

    @Test
    fun revivesAnActivityThatRanOutOfTime() {
        logIn("13819000095")
        // Keeps the controller rather than the activity, so the screen can be paused and resumed
        // after sharing.
        val append = enter(home().get())
        assertTrue(texts(append.get()).containsAll(listOf("很遗憾，未中奖", "去邀请")))
        append.get().findViewById<View>(R.id.tv_go_invite).performClick()
        settle()
        assertTrue(Backend.server.requestsTo("spinFission/shareLink").last().body.contains("9190105"))
        // A pause and resume stand for returning from the share. Afterwards the revive button
        // layer is tapped through the screen, because another view takes its touches.
        append.pause().resume()
        settle()
        tapLayer(append.get(), "按钮1.png", throughScreen = true)
        settle(1.5)
        // After 1.5 s exactly one revive has been requested, and the revived activity opens in the
        // append stage without the lost notice.
        assertEquals(1, Backend.server.requestsTo("spinFission/revive").size)
        val revived = next(append.get()).get()
        assertTrue(revived.screen<Fragment>() is CashWheelAppendFra)
        assertFalse(texts(revived).contains("很遗憾，未中奖"))
    }

    @Test
    fun givesUpAFailedActivityThenPlaysAgain() {
        logIn("13819000096")
        val append = enter(home().get()).get()
        // Dismissing opens the leave offer. Leaving sends failActivity for the seeded activity and
        // finishes the screen.
        append.findViewById<View>(R.id.iv_dismiss).performClick()
        settle()
        append.findViewById<View>(R.id.tv_leave).performClick()
        settle()
        assertTrue(Backend.server.requestsTo("spinFission/failActivity").last().body.contains("9190106"))
        assertTrue(append.isFinishing)

        val fail = enter(home().get()).get()
        assertTrue(fail.screen<Fragment>() is CashWheelFailFra)
        settle()
        assertTrue(texts(fail).containsAll(listOf("活动已结束，可再来一次重新开启", "再来一次")))
        // On the failed stage, the play-again button shares the invite id. It leads back to the
        // open screen and a new activity that starts at 90元.
        fail.findViewById<View>(R.id.tv_go_invite).performClick()
        settle()
        val open = next(fail).get()
        open.screen<CashWheelOpenFra>().binding.containerView.performClick()
        settle()
        val again = next(open).get()
        assertTrue(again.screen<Fragment>() is CashWheelAppendFra)
        assertTrue(texts(again).contains("当前额度进度：90元"))
    }
}
