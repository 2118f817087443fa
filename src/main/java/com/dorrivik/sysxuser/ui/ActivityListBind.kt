/*
 * Binds one activity row of a BindingAdapter list from a DataListBean, filling in the icon, the
 * title, a state badge and the date range. The row click is then routed through ActivityListClick,
 * which checks the same state codes before calling the caller's callback.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemActivityBinding
import com.dorrivik.sysxuser.utils.GlideUtil

internal class ActivityListBind(private val call: (DataListBean) -> Unit) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model: DataListBean = holder.getModel()
        val viewBinding: ItemActivityBinding = holder.getBinding()

        GlideUtil.setImag(holder.context, model.icon, viewBinding.riIcon)
        viewBinding.tvTitle.setText(model.title)

        // State "0" shows the not-started badge, "2" shows the ended badge, and "1" hides it. Any
        // other value leaves tvEnd as this recycled holder last set it.
        when (model.state) {
            "0" -> {
                viewBinding.tvEnd.visible()
                viewBinding.tvEnd.setText("未开始")
            }

            "1" -> {
                viewBinding.tvEnd.gone()
            }

            "2" -> {
                viewBinding.tvEnd.visible()
                viewBinding.tvEnd.setText("已结束")
            }
        }

        viewBinding.tvTime.setText("活动周期：" + model.startDate + "至" + model.endDate)
        holder.itemView.onClick { ActivityListClick(model, call).invoke(it) }
    }
}
