/*
 * Loads one fixed PAG composition from app assets. The body has no suspension point, so it runs on
 * the caller's thread.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.content.Context

import org.libpag.PAGFile

suspend fun loadSpinFlashPagFile(ctx: Context): PAGFile? =
    PAGFile.Load(ctx.assets, "pag/\u5927\u8f6c\u76d8/\u5927\u8f6c\u76d8\u95ea\u70c11.pag")
