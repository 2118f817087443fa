/*
 * Gives TextWatcher's three callbacks empty defaults, so an implementation overrides only the
 * stage it needs: before the change, during it, or after the Editable has been updated.
 */
package com.galtalin.baselibrary.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Kotlin扩展类：接口默认实现
 */
interface SimpleTextWatcher : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // 默认实现留空
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // 默认实现留空
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // 默认实现留空
    }
}
