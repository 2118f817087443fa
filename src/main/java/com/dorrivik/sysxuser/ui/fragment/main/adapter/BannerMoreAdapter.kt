/*
 * Banner adapter that shows each string in a single TextView. Holders are inflated from a layout
 * chosen by the caller, which must contain a view with the id tv_title.
 */
package com.dorrivik.sysxuser.ui.fragment.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.R
import com.youth.banner.adapter.BannerAdapter

/**
 * layoutRes defaults to the home "more" item. Any replacement layout without a TextView tv_title
 * makes holder creation throw.
 */
class BannerMoreAdapter(data: MutableList<String>, private val layoutRes: Int = R.layout.item_banner_home_more) : BannerAdapter<String, BannerMoreAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // attachToRoot is false because the banner's RecyclerView adds the view itself, and the
        // parent only supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        holder.tvTitle.text=data
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }
}
