/*
 * Loads a fixed PAG animation file from the app's assets.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.content.Context

import org.libpag.PAGFile

private fun loadCardStaticPag(ctx: Context): PAGFile? =
    PAGFile.Load(ctx.assets, "pag/大转盘/卡片不动.pag")
