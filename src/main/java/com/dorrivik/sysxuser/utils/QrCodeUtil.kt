/*
 * Turns text into QR code bitmaps and saves bitmaps to the gallery once a permission check passes.
 * To save a view, saveViewToGalleryWithPermission wraps the view in a bitmap provider and hands it
 * to saveBitmapToGalleryWithPermission. If the permission is already granted, that call goes
 * straight to doSave. Otherwise it shows a TipsPop, and the permission request runs only when the
 * user confirms. doSave calls the provider, writes the image in the activity's lifecycleScope,
 * then reports the result with a toast and the optional callback.
 */
package com.dorrivik.sysxuser.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.popup.TipsPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object QrCodeUtil {
    /**
     * Width and height are read back from the encoded matrix instead of assumed to equal sizePx,
     * so the pixel array always matches what the encoder produced.
     */
    fun generate(
        content: String,
        sizePx: Int,
        foregroundColor: Int = Color.BLACK,
        backgroundColor: Int = Color.WHITE
    ): Bitmap {
        // UTF-8 lets non-ASCII content encode correctly, and MARGIN 1 keeps the quiet zone around
        // the code to one module.
        val hints = hashMapOf<EncodeHintType, Any>(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 1
        )
        val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx, hints)
        val width = bitMatrix.width
        val height = bitMatrix.height
        // The pixels are row-major, so the index is y * width + x; at width 300, pixel (5, 2)
        // lands at index 605.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val rowOffset = y * width
            for (x in 0 until width) {
                pixels[rowOffset + x] = if (bitMatrix[x, y]) foregroundColor else backgroundColor
            }
        }
        // ARGB_8888 keeps the full 32-bit colour of both arguments, alpha included.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }

    /**
     * The provider is called only once the permission is granted, so no bitmap is rendered if the
     * user cancels or denies. On those paths onSaveComplete is never invoked.
     */
    fun saveBitmapToGalleryWithPermission(
        activity: FragmentActivity,
        anchorView: View?,
        bitmapProvider: () -> Bitmap?,
        onSaveComplete: ((Boolean) -> Unit)? = null
    ) {
        val permissions = arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())
        if (XXPermissions.isGrantedPermissions(activity, permissions)) {
            doSave(bitmapProvider, activity, onSaveComplete)
            return
        }

        // When no anchor is given, the popup is attached to the window's decor view.
        val actualAnchorView = anchorView ?: activity.window.decorView
        XPopup.Builder(activity)
            .atView(actualAnchorView)
            .isViewMode(true)
            .asCustom(
                TipsPop(
                    activity,
                    "温馨提示",
                    "使用保存图片功能需要存储权限，是否请求权限？",
                    "确认",
                    "取消",
                    false,
                    false,
                    {
                        // This runs only from the popup's confirm action. PermissionInterceptor
                        // and PermissionDescription shape how the request is presented.
                        XXPermissions.with(activity)
                            .permissions(permissions)
                            .interceptor(PermissionInterceptor())
                            .description(PermissionDescription())
                            .request { _, deniedList ->
                                if (deniedList.isNotEmpty()) {
                                    Toaster.show("权限被拒绝")
                                    return@request
                                }
                                doSave(bitmapProvider, activity, onSaveComplete)
                            }
                    }
                )
            )
            .show()
    }

    private fun doSave(
        bitmapProvider: () -> Bitmap?,
        activity: FragmentActivity,
        onSaveComplete: ((Boolean) -> Unit)?
    ) {
        // The bitmap is produced here, on the caller's thread, before any coroutine starts.
        val bitmap = bitmapProvider()
        // A null bitmap still reports false to the callback, posted to the UI thread.
        if (bitmap == null) {
            Toaster.show("生成图片失败")
            activity.runOnUiThread {
                onSaveComplete?.invoke(false)
            }
            return
        }

        // The save is tied to the activity lifecycle: if the activity is destroyed first, the
        // coroutine is cancelled and the callback may never run.
        activity.lifecycleScope.launch {
            val saveSuccess = BitmapUtils.saveImageToGallery(activity, bitmap)
            // The toast and the callback both run on the main dispatcher.
            withContext(Dispatchers.Main) {
                if (saveSuccess) {
                    Toaster.show("保存成功,请在相册中查看")
                } else {
                    Toaster.show("保存失败！")
                }
                onSaveComplete?.invoke(saveSuccess)
            }
        }
    }

    /**
     * The view is captured only when the save actually proceeds, and this wrapper passes no
     * completion callback.
     */
    fun saveViewToGalleryWithPermission(
        activity: FragmentActivity,
        anchorView: View?,
        view: View?
    ) {
        saveBitmapToGalleryWithPermission(
            activity,
            anchorView,
            { BitmapUtils.view2Bitmap(view) }
        )
    }

}
