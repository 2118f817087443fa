/*
 * Binds one right-column category row: name, logo, reference price range, subsidy price, tag, and
 * a check icon taken from isCheck. Both prices share one unit chosen from type. Row clicks pass
 * the bean to onItemClick through AiCategoryRightClick.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.invisible
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemWasteCategoryRightBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.isZero

internal class AiCategoryRightBind(private val onItemClick: (DetailCategoryBean) -> Unit) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DetailCategoryBean>()
        val viewBinding = holder.getBinding<ItemWasteCategoryRightBinding>()

        viewBinding.tvName.text = model.title
        GlideUtil.setImag(holder.context, model.icon, viewBinding.ivLogo)

        // Price unit: per piece for type "0", otherwise per kilogram
        val unit = if (model.type == "0") "件" else "kg"

        // Organizer "2" gets the government subsidy label; any other value gets the plain label.
        val subsidyLabel = if (model.organizer == "2") "政府补贴" else "补贴"
        // Example: min 1.5, max 3 and type "0" give "参考价 ￥1.5~3/件".
        viewBinding.tvRefPirce.text =
            String.format(
                "参考价 ￥%s/%s",
                "${model.userRefPriceMin}~${model.userRefPriceMax}",
                unit
            )
        viewBinding.tvSubsidyPirce.text =
            String.format("%s +￥%s/%s", subsidyLabel, model.price1, unit)

        // invisible keeps the subsidy line's space when price1 is zero, so the layout does not
        // shift the way gone would.
        if (model.price1.isZero()) {
            viewBinding.tvSubsidyPirce.invisible()
        } else {
            viewBinding.tvSubsidyPirce.visible()
        }

        viewBinding.tvTag.text = model.tag

        // A null or empty tag collapses the label completely, unlike the subsidy line above.
        if (model.tag.isNullOrEmpty()) {
            viewBinding.tvTag.gone()
        } else {
            viewBinding.tvTag.visible()
        }

        viewBinding.ivCheck.setImageResource(if (model.isCheck) R.drawable.ic_check_xy  else R.drawable.ic_uncheck_xy)

        viewBinding.root.onClick { AiCategoryRightClick(onItemClick, model).invoke(it) }
    }
}
