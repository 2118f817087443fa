/*
 * Turns an image view into a floating button that the user drags inside its parent ViewGroup and
 * that glides to the nearer left or right edge on release. The down event records the finger
 * offset and start point. Move events start a drag only past the touch slop and then set x and y,
 * clamped to the parent. Up or cancel either animates to an edge through snapToEdge or, for an
 * undragged up, reports a click. The inset and corner radius are read by the snap and by the
 * outline each time they run, so setting them takes effect on the next snap or outline pass.
 */
package com.dorrivik.sysxuser.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.utils.GlideUtil
import kotlin.math.abs

/**
 * 可拖拽漂浮图标：拖动后自动贴到父容器左边或右边（磁吸边缘）。
 *
 * 属性（可选）：
 * - 贴边时距离边的间距（默认 10dp）
 * - 圆角半径（默认 8dp）
 * - 阴影高度（默认 8dp）
 */
class DraggableEdgeSnapFloatingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {


    /** 贴边时离边的间距（像素），默认 10dp */
    var edgeInsetPx: Int = (10 * resources.displayMetrics.density).toInt()
        /**
         * Assigned from the styled attribute in init and from setEdgeInsetDp, and read only when a
         * snap runs.
         */
        private set

    /** 圆角半径（像素），默认 8dp */
    private var cornerRadiusPx: Float = 8 * resources.displayMetrics.density

    /**
     * True only once the finger has moved beyond touchSlop from the down point; reset on every
     * down and on up or cancel.
     */
    private var dragging = false
    /**
     * The finger's offset inside the view, subtracted on move so the view keeps its grip point
     * instead of jumping its corner to the finger.
     */
    private var touchInViewX = 0f
    private var touchInViewY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Reused on every move event so reading the parent's screen position allocates nothing.
     */
    private val parentLoc = IntArray(2)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        // 按下标读取自定义属性：0 圆角半径、1 贴边间距、2 阴影高度
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DraggableEdgeSnapFloatingImageView)
        // An attribute that is absent leaves the density-based default in place.
        edgeInsetPx = ta.getDimensionPixelSize(
            R.styleable.DraggableEdgeSnapFloatingImageView_desEdgeInset,
            edgeInsetPx
        )
        cornerRadiusPx = ta.getDimension(
            R.styleable.DraggableEdgeSnapFloatingImageView_desCornerRadius,
            cornerRadiusPx
        )
        val shadowPx = ta.getDimension(
            R.styleable.DraggableEdgeSnapFloatingImageView_desShadow,
            8 * resources.displayMetrics.density
        )
        ta.recycle()

        isClickable = true
        isFocusable = true

        clipToOutline = true
        // The radius is read each time the outline is built, so a new radius only shows after
        // invalidateOutline.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
            }
        }

        elevation = shadowPx
        // Below API 28 the shadow colors cannot be set, so the elevation shadow is drawn in its
        // default color there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 隐藏阴影颜色
            outlineSpotShadowColor = Color.TRANSPARENT
            outlineAmbientShadowColor = Color.TRANSPARENT
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 尺寸变化后更新圆角轮廓
        invalidateOutline()
    }

    /** 可选：运行时设置网络图（Glide） */
    fun setImageUrl(url: String?) {
        // A null url is passed on as an empty string.
        GlideUtil.setImag(context, url ?: "", this)
    }

    /** 可选：运行时设置贴边间距（dp） */
    fun setEdgeInsetDp(dp: Float) {
        // The view is not moved; the new inset applies from the next snap.
        edgeInsetPx = (dp * resources.displayMetrics.density).toInt()
    }

    /** 可选：运行时设置圆角（dp） */
    fun setCornerRadiusDp(dp: Float) {
        cornerRadiusPx = dp * resources.displayMetrics.density
        invalidateOutline()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a ViewGroup parent there are no bounds to drag within, so default image view
        // touch handling applies.
        val parent = parent as? ViewGroup ?: return super.onTouchEvent(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops an edge snap that is still running so it does not pull the view away from
                // the finger.
                animate().cancel()
                touchInViewX = event.x
                touchInViewY = event.y
                downRawX = event.rawX
                downRawY = event.rawY
                dragging = false
                // Keeps a scrolling ancestor from taking over the gesture while the finger is
                // down.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.rawX - downRawX)
                val dy = abs(event.rawY - downRawY)
                // Slop is checked against the down point, so a slow move that adds up past
                // touchSlop also starts a drag.
                if (dx > touchSlop || dy > touchSlop) dragging = true

                if (dragging) {
                    parent.getLocationOnScreen(parentLoc) // parent 左上角屏幕坐标
                    // Example: rawX 500, parent left edge at screen x 100, touch 30px into the
                    // view gives x = 370.
                    val newX = event.rawX - parentLoc[0] - touchInViewX
                    val newY = event.rawY - parentLoc[1] - touchInViewY

                    // Clamped at 0 because coerceIn throws when its minimum exceeds its maximum,
                    // which would happen if the view were wider or taller than the parent.
                    val maxX = (parent.width - width).toFloat().coerceAtLeast(0f)
                    val maxY = (parent.height - height).toFloat().coerceAtLeast(0f)

                    // 仅限制在父容器内，不强制贴边（松手时再贴边）
                    x = newX.coerceIn(0f, maxX)
                    y = newY.coerceIn(0f, maxY)
                }

                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lets ancestors intercept touches again once the gesture ends.
                parent.requestDisallowInterceptTouchEvent(false)
                if (dragging) {
                    // A cancel without a drag neither snaps nor clicks.
                    snapToEdge(parent)
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    performClick()
                }
                dragging = false
                return true
            }
        }

        // Other actions, such as a second pointer, are consumed and ignored.
        return true
    }

    /** 仅左右贴边，高度保持当前位置并约束在边界内 */
    private fun snapToEdge(parent: ViewGroup) {
        // Example: parent 1080 wide, view 150 wide, inset 27; a view at x 525 has centre 600,
        // which is past 540, so the target is 1080 - 150 - 27 = 903.
        val centerX = x + width / 2f
        val leftTargetX = edgeInsetPx.toFloat()
        // If the parent is narrower than the view plus two insets, this falls back to the left
        // target.
        val rightTargetX = (parent.width - width - edgeInsetPx).toFloat().coerceAtLeast(edgeInsetPx.toFloat())

        val targetX = if (centerX < parent.width / 2f) leftTargetX else rightTargetX

        val maxY = (parent.height - height).toFloat().coerceAtLeast(0f)
        // Clamped again in case the parent shrank after the last move.
        val targetY = y.coerceIn(0f, maxY)

        // A 220 ms animation on the x and y properties, cancelled by the next down event.
        animate()
            .x(targetX)
            .y(targetY)
            .setDuration(220)
            .start()
    }

    @SuppressLint("MissingSuperCall")
    override fun performClick(): Boolean {
        // Calling super still fires the click listener and accessibility event, but true is
        // returned whether or not a listener handled it.
        super.performClick()
        return true
    }
}
