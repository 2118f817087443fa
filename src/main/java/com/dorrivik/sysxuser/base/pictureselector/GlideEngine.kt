/*
 * Serves PictureSelector's image loads through Glide from one shared instance, created lazily on
 * the first createGlideEngine call. Every method first checks the context: a finishing or
 * destroyed Activity makes the call do nothing, and any other kind of Context goes through. Album
 * covers load as bitmaps cropped to 180 by 180, and grid cells load cropped to 200 by 200. Pause
 * and resume go to Glide's requests for that same context.
 */
package com.dorrivik.sysxuser.base.pictureselector

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/** Loads PictureSelector's previews, album covers and grid cells with Glide. */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!isAlive(context)) return
        // Decodes for a maxWidth by maxHeight target instead of the ImageView's own size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (isAlive(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (isAlive(context)) Glide.with(context).resumeRequests()
    }

    /** Glide refuses a destroyed activity. */
    private fun isAlive(context: Context) = context !is Activity || !(context.isFinishing || context.isDestroyed)

    companion object {
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
