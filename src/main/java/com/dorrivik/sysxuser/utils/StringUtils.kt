package com.dorrivik.sysxuser.utils

import android.content.Context

object StringUtils {

    @JvmStatic
    fun isNotEmpty(str: String?): Boolean = !StringUtil.isEmpty(str)

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = ScreenUtil.getScreenWidth(context)
}
