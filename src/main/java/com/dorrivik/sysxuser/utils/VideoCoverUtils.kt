/*
 * Shows a video's first-frame cover in an ImageView, with no overlay, and can save such frames as
 * JPEG files. The LocalMedia overload first tries a stored thumbnail path, loading a remote one or
 * an existing local file through GlideUtil. If neither is usable, it resolves a source string and
 * hands it to the String overload. That overload decodes the frame on Dispatchers.IO, then sets
 * the bitmap, falls back to Glide for http sources, or shows the placeholder. extractFirstFrame
 * tries ThumbnailUtils for local paths before MediaMetadataRetriever. saveThumbnailToCache writes
 * the frame under the app cache directory and returns its path.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.dorrivik.sysxuser.R
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 视频封面：仅用视频第一帧，显示在 ImageView 上，不用任何「播放」图标遮罩。
 */
object VideoCoverUtils {

    /**
     * Subdirectory of context.cacheDir, which the system may clear, so saved paths can later point
     * to missing files.
     */
    private const val THUMB_CACHE_DIR = "video_thumbs"

    /**
     * 仅在 IO 线程调用：提取首帧并写入应用缓存目录，返回磁盘路径。
     */
    fun saveThumbnailToCache(context: Context, videoFile: File): String? {
        // Decoding blocks, and no file is created when no frame can be extracted.
        val bitmap = extractFirstFrame(context, videoFile.absolutePath) ?: return null
        return try {
            val dir = File(context.cacheDir, THUMB_CACHE_DIR).apply { mkdirs() }
            val thumbFile = File(dir, "${DateUtils.getCreateFileName("THM_")}.jpg")
            // use closes the stream even if compress throws. The JPEG quality is 88.
            FileOutputStream(thumbFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 88, out)
            }
            // A missing or zero-length file counts as failure, so callers get null instead of a
            // path to an empty image.
            if (thumbFile.exists() && thumbFile.length() > 0) thumbFile.absolutePath else null
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 优先读缓存封面；无缓存再解码首帧
     */
    fun loadInto(
        scope: CoroutineScope,
        context: Context,
        media: LocalMedia?,
        imageView: ImageView,
        @DrawableRes placeholderRes: Int = R.mipmap.icon_vehicle_take_7
    ) {
        if (media == null) {
            imageView.setImageResource(placeholderRes)
            return
        }
        // A blank stored path is treated the same as having no cached cover.
        val cached = media.videoThumbnailPath?.takeIf { it.isNotBlank() }
        if (!cached.isNullOrBlank()) {
            when {
                cached.startsWith("http", ignoreCase = true) -> {
                    GlideUtil.setImag(context, cached, imageView)
                    return
                }
                else -> {
                    val f = File(cached.removePrefix("file://"))
                    if (f.exists()) {
                        GlideUtil.setImgNoCache(context, f.absolutePath, imageView)
                        return
                    }
                }
            }
        }
        // When no local path resolves, customData is used as the source. If both are null, the
        // String overload shows the placeholder.
        val path = ImagePickerManager.resolveLocalPath(media)
        loadInto(scope, context, path ?: media.customData, imageView, placeholderRes)
    }

    fun loadInto(
        scope: CoroutineScope,
        context: Context,
        source: String?,
        imageView: ImageView,
        @DrawableRes placeholderRes: Int = R.mipmap.icon_vehicle_take_7
    ) {
        if (source.isNullOrBlank()) {
            imageView.setImageResource(placeholderRes)
            return
        }
        // The ImageView is updated only after withContext returns to the scope's own dispatcher,
        // so that dispatcher must be allowed to touch views. If the scope is cancelled, the view
        // is left unchanged.
        scope.launch {
            val frame = withContext(Dispatchers.IO) {
                extractFirstFrame(context, source)
            }
            if (frame != null) {
                imageView.setImageBitmap(frame)
            } else if (source.startsWith("http", ignoreCase = true)) {
                GlideUtil.setImag(context, source, imageView)
            } else {
                imageView.setImageResource(placeholderRes)
            }
        }
    }

    /**
     * 提取视频第一帧（IO 线程调用）
     */
    fun extractFirstFrame(context: Context, source: String): Bitmap? {
        val localPath = when {
            source.startsWith("content://", ignoreCase = true) -> null
            source.startsWith("http://", ignoreCase = true) -> null
            source.startsWith("https://", ignoreCase = true) -> null
            source.startsWith("file://", ignoreCase = true) -> source.removePrefix("file://")
            else -> source
        }
        if (!localPath.isNullOrBlank()) {
            // Returns early on success. A missing file or a null thumbnail falls through to
            // MediaMetadataRetriever with the original source.
            createVideoThumbnail(localPath)?.let { return it }
        }

        val retriever = MediaMetadataRetriever()
        return try {
            when {
                source.startsWith("content://", ignoreCase = true) ->
                    retriever.setDataSource(context, Uri.parse(source))
                source.startsWith("http://", ignoreCase = true) ||
                        source.startsWith("https://", ignoreCase = true) ->
                    retriever.setDataSource(source, HashMap())
                source.startsWith("file://", ignoreCase = true) ->
                    retriever.setDataSource(source.removePrefix("file://"))
                else -> retriever.setDataSource(source)
            }
            // Requests the sync frame closest to 1,000,000 microseconds (one second). If that is
            // null, frameAtTime returns a frame at the retriever's default position.
            retriever.getFrameAtTime(1_000_000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                ?: retriever.frameAtTime
        } catch (_: Exception) {
            null
        } finally {
            // runCatching keeps a failure in release from replacing the returned bitmap or null.
            runCatching { retriever.release() }
        }
    }

    private fun createVideoThumbnail(path: String): Bitmap? {
        val file = File(path)
        if (!file.exists()) return null
        return try {
            // On API 29 and above, the File overload scales toward a 512x512 size. Older versions
            // use the MINI_KIND size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThumbnailUtils.createVideoThumbnail(
                    file,
                    Size(512, 512),
                    null
                )
            } else {
                @Suppress("DEPRECATION")
                ThumbnailUtils.createVideoThumbnail(
                    path,
                    MediaStore.Images.Thumbnails.MINI_KIND
                )
            }
        } catch (_: Exception) {
            null
        }
    }
}
