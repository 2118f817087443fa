/*
 * Reacts to the end of a PAG banner animation at most once: it detaches itself from the helper,
 * dismisses the owner's phase-advancement overlay, then starts the medal animation for the queued
 * item.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.SimplePagAnimationListener
import org.libpag.PAGView

/**
 * 阶段推进条幅播完：关闭阶段推进浮层，再播奖章 PAG；只处理一次。
 */
internal class EcoMedalBannerAnimationListener(
    private val helper: PagViewHelper,
    private val owner: CashWheelWithdraw2Fra,
    private val item: CashWheelWithdraw2Fra.SpinFissionAdvancementQueuedItem,
) : SimplePagAnimationListener() {
    private var bannerEnded = false

    override fun onAnimationEnd(pagView: PAGView) {
        // After the first end event the flag stays set, so repeated end events do nothing.
        if (bannerEnded) return
        bannerEnded = true
        helper.setAnimationListener(null)
        owner.dismissPhaseAdvancementOverlayKeepPlayingFlag()
        owner.showEcoMedalAdvancementStepMedalPag(item)
    }
}
