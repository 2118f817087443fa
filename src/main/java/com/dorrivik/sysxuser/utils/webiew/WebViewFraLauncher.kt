/*
 * Opens the web-view fragment through RJump with a bundle, and can put the launch behind
 * AlbumCameraPermissionHelper so that pages which upload images can use the album and camera. The
 * feedback entry points build a fixed bundle with the bar flag set, and they always ask for that
 * permission with their own rationale.
 */
package com.dorrivik.sysxuser.utils.webiew

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.AlbumCameraPermissionHelper

object WebViewFraLauncher {

    fun feedbackIndexBundle(): Bundle = Bundle().apply {
        putBoolean("bar", true)
        putString("url", "https://admin.example/h5/#/feedback/index")
    }

    fun openFeedbackIndex(context: Context) {
        open(
            context,
            feedbackIndexBundle(),
            requireAlbumCameraPermission = true,
            permissionRationale = "为了上传图片反馈问题，我们需要访问您的相册/相机"
        )
    }

    fun openFeedbackIndex(fragment: Fragment) {
        // A fragment without a context opens nothing.
        val context = fragment.context ?: return
        openFeedbackIndex(context)
    }

    fun open(
        context: Context,
        bundle: Bundle,
        requireAlbumCameraPermission: Boolean = false,
        permissionRationale: String? = null
    ) {
        // Without the flag the screen opens at once, with no permission step.
        if (!requireAlbumCameraPermission) {
            RJump.startFragment(context, WebViewFra::class.java, bundle)
            return
        }

        openWithAlbumCameraPermission(context, bundle, permissionRationale)
    }

    private fun openWithAlbumCameraPermission(
        context: Context,
        bundle: Bundle,
        permissionRationale: String?
    ) {
        // A null rationale uses the helper's overload that takes none, instead of passing null.
        if (permissionRationale != null) {
            AlbumCameraPermissionHelper.runWithPermission(context, permissionRationale) {
                RJump.startFragment(context, WebViewFra::class.java, bundle)
            }
        } else {
            AlbumCameraPermissionHelper.runWithPermission(context) {
                RJump.startFragment(context, WebViewFra::class.java, bundle)
            }
        }
    }
}
