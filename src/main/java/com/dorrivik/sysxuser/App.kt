/*
 * Application entry point that initializes, at process start, toasts, key-value storage, push
 * privacy, identity verification, refresh-list defaults, analytics, the updater and a stored
 * system type. It registers lifecycle callbacks that count started activities to spot foreground
 * and background switches, evicting idle HTTP connections on each switch. The same callbacks keep
 * weak references to the resumed activity and to a verifysdk login page, and the companion hands
 * these out. Login state is read from the stored token and uid. The companion accessors depend on
 * onCreate having assigned the instance first.
 */
package com.dorrivik.sysxuser

import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.util.Log
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.hjq.toast.Toaster
import com.hjq.toast.style.WhiteToastStyle
import com.dorrivik.sysxuser.base.update.XupdateManager
import com.dorrivik.sysxuser.push.JPushPrivacyHelper
import com.dorrivik.sysxuser.push.PushMessageHandler
import com.dorrivik.sysxuser.utils.BaiduTtsManager
import com.dorrivik.sysxuser.utils.HarmonyDetector
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class App : MultiDexApplication() {
    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns
         * it, so instance() and updateApp fail when called earlier.
         */
        private var instance: App by Delegates.notNull()
        /**
         * Weak references let a finished activity be collected even if it was never cleared here;
         * readers must handle a null get().
         */
        @Volatile private var authPageActivityRef: WeakReference<android.app.Activity>? = null
        @Volatile private var topActivityRef: WeakReference<android.app.Activity>? = null
        /**
         * Only stored here; callers set and read it through the two accessors below.
         */
        @Volatile private var updatePopupShowing: Boolean = false

        fun instance(): App = instance

        fun topActivity(): android.app.Activity? = topActivityRef?.get()

        fun authPageActivity(): android.app.Activity? = authPageActivityRef?.get()

        fun setUpdatePopupShowing(showing: Boolean) {
            updatePopupShowing = showing
        }

        fun isUpdatePopupShowing(): Boolean = updatePopupShowing

        fun updateApp(context: Context, manualUpdate: Boolean = false) {
            instance.updateManager.updateApp(context, manualUpdate)
        }
    }
    private val updateManager = XupdateManager()

    override fun onCreate() {
        super.onCreate()
        // Assigned first so any later init step that reaches the companion already finds an
        // instance.
        instance = this
        MultiDex.install(this)

        Toaster.init(this, WhiteToastStyle())
        MMKV.initialize(this)
        JPushPrivacyHelper.onApplicationCreate(this)

        // On API 24 and up, this replaces the VM policy with one built with no detections.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        }

        PushMessageHandler.init(this)
        MPVerifyService.setup(this)
        registerActivityTracker()

        initRefresh()
        initUM()
        initUpdate()
        judgeSystem()

        // 已登录用户启动时预加载百度 TTS
        initTtsIfLoggedIn()
    }

    /**
     * Uses the same test as isLoggedIn. For example, token "abc" with a blank uid is treated as
     * logged out, so TTS is not preloaded.
     */
    private fun initTtsIfLoggedIn() {
        val token = MMkvUtils.getString("token") ?: ""
        val uid = MMkvUtils.getString("uid") ?: ""
        if (token.isNotBlank() && uid.isNotBlank()) {
            BaiduTtsManager.ensureInitialized(this)
        }
    }

    private fun isLoggedIn(): Boolean {
        val token = MMkvUtils.getString("token") ?: ""
        val uid = MMkvUtils.getString("uid") ?: ""
        return token.isNotBlank() && uid.isNotBlank()
    }

    /**
     * Number of activities started but not yet stopped. A move from 0 to 1 marks entering the
     * foreground, and a return to 0 marks going to the background.
     */
    private var startedActivityCount = 0

    private fun registerActivityTracker() {
        registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) = Unit

            override fun onActivityStarted(activity: android.app.Activity) {
                // Checked before the increment, so only the first started activity triggers
                // foreground handling.
                if (startedActivityCount == 0) {
                    // 回到前台：清理空闲连接
                    com.dorrivik.sysxuser.base.http.OkHttpHelper.getInstance().evictIdleConnections()
                    // 已登录时通知 TTS 回到前台
                    if (isLoggedIn()) {
                        BaiduTtsManager.getInstance(this@App).onAppForeground()
                    }
                }
                startedActivityCount += 1
            }

            override fun onActivityResumed(activity: android.app.Activity) {
                // Every resume overwrites this, so it points to the most recently resumed
                // activity.
                topActivityRef = WeakReference(activity)
                val className = activity.javaClass.name
                // Matches only class names containing "verifysdk" that end in one of the two login
                // suffixes, e.g. a name ending "verifysdk.CtLoginActivity".
                if (className.contains("verifysdk") &&
                    (className.endsWith("CtLoginActivity") || className.endsWith("LoginAuthActivity"))
                ) {
                    authPageActivityRef = WeakReference(activity)
                }
            }

            override fun onActivityPaused(activity: android.app.Activity) = Unit

            override fun onActivityStopped(activity: android.app.Activity) {
                // Clamped at zero so an unmatched stop cannot drive the count negative and hide
                // the next foreground switch.
                startedActivityCount = (startedActivityCount - 1).coerceAtLeast(0)
                if (startedActivityCount == 0) {
                    // 切后台：清理空闲连接
                    com.dorrivik.sysxuser.base.http.OkHttpHelper.getInstance().evictIdleConnections()
                }
            }

            override fun onActivityDestroyed(activity: android.app.Activity) {
                // Cleared only when the destroyed activity is the one referenced, so a newer
                // activity resumed since then is kept.
                if (authPageActivityRef?.get() == activity) {
                    authPageActivityRef = null
                }
                if (topActivityRef?.get() == activity) {
                    topActivityRef = null
                }
            }

            override fun onActivitySaveInstanceState(
                activity: android.app.Activity,
                outState: android.os.Bundle,
            ) = Unit
        })
    }


    /**
     * 判断是否为鸿蒙系统
     * */
    private fun judgeSystem() {
        try {
            Log.i("HarmonyDetector", HarmonyDetector.getDetectionReport())
            if (HarmonyDetector.isHarmonyOS(this)) {        // 鸿蒙系统
                MMkvUtils.set("SYSTEM_TYPE","HMOS")
            } else {
                MMkvUtils.set("SYSTEM_TYPE","ANDROID")
            }
        } catch (e: Throwable) {
            MMkvUtils.set("SYSTEM_TYPE","ANDROID")
        }
    }

    private fun initUpdate() {
        updateManager.init(this)
    }

    private fun initUM() {
        //崩溃后不结束进程
        UMCrash.enableKillProcessAfterCrash(false)
        //友盟预初始化：appkey 与渠道名
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "Umeng")
    }

    private fun initRefresh() {
        // These creators apply to every SmartRefreshLayout that sets no header or footer of its
        // own, and they build a fresh instance for each layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            val header = ClassicsHeader(context)
            header.setSpinnerStyle(SpinnerStyle.Translate)
            header
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            val footer = ClassicsFooter(context)
            footer.setSpinnerStyle(SpinnerStyle.Translate)
            footer
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on real devices this
     * cleanup does not run when the process is killed.
     */
    override fun onTerminate() {
        super.onTerminate()
        PushMessageHandler.clearResources()
        BaiduTtsManager.getInstance(this).release()
    }

}
