/*
 * Lets a user pick one image from an Activity or a Fragment and opens PublishAiAnalyzingFra with
 * its local path. If the read-media-images and camera permissions already pass, picking starts at
 * once. Otherwise a TipsPop dialog appears, and its first callback asks for both permissions
 * through XXPermissions. A toast is shown if any permission is denied. Picking runs onBeforePick,
 * creates an ImagePickerManager bound to the caller, and opens the gallery. On success it starts
 * the analyzing page and may finish the activity.
 */
package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.publish.PublishAiAnalyzingFra
import com.luck.picture.lib.entity.LocalMedia

/**
 * Picks a single image (asking for media/camera permission first) and opens the AI analyzing page.
 */
object AiImagePickerLauncher {

    private const val PERMISSION_TITLE = "温馨提示"
    private const val PERMISSION_MESSAGE = "为了识别物品并自动填单，我们需要访问您的相册/相机"

    /**
     * Both permissions are checked and requested as one set, so denying the camera also blocks
     * gallery picking.
     */
    private val perms: Array<IPermission> = arrayOf(
        PermissionLists.getReadMediaImagesPermission(),
        PermissionLists.getCameraPermission()
    )

    /**
     * Activity context
     */
    fun openWithPermission(
        activity: Activity,
        onBeforePick: (() -> Any?)? = null,
        finishCurrentOnSuccess: Boolean = false
    ) {
        if (XXPermissions.isGrantedPermissions(activity, perms)) {
            pickAndStartAnalyzing(activity, onBeforePick, finishCurrentOnSuccess)
            return
        }

        // Of the three callbacks passed to TipsPop, only the first does anything; the other two
        // are empty, so no toast is shown when that dialog path does not request permissions.
        XPopup.Builder(activity)
            .isViewMode(true)
            .asCustom(
                TipsPop(
                    activity,
                    PERMISSION_TITLE,
                    PERMISSION_MESSAGE,
                    "确认",
                    "取消",
                    false,
                    false,
                    {
                        XXPermissions.with(activity)
                            .permissions(perms)
                            .interceptor(PermissionInterceptor())
                            .description(PermissionDescription())
                            .request { _, deniedList ->
                                if (deniedList.isNotEmpty()) {
                                    Toaster.show("权限被拒绝")
                                    return@request
                                }
                                pickAndStartAnalyzing(activity, onBeforePick, finishCurrentOnSuccess)
                            }
                    },
                    {},
                    {}
                )
            )
            .show()
    }

    /**
     * Fragment context
     */
    fun openWithPermission(
        fragment: Fragment,
        onBeforePick: (() -> Any?)? = null,
        finishCurrentOnSuccess: Boolean = false
    ) {
        // If the fragment has no activity, the method returns with no dialog, no toast and no
        // callback.
        val activity = fragment.activity ?: return

        if (XXPermissions.isGrantedPermissions(activity, perms)) {
            pickAndStartAnalyzing(fragment, onBeforePick, finishCurrentOnSuccess)
            return
        }

        XPopup.Builder(activity)
            .isViewMode(true)
            .asCustom(
                TipsPop(
                    activity,
                    PERMISSION_TITLE,
                    PERMISSION_MESSAGE,
                    "确认",
                    "取消",
                    false,
                    false,
                    {
                        // The permission request uses the host activity, but picking continues
                        // through the Fragment overload, so the ImagePickerManager is built from
                        // the fragment.
                        XXPermissions.with(activity)
                            .permissions(perms)
                            .interceptor(PermissionInterceptor())
                            .description(PermissionDescription())
                            .request { _, deniedList ->
                                if (deniedList.isNotEmpty()) {
                                    Toaster.show("权限被拒绝")
                                    return@request
                                }
                                // This overload reads fragment.activity again and returns quietly
                                // if the fragment lost its activity while the dialog or request
                                // was open.
                                pickAndStartAnalyzing(fragment, onBeforePick, finishCurrentOnSuccess)
                            }
                    },
                    {},
                    {}
                )
            )
            .show()
    }

    fun pickAndStartAnalyzing(
        activity: Activity,
        onBeforePick: (() -> Any?)? = null,
        finishCurrentOnSuccess: Boolean = false
    ) {
        // onBeforePick runs before the picker is created, and its return value is ignored.
        onBeforePick?.invoke()
        val imagePicker = ImagePickerManager(activity = activity)
        openGallery(imagePicker, activity, finishCurrentOnSuccess)
    }

    fun pickAndStartAnalyzing(
        fragment: Fragment,
        onBeforePick: (() -> Any?)? = null,
        finishCurrentOnSuccess: Boolean = false
    ) {
        // Returning here means onBeforePick is not called for a fragment without an activity.
        val activity = fragment.activity ?: return
        onBeforePick?.invoke()
        val imagePicker = ImagePickerManager(fragment = fragment)
        openGallery(imagePicker, activity, finishCurrentOnSuccess)
    }

    private fun openGallery(
        imagePicker: ImagePickerManager,
        activity: Activity,
        finishCurrentOnSuccess: Boolean
    ) {
        // The call asks for at most one image with nothing preselected, which is why only the
        // first entry of the result is used.
        imagePicker.openGallery(
            maxSelectNum = 1,
            selectedData = emptyList(),
            chooseType = null,
            callback = object : ImagePickerManager.Callback {
                override fun onSuccess(mediaList: List<LocalMedia>) {
                    // An empty result list passes null here, and a null or blank path ends the
                    // flow with a toast.
                    val imagePath = ImagePickerManager.resolveLocalPath(mediaList.firstOrNull())
                    if (imagePath.isNullOrBlank()) {
                        Toaster.show("未获取到图片路径")
                        return
                    }

                    RJump.startFragment(activity, PublishAiAnalyzingFra::class.java, Bundle().apply {
                        putString("imagePath", imagePath)
                    })

                    // The activity is finished only after the analyzing page has been started from
                    // it.
                    if (finishCurrentOnSuccess) {
                        activity.finish()
                    }
                }

                // Cancelling is silent.
                override fun onCancel() {}

                // Blank failure messages are not shown, so the user may get no feedback.
                override fun onFailure(message: String) {
                    if (message.isBlank().not()) {
                        Toaster.show(message)
                    }
                }
            }
        )
    }
}
