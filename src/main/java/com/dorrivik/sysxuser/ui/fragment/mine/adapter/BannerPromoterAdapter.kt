/*
 * Banner adapter for notices. Each page inflates item_banner_promoter, loads the notice icon
 * through GlideUtil and shows its content text. The arrow appears only for notices that have a
 * detail. BannerViewHolder looks up the views once per holder, so binding a page only sets values
 * on them.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.ui.fragment.mine.bean.NoticeListBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.youth.banner.adapter.BannerAdapter

/**
 * 推广员banner适配器
 */
class BannerPromoterAdapter(data: List<NoticeListBean>) :
    BannerAdapter<NoticeListBean, BannerPromoterAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner_promoter, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: NoticeListBean,
        position: Int,
        size: Int
    ) {
        GlideUtil.setImag(holder.itemView.context, data.icon, holder.ivPic)

        holder.tvContent.text = data.content
        // hasDetail is compared with the string "1". Any other value, including null, hides the
        // arrow with gone, so the arrow takes no space in the layout.
        if (data.hasDetail == "1") {
            holder.ivArrow.visible()
        } else {
            holder.ivArrow.gone()
        }
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPic: ImageView = itemView.findViewById(R.id.iv_pic)
        val ivArrow: ImageView = itemView.findViewById(R.id.iv_arrow)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    }
}
