package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.dorrivik.sysxuser.push.PushNavigateHelper
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.webiew.WebViewFraLauncher

/**
 * Opens a route from an H5 page or an activity item: http(s) links in WebViewFra (with the user id
 * as the "userId" query parameter), any other route through the app's route table.
 */
object H5NavigateUtil {

    fun navigate(
        activity: Activity?,
        url: String?,
        title: String?,
        rootView: View?,
        userId: String?,
        bar: Boolean = false,
        naviBgColor: Int = 0,
        titleColor: Int = 0,
        backColor: Int = 0,
    ) {
        val context = activity ?: rootView?.context ?: return
        val target = url?.trim().orEmpty()
        if (!target.startsWith("http://") && !target.startsWith("https://")) {
            PushNavigateHelper.navigateByRoute(context, target)
            return
        }
        val separator = if (target.contains('?')) "&" else "?"
        val bundle = Bundle().apply {
            putString("url", if (userId.isNullOrBlank()) target else "$target${separator}userId=$userId")
            putString("title", title)
            putBoolean("bar", bar)
            if (naviBgColor != 0) putInt(WebViewFra.ARG_NAVI_BG_COLOR, naviBgColor)
            // A light title on the bar asks for light status-bar icons.
            if (titleColor != 0 || backColor != 0) putBoolean(WebViewFra.ARG_STATUS_BAR_DARK_FONT, false)
        }
        WebViewFraLauncher.open(context, bundle)
    }
}
