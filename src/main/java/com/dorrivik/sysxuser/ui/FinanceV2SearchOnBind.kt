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

/**
 * Bind callback for search results. It has no view-type check, so every item must be a
 * FinanceV2LogUi with this binding.
 */
internal class FinanceV2SearchOnBind(
    private val onItemClick: (FinanceV2LogUi) -> Unit
) : (BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingViewHolder) {
        val u = holder.getModel<FinanceV2LogUi>()
        val b = holder.getBinding<ItemFinanceV2LogBinding>()
        val log = u.data

        // The title always shows here and is never hidden.
        b.tvTitle.text=(log.title?:"")
        val time = log.date ?: log.createDate ?: ""
        b.tvTime.text = time
        val amount = (log.amount ?: "").trim()
        // io "1" gives "+" and the red color. Anything else, including null, gives "-".
        val prefix = if (log.io == "1") "+" else "-"
        b.tvAmount
            .text=("$prefix$amount")
        b.tvAmount
            .setTextColorRes(
                if (log.io == "1") R.color.common_red_1 else R.color.common_black_2
            )
        // Prefer the remote image; fall back to a category icon
        val headImg = log.headImg
        // A blank URL counts as missing, not just null.
        if (!headImg.isNullOrBlank()) {
            GlideUtil.setImag(holder.context, headImg, b.ivAvatar)
        } else {
            // "3" and "4" share the same icon. An unknown or null iconType falls back to
            // ic_default.
            when (log.iconType) {
                "1" ->  b.ivAvatar
                    .setImageResource(R.mipmap.icon_income_pt)
                "2" -> b.ivAvatar
                    .setImageResource(R.mipmap.icon_income_hb)
                "3" -> b.ivAvatar
                    .setImageResource(R.mipmap.icon_income_bt)
                "4" -> b.ivAvatar
                    .setImageResource(R.mipmap.icon_income_bt)
                "5" -> b.ivAvatar
                    .setImageResource(R.mipmap.icon_income_tx)
                "6" -> b.ivAvatar
                    .setImageResource(R.mipmap.icon_income_zc)
                else -> b.ivAvatar
                    .setImageResource(R.mipmap.ic_default)
            }
        }


        if (u.showDividerBelow) b.vDivider.visible()
        else b.vDivider.invisible()

        // The listener is set again on each bind so a recycled holder reports its current model.
        b.root.onClick {
            onItemClick(u)
        }
    }
}
