/*
 * Vets each edit of a money field by rebuilding the text the field would hold after the edit and
 * checking it as a whole. Returning "" drops the incoming characters, and returning null accepts
 * them unchanged. Because the whole resulting text is checked, a paste or a mid-text insertion is
 * judged the same way as typing at the end.
 */
package com.dorrivik.sysxuser.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额类输入过滤
 * @param maxValue 最大金额（如100.00）
 * @param decimalDigits 保留的小数位数（默认2位）
 */
class MoneyInputFilter(
    private val maxValue: Double = 100000.0,
    private val decimalDigits: Int = 2
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 删除等无新输入时不拦截
        if (source.isNullOrEmpty()) {
            return null
        }

        // 拼接当前输入和已有内容
        val currentText = (dest?.subSequence(0, dstart) ?: "")
            .toString() + source.subSequence(start, end) +
                (dest?.subSequence(dend, dest.length) ?: "")

        // 规则1：允许的字符只能是数字和小数点
        if (!currentText.matches(Regex("^\\d*\\.?\\d*$"))) {
            // For example, "1a" or "1.2.3" is rejected, while "", "." and "12." pass this rule.
            return ""
        }

        // 规则2：不能以0开头（除非是0.xx的情况）
        if (currentText.startsWith("0") && currentText.length > 1 && !currentText.startsWith("0.")) {
            // "00" and "05" are rejected, while "0" and "0.5" are allowed.
            return ""
        }

        // 规则3：小数位数不能超过 decimalDigits
        val dotIndex = currentText.indexOf(".")
        // With two decimal digits, "1.23" passes and "1.234" is rejected, since 5 − 1 − 1 = 3
        // digits follow the dot.
        if (dotIndex != -1 && currentText.length - dotIndex - 1 > decimalDigits) {
            return ""
        }

        // 规则4：限制最大金额
        if (currentText.isNotEmpty() && currentText != ".") {
            // Empty text and a lone "." skip the numeric check, since neither can be parsed. A
            // text such as "12." parses as 12.0.
            try {
                val amount = currentText.toDouble()
                if (amount > maxValue) {
                    return ""
                }
            } catch (e: NumberFormatException) {
                return ""
            }
        }

        return null
    }
}
