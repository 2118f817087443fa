/*
 * Binds a search-result row, always through the log item binding and a FinanceV2LogUi model. It
 * writes the title, time and a signed, coloured amount, picks a remote image or a category icon,
 * sets the divider and routes taps to onItemClick. Unlike the finance list binder, it has no
 * view-type check and no nickname line.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.extension.invisible
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemFinanceV2LogBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2LogUi
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.setTextColorRes

internal class FinanceV2SearchOnBind(
    private val onItemClick: (FinanceV2LogUi) -> Unit
) : (BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingViewHolder) {
        val model = holder.getModel<FinanceV2LogUi>()
        val binding = holder.getBinding<ItemFinanceV2LogBinding>()
        val log = model.data

        // The log title goes into tvTitle here, and tvContent is left untouched.
        binding.tvTitle.text=(log.title?:"")
        val time = log.date ?: log.createDate ?: ""
        binding.tvTime.text = time
        val amount = (log.amount ?: "").trim()
        // Sign and colour follow the same rule as the list: io "1" gets "+", and anything else
        // gets "-".
        val prefix = if (log.io == "1") "+" else "-"
        binding.tvAmount
            .text=("$prefix$amount")
        binding.tvAmount
            .setTextColorRes(
                if (log.io == "1") R.color.common_red_1 else R.color.common_black_2
            )
        // Prefer the remote image; fall back to a category icon
        val headImg = log.headImg
        // This reads headImg rather than icon and loads it with setImag rather than the head-image
        // loader. A null or blank value falls through to the iconType mapping.
        if (!headImg.isNullOrBlank()) {
            GlideUtil.setImag(holder.context, headImg, binding.ivAvatar)
        } else {
            when (log.iconType) {
                "1" ->  binding.ivAvatar
                    .setImageResource(R.mipmap.icon_income_pt)
                "2" -> binding.ivAvatar
                    .setImageResource(R.mipmap.icon_income_hb)
                "3" -> binding.ivAvatar
                    .setImageResource(R.mipmap.icon_income_bt)
                "4" -> binding.ivAvatar
                    .setImageResource(R.mipmap.icon_income_bt)
                "5" -> binding.ivAvatar
                    .setImageResource(R.mipmap.icon_income_tx)
                "6" -> binding.ivAvatar
                    .setImageResource(R.mipmap.icon_income_zc)
                else -> binding.ivAvatar
                    .setImageResource(R.mipmap.ic_default)
            }
        }


        // The divider is set either way on each bind, so reused holders never carry over a
        // previous row's divider.
        if (model.showDividerBelow) binding.vDivider.visible()
        else binding.vDivider.invisible()

        // The listener is rebound on each bind so that a tap hands over this holder's current
        // model.
        binding.root.onClick {
            onItemClick(model)
        }
    }
}
