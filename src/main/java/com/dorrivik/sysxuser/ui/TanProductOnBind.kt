/*
 * Binds a DataListBean into an ItemTanProductBinding row, creating the binding once by reflection
 * and caching it on the holder. It loads the icon through GlideUtil, fills the title, points,
 * struck-through original price, red-envelope and pay text, then shows or hides the limit and
 * red-envelope rows, and passes the bean to call when the item is clicked.
 */
package com.dorrivik.sysxuser.ui

import android.graphics.Paint
import android.view.View
import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemTanProductBinding
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.isZero

internal class TanProductOnBind(private val call: (DataListBean)->Unit):(BindingAdapter.BindingViewHolder)->Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.model as DataListBean
        val binding = if (holder.viewBinding==null){
            (ItemTanProductBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null , holder.itemView) as ItemTanProductBinding).also { holder.viewBinding = it }
        }else{
            holder.viewBinding as ItemTanProductBinding
        }
        GlideUtil.setImag(holder.context,bean.icon,binding.riIcon)
        binding.tvTitle.text=bean.title
        binding.tvPoints.text="${bean.point}积分"
        binding.tvOriginalPrice.text="￥${bean.value}"
        // OR-ing the flag keeps the strike-through set however often a recycled view is rebound.
        binding.tvOriginalPrice.paintFlags=binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvRedEnvelope.text=bean.redEnvelopeLimit
        binding.tvMoney.text= bean.needPay
        if (isZero(bean.limitQuantity)|| bean.limitQuantity.isNullOrEmpty()) {
            binding.tvLimit.gone()
        } else {
            binding.tvLimit.text = "限购${bean.limitQuantity}件"
            binding.tvLimit.visible()}
        // Only productType "1" hides the red-envelope row; any other value, null included, shows
        // it.
        if (bean.productType=="1"){
            binding.llRedEnvelope.gone()
        }else{
            binding.llRedEnvelope.visible()
        }
        holder.itemView.onClick {
            call(bean)
        }
    }
}
