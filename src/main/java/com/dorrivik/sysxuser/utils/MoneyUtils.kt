/*
 * Money string and BigDecimal helpers, written as extensions with plain-argument forms at the end.
 * Parsing comes in three strictness levels: toSafeBigDecimal() rounds to 2 places and returns zero
 * on bad input; toSafeBigDecimal(scale, mode) strips commas and returns null on bad input;
 * toMoneyBigDecimal keeps full precision and falls back to zero. Display and comparison are built
 * on these parsers.
 */
package com.dorrivik.sysxuser.utils

import java.math.BigDecimal
import java.math.RoundingMode

object MoneyUtils {

    /**
     * Despite the name, returns true only for a plain unsigned decimal strictly above zero, so
     * "0.01" is true, while "0", "-1", "1e3" and ".5" are false.
     */
    fun String?.isValidZero(): Boolean {
        if (this.isNullOrBlank()) return false
        val trimmed = this.trim()
        if (trimmed.count { it == '.' } > 1) return false
        if (!trimmed.matches(Regex("^\\d+(\\.\\d+)?$"))) return false
        val value = try {
            trimmed.toBigDecimal()
        } catch (e: NumberFormatException) {
            return false
        }
        return value.compareTo(BigDecimal.ZERO) > 0
    }

    /***将字符串转换为保留两位小数的BigDecimal，空值或非数字返回0*/
    fun String?.toSafeBigDecimal(): BigDecimal {
        // Unlike the overload below, commas are not removed, so "1,000" yields zero.
        if (this.isNullOrBlank()) return BigDecimal.ZERO
        return try {
            // Rounds half up to two places, so "2.345" becomes 2.35.
            BigDecimal(this.trim()).setScale(2, RoundingMode.HALF_UP)
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
    }

    /***将字符串转换为BigDecimal*@param scale 保留小数位数（默认2位）*@param roundingMode 舍入模式（默认四舍五入，适用金额场景）
     */
    fun String?.toSafeBigDecimal(
        scale: Int = 2,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): BigDecimal? {
        // 空值返回null
        if (this.isNullOrBlank()) return null

        // For example, " 1,234.567 " becomes 1234.57, and "abc" returns null.
        return try {
            // 去除逗号分隔符和前后空格（兼容金额输入场景）
            val cleanStr = this.replace(",", "").trim()
            BigDecimal(cleanStr)
                .setScale(scale, roundingMode) // 统一精度
        } catch (e: Exception) {
            // 转换失败（如非数字）返回 null
            null
        }
    }


    /***将字符串转换为BigDecimal*/
    fun String?.toMoneyBigDecimal(): BigDecimal {
        // The text is neither trimmed nor rounded, so " 1" returns zero and "1.234" keeps all
        // three decimals.
        return this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    fun BigDecimal?.isZero(): Boolean {
        // A null receiver gives false because null is not equal to 0.
        return this?.compareTo(BigDecimal.ZERO) == 0
    }

    /***格式化为交易金额显示*/
    fun BigDecimal.toMoneyDisplay(): String {
        // 去除末尾无意义的0（如 10.10→10.1，10.00→10，0.00→0）
        // toPlainString avoids exponent form: 100.00 strips to 1E+2 but prints "100".
        return this.stripTrailingZeros().toPlainString()
    }

    fun String?.compareMoney(other: String?): Int? {
        // Passing the scale selects the nullable overload, so blank or unparsable input
        // returns null.
        val self = this.toSafeBigDecimal(scale = 2) ?: return null
        // Both sides are rounded to two places first, so "1.004" compares equal to "1". The result
        // is -1, 0 or 1, or null if either side is blank or unparsable.
        val otherVal = other.toSafeBigDecimal(scale = 2) ?: return null
        return self.compareTo(otherVal)
    }

    /***字符串直接转展示金额*/
    fun String?.toMoneyDisplay(): String {
        // Unparsable or null text displays as "0".
        return this.toMoneyBigDecimal().toMoneyDisplay()
    }

    // Plain-argument forms of the extensions above, for MoneyUtils.x(value) callers.
    @JvmName("validZeroOf") fun isValidZero(value: String?): Boolean = value.isValidZero()
    /**
     * The JvmName annotations are needed because each extension above compiles to a static method
     * with the same JVM signature as its plain form; a distinct name avoids the clash.
     */
    @JvmName("safeBigDecimalOf") fun toSafeBigDecimal(value: String?): BigDecimal = value.toSafeBigDecimal()
    @JvmName("moneyBigDecimalOf") fun toMoneyBigDecimal(value: String?): BigDecimal = value.toMoneyBigDecimal()
    @JvmName("moneyDisplayOf") fun toMoneyDisplay(value: BigDecimal): String = value.toMoneyDisplay()
    @JvmName("moneyDisplayOfText") fun toMoneyDisplay(value: String?): String = value.toMoneyDisplay()
    @JvmName("compareMoneyOf") fun compareMoney(value: String?, other: String?): Int? = value.compareMoney(other)
}
