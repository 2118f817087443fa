/*
 * Binds one left-column category row from a DetailCategoryBean. The subsidy icon shows only when
 * isbt is "1", and the title turns red when isCheck is set, black otherwise. Clicks go through
 * AiCategoryLeftClick, which reports the row position and bean to onItemClick.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemWasteCategoryLeftBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.setTextColorRes

internal class AiCategoryLeftBind(private val onItemClick: (Int, DetailCategoryBean) -> Unit) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DetailCategoryBean>()
        val viewBinding = holder.getBinding<ItemWasteCategoryLeftBinding>()
        viewBinding.tvName.text = model.title
        if (model.isbt == "1") {
            viewBinding.ivSubsidy.visible()
        } else {
            viewBinding.ivSubsidy.gone()
        }

        // The count badge is hidden on every bind, whatever the model holds.
        viewBinding.tvCount.gone()

        viewBinding.tvName.setTextColorRes(
            if (model.isCheck) R.color.common_red_1 else R.color.common_black_2
        )

        viewBinding.root.onClick { AiCategoryLeftClick(onItemClick, holder, model).invoke(it) }
    }
}
