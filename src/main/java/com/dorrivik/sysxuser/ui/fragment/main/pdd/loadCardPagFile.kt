/*
 * Loads a PAG composition from app assets at a path the caller supplies.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.content.Context

import org.libpag.PAGFile

suspend fun loadCardPagFile(ctx: Context, assetPath: String): PAGFile? =
    PAGFile.Load(ctx.assets, assetPath)
