/*
 * Binds each DetailCategoryBean into a row showing its title, an optional tag and an icon loaded
 * through GlideUtil. The row's frame is selected only when the border option is on and the bean is
 * checked. Clicks hand the row view, its position and the bean to the call lambda. The adapter
 * never changes isCheck itself, so the caller updates beans and rebinds to move the selection.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemSecondHandRightBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.GlideUtil

/**
 * @ Description:  二手右侧item
 */
class SecondHandRightAdapter(
    val mContext: Context,
    datas: MutableList<DetailCategoryBean>?,
    private val showSelectBorder: Boolean = false, //是否显示选择边框
    val call: (View, Int, DetailCategoryBean) -> Unit
) : CommonAdapter<DetailCategoryBean>(mContext, datas) {

    /**
     * Reassigned on every bind, so it only refers to the row bound most recently; use it only
     * inside baseBindHolder.
     */
    private lateinit var binding: ItemSecondHandRightBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_second_hand_right, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemSecondHandRightBinding
        val bean = datas[position]
        binding.tvName.text = bean.title //名称
        binding.tvTag.text = bean.tag //标签
        GlideUtil.setImag(mContext, bean.icon, binding.ivLogo)
        // Visibility is set in both branches because a recycled row may still carry the previous
        // row's tag state.
        if (bean.tag.isNullOrEmpty()) {
            binding.tvTag.gone()
        } else {
            binding.tvTag.visible()
        }
        // The check mark is always hidden in this list; selection shows only through the frame's
        // selected state.
        binding.ivCheck.gone()
        // For example, showSelectBorder true and isCheck true selects the frame, while
        // showSelectBorder false leaves every frame unselected.
        binding.flItem.isSelected = showSelectBorder && bean.isCheck

        // The position is captured when the row is bound.
        holder.itemView.onClick { call(holder.itemView, position, bean) }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
