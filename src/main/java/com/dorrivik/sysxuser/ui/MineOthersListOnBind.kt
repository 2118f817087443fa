/*
 * Binds one row of a list of MineConfigBean entries. It shows the row's icon and title, sets the
 * row's width from a supplied function, and on a tap by a logged-in user opens the screen that
 * matches the row's label.
 */
package com.dorrivik.sysxuser.ui

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.ItemMineJoinBinding
import com.dorrivik.sysxuser.ui.fragment.fra.FapiaoFra
import com.dorrivik.sysxuser.ui.fragment.fra.PeixunFra
import com.dorrivik.sysxuser.ui.fragment.fra.SetFra
import com.dorrivik.sysxuser.ui.fragment.fra.ZuJiFra
import com.dorrivik.sysxuser.ui.fragment.mine.AboutUsFra
import com.dorrivik.sysxuser.ui.fragment.mine.CustomerCenterFra
import com.dorrivik.sysxuser.ui.fragment.mine.bean.MineConfigBean
import com.dorrivik.sysxuser.utils.CommentUtil
import com.dorrivik.sysxuser.utils.webiew.WebViewFraLauncher
import com.dorrivik.sysxuser.view.setFixedWidth

/**
 * The width function is called on every bind, so a changed width takes effect as rows are bound
 * again.
 */
class MineOthersListOnBind(private val itemWidthProvider: () -> Int) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemMineJoinBinding>()
        val itemWidth = itemWidthProvider()
        val model = holder.getModel<MineConfigBean>()
        // The icon is set only when one is given; otherwise the view's image is cleared.
        if (model.icon != null) {
            binding.ivLogo.setImageResource(model.icon!!)
        } else {
            binding.ivLogo.setImageDrawable(null)
        }
        binding.tvTitle.text = model.title
        binding.llItem.setFixedWidth(itemWidth)
        binding.llItem.onClick {
            // The context is read from the holder when the click happens, not when the row is
            // bound.
            val context = holder.context
            // When CommentUtil.isLogin returns false, no screen is opened.
            if (!CommentUtil.isLogin(context)) return@onClick
            // Each branch passes its own empty Bundle, "pjfk" goes through WebViewFraLauncher
            // instead of RJump, and a label that matches no branch does nothing.
            when (model.label) {

                "record" -> {
                    RJump.startFragment(context, ZuJiFra::class.java, Bundle())
                }

                "fpj" -> {
                    RJump.startFragment(context, FapiaoFra::class.java, Bundle())
                }
                "pjfk" -> {
                    WebViewFraLauncher.openFeedbackIndex(context)
                }

                "pxfz" -> {
                    RJump.startFragment(context, PeixunFra::class.java, Bundle())
                }

                "about" -> {
                    RJump.startFragment(context, AboutUsFra::class.java, Bundle())
                }

                "customer" -> {
                    RJump.startFragment(context, CustomerCenterFra::class.java, Bundle())
                }

                "setting" -> {
                    RJump.startFragment(context, SetFra::class.java, Bundle())
                }


            }
        }
    }
}
