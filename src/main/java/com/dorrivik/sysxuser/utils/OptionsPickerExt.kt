/*
 * Applies the caller's block to a fresh config, turns it into a builder and builds the picker.
 * With a custom layout, the finish and cancel views are wired to the built picker, and
 * onCustomLayout receives that view together with the picker.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * Builds an options picker from [OptionsPickerConfig]. With a custom [OptionsPickerConfig.layoutRes]
 * its finish view confirms the current pick and its cancel view closes the picker.
 */
fun Context.createOptionsPicker(block: OptionsPickerConfig.() -> Unit): OptionsPickerView<Any> {
    val config = OptionsPickerConfig(this).apply(block)
    // Stays null until build returns. The click listeners only read it when tapped, by which time
    // the also block has set it.
    var picker: OptionsPickerView<Any>? = null
    var customView: View? = null
    val builder = OptionsPickerBuilder(this) { o1, o2, o3, _ -> config.onSelect?.invoke(o1, o2, o3) }
        .setContentTextSize(config.textSize)
        .setOutSideCancelable(config.cancelable)
    // A dividerColor of 0 keeps the builder's default, and a layoutRes of -1 means no custom
    // layout.
    if (config.dividerColor != 0) builder.setDividerColor(config.dividerColor)
    if (config.layoutRes != -1) {
        builder.setLayoutRes(config.layoutRes) { v ->
            customView = v
            // A finish or cancel id not found in the layout is skipped rather than failing.
            v.findViewById<View>(config.finishViewId)?.setOnClickListener {
                picker?.returnData()
                picker?.dismiss()
            }
            v.findViewById<View>(config.cancelViewId)?.setOnClickListener {
                config.onCancel?.invoke()
                picker?.dismiss()
            }
        }
    }
    return builder.build<Any>().also { built ->
        picker = built
        // Only called if the layout callback had already supplied the view by the time build
        // returned.
        customView?.let { config.onCustomLayout?.invoke(it, built) }
    }
}
