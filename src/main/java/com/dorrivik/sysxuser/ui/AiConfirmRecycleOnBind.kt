/*
 * Fills one row of the AI confirm list from an AiConfirmItemUi and sends its taps to
 * AiConfirmRecycleCallbacks. Each callback gets the holder's model position and the item bound at
 * that time. The row is not changed here, so updates appear only after the list rebinds.
 * secondHandMode makes the row read-only by hiding delete, price and the category arrow.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.databinding.ItemAiConfirmRecycleBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiConfirmItemUi

/**
 * onBind 绑定回调：渲染标题/分类/数量/价格并绑定点击。
 */
internal class AiConfirmRecycleOnBind(private val callbacks: AiConfirmRecycleCallbacks) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<AiConfirmItemUi>()
        val binding = holder.getBinding<ItemAiConfirmRecycleBinding>()
        binding.tvItemTitle.text = item.itemTitleText()
        binding.tvCategory.text = item.categoryDisplay
        // Both branches set every view, because a recycled row may have last been bound in the
        // other mode.
        if (callbacks.secondHandMode) {
            binding.tvCategoryLabel.text = "分类"
            binding.llCategory.isClickable = false
            binding.llCategory.isFocusable = false
            binding.ivDelete.gone()
            binding.llAiPrice.gone()
            binding.ivCategoryArrow.gone()
        } else {
            binding.tvCategoryLabel.text = "选择分类"
            binding.llCategory.isClickable = true
            binding.llCategory.isFocusable = true
            binding.ivDelete.visible()
            binding.llAiPrice.visible()
            binding.ivCategoryArrow.visible()
        }
        // Weighted items show the weight section instead of the quantity counter, and only one of
        // the two is visible.
        if (item.isByWeight) {
            binding.clWeight.visible()
            binding.clQuantity.gone()
        } else {
            binding.clWeight.gone()
            binding.clQuantity.visible()
        }

        syncAiConfirmWeightSelection(binding.rgWeight, item.weightType)

        // Quantities below 1 are shown and counted as 1. For a quantity of 0, the row shows "1",
        // reduce does nothing, and add sends 2.
        binding.tvCount.text = item.quantity.coerceAtLeast(1).toString()
        binding.ivReduce.onClick {
            val current = item.quantity.coerceAtLeast(1)
            if (current > 1) {
                callbacks.onQuantityChange(holder.modelPosition, item, current - 1)
            }
        }
        binding.ivAdd.onClick {
            callbacks.onQuantityChange(holder.modelPosition, item, item.quantity.coerceAtLeast(1) + 1)
        }
        binding.bindAiConfirmItemPrice(item)

        if (!callbacks.secondHandMode) {
            binding.llCategory.onClick {
                callbacks.onCategoryClick(holder.modelPosition, item)
            }

            binding.ivDelete.onClick {
                callbacks.onDelete(holder.modelPosition, item)
            }
        }
    }
}
