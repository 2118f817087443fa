/*
 * Loads the image at iconUrl as a Bitmap through Glide, blocking until it finishes, and returns
 * null if any step throws.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

internal suspend fun loadOpenRedAvatarBitmap(context: Context, iconUrl: String): Bitmap? {
    return kotlin.runCatching {
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(iconUrl)
            .submit()
            .get()
    }.getOrNull()
}
