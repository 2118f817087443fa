/*
 * Sets up a list of MineConfigBean rows that show an icon and a title and, when tapped by a
 * logged-in user, open an order screen chosen by the row's label. The layout type is registered
 * first, then a bind step fills each row and attaches its click handler.
 */
package com.dorrivik.sysxuser.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.ItemMineOrderBinding
import com.dorrivik.sysxuser.ui.fragment.fra.ShouchuOrderListFra
import com.dorrivik.sysxuser.ui.fragment.fra.WoFabuFra
import com.dorrivik.sysxuser.ui.fragment.mine.OrderFra
import com.dorrivik.sysxuser.ui.fragment.mine.bean.MineConfigBean
import com.dorrivik.sysxuser.utils.CommentUtil

object MineOrderListSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recycler: RecyclerView) {
        // Each MineConfigBean item uses the item_mine_order layout, which getBinding below expects
        // to match ItemMineOrderBinding.
        setup.addType<MineConfigBean>(R.layout.item_mine_order)
        setup.onBind {
            val binding = getBinding<ItemMineOrderBinding>()
            val model = getModel<MineConfigBean>()

            // Rows are reused, so clearing the image when icon is null keeps an earlier row's icon
            // from showing here.
            if (model.icon != null) {
                binding.ivLogo.setImageResource(model.icon!!)
            } else {
                binding.ivLogo.setImageDrawable(null)
            }
            binding.tvTitle.text = model.title

            binding.llItem.onClick {
                // If CommentUtil.isLogin returns false, the click opens nothing.
                if (!CommentUtil.isLogin(context)) return@onClick
                val bundle = Bundle()
                // "order" and "buy" both open OrderFra and differ only in the index passed (0 or
                // 1); a label that matches no branch does nothing.
                when (model.label) {
                    "order" -> {
                        bundle.putInt("index", 0)
                        RJump.startFragment(context, OrderFra::class.java, bundle)
                    }

                    "publish" -> {
                        RJump.startFragment(context, WoFabuFra::class.java, bundle)
                    }

                    "buy" -> {
                        bundle.putInt("index", 1)
                        RJump.startFragment(context, OrderFra::class.java, bundle)
                    }

                    "sale" -> {
                        RJump.startFragment(context, ShouchuOrderListFra::class.java, bundle)
                    }
                }


            }
        }
    }
}
