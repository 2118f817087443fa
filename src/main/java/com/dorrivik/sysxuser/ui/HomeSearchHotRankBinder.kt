/*
 * Binds one row of the search hot ranking. The rank is the position plus one, and it drives the
 * number text, its color and the fire icon. The title, the optional intro and the thumbnail come
 * from the bean. A click passes the bean and the row's root view to the callback.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemHomeSearchHotRankBinding
import com.dorrivik.sysxuser.ui.fragment.main.search.CateOrderRankBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.setTextColorRes

class HomeSearchHotRankBinder(
    private val call: (item: CateOrderRankBean, view: View) -> Unit
) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CateOrderRankBean>()
        // Ranks start at 1, so position 0 shows as rank 1, and only that rank gets the fire icon
        // below.
        val rank = holder.modelPosition + 1
        val binding = holder.getBinding<ItemHomeSearchHotRankBinding>()
        binding.tvRank.text = rank.toString()
        binding.tvRank.setTextColorRes(homeSearchHotRankColor(rank))
        binding.tvTitle.text = model.hotTitle.orEmpty()

        // A null or whitespace-only intro trims to empty and hides the subtitle instead of showing
        // a blank line.
        val hotIntroDisplay = model.hotIntro?.trim().orEmpty()
        if (hotIntroDisplay.isEmpty()) {
            binding.tvSubtitle.gone()
        } else {
            binding.tvSubtitle.visible()
            binding.tvSubtitle.text = hotIntroDisplay
        }
        binding.ivTitleFire.isVisible = rank == 1
        if (model.isHsyRecruit) {
            binding.ivThumb.setImageResource(R.mipmap.icon_home_search_hsy)
        } else {
            GlideUtil.setImag(holder.context, model.icon, binding.ivThumb)
        }
        binding.root.onClick {
            call(model, binding.root)
        }
    }
}
