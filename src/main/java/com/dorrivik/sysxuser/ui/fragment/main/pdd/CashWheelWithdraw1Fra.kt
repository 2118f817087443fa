/*
 * Runs the first withdrawal stage of a cash-wheel record. It stacks three PAG animations
 * (background, coin overlay, looping button) in containerView and plays a one-shot banner in
 * containerView2. Tapping the button layer posts a status update; a result of "0" opens a confirm
 * popup whose countdown or tap opens CashWheelWithdraw2Fra and finishes this screen.
 * containerView2 is shared by the banner, the confirm popup and the participated-three-times
 * coordinator, which asks isContainerView2BusyForParticipatedPag before playing. A WebSocket
 * observer acks phase-advancement messages and queues them on a bridge, which onDestroyView clears
 * unless the user moved forward.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.util.toJson
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw1Binding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelWsType
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelQrPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelSharePop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelFailPopManager
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelpEnterSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelParticipatedThreeTimesPagCoordinator
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelShareHelpSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWebSocketHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawPhaseAdvancementBridge
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRecentTopBanner
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRetentionPopHolder
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagLayerLog
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagRepeatMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagTextHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.SimplePagAnimationListener
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.bindPagStackNamedLayerClicks
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.setOnClickForPagLayers
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.startCountdown
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.websocket.WebSocketViewModel
import kotlinx.coroutines.Job
import org.libpag.PAGFile
import org.libpag.PAGLayer
import org.libpag.PAGScaleMode
import org.libpag.PAGView

/**
 * Implements NaviActivity.OnBackPressedListener so a system back press goes to the same retention
 * holder that the toolbar back icon uses.
 */
class CashWheelWithdraw1Fra : TitleFragment(), NaviActivity.OnBackPressedListener {

    /**
     * Inflated in onCreateView before initView runs, so every initView step may use it; the
     * failPopManager container provider still checks isInitialized before reading it.
     */
    internal lateinit var binding: FraCashWheelWithdraw1Binding

    /** arguments 中的 arg_cash_wheel_record_id */
    private var recordId: String? = null

    /** 双容器与通用横幅 PAG */
    private var bannerPagHelper: PagViewHelper? = null
    /**
     * Owns the stage stack in containerView, with views at INDEX_WITHDRAW_BG,
     * INDEX_WITHDRAW_BG_COINS and INDEX_WITHDRAW_BUTTON in the order they are added.
     */
    private var withdrawPagHelper: PagViewHelper? = null
    /**
     * Non-null only while the confirm popup stack is in containerView2; its presence alone makes
     * the container count as busy for the participated PAG.
     */
    private var withdrawPopupPagHelper: PagViewHelper? = null

    /**
     * 通用横幅是否正在播放（开始播放横幅 PAG 后置 true，播放结束时复位）。
     */
    private var waitingCommonBannerEnd = false

    /**
     * Created on the first help result with limit == true, so notifyParticipatedThreeTimesMayPlay
     * does nothing before then.
     */
    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null

    private var webSocketViewModel: WebSocketViewModel? = null

    /**
     * Read and set through lambdas by CashWheelHelpEnterSupport, so the fragment holds the state
     * while the support object decides when it flips to true.
     */
    private var pendingArgShareHelpHandled = false

    /**
     * Set only after both popup PAGs load, so repeated taps or repeated "0" responses cannot stack
     * a second popup; cleared in onDestroyView.
     */
    private var withdrawPopupLayersAdded = false

    private var cashWheelSharePopup: BasePopupView? = null
    private var cashWheelQrPopup: BasePopupView? = null

    /**
     * Lazy, so the manager is built on first use in initView; its onFinish closes the hosting
     * activity.
     */
    private val failPopManager by lazy {
        CashWheelFailPopManager.createDefault(
            fragment = this,
            pagContainerProvider = {
                if (::binding.isInitialized) binding.root as? ViewGroup else null
            },
            onFinish = {
                act?.finish()
            },
        )
    }

    /** 撤单挽留弹窗管理器，在 [initView] 中创建。 */
    private var withdrawRetentionPopHolder: CashWheelWithdrawRetentionPopHolder? = null

    /**
     * Kept as one instance so onPause can cancel the exact Runnable that onResume scheduled.
     */
    private val clipboardShareHelpRunnable = Runnable {
        CashWheelHelpEnterSupport.tryClipboardOnResume(this) { data, failInfo ->
            handleCashWheelHelpResult(data, failInfo)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FraCashWheelWithdraw1Binding.inflate(inflater, container, false)
        // initView runs before the view is returned, so PAG helpers and the WebSocket observer
        // exist before onViewCreated.
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)

        // May be null; later requests send an empty string in its place, and navigateToWithdraw2
        // forwards it unchanged.
        recordId = arguments?.getString("arg_cash_wheel_record_id")

        binding.apply {
            ivBack.onClick {
                // The holder is assigned at the end of initView; if it is null the tap does
                // nothing.
                withdrawRetentionPopHolder?.handleBackPress()
            }

            tvRule.onClick {
                val bundle = Bundle().apply {
                    putString("title", "规则")
                    putString("url", Url.PDD_RULE)
                }
                // Opens the rule page in a WebViewFra with a fixed title.
                RJump.startFragment(requireContext(), WebViewFra::class.java, bundle)
            }

            tvDetail.onClick {
                val bundle = Bundle().apply {
                    putString("title", "明细")
                    putString(
                        "url",
                        "https://admin.example/h5/#/activity/inviteSpinRecord?recordId=${recordId.orEmpty()}"
                    )
                }
                RJump.startFragment(requireContext(), WebViewFra::class.java, bundle)
            }
        }

        // Runs before any help request, so bannerPagHelper and waitingCommonBannerEnd are set
        // before the coordinator can ask whether containerView2 is busy.
        loadWithdrawStagePags()
        initWebSocketForPhaseAdvancementBridge()
        requestCashWheelHelpOnEnter()

        // 查询提现结果状态并展示对应弹窗
        failPopManager.queryStatusAndShowPopup(recordId)

        // 初始化撤单挽留弹窗
        withdrawRetentionPopHolder = CashWheelWithdrawRetentionPopHolder(
            fragment = this,
            onContinueShare = {
                showSharePopup()
            },
        )
    }

    override fun onBackPressed(): Boolean {
        // Returns true when no holder exists; otherwise the holder decides whether the back press
        // is consumed.
        return withdrawRetentionPopHolder?.handleBackPress() ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the view exists; onDestroyView dismisses the same banner.
        CashWheelWithdrawRecentTopBanner.fetchAndShow(this)
    }

    /**
     * 进入页面时请求助力结果，见 [CashWheelHelpEnterSupport]。
     */
    private fun requestCashWheelHelpOnEnter() {
        // The support reads and marks pendingArgShareHelpHandled through these lambdas and reports
        // back through handleCashWheelHelpResult, the same sink used by the clipboard check.
        CashWheelHelpEnterSupport.requestOnEnter(
            fragment = this,
            pendingArgHandled = { pendingArgShareHelpHandled },
            markPendingArgHandled = { pendingArgShareHelpHandled = true },
            onResult = { data, failInfo ->
                handleCashWheelHelpResult(data, failInfo)
            },
        )
    }

    internal fun handleCashWheelHelpResult(data: CashWheelHelpBean?, failInfo: CashWheelHelpInfo?) {
        // Only data with limit == true goes to the coordinator. Null data, or limit false or null,
        // falls to the toast with failInfo.
        if (data != null && data.limit == true) {
            ensureParticipatedThreeTimesCoordinator().onHelpResult(data)
        } else {
            showCashWheelHelpToast(failInfo)
        }
    }

    private fun showCashWheelHelpToast(info: CashWheelHelpInfo?) {
        // For result "0" the note is shown unless it is null, then "助力成功". For any other result,
        // or a null info, a null or blank note becomes "助力失败".
        when (info?.result) {
            "0" -> Toaster.show(info?.resultNote ?: "助力成功")
            else -> Toaster.show(info?.resultNote.orEmpty().ifBlank { "助力失败" })
        }
    }

    // ---------- 参与3次 ----------

    private fun ensureParticipatedThreeTimesCoordinator(): CashWheelParticipatedThreeTimesPagCoordinator {
        // Returns the cached coordinator or creates one bound to containerView2 and stores it, so
        // at most one exists per view.
        return participatedThreeTimesCoordinator ?: CashWheelParticipatedThreeTimesPagCoordinator(
            fragment = this,
            pagContainer = binding.containerView2,
            areOtherOverlayContainersBusy = ::isContainerView2BusyForParticipatedPag,
        ).also { participatedThreeTimesCoordinator = it }
    }

    /**
     * 通用横幅进行中、横幅 PAG 仍在前景或提现确认弹层存在时判定为 busy。
     */
    internal fun isContainerView2BusyForParticipatedPag(): Boolean {
        // Example: while the banner plays, waitingCommonBannerEnd is true and this returns true.
        // After the banner's end listener removes view 0 and clears the flag, it returns false
        // unless the confirm popup helper exists.
        if (waitingCommonBannerEnd) return true
        if (bannerPagHelper?.getPagViewAt(0) != null) return true
        if (withdrawPopupPagHelper != null) return true
        return false
    }

    private fun notifyParticipatedThreeTimesMayPlay() {
        // Called when the banner ends or fails to load, letting a queued participated animation
        // start once containerView2 frees up.
        participatedThreeTimesCoordinator?.tryPlayNext()
    }

    // ---------- onResume 剪贴板 ----------

    override fun onResume() {
        super.onResume()
        // The fail manager sees each resume before the clipboard check is scheduled.
        failPopManager.onFragmentResume()
        CashWheelShareHelpSupport.scheduleClipboardCheck(this, clipboardShareHelpRunnable)
    }

    override fun onPause() {
        // Cancelled before super.onPause so a pending clipboard read cannot run while paused.
        CashWheelShareHelpSupport.cancelClipboardCheck(this, clipboardShareHelpRunnable)
        super.onPause()
    }

    // ---------- 相位跃迁 WS 桥接 ----------

    private fun initWebSocketForPhaseAdvancementBridge() {
        // Scoped to this fragment, so the socket lives as long as the fragment's ViewModelStore.
        webSocketViewModel = ViewModelProvider(this).get(WebSocketViewModel::class.java)
        val url = CashWheelWebSocketHelper.buildSpinFissionWebSocketUrl()
        webSocketViewModel?.initWebSocket(url)

        // Observed with viewLifecycleOwner and read through getContentIfNotHandled, so each
        // message is handled at most once and only while the view exists.
        webSocketViewModel!!.wsMessage.observe(viewLifecycleOwner) { event ->
            val text = event.getContentIfNotHandled() ?: return@observe
            try {
                val wrapper = CashWheelWebSocketHelper.parseWebSocketInfo(text) ?: return@observe
                // Only phase-advancement messages are acted on; other types are parsed and
                // dropped.
                if (wrapper.type == CashWheelWsType.SPIN_FISSION_PHASE_ADVANCEMENT.code) {
                    val ackTaskId =
                        CashWheelWebSocketHelper.extractWebSocketTaskId(wrapper)
                    // The ack is posted before the message is queued on the bridge; a blank task
                    // id skips the ack only.
                    postCashWheelAck(ackTaskId)
                    Log.e(TAG, text.toJson())
                    // The raw text is passed with the parsed wrapper so the withdraw-2 screen can
                    // consume it after navigation.
                    if (!CashWheelWithdrawPhaseAdvancementBridge.tryEnqueueFromWithdraw1(wrapper, text)) {
                        return@observe
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    // ---------- 提现阶段双容器 PAG ----------

    private fun loadWithdrawStagePags() {
        // Needs a Context for the assets; with no context neither container gets a PAG.
        val ctx = context ?: return
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        // Background plays once, while coins and button loop on top; getPagViewAt indices follow
        // this add order.
        withdrawPagHelper = PagViewHelper(ctx, binding.containerView).apply {
            addPag(ASSET_WITHDRAW_BG, lp, PagRepeatMode.Once, autoPlay = true)
            addPagOverlay(ASSET_WITHDRAW_BG_COINS, lp, PagRepeatMode.Loop, autoPlay = true)
            addPagOverlay(ASSET_WITHDRAW_BUTTON, lp, PagRepeatMode.Loop, autoPlay = true)

            PagLayerLog.logLayerNamesFromAssets(ctx.assets, ASSET_WITHDRAW_BG, TAG)
            PagLayerLog.logLayerNamesFromAssets(ctx.assets, ASSET_WITHDRAW_BG_COINS, TAG)
            PagLayerLog.logLayerNamesFromAssets(ctx.assets, ASSET_WITHDRAW_BUTTON, TAG)

            // Background and coin layers are made non-clickable so taps reach only the button
            // view.
            getPagViewAt(INDEX_WITHDRAW_BG)?.apply {
                setScaleMode(PAGScaleMode.Stretch)
                isClickable = false
            }
            getPagViewAt(INDEX_WITHDRAW_BG_COINS)?.apply {
                setScaleMode(PAGScaleMode.Stretch)
                isClickable = false
            }
            getPagViewAt(INDEX_WITHDRAW_BUTTON)?.apply {
                setScaleMode(PAGScaleMode.Stretch)
                // Only the image layer LAYER_WITHDRAW_BUTTON_IMAGE reacts; a tap posts the status
                // update rather than opening the popup directly.
                setOnClickForPagLayers(
                    setOf(LAYER_WITHDRAW_BUTTON_IMAGE),
                    onClick = {
                        requestWithdrawUpdateStatusThenShowPopup(lp)
                    }
                )
            }
        }

        // The bank title is replaced at once from the loaded file, while the nickname waits on the
        // user-info request.
        replaceWithdrawBgBankTitleText()
        fetchUserInfoAndApplyWithdrawBgNickname()

        // containerView2 hosts the banner first, and later the confirm popup and participated PAG.
        bannerPagHelper = PagViewHelper(ctx, binding.containerView2).apply {
            setAnimationListener(object : SimplePagAnimationListener() {
                override fun onAnimationEnd(view: PAGView) {
                    // The identity check ignores end events from any other view in this helper, so
                    // only the banner at index 0 frees the container.
                    if (waitingCommonBannerEnd && view === getPagViewAt(0)) {
                        waitingCommonBannerEnd = false
                        removePagAt(0)
                        setMaskVisible(false)
                        notifyParticipatedThreeTimesMayPlay()
                    }
                }
            })
        }

        val bannerPag = PagTextHelper.loadAndPrepareCommonBanner(
            ctx.assets,
            ASSET_COMMON_BANNER
        )
        // If the banner cannot load, the mask is hidden and the coordinator is told it may play,
        // so it never waits on a banner that will not end.
        if (bannerPag == null) {
            bannerPagHelper?.setMaskVisible(false)
            waitingCommonBannerEnd = false
            notifyParticipatedThreeTimesMayPlay()
            return
        }
        bannerPagHelper?.playCommonBannerComposition(bannerPag, lp)
        // Set after play starts; the end listener clears it together with removing view 0.
        waitingCommonBannerEnd = true
    }

    // ---------- 提现背景替换文案 ----------

    private fun fetchUserInfoAndApplyWithdrawBgNickname() {
        val ctx = context ?: return
        // Null lat or lng are sent as empty strings.
        val params = hashMapOf<String, Any>(
            "lat" to lat.orEmpty(),
            "lng" to lng.orEmpty()
        )
        OkHttpUtils.postData(
            ctx,
            Url.newGetUserInfo,
            params,
            UserInfoInfo::class.java,
            { info ->
                if (!isAdded) return@postData
                val nick = info?.data?.nickname?.trim().orEmpty()
                // An absent or whitespace-only nickname leaves the background text as shipped.
                if (nick.isEmpty()) return@postData
                replaceWithdrawBgAccountNameText(nick)
            },
            {},
            false
        )
    }

    private fun replaceWithdrawBgBankTitleText() {
        val helper = withdrawPagHelper ?: return
        val pagView = helper.getPagViewAt(INDEX_WITHDRAW_BG) ?: return
        // Text replacement needs a PAGFile composition; any other composition leaves the text
        // untouched.
        val pagFile = pagView.composition as? PAGFile ?: return
        // 优先按文案「银行卡」定位图层名；失败再退回editableIndex==0 文本层名。
        val bankLayerName =
            findLayerNameByText(pagFile, TEXT_WITHDRAW_BG_BANK_ORIGINAL)
                ?: PagTextHelper.listTextLayers(pagFile).firstOrNull { it.editableIndex == 0 }?.layerName
                ?: return
        // Replaces the located layer's text with TEXT_WITHDRAW_BG_BANK_TARGET; flush redraws the
        // current frame.
        PagTextHelper.replaceTextByLayerNames(
            pagFile,
            mapOf(bankLayerName to TEXT_WITHDRAW_BG_BANK_TARGET)
        )
        pagView.flush()
    }

    private fun replaceWithdrawBgAccountNameText(nickname: String) {
        val helper = withdrawPagHelper ?: return
        val pagView = helper.getPagViewAt(INDEX_WITHDRAW_BG) ?: return
        val pagFile = pagView.composition as? PAGFile ?: return
        // Writes the nickname into the layer named LAYER_WITHDRAW_ACCOUNT_NAME and flushes the
        // view.
        PagTextHelper.replaceTextByLayerNames(
            pagFile,
            mapOf(LAYER_WITHDRAW_ACCOUNT_NAME to nickname)
        )
        pagView.flush()
    }

    private fun navigateToWithdraw2() {
        if (!isAdded) return
        val activity = act ?: return
        val bundle = Bundle().apply {
            putString("arg_cash_wheel_record_id", recordId)
        }
        // The activity is finished right after starting withdraw-2, so back from there does not
        // return to this stage.
        RJump.startFragment(activity, CashWheelWithdraw2Fra::class.java, bundle)
        RJump.finish(activity)
    }

    private fun requestWithdrawUpdateStatusThenShowPopup(lp: RelativeLayout.LayoutParams) {
        val ctx = context ?: return
        val params = hashMapOf<String, Any>(
            "recordId" to (recordId ?: ""),
        )
        OkHttpUtils.postData(
            ctx,
            Url.cashWheelUpdateStatus,
            params,
            CashWheelInfo::class.java,
            { response ->
                if (!isAdded) return@postData
                // Only result "0" opens the popup; other results and failures show nothing.
                if (response?.result == "0") {
                    showWithdrawConfirmPopup(lp)
                }
            },
            {},
            false
        )
    }

    private fun showWithdrawConfirmPopup(lp: RelativeLayout.LayoutParams) {
        if (!isAdded) return
        // Also blocks a second popup while one is already built.
        if (withdrawPopupLayersAdded) return
        // 参与3次弹层正在展示时不叠加弹框
        if (participatedThreeTimesCoordinator?.isShowing() == true) return
        val ctx = context ?: return
        // Made visible because the confirm popup shares this container with the banner.
        binding.containerView2.visibility = View.VISIBLE
        // Removes any leftover popup helper before a new one takes its place.
        withdrawPopupPagHelper?.removePag()
        val helper = PagViewHelper(ctx, binding.containerView2)
        withdrawPopupPagHelper = helper
        helper.apply {
            setMaskVisible(true)
            // If the confirm PAG fails to load, the mask is hidden and the helper dropped, leaving
            // containerView2 free.
            if (!addPag(ASSET_WITHDRAW_POPUP, lp, repeatMode = PagRepeatMode.Once, autoPlay = true)) {
                setMaskVisible(false)
                withdrawPopupPagHelper = null
                return
            }
            PagLayerLog.logLayerNamesFromAssets(ctx.assets, ASSET_HAPPY_HAND_SPLIT, TAG)
            // If the happy-hand overlay fails, the confirm PAG is removed too, so no half-built
            // popup remains.
            if (!addPagOverlay(ASSET_HAPPY_HAND_SPLIT, lp, repeatMode = PagRepeatMode.Loop, autoPlay = true)) {
                removePag()
                withdrawPopupPagHelper = null
                return
            }
            // Set only after both layers loaded; earlier returns leave it false so a later tap can
            // retry.
            withdrawPopupLayersAdded = true
            // Places the mask below the confirm view at index 0, with the happy-hand overlay at
            // index 1 above it.
            bringMaskBelowPagAt(INDEX_POPUP_CONFIRM_LAYER)
            getPagViewAt(INDEX_POPUP_CONFIRM_LAYER)?.apply {
                setScaleMode(PAGScaleMode.Stretch)
            }
            val happyView = getPagViewAt(INDEX_POPUP_HAPPY_LAYER)
            happyView?.setScaleMode(PAGScaleMode.Stretch)
            setupWithdrawHappyHandCountdownAndClicks(happyView)
        }
    }

    private fun setupWithdrawHappyHandCountdownAndClicks(happyView: PAGView?) {
        val pagView = happyView ?: return
        val pagFile = pagView.composition as? PAGFile ?: run {
            Log.w(TAG, "开心手层 composition 不是 PAGFile")
            return
        }
        // Cleared for each new popup so the countdown end or a tap can navigate exactly once.
        withdrawForwardConsumed = false
        startWithdrawHappyHandCountdown(pagView, pagFile)
        attachWithdrawHappyHandLayerClicks(pagView, pagFile)
    }

    private fun startWithdrawHappyHandCountdown(
        pagView: PAGView,
        pagFile: PAGFile,
    ) {
        // With no "(n)" or "（n）" text layer there is no countdown, but the layer clicks are still
        // attached.
        val countdownLayer = discoverParenCountdownLayer(pagFile)
        if (countdownLayer == null) {
            Log.w(TAG, "开心手倒计时图层未找到 assets=$ASSET_HAPPY_HAND_SPLIT")
            return
        }
        // Cancels any earlier countdown so only one job writes to the layer.
        happyHandCountdownJob?.cancel()
        happyHandCountdownJob = viewLifecycleOwner.lifecycleScope.startCountdown(
            HAPPY_HAND_COUNTDOWN_SECONDS,
            1000L,
            0L,
            { remainingSeconds ->
                if (!isAdded) return@startCountdown
                // Each tick rewrites the layer in its own bracket style, so "（3）" stays full-width
                // as it counts down.
                PagTextHelper.replaceTextByLayerNames(
                    pagFile,
                    mapOf(
                        countdownLayer.layerName to buildParenCountdownText(
                            useCnParen = countdownLayer.useCnParen,
                            n = remainingSeconds,
                        )
                    ),
                )
                pagView.flush()
            },
            {
                // When the countdown completes, the same once-only forward path as a tap runs.
                navigateToWithdraw2IfNeeded()
            },
        )
    }

    private fun attachWithdrawHappyHandLayerClicks(
        pagView: PAGView,
        pagFile: PAGFile,
    ) {
        // Detaches the touch listener of the previous anchor before binding a new view.
        withdrawHappyHandClickAnchor?.setOnTouchListener(null)
        withdrawHappyHandClickAnchor = pagView

        // Falls back to LAYER_HAPPY_HAND_BUTTON_IMAGE when no image layer is found at the editable
        // index.
        val buttonImageLayerName =
            findImageLayerNameByEditableIndex(pagFile, HAPPY_HAND_IMAGE_EDITABLE_INDEX)
                ?: LAYER_HAPPY_HAND_BUTTON_IMAGE
        // Tapping the button image, the countdown text or the "开心收下" text all lead forward;
        // missing layers are left out of the set.
        val layerNames = buildSet {
            add(buttonImageLayerName)
            discoverParenCountdownLayer(pagFile)?.let { add(it.layerName) }
            findLayerNameByText(pagFile, TEXT_HAPPY_HAND_ACCEPT)?.let { add(it) }
        }
        // Stops the countdown first, so a tap and the countdown end cannot both navigate.
        val onForward: () -> Unit = {
            happyHandCountdownJob?.cancel()
            happyHandCountdownJob = null
            navigateToWithdraw2IfNeeded()
        }
        val stack = listOf(
            pagView to layerNames.associateWith { onForward },
        )
        pagView.bindPagStackNamedLayerClicks(stack)
    }

    private fun navigateToWithdraw2IfNeeded() {
        // Guards against a second navigation from the countdown end and a tap arriving close
        // together.
        if (!isAdded || withdrawForwardConsumed) return
        withdrawForwardConsumed = true
        happyHandCountdownJob?.cancel()
        happyHandCountdownJob = null
        navigateToWithdraw2()
    }

    /**
     * Returns the first text layer whose trimmed text equals targetText; layers with no text data
     * are skipped.
     */
    private fun findLayerNameByText(pagFile: PAGFile, targetText: String): String? {
        PagTextHelper.listTextLayers(pagFile).forEach { item ->
            val textData = pagFile.getTextData(item.editableIndex) ?: return@forEach
            val text = textData.text?.trim()
            if (text == targetText) return item.layerName
        }
        return null
    }

    /**
     * 按 editableIndex 取首个图片图层名；未找到或为空时返回 null，由调用方回退到 [LAYER_HAPPY_HAND_BUTTON_IMAGE]。
     */
    private fun findImageLayerNameByEditableIndex(pagFile: PAGFile, editableIndex: Int): String? {
        // 5：图片图层类型
        val layers =
            pagFile.getLayersByEditableIndex(editableIndex, PAGLayer.LayerTypeImage) ?: return null
        // Takes the first matching layer; an empty name counts as not found.
        return layers.firstOrNull()?.layerName()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Example: text "（3）" gives useCnParen true, "(12)" gives false, and "3" or "(a)" do not
     * match.
     */
    private fun discoverParenCountdownLayer(pagFile: PAGFile): ParenCountdownLayer? {
        PagTextHelper.listTextLayers(pagFile).forEach { item ->
            val textData = pagFile.getTextData(item.editableIndex) ?: return@forEach
            val text = textData.text?.trim().orEmpty()
            if (!text.matches(PAREN_COUNTDOWN_REGEX)) return@forEach
            return ParenCountdownLayer(
                layerName = item.layerName,
                useCnParen = text.startsWith("（"),
            )
        }
        return null
    }

    private fun buildParenCountdownText(useCnParen: Boolean, n: Int): String {
        // Negative values are clamped, so n = -1 with useCnParen false gives "(0)".
        val v = n.coerceAtLeast(0)
        return if (useCnParen) "（$v）" else "($v)"
    }

    // ---------- 分享弹窗（复用 CashWheelSharePop） ----------

    private fun showSharePopup() {
        // Builds nothing once detached; the retention holder calls this when the user chooses to
        // keep sharing.
        if (!isAdded) return

        // Kept in cashWheelSharePopup so onDestroyView can dismiss it if still shown.
        val sharePopup = XPopup.Builder(requireContext())
            .isViewMode(true)
            .asCustom(
                CashWheelSharePop(
                    mContext = requireActivity(),
                    recordId = recordId ?: "",
                    call = { type ->
                        when (type) {
                            CashWheelSharePop.ShareType.QRCODE -> {
                                // Only the QR share type opens a second popup; other share types
                                // are handled inside CashWheelSharePop.
                                cashWheelQrPopup = XPopup.Builder(requireContext())
                                    .shadowBgColor(Color.parseColor("#000000"))
                                    .asCustom(
                                        CashWheelQrPop(
                                            mContext = requireContext(),
                                            recordId = recordId ?: "",
                                        )
                                    )
                                cashWheelQrPopup?.show()
                            }
                            else -> {}
                        }
                    }
                )
            )
        cashWheelSharePopup = sharePopup
        sharePopup?.show()
    }

    // ---------- cashWheelAck ----------

    private fun postCashWheelAck(taskId: String?) {
        // Trims the id and skips blank ones, so " abc " is sent as "abc" and "  " sends nothing.
        val tid = taskId?.trim()?.takeIf { it.isNotEmpty() } ?: return
        val params = hashMapOf<String, Any>()
        // Fills the ack params from recordId and the task id through the helper's extension.
        with(CashWheelWebSocketHelper) { params.putCashWheelAckParams(recordId, tid) }
        OkHttpUtils.postData(
            requireContext(),
            Url.cashWheelAck,
            params,
            CashWheelInfo::class.java,
            { },
            {},
            false
        )
    }

    override fun onDestroyView() {
        // Tears down in the order the view built things: banner, countdown, click anchor, bridge
        // queue, PAG helpers, coordinator, popups.
        CashWheelWithdrawRecentTopBanner.dismiss(this)
        happyHandCountdownJob?.cancel()
        happyHandCountdownJob = null
        withdrawHappyHandClickAnchor?.setOnTouchListener(null)
        withdrawHappyHandClickAnchor = null
        // 未前往提现二就离开时清空桥接队列
        if (!withdrawForwardConsumed) {
            // Runs only when withdrawForwardConsumed is false, so messages queued for withdraw-2
            // survive a forward move.
            CashWheelWithdrawPhaseAdvancementBridge.clear()
        }
        // Reset so a new view starts with no popup and no forward consumed.
        withdrawPopupLayersAdded = false
        withdrawForwardConsumed = false
        // Each helper has its listener removed before removePag, so no end callback runs on a view
        // being torn down.
        withdrawPagHelper?.setAnimationListener(null)
        withdrawPagHelper?.removePag()
        withdrawPagHelper = null
        withdrawPopupPagHelper?.setAnimationListener(null)
        withdrawPopupPagHelper?.removePag()
        withdrawPopupPagHelper = null
        waitingCommonBannerEnd = false
        bannerPagHelper?.setAnimationListener(null)
        bannerPagHelper?.removePag()
        bannerPagHelper = null
        // Released before the fail manager and popups are dropped.
        participatedThreeTimesCoordinator?.release()
        participatedThreeTimesCoordinator = null
        // 撤单挽留弹窗资源释放
        withdrawRetentionPopHolder?.release()
        withdrawRetentionPopHolder = null
        failPopManager.release()
        // Dismisses the popups only if still showing, then drops the references.
        cashWheelQrPopup?.let { if (it.isShow) it.dismiss() }
        cashWheelSharePopup?.let { if (it.isShow) it.dismiss() }
        cashWheelQrPopup = null
        cashWheelSharePopup = null
        super.onDestroyView()
    }

    /**
     * Name of the countdown text layer and whether it uses full-width brackets.
     */
    private data class ParenCountdownLayer(
        val layerName: String,
        val useCnParen: Boolean,
    )

    /**
     * Countdown job tied to viewLifecycleOwner's lifecycleScope; cancelled on forward, on a new
     * popup and in onDestroyView.
     */
    private var happyHandCountdownJob: Job? = null
    /** 绑定开心手层点击的锚点 View，解绑时清除其触摸监听。 */
    private var withdrawHappyHandClickAnchor: View? = null
    /**
     * True once navigation to withdraw-2 has started; onDestroyView reads it before clearing the
     * bridge queue.
     */
    private var withdrawForwardConsumed: Boolean = false

    companion object {
        private const val TAG = "CashWheelWithdraw1Fra"
        /**
         * Editable index of the happy-hand button image layer.
         */
        private const val HAPPY_HAND_IMAGE_EDITABLE_INDEX = 0
        /**
         * Start value of the happy-hand countdown, in seconds.
         */
        private const val HAPPY_HAND_COUNTDOWN_SECONDS = 3
        private const val LAYER_HAPPY_HAND_BUTTON_IMAGE = "按钮1.png"
        private const val TEXT_HAPPY_HAND_ACCEPT = "开心收下"
        /**
         * Matches one or more digits between either a half-width or a full-width bracket pair,
         * with nothing else around them.
         */
        private val PAREN_COUNTDOWN_REGEX = Regex("""^[（(]\d+[）)]$""")

        /**
         * Asset paths load from the app's assets through ctx.assets.
         */
        private const val ASSET_COMMON_BANNER = "pag/提现阶段/提现阶段通用横幅.pag"

        private const val ASSET_WITHDRAW_BG = "pag/提现阶段/即将提现29.9元背景.pag"
        private const val ASSET_WITHDRAW_BG_COINS = "pag/提现阶段/即将提现29.9元背景_金币.pag"
        private const val ASSET_WITHDRAW_BUTTON = "pag/提现阶段/确认无误按钮.pag"

        private const val ASSET_WITHDRAW_POPUP = "pag/提现阶段/即将提现29.9元弹框.pag"
        private const val ASSET_HAPPY_HAND_SPLIT = "pag/通用/开心手下3分开.pag"

        /**
         * Indices in withdrawPagHelper, matching the add order in loadWithdrawStagePags.
         */
        private const val INDEX_WITHDRAW_BG = 0
        private const val INDEX_WITHDRAW_BG_COINS = 1
        private const val INDEX_WITHDRAW_BUTTON = 2
        /**
         * Indices in withdrawPopupPagHelper: the confirm PAG and then the happy-hand overlay.
         */
        private const val INDEX_POPUP_CONFIRM_LAYER = 0
        private const val INDEX_POPUP_HAPPY_LAYER = 1

        /**
         * The bank title layer is found by this exact trimmed text before the editable-index
         * fallback.
         */
        private const val TEXT_WITHDRAW_BG_BANK_ORIGINAL = "银行卡"
        private const val TEXT_WITHDRAW_BG_BANK_TARGET = "示例账户提现"
        private const val LAYER_WITHDRAW_ACCOUNT_NAME = "账户名字"

        private const val LAYER_WITHDRAW_BUTTON_IMAGE = "按钮.png"
        private const val TEXT_CONFIRM = "点击确认"
    }
}
