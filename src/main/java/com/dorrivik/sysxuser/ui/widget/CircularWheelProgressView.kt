/*
 * Draws a square progress wheel: a filled center disc, a full-circle track, and a clockwise
 * progress arc that starts at the top, with two stacked text lines centered over them. The
 * FrameLayout reads its XML attributes once in init and keeps the ring settings in its own fields.
 * It pushes those settings into the inner RingView through syncRingParams or the individual
 * setters, and each path invalidates the ring so onDraw repaints. onMeasure forces equal width and
 * height, so the match-parent ring always gets a square. Progress is held as a 0..1 ratio, and the
 * percent setters and animateToPercent clamp their input and convert it into that ratio.
 */
package com.dorrivik.sysxuser.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorrivik.sysxuser.R
import kotlin.math.min
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/**
 * 自绘：实心中心圆 + 圆环形进度；圆环每段颜色相同，见 [setRingStrokeWidthDp] / [setProgressPercent]。
 */
class CircularWheelProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixels per dp, used to turn dp into px in syncRingParams, onMeasure and
     * setRingStrokeWidthDp.
     */
    private val density = resources.displayMetrics.density

    private val ringView: RingView
    val tvTop: TextView
    val tvBottom: TextView

    private val textColumn: LinearLayout

    private var ringStrokePx: Float
    /**
     * Always within 0..1, because every writer (init, setProgressPercent, setProgressRatio) clamps
     * before storing.
     */
    private var progressRatio: Float
    private var trackColor: Int
    private var progressRingColor: Int
    private var innerFillColor: Int
    /**
     * Fallback side length, used by onMeasure only for a dimension whose mode is UNSPECIFIED.
     */
    private val defaultSidePx: Int
    private var lineGapPx: Int
    /**
     * The current progress animation, kept so a new animateToPercent call can cancel it first.
     */
    private var progressAnimator: ValueAnimator? = null

    private fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

    /**
     * Inverse of spToPx. For example, with scaledDensity 2, 24px becomes 12sp.
     */
    private fun pxToSp(px: Float): Float {
        val scaledDensity = resources.displayMetrics.scaledDensity
        return px / scaledDensity
    }

    /**
     * Locals start at the built-in defaults, and each attribute that is present replaces its
     * default. Only after that are the fields assigned.
     */
    init {
        var ringStrokeDefaultPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics,
        )
        var ringCenterColorOverride = ContextCompat.getColor(context, R.color.cash_wheel_ring_center)
        var ringTrackColor = ContextCompat.getColor(context, R.color.cash_wheel_ring_track)
        var ringProgressColor = ContextCompat.getColor(context, R.color.cash_wheel_ring_progress)
        var sidePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics,
        ).toInt()
        // A 2dp gap between the two text lines, truncated to whole pixels. At density 3 this is
        // 6px.
        lineGapPx = (2f * density).toInt()
        var topTextSizeSp = 12f
        var bottomTextSizeSp = 11f
        var topTextColor = ContextCompat.getColor(context, R.color.cash_wheel_ring_text_primary)
        var bottomTextColor = ContextCompat.getColor(context, R.color.cash_wheel_ring_text_primary)
        var topLabel: String? = null
        var bottomLabel: String? = null
        // Used when the layout gives no progressPercent attribute.
        var progressPercent = 78

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CircularWheelProgressView)
            try {
                if (a.hasValue(R.styleable.CircularWheelProgressView_progressPercent)) {
                    progressPercent = a.getInteger(
                        R.styleable.CircularWheelProgressView_progressPercent,
                        progressPercent,
                    )
                }
                // Falls back to the 5dp default stroke width when the attribute is absent.
                ringStrokeDefaultPx = a.getDimension(
                    R.styleable.CircularWheelProgressView_ringStrokeWidth,
                    ringStrokeDefaultPx,
                )
                if (a.hasValue(R.styleable.CircularWheelProgressView_ringTrackColor)) {
                    ringTrackColor = a.getColor(
                        R.styleable.CircularWheelProgressView_ringTrackColor,
                        ringTrackColor,
                    )
                }
                if (a.hasValue(R.styleable.CircularWheelProgressView_ringProgressColor)) {
                    ringProgressColor = a.getColor(
                        R.styleable.CircularWheelProgressView_ringProgressColor,
                        ringProgressColor,
                    )
                }
                if (a.hasValue(R.styleable.CircularWheelProgressView_ringCenterColor)) {
                    ringCenterColorOverride = a.getColor(
                        R.styleable.CircularWheelProgressView_ringCenterColor,
                        ringCenterColorOverride,
                    )
                }
                // wheelSize becomes the default side for onMeasure when a dimension is
                // UNSPECIFIED.
                sidePx = a.getDimensionPixelSize(
                    R.styleable.CircularWheelProgressView_wheelSize,
                    sidePx,
                )
                lineGapPx = a.getDimensionPixelSize(R.styleable.CircularWheelProgressView_lineGap, lineGapPx)
                topLabel = a.getString(R.styleable.CircularWheelProgressView_topLabel)
                bottomLabel = a.getString(R.styleable.CircularWheelProgressView_bottomLabel)
                // Text sizes are read as px and converted back to sp, because setTextSize below is
                // called with COMPLEX_UNIT_SP. The round trip keeps the value the layout asked
                // for.
                if (a.hasValue(R.styleable.CircularWheelProgressView_topTextSize)) {
                    val px = a.getDimension(
                        R.styleable.CircularWheelProgressView_topTextSize,
                        spToPx(12f),
                    )
                    topTextSizeSp = pxToSp(px)
                }
                if (a.hasValue(R.styleable.CircularWheelProgressView_bottomTextSize)) {
                    val px = a.getDimension(
                        R.styleable.CircularWheelProgressView_bottomTextSize,
                        spToPx(11f),
                    )
                    bottomTextSizeSp = pxToSp(px)
                }
                if (a.hasValue(R.styleable.CircularWheelProgressView_topTextColor)) {
                    topTextColor = a.getColor(
                        R.styleable.CircularWheelProgressView_topTextColor,
                        topTextColor,
                    )
                }
                if (a.hasValue(R.styleable.CircularWheelProgressView_bottomTextColor)) {
                    bottomTextColor = a.getColor(
                        R.styleable.CircularWheelProgressView_bottomTextColor,
                        bottomTextColor,
                    )
                }
            } finally {
                // Recycled in finally, so the typed array is released even if a read throws.
                a.recycle()
            }
        }

        ringStrokePx = ringStrokeDefaultPx
        // Clamped before dividing. For example, 150 becomes 100 and then 1.0, and -5 becomes 0.
        progressRatio = progressPercent.coerceIn(0, 100) / 100f
        trackColor = ringTrackColor
        progressRingColor = ringProgressColor
        innerFillColor = ringCenterColorOverride
        defaultSidePx = sidePx

        // Added first, so FrameLayout draws the ring beneath the text column that is added later.
        ringView = RingView(context)
        addView(
            ringView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
        )

        // The top and bottom TextViews share one setup: bold, horizontally centered, at most two
        // lines, and no font padding, so the ring inset alone controls spacing.
        tvTop = TextView(context).apply {
            includeFontPadding = false
            gravity = Gravity.CENTER_HORIZONTAL
            maxLines = 2
            ellipsize = null
            typeface = Typeface.DEFAULT_BOLD
        }
        tvBottom = TextView(context).apply {
            includeFontPadding = false
            gravity = Gravity.CENTER_HORIZONTAL
            maxLines = 2
            ellipsize = null
            typeface = Typeface.DEFAULT_BOLD
        }

        // A label is set only when its attribute exists. Otherwise the TextView keeps its default
        // text.
        if (topLabel != null) tvTop.text = topLabel
        if (bottomLabel != null) tvBottom.text = bottomLabel

        tvTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, topTextSizeSp)
        tvBottom.setTextSize(TypedValue.COMPLEX_UNIT_SP, bottomTextSizeSp)
        tvTop.setTextColor(topTextColor)
        tvBottom.setTextColor(bottomTextColor)

        val lpTop = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply { gravity = Gravity.CENTER_HORIZONTAL }

        val lpBottom = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            // The line gap is applied as a margin above the bottom text only, so it separates the
            // two lines without adding space outside them.
            topMargin = lineGapPx
            gravity = Gravity.CENTER_HORIZONTAL
        }

        textColumn = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(tvTop, lpTop)
            addView(tvBottom, lpBottom)
        }
        // The text column wraps its content and is centered over the ring.
        addView(
            textColumn,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply { gravity = Gravity.CENTER },
        )

        // Must run after ringView and textColumn exist, because it writes to both.
        syncRingParams()
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Copies every ring field into RingView and recomputes the text padding from the stroke width.
     * Only the stroke-width setters call this after init.
     */
    private fun syncRingParams() {
        ringView.strokeWidth = ringStrokePx
        ringView.ratio = progressRatio
        ringView.trackColor = trackColor
        ringView.progressColor = progressRingColor
        ringView.innerColor = innerFillColor
        ringView.invalidate()
        // 文字列内边距随圆环粗细变化，并限制在上下限之间。
        val insetApprox = (2.5f * density + 0.38f * ringStrokePx).toInt().coerceIn(
            (2f * density).toInt(),
            (4f * density + 0.55f * ringStrokePx).toInt(),
        )
        // Worked example at density 2 with a 10px stroke: the base value is (5 + 3.8).toInt() = 8,
        // the lower bound is 4 and the upper bound is (8 + 5.5).toInt() = 13, so the padding is
        // 8px on every side.
        textColumn.setPadding(insetApprox, insetApprox, insetApprox, insetApprox)
    }

    /**
     * Picks a single side length and measures as a square, whatever the incoming specs are.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wm = MeasureSpec.getMode(widthMeasureSpec)
        val hm = MeasureSpec.getMode(heightMeasureSpec)
        val ws = MeasureSpec.getSize(widthMeasureSpec)
        val hs = MeasureSpec.getSize(heightMeasureSpec)
        val side = when {
            // When both dimensions are exact, the smaller one wins. For example, 300x200 gives
            // 200.
            wm == MeasureSpec.EXACTLY && hm == MeasureSpec.EXACTLY -> min(ws, hs)
            wm == MeasureSpec.EXACTLY -> ws
            hm == MeasureSpec.EXACTLY -> hs
            else -> {
                var w = ws
                var h = hs
                if (wm == MeasureSpec.UNSPECIFIED) w = defaultSidePx
                if (hm == MeasureSpec.UNSPECIFIED) h = defaultSidePx
                min(w, h).coerceAtLeast((40f * density).toInt())
            }
        }
        // Both specs are passed as EXACTLY, so FrameLayout measures the match-parent ring at this
        // square size.
        val m = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY)
        super.onMeasure(m, m)
    }

    /**
     * For example, 45 becomes 0.45. Only the ring is invalidated, because progress does not affect
     * the text padding.
     */
    fun setProgressPercent(percent: Int) {
        progressRatio = percent.coerceIn(0, 100) / 100f
        ringView.ratio = progressRatio
        ringView.invalidate()
    }

    /**
     * Values outside 0..1 are clamped. Each frame of animateToPercent also passes through here.
     */
    fun setProgressRatio(ratio: Float) {
        progressRatio = ratio.coerceIn(0f, 1f)
        ringView.ratio = progressRatio
        ringView.invalidate()
    }

    fun getProgressRatio(): Float = progressRatio

    /** 从当前进度动画到 [percent]（0..100）。 */
    fun animateToPercent(percent: Int, duration: Long = 600L, startDelay: Long = 0L) {
        // Cancels any running animation, so two animators never write progress at the same time.
        progressAnimator?.cancel()
        // Starts from the current ratio. An interrupted animation therefore continues from where
        // it stopped instead of jumping.
        progressAnimator = ValueAnimator.ofFloat(progressRatio, percent.coerceIn(0, 100) / 100f).apply {
            this.duration = duration
            this.startDelay = startDelay
            addUpdateListener { setProgressRatio(it.animatedValue as Float) }
            start()
        }
    }

    /**
     * Converts dp to px with density. For example, 4dp at density 2.5 gives 10px. syncRingParams
     * then updates both the ring and the text inset.
     */
    fun setRingStrokeWidthDp(dp: Float) {
        ringStrokePx = dp * density
        syncRingParams()
    }

    fun setRingStrokeWidthPx(px: Float) {
        ringStrokePx = px
        syncRingParams()
    }

    /**
     * Color setters repaint only the ring. Text padding depends on stroke width, not on color.
     */
    fun setTrackColor(color: Int) {
        trackColor = color
        ringView.trackColor = color
        ringView.invalidate()
    }

    fun setProgressRingColor(color: Int) {
        progressRingColor = color
        ringView.progressColor = color
        ringView.invalidate()
    }

    fun setInnerColor(color: Int) {
        innerFillColor = color
        ringView.innerColor = color
        ringView.invalidate()
    }

    /**
     * Draws the disc, track and arc from fields that the outer view writes. The fields are zero
     * until syncRingParams runs in the outer init.
     */
    private inner class RingView @JvmOverloads constructor(
        context: Context,
    ) : View(context) {

        var strokeWidth: Float = 0f
        var trackColor: Int = 0
        var progressColor: Int = 0
        var innerColor: Int = 0
        var ratio: Float = 0f

        private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.BUTT
        }
        private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        private val oval = RectF()

        init {
            // Makes sure onDraw is not skipped for this view.
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val w = width.toFloat()
            val h = height.toFloat()
            // Skips drawing until the view has been laid out with a non-zero size.
            if (w <= 0f || h <= 0f) return

            val stroke = strokeWidth
            val sw2 = stroke / 2f
            // The oval is inset by half the stroke, so the stroke stays inside the bounds. With w
            // = h = 200 and a 10px stroke, the oval spans 5..195.
            oval.set(sw2, sw2, w - sw2, h - sw2)
            val inset = stroke
            // Continuing that example, the radius is 100 - 10 = 90. This equals the stroke's inner
            // edge (95 - 5), so the disc fills exactly up to the ring.
            val radius = min(w, h) / 2f - inset

            innerPaint.color = innerColor
            canvas.drawCircle(w / 2f, h / 2f, radius.coerceAtLeast(0f), innerPaint)

            trackPaint.strokeWidth = stroke
            trackPaint.color = trackColor
            // Starts at -90 degrees, which is the top, and sweeps the full circle, so the track is
            // always a complete ring beneath the progress arc.
            canvas.drawArc(oval, -90f, 360f, false, trackPaint)

            progressPaint.strokeWidth = stroke
            progressPaint.color = progressColor
            val r = ratio.coerceIn(0f, 1f)
            // Nothing is drawn at zero progress.
            if (r > 0f) {
                // The sweep is proportional to the ratio. For example, 0.78 sweeps 280.8 degrees
                // clockwise from the top. The round caps extend past each end of the arc.
                canvas.drawArc(oval, -90f, 360f * r, false, progressPaint)
            }
        }
    }
}
