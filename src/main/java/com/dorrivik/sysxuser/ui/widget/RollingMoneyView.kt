/*
 * Shows a money amount as a row of digit columns that roll vertically between values, with
 * non-digit characters such as the decimal point drawn as static text. RollingMoneyView normalizes
 * each input to two decimal places, then removes and rebuilds one child per character; each digit
 * child is a DigitRollColumnView, a clipped frame over a strip of thirty cells reading 0-9 three
 * times. A roll animates the strip's translationY so that a different cell sits in the frame, and
 * each column's start is delayed by its position. The last normalized amount is kept in
 * lastAmount, and setAmount compares the new amount with it to choose each column's start digit
 * and whether columns may roll only toward larger digits.
 */
package com.dorrivik.sysxuser.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorrivik.sysxuser.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 金额滚动显示：每个数字位是一列可翻滚的数字条，非数字字符（如小数点）静态显示。
 */
class RollingMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Digit columns in left-to-right order; column i belongs to the i-th digit of the displayed
     * string, which the animation loops rely on when they count digits with ci.
     */
    private val columns = mutableListOf<DigitRollColumnView>()
    /** 与已渲染数字一致，用于下次 setAmount 算滚动方向 */
    private var lastAmount: String = ""
    /** 相邻数字列之间的重叠量（负左边距） */
    private val digitOverlapPx = dp(2)

    /**
     * Set only in init, first from resources and then from XML attributes; each child copies them
     * when it is built.
     */
    private var textColor: Int = 0
    private var textSizePx: Float = 0f

    /**
     * Length of one column's roll in milliseconds, read from rmDuration with 1000 as the default.
     */
    private var rollDurationMs: Long = 1000L

    /**
     * Extra start delay per digit column: column i waits staggerMs * i, so with the default of 45
     * the four digits of 27.88 start at 0, 45, 90 and 135 ms.
     */
    private var staggerMs: Long = 45L

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        textColor = ContextCompat.getColor(context, R.color.common_red_1)
        textSizePx = resources.getDimension(R.dimen.text40)
        // With no attributes, or no rmAmount, the view starts on 27.88; the chosen text is
        // normalized before it becomes lastAmount.
        lastAmount = normalizeAmountString(
            if (attrs == null) {
                "27.88"
            } else {
                context.obtainStyledAttributes(attrs, R.styleable.RollingMoneyView).let { a ->
                    try {
                        // Size and colour are overwritten only when the attribute is present, so
                        // the resource defaults stay otherwise.
                        if (a.hasValue(R.styleable.RollingMoneyView_rmTextSize)) {
                            textSizePx = a.getDimension(R.styleable.RollingMoneyView_rmTextSize, textSizePx)
                        }
                        if (a.hasValue(R.styleable.RollingMoneyView_rmTextColor)) {
                            textColor = a.getColor(R.styleable.RollingMoneyView_rmTextColor, textColor)
                        }
                        rollDurationMs = a.getInteger(R.styleable.RollingMoneyView_rmDuration, 1000).toLong()
                        staggerMs = a.getInteger(R.styleable.RollingMoneyView_rmStagger, 45).toLong()
                        a.getString(R.styleable.RollingMoneyView_rmAmount) ?: "27.88"
                    } finally {
                        // recycle runs in finally so the typed array is returned even if reading
                        // an attribute throws.
                        a.recycle()
                    }
                }
            },
        )
        // The first value is drawn without animation, with each column set straight to its digit.
        rebuildColumns(lastAmount, false, null)
    }

    /**
     * @param animate true 时：数字位为「各列从上一值滚到新值」；非数字字符无动画。
     */
    fun setAmount(amount: String, animate: Boolean = true) {
        // Normalizing first makes 27.8 and 27.80 compare equal with lastAmount.
        val display = normalizeAmountString(amount)
        // Only a repeat of the same value without animation is skipped; an animated call with an
        // unchanged value still rebuilds, and each column then rolls zero steps.
        if (display == lastAmount && childCount > 0 && !animate) return
        val prev = lastAmount
        val prevDigits = if (animate) {
            filterDigits(prev)
        } else {
            null
        }
        lastAmount = display
        // Rolling forward only when the value grows makes digits count up on an increase; on a
        // decrease, an equal value or an unparsable value, each column takes the shorter way
        // round.
        rebuildColumns(display, animate, prevDigits, forwardOnly = if (!animate) false else isIncrease(prev, display))
    }

    /**
     * 所有数字位从 0 开始，依次错开地向前滚动到目标金额。
     */
    fun playRollInFromZero(target: String) {
        // Unlike setAmount, the previous value is ignored and every digit column starts at 0.
        val d = normalizeAmountString(target)
        lastAmount = d
        removeAllViews()
        columns.clear()
        d.forEachIndexed { _, ch ->
            if (ch.isDigit()) {
                val dc = DigitRollColumnView(context, textSizePx, textColor)
                columns.add(dc)
                val columnHeight = if (columns.size == 1) {
                    dc.columnHeight
                } else {
                    columns[0].columnHeight
                }
                addView(
                    dc,
                    LayoutParams(dc.columnWidth, columnHeight).apply {
                        // Every digit column except the first overlaps the child before it by
                        // digitOverlapPx, including a digit that directly follows the decimal
                        // point.
                        if (columns.size > 1) marginStart = -digitOverlapPx
                    },
                )
            } else {
                val tv = AppCompatTextView(context).apply {
                    text = ch.toString()
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
                    setTextColor(textColor)
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                }
                addView(
                    tv,
                    LayoutParams(LayoutParams.WRAP_CONTENT, columns.firstOrNull()?.columnHeight ?: LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    },
                )
            }
        }
        // digitOnly holds one character per column, so digitOnly[i] is column i's target digit.
        val digitOnly = filterDigits(d)
        columns.forEachIndexed { i, col ->
            col.setDigitInstant(0)
            // Forward-only from 0 makes every column count upward; a target of 27.88 rolls the
            // columns to 2, 7, 8 and 8.
            col.animateToDigit(digitOnly[i].digitToInt(), rollDurationMs, staggerMs * i, forwardOnly = true)
        }
    }

    private fun filterDigits(s: String): String = s.filter { it.isDigit() }

    /**
     * Returns the amount with exactly two decimals, rounded half up: 27.885 becomes 27.89 and 5
     * becomes 5.00.
     */
    private fun normalizeAmountString(raw: String): String {
        val t = raw.trim()
        // Blank input is shown as 0.00.
        if (t.isEmpty()) return "0.00"
        return try {
            // 强制固定两位小数
            val v = BigDecimal(t)
            v.setScale(2, RoundingMode.HALF_UP).toPlainString()
        } catch (_: Exception) {
            // Text that BigDecimal cannot parse is shown trimmed but otherwise unchanged, so its
            // digits still get columns and its other characters become static text.
            t
        }
    }

    private fun isIncrease(prev: String, next: String): Boolean {
        // A parse failure on either side counts as not an increase, and so does equality.
        return runCatching { BigDecimal(prev) < BigDecimal(next) }.getOrDefault(false)
    }

    /**
     * Recreates every child from display, then starts the digit columns in one of three ways: from
     * previousDigits when the digit count matches, from 0 when the count differs, or directly on
     * their digits when not animating.
     */
    private fun rebuildColumns(display: String, animate: Boolean, previousDigits: String?, forwardOnly: Boolean = false) {
        removeAllViews()
        columns.clear()
        val digitOnly = filterDigits(display)
        display.forEachIndexed { _, ch ->
            if (ch.isDigit()) {
                val dc = DigitRollColumnView(context, textSizePx, textColor)
                columns.add(dc)
                // Columns after the first reuse the first column's height; all are built with the
                // same size and colour, so the heights match.
                val columnHeight = if (columns.size == 1) {
                    dc.columnHeight
                } else {
                    columns[0].columnHeight
                }
                addView(
                    dc,
                    LayoutParams(dc.columnWidth, columnHeight).apply {
                        // 除第一列外，数字列用负边距收紧间距
                        if (columns.size > 1) marginStart = -digitOverlapPx
                    },
                )
            } else {
                val tv = AppCompatTextView(context).apply {
                    text = ch.toString()
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
                    setTextColor(textColor)
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                }
                // A static character takes the first digit column's height when a digit comes
                // before it; a leading non-digit wraps its text instead.
                addView(
                    tv,
                    LayoutParams(LayoutParams.WRAP_CONTENT, columns.firstOrNull()?.columnHeight ?: LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    },
                )
            }
        }
        // Start digits can be paired with columns only when both values have the same number of
        // digits; 27.88 to 30.15 keeps four columns, and each rolls from its old digit.
        val canAnim = previousDigits != null && previousDigits.length == digitOnly.length
        if (animate && canAnim) {
            var ci = 0
            display.forEachIndexed { _, ch ->
                if (ch.isDigit()) {
                    val col = columns[ci]
                    // ci counts digits only, so it skips the decimal point and indexes both
                    // columns and previousDigits.
                    val from = previousDigits!![ci].digitToInt()
                    val to = ch.digitToInt()
                    col.setDigitInstant(from)
                    col.animateToDigit(to, rollDurationMs, staggerMs * ci, forwardOnly = forwardOnly)
                    ci++
                }
            }
        } else if (animate && previousDigits != null && !canAnim) {
            // The digit count changed, for example 9.99 to 10.00 (three digits to four), so every
            // column rolls in from 0 instead, forward-only here because the value grew.
            var ci = 0
            display.forEachIndexed { _, ch ->
                if (ch.isDigit()) {
                    val col = columns[ci]
                    col.setDigitInstant(0)
                    col.animateToDigit(ch.digitToInt(), rollDurationMs, staggerMs * ci, forwardOnly = forwardOnly)
                    ci++
                }
            }
        } else {
            // Not animating, or no previous digits: each column jumps straight to its digit.
            var ci = 0
            display.forEachIndexed { _, ch ->
                if (ch.isDigit()) {
                    columns[ci].setDigitInstant(ch.digitToInt())
                    ci++
                }
            }
        }
    }

    // 整段的基线取第一个子 View 的基线
    override fun getBaseline(): Int {
        // With no children, the default LinearLayout baseline is used.
        if (childCount == 0) return super.getBaseline()
        val v = getChildAt(0)
        // A digit column reports its baseline through textBaselineOffset, while any other child
        // uses its own baseline; both are offset only by this view's top padding.
        return if (v is DigitRollColumnView) paddingTop + v.textBaselineOffset() else paddingTop + v.baseline
    }

    /**
     * Converts dp to px, rounding to nearest by adding 0.5 before truncating; at density 2.75,
     * dp(2) is 5.5 + 0.5 = 6 px.
     */
    private fun dp(v: Int) = (v * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * A single digit window: a frame one cell high clips a vertical strip, and the digit shown is
     * the cell that translationY has moved to the frame's top. currentIndex names that cell and
     * rests in 10..19 between rolls, so a roll of up to nine steps either way stays on the strip.
     */
    private class DigitRollColumnView(
        context: Context,
        private val textSizePx: Float,
        private val textColor: Int,
    ) : FrameLayout(context) {

        private val strip: LinearLayout
        val columnWidth: Int
        val columnHeight: Int
        /** 当前对应 digits[(index%10)] */
        private var currentIndex = 10
        // The roll that is running or waiting out its start delay; null once it ends.
        private var animator: ValueAnimator? = null

        companion object {
            /**
             * Three copies of 0-9: the middle copy is the resting band, and the outer copies leave
             * room to roll past 9 or below 0.
             */
            private const val STRIP_LEN = 30
        }

        init {
            // Clips the strip to this frame so only one cell is visible.
            clipChildren = true
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = textSizePx
                typeface = Typeface.DEFAULT_BOLD
            }
            var maxW = 0f
            val bounds = Rect()
            // Width comes from the widest digit's advance, so every digit fits a fixed-width
            // column.
            for (dig in 0..9) {
                val s = dig.toString()
                paint.getTextBounds(s, 0, 1, bounds)
                maxW = max(maxW, paint.measureText(s))
            }
            val fm = paint.fontMetrics
            // Height is the font's full extent plus 6 dp, and every cell uses this height, so
            // exactly one cell fills the frame.
            columnHeight = ceil(fm.bottom - fm.top).toInt() + dp(6)
            // 略加宽，避免末位被裁切
            columnWidth = ceil(maxW).toInt() + 1

            strip = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val lp = FrameLayout.LayoutParams(columnWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
                layoutParams = lp
            }
            // Cell i reads i % 10, giving 0..9 three times from top to bottom.
            for (i in 0 until STRIP_LEN) {
                val d = i % 10
                val tv = AppCompatTextView(context).apply {
                    text = d.toString()
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
                    setTextColor(textColor)
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                    layoutParams = LinearLayout.LayoutParams(columnWidth, columnHeight)
                }
                strip.addView(tv)
            }
            addView(strip)
        }

        private fun dp(v: Int) = (v * resources.displayMetrics.density + 0.5f).toInt()

        fun textBaselineOffset(): Int {
            // Finds the cell at the frame's top: a translationY of -12 cell heights gives cell 12;
            // clamping keeps the index on the strip during a roll.
            val ti = (-strip.translationY / columnHeight).roundToInt().coerceIn(0, STRIP_LEN - 1)
            val child = strip.getChildAt(ti) as TextView
            // All cells share one height and text size, so any cell's baseline gives the same
            // offset.
            return strip.top + child.baseline
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // The strip is measured at its full height of thirty cells, taller than this frame,
            // while the frame itself asks for only one cell.
            strip.measure(
                MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(columnHeight * STRIP_LEN, MeasureSpec.EXACTLY),
            )
            setMeasuredDimension(
                resolveSize(columnWidth, widthMeasureSpec),
                resolveSize(columnHeight, heightMeasureSpec),
            )
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            // The strip is laid out from the frame's top; moving between digits is done only
            // through translationY.
            strip.layout(0, 0, strip.measuredWidth, strip.measuredHeight)
        }

        fun setDigitInstant(d: Int) {
            // Stops a running roll before jumping; cancelling also runs that roll's end listener,
            // which first moves currentIndex to that roll's target.
            animator?.cancel()
            val x = d.coerceIn(0, 9)
            normalizeAroundMiddle()
            // Digit x rests in the middle band at cell 10 + x; for example, 7 sits at cell 17, an
            // offset of -17 cell heights.
            currentIndex = 10 + x
            strip.translationY = -currentIndex * columnHeight.toFloat()
        }

        // Shifts currentIndex by whole tens into 10..19; because the strip repeats every ten
        // cells, the same digit stays on screen, so cell 23 becomes 13.
        private fun normalizeAroundMiddle() {
            while (currentIndex >= 20) {
                currentIndex -= 10
                strip.translationY = -currentIndex * columnHeight.toFloat()
            }
            while (currentIndex < 10) {
                currentIndex += 10
                strip.translationY = -currentIndex * columnHeight.toFloat()
            }
        }

        /**
         * @param forwardOnly 为 true 时只向递增数字方向翻动；否则走较短的方向。
         */
        fun animateToDigit(targetDigit: Int, durationMs: Long, startDelayMs: Long, forwardOnly: Boolean) {
            animator?.cancel()
            val dTarget = targetDigit.coerceIn(0, 9)
            normalizeAroundMiddle()
            // dt is the forward distance from the current digit to the target, 0..9: from 8 to 1
            // it is 1 - 8 + 10 = 3.
            val curMod = currentIndex % 10
            var dt = dTarget - curMod
            if (dt < 0) dt += 10
            // Forward-only moves dt cells up the strip; otherwise dt - 10 rolls backward when it
            // is shorter. From 2 to 9, dt is 7 and -3 wins, so the strip goes from cell 12 to cell
            // 9; a tie at 5 goes forward.
            var steps = if (forwardOnly) dt else {
                val dtSameOrLess = dt
                val dtWrap = dt - 10
                if (abs(dtSameOrLess) <= abs(dtWrap)) {
                    dtSameOrLess
                } else {
                    dtWrap
                }
            }
            // clamp
            var ti = currentIndex + steps
            // With currentIndex in 10..19 and steps in -9..9, ti already lies within 1..28; these
            // loops only keep it on the strip.
            while (ti < 0) ti += 10
            while (ti >= STRIP_LEN) {
                ti -= 10
            }
            // A higher cell index moves the strip up, bringing the next larger digit into view.
            val from = (-currentIndex * columnHeight).toFloat()
            val to = (-ti * columnHeight).toFloat()
            animator = ValueAnimator.ofFloat(from, to).apply {
                duration = durationMs
                startDelay = startDelayMs
                interpolator = DecelerateInterpolator(1.35f)
                addUpdateListener {
                    strip.translationY = it.animatedValue as Float
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // 视觉已在 target 处，归位到中间带索引，供下次
                        currentIndex = 10 + dTarget
                        // Moving back into the middle band keeps the same digit visible and
                        // restores room to roll either way on the next call.
                        strip.translationY = (-currentIndex * columnHeight).toFloat()
                        animator = null
                    }
                })
                start()
            }
        }
    }
}
