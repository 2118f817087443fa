/*
 * Shows a centered promoter-invitation popup whose message embeds the given red-packet amount,
 * with that amount and its unit colored red. The close button only dismisses; the share button
 * dismisses and then runs the caller's callback.
 */
package com.dorrivik.sysxuser.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopPromoterBinding

@SuppressLint("ViewConstructor")
class NewPromoterPop(
    private val mContext: Context,
    private val redPacketAmount: String,
    private val call: () -> Unit
) : CenterPopupView(mContext) {

    private lateinit var binding: PopPromoterBinding

    override fun onCreate() {
        super.onCreate()
        // The binding wraps popupImplView, the view the base class inflated from getImplLayoutId.
        binding = PopPromoterBinding.bind(popupImplView)

        val strText = "成功邀请一位好友成为推广员即得${redPacketAmount}元红包"
        val amountText = redPacketAmount + "元"

        // Finds the amount plus its unit inside the message. For amount "10", amountText is "10元",
        // so the red span covers 3 characters starting at their first occurrence.
        val startIndex = strText.indexOf(amountText)
        if (startIndex >= 0) {
            val spannable = SpannableString(strText)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_red_1)),
                startIndex, startIndex + amountText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvContent.text = spannable
        } else {
            binding.tvContent.text = strText
        }

        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvShare.onClick {
            // Dismisses before invoking the callback, so the callback runs while the popup is
            // already closing.
            dismiss()
            call.invoke()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_promoter
    }
}
