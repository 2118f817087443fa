/*
 * Draws the right column of an appointment picker, one row per time-slot bean showing its time
 * text. A checked slot shows the ivCheck mark and red text, and an unchecked one hides the mark
 * and uses black text. Taps pass the position and bean to call. The caller is left to update
 * isCheck and refresh the list.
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
import com.dorrivik.sysxuser.databinding.ItemAppointTimeRightBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AppointTimeBean

class AppointTimeRightAdapter(val mContext: Context,datas: MutableList<AppointTimeBean>?,val call:(position: Int,bean:AppointTimeBean)->Unit):CommonAdapter<AppointTimeBean>(mContext,datas) {

    /**
     * Overwritten on each bind. Only the current row's views are used through it, inside
     * baseBindHolder.
     */
    private lateinit var binding: ItemAppointTimeRightBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_appoint_time_right, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemAppointTimeRightBinding
        var bean=datas[position]
        binding.tvTime.text=bean.time
        // Both the mark's visibility and the text color are set in each branch. A reused row can
        // therefore never show a stale check mark.
        if (bean.isCheck){
            binding.ivCheck.visible()
            binding.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_red_1))
        }else{
            binding.ivCheck.gone()
            binding.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_2))
        }
        holder.itemView.onClick {
            call(position,bean)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
