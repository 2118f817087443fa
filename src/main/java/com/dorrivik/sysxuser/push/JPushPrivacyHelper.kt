/*
 * Starts the JPush and JVerification SDKs only after the stored "ISAGREE" consent flag is set,
 * then turns push on or off and binds or clears the alias to match login state.
 * onApplicationCreate runs the full startup order: detect a version-code change, initialize, clear
 * the alias if the version changed, save the new version code, then sync. ensureInitialized locks
 * on this object and checks the volatile initialized flag, so performInit runs at most once per
 * process. Later calls re-initialize only while the registration ID is still blank. Registration
 * IDs are logged from the SDK callback, from a direct read, or from a main-thread poll.
 */
package com.dorrivik.sysxuser.push

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.PushNotificationChannel

object JPushPrivacyHelper {

    private const val TAG = "JPushPrivacyHelper"

    /**
     * The same sequence number is passed to both setAlias and deleteAlias.
     */
    private const val ALIAS_SEQUENCE = 100
    /**
     * The poll checks every 500 ms and stops after 20 failed checks, so a missing ID is looked for
     * over about 20 × 500 = 10,000 ms.
     */
    private const val POLL_INTERVAL_MS = 500L
    private const val POLL_MAX_ATTEMPTS = 20

    /**
     * Set only inside performInit while holding the lock, and read under the same lock in
     * ensureInitialized.
     */
    @Volatile
    private var initialized = false

    fun onApplicationCreate(context: Context) {
        val appContext = context.applicationContext
        // Without consent, the only action is to revoke collection authorization. No SDK is
        // initialized and no state is stored.
        if (!MMkvUtils.getBoolean("ISAGREE")) {
            JCollectionAuth.setAuth(appContext, false)
            return
        }
        val shouldClearAlias = isInstallOrUpgrade(appContext)
        initAfterPrivacyAgreed(context)
        // On a first install or any version change, the alias is cleared once, and syncPushState
        // then rebinds it if a user is logged in.
        if (shouldClearAlias) {
            deleteAlias(appContext)
        }
        persistInstalledVersionCode(appContext)
        syncPushState(context)
    }

    fun initAfterPrivacyAgreed(context: Context) {
        val appContext = context.applicationContext
        ensureInitialized(appContext, "privacyAgreed")
    }

    fun ensureInitializedWhenLoggedIn(context: Context) {
        syncPushState(context)
    }

    /**
     * 根据登录状态开关推送；登录同时绑定 alias。
     */
    fun syncPushState(context: Context) {
        if (!MMkvUtils.getBoolean("ISAGREE")) return
        val appContext = context.applicationContext
        ensureInitialized(appContext, "syncPushState")

        // When logged out, push is stopped and the alias is removed so this device no longer
        // receives pushes for the previous uid.
        if (!LoginSessionHelper.isLoggedIn()) {
            JPushInterface.stopPush(appContext)
            deleteAlias(appContext)
            Log.i(TAG, "未登录，已关闭极光推送")
            return
        }

        JPushInterface.resumePush(appContext)
        // If uid is blank, push is resumed but no alias is set, and the log line shows an empty
        // alias.
        val uid = MMkvUtils.getString("uid").orEmpty()
        if (uid.isNotBlank()) {
            JPushInterface.setAlias(appContext, ALIAS_SEQUENCE, uid)
        }
        Log.i(TAG, "已登录，开启极光推送 alias=$uid")
    }

    private fun ensureInitialized(appContext: Context, source: String) {
        if (!MMkvUtils.getBoolean("ISAGREE")) return
        synchronized(this) {
            // The ID is read before the flag check but is used only on the already-initialized
            // path.
            val currentRid = JPushInterface.getRegistrationID(appContext)
            if (!initialized) {
                performInit(appContext, source)
                return
            }
            // A blank ID after init triggers a fresh authorization, an init and a new poll. Each
            // such call starts its own poll.
            if (currentRid.isNullOrBlank()) {
                Log.w(TAG, "registrationId 为空，重新初始化 (source=$source)")
                JCollectionAuth.setAuth(appContext, true)
                JPushInterface.init(appContext)
                pollRegistrationId(appContext)
            } else {
                logRegistrationId(appContext, null, source)
            }
        }
    }

    private fun performInit(appContext: Context, source: String) {
        applyMinimalCollectConfig(appContext)
        disableExtensionFeatures(appContext)
        JCollectionAuth.setAuth(appContext, true)
        JPushInterface.init(appContext)
        PushNotificationChannel.ensureCreated(appContext)
        // The JVerification init result callback is ignored.
        JVerificationInterface.init(appContext) { _, _ -> }
        // The flag is set before the ID is logged and polled, so a later ensureInitialized takes
        // the re-init branch instead of repeating setup.
        initialized = true
        logRegistrationId(appContext, null, source)
        pollRegistrationId(appContext)
    }

    fun deleteAlias(context: Context) {
        if (!MMkvUtils.getBoolean("ISAGREE")) return
        JPushInterface.deleteAlias(context.applicationContext, ALIAS_SEQUENCE)
    }

    private fun isInstallOrUpgrade(context: Context): Boolean {
        val current = AppUtil.getVersionCode(context)
        val last = MMkvUtils.getInt("LAST_INSTALLED_VERSION_CODE")
        // Any difference counts as an install or upgrade, including a downgrade.
        return last != current
    }

    private fun persistInstalledVersionCode(context: Context) {
        MMkvUtils.set("LAST_INSTALLED_VERSION_CODE", AppUtil.getVersionCode(context))
    }

    fun onRegistrationId(context: Context, registrationId: String) {
        val appContext = context.applicationContext
        logRegistrationId(appContext, registrationId, "onRegister")
    }

    private fun logRegistrationId(context: Context, registrationId: String?, source: String) {
        // The argument is preferred if it is non-blank, then the SDK's stored ID. If both are
        // blank, nothing is logged.
        val rid = registrationId?.takeIf { it.isNotBlank() }
            ?: JPushInterface.getRegistrationID(context).takeIf { !it.isNullOrBlank() }
            ?: return
        Log.i(TAG, "registrationId=$rid (source=$source)")
    }

    private fun pollRegistrationId(context: Context) {
        // Checks run on the main looper. The poll ends at the first non-blank ID, which is logged
        // with source "poll".
        val handler = Handler(Looper.getMainLooper())
        var attempts = 0
        val runnable = object : Runnable {
            override fun run() {
                val rid = JPushInterface.getRegistrationID(context)
                if (!rid.isNullOrBlank()) {
                    logRegistrationId(context, rid, "poll")
                    return
                }
                attempts++
                if (attempts < POLL_MAX_ATTEMPTS) {
                    handler.postDelayed(this, POLL_INTERVAL_MS)
                }
            }
        }
        handler.postDelayed(runnable, POLL_INTERVAL_MS)
    }

    /**
     * Turns off collection of the listed device identifiers before JPushInterface.init in
     * performInit.
     */
    private fun applyMinimalCollectConfig(context: Context) {
        val config = JPushCollectControl.Builder()
            .imei(false)
            .mac(false)
            .imsi(false)
            .ssid(false)
            .bssid(false)
            .wifi(false)
            .cell(false)
            .build()
        JPushInterface.setCollectControl(context, config)
    }

    /**
     * Turns off the SDK's extra features and the automatic wake-up and app-terminate behaviours
     * before init.
     */
    private fun disableExtensionFeatures(context: Context) {
        JPushInterface.setSmartPushEnable(context, false)
        JPushInterface.setGeofenceEnable(context, false)
        JPushInterface.setLinkMergeEnable(context, false)
        JCollectionAuth.enableAutoWakeup(context, false)
        JCollectionAuth.enableAppTerminate(context, false)
    }
}
