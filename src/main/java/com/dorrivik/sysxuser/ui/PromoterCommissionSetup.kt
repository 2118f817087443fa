/*
 * Registers the commission row layout for PromoterCommissionItem on a BindingAdapter and installs
 * an onBind that fills the project name, ratio and amount text.
 */
package com.dorrivik.sysxuser.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemPromoterCommissionRowBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.PromoterCommissionItem
import kotlin.reflect.typeOf

/** 分销员佣金规则列表（项目名称 / 佣金比例 / 佣金金额） */
internal object PromoterCommissionSetup: (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        // Picks the pool by whether PromoterCommissionItem is declared as an interface. Either
        // way, the same row layout is returned for that type.
        if (PromoterCommissionItem::class.java.isInterface)
            //  支持接口类型配置
            p1.interfacePool[typeOf<PromoterCommissionItem>()] = { R.layout.item_promoter_commission_row }
        else
            //  支持多类型配置
            p1.typePool[typeOf<PromoterCommissionItem>()] = { R.layout.item_promoter_commission_row }

        p1.onBind {
            val item = this.getModel<PromoterCommissionItem>()
            // The binding is created on the first bind and cached on the holder's viewBinding for
            // reuse.
            val binding = this.viewBinding as ItemPromoterCommissionRowBinding? ?: let {
                this.viewBinding = ItemPromoterCommissionRowBinding.bind(itemView)
                this.viewBinding as ItemPromoterCommissionRowBinding
            }
            binding.apply {
                // Null fields become empty strings, so a recycled row never keeps text from a
                // previous item.
                tvProjectName.text = item.projectName ?: ""
                tvRatio.text = item.ratioText ?: ""
                tvAmount.text = item.amountText ?: ""
            }
        }
    }
}
