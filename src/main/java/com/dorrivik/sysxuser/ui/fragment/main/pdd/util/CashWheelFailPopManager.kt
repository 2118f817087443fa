/*
 * Turns a cash-wheel record's failure status into a chain of modal pops and server calls. A status
 * query or a caller-supplied result goes through handleStatusData to one of three failure pops,
 * and dismissing a share-type pop opens a retention pop. Sharing first fetches a share code, then
 * launches a web share and sets a flag; the host must call onFragmentResume so that flag can load
 * a looping revive-card animation whose button layer posts the revive request. A successful
 * revive, or an already-used reply, plays a one-shot banner overlay and navigates when it ends,
 * while giving up posts a fail request and finishes on success. recordId is the shared state:
 * every status response feeds it, and the share, revive and fail requests all need it.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelShareLinkBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelShareLinkInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelStage
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelOpenFra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelFail1Pop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelFail2Pop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelFail3Pop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelFail4Pop
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.ShareUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView

/**
 * 大转盘失败 Pop 管理：状态查询、showFail1Pop、showFail2Pop、showFail4Pop、挽留 Pop、微信分享、复活、放弃活动。
 */
class CashWheelFailPopManager(
    private val fragment: Fragment,
    private val pagContainerProvider: () -> ViewGroup?,
    private val onPlayAgain: (recordId: String?) -> Unit,
    private val onNavigateAfterRevive: () -> Unit,
    private val onFinish: () -> Unit = { fragment.activity?.finish() }
) {
    // Holds the layer names, asset paths and replacement texts the animations use, plus the
    // failure-status test and a factory that wires default navigation.
    companion object {
        private const val TAG = "CashWheelFailPopManager"
        /** 复活横幅：首行文案所在的文本图层名 */
        private const val LAYER_BANNER_TEXT_PRIMARY = "审批后兑换0.01元即可提现29.9元"
        /** 复活横幅：次行文案所在的文本图层名 */
        private const val LAYER_BANNER_TEXT_SECONDARY = "再得地球守护卡"
        /** 复活横幅首行替换后的文案。 */
        private const val TEXT_REVIVE_BANNER_PRIMARY = "恭喜复活成功"
        /**
         * Second-line text for LAYER_BANNER_TEXT_SECONDARY; both texts are applied together in
         * showReviveSuccessTransitionBanner.
         */
        private const val TEXT_REVIVE_BANNER_SECONDARY = "继续邀好友助力加速提现"
        /**
         * Looping animation shown after returning from a share; its button layer triggers the
         * revive request.
         */
        private const val ASSET_GET_REVIVE_CARD = "pag/获得复活卡.pag"
        /** 复活卡 PAG 上可点击的按钮图层名 */
        private const val LAYER_REVIVE_BUTTON_IMAGE = "按钮1.png"
        /**
         * One-shot overlay played after a revive succeeds or was already used; navigation waits
         * for its end.
         */
        private const val ASSET_WHEEL_TRANSITION_BANNER = "pag/大转盘/大转盘过渡横幅.pag"

        /** status 为 5 或 6 时视为失败态 */
        fun isFailStatus(status: String?): Boolean = status == "5" || status == "6"

        /**
         * 便捷创建：内部已注入 [CashWheelOpenFra] 再答一次跳转。
         */
        fun createDefault(
            fragment: Fragment,
            pagContainerProvider: () -> ViewGroup?,
            onFinish: () -> Unit = { fragment.activity?.finish() },
            onNavigateAfterRevive: (() -> Unit)? = null
        ): CashWheelFailPopManager {
            // One helper instance is captured by both default callbacks, so play-again and
            // post-revive navigation share it.
            val helper = CashWheelHelper(fragment)
            // Play-again opens CashWheelOpenFra with the given record id. When no
            // onNavigateAfterRevive is passed, the default re-checks status through the helper and
            // calls onFinish in its callback only if the fragment is still attached.
            return CashWheelFailPopManager(
                fragment,
                pagContainerProvider,
                { recordId ->
                    helper.startCashWheelFragment(CashWheelOpenFra::class.java, recordId)
                },
                onNavigateAfterRevive
                    ?: { helper.cashWheelStatus { if (fragment.isAdded) onFinish() } },
                onFinish
            )
        }
    }

    // Current activity record. Queries and status data fill it, blank values never overwrite a
    // known id, and the share, revive and fail requests refuse to run while it is empty.
    private var recordId: String? = null
    // Set just before launching a share, so the next onFragmentResume shows the revive card once.
    private var isShareWx = false
    /** Fail1(showFail1Pop) 分享微信按钮 */
    private var fail1Popup: BasePopupView? = null
    /** Fail2(showFail2Pop) 再来一次按钮 */
    private var fail2Popup: BasePopupView? = null
    /** Fail3 挽留 Pop（Fail1/Fail4 放弃后弹出），三按钮 */
    private var fail3Popup: BasePopupView? = null
    /** Fail4(showFail4Pop) 分享微信按钮 */
    private var fail4Popup: BasePopupView? = null
    // Serves both the revive-card animation and the transition banner. It is nulled after each is
    // removed, so the next use builds a fresh helper.
    private var reviveCardPagHelper: PagViewHelper? = null
    // Blocks repeat revive taps while a request is pending; both request callbacks and release
    // clear it.
    private var isReviveRequestInFlight = false
    /** 复活过渡横幅播放中，等播放结束后再跳转 */
    private var awaitingReviveTransitionBannerEnd = false
    // Only end events from this banner view count; end events from any other view are ignored.
    private var reviveTransitionBannerView: PAGView? = null

    /**
     * 拉取 [Url.cashWheelStatus]，按返回的 status 弹失败 Pop。
     */
    fun queryStatusAndShowPopup(recordId: String? = null) {
        if (!fragment.isAdded) return
        // A blank or null argument keeps the stored id. For example, "  " leaves a previous "abc"
        // in place, while " abc " stores "abc".
        this.recordId = recordId?.trim()?.takeIf { it.isNotEmpty() } ?: this.recordId
        // The request sends recordId only when one was passed to this call, not the stored id, so
        // a call with a blank argument queries without the parameter.
        val rid = recordId?.trim()?.takeIf { it.isNotEmpty() }
        val params = hashMapOf<String, String>().apply {
            if (rid != null) put("recordId", rid)
        }
        OkHttpUtils.postData(
            fragment.requireContext(),
            Url.cashWheelStatus,
            params,
            CashWheelInfo::class.java,
        { data ->
            if (!fragment.isAdded) return@postData
            // Any result other than "0", including a null response, is reported by toast and shows
            // no pop.
            if (data?.result != "0") {
                Toaster.show(data?.resultNote ?: "状态查询失败")
                return@postData
            }
            val bean = data?.data ?: return@postData
            // A non-blank id from the server replaces the stored one, so later share, revive and
            // fail requests use the record the server reported.
            this.recordId = bean.recordId?.takeIf { it.isNotBlank() } ?: this.recordId
            handleStatusData(bean)
        })
    }

    /** 仅在失败态时弹出失败 Pop */
    fun showFailPopupIfNeeded(info: CashWheelInfo?) {
        // Unlike handleStatusData, this checks the result code and filters to statuses 5 and 6
        // before routing.
        if (info?.result != "0") return
        val data = info?.data ?: return
        if (!isFailStatus(data.status)) return
        handleStatusData(data)
    }

    /** 弹出失败 Pop（如需），始终返回 false */
    @Deprecated(
        message = "失败弹框不再阻断 UI 刷新，请改用 showFailPopupIfNeeded",
        replaceWith = ReplaceWith("showFailPopupIfNeeded(info)")
    )
    // Always returns false, so callers never treat the pop as blocking their own refresh.
    fun tryHandleStatusInfo(info: CashWheelInfo?): Boolean {
        showFailPopupIfNeeded(info)
        return false
    }

    // Routing entry point for all failure pops. It records a non-blank recordId first, so the pop
    // callbacks send the current id.
    fun handleStatusData(data: CashWheelBean) {
        if (!fragment.isAdded) return
        recordId = data.recordId?.takeIf { it.isNotBlank() } ?: recordId
        // Example: status "5" opens Fail2, status "6" with stage ACTIVITY_SUCCESS opens Fail4, and
        // status "6" with any other stage opens Fail1.
        when (data.status) {
            "5" -> showFail2Pop()
            "6" -> {
                if (data.stage == CashWheelStage.ACTIVITY_SUCCESS) {
                    showFail4Pop()
                } else {
                    showFail1Pop()
                }
            }
            else -> { /* 非失败态不弹 Pop */ }
        }
    }

    // The host must call this from its resume callback. The flag set by shareWx makes the first
    // resume after a share load the revive card, and clearing the flag first keeps later resumes
    // from reloading it.
    fun onFragmentResume() {
        if (isShareWx) {
            isShareWx = false
            loadReviveCardPag()
        }
    }

    // Dismisses every pop, removes the animation and resets the in-flight and banner flags. A
    // banner end event that arrives afterwards is ignored because the awaiting flag is now false.
    fun release() {
        dismissAllPopups()
        reviveCardPagHelper?.removePag()
        reviveCardPagHelper = null
        reviveTransitionBannerView = null
        awaitingReviveTransitionBannerEnd = false
        isReviveRequestInFlight = false
    }

    /** status=5：Fail2（再来一次 / 结束） */
    private fun showFail2Pop() {
        if (!fragment.isAdded) return
        // Each show method returns early while its pop is still on screen, so repeated status
        // results do not stack duplicates.
        if (fail2Popup?.isShow == true) return
        // Unlike the other three pops, Fail2 does not disable back-press dismissal. Its play-again
        // call opens a new round and then finishes the host, and its dismissal also calls
        // onFinish.
        fail2Popup = XPopup.Builder(fragment.requireContext())
            .isViewMode(true)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .asCustom(
                CashWheelFail2Pop(
                    fragment.requireContext(),
                    call = {
                        onPlayAgain(recordId)
                        onFinish()
                    },
                    onDismissListener = { onFinish() }
                )
            )
        fail2Popup?.show()
    }

    /** status=6 且阶段为 ACTIVITY_SUCCESS：Fail4（分享微信 / 放弃） */
    private fun showFail4Pop() {
        if (!fragment.isAdded) return
        if (fail4Popup?.isShow == true) return
        // Fail4 receives the record id captured when it is built, and dismissing it by any route
        // opens the retention pop.
        fail4Popup = XPopup.Builder(fragment.requireContext())
            .isViewMode(true)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CashWheelFail4Pop(
                    fragment.requireActivity(),
                    recordId = recordId,
                    inviteCall = { shareToWeChat() },
                    onDismissListener = { showRetentionPop() }
                )
            )
        fail4Popup?.show()
    }

    /** status=6 其他阶段：Fail1（分享微信 / 放弃） */
    private fun showFail1Pop() {
        if (!fragment.isAdded) return
        if (fail1Popup?.isShow == true) return
        // Fail1 shares through the same share-link request as Fail4, and its dismissal likewise
        // leads to the retention pop.
        fail1Popup = XPopup.Builder(fragment.requireContext())
            .isViewMode(true)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CashWheelFail1Pop(
                    fragment.requireContext(),
                    call = { shareToWeChat() },
                    onDismissListener = { showRetentionPop() }
                )
            )
        fail1Popup?.show()
    }

    /** 点击放弃分享后弹出的挽留 Pop（Fail3），其中一个按钮放弃活动 */
    private fun showRetentionPop() {
        if (!fragment.isAdded) return
        if (fail3Popup?.isShow == true) return
        // Each retention button dismisses this pop first and then shares, posts the give-up
        // request, or simply closes.
        fail3Popup = XPopup.Builder(fragment.requireContext())
            .isViewMode(true)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CashWheelFail3Pop(
                    fragment.requireContext(),
                    shareCall = {
                        it.dismiss()
                        shareToWeChat()
                    },
                    leaveCall = {
                        it.dismiss()
                        postCashWheelFail()
                    },
                    dismissCall = {
                        it.dismiss()
                    }
                )
            )
        fail3Popup?.show()
    }

    // Fetches a server share code for the current record and shares only when that code is
    // non-empty.
    private fun shareToWeChat() {
        requestCashWheelShareLink { data ->
            val code = data.shareCode
            if (code.isNullOrEmpty()) {
                Toaster.show("分享码格式异常")
                return@requestCashWheelShareLink
            }
            shareWx(code)
        }
    }

    // Shares a web page whose link carries the code to the chat platform target. The flag is set
    // before sharing so that returning to the fragment shows the revive card.
    private fun shareWx(code: String?) {
        if (!fragment.isAdded) return
        isShareWx = true
        ShareUtil.getInstance().shareWeb(
            fragment.requireActivity(),
            "https://app.example/h5/#/activity/inviteSpin?code=$code",
            "还差1人助力，29.9元立即提现！点击帮我加速，你也能得红包",
            null,
            R.mipmap.icon_pdd_share,
            "欢迎使用示例APP",
            SHARE_MEDIA.WEIXIN
        )
    }

    // Reuses an existing helper or creates one bound to the current container; with no container,
    // nothing is shown.
    private fun loadReviveCardPag() {
        if (!fragment.isAdded) return
        val container = pagContainerProvider() ?: return
        val helper = reviveCardPagHelper ?: PagViewHelper(
            fragment.requireContext(),
            container,
            null
        ).also { reviveCardPagHelper = it }

        PagLayerLog.logLayerNamesFromAssets(fragment.requireContext().assets, ASSET_GET_REVIVE_CARD, TAG)

        // On load failure the listener is cleared and no button is bound, so this card cannot post
        // a revive.
        if (!helper.addPag(ASSET_GET_REVIVE_CARD, repeatMode = PagRepeatMode.Loop)) {
            Log.w(TAG, "获得复活卡 PAG 加载失败: $ASSET_GET_REVIVE_CARD")
            helper.setAnimationListener(null)
            return
        }
        // Shows the mask and moves it below the top child, the same order that is applied after
        // the banner overlay is added.
        helper.setMaskVisible(true)
        helper.bringMaskBelowTopChild()

        val pagView = helper.getPagView() ?: return
        // Binds a tap on the named button layer of this view to the revive request.
        pagView.bindPagStackNamedLayerClicks(
            listOf(
                pagView to mapOf(
                    LAYER_REVIVE_BUTTON_IMAGE to { postCashWheelRevive() }
                )
            )
        )
    }

    /** 点复活卡按钮 → [Url.cashWheelRevive] */
    private fun postCashWheelRevive() {
        if (!fragment.isAdded) return
        if (isReviveRequestInFlight) return
        // An empty id toasts and returns before the flag is set, so the card stays up and the tap
        // can be retried.
        val id = recordId?.trim().orEmpty()
        if (id.isEmpty()) {
            Toaster.show("活动记录ID为空")
            return
        }
        // The flag, the pop dismissal and the card removal all happen before the request, so the
        // card is gone whatever the server replies.
        isReviveRequestInFlight = true
        dismissFailPopupsOnly()
        dismissReviveCardPag()
        val params = hashMapOf<String, String>().apply { put("recordId", id) }
        OkHttpUtils.postData(
            fragment.requireContext(),
            Url.cashWheelRevive,
            params,
            CashWheelInfo::class.java,
            { data ->
                if (!fragment.isAdded) {
                    isReviveRequestInFlight = false
                    return@postData
                }
                // Result "0" plays the success banner. Anything else, including a null response,
                // goes through the already-used check.
                isReviveRequestInFlight = false
                if (data?.result == "0") {
                    onCashWheelReviveSuccess()
                } else {
                    handleReviveRequestFailure(data?.resultNote)
                }
            },
            {
                // In the error callback the flag is cleared even when the fragment is detached, so
                // a later revive is not blocked.
                isReviveRequestInFlight = false
                if (!fragment.isAdded) return@postData
                handleReviveRequestFailure(null)
            }
        )
    }

    // A successful revive takes the same path as an already-used reply.
    private fun onCashWheelReviveSuccess() {
        if (!fragment.isAdded) return
        finishReviveFlowAfterCardDismissed()
    }

    /** 关闭失败 Pop 后，在容器下一帧播放复活过渡横幅 */
    private fun finishReviveFlowAfterCardDismissed() {
        if (!fragment.isAdded) return
        dismissFailPopupsOnly()
        // Posting to the container defers the banner until after the pops close. If there is no
        // container, the banner is not shown and no navigation happens.
        pagContainerProvider()?.post {
            if (!fragment.isAdded) return@post
            showReviveSuccessTransitionBanner()
        }
    }

    /**
     * 复活失败仍跳转；已使用/已复活则继续展示过渡横幅。
     */
    private fun handleReviveRequestFailure(resultNote: String?) {
        if (!fragment.isAdded) return
        // Example: a note containing "已复活" still plays the banner, while a null note or a request
        // error navigates straight away without it.
        if (isReviveAlreadyUsedMessage(resultNote)) {
            finishReviveFlowAfterCardDismissed()
        } else {
            navigateAfterReviveTransitionBanner()
        }
    }

    // Matches by substring on the trimmed note; an empty or null note is never treated as already
    // used.
    private fun isReviveAlreadyUsedMessage(msg: String?): Boolean {
        val text = msg?.trim().orEmpty()
        if (text.isEmpty()) return false
        return text.contains("已使用") || text.contains("用过") || text.contains("已复活")
    }

    // Clears the listener before removing the view so no end event from the card reaches it, then
    // drops the helper.
    private fun dismissReviveCardPag() {
        val helper = reviveCardPagHelper ?: return
        helper.setAnimationListener(null)
        helper.removePag()
        reviveCardPagHelper = null
    }

    /** 播复活成功过渡横幅，播完后跳转。 */
    private fun showReviveSuccessTransitionBanner() {
        if (!fragment.isAdded) return
        // A second call while a banner is still playing navigates at once instead of layering
        // another banner.
        if (awaitingReviveTransitionBannerEnd) {
            navigateAfterReviveTransitionBanner()
            return
        }
        val container = pagContainerProvider() ?: run {
            navigateAfterReviveTransitionBanner()
            return
        }
        // A missing context returns without navigating.
        val context = fragment.context ?: return
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // After the revive path the card helper is null, so a new helper is built on the current
        // container.
        val helper = reviveCardPagHelper ?: PagViewHelper(
            context,
            container,
            null
        ).also { reviveCardPagHelper = it }

        // The listener is installed before the overlay is added. It acts only while the end is
        // awaited, and only for the recorded banner view.
        helper.setAnimationListener(object : SimplePagAnimationListener() {
            override fun onAnimationEnd(pagView: PAGView) {
                if (!fragment.isAdded || !awaitingReviveTransitionBannerEnd) return
                if (pagView !== reviveTransitionBannerView) return
                onReviveTransitionBannerFinished(helper)
            }
        })
        helper.setMaskVisible(true)
        // Load failure undoes the listener and mask and navigates immediately, so the flow does
        // not stall on the asset.
        if (!helper.addPagOverlay(
                ASSET_WHEEL_TRANSITION_BANNER,
                lp,
                repeatMode = PagRepeatMode.Once
            )
        ) {
            Log.w(TAG, "复活过渡横幅加载失败：$ASSET_WHEEL_TRANSITION_BANNER")
            helper.setAnimationListener(null)
            helper.setMaskVisible(false)
            navigateAfterReviveTransitionBanner()
            return
        }
        // Stretch scales the overlay to fill the container in both directions.
        helper.getPagView()?.setScaleMode(PAGScaleMode.Stretch)
        // The view and the flag are set only after a successful add, and setting them is what arms
        // the end listener.
        reviveTransitionBannerView = helper.getPagView()
        awaitingReviveTransitionBannerEnd = true
        (reviveTransitionBannerView?.composition as? PAGFile)?.let { pagFile ->
            PagTextHelper.replaceTextByLayerNames(
                pagFile,
                mapOf(
                    LAYER_BANNER_TEXT_PRIMARY to TEXT_REVIVE_BANNER_PRIMARY,
                    LAYER_BANNER_TEXT_SECONDARY to TEXT_REVIVE_BANNER_SECONDARY
                )
            )
            // Flush so the view redraws with the replaced layer texts.
            reviveTransitionBannerView?.flush()
        }
        helper.bringMaskBelowTopChild()
    }

    // Clears the flag and the view before removing the animation, so a late end event is ignored,
    // then navigates once.
    private fun onReviveTransitionBannerFinished(helper: PagViewHelper) {
        awaitingReviveTransitionBannerEnd = false
        reviveTransitionBannerView = null
        helper.setAnimationListener(null)
        helper.removePag()
        reviveCardPagHelper = null
        navigateAfterReviveTransitionBanner()
    }

    // Every revive outcome that navigates ends here; nothing navigates once the fragment is
    // detached.
    private fun navigateAfterReviveTransitionBanner() {
        if (!fragment.isAdded) return
        onNavigateAfterRevive()
    }

    /** 放弃大转盘 → [Url.cashWheelFail]，成功后关闭所有 Pop 并结束 */
    private fun postCashWheelFail() {
        if (!fragment.isAdded) return
        // Requires a record id. A failed result toasts the note and leaves the pops and the host
        // as they are.
        val id = recordId?.trim().orEmpty()
        if (id.isEmpty()) {
            Toaster.show("活动记录ID为空")
            return
        }
        val params = hashMapOf<String, String>().apply { put("recordId", id) }
        OkHttpUtils.postData(
            fragment.requireContext(),
            Url.cashWheelFail,
            params,
            CashWheelInfo::class.java,
        { data ->
            if (!fragment.isAdded) return@postData
            if (data?.result == "0") {
                dismissAllPopupsAndFinish()
            } else {
                Toaster.show(data?.resultNote ?: "操作失败")
            }
        })
    }

    // Dismisses only the pops still showing but nulls all four references, so the next status
    // builds fresh pops; animations are left untouched.
    private fun dismissFailPopupsOnly() {
        if (fail1Popup?.isShow == true) fail1Popup?.dismiss()
        if (fail2Popup?.isShow == true) fail2Popup?.dismiss()
        if (fail3Popup?.isShow == true) fail3Popup?.dismiss()
        if (fail4Popup?.isShow == true) fail4Popup?.dismiss()
        fail1Popup = null
        fail2Popup = null
        fail3Popup = null
        fail4Popup = null
    }

    private fun dismissAllPopups() {
        dismissFailPopupsOnly()
    }

    // Called only after a successful give-up request. It also removes the card animation, then
    // finishes the host.
    private fun dismissAllPopupsAndFinish() {
        dismissAllPopups()
        reviveCardPagHelper?.removePag()
        reviveCardPagHelper = null
        onFinish()
    }

    // Validates the id, posts the request, and calls onSuccess only for result "0" with a non-null
    // body; every other case toasts and stops.
    private fun requestCashWheelShareLink(onSuccess: (CashWheelShareLinkBean) -> Unit) {
        val id = recordId?.trim().orEmpty()
        if (id.isEmpty()) {
            Toaster.show("活动记录ID为空")
            return
        }
        val params = hashMapOf<String, String>().apply { put("recordId", id) }
        OkHttpUtils.postData(
            fragment.requireContext(),
            Url.cashWheelShareLink,
            params,
            CashWheelShareLinkInfo::class.java,
        { data ->
            if (!fragment.isAdded) return@postData
            if (data?.result != "0") {
                Toaster.show(data?.resultNote ?: "分享链接生成失败")
                return@postData
            }
            val bean = data?.data
            if (bean == null) {
                Toaster.show("分享数据为空")
                return@postData
            }
            onSuccess(bean)
        })
    }
}
