/*
 * Singleton function object that accepts a ResultBean and returns without using it.
 */
package com.dorrivik.sysxuser.ui.fragment.main

import com.dorrivik.sysxuser.bean.ResultBean

/**
 * 首页悬浮按钮曝光上报回调，不做处理。
 */
internal object HomeFloatBtnExposureCallback : (ResultBean) -> Unit {
    override fun invoke(bean: ResultBean) {}
}
