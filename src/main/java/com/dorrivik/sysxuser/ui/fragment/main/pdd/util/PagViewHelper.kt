package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.view.MotionEvent

import org.libpag.PAGComposition
import org.libpag.PAGView

/**
 * Named-layer bounds are tried first, then layers under the point; an exception from either query
 * counts as no hit.
 */
private fun PAGView.pagHitLayerNames(
    layerNames: Set<String>,
    x: Float,
    y: Float,
): Boolean {
    if (layerNames.isEmpty()) return false
    // A composition that is not a PAGComposition never hits.
    val composition = getComposition() as? PAGComposition ?: return false
    for (name in layerNames) {
        composition.getLayersByName(name)?.forEach { layer ->
            val bounds = runCatching { getBounds(layer) }.getOrNull()
            if (bounds != null && bounds.contains(x, y)) return true
        }
    }
    val under = runCatching { getLayersUnderPoint(x, y) }.getOrNull().orEmpty()
    return under.any { layer ->
        val name = layer.layerName().orEmpty()
        name in layerNames
    }
}

/**
 * PAGView 点击监听：[targetLayerNames] 为空时整个视图点击即触发；
 * 否则仅在手指抬起处落在这些图层的 bounds 内，或该点下方的图层名在其中时触发 [onClick]。
 */
fun PAGView.setOnClickForPagLayers(
    targetLayerNames: Set<String>,
    onClick: () -> Unit,
) {
    isClickable = true
    if (targetLayerNames.isEmpty()) {
        // Clears an earlier touch listener, which would otherwise consume every event.
        setOnTouchListener(null)
        setOnClickListener { onClick() }
        return
    }
    setOnClickListener(null)
    // Returning true consumes every event, so the view never receives a normal click or long
    // press. The check runs only on ACTION_UP, however far the finger moved.
    setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_UP && pagHitLayerNames(targetLayerNames, event.x, event.y)) {
            onClick()
        }
        true
    }
}
