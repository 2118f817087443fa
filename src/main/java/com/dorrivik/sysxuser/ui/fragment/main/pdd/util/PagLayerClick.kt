/*
 * Routes a touch on a view to a callback chosen by the name of the PAG layer under the finger. On
 * ACTION_UP the listener maps the point into each PAGView's coordinates through their screen
 * offsets and asks findTopmostNamedLayerHit for a candidate name. The first view in list order
 * that returns a name wins, and the loop stops there. Hit testing tries libpag's point query
 * first, then falls back to checking each named layer's bounds, taking names in the order
 * layerNamesTopFirstForHit gives.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import org.libpag.PAGFile
import org.libpag.PAGLayer
import org.libpag.PAGView

/**
 * 把 [anchor] 坐标系中的触点 ([x], [y]) 换算到 [pagView] 的坐标系（按两者在屏幕上的位置差）。
 */
fun mapTouchToPagView(anchor: View, pagView: View, x: Float, y: Float): Pair<Float, Float> {
    // The same view needs no offset, which also skips two screen-location lookups.
    if (anchor === pagView) return x to y
    val a = IntArray(2)
    val b = IntArray(2)
    anchor.getLocationOnScreen(a)
    pagView.getLocationOnScreen(b)
    // Example: anchor at screen (100, 200), pagView at (120, 260), touch (30, 80) gives
    // (100+30-120, 200+80-260) = (10, 20).
    return (a[0] + x - b[0]) to (a[1] + y - b[1])
}

/**
 * 在当前视图上按 PAG 图层名分发点击；同一视图只能绑**一套**（[View.setOnTouchListener] 覆盖）。
 *
 * @param orderedTargets 按列表顺序逐套测试（Map 为空的项忽略），执行**第一套**命中的 Map 中对应的回调。
 * @param onTouchDown 可选，按下（ACTION_DOWN）时回调。
 * @param debugTag 传入则开启逐项日志（命中 / 未命中），便于对点偏差。
 */
@SuppressLint("ClickableViewAccessibility")
fun View.bindPagStackNamedLayerClicks(
    orderedTargets: List<Pair<PAGView, Map<String, () -> Unit>>>,
    onTouchDown: (() -> Unit)? = null,
    debugTag: String? = null,
) {
    // Entries with empty maps are never tested; if none remain, the listener is removed and the
    // view stops being clickable.
    val stack = orderedTargets.filter { it.second.isNotEmpty() }
    if (stack.isEmpty()) {
        setOnTouchListener(null)
        isClickable = false
        return
    }
    isClickable = true
    // Removes any earlier click listener, so callbacks reach the view only through the touch
    // listener below.
    setOnClickListener(null)
    setOnTouchListener { anchor, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                debugTag?.let { Log.d(it, "touch DOWN raw=(${event.x}, ${event.y})") }
                onTouchDown?.invoke()
            }
            // Only the lift point is hit-tested, and MOVE and CANCEL are ignored, so a press that
            // slides and lifts over a named layer still fires that layer's callback.
            MotionEvent.ACTION_UP -> {
                val ux = event.x
                val uy = event.y
                var hit: String? = null
                for ((pagView, map) in stack) {
                    val (px, py) = mapTouchToPagView(anchor, pagView, ux, uy)
                    // hit is overwritten for each view, so after the loop it is null only when
                    // every view missed.
                    hit = pagView.findTopmostNamedLayerHit(px, py, map.keys)
                    if (hit != null) {
                        debugTag?.let {
                            Log.d(it, "touch UP HIT layer=$hit raw=(${ux}, ${uy}) mapped=($px, $py) candidates=${map.keys}")
                        }
                        // The lookup succeeds because hit was drawn from map.keys.
                        map[hit]?.invoke()
                        break
                    }
                    debugTag?.let {
                        Log.d(
                            it,
                            "touch UP miss raw=($ux, $uy) mapped=($px, $py) candidates=${map.keys} pagSize=${pagView.width}x${pagView.height}",
                        )
                    }
                }
                if (debugTag != null && hit == null) Log.w(debugTag, "touch UP final=MISS raw=($ux, $uy)")
            }
            else -> Unit
        }
        // Every event is consumed, so the view's own click and long-click handling never runs.
        true
    }
}

/**
 * 先用 [org.libpag.PAGView.getLayersUnderPoint] 命中；未命中或出错时用各层 [PAGView.getBounds] 自上而下试命中。
 */
fun PAGView.findTopmostNamedLayerHit(x: Float, y: Float, candidateNames: Set<String>): String? {
    if (candidateNames.isEmpty()) return null
    // Only a PAGFile composition can be searched by layer name here; any other composition returns
    // null.
    val pagFile = composition as? PAGFile ?: return null
    try {
        @Suppress("SENSELESS_COMPARISON")
        getLayersUnderPoint(x, y)?.forEach { layer ->
            val n = layer.layerName().orEmpty()
            // The first layer in the returned array whose name is a candidate wins.
            if (n in candidateNames) return n
        }
    } catch (ignored: Throwable) {
        // 取不到时改用下方按边界命中
    }
    // This point is reached when the point query throws, returns nothing, or finds no candidate.
    for (name in layerNamesTopFirstForHit(pagFile)) {
        if (name !in candidateNames) continue
        if (hitNamedLayerByBounds(this, pagFile, name, x, y)) return name
    }
    return null
}

/**
 * Returns true if any layer with this name has bounds containing the point; a layer whose bounds
 * lookup throws is skipped.
 */
private fun hitNamedLayerByBounds(view: PAGView, file: PAGFile, layerName: String, x: Float, y: Float): Boolean {
    val list: Array<out PAGLayer>? = file.getLayersByName(layerName)
    if (list == null) return false
    for (layer in list) {
        val b = try {
            @Suppress("SENSELESS_COMPARISON")
            view.getBounds(layer)
        } catch (ignored: Throwable) {
            null
        } ?: continue
        if (b.contains(x, y)) return true
    }
    return false
}

private fun layerNamesTopFirstForHit(file: PAGFile): List<String> {
    val pagFileClz: Class<*> = file.javaClass
    // numLayers and getLayerAt are found by reflection, so this runs whether or not the loaded
    // libpag class has them.
    val numLayers = pagFileClz.methods.firstOrNull { it.name == "numLayers" && it.parameterTypes.isEmpty() }
    val getLayerAt = pagFileClz.methods.firstOrNull {
        it.name == "getLayerAt" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Int::class.java
    }
    if (numLayers != null && getLayerAt != null) {
        // A result that is not an Int counts as 0, which gives an empty list.
        val n = numLayers.invoke(file) as? Int ?: 0
        return buildList(n) {
            // Walks from the last index down, so later layers are tried before earlier ones.
            for (i in (n - 1) downTo 0) {
                (getLayerAt.invoke(file, i) as? PAGLayer)?.let { add(it.layerName().orEmpty()) }
            }
        }.filter { it.isNotEmpty() }
    }
    // With the fallback, all image layer names come before any text name, and the linked set keeps
    // each name at its first position.
    val out = linkedSetOf<String>()
    for (i in (file.numImages() - 1) downTo 0) {
        file.getLayersByEditableIndex(i, PAGLayer.LayerTypeImage)?.forEach { out.add(it.layerName().orEmpty()) }
    }
    for (i in (file.numTexts() - 1) downTo 0) {
        file.getLayersByEditableIndex(i, PAGLayer.LayerTypeText)?.forEach { out.add(it.layerName().orEmpty()) }
    }
    return out.filter { it.isNotEmpty() }
}
