/*
 * Extension functions that read, set and watch the text of EditText fields, strip spaces as the
 * user types, restrict input to ASCII letters and digits, and handle the keyboard's search action.
 * Each listener helper adds a new TextWatcher on every call, so calling one twice fires its
 * callback twice. setOnlyNumberAndLetterInput instead replaces the whole filter array.
 */
package com.dorrivik.sysxuser.utils

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import java.lang.ref.WeakReference

/**
 * A null field or null text gives ""; otherwise leading and trailing whitespace is trimmed.
 */
fun EditText?.text(): String = this?.text?.toString()?.trim() ?: ""

fun EditText.setSelectionToEnd() {
    if (this.text.isNullOrEmpty()) return
    setSelection(this.text.length)
}


fun EditText.setTextWithSelection(text: CharSequence?) {
    setText(text)
    setSelection(text?.length ?: 0)
}


fun EditText.setTextChangedListener(call: (text: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            // toString() on a null Editable yields the text "null", unlike afterTextChangedStr,
            // which passes "".
            call.invoke(text.toString())
        }

        override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    })
}


fun EditText.removeBankCardSpace() {
    // The watcher holds the field only weakly. After each edit it strips every space and moves the
    // cursor back.
    val editTextWeakRef = WeakReference(this)

    this.addTextChangedListener(object : TextWatcher {
        private var isManualChange = false

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            // 弱引用，避免内存泄漏
            val editText = editTextWeakRef.get() ?: run {
                // 弱引用失效时，自动移除监听，防止崩溃
                removeTextChangedListener(this)
                return
            }

            // 避免手动修改文本时再次触发监听，导致无限循环
            if (isManualChange) {
                isManualChange = false
                return
            }

            val currentText: String = s?.toString() ?: ""
            val trimmedText: String = currentText.replace(" ", "")

            // 异常优化：用try-catch包裹核心修改逻辑，防止未知异常
            if (currentText != trimmedText) {
                val cursorStart = editText.selectionStart
                val cursorEnd = editText.selectionEnd

                // 计算移除空格的总个数（用于修正光标）
                val spaceCount = currentText.length - trimmedText.length

                try {
                    isManualChange = true
                    // 最简单修改文本方式：全量替换
                    s?.replace(0, s.length, trimmedText)

                    // 修正光标位置（防止光标跑偏）
                    val newCursorStart = (cursorStart - spaceCount).coerceAtLeast(0)
                    val newCursorEnd = (cursorEnd - spaceCount).coerceAtLeast(newCursorStart)
                    editText.setSelection(newCursorStart, newCursorEnd)
                } catch (e: Exception) {
                    // 异常打印，不影响程序运行
                    e.printStackTrace()
                }
            }
        }
    })
}


fun EditText.setOnlyNumberAndLetterInput() {
    val numberAndLetterRegex = "^[a-zA-Z0-9]*$".toRegex()
    // Replaces any existing filters, such as a length limit. A chunk containing any other
    // character is rejected whole, so pasting "ab-12" inserts nothing; empty sources such as
    // deletions pass.
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        if (source.isNullOrEmpty()) return@InputFilter null
        val inputStr = source.subSequence(start, end).toString()
        if (!numberAndLetterRegex.matches(inputStr)) {
            return@InputFilter ""
        }
        null
    })
}


fun EditText.afterTextChangedStr(afterTextChanged: (str: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged(editable?.toString() ?: "")
        }
    })
}

/**
 * 监听 搜索按钮的点击事件
 */
fun EditText.setOnSearchActionListener(callback: () -> Unit) {
    // Only IME_ACTION_SEARCH is consumed (returns true), after calling KeyboardUtil.hideKeyboard
    // with this field. Other actions return false so default handling continues.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtil.hideKeyboard(this)
            callback.invoke()
            return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
    }
}
