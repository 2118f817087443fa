/*
 * Singleton function object that accepts a ResultBean and does nothing with it.
 */
package com.dorrivik.sysxuser.ui.fragment.main

import com.dorrivik.sysxuser.bean.ResultBean

/**
 * 设备信息上报回调，不做处理。
 */
internal object RecordDeviceInfoCallback : (ResultBean) -> Unit {
    override fun invoke(bean: ResultBean) {}
}
