/*
 * Limits Android text input to a non-negative decimal with at most decimalDigits fractional
 * digits, judged on the text each edit would produce.
 */
package com.dorrivik.sysxuser.utils

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(private val decimalDigits: Int = 2) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning null accepts the edit unchanged and returning "" rejects it. Deletions have an
        // empty source, so they are accepted without the checks below.
        if (source == null || source.isEmpty()) return null

        val inputText = StringBuilder()
            .append(dest?.subSequence(0, dstart))
            .append(source.subSequence(start, end))
            .append(dest?.subSequence(dend, dest.length))
            .toString()

        // 1. 禁止整数部分前导0（如01、02），只允许单独输入0（如0、0.1）
        if (inputText.startsWith("0") && inputText.length > 1 && !inputText.startsWith("0.")) {
            return ""
        }

        // 2. 限制小数位数不超过 decimalDigits
        val dotIndex = inputText.indexOf(".")
        if (dotIndex != -1) {
            // With 2 digits, "1.234" gives 5 - 1 - 1 = 3 and is rejected.
            val decimalPart = inputText.length - dotIndex - 1
            if (decimalPart > decimalDigits) return ""
        }

        // 3. 禁止非数字字符（仅允许数字和一个小数点）
        val regex = "^\\d*\\.?\\d*$".toRegex()
        // Catches letters, signs and a second dot; a lone "." still passes.
        if (!regex.matches(inputText)) return ""

        return null
    }
}
