/*
 * Singleton function object that takes a HomeIconInfo and ignores it.
 */
package com.dorrivik.sysxuser.ui.fragment.main

import com.dorrivik.sysxuser.ui.fragment.main.bean.HomeIconInfo

/**
 * 用户心跳接口成功回调，不做处理。
 */
internal object HeartbeatCallback : (HomeIconInfo) -> Unit {
    override fun invoke(bean: HomeIconInfo) {}
}
