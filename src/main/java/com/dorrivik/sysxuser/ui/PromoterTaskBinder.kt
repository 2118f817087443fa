/*
 * Binds one promoter task row. It loads the icon through GlideUtil, sets the name, description and
 * progress text, and passes the item, a task code and the click callback to
 * bindPromoterTaskActionButton. Only the last row hides its divider.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.dorrivik.sysxuser.databinding.ItemPromoterTaskBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.PromoterTaskItem
import com.dorrivik.sysxuser.utils.GlideUtil

/** 分销员任务列表每项绑定逻辑。 */
internal class PromoterTaskBinder(
    private val onActionClick: (PromoterTaskItem) -> Unit,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<PromoterTaskItem>()
        // A null or blank taskCode falls back to a position key, so position 3 gives "task_3".
        val taskCode = item.taskCode?.takeIf { it.isNotBlank() } ?: "task_${holder.modelPosition}"
        val binding = holder.viewBinding as ItemPromoterTaskBinding? ?: let {
            holder.viewBinding = ItemPromoterTaskBinding.bind(holder.itemView)
            holder.viewBinding as ItemPromoterTaskBinding
        }
        GlideUtil.setImag(holder.context, item.icon, binding.ivTaskIcon)
        binding.tvTaskName.text = item.taskName ?: ""
        binding.tvTaskDesc.text = item.taskDesc ?: ""
        binding.tvTaskProgress.text = promoterTaskProgressText(holder.context, item)
        bindPromoterTaskActionButton(binding, item, taskCode, onActionClick)
        // With 5 items, only modelPosition 4 hides the divider. With no adapter, the count is 0,
        // the target is -1, and every divider stays visible.
        binding.viewDivider.visibility =
            if (holder.modelPosition == (holder.bindingAdapter?.itemCount ?: 0) - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}
