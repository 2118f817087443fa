/*
 * Draws one income filter chip from its IncomeFilterOption model, styling it as selected when its
 * id matches the id the provider returns at bind time, and forwards taps on enabled chips to the
 * callback.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemIncomeFilterChipBinding
import com.dorrivik.sysxuser.utils.setTextColorRes

internal class IncomeFilterChipBind(
    private val selectedIdProvider: () -> String,
    private val call: (IncomeFilterOption) -> Unit
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.getModel<IncomeFilterOption>()
        val binding = (holder.viewBinding as ItemIncomeFilterChipBinding?) ?: ItemIncomeFilterChipBinding.bind(holder.itemView).apply {
            holder.viewBinding = this
        }
        binding.run {
            // The selected id is read on every bind, so a chip's look changes only after the
            // adapter rebinds it; tapping does not restyle it here.
            val selected = selectedIdProvider() == bean.id
            tvChip.text = bean.title
            tvChip.isSelected = selected
            tvChip.isEnabled = bean.enabled
            // Disabled chips are dimmed to 35% opacity.
            tvChip.alpha = if (bean.enabled) 1f else 0.35f
            tvChip.setBackgroundResource(
                if (selected) R.drawable.bg_rect_fdebe9_10dp else R.drawable.bg_rect_f4f4f4_10dp
            )
            tvChip.setTextColorRes(if (selected) R.color.common_red_1 else R.color.common_black_2)
            tvChip.onClick {
                if (!bean.enabled) return@onClick
                call(bean)
            }
        }
    }
}
