/*
 * Single callback interface signalling that some user input has finished.
 */
package com.galtalin.baselibrary.impl;

/**
 * 输入结束的回调
 */
public interface InputFinishBack {
    void onInputFinish();
}
