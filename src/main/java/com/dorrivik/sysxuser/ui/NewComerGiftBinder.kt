/*
 * Binds one new-comer gift row. It reads the holder's NewComerChildBean, derives a received flag
 * and an amount label, and fills the title and description from the position-based providers. The
 * action button's background, text and enabled state all follow the received flag, and a
 * NewComerGiftClickListener built with the same flag forwards taps.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemNewComerGiftBinding
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerChildBean

/**
 * 新人礼包 Item 绑定。
 *
 * - `status == "1"` 视为已领取：按钮显示"已收下"并禁用；
 * - 其他状态按钮显示"开心收下"，点击回调 [onActionClick]；
 * - [NewComerChildBean.amount] 为空时金额文本为空。
 */
internal class NewComerGiftBinder(
    val giftTitleProvider: (Int) -> String,
    val giftDescProvider: (Int) -> String,
    val onActionClick: (Int) -> Unit,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<NewComerChildBean>()
        val isReceived = item.status == "1"
        // A null or blank amount gives an empty label, while " 20 " trims to "20" and becomes
        // "+20元".
        val amountText = item.amount?.trim().orEmpty().let {
            if (it.isEmpty()) "" else "+${it}元"
        }
        // The binding is created on the first bind of a holder and cached in viewBinding, so later
        // binds of that holder skip bind().
        val binding = holder.viewBinding as ItemNewComerGiftBinding?
            ?: ItemNewComerGiftBinding.bind(holder.itemView).also { holder.viewBinding = it }
        binding.tvTitle.text = giftTitleProvider(holder.modelPosition)
        binding.tvAmount.text = amountText
        binding.tvDesc.text = giftDescProvider(holder.modelPosition)
        binding.tvAction.setBackgroundResource(if (isReceived) R.mipmap.icon_newcomer_bt_un_select else R.mipmap.icon_newcomer_bt_select)
        binding.tvAction.text = if (isReceived) "已收下" else "开心收下"
        binding.tvAction.isEnabled = !isReceived
        val clickListener = NewComerGiftClickListener(
            isReceived = isReceived,
            onActionClick = onActionClick,
            holder = holder,
        )
        binding.tvAction.onClick { clickListener(it) }
    }
}
