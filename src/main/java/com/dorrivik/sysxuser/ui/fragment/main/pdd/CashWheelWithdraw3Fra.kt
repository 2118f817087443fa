/*
 * Runs the third withdrawal stage of the cash wheel activity. It loads two PAG animations from
 * assets and stacks a looping confirm-button overlay on top of a one-shot task-complete animation.
 * Once user info arrives, it fills in the user's nickname and avatar. Tapping the button's image
 * layer opens WithdrawalPop; the chosen method ("1" WeChat, "3" bank card) passes through the
 * pre-checks in spinFissionCashWithdraw before the withdraw request is posted. A WeChat withdraw
 * sets pendingWeChatWithdraw, which is cleared either by the WX_WITHDRAWAL_SUCCESS event or by the
 * order query run in onResume. cachedUser is shared by the user-info refreshes and the withdraw
 * checks, so withdrawing is refused until one refresh has filled it.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.galtalin.baselibrary.listener.IEventBus
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.actlink.NaviTitleDecorator
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw3Binding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.popup.WithdrawalPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.AuthFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelFailPopManager
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelpEnterSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelShareHelpSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.bindPagStackNamedLayerClicks
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagLayerLog
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagRepeatMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.mine.AddBankFra
import com.dorrivik.sysxuser.ui.fragment.mine.bean.WithdrawalInfo
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.parseCashWheelServerDateTimeMillis
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Response

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGLayer
import org.libpag.PAGScaleMode
import org.libpag.PAGText

/**
 * 提现第三阶段页：播放 [pag/提现阶段/完成任务.pag] 与 [pag/提现阶段/确认无误按钮.pag]，并处理微信/银行卡提现。
 */
class CashWheelWithdraw3Fra : TitleFragment(), NaviTitleDecorator, IEventBus {

    /**
     * Set in onCreateView; bindAccountHintOverlayPosition, applyExpireFooterUi and onResume check
     * ::binding.isInitialized before touching it, because they can run from posted or asynchronous
     * code.
     */
    lateinit var binding: FraCashWheelWithdraw3Binding
    /**
     * Holds the stacked PAG views: index 0 is the task-complete animation and
     * INDEX_PAG_CONFIRM_OVERLAY is the button overlay. It stays null when the task-complete file
     * fails to load and is reset to null in onDestroyView.
     */
    private var pagHelper: PagViewHelper? = null

    /** 从 arguments 传入，用于查询状态与接口参数。 */
    private var recordId: String? = null

    /** 活动过期时间，用于底部过期文案。 */
    private var expireTime: String? = null

    /**
     * Created in initWeChatShareApi and used by startWeChatBindForWithdraw to request WeChat
     * platform info.
     */
    private var mShareAPI: UMShareAPI? = null

    /**
     * Latest user info from either newGetUserInfo refresh. showWithdrawalPop refuses to open while
     * it is null, and spinFissionCashWithdraw reads isAuth, realname, isbank and unionid from it.
     */
    internal var cachedUser: UserInfoBean? = null

    /**
     * Order number from a successful withdraw response; checkPendingWeChatWithdrawStatus queries
     * it when the page resumes.
     */
    private var orderSn: String? = null

    /**
     * Gates both the success event and the resume query. It is cleared on success, when the order
     * state is "2" or "3", and in onDestroyView, so a success is acted on at most once.
     */
    private var pendingWeChatWithdraw = false  // 标记是否有待确认的微信提现

    /** 入页参数中的助力是否已处理。 */
    private var pendingArgShareHelpHandled = false

    /** 活动状态查询与失败弹窗。 */
    private val failPopManager by lazy {
        // The container is passed as a lambda so binding is read only when the manager needs it;
        // the last callback re-queries status through refreshCashWheelStatusAfterRevive.
        CashWheelFailPopManager.createDefault(
            this,
            { binding.containerView },
            { act?.finish() },
            { refreshCashWheelStatusAfterRevive() },
        )
    }

    /**
     * Kept in a field so that onPause cancels the same instance that onResume scheduled; any help
     * result found is handed to handleCashWheelHelpResult.
     */
    private val clipboardShareHelpRunnable = Runnable {
        CashWheelHelpEnterSupport.tryClipboardOnResume(this) { data, info ->
            handleCashWheelHelpResult(data, info)
        }
    }

    /**
     * Completing WeChat authorization posts the returned ids. An error or a cancel clears
     * pendingContinueWeChatWithdraw, so that a later successful bind does not reopen the withdraw
     * popup.
     */
    private val umAuthListener = object : UMAuthListener {
        override fun onStart(shareMedia: SHARE_MEDIA) {
            Log.d(TAG, "weixin auth onStart")
        }

        override fun onComplete(shareMedia: SHARE_MEDIA, action: Int, map: MutableMap<String, String>) {
            // Authorization can finish after the fragment has been detached; nothing is saved in
            // that case.
            if (!isAdded) return
            // Either key may be missing from the map; saveUserWxid sends an empty string for a
            // null id.
            saveUserWxid(map["unionid"], map["openid"])
        }

        override fun onError(shareMedia: SHARE_MEDIA, action: Int, throwable: Throwable) {
            pendingContinueWeChatWithdraw = false
            Toaster.show("微信授权失败")
        }

        override fun onCancel(shareMedia: SHARE_MEDIA, action: Int) {
            pendingContinueWeChatWithdraw = false
            Toaster.show("已取消微信授权")
        }
    }

    /** 微信授权成功后，是否继续走微信提现。 */
    internal var pendingContinueWeChatWithdraw: Boolean = false

    /**
     * The title view is hidden; the layout supplies its own back, rule and detail controls.
     */
    override fun decorTitle(tvTitle: TextView) {
        tvTitle.visibility = View.GONE
    }

    /**
     * initView runs here, so PAG loading and the enter-time network requests start as soon as the
     * view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraCashWheelWithdraw3Binding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Missing arguments leave these fields null; an empty recordId later blocks withdrawal,
        // and the status refresh then omits the parameter.
        recordId = arguments?.getString("arg_cash_wheel_record_id")
        expireTime = arguments?.getString("arg_cash_wheel_expire_time")
        act?.hideNaviBar()
        immersive(binding.toolbar)

        binding.ivBack.onClick { act?.finish() }
        binding.tvRule.onClick {
            val b = Bundle().apply {
                putString("title", "规则")
                putString("url", Url.PDD_RULE)
            }
            RJump.startFragment(requireContext(), WebViewFra::class.java, b)
        }
        binding.tvDetail.onClick {
            val b = Bundle().apply {
                putString("title", "明细")
                putString("url", "https://admin.host.example/h5/#/activity/inviteSpinRecord?recordId=${recordId.orEmpty()}")
            }
            RJump.startFragment(requireContext(), WebViewFra::class.java, b)
        }

        // The footer is first drawn from the argument value; refreshCashWheelStatusAfterRevive may
        // replace expireTime later and redraw it.
        applyExpireFooterUi()
        // 进入页面时的助力请求。
        requestCashWheelHelpOnEnter()
        // 查询活动状态，按需弹出失败弹窗。
        failPopManager.queryStatusAndShowPopup(recordId)
        initWeChatShareApi()

        // Both files are loaded and logged before the null check, so a missing button file is
        // still reported. Without the task-complete file nothing is drawn and the hint position is
        // never bound.
        val ctx = requireContext()
        val taskCompleteFile = PAGFile.Load(ctx.assets, ASSET_TASK_COMPLETE)
        val confirmButtonFile = PAGFile.Load(ctx.assets, ASSET_CONFIRM_BUTTON)
        if (taskCompleteFile == null) {
            Log.w(TAG, "PAGFile.Load 失败 assets=$ASSET_TASK_COMPLETE")
        } else {
            PagLayerLog.logLayerNames(taskCompleteFile, ASSET_TASK_COMPLETE, TAG)
        }
        if (confirmButtonFile == null) {
            Log.w(TAG, "PAGFile.Load 失败 assets=$ASSET_CONFIRM_BUTTON")
        } else {
            PagLayerLog.logLayerNames(confirmButtonFile, ASSET_CONFIRM_BUTTON, TAG)
        }
        if (taskCompleteFile == null) return

        // The built-in account hint text layers are hidden up front; the nickname hint is shown in
        // tvAccountHint instead once user info arrives.
        taskCompleteFile.hidePagAccountHintLayers()
        // Removes any views a previous helper added before a new helper replaces it.
        pagHelper?.removePag()
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // The order of adds sets the indexes: the task-complete file goes in first (index 0), and
        // the overlay second (index 1, INDEX_PAG_CONFIRM_OVERLAY). Every getPagViewAt call in this
        // class depends on that order.
        pagHelper = PagViewHelper(ctx, binding.containerView, null).also { helper ->
            helper.addPagWithComposition(taskCompleteFile, lp, PagRepeatMode.Once, true)
            helper.getPagViewAt(0)?.apply {
                // Stretch fills the container without keeping the aspect ratio; flush draws the
                // current frame right away.
                setScaleMode(PAGScaleMode.Stretch)
                flush()
            }
            if (confirmButtonFile != null) {
                // 「确认无误按钮」里可编辑文本用于可见按钮文案，文案覆写在这里。
                confirmButtonFile.applyConfirmButtonPagText()
                // The label text is replaced before the file is attached to a view.
                helper.addPagOverlayWithComposition(confirmButtonFile, lp, PagRepeatMode.Loop, true)
                helper.getPagViewAt(INDEX_PAG_CONFIRM_OVERLAY)?.apply {
                    setScaleMode(PAGScaleMode.Stretch)
                }
                // Must run after the overlay is added, because attachConfirmButtonLayerClicks
                // looks the overlay up by index and returns if it is absent.
                attachConfirmButtonLayerClicks(helper)
            }
        }
        bindAccountHintOverlayPosition()
    }

    private fun initWeChatShareApi() {
        mShareAPI = UMShareAPI.get(requireContext())
        val config = UMShareConfig()
        // Requires authorization when user info is fetched, which startWeChatBindForWithdraw
        // relies on to obtain the unionid and openid.
        config.isNeedAuthOnGetUserInfo(true)
        mShareAPI?.setShareConfig(config)
    }

    /**
     * Posts the WeChat ids. On success it refreshes cachedUser first and then reopens the withdraw
     * popup only if the bind was started from a withdraw attempt.
     */
    private fun saveUserWxid(unionid: String?, openid: String?) {
        val act = activity ?: return
        val map = hashMapOf<String, Any>()
        map["unionid"] = unionid ?: ""
        map["openid"] = openid ?: ""
        OkHttpHelper.instance.post_json(
            act,
            Url.saveUserWxid,
            map,
            object : SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response, b: ResultBean?) {
                    if (!isAdded) return
                    // 先刷新 cachedUser，再决定是否继续微信提现
                    refreshCachedUserAfterWxBind {
                        // The flag is read and then cleared before acting, so the popup is
                        // reopened at most once for each bind.
                        val shouldContinue = pendingContinueWeChatWithdraw
                        pendingContinueWeChatWithdraw = false
                        if (shouldContinue) {
                            showWithdrawalPop()
                        }
                    }
                }

                override fun onError(response: Response, code: Int, e: Exception) {
                    pendingContinueWeChatWithdraw = false
                }
            }
        )
    }

    /**
     * 重新拉取一次用户信息刷新 [cachedUser]，让微信相关状态（unionid 等）为最新。
     *
     * @param onDone 刷新完成（无论成功或失败）后的回调，用于在 cachedUser 就绪后再走下一步。
     */
    private fun refreshCachedUserAfterWxBind(onDone: () -> Unit) {
        // Without a context the request is skipped, but onDone still runs so that the caller's
        // flow continues.
        val ctx = context ?: run {
            onDone()
            return
        }
        // lat and lng come from the base class; a null value is sent as an empty string.
        val param = hashMapOf<String, Any>(
            "lat" to (lat ?: ""),
            "lng" to (lng ?: ""),
        )
        OkHttpUtils.postData(ctx, Url.newGetUserInfo, param, UserInfoInfo::class.java,
            { info ->
                if (isAdded) {
                    // cachedUser is only updated while the fragment is attached, but onDone runs
                    // either way.
                    info?.data?.let { cachedUser = it }
                }
                onDone()
            },
            {
                // 拉取失败时沿用旧 cachedUser，继续后续流程。
                onDone()
            },
            false
        )
    }

    private fun startWeChatBindForWithdraw() {
        val act = activity ?: return
        // Set before authorization starts, so that a successful bind continues straight to the
        // withdraw popup.
        pendingContinueWeChatWithdraw = true
        Toaster.show("正在跳转微信登录...")
        mShareAPI?.getPlatformInfo(act, SHARE_MEDIA.WEIXIN, umAuthListener)
    }

    /** 将账户提示文字的顶部边距设为根布局高度的 21.8%。 */
    private fun bindAccountHintOverlayPosition() {
        // Posting defers the work until after layout, when the root height is known. For example,
        // a root 2000 px tall gives a topMargin of (2000 × 0.218).toInt() = 436.
        binding.root.post {
            if (!::binding.isInitialized) return@post
            val targetTop = (binding.root.height * ACCOUNT_HINT_TOP_ROOT_HEIGHT_RATIO).toInt()
            // If the hint is not inside a RelativeLayout, the margin is left unchanged.
            val lp = binding.tvAccountHint.layoutParams as? RelativeLayout.LayoutParams ?: return@post
            // Skips reassigning layoutParams, and so another layout pass, when the margin is
            // already correct.
            if (lp.topMargin == targetTop) return@post
            lp.topMargin = targetTop
            binding.tvAccountHint.layoutParams = lp
        }
    }

    /**
     * 根据 [expireTime] 显示底部过期文案：未到期显示「后失效」，已到期显示「已失效」；为空或无法解析时隐藏。
     */
    private fun applyExpireFooterUi() {
        // Guarded because the status refresh callback also calls this method.
        if (!::binding.isInitialized) return
        val src = expireTime?.trim().orEmpty()
        if (src.isEmpty()) {
            binding.llExpireFooter.visibility = View.GONE
            return
        }
        // An unparsable value hides the footer instead of showing misleading text.
        val expireMillis = parseCashWheelServerDateTimeMillis(src)
        if (expireMillis == null) {
            Log.w(TAG, "expireTime parse failed: $src")
            binding.llExpireFooter.visibility = View.GONE
            return
        }
        val displayTimePrefix = formatExpireTimeForDisplay(src)
        // Uses >=, so the exact expiry instant already counts as expired.
        val isExpired = System.currentTimeMillis() >= expireMillis
        binding.llExpireFooter.visibility = View.VISIBLE
        if (isExpired) {
            binding.tvExpireLine1.text = "$displayTimePrefix 已失效"
            binding.tvExpireLine2.text = EXPIRE_FOOTER_SUBTITLE_EXPIRED
        } else {
            binding.tvExpireLine1.text = "$displayTimePrefix 后失效"
            binding.tvExpireLine2.text = EXPIRE_FOOTER_SUBTITLE_ACTIVE
        }
    }

    /**
     * 将原始时间串转换为展示文案：日期部分的 "-" 换成 "."，时间部分原样保留。
     *
     * @param raw 后台返回的时间串
     * @return 展示文案
     */
    private fun formatExpireTimeForDisplay(raw: String): String {
        // limit = 2 splits only at the first space. A value shaped "yyyy-MM-dd HH:mm:ss" becomes
        // "yyyy.MM.dd HH:mm:ss", and a value with no space has only its dashes replaced.
        val parts = raw.trim().split(" ", limit = 2)
        val datePart = parts.getOrNull(0)?.replace("-", ".") ?: raw
        val timePart = parts.getOrNull(1).orEmpty()
        return if (timePart.isNotEmpty()) "$datePart $timePart" else datePart
    }

    /**
     * 将按钮文案写入 [pag/提现阶段/确认无误按钮.pag] 的可编辑文本。
     */
    private fun PAGFile.applyConfirmButtonPagText() {
        // If the file has no editable text at this index, the button keeps its default text.
        val td: PAGText = getTextData(EDITABLE_TEXT_INDEX_CONFIRM_BUTTON_TEXT) ?: return
        td.text = TEXT_CONFIRM_BUTTON_LABEL
        replaceText(EDITABLE_TEXT_INDEX_CONFIRM_BUTTON_TEXT, td)
    }

    private fun attachConfirmButtonLayerClicks(helper: PagViewHelper) {
        // Without the overlay view no click is bound, so the popup can only open through the
        // WeChat bind path.
        val confirmView = helper.getPagViewAt(INDEX_PAG_CONFIRM_OVERLAY) ?: return
        confirmView.bindPagStackNamedLayerClicks(
            listOf(confirmView to mapOf(LAYER_CONFIRM_BUTTON_IMAGE to { showWithdrawalPop() })),
        )
    }

    /**
     * Opens the popup with the fixed DEFAULT_WITHDRAW_AMOUNT; the method the user picks is passed
     * to spinFissionCashWithdraw.
     */
    private fun showWithdrawalPop() {
        if (!isAdded) return
        val ctx = requireContext()
        // cachedUser is filled only by fetchUserInfoAndApplyTaskCompletePag (on resume) or by
        // refreshCachedUserAfterWxBind.
        if (cachedUser == null) {
            Toaster.show("用户信息获取中，请稍候")
            return
        }
        XPopup.Builder(ctx)
            .isViewMode(true)
            .asCustom(
                WithdrawalPop(ctx, DEFAULT_WITHDRAW_AMOUNT) { withdrawMethod ->
                    spinFissionCashWithdraw(withdrawMethod)
                }
            )
            .show()
    }

    /**
     * 调用裂变提现接口（spinFissionCashWithdraw）
     *
     * @param withdrawMethod 提现方式：1-提现到微信；3-提现到银行卡
     */
    fun spinFissionCashWithdraw(withdrawMethod: String) {
        // Checks run in order: record id, then for a bank card the authentication, realname and
        // bank-account count, then for WeChat the unionid. Each failed check shows guidance and
        // returns without posting.
        val ctx = context ?: return

        // Works from a snapshot so that all checks see the same user.
        val user = cachedUser

        val rid = recordId?.trim().orEmpty()
        if (rid.isEmpty()) {
            Toaster.show("活动信息异常，请重新进入")
            return
        }

        // 按弹窗选择的提现方式，先完成对应的“提前校验”
        if (withdrawMethod == "3") {
            // A null user passes this check, but realname is then null and the next check blocks
            // it. Either way the user is sent to AuthFra.
            if (user?.isAuth == "0") {
                Toaster.show("请先实名认证")
                RJump.startFragment(activity, AuthFra::class.java)
                return
            }
            val realname = user?.realname
            if (realname.isNullOrBlank()) {
                Toaster.show("请先实名认证")
                RJump.startFragment(activity, AuthFra::class.java)
                return
            }

            // isbank 小于 1 视为未添加收款账户
            if ((user?.isbank?.toIntOrNull() ?: 0) < 1) {
                // The lambda given to TipsPop opens AddBankFra; the withdraw is not retried
                // automatically.
                XPopup.Builder(ctx)
                    .isViewMode(true)
                    .asCustom(
                        TipsPop(
                            ctx,
                            "温馨提示",
                            "请先添加收款账户",
                            "确认",
                            "取消",
                            false,
                            false,
                            { RJump.startFragment(activity, AddBankFra::class.java) },
                        )
                    )
                    .show()
                return
            }
        }

        if (withdrawMethod == "1") {
            val unionid = user?.unionid
            // The lambda given to TipsPop starts the WeChat bind, which on success reopens the
            // withdraw popup rather than posting directly.
            if (unionid.isNullOrBlank()) {
                XPopup.Builder(ctx)
                    .isViewMode(true)
                    .asCustom(
                        TipsPop(
                            ctx,
                            "温馨提示",
                            "请先绑定微信",
                            "确认",
                            "取消",
                            false,
                            false,
                            { startWeChatBindForWithdraw() },
                        )
                    )
                    .show()
                return
            }
        }

        // 选银行卡：前端需要检查是否已添加收款银行卡
        if (withdrawMethod == "3") {
            fetchDefaultBankAccountAndPost(rid, withdrawMethod)
        } else {
            postSpinFissionWithdraw(rid, withdrawMethod)
        }
    }

    /**
     * 前端检查用户是否已添加银行卡（收款账户）
     *
     * @param recordId 活动记录 ID
     * @param withdrawMethod 提现方式
     */
    private fun fetchDefaultBankAccountAndPost(recordId: String, withdrawMethod: String) {
        // Only the first entry's account is checked. An empty list or blank account shows a toast,
        // and a failed request is silent.
        val ctx = context ?: return

        val param = hashMapOf<String, Any>()
        OkHttpUtils.postData(ctx, Url.findMerBankList, param, ResultBean::class.java,
            { b ->
                if (!isAdded) return@postData
                val account = b?.dataList?.firstOrNull()?.account?.trim().orEmpty()
                if (account.isEmpty()) {
                    Toaster.show("未找到收款银行卡，请先添加收款账户")
                    return@postData
                }
                postSpinFissionWithdraw(recordId, withdrawMethod)
            },
            {
                // 网络异常/接口失败：不提示，不弹窗
            },
            true
        )
    }

    /**
     * A result of "0" stores orderSn and then either opens the WeChat transfer confirmation or,
     * for a bank card, shows a toast and closes the page. Any other result shows resultNote.
     */
    private fun postSpinFissionWithdraw(recordId: String, withdrawMethod: String) {
        val ctx = context ?: return

        val param = hashMapOf<String, Any>(
            "recordId" to recordId,
            "withdrawMethod" to withdrawMethod,
        )
        OkHttpUtils.postData2(ctx, Url.cashWheelWithdraw, param, WithdrawalInfo::class.java,
            { b ->
                if (!isAdded) return@postData2
                if (b?.result == "0") {
                    // Stored before WeChat is opened, so that the resume query can look up the
                    // order afterwards.
                    orderSn = b.data?.orderSn
                    if (withdrawMethod == "1") {
                        openWeChatMerchantTransfer(b)
                    } else if (withdrawMethod == "3") {
                        Toaster.show("提现成功，请去银行卡查看")
                        act?.finish()
                    }
                } else {
                    Toaster.show(b?.resultNote)
                }
            }
        )
    }

    /**
     * Builds a requestMerchantTransfer business view request whose query holds the URL-encoded
     * mchId, appId and package. If the installed WeChat reports a lower support level, an upgrade
     * toast is shown instead.
     */
    private fun openWeChatMerchantTransfer(bean: WithdrawalInfo) {
        val appId = "WECHAT_APP_ID_PLACEHOLDER"
        val wxApi = WXAPIFactory.createWXAPI(requireContext(), appId)
        if (wxApi.getWXAppSupportAPI() >= 671100211) {
            val req = WXOpenBusinessView.Req()
            req.businessType = "requestMerchantTransfer"
            val origMchId = bean.data?.mchId ?: ""
            // Each value is encoded separately, so an & or = inside the package cannot break the
            // query string.
            val encodedMchId = encodeParam(origMchId)
            val encodedAppId = encodeParam(appId)
            val rawWxPackage = bean.data?.packageInfo ?: ""
            val encodedWxPackage = encodeParam(rawWxPackage)
            req.query = "mchId=$encodedMchId&appId=$encodedAppId&package=$encodedWxPackage"
            Log.e(TAG, "微信提现 req.query：${req.query}")
            // Set before sendReq, so that both the returning event and the resume query see a
            // pending withdrawal.
            pendingWeChatWithdraw = true
            wxApi.sendReq(req)
        } else {
            Toaster.show("请先升级微信版本")
        }
    }

    /** 使用 URLEncoder 以 UTF-8 编码参数。 */
    private fun encodeParam(value: String): String {
        // Empty input skips encoding and returns an empty string.
        if (value.isEmpty()) return ""
        // 系统 URLEncoder 会把空格编码为 +
        return URLEncoder.encode(value, StandardCharsets.UTF_8.name())
    }

    /**
     * Only WX_WITHDRAWAL_SUCCESS is handled, and only while a WeChat withdrawal is pending; any
     * other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBean) {
        when (bean.action) {
            "WX_WITHDRAWAL_SUCCESS" -> {
                if (pendingWeChatWithdraw) {
                    this@CashWheelWithdraw3Fra.handleWeChatWithdrawSuccess()
                }
            }
        }
    }

    /** 微信提现成功：提示并关闭页面。 */
    private fun handleWeChatWithdrawSuccess() {
        if (!pendingWeChatWithdraw) return
        // Cleared before finishing, so that the event and the status query cannot both show the
        // success toast.
        pendingWeChatWithdraw = false
        Toaster.show("提现成功，请去微信钱包查看")
        act?.finish()
    }

    /** 微信提现待确认时，回到页面查询订单状态：成功/失败均置为流程结束。 */
    private fun checkPendingWeChatWithdrawStatus() {
        // Runs on every resume but does nothing unless a WeChat withdrawal is pending with a known
        // order number.
        if (!pendingWeChatWithdraw) return
        val sn = orderSn?.trim().orEmpty()
        if (sn.isEmpty()) return
        val ctx = context ?: return
        val param = hashMapOf<String, Any>("orderSn" to sn)
        OkHttpUtils.postData(ctx, Url.getWithdrawOrder, param, WithdrawalInfo::class.java,
            { b ->
                if (!isAdded || !pendingWeChatWithdraw) return@postData
                // State "1" finishes the page, "2" and "3" end the wait silently, and any other
                // state keeps it pending for the next resume.
                when (b?.data?.state) {
                    "1" -> {
                        this@CashWheelWithdraw3Fra.handleWeChatWithdrawSuccess()
                    }
                    "2", "3" -> pendingWeChatWithdraw = false
                }
            },
            {
                // 查询失败时保留待确认状态，下次回到页面再查。
            },
            false
        )
    }

    /**
     * 调用 [Url.newGetUserInfo] 刷新 [cachedUser]，把昵称写入「完成任务」PAG 的文本、把头像写入「头像」图层。
     */
    private fun fetchUserInfoAndApplyTaskCompletePag() {
        // Runs on every resume. cachedUser is updated before any PAG step, so the withdraw checks
        // work even when no animation was loaded.
        val ctx = context ?: return
        val param = hashMapOf<String, Any>(
            "lat" to (lat ?: ""),
            "lng" to (lng ?: ""),
        )
        OkHttpUtils.postData(ctx, Url.newGetUserInfo, param, UserInfoInfo::class.java,
            { b ->
                if (!isAdded) return@postData
                val bean = b?.data ?: return@postData
                cachedUser = bean // 页面当前使用的用户信息，提现校验会读取这里
                val helper = pagHelper ?: return@postData
                val taskCompleteView = helper.getPagViewAt(0) ?: return@postData
                val file = taskCompleteView.composition as? PAGFile ?: return@postData

                // 尊敬的xxx：nickname -> 文本图层
                val nickname = bean.nickname?.trim().orEmpty()
                // A blank nickname leaves the PAG default text and keeps the hint overlay hidden.
                if (nickname.isNotEmpty()) {
                    file.hidePagAccountHintLayers()
                    // The overlay shows only a shortened prefix, while the full nickname goes into
                    // editable text EDITABLE_TEXT_INDEX_ACCOUNT_NAME.
                    showAccountHintOverlay(buildAccountNameHint(nickname))
                    val td: PAGText? = file.getTextData(EDITABLE_TEXT_INDEX_ACCOUNT_NAME)
                    if (td != null) {
                        td.text = nickname
                        file.replaceText(EDITABLE_TEXT_INDEX_ACCOUNT_NAME, td)
                    }
                    // Forces a redraw so the replaced text shows even if the animation has
                    // stopped.
                    taskCompleteView.flush()
                }

                // 头像：icon URL -> Bitmap -> PAG image 占位图层
                val rawIconUrl = bean.icon?.trim().orEmpty()
                if (rawIconUrl.isNotEmpty()) {
                    // A relative icon path is turned into a full URL before it is loaded.
                    val iconUrl = resolveUserIconUrl(rawIconUrl)
                    loadTaskCompleteAvatarIntoPag(iconUrl)
                }
            },
            {
                // 接口失败：保留 PAG 默认文案与头像
            },
            false
        )
    }

    private fun showAccountHintOverlay(hint: String) {
        binding.tvAccountHint.text = hint
        binding.tvAccountHint.visibility = View.VISIBLE
    }

    private fun PAGFile.hidePagAccountHintLayers() {
        getLayersByEditableIndex(EDITABLE_TEXT_INDEX_ACCOUNT_HINT, PAGLayer.LayerTypeText)?.forEach { layer ->
            layer.setVisible(false)
        }
    }

    /**
     * Keeps NICKNAME_HINT_PREFIX_LEN characters and always appends the ellipsis: "abcdef" gives
     * "abc...", and "ab" gives "ab...".
     */
    private fun buildAccountNameHint(nickname: String): String {
        val prefix = nickname.take(NICKNAME_HINT_PREFIX_LEN)
        return "$prefix$NICKNAME_HINT_ELLIPSIS"
    }

    /**
     * 将接口返回的 icon 字段拼成可加载 URL。
     */
    private fun resolveUserIconUrl(icon: String): String {
        // Values starting with "http" are used unchanged; otherwise leading slashes are stripped
        // and the rest is appended to Url.IP, so "/upload/a.png" becomes Url.IP + "upload/a.png".
        val raw = icon.trim()
        if (raw.startsWith("http")) return raw
        val path = raw.trimStart('/')
        return Url.IP + path
    }

    /**
     * 在 IO 线程拉取头像 Bitmap，再 [PAGFile.replaceImageByName] 写入「头像」槽。
     */
    private fun loadTaskCompleteAvatarIntoPag(iconUrl: String) {
        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed.
        // The blocking Glide get() runs on the IO dispatcher, and any failure becomes null.
        viewLifecycleOwner.lifecycleScope.launch {
            val ctx = context ?: return@launch
            val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                runCatching {
                    Glide.with(ctx).asBitmap().load(iconUrl).submit().get()
                }.getOrNull()
            }
            if (!isAdded) return@launch
            // The helper and view are looked up again after the load, because they may have been
            // removed while it ran.
            val taskCompleteView = pagHelper?.getPagViewAt(0) ?: return@launch
            val file = taskCompleteView.composition as? PAGFile ?: return@launch
            // A failed load leaves the default avatar in the PAG file.
            if (bitmap != null) {
                file.replaceImageByName(
                    LAYER_TASK_IMAGE_AVATAR,
                    PAGImage.FromBitmap(bitmap),
                )
                taskCompleteView.flush()
            }
        }
    }

    /**
     * 重新查询活动状态：按需弹出失败弹窗，并刷新过期文案（expireTime）。
     */
    fun refreshCashWheelStatusAfterRevive() {
        // recordId is sent only when it is non-blank. The response goes to failPopManager, a
        // non-blank newer expireTime replaces the old one, and the footer is redrawn.
        if (!isAdded) return
        val param = hashMapOf<String, Any>()
        recordId?.trim()?.takeIf { it.isNotEmpty() }?.let { param["recordId"] = it }
        OkHttpUtils.postData(requireContext(), Url.cashWheelStatus, param, CashWheelInfo::class.java,
            { b ->
                if (!isAdded) return@postData
                failPopManager.showFailPopupIfNeeded(b)
                b?.data?.expireTime?.trim()?.takeIf { it.isNotEmpty() }?.let { newer ->
                    expireTime = newer
                }
                applyExpireFooterUi()
            },
            {},
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Order on resume: fail popup manager, clipboard help check, user-info refresh (skipped
        // before the view exists), then the pending WeChat order query.
        failPopManager.onFragmentResume()
        CashWheelShareHelpSupport.scheduleClipboardCheck(this, clipboardShareHelpRunnable)
        if (::binding.isInitialized) {
            fetchUserInfoAndApplyTaskCompletePag()
        }
        checkPendingWeChatWithdrawStatus()
    }

    override fun onPause() {
        // Cancelled before super.onPause so that the scheduled clipboard check cannot fire while
        // the page is paused.
        CashWheelShareHelpSupport.cancelClipboardCheck(this, clipboardShareHelpRunnable)
        super.onPause()
    }

    /** 进入页面时按需发起助力请求，结果交给 [handleCashWheelHelpResult]。 */
    private fun requestCashWheelHelpOnEnter() {
        // The handled flag is passed as a getter and a setter lambda, so the support code can
        // check it and mark it done.
        CashWheelHelpEnterSupport.requestOnEnter(
            this,
            { pendingArgShareHelpHandled },
            { pendingArgShareHelpHandled = true },
            { data, info -> handleCashWheelHelpResult(data, info) },
        )
    }

    /**
     * 处理助力结果：limit 与 help 均为 true 时不提示，否则弹出结果文案。
     */
    fun handleCashWheelHelpResult(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        // Stays silent only when both limit and help are true; for example, limit true with help
        // false still shows a toast.
        if (data?.limit == true && data.help == true) {
            return
        }
        showCashWheelHelpToast(info)
    }

    /**
     * 助力接口结果通用 toast：后台文案或“助力成功/失败”。
     *
     * @param response 助力接口响应（可空）
     */
    private fun showCashWheelHelpToast(response: CashWheelHelpInfo?) {
        // A null resultNote on success falls back to "助力成功". On failure a blank note falls back to
        // "助力失败", so result "1" with note "" shows "助力失败", and so does a null response.
        if (response?.result == "0") {
            Toaster.show(response.resultNote ?: "助力成功")
            return
        }
        Toaster.show(response?.resultNote.orEmpty().ifBlank { "助力失败" })
    }

    override fun onDestroyView() {
        // Both flags are cleared so that late network or WeChat callbacks cannot reopen the popup
        // or finish the page. The manager and PAG views are released before super.onDestroyView.
        pendingContinueWeChatWithdraw = false
        pendingWeChatWithdraw = false
        failPopManager.release()
        pagHelper?.removePag()
        pagHelper = null
        super.onDestroyView()
    }

    /**
     * The back arrow is hidden; ivBack in the layout handles going back.
     */
    override fun hideLeftArrow(): Boolean = true

    companion object {
        private const val TAG = "CashWheelWithdraw3Fra"

        /**
         * Fraction of the root height used as the top margin of the account hint.
         */
        private const val ACCOUNT_HINT_TOP_ROOT_HEIGHT_RATIO = 0.218f

        /** assets 路径：与「提现阶段」目录下文件名一致。 */
        private const val ASSET_TASK_COMPLETE = "pag/提现阶段/完成任务.pag"
        private const val ASSET_CONFIRM_BUTTON = "pag/提现阶段/确认无误按钮.pag"

        /**
         * Shown in WithdrawalPop as the amount; the withdraw request itself sends only recordId
         * and withdrawMethod.
         */
        private const val DEFAULT_WITHDRAW_AMOUNT = "29.9"

        /**
         * EDITABLE_TEXT_INDEX_ACCOUNT_HINT and EDITABLE_TEXT_INDEX_ACCOUNT_NAME index the
         * task-complete file, and EDITABLE_TEXT_INDEX_CONFIRM_BUTTON_TEXT indexes the button file,
         * so the two zeros refer to different files.
         */
        private const val EDITABLE_TEXT_INDEX_ACCOUNT_HINT = 0
        private const val EDITABLE_TEXT_INDEX_ACCOUNT_NAME = 2
        private const val EDITABLE_TEXT_INDEX_CONFIRM_BUTTON_TEXT = 0

        private const val EXPIRE_FOOTER_SUBTITLE_ACTIVE = "请在活动时间内尽快提现，超时视为自动放弃奖励金"
        private const val EXPIRE_FOOTER_SUBTITLE_EXPIRED = "活动已超时，邀1人即可恢复提现"

        /**
         * Equals 1 because the overlay is the second view added in initView.
         */
        private const val INDEX_PAG_CONFIRM_OVERLAY = 1

        /**
         * Layer names must match the names inside the PAG assets exactly, or the click binding and
         * the avatar replacement find nothing.
         */
        private const val LAYER_CONFIRM_BUTTON_IMAGE = "按钮.png"
        private const val LAYER_TASK_IMAGE_AVATAR = "头像.png"

        private const val NICKNAME_HINT_ELLIPSIS = "..."
        private const val NICKNAME_HINT_PREFIX_LEN = 3

        private const val TEXT_CONFIRM_BUTTON_LABEL = "立即提现"
    }
}
