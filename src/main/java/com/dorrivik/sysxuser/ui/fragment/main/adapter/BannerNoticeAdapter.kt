/*
 * Banner adapter for notice items. Each NoticeListBean fills one slide with an avatar loaded
 * through GlideUtil, its title and its intro text. Holders are inflated from
 * item_banner_home_notice and look up their three views once, so binding only assigns values.
 */
package com.dorrivik.sysxuser.ui.fragment.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.ui.fragment.mine.bean.NoticeListBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.youth.banner.adapter.BannerAdapter

class BannerNoticeAdapter(data: MutableList<NoticeListBean>) : BannerAdapter<NoticeListBean, BannerNoticeAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // attachToRoot is false, so the parent only provides layout params and the banner's
        // RecyclerView attaches the view.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_home_notice, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: NoticeListBean, position: Int, size: Int) {

        // The item view's context is passed to GlideUtil together with the avatar value of the
        // current item.
        GlideUtil.setImag(holder.itemView.context, data.userAvatar, holder.ivHead)
        holder.tvContent.text = data.title
        // The intro text goes into the view with the id tv_money.
        holder.tvMoney.text = data.intro
    }

    /**
     * The ids iv_head, tv_content and tv_money must exist in the inflated layout, or holder
     * construction throws.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
    }
}
