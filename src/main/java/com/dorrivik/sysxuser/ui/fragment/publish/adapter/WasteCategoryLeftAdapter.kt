/*
 * Binds each DetailCategoryBean into a list row showing its title, a subsidy icon, a red or black
 * title colour for the checked state, and a selection-count badge. Row taps go to the call lambda
 * with the position and bean. Views come from CommonAdapter's baseHolder and baseBinding, and the
 * item count comes from the same datas list that the rows read.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemWasteCategoryLeftBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean

class WasteCategoryLeftAdapter(val mContext:Context, datas:MutableList<DetailCategoryBean>, val call:(position:Int, bean:DetailCategoryBean)->Unit):
    CommonAdapter<DetailCategoryBean>(mContext, datas) {

    /**
     * Reassigned on every bind, so it only refers to the row being bound at that moment; read it
     * only inside baseBindHolder.
     */
    private lateinit var binding: ItemWasteCategoryLeftBinding
    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_waste_category_left,parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder,position) as ItemWasteCategoryLeftBinding
        val bean = datas[position]

        binding.tvName.text = bean.title
        // The subsidy icon shows only when isbt is exactly the string "1"; any other value hides
        // it.
        if (bean.isbt == "1") {
            binding.ivSubsidy.visible()
        } else {
            binding.ivSubsidy.gone()
        }
        if (bean.isCheck){
            binding.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.common_red_1))
        }else{
            binding.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.common_black_2))
        }
        // Counts of 99 or more are capped, so 120 shows "99+" and 5 shows "5"; zero or less hides
        // the badge.
        if (bean.selectCount > 0){
            if (bean.selectCount >= 99){
                binding.tvCount.text = "99+"
            }else{
                binding.tvCount.text = "${bean.selectCount}"
            }
            binding.tvCount.visible()
        } else{
            binding.tvCount.gone()
        }
        // The listener is replaced on each bind and passes the position and bean captured when the
        // row was bound.
        holder.itemView.onClick {
            call(position,bean)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
