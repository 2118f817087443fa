package com.galtalin.baselibrary.listener;

import java.io.File;

/**
 * Mirrors Luban's listener, but ImageFileCompressEngine uses Luban's own type, not this one.
 */
public interface OnNewCompressListener {
    /**
     * Fired right before compression task will start
     */
    void onStart();

    /**
     * Fired as soon as compression task will finished
     *
     * @param file compressed file
     */
    void onSuccess(String source, File file);

    /**
     * Fired if compression will failed
     *  @param e the cause of failure
     */
    void onError(String source, Throwable e);
}
