/*
 * Edits the text inside a PAGFile at runtime, either by layer name or through editable text tracks
 * 0 and 1 for a two-line banner. Edits by name go through replaceTextByLayerName, which reads a
 * PAGText, changes it and commits it with replaceText. The banner path trims both lines, then
 * picks one of two layouts. It either writes the lines to two point-text tracks and pushes track 1
 * down, or merges them into track 0 as box text and hides track 1. Every change lands on the
 * PAGFile object that was passed in, so a view showing it needs a flush to redraw.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.content.res.AssetManager
import android.graphics.RectF

import org.libpag.PAGFile
import org.libpag.PAGLayer
import org.libpag.PAGText
import org.libpag.PAGTextLayer

/**
 * PAG 运行时改文案：按可编辑文本索引取 [PAGText] 修改后用 [PAGFile.replaceText] 提交；
 * 按图层名时先用 [PAGFile.getLayersByName] 命中文本层，再按其 editableIndex 替换。
 */
object PagTextHelper {

    /**
     * Pairs an editable text index with the name of the first text layer at that index; the name
     * is empty when that index has no text layer.
     */
    data class TextLayerItem(
        val editableIndex: Int,
        val layerName: String,
    )

    /** 列出可编辑文本轨道及其第一个文本层的图层名；改文案用 [replaceTextByLayerNames]。 */
    fun listTextLayers(pagFile: PAGFile): List<TextLayerItem> {
        /**
         * numTexts counts the editable text tracks, and only indices 0 until numTexts are looked
         * up; zero or fewer gives an empty list.
         */
        val numTexts = pagFile.numTexts()
        if (numTexts <= 0) return emptyList()
        return (0 until numTexts).map { i ->
            val name =
                pagFile.getLayersByEditableIndex(i, PAGLayer.LayerTypeText)
                    ?.firstOrNull()
                    ?.layerName()
                    .orEmpty()
            TextLayerItem(editableIndex = i, layerName = name)
        }
    }

    /**
     * 通过图层名查找文本层并替换文字。
     *
     * @return 即使在文件中找到了该名字对应的图层，但没有成功修改到文字时，返回 false。
     */
    fun replaceTextByLayerName(
        pagFile: PAGFile,
        layerName: String,
        newText: String,
    ): Boolean {
        // A null result from getLayersByName returns false. Every layer with the name is visited,
        // so layers that share one editable index get the same text committed more than once.
        val layers = pagFile.getLayersByName(layerName) ?: return false
        var changed = false
        for (layer in layers) {
            // Only text layers carry PAGText data, so other layer types with the same name are
            // skipped.
            if (layer.layerType() == PAGLayer.LayerTypeText) {
                val index = layer.editableIndex()
                // A negative editableIndex means the layer is not exposed as editable text, so it
                // is left unchanged.
                if (index >= 0) {
                    val textData = pagFile.getTextData(index)
                    if (textData != null) {
                        textData.text = newText
                        // Changing the PAGText object alone does not change the file; replaceText
                        // commits it for that index.
                        pagFile.replaceText(index, textData)
                        changed = true
                    }
                }
            }
        }
        return changed
    }

    /**
     * 同时替换多个图层的文字（批量操作）。
     *
     * @return 只要有任何一个层成功修改了，即返回 true。
     */
    fun replaceTextByLayerNames(
        pagFile: PAGFile,
        replacements: Map<String, String>,
    ): Boolean {
        var anyChanged = false
        // There is no early exit, so every entry is applied even after one succeeds; the result is
        // true if at least one name changed.
        for ((layerName, newText) in replacements) {
            if (replaceTextByLayerName(pagFile, layerName, newText)) {
                anyChanged = true
            }
        }
        return anyChanged
    }

    fun applyTextByLayerNames(
        pagFile: PAGFile,
        replacements: Map<String, String>,
    ) {
        // An empty map skips the work, and the boolean from the batch replace is dropped.
        if (replacements.isEmpty()) return
        replaceTextByLayerNames(pagFile, replacements)
    }

    /**
     * 写入两行文案（先去掉首尾空白）。
     * 第 0 条文本为点文本且文件有多条文本时：两条文本分别写入 line1、line2，并拉开底部文本层的间距；
     * 否则合并为第 0 条文本的多行文本：line2 非空时 `line1 + "\r" + line2`，line1 为空仅显示第二行，
     * line2 为空仅显示第一行，并隐藏第二条文本轨的图层。
     */
    fun mergeCommonBannerToTopLineAndHideBottom(
        pagFile: PAGFile,
        line1: String,
        line2: String,
    ) {
        // Both lines are trimmed first, so input made only of whitespace counts as empty in the
        // merge rules.
        val t1 = line1.trim()
        val t2 = line2.trim()
        // Without text data for index 0 nothing is changed at all.
        val topData = pagFile.getTextData(0) ?: return
        // Example: if track 0 is point text and numTexts is 2, the two-track path runs; if track 0
        // is already box text or there is only one track, the single multiline path runs.
        if (!topData.boxText && pagFile.numTexts() > 1) {
            // 点文本且有多条文本轨：第二路放 line2。
            applyCommonBannerTwoPointTextLayers(pagFile, t1, t2)
            return
        }
        // 其余情况合并为第 0 条文本轨的多行文本。
        applyCommonBannerSingleLayerMultiline(pagFile, t1, t2, topData)
    }

    private fun applyCommonBannerSingleLayerMultiline(
        pagFile: PAGFile,
        line1: String,
        line2: String,
        topData: PAGText,
    ) {
        // The combined text is stored in the PAGText and is also pushed directly to each rendered
        // text layer at index 0 through setText.
        val combined = buildCommonBannerMultilineText(line1, line2)
        applyCommonBannerMultilineTextData(topData, pagFile, combined)
        pagFile.replaceText(0, topData)
        pagFile.getLayersByEditableIndex(0, PAGLayer.LayerTypeText)?.forEach { layer ->
            (layer as? PAGTextLayer)?.setText(combined)
        }
        // Track 1 is hidden because its text now lives in track 0.
        hideCommonBannerBottomTextLayers(pagFile)
    }

    private fun applyCommonBannerTwoPointTextLayers(
        pagFile: PAGFile,
        line1: String,
        line2: String,
    ) {
        pagFile.getTextData(0)?.let { topData ->
            topData.text = line1
            applyCommonBannerLeadingIfAuto(topData)
            pagFile.replaceText(0, topData)
        }
        pagFile.getTextData(1)?.let { bottomData ->
            bottomData.text = line2
            applyCommonBannerLeadingIfAuto(bottomData)
            pagFile.replaceText(1, bottomData)
        }
        pagFile.getLayersByEditableIndex(0, PAGLayer.LayerTypeText)?.forEach { layer ->
            (layer as? PAGTextLayer)?.setText(line1)
        }
        pagFile.getLayersByEditableIndex(1, PAGLayer.LayerTypeText)?.forEach { layer ->
            (layer as? PAGTextLayer)?.setText(line2)
            // Track 1 layers are made visible whatever their earlier state, because the
            // single-track path hides them.
            layer.setVisible(true)
        }
        // This runs after the texts are set, so the gap is measured on the layers' current bounds.
        expandCommonBannerBottomTextLayerGap(pagFile)
    }

    /** 多行文本：line2 非空用 **\\r** 连接（line1 为空则仅 line2）；line2 空仅 line1。 */
    private fun buildCommonBannerMultilineText(
        line1: String,
        line2: String,
    ): String =
        when {
            // The order of checks matters: ("", "") gives "", ("A", "") gives "A", ("", "B") gives
            // "B" and ("A", "B") gives "A\rB".
            line2.isEmpty() -> line1
            line1.isEmpty() -> line2
            else -> "${line1}\r${line2}"
        }

    /**
     * 写入合并后的文本；非 boxText 时改为 boxText 并计算 boxTextRect，
     * 已是 boxText 但 boxTextRect 无有效面积时重新计算；最后补上自动行距。
     */
    private fun applyCommonBannerMultilineTextData(
        td: PAGText,
        pagFile: PAGFile,
        combined: String,
    ) {
        td.text = combined
        // Point text has no box, so switching to box text needs a rect; an existing box with zero
        // width or height is recomputed the same way.
        if (!td.boxText) {
            td.boxText = true
            td.boxTextRect = computeCommonBannerBoxRect(pagFile, td)
        } else if (td.boxTextRect.width() <= 0f || td.boxTextRect.height() <= 0f) {
            td.boxTextRect = computeCommonBannerBoxRect(pagFile, td)
        }
        applyCommonBannerLeadingIfAuto(td)
    }

    /** 行距未设置（<= 0）时按 1.4×fontSize 设置。 */
    private fun applyCommonBannerLeadingIfAuto(td: PAGText) {
        // Example: fontSize 30 with leading 0 gives leading 42; a positive leading, or a fontSize
        // of zero, leaves leading unchanged.
        if (td.leading <= 0f && td.fontSize > 0f) {
            td.leading = td.fontSize * COMMON_BANNER_LEADING_FACTOR
        }
    }

    /**
     * 取第一、第二条可编辑文本轨首个图层 bounds 的并集，底边再向下多留 0.6×fontSize；
     * 并集无有效面积时用 720 × 2.8×fontSize 的占位矩形（fontSize 至少按 24 计）。
     */
    private fun computeCommonBannerBoxRect(
        pagFile: PAGFile,
        td: PAGText,
    ): RectF {
        val rect = RectF()
        // rect starts at all zeros; the first text layer of track 0 sets it, and the first text
        // layer of track 1 is unioned in.
        pagFile.getLayersByEditableIndex(0, PAGLayer.LayerTypeText)?.firstOrNull()?.bounds?.let(rect::set)
        pagFile.getLayersByEditableIndex(1, PAGLayer.LayerTypeText)?.firstOrNull()?.bounds?.let { b ->
            rect.union(b)
        }
        // fs is at least 24 for both the fallback and the padding. Example: fontSize 20 gives fs
        // 24 and a fallback of 720 by 67.2; fontSize 40 pushes the bottom down by 24.
        val fs = td.fontSize.coerceAtLeast(24f)
        if (rect.width() <= 0f || rect.height() <= 0f) {
            val w = 720f
            val h = (fs * 2.8f)
            return RectF(0f, 0f, w, h)
        }
        // 底边向下多撑一段，留出第二行的位置
        rect.bottom += fs * 0.6f
        return rect
    }

    /**
     * 底部文本层顶边与顶部文本层底边的间距不足 0.4×fontSize 时，
     * 把第二条文本轨的各图层向下平移补足。
     */
    private fun expandCommonBannerBottomTextLayerGap(pagFile: PAGFile) {
        // Both tracks need a first text layer; otherwise nothing moves.
        val topLayer = pagFile.getLayersByEditableIndex(0, PAGLayer.LayerTypeText)?.firstOrNull() ?: return
        val bottomLayers = pagFile.getLayersByEditableIndex(1, PAGLayer.LayerTypeText) ?: return
        val bottomLayer = bottomLayers.firstOrNull() ?: return
        val topBounds = topLayer.bounds
        val bottomBounds = bottomLayer.bounds
        // The font size comes from track 0 and is at least 24; it defaults to 24 when there is no
        // text data.
        val fontSize = pagFile.getTextData(0)?.fontSize?.coerceAtLeast(24f) ?: 24f
        val extra = fontSize * 0.4f
        // A positive delta means the layers overlap. Example: fontSize 30 gives extra 12; top
        // bottom 100 and bottom top 105 give delta -5 and shift 7, so the gap becomes 12; a bottom
        // top of 120 gives delta -20 and no shift.
        val delta = topBounds.bottom - bottomBounds.top
        if (delta > -extra) {
            val shift = delta + extra
            // Every layer on track 1 moves by the same shift, which is measured from the first one
            // only.
            bottomLayers.forEach { layer ->
                val m = layer.matrix()
                // The vertical shift is appended after the layer's current transform and written
                // back with setMatrix.
                m.postTranslate(0f, shift)
                layer.setMatrix(m)
            }
        }
    }

    /** 隐藏第二条可编辑文本轨对应的图层。 */
    private fun hideCommonBannerBottomTextLayers(pagFile: PAGFile) {
        val bottomLayers = pagFile.getLayersByEditableIndex(1, PAGLayer.LayerTypeText) ?: return
        bottomLayers.forEach { it.setVisible(false) }
    }

    /**
     * 不重新 [PAGFile.Load]：以 **当前实例** 上第 0、1 条文本为两行，
     * 交给 [mergeCommonBannerToTopLineAndHideBottom] 处理。
     */
    fun mergeCommonBannerFromPagAndHideBottom(pagFile: PAGFile) {
        // Missing text data reads as "", so the merge rules treat that line as empty.
        val line1 = pagFile.getTextData(0)?.text.orEmpty()
        val line2 = pagFile.getTextData(1)?.text.orEmpty()
        mergeCommonBannerToTopLineAndHideBottom(pagFile, line1, line2)
    }

    /**
     * 从 assets 加载 PAG 文件并写入两行文案；line1/line2 皆 null 时使用文件内已有文字。
     * 加载失败返回 null。
     */
    fun loadAndPrepareCommonBanner(
        assets: AssetManager,
        assetsPath: String,
        line1: String? = null,
        line2: String? = null,
    ): PAGFile? {
        val pagFile = PAGFile.Load(assets, assetsPath) ?: return null
        // Only when both lines are null are the file's own texts reused; a single null becomes "",
        // so "A" with null yields just "A".
        if (line1 == null && line2 == null) {
            mergeCommonBannerFromPagAndHideBottom(pagFile)
        } else {
            mergeCommonBannerToTopLineAndHideBottom(pagFile, line1.orEmpty(), line2.orEmpty())
        }
        return pagFile
    }

    private const val COMMON_BANNER_LEADING_FACTOR = 1.4f
}
