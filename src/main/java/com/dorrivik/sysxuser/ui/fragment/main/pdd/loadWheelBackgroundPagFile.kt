/*
 * Loads one fixed PAG composition from app assets and returns the PAGFile.Load result unchanged.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.content.Context

import org.libpag.PAGFile

suspend fun loadWheelBackgroundPagFile(ctx: Context): PAGFile? =
    PAGFile.Load(ctx.assets, "pag/\u5927\u8f6c\u76d8/\u5927\u8f6c\u76d8\u80cc\u666f.pag")
