/*
 * Draws the left column of an appointment picker, one row per day bean showing its dateLabel. The
 * checked row is drawn at 16sp in red on white and every other row at 14sp in gray on a light gray
 * background. A tap only passes the row position and bean to call. The caller has to change
 * isCheck and refresh the adapter to move the highlight.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemAppointTimeLeftBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AppointDayBean

class AppointTimeLeftAdapter(val mContext: Context,datas: MutableList<AppointDayBean>?,val call:(position: Int,bean:AppointDayBean)->Unit):CommonAdapter<AppointDayBean>(mContext,datas) {

    /**
     * Reassigned on every bind, so it only holds the row bound most recently; click handlers
     * capture their own bean and position rather than reading this field.
     */
    private lateinit var binding: ItemAppointTimeLeftBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_appoint_time_left, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemAppointTimeLeftBinding
        var bean=datas[position]
        binding.tvTime.text=bean.dateLabel
        // Both branches set text size, text color and background. A recycled row therefore never
        // keeps styling from the bean it showed before.
        if (bean.isCheck){
            binding.tvTime.textSize = 16f
            binding.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_red_1))
            binding.item.setBackgroundColor(ContextCompat.getColor(mContext,R.color.common_white))
        }else{
            binding.tvTime.textSize = 14f
            binding.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray))
            binding.item.setBackgroundColor(ContextCompat.getColor(mContext,R.color.common_gray_8))
        }
        // The listener is reattached on each bind, and the position and bean are captured here.
        // Each row therefore reports the data it was last bound with.
        holder.itemView.onClick {
            call(position,bean)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
