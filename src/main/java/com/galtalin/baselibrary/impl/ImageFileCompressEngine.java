/*
 * Adapts the Luban compressor to the picture selector's CompressFileEngine. Each source Uri is
 * loaded into Luban, and ignoreBy(100) skips compression for files under about 100 KB. Output
 * files are renamed to a generated "CMP_" name that keeps the original extension. Every result
 * goes back through the callback: the compressed file's absolute path on success, or null on
 * error.
 */
package com.galtalin.baselibrary.impl;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener(filePath -> {
                    // Example: "photo.png" keeps ".png", while a path with no dot falls back to
                    // ".jpg".
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // A null callback means results are discarded without any error.
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            // A null path marks this source as not compressed.
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
    }
}
