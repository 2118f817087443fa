package com.dorrivik.sysxuser.utils

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.view.OptionsPickerView

import java.lang.ref.WeakReference

/**
 * 选项选择器配置类，用于构建 OptionsPickerView 的配置
 * @param context 上下文，使用弱引用避免内存泄漏
 */
class OptionsPickerConfig(context: Context) {
    /**
     * get() returns null once the context is collected, so callers must handle a missing context.
     */
    val contextRef = WeakReference(context) // 弱引用上下文，防止内存泄漏
    var cancelable = true // 是否可取消，默认为 true
    var dividerColor: Int = 0
    var textSize: Int = 18 // 文字大小，默认为 18
    var layoutRes: Int = -1 // 自定义布局资源 ID，默认为 -1
    var finishViewId: Int = -1 // 确认按钮 ID，默认为 -1
    var cancelViewId: Int = -1 // 取消按钮 ID，默认为 -1
    var onCustomLayout: ((View, OptionsPickerView<*>) -> Unit)? = null // 自定义布局回调
    var onSelect: ((Int, Int, Int) -> Unit)? = null // 选择回调，返回选中的索引
    var onCancel: (() -> Unit)? = null // 取消回调
}
