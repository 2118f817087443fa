/*
 * Singleton function object that accepts a UserInfoInfo and does nothing with it.
 */
package com.dorrivik.sysxuser.ui.fragment.main

import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo

/**
 * 用户信息请求成功回调，不做处理。
 */
internal object NewUserInfoCallback : (UserInfoInfo) -> Unit {
    override fun invoke(bean: UserInfoInfo) {}
}
