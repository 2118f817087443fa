/*
 * Shows hot cities as selectable chips, one per HsyxHotCityBean, using plain RecyclerView view
 * holders. Each bind takes the row's look from the bean: isCheck switches the chip background and
 * the name colour, and located shows or hides the location icon. Taps report only the position to
 * onItemClick. The adapter never changes isCheck itself, so the caller has to update the list and
 * notify the adapter before the highlight moves.
 */
package com.dorrivik.sysxuser.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.HsyxHotCityBean
import com.dorrivik.sysxuser.utils.setTextColorRes

class YixiangHotCityAdapter(
    private val list: MutableList<HsyxHotCityBean>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<YixiangHotCityAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_yixiang_hot_city, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val bean: HsyxHotCityBean = list[position]
        val check = bean.isCheck
        // A null name falls back to an empty string.
        holder.tvCityName.text = bean.name?: ""
        // GONE rather than INVISIBLE, so chips without the icon take no space for it.
        holder.ivLocation.visibility = if (bean.located) View.VISIBLE else View.GONE
        holder.llChip.setBackgroundResource(
            if (check) {
                R.drawable.bg_rect_fdebe9_25dp
            } else {
                R.drawable.bg_rect_f4f4f4_25dp
            }
        )
        holder.tvCityName.setTextColorRes(if (check) R.color.common_red_1 else R.color.common_black_2)

        holder.itemView.setOnClickListener {
            // The index passed is the position this row was bound at.
            onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are looked up once per holder, and every later bind reuses them.
         */
        val llChip: LinearLayout = itemView.findViewById(R.id.ll_chip)
        val ivLocation: ImageView = itemView.findViewById(R.id.iv_location)
        val tvCityName: TextView = itemView.findViewById(R.id.tv_city_name)

    }
}
