package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw2Binding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelStage
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelEcoMedalPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelEcoMedalHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelParticipatedThreeTimesPagCoordinator
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagLayerLog
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagRepeatMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagTextHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.utils.MoneyUtils
import com.dorrivik.sysxuser.utils.startCountdown
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.Job
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView

class CashWheelWithdraw2Fra : TitleFragment(), NaviActivity.OnBackPressedListener {
    lateinit var binding: FraCashWheelWithdraw2Binding

    /** What: 最新裂变转盘数据，用于生态勋章弹窗的目标金额展示。 */
    private var lastCashWheelBean: CashWheelBean? = null
    private var recordId: String? = null
    private var expireTime: String? = null

    // ===================== 裂变阶段提现推进（各阶段动画） =====================
    private var phaseAdvancementPagHelper: PagViewHelper? = null
    private var phaseAdvancementPlaying = false
    private var phaseLotteryHappyCountdownJob: Job? = null

    private var ecoMedalPop: CashWheelEcoMedalPop? = null
    private var ecoMedalCountdownJob: Job? = null
    private var ecoMedalAllCollectedCompleting: Boolean = false
    private var ecoMedalPopupView: BasePopupView? = null
    private var ecoMedalPopupDismissRetryJob: Job? = null
    /** What: 收到新 WS 打断当前弹窗时置 true。 */
    private var ecoMedalPopupClosingForIncomingWs: Boolean = false

    /** What: 程序化关闭生态勋章弹窗期间置 true，用于忽略关闭回调。 */
    private var ecoMedalPopupSuppressDismissComplete: Boolean = false

    /**
     * What: 集齐全部生态勋章后的 PAG 庆祝动画弹窗。
     */
    private var ecoMedalAllCollectedPagPopupView: BasePopupView? = null
    private var ecoMedalAllCollectedPagPlaying: Boolean = false

    /** What: 集齐 PAG 的延时调度任务。 */
    private var ecoMedalAllCollectedPagScheduleJob: Job? = null
    /** What: 集齐 PAG 已进入等待调度的标记。 */
    private var ecoMedalAllCollectedPagScheduled: Boolean = false

    /** What: 「裂变转盘参与3次」阶段动画协调器；其展示中时不叠加抽奖次数动画。 */
    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null
    private val spinFissionAdvancementQueue = ArrayDeque<SpinFissionAdvancementQueuedItem>()
    private var spinFissionAdvancementQueueGapJob: Job? = null

    private var currentlyPlayingAdvancement: SpinFissionAdvancementQueuedItem? = null

    private fun cancelEcoMedalAllCollectedPagSchedule() {
        ecoMedalAllCollectedPagScheduleJob?.cancel()
        ecoMedalAllCollectedPagScheduleJob = null
        ecoMedalAllCollectedPagScheduled = false
    }

    private fun dismissEcoMedalAllCollectedPagSilently() {
        // The schedule is cancelled before dismissing so a delayed job cannot show the PAG popup
        // again.
        cancelEcoMedalAllCollectedPagSchedule()
        ecoMedalAllCollectedPagPlaying = false
        if (ecoMedalAllCollectedPagPopupView?.isShow == true) {
            ecoMedalAllCollectedPagPopupView?.dismiss()
        }
        // The reference is cleared even when the popup was not showing.
        ecoMedalAllCollectedPagPopupView = null
    }

    private fun buildEcoMedalPopUi(
        item: SpinFissionAdvancementQueuedItem,
    ): CashWheelEcoMedalHelper.EcoMedalPopUi {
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

    private fun applyEcoMedalPayloadFromAdvancement(item: SpinFissionAdvancementQueuedItem?) {
        // Only applied when both the item's count and the current bean are non-null. Other bean
        // fields are carried over by copy.
        item?.ecoMedalDistinctCount?.let { count ->
            lastCashWheelBean = lastCashWheelBean?.copy(ecoMedalDistinctCount = count)
        }
    }

    private fun isEcoMedalPopupShowing(): Boolean = ecoMedalPopupView?.isShow == true

    /** What: 新 WS 进队前关闭当前生态勋章弹窗并结束本条（集齐庆祝进行中时保留）。 */
    private fun interruptEcoMedalPopupForIncomingWs() {
        // While the all-collected celebration is active, nothing is touched: the popup, its PAG
        // and the queue all stay as they are.
        if (isEcoMedalAllCollectedCelebrationActive()) return
        dismissEcoMedalAllCollectedPagSilently()
        if (!isEcoMedalPopupShowing()) return
        // The suppress flag is true only while dismiss() runs, so just a close callback fired
        // inside that call is ignored. It is reset right after, so a later user close is handled
        // normally.
        ecoMedalPopupClosingForIncomingWs = true
        ecoMedalPopupSuppressDismissComplete = true
        ecoMedalPopupView?.dismiss()
        ecoMedalPopupSuppressDismissComplete = false
        // The pending gap job is cancelled first so it cannot start another item alongside the one
        // triggered below.
        spinFissionAdvancementQueueGapJob?.cancel()
        spinFissionAdvancementQueueGapJob = null
        // If the current item is an eco-medal item, it is finished at once with no gap. Otherwise
        // the pending queue is force-resumed so the incoming item is not held back.
        if (isEcoMedalAdvancementPlaying()) {
            completeSpinFissionAdvancementQueueItem(skipQueueGap = true)
        } else {
            resumePendingSpinFissionAdvancement(force = true)
        }
    }

    private fun isEcoMedalAdvancementPlaying(): Boolean {
        val item = currentlyPlayingAdvancement ?: return false
        return isEcoMedalAdvancementItem(item)
    }

    /** What: 仅停止阶段动画 PAG 与倒计时，不重置播放标记，也不续播队列。 */
    fun dismissPhaseAdvancementOverlayKeepPlayingFlag() {
        phaseLotteryHappyCountdownJob?.cancel()
        phaseLotteryHappyCountdownJob = null
        phaseAdvancementPagHelper?.apply {
            setAnimationListener(null)
            removePag()
        }
        phaseAdvancementPagHelper = null
    }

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
        // " 00 " trims to "00", which parses to 0 and returns true. Null or blank also returns
        // true. "abc" returns false.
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
        if (!isAdded() || !::binding.isInitialized) return false
        if (phaseAdvancementPlaying) return false
        if (participatedThreeTimesCoordinator?.isShowing() == true) return false

        val ctx = context ?: return false
        // The playing flag is set before any failure path. Failure paths complete the queue item
        // themselves and still return true, so the caller must not complete or retry it again.
        // False means nothing was changed.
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
        // There is no animation listener, so the end of this item is driven only by the countdown
        // finishing, not by the PAG ending.
        lotteryHelper.setAnimationListener(null)

        PagLayerLog.logLayerNamesFromAssets(ctx.assets, "pag/提现阶段/还剩抽奖次数5次.pag", "CashWheelWithdraw2Fra")
        PagLayerLog.logLayerNamesFromAssets(ctx.assets, "pag/通用/开心手下3分开.pag", "CashWheelWithdraw2Fra")

        val file = PAGFile.Load(ctx.assets, "pag/提现阶段/还剩抽奖次数5次.pag")
        if (file == null) {
            dismissPhaseAdvancementOverlay()
            completeSpinFissionAdvancementQueueItem()
            return true
        }

        // A null count is written as an empty text. If text slot 0 is absent, the asset's own text
        // is left.
        val text = finalRemainingSpin?.trim().orEmpty()
        file.getTextData(0)?.let { textData ->
            textData.text = text
            file.replaceText(0, textData)
        }
        lotteryHelper.addPagWithComposition(file, matchParent, PagRepeatMode.Once, true)
        lotteryHelper.bringMaskBelowPagAt(0)
        lotteryHelper.getPagViewAt(0)?.setScaleMode(PAGScaleMode.Stretch)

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

        // Index 1 is the overlay added above, after the main composition at index 0.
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
        val countdownLayer = discoverParenCountdownLayer(pagFile)
        if (countdownLayer == null) {
            Log.w("CashWheelWithdraw2Fra", "开心手倒计时图层未找到 assets=pag/通用/开心手下3分开.pag")
        }
        phaseLotteryHappyCountdownJob?.cancel()
        phaseLotteryHappyCountdownJob = startCountdown(
            viewLifecycleOwner.lifecycleScope,
            3,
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
        phaseLotteryHappyCountdownJob?.cancel()
        phaseLotteryHappyCountdownJob = null
        // The job is cancelled even when detached, but the overlay and the queue item are only
        // closed while the fragment is added.
        if (!isAdded()) return
        dismissPhaseAdvancementOverlay()
        completeSpinFissionAdvancementQueueItem()
    }

    /** What: 清空推进队列并跳转到提现画面3（活动成功阶段），关闭当前页。 */
    private fun navigateToCashWheelWithdraw3AfterActivitySuccessBanner() {
        if (!isAdded()) return
        val activity = act ?: return
        // The gap job is cancelled and the queue cleared so no further item starts on this page
        // while it is being replaced.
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

    private fun discoverParenCountdownLayer(file: PAGFile): ParenCountdownLayer? {
        PagTextHelper.listTextLayers(file).forEach { info ->
            val raw = file.getTextData(info.editableIndex)?.text.orEmpty().trim()
            // Matches full-width or ASCII parentheses around digits, mixed pairs included, such as
            // "（3)". The first matching layer wins.
            if (!Regex("""^[（(]\d+[）)]$""").matches(raw)) return@forEach
            // The paren style follows the opening character only.
            return ParenCountdownLayer(info.layerName, raw.startsWith("（"))
        }
        return null
    }

    private fun buildParenCountdownText(useCnParen: Boolean, n: Int): String {
        // Negative values are clamped, so n=3 with Chinese parens gives "（3）" and n=-1 with ASCII
        // gives "(0)".
        val safe = n.coerceAtLeast(0)
        return if (useCnParen) "（$safe）" else "($safe)"
    }

}
