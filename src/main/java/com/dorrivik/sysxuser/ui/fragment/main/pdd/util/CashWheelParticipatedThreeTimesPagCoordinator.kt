/*
 * Shows a full-screen, looping PAG overlay for each queued help result whose limit is true, one
 * overlay at a time. onHelpResult and enqueue add an entry, and tryPlayNext takes one only when
 * the fragment is added, no overlay is showing or closing, and the busy callback returns false.
 * show builds the PAG view, makes the button layer clickable and starts a countdown on editable
 * text index 3. A click, the end of the countdown or a failed setup step leads to close, which
 * removes the view, calls onAfterClose and then tries the next entry.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.utils.startCountdown

import java.util.ArrayDeque

import kotlinx.coroutines.Job

import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView

/**
 * 现金轮盘：结算接口 [CashWheelHelpBean.limit] 为 `true` 时，按序展示「已参与达到三次」PAG 浮层。
 *
 * 入队与播放：[areOtherOverlayContainersBusy] 为真时不 [show]，
 * 仅保持在 [queue] 中，待 [tryPlayNext] 再拉起。
 */
internal class CashWheelParticipatedThreeTimesPagCoordinator(
    private val fragment: Fragment,
    private val pagContainer: ViewGroup,
    /** 其他浮层是否正占用容器 */
    private val areOtherOverlayContainersBusy: () -> Boolean,
    /** [close] 在置空 pagHelper、并准备 [tryPlayNext] 前回调 */
    private val onAfterClose: (() -> Unit)? = null,
) {

    /**
     * Each Unit stands for one pending show, so only the count matters; tryPlayNext removes one
     * entry per overlay it starts.
     */
    private val queue = ArrayDeque<Unit>()

    private var pagHelper: PagViewHelper? = null
    /**
     * True only during teardown; close returns at once if it is re-entered, and isShowing reports
     * the container as occupied meanwhile.
     */
    private var closing = false
    /**
     * At most one countdown runs; cancelCountdown cancels it and clears the field before a new one
     * starts or the overlay is removed.
     */
    private var countdownJob: Job? = null

    /** 收到 [CashWheelHelpBean.limit] 为 `true` 时入队 */
    fun onHelpResult(data: CashWheelHelpBean?) {
        if (data == null) return
        // Comparing with true treats a null limit as not reached.
        if (data.limit == true) {
            enqueue()
        }
    }

    fun enqueue() {
        queue.addLast(Unit)
        tryPlayNext()
    }

    fun isShowing(): Boolean = pagHelper != null || closing

    /** 浮层正在展示或关闭中时视为占用容器 */
    fun isOccupyingContainerView2(): Boolean = isShowing()

    /**
     * Polling happens only after every check passes, so a blocked call leaves the entry queued.
     * Example: two enqueue calls while another overlay is busy leave two entries; a later call
     * shows one, and its close starts the second.
     */
    fun tryPlayNext() {
        if (!fragment.isAdded) return
        if (closing || pagHelper != null) return
        if (areOtherOverlayContainersBusy()) return
        if (queue.isEmpty()) return
        queue.poll()
        show()
    }

    /**
     * Unlike close, this clears the queue and calls neither onAfterClose nor tryPlayNext, so
     * nothing plays again until the next enqueue.
     */
    fun release() {
        queue.clear()
        cancelCountdown()
        closing = true
        pagHelper?.setAnimationListener(null)
        pagHelper?.removePag()
        pagHelper = null
        closing = false
        pagContainer.visibility = View.GONE
    }

    private fun show() {
        // Without a context nothing is shown, and the entry already taken by tryPlayNext is
        // consumed.
        val context = fragment.context ?: return
        PagLayerLog.logLayerNamesFromAssets(
            context.assets,
            ASSET_PARTICIPATED_THREE_TIMES,
            TAG,
        )
        pagContainer.visibility = View.VISIBLE
        pagContainer.bringToFront()
        val lp =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        val helper =
            PagViewHelper(
                context,
                pagContainer,
                null,
            )
        // The helper is stored before addPag, so the coordinator counts as showing while setup is
        // still in progress.
        pagHelper = helper
        helper.setMaskVisible(true)
        helper.setAnimationListener(null)
        val ok = helper.addPag(
            ASSET_PARTICIPATED_THREE_TIMES,
            lp,
            PagRepeatMode.Loop,
            true,
        )
        // A failed addPag resets the state directly instead of calling close, so onAfterClose is
        // skipped before moving on to the next queued entry.
        if (!ok) {
            pagHelper = null
            pagContainer.visibility = View.GONE
            tryPlayNext()
            return
        }
        // A missing view or a composition that is not a PAGFile goes through close, which removes
        // the added PAG.
        val pagView =
            helper.getPagViewAt(0) ?: run {
                close()
                return
            }
        pagView.setScaleMode(PAGScaleMode.Stretch)
        val pagFile =
            (pagView.composition as? PAGFile) ?: run {
                close()
                return
            }
        setupParticipatedButtonClick(pagView)
        startParticipatedCountdown(pagView, pagFile)
    }

    private fun setupParticipatedButtonClick(pagView: PAGView) {
        pagView.setOnClickForPagLayers(
            setOf(LAYER_BUTTON_IMAGE),
        ) {
            dismissParticipatedOverlay()
        }
    }

    /**
     * 在 **EditableIndex 3** 上做 `（n）` 倒数，倒数结束后关闭浮层（[close]）。
     */
    private fun startParticipatedCountdown(pagView: PAGView, pagFile: PAGFile) {
        // With no text layer at editable index 3, the overlay is dismissed at once rather than
        // shown without a countdown.
        val target = discoverCountdownLayerAtText3(pagFile) ?: run {
            dismissParticipatedOverlay()
            return
        }
        cancelCountdown()
        // Using viewLifecycleOwner requires the fragment's view to exist and ties the job to that
        // view's lifecycle; the isAdded checks skip ticks and finishing after detachment.
        countdownJob =
            fragment.viewLifecycleOwner.lifecycleScope.startCountdown(
                startSeconds = COUNTDOWN_START_SECONDS,
                intervalMs = 1000,
                onTick = { n ->
                    if (!fragment.isAdded) return@startCountdown
                    val text = buildParenCountdownText(target.useCnParen, n)
                    PagTextHelper.replaceTextByLayerNames(
                        pagFile,
                        mapOf(target.layerName to text),
                    )
                    pagView.flush()
                },
                onFinish = {
                    if (!fragment.isAdded) return@startCountdown
                    dismissParticipatedOverlay()
                },
            )
    }

    private fun discoverCountdownLayerAtText3(pagFile: PAGFile): ParenCountdownLayer? {
        val layer =
            PagTextHelper.listTextLayers(pagFile).firstOrNull {
                it.editableIndex == TEXT_COUNTDOWN_EDITABLE_INDEX
            } ?: return null
        // The bracket style comes from the layer's current text: "（5）" keeps full-width brackets
        // for every tick, and any other start uses ASCII.
        val text = pagFile.getTextData(layer.editableIndex)?.text?.trim().orEmpty()
        val useCnParen = text.startsWith("（")
        return ParenCountdownLayer(layer.layerName, useCnParen)
    }

    private fun buildParenCountdownText(useCnParen: Boolean, n: Int): String {
        // A negative tick is clamped, so n = -1 renders as "(0)" or "（0）".
        val num = n.coerceAtLeast(0)
        return if (useCnParen) {
            buildString {
                append('（')
                append(num)
                append('）')
            }
        } else {
            buildString {
                append('(')
                append(num)
                append(')')
            }
        }
    }

    private fun dismissParticipatedOverlay() {
        cancelCountdown()
        close()
    }

    private fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * The container is hidden only when nothing is queued, so the next overlay reuses it. closing
     * is cleared before tryPlayNext, because tryPlayNext returns while it is true.
     */
    private fun close() {
        if (closing) return
        closing = true
        cancelCountdown()
        pagHelper?.setAnimationListener(null)
        pagHelper?.removePag()
        pagHelper = null
        if (queue.isEmpty()) {
            pagContainer.visibility = View.GONE
        }
        closing = false
        onAfterClose?.invoke()
        tryPlayNext()
    }

    /**
     * The layer name and bracket style are read once when the countdown starts.
     */
    private data class ParenCountdownLayer(val layerName: String, val useCnParen: Boolean)

    companion object {
        private const val TAG = "CashWheelParticipatedThreeTimesPagCoordinator"
        const val ASSET_PARTICIPATED_THREE_TIMES = "pag/已参与达到三次.pag"

        private const val LAYER_BUTTON_IMAGE = "按钮.png"
        private const val TEXT_COUNTDOWN_EDITABLE_INDEX = 3
        private const val COUNTDOWN_START_SECONDS = 3
    }
}
