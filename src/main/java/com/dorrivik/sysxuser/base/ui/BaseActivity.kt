/*
 * Sets up an activity from a data-binding layout and then hands the binding to subclass hooks.
 * onCreate first sets the content view and gets an application-scoped AndroidViewModelFactory. It
 * registers with the default EventBus when the subclass implements IEventBus and lets content draw
 * under a transparent status bar. It then calls initView, initData and initViewModel in that
 * order. onDestroy unregisters, drops the factory and unbinds.
 */
package com.dorrivik.sysxuser.base.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.galtalin.baselibrary.listener.IEventBus
import org.greenrobot.eventbus.EventBus

/**
 *
 * @Description: activity基类
 */
abstract class BaseActivity<DB : ViewDataBinding> : BaseDialogActivity() {

    /**
     * Binding from setContentView; non-null from onCreate until onDestroy, null afterwards.
     */
    var db: DB? = null
    var instance: ViewModelProvider.AndroidViewModelFactory? = null//简单工厂模式

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView(mBinding:DB, savedInstanceState: Bundle?)
    protected open fun initData() {}
    protected open fun initViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which dereferences db with !!.
        db = DataBindingUtil.setContentView(this, getLayoutId())
        instance = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        // Registration here is undone in onDestroy, which uses the same IEventBus check.
        if (this is IEventBus) {
            EventBus.getDefault().register(this)
        }
        // 内容延伸到状态栏下方，状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView: View = window.decorView
            // Layout flags only: content extends behind the status bar, which stays visible.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.systemUiVisibility = option;
            window.statusBarColor = Color.TRANSPARENT;
        }
        initView(db!!, savedInstanceState)
        initData()
        initViewModel()
    }

    // 去除首尾空格换行等空白字符
    protected fun trimmedText(view: View): String {
        // Treats every char with code at most 32 as whitespace, control characters included. It
        // scans forward until the first visible char, then uses the remaining iterations to step
        // end backwards. Example: "  ab " gives start 2 and end 3, so substring(2, 4) is "ab".
        // Empty or all-blank text returns "", and a view that is not a TextView also returns "".
        if (view is EditText || view is TextView) {
            val text = (view as TextView).text.toString()
            var start = 0
            var end = text.length - 1
            // 标识是否已找到第一个非空白字符
            var foundVisible = false
            for (i in 0..end) {
                val code = text[if (foundVisible) end else i].code
                // 32是空格
                if (code <= 32) {
                    if (foundVisible) {
                        end--
                    } else {
                        start++
                    }
                } else {
                    if (foundVisible) {
                        break
                    } else {
                        foundVisible = true
                    }
                }
            }
            return text.substring(start, end + 1)
        }
        return ""
    }

    override fun onDestroy() {
        if (this is IEventBus) {
            EventBus.getDefault().unregister(this)
        }
        if (instance != null) {
            instance = null
        }
        if (db != null) {
            db!!.unbind()
            db = null
        }
        super.onDestroy()
    }

}
