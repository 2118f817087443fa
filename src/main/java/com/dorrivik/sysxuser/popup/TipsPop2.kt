/*
 * Shows a centred confirmation popup whose title, bold text, secondary text and button labels
 * replace the layout defaults only when they are non-null. Each of its three controls runs its own
 * callback and then closes the popup. The companion builds a secondary message with a coloured
 * span, meant to be passed in as subMessage. Binding happens in onCreate against the view inflated
 * from getImplLayoutId, so nothing may touch binding before onCreate runs.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.elvora.extension.clickNoRepeat
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopTips2Binding

class TipsPop2(
    mContext: Context,
    val title: String? = null,
    val boldMessage: String? = null,
    val subMessage: CharSequence? = null,
    val right: String? = null,
    val left: String? = null,
    val leftShow: Boolean = true,
    val deleteShow: Boolean = true,
    val call: () -> Unit = {},
    val cancelCall: () -> Unit = {},
    val dismissCall: () -> Unit = {}
) : CenterPopupView(mContext) {
    // Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var binding: PopTips2Binding

    companion object {
        /** 确认提货/收货提示文案，其中"将无法再发起退款等售后申请"标红 */
        fun confirmReceiveSubSpans(context: Context, isPickup: Boolean): CharSequence {
            val text = (if (isPickup) "确认提货后" else "确认收货后") +
                "钱款将打入卖家账户，您将无法再发起退款等售后申请，请谨慎操作"
            return SpannableString(text).apply {
                val phrase = "将无法再发起退款等售后申请"
                // The phrase is part of the literal just built, so this check always passes. Both
                // prefixes are five characters long, so the span runs from index 16 up to 29,
                // exclusive, whichever branch was taken.
                val i = text.indexOf(phrase)
                if (i >= 0) {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_red_1)),
                        i, i + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopTips2Binding.bind(popupImplView)
        // The flags only hide views, so with leftShow false the left label and cancelCall still
        // exist but cannot be tapped.
        if (!leftShow) {
            binding.tvCancel.gone()
        }
        if (!deleteShow) {
            binding.imDismiss.gone()
        }
        if (title != null) {
            binding.tvHint.text = title
        }
        if (boldMessage != null) {
            binding.tvContentBold.text = boldMessage
        }
        // Typed as CharSequence so that spanned text, such as the result of
        // confirmReceiveSubSpans, keeps its colours when set here.
        if (subMessage != null) {
            binding.tvContentSub.text = subMessage
        }
        if (right != null) {
            binding.tvConfirm.text = right
        }
        if (left != null) {
            binding.tvCancel.text = left
        }
        // Each callback runs before dismiss, so callers act while the popup is still showing.
        binding.tvCancel.onClick {
            cancelCall.invoke()
            dismiss()
        }
        binding.imDismiss.onClick {
            dismissCall.invoke()
            dismiss()
        }
        // Only confirm goes through clickNoRepeat with a 1000 ms argument; cancel and the close
        // icon use plain onClick.
        binding.tvConfirm.clickNoRepeat(1000L) {
            call.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_tips_2
    }
}
