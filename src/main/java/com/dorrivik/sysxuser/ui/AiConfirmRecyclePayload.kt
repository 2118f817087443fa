/*
 * Partly rebinds a row, redrawing only the price area from the holder's current model when the
 * payloads contain the string "ai_confirm_price". Any other payload leaves the row as it is.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.dorrivik.sysxuser.databinding.ItemAiConfirmRecycleBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiConfirmItemUi

/**
 * 列表 onBind 的 payload 增量绑定：仅价格变化时只刷新价格区域。
 */
internal object AiConfirmRecyclePayload : Function2<BindingAdapter.BindingViewHolder, List<Any>, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, payloads: List<Any>) {
        if ("ai_confirm_price" !in payloads) return
        holder.getBinding<ItemAiConfirmRecycleBinding>()
            .bindAiConfirmItemPrice(holder.getModel<AiConfirmItemUi>())
    }
}
