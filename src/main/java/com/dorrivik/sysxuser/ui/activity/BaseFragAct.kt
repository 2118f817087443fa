/*
 * Base activity that joins the default EventBus only if it implements IEventBus, and sets a
 * transparent status bar through immersive.
 */
package com.dorrivik.sysxuser.ui.activity

import android.os.Bundle
import android.view.View
import com.galtalin.baselibrary.listener.IEventBus
import com.gyf.immersionbar.ImmersionBar
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.ui.BaseDialogActivity
import org.greenrobot.eventbus.EventBus

open class BaseFragAct : BaseDialogActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses without IEventBus are never registered, and the same check in onDestroy keeps
        // unregister paired with this call.
        if (this is IEventBus) EventBus.getDefault().register(this)
    }

    /** Toolbar/标题栏沉浸式。用法：immersive(binding.title) */
    fun immersive(targetView: View?) {
        ImmersionBar.with(this)
            .titleBar(targetView, false)
            .statusBarDarkFont(false) // 深色背景下传false
            .statusBarColor(R.color.transparent)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this is IEventBus) EventBus.getDefault().unregister(this)
    }
}
