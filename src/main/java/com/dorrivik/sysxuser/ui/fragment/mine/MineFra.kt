/*
 * Runs the account screen: it binds the header, three horizontal menus and a vertical notice
 * banner, loads the profile and notices over HTTP, and opens other screens through RJump. Role and
 * invite taps share one flow: the tap stores a code in jumpType, getApplyInfo posts to the
 * matching URL, and jump reads jumpType again to pick a title and target screen, or shows a pay
 * prompt when an unpaid application has not expired. userBean, filled by getUserInfo, is the
 * shared state that most jump methods branch on. onResume switches between the logged-in and
 * logged-out layouts based on the stored uid and reloads data. Network callbacks check isAdded
 * before touching views, because a reply can arrive after the fragment is detached.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalin.baselibrary.listener.IEventBus
import com.drake.brv.BindingAdapter
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.bean.DistributorCenterInfo
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraMineBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.mineJoinList
import com.dorrivik.sysxuser.ui.mineOrderList
import com.dorrivik.sysxuser.ui.mineOthersList
import com.dorrivik.sysxuser.ui.mineRoleList
import com.dorrivik.sysxuser.ui.fragment.CachableFrg
import com.dorrivik.sysxuser.ui.fragment.fra.AuthFra
import com.dorrivik.sysxuser.ui.fragment.fra.CouponFra
import com.dorrivik.sysxuser.ui.fragment.fra.DealerFra
import com.dorrivik.sysxuser.ui.fragment.fra.EnterpriseAuthFra
import com.dorrivik.sysxuser.ui.fragment.fra.JingxiaoFra
import com.dorrivik.sysxuser.ui.fragment.fra.LunPanFra
import com.dorrivik.sysxuser.ui.fragment.fra.OkFra
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.fra.SetFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShopAuthFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShouCangFra
import com.dorrivik.sysxuser.ui.fragment.fra.UserHomeFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelper
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.BannerPromoterAdapter
import com.dorrivik.sysxuser.ui.fragment.mine.bean.MineConfigBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.NoticeListBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.NoticeListInfo
import com.dorrivik.sysxuser.ui.fragment.mine.config.MineConfig
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AiCustomerServiceHelper
import com.dorrivik.sysxuser.utils.BaiduTtsManager
import com.dorrivik.sysxuser.utils.CommentUtil
import com.dorrivik.sysxuser.utils.ExternalAppLauncher
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.MineHsyBubbleHelper
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.PushNotificationSoundSettingsHelper
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.websocket.AppWebSocketHub
import com.dorrivik.sysxuser.utils.websocket.AppWebSocketMessageParser
import com.dorrivik.sysxuser.view.MultiTouchDelegate
import com.dorrivik.sysxuser.view.bindPagerIndicator
import com.dorrivik.sysxuser.view.onWidthMeasured
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A single onClick handles every header and counter view, and EventBus events arrive through
 * event.
 */
class MineFra : CachableFrg(), View.OnClickListener, IEventBus {
    /**
     * Code of the pending application flow. It is set just before each getApplyInfo call and read
     * when that reply, or a later AUTH_NOTIFY refresh, arrives. It is never cleared, so a later
     * AUTH_NOTIFY repeats the last chosen flow.
     */
    private var jumpType: String? = null
    /**
     * Cell width for rvJoin, 0 until the width is measured. The adapter reads it through a lambda
     * at bind time, so notifyDataSetChanged picks up the new value.
     */
    private var itemWidth: Int = 0
    private var itemWidthOther = 0
    /**
     * Last profile returned by getUserInfo, null until the first reply. While it is null, each
     * jump method takes the branch whose comparison fails; for example, isJia == "0" is false, so
     * jumpCSYYS opens the success screen.
     */
    private var userBean: UserInfoBean? = null
    private var joinAdapter: BindingAdapter? = null
    private lateinit var binding: FraMineBinding
    /**
     * Created in initRv and released and nulled in onDestroy. refreshHsyBubble does nothing while
     * it is null.
     */
    private var hsyBubbleHelper: MineHsyBubbleHelper? = null
    /**
     * Replaced as a whole by getNoticeList, and only when the server returns a non-empty list.
     */
    private var banners: MutableList<NoticeListBean> = mutableListOf()
    /**
     * Holds the first instance obtained in initTts; later calls keep it.
     */
    private var ttsManager: BaiduTtsManager? = null
    /**
     * Returns null once the fragment is detached, so callers return early instead of failing the
     * way requireContext would.
     */
    private fun safeContext(): Context? = if (isAdded) context else null

    override fun rootLayout() = R.layout.fra_mine

    /**
     * Read from MineConfig on every access, not cached; initRv reads it once for the order list.
     */
    private val orders: List<MineConfigBean>
        get() = MineConfig.getOrders()

    private val joins: List<MineConfigBean>
        get() = MineConfig.getJoins()


    private val others: List<MineConfigBean>
        get() = MineConfig.getOthers()


    /**
     * binding must be bound first, because initRv and initClick both use its views. The banner
     * follows the view lifecycle, not the fragment lifecycle.
     */
    override fun initView() {

        binding = FraMineBinding.bind(rootView!!)
        immersive(binding.toolbar)

        initRv()
        initClick()
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)

        getNoticeList()

        initNearbyHsOrdersWebSocket()
    }

    /** 收到附近回收订单推送时刷新回收员气泡 */
    private fun initNearbyHsOrdersWebSocket() {
        // The subscription is tied to viewLifecycleOwner. The first callback refreshes the bubble
        // unconditionally. The second refreshes it only for messages that parse as nearby orders,
        // so other pushes are ignored.
        AppWebSocketHub.subscribe(
            viewLifecycleOwner,
            { refreshHsyBubble() },
            { raw: String ->
                if (AppWebSocketMessageParser.parseNearbyHsOrders(raw) != null) {
                    refreshHsyBubble()
                }
            },
        )
    }

    private fun initClick() {

        binding.apply {

            clHead.setOnClickListener(this@MineFra)
            ivCustomerService.setOnClickListener(this@MineFra)
            ivScan.setOnClickListener(this@MineFra)
            ivSetting.setOnClickListener(this@MineFra)
            // Runs after the listeners are set, so the enlarged areas send taps to those same
            // listeners.
            expandTopActionTouchAreas()

            llCoupon.setOnClickListener(this@MineFra)
            llCarbonCredits.setOnClickListener(this@MineFra)
            llCollect.setOnClickListener(this@MineFra)
            llAsset.setOnClickListener(this@MineFra)
            llIncome.setOnClickListener(this@MineFra)
            ivInvite.setOnClickListener(this@MineFra)
            llJoinUs.setOnClickListener(this@MineFra)
            ivSignIn.setOnClickListener(this@MineFra)
            ivPrizeDraw.setOnClickListener(this@MineFra)
            // Runs on every initView, so the permission prompt appears again each time the view is
            // rebuilt while any permission is still missing.
            initPermission()

        }


    }

    /**
     * 为顶栏客服、扫码、设置图标扩大可点区域。
     */
    private fun expandTopActionTouchAreas() {
        binding.apply {
            // post waits until clHead has been laid out and has bounds; the attached check skips
            // the work if the view was removed in the meantime.
            clHead.post {
                if (!clHead.isAttachedToWindow) return@post
                // Converts 48 dp to pixels with rounding. At density 3.0: 48 × 3 + 0.5 = 144.5,
                // which truncates to 144 px.
                val extraPx = (48f * resources.displayMetrics.density + 0.5f).toInt()
                val topActions = listOf(ivCustomerService, ivScan, ivSetting)
                // A view holds only one touchDelegate, so one delegate covers all three icons.
                clHead.touchDelegate = MultiTouchDelegate(
                    clHead,
                    topActions,
                    extraPx,
                )
            }
        }
    }

    private fun initPermission() {
        val ctx = safeContext() ?: return
        val permissionsRequired = arrayOf(
            PermissionLists.getReadMediaAudioPermission(),
            PermissionLists.getWriteExternalStoragePermission(),
            PermissionLists.getPostNotificationsPermission(),
        )

        // The dialog is shown only when at least one of the three permissions is missing;
        // otherwise setup runs at once.
        if (!XXPermissions.isGrantedPermissions(ctx, *permissionsRequired)) {
            XPopup.Builder(ctx).apply {
                isViewMode(true)
            }.asCustom(
                TipsPop(
                    ctx,
                    "温馨提示", "为了给您提供语音播报服务（如消息提醒、订单通知），需要获取必要的设备权限，拒绝后部分语音功能将无法使用。",
                    "确认", "取消", false, false,
                    {
                        // The context is checked again because the confirm button may be tapped
                        // after the fragment has detached.
                        safeContext()?.let { context ->
                            XXPermissions.with(context).permissions(*permissionsRequired)
                                .description(PermissionDescription()).request { _, deniedList ->
                                if (!isAdded) return@request
                                // If any permission is denied, a toast is shown and TTS and
                                // notification setup are skipped; they run again only on the next
                                // initPermission call.
                                if (deniedList.isNotEmpty()) {
                                    Toaster.show("缺少语音播报所需权限，部分功能将无法使用")
                                } else {
                                    onNotifyPermissionReady()
                                    initTts()
                                }
                            }
                        }
                    }
                )
            ).show()
        } else {
            // Same two steps as after a full grant, in the same order.
            onNotifyPermissionReady()
            initTts()
        }
    }

    /** 通知权限就绪：同步提示音设置，并按需引导开启响铃。 */
    private fun onNotifyPermissionReady() {
        val ctx = safeContext() ?: return
        // Syncs the sound settings before the ringtone guide checks whether it is needed.
        PushNotificationSoundSettingsHelper.onNotificationPermissionGranted(ctx)
        PushNotificationSoundSettingsHelper.showRingtoneGuideIfNeeded(this)
    }

    /** 尽早初始化百度 TTS */
    private fun initTts() {
        val appCtx = safeContext()?.applicationContext ?: return
        // Creates the instance only once, but ensureInitialized runs on every call.
        if (ttsManager == null) {
            ttsManager = BaiduTtsManager.getInstance(appCtx)
        }
        BaiduTtsManager.ensureInitialized(appCtx)
        ttsManager?.observeTtsState { }
    }

    private fun initRv() {
        // Uses context directly; if it is null, none of the three lists are set up.
        val ctx = context ?: return
        binding.apply {
            // order rv
            rvOrder.mineOrderList().models = orders

            // join rv
            joinAdapter = rvJoin.mineJoinList(
                { itemWidth },
                { label -> handleRoleClick(label) }
            ).apply { models = joins }
            rvJoin.bindPagerIndicator(indicatorJoin)
            hsyBubbleHelper = MineHsyBubbleHelper(
                ctx,
                flHsyBubble,
                rvJoin,
                hsyBubbleOverlay,
            )
            // When the width arrives, it is stored, all join rows are rebound, and the bubble
            // overlay gets the same width so it can line up with a cell.
            rvJoin.onWidthMeasured(4) { size ->
                itemWidth = size
                joinAdapter?.notifyDataSetChanged()
                hsyBubbleHelper?.setItemWidth(size)
            }

            // others rv
            val adapterOther = rvOthers.mineOthersList({ itemWidthOther })
                .apply { models = others }
            // The indicator is given the item count from others.
            rvOthers.bindPagerIndicator(indicatorOthers, 4, others.size)
            rvOthers.onWidthMeasured(4) { size ->
                itemWidthOther = size
                adapterOther.notifyDataSetChanged()
            }
        }

    }

    override fun onClick(v: View?) {
        // Every tap is ignored unless CommentUtil.isLogin returns true.
        if (!CommentUtil.isLogin(requireContext())) return
        // One shared Bundle; only the asset and prize-draw branches put extras in it.
        val bundle = Bundle()
        when (v?.id) {
            R.id.cl_head -> {
                RJump.startFragment(activity, UserHomeFra::class.java)
            }


            R.id.iv_customer_service -> {
                RJump.startFragment(activity, CustomerCenterFra::class.java)
            }

            R.id.iv_scan -> {
                RJump.startFragment(activity, ScanHostFra::class.java)
            }

            R.id.iv_setting -> {
                RJump.startFragment(activity, SetFra::class.java)
            }

            R.id.ll_coupon -> {
                RJump.startFragment(activity, CouponFra::class.java)
            }

            R.id.ll_carbon_credits -> {
                RJump.startFragment(activity, CarbonCreditFra::class.java)
            }

            R.id.ll_collect -> RJump.startFragment(activity, ShouCangFra::class.java)


            R.id.ll_asset -> {
                bundle.putString("type", "2")
                RJump.startFragment(activity, TotalAssetsFra::class.java, bundle)
            }

            // Income and invite share the promoter flow, using the same code and URL as the "tgy"
            // role label.
            R.id.ll_income, R.id.iv_invite -> {
                jumpType = "TGY"
                getApplyInfo(Url.getApplyTuiInfo)

            }

            R.id.iv_sign_in -> {
                RJump.startFragment(activity, SignInFra::class.java)
            }

            R.id.iv_prize_draw -> {

                // Null until the profile has loaded.
                bundle.putString("zhuanCount", userBean?.zhuanCount)
                RJump.startFragment(activity, LunPanFra::class.java, bundle)
            }
        }

    }

    private fun handleRoleClick(label: String?) {
        if (!CommentUtil.isLogin(requireContext())) return
        // Labels not listed here are ignored. "hsy" opens an external page and never calls
        // getApplyInfo.
        when (label) {
            "gys" -> {
                jumpType = "GYS"
                getApplyInfo(Url.getApplySupplyInfo)
            }

            "hsy" -> {
                ExternalAppLauncher.openHsyH5(requireContext())
            }

            "jxs" -> {
                jumpType = "JXS"
                getApplyInfo(Url.getApplyJxsInfo)
            }

            "qds" -> {
                jumpType = "QDS"
                getApplyInfo(Url.getApplyTuiInfo)
            }

            "tgy" -> {
                jumpType = "TGY"
                getApplyInfo(Url.getApplyTuiInfo)
            }

            "hsqy" -> {
                jumpType = "HSQY"
                getApplyInfo(Url.getApplyHsqyInfo)
            }

            "cyyys" -> {
                // Label "cyyys" maps to jumpType "CSYYS", which jump and getUserInfo both match.
                jumpType = "CSYYS"
                getApplyInfo(Url.getApplyJoinInfo)
            }

            "sjrz" -> {
                jumpType = "SJRZ"
                getApplyInfo(Url.getApplyShopsInfo)
            }
        }
    }


    /**
     * type 0 fills the header and counters; type 1 repeats the apply request for the current
     * jumpType. Any other value only updates userBean. Every reply ends with a bubble refresh.
     */
    fun getUserInfo(type: Int) {
        val ctx = safeContext() ?: return
        binding.apply {
            val hashMap = HashMap<String, Any>()
            // Missing coordinates are sent as empty strings, not left out.
            hashMap["lat"] = lat ?: ""
            hashMap["lng"] = lng ?: ""
            OkHttpUtils.postData(
                ctx, Url.newGetUserInfo, hashMap, UserInfoInfo::class.java, {
                    if (!isAdded) return@postData
                    userBean = it?.data
                    AiCustomerServiceHelper.cacheUserProfile(userBean)
                    if (type == 0) {
                        GlideUtil.setHeadImag(ctx, userBean?.icon, ivHead)
                        tvName.text = userBean?.nickname
                        // Rebuilds the role list adapter on every type 0 reply.
                        rvRole.mineRoleList().models = userBean?.identityList
                        tvCouponCount.text = userBean?.couponNum
                        tvCarbonCredits.text = userBean?.point
                        tvCollectCount.text = userBean?.cang
                        tvTotalMoney.text = userBean?.totalHistoricalRevenue
                        tvAsset.text = userBean?.balance
                        // Only istui == "1" shows the income row; null or any other value hides
                        // it.
                        if (userBean?.istui == "1") {
                            llIncome.visible()
                        } else {
                            llIncome.gone()
                        }
                        tvIncome.text = userBean?.balanceTui

                    } else if (type == 1) {
                        // A null jumpType, or "HSY", matches no branch, so no request is made.
                        when (jumpType) {
                            "GYS" -> {
                                getApplyInfo(Url.getApplySupplyInfo)
                            }

                            "JXS" -> {
                                getApplyInfo(Url.getApplyJxsInfo)

                            }

                            "TGY", "QDS" -> {
                                getApplyInfo(Url.getApplyTuiInfo)
                            }

                            "HSQY" -> {
                                getApplyInfo(Url.getApplyHsqyInfo)
                            }

                            "SJRZ" -> {
                                getApplyInfo(Url.getApplyShopsInfo)
                            }

                            "CSYYS" -> {
                                getApplyInfo(Url.getApplyJoinInfo)
                            }
                        }

                    }

                    refreshHsyBubble()
                }
            )
        }
    }

    /**
     * Sends an empty body; the reply, which may be null, goes to jump, which reads jumpType at
     * that moment.
     */
    private fun getApplyInfo(url: String) {
        val ctx = safeContext() ?: return
        val hashMap = HashMap<String, Any>()
        OkHttpUtils.postData(
            ctx, url, hashMap, ResultBean::class.java, {
                if (!isAdded) return@postData
                jump(it)
            }
        )
    }

    fun getNoticeList() {
        val ctx = safeContext() ?: return
        val map = HashMap<String, Any>()
        map["noticeType"] = "2"
        OkHttpUtils.postData(
            ctx, Url.noticeList, map, NoticeListInfo::class.java, {
                if (!isAdded) return@postData
                // A null or empty list leaves the banner and banners unchanged.
                if (!it?.data.isNullOrEmpty()) {
                    banners = it?.data!!.toMutableList()
                    if (banners.isNotEmpty()) {
                        setBanner()
                        binding.banner.visible()
                    } else binding.banner.gone()
                }
            }
        )
    }

    /**
     * Maps each code to its display title and target method; an unknown or null code does nothing.
     */
    private fun jump(resultBean: ResultBean?) {
        if (!isAdded) return
        when (jumpType) {
            "GYS" -> processApplyResult(resultBean, "供应商", { jumpGYS() }, ::showPayTips)
            "HSY" -> processApplyResult(resultBean, "回收员", { jumpHSY() }, ::showPayTips)
            "JXS" -> processApplyResult(resultBean, "经销商", { jumpJXS() }, ::showPayTips)
            "QDS" -> processApplyResult(resultBean, "高级推广员", { jumpQds() }, ::showPayTips)
            "TGY" -> processApplyResult(resultBean, "推广员", { jumpTGY() }, ::showPayTips)
            "HSQY" -> processApplyResult(resultBean, "回收企业", { jumpHSQY() }, ::showPayTips)
            "SJRZ" -> processApplyResult(resultBean, "发布认证", { jumpSJRZ() }, ::showPayTips)
            "CSYYS" -> processApplyResult(resultBean, "城市运营商", { jumpCSYYS() }, ::showPayTips)
        }
    }

    /**
     * Opens the target directly when there is no orderSn. Otherwise it compares lastToPay, as a
     * timestamp, with now: a deadline already in the past opens the target, and a future one shows
     * the pay prompt with the given title.
     */
    fun processApplyResult(
        resultBean: ResultBean?,
        title: String,
        jumpAction: () -> Unit,
        showPayTips: (String, ResultBean?) -> Unit
    ) {
        if (resultBean?.orderSn.isNullOrEmpty()) {
            jumpAction()
            return
        }

        val expireTime = Utils.convertTimeToTimestamp(resultBean?.lastToPay)
        if (expireTime < System.currentTimeMillis()) {
            jumpAction()
        } else {
            showPayTips(title, resultBean)
        }
    }

    fun jumpCSYYS() {
        // isJia "0" opens the agent form prefilled with realname and idcard; any other value shows
        // success text that includes regionJia.
        val ctx = safeContext() ?: return
        val bundle = Bundle()
        if (userBean?.isJia == "0") {
            bundle.putString("realname", userBean?.realname)
            bundle.putString("idcard", userBean?.idcard)
            RJump.startFragment(ctx, AgentAuthFra::class.java, bundle)
        } else {
            bundle.putString("title", "认证成功")
            bundle.putString("hint", "恭喜您，${userBean?.regionJia}城市运营商申请成功！")
            RJump.startFragment(ctx, OkFra::class.java, bundle)
        }
    }

    fun jumpJXS() {
        val ctx = safeContext() ?: return
        val bundle = Bundle()
        // Only dealerState "1" opens JingxiaoFra; every other value opens DealerFra.
        if (userBean?.dealerState == "1") {
            RJump.startFragment(ctx, JingxiaoFra::class.java, bundle)
        } else {
            RJump.startFragment(ctx, DealerFra::class.java, bundle)
        }
    }

    fun jumpQds() {
        val ctx = safeContext() ?: return
        RJump.startFragment(ctx, DistributorFra::class.java, Bundle())
    }

    fun jumpSJRZ() {
        val bundle = Bundle()
        // Only isShopAuth "0" opens the shop form; otherwise the success screen gets isShop =
        // true.
        if (userBean?.isShopAuth == "0") {
            RJump.startFragment(activity, ShopAuthFra::class.java)
        } else {
            bundle.putString("title", "认证成功")
            bundle.putString("hint", "恭喜您，闲置发布者认证成功")
            bundle.putBoolean("isShop", true)
            RJump.startFragment(activity, OkFra::class.java, bundle)
        }
    }

    fun jumpHSY() {
        val bundle = Bundle()
        // isAuth "0" opens AuthFra with mine = true; otherwise the success screen with two hint
        // lines.
        if (userBean?.isAuth == "0") {
            bundle.putBoolean("mine", true)
            RJump.startFragment(activity, AuthFra::class.java, bundle)
        } else {
            bundle.putString("title", "认证成功")
            bundle.putString("hint", "恭喜您，回收员认证成功！")
            bundle.putString("hint2", "快去「收啦回收员」，海量订单等你来抢，\n马上开启赚钱模式！")
            RJump.startFragment(activity, OkFra::class.java, bundle)
        }
    }


    fun jumpGYS() {
        val bundle = Bundle()
        // Only isSupply "0" opens the supply form.
        if (userBean?.isSupply == "0") {
            RJump.startFragment(activity, SupplyAuthFra::class.java)
        } else {
            bundle.putString("title", "认证成功")
            bundle.putString("hint", "恭喜您，供应商入驻成功")
            RJump.startFragment(activity, OkFra::class.java, bundle)
        }
    }


    fun jumpTGY() {
        val ctx = safeContext() ?: return
        // istui "0" opens the promoter form; any other value, including null, opens the promoter
        // info screen.
        if (userBean?.istui == "0") {
            RJump.startFragment(ctx, TgyAuthFra::class.java, Bundle())
        } else {
            RJump.startFragment(ctx, PromoterInfoFra2::class.java, Bundle())
        }
    }


    fun jumpHSQY() {
        val bundle = Bundle()
        // Only isHsqy "0" opens the enterprise form.
        if (userBean?.isHsqy == "0") {
            RJump.startFragment(activity, EnterpriseAuthFra::class.java)
        } else {
            bundle.putString("title", "认证成功")
            bundle.putString("hint", "恭喜您，回收企业加盟成功！")
            bundle.putString("hint2", "快去「收啦回收员」，海量订单等你来抢，\n马上开启赚钱模式！")
            RJump.startFragment(activity, OkFra::class.java, bundle)
        }
    }

    fun showPayTips(title: String, resultBean: ResultBean?) {
        val ctx = safeContext() ?: return
        // The prompt is anchored to this fragment's view. Confirm passes the whole ResultBean,
        // serialized, to PayFra; cancel does nothing.
        XPopup.Builder(ctx).atView(view).isViewMode(true).asCustom(
            TipsPop(
                ctx,
                "提示",
                title + "申请未支付，是否去支付？",
                "确认",
                "取消",
                false,
                false,
                {
                    if (isAdded) {
                        val bundle = Bundle()
                        bundle.putSerializable("bean", resultBean)
                        RJump.startFragment(activity, PayFra::class.java, bundle)
                    }
                }
            )
        ).show()
    }


    /**
     * Delivered on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: EventBean) {
        when (event.action) {
            "SCAN_RESULT" -> {
                if (!isAdded) return
                // A null obj becomes "", which goes to the unsupported-image branch.
                handleScanResult(event.obj?.toString().orEmpty())
            }

            "LOGIN_EXPIRED" -> {
                // LOGIN_EXPIRED can arrive before initView has run, so views are reset only once
                // binding exists.
                if (!::binding.isInitialized) return
                setLogout()
                refreshHsyBubble()
            }

            "REQUEAT_TTS_PERMISSION" -> {
                if (isAdded) {
                    initPermission()
                }
            }

            "AUTH_NOTIFY" -> {
                // Refreshes the profile and then repeats the apply request for the last jumpType.
                if (isAdded) getUserInfo(1)
            }
        }
    }

    /**
     * Distributor links are checked first, then cash-wheel share codes, and anything else gets the
     * unsupported message.
     */
    private fun handleScanResult(result: String) {
        val ctx = safeContext() ?: return
        val bundle = Bundle()
        if (result.contains("distributor")) {
            // Parsing is used only as a gate: a string that makes Uri.parse throw stops the
            // handling silently.
            runCatching { Uri.parse(result.trim()) }.getOrNull() ?: return
            // Takes the text between "distributor=" and the next "&": "x?distributor=ab12&y=1"
            // gives "ab12". Without "distributor=" the key is "".
            val key = result.substringAfter("distributor=", "").substringBefore("&")
            val hash = HashMap<String, Any>()
            hash["codeKey"] = key
            // The key is saved before the server check, so it stays stored even when the code
            // turns out to be invalid.
            MMkvUtils.set("CODE_KEY", key)
            OkHttpUtils.postData(ctx, Url.scanCodeVerify, hash, DistributorCenterInfo::class.java, {
                if (!isAdded) return@postData
                // Only result "0" opens DistributorFra. Any other result, and the error callback,
                // show the same invalid-code screen.
                if (it?.result == "0") {
                    RJump.startFragment(ctx, DistributorFra::class.java, bundle)
                } else {
                    bundle.putString("content", "邀请码已失效，请联系您的高级推广员生成新的邀请码")
                    RJump.startFragment(ctx, ScanResultFra::class.java, bundle)
                }
            }, {
                if (!isAdded) return@postData
                bundle.putString("content", "邀请码已失效，请联系您的高级推广员生成新的邀请码")
                RJump.startFragment(ctx, ScanResultFra::class.java, bundle)
            }, false)
        } else if (CashWheelHelper.parseCashWheelShareCode(result) != null) {
            // This screen does not handle the share code itself; it only asks for a switch to the
            // home tab.
            EventBus.getDefault().post(EventBean("SWITCH_HOME"))
        } else {
            bundle.putString("content", "当前图片收啦暂不支持扫描 换个试试吧")
            RJump.startFragment(ctx, ScanResultFra::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the sound settings on every resume.
        PushNotificationSoundSettingsHelper.recheckAfterResume(this)
        if (::binding.isInitialized) {
            // Returns the join menu to its first page each time the screen comes back.
            resetRvJoinScroll()
        }
        binding.apply {
            // A non-empty stored uid counts as logged in; the same check is used in isLoggedIn.
            if (!MMkvUtils.getString("uid").isNullOrEmpty()) {
                tvName.visible()
                tvLogin.gone()
                rvRole.visible()
                ivCustomerService.visible()
                ivSetting.visible()
                // Reloads the profile and notices on every resume while logged in.
                getUserInfo(0)
                refreshHsyBubble()
                getNoticeList()
            } else {
                tvName.gone()
                tvLogin.visible()
                rvRole.gone()
                ivCustomerService.gone()
                ivSetting.gone()
                llIncome.gone()
                banner.gone()
                // The logged-out path resets the counters and hides the role, action and income
                // views.
                setLogout()
                refreshHsyBubble()
            }
        }
    }

    /** 切回「我的」时恢复到第一屏 */
    private fun resetRvJoinScroll() {
        binding.apply {
            // Stops any fling first, so it cannot scroll the list away again after the jump to the
            // start.
            rvJoin.stopScroll()
            (rvJoin.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            indicatorJoin.setProgress(0f)
        }
    }

    private fun isLoggedIn(): Boolean =
        !MMkvUtils.getString("uid").isNullOrEmpty()


    private fun refreshHsyBubble() {
        // Before the profile loads, both flags are passed as null.
        hsyBubbleHelper?.refresh(
            isLoggedIn(),
            userBean?.isRegisterHsy,
            userBean?.isHsy
        )
    }

    private fun setBanner() {

        val ctx = safeContext() ?: return
        // Builds a new adapter from the current banners on every call.
        val adapter = BannerPromoterAdapter(banners)
        binding.banner.apply {
            setAdapter(adapter)
            setOrientation(Banner.VERTICAL)
            isAutoLoop(true)
            // Each slide stays for 3000 ms and scrolls in over 600 ms.
            setLoopTime(3000L)
            setScrollTime(600)
            setOnBannerListener { data, _ ->
                val item = data as NoticeListBean
                // Only items with hasDetail "1" open; the page URL is Url.WEB_H5 followed by
                // richTextId.
                if (item.hasDetail == "1") {
                    val bundle = Bundle()
                    bundle.putString("title", "公告详情")
                    bundle.putString("url", Url.WEB_H5 + item.richTextId)
                    RJump.startFragment(ctx, WebFra::class.java, bundle)
                }
            }

            start()
        }

    }


    private fun setLogout() {
        // Resets the avatar and counters only; the name and income views are handled by the
        // callers.
        binding.apply {
            ivHead.setImageResource(R.mipmap.ic_head)
            tvCouponCount.text = "0"
            tvCarbonCredits.text = "0"
            tvCollectCount.text = "0"
            tvAsset.text = "0"
            tvTotalMoney.text = ""
        }
    }

    override fun onDestroy() {
        // Releases the bubble helper first and nulls it so that later refreshHsyBubble calls do
        // nothing.
        hsyBubbleHelper?.release()
        hsyBubbleHelper = null
        // The banner is destroyed only if initView ran and bound the view.
        if (::binding.isInitialized) {
            binding.banner.destroy()
        }
        super.onDestroy()
    }
}
