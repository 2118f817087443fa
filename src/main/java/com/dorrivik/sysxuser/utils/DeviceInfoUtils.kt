/*
 * Reads device facts from Build constants and system services, and opens this app's notification
 * settings. Every member is a stateless function on a singleton object, so they can be called in
 * any order. Results come back as display strings, and failures inside the IMEI and storage
 * readers become text such as an error message or "unknown" rather than exceptions.
 * getUniqueDeviceId builds on getAndroidId.
 */
package com.dorrivik.sysxuser.utils

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.core.app.ActivityCompat

import java.util.UUID

object DeviceInfoUtils {

    /**
     * 获取设备品牌
     */
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    /**
     * 获取设备型号
     */
    fun getDeviceModel(): String {
        return Build.MODEL
    }

    /**
     * 获取系统版本
     */
    fun getSystemVersion(): String {
        return "Android " + Build.VERSION.RELEASE
    }

    /**
     * 获取 API 级别
     */
    fun getApiLevel(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * 获取设备制造商
     */
    fun getDeviceManufacturer(): String {
        return Build.MANUFACTURER
    }

    /**
     * 获取设备的 Android ID
     */
    fun getAndroidId(context: Context): String {
        // Settings.Secure.getString can return null, which becomes the fixed fallback text;
        // getUniqueDeviceId then hashes that text.
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: "unknown_android_id"
    }


    /**
     * Returns an identifier or a status label, never null. From API 29 a fixed label is returned
     * without asking TelephonyManager. On API 23–28 the READ_PHONE_STATE grant is checked first,
     * and below 23 deviceId is read directly. Any exception thrown while reading becomes
     * "imei_get_error: " plus its message.
     */
    fun getSafeIMEI(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> "Android_11_plus_imei_unavailable"
                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> "Android_10_imei_unavailable"
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    // 验证 READ_PHONE_STATE 权限
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_PHONE_STATE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) telephonyManager.imei else telephonyManager.deviceId) ?: "imei_null"
                    } else {
                        "lack_read_phone_state_permission"
                    }
                }

                else -> telephonyManager.deviceId ?: "imei_null"
            }
        } catch (e: Exception) {
            "imei_get_error: ${e.message ?: "unknown"}"
        }
    }


    /**
     * 获取设备唯一标识
     */
    fun getUniqueDeviceId(context: Context): String {
        // Hashes the Android ID into a name-based (MD5, version 3) UUID and drops its four
        // hyphens, giving 32 hex characters that are the same for the same Android ID. Devices
        // whose Android ID read returns null all get the value hashed from the fallback text.
        val androidId = getAndroidId(context)
        // 指定编码为 UTF-8
        val uuid = UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8))
        return uuid.toString().replace("-", "")
    }

    /**
     * 获取屏幕分辨率
     */
    fun getScreenResolution(context: Context): String {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()

        // getRealMetrics covers the full display including system bars; if the display lookup
        // yields null, the metrics stay 0 and the result is "0 x 0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 安卓 11（API 30）及以上：使用新方法
            // A context with no display of its own (the application's) throws here, so it reads the
            // window manager's default display as below.
            (try { context.display } catch (e: UnsupportedOperationException) { windowManager.defaultDisplay })
                ?.getRealMetrics(displayMetrics)
        } else {
            // 安卓 10 及以下：仍用旧方法
            val display = windowManager.defaultDisplay
            display.getRealMetrics(displayMetrics)
        }

        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // For example, a width of 1080 and a height of 2400 give "1080 x 2400"; the values follow
        // the current rotation.
        return "$width x $height"
    }

    /**
     * 获取屏幕密度
     */
    fun getScreenDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * 获取内部存储总容量（以 GB 为单位）
     */
    fun getInternalStorageTotalSize(): String {
        return try {
            // Measures the partition holding the data directory. The Long getters exist from API
            // 18, and the Int ones are widened so the product below is computed in Long.
            val stat = StatFs(Environment.getDataDirectory().path)

            //存储单位，表示的是一个块占多大
            val blockSizeLong = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                stat.blockSizeLong  // 直接返回 Long 类型
            } else {
                stat.blockSize.toLong()  // 将 Int 转换为 Long
            }
            val blockCountLong = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                stat.blockCountLong  // 直接返回 Long 类型
            } else {
                stat.blockCount.toLong()  // 将 Int 转换为 Long
            }
            // For example, 4096-byte blocks × 31,250,000 blocks = 128,000,000,000 bytes; divided
            // by 1024³ this gives 119.209…, shown as "119.21 GB".
            val totalBytes = blockSizeLong * blockCountLong

            // 转换为 GB 并保留两位小数
            val gb = totalBytes / (1024.0 * 1024.0 * 1024.0)
            // String.format uses the default locale, so some locales print a comma as the decimal
            // separator.
            String.format("%.2f GB", gb)
        } catch (_: Exception) {
            "unknown"
        }

    }

    /**
     * 获取内部存储可用容量（以 GB 为单位）
     */
    fun getInternalStorageAvailableSize(): String {
        return try {
            val stat = StatFs(Environment.getDataDirectory().path)
            val blockSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                stat.blockSizeLong
            } else {
                stat.blockSize.toLong()
            }
            // Counts only blocks open to ordinary apps, excluding space reserved for the system;
            // the arithmetic and formatting otherwise match getInternalStorageTotalSize.
            val availableBlocks =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    stat.availableBlocksLong  // 直接返回 Long 类型
                } else {
                    stat.availableBlocks.toLong()  // 将 Int 转换为 Long
                }
            val availableBytes = blockSize * availableBlocks
            val gb = availableBytes / (1024.0 * 1024.0 * 1024.0)
            String.format("%.2f GB", gb)
        } catch (_: Exception) {
            "unknown"
        }
    }

    fun navigateToNotificationSettings(application: Application) {
        try {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            when {
                // Both branches use the same action. API 26+ reads the package from
                // EXTRA_APP_PACKAGE, while older settings screens read the "app_package" and
                // "app_uid" extras. The new-task flag is needed because an Application is not an
                // activity.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, application.packageName)
                }

                else -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", application.packageName)
                    intent.putExtra("app_uid", application.applicationInfo.uid)
                }
            }
            application.startActivity(intent)
        } catch (e: Exception) {
            // 兜底：跳转到应用详情页
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.fromParts("package", application.packageName, null)
            // This second start sits outside any try, so an exception here reaches the caller.
            application.startActivity(intent)
        }
    }

}
