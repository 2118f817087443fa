/*
 * Callbacks that getPortraitConfig and createMoreLoginView invoke when custom login views are
 * tapped.
 */
package com.dorrivik.sysxuser.ui.fragment.login

import android.content.Context

// 一键登录页操作回调
interface QuickLoginActionListener {
    fun onBackClick()
    fun onChangeNumberClick()
    fun onSmsLoginClick()
    fun onHelpClick()
    fun onWechatLoginClick(context: Context)
}
