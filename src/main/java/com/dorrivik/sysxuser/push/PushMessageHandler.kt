/*
 * Registers one set of lifecycle callbacks on the Application and records the last resumed
 * activity. The record is cleared when that same activity pauses.
 */
package com.dorrivik.sysxuser.push

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps track of the activity in the foreground, which push navigation asks for. */
object PushMessageHandler {

    private var application: Application? = null
    /**
     * Held weakly, so a finished activity can still be collected if its pause was missed.
     */
    private var foreground: WeakReference<Activity>? = null

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            foreground = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // Only the recorded activity clears the record. A late pause from an older activity,
            // after a new one has resumed, leaves the new one in place.
            if (foreground?.get() == activity) foreground = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    fun init(app: Application) {
        // Repeated calls are ignored, so the callbacks are registered at most once. After
        // clearResources, init can register them again.
        if (application != null) return
        application = app
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    fun getForegroundActivity(): Activity? = foreground?.get()

    fun clearResources() {
        application?.unregisterActivityLifecycleCallbacks(callbacks)
        application = null
        foreground = null
    }
}
