package com.dorrivik.sysxuser.ui.fragment.main.pdd

import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw2Binding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelBean
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelEcoMedalPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelParticipatedThreeTimesPagCoordinator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// This file shows part 4 of 8 of the CashWheelWithdraw2Fra class. This part holds the
// queue that plays phase advancements one at a time, with their gaps, ECO medal handling
// and the completion of the current advancement. Members used here but declared in other
// parts:
//   private fun requestCashWheelAck(taskId: String?, onComplete: () -> Unit)
//   private fun applyStatusResultToWithdrawUi()
//   private fun previousWithdrawStageCode(stageCode: String): String?
//   private fun refreshWithdraw2UiFromCachedBean(displaySubStage: String)
//   fun scheduleStatusCatchUpIfNeeded()
//   private fun showSpinFissionPhaseAdvancementOverlay(advanceMessage: String?, thenNavigateWithdraw3AfterBanner: Boolean): Boolean
//   private fun isEcoMedalAdvancementItem(item: SpinFissionAdvancementQueuedItem): Boolean
//   private fun startEcoMedalAdvancementChain(item: SpinFissionAdvancementQueuedItem): Boolean
//   private fun isEcoMedalAllCollectedPagShowing(): Boolean
//   private fun isEcoMedalAllCollectedCelebrationActive(): Boolean
//   private fun dismissEcoMedalAllCollectedPagSilently()
//   private fun applyEcoMedalPayloadFromAdvancement(item: SpinFissionAdvancementQueuedItem)
//   private fun isEcoMedalPopupShowing(): Boolean
//   private fun interruptEcoMedalPopupForIncomingWs()
//   private fun isFinalRemainingSpinEmptyOrZero(raw: String?): Boolean
//   private fun showPhaseAdvancementLotterySpinOverlay(finalRemainingSpin: String?): Boolean
//   private fun dismissCashWheelInvitePopsIfShowing()
class CashWheelWithdraw2Fra : TitleFragment(), NaviActivity.OnBackPressedListener {

    internal lateinit var binding: FraCashWheelWithdraw2Binding

    private var lastCashWheelBean: CashWheelBean? = null

    private val spinFissionAdvancementQueue = ArrayDeque<SpinFissionAdvancementQueuedItem>()

    /** 正在播放中的队列项（已出队）；用于 PAG 结束后完成 ACK + 拉 status，再选取下一项。 */
    private var currentlyPlayingAdvancement: SpinFissionAdvancementQueuedItem? = null

    /** 队列由空闲变为非空时，以首项 nextStage 的上一阶段作为主体 UI 展示的基准 sub_stage。 */
    private var entryBaselineSubStage: String? = null

    /** 邀请成功引导 PAG 的协调器；其 PAG 显示时不启动队列下一项。 */
    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null

    /** 上一次 ACK 使用的 task_id；当前项没有 waitTaskId 时用它发 ACK。 */
    private var lastSpinFissionAckTaskId: String? = null

    /**
     * WS 队列播放期间：标记已推进到此 sub_stage，主体 UI 用此值渲染（防止覆盖中途进度）。
     */
    private var wsAdvancingDisplayedSubStage: String? = null

    private var phaseAdvancementPlaying = false

    /** 两次队列项播放之间的间隔 Job（固定间隔 1 秒）。 */
    private var spinFissionAdvancementQueueGapJob: Job? = null

    /** 当前显示的 ECO 勋章弹窗（队列遇到新 WS 时应立即结束此弹窗）。 */
    private var ecoMedalPopupView: BasePopupView? = null

    /** 与 [ecoMedalPopupView] 同步的 Pop 对象。 */
    private var ecoMedalPop: CashWheelEcoMedalPop? = null

    /** 为新 WS 项已触发 ECO 弹窗 dismiss，需等弹窗关闭后再开下一条。 */
    private var ecoMedalPopupClosingForIncomingWs = false

    /** 主动 dismiss 已调用的 silent 标记，onDismiss 回调中跳过正常收尾流程。 */
    private var ecoMedalPopupSuppressDismissComplete = false

    /** dismiss 仍在播动画时的轮询恢复任务。 */
    private var ecoMedalPopupDismissRetryJob: Job? = null

    /** ECO 全图鉴 PAG 是否已调度启动（防 WS 又插入抢占）。 */
    private var ecoMedalAllCollectedPagScheduled = false

    /** ECO 全图鉴 PAG 是否正在播放 / 等待 ACK 完成。 */
    private var ecoMedalAllCollectedCompleting = false

    /** entryBaselineSubStage 是否已应用（防 schedule 重入时重复覆盖）。 */
    private var entryBaselineApplied = false

    /**
     * Queues a WS advancement; an ECO popup is interrupted unless the all-collected celebration is
     * running.
     */
    private fun enqueueSpinFissionPhaseAdvancement(item: SpinFissionAdvancementQueuedItem) {
        val hadEcoPopup = isEcoMedalPopupShowing()
        val ecoCelebrationActive = isEcoMedalAllCollectedCelebrationActive()
        if (hadEcoPopup && !ecoCelebrationActive) {
            interruptEcoMedalPopupForIncomingWs()
        }
        // Idle means nothing queued, nothing dequeued as current and no advancement playing.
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
        spinFissionAdvancementQueue.addLast(item)
        // The baseline UI is drawn only when a cached bean exists; otherwise entryBaselineApplied
        // stays false.
        if (wasIdle && entryBaselineSubStage != null && lastCashWheelBean != null) {
            refreshWithdraw2UiFromCachedBean(entryBaselineSubStage!!)
            entryBaselineApplied = true
        }
        // During the all-collected celebration the item is only queued; starting it would preempt
        // the celebration.
        if (ecoCelebrationActive) return  // 全图鉴祝贺中：仅入队，不启动
        tryStartNextSpinFissionAdvancementFromQueue()
        // If the start was blocked by an ECO popup or the all-collected PAG, poll until it closes.
        if (spinFissionAdvancementQueue.isNotEmpty()
            && (hadEcoPopup || isEcoMedalAllCollectedPagShowing())
            && !phaseAdvancementPlaying
        ) {
            scheduleTryStartNextAfterEcoMedalPopupDismissed()
        }
    }

    /**
     * Starts the head item unless something already playing, a gap, a popup or a PAG blocks it.
     */
    private fun tryStartNextSpinFissionAdvancementFromQueue() {
        if (phaseAdvancementPlaying) return
        // An active gap Job keeps the 1 second spacing between items.
        if (spinFissionAdvancementQueueGapJob?.isActive == true) return
        if (!isAdded || !this::binding.isInitialized) return
        val item = spinFissionAdvancementQueue.firstOrNull() ?: return
        // 非 ECO 勋章项：先收起 ECO 勋章弹窗 / 全图鉴 PAG
        if (!isEcoMedalAdvancementItem(item)) {
            prepareUiForNonEcoMedalAdvancement()
        }
        // A popup that is already closing for an incoming WS item does not block; any other
        // visible ECO popup does.
        if (isEcoMedalPopupShowing() && !ecoMedalPopupClosingForIncomingWs) return
        if (isEcoMedalAllCollectedPagShowing()) return
        if (participatedThreeTimesCoordinator?.isShowing() == true) return
        dismissCashWheelInvitePopsIfShowing()
        val started = when {
            isEcoMedalAdvancementItem(item) -> startEcoMedalAdvancementChain(item)
            isFinalRemainingSpinEmptyOrZero(item.finalSpin) -> showSpinFissionPhaseAdvancementOverlay(
                advanceMessage = item.advanceMessage,
                thenNavigateWithdraw3AfterBanner = item.navigateToWithdraw3AfterActivitySuccessBanner,
            )
            else -> showPhaseAdvancementLotterySpinOverlay(item.finalSpin)
        }
        // Once an item starts, no closing state or dismiss polling is still needed.
        if (started) {
            ecoMedalPopupClosingForIncomingWs = false
            ecoMedalPopupDismissRetryJob?.cancel()
            ecoMedalPopupDismissRetryJob = null
            currentlyPlayingAdvancement = item
            // Remove the item only after it actually started; if start returned false it stays at
            // the head and is retried on the next attempt instead of being lost.
            spinFissionAdvancementQueue.removeFirst()
        }
    }

    /** 弹窗进入 closing 动画后周期轮询，等动画结束再尝试推进下一个 WS 项。 */
    private fun scheduleTryStartNextAfterEcoMedalPopupDismissed() {
        ecoMedalPopupDismissRetryJob?.cancel()
        ecoMedalPopupDismissRetryJob = viewLifecycleOwner.lifecycleScope.launch {
            var attempts = 0
            // Poll every 50 ms for at most 60 attempts, about 3 seconds, then stop waiting and
            // force a resume.
            while (attempts < 60) {
                if (!isAdded || !this@CashWheelWithdraw2Fra::binding.isInitialized) return@launch
                if (spinFissionAdvancementQueue.isEmpty()) {
                    ecoMedalPopupClosingForIncomingWs = false
                    return@launch
                }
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
                tryStartNextSpinFissionAdvancementFromQueue()
                if (phaseAdvancementPlaying || spinFissionAdvancementQueue.isEmpty()) {
                    ecoMedalPopupClosingForIncomingWs = false
                    return@launch
                }
                delay(50L)
                attempts++
            }
            ecoMedalPopupClosingForIncomingWs = false
            // After the timeout, force clears any gap Job so the queue cannot stay stuck behind a
            // popup that never finished closing.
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
        if (isEcoMedalAllCollectedCelebrationActive()) return
        dismissEcoMedalAllCollectedPagSilently()
        if (isEcoMedalPopupShowing()) {
            ecoMedalPopupClosingForIncomingWs = true
            // The suppress flag is true only while dismiss() runs, so only a dismiss callback
            // fired during that call skips the normal completion.
            ecoMedalPopupSuppressDismissComplete = true
            ecoMedalPopupView?.dismiss()
            ecoMedalPopupSuppressDismissComplete = false
            ecoMedalPopupView = null
            ecoMedalPop = null
        }
        ecoMedalAllCollectedCompleting = false
        ecoMedalAllCollectedPagScheduled = false
    }

    /** 当前没有显示或准备显示 PAG/Pop 时，主动触发队列推进；[force] 时先取消间隔 Job。 */
    private fun resumePendingSpinFissionAdvancement(force: Boolean = false) {
        if (!isAdded || !this::binding.isInitialized) return
        if (spinFissionAdvancementQueue.isEmpty()) return
        if (force) {
            // Forcing skips the remaining gap and starts immediately.
            spinFissionAdvancementQueueGapJob?.cancel()
            spinFissionAdvancementQueueGapJob = null
        }
        if (phaseAdvancementPlaying) return
        if (spinFissionAdvancementQueueGapJob?.isActive == true) return
        tryStartNextSpinFissionAdvancementFromQueue()
        // Still blocked after the attempt, so fall back to polling.
        if (spinFissionAdvancementQueue.isNotEmpty()
            && !phaseAdvancementPlaying
            && spinFissionAdvancementQueueGapJob?.isActive != true
        ) {
            scheduleTryStartNextAfterEcoMedalPopupDismissed()
        }
    }

    private fun advanceSpinFissionAdvancementQueueAfterGapIfNeeded() {
        spinFissionAdvancementQueueGapJob?.cancel()
        // With nothing queued no gap is scheduled; the next enqueue starts directly.
        if (spinFissionAdvancementQueue.isEmpty()) return
        spinFissionAdvancementQueueGapJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(1000L)
            // Clear the job before retrying: this coroutine is still active here, so the isActive
            // check in tryStartNextSpinFissionAdvancementFromQueue would otherwise block its own
            // start.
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
        val completedItem = currentlyPlayingAdvancement
        // Cleared before the ACK so an enqueue during the request sees no current item.
        currentlyPlayingAdvancement = null

        // 立即把主体 UI 切到该项展示的 sub_stage，不等 ACK 返回
        val displayStage = completedItem?.nextStage?.trim().orEmpty()
        // With a blank nextStage or no cached bean, the UI is not switched and the entry baseline
        // is kept.
        if (displayStage.isNotEmpty() && lastCashWheelBean != null) {
            wsAdvancingDisplayedSubStage = displayStage
            // 一旦进入"展示这条阶段"，entryBaseline 配合清空，后续每条 WS 入队直接用真实 status 当 baseline
            entryBaselineSubStage = null
            entryBaselineApplied = false
            // 先把 WS 推送里的 ECO 图鉴进度写入主体 UI，避免 status 返回前勋章显示滞后
            applyEcoMedalPayloadFromAdvancement(completedItem!!)
            refreshWithdraw2UiFromCachedBean(displayStage)
        }
        // Items without waitTaskId are acknowledged with the previous task_id, which may be null.
        val ackTaskId = completedItem?.waitTaskId ?: lastSpinFissionAckTaskId
        // The next item starts only from this callback, after the status has been applied.
        requestCashWheelAck(ackTaskId) {
            applyStatusResultToWithdrawUi()
            scheduleStatusCatchUpIfNeeded()
            if (skipQueueGap) {
                tryStartNextSpinFissionAdvancementFromQueue()
            } else {
                advanceSpinFissionAdvancementQueueAfterGapIfNeeded()
            }
        }
    }

}
