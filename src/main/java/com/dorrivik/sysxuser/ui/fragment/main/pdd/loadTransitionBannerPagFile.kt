/*
 * Loads one fixed asset-path PAG composition and returns the PAGFile.Load result directly to the
 * caller.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.content.Context

import org.libpag.PAGFile

suspend fun loadTransitionBannerPagFile(ctx: Context): PAGFile? =
    PAGFile.Load(ctx.assets, "pag/\u5927\u8f6c\u76d8/\u5927\u8f6c\u76d8\u8fc7\u6e21\u6a2a\u5e45.pag")
