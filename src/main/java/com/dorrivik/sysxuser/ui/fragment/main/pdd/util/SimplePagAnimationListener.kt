/*
 * Gives every PagAnimationListener callback an empty body, so subclasses override only the ones
 * they need.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import org.libpag.PAGView

/**
 * [PagAnimationListener] 的空实现基类：只需重写自己关心的回调。
 */
open class SimplePagAnimationListener : PagAnimationListener {
    override fun onAnimationStart(view: PAGView) {}

    override fun onAnimationEnd(view: PAGView) {}

    override fun onAnimationCancel(view: PAGView) {}

    override fun onAnimationUpdate(view: PAGView) {}

    override fun onAnimationRepeat(view: PAGView) {}
}
