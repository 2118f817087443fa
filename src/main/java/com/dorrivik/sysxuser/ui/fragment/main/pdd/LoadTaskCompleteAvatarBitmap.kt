/*
 * Fetches iconUrl as a Bitmap through Glide, using the application context.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

private suspend fun loadTaskCompleteAvatarBitmap(ctx: Context, iconUrl: String): Bitmap? {
    // Any exception thrown while loading yields null instead.
    return runCatching {
        Glide.with(ctx.applicationContext)
            .asBitmap()
            .load(iconUrl)
            .submit()
            .get()
    }.getOrNull()
}
