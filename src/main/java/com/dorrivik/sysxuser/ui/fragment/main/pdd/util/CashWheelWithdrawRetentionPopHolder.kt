/*
 * Owns at most one retention popup for a fragment and decides what a back press does with it.
 * handleBackPress closes the popup if it is showing and otherwise shows it, and it reports the
 * press as handled in every case. Each of the popup's three callbacks dismisses it and clears the
 * reference, then runs onContinueShare, onLeave (by default finishing the activity) or nothing.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelFail3Pop

/**
 * 现金大轮盘「再坚持一下」弹窗持有类。
 * 返回键时弹窗已显示则关闭，否则弹出弹窗。
 */
class CashWheelWithdrawRetentionPopHolder(
    private val fragment: Fragment,
    private val onLeave: () -> Unit = { fragment.activity?.finish() },
    private val middleLineText: String? = null,
    private val onContinueShare: () -> Unit,
) {

    // A non-null popup may already be hidden, so every check reads isShow rather than testing for
    // null.
    private var popup: BasePopupView? = null

    fun handleBackPress(): Boolean {
        // A detached fragment still returns true, so the back press is swallowed without showing
        // anything.
        if (!fragment.isAdded) {
            return true
        }
        popup?.takeIf { it.isShow }?.let {
            dismiss()
            return true
        }
        show()
        return true
    }

    fun show() {
        // requireContext below throws when the fragment is not added, so this guard has to come
        // first.
        if (!fragment.isAdded) {
            return
        }
        // Stops a second popup from stacking over one that is already visible.
        if (popup?.isShow == true) {
            return
        }
        // Back-press and outside-touch dismissal are turned off, so the popup closes only through
        // handleBackPress or its own callbacks, which keeps the popup reference in step.
        popup = XPopup.Builder(fragment.requireContext())
            .isViewMode(true)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CashWheelFail3Pop(
                    mContext = fragment.requireContext(),
                    shareCall = {
                        it.dismiss()
                        popup = null
                        onContinueShare()
                    },
                    leaveCall = {
                        it.dismiss()
                        popup = null
                        onLeave()
                    },
                    dismissCall = {
                        it.dismiss()
                        popup = null
                    },
                    middleLineText = middleLineText,
                ),
            )
        popup?.show()
    }

    fun isShowing(): Boolean = popup?.isShow == true

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    fun release() {
        dismiss()
    }

    companion object {
        const val MIDDLE_LINE_SPRINT = "马上就要提现了"
    }
}
