/*
 * A white bubble attached to a view. It shows the given text, and a tap on that text runs
 * onComplete and then closes the bubble.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.graphics.Color
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopAmountTipBinding

/**
 * A bubble under the amount field naming the amount to enter; tapping it fills the amount in.
 */
class AmountTipPop(
    mContext: Context,
    private val content: String?,
    private val onComplete: () -> Unit = {}
) : BubbleAttachPopupView(mContext) {
    private lateinit var binding: PopAmountTipBinding

    override fun getImplLayoutId(): Int = R.layout.pop_amount_tip

    override fun onCreate() {
        super.onCreate()
        binding = PopAmountTipBinding.bind(popupImplView)
        setBubbleBgColor(Color.parseColor("#ffffff"))
        // The bubble colour and shadow are set after super.onCreate. The 6 dp shadow is converted
        // to pixels for the screen density, for example 18 px at density 3.
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))
        // A null content shows empty text.
        binding.tvContent.text = content
        // onComplete does nothing by default, so without it a tap only closes the bubble.
        binding.tvContent.onClick {
            onComplete()
            dismiss()
        }
    }
}
