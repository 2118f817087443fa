/*
 * Reacts to a PAG view finishing. When the fragment is waiting for the flash on layer 1 to end, it
 * swaps that layer to a looping composition, refreshes the remaining-spin text and then triggers
 * the spin request.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagRepeatMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.SimplePagAnimationListener

import org.libpag.PAGScaleMode
import org.libpag.PAGView

/**
 * 转盘闪烁动画（第 1 层）播放结束后切回静止动画，并发起抽奖请求。
 */
class WheelPagAnimationListener(private val fra: CashWheelSprint2Fra) : SimplePagAnimationListener() {

    override fun onAnimationEnd(view: PAGView) {
        // Nothing happens if the helper or the layer 1 view is missing.
        val helper = fra.wheelPagHelper ?: return
        val pagViewAt = helper.getPagViewAt(1) ?: return
        // Matching the view ignores end events from other layers.
        if (fra.awaitingSpinFlashEnd && view == pagViewAt) {
            // Clearing the flag first means a repeated end event cannot request a second spin.
            fra.awaitingSpinFlashEnd = false
            helper.replacePagCompositionAt(
                1,
                "pag/\u5927\u8f6c\u76d8/\u5927\u8f6c\u76d8\u9759\u6b62.pag",
                PagRepeatMode.Loop,
                true
            )
            helper.getPagViewAt(1)?.setScaleMode(PAGScaleMode.Stretch)
            fra.updateWheelRemainSpinTextUi(helper)
            fra.requestCashWheelSpinAfterSpinFlash(helper)
        }
    }
}
