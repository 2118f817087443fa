/*
 * Login gates: each overload returns true when LoginSessionHelper reports a session; otherwise it
 * opens LoginFra through RJump and returns false, so the caller can simply stop.
 */
package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.fragment.login.LoginFra
import kotlin.jvm.JvmStatic

object CommentUtil {
    @JvmStatic
    fun isLogin(activity: Activity): Boolean{
        if (!LoginSessionHelper.isLoggedIn()){
            RJump.startFragment(activity, LoginFra::class.java)
            return false
        }
        return true
    }

    @JvmStatic
    fun isLogin(context: Context): Boolean{
        if (!LoginSessionHelper.isLoggedIn()){
            // The Context overload passes an empty Bundle, while the Activity overload uses
            // RJump's shorter form.
            RJump.startFragment(context, LoginFra::class.java , Bundle())
            return false
        }
        return true
    }
}
