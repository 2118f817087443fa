/*
 * Stand-in for LightCompressor's VideoCompressor (com.abedelazizshe.lightcompressorlibrary), which no
 * registry serves. There is no video encoder here: each input is copied unchanged into the app-specific
 * folder on a background thread, with progress, cancel and failure reported as the real one does. The
 * copy is as large as the source.
 */
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File

object VideoCompressor {

    @Volatile
    private var cancelled = false

    /**
     * isStreamable and every Configuration field but videoNames are ignored here, whereas
     * LightCompressor applies quality, bitrate, audio removal and resizing.
     */
    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean,
        storageConfiguration: AppSpecificStorageConfiguration,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        cancelled = false
        val appContext = context.applicationContext
        Thread {
            uris.forEachIndexed { index, uri ->
                val folder = File(appContext.filesDir, storageConfiguration.subFolderName.orEmpty())
                val name = configureWith.videoNames.getOrNull(index) ?: "video_$index"
                copy(appContext, uri, File(folder, "$name.mp4"), index, listener)
            }
        }.start()
    }

    fun cancel() {
        cancelled = true
    }

    private fun copy(context: Context, uri: Uri, target: File, index: Int, listener: CompressionListener) {
        listener.onStart(index)
        try {
            target.parentFile?.mkdirs()
            val total = context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
            val input = context.contentResolver.openInputStream(uri) ?: error("Cannot open $uri")
            input.use { source ->
                target.outputStream().use { out ->
                    val buffer = ByteArray(64 * 1024)
                    var copied = 0L
                    while (true) {
                        // After cancel, each remaining input still gets onStart and then
                        // onCancelled at once, since the flag stays set until the next start.
                        if (cancelled) {
                            out.close()
                            target.delete()
                            listener.onCancelled(index)
                            return
                        }
                        val n = source.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        copied += n
                        if (total > 0) listener.onProgress(index, copied * 100f / total)
                    }
                }
            }
            listener.onSuccess(index, target.length(), target.absolutePath)
        } catch (e: Exception) {
            target.delete()
            listener.onFailure(index, e.message ?: e.javaClass.simpleName)
        }
    }
}
