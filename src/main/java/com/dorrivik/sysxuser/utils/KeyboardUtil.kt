/*
 * Hides the soft keyboard for a given view or activity. Both methods return quietly on null.
 */
package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        // When nothing has focus, the decor view is used, since hiding only needs a window token
        // from the activity.
        hideKeyboard(activity.currentFocus ?: activity.window?.decorView)
    }
}
