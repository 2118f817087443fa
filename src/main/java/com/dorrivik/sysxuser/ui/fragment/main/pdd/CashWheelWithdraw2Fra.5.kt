package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw2Binding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelStage
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelParticipatedThreeTimesPagCoordinator
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagLayerLog
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagRepeatMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagTextHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.SimplePagAnimationListener
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.bindPagStackNamedLayerClicks
import kotlinx.coroutines.Job
import org.libpag.PAGFile
import org.libpag.PAGView

class CashWheelWithdraw2Fra : TitleFragment(), NaviActivity.OnBackPressedListener {
    private lateinit var binding: FraCashWheelWithdraw2Binding

    private var lastCashWheelBean: CashWheelBean? = null

    /** 三连抽「本次领取」浮层：显示期间暂缓阶段动画。 */
    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null

    /** 「提现阶段」pag 动画；勿与三连抽浮层叠播。 */
    private var phaseAdvancementPagHelper: PagViewHelper? = null
    private var phaseAdvancementPlaying: Boolean = false

    /** 正在推进展示的提现子阶段代码。 */
    private var wsAdvancingDisplayedSubStage: String? = null

    /**
     * Set for each banner when it starts, and read once in its end callback.
     */
    private var finishSpinFissionBannerThenOpenWithdraw3: Boolean = false

    private var ecoMedalAllCollectedCompleting: Boolean = false
    private var ecoMedalAllCollectedPagPlaying: Boolean = false
    private var ecoMedalCountdownJob: Job? = null
    private var ecoMedalStep2Finishing: Boolean = false

    companion object

    /**
     * 播放一次阶段横幅。播完后关闭浮层；若 [thenNavigateWithdraw3AfterBanner] 为 true 则进入大转盘提现3，
     * 否则完成当前阶段动画队列项（见 [completeSpinFissionAdvancementQueueItem]）。
     * 返回是否已进入播放。
     */
    private fun showSpinFissionPhaseAdvancementOverlay(
        advanceMessage: String?,
        thenNavigateWithdraw3AfterBanner: Boolean,
    ): Boolean {
        // Returning false here changes no state. A banner never stacks on a running stage
        // animation or on a visible three-draw overlay.
        if (!isAdded || !::binding.isInitialized || phaseAdvancementPlaying) return false
        participatedThreeTimesCoordinator?.let { c ->
            if (c.isShowing()) return false
        }
        val ctx = context ?: return false
        // Set before any view work, so a second call made during this one is rejected.
        phaseAdvancementPlaying = true
        finishSpinFissionBannerThenOpenWithdraw3 = thenNavigateWithdraw3AfterBanner
        phaseAdvancementPagHelper?.removePag()
        binding.containerView.visibility = View.VISIBLE
        val fillLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT,
        )
        val h = PagViewHelper(ctx, binding.containerView, null).apply {
            phaseAdvancementPagHelper = this
            setAnimationListener(
                object : SimplePagAnimationListener() {
                    override fun onAnimationEnd(view: PAGView) {
                        // Copy the flag and then reset it before dismissing, so this branch uses
                        // the value set when the banner started and a later banner does not
                        // inherit it.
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
        val (parsedLeft, parsedRubyY) = splitAdvanceMessageByFirstSpace(advanceMessage)
        val comp = PagTextHelper.loadAndPrepareCommonBanner(
            ctx.assets,
            "pag/提现阶段/提现阶段通用横幅.pag",
            parsedLeft,
            parsedRubyY,
        )
        // If the banner fails to load, finish the same way as a completed animation, so the queue
        // item or the move to Withdraw3 still happens. Returns true because the item was handled.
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
        h.playCommonBannerComposition(comp, fillLp)
        return true
    }

    /**
     * 按**第一个空格**拆分：左为首段、右为其余。
     * 无空格则整段作为左栏、右侧空字符串。
     */
    private fun splitAdvanceMessageByFirstSpace(advanceMessage: String?): Pair<String, String> {
        // Splits only at the first ASCII space after trimming. For example, " ab cd ef " gives
        // ("ab", "cd ef"), and null gives ("", "").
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
        // These two checks gate every later rule. The remaining checks only pick which stage
        // condition qualifies.
        if (!isFinalRemainingSpinEmptyOrZero(item.finalSpin)) return false
        if (!hasEcoMedalWsPayload(item)) return false
        val nextStage = item.nextStage?.trim().orEmpty()
        if (nextStage == CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL.code) return true
        if (isEcoMedalAllCollected(item)) return true
        if (nextStage == CashWheelStage.ACTIVITY_SUCCESS.code) return true

        return isCurrentlyInEcoMedalStage() || isWithdrawStageAfterEcoMedal(nextStage)
    }

    /** 是否带有环保勋章相关数据（`ecoMedalWithdrawStage` 作短标志也算）。 */
    private fun hasEcoMedalWsPayload(item: SpinFissionAdvancementQueuedItem): Boolean {
        if (item.ecoMedalAllCollected == true) return true
        val last = item.ecoMedalsLastGranted
        if (!last.isNullOrEmpty()) return true
        if (item.ecoMedalWithdrawStage == true) return true
        // Count and inventory count as payload only when both are present.
        return item.ecoMedalDistinctCount != null && item.ecoMedalInventory != null
    }

    /** 本地当前是否仍在「环保勋章」提现子阶段上。 */
    private fun isCurrentlyInEcoMedalStage(): Boolean {
        if (wsAdvancingDisplayedSubStage?.trim().orEmpty() == CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL.code) {
            return true
        }
        return lastCashWheelBean?.subStage?.trim().orEmpty() == CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL.code
    }

    /** 该阶段代码在 [WITHDRAW_STAGE_PROGRESSION] 中是否排在「环保勋章」之后。 */
    private fun isWithdrawStageAfterEcoMedal(nextStageCode: String): Boolean {
        if (nextStageCode.isEmpty()) return false
        // If the eco-medal stage is not in the progression, or the next code is unknown, this
        // returns false, since indexOfFirst gives -1.
        val ecoIdx = WITHDRAW_STAGE_PROGRESSION.indexOfFirst { it.code == CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL.code }
        val nextIdx = WITHDRAW_STAGE_PROGRESSION.indexOfFirst { it.code == nextStageCode }
        return ecoIdx >= 0 && nextIdx > ecoIdx
    }

    /**
     * Collected when the flag is true or there are at least 10 distinct medals. A null count
     * counts as 0.
     */
    private fun isEcoMedalAllCollected(item: SpinFissionAdvancementQueuedItem): Boolean {
        if (item.ecoMedalAllCollected == true) return true
        return (item.ecoMedalDistinctCount ?: 0) >= 10
    }

    /**
     * 环保勋章阶段入队：
     * - 已集齐(10 种) 或 `ecoMedalAllCollected` 为真 → 直接播勋章 PAG
     * - 否则先播横幅
     * 返回是否已启动播放。
     */
    private fun startEcoMedalAdvancementChain(item: SpinFissionAdvancementQueuedItem): Boolean {
        // Clears state left from an earlier chain so that chain's countdown or completion cannot
        // act on this item.
        cancelEcoMedalAllCollectedPagSchedule()
        ecoMedalAllCollectedPagPlaying = false
        ecoMedalAllCollectedCompleting = false
        if (isEcoMedalAllCollected(item)) {
            return showEcoMedalAdvancementStepMedalPag(item)
        }
        return showEcoMedalAdvancementStepBanner(item)
    }

    /** 环保勋章阶段：先横幅（通用横幅.pag + advanceMessage） */
    private fun showEcoMedalAdvancementStepBanner(item: SpinFissionAdvancementQueuedItem): Boolean {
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
        val h = PagViewHelper(ctx, binding.containerView, null).apply {
            phaseAdvancementPagHelper = this
            setAnimationListener(
                object : SimplePagAnimationListener() {
                    override fun onAnimationEnd(view: PAGView) {
                        // Detached first, so this end callback is not handled again for the same
                        // helper once the medal step takes over the container.
                        this@apply.setAnimationListener(null)
                        dismissPhaseAdvancementOverlay()
                        showEcoMedalAdvancementStepMedalPag(item)
                    }
                },
            )
        }
        val (parsedLeft, parsedRubyY) = splitAdvanceMessageByFirstSpace(item.advanceMessage)
        val comp = PagTextHelper.loadAndPrepareCommonBanner(
            ctx.assets,
            "pag/提现阶段/提现阶段通用横幅.pag",
            parsedLeft,
            parsedRubyY,
        )
        // If the banner is missing, go straight to the medal step instead of ending the chain.
        if (comp == null) {
            dismissPhaseAdvancementOverlay()
            showEcoMedalAdvancementStepMedalPag(item)
            return true
        }
        h.playCommonBannerComposition(comp, fillLp)
        return true
    }

    /** 环保勋章阶段：再播「获得勋章.pag」` x N` → 开心手下3分开（倒计时结束或点击后收起） */
    private fun showEcoMedalAdvancementStepMedalPag(item: SpinFissionAdvancementQueuedItem): Boolean {
        // There is no phaseAdvancementPlaying check here. This step is entered right after the
        // banner's dismiss, or directly from the chain start.
        if (!isAdded || !::binding.isInitialized) return false
        val ctx = context ?: return false
        phaseAdvancementPlaying = true
        ecoMedalStep2Finishing = false
        // Stops any earlier countdown so it cannot finish this step.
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
        // If any medal or hand asset fails, fall back to the popup. Still returns true because the
        // item was handled.
        val medalFile = PAGFile.Load(ctx.assets, "pag/提现阶段/获得勋章.pag") ?: run {
            dismissPhaseAdvancementOverlay()
            showOrUpdateEcoMedalPopup(item)
            return true
        }
        // The value written is the size of ecoMedalsLastGranted, and null counts as 0.
        replaceEcoMedalDistinctCountInPag(medalFile, item.ecoMedalsLastGranted?.size ?: 0)
        helper.addPagWithComposition(
            medalFile, fillLp, PagRepeatMode.Once, true,
        )
        // 把遮罩放到勋章 PAG 之下。
        helper.bringMaskBelowPagAt(0)
        helper.getPagViewAt(0)?.setScaleMode(1)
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
        // Index 1 is the hand overlay, because it was added right after the medal PAG at index 0.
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
        handView.setScaleMode(1)
        setupEcoMedalHappyHandClick(handView, handComposition, item)
        startEcoMedalHappyHandCountdown(handView, handComposition, item)
        return true
    }

    /** 将「获得勋章.pag」内首个整数文本层写为数量（含 1 张、x9）；都没有则写入首个文本。*/
    private fun replaceEcoMedalDistinctCountInPag(pagFile: PAGFile, distinctCount: Int) {
        // The count is clamped, so a negative value is written as 0.
        val countText = distinctCount.coerceAtLeast(0).toString()
        PagTextHelper.listTextLayers(pagFile).forEach { layer ->
            val raw = pagFile.getTextData(layer.editableIndex)?.text?.trim().orEmpty()
            // The first text layer that matches either form wins. "9" becomes "3", and "x9" or "X
            // 9" becomes "x 3" when the count is 3.
            if (raw.matches(Regex("^\\d+$"))) {
                PagTextHelper.replaceTextByLayerName(pagFile, layer.layerName, countText)
                return
            }
            if (raw.matches(Regex("^[xX]\\s*\\d+$"))) {
                PagTextHelper.replaceTextByLayerName(pagFile, layer.layerName, "x $countText")
                return
            }
        }
        // Reached only if no layer matched. Text index 0 is then overwritten as "x N".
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
        // The same finish action is used by the click handlers and the countdown.
        val finish = { finishEcoMedalAdvancementMedalPagStep(item) }
        val handlers = buildEcoMedalHappyHandClickHandlers(handComposition, finish)
        bindPagStackNamedLayerClicks(handView, listOf(handView to handlers))
    }
}
