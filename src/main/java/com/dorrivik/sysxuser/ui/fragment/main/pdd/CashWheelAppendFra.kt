/*
 * Runs the cash-wheel append-stage screen: it loads status over HTTP, listens on a WebSocket for
 * red-packet, phase-advancement and free-chance messages, and shows progress, a nudge countdown
 * and full-screen PAG overlays. Every status or ack response goes through applyStatusOrAckResult,
 * which refreshes the amount texts and restarts the progress, roll, heartbeat and countdown
 * animations. binding.containerView holds one PAG overlay at a time through
 * countdownPopupPagHelper: the five-minute countdown pop, the bless page or a stacked red packet.
 * Red packets from the socket wait in a FIFO queue until that container is free. A
 * phase-advancement message leads to the bless page, which opens CashWheelSprint1Fra and finishes
 * the activity; back presses ask the exit-gift endpoint whether to show a retention pop or close
 * the page.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.elvora.extension.clickNoRepeat
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCashWheelAppendBinding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelStage
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelWsType
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.WebSocketInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelQrPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelSharePop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelFailPopManager
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelpEnterSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelParticipatedThreeTimesPagCoordinator
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelShareHelpSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWebSocketHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRecentTopBanner
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRetentionPopHolder
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagRepeatMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagTextHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.WsTaskIdCache
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.findTopmostNamedLayerHit
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.MoneyUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.formatRemainingCountdownTimePart
import com.dorrivik.sysxuser.utils.startCountdown
import com.dorrivik.sysxuser.utils.startCountdownToEndTimeMillis
import com.dorrivik.sysxuser.utils.websocket.WebSocketViewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGScaleMode

/**
 * 现金大转盘 - 追加金额页面 Fragment
 */
class CashWheelAppendFra : TitleFragment(), NaviActivity.OnBackPressedListener {

    /**
     * Asset paths are loaded from the app assets by PagViewHelper or PAGFile.Load; layer names are
     * matched against layer names inside those PAG files when text or images are replaced or
     * touches are hit-tested.
     */
    companion object {
        private const val TAG = "CashWheelAppendFra"

        private const val ASSET_COUNTDOWN_5MIN_POP = "pag/5分钟倒计时弹窗.pag"
        private const val LAYER_COUNTDOWN_5MIN_POP_INVITE_BUTTON = "按钮1.png"
        /**
         * Index into the list returned by PagTextHelper.listTextLayers for the countdown pop; the
         * first text layer is the one rewritten every tick.
         */
        private const val COUNTDOWN_5MIN_POP_TIME_TEXT_INDEX = 0
        /**
         * Fallback prefix, used when the layer has no readable text or its text does not match the
         * pattern in parseCountdown5MinPopTimePrefix.
         */
        private const val TEXT_COUNTDOWN_5MIN_POP_TIME_PREFIX = "超容易提现时间："

        private const val ASSET_BLESS = "pag/祝福页.pag"
        private const val ASSET_BOTTOM_TEXT_WITHDRAW_299 = "pag/通用/底部文字累计满29.9可全部提现.pag"
        /**
         * Layer name, as it stands, of the text layer in the bless PAG that receives the masked
         * phone number.
         */
        private const val LAYER_BLESS_PHONE = "1842..."
        private const val LAYER_BLESS_AVATAR = "头像图片.png"

        private const val ASSET_HAPPY_HAND_3_SEP = "pag/通用/开心手下3分开.pag"

        private const val ASSET_ASSIST_CASH_HB = "pag/助力现金红包.pag"
        private const val ASSET_COMMON_CASH_HB = "pag/通用现金红包.pag"

        /** 开心手下3分开.pag 中待替换的原文案 */
        private const val TEXT_HAPPY_HAND_OLD_收下 = "开心收下"

        /** 收到「阶段晋级」后若未在弹 PAG，最长等待再弹祝福页 */
        private const val PHASE_ADVANCEMENT_FALLBACK_MS = 600L
    }

    /**
     * Set in onCreateView; callbacks that can arrive late check ::binding.isInitialized or
     * isAppendViewActive before touching it.
     */
    internal lateinit var binding: FraCashWheelAppendBinding
    /**
     * Created in initWebSocket with this fragment as owner; its LiveData is observed with
     * viewLifecycleOwner, so observers go away with the view.
     */
    private lateinit var viewModel: WebSocketViewModel

    /**
     * Read once from the fragment arguments; sent with status, ack, report, exit-gift and detail
     * requests, as an empty string when null in most of them.
     */
    private var recordId: String? = null
    /**
     * Last stage code from a status or ack response, or null when the response had no data;
     * isAppendStage1 compares it with APPEND_STAGE_1.
     */
    private var stageCode: String? = null
    private var inviteHeartbeatAnim: ObjectAnimator? = null
    private var remainingTimeJob: Job? = null
    /**
     * Three-second idle timer for stage 1; it is restarted by every status or ack result and
     * cancelled when the user taps invite.
     */
    private var stage1IdlePopupJob: Job? = null

    /**
     * Holds task ids taken from socket messages; requestAck asks it which id to ack and consumes
     * that id once the ack response arrives.
     */
    private val wsTaskIdCache = WsTaskIdCache()
    /**
     * Read and flipped only through the lambdas passed to
     * CashWheelHelpEnterSupport.requestOnEnter.
     */
    private var pendingArgShareHelpHandled = false
    /**
     * Once true, the stage-1 idle timer no longer opens the countdown pop.
     */
    private var hasClickedInviteInStage1 = false
    /**
     * Limits the stage-1 status report to one request; it goes back to false only when a report
     * response carries a result other than "0".
     */
    private var hasReportedAppendStage1Status = false
    private var cashWheelSharePopup: BasePopupView? = null
    private var cashWheelQrPopup: BasePopupView? = null
    /**
     * Built on first use; the container is passed as a lambda, so binding is read when the manager
     * needs it, not when it is created.
     */
    private val failPopManager by lazy {
        CashWheelFailPopManager.createDefault(
            this,
            { binding.containerView },
        )
    }
    /**
     * Kept as a single instance so the runnable scheduled in onResume is the same one cancelled in
     * onPause.
     */
    private val clipboardShareHelpRunnable = Runnable {
        CashWheelHelpEnterSupport.tryClipboardOnResume(this, ::handleCashWheelHelpResult)
    }

    /** containerView 中的 PAG（5分钟倒计时弹窗、祝福页、叠层红包共用） */
    private var countdownPopupPagHelper: PagViewHelper? = null

    /** containerView 当前是否为「5分钟倒计时弹窗」 */
    private var countdown5MinPopPagActive = false

    /** nudgePopupTime +5分钟 的结束毫秒（由 status/ack 结果驱动） */
    private var nudgeFiveMinuteEndTimeMillis: Long? = null

    /** 5分钟倒计时弹窗里的时间文本刷新任务 */
    private var countdownPopupPagTextJob: Job? = null

    /** 祝福页 / 叠层红包 PAG 的 3s 倒计时 */
    private var blessCountdownJob: Job? = null

    /**
     * Latest trimmed chances value from a free-chance message; each new message overwrites it, and
     * a non-empty value is passed on to CashWheelSprint1Fra.
     */
    private var pendingFreeLotteryChances: String? = null
    /**
     * Set by a phase-advancement message and cleared by whichever path shows the bless page first:
     * the fallback job or closing a stacked red packet.
     */
    private var pendingBlessFromPhaseAdvancement = false
    /**
     * Keeps navigation to CashWheelSprint1Fra to one run when a tap and the countdown finish both
     * fire.
     */
    private var hasNavigatedToSprint1 = false
    /**
     * True from sending the exit-gift request until its success or error callback, so repeated
     * back presses send only one request.
     */
    private var isGivingExitGift = false
    /**
     * Created at the end of initView; back handling reads it null-safely.
     */
    private var withdrawRetentionPopHolder: CashWheelWithdrawRetentionPopHolder? = null
    /**
     * Created lazily by ensureParticipatedThreeTimesCoordinator on the first help result with a
     * limit flag.
     */
    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null

    /** 阶段晋级兜底：[PHASE_ADVANCEMENT_FALLBACK_MS] 内未收到红包消息再显示祝福页 */
    private var phaseAdvancementFallbackJob: Job? = null

    /** 叠层红包 PAG 是否正在 containerView 中展示 */
    private var stackedRedPacketPagShowing = false

    /** 待展示的红包 PAG 队列（FIFO） */
    private val appendQueuedStackedReds = ArrayDeque<AppendQueuedStackedRed>()

    /**
     * initView runs before the root view is returned, so the socket, status and help requests
     * start as soon as the view is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraCashWheelAppendBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Both overlay containers start hidden, so no PAG covers the page until a show method makes
     * one visible.
     */
    private fun initView() {
        (act)?.hideNaviBar()
        immersive(binding.toolbar)
        // Null when the argument is missing; every request then sends an empty record id where
        // orEmpty is applied.
        recordId = arguments?.getString("arg_cash_wheel_record_id")
        binding.containerView.visibility = View.GONE
        binding.containerView2.visibility = View.GONE
        logBackPress(
            "initView overlay state",
            "containerView" to binding.containerView.visibility,
            "containerView2" to binding.containerView2.visibility,
            "ivBackClickable" to binding.ivBack.isClickable,
            "ivBackEnabled" to binding.ivBack.isEnabled
        )
        // The back icon goes through the same onBackPressed as the system back key, so the
        // retention pop and exit-gift rules hold for both.
        binding.ivBack.clickNoRepeat(2000L) {
            logBackPress("ivBack clicked")
            onBackPressed()
        }
        binding.tvRule.onClick {
            val args = Bundle().apply {
                putString("title", "规则")
                putString("url", Url.PDD_RULE)
            }
            RJump.startFragment(requireContext(), WebViewFra::class.java, args)
        }

        // The detail page URL carries the record id, or nothing after the parameter when recordId
        // is null.
        binding.tvDetail.onClick {
            val args = Bundle().apply {
                putString("title", "明细")
                putString(
                    "url",
                    "https://admin.app.example/h5/#/activity/inviteSpinRecord?recordId=${recordId.orEmpty()}"
                )
            }
            RJump.startFragment(requireContext(), WebViewFra::class.java, args)
        }
        // In stage 1 an invite tap stops the idle timer for good and reports hasCountdown "0" at
        // most once; in every stage it opens the share popup.
        binding.tvInvite.onClick {
            if (isAppendStage1()) {
                hasClickedInviteInStage1 = true
                stage1IdlePopupJob?.cancel()
                stage1IdlePopupJob = null
                cashWheelUpdateStatusIfNeeded("0")
            }
            showSharePopup()
        }

        // The socket is set up before the first status request; the help check on enter runs after
        // both.
        initWebSocket()
        requestStatus()
        requestCashWheelHelpOnEnter()
        // Choosing to keep sharing in the retention pop reopens the share popup.
        withdrawRetentionPopHolder = CashWheelWithdrawRetentionPopHolder(
            fragment = this,
            middleLineText = "马上就要提现了",
            onContinueShare = { showSharePopup() },
        )
    }

    /**
     * 展示分享选择popup。
     */
    private fun showSharePopup() {
        // requireContext and requireActivity throw when the fragment is not attached, so the
        // method stops first in that case.
        if (!isAdded) return
        // The popup is kept in a field so socket messages and onDestroyView can dismiss it.
        cashWheelSharePopup =
            XPopup.Builder(requireContext())
                .isViewMode(true)
                .asCustom(
                    CashWheelSharePop(requireActivity(), recordId.orEmpty()) { type ->
                        when (type) {
                            // Only the QR-code type is handled here; it opens a second popup over
                            // a black shadow and keeps it in cashWheelQrPopup for later dismissal.
                            // Every other share type does nothing in this callback.
                            CashWheelSharePop.ShareType.QRCODE -> {
                                cashWheelQrPopup =
                                    XPopup.Builder(requireContext())
                                        .shadowBgColor(Color.parseColor("#000000"))
                                        .asCustom(
                                            CashWheelQrPop(
                                                mContext = requireContext(),
                                                recordId = recordId.orEmpty(),
                                            )
                                        )
                                cashWheelQrPopup?.show()
                            }
                            else ->
                                Unit
                        }
                    },
                )
        cashWheelSharePopup?.show()
    }

    /**
     * The two lambdas let the support object read and set pendingArgShareHelpHandled on this
     * fragment; its results arrive in handleCashWheelHelpResult.
     */
    private fun requestCashWheelHelpOnEnter() {
        CashWheelHelpEnterSupport.requestOnEnter(
            fragment = this,
            pendingArgHandled = { pendingArgShareHelpHandled },
            markPendingArgHandled = { pendingArgShareHelpHandled = true },
            onResult = ::handleCashWheelHelpResult,
        )
    }

    /**
     * Also reached from the clipboard check in onResume. A result with limit true goes to the
     * participated-three-times coordinator and shows no toast.
     */
    internal fun handleCashWheelHelpResult(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        if (data?.limit == true) {
            ensureParticipatedThreeTimesCoordinator().onHelpResult(data)
            return
        }
        showCashWheelHelpToast(info)
    }

    /**
     * Result "0" shows resultNote or a default success text; any other case, including a null
     * info, shows a non-blank resultNote or a default failure text.
     */
    private fun showCashWheelHelpToast(info: CashWheelHelpInfo?) {
        if (info?.result == "0") {
            Toaster.show(info.resultNote ?: "助力成功")
        } else {
            val note = info?.resultNote.orEmpty()
            Toaster.show(if (note.isBlank()) "助力失败" else note)
        }
    }

    /**
     * Returns the stored coordinator or creates one on containerView2; the busy check it receives
     * reports whether containerView is visible, which covers the countdown pop, bless page and
     * stacked red packets.
     */
    private fun ensureParticipatedThreeTimesCoordinator(): CashWheelParticipatedThreeTimesPagCoordinator {
        return participatedThreeTimesCoordinator
            ?: CashWheelParticipatedThreeTimesPagCoordinator(
                fragment = this,
                pagContainer = binding.containerView2,
                areOtherOverlayContainersBusy = { binding.containerView.visibility == View.VISIBLE },
            ).also { participatedThreeTimesCoordinator = it }
    }

    /**
     * False until the coordinator exists, then whatever the coordinator reports.
     */
    internal fun isContainerView2BusyForParticipatedPag(): Boolean =
        participatedThreeTimesCoordinator?.isShowing() == true

    /**
     * The top banner is loaded once the view exists and is dismissed in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CashWheelWithdrawRecentTopBanner.fetchAndShow(this)
    }

    /**
     * The clipboard check is scheduled on every resume and cancelled on every pause, so it only
     * runs while the page is in the foreground.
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
     * Both observers are bound to viewLifecycleOwner, so messages are handled only while the view
     * exists.
     */
    private fun initWebSocket() {
        viewModel = ViewModelProvider(this)[WebSocketViewModel::class.java]
        viewModel.initWebSocket(CashWheelWebSocketHelper.buildSpinFissionWebSocketUrl())
        viewModel.wsStatus.observe(viewLifecycleOwner) { status ->
            Log.d(TAG, "wsStatus: $status")
        }
        // A null content ends handling for that event.
        viewModel.wsMessage.observe(viewLifecycleOwner) { event ->
            val text = event.getContentIfNotHandled() ?: return@observe
            // runCatching drops any exception thrown while parsing or handling one message, so a
            // bad payload does not stop later messages from being handled.
            runCatching {
                val payload = CashWheelWebSocketHelper.parseWebSocketInfo(text) ?: return@runCatching
                // The task id is cached before the acks, so requestAck can resolve it; each
                // message is acked both over the socket and through the HTTP ack endpoint.
                wsTaskIdCache.offerFromWebSocket(payload)
                CashWheelWebSocketHelper.buildSpinFissionAckMessage(payload.data?.taskId)?.let { ackJson ->
                    viewModel.sendMessage(ackJson)
                }
                CashWheelWebSocketHelper.extractWebSocketTaskId(payload)?.let { taskId ->
                    requestAck(taskId)
                }
                // Any parsed message, whatever its type, closes the share and QR popups so they do
                // not sit over the next overlay.
                dismissCashWheelShareAndQrPopsIfShowing()

                when (payload.type) {
                    // Cancelling the fallback job leaves pendingBlessFromPhaseAdvancement true, so
                    // a phase advancement followed within the fallback delay by this red packet
                    // shows the bless page only after the red packet closes. A common red packet
                    // does not cancel the fallback.
                    CashWheelWsType.SPIN_FISSION_INVITE_SUCCESS_RED_PACKET.code -> {
                        phaseAdvancementFallbackJob?.cancel()
                        phaseAdvancementFallbackJob = null
                        val replacements = buildAssistCashHbTextReplacement(payload)
                        enqueueAppendQueuedStackedRed(AppendQueuedStackedRed.Assist(replacements))
                    }
                    CashWheelWsType.SPIN_FISSION_COMMON_RED_PACKET.code -> {
                        val replacements = buildCommonCashHbTextReplacement(payload)
                        enqueueAppendQueuedStackedRed(AppendQueuedStackedRed.Common(replacements))
                    }
                    CashWheelWsType.SPIN_FISSION_PHASE_ADVANCEMENT.code -> {
                        onPhaseAdvancementMessage()
                    }
                    CashWheelWsType.SPIN_FISSION_FREE_LOTTERY_CHANCES.code -> {
                        // Stores an empty string when the payload has no chances value.
                        pendingFreeLotteryChances = payload.data?.bizPayload?.chances?.trim().orEmpty()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Each popup is dismissed only when it is showing; the fields keep their references.
     */
    private fun dismissCashWheelShareAndQrPopsIfShowing() {
        if (cashWheelQrPopup?.isShow == true) {
            cashWheelQrPopup?.dismiss()
        }
        if (cashWheelSharePopup?.isShow == true) {
            cashWheelSharePopup?.dismiss()
        }
    }

    /**
     * The status parameters are filled by an extension function of CashWheelWebSocketHelper; the
     * response uses the same handler as the ack response.
     */
    private fun requestStatus() {
        val params = HashMap<String, Any>()
        with(CashWheelWebSocketHelper) { params.putCashWheelStatusParams(recordId) }
        OkHttpUtils.postData(
            context = requireContext(),
            url = Url.cashWheelStatus,
            param = params,
            clazz = CashWheelInfo::class.java,
            callback = { result ->
                applyStatusOrAckResult(result)
            }
        )
    }

    /**
     * When the cache yields no id, no request is sent. The id is consumed only in the response
     * callback, so it stays cached while the request is pending.
     */
    private fun requestAck(taskId: String) {
        val resolvedTaskId = wsTaskIdCache.resolveAckTaskId(taskId) ?: return
        val params = HashMap<String, Any>()
        with(CashWheelWebSocketHelper) { params.putCashWheelAckParams(recordId, resolvedTaskId) }
        OkHttpUtils.postData(
            context = requireContext(),
            url = Url.cashWheelAck,
            param = params,
            clazz = CashWheelInfo::class.java,
            callback = { result ->
                wsTaskIdCache.consumeAckTaskId(resolvedTaskId)
                applyStatusOrAckResult(result)
            }
        )
    }

    /** status / ack 接口结果：更新页面 */
    private fun applyStatusOrAckResult(result: CashWheelInfo?) {
        // The fail popup check and the stage update happen before the view check, so the stage
        // stays current even when the view is gone.
        failPopManager.showFailPopupIfNeeded(result)
        val data = result?.data
        stageCode = data?.stage?.code
        if (!isAppendViewActive()) return
        val targetAmount = formatTargetAmount(data)
        val progressAmount = formatProgressAmount(data)
        // Remaining amount is target minus progress, floored at zero: target 29.9 and progress
        // 25.5 give 4.4, while progress 30 gives 0.
        val remainingAmount = calcRemainingAmount(data)
        // Called on every result, so each status or ack response in stage 1 starts the
        // three-second idle wait again.
        startStage1IdlePopupCountdownIfNeeded()
        binding.tvCurrentProgress.text = "当前额度进度：${progressAmount}元"
        binding.tvTotalMoney1.text = "焕新季超容易提现${targetAmount}元"
        binding.tvTotalMoney2.text = "累计满${targetAmount}元可全部提现"
        binding.tvRemainingMoney.text = "${remainingAmount}元"

        // 进度条动画固定到 90%
        binding.progressCurrent.post {
            // Each posted block checks again, because the view can be destroyed before the post
            // runs. The bar is reset to zero and animated to 90 percent whatever the amounts are.
            if (!isAppendViewActive()) return@post
            binding.progressCurrent.setProgressRatio(0f)
            binding.progressCurrent.animateToPercent(90, duration = 900L, startDelay = 120L)
        }

        binding.tvCurrentMoney.post {
            if (!isAppendViewActive()) return@post
            // The amount rolls from zero up to the formatted progress value.
            binding.tvCurrentMoney.playRollInFromZero(target = progressAmount)
        }
        binding.tvInvite.post {
            if (!isAppendViewActive()) return@post
            startInviteHeartbeatIfNeeded()
        }
        binding.tvRemainingTime.post {
            if (!isAppendViewActive()) return@post
            // A missing or unparseable nudgePopupTime hides the countdown row and clears the
            // stored five-minute end time.
            startRemainingTimeCountdownByNudge(nudgePopupTime = data?.nudgePopupTime)
        }
    }

    /**
     * True only when binding is set, the fragment is attached and its view exists.
     */
    private fun isAppendViewActive(): Boolean {
        return ::binding.isInitialized && isAdded && view != null
    }

    private fun formatTargetAmount(data: CashWheelBean?): String {
        return MoneyUtils.toMoneyDisplay(data?.targetAmount)
    }

    private fun formatProgressAmount(data: CashWheelBean?): String {
        return MoneyUtils.toMoneyDisplay(data?.progressAmount)
    }

    /**
     * A null bean shows zero instead of computing a difference.
     */
    private fun calcRemainingAmount(data: CashWheelBean?): String {
        if (data == null) return MoneyUtils.toMoneyDisplay(BigDecimal.ZERO)
        val target = MoneyUtils.toMoneyBigDecimal(data.targetAmount)
        val progress = MoneyUtils.toMoneyBigDecimal(data.progressAmount)
        return MoneyUtils.toMoneyDisplay(target.subtract(progress).coerceAtLeast(BigDecimal.ZERO))
    }

    private fun isAppendStage1(): Boolean = stageCode == CashWheelStage.APPEND_STAGE_1.code

    /**
     * After 3000 ms the job opens the countdown pop only if the fragment is still attached, invite
     * was not tapped and the stage is still stage 1.
     */
    private fun startStage1IdlePopupCountdownIfNeeded() {
        if (!isAppendStage1() || !isAppendViewActive()) return
        stage1IdlePopupJob?.cancel()
        stage1IdlePopupJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(3_000L)
            if (!isAdded) return@launch
            if (hasClickedInviteInStage1) return@launch
            if (!isAppendStage1()) return@launch
            // A bless page or red packet in the container blocks the pop; an open countdown pop is
            // replayed.
            if (countdownPopupPagHelper != null && !countdown5MinPopPagActive) return@launch
            // Closing first can pull a queued red packet into the container; the reopen then
            // returns early, the active flag stays false and no report is sent.
            replayCountdownPopupPag()
            // The report with hasCountdown "1" is sent only when the pop is actually on screen.
            if (!countdown5MinPopPagActive) return@launch
            cashWheelUpdateStatusIfNeeded(hasCountdown = "1")
        }
    }

    /**
     * Closing clears countdownPopupPagHelper, which the show method requires to be null before it
     * builds a new pop.
     */
    private fun replayCountdownPopupPag() {
        closeCountdownPopupPag(refreshAfterClose = false)
        showCountdownPopupPagOnEnter()
    }

    /**
     * The flag is set before the request, so a second call while the first is pending sends
     * nothing.
     */
    private fun cashWheelUpdateStatusIfNeeded(hasCountdown: String) {
        if (!isAppendStage1()) return
        if (hasReportedAppendStage1Status) return
        hasReportedAppendStage1Status = true
        val params = HashMap<String, Any>().apply {
            put("recordId", recordId.orEmpty())
            put("hasCountdown", hasCountdown)
        }
        OkHttpUtils.postData(
            context = requireContext(),
            url = Url.cashWheelUpdateStatus,
            param = params,
            clazz = CashWheelInfo::class.java,
            callback = { result ->
                if (result?.result != "0") {
                    // 上报失败时允许再次上报
                    hasReportedAppendStage1Status = false
                }
            }
        )
    }

    /** 进入追加关：containerView 展示「5分钟倒计时弹窗.pag」，时间根据 nudgePopupTime +5分钟 结束 */
    private fun showCountdownPopupPagOnEnter() {
        // Only one PAG lives in the container at a time; when a helper already exists the pop is
        // not shown.
        val ctx = context ?: return
        if (countdownPopupPagHelper != null) return

        // A tap on the container outside the PAG view closes the pop.
        countdown5MinPopPagActive = true
        binding.containerView.apply {
            visibility = View.VISIBLE
            setOnClickListener { closeCountdownPopupPag() }
        }
        val helper = PagViewHelper(ctx, binding.containerView, null)
        helper.setMaskVisible(true)
        helper.logLayerNamesFromAssets(ASSET_COUNTDOWN_5MIN_POP, TAG)
        helper.addPag(
            assetsPath = ASSET_COUNTDOWN_5MIN_POP,
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            ),
            repeatMode = PagRepeatMode.Loop,
        )

        val pagView = helper.getPagView()
        if (pagView != null) {
            // Stretch fills the container regardless of the PAG aspect ratio.
            pagView.scaleMode = PAGScaleMode.Stretch
            pagView.isClickable = true
            // The touch listener consumes every event so the UP event reaches it; on UP, a hit on
            // the invite-button layer opens the share popup and leaves the pop open, and a hit
            // anywhere else closes it.
            pagView.setOnClickListener(null)
            pagView.setOnTouchListener { _, ev ->
                if (ev.actionMasked != MotionEvent.ACTION_UP) return@setOnTouchListener true
                val layerName = pagView.findTopmostNamedLayerHit(
                    ev.x, ev.y, setOf(LAYER_COUNTDOWN_5MIN_POP_INVITE_BUTTON)
                )
                if (layerName == LAYER_COUNTDOWN_5MIN_POP_INVITE_BUTTON) {
                    showSharePopup()
                } else {
                    closeCountdownPopupPag()
                }
                true
            }
        }

        // The helper is stored before the text countdown starts, because the tick callbacks
        // compare against this field to detect a replaced helper.
        countdownPopupPagHelper = helper
        startCountdownPopupPagTimeCountdown(helper)
    }

    private fun startCountdownPopupPagTimeCountdown(helper: PagViewHelper) {
        // Any earlier text job is stopped, so only one job writes into the pop.
        countdownPopupPagTextJob?.cancel()
        countdownPopupPagTextJob = null

        val pagView = helper.getPagView() ?: return
        val pagFile = pagView.composition as? PAGFile ?: return

        val layers = PagTextHelper.listTextLayers(pagFile)
        if (layers.isEmpty()) return
        // Only the first text layer is driven; a PAG without text layers gets no countdown text.
        val layer = layers[COUNTDOWN_5MIN_POP_TIME_TEXT_INDEX]

        // The prefix is taken from the layer's own text, so the label built into the PAG is kept
        // and only the time after it changes.
        val initialRaw = pagFile.getTextData(layer.editableIndex)?.text
        val timePrefix = initialRaw?.let { parseCountdown5MinPopTimePrefix(it) }
            ?: TEXT_COUNTDOWN_5MIN_POP_TIME_PREFIX

        // Without a known nudge end the pop counts five minutes from now: at 10:00:00 the end is
        // 10:05:00.
        val endTime = nudgeFiveMinuteEndTimeMillis ?: (System.currentTimeMillis() + 5L * 60L * 1000L)
        // A past end time writes a zero time once and starts no job.
        if (endTime <= System.currentTimeMillis()) {
            applyCountdown5MinPopTimeText(
                helper = helper,
                layerName = layer.layerName,
                timePrefix = timePrefix,
                remainingPart = formatCountdown5MinPopTimePart(0L)
            )
            return
        }

        // Each tick checks that the helper is still the current one, so a job left from a closed
        // pop never writes into a new PAG.
        countdownPopupPagTextJob = viewLifecycleOwner.lifecycleScope.startCountdownToEndTimeMillis(
            endTimeMillis = endTime,
            onTick = { remainingPart ->
                if (!isAdded) return@startCountdownToEndTimeMillis
                if (countdownPopupPagHelper !== helper) return@startCountdownToEndTimeMillis
                applyCountdown5MinPopTimeText(
                    helper = helper,
                    layerName = layer.layerName,
                    timePrefix = timePrefix,
                    remainingPart = forceHoursZeroInTimePart(remainingPart)
                )
            },
            onFinish = {
                if (!isAdded) return@startCountdownToEndTimeMillis
                if (countdownPopupPagHelper !== helper) return@startCountdownToEndTimeMillis
                applyCountdown5MinPopTimeText(
                    helper = helper,
                    layerName = layer.layerName,
                    timePrefix = timePrefix,
                    remainingPart = formatCountdown5MinPopTimePart(0L)
                )
            }
        )
    }

    private fun applyCountdown5MinPopTimeText(
        helper: PagViewHelper,
        layerName: String,
        timePrefix: String,
        remainingPart: String,
    ) {
        val pagView = helper.getPagView() ?: return
        val pagFile = pagView.composition as? PAGFile ?: return
        // The whole layer text is replaced by the prefix plus the time, and flush redraws the
        // view.
        PagTextHelper.replaceTextByLayerNames(pagFile, mapOf(layerName to timePrefix + remainingPart))
        pagView.flush()
    }

    /**
     * A text that ends in a separator followed by an h:mm:ss time keeps what comes before it:
     * "Time:12:34:56" yields "Time：". A prefix that already ends in a colon is kept as is, and
     * text without a time gives the default prefix.
     */
    private fun parseCountdown5MinPopTimePrefix(raw: String): String {
        val t = raw.trim()
        val m = Regex("^(.*?)[：:]\\d{1,2}:\\d{2}:\\d{2}$").find(t) ?: return TEXT_COUNTDOWN_5MIN_POP_TIME_PREFIX
        val head = m.groupValues[1]
        return if (head.endsWith("：") || head.endsWith(":")) head else "$head："
    }

    /**
     * Zero milliseconds goes through the shared formatter and then has its hours forced to zero
     * like every tick.
     */
    private fun formatCountdown5MinPopTimePart(remainingMillis: Long): String {
        val raw = formatRemainingCountdownTimePart(remainingMillis)
        return forceHoursZeroInTimePart(raw)
    }

    /**
     * Leading two-digit hours become "00": "01:04:59" becomes "00:04:59". When the text contains
     * 天, only the part after the first space is changed, so "1天 02:03:04" becomes "1天 00:03:04".
     */
    private fun forceHoursZeroInTimePart(raw: String): String {
        return if (raw.contains("天")) {
            val dayPart = raw.substringBefore(' ')
            val timePart = raw.substringAfter(' ')
            val fixed = timePart.replaceFirst(Regex("^\\d{2}:"), "00:")
            "$dayPart $fixed"
        } else {
            raw.replaceFirst(Regex("^\\d{2}:"), "00:")
        }
    }

    private fun cancelCountdown5MinPopPagTextJob() {
        countdownPopupPagTextJob?.cancel()
        countdownPopupPagTextJob = null
    }

    /** 关闭 containerView 中的 PAG；随后展示祝福页或下一个排队的红包 */
    private fun closeCountdownPopupPag(refreshAfterClose: Boolean = true) {
        // The state of the stacked red packet is read before it is reset, because it decides what
        // follows the close.
        if (!::binding.isInitialized) return
        val wasStackedRed = stackedRedPacketPagShowing
        stackedRedPacketPagShowing = false
        // The bless page follows only when a stacked red packet closes while a phase advancement
        // is pending.
        val blessAfterPhase = wasStackedRed && pendingBlessFromPhaseAdvancement
        countdown5MinPopPagActive = false
        cancelCountdown5MinPopPagTextJob()
        binding.containerView.visibility = View.GONE
        binding.containerView.setOnClickListener(null)
        blessCountdownJob?.cancel()
        blessCountdownJob = null
        // The helper is dropped after its PAG is removed, so the next show builds a fresh one and
        // the queue check sees a free container.
        countdownPopupPagHelper?.removePag()
        countdownPopupPagHelper = null
        // Closing the countdown pop or a bless page also pulls the next queued red packet when
        // there is one.
        when {
            blessAfterPhase -> {
                pendingBlessFromPhaseAdvancement = false
                showBlessPag()
            }
            else -> tryStartNextAppendQueuedStackedRed()
        }
    }

    /** 阶段晋级：无叠层红包展示时延迟 [PHASE_ADVANCEMENT_FALLBACK_MS] 后切祝福页，否则在红包关闭后展示 */
    private fun onPhaseAdvancementMessage() {
        // The flag is set even while a red packet shows; closing that red packet then shows the
        // bless page, so no fallback job is needed.
        pendingBlessFromPhaseAdvancement = true
        phaseAdvancementFallbackJob?.cancel()
        if (stackedRedPacketPagShowing) {
            phaseAdvancementFallbackJob = null
            return
        }
        // After the delay the bless page is shown only if no red packet has taken the container
        // and no other path has cleared the flag.
        phaseAdvancementFallbackJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(PHASE_ADVANCEMENT_FALLBACK_MS)
            if (!isAdded) return@launch
            if (pendingBlessFromPhaseAdvancement && !stackedRedPacketPagShowing) {
                pendingBlessFromPhaseAdvancement = false
                showBlessPag()
            }
        }
    }

    /** 祝福页 PAG：3s 后自动跳进度一 */
    private fun showBlessPag() {
        // The existing helper is reused when one is set, such as the countdown pop when the
        // fallback fires; otherwise a new one is stored, which also blocks queued red packets
        // until it is closed.
        val ctx = context ?: return
        countdown5MinPopPagActive = false
        cancelCountdown5MinPopPagTextJob()

        binding.containerView.apply {
            visibility = View.VISIBLE
            // Any tap on the container or on a PAG view goes straight to the next page.
            setOnClickListener { navigateToSprint1AndFinish() }
        }
        val helper = countdownPopupPagHelper
            ?: PagViewHelper(ctx, binding.containerView, null).also { countdownPopupPagHelper = it }
        helper.setMaskVisible(true)
        helper.logLayerNamesFromAssets(ASSET_BLESS, TAG)
        helper.logLayerNamesFromAssets(ASSET_BOTTOM_TEXT_WITHDRAW_299, TAG)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        helper.addPag(
            assetsPath = ASSET_BLESS,
            layoutParams = lp,
            repeatMode = PagRepeatMode.Once,
        )
        // User data is loaded asynchronously and written into the top PAG when the response
        // arrives.
        applyBlessUserFromApi(helper)
        // The index is 1 when the bottom-text overlay was added and 0 otherwise; the loop then
        // sets Stretch and the tap handler on views 0 through that index.
        val bottomLoopIndex = if (
            helper.addPagOverlay(
                assetsPath = ASSET_BOTTOM_TEXT_WITHDRAW_299,
                layoutParams = lp,
                repeatMode = PagRepeatMode.Loop,
            )
        ) 1 else 0
        if (bottomLoopIndex >= 0) {
            var i = 0
            while (i <= bottomLoopIndex) {
                helper.getPagViewAt(i)?.apply {
                    scaleMode = PAGScaleMode.Stretch
                    setOnClickListener { navigateToSprint1AndFinish() }
                }
                if (i == bottomLoopIndex) break
                i++
            }
        }
        blessCountdownJob?.cancel()
        blessCountdownJob = null
        // The countdown is driven on the bless PAG at index 0. An inline bracket layer is
        // preferred and a standalone one is the fallback; with neither, nothing navigates
        // automatically and only a tap moves on.
        val topView = helper.getPagViewAt(0)
        val topFile = topView?.composition as? PAGFile ?: return
        val inlineLayer = discoverInlineCountdownLayer(topFile)
        val parenLayer = if (inlineLayer == null) discoverParenCountdownLayer(topFile) else null
        val layerName = inlineLayer?.layerName ?: parenLayer?.layerName ?: return
        // Ticks from 3 at one-second steps; on finish the page navigates to CashWheelSprint1Fra.
        blessCountdownJob = viewLifecycleOwner.lifecycleScope.startCountdown(
            startSeconds = 3,
            intervalMs = 1000L,
            onTick = { second ->
                if (!isAdded) return@startCountdown
                val text = when {
                    inlineLayer != null -> buildBlessInlineCountdownText(inlineLayer, second)
                    parenLayer != null -> buildBlessParenCountdownText(parenLayer, second)
                    else -> null
                }
                if (text != null) {
                    PagTextHelper.replaceTextByLayerNames(topFile, mapOf(layerName to text))
                    helper.getPagViewAt(0)?.flush()
                }
            },
            onFinish = { navigateToSprint1AndFinish() }
        )
    }

    /** 祝福页 PAG：从接口填充手机号前3位 + ...、头像图片 */
    private fun applyBlessUserFromApi(helper: PagViewHelper) {
        // lat and lng are sent empty. The callback writes only if the fragment is attached and the
        // helper is still current; errors are ignored.
        val ctx = context ?: return
        val params = HashMap<String, Any>().apply {
            put("lat", "")
            put("lng", "")
        }
        OkHttpUtils.postData(
            context = ctx,
            url = Url.newGetUserInfo,
            param = params,
            clazz = UserInfoInfo::class.java,
            callback = { result ->
                if (!isAdded) return@postData
                if (countdownPopupPagHelper !== helper) return@postData
                val pagView = helper.getPagViewAt(0) ?: return@postData
                val pagFile = pagView.composition as? PAGFile ?: return@postData
                val data = result?.data
                val phoneDisplay = formatPartialPhoneForDisplay(data?.phone)
                PagTextHelper.replaceTextByLayerNames(pagFile, mapOf(LAYER_BLESS_PHONE to phoneDisplay))
                pagView.flush()
                val iconPath = data?.icon?.trim().orEmpty()
                if (iconPath.isNotEmpty()) {
                    // A relative path is turned into a full URL before the image is loaded.
                    val fullIconUrl = resolveUserIconUrl(iconPath)
                    loadBlessAvatarIntoPag(helper, fullIconUrl)
                }
            },
            error = { }
        )
    }

    /**
     * Only digits are kept and at most three of them are shown: "138-1234-5678" gives "138...",
     * "12" gives "12...", and null gives "...".
     */
    private fun formatPartialPhoneForDisplay(phone: String?): String {
        val digits = phone.orEmpty().filter { it.isDigit() }
        val prefix = if (digits.length >= 3) digits.take(3) else digits
        return "$prefix..."
    }

    /**
     * A path starting with "http" is returned trimmed; any other path has leading slashes removed
     * and is appended to Url.IP, so "/a/b.png" becomes Url.IP followed by "a/b.png".
     */
    private fun resolveUserIconUrl(iconPath: String): String {
        val trimmed = iconPath.trim()
        if (trimmed.startsWith("http")) return trimmed
        return Url.IP + trimmed.trimStart('/')
    }

    /**
     * Glide's submit().get() blocks until the bitmap is ready, so it runs on the IO dispatcher.
     * Any exception yields null and the avatar layer is left unchanged.
     */
    private fun loadBlessAvatarIntoPag(helper: PagViewHelper, iconUrl: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val ctx = context ?: return@launch
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    Glide.with(ctx)
                        .asBitmap()
                        .load(iconUrl)
                        .submit()
                        .get()
                } catch (_: Exception) {
                    null
                }
            }
            if (!isAdded) return@launch
            // The helper identity check keeps a late bitmap from being drawn into a PAG that has
            // already been replaced.
            if (countdownPopupPagHelper !== helper) return@launch
            val pagView = helper.getPagViewAt(0) ?: return@launch
            val pagFile = pagView.composition as? PAGFile ?: return@launch
            bitmap?.let { bmp ->
                pagFile.replaceImageByName(
                    LAYER_BLESS_AVATAR,
                    PAGImage.FromBitmap(bmp)
                )
                pagView.flush()
            }
        }
    }

    /** 祝福页倒计时结束 → 跳转进度页一 */
    private fun navigateToSprint1AndFinish() {
        // The flag is set first so a second trigger returns at once; it is cleared again when
        // there is no activity, so a later trigger can try again.
        if (hasNavigatedToSprint1) return
        hasNavigatedToSprint1 = true
        val activity = act
        if (activity == null) {
            hasNavigatedToSprint1 = false
            return
        }
        // PAG views, jobs and the queue are released first, so no countdown finish or fallback
        // fires again during the switch.
        releasePagResourcesForNavigate()
        val args = Bundle().apply {
            // The free-chance value is added only when it is non-blank after trimming.
            putString("arg_cash_wheel_record_id", recordId)
            pendingFreeLotteryChances?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let { putString("arg_cash_wheel_pending_free_lottery_chances", it) }
        }
        RJump.startFragment(activity, CashWheelSprint1Fra::class.java, args)
        // The activity hosting this fragment is finished right after the next page starts.
        activity.finish()
    }

    private fun releasePagResourcesForNavigate() {
        if (::binding.isInitialized) {
            binding.containerView.visibility = View.GONE
            binding.containerView.setOnClickListener(null)
        }
        blessCountdownJob?.cancel()
        blessCountdownJob = null
        countdown5MinPopPagActive = false
        cancelCountdown5MinPopPagTextJob()
        phaseAdvancementFallbackJob?.cancel()
        phaseAdvancementFallbackJob = null
        stackedRedPacketPagShowing = false
        pendingBlessFromPhaseAdvancement = false
        countdownPopupPagHelper?.removePag()
        countdownPopupPagHelper = null
        // Queued red packets are dropped and never shown.
        appendQueuedStackedReds.clear()
    }

    /**
     * Items are added at the tail and shown in arrival order as the container frees up.
     */
    private fun enqueueAppendQueuedStackedRed(item: AppendQueuedStackedRed) {
        appendQueuedStackedReds.addLast(item)
        tryStartNextAppendQueuedStackedRed()
    }

    /** 不可抢占 containerView 中已在展示的 PAG */
    private fun tryStartNextAppendQueuedStackedRed() {
        // A red packet never replaces a PAG that is showing: an open red packet, countdown pop or
        // bless page keeps the item queued until closeCountdownPopupPag runs.
        if (!isAdded || !::binding.isInitialized) return
        if (stackedRedPacketPagShowing) return
        if (countdownPopupPagHelper != null) return
        // An empty queue returns null and nothing is shown.
        val next = appendQueuedStackedReds.pollFirst() ?: return
        when (next) {
            is AppendQueuedStackedRed.Assist ->
                showStackedRedPacketPag(ASSET_ASSIST_CASH_HB, next.textReplacement)
            is AppendQueuedStackedRed.Common ->
                showStackedRedPacketPag(ASSET_COMMON_CASH_HB, next.textReplacement)
        }
    }

    /** 叠层：先底部红包 pag（全屏可点关闭），再叠开心手下3分开.pag；前一个关闭后才展示下一个 */
    private fun showStackedRedPacketPag(
        bottomPagPath: String,
        bottomTextReplacement: Map<String, String> = emptyMap(),
    ) {
        // The showing flag is set before loading, so a phase advancement arriving now is deferred
        // until this red packet closes.
        val ctx = context ?: return
        countdown5MinPopPagActive = false
        cancelCountdown5MinPopPagTextJob()
        stackedRedPacketPagShowing = true

        binding.containerView.apply {
            visibility = View.VISIBLE
            // bringToFront raises the container above its siblings in the same parent.
            bringToFront()
            setOnClickListener { closeCountdownPopupPag() }
        }
        val helper = countdownPopupPagHelper
            ?: PagViewHelper(ctx, binding.containerView, null).also { countdownPopupPagHelper = it }
        helper.setMaskVisible(true)
        loadAssistAndHappyHandStacked(helper, bottomPagPath, bottomTextReplacement)
    }

    /**
     * 叠层展示并同步两处「(n)」倒计时（识别同 [discoverParenCountdownLayer]）：
     * - 下层：红包 pag（助力或通用）
     * - 上层：开心手下3分开.pag
     * 倒计时结束后关闭。
     */
    private fun loadAssistAndHappyHandStacked(
        helper: PagViewHelper,
        bottomPagPath: String,
        bottomTextReplacement: Map<String, String> = emptyMap(),
    ) {
        // Earlier text and bless countdowns are stopped and the helper's animation listener is
        // cleared before the new layers are added.
        countdown5MinPopPagActive = false
        cancelCountdown5MinPopPagTextJob()
        blessCountdownJob?.cancel()
        blessCountdownJob = null
        helper.setAnimationListener(null)

        helper.logLayerNamesFromAssets(ASSET_HAPPY_HAND_3_SEP, TAG)
        // These calls only log the layer names of the assets used.
        when (bottomPagPath) {
            ASSET_ASSIST_CASH_HB -> {
                helper.logLayerNamesFromAssets(ASSET_ASSIST_CASH_HB, TAG)
                helper.logLayerNamesFromAssets(ASSET_BOTTOM_TEXT_WITHDRAW_299, TAG)
            }
            ASSET_COMMON_CASH_HB -> {
                helper.logLayerNamesFromAssets(ASSET_COMMON_CASH_HB, TAG)
                helper.logLayerNamesFromAssets(ASSET_BOTTOM_TEXT_WITHDRAW_299, TAG)
            }
            else -> Unit
        }

        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The red packet is the bottom layer at index 0, with its amount texts already replaced.
        helper.addPag(
            assetsPath = bottomPagPath,
            layoutParams = lp,
            repeatMode = PagRepeatMode.Loop,
            textReplacement = bottomTextReplacement,
        )
        // The bottom-text overlay is added only for the two red-packet assets and counts 1 when
        // added, 0 otherwise.
        val bottomOverlayCount = if (
            (bottomPagPath == ASSET_ASSIST_CASH_HB || bottomPagPath == ASSET_COMMON_CASH_HB) &&
            helper.addPagOverlay(
                assetsPath = ASSET_BOTTOM_TEXT_WITHDRAW_299,
                layoutParams = lp,
                repeatMode = PagRepeatMode.Loop,
            )
        ) {
            1
        } else {
            0
        }
        // The happy-hand layer goes on top, with its text swapped to 点击收下 when the original text
        // is found.
        helper.addPagOverlay(
            assetsPath = ASSET_HAPPY_HAND_3_SEP,
            layoutParams = lp,
            repeatMode = PagRepeatMode.Loop,
            textReplacement = happyHandTextClickReceive(requireContext()),
        )

        // 开心手下图层位于底部红包（及可选的底部文字层）之上
        val topLoopIndex = bottomOverlayCount + 1
        // Views 0 through topLoopIndex get Stretch and a tap that closes: with the bottom-text
        // overlay, 0 is the red packet, 1 the bottom text and 2 the happy hand; without it, the
        // happy hand is 1.
        var i = 0
        while (i <= topLoopIndex) {
            helper.getPagViewAt(i)?.apply {
                scaleMode = PAGScaleMode.Stretch
                setOnClickListener { closeCountdownPopupPag() }
            }
            if (i == topLoopIndex) break
            i++
        }

        // Both the red packet and the happy-hand PAG are searched for a standalone bracket
        // countdown; with neither found, no countdown starts and only a tap closes the overlay.
        val bottomFile = helper.getPagViewAt(0)?.composition as? PAGFile
        val topFile = helper.getPagViewAt(topLoopIndex)?.composition as? PAGFile
        val bottomLayer = bottomFile?.let { discoverParenCountdownLayer(it) }
        val topLayer = topFile?.let { discoverParenCountdownLayer(it) }
        if (bottomLayer == null && topLayer == null) return

        // Both found layers show the same second, and the finish closes the overlay, which then
        // opens the bless page or the next queued red packet.
        blessCountdownJob = viewLifecycleOwner.lifecycleScope.startCountdown(
            startSeconds = 3,
            intervalMs = 1000L,
            onTick = { second ->
                if (!isAdded) return@startCountdown
                if (bottomLayer != null && bottomFile != null) {
                    PagTextHelper.replaceTextByLayerNames(
                        bottomFile,
                        mapOf(bottomLayer.layerName to buildParenCountdownText(bottomLayer.useCnParen, second)),
                    )
                    helper.getPagViewAt(0)?.flush()
                }
                if (topLayer != null && topFile != null) {
                    PagTextHelper.replaceTextByLayerNames(
                        topFile,
                        mapOf(topLayer.layerName to buildParenCountdownText(topLayer.useCnParen, second)),
                    )
                    helper.getPagViewAt(topLoopIndex)?.flush()
                }
            },
            onFinish = {
                closeCountdownPopupPag()
            },
        )
    }

    /**
     * 开心手下3分开.pag：识别到「开心收下」→「点击收下」。
     */
    private fun happyHandTextClickReceive(ctx: Context): Map<String, String> {
        // The asset is loaded separately just to find the layer whose trimmed text equals the old
        // wording; an empty map leaves the PAG text unchanged.
        val file = PAGFile.Load(ctx.assets, ASSET_HAPPY_HAND_3_SEP) ?: return emptyMap()
        for (item in PagTextHelper.listTextLayers(file)) {
            val current = file.getTextData(item.editableIndex)?.text?.trim().orEmpty()
            if (current == TEXT_HAPPY_HAND_OLD_收下) {
                return mapOf(item.layerName to "点击收下")
            }
        }
        return emptyMap()
    }

    /** 内联括号图层：prefix + (sec) + suffix */
    private fun buildBlessInlineCountdownText(layer: InlineCountdownLayer, second: Int): String {
        // A space is added only after a non-empty prefix that does not already end in one: prefix
        // "Back", suffix "s", second 2 with ASCII brackets gives "Back (2)s".
        val gap = if (layer.prefix.isNotEmpty() && !layer.prefix.endsWith(' ')) " " else ""
        return layer.prefix + gap +
            buildParenCountdownText(layer.useCnParen, second) + layer.suffix
    }

    /** 独立括号图层 */
    private fun buildBlessParenCountdownText(layer: ParenCountdownLayer, second: Int): String {
        // Standalone layers get a leading space before the bracketed second.
        return " " + buildParenCountdownText(layer.useCnParen, second)
    }

    private fun discoverInlineCountdownLayer(pagFile: PAGFile): InlineCountdownLayer? {
        // The greedy first group makes the last bracket pair the countdown: "Go(3)" gives prefix
        // "Go" and an empty suffix, and a text that is only "(3)" also matches with empty prefix
        // and suffix. Mixed pairs such as a full-width open with an ASCII close are skipped.
        val regex = Regex("^(.*)([（(])(\\d+)([）)])(.*)$")
        for (item in PagTextHelper.listTextLayers(pagFile)) {
            val raw = pagFile.getTextData(item.editableIndex)?.text?.trim().orEmpty()
            val match = regex.find(raw) ?: continue
            val open = match.groupValues[2]
            val close = match.groupValues[4]
            val fullParen = (open == "（" && close == "）") || (open == "(" && close == ")")
            if (!fullParen) continue
            return InlineCountdownLayer(
                layerName = item.layerName,
                prefix = match.groupValues[1],
                suffix = match.groupValues[5],
                useCnParen = open == "（",
            )
        }
        return null
    }

    private fun discoverParenCountdownLayer(pagFile: PAGFile): ParenCountdownLayer? {
        for (item in PagTextHelper.listTextLayers(pagFile)) {
            val raw = pagFile.getTextData(item.editableIndex)?.text?.trim().orEmpty()
            // The whole trimmed text must be a bracketed number; the bracket style is taken from
            // the opening bracket.
            if (!Regex("^[（(]\\d+[）)]$").matches(raw)) continue
            return ParenCountdownLayer(
                layerName = item.layerName,
                useCnParen = raw.startsWith("（"),
            )
        }
        return null
    }

    private fun buildParenCountdownText(useCnParen: Boolean, second: Int): String {
        // Negative seconds are shown as 0.
        val countdown = second.coerceAtLeast(0)
        return if (useCnParen) "（$countdown）" else "($countdown)"
    }

    /**
     * 助力现金红包.pag：第 2、3 个文本图层替换为 helpCount、amount（layerName 供 replaceTextByLayerNames）
     */
    private fun buildAssistCashHbTextReplacement(msg: WebSocketInfo): Map<String, String> {
        // Needs at least three text layers: the second gets helpCount and the third gets amount,
        // and each is put only when non-empty. Empty values on both sides return an empty map, and
        // the PAG keeps its own text.
        val bizPayload = msg.data?.bizPayload ?: return emptyMap()
        val helpCount = bizPayload.helpCount?.trim().orEmpty()
        val amount = bizPayload.amount?.trim().orEmpty()
        if ( helpCount.isEmpty() && amount.isEmpty()) return emptyMap()
        val pagFile = PAGFile.Load(requireContext().assets, ASSET_ASSIST_CASH_HB) ?: return emptyMap()
        val layers = PagTextHelper.listTextLayers(pagFile)
        if (layers.size < 3) return emptyMap()
        return linkedMapOf<String, String>().apply {
            if (helpCount.isNotEmpty()) put(layers[1].layerName, helpCount)
            if (amount.isNotEmpty()) put(layers[2].layerName, amount)
        }
    }

    /** 通用现金红包.pag：首个文本图层替换为 bizPayload.amount */
    private fun buildCommonCashHbTextReplacement(msg: WebSocketInfo): Map<String, String> {
        // An empty amount or a PAG without text layers returns an empty map, so the first layer
        // keeps its own text.
        val amount = msg.data?.bizPayload?.amount?.trim().orEmpty()
        if (amount.isEmpty()) return emptyMap()
        val pagFile = PAGFile.Load(requireContext().assets, ASSET_COMMON_CASH_HB) ?: return emptyMap()
        val layers = PagTextHelper.listTextLayers(pagFile)
        if (layers.isEmpty()) return emptyMap()
        return mapOf(layers[0].layerName to amount)
    }

    /**
     * 根据接口 nudgePopupTime +5分钟 计算结束时间，驱动 llCountdown 倒计时。
     * - nudgePopupTime 为空或无法解析：隐藏倒计时
     * - 已超过结束时间：隐藏倒计时
     */
    private fun startRemainingTimeCountdownByNudge(nudgePopupTime: String?) {
        // A nudge time of 10:00:00 gives an end of 10:05:00; the row shows the countdown only
        // while that end is in the future.
        if (!isAppendViewActive()) return
        val tv = binding.tvRemainingTime
        val llCountdown = binding.llCountdown
        remainingTimeJob?.cancel()
        remainingTimeJob = null

        val nudgeStart = parseServerDateTimeMillis(nudgePopupTime)
        if (nudgeStart == null) {
            nudgeFiveMinuteEndTimeMillis = null
            llCountdown.visibility = View.GONE
            return
        }
        val endTimestamp = nudgeStart + 5L * 60L * 1000L
        // Only a future end is stored; a past end leaves null, so a countdown pop restarted by the
        // next lines counts five minutes from now instead.
        nudgeFiveMinuteEndTimeMillis = endTimestamp.takeIf { it > System.currentTimeMillis() }
        if (endTimestamp <= System.currentTimeMillis()) {
            llCountdown.visibility = View.GONE
            // An open countdown pop is restarted so its text follows the new end time.
            if (countdown5MinPopPagActive) {
                countdownPopupPagHelper?.let { startCountdownPopupPagTimeCountdown(it) }
            }
            return
        }
        llCountdown.visibility = View.VISIBLE
        if (countdown5MinPopPagActive) {
            countdownPopupPagHelper?.let { startCountdownPopupPagTimeCountdown(it) }
        }

        // The countdown text is written into tvRemainingTime; on finish it shows 00:00:00 and
        // hides the row.
        remainingTimeJob = tv.startCountdown(
            endTimestamp,
            null,
            null,
            viewLifecycleOwner.lifecycleScope,
            onFinish = {
                if (!isAppendViewActive()) return@startCountdown
                tv.text = "00:00:00"
                binding.llCountdown.visibility = View.GONE
            }
        )
    }

    /**
     * Parsed with the device default locale and time zone; a blank value or a parse failure
     * returns null.
     */
    private fun parseServerDateTimeMillis(time: String?): Long? {
        if (time.isNullOrBlank()) return null
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)?.time
        }.getOrNull()
    }

    /**
     * 邀请好友文字心跳跳动：连续无限循环（无停顿）。
     * 设计：整个动画周期 520ms，动画占据 100% 时长。
     */
    private fun startInviteHeartbeatIfNeeded() {
        // Any previous animator is cancelled first, so repeated status results do not stack
        // several heartbeats on the button.
        val target = if (::binding.isInitialized) binding.tvInvite else null
        if (target == null) return
        inviteHeartbeatAnim?.cancel()

        val duration = 520L

        // one-cycle (总时长=duration)，动画占据 100%
        val scaleXHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.45f, 1.08f),
            Keyframe.ofFloat(1f, 1f)
        )
        val scaleYHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.45f, 1.08f),
            Keyframe.ofFloat(1f, 1f)
        )

        val anim = ObjectAnimator.ofPropertyValuesHolder(target, scaleXHolder, scaleYHolder).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        anim.start()
        inviteHeartbeatAnim = anim
    }

    override fun onDestroyView() {
        // Every job, animator, PAG, popup, queue and helper tied to this view is stopped or
        // released before the view is destroyed, so no late callback touches the old binding.
        CashWheelWithdrawRecentTopBanner.dismiss(this)
        inviteHeartbeatAnim?.cancel()
        inviteHeartbeatAnim = null
        remainingTimeJob?.cancel()
        remainingTimeJob = null
        stage1IdlePopupJob?.cancel()
        stage1IdlePopupJob = null
        blessCountdownJob?.cancel()
        blessCountdownJob = null
        countdown5MinPopPagActive = false
        cancelCountdown5MinPopPagTextJob()
        phaseAdvancementFallbackJob?.cancel()
        phaseAdvancementFallbackJob = null
        stackedRedPacketPagShowing = false
        pendingBlessFromPhaseAdvancement = false
        countdownPopupPagHelper?.removePag()
        countdownPopupPagHelper = null
        dismissCashWheelShareAndQrPopsIfShowing()
        cashWheelSharePopup = null
        cashWheelQrPopup = null
        appendQueuedStackedReds.clear()
        participatedThreeTimesCoordinator?.release()
        participatedThreeTimesCoordinator = null
        withdrawRetentionPopHolder?.release()
        withdrawRetentionPopHolder = null
        failPopManager.release()
        super.onDestroyView()
    }

    /**
     * This returns true on every path; the page is closed from the exit-gift callback. While the retention pop
     * is showing, back dismisses it. While an exit-gift request is in flight, presses are ignored.
     */
    override fun onBackPressed(): Boolean {
        logBackPress(
            "onBackPressed enter",
            "isGivingExitGift" to isGivingExitGift,
            "retentionShowing" to (withdrawRetentionPopHolder?.isShowing() == true),
            "containerViewVisible" to (::binding.isInitialized && binding.containerView.visibility == View.VISIBLE),
            "containerView2Visible" to (::binding.isInitialized && binding.containerView2.visibility == View.VISIBLE),
            "recordId" to recordId
        )
        // An open retention pop is closed by back and no request is sent.
        if (withdrawRetentionPopHolder?.isShowing() == true) {
            logBackPress("onBackPressed dismiss retention pop")
            withdrawRetentionPopHolder?.dismiss()
            return true
        }
        if (isGivingExitGift) {
            logBackPress("onBackPressed ignored: exitGift request in flight")
            return true
        }
        // The flag is set before the request goes out, so back presses during the request are
        // ignored.
        isGivingExitGift = true
        val params = HashMap<String, Any>().apply {
            put("recordId", recordId.orEmpty())
        }
        logBackPress("onBackPressed request exitGift", "recordId" to recordId)
        // 请求退出红包接口
        OkHttpUtils.postData(
            context = requireContext(),
            url = Url.cashWheelGiveRedEnvelope,
            param = params,
            clazz = CashWheelInfo::class.java,
            callback = { result ->
                isGivingExitGift = false
                logBackPress(
                    "exitGift callback",
                    "isAdded" to isAdded,
                    "result" to result?.result,
                    "canReturn" to result?.data?.canReturn
                )
                if (!isAdded) return@postData
                if (result?.data?.canReturn == true) {
                    logBackPress("exitGift canReturn=true, show retention pop")
                    // canReturn true keeps the page and shows the retention pop; any other
                    // response, including a null result, finishes the activity.
                    withdrawRetentionPopHolder?.show()
                } else {
                    logBackPress("exitGift canReturn!=true, finish page")
                    act?.finish()
                }

            },
            error = {
                isGivingExitGift = false
                logBackPress("exitGift request failed, reset isGivingExitGift")
                if (isAdded) act?.finish()
            }
        )


        return true
    }

    /** 返回键相关日志 */
    private fun logBackPress(message: String, vararg extras: Pair<String, Any?>) {
        // Extras are joined as key=value pairs: ("a" to 1, "b" to null) gives "a=1, b=null", and
        // no extras leaves only the message.
        val detail = extras.joinToString(", ") { (k, v) -> "$k=$v" }
        Log.d(TAG, "[BackPress] $message${if (detail.isNotEmpty()) " | $detail" else ""}")
    }

    /** 独立 (n) 文本图层 */
    private data class ParenCountdownLayer(
        val layerName: String,
        val useCnParen: Boolean,
    )

    /** 带前后缀的 (n) 文本图层 */
    private data class InlineCountdownLayer(
        val layerName: String,
        val prefix: String,
        val suffix: String,
        val useCnParen: Boolean,
    )

    /** 待展示的红包 PAG（助力 / 通用） */
    private sealed class AppendQueuedStackedRed {
        /**
         * The map is keyed by PAG layer name and can be empty, in which case the red packet shows
         * its built-in text.
         */
        data class Assist(val textReplacement: Map<String, String>) : AppendQueuedStackedRed()
        data class Common(val textReplacement: Map<String, String>) : AppendQueuedStackedRed()
    }
}
