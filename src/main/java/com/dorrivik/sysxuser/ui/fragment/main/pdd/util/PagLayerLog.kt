/*
 * Writes a PAG file's layer names to the log, loading the file from assets first when given a
 * path. If numLayers and getLayerAt can be found by reflection, it logs every layer from
 * getLayerAt in index order. Otherwise it logs the editable text and image layers. Any throwable
 * is caught and logged as an error, so callers never see a failure.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.content.res.AssetManager
import android.util.Log
import org.libpag.PAGFile
import org.libpag.PAGLayer

/**
 * 打印 PAG 文件的图层名（全部图层；取不到时改为打印可编辑文字/图片图层）
 */
object PagLayerLog {
    fun logLayerNamesFromAssets(assets: AssetManager, assetsPath: String, tag: String = "PAG_LAYER") {
        // If Load returns null, a warning is logged and nothing else happens.
        val file = PAGFile.Load(assets, assetsPath)
        if (file == null) {
            Log.w(tag, "PAGFile.Load 失败 assets=$assetsPath")
            return
        }
        logLayerNames(file, assetsPath, tag)
    }

    /**
     * assetsPath is used only in the log text.
     */
    fun logLayerNames(pagFile: PAGFile, assetsPath: String = "", tag: String = "PAG_LAYER") {
        try {
            val pagFileClz: Class<*> = pagFile.javaClass
            val numLayers = pagFileClz.methods.firstOrNull { it.name == "numLayers" && it.parameterTypes.isEmpty() }
            val getLayerAt = pagFileClz.methods.firstOrNull {
                it.name == "getLayerAt" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Int::class.java
            }
            if (numLayers != null && getLayerAt != null) {
                val n = numLayers.invoke(pagFile) as? Int ?: 0
                // Capacity is at least 16, and duplicate names collapse. For example, 5 layers
                // with two named "bg" log as layers=5 unique=4.
                val names = LinkedHashSet<String>(n.coerceAtLeast(16))
                for (i in 0 until n) {
                    val layer = getLayerAt.invoke(pagFile, i) as? PAGLayer
                    if (layer != null) names.add(layer.layerName().orEmpty())
                }
                Log.i(tag, "assets=$assetsPath layers=$n unique=${names.size}")
                names.forEachIndexed { idx, name -> Log.i(tag, "[$idx] $name") }
                // Returning here skips the editable-layer fallback.
                return
            }
            Log.w(tag, "当前 libpag 未暴露 numLayers/getLayerAt，改为打印可编辑文字/图片图层（assets=$assetsPath）")
            val textNames = linkedSetOf<String>()
            val n = pagFile.numTexts()
            for (i in 0 until n) {
                pagFile.getLayersByEditableIndex(i, PAGLayer.LayerTypeText)?.forEach { layer ->
                    textNames.add(layer.layerName().orEmpty())
                }
            }
            val imageNames = linkedSetOf<String>()
            val m = pagFile.numImages()
            for (i in 0 until m) {
                pagFile.getLayersByEditableIndex(i, PAGLayer.LayerTypeImage)?.forEach { layer ->
                    imageNames.add(layer.layerName().orEmpty())
                }
            }
            // These counts are distinct names, not layer counts.
            Log.i(tag, "assets=$assetsPath textLayers=${textNames.size} imageLayers=${imageNames.size}")
            textNames.forEachIndexed { idx, name -> Log.i(tag, "[text:$idx] $name") }
            imageNames.forEachIndexed { idx, name -> Log.i(tag, "[image:$idx] $name") }
        } catch (t: Throwable) {
            // This also catches failures from the reflective invoke calls.
            Log.e(tag, "打印图层失败 assets=$assetsPath", t)
        }
    }
}
