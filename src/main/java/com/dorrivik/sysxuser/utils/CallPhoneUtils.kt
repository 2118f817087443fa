/*
 * Validates landline numbers with a leading 0 area code and 11-digit mobile numbers starting 13 to
 * 19, and starts calls through system intents. Each failure shows a toast through Toaster. Both
 * goToDialInterface and callPhoneDirectly check the number with isPhoneNumberValid first.
 * callPhoneDirectly then checks CALL_PHONE with checkCallPhonePermission, and when the permission
 * is missing or a SecurityException occurs it sends the user to this app's settings page. Every
 * intent gets FLAG_ACTIVITY_NEW_TASK so any Context, including an Application, can start it.
 */
package com.dorrivik.sysxuser.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.hjq.toast.Toaster

/**
 * 电话工具类（包含拨打电话功能）
 * 电话号码校验正则：^(0\d{2,3}-?\d{7,8})|(1[3-9]\d{9})$
 * 支持固话(带区号)和移动电话，允许符号分隔
 */
object CallPhoneUtils {

    // 拨打电话权限常量
    private const val PERMISSION_CALL_PHONE = Manifest.permission.CALL_PHONE

    /**
     * 1. 电话号码校验
     * 校验规则：^(0\d{2,3}-?\d{7,8})|(1[3-9]\d{9})$
     * 支持格式：
     * - 固话：0571-12345678、059112345678（带区号，7-8位号码）
     * - 手机：13812345678、15900000000（1开头，支持3-9号段）
     * @param phoneNumber 待校验的电话号码（可带空格/横线分隔）
     * @return 校验结果：true-合法，false-非法（空/格式错误）
     */
    fun isPhoneNumberValid(phoneNumber: String?): Boolean {
        // Null or empty input returns false before the regex is built.
        if (phoneNumber.isNullOrEmpty()) return false
        // 校验正则（先过滤空格和横线）
        val regex = Regex("^(0\\d{2,3}-?\\d{7,8})|(1[3-9]\\d{9})$")
        // 过滤号码中的空格和横线后校验
        val cleanNumber = phoneNumber.replace(" ", "").replace("-", "")
        // matches requires the whole cleaned string to fit one alternative. So "12345678901"
        // fails: it does not start with 0, and its second digit is 2.
        return regex.matches(cleanNumber)
    }

    /**
     * 检查拨打电话权限
     * @param context 上下文
     * @return 权限状态：true-已授权，false-未授权
     */
    fun checkCallPhonePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, PERMISSION_CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 2. 跳转拨号界面（无需拨号权限，仅通过系统拨号面板操作）
     * @param context 上下文（Activity/Fragment/Application）
     * @param phoneNumber 待拨打的电话号码
     */
    fun goToDialInterface(context: Context, phoneNumber: String) {
        // 先校验电话号码格式
        if (!isPhoneNumberValid(phoneNumber)) {
            Toaster.show("电话号码格式不正确")
            return
        }
        try {
            // 跳转系统拨号界面（ACTION_DIAL，无需CALL_PHONE权限）
            val intent = Intent(Intent.ACTION_DIAL)
            // The URI carries phoneNumber as given, not the cleaned form used for validation.
            intent.data = "tel:$phoneNumber".toUri()
            // Application上下文调用需添加FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            Toaster.show("跳转拨号界面失败，请检查系统设置")
            e.printStackTrace()
        }
    }

    /**
     * 3. 直接拨打电话（需拨号权限）
     * @param context 上下文
     * @param phoneNumber 待拨打的电话号码
     */
    fun callPhoneDirectly(context: Context, phoneNumber: String) {
        // 先校验电话号码格式
        if (!isPhoneNumberValid(phoneNumber)) {
            Toaster.show("电话号码格式不正确")
            return
        }

        // 检查拨打电话权限
        if (!checkCallPhonePermission(context)) {
            Toaster.show("请先授予拨打电话权限")
            // 跳转应用权限设置页面
            goToAppPermissionSettings(context)
            // Only the settings page is opened and no runtime permission request is made, so no
            // call is placed and the user must try again.
            return
        }

        try {
            // 直接拨号（ACTION_CALL）
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = "tel:$phoneNumber".toUri()
            // 设置新任务栈（Application上下文需添加）
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Android 10+ 先确认有应用可处理拨号请求
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10+, a null from resolveActivity means no activity handles
                // ACTION_CALL, so startActivity is not attempted.
                if (intent.resolveActivity(context.packageManager) == null) {
                    Toaster.show("暂无应用可处理拨号请求")
                    return
                }
            }
            context.startActivity(intent)
        } catch (e: SecurityException) {
            // 权限被拒绝的兜底提示
            Toaster.show("拨打电话权限被拒绝，请手动授权")
            // This is reached when startActivity throws SecurityException despite the earlier
            // check, and the user is again sent to settings.
            goToAppPermissionSettings(context)
            e.printStackTrace()
        } catch (e: Exception) {
            Toaster.show("拨打电话失败，请稍后重试")
            e.printStackTrace()
        }
    }

    /**
     * 跳转应用权限设置页面（权限被拒绝后引导手动授权）
     * @param context 上下文
     */
    private fun goToAppPermissionSettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // 关键：Application上下文需加flag
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // 跳转到本应用的权限设置界面
            intent.data = Uri.fromParts("package", context.packageName, null)
            // The package URI built from this app's package name opens this app's own details
            // page.
            context.startActivity(intent)
        } catch (e: Exception) {
            Toaster.show("跳转权限设置页面失败")
            e.printStackTrace()
        }
    }

}
