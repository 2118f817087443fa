/*
 * Draggable floating entry that shows one gift status and moves with the finger inside its parent.
 * bindGiftStatus picks one look: hidden when show is not true, completed, expired but not
 * completed, or in progress with a ticking countdown. It also sets clickInteractionEnabled, which
 * both onTouchEvent and performClick read. In onTouchEvent, DOWN records offsets, MOVE starts
 * dragging past the touch slop and clamps the position to the parent, and UP or CANCEL either
 * snaps to the nearer side edge or, for an UP without a drag, clicks. The countdown job is
 * cancelled on every rebind and on detach.
 */
package com.dorrivik.sysxuser.view

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.ui.fragment.main.bean.GiftStatusBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.parseCashWheelServerDateTimeMillis
import com.dorrivik.sysxuser.utils.startCountdownToEndTimeMillis

import java.util.Locale

import kotlinx.coroutines.Job

import kotlin.math.abs

/**
 * 首页可拖动的浮动入口视图。
 * 负责松手贴边、按礼包状态切换展示与点击行为控制。
 */
class HomeDragComerFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Horizontal gap from the parent's side used when snapping; 10dp by default and replaced by
     * desEdgeInset when that attribute is set.
     */
    var edgeInsetPx = 0
        private set

    private val ivGiftImage: ImageView
    private val llGiftBottom: LinearLayout
    private val progressGift: HomeGiftProgressBar
    private val tvGiftExpire: TextView

    /**
     * Handle to the running countdown. Only bindGiftStatus starts one, and it cancels the old one
     * first, so at most one countdown writes tvGiftExpire at a time.
     */
    private var expireCountdownJob: Job? = null
    /**
     * bindGiftStatus sets this to false for an expired, incomplete status; touch handling and
     * performClick both check it.
     */
    private var clickInteractionEnabled = true
    private var cornerRadiusPx: Float = 8 * resources.displayMetrics.density

    /**
     * Finger position inside the view at DOWN. MOVE subtracts it so the same point stays under the
     * finger instead of the view's corner jumping to it.
     */
    private var touchInViewX = 0f
    private var touchInViewY = 0f
    /**
     * Screen position at DOWN, used as the origin for the touch-slop check.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private val touchSlop: Int
    private var dragging = false
    /**
     * Reused buffer for the parent's screen location, so MOVE allocates no array.
     */
    private val parentLoc = IntArray(2)

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        edgeInsetPx = (10 * resources.displayMetrics.density).toInt()
        LayoutInflater.from(context).inflate(R.layout.view_home_drag_comer_content, this, true)
        ivGiftImage = findViewById(R.id.iv_gift_image)
        llGiftBottom = findViewById(R.id.ll_gift_bottom)
        progressGift = findViewById(R.id.progress_gift)
        tvGiftExpire = findViewById(R.id.tv_gift_expire)

        // The values computed above are passed as fallbacks, so any attribute left out of XML
        // keeps its density-based default.
        context.obtainStyledAttributes(attrs, R.styleable.DraggableEdgeSnapFloatingImageView).apply {
            // 属性下标：0 圆角、1 贴边间距、2 阴影高度
            edgeInsetPx = getDimensionPixelSize(R.styleable.DraggableEdgeSnapFloatingImageView_desEdgeInset, edgeInsetPx)
            cornerRadiusPx = getDimension(R.styleable.DraggableEdgeSnapFloatingImageView_desCornerRadius, cornerRadiusPx)
            val elevationPx = getDimension(R.styleable.DraggableEdgeSnapFloatingImageView_desShadow, 8 * resources.displayMetrics.density)
            recycle()

            isClickable = true
            isFocusable = true
            clipToOutline = true
            // Reads cornerRadiusPx and the view size each time the outline is requested, which is
            // why onSizeChanged calls invalidateOutline.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline) {
                    outline.setRoundRect(0, 0, view!!.width, view.height, cornerRadiusPx)
                }
            }
            elevation = elevationPx
            // From API 28 both shadow colors are transparent, so elevation still orders the view
            // above lower siblings but draws no visible shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineAmbientShadowColor = Color.TRANSPARENT
                outlineSpotShadowColor = Color.TRANSPARENT
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidateOutline()
    }

    /**
     * 根据礼包状态配置视图外观与交互。
     * 区分“进行中、已完成、已失效未完成”三种状态。
     */
    fun bindGiftStatus(
        giftStatus: GiftStatusBean?,
        activityImg: String?,
        lifecycleScope: LifecycleCoroutineScope?
    ) {
        // Stops any countdown from an earlier bind first, so an old timer cannot overwrite the
        // text of the new state.
        cancelExpireCountdown()

        // A null status, or show other than true, hides the view with INVISIBLE, which keeps its
        // layout space.
        if (giftStatus?.show != true) {
            visibility = View.INVISIBLE
            return
        } else {
            visibility = View.VISIBLE
        }

        val expired = giftStatus.expired == true
        val completed = giftStatus.completed == true
        val expiredIncomplete = expired && !completed

        // 已失效且未完成不响应点击，视图仅保留展示态。
        clickInteractionEnabled = !expiredIncomplete
        isClickable = clickInteractionEnabled
        isEnabled = clickInteractionEnabled

        // The expired-incomplete state skips the remote image because a local expired icon is set
        // further down.
        if (!expiredIncomplete && !activityImg.isNullOrEmpty()) {
            GlideUtil.setImgNoCache(context, activityImg, ivGiftImage)
        }

        if (completed) {
            llGiftBottom.visibility = View.VISIBLE
            progressGift.visibility = View.VISIBLE
            val total = giftStatus.totalCount ?: 0
            val completedCount = giftStatus.completedCount ?: 0
            // Example: 3 of 5 gives 0.6. With a total of 0, a completed gift shows a full bar.
            progressGift.progressFraction = if (total > 0) (completedCount.toFloat() / total) else 1f
            tvGiftExpire.text = context.getString(R.string.home_drag_comer_completed)
            tvGiftExpire.setTextColor(ContextCompat.getColor(context, R.color.common_red_1))
            // Returning here means no countdown runs in the completed state.
            return
        }

        if (expiredIncomplete) {
            llGiftBottom.visibility = View.GONE
            ivGiftImage.setImageResource(R.mipmap.icon_home_pdd_expired)
            return
        }

        llGiftBottom.visibility = View.VISIBLE
        progressGift.visibility = View.VISIBLE
        val total = giftStatus.totalCount ?: 0
        val completedCount = giftStatus.completedCount ?: 0
        // Unlike the completed case, a total of 0 here shows an empty bar.
        progressGift.progressFraction = if (total > 0) completedCount.toFloat() / total else 0f
        tvGiftExpire.setTextColor(ContextCompat.getColor(context, R.color.common_red_1))
        bindExpireCountdown(giftStatus.expireTime, lifecycleScope)
    }

    fun cancelExpireCountdown() {
        expireCountdownJob?.cancel()
        expireCountdownJob = null
    }

    private fun bindExpireCountdown(expireTime: String?, lifecycleScope: LifecycleCoroutineScope?) {
        val endMs = parseCashWheelServerDateTimeMillis(expireTime)
        // A time that cannot be parsed, or a missing scope, leaves the label blank and starts no
        // timer.
        if (endMs == null || lifecycleScope == null) {
            tvGiftExpire.text = ""
            return
        }
        expireCountdownJob = lifecycleScope.startCountdownToEndTimeMillis(
            endTimeMillis = endMs,
            onTick = { timePart ->
                tvGiftExpire.text = formatGiftRemainingPrefix(timePart)
            },
            onFinish = {
                tvGiftExpire.text = context.getString(R.string.home_drag_comer_expired)
            }
        )
    }

    /**
     * Consumes every event while the parent is a ViewGroup. Without one, default handling runs and
     * no drag is possible.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parent = parent as? ViewGroup ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a running snap animation so the drag starts from where the view is now.
                animate().cancel()
                touchInViewX = event.x
                touchInViewY = event.y
                downRawX = event.rawX
                downRawY = event.rawY
                dragging = false
                // Keeps the parent and its ancestors from intercepting the rest of the gesture,
                // for example to scroll.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Slop is compared against movement since DOWN, whose raw point is kept.
                val dx = abs(event.rawX - downRawX)
                val dy = abs(event.rawY - downRawY)
                // Once past the slop, dragging stays true until UP or CANCEL, even if the finger
                // returns near its start.
                if (dx > touchSlop || dy > touchSlop) {
                    dragging = true
                }
                if (dragging) {
                    parent.getLocationOnScreen(parentLoc)
                    val rx = event.rawX - parentLoc[0]
                    val ry = event.rawY - parentLoc[1]
                    // Finger in parent coordinates minus the offset inside the view. Example:
                    // parent at screen x 0 and 1080 wide, view 200 wide, rawX 1050 and
                    // touchInViewX 100 give nx 950, which is clamped to maxX 880.
                    var nx = rx - touchInViewX
                    var ny = ry - touchInViewY
                    // coerceAtLeast(0) keeps the range valid when the view is larger than the
                    // parent, pinning it at 0.
                    val maxX = (parent.width - width).toFloat().coerceAtLeast(0f)
                    val maxY = (parent.height - height).toFloat().coerceAtLeast(0f)
                    nx = nx.coerceIn(0f, maxX)
                    ny = ny.coerceIn(0f, maxY)
                    x = nx
                    y = ny
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                if (dragging) {
                    snapToEdge(parent)
                } else if (clickInteractionEnabled && event.actionMasked == MotionEvent.ACTION_UP) {
                    performClick()
                }
                dragging = false
                return true
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        // 失效未完成态仅保留视图展示，不响应点击。
        if (!clickInteractionEnabled) return false
        return super.performClick()
    }

    /**
     * Picks the side by comparing centers. Example: parent 1080 wide, view 200 wide at x 700,
     * inset 30: the center 800 is past 540, so targetX is 1080 − 200 − 30 = 850. A view left of
     * center goes to x 30.
     */
    private fun snapToEdge(parent: ViewGroup) {
        val parentCenter = parent.width / 2f
        val viewCenter = x + width / 2f
        // The right-side target is never below the inset, so a view wider than the parent lands at
        // the left inset.
        val targetX = if (viewCenter < parentCenter) {
            edgeInsetPx.toFloat()
        } else {
            (parent.width - width - edgeInsetPx).toFloat().coerceAtLeast(edgeInsetPx.toFloat())
        }
        // Vertically the view is only clamped inside the parent, not moved to an edge.
        val targetY = y.coerceIn(
            0f,
            (parent.height - height).toFloat().coerceAtLeast(0f)
        )
        // Runs for 220 ms; a DOWN during the animation cancels it.
        animate()
            .x(targetX)
            .y(targetY)
            .setDuration(220)
            .start()
    }

    /**
     * Cancelling here stops ticks from updating a detached view.
     */
    override fun onDetachedFromWindow() {
        cancelExpireCountdown()
        super.onDetachedFromWindow()
    }

    /**
     * Turns the countdown text into the label. An input of exactly 00:00:00 gives the expired
     * text.
     */
    private fun formatGiftRemainingPrefix(timePart: String): String {
        if (timePart == "00:00:00") {
            return context.getString(R.string.home_drag_comer_expired)
        }
        // A days-prefixed time keeps only days and hours, so "2天 05:13:09" becomes "剩2天5时". Any
        // other form is only prefixed.
        val regex = Regex("^(\\d+)天 (\\d{2}):\\d{2}:\\d{2}$")
        val m = regex.find(timePart)
        return if (m != null) {
            val days = m.groupValues[1].toLongOrNull() ?: 0L
            val hours = m.groupValues[2].toLongOrNull() ?: 0L
            String.format(Locale.ROOT, "剩%d天%d时", days, hours)
        } else {
            "剩$timePart"
        }
    }
}
