/*
 * Bridges a web page's file-input requests to Android pickers. The chrome client installed by
 * attach stores the page's callback. It then starts either a picker chooser or, on devices matched
 * by isHuaweiLikeDevice with image-only accept types, a camera/gallery dialog. onActivityResult
 * later hands the picked URIs back. Only one callback is held at a time, and an earlier one is
 * answered with null before a new one is stored. A camera capture writes to a cache file whose
 * content URI is kept in cameraPhotoUri, and the owning fragment must forward onActivityResult and
 * onDestroy.
 */
package com.dorrivik.sysxuser.utils.webiew

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.dorrivik.sysxuser.utils.HarmonyDetector
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File

class WebViewFileChooserHelper(private val fragment: Fragment) {

    companion object {
        /**
         * Every launch path (chooser, gallery, camera) uses this one code, so onActivityResult
         * cannot tell them apart and parseResultUris decides from the intent contents.
         */
        const val REQUEST_CODE_FILE_CHOOSER = 8208
    }

    /**
     * Held from onShowFileChooser until it is answered by a result or by cancelPendingCallback,
     * then set to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Content URI of the cache file a camera capture writes to; set whenever createCameraIntent
     * succeeds and reset after a result or in onDestroy.
     */
    private var cameraPhotoUri: Uri? = null

    fun attach(webView: WebView) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A page can open a new picker before the previous result arrives, so the old
                // callback is answered with null first.
                cancelPendingCallback()
                this@WebViewFileChooserHelper.filePathCallback = filePathCallback
                // Returning true tells the WebView this helper now owns the callback; if launching
                // throws, the callback gets null and false is returned.
                return try {
                    when {
                        shouldShowImageSourceDialog(fileChooserParams) -> showImageSourceDialog(fileChooserParams)
                        else -> fragment.startActivityForResult(createChooserIntent(fileChooserParams), REQUEST_CODE_FILE_CHOOSER)
                    }
                    true
                } catch (_: Exception) {
                    cancelPendingCallback()
                    false
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) {
            return
        }
        // A result arriving when nothing is pending is ignored.
        val callback = filePathCallback ?: return
        // Cleared before the call so the same callback is not answered twice.
        filePathCallback = null
        // Any result code other than RESULT_OK passes null to the callback.
        val results = if (resultCode == Activity.RESULT_OK) parseResultUris(data) else null
        callback.onReceiveValue(results)
        cameraPhotoUri = null
    }

    fun onDestroy() {
        cancelPendingCallback()
        cameraPhotoUri = null
    }

    /**
     * Tries a single data URI first, then clip data from a multi-select, then the camera output
     * file, since a capture using EXTRA_OUTPUT may return no URI in the intent; for example two
     * picked files in clipData give a two-element array.
     */
    private fun parseResultUris(data: Intent?): Array<Uri>? {
        data?.data?.let { return arrayOf(it) }
        data?.clipData?.let { clipData ->
            if (clipData.itemCount > 0) {
                return Array(clipData.itemCount) { index -> clipData.getItemAt(index).uri }
            }
        }
        cameraPhotoUri?.let { return arrayOf(it) }
        return null
    }

    // On Huawei/Honor/HarmonyOS devices, image-only pickers get an explicit camera/gallery dialog
    private fun shouldShowImageSourceDialog(params: WebChromeClient.FileChooserParams?): Boolean {
        if (!isHuaweiLikeDevice()) {
            return false
        }
        val acceptTypes = params?.acceptTypes.orEmpty().filter { it.isNotBlank() }
        val mayAcceptImage = acceptTypes.isEmpty() || acceptTypes.any { type ->
            type.contains("image", ignoreCase = true) || type == "*/*"
        }
        val mayAcceptVideo = acceptTypes.any { type ->
            type.contains("video", ignoreCase = true)
        }
        return mayAcceptImage && !mayAcceptVideo
    }

    private fun isHuaweiLikeDevice(): Boolean {
        if (HarmonyDetector.isHarmonyOS(fragment.context)) {
            return true
        }
        // Both fields are lowercased and matched by substring, so a match in either one is enough.
        val manufacturer = Build.MANUFACTURER.lowercase()
        val brand = Build.BRAND.lowercase()
        return manufacturer.contains("huawei") || brand.contains("huawei")
                || manufacturer.contains("honor") || brand.contains("honor")
    }

    private fun showImageSourceDialog(fileChooserParams: WebChromeClient.FileChooserParams?) {
        val activity = fragment.activity
        // With no activity the dialog cannot be shown, so the request is answered with null at
        // once.
        if (activity == null) {
            cancelPendingCallback()
            return
        }
        // Item 0 launches the camera and any other item the gallery; cancelling the dialog answers
        // the request with null.
        AlertDialog.Builder(activity)
            .setTitle("选择图片")
            .setItems(arrayOf("拍照", "从相册选择")) { _, which ->
                if (which == 0) {
                    launchCamera()
                } else {
                    launchGallery(fileChooserParams)
                }
            }
            .setOnCancelListener { cancelPendingCallback() }
            .show()
    }

    private fun launchGallery(fileChooserParams: WebChromeClient.FileChooserParams?) {
        try {
            fragment.startActivityForResult(
                createPickIntent(fileChooserParams),
                REQUEST_CODE_FILE_CHOOSER
            )
        } catch (_: Exception) {
            cancelPendingCallback()
        }
    }

    private fun launchCamera() {
        val cameraIntent = createCameraIntent()
        if (cameraIntent == null) {
            cancelPendingCallback()
            return
        }
        try {
            fragment.startActivityForResult(cameraIntent, REQUEST_CODE_FILE_CHOOSER)
        } catch (_: Exception) {
            cancelPendingCallback()
        }
    }

    private fun createChooserIntent(fileChooserParams: WebChromeClient.FileChooserParams?): Intent {
        val acceptTypes = fileChooserParams?.acceptTypes.orEmpty().filter { it.isNotBlank() }
        val mayAcceptImage = acceptTypes.isEmpty() || acceptTypes.any { type ->
            type.contains("image", ignoreCase = true) || type == "*/*"
        }
        // The pick intent is the chooser's main target, and a camera intent is added as an extra
        // initial option only when images may be accepted.
        val chooser = Intent.createChooser(
            createPickIntent(fileChooserParams),
            "选择图片"
        )
        if (mayAcceptImage) {
            createCameraIntent()?.let { cameraIntent ->
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
            }
        }
        return chooser
    }

    private fun createPickIntent(fileChooserParams: WebChromeClient.FileChooserParams?): Intent {
        val acceptTypes = fileChooserParams?.acceptTypes.orEmpty().filter { it.isNotBlank() }
        val mayAcceptImage = acceptTypes.isEmpty() || acceptTypes.any { type ->
            type.contains("image", ignoreCase = true) || type == "*/*"
        }
        val mayAcceptVideo = acceptTypes.any { type ->
            type.contains("video", ignoreCase = true)
        }
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = when {
                mayAcceptImage && !mayAcceptVideo -> "image/*"
                mayAcceptVideo && !mayAcceptImage -> "video/*"
                else -> "*/*"
            }
            if (fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
    }

    private fun createCameraIntent(): Intent? {
        val context = fragment.context ?: return null
        return try {
            // The timestamp gives each capture its own file in the cache directory.
            val photoFile = File(context.cacheDir, "web_upload_${System.currentTimeMillis()}.jpg")
            // The authority must match a FileProvider declared for the app; getUriForFile throws
            // otherwise, and the catch below turns that into null.
            cameraPhotoUri = FileProvider.getUriForFile(context, "${context.packageName}.FileProvider", photoFile)
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri)
                // The camera app needs write access to the output URI to store the photo there.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Answers any pending request with null and clears it, and does nothing when no request is
     * pending.
     */
    private fun cancelPendingCallback() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }
}
