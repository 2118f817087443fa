/*
 * Runs the first stage of the cash wheel on three stacks of full-screen PAG animations.
 * containerView holds the wheel (background, the before-draw layer and the static card layer).
 * containerView1 plays the post-spin sequence: earth guard card, transition banner, halo with
 * happy hand, cash red packet, second happy hand, final stage and a second banner, after which the
 * fragment navigates to CashWheelSprint2Fra. containerView2 shows a FIFO queue of
 * free-lottery-chance overlays that come from WebSocket pushes or from arguments. Boolean
 * awaiting* flags plus animation-end listeners move the sequence from one step to the next.
 * Remaining spins and card amounts live in fields that status, ack and spin responses refresh and
 * that every PAG text rewrite reads.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCashWheelSprintBinding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelWsType
import com.dorrivik.sysxuser.ui.fragment.main.bean.resolveRemainSpinAfterSpin
import com.dorrivik.sysxuser.ui.fragment.main.bean.resolveRemainSpinForStatus
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelQrPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelSharePop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelFailPopManager
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelpEnterSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelParticipatedThreeTimesPagCoordinator
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelShareHelpSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWebSocketHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRecentTopBanner
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRetentionPopHolder
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagAnimationListener
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagLayerLog
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagRepeatMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagTextHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.SimplePagAnimationListener
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.WsTaskIdCache
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.bindPagStackNamedLayerClicks
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.findTopmostNamedLayerHit
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.mapTouchToPagView
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.MoneyUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.formatRemainingCountdownTimePart
import com.dorrivik.sysxuser.utils.isZero
import com.dorrivik.sysxuser.utils.parseCashWheelServerDateTimeMillis
import com.dorrivik.sysxuser.utils.startCountdown
import com.dorrivik.sysxuser.utils.startCountdownToEndTimeMillis
import com.dorrivik.sysxuser.utils.websocket.WebSocketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGLayer
import org.libpag.PAGScaleMode
import org.libpag.PAGView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 现金大转盘冲刺第一阶段：大转盘（背景 + 抽奖前静止层 + 卡片层）、抽奖后的过渡动画与开心手流程，
 * 以及 WebSocket 推送的送抽奖次数弹层。
 */
class CashWheelSprint1Fra : TitleFragment(), NaviActivity.OnBackPressedListener {

    /**
     * Asset paths plus the editable text and image indices inside those compositions; the code
     * that rewrites text or hit-tests layers depends on these matching the assets.
     */
    companion object {
        /**
         * Bundle key that keeps consumedPendingFreeLotteryFromAppend across recreation, so the
         * pending chances from arguments are queued only once.
         */
        private const val STATE_CONSUMED_PENDING_FREE_LOTTERY_APPEND =
            "state_consumed_pending_free_lottery_append"

        private const val TAG = "CashWheelSprint1Fra"
        private const val ASSET_WHEEL_BG = "pag/大转盘/大转盘背景.pag"
        private const val ASSET_WHEEL_BEFORE_DRAW = "pag/大转盘/大转盘静止.pag"
        private const val ASSET_WHEEL_SPIN_FLASH = "pag/大转盘/大转盘闪烁1.pag"
        private const val ASSET_WHEEL_CARD_DYNAMIC = "pag/大转盘/卡片动.pag"
        private const val ASSET_WHEEL_CARD_STATIC = "pag/大转盘/卡片不动.pag"
        private const val ASSET_WHEEL_FINAL_STAGE = "pag/大转盘/点击进去最终阶段.pag"
        /**
         * Editable text index in the wheel background composition that is overwritten with the
         * expire countdown followed by WHEEL_BG_EXPIRE_TEXT_SUFFIX.
         */
        private const val WHEEL_BG_EXPIRE_COUNTDOWN_TEXT_INDEX = 0
        private const val WHEEL_BG_EXPIRE_TEXT_SUFFIX = "后现金奖励失效"

        private const val ASSET_WHEEL_TRANSITION_EARTH_GUARD = "pag/大转盘/抽奖过渡地球守护卡.pag"
        private const val ASSET_WHEEL_TRANSITION_BANNER = "pag/大转盘/大转盘过渡横幅.pag"
        private const val ASSET_COMMON_HALO_BG = "pag/通用/通用光圈背景.pag"
        private const val ASSET_HAPPY_HAND_3_SEP = "pag/通用/开心手下3分开.pag"
        private const val ASSET_COMMON_CASH_HB = "pag/通用现金红包.pag"
        private const val ASSET_INVITE_SUCCESS_LOTTERY_CHANCES = "pag/送抽奖次数2.pag"
        private const val ASSET_FREE_LOTTERY_CHANCES = "pag/送抽奖次数1.pag"
        private const val ASSET_HELP_BACK_LOTTERY_CHANCES = "pag/送抽奖次数3.pag"
        private const val ASSET_GREAT = "pag/17、真棒.pag"
        /**
         * Editable text indices in the static card composition that updateCardStaticAmountUi
         * writes; the gap amount goes to both index 0 and index 4.
         */
        private const val CARD_STATIC_TEXT_INDEX_GAP_AMOUNT_SMALL = 0
        private const val CARD_STATIC_TEXT_INDEX_PROGRESS_AMOUNT = 3
        private const val CARD_STATIC_TEXT_INDEX_GAP_AMOUNT_RED = 4
        private const val CARD_STATIC_TEXT_INDEX_GAP_HINT = 5
        private const val CARD_STATIC_TEXT_INDEX_TARGET_AMOUNT = 6
        /** 卡片动画结束后累加到进度金额（并从差额中扣除）的数额。 */
        private const val CARD_STATIC_EXCHANGE_AMOUNT = "0.01"
        private const val CARD_STATIC_GAP_HINT_PREFIX = "离现金提现仅差"
        /**
         * Slots in the wheelPagHelper stack: 0 is the looping background, 1 is the before-draw
         * layer (swapped to the spin flash and back), and 2 is the static card, which
         * applyCardStaticLayer mounts asynchronously.
         */
        private const val WHEEL_INDEX_BG = 0
        private const val WHEEL_INDEX_BEFORE_DRAW = 1
        private const val WHEEL_INDEX_CARD_STATIC = 2
        /**
         * Editable image indices used only to look up a layer name; taps are then hit-tested
         * against that named layer.
         */
        private const val BG_INVITE_HIT_IMAGE_EDITABLE_INDEX = 1
        private const val BEFORE_DRAW_WHEEL_CIRCLE_IMAGE_EDITABLE_INDEX = 1

        /**
         * Slots in the overlayPagHelper stack. HALO_BG shares slot 1 with BANNER because the
         * banner is removed before the halo is added.
         */
        private const val OVERLAY_INDEX_EARTH_GUARD = 0
        private const val OVERLAY_INDEX_BANNER = 1
        private const val OVERLAY_INDEX_HALO_BG = 1

        /**
         * The happy hand is added third, after the earth guard (0) and the halo (1), so it lands
         * in slot 2.
         */
        private const val OVERLAY_INDEX_HAPPY_HAND = 2
        /**
         * Editable text index in the before-draw layer that receives the remaining-spins text.
         */
        private const val BEFORE_DRAW_REMAIN_TEXT_INDEX = 1
        /**
         * Name of the button image layer inside the happy hand and final-stage compositions; tap
         * bindings are keyed by this name.
         */
        private const val LAYER_HAPPY_HAND_BUTTON_IMAGE = "按钮1.png"
        /**
         * Text the happy hand asset ships with. findLayerNameByText searches for this exact text
         * to locate the layer to rename.
         */
        private const val TEXT_HAPPY_HAND_OLD = "开心收下"
        private const val TEXT_HAPPY_HAND_FIRST_NEW = "点击兑换"
        private const val TEXT_HAPPY_HAND_SECOND_NEW = "点击收下"
        /**
         * Text indices in the transition banner; they are rewritten only on the first banner,
         * through applyTransitionBannerFirstLoadText.
         */
        private const val TRANSITION_BANNER_TEXT_INDEX_MAIN = 0
        private const val TRANSITION_BANNER_TEXT_INDEX_SUB = 1
        private const val TRANSITION_BANNER_FIRST_MAIN_TEXT = "立即将地球守护卡兑换成0.01元"
        private const val TRANSITION_BANNER_FIRST_SUB_TEXT = "活动送你无需审批福利"

        /**
         * If no spin response arrives within this time, beforeDrawSpinRequesting is cleared so the
         * wheel can be tapped again.
         */
        private const val BEFORE_DRAW_SPIN_REQUEST_TIMEOUT_MS = 15_000L
    }

    /**
     * Assigned in onCreateView before initView runs; every container used by the PAG helpers comes
     * from this binding.
     */
    lateinit var binding: FraCashWheelSprintBinding

    /** 由 arguments 传入，用于 status/spin/ack 请求与明细页。 */
    private var recordId: String? = null

    /** 当前送抽奖次数弹层对应的 taskId，关闭弹层时用于 ack。 */
    private var currentFreeLotteryWaitTaskId: String? = null

    /**
     * wheelPagHelper owns containerView and overlayPagHelper owns containerView1. Both are created
     * in loadWheelStackedPags and released in onDestroyView.
     */
    private var wheelPagHelper: PagViewHelper? = null
    private var overlayPagHelper: PagViewHelper? = null

    /**
     * Owns containerView2. It is created lazily for each free-lottery overlay and set to null when
     * that overlay closes.
     */
    private var freeLotteryPagHelper: PagViewHelper? = null

    /**
     * Non-null while a free-lottery overlay is on screen. The queue, the participated-three-times
     * coordinator and showFreeLotteryGiftOverlay all treat a non-null value as "busy".
     */
    private var freeLotteryGiftPagView: PAGView? = null
    private var freeLotteryHappyHandPagView: PAGView? = null

    private var freeLotteryCountdownJob: Job? = null

    /**
     * Re-entry guard for closeFreeLotteryGiftOverlay. It is set to false again before the queue is
     * advanced, so the next item can open and later close normally.
     */
    private var freeLotteryClosing = false

    /**
     * arguments 中待弹出的免费抽奖次数是否已消费；随 savedInstanceState 保存，避免重建后重复弹出。
     */
    private var consumedPendingFreeLotteryFromAppend = false

    private var wheelBgExpireCountdownJob: Job? = null

    /**
     * These references let removeSpecificPagView find views by identity after slot numbers have
     * shifted.
     */
    private var commonHaloPagView: PAGView? = null
    private var commonCashPagView: PAGView? = null
    private var secondHappyHandPagView: PAGView? = null
    private var happyHandCountdownJob: Job? = null
    /**
     * Set once the flash ends and the earth guard step starts. The wheel listener ignores any
     * later end events from slot 1 while it is true.
     */
    private var transitionEarthGuardAdded = false
    /**
     * True between a successful swap of slot 1 to the spin flash and that flash's end callback.
     */
    private var awaitingSpinFlashEnd = false

    /**
     * Stage flags for the overlay listener: earth guard playing once, then first banner playing
     * once.
     */
    private var awaitingEarthGuardSinglePlayEnd = false
    private var awaitingBannerOnceEnd = false

    /**
     * Kept as strings so they can go straight into PAG text. gap and progress stay empty until a
     * status, ack or spin response fills them.
     */
    private var remainSpinValue: String = "0"
    private var gapAmountValue: String = ""
    private var progressAmountValue: String = ""
    /**
     * Recomputed on each status/ack result as "remaining not zero and circle not locked"; a
     * successful spin also sets it to false.
     */
    private var canClickBeforeDraw = true

    /**
     * Set after a successful spin. Nothing in this class clears it, so this view instance accepts
     * only one spin.
     */
    private var beforeDrawCircleLocked = false
    /**
     * True while a spin request is in flight. It is cleared by the response, the error callback or
     * beforeDrawSpinResetJob.
     */
    private var beforeDrawSpinRequesting = false
    private var beforeDrawSpinResetJob: Job? = null

    /**
     * Marks the banner that follows the final stage. When that exact view ends, the overlay
     * listener navigates to sprint 2.
     */
    private var awaitingSecondTransitionBannerEnd = false
    private var secondTransitionBannerView: PAGView? = null


    private lateinit var viewModel: WebSocketViewModel
    /**
     * Records task IDs offered from WebSocket messages so cashWheelAck can resolve the ID to send
     * and consume it after a response.
     */
    private val wsTaskIdCache: WsTaskIdCache = WsTaskIdCache()
    /**
     * Lazy so the binding already exists when the manager's container supplier is first called.
     */
    private val failPopManager: CashWheelFailPopManager by lazy {
        CashWheelFailPopManager.createDefault(
            this,
            { binding.containerView },
        )
    }

    /**
     * Posted on resume and removed on pause; it runs the clipboard share-help check and routes its
     * result like the on-enter request.
     */
    private val clipboardShareHelpRunnable = Runnable {
        CashWheelHelpEnterSupport.tryClipboardOnResume(this) { data, info -> handleCashWheelHelpResult(data, info) }
    }

    /**
     * FIFO of pending free-lottery overlays. Only tryConsumeFreeLotteryOverlayQueue removes items,
     * one at a time, and only when no overlay is blocking.
     */
    private val freeLotteryOverlayQueue: ArrayDeque<FreeLotteryOverlayItem> = ArrayDeque()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there is no saved state (a first creation), this is false, so the arguments may be
        // consumed.
        consumedPendingFreeLotteryFromAppend =
            savedInstanceState?.getBoolean(STATE_CONSUMED_PENDING_FREE_LOTTERY_APPEND, false) == true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            STATE_CONSUMED_PENDING_FREE_LOTTERY_APPEND,
            consumedPendingFreeLotteryFromAppend,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView runs inside onCreateView, so all PAG stacks and requests are set up before
        // onViewCreated.
        binding = FraCashWheelSprintBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Order matters. The wheel stack must exist before status results arrive, because
     * scheduleWheelBgExpireCountdown returns early when wheelPagHelper is null. Pending argument
     * chances are queued before status is requested.
     */
    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)

        recordId = arguments?.getString("arg_cash_wheel_record_id")

        // Delegates to the retention holder, which is assigned at the end of initView; the click
        // can only happen after that.
        binding.ivBack.onClick {
            withdrawRetentionPopHolder?.handleBackPress()
        }
        binding.tvRule.onClick {
            RJump.startFragment(
                requireContext(),
                WebViewFra::class.java,
                Bundle().apply {
                    putString("title", "规则")
                    putString("url", Url.PDD_RULE)
                },
            )
        }
        // Opens WebViewFra on the H5 record page; the page's query carries recordId, or an empty
        // string when it is null.
        binding.tvDetail.onClick {
            RJump.startFragment(
                requireContext(),
                WebViewFra::class.java,
                Bundle().apply {
                    putString("title", "明细")
                    putString(
                        "url",
                        "https://admin.app.example/h5/#/activity/inviteSpinRecord?recordId=${recordId.orEmpty()}",
                    )
                },
            )
        }

        initWebSocket()

        loadWheelStackedPags()

        consumePendingFreeLotteryChancesFromAppendArgs()

        cashWheelStatus()

        requestCashWheelHelpOnEnter()

        // Built after the other setup. Its continue-share action opens the same share popup as
        // tapping the invite image.
        withdrawRetentionPopHolder =
            com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRetentionPopHolder(
                fragment = this,
                middleLineText = "马上就要提现了",
                onContinueShare = { showSharePopup() },
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top banner is dismissed again in onDestroyView.
        CashWheelWithdrawRecentTopBanner.fetchAndShow(this)
    }

    private var withdrawRetentionPopHolder: com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRetentionPopHolder? = null

    override fun onBackPressed(): Boolean {
        // Returns the retention holder's decision, or true when the holder is null (before
        // initView has finished or after onDestroyView).
        return withdrawRetentionPopHolder?.handleBackPress() ?: true
    }

    /**
     * Read and set through the lambdas passed to CashWheelHelpEnterSupport, so the support code
     * can handle the pending share-help argument only once per instance.
     */
    private var pendingArgShareHelpHandled = false

    private fun requestCashWheelHelpOnEnter() {
        CashWheelHelpEnterSupport.requestOnEnter(
            fragment = this,
            pendingArgHandled = { pendingArgShareHelpHandled },
            markPendingArgHandled = { pendingArgShareHelpHandled = true },
            onResult = { data, info -> handleCashWheelHelpResult(data, info) },
        )
    }

    /**
     * A result with limit == true goes to the participated-three-times coordinator and shows no
     * toast; every other result, including a null one, shows a toast.
     */
    private fun handleCashWheelHelpResult(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        if (data?.limit == true) {
            ensureParticipatedThreeTimesCoordinator().onHelpResult(data)
            return
        }
        showCashWheelHelpToast(info)
    }

    private fun showCashWheelHelpToast(info: CashWheelHelpInfo?) {
        // Result "0" counts as success; otherwise the note is shown, or a default failure text
        // when the note is null or blank.
        if (info?.result == "0") {
            Toaster.show(info.resultNote ?: "助力成功")
        } else {
            Toaster.show(info?.resultNote.orEmpty().ifBlank { "助力失败" })
        }
    }

    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null

    /**
     * Created on first use and reused. The coordinator asks this fragment whether other overlays
     * are busy, and after closing it hands control back to the free-lottery queue.
     */
    private fun ensureParticipatedThreeTimesCoordinator(): CashWheelParticipatedThreeTimesPagCoordinator {
        return participatedThreeTimesCoordinator
            ?: CashWheelParticipatedThreeTimesPagCoordinator(
                fragment = this,
                pagContainer = binding.containerView1,
                areOtherOverlayContainersBusy = { areSprintOverlayContainersBusyForParticipatedPag() },
                onAfterClose = { tryConsumeFreeLotteryOverlayQueue() },
            ).also { participatedThreeTimesCoordinator = it }
    }

    /**
     * Used by the coordinator to wait while the post-spin overlay sequence or a free-lottery
     * overlay occupies the screen.
     */
    internal fun areSprintOverlayContainersBusyForParticipatedPag(): Boolean {
        if (isContainerView1OverlayBlocking()) {
            return true
        }
        if (freeLotteryGiftPagView != null || freeLotteryHappyHandPagView != null) {
            return true
        }
        return false
    }

    /**
     * Blocking means the containerView1 mask is visible and slot 0 holds a view. Before the first
     * happy-hand click that is the earth guard, but any view in slot 0 counts.
     */
    private fun isContainerView1OverlayBlocking(): Boolean {
        val helper = overlayPagHelper ?: return false
        return helper.isMaskVisible() && helper.getPagViewAt(OVERLAY_INDEX_EARTH_GUARD) != null
    }

    private fun notifyParticipatedThreeTimesMayPlay() {
        participatedThreeTimesCoordinator?.tryPlayNext()
    }

    /**
     * The clipboard check is scheduled on every resume and cancelled in onPause before super, so
     * it only runs while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        failPopManager.onFragmentResume()
        CashWheelShareHelpSupport.scheduleClipboardCheck(this, clipboardShareHelpRunnable)
    }

    override fun onPause() {
        CashWheelShareHelpSupport.cancelClipboardCheck(this, clipboardShareHelpRunnable)
        super.onPause()
    }

    /**
     * The view model comes from ViewModelProvider(this), so it is scoped to the fragment instance.
     * Its message observers are tied to the view lifecycle.
     */
    private fun initWebSocket() {
        viewModel = ViewModelProvider(this)[WebSocketViewModel::class.java]
        viewModel.initWebSocket(CashWheelWebSocketHelper.buildSpinFissionWebSocketUrl())
        viewModel.wsStatus.observe(viewLifecycleOwner) {
        }
        viewModel.wsMessage.observe(viewLifecycleOwner) { event ->
            val msg = event.getContentIfNotHandled() ?: return@observe
            runCatching {
                val info = CashWheelWebSocketHelper.parseWebSocketInfo(msg) ?: return@observe
                // The task ID is cached before the ack message, so a later cashWheelAck for the
                // same task can resolve it.
                wsTaskIdCache.offerFromWebSocket(info)
                // Every parsed message with a task ID is acknowledged on the socket right away,
                // whatever its type. A null ack, meaning no taskId, sends nothing.
                CashWheelWebSocketHelper.buildSpinFissionAckMessage(info.data?.taskId)
                    ?.let { ack -> viewModel.sendMessage(ack) }
                when (info.type) {
                    // Free chances use the single-text asset. A missing chances value becomes an
                    // empty string, and the gift text is then left as shipped.
                    CashWheelWsType.SPIN_FISSION_FREE_LOTTERY_CHANCES.code -> {
                        val chances = info.data?.bizPayload?.chances?.trim().orEmpty()
                        handleSpinFissionFreeLotteryChances(
                            chances = chances,
                            waitTaskId = CashWheelWebSocketHelper.extractWebSocketTaskId(info),
                        )
                    }

                    // Invite-success and help-back pushes carry both helpCount and chances. They
                    // differ only in the asset, which decides the two-text layout in
                    // showFreeLotteryGiftOverlay.
                    CashWheelWsType.SPIN_FISSION_INVITE_SUCCESS_LOTTERY_CHANCES.code -> {
                        val helpCount = info.data?.bizPayload?.helpCount?.trim().orEmpty()
                        val chances = info.data?.bizPayload?.chances?.trim().orEmpty()
                        context?.let { c ->
                            PagLayerLog.logLayerNamesFromAssets(c.assets, ASSET_INVITE_SUCCESS_LOTTERY_CHANCES, TAG)
                        }
                        enqueueFreeLotteryOverlay(
                            FreeLotteryOverlayItem(
                                giftAssetPath = ASSET_INVITE_SUCCESS_LOTTERY_CHANCES,
                                chances = chances,
                                helpCount = helpCount,
                                waitTaskId = CashWheelWebSocketHelper.extractWebSocketTaskId(info),
                            )
                        )
                    }

                    CashWheelWsType.SPIN_FISSION_HELP_BACK_LOTTERY_CHANCES.code -> {
                        val helpCount = info.data?.bizPayload?.helpCount?.trim().orEmpty()
                        val chances = info.data?.bizPayload?.chances?.trim().orEmpty()
                        context?.let { c ->
                            PagLayerLog.logLayerNamesFromAssets(c.assets, ASSET_HELP_BACK_LOTTERY_CHANCES, TAG)
                        }
                        enqueueFreeLotteryOverlay(
                            FreeLotteryOverlayItem(
                                giftAssetPath = ASSET_HELP_BACK_LOTTERY_CHANCES,
                                chances = chances,
                                helpCount = helpCount,
                                waitTaskId = CashWheelWebSocketHelper.extractWebSocketTaskId(info),
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }


    /**
     * Callers never show overlays directly. The queue serialises them behind the post-spin
     * sequence and the coordinator.
     */
    private fun enqueueFreeLotteryOverlay(item: FreeLotteryOverlayItem) {
        freeLotteryOverlayQueue.addLast(item)
        tryConsumeFreeLotteryOverlayQueue()
    }

    /**
     * The item stays at the head of the queue until all gates pass. closeFreeLotteryGiftOverlay,
     * the coordinator's onAfterClose and handleHappyHandSecondClick call this again to retry.
     */
    private fun tryConsumeFreeLotteryOverlayQueue() {
        if (!isAdded) return
        if (freeLotteryGiftPagView != null || freeLotteryHappyHandPagView != null) return
        if (participatedThreeTimesCoordinator?.isShowing() == true) return
        if (isContainerView1OverlayBlocking()) return
        val next = freeLotteryOverlayQueue.removeFirstOrNull() ?: return
        showFreeLotteryGiftOverlay(
            chances = next.chances,
            giftAssetPath = next.giftAssetPath,
            helpCount = next.helpCount,
            waitTaskId = next.waitTaskId,
        )
    }

    private fun handleSpinFissionFreeLotteryChances(chances: String, waitTaskId: String? = null) {
        enqueueFreeLotteryOverlay(
            FreeLotteryOverlayItem(
                giftAssetPath = ASSET_FREE_LOTTERY_CHANCES,
                chances = chances,
                waitTaskId = waitTaskId,
            )
        )
    }

    /**
     * arguments 中带入的待弹出免费抽奖次数，在此主动弹出一次。
     *
     * 只消费一次，避免重建后重复弹窗。
     */
    private fun consumePendingFreeLotteryChancesFromAppendArgs() {
        // The flag is set before queuing, so the item is not offered again even if it is still
        // waiting when the fragment is recreated. Blank chances leave the flag unset.
        if (consumedPendingFreeLotteryFromAppend) return
        val chances = arguments?.getString("arg_cash_wheel_pending_free_lottery_chances")
            ?.trim()
            .orEmpty()
        if (chances.isEmpty()) return
        consumedPendingFreeLotteryFromAppend = true
        handleSpinFissionFreeLotteryChances(chances)
    }

    private fun showFreeLotteryGiftOverlay(
        chances: String,
        giftAssetPath: String,
        helpCount: String = "",
        waitTaskId: String? = null,
    ) {
        // The wait task ID is stored first; closing the overlay later uses it to send the HTTP
        // ack.
        currentFreeLotteryWaitTaskId = waitTaskId
        val ctx = context ?: return
        // Same gates as the queue. They are re-checked because the queue is not the only path that
        // could reach here.
        if (freeLotteryGiftPagView != null || freeLotteryHappyHandPagView != null) return
        if (participatedThreeTimesCoordinator?.isShowing() == true) return
        if (isContainerView1OverlayBlocking()) return
        // A fresh helper per overlay; closing calls removePag on it and drops the reference.
        val helper = freeLotteryPagHelper
            ?: PagViewHelper(ctx, binding.containerView2).also { freeLotteryPagHelper = it }
        val lp = getFullScreenLayoutParams()
        // The mask is turned on before the gift is added, and is later re-ordered just below the
        // gift by bringMaskBelowSpecificPag.
        helper.setMaskVisible(true)
        helper.addPagOverlay(
            giftAssetPath,
            lp,
            PagRepeatMode.Once,
            true,
        )
        // The view returned right after adding is treated as the gift view. It is stretched to
        // fill the container.
        freeLotteryGiftPagView = helper.getPagView()?.apply { setScaleMode(PAGScaleMode.Stretch) }

        var textUpdated = false
        val giftFile = freeLotteryGiftPagView?.composition as? PAGFile
        if (giftFile != null) {
            // Two-text assets put helpCount at text index 0 and chances at index 1; the
            // free-chances asset puts chances at index 0. Example: an invite push with helpCount
            // "2" and chances "3" writes "2" to index 0 and "3" to index 1.
            if (giftAssetPath == ASSET_INVITE_SUCCESS_LOTTERY_CHANCES ||
                giftAssetPath == ASSET_HELP_BACK_LOTTERY_CHANCES
            ) {
                if (helpCount.isNotEmpty()) {
                    val textData = giftFile.getTextData(0)
                    if (textData != null) {
                        textData.text = helpCount
                        giftFile.replaceText(0, textData)
                        textUpdated = true
                    } else {
                        Log.w(TAG, "invite success textData[0] is null")
                    }
                }
                if (chances.isNotEmpty()) {
                    val textData = giftFile.getTextData(1)
                    if (textData != null) {
                        textData.text = chances
                        giftFile.replaceText(1, textData)
                        textUpdated = true
                    } else {
                        Log.w(TAG, "invite success textData[1] is null")
                    }
                }
            } else if (chances.isNotEmpty()) {
                val textData = giftFile.getTextData(0)
                if (textData != null) {
                    textData.text = chances
                    giftFile.replaceText(0, textData)
                    textUpdated = true
                } else {
                    Log.w(TAG, "free lottery gift textData[0] is null")
                }
            }
            // The view is flushed only when at least one text was really replaced.
            if (textUpdated) {
                freeLotteryGiftPagView?.flush()
            }
            PagLayerLog.logLayerNames(giftFile, giftAssetPath, TAG)
        } else {
            Log.w(TAG, "free lottery gift composition is not PAGFile")
        }

        // The looping happy hand sits above the gift. If adding it or reading its PAGFile fails,
        // the overlay is closed at once, which still acks and advances the queue.
        val happyAdded = helper.addPagOverlay(
            ASSET_HAPPY_HAND_3_SEP,
            lp,
            PagRepeatMode.Loop,
            true,
        )
        if (!happyAdded) {
            closeFreeLotteryGiftOverlay()
            return
        }
        val happyView = helper.getPagView()
        if (happyView == null) {
            closeFreeLotteryGiftOverlay()
            return
        }
        val happyFile = happyView.composition as? PAGFile
        if (happyFile == null) {
            closeFreeLotteryGiftOverlay()
            return
        }
        freeLotteryHappyHandPagView = happyView
        happyView.setScaleMode(PAGScaleMode.Stretch)

        // Tapping the happy hand's button closes the overlay; the countdown below closes it too
        // when it finishes.
        happyView.bindPagStackNamedLayerClicks(
            listOf(
                happyView to mapOf(
                    LAYER_HAPPY_HAND_BUTTON_IMAGE to { closeFreeLotteryGiftOverlay() },
                ),
            ),
        )

        // Keeps both the gift and the happy hand above the mask.
        bringMaskBelowSpecificPag(helper, freeLotteryGiftPagView)
        startFreeLotteryHappyHandCountdown(happyFile, happyView)
    }

    /**
     * 把黑幕放到 [target] 下方；[target] 为空或找不到时退回 [PagViewHelper.bringMaskBelowTopChild]。
     */
    private fun bringMaskBelowSpecificPag(helper: PagViewHelper, target: PAGView?) {
        // Finds the stack slot by identity so the mask goes directly under that view. It scans at
        // most 13 slots and stops at the first empty one; if the target is not found it falls back
        // to the top child.
        if (target == null) {
            helper.bringMaskBelowTopChild()
            return
        }
        for (i in 0 until 13) {
            val v = helper.getPagViewAt(i) ?: break
            if (v === target) {
                helper.bringMaskBelowPagAt(i)
                return
            }
        }
        helper.bringMaskBelowTopChild()
    }

    private fun startFreeLotteryHappyHandCountdown(pagFile: PAGFile, pagView: PAGView) {
        // With no bracketed number layer there is no countdown, and the overlay stays until the
        // button is tapped.
        val layer = discoverParenCountdownLayer(pagFile) ?: return
        freeLotteryCountdownJob?.cancel()
        // startCountdown gets 3, 1000L and 0L. Each tick writes n into the bracket layer, and the
        // finish callback closes the overlay while the fragment is attached.
        freeLotteryCountdownJob = viewLifecycleOwner.lifecycleScope.startCountdown(
            3,
            1000L,
            0L,
            { n ->
                if (isAdded) {
                    PagTextHelper.replaceTextByLayerNames(
                        pagFile,
                        mapOf(layer.layerName to buildParenCountdownText(layer.useCnParen, n)),
                    )
                    pagView.flush()
                }
            },
            {
                if (isAdded) {
                    closeFreeLotteryGiftOverlay()
                }
            },
        )
    }

    /**
     * Teardown order: stop the countdown, remove the views, clear the busy references, then ack.
     * The queue and the coordinator are told last, because both check that the references are
     * null.
     */
    private fun closeFreeLotteryGiftOverlay() {
        if (freeLotteryClosing) return
        freeLotteryClosing = true
        freeLotteryCountdownJob?.cancel()
        freeLotteryCountdownJob = null
        freeLotteryPagHelper?.removePag()
        freeLotteryPagHelper = null
        freeLotteryHappyHandPagView = null
        freeLotteryGiftPagView = null
        // An ack is sent only when a wait task ID was recorded; items from the arguments have
        // none.
        currentFreeLotteryWaitTaskId?.let { taskId -> cashWheelAck(taskId) }
        currentFreeLotteryWaitTaskId = null
        freeLotteryClosing = false

        tryConsumeFreeLotteryOverlayQueue()
        notifyParticipatedThreeTimesMayPlay()
    }

    /**
     * Builds the wheel stack synchronously: background in slot 0, before-draw in slot 1, then the
     * async card layer. It also creates the overlay helper, so the post-spin listener exists
     * before any spin.
     */
    private fun loadWheelStackedPags() {
        val ctx = context ?: return
        val lp = getFullScreenLayoutParams()
        val helper = PagViewHelper(ctx, binding.containerView)
        wheelPagHelper = helper
        ensureOverlayPagHelper()

        // Listens for the end of the one-shot spin flash in slot 1. The before-draw asset loops,
        // and the two flags stop ends from being handled outside the single flash window.
        helper.setAnimationListener(object : SimplePagAnimationListener() {
            override fun onAnimationEnd(view: PAGView) {
                if (!awaitingSpinFlashEnd || transitionEarthGuardAdded) return
                if (view != helper.getPagViewAt(WHEEL_INDEX_BEFORE_DRAW)) return
                onWheelSpinFlashFinished(helper, lp)
            }
        })

        helper.addPag(
            ASSET_WHEEL_BG,
            lp,
            PagRepeatMode.Loop,
            true,
        )
        val bgView = helper.getPagViewAt(WHEEL_INDEX_BG)
        val bgFile = bgView?.composition as? PAGFile
        if (bgFile != null) {
            PagLayerLog.logLayerNames(bgFile, ASSET_WHEEL_BG, TAG)
            // The invite image layer is looked up here only to warn early. dispatchTapByLayerNames
            // looks it up again on each tap.
            val inviteImageLayer = findImageLayerNameByEditableIndex(
                pagFile = bgFile,
                editableImageIndex = BG_INVITE_HIT_IMAGE_EDITABLE_INDEX,
            )
            if (inviteImageLayer.isNullOrEmpty()) {
                Log.w(TAG, "invite image layer not found in wheel bg")
            }
        } else {
            Log.w(TAG, "wheel bg composition is not PAGFile")
        }
        logWheelBeforeDrawLayerNames()
        logCardStaticLayerNames()
        val staticAdded = helper.addPagOverlay(
            ASSET_WHEEL_BEFORE_DRAW,
            lp,
            PagRepeatMode.Loop,
            true,
        )
        // If the before-draw layer fails to load, no tap dispatcher or card layer is set up, so
        // the wheel does not respond to taps.
        if (!staticAdded) {
            Log.e(TAG, "抽奖前层加载失败：$ASSET_WHEEL_BEFORE_DRAW")
            return
        }
        helper.getPagViewAt(WHEEL_INDEX_BG)?.setScaleMode(PAGScaleMode.Stretch)
        // Slot 1 must not consume touches; taps are hit-tested by name from the anchor view
        // instead.
        helper.getPagViewAt(WHEEL_INDEX_BEFORE_DRAW)?.apply {
            setScaleMode(PAGScaleMode.Stretch)
            isClickable = false
            setOnClickListener(null)
            setOnTouchListener(null)
        }
        updateBeforeDrawRemainSpinUi(helper)
        setupPagLayerClickDispatcher(helper)
        applyCardStaticLayer(helper)
    }

    private fun ensureOverlayPagHelper(): PagViewHelper {
        // Throws if the context is gone. The animation listener is attached once, when the helper
        // is first created.
        val ctx = checkNotNull(context) { "context is null" }
        return overlayPagHelper ?: PagViewHelper(ctx, binding.containerView1).also {
            overlayPagHelper = it
            it.setAnimationListener(buildOverlayPagAnimationListener(it))
        }
    }

    /**
     * State machine for containerView1, checked in order: second banner ends → navigate; earth
     * guard ends → add the first banner; first banner ends → replace it with the halo and add the
     * happy hand. Views are compared to specific stack slots or saved references, so ends from
     * other layers are ignored.
     */
    private fun buildOverlayPagAnimationListener(overlay: PagViewHelper): PagAnimationListener {
        val lp = getFullScreenLayoutParams()
        return object : SimplePagAnimationListener() {
            override fun onAnimationEnd(view: PAGView) {
                if (awaitingSecondTransitionBannerEnd &&
                    view == secondTransitionBannerView
                ) {
                    awaitingSecondTransitionBannerEnd = false
                    secondTransitionBannerView = null
                    navigateToCashWheelSprint2()
                    return
                }

                // The earth guard played once in slot 0. The banner that now goes above it becomes
                // slot 1.
                if (awaitingEarthGuardSinglePlayEnd &&
                    view == overlay.getPagViewAt(OVERLAY_INDEX_EARTH_GUARD)
                ) {
                    awaitingEarthGuardSinglePlayEnd = false
                    val ok = overlay.addPagOverlay(
                        ASSET_WHEEL_TRANSITION_BANNER,
                        lp,
                        PagRepeatMode.Once,
                        true,
                    )
                    if (ok) {
                        logTransitionBannerLayerNames()
                        val bannerView = overlay.getPagViewAt(OVERLAY_INDEX_BANNER)
                        if (bannerView != null) {
                            // The main and sub texts are replaced only on this first banner; the
                            // banner added after the final stage is left as shipped.
                            applyTransitionBannerFirstLoadText(bannerView)
                        }
                        awaitingBannerOnceEnd = true
                        // The mask moves below the banner, so the earth guard in slot 0 is covered
                        // while the banner shows.
                        overlay.bringMaskBelowPagAt(OVERLAY_INDEX_BANNER)
                        overlay.getPagViewAt(OVERLAY_INDEX_BANNER)?.setScaleMode(PAGScaleMode.Stretch)
                    }
                    return
                }

                if (awaitingBannerOnceEnd &&
                    view == overlay.getPagViewAt(OVERLAY_INDEX_BANNER)
                ) {
                    awaitingBannerOnceEnd = false
                    // The banner is removed first so the halo can take slot 1, which is why
                    // OVERLAY_INDEX_HALO_BG equals OVERLAY_INDEX_BANNER.
                    overlay.removePagAt(OVERLAY_INDEX_BANNER)
                    awaitingEarthGuardSinglePlayEnd = false
                    val haloOk = overlay.addPagOverlay(
                        ASSET_COMMON_HALO_BG,
                        lp,
                        PagRepeatMode.Loop,
                        true,
                    )
                    if (haloOk) {
                        // The halo is saved by reference so later steps can remove it by identity.
                        commonHaloPagView = overlay.getPagView()
                        overlay.getPagViewAt(OVERLAY_INDEX_HALO_BG)?.setScaleMode(PAGScaleMode.Stretch)
                        // Raises the earth guard view above the halo so the card stays visible
                        // over the halo background.
                        overlay.getPagViewAt(OVERLAY_INDEX_EARTH_GUARD)?.bringToFront()
                    }
                    val happyOk = overlay.addPagOverlay(
                        ASSET_HAPPY_HAND_3_SEP,
                        lp,
                        PagRepeatMode.Loop,
                        true,
                    )
                    if (happyOk) {
                        Log.d(TAG, "happy hand layer asset: $ASSET_HAPPY_HAND_3_SEP")
                        val happyView = overlay.getPagViewAt(OVERLAY_INDEX_HAPPY_HAND)
                        val happyFile = happyView?.composition as? PAGFile
                        if (happyFile != null) {
                            PagLayerLog.logLayerNames(happyFile, ASSET_HAPPY_HAND_3_SEP, TAG)
                            // The first-load text swap and countdown run once per flow;
                            // resetFlowStateForReplay clears this flag.
                            if (!happyHandFirstLoadedHandled) {
                                happyHandFirstLoadedHandled = true
                                applyHappyHandFirstLoadBehavior(
                                    helper = overlay,
                                    happyHandFile = happyFile,
                                )
                            }
                        } else {
                            Log.w(TAG, "happy hand composition is not PAGFile")
                        }
                        overlay.getPagViewAt(OVERLAY_INDEX_HAPPY_HAND)?.setScaleMode(PAGScaleMode.Stretch)
                        // Mask below slot 1 keeps the halo, the card and the happy hand above it.
                        overlay.bringMaskBelowPagAt(OVERLAY_INDEX_BANNER)
                    }
                }
            }
        }
    }

    /** 转盘闪光结束：换回静止层，播放地球守护卡过渡。 */
    private fun onWheelSpinFlashFinished(wheel: PagViewHelper, lp: RelativeLayout.LayoutParams) {
        // Cleared first, so a repeated end event from slot 1 cannot run this again.
        awaitingSpinFlashEnd = false
        logWheelBeforeDrawLayerNames()
        // Puts the looping before-draw layer back in place of the flash. The remaining-spins text
        // is then rewritten, because the new composition carries the asset's original text.
        wheel.replacePagCompositionAt(
            WHEEL_INDEX_BEFORE_DRAW,
            ASSET_WHEEL_BEFORE_DRAW,
            PagRepeatMode.Loop,
            true,
        )
        wheel.getPagViewAt(WHEEL_INDEX_BEFORE_DRAW)?.setScaleMode(PAGScaleMode.Stretch)
        updateBeforeDrawRemainSpinUi(wheel)
        val overlay = ensureOverlayPagHelper()
        // Set whether or not the guard loads. On failure the awaiting flag and the mask are
        // cleared, but the wheel listener still will not restart this step.
        transitionEarthGuardAdded = true
        awaitingEarthGuardSinglePlayEnd = true
        overlay.setMaskVisible(true)
        val guardOk = overlay.addPagOverlay(
            ASSET_WHEEL_TRANSITION_EARTH_GUARD,
            lp,
            PagRepeatMode.Once,
            true,
        )
        if (guardOk) {
            overlay.bringMaskBelowPagAt(OVERLAY_INDEX_EARTH_GUARD)
            overlay.getPagViewAt(OVERLAY_INDEX_EARTH_GUARD)?.setScaleMode(PAGScaleMode.Stretch)
        } else {
            awaitingEarthGuardSinglePlayEnd = false
            overlay.setMaskVisible(false)
        }
    }

    private fun getFullScreenLayoutParams(): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

    /** 在 IO 线程加载卡片不动层，挂到转盘第 3 层后绑定点击派发。 */
    private fun applyCardStaticLayer(helper: PagViewHelper) {
        // The asset is loaded on the IO dispatcher and mounted back on the lifecycle scope.
        // isAdded is checked after the load because the fragment may have been detached meanwhile.
        val ctx = context ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val cardFile = withContext(Dispatchers.IO) {
                PAGFile.Load(ctx.assets, ASSET_WHEEL_CARD_STATIC)
            }
            if (!isAdded || cardFile == null) {
                Log.e(TAG, "卡片不动层加载失败：$ASSET_WHEEL_CARD_STATIC")
                return@launch
            }
            val lp = getFullScreenLayoutParams()
            // If slot 2 is already filled, its composition is replaced; otherwise the card is
            // appended, which makes it slot 2 after the background and before-draw layers.
            val ok = if (helper.getPagViewAt(WHEEL_INDEX_CARD_STATIC) != null) {
                helper.replacePagCompositionAt(WHEEL_INDEX_CARD_STATIC, cardFile, PagRepeatMode.Loop, true)
            } else {
                helper.addPagOverlayWithComposition(cardFile, lp, PagRepeatMode.Loop, true)
            }
            if (!ok) {
                Log.e(TAG, "卡片不动层挂载失败：$ASSET_WHEEL_CARD_STATIC")
                return@launch
            }
            helper.getPagViewAt(WHEEL_INDEX_CARD_STATIC)?.apply {
                setScaleMode(PAGScaleMode.Stretch)
                isClickable = true
            }
            // The dispatcher is rebound so its anchor becomes the card view rather than
            // containerView. The text refresh then also reaches the card amounts.
            setupPagLayerClickDispatcher(helper)
            updateBeforeDrawRemainSpinUi(helper)
        }
    }

    /**
     * The anchor is the card view when it exists, otherwise containerView. The listener consumes
     * every event and dispatches only on ACTION_UP, so taps are resolved by layer name and never
     * by View clicks.
     */
    private fun setupPagLayerClickDispatcher(helper: PagViewHelper) {
        val anchor: View = helper.getPagViewAt(WHEEL_INDEX_CARD_STATIC) ?: binding.containerView
        anchor.isClickable = true
        anchor.setOnTouchListener { view, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                dispatchTapByLayerNames(view, helper, event.x, event.y)
            }
            true
        }
    }

    /**
     * The wheel circle image in slot 1 takes priority; only a tap that misses it is tested against
     * the invite image in the background. The touch point is mapped from the anchor into each PAG
     * view's own coordinates before hit-testing.
     */
    private fun dispatchTapByLayerNames(
        anchor: View,
        helper: PagViewHelper,
        x: Float,
        y: Float,
    ) {
        val wheelView = helper.getPagViewAt(WHEEL_INDEX_BEFORE_DRAW)
        val wheelCircleImageLayer = (wheelView?.composition as? PAGFile)?.let { file ->
            findImageLayerNameByEditableIndex(
                pagFile = file,
                editableImageIndex = BEFORE_DRAW_WHEEL_CIRCLE_IMAGE_EDITABLE_INDEX,
            )
        }
        if (!wheelCircleImageLayer.isNullOrEmpty() && wheelView != null) {
            val wheelPt = mapTouchToPagView(anchor, wheelView, x, y)
            val wheelHit = wheelView.findTopmostNamedLayerHit(
                wheelPt.first,
                wheelPt.second,
                setOf(wheelCircleImageLayer),
            )
            if (wheelHit != null) {
                // Taps are ignored silently while locked or while a request is in flight. With no
                // spins left, a toast is shown instead of a request.
                if (beforeDrawCircleLocked || beforeDrawSpinRequesting) return
                if (!canClickBeforeDraw) {
                    Toaster.show("抽奖次数不足")
                    return
                }
                requestCashWheelSpinThenPlay(helper)
                return
            }
        }

        // A hit on the invite image opens the share popup; a miss on both layers does nothing.
        val bgView = helper.getPagViewAt(WHEEL_INDEX_BG)
        val bgFile = bgView?.composition as? PAGFile
        val inviteImageLayer = bgFile?.let {
            findImageLayerNameByEditableIndex(
                pagFile = it,
                editableImageIndex = BG_INVITE_HIT_IMAGE_EDITABLE_INDEX,
            )
        }
        if (!inviteImageLayer.isNullOrEmpty() && bgView != null) {
            val bgPt = mapTouchToPagView(anchor, bgView, x, y)
            val bgHit = bgView.findTopmostNamedLayerHit(
                bgPt.first,
                bgPt.second,
                setOf(inviteImageLayer),
            )
            if (bgHit != null) {
                showSharePopup()
            }
        }
    }

    /** 点击转盘：先请求 spin，成功后把抽奖前层换成闪光动画；请求 15 秒未返回时允许再次点击。 */
    private fun requestCashWheelSpinThenPlay(helper: PagViewHelper) {
        val ctx = context ?: return
        // A blank recordId shows a toast and sends no request.
        val rid = recordId?.trim().orEmpty()
        if (rid.isEmpty()) {
            Toaster.show("recordId为空")
            return
        }
        // The requesting flag plus a 15 s reset job block double taps; the job clears the flag if
        // no callback arrives in time.
        beforeDrawSpinRequesting = true
        beforeDrawSpinResetJob?.cancel()
        beforeDrawSpinResetJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(BEFORE_DRAW_SPIN_REQUEST_TIMEOUT_MS)
            beforeDrawSpinRequesting = false
        }
        val params = HashMap<String, Any>()
        params["recordId"] = rid
        OkHttpUtils.postData(
            context = ctx,
            url = Url.cashWheelSpin,
            param = params,
            clazz = CashWheelInfo::class.java,
            callback = { data ->
                if (isAdded) {
                    // Success path, run only while attached: cancel the timeout, lock the wheel,
                    // update the values, then swap slot 1 to the flash asset played once.
                    beforeDrawSpinResetJob?.cancel()
                    beforeDrawSpinRequesting = false
                    beforeDrawCircleLocked = true
                    canClickBeforeDraw = false
                    applyCashWheelSpinResult(data)
                    logWheelSpinFlashLayerNames()
                    val ok = helper.replacePagCompositionAt(
                        WHEEL_INDEX_BEFORE_DRAW,
                        ASSET_WHEEL_SPIN_FLASH,
                        PagRepeatMode.Once,
                        true,
                    )
                    if (ok) {
                        // The wheel listener waits only when the swap succeeded; if it failed, the
                        // wheel stays locked and no transition follows.
                        awaitingSpinFlashEnd = true
                        helper.getPagViewAt(WHEEL_INDEX_BEFORE_DRAW)?.setScaleMode(PAGScaleMode.Stretch)
                        updateBeforeDrawRemainSpinUi(helper)
                    }
                }
            },
            error = {
                beforeDrawSpinResetJob?.cancel()
                beforeDrawSpinRequesting = false
            },
        )
    }

    /**
     * One-shot guards for each happy-hand stage, so the countdown finish and a tap cannot both run
     * a stage.
     */
    private var happyHandFirstLoadedHandled = false
    private var happyHandFirstClickHandled = false
    private var happyHandSecondClickHandled = false

    /** 开心手首次加载：文案「开心收下」改「点击兑换」并启动 3 秒倒计时；倒计时结束或点击按钮触发兑换流程。 */
    private fun applyHappyHandFirstLoadBehavior(
        helper: PagViewHelper,
        happyHandFile: PAGFile,
    ) {
        // Both the countdown finish and a button tap go through happyHandFirstClickHandled, so
        // handleHappyHandFirstClick runs once.
        val happyView = helper.getPagViewAt(OVERLAY_INDEX_HAPPY_HAND) ?: return
        applyHappyHandTextAndCountdown(
            pagFile = happyHandFile,
            pagView = happyView,
            targetText = TEXT_HAPPY_HAND_FIRST_NEW,
        ) {
            if (!happyHandFirstClickHandled) {
                happyHandFirstClickHandled = true
                handleHappyHandFirstClick(helper)
            }
        }

        happyView.bindPagStackNamedLayerClicks(
            listOf(
                happyView to mapOf(
                    LAYER_HAPPY_HAND_BUTTON_IMAGE to {
                        if (!happyHandFirstClickHandled) {
                            happyHandFirstClickHandled = true
                            handleHappyHandFirstClick(helper)
                        }
                    },
                ),
            ),
        )
    }

    /** 开心手首次点击：加通用现金红包，移除第一个开心手与地球守护卡，加第二个开心手（点击收下）并启动倒计时。 */
    private fun handleHappyHandFirstClick(helper: PagViewHelper) {
        // Steps in order: mask, cash red packet, removal of the first happy hand and the earth
        // guard, a second happy hand with its text renamed, then that hand's countdown and tap
        // bindings.
        val lp = getFullScreenLayoutParams()
        // 先开启黑幕，再挂新的全屏层
        helper.setMaskVisible(true)
        helper.addPagOverlay(
            ASSET_COMMON_CASH_HB,
            lp,
            PagRepeatMode.Loop,
            true,
        )
        // The red packet is made non-interactive so taps reach the second happy hand bindings.
        commonCashPagView = helper.getPagView()?.apply {
            isClickable = false
            setOnTouchListener(null)
            setOnClickListener(null)
        }

        // 移除第一个开心手层与地球守护卡层
        helper.removePagAt(OVERLAY_INDEX_HAPPY_HAND)
        // Slot 2 is removed before slot 0, so the earth guard's index is still right when it is
        // removed.
        helper.removePagAt(OVERLAY_INDEX_EARTH_GUARD)

        // The text replacement map comes from buildHappyHandTextReplacement, which loads the asset
        // separately. An empty map adds the hand with its shipped text.
        val secondHappyOk = helper.addPagOverlay(
            ASSET_HAPPY_HAND_3_SEP,
            lp,
            PagRepeatMode.Loop,
            true,
            buildHappyHandTextReplacement(TEXT_HAPPY_HAND_SECOND_NEW),
        )
        if (secondHappyOk) {
            val happyView = helper.getPagView()
            val happyFile = happyView?.composition as? PAGFile
            if (happyView != null && happyFile != null) {
                secondHappyHandPagView =
                    happyView.apply { setScaleMode(PAGScaleMode.Stretch) }
                // Shares happyHandCountdownJob with the other happy-hand and final-stage
                // countdowns; starting a new one cancels the previous one.
                applyHappyHandCountdownOnly(happyFile, happyView) {
                    if (!happyHandSecondClickHandled) {
                        happyHandSecondClickHandled = true
                        handleHappyHandSecondClick(helper)
                    }
                }
                // 第二个开心手：按钮、倒计时层与文案层都可触发
                helper.getPagView()?.bindPagStackNamedLayerClicks(
                    listOf(
                        happyView to happyHandSecondOverlayNamedHandlers(
                            pag = happyView,
                            onHandled = {
                                if (!happyHandSecondClickHandled) {
                                    happyHandSecondClickHandled = true
                                    handleHappyHandSecondClick(helper)
                                }
                            },
                        ),
                    ),
                )
            } else {
                Log.w(TAG, "second happy hand composition is not PAGFile")
            }
        }
    }

    /**
     * 第二个开心手 pag 中可点击的 **layerName → 回调** 表：按钮、倒计时层与文案层。
     *
     * @param onHandled 点击回调，调用方用 [happyHandSecondClickHandled] 防重复。
     */
    private fun happyHandSecondOverlayNamedHandlers(
        pag: PAGView,
        onHandled: () -> Unit,
    ): Map<String, () -> Unit> {
        // If the composition is not a PAGFile, only the button is tappable.
        val file = pag.composition as? PAGFile ?: return mapOf(
            LAYER_HAPPY_HAND_BUTTON_IMAGE to onHandled,
        )
        val out = LinkedHashMap<String, () -> Unit>()
        // An insertion-ordered set removes duplicate names when the countdown or text lookups
        // return the button or the same layer twice; every name maps to the same callback.
        val allow = LinkedHashSet<String>()
        allow.add(LAYER_HAPPY_HAND_BUTTON_IMAGE)
        discoverParenCountdownLayer(file)?.let { allow.add(it.layerName) }
        findLayerNameByText(file, TEXT_HAPPY_HAND_SECOND_NEW)?.let { allow.add(it) }
        findLayerNameByText(file, TEXT_HAPPY_HAND_OLD)?.let { allow.add(it) }
        for (name in allow) {
            out[name] = onHandled
        }
        return out
    }

    /** 开心手第二次点击：移除光圈、红包与第二个开心手，依次播放卡片动与真棒，再进入最终阶段。 */
    private fun handleHappyHandSecondClick(overlay: PagViewHelper) {
        // Does nothing without the wheel helper, because the next animations play on the wheel
        // stack.
        val wheelHelper = wheelPagHelper ?: return
        happyHandCountdownJob?.cancel()
        happyHandCountdownJob = null
        // 先关黑幕，再拆层
        overlay.setMaskVisible(false)
        // With the mask hidden, isContainerView1OverlayBlocking returns false, so a waiting
        // free-lottery overlay may open now.
        tryConsumeFreeLotteryOverlayQueue()
        removeSpecificPagView(overlay, commonHaloPagView)
        commonHaloPagView = null
        removeSpecificPagView(overlay, commonCashPagView)
        removeSpecificPagView(overlay, secondHappyHandPagView)
        commonCashPagView = null
        secondHappyHandPagView = null

        // The two one-shots play in sequence on the wheel stack; the final stage then goes on the
        // overlay stack.
        playOneShotPagThenRemove(wheelHelper, ASSET_WHEEL_CARD_DYNAMIC) {
            playOneShotPagThenRemove(wheelHelper, ASSET_GREAT) {
                showFinalStageWithCountdown(overlay)
            }
        }
    }

    /**
     * Any failure along the way (add, view, composition, countdown layer) goes to
     * restoreWheelMainStyle, which tears the overlay down and restores the wheel.
     */
    internal fun showFinalStageWithCountdown(helper: PagViewHelper) {
        val lp = getFullScreenLayoutParams()
        helper.setMaskVisible(true)
        val ok = helper.addPagOverlay(
            ASSET_WHEEL_FINAL_STAGE,
            lp,
            PagRepeatMode.Loop,
            true,
        )
        if (!ok) {
            Log.w(TAG, "final stage pag add failed: $ASSET_WHEEL_FINAL_STAGE")
            restoreWheelMainStyle(helper)
            return
        }
        logFinalStageLayerNames()
        val finalView = helper.getPagView()
        if (finalView == null) {
            Log.w(TAG, "final stage pag view null: $ASSET_WHEEL_FINAL_STAGE")
            restoreWheelMainStyle(helper)
            return
        }
        // 黑幕铺在最终阶段层下方；post 后再设一次
        fun applyFinalStageMaskAbove() {
            helper.setMaskVisible(true)
            helper.bringMaskBelowTopChild()
        }

        applyFinalStageMaskAbove()
        finalView.post { applyFinalStageMaskAbove() }
        finalView.setScaleMode(PAGScaleMode.Stretch)

        val finalFile = finalView.composition as? PAGFile
        if (finalFile == null) {
            Log.w(TAG, "final stage composition is not PAGFile")
            restoreWheelMainStyle(helper)
            return
        }
        // Tapping the button skips the countdown and switches to the banner.
        finalView.bindPagStackNamedLayerClicks(
            listOf(
                finalView to mapOf(
                    LAYER_HAPPY_HAND_BUTTON_IMAGE to {
                        switchFinalStageToTransitionBanner(helper, finalView)
                    },
                ),
            ),
        )

        // The countdown text here sits inside a longer text, so the inline variant keeps the
        // prefix and suffix around the number.
        val countdownLayer = discoverInlineCountdownLayer(finalFile)
        if (countdownLayer == null) {
            Log.w(TAG, "final stage countdown layer not found")
            restoreWheelMainStyle(helper)
            return
        }
        happyHandCountdownJob?.cancel()
        happyHandCountdownJob = viewLifecycleOwner.lifecycleScope.startCountdown(
            3,
            1000L,
            0L,
            { n ->
                if (isAdded) {
                    PagTextHelper.replaceTextByLayerNames(
                        finalFile,
                        mapOf(
                            countdownLayer.layerName to buildInlineCountdownText(countdownLayer, n),
                        ),
                    )
                    finalView.flush()
                }
            },
            {
                if (isAdded) {
                    switchFinalStageToTransitionBanner(helper, finalView)
                }
            },
        )
    }

    private fun switchFinalStageToTransitionBanner(helper: PagViewHelper, finalStageView: PAGView) {
        // Cancelling first stops the countdown finish from switching a second time after a tap.
        happyHandCountdownJob?.cancel()
        happyHandCountdownJob = null
        removeSpecificPagView(helper, finalStageView)
        val lp = getFullScreenLayoutParams()
        helper.setMaskVisible(true)
        val bannerOk = helper.addPagOverlay(
            ASSET_WHEEL_TRANSITION_BANNER,
            lp,
            PagRepeatMode.Once,
            true,
        )
        if (!bannerOk) {
            Log.w(TAG, "transition banner add failed after final stage")
            restoreWheelMainStyle(helper)
            return
        }
        logTransitionBannerLayerNames()
        // The listener's first branch watches this view and navigates when it ends.
        awaitingSecondTransitionBannerEnd = true
        secondTransitionBannerView = helper.getPagView()
        // 黑幕压到横幅下方
        helper.bringMaskBelowTopChild()
        helper.getPagView()?.setScaleMode(PAGScaleMode.Stretch)
    }

    /** 过渡横幅播放完成后跳转 sprint2，并传入当前 recordId。 */
    private fun navigateToCashWheelSprint2() {
        if (!isAdded) return
        val act = this.act ?: return
        RJump.startFragment(
            act,
            CashWheelSprint2Fra::class.java,
            Bundle().apply {
                // recordId is passed only when it is non-empty; the current activity is finished
                // after sprint 2 starts.
                if (!recordId.isNullOrEmpty()) {
                    putString("arg_cash_wheel_record_id", recordId)
                }
            },
        )
        RJump.finish(act)
    }

    /**
     * Clears the overlay stack and mask, resets the flow flags and puts the looping before-draw
     * back. beforeDrawCircleLocked and canClickBeforeDraw are untouched, so the wheel stays
     * locked.
     */
    private fun restoreWheelMainStyle(overlay: PagViewHelper) {
        removeSpecificPagView(overlay, commonHaloPagView)
        commonHaloPagView = null
        overlay.removePag()
        overlay.setMaskVisible(false)
        resetFlowStateForReplay()
        val wheelHelper = wheelPagHelper ?: return
        logWheelBeforeDrawLayerNames()
        wheelHelper.replacePagCompositionAt(
            WHEEL_INDEX_BEFORE_DRAW,
            ASSET_WHEEL_BEFORE_DRAW,
            PagRepeatMode.Loop,
            true,
        )
        wheelHelper.getPagViewAt(WHEEL_INDEX_BEFORE_DRAW)?.setScaleMode(PAGScaleMode.Stretch)
        updateBeforeDrawRemainSpinUi(wheelHelper)
    }

    /**
     * Resets only the sequence flags; the spin lock and the amount fields are kept.
     */
    private fun resetFlowStateForReplay() {
        awaitingSpinFlashEnd = false
        transitionEarthGuardAdded = false
        awaitingEarthGuardSinglePlayEnd = false
        awaitingBannerOnceEnd = false
        awaitingSecondTransitionBannerEnd = false
        secondTransitionBannerView = null
        happyHandFirstLoadedHandled = false
        happyHandFirstClickHandled = false
        happyHandSecondClickHandled = false
    }

    /** 清除叠加相关倒计时、绑定 View 与 Helper 引用（Fragment 销毁时释放）。 */
    private fun clearOverlayRuntimeState() {
        // Called from onDestroyView. Queued free-lottery items are dropped here without any ack.
        happyHandCountdownJob?.cancel()
        happyHandCountdownJob = null
        commonHaloPagView = null
        commonCashPagView = null
        secondHappyHandPagView = null
        freeLotteryCountdownJob?.cancel()
        freeLotteryCountdownJob = null
        overlayPagHelper?.setAnimationListener(null)
        overlayPagHelper?.removePag()
        overlayPagHelper = null
        freeLotteryPagHelper?.removePag()
        freeLotteryPagHelper = null
        freeLotteryGiftPagView = null
        freeLotteryHappyHandPagView = null
        freeLotteryClosing = false
        freeLotteryOverlayQueue.clear()
        participatedThreeTimesCoordinator?.release()
        participatedThreeTimesCoordinator = null
        wheelBgExpireCountdownJob?.cancel()
        wheelBgExpireCountdownJob = null
    }

    private fun playOneShotPagThenRemove(
        helper: PagViewHelper,
        assetPath: String,
        onFinished: () -> Unit,
    ) {
        // The mask is hidden for the card and great animations so the wheel underneath shows.
        if (assetPath == ASSET_WHEEL_CARD_DYNAMIC || assetPath == ASSET_GREAT) {
            helper.setMaskVisible(false)
        }
        val ok = helper.addPagOverlay(
            assetPath,
            getFullScreenLayoutParams(),
            PagRepeatMode.Once,
            true,
        )
        // If the animation cannot be added, onFinished runs at once so the chain still reaches the
        // final stage.
        if (!ok) {
            Log.w(TAG, "one-shot pag add failed: $assetPath")
            onFinished()
            return
        }
        val top = helper.getPagView()
        if (top == null) {
            Log.w(TAG, "one-shot pag view null: $assetPath")
            onFinished()
            return
        }
        top.setScaleMode(PAGScaleMode.Stretch)
        top.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView) = Unit
            override fun onAnimationEnd(pagView: PAGView) {
                // The listener removes itself, then its view. The card amounts shift only after
                // the card animation, before the next step starts.
                top.removeListener(this)
                removeSpecificPagView(helper, top)
                if (assetPath == ASSET_WHEEL_CARD_DYNAMIC) {
                    shiftCardStaticAmountsAfterDynamic()
                }
                onFinished()
            }
            override fun onAnimationCancel(pagView: PAGView) = Unit
            override fun onAnimationRepeat(pagView: PAGView) = Unit
            override fun onAnimationUpdate(pagView: PAGView) = Unit
        })
    }

    /**
     * Removes the first slot holding exactly this view. It scans at most 13 slots, stops at the
     * first empty one, and does nothing when the target is null or absent.
     */
    internal fun removeSpecificPagView(helper: PagViewHelper, target: PAGView?) {
        if (target == null) return
        for (i in 0 until 13) {
            val current = helper.getPagViewAt(i) ?: break
            if (current === target) {
                helper.removePagAt(i)
                return
            }
        }
    }

    private fun buildHappyHandTextReplacement(newText: String): Map<String, String> {
        val ctx = context ?: return emptyMap()
        // Loads the asset synchronously on the calling thread only to find the layer name; any
        // failure gives an empty map.
        val file = PAGFile.Load(ctx.assets, ASSET_HAPPY_HAND_3_SEP) ?: return emptyMap()
        val layerName = findLayerNameByText(file, TEXT_HAPPY_HAND_OLD) ?: return emptyMap()
        return mapOf(layerName to newText)
    }

    private fun applyHappyHandTextAndCountdown(
        pagFile: PAGFile,
        pagView: PAGView,
        targetText: String,
        onFinish: () -> Unit = {},
    ) {
        // The text layer is found by its shipped text; when it is missing the countdown still
        // starts.
        val layerName = findLayerNameByText(pagFile, TEXT_HAPPY_HAND_OLD)
        if (layerName != null) {
            val textOk = PagTextHelper.replaceTextByLayerNames(
                pagFile,
                mapOf(layerName to targetText),
            )
            if (textOk) {
                pagView.flush()
                Log.d(TAG, "happy hand text replaced: $TEXT_HAPPY_HAND_OLD -> $targetText")
            } else {
                Log.w(TAG, "happy hand text replace failed, layer=$layerName")
            }
        } else {
            Log.w(TAG, "happy hand text layer not found, text=$TEXT_HAPPY_HAND_OLD")
        }
        applyHappyHandCountdownOnly(pagFile, pagView, onFinish = onFinish)
    }

    private fun applyHappyHandCountdownOnly(
        pagFile: PAGFile,
        pagView: PAGView,
        onFinish: () -> Unit = {},
    ) {
        // Without a bracketed number layer no countdown starts, so onFinish never runs and only a
        // tap can advance.
        val layer = discoverParenCountdownLayer(pagFile)
        if (layer == null) {
            Log.w(TAG, "happy hand countdown layer not found")
            return
        }
        happyHandCountdownJob?.cancel()
        happyHandCountdownJob = viewLifecycleOwner.lifecycleScope.startCountdown(
            3,
            1000L,
            0L,
            { n ->
                if (isAdded) {
                    PagTextHelper.replaceTextByLayerNames(
                        pagFile,
                        mapOf(layer.layerName to buildParenCountdownText(layer.useCnParen, n)),
                    )
                    pagView.flush()
                }
            },
            {
                if (isAdded) {
                    onFinish()
                }
            },
        )
    }

    private fun findLayerNameByText(pagFile: PAGFile, text: String): String? {
        for (info in PagTextHelper.listTextLayers(pagFile)) {
            // Compares trimmed text exactly and returns the first matching layer in listTextLayers
            // order.
            val current = pagFile.getTextData(info.editableIndex)?.text?.trim()
            if (current == text) return info.layerName
        }
        return null
    }

    private fun findImageLayerNameByEditableIndex(
        pagFile: PAGFile,
        editableImageIndex: Int,
    ): String? {
        val layers = pagFile.getLayersByEditableIndex(
            editableImageIndex,
            PAGLayer.LayerTypeImage,
        )
        // Takes the first image layer at that editable index; an empty name counts as not found.
        return layers?.firstOrNull()?.layerName()?.takeIf { it.isNotEmpty() }
    }

    private data class FreeLotteryOverlayItem(
        val giftAssetPath: String,
        val chances: String,
        val helpCount: String = "",
        val waitTaskId: String? = null,
    )

    /**
     * Layer whose whole text is a bracketed number; useCnParen records full-width brackets so
     * rewritten numbers keep the same style.
     */
    private data class ParenCountdownLayer(
        val layerName: String,
        val useCnParen: Boolean,
    )

    /**
     * Layer whose text contains a bracketed number, with the text before and after it kept in
     * prefix and suffix.
     */
    private data class InlineCountdownLayer(
        val layerName: String,
        val prefix: String,
        val suffix: String,
        val useCnParen: Boolean,
    )

    private fun discoverParenCountdownLayer(pagFile: PAGFile): ParenCountdownLayer? {
        for (info in PagTextHelper.listTextLayers(pagFile)) {
            val current = pagFile.getTextData(info.editableIndex)?.text?.trim().orEmpty()
            // The whole trimmed text must be one bracket, digits, one bracket, in either half or
            // full width. Example: full-width "（3）" matches with useCnParen true. Mixed pairs also
            // match this regex; useCnParen then follows the opening bracket.
            if (Regex("^[（(]\\d+[）)]$").matches(current)) {
                return ParenCountdownLayer(
                    layerName = info.layerName,
                    useCnParen = current.startsWith("（"),
                )
            }
        }
        return null
    }

    private fun buildParenCountdownText(useCnParen: Boolean, n: Int): String {
        // Negative counts show as 0. Example: n = 2 with full-width brackets gives "（2）",
        // otherwise "(2)".
        val safe = n.coerceAtLeast(0)
        return if (useCnParen) "（$safe）" else "($safe)"
    }

    private fun discoverInlineCountdownLayer(pagFile: PAGFile): InlineCountdownLayer? {
        // The greedy first group picks the last bracketed number. Example: "A(1)B(2)C" gives
        // prefix "A(1)B", number 2 and suffix "C". Any whitespace at the ends was trimmed away
        // before matching.
        val regex = Regex("^(.*)([（(])(\\d+)([）)])(.*)$")
        for (info in PagTextHelper.listTextLayers(pagFile)) {
            val current = pagFile.getTextData(info.editableIndex)?.text?.trim().orEmpty()
            val m = regex.find(current) ?: continue
            val open = m.groupValues[2]
            val close = m.groupValues[4]
            // Unlike the paren variant, mixed half and full-width pairs are rejected here, and the
            // next layer is tried.
            val valid = (open == "（" && close == "）") || (open == "(" && close == ")")
            if (!valid) continue
            return InlineCountdownLayer(
                layerName = info.layerName,
                prefix = m.groupValues[1],
                suffix = m.groupValues[5],
                useCnParen = open == "（",
            )
        }
        return null
    }

    private fun buildInlineCountdownText(layer: InlineCountdownLayer, n: Int): String {
        val paren = buildParenCountdownText(layer.useCnParen, n)
        return layer.prefix + paren + layer.suffix
    }

    /** 进入页面时拉取最新转盘状态（不触发 ack）。 */
    private fun cashWheelStatus() {
        val ctx = context ?: return
        val params = HashMap<String, Any>()
        with(CashWheelWebSocketHelper) {
            // Parameters come from the helper's extension, which takes the recordId as is, even
            // when it is null.
            params.putCashWheelStatusParams(recordId)
        }
        OkHttpUtils.postData(
            context = ctx,
            url = Url.cashWheelStatus,
            param = params,
            clazz = CashWheelInfo::class.java,
            callback = { data ->
                applyCashWheelStatusOrAckResult(data)
            },
        )
    }

    /**
     * 上报 ack，成功后按与 status 相同的方式刷新界面。
     */
    private fun cashWheelAck(waitTaskId: String) {
        val ctx = context ?: return
        // A task ID the cache cannot resolve is not acked over HTTP.
        val resolvedWaitTaskId = wsTaskIdCache.resolveAckTaskId(waitTaskId) ?: return
        val params = HashMap<String, Any>()
        with(CashWheelWebSocketHelper) {
            params.putCashWheelAckParams(recordId, resolvedWaitTaskId)
        }
        OkHttpUtils.postData(
            context = ctx,
            url = Url.cashWheelAck,
            param = params,
            clazz = CashWheelInfo::class.java,
            callback = { data ->
                // 收到响应后再清掉 taskId 映射
                wsTaskIdCache.consumeAckTaskId(resolvedWaitTaskId)
                applyCashWheelStatusOrAckResult(data)
            },
            isShowError = false,
        )
    }

    private fun applyCashWheelStatusOrAckResult(data: CashWheelInfo?) {
        // Status and ack results update the same state. The spin lock overrides a non-zero count.
        // Example: remain "3" with the circle unlocked gives canClickBeforeDraw true; remain "0"
        // gives false.
        failPopManager.showFailPopupIfNeeded(data)
        val remain = data?.data?.resolveRemainSpinForStatus() ?: "0"
        remainSpinValue = remain
        // Unlike the spin result, empty amounts here overwrite the stored values.
        gapAmountValue = data?.data?.gapAmount?.trim().orEmpty()
        progressAmountValue = data?.data?.progressAmount?.trim().orEmpty()
        canClickBeforeDraw = !isZero(remain) && !beforeDrawCircleLocked
        updateBeforeDrawRemainSpinUi()
        scheduleWheelBgExpireCountdown(data?.data?.expireTime)
    }

    /** spin 成功后用接口返回更新剩余次数与金额（金额为空时不覆盖）。 */
    private fun applyCashWheelSpinResult(data: CashWheelInfo?) {
        // A null body changes nothing. canClickBeforeDraw is not recomputed here; the caller has
        // already set it to false.
        val bean = data?.data ?: return
        remainSpinValue = bean.resolveRemainSpinAfterSpin()
        bean.gapAmount?.trim()?.takeIf { it.isNotEmpty() }?.let { gapAmountValue = it }
        bean.progressAmount?.trim()?.takeIf { it.isNotEmpty() }?.let { progressAmountValue = it }
    }

    /** 按 expireTime 每秒刷新背景层的失效倒计时文案。 */
    private fun scheduleWheelBgExpireCountdown(expireTimeRaw: String?) {
        // The previous countdown is always cancelled. A blank or unparsable time leaves the
        // background text as it is.
        wheelBgExpireCountdownJob?.cancel()
        wheelBgExpireCountdownJob = null
        val raw = expireTimeRaw?.trim().orEmpty()
        if (raw.isEmpty()) return
        val endAt = parseCashWheelServerDateTimeMillis(raw)
        if (endAt == null) {
            Log.w(TAG, "expireTime parse failed: $raw")
            return
        }
        if (wheelPagHelper == null) return
        // An expire time already in the past writes the zero-time text once, with no job.
        if (endAt <= System.currentTimeMillis()) {
            applyWheelBgExpireCountdownText(formatRemainingCountdownTimePart(0L))
            return
        }
        wheelBgExpireCountdownJob = viewLifecycleOwner.lifecycleScope.startCountdownToEndTimeMillis(
            endAt,
            onTick = { timePart ->
                if (isAdded) applyWheelBgExpireCountdownText(timePart)
            },
            onFinish = {
                if (isAdded) applyWheelBgExpireCountdownText(formatRemainingCountdownTimePart(0L))
            },
        )
    }

    private fun applyWheelBgExpireCountdownText(timePart: String) {
        val helper = wheelPagHelper ?: return
        val view = helper.getPagViewAt(WHEEL_INDEX_BG) ?: return
        val pagFile = view.composition as? PAGFile ?: return
        val textData = pagFile.getTextData(WHEEL_BG_EXPIRE_COUNTDOWN_TEXT_INDEX)
        if (textData == null) {
            Log.w(TAG, "wheel bg expire textData[$WHEEL_BG_EXPIRE_COUNTDOWN_TEXT_INDEX] is null")
            return
        }
        // The time part comes from the countdown helpers and the suffix is appended here.
        textData.text = timePart + WHEEL_BG_EXPIRE_TEXT_SUFFIX
        pagFile.replaceText(WHEEL_BG_EXPIRE_COUNTDOWN_TEXT_INDEX, textData)
        view.flush()
    }

    /**
     * 在抽奖前转盘层写入「剩 N 次」文案，并同步刷新卡片金额。
     */
    private fun updateBeforeDrawRemainSpinUi(helper: PagViewHelper? = wheelPagHelper) {
        val wheelHelper = helper ?: return
        val wheelView = wheelHelper.getPagViewAt(WHEEL_INDEX_BEFORE_DRAW) ?: return
        // Slot 1 gets its touch handling stripped on every refresh, including after composition
        // swaps, so taps keep reaching the anchor.
        wheelView.isClickable = false
        wheelView.setOnTouchListener(null)
        val wheelFile = wheelView.composition as? PAGFile ?: return
        // Returns before the card refresh if slot 1 has no text at this index, so the card amounts
        // only update together with the remaining-spins text.
        val textData = wheelFile.getTextData(BEFORE_DRAW_REMAIN_TEXT_INDEX) ?: return
        textData.text = "剩${remainSpinValue}次"
        wheelFile.replaceText(BEFORE_DRAW_REMAIN_TEXT_INDEX, textData)
        wheelView.flush()
        updateCardStaticAmountUi(wheelHelper)
    }

    /**
     * 卡片动画结束后：进度金额加 0.01 元，差额减 0.01 元（不低于 0）。
     */
    internal fun shiftCardStaticAmountsAfterDynamic() {
        // Worked example: progress "1.23" and gap "0.50" become "1.24" and "0.49"; a gap of "0.00"
        // stays "0.00" because of the floor at zero. Both values are rounded half-up to two
        // decimals before display formatting.
        val exchange = BigDecimal(CARD_STATIC_EXCHANGE_AMOUNT)
        progressAmountValue = with(MoneyUtils) {
            toMoneyDisplay(
                progressAmountValue.toMoneyBigDecimal().add(exchange)
                    .setScale(2, RoundingMode.HALF_UP)
            )
        }
        gapAmountValue = with(MoneyUtils) {
            toMoneyDisplay(
                gapAmountValue.toMoneyBigDecimal().subtract(exchange)
                    .max(BigDecimal.ZERO)
                    .setScale(2, RoundingMode.HALF_UP)
            )
        }
        updateCardStaticAmountUi()
    }

    private fun updateCardStaticAmountUi(helper: PagViewHelper? = wheelPagHelper) {
        val wheelHelper = helper ?: return
        val staticView = wheelHelper.getPagViewAt(WHEEL_INDEX_CARD_STATIC) ?: return
        val staticFile = staticView.composition as? PAGFile ?: return

        // Each replaceTextAtIndex call comes before || changed, so every index is written even
        // after one has succeeded; the view is flushed once if any index existed.
        var changed = false
        changed = replaceTextAtIndex(
            pagFile = staticFile,
            textIndex = CARD_STATIC_TEXT_INDEX_GAP_AMOUNT_SMALL,
            content = amountWithYuanSuffix(gapAmountValue),
        ) || changed
        changed = replaceTextAtIndex(
            pagFile = staticFile,
            textIndex = CARD_STATIC_TEXT_INDEX_PROGRESS_AMOUNT,
            content = amountWithYuanSuffix(progressAmountValue),
        ) || changed
        changed = replaceTextAtIndex(
            pagFile = staticFile,
            textIndex = CARD_STATIC_TEXT_INDEX_GAP_AMOUNT_RED,
            content = amountWithYuanSuffix(gapAmountValue),
        ) || changed
        changed = replaceTextAtIndex(
            pagFile = staticFile,
            textIndex = CARD_STATIC_TEXT_INDEX_GAP_HINT,
            content = CARD_STATIC_GAP_HINT_PREFIX,
        ) || changed
        // The target text shows the progress amount formatted as money, without the yuan suffix
        // that the other amount texts get.
        changed = replaceTextAtIndex(
            pagFile = staticFile,
            textIndex = CARD_STATIC_TEXT_INDEX_TARGET_AMOUNT,
            content = MoneyUtils.toMoneyDisplay(progressAmountValue),
        ) || changed

        if (changed) {
            staticView.flush()
        }
    }

    private fun amountWithYuanSuffix(raw: String): String {
        val trimmed = raw.trim()
        // Empty stays empty with no suffix. Otherwise a trailing yuan sign is removed before
        // formatting and added back once.
        if (trimmed.isEmpty()) return trimmed
        val withoutYuan = if (trimmed.endsWith("元")) {
            trimmed.removeSuffix("元").trim()
        } else {
            trimmed
        }
        return MoneyUtils.toMoneyDisplay(withoutYuan) + "元"
    }

    private fun replaceTextAtIndex(
        pagFile: PAGFile,
        textIndex: Int,
        content: String,
    ): Boolean {
        // Returns false only when the composition has no text at that index.
        val textData = pagFile.getTextData(textIndex) ?: return false
        textData.text = content
        pagFile.replaceText(textIndex, textData)
        return true
    }

    private fun applyTransitionBannerFirstLoadText(bannerView: PAGView) {
        val bannerFile = bannerView.composition as? PAGFile ?: return
        val mainChanged = replaceTextAtIndex(
            pagFile = bannerFile,
            textIndex = TRANSITION_BANNER_TEXT_INDEX_MAIN,
            content = TRANSITION_BANNER_FIRST_MAIN_TEXT,
        )
        val subChanged = replaceTextAtIndex(
            pagFile = bannerFile,
            textIndex = TRANSITION_BANNER_TEXT_INDEX_SUB,
            content = TRANSITION_BANNER_FIRST_SUB_TEXT,
        )
        // Flushes if either banner text was replaced.
        if (subChanged || mainChanged) {
            bannerView.flush()
        }
    }

    /**
     * These helpers only log layer names, loading the asset again from assets to do so.
     */
    private fun logWheelBeforeDrawLayerNames() {
        val ctx = context ?: return
        PagLayerLog.logLayerNamesFromAssets(ctx.assets, ASSET_WHEEL_BEFORE_DRAW, TAG)
    }

    private fun logCardStaticLayerNames() {
        val ctx = context ?: return
        PagLayerLog.logLayerNamesFromAssets(ctx.assets, ASSET_WHEEL_CARD_STATIC, TAG)
    }

    private fun logWheelSpinFlashLayerNames() {
        val ctx = context ?: return
        PagLayerLog.logLayerNamesFromAssets(ctx.assets, ASSET_WHEEL_SPIN_FLASH, TAG)
    }

    private fun logTransitionBannerLayerNames() {
        val ctx = context ?: return
        PagLayerLog.logLayerNamesFromAssets(ctx.assets, ASSET_WHEEL_TRANSITION_BANNER, TAG)
    }

    private fun logFinalStageLayerNames() {
        val ctx = context ?: return
        Log.d(TAG, "ASSET_WHEEL_FINAL_STAGE layer names:")
        PagLayerLog.logLayerNamesFromAssets(ctx.assets, ASSET_WHEEL_FINAL_STAGE, TAG)
    }

    private fun showSharePopup() {
        // The share popup is shown in view mode. Only the QR code choice is handled here; it opens
        // a QR popup with a black shadow for the same recordId.
        if (!isAdded) return
        XPopup.Builder(requireContext()).isViewMode(true)
            .asCustom(
                CashWheelSharePop(
                    requireActivity(),
                    recordId.orEmpty()
                ) { type ->
                    when (type) {
                        CashWheelSharePop.ShareType.QRCODE -> {
                            XPopup.Builder(requireContext())
                                .shadowBgColor(Color.parseColor("#000000"))
                                .asCustom(
                                    CashWheelQrPop(
                                        requireContext(),
                                        recordId.orEmpty()
                                    )
                                ).show()
                        }

                        else -> Unit
                    }
                },
            ).show()

    }

    override fun onDestroyView() {
        // Teardown order: release the popups and the banner, stop the spin timeout, reset the flow
        // flags, clear the overlays and the queue, detach the tap dispatchers, then remove the
        // wheel stack before super.onDestroyView.
        withdrawRetentionPopHolder?.release()
        withdrawRetentionPopHolder = null
        failPopManager.release()
        CashWheelWithdrawRecentTopBanner.dismiss(this)
        beforeDrawSpinResetJob?.cancel()
        beforeDrawSpinResetJob = null
        resetFlowStateForReplay()
        clearOverlayRuntimeState()
        // Both anchors lose their touch listeners, because setupPagLayerClickDispatcher may have
        // used either.
        wheelPagHelper?.getPagViewAt(WHEEL_INDEX_CARD_STATIC)?.setOnTouchListener(null)
        binding.containerView.setOnTouchListener(null)

        wheelPagHelper?.setAnimationListener(null)
        wheelPagHelper?.removePag()
        wheelPagHelper = null
        overlayPagHelper?.setAnimationListener(null)
        overlayPagHelper?.removePag()
        overlayPagHelper = null
        super.onDestroyView()
    }
}
