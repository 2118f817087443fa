/*
 * Binds a DataListBean into an ItemQiandaoBinding row: the binding is made once by reflection and
 * cached on the holder, labels come from the bean, colors depend on days versus signDay, and
 * clicks report the row position.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemQiandaoBinding
import com.dorrivik.sysxuser.utils.setTextColorRes

internal class SignInItemOnBind(private val call: (Int)->Unit):(BindingAdapter.BindingViewHolder)->Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.model as DataListBean
        // Reflection runs only on the holder's first bind; later binds reuse the cached binding.
        val binding = if (holder.viewBinding==null){
            (ItemQiandaoBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null , holder.itemView) as ItemQiandaoBinding).also { holder.viewBinding = it }
        }else{
            holder.viewBinding as ItemQiandaoBinding
        }
        // Types other than 0, 1 and 2 set no text, leaving the view's previous label.
        when(bean.type){
            "0"->binding.tvJia.text="+"+bean.integral
            "1"->binding.tvJia.text="¥"+bean.amount
            "2"->binding.tvJia.text=bean.title
        }
        binding.tvDay.text="第${bean.days}天"
        // Days beyond the signed-in count are shown as not yet signed
        if(bean.days?.toIntOrNull()?:0>bean.signDay?.toIntOrNull()?:0){
            binding.llItem.setBackgroundResource(R.mipmap.ic_weiqiandao)
            binding.tvJia.setTextColorRes(R.color.common_yellow_22)
            binding.tvDay.setTextColorRes(R.color.common_yellow_22)
        }else{
            binding.llItem.setBackgroundResource(R.mipmap.ic_yiqiandao)
            binding.tvJia.setTextColorRes(R.color.common_white)
            binding.tvDay.setTextColorRes(R.color.common_white)
        }
        binding.root.onClick {
            call(holder.modelPosition)
        }
    }
}
