/*
 * Shows the goods of one order in a list and opens the order detail page when any row is tapped.
 * getItemViewType picks the layout for every row from the adapter-wide orderKind, so all rows
 * share one layout. baseCreateViewHolder inflates the matching binding into RecyclerHolder1 or
 * RecyclerHolder2. baseBindHolder then fills name, image and price. Only the first layout also
 * shows a subsidy block, whose label depends on organizer.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.ItemRecyclerGoods1Binding
import com.dorrivik.sysxuser.databinding.ItemRecyclerGoods2Binding
import com.dorrivik.sysxuser.ui.fragment.mine.OrderDetailFra
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerGoodsBean
import com.dorrivik.sysxuser.utils.GlideUtil

//产品列表
class RecyclerGoodsAdapter(
    val context: Context,
    val id: String,
    val organizer: String,
    val orderKind: String,
    datas: List<RecyclerGoodsBean>
) : CommonAdapter<RecyclerGoodsBean>(context, datas) {

    /**
     * These values are returned by getItemViewType and matched in baseCreateViewHolder, so they
     * must stay distinct.
     */
    companion object {
        const val TYPE_RECYCLER_1: Int = 1 //大件类型
        const val TYPE_RECYCLER_2: Int = 2 //贵金属类型
    }

    /**
     * One Bundle is shared by all row clicks. Each click writes the adapter's own id under "id",
     * so every row opens the same order detail.
     */
    val bundle = Bundle()

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        val holder: CommonHolder
        when (viewType) {
            TYPE_RECYCLER_1 -> {
                //大件类型
                val binding = ItemRecyclerGoods1Binding.inflate(inflater, parent, false)
                holder = RecyclerHolder1(binding)
            }

            TYPE_RECYCLER_2 -> {
                //贵金属类型
                val binding = ItemRecyclerGoods2Binding.inflate(inflater, parent, false)
                holder = RecyclerHolder2(binding)
            }

            else -> {
                // getItemViewType only returns the two constants, so this is reached only if that
                // method starts returning another value.
                throw IllegalArgumentException("未知的条目类型")
            }
        }

        return holder
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        val bean = datas[position]

        // The branch is picked by holder class, because that class decides which binding fields
        // exist.
        if (holder is RecyclerHolder1) {
            val binding = holder.binding

            binding.tvTitle.text = bean.name

            //类型 0：每公斤计价，1：每个单价计价
            when (bean.pricingType) {
                "0" -> {
                }

                "1" -> {
                }
            }

            // A null or empty subsidy hides the whole subsidy block, label included.
            if (bean.subsidyPrice.isNullOrEmpty()) {
                binding.llSubsidy.gone()
            } else {
                binding.llSubsidy.visible()
                // An organizer of "2" gives the label "政府补贴"; any other value, including empty,
                // gives "补贴".
                if(organizer=="2"){
                    binding.tvSubsidyPriceSign.text = "政府补贴"
                }else{
                    binding.tvSubsidyPriceSign.text = "补贴"
                }
                binding.tvSubsidyPrice.text = bean.subsidyPrice
            }
            // The text is set before the visibility check, so a null price is still assigned and
            // then hidden.
            binding.tvReferencePrice.text = bean.price
            if (bean.price.isNullOrEmpty()) {
                binding.llReference.gone()
            } else {
                binding.llReference.visible()
            }

            GlideUtil.setImag(context,bean.icon,binding.ivPic)

            // The id comes from the constructor, not from bean, so the tapped row's data does not
            // change the destination.
            binding.item.onClick { 
                bundle.putString("id",id)
                RJump.startFragment(context, OrderDetailFra::class.java,bundle)
            }
        } else if (holder is RecyclerHolder2) {
            val binding = holder.binding

            // This layout has no subsidy block; only the name, image and reference price are
            // bound.
            binding.tvTitle.text = bean.name
            GlideUtil.setImag(context,bean.icon,binding.ivPic)
            binding.tvReferencePrice.text = bean.price
            if (bean.price.isNullOrEmpty()) {
                binding.llReference.gone()
            } else {
                binding.llReference.visible()
            }
            binding.item.onClick {
                bundle.putString("id",id)
                RJump.startFragment(context, OrderDetailFra::class.java,bundle)
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    inner class RecyclerHolder1(val binding: ItemRecyclerGoods1Binding) :
        CommonHolder(binding.root)

    inner class RecyclerHolder2(val binding: ItemRecyclerGoods2Binding) :
        CommonHolder(binding.root)

    /**
     * The result ignores position. For example, orderKind "0" makes every row type 1, while "1" or
     * "" makes every row type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (orderKind == "0") {
            //大件类型
            TYPE_RECYCLER_1
        } else {
            //贵金属类型
            TYPE_RECYCLER_2
        }
    }
}
