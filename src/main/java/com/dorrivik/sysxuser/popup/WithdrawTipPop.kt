/*
 * Shows a bubble popup with a white background, a 6dp shadow, and the content string as its text.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopWithdrawTipBinding

class WithdrawTipPop(val mContext: Context, var content: String?) : BubbleAttachPopupView(mContext) {
    private lateinit var binding: PopWithdrawTipBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_withdraw_tip
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopWithdrawTipBinding.bind(popupImplView)
        setBubbleBgColor(Color.parseColor("#ffffff"))
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))

        // Content is copied into the view only when onCreate runs, so assigning content afterwards
        // does not by itself change the shown text.
        binding.tvContent.text = content
    }


}
