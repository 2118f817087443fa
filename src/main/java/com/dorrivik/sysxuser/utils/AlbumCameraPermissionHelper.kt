/*
 * Runs a callback only when the read-media-images and camera permissions are held, and asks for
 * them after a dialog when they are not. The Fragment and Context overloads each reduce their
 * argument to an Activity and pass it to the Activity overload. That overload checks the shared
 * permissions array and calls onGranted at once if the check passes. Otherwise it shows a TipsPop
 * whose first callback starts the XXPermissions request; the other two callbacks passed to it are
 * empty.
 */
package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.popup.TipsPop

/**
 * 相册/相机读取权限
 */
object AlbumCameraPermissionHelper {

    private const val DEFAULT_TITLE = "温馨提示"
    private const val DEFAULT_RATIONALE = "为了上传图片或拍照，我们需要访问您的相册/相机"

    /**
     * Checked and requested as one set, so the check and the request each cover both permissions
     * together.
     */
    val permissions: Array<IPermission> = arrayOf(
        PermissionLists.getReadMediaImagesPermission(),
        PermissionLists.getCameraPermission()
    )

    fun runWithPermission(
        activity: Activity,
        rationaleMessage: String = DEFAULT_RATIONALE,
        onGranted: () -> Unit
    ) {
        if (XXPermissions.isGrantedPermissions(activity, permissions)) {
            onGranted()
            return
        }
        showRationaleAndRequest(activity, rationaleMessage, onGranted)
    }

    fun runWithPermission(
        fragment: Fragment,
        rationaleMessage: String = DEFAULT_RATIONALE,
        onGranted: () -> Unit
    ) {
        // A fragment that is not attached to an activity returns here silently: no toast is shown
        // and onGranted is not run.
        val activity = fragment.activity ?: return
        runWithPermission(activity, rationaleMessage, onGranted)
    }

    fun runWithPermission(
        context: Context,
        rationaleMessage: String = DEFAULT_RATIONALE,
        onGranted: () -> Unit
    ) {
        // The dialog and the request both need an Activity, so any other context, such as an
        // application context, only gets a toast.
        val activity = context as? Activity
        if (activity == null) {
            Toaster.show("无法申请权限")
            return
        }
        runWithPermission(activity, rationaleMessage, onGranted)
    }

    private fun showRationaleAndRequest(
        activity: Activity,
        rationaleMessage: String,
        onGranted: () -> Unit
    ) {
        XPopup.Builder(activity)
            .isViewMode(true)
            .asCustom(
                TipsPop(
                    activity,
                    DEFAULT_TITLE,
                    rationaleMessage,
                    "确认",
                    "取消",
                    false,
                    false,
                    {
                        XXPermissions.with(activity)
                            .permissions(permissions)
                            .interceptor(PermissionInterceptor())
                            .description(PermissionDescription())
                            .request { _, deniedList ->
                                if (deniedList.isNotEmpty()) {
                                    Toaster.show("未获得相册或相机权限，无法上传图片")
                                    return@request
                                }
                                onGranted()
                            }
                    },
                    {},
                    {}
                )
            )
            .show()
    }
}
