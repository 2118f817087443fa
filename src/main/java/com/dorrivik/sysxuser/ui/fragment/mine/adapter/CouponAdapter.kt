/*
 * Coupon list adapter with two row layouts. The layout depends on the adapter-wide state, not on
 * each item: state "0" uses the unused-coupon layout with a click callback, and any other state
 * uses the used or expired layout with a status stamp. getItemViewType picks the type,
 * baseCreateViewHolder inflates the matching binding, and baseBindHolder fills it by checking the
 * holder class.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemYouhuiweiBinding
import com.dorrivik.sysxuser.databinding.ItemYouhuiyiBinding

/**
 * 优惠券adapter
 */
class CouponAdapter(
    val context: Context,
    val state: String,
    datas: List<DataListBean>,
    val call: (position: Int, data: DataListBean) -> Unit,
) : CommonAdapter<DataListBean>(context, datas) {

    companion object {
        /**
         * These are the type ids that getItemViewType returns; baseCreateViewHolder throws for any
         * other value.
         */
        const val TYPE_COUPON_1 = 1  //未使用
        const val TYPE_COUPON_2 = 2  //已使用、已过期
    }

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return when (viewType) {
            TYPE_COUPON_1 -> CouponHolder1(ItemYouhuiweiBinding.inflate(inflater, parent, false))
            TYPE_COUPON_2 -> CouponHolder2(ItemYouhuiyiBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("未知的条目类型")
        }
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        val data = datas[position]

        // The holder class decides which binding is filled, so each branch reads its own binding
        // fields directly.
        when (holder) {
            is CouponHolder1 -> {
                holder.binding.tvPrice.text = data.jian
                holder.binding.tvMan.text = "满¥" + data.man + "可用"
                holder.binding.tvTitle.text = data.title
                holder.binding.tvYouxiao.text = "有效期至：" + data.endDate
                holder.binding.tvJieshao.text = data.introduce

                //条目点击
                holder.binding.item.onClick {
                    // The callback receives the position captured at bind time together with the
                    // coupon.
                    call.invoke(position, data)
                }
            }

            is CouponHolder2 -> {
                holder.binding.tvPrice.text = data.jian
                holder.binding.tvMan.text = "满¥" + data.man + "可用"
                holder.binding.tvTitle.text = data.title
                holder.binding.tvYouxiao.text = "有效期至：" + data.endDate
                holder.binding.tvJieshao.text = data.introduce

                // Item state "1" shows the used stamp and "2" shows the expired stamp. Any other
                // value sets no image, so the row keeps whatever image its view already holds.
                if (data.state == "1") {
                    holder.binding.imState.setImageResource(R.mipmap.ic_youhui_yishiyong)
                } else if (data.state == "2") {
                    holder.binding.imState.setImageResource(R.mipmap.ic_youhui_yiguoqi)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row gets the same type, so a single list never mixes the two layouts.
        return if (state == "0") {
            TYPE_COUPON_1
        } else {
            TYPE_COUPON_2
        }
    }

    inner class CouponHolder1(val binding: ItemYouhuiweiBinding) : CommonHolder(binding.root)

    inner class CouponHolder2(val binding: ItemYouhuiyiBinding) : CommonHolder(binding.root)
}
