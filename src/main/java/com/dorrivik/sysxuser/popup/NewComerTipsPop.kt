/*
 * An attached popup shows a two-line newcomer reward tip and colors every amount followed by 元 in
 * the lower line. Tapping the close icon only dismisses the popup. Tapping the red envelope
 * dismisses it first and then invokes call.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.elvora.extension.onClick
import com.lxj.xpopup.core.AttachPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopNewComerTipsBinding

class NewComerTipsPop(
    private val mContext: Context,
    private val topText: String = "新人回收员有好礼",
    private val bottomText: String = "预约上门回收，立得30元红包奖励",
    private val call: () -> Unit
) : AttachPopupView(mContext) {
    private lateinit var binding: PopNewComerTipsBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopNewComerTipsBinding.bind(popupImplView)
        binding.tvContent1.text = topText
        binding.tvContent2.text = buildAmountHighlightText(bottomText)
        binding.ivClose.onClick {
            dismiss()
        }
        binding.ivRedEnvelope.onClick {
            dismiss()
            call()
        }
    }

    private fun buildAmountHighlightText(content: String): SpannableString {
        val spannable = SpannableString(content)
        // The pattern matches whole or decimal numbers directly followed by 元. In the default
        // bottomText it matches "30元", which sits at indices 9 through 11.
        val regex = Regex("""\d+(\.\d+)?元""")
        val color = ContextCompat.getColor(mContext, R.color.common_yellow_7)
        regex.findAll(content).forEach {
            // range.last is inclusive while the end argument of setSpan is exclusive, so adding 1
            // makes the span cover the 元 as well. For "30元" the span runs from 9 to 12.
            spannable.setSpan(
                ForegroundColorSpan(color),
                it.range.first,
                it.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }


    override fun getImplLayoutId() = R.layout.pop_new_comer_tips
}
