/*
 * Draws the right category grid or list of the second-hand publish screen. Each row gets a title,
 * an icon loaded by GlideUtil from bean.icon, and a checked or unchecked image taken from isCheck.
 * The click callback receives only the bean and no position, so the caller has to find or toggle
 * the item itself and then refresh the adapter.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.adapter

import android.content.Context
import android.view.ViewGroup

import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemSecCategoryRightBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.GlideUtil

class SecHandCategoryRightAdapter(
    val mContext: Context,
    datas: MutableList<DetailCategoryBean>?,
    val call: (bean: DetailCategoryBean) -> Unit
) : CommonAdapter<DetailCategoryBean>(mContext, datas) {

    private lateinit var binding: ItemSecCategoryRightBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_sec_category_right, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemSecCategoryRightBinding
        var bean = datas[position]
        binding.tvName.text = bean.title

        // The image is loaded again on every bind, because a recycled row still shows the previous
        // bean's icon until it is replaced.
        GlideUtil.setImag(mContext, bean.icon, binding.ivLogo)

        val check = bean.isCheck
        // Each state sets its own drawable, ic_check_xy or ic_uncheck_xy. The check image
        // therefore always matches the current bean's isCheck.
        if (check) {
            binding.ivCheck.setImageResource(R.drawable.ic_check_xy)
        } else if (!check) {
            binding.ivCheck.setImageResource(R.drawable.ic_uncheck_xy)
        }

        holder.itemView.onClick {
            call(bean)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
