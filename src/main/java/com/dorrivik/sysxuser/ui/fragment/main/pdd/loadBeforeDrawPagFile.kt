/*
 * Loads from app assets the same composition that WheelPagAnimationListener swaps back in on layer
 * 1.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.content.Context

import org.libpag.PAGFile

suspend fun loadBeforeDrawPagFile(ctx: Context): PAGFile? =
    PAGFile.Load(ctx.assets, "pag/\u5927\u8f6c\u76d8/\u5927\u8f6c\u76d8\u9759\u6b62.pag")
