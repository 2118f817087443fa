/*
 * Works out decimal products and sums with BigDecimal, rounding half-up to a fixed scale and
 * returning a zero value instead of throwing on bad input. It also formats numeric text to two
 * decimals and tests whether text means zero.
 */
package com.dorrivik.sysxuser.utils

import java.math.BigDecimal
import java.math.RoundingMode

//数字处理类//////////////////////////////////////////////////////

fun multiplyAndRound(num1: String, num2: String): String = try {
    // 将字符串转换为BigDecimal
    val bigDecimal1 = BigDecimal(num1)
    // A worked case: "2.5" times "1" gives 2.5, which rounds half-up to "3". A non-numeric
    // argument returns "0".
    val bigDecimal2 = BigDecimal(num2)

    // 相乘
    val result = bigDecimal1.multiply(bigDecimal2)

    // 四舍五入到整数
    result.setScale(0, RoundingMode.HALF_UP).toString()
} catch (e: NumberFormatException) {
    // 处理非法数字格式的异常
    e.printStackTrace()
    "0"
}

/**
 * Unlike a double, BigDecimal keeps the exact decimal digits, so "1.005" times "1" gives "1.01".
 */
fun multiplyAndRound2(num1: String, num2: String): String = try {
    // 将字符串转换为BigDecimal
    val decimal1 = BigDecimal(num1)
    val decimal2 = BigDecimal(num2)

    // 相乘
    val result = decimal1.multiply(decimal2)

    // 保留两位小数并四舍五入
    val roundedResult = result.setScale(2, RoundingMode.HALF_UP)

    // 转换结果为字符串并返回
    roundedResult.toString()
} catch (e: NumberFormatException) {
    // 处理非法数字格式的异常
    e.printStackTrace()
    "0.00"
}

fun keepTwoDecimal(numStr: String?): String = try {
    // A null input becomes "", which fails to parse and returns "0" without decimals.
    // String.format uses the default locale, so the separator may be a comma.
    val decimal = numStr.orEmpty().toDouble()
    // 格式化为保留两位小数
    String.format("%.2f", decimal)
} catch (e: NumberFormatException) {
    // 处理非法数字格式的异常
    e.printStackTrace()
    "0"
}


fun addBigDecimal(a: BigDecimal, b: BigDecimal): BigDecimal {
    val sum = a.add(b)
    return try {
        sum.setScale(2, RoundingMode.HALF_UP)
    } catch (ignore: Throwable) {
        // This fallback has scale 0, not the two decimals of the normal result.
        BigDecimal(0.0)
    }
}

fun addBigDecimal2(a: BigDecimal, b: BigDecimal): BigDecimal {
    val sum = a.add(b)
    return try {
        sum.setScale(0, RoundingMode.HALF_UP)
    } catch (ignore: Throwable) {
        BigDecimal(0)
    }
}

fun multiply(
    a: BigDecimal,
    b: BigDecimal,
    scale: Int = 2,
    roundingMode: RoundingMode = RoundingMode.HALF_UP
): BigDecimal = runCatching {
    (a.multiply(b)).setScale(scale, roundingMode)
}.getOrElse {
    // The fallback zero carries the requested scale, so the defaults give 0.00.
    BigDecimal.ZERO.setScale(scale, roundingMode)
}

/**
 * Null or blank input returns false. Plain zero runs such as "000" or "00.000" match the regexes.
 * Anything else is parsed, so "-0.0" and "0e3" are true and "abc" is false.
 */
fun String?.isZero(): Boolean {
    if (this == null) return false
    val s = this.trim()
    if (s.isEmpty()) return false


    if (s.matches(Regex("^0+$"))) return true

    if (s.matches(Regex("^0+\\.0+$"))) return true


    return try {
        s.toDouble() == 0.0
    } catch (e: NumberFormatException) {
        false
    }
}

/**
 * The extension and this function would both compile to a static isZero(String) in the same class,
 * so one needs a separate JVM name.
 */
@JvmName("isZeroText")
fun isZero(value: String?): Boolean = value.isZero()
