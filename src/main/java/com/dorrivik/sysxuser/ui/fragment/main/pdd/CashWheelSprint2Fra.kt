/*
 * Runs the sprint wheel page for FINAL_STAGE_2 through FINAL_STAGE_4. Building the view loads a
 * background PAG plus a static wheel overlay, creates the withdraw-retention holder, fetches
 * status and starts the help-on-enter flow. A tap swaps the wheel overlay for a one-shot flash
 * animation; a spin request follows, and its response updates remainSpin and the count text drawn
 * inside the animation. If the returned stage leaves the sprint set, CashWheelHelper routes to the
 * matching page and this one finishes. Otherwise an idle invite popup may be scheduled.
 * awaitingSpinFlashEnd and invitePopup also tell the participated-three-times coordinator when the
 * screen is busy.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCashWheelSprintBinding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelStage
import com.dorrivik.sysxuser.ui.fragment.main.bean.resolveRemainSpinAfterSpin
import com.dorrivik.sysxuser.ui.fragment.main.bean.resolveRemainSpinForStatus
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelInvitePop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelQrPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelSharePop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelFailPopManager
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelpEnterSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelParticipatedThreeTimesPagCoordinator
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelShareHelpSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWebSocketHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRetentionPopHolder
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagRepeatMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.isZero
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import kotlin.jvm.internal.Ref

/**
 * 现金大转盘冲刺第二阶段（FINAL_STAGE_2～4）：点转盘先播闪烁，播完再请求抽奖；
 * 阶段推进后按服务端阶段重新进入对应页面。
 */
class CashWheelSprint2Fra : TitleFragment(), NaviActivity.OnBackPressedListener {

    companion object {
        private const val ASSET_WHEEL_BG = "pag/大转盘/大转盘背景.pag"
        private const val ASSET_WHEEL_STATIC = "pag/大转盘/大转盘静止.pag"
        private const val ASSET_WHEEL_SPIN_FLASH = "pag/大转盘/大转盘闪烁1.pag"
        /**
         * The wheel overlay is addressed at this index for the scale mode, the count text and the
         * flash swap.
         */
        private const val WHEEL_INDEX_STATIC = 1
        /**
         * Index of the editable text layer inside the wheel PAGFile that shows the remaining
         * count.
         */
        private const val REMAIN_TEXT_INDEX = 1
        private const val IDLE_INVITE_POPUP_DELAY_MS = 3_000L
        /**
         * A spin result whose stage is outside this set leaves through openCurrentStage. A null
         * stage, or FINAL_STAGE_3 for example, keeps the user here.
         */
        private val SPRINT2_STAGES = setOf(
            CashWheelStage.FINAL_STAGE_2,
            CashWheelStage.FINAL_STAGE_3,
            CashWheelStage.FINAL_STAGE_4,
        )
    }

    lateinit var binding: FraCashWheelSprintBinding

    private var recordId: String? = null
    /**
     * Kept as the server's string. Until status arrives it is "0", so an early tap only shows the
     * not-enough-spins toast.
     */
    private var remainSpin = "0"
    /**
     * Internal so WheelPagAnimationListener, which receives this fragment, can reach the helper
     * and the flag.
     */
    internal var wheelPagHelper: PagViewHelper? = null
    internal var awaitingSpinFlashEnd = false
    /**
     * Blocks taps while a spin request is in flight; both callbacks clear it.
     */
    private var spinRequesting = false
    private var pendingArgShareHelpHandled = false
    /**
     * Once suppressIdleInvitePopup sets this, no later scheduling shows the popup again for this
     * fragment instance.
     */
    private var idleInvitePopupSuppressed = false
    /**
     * Launched in the view lifecycle scope, so the job also ends when the view is destroyed; it is
     * cancelled explicitly as well.
     */
    private var idleInvitePopupJob: Job? = null
    /**
     * Kept so isShow can stop a second popup from stacking and can report the screen as busy.
     */
    private var invitePopup: BasePopupView? = null
    private var withdrawRetentionPopHolder: CashWheelWithdrawRetentionPopHolder? = null
    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null
    private val cashWheelHelper by lazy { CashWheelHelper(this) }
    /**
     * Lazy, so it is created on the first onResume or status response, whichever comes first.
     */
    private val failPopManager by lazy {
        CashWheelFailPopManager.createDefault(this, failPopRootProvider(this), failPopFinishAction(this))
    }
    private val clipboardShareHelpRunnable = Runnable {
        CashWheelHelpEnterSupport.tryClipboardOnResume(this, ClipboardShareHelpResultHandler(::handleCashWheelHelpResult))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraCashWheelSprintBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        recordId = arguments?.getString("arg_cash_wheel_record_id")
        // The back arrow goes through the retention holder just like the system back press does.
        binding.ivBack.onClick { withdrawRetentionPopHolder?.handleBackPress() }
        binding.tvRule.onClick { openWeb("规则", Url.PDD_RULE) }
        binding.tvDetail.onClick {
            openWeb("明细", "https://admin.app.example/h5/#/activity/inviteSpinRecord?recordId=${recordId.orEmpty()}")
        }
        loadWheel()
        binding.containerView.setOnClickListener { onWheelTapped() }
        withdrawRetentionPopHolder = CashWheelWithdrawRetentionPopHolder(
            fragment = this,
            middleLineText = CashWheelWithdrawRetentionPopHolder.MIDDLE_LINE_SPRINT,
            onContinueShare = { showCashWheelSharePop() },
        )
        // Fetches status after loadWheel, because its callback writes the count text into the
        // wheel that loadWheel creates.
        cashWheelStatus()
        CashWheelHelpEnterSupport.requestOnEnter(
            fragment = this,
            pendingArgHandled = { pendingArgShareHelpHandled },
            markPendingArgHandled = { pendingArgShareHelpHandled = true },
            onResult = RequestCashWheelHelpResultHandler(::handleCashWheelHelpResult),
        )
    }

    private fun openWeb(title: String, url: String) {
        RJump.startFragment(requireContext(), WebViewFra::class.java, Bundle().apply {
            putString("title", title)
            putString("url", url)
        })
    }

    private fun loadWheel() {
        val helper = PagViewHelper(requireContext(), binding.containerView)
        wheelPagHelper = helper
        helper.setAnimationListener(WheelPagAnimationListener(this))
        helper.addPag(ASSET_WHEEL_BG, repeatMode = PagRepeatMode.Loop)
        // Stacked over the background, so the wheel layer ends up at WHEEL_INDEX_STATIC and the
        // background at 0.
        helper.addPagOverlay(ASSET_WHEEL_STATIC, repeatMode = PagRepeatMode.Loop)
        helper.getPagViewAt(0)?.setScaleMode(PAGScaleMode.Stretch)
        helper.getPagViewAt(WHEEL_INDEX_STATIC)?.setScaleMode(PAGScaleMode.Stretch)
        // Draws the initial "剩0次" before any server data arrives.
        updateWheelRemainSpinTextUi(helper)
    }

    /** 有剩余次数时播放闪烁；闪烁结束由 [WheelPagAnimationListener] 发起抽奖。 */
    private fun onWheelTapped() {
        val helper = wheelPagHelper ?: return
        if (awaitingSpinFlashEnd || spinRequesting) return
        if (isZero(remainSpin)) {
            Toaster.show("抽奖次数不足")
            return
        }
        // If the swap fails, the spin is requested at once with no flash. On success the new
        // composition needs its scale mode set again.
        if (helper.replacePagCompositionAt(WHEEL_INDEX_STATIC, ASSET_WHEEL_SPIN_FLASH, PagRepeatMode.Once, true)) {
            awaitingSpinFlashEnd = true
            helper.getPagViewAt(WHEEL_INDEX_STATIC)?.setScaleMode(PAGScaleMode.Stretch)
        } else {
            requestCashWheelSpinAfterSpinFlash(helper)
        }
    }

    internal fun updateWheelRemainSpinTextUi(helper: PagViewHelper) {
        // Each lookup bails out quietly if there is no view, the composition is not a PAGFile, or
        // there is no text layer at that index. For example, remainSpin "2" becomes "剩2次".
        val view = helper.getPagViewAt(WHEEL_INDEX_STATIC) ?: return
        val file = view.composition as? PAGFile ?: return
        val textData = file.getTextData(REMAIN_TEXT_INDEX) ?: return
        textData.text = "剩${remainSpin}次"
        file.replaceText(REMAIN_TEXT_INDEX, textData)
        // flush redraws the view so the replaced text shows right away.
        view.flush()
    }

    internal fun requestCashWheelSpinAfterSpinFlash(helper: PagViewHelper) {
        // Trims the ID; a blank one shows a toast and sends nothing, and spinRequesting is left
        // untouched.
        val rid = recordId?.trim().orEmpty()
        if (rid.isEmpty()) {
            Toaster.show("recordId为空")
            return
        }
        spinRequesting = true
        OkHttpUtils.postData(requireContext(), Url.cashWheelSpin, hashMapOf<String, Any>("recordId" to rid),
            CashWheelInfo::class.java, { info ->
                spinRequesting = false
                if (!isAdded) return@postData
                val bean = info.data ?: return@postData
                remainSpin = bean.resolveRemainSpinAfterSpin()
                updateWheelRemainSpinTextUi(helper)
                // Stays on this page for a null stage or a sprint stage, and only then considers
                // the idle invite popup.
                if (bean.stage != null && bean.stage !in SPRINT2_STAGES) openCurrentStage() else scheduleIdleInvitePopup()
            }, { spinRequesting = false })
    }

    private fun cashWheelStatus() {
        val params = HashMap<String, Any>()
        // The status parameters are built by an extension that is in scope only inside
        // CashWheelWebSocketHelper.
        with(CashWheelWebSocketHelper) { params.putCashWheelStatusParams(recordId) }
        OkHttpUtils.postData(requireContext(), Url.cashWheelStatus, params, CashWheelInfo::class.java, { info ->
            if (!isAdded) return@postData
            // Runs before the null-data check, so responses without data are checked for a fail
            // popup too.
            failPopManager.showFailPopupIfNeeded(info)
            val bean = info.data ?: return@postData
            // A non-blank server recordId replaces the argument value, and the later spin, share
            // and detail links use it.
            bean.recordId?.takeIf { it.isNotBlank() }?.let { recordId = it }
            remainSpin = bean.resolveRemainSpinForStatus()
            wheelPagHelper?.let { updateWheelRemainSpinTextUi(it) }
            scheduleIdleInvitePopup()
        })
    }

    /** 次数用完且无操作 3 秒后弹出邀请弹窗，邀请或关闭后不再自动弹出。 */
    private fun scheduleIdleInvitePopup() {
        // Cancels any pending timer first, so at most one timer from this method is pending at a
        // time.
        idleInvitePopupJob?.cancel()
        if (idleInvitePopupSuppressed || !isZero(remainSpin)) return
        idleInvitePopupJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(IDLE_INVITE_POPUP_DELAY_MS)
            // Re-checked after the delay, because the fragment may have detached, been suppressed
            // or shown a popup in the meantime.
            if (!isAdded || idleInvitePopupSuppressed || invitePopup?.isShow == true) return@launch
            // One mutable flag is shared by the share action and the dismiss callback, so both see
            // the same value.
            val invitedFromPopup = Ref.BooleanRef()
            invitePopup = XPopup.Builder(requireContext())
                .shadowBgColor(Color.parseColor("#000000"))
                .asCustom(
                    CashWheelInvitePop(
                        requireContext(),
                        call = invitePopupShareAction(invitedFromPopup, this@CashWheelSprint2Fra),
                        onDismissListener = InvitePopupIdleCallback(invitedFromPopup, this@CashWheelSprint2Fra),
                    )
                ).show()
        }
    }

    internal fun suppressIdleInvitePopup() {
        idleInvitePopupSuppressed = true
        idleInvitePopupJob?.cancel()
    }

    /** 按服务端当前阶段进入对应页面，并关闭本页。 */
    private fun openCurrentStage() {
        cashWheelHelper.cashWheelStatus { if (isAdded) RJump.finish(act) }
    }

    fun showCashWheelSharePop() {
        if (!isAdded) return
        // Only the QR code choice opens a second popup here; other share types are not handled in
        // this callback.
        XPopup.Builder(requireContext()).isViewMode(true)
            .asCustom(CashWheelSharePop(requireActivity(), recordId.orEmpty()) { type ->
                if (type == CashWheelSharePop.ShareType.QRCODE) {
                    XPopup.Builder(requireContext())
                        .shadowBgColor(Color.parseColor("#000000"))
                        .asCustom(CashWheelQrPop(requireContext(), recordId.orEmpty()))
                        .show()
                }
            }).show()
    }

    fun handleCashWheelHelpResult(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        // Any result with limit set goes to the coordinator with no toast, whatever the value of
        // help.
        if (data?.limit == true) {
            ensureParticipatedThreeTimesCoordinator().onHelpResult(data)
            return
        }
        if (info?.result == "0") {
            Toaster.show(info.resultNote ?: "助力成功")
        } else {
            Toaster.show(info?.resultNote.orEmpty().ifBlank { "助力失败" })
        }
    }

    /**
     * Created on first use and cached, so every help result reuses the same coordinator.
     */
    private fun ensureParticipatedThreeTimesCoordinator(): CashWheelParticipatedThreeTimesPagCoordinator =
        participatedThreeTimesCoordinator ?: CashWheelParticipatedThreeTimesPagCoordinator(
            fragment = this,
            pagContainer = binding.containerView1,
            areOtherOverlayContainersBusy = participatedThreeTimesBusyCheck(this),
        ).also { participatedThreeTimesCoordinator = it }

    /**
     * True while the flash is still playing or the invite popup is showing.
     */
    fun areSprintOverlayContainersBusyForParticipatedPag(): Boolean =
        awaitingSpinFlashEnd || invitePopup?.isShow == true

    /**
     * Falls back to true once the holder has been released.
     */
    override fun onBackPressed(): Boolean = withdrawRetentionPopHolder?.handleBackPress() ?: true

    override fun onResume() {
        super.onResume()
        failPopManager.onFragmentResume()
        CashWheelShareHelpSupport.scheduleClipboardCheck(this, clipboardShareHelpRunnable)
    }

    override fun onPause() {
        CashWheelShareHelpSupport.cancelClipboardCheck(this, clipboardShareHelpRunnable)
        super.onPause()
    }

    override fun onDestroyView() {
        // Stops the timer and releases the popups and the animation before the view goes away, so
        // no callback touches a destroyed view.
        idleInvitePopupJob?.cancel()
        withdrawRetentionPopHolder?.release()
        withdrawRetentionPopHolder = null
        failPopManager.release()
        wheelPagHelper?.removePag()
        wheelPagHelper = null
        super.onDestroyView()
    }
}
