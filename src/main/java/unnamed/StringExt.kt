/*
 * Parses user-entered numeric strings. isValidNumber checks the format with a regex and then
 * requires a value above zero. toSafeInt first tries a plain Int parse. If that fails, it parses a
 * Double, applies the chosen RoundType, and clamps with checkRange. Any other failure returns
 * defaultValue.
 */
package unnamed

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToLong

/**
 * 校验正数数字格式
 * @param maxDecimalDigits 允许的最大小数位数，默认为2；为0时只允许正整数
 * @return 如果是符合指定小数位数的正数格式，返回true，否则返回false
 */
fun String?.isValidNumber(maxDecimalDigits: Int = 2): Boolean {
    if (this.isNullOrBlank()) return false

    return try {

        // With the default of 2 decimals, "0.74" and "2.00" match, while "01", "1." and "1.234"
        // are rejected. "0" matches here but fails the greater-than-zero check.
        val regex = if (maxDecimalDigits == 0) {

            // 匹配正整数（1,2,3...）
            Regex("^[1-9]\\d*$")
        } else {

            // 匹配正数（包括小数），允许0，0.74，2.00等格式，小数位数不超过maxDecimalDigits
            Regex("^(0|([1-9]\\d*))(\\.\\d{1,$maxDecimalDigits})?$")
        }

        // 数值必须大于0
        regex.matches(this) && this.toDouble() > 0
    } catch (e: Exception) {

        false
    }
}

/**
 * 将字符串转换为Int，处理小数和异常情况
 * @param defaultValue 转换失败时的默认值
 * @param roundType 小数处理方式，默认为截断
 * @param minValue 最小值限制（可选）
 * @param maxValue 最大值限制（可选）
 * @return 转换后的Int值
 */
fun String?.toSafeInt(
    defaultValue: Int = 0,
    roundType: RoundType = RoundType.TRUNCATE,
    minValue: Int? = null,
    maxValue: Int? = null,
): Int {
    if (this.isNullOrBlank()) return defaultValue
    // Strings such as "5.5", "1e3" or "3000000000" fail Int parsing and take the Double path
    // below.
    return try {
        // 直接尝试转换为Int（适用于纯整数字符串）
        this.toInt().let { checkRange(it, minValue, maxValue) }
    } catch (e: NumberFormatException) {
        // 处理包含小数的字符串
        try {
            val doubleValue = this.toDouble()
            val intValue = when (roundType) {
                // Double.toInt saturates, so "3000000000" gives Int.MAX_VALUE before clamping.
                RoundType.TRUNCATE -> doubleValue.toInt() // 直接截断，如5.99 -> 5
                // roundToLong rounds ties toward positive infinity, so -5.5 gives -5. The Long
                // result is clamped into Int range before conversion.
                RoundType.ROUND -> doubleValue.roundToLong().coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt() // 四舍五入，如5.5 -> 6
                RoundType.CEIL -> ceil(doubleValue).toInt() // 向上取整，如5.1 -> 6
                RoundType.FLOOR -> floor(doubleValue).toInt() // 向下取整，如5.9 -> 5
            }
            checkRange(intValue, minValue, maxValue)
        } catch (e: Exception) {
            defaultValue
        }
    } catch (e: Exception) {
        // 其他异常
        defaultValue
    }
}

/**
 * 将数值限制在指定范围内
 */
private fun checkRange(value: Int, minValue: Int?, maxValue: Int?): Int {
    // The minimum is checked first. With min 1 and max 10, 0 becomes 1, 12 becomes 10, and 5 stays
    // 5. Either bound may be null to leave that side open.
    var result = value
    if (minValue != null && result < minValue) {
        result = minValue
    } else if (maxValue != null && result > maxValue) {
        result = maxValue
    }
    return result
}
