/*
 * Handles a tap on a push notification. On create, or when a new intent arrives, it asks
 * PushNavigateHelper for a route and navigates to it, falling back to the home screen if
 * navigation throws anything. When logged out, it skips navigation. In every case it then finishes
 * itself on the next frame with no transition animation.
 */
package com.dorrivik.sysxuser.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

class OpenClickActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOpenClick()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes handleOpenClick read the new notification's extras
        // instead of the first launch's.
        setIntent(intent)
        handleOpenClick()
    }

    private fun handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知")
        if (!PushNavigateHelper.isLoggedIn()) {
            Log.i(TAG, "未登录，忽略通知点击跳转")
            finishDelayed()
            return
        }
        val route = PushNavigateHelper.parseRouteFromOpenClickIntent(intent)
        Log.w(TAG, "route=$route")
        try {
            PushNavigateHelper.navigateByRoute(this, route.orEmpty())
        } catch (e: Throwable) {
            Log.e(TAG, "跳转失败，fallback 首页", e)
            PushNavigateHelper.navigateToHomeFra(this)
        }
        finishDelayed()
    }

    private fun finishDelayed() {
        val action = Runnable {
            // The guard prevents a second finish when several clicks queue up this action before
            // the activity closes.
            if (!isFinishing && !isDestroyed) {
                finish()
                overridePendingTransition(0, 0)
            }
        }
        // Posting to the decor view delays finish until after the current message. With no window,
        // it finishes immediately.
        val decor = window?.decorView
        if (decor != null) {
            decor.post(action)
        } else {
            action.run()
        }
    }

    companion object {
        private const val TAG = "OpenClickActivity"
    }
}
