/*
 * Draws the left category list of the second-hand publish screen. Each row shows a title, an
 * optional icon when isbt is "1", a highlight for the checked row and a count badge from
 * selectCount. Taps pass the position and bean to call, which is responsible for changing isCheck
 * and the counts and then refreshing.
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
import com.dorrivik.sysxuser.databinding.ItemSecCategoryLeftBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.setDrawable

class SecHandCategoryLeftAdapter(val mContext:Context, datas: MutableList<DetailCategoryBean>?, val call:(position: Int,bean:DetailCategoryBean)->Unit): CommonAdapter<DetailCategoryBean>(mContext,datas) {

    private lateinit var binding: ItemSecCategoryLeftBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_sec_category_left, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemSecCategoryLeftBinding

        var bean=datas[position]
        binding.tvName.text=bean.title

        // Only the exact string "1" gets the ic_butie2 icon. Any other value, including null,
        // takes the else branch, so a recycled row also has its drawable reset.
        if (bean.isbt=="1"){
            binding.tvName.setDrawable(R.mipmap.ic_butie2)
        }else{
            binding.tvName.setDrawable(0)
        }

        // A checked row is drawn at 16sp in red and the others at 14sp in black, so the selection
        // stands out by size and color.
        if (bean.isCheck){
            binding.tvName.textSize = 16f
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.common_red_1))
        }else{
            binding.tvName.textSize = 14f
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_2))
        }

        // Values of 0 or below hide the badge. Values from 1 to 98 show the plain number, e.g. 5
        // shows "5". Anything from 99 up is capped, e.g. 99 or 120 both show "99+".
        if (bean.selectCount>0){
            if (bean.selectCount>=99){
                binding.tvCount.text="99+"
            }else{
                binding.tvCount.text=bean.selectCount.toString()
            }
            binding.tvCount.visible()
        }else{
            binding.tvCount.gone()
        }

        holder.itemView.onClick {
            call(position,bean)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
