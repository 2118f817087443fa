/*
 * Shows a list of image strings as banner pages. The banner library calls onCreateHolder to
 * inflate a page that holds one image, then calls onBindView to load that page's string into the
 * image with Glide.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.dorrivik.sysxuser.R
import com.youth.banner.adapter.BannerAdapter

class BannerPicAdapter(data: List<String>) :
    BannerAdapter<String, BannerPicAdapter.BannerViewHolder>(data) {

    private val imageOptions: RequestOptions = RequestOptions()
        .transform(CenterCrop())
        .dontAnimate()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The view is inflated without attaching it to the parent. The params set next replace the
        // size the layout declared, so every page fills the whole banner.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner_home_bg, parent, false)
        // 设置宽度和高度为 match_parent
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }
    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        // FIT_XY stretches the loaded image to the view's bounds and ignores its aspect ratio.
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY

        Glide.with(holder.imageView).load(data).into(holder.imageView)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder, so binding does no view search.
         */
        val imageView: ImageView = itemView.findViewById(R.id.iv_banner)
    }
}
