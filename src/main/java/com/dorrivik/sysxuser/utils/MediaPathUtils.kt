/*
 * Turns a PictureSelector LocalMedia result into a readable local File. resolveLocalFile offers
 * each path field in turn to resolvePathToFile. That method accepts an existing non-empty file
 * directly and copies content URIs into a picked_videos folder under the cache directory. The copy
 * tries a file descriptor first and then an input stream. A failed or empty copy is deleted and
 * reported as null.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * 从 PictureSelector 选片结果中解析本地 File（处理 content:// 等非真实路径）
 */
object MediaPathUtils {

    private const val TAG = "MediaPathUtils"
    private const val VIDEO_CACHE_DIR = "picked_videos"

    /**
     * 按优先级解析媒体文件：compress → sandbox → real → available → path
     */
    fun resolveLocalFile(context: Context, media: LocalMedia): File? {
        // Null and blank fields are dropped, and the first candidate that resolves wins. So a
        // compressed or sandbox copy is preferred over the original.
        val candidates = listOfNotNull(
            media.compressPath,
            media.sandboxPath,
            media.realPath,
            media.availablePath,
            media.path
        ).filter { it.isNotBlank() }

        for (path in candidates) {
            resolvePathToFile(context, path)?.let { return it }
        }
        return null
    }

    fun resolvePathToFile(context: Context, path: String): File? {
        val raw = path.trim()
        if (raw.isEmpty()) return null

        if (raw.startsWith("content://", ignoreCase = true)) {
            return copyContentUriToCache(context, Uri.parse(raw))
        }

        val normalized = raw.removePrefix("file://")
        val file = File(normalized)
        // Zero-length files are rejected, so an empty output moves on to the next candidate.
        if (file.exists() && file.length() > 0) return file

        if (normalized.startsWith("content://", ignoreCase = true)) {
            return copyContentUriToCache(context, Uri.parse(normalized))
        }

        return null
    }

    /**
     * 将 content:// 复制到应用缓存目录
     */
    fun copyContentUriToCache(context: Context, uri: Uri): File? {
        return try {
            val appContext = context.applicationContext
            val resolver = appContext.contentResolver
            // getType can return null, which becomes "" and falls through to ".mp4". For example,
            // "video/quicktime" gives ".mov".
            val mimeType = resolver.getType(uri).orEmpty()
            // 根据 MIME 类型选择扩展名，默认 .mp4
            val ext = when {
                mimeType.contains("quicktime", ignoreCase = true) -> ".mov"
                mimeType.contains("3gpp", ignoreCase = true) -> ".3gp"
                mimeType.contains("webm", ignoreCase = true) -> ".webm"
                else -> ".mp4"
            }
            val cacheDir = File(appContext.cacheDir, VIDEO_CACHE_DIR).apply { mkdirs() }
            val outFile = File(cacheDir, DateUtils.getCreateFileName("VID_") + ext)

            val copied = copyUriToFile(resolver, uri, outFile)
            if (copied && outFile.length() > 0) {
                Log.i(TAG, "content Uri 已复制到本地: ${outFile.absolutePath}")
                outFile
            } else {
                // Deleting here keeps an empty or partial copy out of the cache.
                outFile.delete()
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "copyContentUriToCache 失败: $uri", e)
            null
        }
    }

    private fun copyUriToFile(
        resolver: android.content.ContentResolver,
        uri: Uri,
        outFile: File
    ): Boolean {
        // If the descriptor copy fails, the stream copy rewrites outFile. If openFileDescriptor
        // throws instead, the catch in copyContentUriToCache returns null and the stream is never
        // tried.
        resolver.openFileDescriptor(uri, "r")?.use { pfd ->
            if (copyFromDescriptor(pfd, outFile)) return true
        }
        resolver.openInputStream(uri)?.use { input ->
            FileOutputStream(outFile).use { output -> input.copyTo(output) }
            // Returning inside use still closes the input stream.
            return outFile.exists() && outFile.length() > 0
        }
        return false
    }

    private fun copyFromDescriptor(pfd: ParcelFileDescriptor, outFile: File): Boolean {
        // Any copy error is logged as a warning and returns false, so the caller can fall back to
        // the stream.
        return try {
            FileInputStream(pfd.fileDescriptor).use { input ->
                FileOutputStream(outFile).use { output ->
                    input.copyTo(output)
                }
            }
            outFile.exists() && outFile.length() > 0
        } catch (e: Exception) {
            Log.w(TAG, "copyFromDescriptor 失败", e)
            false
        }
    }

}
