/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: asks for the runtime
 * permissions not yet held through the Android permission API (the activity's result registry) and
 * then reports which of the asked permissions are granted and which are denied.
 */
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.permission.base.IPermission

class XXPermissions private constructor(private val context: Context) {

    private val asked = mutableListOf<IPermission>()

    fun permissions(permissions: Array<IPermission>): XXPermissions {
        asked += permissions
        return this
    }

    @JvmName("permissionsOf")
    fun permissions(vararg permissions: IPermission): XXPermissions {
        asked += permissions
        return this
    }

    /** Accepted for the call shape; the system dialog is the only explanation shown. */
    fun description(description: OnPermissionDescription): XXPermissions = this

    /** Accepted for the call shape; results go straight to the request's callback. */
    fun interceptor(interceptor: OnPermissionInterceptor): XXPermissions = this

    fun request(callback: OnPermissionCallback) {
        val permissions = asked.toList()
        val missing = permissions.filterNot { it.isGrantedPermission(context) }
            .mapNotNull { it.requestPermissionName }.distinct()
        val activity = context.findActivity() as? ComponentActivity
        if (missing.isEmpty() || activity == null) {
            report(permissions, callback)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "XXPermissions#${nextKey++}", ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher?.unregister()
            report(permissions, callback)
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun report(permissions: List<IPermission>, callback: OnPermissionCallback) {
        val (granted, denied) = permissions.partition { it.isGrantedPermission(context) }
        callback.onResult(granted, denied)
    }

    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    companion object {
        private var nextKey = 0

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGrantedPermissions(context: Context, permissions: Array<IPermission>): Boolean =
            permissions.all { it.isGrantedPermission(context) }

        @JvmStatic
        @JvmName("isGrantedPermissionsOf")
        fun isGrantedPermissions(context: Context, vararg permissions: IPermission): Boolean =
            permissions.all { it.isGrantedPermission(context) }
    }
}
