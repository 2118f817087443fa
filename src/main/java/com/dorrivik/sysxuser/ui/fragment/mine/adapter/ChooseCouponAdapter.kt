/*
 * Lists the coupons the user can choose, showing the discount amount, the minimum spend, the title
 * and the end date. Tapping a row passes its coupon to the call lambda supplied by the caller.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemChooseCouponBinding

/**
 * 可使用优惠券适配器
 */
class ChooseCouponAdapter(
    val mContext: Context,
    datas: List<DataListBean>,
    val call: (data: DataListBean) -> Unit,
) : CommonAdapter<DataListBean>(mContext, datas) {
    private lateinit var binding: ItemChooseCouponBinding


    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_choose_coupon, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        // The cast assumes the holder was built from item_choose_coupon in baseCreateViewHolder.
        binding = baseBinding(holder, position) as ItemChooseCouponBinding
        val data = datas[position]

        binding.tvPrice.text = data.jian
        // For example, a man of "100" is shown as 满¥100可用.
        binding.tvMan.text = "满¥" + data.man + "可用"
        binding.tvYouhui.text = data.title
        binding.tvTime.text = "有效期至：" + data.endDate

        //条目点击
        binding.item.onClick {
            call.invoke(data)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
