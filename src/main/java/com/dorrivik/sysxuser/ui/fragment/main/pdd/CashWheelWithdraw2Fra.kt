/*
 * Shows a cash-wheel withdraw-progress page whose banner, step list and wheel ring follow a status
 * endpoint, while a queue of phase-advancement animations pushed over a WebSocket plays on top.
 * Messages drained from a bridge at start and those received live are parsed, acknowledged and
 * turned into queued items. Only one item plays at a time: a banner, a remaining-spin overlay with
 * a countdown, or an eco-medal chain (banner, medal PAG, popup, and an optional all-collected
 * celebration). When an item finishes, the UI jumps to its target sub-stage, an ack request
 * refreshes the cached status bean, and the next item starts at once or after a 1 s gap. While
 * anything plays, status results are deferred and the page shows the WebSocket-advanced or
 * entry-baseline stage, and a retry loop re-acks until status catches up; onDestroyView resets the
 * shared flags, jobs and popups.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw2Binding
import com.dorrivik.sysxuser.ui.cashWheelWithdrawList
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelStage
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelEcoMedalPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelFailPopManager
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelpEnterSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelParticipatedThreeTimesPagCoordinator
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawPhaseAdvancementBridge
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRecentTopBanner
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRetentionPopHolder
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagLayerLog
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.WsTaskIdCache
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.websocket.WebSocketViewModel
import kotlinx.coroutines.Job
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelShareHelpSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWebSocketHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdraw2UiMapper
import com.dorrivik.sysxuser.utils.MoneyUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.util.toJson
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelWsType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.widget.RelativeLayout
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagRepeatMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagTextHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.SimplePagAnimationListener
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.bindPagStackNamedLayerClicks
import org.libpag.PAGFile
import org.libpag.PAGView
import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelEcoMedalAllCollectedPagPop
import com.dorrivik.sysxuser.utils.startCountdown
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelEcoMedalHelper
import kotlin.collections.ArrayDeque
import org.libpag.PAGScaleMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelQrPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelSharePop

/**
 * Also a back-press listener for the host activity, so system back and the toolbar back icon both
 * go through the retention popup holder. All queue, popup and job state below belongs to one view
 * lifetime and is cleared in onDestroyView.
 */
class CashWheelWithdraw2Fra : TitleFragment(), NaviActivity.OnBackPressedListener {

    companion object {
        /**
         * Tag for the PAG layer-name logging in initView; the other log calls in this class pass
         * the same text as a literal.
         */
        private const val TAG = "CashWheelWithdraw2Fra"

        /**
         * Asset of the common phase banner, logged at init. The banner methods load the same path
         * as a literal.
         */
        private const val ASSET_SPIN_FISSION_PHASE_ADVANCEMENT =
            "pag/提现阶段/提现阶段通用横幅.pag"

        /**
         * Asset of the medal-gain animation, logged at init and loaded as a literal in
         * showEcoMedalAdvancementStepMedalPag.
         */
        private const val ASSET_ECO_MEDAL_GAIN = "pag/提现阶段/获得勋章.pag"

        /**
         * Delay between two queue items when the finished item does not skip the gap. It is used
         * by advanceSpinFissionAdvancementQueueAfterGapIfNeeded.
         */
        private const val PHASE_ADVANCEMENT_QUEUE_GAP_MS = 1000L

        /**
         * Image layer name of the happy-hand button; the click-handler builder registers a layer
         * of this same name.
         */
        private const val LAYER_HAPPY_HAND_BUTTON_IMAGE = "按钮1.png"
        /**
         * Button text; the click-handler builder also searches the happy-hand PAG for a text layer
         * containing this same text.
         */
        private const val TEXT_HAPPY_HAND_ACCEPT = "开心收下"
        /**
         * Length of both happy-hand countdowns. With 1000 ms ticks the overlay closes about 3 s
         * after it appears unless tapped.
         */
        private const val HAPPY_HAND_COUNTDOWN_SECONDS = 3
        /**
         * Fixed text for the payment-way label, set once in initView.
         */
        private const val PAYMENT_WAY_LABEL = "收啦账户提现"

        /**
         * Time the medal popup stays up alone before the all-collected PAG is shown over it.
         */
        private const val ECO_MEDAL_ALL_COLLECTED_HOLD_MS = 2000L

        /**
         * Cap on catch-up rounds. At 600 ms per round, 20 rounds span at least 12 s before retries
         * stop.
         */
        private const val STATUS_CATCH_UP_MAX_ATTEMPTS = 20
        /**
         * Wait before each catch-up round in scheduleStatusCatchUpIfNeeded.
         */
        private const val STATUS_CATCH_UP_RETRY_DELAY_MS = 600L

        /**
         * Looping happy-hand overlay stacked above the medal PAG and the remaining-spin PAG; the
         * show methods use the same path as a literal.
         */
        private const val ASSET_HAPPY_HAND_3_SPLIT = "pag/通用/开心手下3分开.pag"

        /**
         * Remaining-spin PAG whose first text slot receives the raw remaining-spin count.
         */
        private const val ASSET_REMAIN_LOTTERY_5 = "pag/提现阶段/还剩抽奖次数5次.pag"

        /**
         * The index in this list is the rank used to compare sub-stages and to find a previous
         * stage. For example, WITHDRAW_STAGE_4A ranks 4, WITHDRAW_STAGE_ECO_MEDAL ranks 15 and
         * WITHDRAW_COMPLETE ranks 16. Any stage not listed, ACTIVITY_SUCCESS among them, ranks -1,
         * below every listed stage.
         */
        private val WITHDRAW_STAGE_PROGRESSION: List<CashWheelStage> = listOf(
            CashWheelStage.WITHDRAW_STAGE_1,
            CashWheelStage.WITHDRAW_STAGE_2,
            CashWheelStage.WITHDRAW_STAGE_3,
            CashWheelStage.WITHDRAW_STAGE_4,
            CashWheelStage.WITHDRAW_STAGE_4A,
            CashWheelStage.WITHDRAW_STAGE_4B,
            CashWheelStage.WITHDRAW_STAGE_5,
            CashWheelStage.WITHDRAW_STAGE_6,
            CashWheelStage.WITHDRAW_STAGE_7,
            CashWheelStage.WITHDRAW_STAGE_8,
            CashWheelStage.WITHDRAW_STAGE_9,
            CashWheelStage.WITHDRAW_STAGE_10,
            CashWheelStage.WITHDRAW_STAGE_11,
            CashWheelStage.WITHDRAW_STAGE_PAY_VALUE,
            CashWheelStage.WITHDRAW_STAGE_REGENERATE,
            CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL,
            CashWheelStage.WITHDRAW_COMPLETE
        )
    }

    /**
     * Set in onCreateView. Network and coroutine callbacks check isInitialized before touching it.
     */
    lateinit var binding: FraCashWheelWithdraw2Binding

    /**
     * Holds task ids seen on the WebSocket, so an ack request can resolve a task id when none was
     * recorded. An id is consumed only after a fresh ack response.
     */
    private val wsTaskIdCache = WsTaskIdCache()
    /**
     * FIFO of pending advancements. The head is removed when it starts and is put back at the head
     * when it cannot start.
     */
    private val spinFissionAdvancementQueue = ArrayDeque<SpinFissionAdvancementQueuedItem>()

    /**
     * Created lazily by ensureParticipatedThreeTimesCoordinator; released and nulled in
     * onDestroyView.
     */
    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null
    private var withdrawRetentionPopHolder: CashWheelWithdrawRetentionPopHolder? = null

    /**
     * Assigned in initWebSocket during initView, before any message can be processed or acked.
     */
    private lateinit var viewModel: WebSocketViewModel

    /**
     * Adapter returned by the step-list setup; applyWithdraw2Ui feeds it new models.
     */
    private var withdrawAdapter: BindingAdapter? = null

    /**
     * Last non-blank expire time from status, forwarded to the withdraw-3 page.
     */
    private var expireTime: String? = null

    /**
     * Helper of the overlay that currently fills containerView. Non-null with a view at index 0
     * means the container is still occupied.
     */
    private var phaseAdvancementPagHelper: PagViewHelper? = null
    /**
     * Pending inter-item delay. While it is active, tryStartNextSpinFissionAdvancementFromQueue
     * refuses to start anything.
     */
    private var spinFissionAdvancementQueueGapJob: Job? = null

    /**
     * True from the moment an overlay starts until dismissPhaseAdvancementOverlay or the
     * celebration finish clears it. It blocks new starts and defers status UI updates.
     */
    private var phaseAdvancementPlaying: Boolean = false
    /**
     * QR popup opened from the share popup, kept so it can be dismissed before an animation starts
     * or on destroy.
     */
    private var cashWheelQrPopup: BasePopupView? = null

    /**
     * Task id of the latest phase-advancement message. It is the fallback ack id when a completed
     * item has none, and the id the catch-up loop re-acks with.
     */
    private var lastSpinFissionAckTaskId: String? = null

    /**
     * Item already taken off the queue and playing; null when idle. The eco-medal checks and the
     * celebration finish read it to decide whether to complete an item.
     */
    private var currentlyPlayingAdvancement: SpinFissionAdvancementQueuedItem? = null

    /**
     * Last status or ack data. All rendering works on this bean or on a copy with an overridden
     * stage.
     */
    private var lastCashWheelBean: CashWheelBean? = null

    /**
     * Written when a banner starts and read-then-cleared at its end, to choose between opening
     * withdraw 3 and completing the queue item.
     */
    private var finishSpinFissionBannerThenOpenWithdraw3: Boolean = false

    // --- 进入页时的阶段基线 ---
    private var entryBaselineSubStage: String? = null
    /**
     * Together with entryBaselineSubStage it makes the deferred path render the baseline stage at
     * most once until something resets the flag.
     */
    private var entryBaselineApplied: Boolean = false

    /**
     * Sub-stage the UI was switched to when an item finished, ahead of what status reports. It
     * stays set until status ranks at or above it.
     */
    private var wsAdvancingDisplayedSubStage: String? = null

    /** 参数中的 recordId，用于明细页 */
    private var recordId: String? = null

    /**
     * Single pending catch-up round; each new round cancels the previous one.
     */
    private var statusCatchUpJob: Job? = null
    /**
     * Incremented for every status or ack request actually sent; a response is applied only if its
     * captured value still equals this counter.
     */
    private var cashWheelStatusRequestSeq: Int = 0

    // --- 获得勋章 pag 与勋章弹窗 ---
    private var ecoMedalAllCollectedPagScheduleJob: Job? = null
    /**
     * All-collected celebration popup, built once and reused until
     * dismissEcoMedalAllCollectedPagSilently nulls it.
     */
    private var ecoMedalAllCollectedPagPopupView: BasePopupView? = null
    /**
     * True between scheduling the celebration and showing it; it counts as an active celebration
     * for queue and deferral checks.
     */
    private var ecoMedalAllCollectedPagScheduled = false
    /**
     * True while the celebration PAG is on screen, set before the popup reports isShow so checks
     * see it at once.
     */
    private var ecoMedalAllCollectedPagPlaying = false
    /**
     * Re-entry guard for finishEcoMedalAllCollectedCelebration, also checked by the medal popup's
     * dismiss callback.
     */
    private var ecoMedalAllCollectedCompleting = false
    /**
     * Medal popup view, built once per display and reused while showing; nulled whenever it is
     * dismissed on purpose.
     */
    private var ecoMedalPopupView: BasePopupView? = null
    /**
     * Polling job that waits for popups to clear before starting the next queued item.
     */
    private var ecoMedalPopupDismissRetryJob: Job? = null
    /** 为处理新到的 WS 而强制关闭勋章弹窗时设为 true */
    private var ecoMedalPopupClosingForIncomingWs: Boolean = false
    /**
     * Set only around deliberate dismiss calls, so the popup's dismiss callback does not also
     * complete the queue item.
     */
    private var ecoMedalPopupSuppressDismissComplete: Boolean = false
    /**
     * Stops the medal step from finishing twice, since both a tap and the countdown end call the
     * same finish.
     */
    private var ecoMedalStep2Finishing: Boolean = false
    /**
     * Popup content object, rebound with new data on each update instead of being rebuilt.
     */
    private var ecoMedalPop: CashWheelEcoMedalPop? = null
    /**
     * Share popup, replaced on each showSharePopup call.
     */
    private var cashWheelSharePopup: BasePopupView? = null
    /**
     * Countdown of the remaining-spin happy-hand overlay.
     */
    private var phaseLotteryHappyCountdownJob: Job? = null
    /**
     * Countdown of the medal happy-hand overlay.
     */
    private var ecoMedalCountdownJob: Job? = null

    /**
     * Catch-up rounds run since the last reset. It is reset when status catches up, when no WS
     * stage is shown, or on destroy.
     */
    private var statusCatchUpAttemptCount: Int = 0

    /**
     * Lazy, and its container provider reads binding only when called, so the first use must come
     * after onCreateView; the first uses are onResume and request callbacks.
     */
    private val failPopManager by lazy {
        CashWheelFailPopManager.createDefault(
            fragment = this,
            pagContainerProvider = { binding.containerView },
        )
    }

    /**
     * Lets CashWheelHelpEnterSupport handle the share-help argument only once per fragment.
     */
    private var pendingArgShareHelpHandled: Boolean = false

    /**
     * Posted on resume and removed on pause. It reads the clipboard through the support class and
     * sends any help result to the same handler as the entry request.
     */
    private val clipboardShareHelpRunnable = Runnable {
        CashWheelHelpEnterSupport.tryClipboardOnResume(this) { data, info ->
            handleCashWheelHelpResult(data, info)
        }
    }

    /**
     * initView runs inside this method, so the WebSocket, the drained messages and the first
     * status request are all set up before onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraCashWheelWithdraw2Binding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Order matters: the socket is created first so drained messages can be acked, the drain
     * enqueues items, the baseline is derived from the queue, and only then is status requested,
     * so its response is already deferred if an item is playing.
     */
    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)

        // Initial record id; a non-blank record id in any later status response replaces it.
        recordId = arguments?.getString("arg_cash_wheel_record_id")

        // Uses the same retention handling as the system back key.
        binding.ivBack.onClick {
            withdrawRetentionPopHolder?.handleBackPress()
        }

        binding.tvWay.text = PAYMENT_WAY_LABEL

        // Opens the rule page in the shared web-view fragment.
        binding.tvRule.onClick {
            val bundle = Bundle().apply {
                putString("title", "规则")
                putString("url", Url.PDD_RULE)
            }
            RJump.startFragment(requireContext(), WebViewFra::class.java, bundle)
        }

        // Opens the detail page for the current record, with an empty id when none is known yet.
        binding.tvDetail.onClick {
            val bundle = Bundle().apply {
                putString("title", "明细")
                putString("url", "https://admin.example/h5/#/activity/inviteSpinRecord?recordId=${recordId.orEmpty()}")
            }
            RJump.startFragment(requireContext(), WebViewFra::class.java, bundle)
        }

        // Invite entry; the step list's callback below opens the same share popup.
        binding.tvInviteFriend.onClick {
            showSharePopup()
        }

        // The list returns its adapter so applyWithdraw2Ui can replace the step models later.
        withdrawAdapter = binding.rvWithdrawStep.cashWheelWithdrawList {
            showSharePopup()
        }

        initWebSocket()
        // Messages buffered by the bridge before this page existed go through the same parse, ack
        // and enqueue path as live ones, so the first may already start playing here.
        for (msg in CashWheelWithdrawPhaseAdvancementBridge.drainAll()) {
            processCashWheelWsMessage(msg, sendTaskAck = true)
        }

        // Resolved only after the drain above, unless a baseline was already set at enqueue. The
        // applied flag is cleared so the baseline is applied once, later.
        entryBaselineSubStage = entryBaselineSubStage ?: resolveEntryBaselineFromQueue()
        entryBaselineApplied = false

        // No callback is passed, so network errors are shown to the user.
        requestCashWheelStatus()
        // Replaces the account label with the user's trimmed nickname; a blank nickname leaves the
        // label unchanged.
        fetchUserInfoAndApplyAccountNickname()

        // Debug logging of the layer names in the bundled PAG assets.
        PagLayerLog.logLayerNamesFromAssets(
            requireContext().assets,
            ASSET_SPIN_FISSION_PHASE_ADVANCEMENT,
            TAG
        )
        PagLayerLog.logLayerNamesFromAssets(
            requireContext().assets,
            ASSET_ECO_MEDAL_GAIN,
            TAG
        )
        PagLayerLog.logLayerNamesFromAssets(
            requireContext().assets,
            ASSET_SPIN_FISSION_PHASE_ADVANCEMENT,
            TAG
        )
        // Sends the help request tied to entering the page; results go to
        // handleCashWheelHelpResult.
        requestCashWheelHelpOnEnter()
        // Created last in initView. Until then, and after onDestroyView nulls it, onBackPressed
        // returns true.
        withdrawRetentionPopHolder = CashWheelWithdrawRetentionPopHolder(
            fragment = this,
            onContinueShare = { showSharePopup() },
        )
    }

    /**
     * Passes the holder's answer back to the activity; returns true when there is no holder.
     */
    override fun onBackPressed(): Boolean {
        return withdrawRetentionPopHolder?.handleBackPress() ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the recent-withdraw banner anchored under the title bar; onDestroyView dismisses
        // it.
        CashWheelWithdrawRecentTopBanner.fetchAndShow(this, anchorBelowViewId = R.id.rl_title)
    }

    private fun requestCashWheelHelpOnEnter() {
        // The support gets a getter and a setter for pendingArgShareHelpHandled, so the
        // argument-based help is processed only once.
        CashWheelHelpEnterSupport.requestOnEnter(
            fragment = this,
            pendingArgHandled = { pendingArgShareHelpHandled },
            markPendingArgHandled = { pendingArgShareHelpHandled = true },
        ) { data, info ->
            handleCashWheelHelpResult(data, info)
        }
    }

    /** 助力次数受限时交给三次参与动画处理，否则提示助力结果 */
    fun handleCashWheelHelpResult(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        // Only an explicit limit == true goes to the three-times animation; a null or false limit
        // falls through to the toast.
        if (data != null && data.limit == true) {
            ensureParticipatedThreeTimesCoordinator().onHelpResult(data)
            return
        }
        showCashWheelHelpToast(info)
    }

    /**
     * Result "0" counts as success and shows resultNote, falling back to a default when the note
     * is null. Any other result, or a null info, shows the note or a default failure text when the
     * note is blank.
     */
    private fun showCashWheelHelpToast(info: CashWheelHelpInfo?) {
        if (info != null && info.result == "0") {
            Toaster.show(info.resultNote ?: "助力成功")
        } else {
            Toaster.show(info?.resultNote.orEmpty().ifBlank { "助力失败" })
        }
    }

    /**
     * Builds the coordinator on first use and caches it. Its busy check reports busy only when the
     * fragment is detached or has no view, and closing it tries to resume the advancement queue.
     */
    private fun ensureParticipatedThreeTimesCoordinator(): CashWheelParticipatedThreeTimesPagCoordinator {
        return participatedThreeTimesCoordinator ?: CashWheelParticipatedThreeTimesPagCoordinator(
            fragment = this,
            pagContainer = binding.containerView,
            areOtherOverlayContainersBusy = { !(isAdded && view != null) },
            onAfterClose = {
                tryStartNextSpinFissionAdvancementFromQueue()
            },
        ).also { participatedThreeTimesCoordinator = it }
    }

    /**
     * Resumes the fail-popup manager and schedules one clipboard check for share-help content.
     */
    override fun onResume() {
        super.onResume()
        failPopManager.onFragmentResume()
        CashWheelShareHelpSupport.scheduleClipboardCheck(this, clipboardShareHelpRunnable)
    }

    override fun onPause() {
        // The clipboard check is cancelled before super.onPause so it cannot run while the page is
        // paused.
        CashWheelShareHelpSupport.cancelClipboardCheck(this, clipboardShareHelpRunnable)
        super.onPause()
    }

    /**
     * 推进动画是否正在播放或仍占用 PAG 容器。
     */
    internal fun isContainerViewBusyForParticipatedPag(): Boolean {
        if (phaseAdvancementPlaying) return true
        // The helper may still hold an attached PAG after the playing flag is cleared, and that
        // also counts as busy.
        return phaseAdvancementPagHelper?.getPagViewAt(0) != null
    }

    /**
     * Called from dismissPhaseAdvancementOverlay, so the coordinator gets a turn each time an
     * advancement overlay leaves the container.
     */
    private fun notifyParticipatedThreeTimesMayPlay() {
        participatedThreeTimesCoordinator?.tryPlayNext()
    }

    /**
     * Sends the location fields with an empty-string fallback. Errors are silent, and the callback
     * ignores results that arrive after the view is gone.
     */
    private fun fetchUserInfoAndApplyAccountNickname() {
        val context = context ?: return
        val params = hashMapOf<String, Any>(
            "lat" to (lat ?: ""),
            "lng" to (lng ?: ""),
        )

        OkHttpUtils.postData(
            context,
            Url.newGetUserInfo,
            params,
            UserInfoInfo::class.java,
            callback = { resp ->
                if (!::binding.isInitialized || !isAdded) return@postData
                //昵称设置为 account 字段
                val nick = resp?.data?.nickname?.trim().orEmpty()
                if (nick.isEmpty()) return@postData
                binding.tvAccount.text = nick
            },
            error = {},
            isShowError = false
        )
    }

    /**
     * 拉取 cashWheel 状态并刷新提现页 UI。
     *
     * @param afterResponse 请求结束后的回调（成功与失败均会调用）；为 null 时显示错误提示
     */
    private fun requestCashWheelStatus(afterResponse: (() -> Unit)? = null) {
        // Errors are shown only when the caller passes no follow-up callback, as on the first
        // load.
        postCashWheelSpinFissionQuery(
            urlPath = Url.cashWheelStatus,
            recordedTaskId = null,
            afterResponse = afterResponse,
            showError = afterResponse == null,
        )
    }

    /**
     * Ack requests never show errors. If no task id can be resolved, nothing is sent and the
     * callback runs at once, so chains that depend on it still continue.
     */
    private fun requestCashWheelAck(taskId: String?, afterResponse: (() -> Unit)? = null) {
        postCashWheelSpinFissionQuery(
            urlPath = Url.cashWheelAck,
            recordedTaskId = taskId,
            afterResponse = afterResponse,
            showError = false,
        )
    }

    /**
     * Shared by status and ack requests. It fills the parameters, sends the request, drops stale
     * or detached responses, then updates the cached bean and runs afterResponse on every path.
     */
    private fun postCashWheelSpinFissionQuery(
        urlPath: String,
        recordedTaskId: String?,
        afterResponse: (() -> Unit)?,
        showError: Boolean,
    ) {
        // With no context the callback still runs, so queue advancement and catch-up rounds
        // waiting on it are not stranded.
        val context = context ?: run {
            afterResponse?.invoke()
            return
        }

        val params = HashMap<String, Any>()
        // For an ack, the recorded id is resolved through the cache. If neither the recorded id
        // nor the cache gives one, the method returns before the sequence counter changes, so
        // in-flight requests stay current.
        val ackTaskId = if (urlPath == Url.cashWheelAck) {
            wsTaskIdCache.resolveAckTaskId(recordedTaskId) ?: run {
                afterResponse?.invoke()
                return
            }
        } else {
            null
        }
        // The counter is shared by status and ack requests and bumps only when a request is sent,
        // so any newer sent call makes older in-flight responses stale.
        val requestSeq = ++cashWheelStatusRequestSeq
        // Ack and status send different parameter sets, both built from the current record id.
        if (ackTaskId != null) {
            with(CashWheelWebSocketHelper) { params.putCashWheelAckParams(recordId, ackTaskId) }
        } else {
            with(CashWheelWebSocketHelper) { params.putCashWheelStatusParams(recordId) }
        }

        OkHttpUtils.postData(
            context = context,
            url = urlPath,
            param = params,
            clazz = CashWheelInfo::class.java,
            callback = { resp ->
                if (!::binding.isInitialized || !isAdded) {
                    // Even when the view is gone the callback runs, so chained follow-ups still
                    // get their turn.
                    afterResponse?.invoke()
                    return@postData
                }
                // 只处理最新一次请求的结果
                if (requestSeq != cashWheelStatusRequestSeq) {
                    afterResponse?.invoke()
                    return@postData
                }

                failPopManager.showFailPopupIfNeeded(resp)

                val bean = resp?.data
                val newRecordId = bean?.recordId?.takeIf { it.isNotBlank() } ?: recordId
                val newExpireTime = bean?.expireTime?.takeIf { it.isNotBlank() } ?: expireTime
                recordId = newRecordId
                expireTime = newExpireTime
                lastCashWheelBean = bean
                if (ackTaskId != null) {
                    // The cached id is consumed only on a fresh, applied response; stale or failed
                    // responses leave it for the next ack.
                    wsTaskIdCache.consumeAckTaskId(ackTaskId)
                }

                applyStatusResultToWithdrawUi()
                afterResponse?.invoke()
            },
            error = {
                afterResponse?.invoke()
            },
            isShowError = showError,
        )
    }

    /** 推进动画播放中、庆祝动画进行中或推进队列未清空时，延后应用 status 档位。 */
    private fun shouldDeferStatusUiApply(): Boolean {
        // Any of these conditions means an animation owns the page, so status must not overwrite
        // the stage it is revealing.
        if (phaseAdvancementPlaying) return true
        if (isEcoMedalAllCollectedCelebrationActive()) return true
        if (currentlyPlayingAdvancement != null) return true
        if (spinFissionAdvancementQueue.isNotEmpty()) return true
        // A pending inter-item gap also counts as busy, so the API stage does not flash on screen
        // between two queued animations.
        if (spinFissionAdvancementQueueGapJob?.isActive == true) return true
        return false
    }

    /**
     * 把 status 结果应用到提现页 UI；需延后应用时只展示 WS 推进档位或基线档位。
     */
    private fun applyStatusResultToWithdrawUi() {
        // Nothing is rendered before the first status response arrives.
        if (lastCashWheelBean == null) return

        if (shouldDeferStatusUiApply()) {
            // While busy, only the WS stage or the one-time baseline is shown; the new bean waits
            // for a later call.
            applyDeferredStatusUiOrKeepWsAdvancement()
            return
        }

        // Once nothing is playing, the baseline is dropped so it can never override real status
        // again.
        entryBaselineSubStage = null
        entryBaselineApplied = false
        refreshWithdrawUiFromStatusAndWsAdvancement()
    }

    /**
     * 延后期间优先展示 WS 推进档位；没有时只应用一次基线档位。
     */
    private fun applyDeferredStatusUiOrKeepWsAdvancement() {
        // A WS-advanced stage always wins during deferral. It marks the baseline as applied, so a
        // later deferred call does not step the UI back to it.
        val ws = wsAdvancingDisplayedSubStage?.trim()?.ifEmpty { null }
        if (ws != null) {
            refreshWithdraw2UiFromCachedBean(displaySubStage = ws)
            entryBaselineApplied = true
            return
        }
        // The baseline is rendered only on the first deferred call. Later deferred calls leave the
        // UI as it is.
        if (!entryBaselineApplied) {
            entryBaselineSubStage?.trim()?.ifEmpty { null }?.let { baseline ->
                refreshWithdraw2UiFromCachedBean(displaySubStage = baseline)
                entryBaselineApplied = true
            }
        }
    }

    /**
     * 需延后应用时优先取 WS 推进档位或基线档位；否则取 API 与 WS 中更靠后的档位，
     * 都没有时返回 API 档位（可能为空串）。
     */
    private fun resolvePreferredWithdrawDisplaySubStage(): String {
        // Blank or missing API stages become an empty string, not null, and that empty string is
        // the last-resort return value.
        val apiSub = lastCashWheelBean?.subStage?.trim().orEmpty()
        val wsSub = wsAdvancingDisplayedSubStage?.trim()?.ifEmpty { null }

        // Same priority as the deferred path: the WS stage first, then the baseline, without the
        // applied-once check.
        if (shouldDeferStatusUiApply()) {
            if (wsSub != null) return wsSub
            entryBaselineSubStage?.trim()?.ifEmpty { null }?.let { return it }
        }

        // Otherwise the higher-ranked stage is used. Example: API at WITHDRAW_STAGE_5 (rank 6) and
        // WS at WITHDRAW_STAGE_7 (rank 8) gives the WS code.
        return resolveWithdrawDisplaySubStage(apiSub, wsSub)?.trim()?.ifEmpty { null } ?: apiSub
    }

    /**
     * status 已追平 WS 推进档位时清除 WS 档位并按 API 刷新；否则按优先展示档位刷新。
     */
    private fun refreshWithdrawUiFromStatusAndWsAdvancement() {
        val api = lastCashWheelBean?.subStage?.trim().orEmpty()
        val ws = wsAdvancingDisplayedSubStage?.trim()
        val preferredWithdrawDisplaySubStage = when {
            // When status ranks at or above the WS stage, the WS override and the retry counter
            // are cleared and the bean is rendered as it is.
            isWithdrawSubStageCaughtUp(api, ws) -> {
                wsAdvancingDisplayedSubStage = null
                statusCatchUpAttemptCount = 0
                null
            }
            else -> resolvePreferredWithdrawDisplaySubStage()
        }
        // An empty preferred stage renders the bean unchanged instead of overriding its stage with
        // an empty code.
        if (preferredWithdrawDisplaySubStage.isNullOrEmpty()) {
            refreshWithdraw2UiFromCachedBean()
        } else {
            refreshWithdraw2UiFromCachedBean(displaySubStage = preferredWithdrawDisplaySubStage)
        }
    }

    /**
     * 推进队列首项目标档位的前一档；队列为空或无前一档时返回 null。
     */
    private fun resolveEntryBaselineFromQueue(): String? {
        // Looks only at the current head of the queue; returns null when it is empty or has no
        // target stage.
        val nextStage = spinFissionAdvancementQueue.firstOrNull()
            ?.nextStage
            ?.trim()
            ?.ifEmpty { null }
            ?: return null
        return previousWithdrawStageCode(nextStage)
    }

    /**
     * 提现页阶段顺序中 [stageCode] 的前一档编码；未知档或已是首档时返回 null。
     */
    private fun previousWithdrawStageCode(stageCode: String): String? {
        // getCode maps a code string to the enum; UNKNOWN means the string matched no stage.
        val current = CashWheelStage.getCode(stageCode)
        if (current == CashWheelStage.UNKNOWN) return null
        val order = withdrawStageOrder(current)
        // Rank -1 (a known stage missing from the progression, such as ACTIVITY_SUCCESS) and rank
        // 0 (the first stage) have no predecessor. Example: WITHDRAW_STAGE_4A at rank 4 gives the
        // WITHDRAW_STAGE_4 code.
        if (order <= 0) return null
        return WITHDRAW_STAGE_PROGRESSION[order - 1].code
    }

    /**
     * Renders from lastCashWheelBean, optionally with a forced stage; a blank override counts as
     * none.
     */
    private fun refreshWithdraw2UiFromCachedBean(displaySubStage: String? = null) {
        val bean = lastCashWheelBean ?: return
        val effectiveSubStage = displaySubStage?.trim()?.ifEmpty { null }
        val uiBean = if (effectiveSubStage != null) {
            // The override is applied to a copy, so the cached bean keeps the server's stage for
            // later comparisons.
            bean.copy(stage = CashWheelStage.getCode(effectiveSubStage), subStage = effectiveSubStage)
        } else {
            bean
        }
        val targetMoney = MoneyUtils.toMoneyDisplay(uiBean.targetAmount)
        // The mapper turns the bean and the formatted target amount into every text, step and ring
        // value that applyWithdraw2Ui sets.
        val model = CashWheelWithdraw2UiMapper.build(requireContext(), uiBean, targetMoney)
        applyWithdraw2Ui(model)
    }

    /**
     * Returns -1 for stages outside the progression, so they rank below every listed stage.
     */
    private fun withdrawStageOrder(stage: CashWheelStage): Int =
        WITHDRAW_STAGE_PROGRESSION.indexOf(stage)

    /**
     * Null, blank or unrecognised codes go through getCode and end up at rank -1 unless the
     * resulting enum is listed.
     */
    private fun withdrawStageOrder(code: String?): Int =
        withdrawStageOrder(CashWheelStage.getCode(code?.trim()))

    /**
     * 取 API 与 WS 中更靠后的提现页档位；二者都为空时返回 null。
     */
    private fun resolveWithdrawDisplaySubStage(apiSub: String, wsDisplayed: String?): String? {
        // A blank API stage is treated as missing.
        val api = apiSub.trim().ifEmpty { null }
        val ws = wsDisplayed?.trim()?.ifEmpty { null } ?: return api
        if (api == null) return ws
        // Ties, including two unlisted stages both at -1, keep the API stage.
        return if (withdrawStageOrder(ws) > withdrawStageOrder(api)) ws else api
    }

    /**
     * status 档位是否已追平 WS 推进展示的档位；无 WS 档位时视为已追平。
     */
    private fun isWithdrawSubStageCaughtUp(apiSub: String, wsDisplayed: String?): Boolean {
        // With no WS stage there is nothing to catch up to.
        val ws = wsDisplayed?.trim()?.ifEmpty { null } ?: return true
        val api = apiSub.trim().ifEmpty { null } ?: return false
        // Example: API rank 8 and WS rank 8 is caught up. An unlisted API stage (rank -1) against
        // WS WITHDRAW_STAGE_5 (rank 6) is not.
        return withdrawStageOrder(api) >= withdrawStageOrder(ws)
    }

    /**
     * Re-ack loop run after each completed item. Every round waits 600 ms, sends an ack whose
     * response reapplies status, then calls this again, until status ranks at or above the WS
     * stage, the WS stage changes, or 20 rounds have run.
     */
    internal fun scheduleStatusCatchUpIfNeeded() {
        val ws = wsAdvancingDisplayedSubStage?.trim().orEmpty()
        // No WS override is shown, so there is nothing to wait for and the counter resets.
        if (ws.isEmpty()) {
            statusCatchUpAttemptCount = 0
            return
        }
        val api = lastCashWheelBean?.subStage?.trim().orEmpty()
        // Status already caught up. The override is dropped and the plain bean is rendered, unless
        // an animation still owns the page.
        if (isWithdrawSubStageCaughtUp(api, ws)) {
            wsAdvancingDisplayedSubStage = null
            statusCatchUpAttemptCount = 0
            if (!shouldDeferStatusUiApply()) {
                refreshWithdraw2UiFromCachedBean()
            }
            return
        }
        // After 20 rounds no further round is scheduled until something resets the counter, so the
        // WS stage can stay on screen.
        if (statusCatchUpAttemptCount >= STATUS_CATCH_UP_MAX_ATTEMPTS) {
            return
        }
        // Keeps at most one pending round.
        statusCatchUpJob?.cancel()
        // Retry after a short delay while the WebSocket-displayed sub-stage is still ahead of the cached bean.
        statusCatchUpJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(STATUS_CATCH_UP_RETRY_DELAY_MS)
            if (!isAdded || !::binding.isInitialized) return@launch
            val wsNow = wsAdvancingDisplayedSubStage?.trim().orEmpty()
            // A newer completed item replaced the WS stage and schedules its own rounds, so this
            // stale round stops.
            if (wsNow != ws) {
                return@launch
            }
            // Busy rounds also count toward the cap, even though they send no request.
            statusCatchUpAttemptCount += 1

            // While an animation plays, no ack is sent. The deferred UI is reapplied and the next
            // round is scheduled at once.
            if (shouldDeferStatusUiApply()) {
                applyDeferredStatusUiOrKeepWsAdvancement()
                scheduleStatusCatchUpIfNeeded()
                return@launch
            }

            val taskId = lastSpinFissionAckTaskId
            // Re-acks with the latest advancement task id. When no id resolves, the callback runs
            // immediately and the loop continues without a request.
            requestCashWheelAck(taskId) {
                scheduleStatusCatchUpIfNeeded()
            }
        }
    }

    private fun applyWithdraw2Ui(model: CashWheelWithdraw2UiMapper.Withdraw2UiModel) {
        binding.tvBannerLine1.text = model.bannerLine1
        // The second line is shown only when the model asks for it and supplies its text;
        // otherwise it is removed from layout.
        if (model.showBannerLine2 && model.bannerLine2 != null) {
            binding.tvBannerLine2.visibility = View.VISIBLE
            binding.tvBannerLine2.text = model.bannerLine2
        } else {
            binding.tvBannerLine2.visibility = View.GONE
        }
        // A model-supplied size in sp applies to both lines; without one, both use the text28
        // dimension in pixels.
        val dimSp = model.bannerTextSizeSp
        if (dimSp != null) {
            binding.tvBannerLine1.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimSp)
            binding.tvBannerLine2.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimSp)
        } else {
            val px = resources.getDimension(R.dimen.text28)
            binding.tvBannerLine1.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
            binding.tvBannerLine2.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
        }
        // Replaces the whole step list with the model's steps and amounts.
        withdrawAdapter?.setModels(model.stepsAndMoney)

        // A null overlay hides the progress ring entirely.
        val ov = model.wheelOverlay
        if (ov != null) {
            val orangeFill = ContextCompat.getColor(requireContext(), R.color.cash_wheel_ring_progress)
            val baseText = ContextCompat.getColor(requireContext(), R.color.cash_wheel_ring_text_primary)
            binding.vWheelProgress.visibility = View.VISIBLE
            val w = binding.vWheelProgress
            w.tvTop.text = ov.top
            w.tvBottom.text = ov.bottom
            // A ratio takes precedence over a percent; when neither is given, the ring keeps its
            // previous progress.
            when {
                ov.progressRatio != null -> w.setProgressRatio(ov.progressRatio)
                ov.progressPercent != null -> w.setProgressPercent(ov.progressPercent)
                else -> Unit
            }
            // Both ring texts use either the progress colour or the primary text colour, never a
            // mix.
            if (ov.orangeBothLines) {
                w.tvTop.setTextColor(orangeFill)
                w.tvBottom.setTextColor(orangeFill)
            } else {
                w.tvTop.setTextColor(baseText)
                w.tvBottom.setTextColor(baseText)
            }
        } else {
            binding.vWheelProgress.visibility = View.GONE
        }
    }

    /**
     * The view model is scoped to this fragment, and both observers follow the view lifecycle, so
     * they stop with the view.
     */
    private fun initWebSocket() {
        viewModel = ViewModelProvider(this)[WebSocketViewModel::class.java]
        // The URL comes from the helper; the connection itself is managed by the view model.
        viewModel.initWebSocket(CashWheelWebSocketHelper.buildSpinFissionWebSocketUrl())
        // Connection status is only logged.
        viewModel.wsStatus.observe(viewLifecycleOwner) {
            Log.d("CashWheelWithdraw2Fra", it)
        }
        viewModel.wsMessage.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields null once consumed, so a re-delivered LiveData value is
            // not processed twice.
            val value = it.getContentIfNotHandled() ?: return@observe
            // Raw message logging before processing.
            Log.e("CashWheelWithdraw2Fra", value.toJson())
            processCashWheelWsMessage(value, sendTaskAck = true)
        }
    }

    /**
     * Parses one socket message, caches its task id, and for phase-advancement messages sends an
     * HTTP ack, socket-acks it and enqueues a playback item. runCatching swallows any exception,
     * so one bad message cannot break the observer or the drain loop.
     */
    private fun processCashWheelWsMessage(msg: String, sendTaskAck: Boolean) {
        runCatching {
            // Unparseable messages are dropped without any ack.
            val info = CashWheelWebSocketHelper.parseWebSocketInfo(msg) ?: return@runCatching
            // Every parsed message, of any type, offers its task id to the cache before type
            // filtering.
            wsTaskIdCache.offerFromWebSocket(info)
            if (info.type == CashWheelWsType.SPIN_FISSION_PHASE_ADVANCEMENT.code) {
                CashWheelWebSocketHelper.extractWebSocketTaskId(info)?.let { lastSpinFissionAckTaskId = it }
                // The HTTP ack goes out on receipt, so the bean may already hold the new stage;
                // the deferral rules keep it off screen until the animation finishes.
                requestCashWheelAck(CashWheelWebSocketHelper.extractWebSocketTaskId(info))
                val bp = info.data?.bizPayload
                val subFromStage = info.data?.subStage
                // Prefer the payload's nextStage, fall back to the message's subStage.
                val effectiveSub = bp?.nextStage?.trim().orEmpty().ifEmpty {
                    subFromStage?.trim().orEmpty()
                }
                // When the bridge does not accept the message for playback, it is still
                // acknowledged over the socket, but nothing is queued.
                val queued = CashWheelWithdrawPhaseAdvancementBridge.tryConsumeForUiPlayback(info, msg)
                if (!queued) {
                    if (sendTaskAck) {
                        CashWheelWebSocketHelper.buildSpinFissionAckMessage(info.data?.taskId)
                            ?.let { viewModel.sendMessage(it) }
                    }
                    return@runCatching
                }
                // The socket ack is sent before the item is queued.
                if (sendTaskAck) {
                    CashWheelWebSocketHelper.buildSpinFissionAckMessage(info.data?.taskId)
                        ?.let { viewModel.sendMessage(it) }
                }
                // An empty stage becomes null, so the item carries no target and completing it
                // does not switch the UI.
                val advanceToSubStage = effectiveSub.takeIf { it.isNotEmpty() }
                // Only an item whose target is ACTIVITY_SUCCESS opens withdraw 3 after its banner.
                val advanceFinalStatusFlag = effectiveSub == CashWheelStage.ACTIVITY_SUCCESS.code
                enqueueSpinFissionPhaseAdvancement(
                    SpinFissionAdvancementQueuedItem(
                        advanceMessage = bp?.advanceMessage,
                        finalSpin = bp?.finalRemainingSpin,
                        nextStage = advanceToSubStage,
                        navigateToWithdraw3AfterActivitySuccessBanner = advanceFinalStatusFlag,
                        waitTaskId = CashWheelWebSocketHelper.extractWebSocketTaskId(info),
                        ecoMedalDistinctCount = bp?.ecoMedalDistinctCount,
                        ecoMedalInventory = bp?.ecoMedalInventory,
                        ecoMedalTitles = bp?.ecoMedalTitles,
                        ecoMedalsLastGranted = bp?.ecoMedalsLastGranted,
                        ecoMedalAllCollected = bp?.ecoMedalAllCollected,
                        ecoMedalWithdrawStage = bp?.ecoMedalWithdrawStage,
                    ),
                )
            } else if (sendTaskAck) {
                // Messages of other types are only acknowledged over the socket.
                CashWheelWebSocketHelper.buildSpinFissionAckMessage(info.data?.taskId)
                    ?.let { viewModel.sendMessage(it) }
            }
        }
    }

    /**
     * Adds one advancement. Before anything else, a medal popup showing outside a celebration is
     * closed, and when the queue was idle a baseline stage is derived and rendered. Then playback
     * is attempted, and if a popup is still in the way a polling retry is scheduled.
     */
    private fun enqueueSpinFissionPhaseAdvancement(item: SpinFissionAdvancementQueuedItem) {
        // Both states are captured before the interruption below can change them.
        val hadEcoPopup = isEcoMedalPopupShowing()
        val ecoCelebrationActive = isEcoMedalAllCollectedCelebrationActive()
        // The celebration is never interrupted; its items wait in the queue.
        if (hadEcoPopup && !ecoCelebrationActive) {
            interruptEcoMedalPopupForIncomingWs()
        }
        // Idle means nothing queued, nothing current and no overlay playing.
        val wasIdle = spinFissionAdvancementQueue.isEmpty()
                && currentlyPlayingAdvancement == null
                && !phaseAdvancementPlaying
        // 队列空→非空时记录"上一阶段"作为还原目标
        if (wasIdle && entryBaselineSubStage == null) {
            item.nextStage?.trim()?.takeIf { it.isNotEmpty() }?.let {
                previousWithdrawStageCode(it)?.let { prev -> entryBaselineSubStage = prev }
            }
            entryBaselineApplied = false
        }
        // The item is queued after the baseline is set, so the queue-based baseline lookup and
        // this one agree.
        spinFissionAdvancementQueue.addLast(item)
        // The baseline is rendered immediately when a bean exists, and marked applied so the
        // deferred path does not render it again.
        if (wasIdle && entryBaselineSubStage != null && lastCashWheelBean != null) {
            refreshWithdraw2UiFromCachedBean(entryBaselineSubStage!!)
            entryBaselineApplied = true
        }
        if (ecoCelebrationActive) return  // 全图鉴祝贺中：仅入队，不启动
        tryStartNextSpinFissionAdvancementFromQueue()
        // Start was blocked by the popup or the all-collected PAG, so polling waits for them to
        // clear.
        if (spinFissionAdvancementQueue.isNotEmpty()
            && (hadEcoPopup || isEcoMedalAllCollectedPagShowing())
            && !phaseAdvancementPlaying
        ) {
            scheduleTryStartNextAfterEcoMedalPopupDismissed()
        }
    }

    /**
     * Starts the head item only when nothing plays, no gap is pending, the view exists and no
     * popup blocks. Items go to the eco-medal chain, the plain banner or the remaining-spin
     * overlay.
     */
    private fun tryStartNextSpinFissionAdvancementFromQueue() {
        if (phaseAdvancementPlaying) return
        if (spinFissionAdvancementQueueGapJob?.isActive == true) return
        if (!isAdded || !this::binding.isInitialized) return
        val item = spinFissionAdvancementQueue.firstOrNull() ?: return
        // 非 ECO 勋章项：先收起 ECO 勋章弹窗 / 全图鉴 PAG
        if (!isEcoMedalAdvancementItem(item)) {
            prepareUiForNonEcoMedalAdvancement()
        }
        // A showing medal popup blocks, unless it is already being closed for an incoming message;
        // then the closing animation may overlap the next item.
        if (isEcoMedalPopupShowing() && !ecoMedalPopupClosingForIncomingWs) return
        if (isEcoMedalAllCollectedPagShowing()) return
        // The three-times animation has priority; its close callback calls this method again.
        if (participatedThreeTimesCoordinator?.isShowing() == true) return
        // Share and QR popups are closed so they do not cover the animation.
        dismissCashWheelInvitePopsIfShowing()
        // The item is taken off the queue and marked current before starting, so a start that
        // completes it at once finds it as the current item.
        currentlyPlayingAdvancement = item
        spinFissionAdvancementQueue.removeFirst()
        // Eco-medal items are checked first. Otherwise an empty or zero remaining-spin count plays
        // the banner, and any other count plays the remaining-spin overlay. Example: "3" gives the
        // overlay; "", "0" or "00" give the banner.
        val started = when {
            isEcoMedalAdvancementItem(item) -> startEcoMedalAdvancementChain(item)
            isFinalRemainingSpinEmptyOrZero(item.finalSpin) -> showSpinFissionPhaseAdvancementOverlay(
                advanceMessage = item.advanceMessage,
                thenNavigateWithdraw3AfterBanner = item.navigateToWithdraw3AfterActivitySuccessBanner,
            )
            else -> showPhaseAdvancementLotterySpinOverlay(item.finalSpin)
        }
        if (started) {
            // Once something starts, the interrupt flag and any polling retry are no longer
            // needed.
            ecoMedalPopupClosingForIncomingWs = false
            ecoMedalPopupDismissRetryJob?.cancel()
            ecoMedalPopupDismissRetryJob = null
        } else {
            // If start returned false the item goes back to the head and is retried on the next
            // attempt instead of being lost.
            currentlyPlayingAdvancement = null
            // The failed item returns to the head, so queue order is kept.
            spinFissionAdvancementQueue.addFirst(item)
        }
    }

    /** 弹窗进入 closing 动画后周期轮询，等动画结束再尝试推进下一个 WS 项。 */
    private fun scheduleTryStartNextAfterEcoMedalPopupDismissed() {
        // Polls every 50 ms for at most 60 rounds (about 3 s) while a celebration or a medal popup
        // is in the way, then forces a resume.
        ecoMedalPopupDismissRetryJob?.cancel()
        ecoMedalPopupDismissRetryJob = viewLifecycleOwner.lifecycleScope.launch {
            var attempts = 0
            while (attempts < 60) {
                if (!isAdded || !this@CashWheelWithdraw2Fra::binding.isInitialized) return@launch
                // Nothing left to start, so polling stops.
                if (spinFissionAdvancementQueue.isEmpty()) {
                    ecoMedalPopupClosingForIncomingWs = false
                    return@launch
                }
                // The celebration keeps priority; keep waiting.
                if (isEcoMedalAllCollectedCelebrationActive()) {
                    delay(50L)
                    attempts++
                    continue
                }
                if (isEcoMedalPopupShowing() && !ecoMedalPopupClosingForIncomingWs) {
                    delay(50L)
                    attempts++
                    continue
                }
                // Each round after the blockers clear is a start attempt; it stops once something
                // plays or the queue empties.
                tryStartNextSpinFissionAdvancementFromQueue()
                if (phaseAdvancementPlaying || spinFissionAdvancementQueue.isEmpty()) {
                    ecoMedalPopupClosingForIncomingWs = false
                    return@launch
                }
                delay(50L)
                attempts++
            }
            ecoMedalPopupClosingForIncomingWs = false
            // After about 3 s the gap job is cancelled and a start is forced, so the queue does
            // not stall on a stuck popup.
            resumePendingSpinFissionAdvancement(force = true)
        }
    }

    /**
     * 推进非 ECO 勋章横幅前：
     *  1) 还在播 ECO 全部集齐庆祝时不触碰
     *  2) 静默 dismiss ECO 全部集齐 PAG
     *  3) 若 ECO 弹窗仍在显示，静默 dismiss 并清空引用
     *  4) 重置 ECO 全部集齐流程标记
     */
    private fun prepareUiForNonEcoMedalAdvancement() {
        // Leaves the celebration untouched, so the all-collected flow can finish.
        if (isEcoMedalAllCollectedCelebrationActive()) return
        dismissEcoMedalAllCollectedPagSilently()
        if (isEcoMedalPopupShowing()) {
            // The flags are set around the dismiss so the popup's dismiss callback does not
            // complete the current item, and tryStart treats the closing popup as not blocking.
            ecoMedalPopupClosingForIncomingWs = true
            ecoMedalPopupSuppressDismissComplete = true
            ecoMedalPopupView?.dismiss()
            ecoMedalPopupSuppressDismissComplete = false
            ecoMedalPopupView = null
            ecoMedalPop = null
        }
        // Resets the all-collected flags so a stale flow cannot block the new item.
        ecoMedalAllCollectedCompleting = false
        ecoMedalAllCollectedPagScheduled = false
    }

    /** 当前没有显示或准备显示 PAG/Pop 时，主动触发队列推进；[force] 时先取消间隔 Job。 */
    private fun resumePendingSpinFissionAdvancement(force: Boolean = false) {
        // Starts queued work when nothing plays. With force, a pending gap is cancelled first; if
        // the start is still blocked, the polling retry is scheduled.
        if (!isAdded || !this::binding.isInitialized) return
        if (spinFissionAdvancementQueue.isEmpty()) return
        if (force) {
            spinFissionAdvancementQueueGapJob?.cancel()
            spinFissionAdvancementQueueGapJob = null
        }
        if (phaseAdvancementPlaying) return
        if (spinFissionAdvancementQueueGapJob?.isActive == true) return
        tryStartNextSpinFissionAdvancementFromQueue()
        // Still blocked, so polling retries later.
        if (spinFissionAdvancementQueue.isNotEmpty()
            && !phaseAdvancementPlaying
            && spinFissionAdvancementQueueGapJob?.isActive != true
        ) {
            scheduleTryStartNextAfterEcoMedalPopupDismissed()
        }
    }

    /**
     * Starts the next item after PHASE_ADVANCEMENT_QUEUE_GAP_MS; does nothing when the queue is
     * empty.
     */
    private fun advanceSpinFissionAdvancementQueueAfterGapIfNeeded() {
        spinFissionAdvancementQueueGapJob?.cancel()
        if (spinFissionAdvancementQueue.isEmpty()) return
        spinFissionAdvancementQueueGapJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(PHASE_ADVANCEMENT_QUEUE_GAP_MS)
            // The job clears its own reference before calling tryStart. Otherwise tryStart would
            // see this still-active job as a pending gap and refuse to start.
            spinFissionAdvancementQueueGapJob = null
            tryStartNextSpinFissionAdvancementFromQueue()
        }
    }

    /**
     * PAG 结束：把主体 UI 切到该项的 sub_stage，发 ACK → 应用拿到的 status →
     * 立即或间隔后启动下一项。
     * @param skipQueueGap true = 立即推下一项；false = 间隔 1s 推下一项
     */
    private fun completeSpinFissionAdvancementQueueItem(skipQueueGap: Boolean = false) {
        // Finishes the current item. It switches the UI to the item's target stage right away,
        // acks with the item's task id, then reapplies status, schedules catch-up and starts the
        // next item now or after the gap.
        val completedItem = currentlyPlayingAdvancement
        currentlyPlayingAdvancement = null

        // 立即把主体 UI 切到该项展示的 sub_stage，不等 ACK 返回
        val displayStage = completedItem?.nextStage?.trim().orEmpty()
        // Without a target stage or a cached bean, the UI is left as it is and only the ack runs.
        if (displayStage.isNotEmpty() && lastCashWheelBean != null) {
            wsAdvancingDisplayedSubStage = displayStage
            // 一旦进入"展示这条阶段"，entryBaseline 配合清空，后续每条 WS 入队直接用真实 status 当 baseline
            entryBaselineSubStage = null
            entryBaselineApplied = false
            // 先把 WS 推送里的 ECO 图鉴进度写入主体 UI，避免 status 返回前勋章显示滞后
            applyEcoMedalPayloadFromAdvancement(completedItem!!)
            refreshWithdraw2UiFromCachedBean(displayStage)
        }
        // Items without their own task id use the latest advancement id.
        val ackTaskId = completedItem?.waitTaskId ?: lastSpinFissionAckTaskId
        requestCashWheelAck(ackTaskId) {
            // While more items are queued, this still shows the WS stage instead of the fresh
            // status.
            applyStatusResultToWithdrawUi()
            scheduleStatusCatchUpIfNeeded()
            if (skipQueueGap) {
                tryStartNextSpinFissionAdvancementFromQueue()
            } else {
                advanceSpinFissionAdvancementQueueAfterGapIfNeeded()
            }
        }
    }

    /**
     * 播放一次阶段横幅。播完后关闭浮层；若 [thenNavigateWithdraw3AfterBanner] 为 true 则进入大转盘提现3，
     * 否则完成当前阶段动画队列项（见 [completeSpinFissionAdvancementQueueItem]）。
     * 返回是否已进入播放。
     */
    private fun showSpinFissionPhaseAdvancementOverlay(
        advanceMessage: String?,
        thenNavigateWithdraw3AfterBanner: Boolean,
    ): Boolean {
        // Returns false without side effects when detached, already playing, or blocked by the
        // three-times animation; tryStart then puts the item back.
        if (!isAdded || !::binding.isInitialized || phaseAdvancementPlaying) return false
        participatedThreeTimesCoordinator?.let { c ->
            if (c.isShowing()) return false
        }
        val ctx = context ?: return false
        // The flag is set before the PAG loads, so re-entrant start attempts are refused.
        phaseAdvancementPlaying = true
        // Stored in a field because the end listener reads it later.
        finishSpinFissionBannerThenOpenWithdraw3 = thenNavigateWithdraw3AfterBanner
        // Any previous overlay's views are removed before the new helper is built.
        phaseAdvancementPagHelper?.removePag()
        binding.containerView.visibility = View.VISIBLE
        val fillLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT,
        )
        val helper = PagViewHelper(ctx, binding.containerView, null).apply {
            phaseAdvancementPagHelper = this
            setAnimationListener(
                object : SimplePagAnimationListener() {
                    override fun onAnimationEnd(view: PAGView) {
                        // Read and cleared before dismissing, so a later banner does not inherit
                        // the navigation choice.
                        val goWithdraw3 = finishSpinFissionBannerThenOpenWithdraw3
                        finishSpinFissionBannerThenOpenWithdraw3 = false
                        dismissPhaseAdvancementOverlay()
                        if (goWithdraw3) {
                            navigateToCashWheelWithdraw3AfterActivitySuccessBanner()
                        } else {
                            completeSpinFissionAdvancementQueueItem()
                        }
                    }
                },
            )
        }
        // Left and right parts fill the two text slots of the common banner.
        val (parsedLeft, parsedRight) = splitAdvanceMessageByFirstSpace(advanceMessage)
        val comp = PagTextHelper.loadAndPrepareCommonBanner(
            ctx.assets,
            "pag/提现阶段/提现阶段通用横幅.pag",
            parsedLeft,
            parsedRight,
        )
        // When the banner cannot be prepared, the item is finished at once and true is returned,
        // because the item was already consumed and must not go back on the queue.
        if (comp == null) {
            val goWithdraw3 = finishSpinFissionBannerThenOpenWithdraw3
            finishSpinFissionBannerThenOpenWithdraw3 = false
            dismissPhaseAdvancementOverlay()
            if (goWithdraw3) {
                navigateToCashWheelWithdraw3AfterActivitySuccessBanner()
            } else {
                completeSpinFissionAdvancementQueueItem()
            }
            return true
        }
        // Playback continues asynchronously; the end listener finishes the item.
        helper.playCommonBannerComposition(comp, fillLp)
        return true
    }

    /**
     * 按**第一个空格**拆分：左为首段、右为其余。
     * 无空格则整段作为左栏、右侧空字符串。
     */
    private fun splitAdvanceMessageByFirstSpace(advanceMessage: String?): Pair<String, String> {
        // Splits at the first ASCII space only. Example: "Stage 2 done" gives ("Stage", "2 done");
        // "Done" gives ("Done", "").
        val t = advanceMessage?.trim().orEmpty()
        val i = t.indexOf(' ')
        if (i < 0) return t to ""
        val left = t.substring(0, i)
        val right = t.substring(i + 1)
        return left to right
    }

    /**
     * 判断是否应播放「环保勋章」阶段动画。
     *
     * 须提现转盘剩余次数为空或 0，且带有环保勋章数据（[hasEcoMedalWsPayload]）；
     * 并且满足其一：下一阶段为「环保勋章」或「活动成功」、勋章已集齐、本地当前处在「环保勋章」阶段、
     * 下一阶段排在「环保勋章」之后。
     */
    private fun isEcoMedalAdvancementItem(item: SpinFissionAdvancementQueuedItem): Boolean {
        // Items with remaining spins never count as eco-medal items, whatever medal data they
        // carry.
        if (!isFinalRemainingSpinEmptyOrZero(item.finalSpin)) return false
        if (!hasEcoMedalWsPayload(item)) return false
        val nextStage = item.nextStage?.trim().orEmpty()
        // A target of the eco-medal stage, a full collection or a target of ACTIVITY_SUCCESS are
        // each enough on their own.
        if (nextStage == CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL.code) return true
        if (isEcoMedalAllCollected(item)) return true
        if (nextStage == CashWheelStage.ACTIVITY_SUCCESS.code) return true

        // Otherwise the page must already be on the eco-medal stage, or the target must rank after
        // it.
        return isCurrentlyInEcoMedalStage() || isWithdrawStageAfterEcoMedal(nextStage)
    }

    /** 是否带有环保勋章相关数据（`ecoMedalWithdrawStage` 作短标志也算）。 */
    private fun hasEcoMedalWsPayload(item: SpinFissionAdvancementQueuedItem): Boolean {
        // Any one of these fields marks the item as carrying medal data.
        if (item.ecoMedalAllCollected == true) return true
        val last = item.ecoMedalsLastGranted
        if (!last.isNullOrEmpty()) return true
        if (item.ecoMedalWithdrawStage == true) return true
        // Count and inventory count only together; either one alone is not enough.
        return item.ecoMedalDistinctCount != null && item.ecoMedalInventory != null
    }

    /** 本地当前是否仍在「环保勋章」提现子阶段上。 */
    private fun isCurrentlyInEcoMedalStage(): Boolean {
        // The WS-advanced stage is checked before the cached status stage.
        if (wsAdvancingDisplayedSubStage?.trim().orEmpty() == CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL.code) {
            return true
        }
        return lastCashWheelBean?.subStage?.trim().orEmpty() == CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL.code
    }

    /** 该阶段代码在 [WITHDRAW_STAGE_PROGRESSION] 中是否排在「环保勋章」之后。 */
    private fun isWithdrawStageAfterEcoMedal(nextStageCode: String): Boolean {
        if (nextStageCode.isEmpty()) return false
        // Both lookups compare codes; the eco-medal stage sits at index 15 of the progression.
        val ecoIdx = WITHDRAW_STAGE_PROGRESSION.indexOfFirst { it.code == CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL.code }
        val nextIdx = WITHDRAW_STAGE_PROGRESSION.indexOfFirst { it.code == nextStageCode }
        // Example: WITHDRAW_COMPLETE (index 16) gives true. An unlisted code gives -1 and so
        // false.
        return ecoIdx >= 0 && nextIdx > ecoIdx
    }

    private fun isEcoMedalAllCollected(item: SpinFissionAdvancementQueuedItem): Boolean {
        if (item.ecoMedalAllCollected == true) return true
        // A null count counts as 0, so without the explicit flag only a count at or above the
        // helper's target counts as full.
        return (item.ecoMedalDistinctCount ?: 0) >= CashWheelEcoMedalHelper.ECO_MEDAL_TARGET_COUNT
    }

    /**
     * 环保勋章阶段入队：
     * - 已集齐(10 种) 或 `ecoMedalAllCollected` 为真 → 直接播勋章 PAG
     * - 否则先播横幅
     * 返回是否已启动播放。
     */
    private fun startEcoMedalAdvancementChain(item: SpinFissionAdvancementQueuedItem): Boolean {
        // Clears any leftover all-collected state before a new eco item begins.
        cancelEcoMedalAllCollectedPagSchedule()
        ecoMedalAllCollectedPagPlaying = false
        ecoMedalAllCollectedCompleting = false
        // A full collection skips the banner and goes straight to the medal PAG.
        if (isEcoMedalAllCollected(item)) {
            return showEcoMedalAdvancementStepMedalPag(item)
        }
        return showEcoMedalAdvancementStepBanner(item)
    }

    /** 环保勋章阶段：先横幅（通用横幅.pag + advanceMessage） */
    private fun showEcoMedalAdvancementStepBanner(item: SpinFissionAdvancementQueuedItem): Boolean {
        // Same guards as the plain banner, so a false return puts the item back at the head.
        if (!isAdded || !::binding.isInitialized || phaseAdvancementPlaying) return false
        participatedThreeTimesCoordinator?.let { c ->
            if (c.isShowing()) return false
        }
        val ctx = context ?: return false
        phaseAdvancementPlaying = true
        phaseAdvancementPagHelper?.removePag()
        binding.containerView.visibility = View.VISIBLE
        val fillLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT,
        )
        val helper = PagViewHelper(ctx, binding.containerView, null).apply {
            phaseAdvancementPagHelper = this
            setAnimationListener(
                object : SimplePagAnimationListener() {
                    override fun onAnimationEnd(view: PAGView) {
                        // The listener is detached first so the end cannot fire twice. Dismissing
                        // clears the playing flag, and the medal step sets it again right away.
                        this@apply.setAnimationListener(null)
                        dismissPhaseAdvancementOverlay()
                        showEcoMedalAdvancementStepMedalPag(item)
                    }
                },
            )
        }
        val (parsedLeft, parsedRight) = splitAdvanceMessageByFirstSpace(item.advanceMessage)
        val comp = PagTextHelper.loadAndPrepareCommonBanner(
            ctx.assets,
            "pag/提现阶段/提现阶段通用横幅.pag",
            parsedLeft,
            parsedRight,
        )
        // Without a banner the chain moves straight to the medal step and still reports started.
        if (comp == null) {
            dismissPhaseAdvancementOverlay()
            showEcoMedalAdvancementStepMedalPag(item)
            return true
        }
        helper.playCommonBannerComposition(comp, fillLp)
        return true
    }

    /** 环保勋章阶段：再播「获得勋章.pag」` x N` → 开心手下3分开（倒计时结束或点击后收起） */
    internal fun showEcoMedalAdvancementStepMedalPag(item: SpinFissionAdvancementQueuedItem): Boolean {
        // Called from the banner's end listener too, after the playing flag was cleared, so it
        // does not check the flag.
        if (!isAdded || !::binding.isInitialized) return false
        val ctx = context ?: return false
        phaseAdvancementPlaying = true
        // Resets the finish guard for this new medal step.
        ecoMedalStep2Finishing = false
        ecoMedalCountdownJob?.cancel()
        ecoMedalCountdownJob = null
        phaseAdvancementPagHelper?.removePag()
        binding.containerView.visibility = View.VISIBLE
        val fillLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT,
        )
        val helper = PagViewHelper(ctx, binding.containerView, null).apply {
            phaseAdvancementPagHelper = this
            setAnimationListener(null) // 开心手由倒计时 + 点击触发收起
        }
        // 打印两个 pag 的图层名，便于排查。
        PagLayerLog.logLayerNamesFromAssets(
            ctx.assets,
            "pag/提现阶段/获得勋章.pag",
            "CashWheelWithdraw2Fra",
        )
        PagLayerLog.logLayerNamesFromAssets(
            ctx.assets,
            "pag/通用/开心手下3分开.pag",
            "CashWheelWithdraw2Fra",
        )
        // When the medal PAG cannot load, the popup is shown directly, and the popup's dismiss
        // completes the item.
        val medalFile = PAGFile.Load(ctx.assets, "pag/提现阶段/获得勋章.pag") ?: run {
            dismissPhaseAdvancementOverlay()
            showOrUpdateEcoMedalPopup(item)
            return true
        }
        // The number written is the size of the last-granted list, not the distinct count.
        // Example: three granted medals write 3.
        replaceEcoMedalDistinctCountInPag(medalFile, item.ecoMedalsLastGranted?.size ?: 0)
        helper.addPagWithComposition(
            medalFile, fillLp, PagRepeatMode.Once, true,
        )
        // 把遮罩放到勋章 PAG 之下。
        helper.bringMaskBelowPagAt(0)
        // Stretch makes the PAG fill the container regardless of its aspect ratio.
        helper.getPagViewAt(0)?.setScaleMode(PAGScaleMode.Stretch)
        // If the happy-hand overlay cannot be added, the chain falls back to the popup.
        if (!helper.addPagOverlay(
                "pag/通用/开心手下3分开.pag",
                fillLp,
                PagRepeatMode.Loop,
                true,
            )
        ) {
            dismissPhaseAdvancementOverlay()
            showOrUpdateEcoMedalPopup(item)
            return true
        }
        helper.setMaskVisible(true)
        // Index 0 holds the medal PAG and index 1 the happy-hand overlay.
        val handIndex = 1
        val handView = helper.getPagViewAt(handIndex)
        val handComposition = handView?.composition as? PAGFile
        if (handView == null || handComposition == null) {
            Log.w(
                "CashWheelWithdraw2Fra",
                "环保勋章开心手层缺失 assets=pag/通用/开心手下3分开.pag",
            )
            dismissPhaseAdvancementOverlay()
            showOrUpdateEcoMedalPopup(item)
            return true
        }
        handView.setScaleMode(PAGScaleMode.Stretch)
        // A tap and the countdown end both call finishEcoMedalAdvancementMedalPagStep; its guard
        // lets only the first one run.
        setupEcoMedalHappyHandClick(handView, handComposition, item)
        startEcoMedalHappyHandCountdown(handView, handComposition, item)
        return true
    }

    /** 将「获得勋章.pag」内首个整数文本层写为数量（含 1 张、x9）；都没有则写入首个文本。*/
    private fun replaceEcoMedalDistinctCountInPag(pagFile: PAGFile, distinctCount: Int) {
        // Negative counts are written as 0. The first text layer holding only digits gets the bare
        // number; a layer like "x 5" gets "x N" instead.
        val countText = distinctCount.coerceAtLeast(0).toString()
        PagTextHelper.listTextLayers(pagFile).forEach { layer ->
            val raw = pagFile.getTextData(layer.editableIndex)?.text?.trim().orEmpty()
            if (raw.matches(Regex("^\\d+$"))) {
                PagTextHelper.replaceTextByLayerName(pagFile, layer.layerName, countText)
                return
            }
            if (raw.matches(Regex("^[xX]\\s*\\d+$"))) {
                PagTextHelper.replaceTextByLayerName(pagFile, layer.layerName, "x $countText")
                return
            }
        }
        // When no layer matches, editable slot 0 receives "x N". Example: count 2 gives "x 2".
        pagFile.getTextData(0)?.let {
            it.text = "x $countText"
            pagFile.replaceText(0, it)
        }
    }

    private fun setupEcoMedalHappyHandClick(
        handView: PAGView,
        handComposition: PAGFile,
        item: SpinFissionAdvancementQueuedItem,
    ) {
        // One finish action is shared by every clickable layer.
        val finish = { finishEcoMedalAdvancementMedalPagStep(item) }
        val handlers = buildEcoMedalHappyHandClickHandlers(handComposition, finish)
        handView.bindPagStackNamedLayerClicks(listOf(handView to handlers))
    }

    private fun buildEcoMedalHappyHandClickHandlers(pagFile: PAGFile, onHappyHand: () -> Unit): Map<String, () -> Unit> {
        // The linked set keeps insertion order and drops duplicate layer names.
        val ids = linkedSetOf<String>()
        ids.add("按钮1.png")
        discoverParenCountdownLayer(pagFile)?.layerName?.let { ids.add(it) }
        findPagLayerNameContainingText(pagFile, "开心收下")?.let { ids.add(it) }
        // Every collected layer name maps to the same finish action.
        return ids.associateWith { onHappyHand }
    }

    private fun findPagLayerNameContainingText(pagFile: PAGFile, substring: String): String? {
        // A blank search text finds nothing.
        val needle = substring.trim()
        if (needle.isEmpty()) return null
        // Returns the first text layer whose content contains the needle.
        return PagTextHelper.listTextLayers(pagFile).firstOrNull { layer ->
            val t = pagFile.getTextData(layer.editableIndex)?.text.orEmpty()
            t.contains(needle)
        }?.layerName
    }

    /**
     * 开心收下 PAG 内的括号倒计时文本层从 3 秒倒数；倒计时结束后收尾并弹出勋章弹窗。
     */
    private fun startEcoMedalHappyHandCountdown(
        pagView: PAGView,
        pagFile: PAGFile,
        item: SpinFissionAdvancementQueuedItem
    ) {
        val tag = "CashWheelWithdraw2Fra"
        // Without a bracketed countdown layer the timer still runs and finishes the step; only the
        // text update is skipped.
        val parenLayer = discoverParenCountdownLayer(pagFile)
        if (parenLayer == null) {
            Log.w(tag, "环保勋章开心手倒计时图层未找到 assets=pag/通用/开心手下3分开.pag")
        }
        ecoMedalCountdownJob?.cancel()
        // Each tick writes the current number into the bracket layer, keeping its bracket style;
        // the end callback finishes the medal step.
        ecoMedalCountdownJob = viewLifecycleOwner.lifecycleScope.startCountdown(
            HAPPY_HAND_COUNTDOWN_SECONDS,
            1_000L,
            0L,
            { n ->
                if (!isAdded) return@startCountdown
                if (parenLayer != null) {
                    PagTextHelper.replaceTextByLayerNames(
                        pagFile,
                        mapOf(parenLayer.layerName to buildParenCountdownText(parenLayer.useCnParen, n))
                    )
                    // flush makes the PAG view redraw with the replaced text.
                    pagView.flush()
                }
            },
            {
                finishEcoMedalAdvancementMedalPagStep(item)
            }
        )
    }

    /** 倒计时结束：取消倒计时、隐藏 PAG 容器并弹出勋章弹窗，防止重复收尾 */
    private fun finishEcoMedalAdvancementMedalPagStep(item: SpinFissionAdvancementQueuedItem?) {
        // Detached or already finishing means nothing to do.
        if (!isAdded || ecoMedalStep2Finishing) return
        ecoMedalStep2Finishing = true
        ecoMedalCountdownJob?.cancel()
        ecoMedalCountdownJob = null
        // Clears the playing flag and removes the PAG. The popup shown next now holds the item,
        // and its dismiss completes it.
        dismissPhaseAdvancementOverlay()
        binding.containerView.visibility = View.GONE
        item?.let { showOrUpdateEcoMedalPopup(it) }
    }

    private fun showOrUpdateEcoMedalPopup(item: SpinFissionAdvancementQueuedItem) {
        // When detached, the popup is skipped and the item is completed directly.
        if (!isAdded) {
            completeSpinFissionAdvancementQueueItem()
            return
        }
        val fullCollect = isEcoMedalAllCollected(item)
        val ui = buildEcoMedalPopUi(item)
        // The dismiss callback completes the item only when not suppressed, no celebration is
        // running or finishing, and the current item is an eco-medal item.
        val pop = ecoMedalPop ?: run {
            val created = CashWheelEcoMedalPop(
                requireContext(),
                ui,
                { showSharePopup() },
                {
                    if (ecoMedalPopupSuppressDismissComplete) return@CashWheelEcoMedalPop
                    if (ecoMedalAllCollectedCompleting || isEcoMedalAllCollectedPagShowing()) return@CashWheelEcoMedalPop
                    if (!isEcoMedalAdvancementPlaying()) return@CashWheelEcoMedalPop
                    completeSpinFissionAdvancementQueueItem()
                }
            )
            ecoMedalPop = created
            created
        }
        pop.bind(ui)
        // With a full collection the user cannot close the popup; the celebration finish closes
        // it.
        pop.setManualDismissEnabled(!fullCollect)

        // An already showing popup is only rebound with new data.
        val popupShowing = ecoMedalPopupView?.isShow == true
        if (!popupShowing) {
            if (ecoMedalPopupView == null) {
                ecoMedalPopupView = XPopup.Builder(requireContext())
                    .isViewMode(true)
                    .shadowBgColor(Color.parseColor("#D1000000"))
                    .asCustom(pop)
            }
            ecoMedalPopupView?.show()
        }

        // A full collection also schedules the celebration over the popup.
        if (fullCollect) {
            scheduleEcoMedalAllCollectedPag(item)
        }
    }

    /** 全收金：2s 后再显示集章 PAG */
    private fun scheduleEcoMedalAllCollectedPag(item: SpinFissionAdvancementQueuedItem) {
        // Schedules the celebration once. A repeated call while it is scheduled or showing does
        // nothing.
        if (!isEcoMedalAllCollected(item)) return
        if (ecoMedalAllCollectedPagScheduled || isEcoMedalAllCollectedPagShowing()) return
        ecoMedalAllCollectedPagScheduled = true
        ecoMedalAllCollectedPagScheduleJob?.cancel()
        ecoMedalAllCollectedPagScheduleJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(ECO_MEDAL_ALL_COLLECTED_HOLD_MS)
            if (!isAdded) {
                cancelEcoMedalAllCollectedPagSchedule()
                return@launch
            }
            // The condition is checked again after the delay, and the schedule is cancelled if it
            // no longer holds.
            if (!isEcoMedalAllCollected(item)) {
                cancelEcoMedalAllCollectedPagSchedule()
                return@launch
            }
            showEcoMedalAllCollectedPagOverlay()
        }
    }

    /** 集章 PAG 软弹窗（无遮罩，不可点外部或返回键关闭） */
    private fun showEcoMedalAllCollectedPagOverlay() {
        // Shows the celebration popup. Setting the playing flags first keeps the queue and status
        // deferral waiting until the celebration finishes.
        if (!isAdded || isEcoMedalAllCollectedPagShowing()) return
        ecoMedalAllCollectedPagScheduleJob = null
        ecoMedalAllCollectedPagScheduled = false
        ecoMedalAllCollectedPagPlaying = true
        phaseAdvancementPlaying = true
        // Built once. The first callback only clears the scheduled flag; the second finishes the
        // celebration.
        if (ecoMedalAllCollectedPagPopupView == null) {
            ecoMedalAllCollectedPagPopupView = XPopup.Builder(requireContext())
                .isViewMode(false)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    CashWheelEcoMedalAllCollectedPagPop(
                        requireContext(),
                        {
                            ecoMedalAllCollectedPagScheduled = false
                        },
                        { finishEcoMedalAllCollectedCelebration() }
                    )
                )
        }
        ecoMedalAllCollectedPagPopupView?.show()
    }

    /** 集章收尾：集章 PAG 消失 → 勋章弹窗消失 → 后续：播活动成功横幅，或继续进阶队列 */
    private fun finishEcoMedalAllCollectedCelebration() {
        // Closes the celebration and the medal popup, then either plays the activity-success
        // banner or completes and resumes the queue. The guard prevents double finishing.
        if (!isAdded || ecoMedalAllCollectedCompleting) return
        ecoMedalAllCollectedCompleting = true
        ecoMedalAllCollectedPagScheduled = false
        ecoMedalAllCollectedPagPlaying = false
        // The playing flag is cleared here because no dismissPhaseAdvancementOverlay call follows.
        phaseAdvancementPlaying = false
        dismissEcoMedalAllCollectedPagSilently()
        ecoMedalPop?.setManualDismissEnabled(true)
        // Suppression stops the popup's dismiss callback from completing the item a second time.
        ecoMedalPopupSuppressDismissComplete = true
        ecoMedalPopupView?.dismiss()
        ecoMedalPopupSuppressDismissComplete = false
        ecoMedalPopupView = null
        ecoMedalPop = null
        val completedItem = currentlyPlayingAdvancement
        val afterActivityPending = completedItem?.navigateToWithdraw3AfterActivitySuccessBanner == true
        val noBannerQueuedAfter = spinFissionAdvancementQueue.isEmpty()
        // Cleared before the branches so the completion below is not treated as still finishing.
        ecoMedalAllCollectedCompleting = false
        // The success banner plays only when the item targets ACTIVITY_SUCCESS, nothing is queued
        // after it, and it is the current eco-medal item.
        if (afterActivityPending && noBannerQueuedAfter && completedItem != null && isEcoMedalAdvancementPlaying()) {
            playActivitySuccessBannerAfterEcoMedalCelebration(completedItem)
            return
        }
        // When no eco item is current, the queue is resumed with any gap cancelled.
        if (isEcoMedalAdvancementPlaying()) {
            completeSpinFissionAdvancementQueueItem()
        } else {
            resumePendingSpinFissionAdvancement(force = true)
        }
    }

    /**
     * 环保勋章集章庆祝结束后：刷新到下一阶段，播活动成功横幅并跳转提现 3。
     */
    private fun playActivitySuccessBannerAfterEcoMedalCelebration(item: SpinFissionAdvancementQueuedItem) {
        // Switches the UI to the item's target stage, then plays its banner with navigation to
        // withdraw 3 at the end.
        val nextStage = item.nextStage?.trim().orEmpty()
        if (nextStage.isNotEmpty() && lastCashWheelBean != null) {
            wsAdvancingDisplayedSubStage = nextStage
            entryBaselineSubStage = null
            entryBaselineApplied = false
            applyEcoMedalPayloadFromAdvancement(item)
            refreshWithdraw2UiFromCachedBean(nextStage)
        }
        // The item is cleared after the call because the banner's end navigates instead of
        // completing a queue item.
        val shown = showSpinFissionPhaseAdvancementOverlay(
            item.advanceMessage,
            thenNavigateWithdraw3AfterBanner = true
        )
        currentlyPlayingAdvancement = null
        // When the banner cannot start, the page navigates right away.
        if (!shown) {
            navigateToCashWheelWithdraw3AfterActivitySuccessBanner()
        }
    }

    /**
     * The playing flag counts even before the popup reports isShow.
     */
    private fun isEcoMedalAllCollectedPagShowing(): Boolean =
        ecoMedalAllCollectedPagPlaying || ecoMedalAllCollectedPagPopupView?.isShow == true

    /** 全收金流程：集章 PAG 显示中 / 延迟显示 / 收尾中 */
    private fun isEcoMedalAllCollectedCelebrationActive(): Boolean {
        if (isEcoMedalAllCollectedPagShowing()) return true
        if (ecoMedalAllCollectedPagScheduled) return true
        if (ecoMedalAllCollectedCompleting) return true
        // Also active while the current item is a fully collected eco item that is still playing
        // or has its popup up. This covers the time before the celebration is scheduled.
        val current = currentlyPlayingAdvancement ?: return false
        if (!isEcoMedalAdvancementItem(current) || !isEcoMedalAllCollected(current)) return false
        return phaseAdvancementPlaying || isEcoMedalPopupShowing()
    }

    /**
     * Cancels the delayed show and clears its flag.
     */
    private fun cancelEcoMedalAllCollectedPagSchedule() {
        ecoMedalAllCollectedPagScheduleJob?.cancel()
        ecoMedalAllCollectedPagScheduleJob = null
        ecoMedalAllCollectedPagScheduled = false
    }

    private fun dismissEcoMedalAllCollectedPagSilently() {
        cancelEcoMedalAllCollectedPagSchedule()
        ecoMedalAllCollectedPagPlaying = false
        if (ecoMedalAllCollectedPagPopupView?.isShow == true) {
            ecoMedalAllCollectedPagPopupView?.dismiss()
        }
        // Nulled so the next celebration builds a fresh popup.
        ecoMedalAllCollectedPagPopupView = null
    }

    private fun buildEcoMedalPopUi(
        item: SpinFissionAdvancementQueuedItem,
    ): CashWheelEcoMedalHelper.EcoMedalPopUi {
        // The reward text always ends with the currency unit, appending it only when missing.
        val rewardGoalDisplay = MoneyUtils.toMoneyDisplay(lastCashWheelBean?.targetAmount).let { raw ->
            if (raw.endsWith("元")) raw else raw + "元"
        }
        return CashWheelEcoMedalHelper.buildPopUi(
            item.ecoMedalDistinctCount,
            item.ecoMedalInventory,
            item.ecoMedalTitles,
            item.ecoMedalsLastGranted,
            rewardGoalDisplay,
        )
    }

    /**
     * Only the distinct count is copied into the cached bean, so the UI shows the new progress
     * before status returns; the next status response replaces it.
     */
    private fun applyEcoMedalPayloadFromAdvancement(item: SpinFissionAdvancementQueuedItem?) {
        item?.ecoMedalDistinctCount?.let { count ->
            lastCashWheelBean = lastCashWheelBean?.copy(ecoMedalDistinctCount = count)
        }
    }

    private fun isEcoMedalPopupShowing(): Boolean = ecoMedalPopupView?.isShow == true

    /** What: 新 WS 进队前关闭当前生态勋章弹窗并结束本条（集齐庆祝进行中时保留）。 */
    private fun interruptEcoMedalPopupForIncomingWs() {
        // Closes the medal popup for a newly arrived message and finishes its item at once without
        // the gap; the celebration is never interrupted.
        if (isEcoMedalAllCollectedCelebrationActive()) return
        dismissEcoMedalAllCollectedPagSilently()
        if (!isEcoMedalPopupShowing()) return
        // Marks the popup as closing so tryStart may proceed during its dismiss animation.
        ecoMedalPopupClosingForIncomingWs = true
        ecoMedalPopupSuppressDismissComplete = true
        ecoMedalPopupView?.dismiss()
        ecoMedalPopupSuppressDismissComplete = false
        // The pending gap is cancelled so the new item can start immediately.
        spinFissionAdvancementQueueGapJob?.cancel()
        spinFissionAdvancementQueueGapJob = null
        // A playing eco item is completed right away; otherwise the queue is resumed with force.
        if (isEcoMedalAdvancementPlaying()) {
            completeSpinFissionAdvancementQueueItem(skipQueueGap = true)
        } else {
            resumePendingSpinFissionAdvancement(force = true)
        }
    }

    /**
     * True only when the current item is an eco-medal item.
     */
    private fun isEcoMedalAdvancementPlaying(): Boolean {
        val item = currentlyPlayingAdvancement ?: return false
        return isEcoMedalAdvancementItem(item)
    }

    /** What: 仅停止阶段动画 PAG 与倒计时，不重置播放标记，也不续播队列。 */
    fun dismissPhaseAdvancementOverlayKeepPlayingFlag() {
        // Used where another component takes over the container while the queue must stay blocked.
        phaseLotteryHappyCountdownJob?.cancel()
        phaseLotteryHappyCountdownJob = null
        phaseAdvancementPagHelper?.apply {
            setAnimationListener(null)
            removePag()
        }
        phaseAdvancementPagHelper = null
    }

    /**
     * Tears down both medal popups, their timers and the polling job; onDestroyView calls it.
     */
    private fun dismissEcoMedalPopupSilently() {
        dismissEcoMedalAllCollectedPagSilently()
        ecoMedalAllCollectedCompleting = false
        ecoMedalCountdownJob?.cancel()
        ecoMedalCountdownJob = null
        ecoMedalPopupDismissRetryJob?.cancel()
        ecoMedalPopupDismissRetryJob = null
        ecoMedalPopupClosingForIncomingWs = false
        if (ecoMedalPopupView?.isShow == true) {
            ecoMedalPopupView?.dismiss()
        }
        ecoMedalPopupView = null
        ecoMedalPop = null
    }

    /** What: 剩余抽奖次数为空或为 0 时返回 true。 */
    private fun isFinalRemainingSpinEmptyOrZero(raw: String?): Boolean {
        // Example: " 00 " parses to 0 and gives true; "abc" parses to null and gives false.
        val trimmed = raw?.trim().orEmpty()
        if (trimmed.isEmpty()) return true
        if (trimmed == "0") return true
        return trimmed.toIntOrNull() == 0
    }

    /**
     * What: 剩余抽奖次数 PAG + 开心手全屏叠加，倒计时结束后关闭并续队列。
     * 返回 false 表示未展示（未就绪、已在播放或参与3次动画展示中）。
     */
    private fun showPhaseAdvancementLotterySpinOverlay(finalRemainingSpin: String?): Boolean {
        // Plays the remaining-spin PAG with the looping happy-hand overlay above it. A 3 s
        // countdown then closes it and completes the item; any loading failure completes the item
        // at once and still returns true.
        if (!isAdded() || !::binding.isInitialized) return false
        if (phaseAdvancementPlaying) return false
        if (participatedThreeTimesCoordinator?.isShowing() == true) return false

        val ctx = context ?: return false
        // The flag is set before loading so concurrent starts are refused.
        phaseAdvancementPlaying = true
        phaseAdvancementPagHelper?.removePag()
        phaseLotteryHappyCountdownJob?.cancel()
        phaseLotteryHappyCountdownJob = null

        binding.containerView.visibility = View.VISIBLE

        val matchParent = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT,
        )
        val lotteryHelper = PagViewHelper(ctx, binding.containerView, null)
        phaseAdvancementPagHelper = lotteryHelper
        // No end listener: the countdown, not the PAG's end, closes this overlay.
        lotteryHelper.setAnimationListener(null)

        PagLayerLog.logLayerNamesFromAssets(ctx.assets, "pag/提现阶段/还剩抽奖次数5次.pag", "CashWheelWithdraw2Fra")
        PagLayerLog.logLayerNamesFromAssets(ctx.assets, "pag/通用/开心手下3分开.pag", "CashWheelWithdraw2Fra")

        val file = PAGFile.Load(ctx.assets, "pag/提现阶段/还剩抽奖次数5次.pag")
        // When the PAG cannot load, the item is finished right away.
        if (file == null) {
            dismissPhaseAdvancementOverlay()
            completeSpinFissionAdvancementQueueItem()
            return true
        }

        // The raw count text goes into editable slot 0 unchanged, for example "5".
        val text = finalRemainingSpin?.trim().orEmpty()
        file.getTextData(0)?.let { textData ->
            textData.text = text
            file.replaceText(0, textData)
        }
        lotteryHelper.addPagWithComposition(file, matchParent, PagRepeatMode.Once, true)
        // The mask is placed beneath the first PAG so it dims the page but not the animation.
        lotteryHelper.bringMaskBelowPagAt(0)
        lotteryHelper.getPagViewAt(0)?.setScaleMode(PAGScaleMode.Stretch)

        // Without the happy-hand overlay the item is finished right away.
        if (
            !lotteryHelper.addPagOverlay(
                "pag/通用/开心手下3分开.pag",
                matchParent,
                PagRepeatMode.Loop,
                true,
            )
        ) {
            dismissPhaseAdvancementOverlay()
            completeSpinFissionAdvancementQueueItem()
            return true
        }
        lotteryHelper.setMaskVisible(true)

        // Index 1 is the happy-hand overlay added just above.
        val happyView = lotteryHelper.getPagViewAt(1)
        val happyFile = happyView?.getComposition() as? PAGFile
        if (happyView == null || happyFile == null) {
            Log.w("CashWheelWithdraw2Fra", "开心手层缺失 assets=pag/通用/开心手下3分开.pag")
            dismissPhaseAdvancementOverlay()
            completeSpinFissionAdvancementQueueItem()
            return true
        }
        happyView.setScaleMode(PAGScaleMode.Stretch)
        startLotteryHappyHandCountdown(happyView, happyFile)
        return true
    }

    /**
     * What: 开心手倒计时 3 秒，每秒刷新一次；支持中文或英文括号的倒计时图层（如（3））。
     */
    private fun startLotteryHappyHandCountdown(pagView: PAGView, pagFile: PAGFile) {
        // When no bracket layer is found, only the text updates are skipped; the countdown still
        // ends the overlay.
        val countdownLayer = discoverParenCountdownLayer(pagFile)
        if (countdownLayer == null) {
            Log.w("CashWheelWithdraw2Fra", "开心手倒计时图层未找到 assets=pag/通用/开心手下3分开.pag")
        }
        phaseLotteryHappyCountdownJob?.cancel()
        // Each tick writes the current number in the layer's bracket style and redraws; the end
        // callback closes the overlay.
        phaseLotteryHappyCountdownJob = viewLifecycleOwner.lifecycleScope.startCountdown(
            HAPPY_HAND_COUNTDOWN_SECONDS,
            1000L,
            0L,
            { seconds ->
                if (!isAdded() || countdownLayer == null) return@startCountdown
                val text = buildParenCountdownText(
                    useCnParen = countdownLayer.useCnParen,
                    n = seconds,
                )
                PagTextHelper.replaceTextByLayerNames(
                    pagFile,
                    mapOf(countdownLayer.layerName to text),
                )
                pagView.flush()
            },
            { finishPhaseLotterySpinOverlay() },
        )
    }

    /** What: 倒计时结束，关闭开心手叠加层并结束当前队列项。 */
    private fun finishPhaseLotterySpinOverlay() {
        // The job is cancelled even when detached, but the teardown and completion run only while
        // attached.
        phaseLotteryHappyCountdownJob?.cancel()
        phaseLotteryHappyCountdownJob = null
        if (!isAdded()) return
        dismissPhaseAdvancementOverlay()
        completeSpinFissionAdvancementQueueItem()
    }

    /** What: 清空推进队列并跳转到提现画面3（活动成功阶段），关闭当前页。 */
    private fun navigateToCashWheelWithdraw3AfterActivitySuccessBanner() {
        // Clears the queue and gap so nothing else plays, opens withdraw 3 with the record, the
        // success stage and the expire time, then finishes this activity.
        if (!isAdded()) return
        val activity = act ?: return
        spinFissionAdvancementQueueGapJob?.cancel()
        spinFissionAdvancementQueueGapJob = null
        spinFissionAdvancementQueue.clear()
        val args = Bundle().apply {
            putString("arg_cash_wheel_record_id", recordId.orEmpty())
            putString("arg_cash_wheel_stage", CashWheelStage.ACTIVITY_SUCCESS.code)
            putString("arg_cash_wheel_expire_time", expireTime.orEmpty())
        }
        RJump.startFragment(activity, CashWheelWithdraw3Fra::class.java, args)
        RJump.finish(activity)
    }

    /**
     * Finds the first text layer whose whole text is a number in full-width or ASCII brackets.
     * Example: "（3）" gives full-width style and "(3)" gives ASCII; other layers are skipped.
     */
    private fun discoverParenCountdownLayer(file: PAGFile): ParenCountdownLayer? {
        PagTextHelper.listTextLayers(file).forEach { info ->
            val raw = file.getTextData(info.editableIndex)?.text.orEmpty().trim()
            if (!Regex("""^[（(]\d+[）)]$""").matches(raw)) return@forEach
            return ParenCountdownLayer(info.layerName, raw.startsWith("（"))
        }
        return null
    }

    private fun buildParenCountdownText(useCnParen: Boolean, n: Int): String {
        // Negative numbers are written as 0.
        val safe = n.coerceAtLeast(0)
        return if (useCnParen) "（$safe）" else "($safe)"
    }

    /**
     * Shared teardown for every advancement overlay: it stops both countdowns, removes the PAG,
     * clears the playing flag and lets the three-times coordinator play. It never starts the next
     * queue item itself.
     */
    private fun dismissPhaseAdvancementOverlay() {
        phaseLotteryHappyCountdownJob?.cancel()
        phaseLotteryHappyCountdownJob = null
        ecoMedalCountdownJob?.cancel()
        ecoMedalCountdownJob = null
        phaseAdvancementPagHelper?.let { helper ->
            helper.setAnimationListener(null)
            helper.removePag()
        }
        phaseAdvancementPagHelper = null
        phaseAdvancementPlaying = false
        notifyParticipatedThreeTimesMayPlay()
    }

    /**
     * State is cleared before any dismiss runs, so popup dismiss callbacks find no current item
     * and complete nothing. The coordinator is nulled before dismissPhaseAdvancementOverlay, so
     * its notify becomes a no-op.
     */
    override fun onDestroyView() {
        CashWheelWithdrawRecentTopBanner.dismiss(this)
        spinFissionAdvancementQueueGapJob?.cancel()
        spinFissionAdvancementQueueGapJob = null
        statusCatchUpJob?.cancel()
        statusCatchUpJob = null
        statusCatchUpAttemptCount = 0
        // Pending items are dropped; they are not replayed if the view is created again.
        spinFissionAdvancementQueue.clear()
        currentlyPlayingAdvancement = null
        wsAdvancingDisplayedSubStage = null
        entryBaselineSubStage = null
        entryBaselineApplied = false
        finishSpinFissionBannerThenOpenWithdraw3 = false
        ecoMedalStep2Finishing = false
        ecoMedalPopupClosingForIncomingWs = false
        ecoMedalAllCollectedCompleting = false
        ecoMedalAllCollectedPagPlaying = false
        ecoMedalPopupDismissRetryJob?.cancel()
        ecoMedalPopupDismissRetryJob = null
        dismissEcoMedalAllCollectedPagSilently()
        participatedThreeTimesCoordinator?.release()
        participatedThreeTimesCoordinator = null
        dismissPhaseAdvancementOverlay()
        dismissEcoMedalPopupSilently()
        dismissCashWheelInvitePopsIfShowing()
        cashWheelQrPopup = null
        cashWheelSharePopup = null
        withdrawRetentionPopHolder?.release()
        withdrawRetentionPopHolder = null
        failPopManager.release()
        super.onDestroyView()
    }

    /**
     * Dismisses only popups that are currently showing.
     */
    private fun dismissCashWheelInvitePopsIfShowing() {
        cashWheelQrPopup?.let { p ->
            if (p.isShow) p.dismiss()
        }
        cashWheelSharePopup?.let { p ->
            if (p.isShow) p.dismiss()
        }
    }

    /**
     * Builds a new share popup on each call; choosing the QR type opens the QR popup for the same
     * record, and other types are handled inside the share popup itself.
     */
    private fun showSharePopup() {
        if (!isAdded) return
        cashWheelSharePopup = XPopup.Builder(requireContext()).isViewMode(true)
            .asCustom(
                CashWheelSharePop(requireActivity(), recordId ?: "") { type ->
                    when (type) {
                        CashWheelSharePop.ShareType.QRCODE -> {
                            cashWheelQrPopup = XPopup.Builder(requireContext())
                                .shadowBgColor(Color.parseColor("#000000"))
                                .asCustom(
                                    CashWheelQrPop(requireContext(), recordId ?: "")
                                )
                            cashWheelQrPopup?.show()
                        }
                        else -> {}
                    }
                },
            )
        cashWheelSharePopup?.show()
    }

    /**
     * One queued advancement built from a WebSocket message: banner text, remaining spins, target
     * stage, whether to open withdraw 3 afterwards, the task id to ack, and the eco-medal payload
     * that selects the medal chain.
     */
    internal data class SpinFissionAdvancementQueuedItem(
        val advanceMessage: String?,
        val finalSpin: String?,
        val nextStage: String? = null,
        val navigateToWithdraw3AfterActivitySuccessBanner: Boolean = false,
        val waitTaskId: String? = null,
        val ecoMedalDistinctCount: Int? = null,
        val ecoMedalInventory: Map<String, Int>? = null,
        val ecoMedalTitles: Map<String, String>? = null,
        val ecoMedalsLastGranted: List<String>? = null,
        val ecoMedalAllCollected: Boolean? = null,
        val ecoMedalWithdrawStage: Boolean? = null,
    )

    /**
     * A bracketed countdown layer, and whether its text uses full-width brackets so updates keep
     * the same style.
     */
    private data class ParenCountdownLayer(
        val layerName: String,
        val useCnParen: Boolean,
    )
}
