/*
 * Compresses a local video with LightCompressor and always hands back a usable file, the
 * compressed one or the original. compressVideo checks the source and the HarmonyOS NEXT skip,
 * builds the storage and quality configuration, then suspends in runLightCompression until a
 * listener callback resolves the continuation through CompletionGate, under a two-minute timeout.
 * Timeouts and exceptions become a Failure result, and resolveCompressOutput then decides between
 * the output and the source by size ratio. prepareVideoFile is separate and only resolves a picked
 * LocalMedia to a File on the IO dispatcher.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.VideoResizer
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 视频压缩（LightCompressor），HarmonyOS NEXT 跳过压缩；超时或失败兜底原文件。
 */
object VideoCompressUtils {

    private const val TAG = "VideoCompressUtils"
    private const val MAX_WIDTH = 1280.0
    private const val MAX_HEIGHT = 720.0
    /**
     * Passed to Configuration as the bitrate value, in megabits per second, per its name.
     */
    private const val VIDEO_BITRATE_MBPS = 1
    /**
     * 120_000 ms is two minutes; after this the compression is abandoned and the original file is
     * used.
     */
    private const val COMPRESS_TIMEOUT_MS = 120_000L
    /** 压缩后相对原文件低于此比例视为有效 */
    private const val ACCEPTABLE_COMPRESS_RATIO = 0.80

    /**
     * 解析为真实本地文件。
     */
    suspend fun prepareVideoFile(context: Context, media: LocalMedia): File? =
        withContext(Dispatchers.IO) {
            MediaPathUtils.resolveLocalFile(context, media)
        }

    /** 压缩视频：成功返回压缩文件；失败/超时返回原文件（仍可上传）。 */
    suspend fun compressVideo(context: Context, sourceFile: File): File = withContext(Dispatchers.IO) {
        // A missing or empty source cannot be compressed, and its length would make the ratio
        // check meaningless, so it is returned unchanged.
        if (!sourceFile.exists() || sourceFile.length() == 0L) {
            Log.e(TAG, "原始视频无效: ${sourceFile.absolutePath}")
            return@withContext sourceFile
        }
        if (HarmonyDetector.isHarmonyOSNext(context)) {
            Log.i(TAG, "HarmonyOS NEXT 跳过 LightCompressor，直接使用原视频")
            return@withContext sourceFile
        }

        // Read once before compression so the later ratio compares against the untouched source
        // size.
        val originalSize = sourceFile.length()
        Log.i(
            TAG,
            "【视频压缩开始 LightCompressor】源：${sourceFile.absolutePath}，大小：${
                PictureFileUtils.formatAccurateUnitFileSize(originalSize)
            }"
        )

        val appContext = context.applicationContext
        // The library takes URIs, not files, so the source is wrapped first.
        val sourceUri = fileToUri(appContext, sourceFile)
        val fileName = DateUtils.getCreateFileName("CMP_")
        val storageConfiguration = AppSpecificStorageConfiguration("compressed_videos")

        // The name list holds exactly one entry, matching the single URI passed to
        // VideoCompressor.start.
        val configuration = Configuration(
            VideoQuality.MEDIUM,
            false,
            VIDEO_BITRATE_MBPS,
            false,
            VideoResizer.limitSize(MAX_WIDTH, MAX_HEIGHT),
            listOf(fileName)
        )

        // Both a timeout and any other exception are turned into Failure, so compressVideo never
        // throws for compression problems and the caller still gets the source file.
        val compressResult = try {
            withTimeout(COMPRESS_TIMEOUT_MS) {
                runLightCompression(appContext, sourceUri, storageConfiguration, configuration)
            }
        } catch (e: TimeoutCancellationException) {
            Log.e(TAG, "压缩超时，使用原视频")
            // withTimeout only cancels the coroutine; this also stops the compressor's own work so
            // it does not keep writing output after the fallback.
            VideoCompressor.cancel()
            CompressResult.Failure("timeout")
        } catch (e: Exception) {
            Log.e(TAG, "压缩过程异常，使用原视频", e)
            VideoCompressor.cancel()
            CompressResult.Failure(e.message ?: e.javaClass.simpleName)
        }

        resolveCompressOutput(compressResult, sourceFile, originalSize)
    }

    /**
     * 解析压缩结果：失败/无效/体积未变小时使用原文件；仅当压缩文件明显更小时使用压缩文件。
     */
    private fun resolveCompressOutput(
        compressResult: CompressResult,
        sourceFile: File,
        sourceSize: Long
    ): File {
        // Only a Success whose output exists, is non-empty and is clearly smaller is kept; every
        // other path returns sourceFile.
        return when (compressResult) {
            is CompressResult.Failure -> {
                Log.w(TAG, "压缩未成功：${compressResult.message}，兜底使用原视频")
                sourceFile
            }

            is CompressResult.Success -> {
                val compressedFile = File(compressResult.path)
                if (!compressedFile.exists() || compressedFile.length() == 0L) {
                    Log.e(TAG, "输出文件无效：${compressResult.path}，兜底使用原视频")
                    sourceFile
                } else if (sourceSize <= 0) {
                    Log.i(
                        TAG,
                        "【压缩完成】输出：${compressedFile.absolutePath}（原大小未知，使用压缩文件）"
                    )
                    compressedFile
                } else {
                    // Example: a 50 MB source with a 30 MB output gives 0.6, below 0.80, so the
                    // output is kept; a 45 MB output gives 0.9 and is deleted.
                    val ratio = compressedFile.length().toDouble() / sourceSize.toDouble()
                    Log.i(
                        TAG,
                        "【压缩完成】输出：${compressedFile.absolutePath}，大小：${
                            PictureFileUtils.formatAccurateUnitFileSize(compressedFile.length())
                        }，相对原文件：${(ratio * 100).toInt()}%"
                    )
                    if (ratio < ACCEPTABLE_COMPRESS_RATIO) {
                        compressedFile
                    } else {
                        Log.w(TAG, "体积未明显减小，删除压缩文件，使用原视频")
                        compressedFile.delete()
                        sourceFile
                    }
                }
            }
        }
    }

    /**
     * The authority is the package name plus ".FileProvider". If the provider rejects the file,
     * for example because its path is not configured (IllegalArgumentException), or anything else
     * fails, a plain file URI is used.
     */
    private fun fileToUri(context: Context, file: File): Uri {
        return try {
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.FileProvider",
                file
            )
        } catch (e: IllegalArgumentException) {
            Uri.fromFile(file)
        } catch (e: Exception) {
            Uri.fromFile(file)
        }
    }

    /**
     * Carries the outcome of a single compression run from the listener back to compressVideo.
     */
    private sealed class CompressResult {
        data class Success(val path: String) : CompressResult()
        data class Failure(val message: String) : CompressResult()
    }

    /**
     * Resumes the continuation at most once. Several callbacks can fire for one run, for example a
     * success followed by a cancel. The done flag under the lock drops every call after the first,
     * and the isActive check skips resuming a continuation already cancelled by the timeout.
     */
    private class CompletionGate(private val cont: CancellableContinuation<CompressResult>) {
        private val lock = Any()
        private var done = false

        fun complete(result: CompressResult) {
            synchronized(lock) {
                if (done) return
                done = true
                if (cont.isActive) {
                    cont.resume(result)
                }
            }
        }
    }

    private suspend fun runLightCompression(
        context: Context,
        sourceUri: Uri,
        storageConfiguration: AppSpecificStorageConfiguration,
        configuration: Configuration
    ): CompressResult = suspendCancellableCoroutine { cont ->
        val completionGate = CompletionGate(cont)
        // Cancelling the coroutine, as withTimeout does, also stops the library's work.
        cont.invokeOnCancellation {
            VideoCompressor.cancel()
        }

        VideoCompressor.start(
            context = context,
            uris = listOf(sourceUri),
            isStreamable = false,
            storageConfiguration = storageConfiguration,
            configureWith = configuration,
            listener = object : CompressionListener {
                override fun onStart(index: Int) {
                    Log.d(TAG, "LightCompressor onStart index=$index")
                }

                override fun onSuccess(index: Int, size: Long, path: String?) {
                    Log.i(TAG, "LightCompressor onSuccess size=$size path=$path")
                    // A blank path cannot be opened as a File, so it counts as a failure rather
                    // than a success.
                    if (path.isNullOrBlank()) {
                        completionGate.complete(CompressResult.Failure("empty path"))
                    } else {
                        completionGate.complete(CompressResult.Success(path))
                    }
                }

                override fun onFailure(index: Int, failureMessage: String) {
                    Log.e(TAG, "LightCompressor onFailure: $failureMessage")
                    completionGate.complete(CompressResult.Failure(failureMessage))
                }

                override fun onProgress(index: Int, percent: Float) {
                    // The percent is truncated before the check, so 50.3 logs as 50%, and 0.4
                    // truncates to 0 and also logs, because only an exact 0 is excluded.
                    val p = percent.toInt()
                    if (p % 25 == 0 && percent > 0f) {
                        Log.d(TAG, "LightCompressor 进度 $p%")
                    }
                }

                override fun onCancelled(index: Int) {
                    Log.w(TAG, "LightCompressor onCancelled index=$index")
                    // A cancellation is reported as a failure, so resolveCompressOutput falls back
                    // to the original video.
                    completionGate.complete(CompressResult.Failure("cancelled"))
                }
            }
        )
    }
}
