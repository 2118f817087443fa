/*
 * Reports whether mobile data is switched on. It tries TelephonyManager's isDataEnabled and then
 * getDataEnabled through reflection, and the first Boolean returned wins. Any exception moves on
 * to the next source. The global "mobile_data" setting is the last fallback.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

object MobileDataUtils {

    fun isMobileDataEnabled(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        if (tm != null) {
            try {
                // getDeclaredMethod only finds methods declared on TelephonyManager itself, and a
                // missing or blocked method throws, which falls through to the next attempt.
                val method = TelephonyManager::class.java.getDeclaredMethod("isDataEnabled")
                method.isAccessible = true
                (method.invoke(tm) as? Boolean)?.let { return it }
            } catch (_: Exception) {
            }
            try {
                val method = TelephonyManager::class.java.getDeclaredMethod("getDataEnabled")
                method.isAccessible = true
                (method.invoke(tm) as? Boolean)?.let { return it }
            } catch (_: Exception) {
            }
        }
        return try {
            // A value of 1 means enabled. An absent setting reads as 0, and any exception reads as
            // disabled.
            Settings.Global.getInt(context.contentResolver, "mobile_data", 0) == 1
        } catch (_: Exception) {
            false
        }
    }
}
