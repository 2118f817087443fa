/*
 * Fills a recommended-item card from one DataListBean: bindShopRecommendCard sets the image, text
 * and badge views, then passes the state field to bindSoldOverlay, while coverMediaUrl picks the
 * cover source.
 */
package com.dorrivik.sysxuser.ui

import com.elvora.extension.applyVisible
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemShopRecommendBinding
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.setStrikeThruText

/** 推荐商品卡片：封面、标题、店铺、价格、城市、距离与状态覆盖层 */
fun ItemShopRecommendBinding.bindShopRecommendCard(bean: DataListBean) {
    val ctx = root.context
    val coverUrl = bean.coverMediaUrl()
    GlideUtil.setImag(ctx, coverUrl, riIcon)
    tvTitle.text = bean.introduce
    tvSellerName.text = bean.sellerName
    tvOriginPrice.text = bean.originalPrice
    tvOriginPrice.setStrikeThruText()
    GlideUtil.setImag(ctx, bean.sellerIcon, riHead)
    // Each badge shows for any value other than "0".
    imBu.applyVisible(bean.isbt != "0")
    tvShipai.applyVisible(bean.issp != "0")
    tvPrice.text = StringUtil.setSpann(bean.price)
    tvSite.text = bean.city
    // Distance is hidden when null or empty; otherwise it gets a "km" suffix, e.g. "3.2" shows
    // "3.2km".
    tvDistance.applyVisible(!bean.distance.isNullOrEmpty())
    if (!bean.distance.isNullOrEmpty()) {
        tvDistance.text = bean.distance + "km"
    }
    bindSoldOverlay(bean.state)
}

/** 下架 / 售罄覆盖层 */
private fun ItemShopRecommendBinding.bindSoldOverlay(state: String?) {
    // Only "2" and "3" show the overlay, each with its own image; any other value, null included,
    // hides it and clears an earlier bind.
    when (state) {
        "2" -> {
            llShouchu.visible()
            imState.setImageResource(R.mipmap.ic_yixiajia)
        }
        "3" -> {
            llShouchu.visible()
            imState.setImageResource(R.mipmap.ic_yishouqing)
        }
        else -> llShouchu.gone()
    }
}

/** 封面优先用图片，没有图片时用视频地址 */
private fun DataListBean.coverMediaUrl(): String {
    // Icon wins over video; with neither, an empty string goes to GlideUtil.setImag.
    return when {
        !icon.isNullOrEmpty() -> icon
        !video.isNullOrEmpty() -> video
        else -> ""
    }
}
