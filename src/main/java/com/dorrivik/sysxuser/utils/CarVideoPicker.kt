/*
 * Copies a picked video into local cache and turns it into a LocalMedia entry, rejecting clips
 * longer than 15 seconds. createPickIntent builds the chooser. prepareLocalMedia takes a picked
 * URI, copies its content through MediaPathUtils and reads the duration with readDurationMs. It
 * then makes a thumbnail through VideoCoverUtils and returns either a media entry or an error
 * message in PrepareResult. resolveMediaUri goes the other way, turning a LocalMedia back into a
 * Uri.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.core.net.toUri
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object CarVideoPicker {

    private const val TAG = "CarVideoPicker"
    const val REQUEST_PICK = 12321
    const val MAX_DURATION_SECONDS = 15
    const val MAX_DURATION_MS = MAX_DURATION_SECONDS * 1000L

    /**
     * prepareLocalMedia sets exactly one of the two fields: media on success, errorMessage on
     * failure.
     */
    data class PrepareResult(
        val media: LocalMedia? = null,
        val errorMessage: String? = null
    )

    fun resolveMediaUri(media: LocalMedia): Uri? {
        /**
         * The first non-blank value among availablePath, realPath and path wins. If all are
         * missing or blank, the result is null.
         */
        val raw = listOfNotNull(
            media.availablePath,
            media.realPath,
            media.path
        ).firstOrNull { it.isNotBlank() } ?: return null
        return when {
            raw.startsWith("content://", ignoreCase = true) -> raw.toUri()
            raw.startsWith("file://", ignoreCase = true) -> raw.toUri()
            else -> Uri.fromFile(File(raw))
        }
    }

    fun createPickIntent(): Intent {
        val documentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "video/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("video/mp4", "video/3gpp", "video/quicktime", "video/webm", "video/*")
            )
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val mediaIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).apply {
            type = "video/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser offers the GET_CONTENT document picker and, through EXTRA_INITIAL_INTENTS,
        // the MediaStore video picker next to it.
        return Intent.createChooser(documentIntent, "选择车外观视频").apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(mediaIntent))
        }
    }

    suspend fun prepareLocalMedia(context: Context, uri: Uri): PrepareResult = withContext(Dispatchers.IO) {
        try {
            // This throws for URIs without a persistable grant. The failure is ignored, and the
            // copy below proceeds either way.
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (_: Exception) {
        }
        val localFile = MediaPathUtils.copyContentUriToCache(context, uri)
        // A null, missing or zero-length copy ends preparation with an error.
        if (localFile == null || !localFile.exists() || localFile.length() == 0L) {
            Log.e(TAG, "拷贝视频失败: $uri")
            return@withContext PrepareResult(errorMessage = "无法读取所选视频，请重试")
        }

        val durationMs = readDurationMs(context, uri, localFile.absolutePath)
        // The limit is 15 × 1000 = 15000 ms, so 15000 passes while 15001 is rejected and the copy
        // deleted. An unreadable duration comes back as 0 and passes.
        if (durationMs > MAX_DURATION_MS) {
            localFile.delete()
            return@withContext PrepareResult(errorMessage = "视频时长不能超过${MAX_DURATION_SECONDS}秒")
        }
        val thumbnailPath = VideoCoverUtils.saveThumbnailToCache(context, localFile)
        val media = LocalMedia().apply {
            // path keeps the picked URI string, while sandboxPath and compressPath point at the
            // cached copy.
            path = uri.toString()
            sandboxPath = localFile.absolutePath
            compressPath = localFile.absolutePath
            videoThumbnailPath = thumbnailPath
            // When the resolver reports no type, video/mp4 is assumed.
            mimeType = context.contentResolver.getType(uri) ?: "video/mp4"
            size = localFile.length()
            duration = durationMs
        }
        Log.i(TAG, "视频就绪 path=${localFile.absolutePath} size=${localFile.length()} duration=${durationMs}ms")
        PrepareResult(media = media)
    }

    private fun readDurationMs(context: Context, uri: Uri, localPath: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            // 优先通过 Uri 读取，失败时回退到本地文件路径
            try {
                // If setDataSource with the URI throws, the cached copy's path is tried instead.
                retriever.setDataSource(context, uri)
            } catch (_: Exception) {
                retriever.setDataSource(localPath)
            }
            // Missing or non-numeric duration metadata yields 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            Log.w(TAG, "读取时长失败", e)
            0L
        } finally {
            // runCatching keeps a failing release from replacing the returned duration.
            runCatching { retriever.release() }
        }
    }
}
