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

class CashWheelWithdraw2Fra : TitleFragment(), NaviActivity.OnBackPressedListener {

    companion object {
        private const val TAG = "CashWheelWithdraw2Fra"

        private const val ASSET_SPIN_FISSION_PHASE_ADVANCEMENT =
            "pag/提现阶段/提现阶段通用横幅.pag"

        private const val ASSET_ECO_MEDAL_GAIN = "pag/提现阶段/获得勋章.pag"

        /**
         * Pause between two queued phase-advancement banners.
         */
        private const val PHASE_ADVANCEMENT_QUEUE_GAP_MS = 1000L

        private const val LAYER_HAPPY_HAND_BUTTON_IMAGE = "按钮1.png"
        private const val TEXT_HAPPY_HAND_ACCEPT = "开心收下"
        private const val HAPPY_HAND_COUNTDOWN_SECONDS = 3
        private const val PAYMENT_WAY_LABEL = "收啦账户提现"

        /**
         * How long the all-collected medal state is held, in ms.
         */
        private const val ECO_MEDAL_ALL_COLLECTED_HOLD_MS = 2000L

        /**
         * With the retry delay below, catch-up can wait up to 20 × 600 ms = 12 s, not counting
         * request time.
         */
        private const val STATUS_CATCH_UP_MAX_ATTEMPTS = 20
        private const val STATUS_CATCH_UP_RETRY_DELAY_MS = 600L

        private const val ASSET_HAPPY_HAND_3_SPLIT = "pag/通用/开心手下3分开.pag"

        private const val ASSET_REMAIN_LOTTERY_5 = "pag/提现阶段/还剩抽奖次数5次.pag"

        /**
         * Stages in list order, with 4A and 4B between 4 and 5 and WITHDRAW_COMPLETE last.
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

    lateinit var binding: FraCashWheelWithdraw2Binding

    private val wsTaskIdCache = WsTaskIdCache()
    private val spinFissionAdvancementQueue = ArrayDeque<SpinFissionAdvancementQueuedItem>()

    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null
    private var withdrawRetentionPopHolder: CashWheelWithdrawRetentionPopHolder? = null

    private var viewModel: WebSocketViewModel? = null

    private var withdrawAdapter: BindingAdapter? = null

    private var expireTime: String? = null

    private var phaseAdvancementPagHelper: PagViewHelper? = null
    private var spinFissionAdvancementQueueGapJob: Job? = null

    private var phaseAdvancementPlaying: Boolean = false
    private var cashWheelQrPopup: BasePopupView? = null

    private var lastSpinFissionAckTaskId: String? = null

    private var currentlyPlayingAdvancement: SpinFissionAdvancementQueuedItem? = null

    private var lastCashWheelBean: CashWheelBean? = null

    private var finishSpinFissionBannerThenOpenWithdraw3: Boolean = false

    // --- 进入页时的阶段基线 ---
    private var entryBaselineSubStage: String? = null
    private var entryBaselineApplied: Boolean = false

    private var wsAdvancingDisplayedSubStage: String? = null

    /** 参数中的 recordId，用于明细页 */
    private var recordId: String? = null

    private var statusCatchUpJob: Job? = null
    private var cashWheelStatusRequestSeq: Int = 0

    // --- 获得勋章 pag 与勋章弹窗 ---
    private var ecoMedalAllCollectedPagScheduleJob: Job? = null
    private var ecoMedalAllCollectedPagPopupView: BasePopupView? = null
    private var ecoMedalAllCollectedPagScheduled = false
    private var ecoMedalAllCollectedPagPlaying = false
    private var ecoMedalAllCollectedCompleting = false
    private var ecoMedalPopupView: BasePopupView? = null
    private var ecoMedalPopupDismissRetryJob: Job? = null
    /** 为处理新到的 WS 而强制关闭勋章弹窗时设为 true */
    private var ecoMedalPopupClosingForIncomingWs: Boolean = false
    private var ecoMedalPopupSuppressDismissComplete: Boolean = false
    private var ecoMedalStep2Finishing: Boolean = false
    private var ecoMedalPop: CashWheelEcoMedalPop? = null
    private var cashWheelSharePopup: BasePopupView? = null
    private var phaseLotteryHappyCountdownJob: Job? = null
    private var ecoMedalCountdownJob: Job? = null

    private var statusCatchUpAttemptCount: Int = 0

    /**
     * The parent view is read through a lambda, so binding is read only when the manager asks for
     * it.
     */
    private val failPopManager by lazy {
        CashWheelFailPopManager.createDefault(
            fra = this,
            parentView = { binding.containerView },
            share = { showSharePopup() },
        )
    }

    private var pendingArgShareHelpHandled: Boolean = false

    /**
     * Sends clipboard help results through the same path as the help request made on entering.
     */
    private val clipboardShareHelpRunnable = Runnable {
        CashWheelHelpEnterSupport.tryClipboardOnResume(this) { data, info ->
            handleCashWheelHelpResult(data, info)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here. The fragment attaches the returned root itself.
        binding = FraCashWheelWithdraw2Binding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // act may be null, and then the navigation bar is left as it is.
        act?.hideNaviBar()
        immersive(binding.toolbar)

        recordId = arguments?.getString("arg_cash_wheel_record_id")

        binding.ivBack.onClick {
            withdrawRetentionPopHolder?.handleBackPress()
        }

        binding.tvWay.text = PAYMENT_WAY_LABEL

        binding.tvRule.onClick {
            val bundle = Bundle().apply {
                putString("title", "规则")
                putString("url", Url.PDD_RULE)
            }
            RJump.startFragment(requireContext(), WebViewFra::class.java, bundle)
        }

        binding.tvDetail.onClick {
            val id = recordId
            val bundle = Bundle().apply {
                putString("title", "明细")
                putString("url", "https://admin.example/h5/#/activity/inviteSpinRecord?recordId=$id")
            }
            RJump.startFragment(requireContext(), WebViewFra::class.java, bundle)
        }

        binding.tvInviteFriend.onClick {
            showSharePopup()
        }

        withdrawAdapter = binding.rvWithdrawStep.cashWheelWithdrawList {
            showSharePopup()
        }

        initWebSocket()
        // Handles WS messages the bridge collected before this page existed, acknowledging each
        // one. This runs after initWebSocket() and before the baseline and status request below.
        for (msg in CashWheelWithdrawPhaseAdvancementBridge.drainAll()) {
            processCashWheelWsMessage(msg, sendTaskAck = true)
        }

        // Resolved only after the drain above. The applied flag is cleared so the baseline is
        // applied once, later.
        entryBaselineSubStage = resolveEntryBaselineFromQueue()
        entryBaselineApplied = false

        // Requested after the baseline is set, so the first status result can be compared against
        // it.
        requestCashWheelStatus()
        fetchUserInfoAndApplyAccountNickname()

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
        requestCashWheelHelpOnEnter()
        // Created last in initView. Until then the back button does nothing and onBackPressed()
        // falls back to true.
        withdrawRetentionPopHolder = CashWheelWithdrawRetentionPopHolder(
            fra = this,
            showShareChoice = { showSharePopup() },
        )
    }

    override fun onBackPressed(): Boolean {
        // Returns true when the retention holder does not exist yet.
        return withdrawRetentionPopHolder?.handleBackPress() ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched in onViewCreated, once the view exists, so the banner can anchor to rl_title.
        CashWheelWithdrawRecentTopBanner.fetchAndShow(this, rootLayoutId = R.id.rl_title)
    }

    private fun requestCashWheelHelpOnEnter() {
        CashWheelHelpEnterSupport.requestOnEnter(
            fra = this,
            isPendingArgShareHelpHandled = { pendingArgShareHelpHandled },
            setPendingArgShareHelpHandled = { pendingArgShareHelpHandled = true },
        ) { data, info ->
            handleCashWheelHelpResult(data, info)
        }
    }

    /** 助力次数受限时交给三次参与动画处理，否则提示助力结果 */
    fun handleCashWheelHelpResult(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        // limit is nullable, so only an explicit true goes to the coordinator. Null or false data
        // falls through to the toast.
        if (data != null && data.limit == true) {
            ensureParticipatedThreeTimesCoordinator().onHelpResult(data)
            return
        }
        showCashWheelHelpToast(info)
    }

    private fun showCashWheelHelpToast(info: CashWheelHelpInfo?) {
        // A result of "0" counts as success. A null note shows the default text, but a blank
        // non-null note is shown as it is.
        if (info != null && info.result == "0") {
            Toaster.show(info.resultNote ?: "助力成功")
        } else {
            // Null info, or a null or blank note, shows the failure text.
            Toaster.show(info?.resultNote.orEmpty().ifBlank { "助力失败" })
        }
    }

    /**
     * Built on first use and cached, so every call shares one coordinator. The readiness lambda
     * checks isAdded and view each time it runs, not when it was created.
     */
    private fun ensureParticipatedThreeTimesCoordinator(): CashWheelParticipatedThreeTimesPagCoordinator {
        return participatedThreeTimesCoordinator ?: CashWheelParticipatedThreeTimesPagCoordinator(
            fra = this,
            containerView = binding.containerView,
            isFragmentUiReady = { isAdded && view != null },
            tryStartNextSpinFissionAdvancementFromQueue = {
                tryStartNextSpinFissionAdvancementFromQueue()
            },
        ).also { participatedThreeTimesCoordinator = it }
    }

}
