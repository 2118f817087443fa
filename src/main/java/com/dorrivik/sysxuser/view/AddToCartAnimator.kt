/*
 * Animates a red circular ball from the center of a start view to the center of an end view, along
 * an arc drawn inside a parent ViewGroup. When the ball arrives, the end view pulses and a
 * listener is notified. startAnimation checks the context and views, adds the ball, computes
 * parent-relative coordinates and drives a 700 ms ValueAnimator. Either the end or the cancel
 * callback removes the ball and resets isAnimating. animView, valueAnimator and isAnimating are
 * shared across calls, so clearAnimation can tear down a run, and a new run is refused while one
 * is active.
 */
package com.dorrivik.sysxuser.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView

/**
 * 加入购物车动画类
 * 实现小球从起点抛物线运动到终点的动画效果
 * 终点动画仅在小球完全到达后触发一次
 */
class AddToCartAnimator {
    // 动画结束监听接口
    interface OnAnimationEndListener {
        fun onAnimationEnd()
    }

    /**
     * Called only after a run completes normally, once the end view's grow step finishes; a
     * cancelled run never calls it.
     */
    private var animationEndListener: OnAnimationEndListener? = null

    // 动画View引用
    private var animView: ImageView? = null
    // 存储动画器实例（便于清除）
    private var valueAnimator: ValueAnimator? = null
    // 记录动画是否正在执行（避免重复触发）
    private var isAnimating = false

    /**
     * Every failed check returns silently, and isAnimating becomes true only after the ball is
     * added and coordinates exist, so no early return leaves the class locked.
     */
    fun startAnimation(
        context: Context,
        startView: View,
        endView: View,
        parent: ViewGroup
    ) {
        // 已有动画执行中，直接返回
        if (isAnimating) {
            Log.w("AddToCartAnimator", "动画正在执行中，忽略重复调用")
            return
        }
        try {
            // 前置清除：确保无残留动画
            clearAnimation(parent)
            // 检查上下文是否有效
            if (isDestroyed(context)) {
                Log.e("AddToCartAnimator", "上下文已销毁，无法启动动画")
                return
            }
            // 检查View有效性
            if (!isViewValid(startView) || !isViewValid(endView) || !isViewValid(parent)) {
                Log.e("AddToCartAnimator", "起始视图、目标视图或父布局无效")
                return
            }
            // 设置小球大小
            val ballSize = dip2px(context, 25f)
            // 创建小球ImageView
            val ballView = ImageView(context.applicationContext).apply {
                setBackgroundColor(Color.RED)
                layoutParams = ViewGroup.LayoutParams(ballSize, ballSize)
                // Clipping to the oval outline draws the square red background as a circle; the
                // outline is built from the view's actual laid-out width and height.
                clipToOutline = true
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        try {
                            outline.setOval(0, 0, view.width, view.height)
                        } catch (e: Exception) {
                            Log.e("AddToCartAnimator", "创建圆形轮廓失败", e)
                        }
                    }
                }
            }
            // Assigned before addView, so clearAnimation can find and remove the ball later;
            // removeAnimView removes it only if it really became a child of parent.
            animView = ballView
            // 向父布局添加小球
            if (parent.isAttachedToWindow && parent.parent != null) {
                parent.addView(ballView)
            } else {
                Log.e("AddToCartAnimator", "父布局未附加到窗口，无法添加动画视图")
                return
            }
            // 计算起始/终点坐标
            val coordinates = calculateCoordinates(startView, endView, parent, ballSize)
            if (coordinates == null) {
                // The ball is already in the parent at this point, so it has to be removed here.
                clearAnimation(parent)
                return
            }
            // Destructuring a FloatArray uses component1 to component4, which matches the order
            // calculateCoordinates returns: startX, startY, endX, endY.
            val (startX, startY, endX, endY) = coordinates
            // 创建属性动画器
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 700
                // With AccelerateInterpolator, f grows slowly at first, so the ball starts slowly
                // and speeds up toward the end view.
                interpolator = AccelerateInterpolator()
            }
            isAnimating = true // 标记动画开始
            // 动画更新监听
            animator.addUpdateListener { valueAnimator ->
                try {
                    // The arc offset is 80dp × (f − f²): zero at f = 0 and at f = 1, and 0.25 ×
                    // 80dp at f = 0.5. At density 2 that is 160 px × 0.25 = 40 px, added to Y, so
                    // the path bends downward on screen.
                    val f = valueAnimator.animatedValue as Float
                    // 抛物线偏移：f - f² 在中点达到最大
                    val translationY = (startY + (endY - startY) * f +
                            dip2px(context, 80f) * (f - f * f))
                    // The ball is kept inside the parent. If the parent is narrower or shorter
                    // than the ball, the upper bound falls below 0 and coerceIn throws; the catch
                    // below then cancels the run.
                    val translationX = (startX + (endX - startX) * f).coerceIn(
                        0f,
                        parent.width.toFloat() - ballSize.toFloat()
                    )
                    val validTranslationY =
                        translationY.coerceIn(0f, parent.height.toFloat() - ballSize.toFloat())
                    ballView.x = translationX
                    ballView.y = validTranslationY
                    // The scale falls linearly from 1 to 0.5, so at f = 0.5 the ball is drawn at
                    // 0.75 of its size.
                    val scale = 1 - f * 0.5f
                    ballView.scaleX = scale
                    ballView.scaleY = scale
                } catch (e: Exception) {
                    Log.e("AddToCartAnimator", "动画更新失败", e)
                    // Cancelling calls onAnimationCancel first and then onAnimationEnd, which the
                    // cancelled flag below handles.
                    valueAnimator.cancel()
                }
            }

            // 动画监听器
            animator.addListener(object : Animator.AnimatorListener {
                // One listener object is created per run, so this flag never carries over from an
                // earlier run.
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // ValueAnimator also calls onAnimationEnd after cancel(); the cancelled flag
                    // skips end handling in that case.
                    if (cancelled) return
                    // Uses the unclamped end coordinates, so the final snap can differ from the
                    // last clamped frame.
                    handleAnimationEnd(ballView, endX, endY, endView, parent)
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                    handleAnimationCancel(ballView, parent)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            // 启动动画
            animator.start()
            // Stored after start() so that a later clearAnimation can cancel this run.
            valueAnimator = animator

        } catch (e: Exception) {
            Log.e("AddToCartAnimator", "启动动画失败", e)
            // Any failure after the ball was added still removes it and resets the busy flag.
            clearAnimation(parent)
        }
    }

    // 设置动画结束监听
    fun setOnAnimationEndListener(listener: OnAnimationEndListener) {
        this.animationEndListener = listener
    }

    /**
     * 处理动画结束
     */
    private fun handleAnimationEnd(
        ballView: ImageView,
        endX: Float,
        endY: Float,
        endView: View,
        parent: ViewGroup
    ) {
        // The finally block runs as soon as the end-view animation is started, not when it ends.
        // So the ball is removed and isAnimating cleared while the end view is still pulsing.
        try {
            // 固定小球最终位置
            ballView.x = endX
            ballView.y = endY
            // 执行终点动画（完成后触发监听）
            endView.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(100)
                .withEndAction {
                    // The shrink back to 1.0 starts about 100 ms after arrival, and the listener
                    // fires right after that shrink starts, not after it finishes.
                    endView.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(100)
                        .start()
                    // 触发动画结束回调
                    animationEndListener?.onAnimationEnd()
                }
                .start()
        } catch (e: Exception) {
            Log.e("AddToCartAnimator", "处理动画结束失败", e)
        } finally {
            // 最终清除
            removeAnimView(ballView, parent)
            isAnimating = false
        }
    }

    /**
     * 处理动画取消
     */
    private fun handleAnimationCancel(ballView: ImageView, parent: ViewGroup) {
        // Cleans up like a normal end but skips the end-view pulse and the listener.
        removeAnimView(ballView, parent)
        isAnimating = false
    }

    /**
     * 安全移除动画View
     */
    private fun removeAnimView(ballView: ImageView, parent: ViewGroup) {
        try {
            // The parent check keeps the ball from being removed from a parent it was never added
            // to; animView is cleared in either case.
            if (ballView.parent == parent) {
                parent.removeView(ballView)
            }
        } catch (e: Exception) {
            Log.e("AddToCartAnimator", "移除动画视图失败", e)
        }
        animView = null
    }

    /**
     * 计算起始/终点坐标
     * @return 数组[startX, startY, endX, endY]，失败返回null
     */
    private fun calculateCoordinates(
        startView: View,
        endView: View,
        parent: ViewGroup,
        ballSize: Int
    ): FloatArray? {
        return try {
            // Subtracting the parent's window location from each view's window location turns
            // those coordinates into ones relative to the parent, the space in which the ball's x
            // and y are set.
            val startLoc = IntArray(2)
            val endLoc = IntArray(2)
            val parentLoc = IntArray(2)

            startView.getLocationInWindow(startLoc)
            endView.getLocationInWindow(endLoc)
            parent.getLocationInWindow(parentLoc)
            Log.d(
                "AnimCoordinates",
                "startView(iv_check) 窗口坐标: (${startLoc[0]}, ${startLoc[1]})"
            )
            Log.d("AnimCoordinates", "parent 窗口坐标: (${parentLoc[0]}, ${parentLoc[1]})")

            // Integer math truncates. For example, startLoc x = 300, parentLoc x = 20, width 101
            // and ballSize 50 give 300 − 20 + 50 − 25 = 305.
            floatArrayOf(
                // 起始X = startView左上角X - parent左上角X + 自身宽度/2 - 小球大小/2
                (startLoc[0] - parentLoc[0] + startView.width / 2 - ballSize / 2).toFloat(),
                // 起始Y = startView左上角Y - parent左上角Y + 自身高度/2 - 小球大小/2
                (startLoc[1] - parentLoc[1] + startView.height / 2 - ballSize / 2).toFloat(),
                // 终点X = endView左上角X - parent左上角X + 自身宽度/2 - 小球大小/2
                (endLoc[0] - parentLoc[0] + endView.width / 2 - ballSize / 2).toFloat(),
                // 终点Y = endView左上角Y - parent左上角Y + 自身高度/2 - 小球大小/2
                (endLoc[1] - parentLoc[1] + endView.height / 2 - ballSize / 2).toFloat()
            )
        } catch (e: Exception) {
            Log.e("AddToCartAnimator", "计算坐标失败", e)
            null
        }
    }

    /**
     * 清除动画（兼容外部调用）
     */
    fun clearAnimation(parent: ViewGroup) {
        try {
            // Cancelling fires handleAnimationCancel, which already removes the ball and nulls
            // animView, so the let below then does nothing.
            valueAnimator?.cancel()
            valueAnimator = null
            animView?.let { removeAnimView(it, parent) }
        } catch (e: Exception) {
            Log.e("AddToCartAnimator", "清除动画失败", e)
        } finally {
            // Reset even if cleanup threw, so a failed cleanup never blocks later calls.
            isAnimating = false
        }
    }

    /**
     * 检查View有效性
     */
    private fun isViewValid(view: View): Boolean =
        view.isAttachedToWindow && view.visibility == View.VISIBLE
                && view.width > 0 && view.height > 0

    /**
     * dp转px（异常安全）
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 rounds to the nearest pixel: 25dp at density 2.625 gives 65.625 + 0.5, which
        // truncates to 66. The fallback of 30 is used for both the ball size and the arc height.
        return try {
            (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
        } catch (e: Exception) {
            Log.e("AddToCartAnimator", "dp转px失败", e)
            30 // 兜底宽高
        }
    }

    /**
     * 检查Context是否有效
     */
    private fun isDestroyed(context: Context): Boolean {
        return try {
            // Any context that is not an Activity counts as alive, and an exception while checking
            // counts as destroyed.
            if (context is Activity) {
                context.isDestroyed || context.isFinishing
            } else {
                false
            }
        } catch (e: Exception) {
            true
        }
    }
}
