/*
 * Manages a stack of PAGViews inside one parent ViewGroup, plus a shared full-size mask view that
 * sits behind them. pagViews holds the views from bottom to top, and pagView is its last entry, or
 * null when it is empty. Play, progress and text or image edits act only on pagView. Each add path
 * gets a PAGFile and applies text edits, then builds a PAGView that reports through the single
 * internalListener. It then creates the mask if needed and attaches the view. removePag bumps
 * asyncLoadToken so that a pending addPagAsync result is dropped, and all view work has to run on
 * the main thread.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.content.Context
import android.graphics.Color
import android.opengl.EGLContext
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGScaleMode
import org.libpag.PAGView
import android.view.MotionEvent
import org.libpag.PAGComposition

/**
 * When sharedEglContext is non-null, every PAGView is created on that context.
 */
class PagViewHelper(
    private val context: Context,
    private val parent: ViewGroup,
    private val sharedEglContext: EGLContext? = null
){
    companion object{
        /**
         * Black at alpha 242 of 255, used until setMaskColor changes it.
         */
        private val DEFAULT_MASK_COLOR = Color.argb(242,0,0,0)
    }

    var pagView:PAGView? = null
        /**
         * The getter is renamed on the JVM because the explicit getPagView() below would otherwise
         * clash with it.
         */
        @JvmName("pagViewValue") get
        private set
    var animationListener:PagAnimationListener? = null
    /**
     * Renamed on the JVM to avoid a clash with setAnimationListener. internalListener is removed
     * before it is added, so it is never registered twice on the current view; other stacked views
     * are not touched.
     */
    @JvmName("assignAnimationListener") set(value) {
        pagView?.removeListener(internalListener)
        if (value != null){
            pagView?.addListener(internalListener)
        }
        field = value
    }

    /** Accessor forms of [pagView] and [animationListener] for the callers. */
    fun getPagView(): PAGView? = pagView

    fun setAnimationListener(listener: PagAnimationListener?) {
        animationListener = listener
    }

    /**
     * Holds the asset path of the last add or replace; composition-based calls store the file's
     * path, or null when that path is blank.
     */
    private var lastAssetsPath: String? = null
    private var maskView: View? = null
    /**
     * Remembers the requested visibility, so a mask that ensureMaskView creates again later starts
     * in that state.
     */
    private var maskVisible = false
    private val pagViews = mutableListOf<PAGView>()
    /**
     * Every removePag increments this; an async load attaches its view only if the value it
     * captured is still current.
     */
    private var asyncLoadToken = 0

    /**
     * A single instance is shared by all views so it can be removed by identity; each callback is
     * forwarded with the view that raised it, and nothing happens while animationListener is null.
     */
    private val internalListener =
        object  : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView) {
                animationListener?.onAnimationStart(view)
            }

            override fun onAnimationEnd(view: PAGView) {
                animationListener?.onAnimationEnd(view)
            }

            override fun onAnimationCancel(view: PAGView) {
                animationListener?.onAnimationCancel(view)
            }

            override fun onAnimationRepeat(view: PAGView) {
                animationListener?.onAnimationRepeat(view)
            }

            override fun onAnimationUpdate(view: PAGView) {
                animationListener?.onAnimationUpdate(view)
            }

        }
    /**
     * 移除已有的 PAG 后，以单个 PAGView 加载 assets 内的 pag 文件并展示。
     *
     * @return 是否加载成功
     */
    fun addPag(
        assetsPath: String,
        layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        repeatMode: PagRepeatMode = PagRepeatMode.Loop,
        autoPlay: Boolean = true,
        textReplacement: Map<String, String> = emptyMap()
    ): Boolean {
        // All views and the mask are cleared before loading, so a failed load leaves the parent
        // without any PAG and returns false.
        removePag()
        val file = PAGFile.Load(context.assets, assetsPath) ?: return false
        PagTextHelper.applyTextByLayerNames(file, textReplacement)
        val v = if (sharedEglContext != null) {
            PAGView(context, sharedEglContext)
        } else {
            PAGView(context)
        }
        v.layoutParams = layoutParams
        v.addListener(internalListener)
        v.composition = file
        v.repeatCount = repeatMode.toRepeatCount()
        // The mask is created before the view is added, so a mask created here sits below this
        // view.
        ensureMaskView()
        parent.addView(v)
        pagViews.add(v)
        pagView = v
        lastAssetsPath = assetsPath
        if (autoPlay) {
            v.play()
        }
        return true
    }

    /**
     * 与 [addPag] 行为一致，但不移除其它 PAG 与遮罩，新 PAG 叠加在父容器最上层。
     */
    fun addPagOverlay(
        assetsPath: String,
        layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        repeatMode: PagRepeatMode = PagRepeatMode.Loop,
        autoPlay: Boolean = true,
        textReplacement: Map<String, String> = emptyMap()
    ): Boolean {
        // Unlike addPag, nothing is removed; the view is appended to the end of both the parent
        // and the list and becomes pagView.
        val file = PAGFile.Load(context.assets, assetsPath) ?: return false
        PagTextHelper.applyTextByLayerNames(file, textReplacement)
        val v = if (sharedEglContext != null) {
            PAGView(context, sharedEglContext)
        } else {
            PAGView(context)
        }
        v.layoutParams = layoutParams
        v.addListener(internalListener)
        v.composition = file
        v.repeatCount = repeatMode.toRepeatCount()
        ensureMaskView()
        parent.addView(v)
        pagViews.add(v)
        pagView = v
        lastAssetsPath = assetsPath
        if (autoPlay) {
            v.play()
        }
        return true
    }

    /**
     * 将叠加层插入到 `pagViews` 的 [insertIndex] 位置，在父布局中位于原该槽位 PAG 之前。
     * 与遮罩、其它下标的 PAG 共存，原槽位起后续节点整体后移。
     *
     * @param insertIndex 目标槽位，范围 `[0, pagViews.size]`；等于 `pagViews.size` 时等价于末尾插入（与 [addPagOverlay] 同序）
     */
    fun insertPagOverlayAt(
        insertIndex: Int,
        assetsPath: String,
        layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        repeatMode: PagRepeatMode = PagRepeatMode.Loop,
        autoPlay: Boolean = true,
        textReplacement: Map<String, String> = emptyMap()
    ): Boolean {
        // Valid slots run from 0 to pagViews.size inclusive; anything else returns false before
        // loading.
        if (insertIndex < 0 || insertIndex > pagViews.size) {
            return false
        }
        val file = PAGFile.Load(context.assets, assetsPath) ?: return false
        PagTextHelper.applyTextByLayerNames(file, textReplacement)
        val v = if (sharedEglContext != null) {
            PAGView(context, sharedEglContext)
        } else {
            PAGView(context)
        }
        v.layoutParams = layoutParams
        v.addListener(internalListener)
        v.composition = file
        v.repeatCount = repeatMode.toRepeatCount()
        ensureMaskView()
        // Example: with children [mask, A, B], pagViews [A, B] and insertIndex 1, parentIndex is
        // 2, so the children become [mask, A, v, B], pagViews becomes [A, v, B] and pagView stays
        // B.
        val parentIndex = if (insertIndex < pagViews.size) {
            parent.indexOfChild(pagViews[insertIndex])
        } else {
            parent.childCount
        }
        // If the view in that slot is not a child of parent, the new view goes to the end of the
        // parent.
        if (parentIndex < 0) {

            parent.addView(v)
        } else {
            // coerceIn keeps the index within 0 to childCount, the range addView accepts.
            val clamped = parentIndex.coerceIn(0, parent.childCount)
            parent.addView(v, clamped)
        }
        pagViews.add(insertIndex, v)
        // pagView changes only when inserting at the end.
        pagView = pagViews.lastOrNull()
        lastAssetsPath = assetsPath
        if (autoPlay) {
            v.play()
        }
        return true
    }

    /** [target] 在 [pagViews] 中的下标；未找到返回 -1。 */
    fun indexOfPagView(target: PAGView): Int = pagViews.indexOf(target)

    /**
     * 与 [addPagOverlay] 相同，但直接使用已加载的 [PAGFile]。
     *
     * @param textReplacement 按图层名替换的文本，会先应用到 [pagFile]
     */
    fun addPagOverlayWithComposition(
        pagFile: PAGFile,
        layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        repeatMode: PagRepeatMode = PagRepeatMode.Loop,
        autoPlay: Boolean = true,
        textReplacement: Map<String, String> = emptyMap()
    ): Boolean {
        // The text edits change the same PAGFile object the caller passed in.
        PagTextHelper.applyTextByLayerNames(pagFile, textReplacement)
        val v = if (sharedEglContext != null) {
            PAGView(context, sharedEglContext)
        } else {
            PAGView(context)
        }
        v.layoutParams = layoutParams
        v.addListener(internalListener)
        v.composition = pagFile
        v.repeatCount = repeatMode.toRepeatCount()
        ensureMaskView()
        parent.addView(v)
        pagViews.add(v)
        pagView = v
        lastAssetsPath = pagFile.path().ifBlank { null }
        if (autoPlay) {
            v.play()
        }
        return true
    }

    /**
     * 异步加载 assets 内 pag 文件并覆盖当前展示。
     *
     * @param onLoaded 可选；参数为加载完成后的 [PAGFile]（失败时为 null）
     */
    fun addPagAsync(
        assetsPath: String,
        layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        repeatMode: PagRepeatMode = PagRepeatMode.Loop,
        autoPlay: Boolean = true,
        textReplacement: Map<String, String> = emptyMap(),
        onLoaded: ((PAGFile?) -> Unit)? = null
    ) {
        // The views are removed at once and the token is captured after that, so any later
        // removePag, including one from another add, makes this load stale.
        removePag()
        val token = asyncLoadToken
        PAGFile.LoadAsync("assets://$assetsPath") { pagFile ->
            if (pagFile != null) {
                // The text is replaced inside the load callback, and parent.post moves the view
                // creation to the main thread.
                PagTextHelper.applyTextByLayerNames(pagFile, textReplacement)
                parent.post {
                    if (token != asyncLoadToken) return@post
                    // addPagWithComposition calls removePag again and stores the file's path; the
                    // next line then overwrites that with the asset path.
                    addPagWithComposition(
                        pagFile = pagFile,
                        layoutParams = layoutParams,
                        repeatMode = repeatMode,
                        autoPlay = autoPlay
                    )
                    lastAssetsPath = assetsPath
                }
            }
            // onLoaded is called directly in the load callback, outside the posted block, so it
            // also runs for null results and for loads later dropped as stale.
            onLoaded?.invoke(pagFile)
        }
    }

    /**
     * 移除已有的 PAG 后，以已加载的 [PAGFile] 创建 [PAGView] 并展示。
     * 会操作视图，需在主线程调用。
     */
    fun addPagWithComposition(
        pagFile: PAGFile,
        layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        repeatMode: PagRepeatMode = PagRepeatMode.Loop,
        autoPlay: Boolean = true
    ) {
        // Unlike the other add paths, no text replacement is applied here.
        removePag()
        val v = if (sharedEglContext != null) {
            PAGView(context, sharedEglContext)
        } else {
            PAGView(context)
        }
        v.layoutParams = layoutParams
        v.addListener(internalListener)
        v.composition = pagFile
        v.repeatCount = repeatMode.toRepeatCount()
        ensureMaskView()
        parent.addView(v)
        pagViews.add(v)
        pagView = v
        lastAssetsPath = pagFile.path().ifBlank { null }
        if (autoPlay) {
            v.play()
        }
    }

    /** 以 [addPagWithComposition] 展示并播放一次；遮罩设为可见并置于该层 PAG 之下；该层缩放模式为拉伸。 */
    fun playCommonBannerComposition(pagFile: PAGFile, layoutParams: ViewGroup.LayoutParams) {
        // addPagWithComposition leaves exactly one view, so index 0 below is the view just added.
        addPagWithComposition(pagFile,layoutParams,PagRepeatMode.Once,true)
        setMaskVisible(true)
        // The mask is placed directly beneath the view at index 0.
        bringMaskBelowPagAt(0)
        // Stretch fills the view's size without keeping the composition's aspect ratio.
        getPagViewAt(0)?.scaleMode = PAGScaleMode.Stretch
    }

    /**
     * 返回 [pagViews] 中 [index] 处的 [PAGView]，越界时返回 null。
     */
    fun getPagViewAt(index: Int): PAGView? = pagViews.getOrNull(index)

    /**
     * 以新建的 [PAGView] 替换 [pagViews] 中 [index] 处的视图，并保持其在父布局中的位置。
     *
     * @return 是否替换成功
     */
    fun replacePagAt(
        index: Int,
        assetsPath: String,
        layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        repeatMode: PagRepeatMode = PagRepeatMode.Loop,
        autoPlay: Boolean = true,
        textReplacement: Map<String, String> = emptyMap()
    ): Boolean {
        if (index < 0 || index >= pagViews.size) {
            return false
        }
        // The file is loaded before the old view is touched, so a failed load or a missing child
        // leaves the stack unchanged.
        val file = PAGFile.Load(context.assets, assetsPath) ?: return false
        PagTextHelper.applyTextByLayerNames(file, textReplacement)
        val old = pagViews[index]
        val childIndex = parent.indexOfChild(old)
        if (childIndex < 0) {
            return false
        }
        old.removeListener(internalListener)
        // After the removal, childIndex is free again, so adding at that index puts the new view
        // at the old view's place among its siblings.
        parent.removeView(old)
        old.freeCache()
        val v = if (sharedEglContext != null) {
            PAGView(context, sharedEglContext)
        } else {
            PAGView(context)
        }
        v.layoutParams = layoutParams
        v.addListener(internalListener)
        v.composition = file
        v.repeatCount = repeatMode.toRepeatCount()
        ensureMaskView()
        parent.addView(v, childIndex)
        pagViews[index] = v
        // pagView is taken again from the list because the replaced slot may be the last one.
        pagView = pagViews.lastOrNull()
        lastAssetsPath = assetsPath
        if (autoPlay) {
            v.play()
        }
        return true
    }

    /**
     * 仅替换 [index] 处 [PAGView] 的合成，**不移除视图**，进度回到首帧。
     * 若需更换布局参数，请改用 [replacePagAt]。
     */
    fun replacePagCompositionAt(
        index: Int,
        pagFile: PAGFile,
        repeatMode: PagRepeatMode = PagRepeatMode.Loop,
        autoPlay: Boolean = true
    ): Boolean {
        val v = pagViews.getOrNull(index) ?: return false
        // The view is stopped before the swap; progress 0 and flush draw the first frame even when
        // autoPlay is false.
        v.stop()
        v.composition = pagFile
        v.repeatCount = repeatMode.toRepeatCount()
        v.progress = 0.0
        v.flush()
        lastAssetsPath = pagFile.path().ifBlank { null }
        if (autoPlay) {
            v.play()
        }
        return true
    }

    /**
     * 与 [replacePagCompositionAt] 相同，并可对文本层做 [PagTextHelper.applyTextByLayerNames]。
     * 不移除视图、不改 LayoutParams，保留同层顺序与遮罩。
     */
    fun replacePagCompositionAt(
        index: Int,
        assetsPath: String,
        repeatMode: PagRepeatMode = PagRepeatMode.Loop,
        autoPlay: Boolean = true,
        textReplacement: Map<String, String> = emptyMap()
    ): Boolean {
        // A failed load returns false before the index is checked; a bad index returns false after
        // loading.
        val file = PAGFile.Load(context.assets, assetsPath) ?: return false
        PagTextHelper.applyTextByLayerNames(file, textReplacement)
        return replacePagCompositionAt(index, file, repeatMode, autoPlay)
    }

    /** 移除并释放 [pagViews] 中 [index] 处的 [PAGView]；多层时仅删除该一层。 */
    fun removePagAt(index: Int): Boolean {
        if (index < 0 || index >= pagViews.size) {
            return false
        }
        val v = pagViews[index]
        // The listener is removed before the view is detached, so the dropped view no longer
        // forwards callbacks.
        v.removeListener(internalListener)
        parent.removeView(v)
        v.freeCache()
        pagViews.removeAt(index)
        pagView = pagViews.lastOrNull()
        // The mask is removed only once the last view is gone.
        if (pagViews.isEmpty()) {
            removeMaskView()
        }
        return true
    }

    /** 移除并释放所有 PAG；若曾创建遮罩也会移除。 */
    fun removePag() {
        // This is incremented even when nothing is attached, so any pending async load is always
        // invalidated.
        asyncLoadToken++
        if (pagViews.isEmpty()) {
            pagView = null
            return
        }
        // Each view is detached from whatever parent holds it at that moment.
        for (v in pagViews) {
            v.removeListener(internalListener)
            (v.parent as? ViewGroup)?.removeView(v)
            v.freeCache()
        }
        pagViews.clear()
        pagView = null
        removeMaskView()
    }

    fun isPlaying():Boolean {
        return pagView?.isPlaying == true
    }

    fun play(){
        pagView?.play()
    }

    fun pause(){
        pagView?.pause()
    }

    fun stop(){
        pagView?.stop()
    }

    fun setProgress(progress: Double){
        // The value is clamped, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
        pagView?.progress = progress.coerceIn(0.0,1.0)
    }

    fun restart(){
        // Returns early when there is no view; otherwise rewinds to the first frame and plays.
        pagView?:return
        pagView?.progress = 0.0
        pagView?.play()
    }

    /**
     * 置于首帧并强制绘制，不播放动画。
     */
    fun prepareFirstFrame() {
        val v = pagView ?: return
        v.progress = 0.0
        v.flush()
    }

    /**
     * 按图层名批量替换 PAG 文本层。
     */
    fun replaceTextByLayerNames(replacements: Map<String, String>): Boolean {
        // Works only when the current composition is a PAGFile, otherwise it returns false; flush
        // redraws after the edit.
        val pagFile = pagView?.composition as? PAGFile ?: return false
        val replaced = PagTextHelper.replaceTextByLayerNames(pagFile, replacements)
        pagView?.flush()
        return replaced
    }

    /**
     * 按图层名替换 PAG 图片层。
     */
    fun replaceImageByLayerNames(replacements: Map<String, PAGImage?>): Boolean {
        val pagFile = pagView?.composition as? PAGFile ?: return false
        var replaced = false
        // replaced becomes true once any entry is handed to replaceImageByName, so only an empty
        // map gives false; a null image is passed on as it is.
        replacements.forEach { (layerName, image) ->
            pagFile.replaceImageByName(layerName, image)
            replaced = true
        }
        pagView?.flush()
        return replaced
    }

    fun setMaskVisible(visible: Boolean) {
        // The flag is stored before ensureMaskView, so a newly created mask starts with this
        // visibility.
        maskVisible = visible
        ensureMaskView()
        maskView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 将遮罩固定在最顶层 PAG 子视图**之下**（同层兄弟中遮罩先绘制，PAG 后绘制画在上面）。
     */
    fun bringMaskBelowTopChild() {
        // If there is no mask, no PAG, or the mask belongs to another parent, nothing moves.
        val mask = maskView ?: return
        val top = pagViews.lastOrNull() ?: return
        if (mask.parent != parent) return
        // The mask is removed before the index is read. Example: [mask, A, B] becomes [A, B], B is
        // at index 1, and adding at 1 gives [A, mask, B].
        parent.removeView(mask)
        val pagIndex = parent.indexOfChild(top)
        if (pagIndex < 0) {
            parent.addView(mask)
        } else {
            parent.addView(mask, pagIndex)
        }
    }

    /**
     * 将遮罩排在 [anchorIndex] 处 PAG 子视图**之下**，保证该层在遮罩上方。
     *
     * @param anchorIndex PAG 在 [pagViews] 中的下标，例如 [indexOfPagView] 的返回值
     */
    fun bringMaskBelowPagAt(anchorIndex: Int) {
        val mask = maskView ?: return
        // An invalid anchor index does nothing.
        if (anchorIndex !in pagViews.indices) return
        val pagAtAnchor = pagViews[anchorIndex]
        if (mask.parent != parent) return
        parent.removeView(mask)
        val pagIndex = parent.indexOfChild(pagAtAnchor)
        if (pagIndex < 0) {
            parent.addView(mask)
        } else {
            parent.addView(mask, pagIndex)
        }
    }

    /**
     * False when the mask was never created.
     */
    fun isMaskVisible(): Boolean = maskView?.visibility == View.VISIBLE

    fun setMaskColor(color: Int) {
        ensureMaskView()
        maskView?.setBackgroundColor(color)
    }

    fun setMaskAlpha(alpha: Float) {
        ensureMaskView()
        maskView?.alpha = alpha.coerceIn(0f, 1f)
    }

    fun setMaskConsumeClicks(consume: Boolean) {
        ensureMaskView()
        // A clickable mask catches touches meant for the views beneath it; false lets them
        // through.
        maskView?.isClickable = consume
        maskView?.isFocusable = consume
    }

    /** 尚未创建遮罩时创建并加入 [parent]，之后加入的 PAG 绘制在遮罩之上 */
    private fun ensureMaskView() {
        if (maskView != null) return
        // The mask is full size and clickable by default, so it blocks input below it; it starts
        // hidden unless setMaskVisible(true) was called.
        val v = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(DEFAULT_MASK_COLOR)
            isClickable = true
            isFocusable = true
            visibility = if (maskVisible) View.VISIBLE else View.GONE
        }
        // The mask is appended above the parent's existing children; PAGViews added later draw
        // above it.
        parent.addView(v)
        maskView = v
    }

    private fun removeMaskView() {
        val v = maskView ?: return
        (v.parent as? ViewGroup)?.removeView(v)
        maskView = null
    }

    /**
     * 按 assets 路径逐层打印 PAG 图层名称。
     */
    fun logLayerNamesFromAssets(
        assetsPath: String,
        tag: String = "PAG_LAYER"
    ) {
        PagLayerLog.logLayerNamesFromAssets(context.assets, assetsPath, tag)
    }

    /**
     * 逐层打印已加载 [PAGFile] 的图层名称。
     */
    fun logLayerNames(
        pagFile: PAGFile,
        assetsPath: String = "",
        tag: String = "PAG_LAYER"
    ) {
        PagLayerLog.logLayerNames(pagFile, assetsPath, tag)
    }
}

/**
 * Tests a point in view coordinates against the named layers, first by their bounds and then by
 * the layers under the point.
 */
private fun PAGView.pagHitLayerNames(
    layerNames: Set<String>,
    x: Float,
    y: Float,
): Boolean {
    if (layerNames.isEmpty()) return false
    // Only a PAGComposition can be searched by layer name.
    val composition = getComposition() as? PAGComposition ?: return false
    for (name in layerNames) {
        // A getBounds call that throws counts as a miss, through runCatching.
        composition.getLayersByName(name)?.forEach { layer ->
            val bounds = runCatching { getBounds(layer) }.getOrNull()
            // forEach is inline, so this return exits pagHitLayerNames itself.
            if (bounds != null && bounds.contains(x, y)) return true
        }
    }
    // As a fallback, the layers under the point are checked by name; a failure gives an empty
    // list, and a null name becomes "".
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
        // Each mode clears the other listener, so switching modes never leaves both active.
        setOnTouchListener(null)
        setOnClickListener { onClick() }
        return
    }
    setOnClickListener(null)
    // The touch listener returns true for every event, so the view's normal click handling never
    // runs; onClick fires only on ACTION_UP over a hit, wherever the gesture began.
    setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_UP && pagHitLayerNames(targetLayerNames, event.x, event.y)) {
            onClick()
        }
        true
    }
}
