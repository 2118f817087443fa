/*
 * Centered XPopup dialog with share, leave and close controls; each control passes the popup
 * instance to its own callback, and no control dismisses the popup itself. onCreate can also
 * replace the middle line of text.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.pop

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopCashWheelFail3Binding

/**
 * 现金转盘未中奖弹窗
 */
class CashWheelFail3Pop(
    private val mContext: Context,
    private val shareCall: (CashWheelFail3Pop) -> Unit,
    private val leaveCall: (CashWheelFail3Pop) -> Unit,
    private val dismissCall: (CashWheelFail3Pop) -> Unit,
    private val middleLineText: String? = null, // 中间文字：可自定义，为空时使用布局默认文字
) : CenterPopupView(mContext) {

    private lateinit var binding: PopCashWheelFail3Binding

    override fun onCreate() {
        super.onCreate()
        binding = PopCashWheelFail3Binding.bind(popupImplView)
        // A null middleLineText keeps the layout's text, but an empty string still overwrites it.
        middleLineText?.let { binding.tvWithdrawSuffix.text = it }
        // None of these handlers calls dismiss, so a callback must close the popup through the
        // passed instance if it should go away.
        binding.tvShare.onClick {
            shareCall(this)
        }
        binding.tvLeave.onClick {
            leaveCall(this)
        }
        binding.ivDismiss.onClick {
            dismissCall(this)
        }
    }

    override fun getImplLayoutId() = R.layout.pop_cash_wheel_fail_3
}
