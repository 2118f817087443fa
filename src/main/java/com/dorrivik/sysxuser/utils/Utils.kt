/*
 * Stateless helpers that mask and validate phone numbers, validate bank card numbers, convert dp
 * to pixels, parse two date-string formats into epoch milliseconds, and split hyphen-separated
 * addresses. The functions share no state and can be called in any order. The only internal call
 * is isBankCardValid, which cleans and checks the input before passing it to the private
 * checkLuhn.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Locale

object Utils {
    /**
     * 手机号码脱敏
     * 11位数字：只保留前3位和后4位，中间四位用****替换
     */
    fun String.desensitizePhone(): String {
        // 1. 处理空字符串
        if (this.isBlank()) return this

        // 2. 提取纯数字（保留顺序，防止出现特殊字符）
        val digitsOnly = this.filter { it.isDigit() }

        // 3. 验证提取后的数字是否为11位（符合手机号长度）
        if (digitsOnly.length != 11) return this // 非11位不脱敏，返回原字符串

        // The result keeps only the digits, so "138-1234-5678" becomes "13812345678" and then
        // "138****5678". Any separators in the input are lost.
        return try {
            // 4. 取前3位 + **** + 后4位
            val first3 = digitsOnly.take(3)
            val last4 = digitsOnly.drop(7) // drop(7)表示跳过前7位，取剩余4位（即后4位）

            // 5. 拼接并返回脱敏结果
            "$first3****$last4"
        } catch (e: Exception) {
            e.printStackTrace()
            this // 发生异常返回原字符串
        }
    }

    /**
     * A null card number returns false. Only plain spaces are removed, so "4111 1111 1111 1111"
     * passes as 16 digits, while a hyphen later fails the all-digit check.
     */
    fun isBankCardValid(cardNumber: String?): Boolean {
        // 去空格（允许输入时带空格）
        val cleanNumber = cardNumber?.replace(" ", "") ?: return false

        // 1. 基础验证：非空、长度13-19位、数字
        if (cleanNumber.isBlank() || cleanNumber.length !in 13..19) return false
        if (!cleanNumber.all { it.isDigit() }) return false

        // 2. Luhn 算法校验（核心）
        return checkLuhn(cleanNumber)
    }

    /**
     * Luhn 算法实现
     * 从右向左，偶数位（2,4,6...位）数字乘2，若结果>9减9，然后所有数字相加，总和能被10整除则有效
     */
    private fun checkLuhn(cardNumber: String): Boolean {
        var sum = 0
        var double = false // 标记是否需要将数字翻倍

        // 从右到左遍历每一位
        for (i in cardNumber.length - 1 downTo 0) {
            // digitToInt cannot throw here because isBankCardValid has already checked that every
            // character is a digit.
            var digit = cardNumber[i].digitToInt()

            // double starts false, so the rightmost digit is never doubled. For
            // "4111111111111111", the eight undoubled ones give 8, seven doubled ones give 14 and
            // the doubled 4 gives 8, for a total of 30, so the number is valid.
            if (double) {
                digit *= 2
                // 翻倍后大于9，减去9（等价于各位数字相加）
                if (digit > 9) digit -= 9
            }
            sum += digit
            // 切换下一位的翻倍状态（偶数位→奇数位→偶数位...）
            double = !double
        }

        // 总和能被10整除则验证通过
        return sum % 10 == 0
    }

    /**
     * 验证中国手机号格式是否合法
     * @param phone 手机号字符串（11位纯数字，以1开头，第二位为3-9）
     * @return Boolean 合法返回true，非法返回false
     */
    fun isPhoneNumberValid(phone: String?): Boolean {
        // 1. 处理空值和空白字符串
        if (phone.isNullOrBlank()) {
            return false
        }

        return phone.length == 11 && Regex("^1[3-9]\\d{9}$").matches(phone)
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.getResources().getDisplayMetrics().density
        // Adding 0.5 before truncation rounds non-negative values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Uses the system display density rather than a Context, with the same rounding as dip2px.
     */
    val Int.dp: Int
        get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Makes the extension property available to Java callers under the method name dpOf.
     */
    @JvmName("dpOf")
    fun getDp(value: Int): Int = value.dp



    /**
     * 将yyyy-MM-dd HH:mm:ss格式的时间转换为时间戳
     * @param timeStr 待转换的时间字符串
     * @return 时间戳（毫秒），若解析失败返回0
     */
    fun convertTimeToTimestamp(timeStr: String?): Long {
        // 定义时间格式（必须与输入字符串格式一致）
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // A null timeStr makes parse throw, which is caught, so null, malformed and unparseable
        // input all give 0L. A new formatter is built on every call, so no instance is shared
        // between threads.
        return try {
            // 解析字符串为Date对象，再转换为时间戳
            formatter.parse(timeStr)?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L // 解析失败返回0
        }
    }

    /**
     * 将结束时间字符串（格式“yyyy年MM月dd日 HH:mm”）转换为时间戳（毫秒）
     * @return 时间戳（毫秒），若解析失败返回0
     */
    fun String.toEndDateTimestamp(): Long {
        // The string is parsed in the default time zone. Because the result is 0L on failure,
        // callers cannot tell a failure apart from a parsed epoch-zero time.
        return try {
            // 定义与结束时间字符串格式匹配的解析器
            val formatter = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
            // 解析字符串为Date对象，再转换为时间戳
            formatter.parse(this)?.time ?: 0L
        } catch (_: Exception) {
            0L // 解析失败时返回0
        }
    }

    fun parseAddress(address: String?): Triple<String, String, String> {
        if (address.isNullOrBlank()) return Triple("", "", "")
        // limit = 3 keeps any further hyphens in the third part, so "A-B-C-D" gives ("A", "B",
        // "C-D"). Missing parts become empty strings, so "A-B" gives ("A", "B", "").
        val parts = address.split("-", limit = 3)
        val part1 = parts.getOrNull(0)?.trim() ?: ""
        val part2 = parts.getOrNull(1)?.trim() ?: ""
        val part3 = parts.getOrNull(2)?.trim() ?: ""
        return Triple(part1, part2, part3)
    }
}
