/*
 * Renders a laid-out View into a software ARGB_8888 bitmap and writes bitmaps as JPEG images into
 * the shared MediaStore image collection. view2Bitmap switches the view to software layering on
 * Android 8.0+, paints the background through drawDrawableSafely and then the view itself, and
 * restores the layer type afterwards. saveImageToGallery is a suspend function that does all its
 * work on the IO dispatcher. Both methods report failure as null or false instead of throwing.
 */
package com.dorrivik.sysxuser.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object BitmapUtils {
    
    /**
     * 将View转换为Bitmap（修复硬件bitmap问题）
     * 处理Android 8.0+ View.draw 可能产生的 Config#HARDWARE 位图问题
     */
    fun view2Bitmap(view: View?): Bitmap? {
        if (view == null) return null
        
        val width = view.width
        val height = view.height
        
        // A view that has not been measured and laid out reports 0 width or height, and
        // Bitmap.createBitmap rejects zero sizes, so null is returned first.
        if (width <= 0 || height <= 0) return null
        
        // 保存原始图层类型
        val originalLayerType = view.layerType
        // Records whether this method changed the layer type, so the finally block restores it
        // only in that case.
        var layerTypeChanged = false
        
        try {
            // 对于Android 8.0+，临时设置为软件渲染
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                layerTypeChanged = true
            }
            
            // 创建软件bitmap
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(bitmap)
            
            // 绘制背景
            val bgDrawable = view.background
            if (bgDrawable != null) {
                drawDrawableSafely(bgDrawable, canvas)
            } else {
                // With no background the bitmap is filled white, so transparent areas of the view
                // come out white rather than transparent.
                canvas.drawColor(Color.WHITE)
            }
            
            // 绘制View内容
            view.draw(canvas)
            
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            // Any drawing failure is swallowed here, and callers only see null.
            return null
        } finally {
            // 恢复原始图层类型
            if (layerTypeChanged) {
                // Runs after success and after any exception, so the view is never left in
                // software layering by this method.
                view.setLayerType(originalLayerType, null)
            }
        }
    }
    
    /**
     * 安全地绘制Drawable，避免硬件bitmap问题
     */
    private fun drawDrawableSafely(drawable: Drawable, canvas: android.graphics.Canvas) {
        // A software Canvas cannot draw a Config.HARDWARE bitmap, so on Android 8.0+ a
        // BitmapDrawable holding one is drawn through an ARGB_8888 copy with the same bounds.
        // Every other drawable is drawn as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap != null && bitmap.config == Bitmap.Config.HARDWARE) {
                val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (copy != null) {
                    try {
                        val copyDrawable = BitmapDrawable(copy)
                        copyDrawable.bounds = drawable.bounds
                        copyDrawable.draw(canvas)
                        // Returning here skips the fallback draw, and the finally still recycles
                        // the copy, which is used only for this one draw. If copy returned null,
                        // control falls through and the original drawable is drawn.
                        return
                    } finally {
                        copy.recycle()
                    }
                }
            }
        }
        drawable.draw(canvas)
    }
    
    /**
     * 保存图片到系统相册（支持Android版本兼容）
     * @param context 上下文
     * @param bitmap 要保存的Bitmap
     * @return 是否保存成功
     */
    suspend fun saveImageToGallery(context: Context?, bitmap: Bitmap?): Boolean {
        return withContext(Dispatchers.IO) {
            if (context == null || bitmap == null) {
                // Null inputs return false before anything is written to the store.
                return@withContext false
            }
            var saved = false
            try {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    // On Android 10+ the store places the file under Pictures/SysxUser from
                    // RELATIVE_PATH. Older versions instead get the directory created here and an
                    // explicit absolute file path in DATA.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android 10+ 使用相对路径
                        put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/SysxUser")
                    } else {
                        // Android 10以下使用外部存储
                        val path = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ).absolutePath + "/SysxUser"
                        val dir = File(path)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val file = File(path, "IMG_${System.currentTimeMillis()}.jpg")
                        put(MediaStore.Images.Media.DATA, file.absolutePath)
                    }
                }
                // insert returns null when the row cannot be created. The let block is then
                // skipped, and saved stays false.
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                uri?.let {
                    if (TextUtils.isEmpty(it.toString())) {
                        return@withContext false
                    }
                    val written = try {
                        // use closes the stream. A null stream counts as a failed write, and
                        // compress writes JPEG at quality 90.
                        context.contentResolver.openOutputStream(it).use { out ->
                            out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    if (!written) {
                        // The inserted row has no usable image, so it is removed from the store.
                        context.contentResolver.delete(it, null, null)
                        return@withContext false
                    }
                    // 通知系统刷新相册
                    context.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it)
                    )
                    // saved becomes true only after the row exists, the JPEG was written and the
                    // scan broadcast was sent. An exception anywhere else leaves it false.
                    saved = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            saved
        }
    }
}
