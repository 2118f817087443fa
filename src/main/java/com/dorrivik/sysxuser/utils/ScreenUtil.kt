package com.dorrivik.sysxuser.utils

import android.content.Context
import android.content.res.Resources

object ScreenUtil {

    /** Width in pixels; without a context (e.g. in a fragment's field initialiser) the system display is used. */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels
}
