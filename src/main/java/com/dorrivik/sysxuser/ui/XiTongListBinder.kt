/*
 * Binds a DataListBean into a swipeable list row and reports taps through one callback with an
 * action code: 1 for the row and 2 for delete. Each bind closes the swipe menu, so a reused row
 * never starts open.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemXitongBinding
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class XiTongListBinder(
    private val call: (Int, DataListBean) -> Unit
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(binderHolder: BindingAdapter.BindingViewHolder) {
        val bean = binderHolder.getModel<DataListBean>()
        // The binding is created once per holder and cached for reuse.
        val binding = if (binderHolder.viewBinding == null) {
            ItemXitongBinding.bind(binderHolder.itemView).apply {
                binderHolder.viewBinding = this
            }
        } else {
            binderHolder.viewBinding as ItemXitongBinding
        }
        (binding.root as SwipeMenuLayout).quickClose()
        binding.tvTitle.text=bean.title
        binding.tvContent.text=bean.content

        // Only the exact string "0" shows the unread dot; null or any other value hides it.
        if (bean.isRead=="0"){//未读
            binding.viWeidu.visible()
        }else{
            binding.viWeidu.gone()
        }

        if (bean.cate.isNullOrEmpty()){
            binding.tvDetail.gone()
        }else{
            binding.tvDetail.visible()
        }
        //点击事件
        binding.item.onClick {
            call(1, bean)
        }
        //删除
        binding.btDelete.onClick {
            call(2, bean)
        }
    }

}
