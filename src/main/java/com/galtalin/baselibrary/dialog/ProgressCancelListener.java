/*
 * Single-method callback for reacting when a loading dialog is cancelled.
 */
package com.galtalin.baselibrary.dialog;

public interface ProgressCancelListener {
    /**
     * 加载dialog被取消的回调
     */
    void onCancelProgress();
}
