/*
 * Wraps the picture selector so a Fragment or Activity can pick media, preview it and upload it to
 * the server. openGallery's result handler keeps images unchanged and runs each video through
 * VideoCompressUtils on the IO dispatcher, then delivers the list through Callback on the main
 * thread. handleResultAndUpload takes such a list and reuses entries that already hold an http(s)
 * URL. It uploads the others one at a time by wrapping OkHttpHelper's callbacks in a suspending
 * continuation, and reports only the successes. Context and lifecycle scope come from the fragment
 * first and then the activity, and checkContext gates most steps.
 */
package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.PictureFileUtils
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GlideEngine
import com.dorrivik.sysxuser.base.pictureselector.ImageFileCompressEngine
import com.dorrivik.sysxuser.base.pictureselector.PictureSandboxFileEngine
import com.dorrivik.sysxuser.bean.ResultBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Pass at least one host. With neither, gallery and preview return at once and local uploads fail
 * with IOException, but entries that already hold a URL still succeed.
 */
class ImagePickerManager(
    private val fragment: Fragment? = null,
    private val activity: Activity? = null
) {

    private val TAG = "ImagePickerManager"

    // 统一获取 Context 的辅助方法
    private fun getContext(): Context? {
        // A detached fragment has a null context, and then the activity is used if one was given.
        return fragment?.context ?: activity
    }

    // 统一获取协程作用域
    private fun getResultScope(): CoroutineScope? {
        // An activity that is not a LifecycleOwner yields null, which makes openGallery return raw
        // results without compressing videos.
        return fragment?.lifecycleScope ?: (activity as? LifecycleOwner)?.lifecycleScope
    }

    /**
     * Bound to the main looper so resumeUploadOnMain can move continuation resumes off network
     * callback threads.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Created on the first gallery open and reused by later openGallery calls on this instance.
     */
    private val compressEngine: ImageFileCompressEngine by lazy {
        ImageFileCompressEngine()
    }

    /**
     * 打开相册选择器
     */
    fun openGallery(
        maxSelectNum: Int = 9,
        selectedData: List<LocalMedia> = emptyList(),
        //默认加载的媒体类型
        chooseType: Int? = null,

        callback: Callback,
        onVideoCompressStart: (() -> Unit)? = null,
        onVideoCompressEnd: (() -> Unit)? = null
    ) {
        // Only the null result matters here; it stops the call when no context exists or the
        // activity is finishing.
        checkContext() ?: return

        // The fragment-based selector is preferred; the inner return exits only when both hosts
        // are null.
        val selector = fragment?.let { PictureSelector.create(it) }
            ?: PictureSelector.create(activity ?: return)

        selector.apply {
            // A null chooseType means images only. Recording and filtering are capped at 15
            // seconds, the grid has 3 columns, and selectedData is copied so the selector gets a
            // mutable list.
            openGallery(chooseType ?: SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(compressEngine)
                .setSandboxFileEngine(PictureSandboxFileEngine())
                .setMaxSelectNum(maxSelectNum)
                .setRecordVideoMaxSecond(15)
                .setFilterVideoMaxSecond(15)
                .setImageSpanCount(3)
                .isDisplayCamera(true)
                .setSelectedData(selectedData.toMutableList())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Without a lifecycle scope the result is passed straight back, so videos stay
                    // uncompressed in that case.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val scope = getResultScope()
                        if (scope == null) {
                            callback.onSuccess(result)
                            return
                        }

                        // Tied to the host's lifecycle scope, so destroying the host cancels the
                        // work before the callback is reached.
                        scope.launch(Dispatchers.IO) {
                            // Computed once so the start and end hooks pair up, and both run only
                            // when at least one video was picked.
                            val containsVideo = result.any { PictureMimeType.isHasVideo(it.mimeType) }
                            if (containsVideo) {
                                withContext(Dispatchers.Main) {
                                    onVideoCompressStart?.invoke()
                                }
                            }
                            // Output keeps input order, but a video that cannot be read or
                            // processed is dropped, so the list can be shorter than result.
                            val processedMediaList = arrayListOf<LocalMedia>()
                            try {
                                result.forEach { originalMedia ->
                                    Log.i("sss---原始文件大小: ", PictureFileUtils.formatAccurateUnitFileSize(originalMedia.size))

                                    if (!PictureMimeType.isHasVideo(originalMedia.mimeType)) {
                                        processedMediaList.add(originalMedia)
                                        return@forEach
                                    }

                                    try {
                                        // If the host has gone away mid-loop, this video is
                                        // skipped and the loop moves on to the next item.
                                        val currentContext = checkContext() ?: return@forEach
                                        Log.i(
                                            TAG,
                                            "视频原始路径 path=${originalMedia.path} sandbox=${originalMedia.sandboxPath} real=${originalMedia.realPath}"
                                        )

                                        // A null result means the video could not be read locally,
                                        // and the item is left out.
                                        val videoFile = VideoCompressUtils.prepareVideoFile(currentContext, originalMedia)
                                        if (videoFile == null) {
                                            Log.e(TAG, "无法读取本地视频，跳过该文件")
                                            return@forEach
                                        }

                                        // Compression runs synchronously on this IO coroutine; any
                                        // exception falls to the catch below, which tries the
                                        // uncompressed file.
                                        val compressedFile = VideoCompressUtils.compressVideo(
                                            currentContext,
                                            videoFile
                                        )

                                        // A fresh LocalMedia points compressPath at the output and
                                        // takes its size, while the other fields are copied.
                                        // resolveLocalPath and the upload path therefore pick the
                                        // compressed file first.
                                        val newLocalMedia = LocalMedia().apply {
                                            path = originalMedia.path
                                            realPath = originalMedia.realPath
                                            sandboxPath = originalMedia.sandboxPath
                                            compressPath = compressedFile.absolutePath
                                            videoThumbnailPath = originalMedia.videoThumbnailPath
                                            mimeType = originalMedia.mimeType
                                            size = compressedFile.length()
                                            duration = originalMedia.duration
                                        }

                                        processedMediaList.add(newLocalMedia)

                                    } catch (e: Exception) {
                                        // The uncompressed local file is the fallback when
                                        // MediaPathUtils can resolve it; otherwise the video is
                                        // dropped.
                                        Log.e(TAG, "视频处理失败: ${e.message}", e)
                                        val currentContext = checkContext()
                                        val fallbackFile = currentContext?.let {
                                            MediaPathUtils.resolveLocalFile(it, originalMedia)
                                        }
                                        if (fallbackFile != null) {
                                            val newLocalMedia = LocalMedia().apply {
                                                path = originalMedia.path
                                                realPath = originalMedia.realPath
                                                sandboxPath = originalMedia.sandboxPath
                                                compressPath = fallbackFile.absolutePath
                                                videoThumbnailPath = originalMedia.videoThumbnailPath
                                                mimeType = originalMedia.mimeType
                                                size = fallbackFile.length()
                                                duration = originalMedia.duration
                                            }
                                            processedMediaList.add(newLocalMedia)
                                        }
                                    }
                                }
                            } finally {
                                // Inside finally, so the end hook follows the start hook even if
                                // the loop throws.
                                if (containsVideo) {
                                    withContext(Dispatchers.Main) {
                                        onVideoCompressEnd?.invoke()
                                    }
                                }
                            }

                            // Delivered even when empty. For example, a single unreadable video
                            // gives onSuccess with an empty list.
                            withContext(Dispatchers.Main) {
                                callback.onSuccess(processedMediaList)
                            }
                        }
                    }

                    override fun onCancel() {
                        callback.onCancel()
                    }
                })
        }
    }

    /**
     * 对外部直接给定的 LocalMedia 列表执行上传。
     */
    fun uploadMediaList(
        data: List<LocalMedia>,
        scope: CoroutineScope,
        callback: Callback
    ) {
        // Same behaviour as handleResultAndUpload; the list here is simply non-null.
        handleResultAndUpload(data, scope, callback)
    }

    /**
     * 处理结果并上传
     */
    fun handleResultAndUpload(
        data: List<LocalMedia>?,
        scope: CoroutineScope,
        callback: Callback
    ) {
        // A null or empty list is reported as a cancel, not a failure.
        if (data.isNullOrEmpty()) {
            callback.onCancel()
            return
        }

        scope.launch(Dispatchers.IO) {
            try {
                // 依次上传所有图片
                val uploadResults = uploadFiles(data)

                // Failed items are dropped without notice, so partial success counts as success.
                // For example, with 3 items and 1 failure, onSuccess receives 2.
                val successList = uploadResults.filterIsInstance<UploadResult.Success>()
                    .map { it.media }

                withContext(Dispatchers.Main) {
                    if (successList.isNotEmpty()) {
                        callback.onSuccess(successList)
                    } else {
                        callback.onFailure("所有图片上传失败")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // The exception's message is passed on, or fixed text when it has none.
                    callback.onFailure(e.message ?: "处理图片失败")
                }
            }
        }
    }

    /**
     * 上传文件
     */
    private suspend fun uploadFiles(mediaList: List<LocalMedia>): List<UploadResult> {
        // Runs on the main dispatcher, and each uploadSingleFile suspends until its server reply,
        // so files upload one after another in list order.
        return withContext(Dispatchers.Main) {
            mediaList.map { media ->
                try {
                    // 优先复用已经是网络地址的资源
                    val existingNetworkUrl = getNetworkUrlIfExists(media)
                    // An existing URL succeeds with no request. path is filled only when empty,
                    // and customData is set so later calls find it first.
                    if (!existingNetworkUrl.isNullOrEmpty()) {
                        if (media.path.isNullOrEmpty()) {
                            media.path = existingNetworkUrl
                        }
                        media.customData = existingNetworkUrl
                        return@map UploadResult.Success(existingNetworkUrl, media)
                    }

                    // 选择本地路径
                    val validPath = getValidFilePath(media)
                    if (validPath == null) {
                        return@map UploadResult.Failure("无效的文件路径", media)
                    }

                    // 检查文件是否存在
                    val file = File(validPath)
                    if (!file.exists()) {
                        return@map UploadResult.Failure("文件不存在", media)
                    }

                    // 挂起直到上传完成
                    val imageUrl = uploadSingleFile(file)
                    // This mutates the caller's LocalMedia. Uploading the same list again reuses
                    // the stored URLs instead of sending the files.
                    media.path = imageUrl
                    media.customData = imageUrl

                    UploadResult.Success(imageUrl, media)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    UploadResult.Failure(e.message ?: "上传失败", media)
                }
            }
        }
    }

    private fun getNetworkUrlIfExists(media: LocalMedia): String? {
        // customData comes first because that is where this class stores uploaded URLs.
        val candidates = listOf(
            media.customData,
            media.compressPath,
            media.realPath,
            media.path
        )
        return candidates.firstOrNull { isHttpUrl(it) }
    }

    private fun isHttpUrl(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        return value.startsWith("http://", ignoreCase = true) ||
            value.startsWith("https://", ignoreCase = true)
    }

    /**
     * 获取有效文件路径
     */
    private fun getValidFilePath(media: LocalMedia): String? {
        val activeContext = checkContext()
        if (activeContext == null) {
            val fallback = resolveLocalPath(media)
            return fallback?.takeUnless { it.startsWith("content://", ignoreCase = true) }
        }

        // A file resolved by MediaPathUtils wins over the raw stored paths.
        MediaPathUtils.resolveLocalFile(activeContext, media)?.let {
            return it.absolutePath
        }

        val fallback = resolveLocalPath(media)
        return fallback?.takeUnless { it.startsWith("content://", ignoreCase = true) }
    }

    /**
     * 上传单个文件 - 使用真正的挂起函数实现
     */
    suspend fun uploadLocalImage(filePath: String): String {
        // A value that is already an http(s) URL is returned unchanged, with no request.
        if (isHttpUrl(filePath)) {
            return filePath
        }
        val file = File(filePath)
        if (!file.exists()) {
            // A missing file throws rather than returning a fallback, so callers must catch
            // IOException.
            throw IOException("文件不存在")
        }

        return uploadSingleFile(file)
    }

    /**
     * 使用 suspendCancellableCoroutine 实现真正的挂起上传
     */
    private suspend fun uploadSingleFile(file: File): String {
        // Bridges the callback-based post_file to a suspend call. Each outcome resumes once:
        // success with the first URL, and errors with IOException.
        return suspendCancellableCoroutine { continuation ->
            val uploadContext = checkContext()
            if (uploadContext == null) {
                // Resumes at once with an error, without starting a request, when the host is gone
                // or finishing.
                continuation.resumeWithException(IOException("上下文为空"))
                return@suspendCancellableCoroutine
            }

            val model = mutableMapOf<String, List<File>>()
            // The single file is sent under the form key "files".
            model["files"] = listOf(file)

            OkHttpHelper.getInstance().post_file(
                uploadContext,
                Url.uploadFiles,
                model,
                object : BaseCallback<ResultBean>(ResultBean::class.java) {
                    override fun onBeforeRequest(request: Request) {
                    }

                    override fun onSuccess(response: Response, resultBean: ResultBean?) {
                        // Only the first returned URL is used; a missing list or an empty URL
                        // becomes an IOException.
                        val url = resultBean?.urls?.firstOrNull()
                        resumeUploadOnMain(continuation) {
                            if (url.isNullOrEmpty()) {
                                continuation.resumeWithException(IOException("服务器未返回图片地址"))
                            } else {
                                continuation.resume(url)
                            }
                        }
                    }

                    override fun onError(response: Response, code: Int, e: Exception?) {
                        resumeUploadOnMain(continuation) {
                            // The HTTP code and the cause's message are folded into one
                            // IOException message.
                            continuation.resumeWithException(
                                IOException("上传失败，错误码：$code，消息：${e?.message}")
                            )
                        }
                    }

                    override fun onFailure(request: Request, e: Exception?) {
                        resumeUploadOnMain(continuation) {
                            continuation.resumeWithException(
                                IOException("上传图片异常：${e?.message}")
                            )
                        }
                    }

                    override fun onResponse(response: Response) {
                    }
                }
            )

            // 协程取消时不做额外处理
            continuation.invokeOnCancellation {
            }
        }
    }

    /**
     * Runs block on the main thread, directly if already there and otherwise posted. The isActive
     * check skips the resume once the continuation has been cancelled or already resumed.
     */
    private fun resumeUploadOnMain(
        continuation: CancellableContinuation<String>,
        block: () -> Unit
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (continuation.isActive) {
                block.invoke()
            }
        } else {
            mainHandler.post {
                if (continuation.isActive) {
                    block.invoke()
                }
            }
        }
    }

    /**
     * 统一的上下文检查
     */
    internal fun checkContext(): Context? {
        // Returns null, after logging, when no host context exists or the host activity is
        // finishing.
        val context = getContext()
        if (context == null) {
            Log.e(TAG, "上下文为空，无法执行操作")
            return null
        }
        // Only Activity contexts are checked for finishing; other contexts are returned as they
        // are.
        if (context is Activity && context.isFinishing) {
            Log.e(TAG, "Activity已销毁，无法执行操作")
            return null
        }
        return context
    }

    /**
     * 预览图片
     */
    fun previewImage(position: Int, mediaList: ArrayList<LocalMedia>) {
        // Returns without opening a preview when there is no usable context.
        if (checkContext() == null) return

        val selector = fragment?.let { PictureSelector.create(it) }
            ?: PictureSelector.create(activity ?: return)

        selector.apply {
            // position is the index of the first item shown within mediaList.
            openPreview()
                .setSelectorUIStyle(PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(position, false, mediaList)
        }
    }

    /**
     * 上传结果密封类
     */
    private sealed class UploadResult {
        data class Success(val url: String, val media: LocalMedia) : UploadResult()
        /**
         * Records the reason and the item; handleResultAndUpload discards Failure entries.
         */
        data class Failure(val message: String, val media: LocalMedia) : UploadResult()
    }

    /**
     * 回调接口
     */
    interface Callback {
        fun onSuccess(mediaList: List<LocalMedia>)
        fun onFailure(message: String)
        /**
         * Has a no-op default so implementers may leave it out; it fires on a picker cancel or an
         * empty upload list.
         */
        fun onCancel() {}
    }

    companion object {
        fun resolveLocalPath(media: LocalMedia?): String? {
            if (media == null) return null
            return media.compressPath?.takeIf { it.isNotBlank() }
                ?: media.sandboxPath?.takeIf { it.isNotBlank() }
                ?: media.realPath?.takeIf { it.isNotBlank() }
                ?: media.availablePath?.takeIf { it.isNotBlank() }
                ?: media.path.takeIf { !it.isNullOrBlank() }
        }
    }
}
