/*
 * Decides whether to prompt the user on devices of certain brands to turn on notification sound,
 * and opens the system notification settings. Once permission is granted, callers create the push
 * channels through PushNotificationChannel. showRingtoneGuideIfNeeded then asks
 * shouldShowRingtoneGuide, which checks the brand, a persisted flag, the notification switch, the
 * permission and whether any channel is audible. Only then does it show a blocking popup. Tapping
 * the confirm button persists the flag, which suppresses the guide for good, and
 * recheckAfterResume re-runs the decision after the user returns from settings. Popup state is
 * shared through the in-memory ringtoneGuideShowing field and the persisted MMKV key.
 */
package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.popup.TipsPop

/**
 * OPPO 等设备：通知授权成功后检查「铃声」是否开启，未开启则提示用户去系统设置打开（应用无法自动修改）。
 */
object PushNotificationSoundSettingsHelper {

    private const val TAG = "PushNotifySoundSettings"

    /**
     * Keeps a second popup from stacking while one is on screen. Each of the popup's three
     * callbacks resets it, and so does recheckAfterResume when no guide is needed. It lives only
     * for the process lifetime.
     */
    @Volatile
    private var ringtoneGuideShowing = false

    /**
     * 通知权限已授予时调用：登记渠道并记录当前铃声状态。
     */
    fun onNotificationPermissionGranted(context: Context) {
        val appContext = context.applicationContext
        if (!areNotificationsEnabled(appContext)) {
            Log.w(TAG, "通知总开关未开启")
            return
        }
        // Channels must exist before their sound state can be read, because getNotificationChannel
        // yields null for missing ids.
        PushNotificationChannel.ensureCreated(appContext)
        logRingtoneState(appContext, "通知已授权")
    }

    /**
     * 是否需要弹窗引导（动态权限已通过后调用）。
     */
    fun shouldShowRingtoneGuide(context: Context): Boolean {
        // Once the persisted flag is set, the guide never returns, even if sound is still off. The
        // cheap brand and flag checks run before the channel lookups.
        if (!isOppoFamilyDevice()) return false
        if (hasUserOpenedRingtoneSettings()) return false
        if (!areNotificationsEnabled(context)) return false
        if (!hasPostNotificationPermission(context)) return false
        PushNotificationChannel.ensureCreated(context)
        val ringtoneOn = isPushNotificationRingtoneEnabled(context)
        Log.i(TAG, "铃声引导判断 ringtoneEnabled=$ringtoneOn")
        return !ringtoneOn
    }

    /**
     * 通知已授权且铃声未开启时弹窗引导；用户点过「去设置」后不再弹窗。
     */
    fun showRingtoneGuideIfNeeded(activity: Activity) {
        if (!shouldShowRingtoneGuide(activity)) return
        if (ringtoneGuideShowing) return
        ringtoneGuideShowing = true
        // Back and outside taps are disabled, so only the buttons close the popup. The flag is
        // saved before settings are opened, so a failed launch still suppresses later guides.
        XPopup.Builder(activity)
            .isViewMode(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                TipsPop(
                    mContext = activity,
                    title = "\u8bf7\u5f00\u542f\u901a\u77e5\u94c3\u58f0",
                    content = "OPPO \u624b\u673a\u5b89\u88c5\u540e\u901a\u77e5\u300c\u94c3\u58f0\u300d\u9ed8\u8ba4\u5173\u95ed\uff0c\u5e94\u7528\u65e0\u6cd5\u81ea\u52a8\u6253\u5f00\u3002\n\n" +
                        "\u8bf7\u5728\u4e0b\u4e00\u6b65\u9875\u9762\u4e2d\u6253\u5f00\u300c\u94c3\u58f0\u300d\u548c\u300c\u632f\u52a8\u300d\uff0c\u5426\u5219\u79bb\u7ebf\u8ba2\u5355\u63a8\u9001\u53ef\u80fd\u65e0\u58f0\u3002",
                    right = "\u53bb\u8bbe\u7f6e",
                    left = "\u7a0d\u540e",
                    call = {
                        ringtoneGuideShowing = false
                        markUserOpenedRingtoneSettings()
                        openAppNotificationSettings(activity)
                    },
                    cancelCall = {
                        ringtoneGuideShowing = false
                    },
                    dismissCall = {
                        ringtoneGuideShowing = false
                    },
                ),
            ).show()
    }

    fun showRingtoneGuideIfNeeded(fragment: Fragment) {
        if (!fragment.isAdded) return
        fragment.activity?.let { showRingtoneGuideIfNeeded(it) }
    }

    fun recheckAfterResume(fragment: Fragment) {
        if (!fragment.isAdded) return
        // Returns early when the fragment has no activity.
        recheckAfterResume(fragment.activity ?: return)
    }

    /**
     * 从系统设置返回后重新检测铃声并刷新状态。
     */
    fun recheckAfterResume(activity: Activity) {
        if (!hasPostNotificationPermission(activity)) return
        PushNotificationChannel.ensureCreated(activity)
        logRingtoneState(activity, "onResume")
        // Clearing the flag here lets a later resume show the guide again if its conditions
        // return.
        if (!shouldShowRingtoneGuide(activity)) {
            ringtoneGuideShowing = false
            return
        }
        showRingtoneGuideIfNeeded(activity)
    }

    fun hasPostNotificationPermission(context: Context): Boolean =
        XXPermissions.isGrantedPermissions(
            context,
            arrayOf(PermissionLists.getPostNotificationsPermission()),
        )

    /**
     * Channel checks apply only to the listed brands on API 26 and above. Elsewhere, enabled
     * notifications are taken as audible. For example, if oppoChannelId and jpushChannelId return
     * the same id, distinct leaves one lookup. If neither channel exists, the result is false.
     */
    fun isPushNotificationRingtoneEnabled(context: Context): Boolean {
        if (!areNotificationsEnabled(context)) return false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true
        }

        if (!isOppoFamilyDevice()) {
            return true
        }

        val channels = listOf(
            PushNotificationChannel.oppoChannelId(context),
            PushNotificationChannel.jpushChannelId(context),
        ).distinct().mapNotNull { notificationManager(context).getNotificationChannel(it) }

        if (channels.isEmpty()) return false

        return channels.any { channel -> isChannelAudible(channel) }
    }

    private fun isChannelAudible(channel: NotificationChannel): Boolean {
        // Importance below DEFAULT (LOW, MIN, NONE) plays no sound whatever sound is set. At
        // DEFAULT or above, the channel counts as audible only when it has a sound set.
        if (channel.importance < NotificationManager.IMPORTANCE_DEFAULT) {
            return false
        }
        return channel.sound != null
    }

    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()

    fun isOppoFamilyDevice(): Boolean {
        // orEmpty turns null build fields into empty strings. A match on either brand or
        // manufacturer, ignoring case, is enough.
        val brand = Build.BRAND.orEmpty()
        val manufacturer = Build.MANUFACTURER.orEmpty()
        return brand.equals("oppo", ignoreCase = true) ||
                brand.equals("realme", ignoreCase = true) ||
                brand.equals("oneplus", ignoreCase = true) ||
                manufacturer.equals("oppo", ignoreCase = true) ||
                manufacturer.equals("realme", ignoreCase = true) ||
                manufacturer.equals("oneplus", ignoreCase = true)
    }

    fun openAppNotificationSettings(context: Context) {
        val appContext = context.applicationContext
        // First tries the per-app notification page. If starting it throws, such as when no
        // activity handles the action, it falls back to the app details page. NEW_TASK is required
        // because both launches use the application context rather than an activity.
        val result = runCatching {
            Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, appContext.packageName)
            }.also(appContext::startActivity)
        }
        result.onFailure { t ->
            Log.w(TAG, "跳转应用通知设置失败，降级到应用详情", t)
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.fromParts("package", appContext.packageName, null)
            }.also(appContext::startActivity)
        }
    }

    private fun notificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each log call re-queries the channels through isPushNotificationRingtoneEnabled.
     */
    private fun logRingtoneState(context: Context, from: String) {
        Log.i(
            TAG,
            "$from 铃声检测 enabled=${isPushNotificationRingtoneEnabled(context)} " +
                "goSettings=${hasUserOpenedRingtoneSettings()} " +
                "oppoChannel=${PushNotificationChannel.oppoChannelId(context)}",
        )
    }

    /**
     * Reads the key that only the popup's confirm action writes.
     */
    private fun hasUserOpenedRingtoneSettings(): Boolean =
        MMkvUtils.getBoolean("OPPO_RINGTONE_GUIDE_GO_SETTINGS")

    private fun markUserOpenedRingtoneSettings() {
        MMkvUtils.set("OPPO_RINGTONE_GUIDE_GO_SETTINGS", true)
    }
}
