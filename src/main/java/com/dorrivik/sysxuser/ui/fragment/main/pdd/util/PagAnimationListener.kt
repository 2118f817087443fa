package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import org.libpag.PAGView

/**
 * 管理PAG组件的动画回调
 */
interface PagAnimationListener {
    /**
     * PAG 开始播放时回调。
     * @param view PAG 组件本身。
     */
    fun onAnimationStart(view: PAGView) {}

    /**
     * PAG 结束播放时回调。
     * @param view PAG 组件本身。
     */
    fun onAnimationEnd(view: PAGView) {}

    /**
     * PAG 播放被主动停止时回调。
     * @param view PAG 组件本身。
     */
    fun onAnimationCancel(view: PAGView) {}

    /**
     * PAG 循环播放重复时回调。
     * @param view PAGView 组件本身。
     */
    fun onAnimationRepeat(view: PAGView) {}

    /**
     * PAG 更新播放进度时回调。
     * @param view PAG 组件本身。
     */
    fun onAnimationUpdate(view: PAGView) {}
}
