/*
 * Fetches recent withdrawal records from the server and shows them one at a time in a banner
 * placed in a fragment's popup container, cycling fade-in, hold, fade-out and a hidden gap.
 * fetchAndShow sends the request, and its callback, after generation and lifecycle checks, posts
 * to the host view and calls showCarousel. showCarousel clears any earlier banner, inflates a new
 * one below an anchor view, and runs a looping coroutine in the fragment's lifecycleScope. All
 * state sits in this singleton's fields, so only one banner exists at a time, and fetchGeneration
 * and ownerRef let newer calls and dismiss cut off older ones.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelWithdrawRecentBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelWithdrawRecentInfo
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.Utils
import com.makeramen.roundedimageview.RoundedImageView
import java.lang.ref.WeakReference
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 顶部「转盘提现」提示条的拉取与轮播。
 */
object CashWheelWithdrawRecentTopBanner {

    /**
     * Used for both fades, so one item's full cycle is 320 + 3000 + 320 + 1000 = 4640 ms, plus
     * binding time.
     */
    private const val FADE_DURATION_MS = 320L

    /**
     * 每条淡入完成后保持完全显示的时长；之后淡出到 [View.GONE]，再等待 [HIDDEN_GAP_MS]。
     */
    private const val VISIBLE_DURATION_MS = 3000L

    /**
     * 淡出结束后至下一条淡入前的空档（与 [VISIBLE_DURATION_MS] 长度可完全不同）。
     */
    private const val HIDDEN_GAP_MS = 1_000L

    /**
     * The running loop, cancelled before a new carousel starts and on dismiss.
     */
    private var carouselJob: Job? = null
    /**
     * The loop stops on its next pass once this is cleared by removeBannerImmediate or the view is
     * collected.
     */
    private var bannerViewRef: WeakReference<View>? = null
    /**
     * The fragment whose banner is on screen; dismiss does nothing unless this matches its
     * argument.
     */
    private var ownerRef: WeakReference<Fragment>? = null
    private var hostRef: WeakReference<ViewGroup>? = null
    /**
     * The fragment that started the latest fetch, so dismiss can also drop a response that has not
     * arrived yet.
     */
    private var pendingRef: WeakReference<Fragment>? = null

    /** 用于丢弃过期的拉取回调。 */
    private var fetchGeneration: Int = 0

    fun fetchAndShow(
        fragment: Fragment,
        popupHostId: Int = R.id.fl_popup,
        anchorBelowViewId: Int = R.id.ll_title
    ) {
        if (!fragment.isAdded) return
        val ctx = fragment.context ?: return
        // The callback captures gen, so a newer fetch or a dismiss makes an older response do
        // nothing: fetch 1, then fetch 2, then the reply to 1 arrives, and 1 != 2 means it is
        // ignored.
        val gen = ++fetchGeneration
        pendingRef = WeakReference(fragment)
        val params = hashMapOf<String, Any>()
        OkHttpUtils.postData(
            ctx,
            Url.cashWheelWithdrawRecent,
            params,
            CashWheelWithdrawRecentInfo::class.java,
            { info ->
                if (gen != fetchGeneration) return@postData
                if (!fragment.isAdded || fragment.view == null) return@postData
                // Null entries are dropped, and a null info or data gives an empty list, which
                // shows nothing.
                val items = info?.data?.filterNotNull().orEmpty()
                if (items.isEmpty()) return@postData
                val host = fragment.view?.findViewById<ViewGroup>(popupHostId) ?: return@postData
                // Posting runs the work later on the host's queue, so the generation and lifecycle
                // checks are repeated inside, because a dismiss, a newer fetch or a detach may
                // happen in between.
                host.post {
                    if (gen != fetchGeneration) return@post
                    if (!fragment.isAdded || fragment.view == null) return@post
                    if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        return@post
                    }
                    hostRef = WeakReference(host)
                    showCarousel(fragment, host, items, anchorBelowViewId)
                }
            },
            {},
            false
        )
    }

    fun dismiss(fragment: Fragment) {
        // Only the fragment that owns the current carousel can dismiss it; calls from any other
        // fragment do nothing. A fetch still pending for this fragment is dropped as well.
        if (pendingRef?.get() === fragment) {
            // Bumping the generation makes the pending callback's captured gen stale.
            fetchGeneration++
            pendingRef = null
        }
        if (ownerRef?.get() !== fragment) return
        carouselJob?.cancel()
        carouselJob = null
        hostRef = null
        ownerRef = null
        removeBannerImmediate()
    }

    private fun showCarousel(
        fragment: Fragment,
        host: ViewGroup,
        items: List<CashWheelWithdrawRecentBean>,
        anchorBelowViewId: Int
    ) {
        if (!fragment.isAdded) return
        // A banner owned by another fragment is fully dismissed first; for the same fragment, the
        // cancel and remove below do the clearing.
        ownerRef?.get()?.let { if (it !== fragment) dismiss(it) }
        carouselJob?.cancel()
        carouselJob = null
        removeBannerImmediate()
        ownerRef = WeakReference(fragment)

        val ctx = fragment.context ?: return
        val inflater = LayoutInflater.from(ctx)
        val banner = inflater.inflate(R.layout.layout_cash_wheel_withdraw_recent, host, false)
        // The margin is measured at this moment from screen positions, so it reflects the anchor's
        // layout at post time.
        val topMargin = resolveBannerTopMargin(fragment, anchorBelowViewId)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            leftMargin = Utils.getDp(16)
            rightMargin = Utils.getDp(16)
            this.topMargin = topMargin
        }
        // Starts transparent so the banner does not flash before the first fadeIn.
        banner.alpha = 0f
        host.addView(banner, lp)
        bannerViewRef = WeakReference(banner)

        carouselJob = fragment.lifecycleScope.launch {
            val ctxInner = fragment.context ?: return@launch
            var idx = 0
            while (isActive && fragment.isAdded) {
                val v = bannerViewRef?.get() ?: break
                // A banner removed from the window ends the loop rather than animating a detached
                // view.
                if (!v.isAttachedToWindow) break
                bindItem(v, items[idx], ctxInner)
                fadeIn(v)
                // Each suspension point is followed by a check, because the fragment may be
                // detached while waiting.
                if (!isActive || !fragment.isAdded) break
                delay(VISIBLE_DURATION_MS)
                if (!isActive || !fragment.isAdded) break
                fadeOut(v)
                if (!isActive || !fragment.isAdded) break
                delay(HIDDEN_GAP_MS)
                if (!isActive || !fragment.isAdded) break
                // Wraps around: with 3 items the order is 0, 1, 2, 0. items is never empty here,
                // because the fetch callback returns early on an empty list.
                idx = (idx + 1) % items.size
            }
        }
    }

    /**
     * 锚在 [anchorBelowViewId]（找不到时退回 `ll_title`）下方，返回相对 `fl_popup` 的顶部外边距。
     */
    private fun resolveBannerTopMargin(fragment: Fragment, anchorBelowViewId: Int): Int {
        // Falls back to an 8 dp margin when there is no root view or no anchor.
        val root = fragment.view ?: return Utils.getDp(8)
        // Offsets are measured against the view with id fl_popup, or against the root if it is
        // absent.
        val host = root.findViewById<View>(R.id.fl_popup) ?: root
        val anchorView = root.findViewById<View?>(anchorBelowViewId)
            ?: root.findViewById<View?>(R.id.ll_title)
            ?: return Utils.getDp(8)
        val anchorLoc = IntArray(2)
        val hostLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorLoc)
        host.getLocationOnScreen(hostLoc)
        // Example: anchor top at screen y=200 with height 120 and host top at y=100 gives 220,
        // then 8 dp is added; a negative result is raised to 0.
        val anchorBottomInHost = anchorLoc[1] + anchorView.height - hostLoc[1]
        return (anchorBottomInHost.coerceAtLeast(0)) + Utils.getDp(8)
    }

    private fun bindItem(banner: View, item: CashWheelWithdrawRecentBean, ctx: Context) {
        // A null or blank username is replaced with a fixed default nickname.
        val nickTrim = item.username?.trim().orEmpty().ifEmpty { "用户" }
        val amountText = formatAmount(item.amount)
        val full = "${nickTrim}已成功提现${amountText}元"
        banner.findViewById<TextView>(R.id.tv_main).text = spanHighlightAmount(full, amountText, ctx)

        val av = banner.findViewById<RoundedImageView>(R.id.iv_avatar)
        // A blank avatar URL becomes null, so Glide is not asked to load an empty string and the
        // default head image is used.
        Glide.with(av).load(item.avatar?.trim().orEmpty().ifEmpty { null })
            .placeholder(R.mipmap.ic_head)
            .error(R.mipmap.ic_head)
            .into(av)
    }

    /** 取消动画并恢复可见状态后，从父布局移除当前提示条。 */
    private fun removeBannerImmediate() {
        bannerViewRef?.get()?.let { banner ->
            banner.animate().cancel()
            // Alpha and visibility are restored so that a removed view is left in a normal state.
            banner.alpha = 1f
            banner.visibility = View.VISIBLE
            (banner.parent as? ViewGroup)?.removeView(banner)
        }
        bannerViewRef = null
    }

    private suspend fun fadeIn(view: View) {
        // On a detached view it returns at once, and the loop's attachment check then ends the
        // carousel.
        if (!view.isAttachedToWindow) return
        view.visibility = View.VISIBLE
        view.alpha = 0f
        // Cancels any leftover animation before starting a new one on the same animator.
        view.animate().cancel()
        suspendCancellableCoroutine<Unit> { cont ->
            view.animate()
                .alpha(1f)
                .setDuration(FADE_DURATION_MS)
                .withEndAction {
                    // Resumes only while the coroutine is still waiting, so a late end action
                    // cannot resume it twice.
                    if (cont.isActive) cont.resume(Unit)
                }
                .start()
            // Coroutine cancellation stops the animation, and a cancelled animation does not run
            // its end action, so nothing resumes later.
            cont.invokeOnCancellation { view.animate().cancel() }
        }
    }

    private suspend fun fadeOut(view: View) {
        if (!view.isAttachedToWindow) return
        view.animate().cancel()
        suspendCancellableCoroutine<Unit> { cont ->
            view.animate()
                .alpha(0f)
                .setDuration(FADE_DURATION_MS)
                .withEndAction {
                    // GONE keeps the banner out of layout during the gap, and fadeIn sets it back
                    // to VISIBLE.
                    view.visibility = View.GONE
                    if (cont.isActive) cont.resume(Unit)
                }
                .start()
            cont.invokeOnCancellation { view.animate().cancel() }
        }
    }

    private fun formatAmount(amount: Double?): String {
        // A missing amount is shown as 0.
        if (amount == null) return "0"
        return runCatching {
            // For example, 10.50 becomes "10.5" and 100.0 becomes "100" (plain form, not 1E+2).
            // NaN or infinity make BigDecimal.valueOf throw, so the fallback is toString.
            BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()
        }.getOrElse { amount.toString() }
    }

    /** 仅高亮「金额」子串，不高亮整段 */
    private fun spanHighlightAmount(full: String, amountText: String, ctx: Context): CharSequence {
        val ss = SpannableString(full)
        val color = ContextCompat.getColor(ctx, R.color.common_red_1)
        // lastIndexOf matches the last occurrence, which is the amount placed after the nickname.
        val start = full.lastIndexOf(amountText)
        // If the amount is not found in the text, the string is returned without any highlight.
        if (start >= 0) {
            ss.setSpan(
                ForegroundColorSpan(color),
                start,
                start + amountText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }
}
