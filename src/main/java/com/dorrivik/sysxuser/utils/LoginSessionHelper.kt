/*
 * Stores and clears the login credentials kept under apptoken, token, uid and sessionKey; login
 * state is judged from apptoken alone.
 */
package com.dorrivik.sysxuser.utils

import android.util.Log
import com.dorrivik.sysxuser.bean.ResultBean

object LoginSessionHelper {
    private const val TAG = "LoginSession"

    fun saveFrom(resultBean: ResultBean?) {
        if (resultBean == null) return
        // Null fields are stored as empty strings, so every save overwrites all four keys; the log
        // shows only which values are empty.
        val appToken = resultBean.appToken ?: ""
        val imToken = resultBean.token ?: ""
        MMkvUtils.set("apptoken", appToken)
        MMkvUtils.set("token", imToken)
        MMkvUtils.set("uid", resultBean.uid ?: "")
        MMkvUtils.set("sessionKey", resultBean.sessionKey ?: "")
        Log.w(
            TAG,
            "saveFrom: appTokenEmpty=${appToken.isEmpty()}, imTokenEmpty=${imToken.isEmpty()}, " +
                "uidEmpty=${resultBean.uid.isNullOrEmpty()}, sessionKeyEmpty=${resultBean.sessionKey.isNullOrEmpty()}"
        )
    }

    fun isLoggedIn(): Boolean =
        !MMkvUtils.getString("apptoken").isNullOrEmpty()

    /**
     * Keys are set to empty strings rather than removed, so isLoggedIn then returns false.
     */
    fun clearLoginCredentials() {
        MMkvUtils.set("apptoken", "")
        MMkvUtils.set("token", "")
        MMkvUtils.set("uid", "")
        MMkvUtils.set("sessionKey", "")
    }
}
