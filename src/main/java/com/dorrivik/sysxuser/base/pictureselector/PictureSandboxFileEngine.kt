/*
 * Turns a picked media path into a file path for the picture library and reports the pair through
 * the callback, keyed by the source path. Web URLs pass through unchanged. Anything else is copied
 * into the sandbox with a type from resolveMimeType, and if that gives a blank result,
 * MediaPathUtils supplies a file path instead.
 */
package com.dorrivik.sysxuser.base.pictureselector

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.dorrivik.sysxuser.utils.MediaPathUtils

/**
 *
 * 图片转换
 */
class PictureSandboxFileEngine : UriToFileTransformEngine {

    override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String?,
            call: OnKeyValueResultCallbackListener?
    ) {
        // Without a callback, nothing is copied.
        if (null == call) {
            return
        }

        if (srcPath.startsWith("http://", true) || srcPath.startsWith("https://", true)) {
            call.onCallback(srcPath, srcPath)
            return
        }

        var sandboxPath = SandboxTransformUtils.copyPathToSandbox(
            context,
            srcPath,
            resolveMimeType(context, srcPath, mineType)
        )
        if (sandboxPath.isNullOrBlank()) {
            sandboxPath = MediaPathUtils.resolvePathToFile(context, srcPath)?.absolutePath
        }
        // The reported path can still be null if both attempts fail.
        call.onCallback(srcPath, sandboxPath)
    }

    /**
     * Checks in order: a non-blank given type, then the content resolver's type for content URIs,
     * then the extension ignoring case. So "a.PNG" gives image/png, and an unknown "a.heic" falls
     * to image/jpeg.
     */
    private fun resolveMimeType(context: Context, sourcePath: String, mineType: String?): String {
        val typedMimeType = mineType?.takeIf(String::isNotBlank)
        if (typedMimeType != null) {
            return typedMimeType
        }

        if (sourcePath.startsWith("content://", true)) {
            val mimeType = context.contentResolver.getType(Uri.parse(sourcePath))
            if (!mimeType.isNullOrBlank()) {
                return mimeType
            }
        }

        return when {
            sourcePath.endsWith(".png", true) -> "image/png"
            sourcePath.endsWith(".gif", true) -> "image/gif"
            sourcePath.endsWith(".webp", true) -> "image/webp"
            sourcePath.endsWith(".mp4", true) -> "video/mp4"
            else -> "image/jpeg"
        }
    }

}
