/*
 * Shows a full-screen centered popup that plays a PAG banner animation with two fixed text lines,
 * then reports completion and closes itself. onCreate calls onStarted, loads the banner file with
 * the text applied and plays it in the container. When the animation ends, or when the file fails
 * to load, a finish is scheduled one second later that calls onFinished and dismisses. onDismiss
 * cancels any pending finish and tears down the player, so onFinished is skipped if the popup
 * closes first.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.pop

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagTextHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.SimplePagAnimationListener
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * 勋章/生态合集完成：复用「提现阶段通用横幅」两行文案。
 * 文案：第一行「太棒了！」，第二行「勋章已集齐！」
 */
class CashWheelEcoMedalAllCollectedPagPop(
    private val mContext: Context,
    private val onStarted: () -> Unit = {},
    private val onFinished: () -> Unit
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.pop_cash_wheel_eco_medal_all_collected_pag

    override fun getMaxWidth(): Int = XPopupUtils.getScreenWidth(mContext)

    override fun getMaxHeight(): Int = XPopupUtils.getScreenHeight(mContext)

    private var pagHelper: PagViewHelper? = null
    // Ensures only the first animation end or load failure schedules a finish; it is never reset
    // afterwards.
    private var celebrationFinished = false
    private var finishRunnable: Runnable? = null

    override fun onCreate() {
        super.onCreate()
        onStarted()
        val fl = popupImplView.findViewById<FrameLayout>(R.id.fl_pag_container)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // On a null file the popup still closes after FINISH_DELAY_MS and calls onFinished if
        // still showing, so callers are not left waiting without an animation.
        val file = loadAllCollectedPagFile(mContext.assets) ?: run {
            Log.w(TAG, "all-collected pag missing, skip overlay")
            finishAndDismiss()
            return
        }
        val helper = PagViewHelper(mContext, fl, null)
        pagHelper = helper
        helper.setAnimationListener(
            object : SimplePagAnimationListener() {
                override fun onAnimationEnd(view: PAGView) {
                    if (celebrationFinished) return
                    // Detaching the listener stops a later end callback from re-entering, on top
                    // of the flag check above.
                    helper.setAnimationListener(null)
                    scheduleFinishAndDismiss()
                }
            }
        )
        helper.playCommonBannerComposition(file, params)
    }

    override fun onDismiss() {
        cancelScheduledFinish()
        pagHelper?.apply {
            setAnimationListener(null)
            removePag()
        }
        pagHelper = null
        super.onDismiss()
    }

    private fun scheduleFinishAndDismiss() {
        if (celebrationFinished) return
        celebrationFinished = true
        cancelScheduledFinish()
        val runnable = Runnable {
            // Skips onFinished and dismiss if the popup is no longer showing when the delay
            // elapses.
            if (!isShow) return@Runnable
            onFinished()
            dismiss()
        }
        finishRunnable = runnable
        // Posting on popupImplView and keeping the reference lets cancelScheduledFinish remove
        // this exact callback from the same view.
        popupImplView.postDelayed(runnable, FINISH_DELAY_MS)
    }

    private fun cancelScheduledFinish() {
        finishRunnable?.let { popupImplView.removeCallbacks(it) }
        finishRunnable = null
    }

    private fun finishAndDismiss() {
        scheduleFinishAndDismiss()
    }

    private fun loadAllCollectedPagFile(assets: AssetManager): PAGFile? {
        return PagTextHelper.loadAndPrepareCommonBanner(
            assets,
            ASSET_SPIN_FISSION_PHASE_ADVANCEMENT,
            BANNER_LINE1,
            BANNER_LINE2
        )
    }

    companion object {
        const val ASSET_SPIN_FISSION_PHASE_ADVANCEMENT = "pag/提现阶段/提现阶段通用横幅.pag"
        private const val BANNER_LINE1 = "太棒了！"
        private const val BANNER_LINE2 = "勋章已集齐！"
        private const val TAG = "EcoMedalAllCollectedPag"
        private const val FINISH_DELAY_MS = 1000L
    }
}
