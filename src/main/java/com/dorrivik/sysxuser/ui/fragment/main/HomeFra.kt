/*
 * Drives the home tab. It binds four scrolling lists (waste, second-hand, trade-in and news),
 * routes header and entry taps, and fills everything from OkHttpUtils requests that carry the
 * fragment's lat/lng. initView builds the adapters over the backing lists and fires the first
 * requests. getIndexInfo later refills those lists in place and notifies the adapters, while
 * getHomeIcon styles the header and, at its end, asks for the newcomer gift popup. The
 * red-envelope and newcomer popups are kept from overlapping: a newcomer request made while the
 * red envelope shows sets a pending flag, and the envelope's close action consumes it. Location
 * changes come in through EventBus events, the manual city picker and pull-to-refresh, and every
 * async callback first checks isAdded.
 */
package com.dorrivik.sysxuser.ui.fragment.main

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.listener.IEventBus
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.setMargins
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dorrivik.sysxuser.App
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.LocationBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraHomeBinding
import com.dorrivik.sysxuser.popup.NewComerPop
import com.dorrivik.sysxuser.popup.RedEnvelopePop
import com.dorrivik.sysxuser.ui.fragment.CachableFrg
import com.dorrivik.sysxuser.ui.fragment.dialog.YixiangDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.YouhuiquanDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.YouhuiquanLingDialogFra
import com.dorrivik.sysxuser.ui.fragment.fra.ActivityCenterFra
import com.dorrivik.sysxuser.ui.fragment.fra.DianziChanpinFra
import com.dorrivik.sysxuser.ui.fragment.fra.FeiJiuDiandongFra
import com.dorrivik.sysxuser.ui.fragment.fra.FeiJiuJiaJuFra
import com.dorrivik.sysxuser.ui.fragment.fra.JiaDianHuanxinFra
import com.dorrivik.sysxuser.ui.fragment.fra.SparePublishFra
import com.dorrivik.sysxuser.ui.fragment.fra.ZiXunDetailFra
import com.dorrivik.sysxuser.ui.fragment.fra.ZixunFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.GiftStatusBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.HomeIconInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.RedEnvelopeInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelper
import com.dorrivik.sysxuser.ui.fragment.mine.SignInFra
import com.dorrivik.sysxuser.ui.fragment.publish.MotorVehicleRecycleFra
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressInfo
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.AiCustomerServiceHelper
import com.dorrivik.sysxuser.utils.AiImagePickerLauncher
import com.dorrivik.sysxuser.utils.CommentUtil
import com.dorrivik.sysxuser.utils.DeviceInfoUtils
import com.dorrivik.sysxuser.utils.ExternalAppLauncher
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.HomeBannerHelper
import com.dorrivik.sysxuser.utils.HomeDragComerBubbleHelper
import com.dorrivik.sysxuser.utils.HomeIconCache
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.websocket.AppWebSocketHub
import com.dorrivik.sysxuser.utils.websocket.NearbyHsOrdersWsState
import com.dorrivik.sysxuser.view.bindPagerIndicator
import com.dorrivik.sysxuser.view.onWidthMeasured
import com.dorrivik.sysxuser.ui.homeInformationList
import com.dorrivik.sysxuser.ui.homeSecList
import com.dorrivik.sysxuser.ui.homeTradeInList
import com.dorrivik.sysxuser.ui.homeWasteList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * As the single View.OnClickListener for every header and entry view registered in initView, all
 * taps funnel through onClick, and onEvent receives EventBus events on the main thread.
 */
class HomeFra : CachableFrg(), View.OnClickListener ,IEventBus{
    /**
     * Runs while the fragment is being constructed, before any view exists, so a guest's leftover
     * login credentials are cleared before initView issues its first requests.
     */
    init {
        prepareGuestSessionEarly()
    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException, which
     * is why callbacks that touch views check isAdded first.
     */
    private lateinit var binding: FraHomeBinding

    /** 废品回收 滚动栏数据 */
    private val wasteDatas = arrayListOf<DataListBean>()
    /** 二手回收 滚动栏数据 */
    private val secDatas = arrayListOf<DataListBean>()
    /** 以旧换新 滚动栏数据 */
    private val tradeInDatas = arrayListOf<DataListBean>()

    /** 废品回收 适配器 */
    private var wasteAdapter: BindingAdapter? = null
    /** 二手回收 适配器 */
    private var secAdapter: BindingAdapter? = null
    /** 以旧换新 适配器 */
    private var tradeAdapter: BindingAdapter? = null

    /** 咨询列表 */
    private var informationAdapter: BindingAdapter? = null
    /**
     * Backing list for informationAdapter, refilled in place by getIndexInfo with at most three
     * entries.
     */
    private val informationDatas = arrayListOf<DataListBean>()

    private var itemWidth = 0
    /**
     * These four values are set from the getHomeIcon response and forwarded as "title"/"banner"
     * extras to the recovery screens; they stay null until that response arrives, so early taps
     * pass null extras.
     */
    private var titleSecStr: String? = null
    internal var titleWasteStr: String? = null
    private var bannerSecStr: String? = null
    private var bannerWasteStr: String? = null

    /** 新人礼包弹窗 */
    private var newComerPop: NewComerPop? = null

    /** 首页红包弹窗 */
    internal var redEnvelopePop: RedEnvelopePop? = null

    /**
     * Set by newcomerGiftStatus when the red-envelope popup is showing; the red envelope's
     * closeAction clears it and retries newcomerGiftStatus(true).
     */
    internal var pendingShowNewComerAfterRedEnvelope = false

    /** 首页公告与以旧换新 banner */
    private var homeBannerHelper: HomeBannerHelper? = null

    /** 首页实时距离+收益气泡 */
    private var homeDragComerBubbleHelper: HomeDragComerBubbleHelper? = null

    /**
     * Lazy, so the helper is built on first use (onResume, a tap on ivAppoint or a scan result),
     * and it receives this fragment.
     */
    private val cashWheelHelper by lazy { CashWheelHelper(this) }

    /** [getHomeIcon] 请求序号，只处理最近一次接口回调 */
    private var homeIconRequestSeq = 0

    /** 附近订单推送回调，onDestroy 时移除 */
    private var nearbyWsOrderListener: (() -> Unit)? = null

    /**
     * Returns null once the fragment is detached, so async callers can bail out instead of having
     * requireContext throw.
     */
    private fun safeContext(): Context? = if (isAdded) context else null

    private fun safeActivity(): Activity? = if (isAdded) activity else null

    /**
     * Gate for every home popup and popup-triggering request: false while the app update popup is
     * showing. All calls in this class use the default showTip = false, so no toast comes from
     * here.
     */
    private fun canShowHomePopup(showTip: Boolean = false): Boolean {
        if (App.isUpdatePopupShowing()) {
            if (showTip) Toaster.show("检测到新版本，请先更新")
            return false
        }
        return true
    }

    private fun isHomeLoggedIn(): Boolean = LoginSessionHelper.isLoggedIn()

    /**
     * Thin wrapper that reuses the companion function, so guest cleanup runs before each batch of
     * home requests.
     */
    private fun prepareHomeGuestSession() {
        prepareGuestSessionEarly()
    }

    /** 重新拉取首页数据；fetchUserInfo 为 true 且已登录时同时刷新用户资料 */
    private fun refreshHomeData(fetchUserInfo: Boolean = false) {
        prepareHomeGuestSession()
        getIndexInfo()
        getHomeIcon()
        // User info is refreshed only when asked for and logged in; missing coordinates are sent
        // as empty strings.
        if (fetchUserInfo && isHomeLoggedIn()) newGetUserInfo(lat ?: "", lng ?: "")
    }

    /**
     * A null popup counts as not showing; only isShow == true counts.
     */
    private fun isNewComerPopupShowing(): Boolean = newComerPop?.isShow == true

    private fun isRedEnvelopePopupShowing(): Boolean = redEnvelopePop?.isShow == true

    /**
     * Binds the layout, builds adapters over the backing lists so that later in-place refills
     * appear after a notify, registers clicks, starts the helpers, then issues the first requests.
     * Requests that need a session are skipped for guests.
     */
    override fun initView() {
        binding = FraHomeBinding.bind(rootView!!)
        immersive(binding.toolbar)
        binding.smart.setEnableLoadMore(false)
        binding.smart.setOnRefreshListener {
            // After a manual pick in getAddressToCode sets IS_MANUAL_MAP_ADDRESS, pull-to-refresh
            // keeps the chosen city. Otherwise it resets the site text from cache and broadcasts
            // REFLESH_ADDRESS before reloading.
            if (!MMkvUtils.getBoolean("IS_MANUAL_MAP_ADDRESS")) {
                restoreSiteFromCache()
                EventBus.getDefault().post(EventBean("REFLESH_ADDRESS"))
            }
            refreshHomeData()
        }

        // Guests are stopped by the login check. The appended "更多" placeholder opens the full
        // waste list; any other item opens it with that item's id and the section title.
        wasteAdapter = binding.rvWaste.homeWasteList { d ->
            if (!CommentUtil.isLogin(requireContext())) return@homeWasteList
            if (d.title == "更多") openWasteRecovery() else {
                val bundle = Bundle()
                bundle.putString("id", d.id)
                bundle.putString("title", titleWasteStr)
                RJump.startFragment(requireContext(), WasteRecoveryFra::class.java, bundle)
            }
        }
        wasteAdapter?.setModels(wasteDatas)

        // Same pattern as the waste list, but for the second-hand section and its title.
        secAdapter = binding.rvSec.homeSecList { d ->
            if (!CommentUtil.isLogin(requireContext())) return@homeSecList
            if (d.title == "更多") openSecRecovery() else {
                val bundle = Bundle()
                bundle.putString("id", d.id)
                bundle.putString("title", titleSecStr)
                RJump.startFragment(requireContext(), SecondHandRecoveryFra::class.java, bundle)
            }
        }
        secAdapter?.setModels(secDatas)

        tradeAdapter = binding.rvTradeIn.homeTradeInList { d ->
            if (!CommentUtil.isLogin(requireContext())) return@homeTradeInList
            val bundle = Bundle()
            bundle.putSerializable("bean", d)
            // Trade-in item ids "1" to "5" each open their own screen with the whole item in
            // "bean"; any other id, or a null item, does nothing.
            when (d?.id) {
                "1" -> RJump.startFragment(requireContext(), JiaDianHuanxinFra::class.java, bundle)
                "2" -> RJump.startFragment(requireContext(), FeiJiuJiaJuFra::class.java, bundle)
                "3" -> RJump.startFragment(requireContext(), FeiJiuDiandongFra::class.java, bundle)
                "4" -> RJump.startFragment(requireContext(), DianziChanpinFra::class.java, bundle)
                "5" -> RJump.startFragment(requireContext(), MotorVehicleRecycleFra::class.java, bundle)
            }
        }
        tradeAdapter?.setModels(tradeInDatas)
        // Binds the pager indicator to the horizontal trade-in list.
        binding.rvTradeIn.bindPagerIndicator(binding.indicator)
        binding.rvTradeIn.onWidthMeasured(4) { w ->
            val pad = (3 * resources.displayMetrics.density * 2).toInt()
            itemWidth = (w - pad).coerceAtLeast(0)
            tradeAdapter?.notifyDataSetChanged()
        }

        informationAdapter = binding.rvInformation.homeInformationList { s ->
            if (!CommentUtil.isLogin(requireContext())) return@homeInformationList
            val bundle = Bundle()
            bundle.putSerializable("id", s)
            RJump.startFragment(requireContext(), ZiXunDetailFra::class.java, bundle)
        }
        informationAdapter?.setModels(informationDatas)

        // Every view registered here is handled by onClick, behind its login check.
        binding.llHuodong.setOnClickListener(this)
        binding.tvInformationMore.setOnClickListener(this)
        binding.llWasteMore.setOnClickListener(this)
        binding.llSecMore.setOnClickListener(this)
        binding.clTradeIn.setOnClickListener(this)
        binding.tvSite.setOnClickListener(this)
        binding.ivHsy.setOnClickListener(this)
        binding.ivHomeTgy.setOnClickListener(this)
        binding.ivHomePoints.setOnClickListener(this)
        binding.ivAppoint.setOnClickListener(this)
        binding.ivHomeIdle.setOnClickListener(this)
        binding.cvSearch.setOnClickListener(this)
        binding.ivDragComer.setOnClickListener(this)
        initHomeDragComerBubble()
        initNearbyHsOrdersWebSocket()
        binding.cvAiCamera.setOnClickListener(this)
        binding.ivTopBg2.setOnClickListener(this)
        initHomeBannerHelper()

        // Fills tvSite from the cached city/area, or the relocate text, before any response
        // arrives.
        restoreSiteFromCache()
        prepareHomeGuestSession()
        // findTanInfo, the agreement list, the device record, the heartbeat and the exposure
        // report run only with a session; getIndexInfo and getHomeIcon run for guests too.
        if (isHomeLoggedIn()) findTanInfo()
        getIndexInfo()
        if (isHomeLoggedIn()) getAgreementList()
        if (isHomeLoggedIn()) {
            recordDeviceInfo()
            userHeartbeat()
            reportHomeFloatBtnExposure()
        }
        getHomeIcon()
        App.updateApp(requireContext(), false)
    }

    /**
     * 首页顶部公告 banner 与以旧换新更多 banner。
     */
    private fun initHomeBannerHelper() {
        // lat and lng are passed as lambdas, so the helper reads the current values each time it
        // needs them and picks up later location changes.
        homeBannerHelper = HomeBannerHelper(
            this,
            binding.bannerNotice,
            binding.bannerTradeInMore,
            { lat },
            { lng }
        )
    }

    override fun onResume() {
        super.onResume()
        // Restores the site text only when it is blank, so a city already on screen (for example a
        // manual pick) is not overwritten.
        val siteText = binding.tvSite.text?.toString()
        if (siteText.isNullOrBlank()) {
            restoreSiteFromCache()
        }
        // The newcomer popup is refreshed first; redEnvelope then returns early if that popup is
        // still showing, so the two do not stack.
        refreshNewComerPopIfShowing()
        redEnvelope()
        cashWheelHelper.onFragmentResume()
        // The agreement list is refetched on resume only when its cache is empty.
        if (isHomeLoggedIn() && AgreementUtils.isCacheEmpty()) {
            getAgreementList()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reports the floating button exposure each time the tab becomes visible again while
        // logged in.
        if (!hidden && isHomeLoggedIn()) reportHomeFloatBtnExposure()
    }

    override fun onPause() {
        // The cash wheel helper is paused before the base class pauses, mirroring onResume, where
        // it resumes after super.
        cashWheelHelper.onFragmentPause()
        super.onPause()
    }

    /**
     * 获取新人礼包状态并展示弹窗。
     * init 为 true 时仅在当天首次弹出时展示，否则直接展示。
     */
    fun newcomerGiftStatus(init: Boolean) {
        // Order matters: the update gate comes first, then the red-envelope deferral, which
        // happens even before the login check. The retry from the red envelope's close action goes
        // through all checks again.
        if (!canShowHomePopup()) return
        if (isRedEnvelopePopupShowing()) {
            pendingShowNewComerAfterRedEnvelope = true
            return
        }
        if (!isHomeLoggedIn()) return
        val ctx = safeContext() ?: return
        OkHttpUtils.postData(
            ctx,
            Url.newcomerGiftStatus,
            HashMap(),
            NewComerInfo::class.java,
            { data ->
                if (!isAdded) return@postData
                val d = data?.data
                val visibleList = d?.list.orEmpty()

                if (visibleList.isEmpty()) return@postData
                // With init = true (automatic calls) the popup shows only when the server reports
                // isFirstPopupToday == 1. With init = false (a tap on ivDragComer) it shows
                // whenever the list is non-empty.
                val shouldShowPop = !init || d?.isFirstPopupToday == 1
                if (shouldShowPop) {
                    val act = safeActivity() ?: return@postData
                    // A new popup is built on each show and kept in newComerPop, so onResume
                    // refreshes and applyGiftStatus can update it while it is open.
                    newComerPop = NewComerPop(act, visibleList, HomeIconCache.giftStatus, viewLifecycleOwner.lifecycleScope)
                    // Outside taps and the back key cannot dismiss it; the popup has to close
                    // itself.
                    XPopup.Builder(act)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(newComerPop)
                        .show()
                }
            },
            {},
            false
        )
    }

    /** 新人弹窗仍在展示时刷新列表与领取状态。 */
    private fun refreshNewComerPopIfShowing() {
        // Runs only while the popup is actually displayed and a session exists, and reuses the
        // same status endpoint. An empty list leaves the popup untouched.
        val pop = newComerPop ?: return
        if (!pop.isShow) return
        if (!isHomeLoggedIn()) return
        val ctx = safeContext() ?: return
        OkHttpUtils.postData(
            ctx,
            Url.newcomerGiftStatus,
            HashMap(),
            NewComerInfo::class.java,
            { data ->
                if (!isAdded) return@postData
                val d = data?.data ?: return@postData
                val visibleList = d.list.orEmpty()
                if (visibleList.isEmpty()) return@postData
                pop.updateNewComerList(visibleList)
                // Gift status comes from HomeIconCache, which getHomeIcon keeps current, not from
                // this response.
                pop.updateGiftStatus(HomeIconCache.giftStatus)
            },
            {},
            false
        )
    }

    override fun onClick(view: View) {
        // One login check guards every registered view; a guest tap stops here.
        if (!CommentUtil.isLogin(requireContext())) return
        when (view.id) {
            R.id.llHuodong -> {
                RJump.startFragment(requireActivity(), ActivityCenterFra::class.java)
            }

            R.id.ll_waste_more -> openWasteRecovery()
            R.id.ll_sec_more -> openSecRecovery()
            R.id.tv_information_more -> RJump.startFragment(requireActivity(), ZixunFra::class.java)
            R.id.tv_site -> {
                val currentCity = binding.tvSite.text?.toString()
                // Opens the city picker with the current site text and the fragment's lng and lat
                // (empty strings when null), in that order.
                YixiangDialogFra("切换城市",true,false,true,currentCity,lng?:"",lat?:"")
                    .setOnItemClick("", object : YixiangDialogFra.OnItemClick {
                        override fun onItemClick(listBeans: List<DataListBean>) {
                            // Only the first selected item's name is used; a missing or empty name
                            // shows a toast and nothing is geocoded.
                            val address = listBeans?.firstOrNull()?.name
                            if (address.isNullOrEmpty()) {
                                Toaster.show("请选择区域")
                                return
                            }
                            getAddressToCode(address)
                        }
                    }).show(childFragmentManager, "")
            }
            // 打开 H5 活动页
            R.id.iv_hsy -> {
                ExternalAppLauncher.openHsyH5(requireContext())
            }

            /** 首页广告位点击 */
            R.id.iv_home_tgy -> {
                homeBannerHelper?.onHomeBannerClick()
            }

            R.id.iv_appoint -> {
                cashWheelHelper.cashWheelStatus()
            }
            /** 礼包已过期时不再弹出新人弹窗 */
            R.id.iv_drag_comer -> {
                // When the cached gift status is expired, the tap is ignored and no request is
                // made.
                if (HomeIconCache.giftStatus?.expired == true) return
                newcomerGiftStatus(false)
            }

            R.id.iv_home_points -> {
                RJump.startFragment(requireActivity(), SignInFra::class.java)
            }
            R.id.iv_home_idle -> {
                RJump.startFragment(requireActivity(), SparePublishFra::class.java)
            }

            /** 首页搜索 */
            R.id.cv_search -> {
                RJump.startFragment(requireContext(), HomeSearchFra::class.java, Bundle())
            }

            R.id.cv_ai_camera -> {
                AiImagePickerLauncher.openWithPermission(requireActivity())
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        // Events are ignored after detach, and events with a null action are dropped.
        if (!isAdded) return
        val action = event.action ?: return
        when (action) {
            "GET_ADDRESS" -> {
                // lat/lng are re-read from MMKV rather than taken from the bean. The site text
                // uses the bean's city and area, falling back to the cache when both are empty. A
                // full refresh, including user info, follows.
                val bean = event.obj as LocationBean
                lng = MMkvUtils.getString("lng")
                lat = MMkvUtils.getString("lat")
                val city = bean.city.orEmpty()
                val area = bean.area.orEmpty()
                if (city.isEmpty() && area.isEmpty()) {
                    restoreSiteFromCache()
                } else {
                    applySiteText(city, area)
                }
                refreshHomeData(true)
            }

            "SCAN_RESULT" -> handleScanResult(event.obj?.toString().orEmpty())
            "REFLESH_HOME_FRG" -> refreshHomeData()
        }
    }

    /**
     * Scanned text goes to the cash wheel helper; a null scan payload arrives here as an empty
     * string.
     */
    private fun handleScanResult(result: String) {
        if (!isAdded) return
        cashWheelHelper.handleScannedShareCode(result)
    }

    /** 优先城市+区划；均无则「重新定位」。 */
    private fun restoreSiteFromCache() {
        // Missing keys read as empty strings, which applySiteText turns into the relocate text.
        val city = MMkvUtils.getString("city", "").orEmpty()
        val area = MMkvUtils.getString("area", "").orEmpty()
        applySiteText(city, area)
    }

    private fun applySiteText(city: String, area: String) {
        // For example, city "A" and area "B" give "AB"; both empty, or only whitespace, shows
        // SITE_RELOCATE_TEXT.
        val site = (city + area).trim()
        binding.tvSite.text = site.ifEmpty { SITE_RELOCATE_TEXT }
    }

    /**
     * 地址转经纬度
     */
    private fun getAddressToCode(address: String) {
        // Geocodes a picked address. Only a result of "0" with both lat and lon non-empty updates
        // the screen and MMKV; anything else shows a toast.
        val ctx = safeContext() ?: return
        val params = HashMap<String, Any>().apply {
            put("address", address)
        }
        OkHttpUtils.postData(ctx, Url.getAddressTocode, params, AddressInfo::class.java, { info ->
            if (!isAdded) return@postData
            if (info?.result == "0" && info.data != null) {
                val lat = info.data?.lat.orEmpty()
                val lon = info.data?.lon.orEmpty()
                if (lat.isNotEmpty() && lon.isNotEmpty()) {
                    // 地址以「-」分隔，取最后两级作为展示文本。
                    val site = address.trim()
                    if (site.isEmpty()) {
                        Toaster.show("请选择区域")
                        return@postData
                    }
                    // For example, "P - C - D" splits into [P, C, D] and shows "CD", while "C"
                    // alone shows "C". A non-empty address made only of dashes, such as "--",
                    // leaves no parts, becomes empty after replace and hits the toast below.
                    val parts = site.split("-").map { it.trim() }.filter { it.isNotEmpty() }
                    val siteText = if (parts.size >= 2) {
                        parts.takeLast(2).joinToString("")
                    } else if (parts.size == 1) {
                        parts[0].replace("-", "")
                    } else {
                        site.replace("-", "")
                    }
                    if (siteText.isEmpty()) {
                        Toaster.show("请选择区域")
                        return@postData
                    }
                    binding.tvSite.text = siteText
                    // The local lat/lon shadow the fragment properties, hence the explicit this.
                    this.lat = lat
                    this.lng = lon
                    // Written to MMKV because getHomeIcon prefers the MMKV pair over the fields;
                    // without this it would overwrite the picked point with the old cached one.
                    MMkvUtils.set("lat",lat)
                    MMkvUtils.set("lng",lon)
                    // 标记为手动选择的地址，下拉刷新时不再用缓存定位覆盖。
                    MMkvUtils.set("IS_MANUAL_MAP_ADDRESS", true)
                    // User info is fetched here with the new point, and refreshHomeData is called
                    // with its default false, so it is not requested twice.
                    if(isHomeLoggedIn()) newGetUserInfo(lat, lon)

                    refreshHomeData()
                } else {
                    Toaster.show("地区解析失败")
                }
            } else {
                Toaster.show(info?.resultNote ?: "地区解析失败")
            }
        })
    }

    /**
     * 获取用户资料
     */
    fun newGetUserInfo(lat: String, lng: String, callback: (UserInfoInfo?) -> Unit = {}) {
        // Guests get callback(null) at once. A detached fragment returns without invoking the
        // callback at all.
        if (!isHomeLoggedIn()) {
            callback(null)
            return
        }
        val ctx = safeContext() ?: return
        val params = HashMap<String, Any>().apply {
            put("lat", lat)
            put("lng", lng)
        }
        OkHttpUtils.postData(ctx, Url.newGetUserInfo, params, UserInfoInfo::class.java, { info ->
            if (!isAdded) return@postData
            // The profile is cached before the callback runs, even when the response or its data
            // is null.
            AiCustomerServiceHelper.cacheUserProfile(info?.data)
            callback(info)
        }, {}, false)
    }

    /**
     * Fetches the index data for the current lat/lng, sending empty strings when they are unset.
     */
    private fun getIndexInfo() {
        val ctx = safeContext() ?: return
        val params = HashMap<String, Any>().apply {
            put("lat", lat ?: "")
            put("lng", lng ?: "")
        }
        OkHttpUtils.postData(ctx, Url.getIndexInfo, params, ResultBean::class.java, { data ->
            if (!isAdded) return@postData
            // The refresh indicator is finished whether or not the response is null.
            binding.smart.finishRefresh()
            data?.let {

                data.bannerList?.let {
                    homeBannerHelper?.setHomeBannerList(it)
                }

                // Each section is rebuilt in place: server entries titled "更多" are dropped, the
                // first five are kept, and one local "更多" placeholder is appended. For example,
                // seven items including one "更多" become five items plus the placeholder. A null
                // list leaves only the placeholder.
                wasteDatas.clear()
                data.wasteList
                    ?.filter { it.title != "更多" }
                    ?.take(5)
                    ?.forEach { wasteDatas.add(it) }
                wasteDatas.add(DataListBean().apply { title = "更多" })
                wasteAdapter?.notifyDataSetChanged()

                secDatas.clear()
                data.secondList
                    ?.filter { it.title != "更多" }
                    ?.take(5)
                    ?.forEach { secDatas.add(it) }
                secDatas.add(DataListBean().apply { title = "更多" })
                secAdapter?.notifyDataSetChanged()

                tradeInDatas.clear()
                // Trade-in gets no placeholder and keeps at most five items.
                data.otnList?.take(5)?.forEach { tradeInDatas.add(it) }
                tradeAdapter?.notifyDataSetChanged()

                // The order list is handed over before the notice banner is redrawn, so the redraw
                // uses it.
                homeBannerHelper?.setApiNoticeOrderList(data.orderList.orEmpty())
                homeBannerHelper?.refreshNoticeBanner()

                informationDatas.clear()
                // At most three news items are shown.
                data.newsList?.take(3)?.forEach { informationDatas.add(it) }
                informationAdapter?.notifyDataSetChanged()

                // A null dataInfo sets these four statistic fields to null text.
                binding.tvTanjianpai.text = data.dataInfo?.tjp
                binding.tvXitu.text = data.dataInfo?.xtks
                binding.tvLvSe.text = data.dataInfo?.lssl
                binding.tvJiuye.text = data.dataInfo?.jygw
            }
        }, { if (isAdded) binding.smart.finishRefresh() }, false)
    }

    /**
     * 查询是否可领取探券
     */
    private fun findTanInfo() {
        if (!canShowHomePopup()) return
        val ctx = safeContext() ?: return
        OkHttpUtils.postData(ctx, Url.findTanInfo,HashMap<String ,Any>(), ResultBean::class.java,{ bean ->
            if (!isAdded) return@postData
            // Offers the voucher only when isCanOpen is "1" and isCanReceive is "0". The first
            // dialog's tap, after a login check, opens a second dialog whose tap claims with the
            // bean's id.
            if(bean?.isCanOpen=="1" && bean.isCanReceive=="0") {
                YouhuiquanDialogFra().setOnItemClick{
                    if (!CommentUtil.isLogin(requireActivity())) return@setOnItemClick
                    YouhuiquanLingDialogFra().setOnItemClick(bean){
                        saveReceiveTan(bean.id)
                    }.show(childFragmentManager,"")
                }.show(childFragmentManager, "")
            }
        }, {}, false)
    }

    /**
     * 获取首页图标与头部配置
     */
    private fun getHomeIcon() {
        val ctx = safeContext() ?: return
        // Each call takes a new sequence number; a response is applied only if its number is still
        // the latest. For example, if calls 3 and 4 overlap, the reply to call 3 is dropped.
        val requestId = ++homeIconRequestSeq
        // The MMKV pair wins and the fields are only a fallback. Both results are written back to
        // the fields, so later getIndexInfo calls use the same point.
        val cachedLat = MMkvUtils.getString("lat", "").orEmpty().ifEmpty { lat.orEmpty() }
        val cachedLng = MMkvUtils.getString("lng", "").orEmpty().ifEmpty { lng.orEmpty() }
        lat = cachedLat
        lng = cachedLng
        val params = HashMap<String, Any>().apply {
            put("lat", cachedLat)
            put("lng", cachedLng)
        }
        OkHttpUtils.postData(ctx, Url.homeIcon, params, HomeIconInfo::class.java, { rsp ->
            if (!isAdded || requestId != homeIconRequestSeq) return@postData
            val context = safeContext() ?: return@postData
            rsp?.data?.let { data ->
                HomeIconCache.updateFrom(data)
                data.headerConfig?.let { header ->
                    GlideUtil.setImgNoCache(context, header.headerBgImg, binding.ivTopBg1)
                    GlideUtil.setImgNoCache(context, header.belowSearchImg, binding.ivTopBg2)
                    applyHomeEarnBoostEntrance(context, header.boostImg)
                    applyGiftStatus(header.giftStatus)
                    // With a below-search image, the content is pulled up 10dp to overlap it;
                    // without one, it is pushed down 10dp.
                    if (!header.belowSearchImg.isNullOrEmpty()) {
                        binding.llContent.setMargins(0, -Utils.getDp(10), 0, 0)
                    } else {
                        binding.llContent.setMargins(0, Utils.getDp(10), 0, 0)
                    }

                    // runCatching absorbs parseColor failures on malformed color strings; the site
                    // text and its icon then keep their previous color.
                    runCatching {
                        header.fontColor?.takeIf { it.isNotEmpty() }?.let { color ->
                            val iconColor = Color.parseColor(color)
                            binding.tvSite.apply {
                                setTextColor(iconColor)
                                // A single empty state set matches every state, so the tint
                                // applies in all states.
                                TextViewCompat.setCompoundDrawableTintList(
                                    this,
                                    ColorStateList(arrayOf(IntArray(0)), intArrayOf(iconColor))
                                )
                            }
                        }
                    }

                    // Re-raises the floating newcomer icon above its siblings after the header
                    // images are reloaded.
                    binding.ivDragComer.bringToFront()

                    // The listener is replaced on each response and captures that response's
                    // header.link. The link opens only when CashRedPacketHit returns true and the
                    // link is not empty.
                    binding.ivTopBg2.onClick {
                        if (!CommentUtil.isLogin(requireContext())) return@onClick

                        val openLink = CashRedPacketHit.handleHeaderBelowSearchImgClick(
                            fragment = this@HomeFra,
                            linkUrl = header.link
                        )
                        if (openLink){
                            if (TextUtils.isEmpty(header.link)) return@onClick
                            RJump.startWebFra(requireActivity(), header.link)
                        }
                    }
                }

                // Only the first banner, icon and description are used; missing elements become
                // null or empty, and an empty icon URL keeps the current image.
                rsp.data?.wasteRecycling?.apply {
                    bannerWasteStr = banners?.getOrNull(0)
                    titleWasteStr = logo
                    applyHomeIconFromBackend(context, icons?.getOrNull(0), binding.ivWasteMoreIcon)
                    binding.tvWasteMoreDesc.text = descriptions?.getOrNull(0).orEmpty()
                }
                rsp.data?.secondRecycling?.apply {
                    bannerSecStr = banners?.getOrNull(0)
                    titleSecStr = logo
                    applyHomeIconFromBackend(context, icons?.getOrNull(0), binding.ivSecMoreIcon)
                    binding.tvSecMoreDesc.text = descriptions?.getOrNull(0).orEmpty()
                }
                rsp.data?.partExchange?.let { pe ->
                    homeBannerHelper?.setTradeInMoreBanner(pe.descriptions)
                }
            }
            // Runs after every accepted response, even one without data, but not after a stale or
            // detached reply or on failure.
            newcomerGiftStatus(true)
        }, {}, false)
    }

    /** 首页小图标仅由后台下发，不走本地兜底图。 */
    private fun applyHomeIconFromBackend(context: Context, iconUrl: String?, target: ImageView) {
        // The URL is trimmed; a blank one returns early, leaving the view's current image.
        val url = iconUrl?.trim().orEmpty()
        if (url.isEmpty()) return
        GlideUtil.setImgNoCache(context, url, target)
    }

    private fun reportHomeFloatBtnExposure() {
        if (!isHomeLoggedIn()) return
        val ctx = safeContext() ?: return
        val params = HashMap<String, Any>().apply {
            put("trackType", TRACK_TYPE_HOME_FLOAT_BTN_EXPOSURE)
        }
        // Fire-and-forget: both callbacks ignore the result.
        OkHttpUtils.postData(ctx, Url.trackPointReport, params, ResultBean::class.java, { }, {}, false)
    }

    private fun userHeartbeat(){
        val ctx = safeContext() ?: return
        // The response is parsed into HomeIconInfo and then ignored.
        OkHttpUtils.postData(ctx, Url.userHeartbeat,HashMap<String,Any>(),HomeIconInfo::class.java, { }, {}, false)
    }

    /**
     * Checks for the first-event red envelope. It is gated on a stored uid rather than
     * isHomeLoggedIn and on no home popup already showing.
     */
    private fun redEnvelope() {
        if (!canShowHomePopup()) return
        if (isNewComerPopupShowing()) return
        if (isRedEnvelopePopupShowing()) return
        val uid = MMkvUtils.getString("uid") ?: ""
        if (uid.isEmpty()) return
        val ctx = safeContext() ?: return
        val params = HashMap<String, Any>().apply {
            put("eventType", "8")
        }
        OkHttpUtils.postData(ctx, Url.getFirstEvent, params, RedEnvelopeInfo::class.java, { info ->
            if (!isAdded) return@postData
            val context = safeContext() ?: return@postData
            info?.data?.let { data ->
                if (!canShowHomePopup()) return@postData
                // Only open == true shows the envelope; false or null goes straight to the
                // newcomer check. A null data object does neither.
                if (data.open == true) {
                    val pop = RedEnvelopePop(
                        context,
                        title = data.title.orEmpty(),
                        amount = data.amount.orEmpty(),
                        tips = "在【个人中心-我的钱包-活动红包】查看",
                        btnText = "开心收下",
                        confirmAction = { redEnvelopePop?.dismiss() },
                        closeAction = {
                            // 红包弹窗期间被挡下的新人弹窗，在红包关闭后补弹
                            if (pendingShowNewComerAfterRedEnvelope) {
                                pendingShowNewComerAfterRedEnvelope = false
                                newcomerGiftStatus(true)
                            }
                        },
                    )
                    // Stored before show() so that isRedEnvelopePopupShowing and the confirm
                    // action see this instance.
                    redEnvelopePop = pop
                    XPopup.Builder(context).popupAnimation(PopupAnimation.TranslateFromTop)
                        .asCustom(pop).show()
                } else {
                    newcomerGiftStatus(true)
                }
            }
        }, {}, false)
    }

    /** 领取探券，参数仅 id。 */
    private fun saveReceiveTan(id: String) {
        val ctx = safeContext() ?: return
        OkHttpUtils.postData(ctx, Url.saveReceiveTan, HashMap<String, Any>().apply {
            put("id", id)
        }, ResultBean::class.java, { result ->
            if (!isAdded) return@postData
            Toaster.show("领取成功")
        }, {}, false)
    }

    fun recordDeviceInfo() {
        val ctx = safeContext() ?: return
        val map = HashMap<String, Any>()
        // Brand and model are concatenated with no separator.
        val info = DeviceInfoUtils.getDeviceBrand() + DeviceInfoUtils.getDeviceModel()
        map["message"] = info
        OkHttpUtils.postData(ctx, Url.addMerDeviceMessage, map, ResultBean::class.java, { }, {}, false)
    }

    /** 拉取平台协议列表（见 [com.dorrivik.sysxuser.utils.AgreementUtils]）。 */
    fun getAgreementList() {
        val ctx = safeContext() ?: return
        AgreementUtils.fetchAgreementList(ctx)
    }

    /** 首页 headerConfig.boostImg：有图则只显示转赚，无图则回落显示积点。 */
    private fun applyHomeEarnBoostEntrance(context: Context, boostImg: String?) {
        // Exactly one of the two entries is visible: ivAppoint with the boost image when there is
        // one, otherwise ivHomePoints.
        val hasBoost = !boostImg.isNullOrEmpty()
        binding.ivAppoint.apply {
            if (hasBoost) {
                visible()
                GlideUtil.setImgNoCache(context, boostImg, this)
            } else {
                gone()
            }
        }
        if (hasBoost) binding.ivHomePoints.gone() else binding.ivHomePoints.visible()
    }

    private fun openWasteRecovery() {
        // Opens the full waste list with the title and banner cached by getHomeIcon; it does
        // nothing when detached.
        val act = safeActivity() ?: return
        val bundle = Bundle().apply {
            putString("title", titleWasteStr)
            putString("banner", bannerWasteStr)
        }
        RJump.startFragment(act, WasteRecoveryFra::class.java, bundle)
    }

    private fun openSecRecovery() {
        val act = safeActivity() ?: return
        val bundle = Bundle().apply {
            putString("title", titleSecStr)
            putString("banner", bannerSecStr)
        }
        RJump.startFragment(act, SecondHandRecoveryFra::class.java, bundle)
    }

    /**
     * 监听附近回收订单推送，刷新气泡与公告 banner。
     */
    private fun initNearbyHsOrdersWebSocket() {
        // Declared as an anonymous fun so that a plain return exits the listener. The UI work is
        // posted to the root view and isAdded is checked again, because the fragment can detach
        // between the push and the posted run.
        nearbyWsOrderListener = fun() {
            if (!isAdded) return
            binding.root.post {
                if (!isAdded) return@post
                homeDragComerBubbleHelper?.onNearbyWsPush(
                    NearbyHsOrdersWsState.distance,
                    NearbyHsOrdersWsState.estimateIncome
                )
                homeBannerHelper?.refreshNoticeBanner()
            }
        }.also { NearbyHsOrdersWsState.addOnChangedListener(it) }
        // Replays data already pushed before this listener existed, so the bubble and banner fill
        // without waiting for the next push.
        if (NearbyHsOrdersWsState.hasPushData()) {
            nearbyWsOrderListener?.invoke()
        }
        // This subscription is tied to the view lifecycle; its first callback only redraws the
        // notice banner.
        AppWebSocketHub.subscribe(
            viewLifecycleOwner,
            { homeBannerHelper?.refreshNoticeBanner() },
            { }
        )
    }

    /** 首页距离框 + 收益框气泡（实时数据由 [initNearbyHsOrdersWebSocket] 推送驱动） */
    private fun initHomeDragComerBubble() {
        // No bubble helper is created when detached. Its close button dismisses the bubble, and
        // its action button opens the H5 page.
        val ctx = safeContext() ?: return
        homeDragComerBubbleHelper = HomeDragComerBubbleHelper(ctx, binding.homeDragComerBubble).also { helper ->
            binding.homeDragComerBubble.closeView.setOnClickListener { helper.dismiss() }
            binding.homeDragComerBubble.actionView.setOnClickListener {
                ExternalAppLauncher.openHsyH5(ctx)
            }
        }
    }

    /** 缓存礼包状态并同步到悬浮图标与正在展示的新人弹窗。 */
    private fun applyGiftStatus(giftStatus: GiftStatusBean?) {
        // The cache is updated even when detached; the icon and the open popup are updated only
        // while attached.
        HomeIconCache.updateGiftStatus(giftStatus)
        if (!isAdded) return
        binding.ivDragComer.bindGiftStatus(
            giftStatus,
            HomeIconCache.dragComerActivityImg,
            viewLifecycleOwner.lifecycleScope
        )
        newComerPop?.takeIf { it.isShow }?.updateGiftStatus(giftStatus)
    }

    override fun onDestroy() {
        // The listener is removed from NearbyHsOrdersWsState so pushes stop reaching this
        // fragment, then the helpers are released and nulled.
        nearbyWsOrderListener?.let { NearbyHsOrdersWsState.removeOnChangedListener(it) }
        nearbyWsOrderListener = null
        homeDragComerBubbleHelper?.release()
        homeDragComerBubbleHelper = null
        homeBannerHelper?.destroy()
        homeBannerHelper = null
        super.onDestroy()
    }

    companion object {
        /** 未登录时清除残留的登录凭证。 */
        @JvmStatic
        fun prepareGuestSessionEarly() {
            // Clears credentials only when no login session is detected; a logged-in user is
            // untouched.
            if (!LoginSessionHelper.isLoggedIn()) LoginSessionHelper.clearLoginCredentials()
        }

        private const val TRACK_TYPE_HOME_FLOAT_BTN_EXPOSURE = "home_float_btn_exposure"
        private const val SITE_RELOCATE_TEXT = "重新定位"
    }

    override fun rootLayout(): Int = R.layout.fra_home
}
