/*
 * Loads an image URL into a Bitmap through Glide and returns null if loading fails.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

internal suspend fun loadBlessAvatarBitmap(ctx: Context, iconUrl: String): Bitmap? {
    return try {
        // The submit().get() call blocks the calling thread until the load ends, and using the
        // application context ties the request to the app lifecycle instead of an activity.
        Glide.with(ctx.applicationContext)
            .asBitmap()
            .load(iconUrl)
            .submit()
            .get()
    } catch (e: Throwable) {
        null
    }
}
