/*
 * Binds a DataListBean into an ItemTanjifenduihuanBinding record row, creating the binding once by
 * reflection and caching it on the holder. It fills icon, title, cost, date and status text, shows
 * either the points line or the red-envelope and cash lines by payScene, and hands the bean to
 * call only when tvLook is clicked.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemTanjifenduihuanBinding
import com.dorrivik.sysxuser.utils.GlideUtil

internal class TanjiFenDuiHuanOnBind(private val call: (DataListBean)->Unit):(BindingAdapter.BindingViewHolder)->Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.model as DataListBean
        val binding = if (holder.viewBinding==null){
            (ItemTanjifenduihuanBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null , holder.itemView) as ItemTanjifenduihuanBinding).also { holder.viewBinding = it }
        }else{
            holder.viewBinding as ItemTanjifenduihuanBinding
        }
        GlideUtil.setImag(holder.context,bean.icon,binding.riIcon)
        binding.tvTitle.text=bean.title
        binding.tvPoints.text = "消费碳积分：${bean.point}"
        binding.tvRedEnvelope.text = "消费红包：${bean.redEnvelopeAmount}元推广员红包"
        binding.tvMoney.text = "消费现金：${bean.needPayAmount}元"
        binding.tvShijian.text = "兑换时间：${bean.date}"
        // Any payScene other than "POINT", null included, shows the red-envelope and cash lines
        // instead.
        if (bean.payScene=="POINT"){
            binding.tvPoints.visible()
            binding.tvRedEnvelope.gone()
            binding.tvMoney.gone()
        }else{
            binding.tvPoints.gone()
            binding.tvRedEnvelope.visible()
            binding.tvMoney.visible()
        }
        // productType "1" hides tvLook, the only view that reaches call.
        if (bean.productType=="1"){
            binding.tvLook.gone()
        }else{
            binding.tvLook.visible()
        }
        // States outside 1 to 3 set no text, so the view keeps any earlier status.
        when(bean.state){
            "1"->binding.tvZhuangtai.text="状态：待发货"
            "2"->binding.tvZhuangtai.text="状态：已发货"
            "3"->binding.tvZhuangtai.text="状态：已收货"
        }

        binding.tvLook.onClick {
            call(bean)
        }
    }
}
