package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw2Binding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelBean
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelEcoMedalAllCollectedPagPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelEcoMedalPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagTextHelper
import com.dorrivik.sysxuser.utils.startCountdown
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGView

class CashWheelWithdraw2Fra : TitleFragment(), NaviActivity.OnBackPressedListener {
    public lateinit var binding: FraCashWheelWithdraw2Binding
    private var currentlyPlayingAdvancement: SpinFissionAdvancementQueuedItem? = null
    private var phaseAdvancementPlaying: Boolean = false
    private var ecoMedalPopupView: BasePopupView? = null
    private var ecoMedalPop: CashWheelEcoMedalPop? = null
    private var ecoMedalCountdownJob: Job? = null
    private var ecoMedalStep2Finishing: Boolean = false
    private var ecoMedalAllCollectedPagPlaying: Boolean = false

    private var ecoMedalAllCollectedPagPopupView: BasePopupView? = null
    private var ecoMedalAllCollectedPagScheduleJob: Job? = null
    private var ecoMedalAllCollectedPagScheduled: Boolean = false
    private var ecoMedalAllCollectedCompleting: Boolean = false
    private var ecoMedalPopupSuppressDismissComplete: Boolean = false
    private var entryBaselineApplied: Boolean = false
    private var entryBaselineSubStage: String? = null
    private var lastCashWheelBean: CashWheelBean? = null
    private var wsAdvancingDisplayedSubStage: String? = null
    private val spinFissionAdvancementQueue = ArrayDeque<SpinFissionAdvancementQueuedItem>()

    private fun buildEcoMedalHappyHandClickHandlers(pagFile: PAGFile, onHappyHand: () -> Unit): Map<String, () -> Unit> {
        val ids = linkedSetOf<String>()
        // A linked set keeps the order and drops a layer name found twice; every id gets the same
        // handler.
        ids.add("按钮1.png")
        discoverParenCountdownLayer(pagFile)?.layerName?.let { ids.add(it) }
        findPagLayerNameContainingText(pagFile, "开心收下")?.let { ids.add(it) }
        return ids.associateWith { onHappyHand }
    }

    private fun findPagLayerNameContainingText(pagFile: PAGFile, substring: String): String? {
        val needle = substring.trim()
        // A blank needle would match every text layer, so it matches none.
        if (needle.isEmpty()) return null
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
        val parenLayer = discoverParenCountdownLayer(pagFile)
        if (parenLayer == null) {
            Log.w(tag, "环保勋章开心手倒计时图层未找到 assets=pag/通用/开心手下3分开.pag")
        }
        // Any earlier countdown is cancelled so two timers never write the same text layer.
        ecoMedalCountdownJob?.cancel()
        ecoMedalCountdownJob = viewLifecycleOwner.lifecycleScope.startCountdown(
            3,
            1_000L,
            0L,
            { n ->
                if (!isAdded) return@startCountdown
                if (parenLayer != null) {
                    PagTextHelper.replaceTextByLayerNames(
                        pagFile,
                        mapOf(parenLayer.layerName to buildParenCountdownText(parenLayer.useCnParen, n))
                    )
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
        // Runs at most once; the flag stays set after the first call.
        if (!isAdded || ecoMedalStep2Finishing) return
        ecoMedalStep2Finishing = true
        ecoMedalCountdownJob?.cancel()
        ecoMedalCountdownJob = null
        dismissPhaseAdvancementOverlay()
        binding.containerView.visibility = View.GONE
        item?.let { showOrUpdateEcoMedalPopup(it) }
    }

    private fun showOrUpdateEcoMedalPopup(item: SpinFissionAdvancementQueuedItem) {
        if (!isAdded) {
            // When detached, the item is still completed so the advancement queue does not stall.
            completeSpinFissionAdvancementQueueItem()
            return
        }
        val fullCollect = isEcoMedalAllCollected(item)
        val ui = buildEcoMedalPopUi(item)
        val pop = ecoMedalPop ?: run {
            val created = CashWheelEcoMedalPop(
                requireContext(),
                ui,
                { showSharePopup() },
                {
                    // Completes the queue item only on a real close while an eco-medal advancement
                    // plays, not during the all-collected celebration.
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
        // With every medal collected the user cannot close the popup; the all-collected flow
        // closes it.
        pop.setManualDismissEnabled(!fullCollect)

        val popupShowing = ecoMedalPopupView?.isShow == true
        // An already showing popup is only rebound with the new UI, never shown twice.
        if (!popupShowing) {
            if (ecoMedalPopupView == null) {
                ecoMedalPopupView = XPopup.Builder(requireContext())
                    .isViewMode(true)
                    .shadowBgColor(Color.parseColor("#D1000000"))
                    .asCustom(pop)
            }
            ecoMedalPopupView?.show()
        }

        if (fullCollect) {
            scheduleEcoMedalAllCollectedPag(item)
        }
    }

    /** 全收金：2s 后再显示集章 PAG */
    private fun scheduleEcoMedalAllCollectedPag(item: SpinFissionAdvancementQueuedItem) {
        if (!isEcoMedalAllCollected(item)) return
        // The flag is set before the delay, so repeated calls within the 2 s do not schedule
        // twice.
        if (ecoMedalAllCollectedPagScheduled || isEcoMedalAllCollectedPagShowing()) return
        ecoMedalAllCollectedPagScheduled = true
        ecoMedalAllCollectedPagScheduleJob?.cancel()
        ecoMedalAllCollectedPagScheduleJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(2000L)
            // State is checked again after the delay because the fragment or item may have
            // changed.
            if (!isAdded) {
                cancelEcoMedalAllCollectedPagSchedule()
                return@launch
            }
            if (!isEcoMedalAllCollected(item)) {
                cancelEcoMedalAllCollectedPagSchedule()
                return@launch
            }
            showEcoMedalAllCollectedPagOverlay()
        }
    }

    /** 集章 PAG 软弹窗（无遮罩，不可点外部或返回键关闭） */
    private fun showEcoMedalAllCollectedPagOverlay() {
        if (!isAdded || isEcoMedalAllCollectedPagShowing()) return
        // The pending schedule is consumed here, and the PAG counts as phase advancement while it
        // plays.
        ecoMedalAllCollectedPagScheduleJob = null
        ecoMedalAllCollectedPagScheduled = false
        ecoMedalAllCollectedPagPlaying = true
        phaseAdvancementPlaying = true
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
        if (!isAdded || ecoMedalAllCollectedCompleting) return
        ecoMedalAllCollectedCompleting = true
        ecoMedalAllCollectedPagScheduled = false
        ecoMedalAllCollectedPagPlaying = false
        phaseAdvancementPlaying = false
        dismissEcoMedalAllCollectedPagSilently()
        // Manual dismiss was disabled while all medals were collected; it is re-enabled before
        // dismissing the popup.
        ecoMedalPop?.setManualDismissEnabled(true)
        // The flag makes the popup's dismiss callback return early, so this programmatic dismiss
        // does not also complete the queue item; completion is decided below instead.
        ecoMedalPopupSuppressDismissComplete = true
        ecoMedalPopupView?.dismiss()
        ecoMedalPopupSuppressDismissComplete = false
        ecoMedalPopupView = null
        ecoMedalPop = null
        val completedItem = currentlyPlayingAdvancement
        val afterActivityPending = completedItem?.navigateToWithdraw3AfterActivitySuccessBanner == true
        // Read before any follow-up runs: the banner only plays when nothing else is queued behind
        // the current item.
        val noBannerQueuedAfter = spinFissionAdvancementQueue.isEmpty()
        // Cleared before the follow-up calls, so the celebration no longer counts as active from
        // here on.
        ecoMedalAllCollectedCompleting = false
        if (afterActivityPending && noBannerQueuedAfter && completedItem != null && isEcoMedalAdvancementPlaying()) {
            playActivitySuccessBannerAfterEcoMedalCelebration(completedItem)
            return
        }
        if (isEcoMedalAdvancementPlaying()) {
            completeSpinFissionAdvancementQueueItem()
        } else {
            // No eco-medal advancement is playing, so the pending queue is resumed with force
            // instead of completing an item.
            resumePendingSpinFissionAdvancement(force = true)
        }
    }

    /**
     * 环保勋章集章庆祝结束后：刷新到下一阶段，播活动成功横幅并跳转提现 3。
     */
    private fun playActivitySuccessBannerAfterEcoMedalCelebration(item: SpinFissionAdvancementQueuedItem) {
        val nextStage = item.nextStage?.trim().orEmpty()
        // The UI is moved to the next stage only with a cached bean; the baseline is reset so the
        // refresh uses that stage.
        if (nextStage.isNotEmpty() && lastCashWheelBean != null) {
            wsAdvancingDisplayedSubStage = nextStage
            entryBaselineSubStage = null
            entryBaselineApplied = false
            applyEcoMedalPayloadFromAdvancement(item)
            refreshWithdraw2UiFromCachedBean(nextStage)
        }
        val shown = showSpinFissionPhaseAdvancementOverlay(
            item.advanceMessage,
            thenNavigateWithdraw3AfterBanner = true
        )
        currentlyPlayingAdvancement = null
        // If no banner could be shown, navigation happens at once so the flow does not stop.
        if (!shown) {
            navigateToCashWheelWithdraw3AfterActivitySuccessBanner()
        }
    }

    private fun isEcoMedalAllCollectedPagShowing(): Boolean =
        ecoMedalAllCollectedPagPlaying || ecoMedalAllCollectedPagPopupView?.isShow == true

    /** 全收金流程：集章 PAG 显示中 / 延迟显示 / 收尾中 */
    private fun isEcoMedalAllCollectedCelebrationActive(): Boolean {
        if (isEcoMedalAllCollectedPagShowing()) return true
        if (ecoMedalAllCollectedPagScheduled) return true
        if (ecoMedalAllCollectedCompleting) return true
        // Past the explicit flags, the celebration counts as active only for a fully collected
        // eco-medal item whose overlay or popup is still up.
        val current = currentlyPlayingAdvancement ?: return false
        if (!isEcoMedalAdvancementItem(current) || !isEcoMedalAllCollected(current)) return false
        return phaseAdvancementPlaying || isEcoMedalPopupShowing()
    }
}
