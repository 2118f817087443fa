package com.dorrivik.sysxuser.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object AppUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = Utils.dip2px(context, dp.toFloat())

    @JvmStatic
    fun dip2px(context: Context, dp: Int): Int = dp2px(context, dp)

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = ScreenUtil.getScreenWidth(context)

    @JvmStatic
    fun getVersionCode(context: Context): Int = PackageInfoCompat.getLongVersionCode(
        context.packageManager.getPackageInfo(context.packageName, 0)
    ).toInt()

    /** Keeps the first and last character of a name: "张三" gives "张*", "欧阳娜娜" gives "欧**娜". */
    @JvmStatic
    fun desensitize(name: String?): String {
        val text = name?.trim().orEmpty()
        return when {
            text.length < 2 -> text
            text.length == 2 -> text.take(1) + "*"
            else -> text.take(1) + "*".repeat(text.length - 2) + text.takeLast(1)
        }
    }

    /** Masks all but the first and last four characters of an ID number. */
    @JvmStatic
    fun desensitizeIdCardWithRegex(idCard: String?): String {
        val text = idCard?.trim().orEmpty()
        return text.replace(Regex("(?<=.{4}).(?=.{4})"), "*")
    }
}
