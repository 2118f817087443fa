/*
 * Covers the Mine tab's account side under Robolectric: the counters and notices, customer service
 * and hotlines, the about-us page with its H5 bridge, push switches, account deletion, and sign-in
 * without a session. Tests start from the users MineRolesData adds once, log in by phone and reach
 * screens through MineRolesUi's mineTab, othersItem and tap, following each opened screen with
 * nextScreen. Results are read from toasts, shown texts and the single request Backend.server
 * recorded for an endpoint. SMS codes come from Backend.server.smsCode. pushSettings and
 * deleteAccountScreen share the path from the settings icon to a settings sub-screen.
 */
package com.dorrivik.sysxuser

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.MineRolesUi.mineTab
import com.dorrivik.sysxuser.MineRolesUi.othersItem
import com.dorrivik.sysxuser.MineRolesUi.tap
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.fra.ProductDetailFra
import com.dorrivik.sysxuser.ui.fragment.login.BindPhoneFra
import com.dorrivik.sysxuser.ui.fragment.login.LoginFra
import com.dorrivik.sysxuser.ui.fragment.mine.AboutUsFra
import com.dorrivik.sysxuser.ui.fragment.mine.DeleteAccountFra
import com.dorrivik.sysxuser.popup.PrivacyAgreementWechatDialog
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.MMkvUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import wendu.dsbridge.DWebView

/** Customer service, about us, notification settings and deleting the account, from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class MineRolesTestAccountTest {

    /**
     * This is the same one-time load as in MineRolesTest. The lazy in MineRolesData keeps the data
     * from being added twice when both classes run.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            MineRolesData.load()
        }
    }

    /**
     * Two favourites are added from product detail pages before the tab opens, so the favourites
     * count already includes them.
     */
    @Test
    fun mineTabShowsTheUsersCountsAndTheNotices() {
        logIn("13821000026")
        for (id in listOf("101", "102")) {
            // Each detail screen is opened with a product id and its favourite button is clicked
            // once.
            openScreen(ProductDetailFra::class.java, Bundle().apply { putString("id", id) }).requireView().findViewById<View>(R.id.llShoucang).performClick()
            settle()
        }
        val main = mineTab()
        assertTrue(texts(main).contains("用户0026"))
        // Unused coupons, points, favourites, all income and the balance.
        val shown = listOf(R.id.tv_coupon_count, R.id.tv_carbon_credits, R.id.tv_collect_count, R.id.tv_total_money, R.id.tv_asset)
        // The values are compared in the order of the ids list, and money is shown with two
        // decimals.
        assertEquals(listOf("3", "120", "2", "12.00", "8.80"), shown.map { main.findViewById<TextView>(it).text.toString() })
        assertTrue(main.findViewById<View>(R.id.banner).isShown)
        // The notice shows the promoter's phone masked, with the reward amount in the text.
        assertTrue(texts(main).contains("推广员138****0031邀请好友完成首单，获得奖励5元"))
    }

    @Test
    fun customerServiceOpensTheServiceChatAndCallsAHotline() {
        logIn("13821000021")
        val main = mineTab()
        main.findViewById<View>(R.id.iv_customer_service).performClick()
        val centre = nextScreen(main)
        centre.findViewById<View>(R.id.llZaixian).performClick()
        settle()
        // The online chat is started as an activity carrying the chatId given by the server, and
        // only its intent is checked.
        val chat = shadowOf(centre).nextStartedActivity
        assertEquals("kf10086", chat.extras!!.getString("chatId"))

        centre.findViewById<View>(R.id.llDianhua).performClick()
        val hotlines = nextScreen(centre)
        val list = hotlines.findViewById<RecyclerView>(R.id.ry_kefu)
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(hotlines).containsAll(listOf("400-800-1234", "0755-86001234")))
        val app = RuntimeEnvironment.getApplication()
        // CALL_PHONE is granted and a dialer is registered for this exact tel: intent, so the
        // click resolves to an activity the shadow records.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // The device's dialer.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_CALL, Uri.parse("tel:0755-86001234")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.dialer"; name = "Dialer" } },
        )
        // Position 1 is the second hotline, and the started intent must carry its number.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals("tel:0755-86001234", shadowOf(hotlines).nextStartedActivity.data.toString())
    }

    @Test
    fun aboutUsShowsTheServiceContacts() {
        logIn("13821000022")
        val main = mineTab()
        othersItem(main, "关于我们")
        val about = nextScreen(main)
        assertTrue(about.supportFragmentManager.findFragmentById(R.id.act_content) is AboutUsFra)
        assertTrue(texts(about).containsAll(listOf("400-800-1234", "service@example.com", "深圳市南山区科技园1号")))
    }

    @Test
    fun thePersonalInfoPageCallsTheAppThroughTheH5Bridge() {
        logIn("13821000016")
        val main = mineTab()
        othersItem(main, "关于我们")
        val about = nextScreen(main)
        about.findViewById<View>(R.id.llGather).performClick()
        val page = nextScreen(about)
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.act_content) is WebViewFra)
        // The DWebView's view is cast to WebView to reach its shadow.
        val web = page.findViewById<DWebView>(R.id.webview).view as WebView
        assertEquals("https://admin.example/h5/#/permissionInfo/index", shadowOf(web).lastLoadedUrl)

        // What the page's script asks through the bridge.
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge") as DWebView.Bridge
        // A bridge call takes a JSON string whose data field holds the argument. It returns a JSON
        // string whose data field is itself a JSON string, hence the two parses.
        val token = JSONObject(JSONObject(bridge.call("getToken", """{"data":{}}""")).getString("data"))
        // The page gets the stored app token, and it must not be empty.
        assertEquals(MMkvUtils.getString("apptoken"), token.getString("appToken"))
        assertTrue(token.getString("appToken").isNotEmpty())
        // A malformed argument is reported by a toast and opens nothing.
        bridge.call("navigateTo", """{"data":"{\"url\":"}""")
        assertEquals("数据格式异常,请检查参数", ShadowToast.getTextOfLatestToast())
        val item = JSONObject().put("url", "https://admin.example/h5/#/permissionInfo/detail").put("title", "设备信息")
        // navigateTo expects data as a JSON string, so the item is serialised before it is put
        // under data.
        bridge.call("navigateTo", JSONObject().put("data", item.toString()).toString())
        val detail = nextScreen(page)
        val args = detail.supportFragmentManager.findFragmentById(R.id.act_content)!!.requireArguments()
        assertEquals("设备信息", args.getString("title"))
        // The opened page's url gains a numeric userId query parameter.
        assertTrue(Regex("https://admin.example/h5/#/permissionInfo/detail\\?userId=\\d+").matches(args.getString("url")!!))

        val detailBridge = shadowOf(detail.findViewById<DWebView>(R.id.webview).view as WebView).getJavascriptInterface("_dsbridge") as DWebView.Bridge
        // backAction on the detail page's own bridge finishes that page's activity.
        detailBridge.call("backAction", """{"data":{}}""")
        settle(0.2)
        assertTrue(detail.isFinishing)

        // A link on the page to another site: that site's page gets no session.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        // shouldOverrideUrlLoading is called by hand, as a tap on the link would call it, and the
        // same WebView then loads the outside address.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.webpage.example/")
        settle()
        assertEquals("https://www.webpage.example/", shadowOf(web).lastLoadedUrl)
        // Once the WebView is on the outside site, getToken answers without appToken.
        assertFalse(JSONObject(JSONObject(bridge.call("getToken", """{"data":{}}""")).getString("data")).has("appToken"))
    }

    @Test
    fun notificationSettingsKeepASwitchTurnedOff() {
        logIn("13821000023")
        val push = pushSettings()
        assertTrue(push.findViewById<CompoundButton>(R.id.switch_sys).isChecked)
        assertTrue(push.findViewById<CompoundButton>(R.id.switch_marketing).isChecked)
        // Unchecking the switch in code fires its change listener, which asks for confirmation
        // before anything is sent.
        push.findViewById<CompoundButton>(R.id.switch_marketing).isChecked = false
        settle()
        // The prompt may have text before the question, so either form is accepted.
        assertTrue(texts(push).contains("是否确认关闭？") || texts(push).any { it.endsWith("是否确认关闭？") })
        tap(push, "确认")
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val sent = Backend.server.requestsTo("noticePermission/updateEnable").single().body
        // The request names the notice type of the switch turned off and carries isEnable 1.
        assertTrue(sent.contains("\"noticeType\":\"marketing_notice\"") && sent.contains("\"isEnable\":1"))

        // A fresh settings screen shows the stored state: marketing off, while orders stay on.
        val again = pushSettings()
        assertFalse(again.findViewById<CompoundButton>(R.id.switch_marketing).isChecked)
        assertTrue(again.findViewById<CompoundButton>(R.id.switch_order).isChecked)
    }

    @Test
    fun anUnwithdrawnPromoterBalanceBlocksDeletion() {
        logIn("13821000024")
        val delete = deleteAccountScreen()
        // With an unwithdrawn promoter balance, only ll_balance_tui is shown, and neither the
        // general balance notice nor the delete form appears.
        assertTrue(delete.findViewById<View>(R.id.ll_balance_tui).isShown)
        assertFalse(delete.findViewById<View>(R.id.ll_balance).isShown)
        assertFalse(delete.findViewById<View>(R.id.ll_delete).isShown)
    }

    @Test
    fun deletesTheAccountWithTheCodeTheServerSent() {
        val phone = "13821000025"
        logIn(phone)
        val delete = deleteAccountScreen()
        assertTrue(delete.findViewById<View>(R.id.ll_delete).isShown)
        // A user without a role gets 确认注销 on the button, while the role test below expects 提交审核.
        assertEquals("确认注销", delete.findViewById<TextView>(R.id.tv_submit).text.toString())
        delete.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        assertTrue(texts(delete).contains("138****0025"))
        delete.findViewById<View>(R.id.tv_get_code).performClick()
        settle()
        assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast())
        val code = Backend.server.smsCode(phone)
        // The wrong code is picked so that it differs from the real one whatever the server sent.
        delete.findViewById<EditText>(R.id.edt_code).setText(if (code == "000000") "111111" else "000000")
        delete.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A wrong code leaves the session in place.
        assertTrue(LoginSessionHelper.isLoggedIn())

        delete.findViewById<EditText>(R.id.edt_code).setText(code)
        delete.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("账户注销成功", ShadowToast.getTextOfLatestToast())
        assertFalse(LoginSessionHelper.isLoggedIn())
        val login = shadowOf(delete).nextStartedActivity
        // After deletion the started intent names LoginFra in fragment_name.
        assertEquals(LoginFra::class.java.name, login.getStringExtra("fragment_name"))

        // A later login with the phone is a new account.
        logIn(phone)
        val main = mineTab()
        // The new account gets the default nickname built from the phone's last four digits, as on
        // the other tabs.
        assertTrue(texts(main).contains("用户0025"))
    }

    @Test
    fun oneTapAndWeChatSignInAreNotAvailableAndWeChatAsksForTheTermsFirst() {
        // The stored agreement flag is set before MainActivity starts.
        MMkvUtils.set("ISAGREE", true)
        val main = mineTab()
        // With no session, the header opens the login screen.
        main.findViewById<View>(R.id.cl_head).performClick()
        val login = nextScreen(main)
        login.findViewById<View>(R.id.imCode).performClick()
        assertEquals("当前网络环境不支持一键登录，请使用验证码登录", ShadowToast.getTextOfLatestToast())

        login.findViewById<View>(R.id.imWechat).performClick()
        val terms = ShadowDialog.getLatestDialog()
        assertTrue(terms is PrivacyAgreementWechatDialog && terms.isShowing)
        // Agreeing closes the terms dialog. WeChat authorisation then fails with a toast, and no
        // wxLogin request is made.
        terms.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertFalse(terms.isShowing)
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.server.requestsTo("wxLogin").isEmpty())
        assertFalse(LoginSessionHelper.isLoggedIn())
    }

    @Test
    fun bindsAPhoneToTheWeChatAccountWithTheCodeTheServerSent() {
        MMkvUtils.set("ISAGREE", true)
        // BindPhoneFra is opened directly with the WeChat ids it reads from its arguments, and
        // icon is left empty.
        val fra = openScreen(BindPhoneFra::class.java, Bundle().apply {
            putString("openid", "wx-open-28")
            putString("unionid", "wx-union-28")
            putString("nick", "微信用户")
            putString("icon", "")
        })
        val screen = fra.requireView()
        screen.findViewById<View>(R.id.tvGetCode).performClick()
        // Asking for a code with no phone typed is refused before any request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.et_phone).setText("13821000028")
        screen.findViewById<View>(R.id.tvGetCode).performClick()
        settle()
        assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.et_code).setText(Backend.server.smsCode("13821000028"))
        screen.findViewById<View>(R.id.tvLogin).performClick()
        settle()
        assertTrue(LoginSessionHelper.isLoggedIn())
        val sent = Backend.server.requestsTo("bindphone").single().body
        // The openid argument is sent as wxid and the unionid argument as openid.
        assertTrue(sent.contains("\"wxid\":\"wx-open-28\"") && sent.contains("\"openid\":\"wx-union-28\""))
        // A successful bind starts MainActivity from the fragment's activity.
        assertEquals(MainActivity::class.java.name, shadowOf(fra.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAccountWithARoleIsDeletedOnlyAfterReview() {
        val phone = "13821000029"
        logIn(phone)
        val delete = deleteAccountScreen()
        // A user holding a role gets 提交审核 on the button, and confirming the code sends the
        // deletion for review instead.
        assertEquals("提交审核", delete.findViewById<TextView>(R.id.tv_submit).text.toString())
        delete.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        delete.findViewById<View>(R.id.tv_get_code).performClick()
        settle()
        delete.findViewById<EditText>(R.id.edt_code).setText(Backend.server.smsCode(phone))
        delete.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        // After confirming, the status reads under review, submit is hidden, and the session and
        // the account both stay.
        assertEquals("审核中", delete.findViewById<TextView>(R.id.tv_status).text.toString())
        assertFalse(delete.findViewById<View>(R.id.tv_submit).isShown)
        assertTrue(LoginSessionHelper.isLoggedIn())
        assertTrue(texts(mineTab()).contains("用户0029"))
    }

    /**
     * The settings icon, then push settings, each time from a new Mine tab, so the switches show
     * what the server stored.
     */
    private fun pushSettings(): NaviActivity {
        val main = mineTab()
        main.findViewById<View>(R.id.iv_setting).performClick()
        val set = nextScreen(main)
        set.findViewById<View>(R.id.ll_push).performClick()
        return nextScreen(set)
    }

    /**
     * The settings icon, account safety, then delete. The assertion fails the calling test early
     * if the path leads to another screen.
     */
    private fun deleteAccountScreen(): NaviActivity {
        val main = mineTab()
        main.findViewById<View>(R.id.iv_setting).performClick()
        val set = nextScreen(main)
        set.findViewById<View>(R.id.ll_account_safe).performClick()
        val safe = nextScreen(set)
        safe.findViewById<View>(R.id.ll_delete).performClick()
        val delete = nextScreen(safe)
        assertTrue(delete.supportFragmentManager.findFragmentById(R.id.act_content) is DeleteAccountFra)
        return delete
    }
}
