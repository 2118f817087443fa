/*
 * Click listener bound to one icon bean and its HomeFra. Only links containing "recycleCategory"
 * react, and only after the login check passes. It then opens WasteRecoveryFra, titled with the
 * fragment's titleWasteStr.
 */
package com.dorrivik.sysxuser.ui.fragment.main

import android.os.Bundle
import android.view.View
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.fragment.main.bean.HomeIconDetailBean
import com.dorrivik.sysxuser.utils.CommentUtil

/**
 * 首页图标点击处理：链接为回收分类时，登录后跳转废品回收页。
 */
internal class HomeIconClickHandler(private val bean: HomeIconDetailBean, private val fra: HomeFra) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null link is treated as empty, so it never matches and the click does nothing.
        if ((bean.link ?: "").contains("recycleCategory") == true) {
            if (!CommentUtil.isLogin(fra.requireActivity())) return
            val bundle = Bundle()
            bundle.putString("title", fra.titleWasteStr)
            RJump.startFragment(fra.requireActivity(), WasteRecoveryFra::class.java, bundle)
        }
    }
}
