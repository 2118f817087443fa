package com.dorrivik.sysxuser.utils

import android.content.Context

object TellUtil {

    /** Calls the number at once (CALL_PHONE is asked for by the callers). */
    @JvmStatic
    fun tell(context: Context?, phone: String?) {
        if (context == null || phone.isNullOrBlank()) return
        CallPhoneUtils.callPhoneDirectly(context, phone.trim())
    }
}
