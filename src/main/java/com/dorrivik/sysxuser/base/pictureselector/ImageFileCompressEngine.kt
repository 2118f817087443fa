/*
 * Compresses the images PictureSelector hands over, through Luban. All source Uris go to Luban in
 * one call. Compressed files get a CMP_ name with the source extension, and each result or failure
 * comes back to call keyed by its source.
 */
package com.dorrivik.sysxuser.base.pictureselector

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.OnRenameListener

/**
 * 图片压缩
 * 业务：图片压缩处理
 */
class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context
                                 , source: ArrayList<Uri>
                                 , call: OnKeyValueResultCallbackListener) {
        // Luban's ignoreBy is in KB, so files of 100 KB or less are returned without compressing.
        Luban.with(context).load(source).ignoreBy(100)
                .setRenameListener(OnRenameListener { filePath: String ->
                    val indexOf: Int = filePath.lastIndexOf(".")
                    // Keeps the source extension; a path without a dot gets ".jpg".
                    val postfix: String = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    // Example: "/sdcard/a.png" yields ".png" as the postfix, so the output name is
                    // the CMP_ name from DateUtils plus ".png".
                    DateUtils.getCreateFileName("CMP_") + postfix;
                })
                .filter{ path ->
                            return@filter if (PictureMimeType.isUrlHasVideo(path) &&
                                    PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                                true
                            } else { !PictureMimeType.isUrlHasGif(path) }
                        }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    // The compressed file's absolute path is reported under the source string, so
                    // the caller can match each output to its input.
                    override fun onSuccess(source: String, compressFile: File) {
                        if (call != null) {
                            call.onCallback(source, compressFile.absolutePath)
                        }
                    }

                    override fun onError(source: String, e: Throwable) {
                        if (call != null) {
                            // A failed file is reported with a null result path for its source.
                            call.onCallback(source, null)
                        }
                    }
                }).launch()
    }

}
