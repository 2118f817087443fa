/*
 * Drives the Mine tab's join list under Robolectric. Each test logs in as a user that
 * MineRolesData added to Backend.server, opens the tab with mineTab and taps an entry with
 * joinItem. It then fills the application form on the screen that follows and submits it. The test
 * reads the body of the single request recorded for that form's endpoint and checks that a PayFra
 * screen follows. Finally assertUnpaidOnTheMineTab reopens the tab to see the same entry ask for
 * the unpaid fee. MineRolesUi holds the on-screen helpers that the account tests also use, and the
 * private helpers at the end of MineRolesTest drive the dialogs, pickers and photo grids that
 * several tests share.
 */
package com.dorrivik.sysxuser

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.MineRolesUi.albumPhoto
import com.dorrivik.sysxuser.MineRolesUi.joinItem
import com.dorrivik.sysxuser.MineRolesUi.mineTab
import com.dorrivik.sysxuser.MineRolesUi.pickerMayOpenAgain
import com.dorrivik.sysxuser.MineRolesUi.tap
import com.dorrivik.sysxuser.MineRolesUi.tapIn
import com.dorrivik.sysxuser.bean.DataListBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.fragment.fra.AuthFra
import com.dorrivik.sysxuser.ui.fragment.fra.DealerFra
import com.dorrivik.sysxuser.ui.fragment.fra.EnterpriseAuthFra
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShopAuthFra
import com.dorrivik.sysxuser.ui.fragment.mine.AgentAuthFra
import com.dorrivik.sysxuser.ui.fragment.mine.YAuthFra
import com.dorrivik.sysxuser.ui.fragment.mine.TgyAuthFra
import com.dorrivik.sysxuser.ui.fragment.mine.config.MineConfig
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Path

/** The users, notices and collectors the Mine tab tests start from, added once to the stand-in. */
internal object MineRolesData {
    /**
     * The lazy delegate runs addData only on the first access. Both test classes can therefore
     * call load in their BeforeClass hooks without the data being added twice. Later calls get the
     * result kept from that first run.
     */
    private val loaded by lazy { Backend.server.addData(Path.of("src/test/resources/backend/mineroles")) }

    /**
     * Reading the lazy value is what triggers the one load, so this call must come before any test
     * logs in.
     */
    fun load() = loaded
}

/** What the Mine tab tests do on screen: open the tab and its entries, tap, pick album photos. */
internal object MineRolesUi {

    /**
     * Builds MainActivity through its full create-start-resume cycle and lets pending work settle.
     * It then clicks the Mine tab's bottom button and settles again, so the tab's views and data
     * are in place before the caller looks them up. Each call builds a new activity rather than
     * reusing one, which the tests rely on when they check the tab again after submitting a form.
     */
    fun mineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_mine).performClick()
        settle()
        return main
    }

    /** Taps the join-list entry with this title. */
    fun joinItem(main: Activity, title: String) = entry(main.findViewById(R.id.rv_join), MineConfig.getJoins().indexOfFirst { it.title == title }, title)

    /** Taps the entry of the other-services list with this title. */
    fun othersItem(main: Activity, title: String) = entry(main.findViewById(R.id.rv_others), MineConfig.getOthers().indexOfFirst { it.title == title }, title)

    /**
     * The position comes from MineConfig's list, matched by title. The row is then found among the
     * attached children by its texts, not by index, because after scrolling the child index no
     * longer matches the adapter position. first throws if no attached row shows the title. The
     * click goes to the row's ll_item view, not to the row itself.
     */
    private fun entry(list: RecyclerView, position: Int, title: String) {
        list.scrollToPosition(position)
        // A short settle lets the scroll lay out the target row before its children are searched.
        settle(0.2)
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }
        item.findViewById<View>(R.id.ll_item).performClick()
        settle()
    }

    /** Taps the shown view with this text, or the row holding it (a popup's or picker's button). */
    fun tap(activity: Activity, text: String) = tapIn(activity.window.decorView, text)

    /**
     * find walks the tree depth-first, skips any view that isn't shown and visits a group's
     * children from last to first. When the same text appears in several places, the view drawn on
     * top wins, such as a popup's button over the page under it. The text must match exactly, and
     * the !! throws if no shown view has it.
     */
    fun tapIn(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // From the matched view this climbs parents until one has a click listener, so a tap on a
        // label inside a clickable row reaches the row. The sequence ends when a parent is no
        // longer a View, and first throws if nothing on the way had a listener.
        generateSequence(find(root)!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    /** A photo in the device's album. */
    fun albumPhoto(name: String): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { if (!exists()) writeBytes(byteArrayOf(7, 7)) }

    /**
     * PictureSelector opens at most once per 600 ms of uptime, which starts over in each test while
     * the library's memory of its last open does not: that memory is let go, as a new run would.
     */
    fun pickerMayOpenAgain() {
        // The field is static, so setLong takes a null receiver. Setting isAccessible lets the
        // write through whatever the field's visibility.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }
}

/** The partner-role applications of the Mine tab's join list. */
@RunWith(RobolectricTestRunner::class)
class MineRolesTest {

    /**
     * The BeforeClass hook runs once for the whole class, so every test shares the users
     * MineRolesData added. Any change one test makes on the server stays for the later tests,
     * which is why each test here logs in with its own phone number.
     */
    companion object {
        /**
         * JUnit 4 requires BeforeClass methods to be static, and JvmStatic gives the companion
         * function a static form.
         */
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Registered users of the phones 1382100xxxx, as the server keeps them: real name
            // verified, no role applied for yet.
            MineRolesData.load()
        }
    }

    /**
     * Checks the publisher certification form end to end. A missing contact phone is refused with
     * a toast, the site picker's first choice fills tv_site, and the request carries the typed
     * phone and the chosen district.
     */
    @Test
    fun publisherCertificationIsSentAndTheMineTabThenAsksForTheUnpaidFee() {
        logIn("13821000001")
        val main = mineTab()
        joinItem(main, "发布认证")
        val screen = nextScreen(main)
        // Each screen opened from the tab is an activity whose act_content container holds the
        // fragment, so the fragment's type identifies the screen.
        val fra = screen.supportFragmentManager.findFragmentById(R.id.act_content)
        assertTrue(fra is ShopAuthFra)
        // The masked name and ID number show that the user's verified identity was loaded into the
        // form.
        assertTrue(texts(screen).containsAll(listOf("张*", "1101**********1234")))

        // No phone has been typed yet, so the first check stops the submit with a toast.
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.et_phone).setText("13821000091")
        screen.findViewById<View>(R.id.llSite).performClick()
        settle()
        // The site picker is confirmed without scrolling, so it keeps the choice it opened on,
        // which the next assertion expects to be 北京市东城区.
        tap(screen, "确定")
        assertEquals("北京市东城区", screen.findViewById<TextView>(R.id.tv_site).text.toString())
        screen.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        // single() fails if the form sent no request or more than one, so a double submit fails
        // here too.
        val sent = Backend.server.requestsTo("saveApplyShops").single().body
        // region carries only the district, while tv_site shows the province and district
        // together.
        assertTrue(sent.contains("\"lxphone\":\"13821000091\"") && sent.contains("\"region\":\"东城区\""))
        assertTrue(nextScreen(screen).supportFragmentManager.findFragmentById(R.id.act_content) is PayFra)
        // The pay screen reached from the unpaid prompt must show this role's fee.
        assertUnpaidOnTheMineTab("发布认证", "19.90")
    }

    /**
     * The supplier form checks the agreement box after the other fields. With company name, credit
     * code and address filled but the box unticked, submit only toasts.
     */
    @Test
    fun supplierApplicationNeedsTheAgreementAndIsKeptUnpaid() {
        logIn("13821000002")
        val main = mineTab()
        joinItem(main, "供应商")
        val screen = nextScreen(main)
        assertTrue(texts(screen).containsAll(listOf("供应商入驻", "张*")))
        screen.findViewById<EditText>(R.id.et_company_name).setText("绿源回收有限公司")
        screen.findViewById<EditText>(R.id.et_credit_code).setText("91440300MA5F000001")
        screen.findViewById<View>(R.id.llAddress).performClick()
        settle()
        tap(screen, "确定")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请阅读并同意《用户协议》、《隐私政策》、《保证金说明》", ShadowToast.getTextOfLatestToast())
        // Nothing is sent while the box is unticked, and this is checked before ticking it.
        assertTrue(Backend.server.requestsTo("supplier/register").isEmpty())
        screen.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        val sent = Backend.server.requestsTo("supplier/register").single().body
        assertTrue(sent.contains("\"companyName\":\"绿源回收有限公司\"") && sent.contains("\"district\":\"东城区\""))
        assertTrue(nextScreen(screen).supportFragmentManager.findFragmentById(R.id.act_content) is PayFra)
        assertUnpaidOnTheMineTab("供应商", "299.00")
    }

    @Test
    fun promoterApplicationTakesThePrefilledPhoneAndAResidentArea() {
        logIn("13821000003")
        val main = mineTab()
        joinItem(main, "推广员")
        val screen = nextScreen(main)
        val fra = screen.supportFragmentManager.findFragmentById(R.id.act_content)!!
        assertTrue(fra is TgyAuthFra)
        // The phone field is prefilled with the logged-in user's number, and the request sends it
        // unchanged.
        assertEquals("13821000003", screen.findViewById<EditText>(R.id.edt_phone).text.toString())
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请选择常驻地", ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.tv_address).performClick()
        // The area dialog is searched for 南山 and its first hit is confirmed. The city in the
        // request shows which city that hit belongs to.
        pickArea(fra, "南山")
        // This invite code belongs to the promoter who logs in at the end of the test.
        screen.findViewById<EditText>(R.id.edt_invite_code).setText("SLP033")
        screen.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        val sent = Backend.server.requestsTo("tui/saveApplyTui").single().body
        assertTrue(sent.contains("\"city\":\"深圳市\"") && sent.contains("\"phone\":\"13821000003\""))
        assertTrue(nextScreen(screen).supportFragmentManager.findFragmentById(R.id.act_content) is PayFra)
        assertUnpaidOnTheMineTab("推广员", "9.90")

        // The promoter whose invite code it was finds the applicant among its invitations.
        logIn("13821000033")
        // For the promoter who owns the code, the same join entry leads to a screen with an invite
        // count instead of the form.
        val centre = nextScreen(mineTab().also { joinItem(it, "推广员") })
        centre.findViewById<View>(R.id.ll_invite_count).performClick()
        // The applicant appears masked among that promoter's invitations, so the code in the
        // earlier request tied the two accounts.
        assertTrue(texts(nextScreen(centre)).contains("138****0003"))
    }

    @Test
    fun cityOperatorApplicationNeedsAnAreaAndIsKeptUnpaid() {
        logIn("13821000004")
        val main = mineTab()
        joinItem(main, "城市运营商")
        val screen = nextScreen(main)
        val fra = screen.supportFragmentManager.findFragmentById(R.id.act_content)!!
        assertTrue(fra is AgentAuthFra)
        // The ID number is shown masked, as on the other forms.
        assertTrue(texts(screen).contains("1101**********1234"))
        screen.findViewById<EditText>(R.id.etPhone).setText("13821000094")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        // With a phone typed but no area chosen, the area check is the one that refuses the
        // submit.
        assertEquals("请选择意向区域", ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.llQuyu).performClick()
        pickArea(fra, "海淀")
        screen.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        val sent = Backend.server.requestsTo("saveApplyJoin").single().body
        // yxid is the code of the area picked through the search. name is the user's full verified
        // name, not the masked one on screen.
        assertTrue(sent.contains("\"yxid\":\"110108\"") && sent.contains("\"name\":\"张伟\""))
        assertTrue(nextScreen(screen).supportFragmentManager.findFragmentById(R.id.act_content) is PayFra)
        // The city operator role has its own fee, checked on the pay screen.
        assertUnpaidOnTheMineTab("城市运营商", "1999.00")
    }

    @Test
    fun dealerApplicationTakesAShopAddressAndACategory() {
        logIn("13821000005")
        val main = mineTab()
        joinItem(main, "经销商")
        val screen = nextScreen(main)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.act_content) is DealerFra)
        // ll_auth opens the identity screen over the dealer form, which stays alive underneath and
        // keeps taking input below.
        screen.findViewById<View>(R.id.ll_auth).performClick()
        val identity = nextScreen(screen)
        assertTrue(identity.supportFragmentManager.findFragmentById(R.id.act_content) is YAuthFra)
        assertTrue(texts(identity).containsAll(listOf("张*", "1101**********1234")))
        screen.findViewById<EditText>(R.id.et_phone).setText("13821000095")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        // Once a phone is present, the missing shop name is the next field refused.
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.et_shop_name).setText("城东回收站")
        screen.findViewById<View>(R.id.llAddress).performClick()
        // The address picker is an activity started for result. Its result is handed back directly
        // with result code 1 and a DataListBean under "address", which is what the form reads.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, 1, Intent().putExtra("address", DataListBean().apply {
            province = "广东省"; city = "广州市"; region = "天河区"; detail = "体育西路1号"; lat = "23.13"; lng = "113.32"
        }))
        screen.findViewById<View>(R.id.llPinglei).performClick()
        settle()
        tap(screen, "确定")
        // The category picker's default pair is shown joined by a dash, and the request carries
        // its id as cateid.
        assertEquals("废旧家电-空调", screen.findViewById<TextView>(R.id.tv_pinlei).text.toString())
        screen.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        val sent = Backend.server.requestsTo("saveApplyJxs").single().body
        // address carries only the detail line of the picked DataListBean.
        assertTrue(sent.contains("\"cateid\":\"11\"") && sent.contains("\"address\":\"体育西路1号\""))
        assertTrue(nextScreen(screen).supportFragmentManager.findFragmentById(R.id.act_content) is PayFra)
        assertUnpaidOnTheMineTab("经销商", "699.00")
    }

    @Test
    fun enterpriseApplicationWithRegionsAndPhotosIsKeptUnpaid() {
        logIn("13821000011")
        val main = mineTab()
        joinItem(main, "回收企业")
        val screen = nextScreen(main)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.act_content) is EnterpriseAuthFra)
        screen.findViewById<EditText>(R.id.et_name).setText("鹏城再生资源有限公司")
        screen.findViewById<EditText>(R.id.et_daima).setText("91440300MA5F000002")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        // With no area, photos or category chosen, the licence photo is the first field refused.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast())

        screen.findViewById<View>(R.id.llQuyu).performClick()
        settle()
        // The region picker is reached as a Dialog through ShadowDialog rather than as a
        // DialogFragment, and every tap searches only its decor view.
        val scope = ShadowDialog.getLatestDialog().window!!.decorView
        // Province, then city, then two districts are tapped. tapIn searches again each time, so
        // each level's list must be showing once the level above it is tapped.
        tapIn(scope, "广东省")
        tapIn(scope, "深圳市")
        tapIn(scope, "南山区")
        tapIn(scope, "福田区")
        tapIn(scope, "确定")
        // Two ticked districts are summarised as a count, and picking them sends nothing to the
        // server yet.
        assertEquals("已选2个区域", screen.findViewById<TextView>(R.id.tv_scope).text.toString())
        assertTrue(Backend.server.requestsTo("saveApplyHsqy").isEmpty())

        // Album access is granted before either photo grid is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        pickFromAlbum(screen.findViewById(R.id.rv_licenses), "licence.jpg")
        pickFromAlbum(screen.findViewById(R.id.rv_qualifications), "permit-a.jpg", "permit-b.jpg")
        screen.findViewById<View>(R.id.llPinlei).performClick()
        settle()
        tap(screen, "确定")
        screen.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        screen.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        val sent = Backend.server.requestsTo("saveApplyHsqy").single().body
        // The two qualification photos arrive as one string of uploaded URLs joined by a bar, in
        // the order they were picked. If the match fails, the body itself is the failure message.
        assertTrue(sent, Regex("\"bussZizhi\":\"http[^\"|]*permit-a[^\"|]*\\|http[^\"|]*permit-b").containsMatchIn(sent))
        // yxIdList holds the codes of both ticked districts as an array.
        assertTrue(sent.contains("\"yxIdList\":[\"440305\",\"440304\"]") && sent.contains("\"cateid\":\"11\""))
        assertTrue(nextScreen(screen).supportFragmentManager.findFragmentById(R.id.act_content) is PayFra)
        assertUnpaidOnTheMineTab("回收企业", "999.00")
    }

    /** Picks these album photos in a photo grid: taps its add tile, and PictureSelector hands them back. */
    private fun pickFromAlbum(grid: RecyclerView, vararg names: String) {
        // Cleared before every tap on an add tile, because this helper runs twice within one test.
        pickerMayOpenAgain()
        // While no photo has been picked, position 0 of the grid holds the add tile.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fiv).performClick()
        val photos = names.map { albumPhoto(it) }
            .mapTo(ArrayList()) { LocalMedia.generateLocalMedia(it.path, "image/jpeg").apply { realPath = it.path } }
        // Instead of driving the album screen, this calls the result listener registered in
        // PictureSelector's shared config with the photos, as the library does on confirm.
        // realPath points at the same cached file as path.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(photos)
        // A longer settle than elsewhere follows, giving the picked photos time to upload before
        // the next step. The request later holds their URLs.
        settle(1.5)
    }

    /**
     * An unverified user picks both sides of the ID card. The request carries both uploaded
     * images, and the server's refusal leaves the user unverified and the screen open.
     */
    @Test
    fun realNameVerificationSendsBothSidesOfTheIdCardAndIsNotVerified() {
        // A new user, not yet verified, applying as a dealer.
        logIn("13821000013")
        val main = mineTab()
        joinItem(main, "经销商")
        val dealer = nextScreen(main)
        // For an unverified user, the dealer screen shows ll_un_auth as its entry to verification.
        assertTrue(dealer.findViewById<View>(R.id.ll_un_auth).isShown)
        dealer.findViewById<View>(R.id.ll_un_auth).performClick()
        val screen = nextScreen(dealer)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.act_content) is AuthFra)
        screen.findViewById<View>(R.id.tvNext).performClick()
        // Next is refused until both sides are picked, starting with the portrait side.
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        idCardSide(screen, R.id.imZheng, "id-front.jpg")
        screen.findViewById<View>(R.id.tvNext).performClick()
        assertEquals("请上传身份证国徽面", ShadowToast.getTextOfLatestToast())
        idCardSide(screen, R.id.imFan, "id-back.jpg")
        screen.findViewById<View>(R.id.tvNext).performClick()
        settle()
        val sent = Backend.server.requestsTo("authNameApp").single().body
        // cardImg and cardImg2 must appear next to each other in that order, each holding an
        // uploaded URL of its side.
        assertTrue(sent, Regex("\"cardImg\":\"http[^\"]*id-front[^\"]*\",\"cardImg2\":\"http[^\"]*id-back").containsMatchIn(sent))
        assertEquals("实名认证暂不可用，未通过核验", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        val again = nextScreen(mineTab().also { joinItem(it, "经销商") })
        // A fresh tab still shows the unverified row, so the refusal stored nothing.
        assertTrue(again.findViewById<View>(R.id.ll_un_auth).isShown)
    }

    /** Taps one side of the ID card and picks this album photo for it. */
    private fun idCardSide(screen: Activity, side: Int, name: String) {
        pickerMayOpenAgain()
        screen.findViewById<View>(side).performClick()
        // The ID card sides open the picker as an activity started for result, unlike the grids'
        // callback. The chosen media therefore go back through receiveResult under
        // extra_result_media.
        val picker = shadowOf(screen).nextStartedActivityForResult
        val photo = albumPhoto(name)
        val media = LocalMedia.generateLocalMedia(photo.path, "image/jpeg").apply { realPath = photo.path }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(media)))
        settle()
    }

    /**
     * The recycler entry opens a web page titled 回收员入驻, and no getApplyHsyInfo request is made on
     * the way.
     */
    @Test
    fun recyclerEntryOpensTheRecyclerSignUpPage() {
        logIn("13821000010")
        val main = mineTab()
        joinItem(main, "回收员")
        val page = nextScreen(main)
        val fra = page.supportFragmentManager.findFragmentById(R.id.act_content)!!
        assertTrue(fra is WebViewFra)
        assertEquals("回收员入驻", fra.requireArguments().getString("title"))
        assertTrue(Backend.server.requestsTo("getApplyHsyInfo").isEmpty())
    }

    @Test
    fun dealerAddsTwoCollectorsByPhoneAndRemovesOne() {
        logIn("13821000008")
        val main = mineTab()
        joinItem(main, "经销商")
        val workspace = nextScreen(main)
        // Here the dealer entry opens the workspace, recognised by the shop name shown in it.
        assertTrue(texts(workspace).contains("城东回收站"))
        workspace.findViewById<View>(R.id.llHuiShouyuan).performClick()
        val collectors = nextScreen(workspace)
        val fra = collectors.supportFragmentManager.findFragmentById(R.id.act_content)!!
        // An empty phone is refused with a toast, and addCollector then closes the dialog without
        // picking anything.
        addCollector(fra, "")
        assertEquals("请输入回收员手机号", ShadowToast.getTextOfLatestToast())
        addCollector(fra, "13700001001")
        addCollector(fra, "13700001002")
        val list = collectors.findViewById<RecyclerView>(R.id.recyclerView)
        // Each lookup adds its first hit, so two phones give two rows with the names the server
        // keeps for them.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(collectors).containsAll(listOf("王师傅", "李师傅")))

        // Deleting the first row asks for confirmation in a dialog, and the row goes only after 确认
        // is tapped.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvDelete).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        tapIn(confirm.window!!.decorView, "确认")
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(collectors).contains("李师傅") && !texts(collectors).contains("王师傅"))

        // The workspace counts the orders of its recycler made from this day of 2020 to this day of 2024.
        pickDay(workspace, 2020)
        pickDay(workspace, 2024)
        // The three counts are read in the order of this id list once both ends of the range are
        // picked.
        val counts = listOf(R.id.tvYijiuhuanxin, R.id.tvHuishou, R.id.tvDiakai).map { workspace.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("1", "2", "1"), counts)
    }

    /** Picks this day of a year in the workspace's date picker. */
    private fun pickDay(workspace: Activity, year: Int) {
        // The first NumberPicker found depth-first under the decor view is taken as the year
        // wheel.
        workspace.findViewById<View>(R.id.llRiqi).performClick()
        fun wheel(v: View): NumberPicker? = when (v) {
            is NumberPicker -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { wheel(v.getChildAt(it)) }
            else -> null
        }
        val years = wheel(workspace.window.decorView)!!
        // The wheel holds years as an offset from 1900, so a year Y is written as Y - 1900.
        years.value = year - 1900
        // Setting value in code doesn't notify the listener. The stored listener is therefore
        // called by hand with old value 0, as a user's scroll would call it.
        shadowOf(years).onValueChangeListener.onValueChange(years, 0, year - 1900)
        tap(workspace, "确定")
    }

    /** Looks a collector up by phone in the add dialog, ticks the hit and confirms. */
    private fun addCollector(fra: Fragment, phone: String) {
        // The add dialog is a DialogFragment in the fragment's child manager, and the last one
        // there is the one just opened.
        fra.requireView().findViewById<View>(R.id.tvAdd).performClick()
        settle(0.2)
        val dialog = fra.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.etSousuo).setText(phone)
        view.findViewById<View>(R.id.tvChazhao).performClick()
        settle()
        // An empty phone leaves no hit to tick, so the dialog is dismissed. The next call then
        // finds its own fresh dialog as the last one.
        if (phone.isEmpty()) {
            dialog.dismiss()
            settle(0.2)
            return
        }
        val hits = view.findViewById<RecyclerView>(R.id.ryList)
        // The first hit is ticked by clicking its row and then confirmed.
        hits.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        view.findViewById<View>(R.id.tvConfirm).performClick()
        settle()
    }

    /** The Mine tab's join entry now asks to pay the stored application; confirming opens the payment. */
    private fun assertUnpaidOnTheMineTab(title: String, fee: String) {
        // A new tab is built so the entry reflects the application stored by the submit.
        val main = mineTab()
        joinItem(main, title)
        // The prompt appears in the main window and is matched by its full text, role title
        // included.
        assertTrue(texts(main).contains(title + "申请未支付，是否去支付？"))
        tap(main, "确认")
        val pay = nextScreen(main)
        assertTrue(pay.supportFragmentManager.findFragmentById(R.id.act_content) is PayFra)
        assertTrue(texts(pay).contains(fee))
    }

    /** Searches the area dialog the screen opened and confirms the first hit. */
    private fun pickArea(fra: Fragment, word: String) {
        // The settle lets the dialog opened by the caller's click attach before the child
        // fragments are searched.
        settle()
        val dialog = fra.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<EditText>(R.id.etSearch).setText(word)
        dialog.requireView().findViewById<View>(R.id.tv_search).performClick()
        settle()
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
    }
}
