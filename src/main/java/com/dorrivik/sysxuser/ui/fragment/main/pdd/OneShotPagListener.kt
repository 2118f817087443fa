/*
 * Watches one PAG view. When that view ends or is cancelled, the listener detaches itself, has the
 * fragment remove the view through the helper, and then runs the finish callback. On a normal end
 * for one specific asset path, it also shifts the card amounts before the callback runs.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper

import org.libpag.PAGView

private class OneShotPagListener(
    private val oneShotView: PAGView,
    private val fra: CashWheelSprint1Fra,
    private val helper: PagViewHelper,
    private val onFinished: () -> Unit,
    private val assetsPath: String
) : PAGView.PAGViewListener {
    override fun onAnimationStart(view: PAGView) {
        // 开始播放
    }

    override fun onAnimationEnd(view: PAGView) {
        // Events from any other view are skipped.
        if (view !== oneShotView) return
        oneShotView.removeListener(this)
        fra.removeSpecificPagView(helper, oneShotView)

        // 卡片动态图播放完毕后，移动卡片静态图上的金额
        if (assetsPath == "pag/大转盘/卡片动.pag") {
            fra.shiftCardStaticAmountsAfterDynamic()
        }

        onFinished()
    }

    override fun onAnimationCancel(view: PAGView) {
        if (view !== oneShotView) return
        oneShotView.removeListener(this)
        fra.removeSpecificPagView(helper, oneShotView)
        onFinished()
    }

    override fun onAnimationRepeat(view: PAGView) {
    }

    override fun onAnimationUpdate(view: PAGView) {
        // 播放进度更新
    }
}
