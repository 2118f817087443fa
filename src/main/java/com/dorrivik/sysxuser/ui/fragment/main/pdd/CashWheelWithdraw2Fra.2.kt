package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw2Binding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelStage
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelParticipatedThreeTimesPagCoordinator
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelShareHelpSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWebSocketHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdraw2UiMapper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.WsTaskIdCache
import com.dorrivik.sysxuser.utils.MoneyUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import kotlinx.coroutines.Job

class CashWheelWithdraw2Fra : TitleFragment(), NaviActivity.OnBackPressedListener {

    private lateinit var binding: FraCashWheelWithdraw2Binding

    private var recordId: String? = null
    private var expireTime: String? = null
    private var lastCashWheelBean: CashWheelBean? = null
    private val wsTaskIdCache = WsTaskIdCache()
    private var wsAdvancingDisplayedSubStage: String? = null

    private var cashWheelStatusRequestSeq = 0

    /** status 补拉尝试次数，档位追平后清零。 */
    private var statusCatchUpAttemptCount = 0

    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null

    private var phaseAdvancementPagHelper: PagViewHelper? = null
    private var phaseAdvancementPlaying = false
    private var currentlyPlayingAdvancement: SpinFissionAdvancementQueuedItem? = null
    private var spinFissionAdvancementQueueGapJob: Job? = null

    private val clipboardShareHelpRunnable = Runnable {
        CashWheelShareHelpSupport.runClipboardCheckIfNeeded(this)
    }

    private val spinFissionAdvancementQueue = ArrayDeque<SpinFissionAdvancementQueuedItem>()

    /** 需延后应用 status 时展示的基线档位，只应用一次。 */
    private var entryBaselineSubStage: String? = null
    private var entryBaselineApplied = false

    override fun onResume() {
        super.onResume()
        failPopManager.onFragmentResume()
        CashWheelShareHelpSupport.scheduleClipboardCheck(this, clipboardShareHelpRunnable)
    }

    override fun onPause() {
        // Cancelled before super.onPause so a pending clipboard check does not run after pause.
        CashWheelShareHelpSupport.cancelClipboardCheck(this, clipboardShareHelpRunnable)
        super.onPause()
    }

    /**
     * 推进动画是否正在播放或仍占用 PAG 容器。
     */
    internal fun isContainerViewBusyForParticipatedPag(): Boolean {
        if (phaseAdvancementPlaying) return true
        // A PAG view still attached at index 0 keeps the container busy after the playing flag
        // clears.
        return phaseAdvancementPagHelper?.getPagViewAt(0) != null
    }

    private fun notifyParticipatedThreeTimesMayPlay() {
        participatedThreeTimesCoordinator?.tryPlayNext()
    }

    private fun fetchUserInfoAndApplyAccountNickname() {
        val context = context ?: return
        val params = hashMapOf<String, Any>(
            "lat" to (lat ?: ""),
            "lng" to (lng ?: ""),
        )

        OkHttpUtils.postData(
            context,
            Url.newGetUserInfo,
            params,
            UserInfoInfo::class.java,
            success = { resp ->
                if (!::binding.isInitialized || !isAdded) return@postData
                //昵称设置为 account 字段
                val nick = resp?.data?.nickname?.trim().orEmpty()
                if (nick.isEmpty()) return@postData
                binding.tvAccount.text = nick
            },
            failure = {},
            showError = false
        )
    }

    /**
     * 拉取 cashWheel 状态并刷新提现页 UI。
     *
     * @param afterResponse 请求结束后的回调（成功与失败均会调用）；为 null 时显示错误提示
     */
    private fun requestCashWheelStatus(afterResponse: (() -> Unit)? = null) {
        // Errors are shown only when no callback takes over the outcome.
        postCashWheelSpinFissionQuery(
            urlPath = Url.cashWheelStatus,
            recordedTaskId = null,
            afterResponse = afterResponse,
            showError = afterResponse == null,
        )
    }

    private fun requestCashWheelAck(taskId: String?, afterResponse: (() -> Unit)? = null) {
        postCashWheelSpinFissionQuery(
            urlPath = Url.cashWheelAck,
            recordedTaskId = taskId,
            afterResponse = afterResponse,
            showError = false,
        )
    }

    private fun postCashWheelSpinFissionQuery(
        urlPath: String,
        recordedTaskId: String?,
        afterResponse: (() -> Unit)?,
        showError: Boolean,
    ) {
        // Without a context no request is made, but the callback still runs.
        val context = context ?: run {
            afterResponse?.invoke()
            return
        }

        // The counter is shared by status and ack requests and bumps before the ack early return,
        // so any newer call, even one that never sends, makes older in-flight responses stale.
        val requestSeq = ++cashWheelStatusRequestSeq
        val params = HashMap<String, Any>()
        // Ack needs a task id from the cache; when none resolves, nothing is sent, but the
        // callback still runs so callers are not left waiting.
        val ackTaskId = if (urlPath == Url.cashWheelAck) {
            wsTaskIdCache.resolveAckTaskId(recordedTaskId) ?: run {
                afterResponse?.invoke()
                return
            }
        } else {
            null
        }
        if (ackTaskId != null) {
            CashWheelWebSocketHelper.putCashWheelAckParams(params, recordId, ackTaskId)
        } else {
            CashWheelWebSocketHelper.putCashWheelStatusParams(params, recordId)
        }

        OkHttpUtils.postData(
            context = context,
            url = urlPath,
            map = params,
            className = CashWheelInfo::class.java,
            success = { resp ->
                if (!::binding.isInitialized || !isAdded) {
                    afterResponse?.invoke()
                    return@postData
                }
                // 只处理最新一次请求的结果
                if (requestSeq != cashWheelStatusRequestSeq) {
                    afterResponse?.invoke()
                    return@postData
                }

                failPopManager.showFailPopupIfNeeded(resp)

                val bean = resp?.data
                val newRecordId = bean?.recordId?.takeIf { it.isNotBlank() } ?: recordId
                val newExpireTime = bean?.expireTime?.takeIf { it.isNotBlank() } ?: expireTime
                recordId = newRecordId
                expireTime = newExpireTime
                lastCashWheelBean = bean
                if (ackTaskId != null) {
                    wsTaskIdCache.consumeAckTaskId(ackTaskId)
                }

                applyStatusResultToWithdrawUi()
                afterResponse?.invoke()
            },
            failure = {
                afterResponse?.invoke()
            },
            showError = showError,
        )
    }

    /** 推进动画播放中、庆祝动画进行中或推进队列未清空时，延后应用 status 档位。 */
    private fun shouldDeferStatusUiApply(): Boolean {
        if (phaseAdvancementPlaying) return true
        if (isEcoMedalAllCollectedCelebrationActive()) return true
        if (currentlyPlayingAdvancement != null) return true
        if (spinFissionAdvancementQueue.isNotEmpty()) return true
        // A running gap job between queued advancements also counts as busy, so status does not
        // apply between two animations.
        if (spinFissionAdvancementQueueGapJob?.isActive == true) return true
        return false
    }

    /**
     * 把 status 结果应用到提现页 UI；需延后应用时只展示 WS 推进档位或基线档位。
     */
    private fun applyStatusResultToWithdrawUi() {
        // A response with no data clears the cached bean, and then nothing is redrawn.
        if (lastCashWheelBean == null) return

        if (shouldDeferStatusUiApply()) {
            applyDeferredStatusUiOrKeepWsAdvancement()
            return
        }

        // Leaving deferral resets the baseline, so the next deferral period can apply a baseline
        // once again.
        entryBaselineSubStage = null
        entryBaselineApplied = false
        refreshWithdrawUiFromStatusAndWsAdvancement()
    }

    /**
     * 延后期间优先展示 WS 推进档位；没有时只应用一次基线档位。
     */
    private fun applyDeferredStatusUiOrKeepWsAdvancement() {
        val ws = wsAdvancingDisplayedSubStage?.trim()?.ifEmpty { null }
        if (ws != null) {
            refreshWithdraw2UiFromCachedBean(displaySubStage = ws)
            // Showing a WS stage marks the baseline as used, so an older baseline cannot later
            // replace a newer WS stage.
            entryBaselineApplied = true
            return
        }
        if (!entryBaselineApplied) {
            entryBaselineSubStage?.trim()?.ifEmpty { null }?.let { baseline ->
                refreshWithdraw2UiFromCachedBean(displaySubStage = baseline)
                entryBaselineApplied = true
            }
        }
    }

    /**
     * 需延后应用时优先取 WS 推进档位或基线档位；否则取 API 与 WS 中更靠后的档位，
     * 都没有时返回 API 档位（可能为空串）。
     */
    private fun resolvePreferredWithdrawDisplaySubStage(): String {
        val apiSub = lastCashWheelBean?.subStage?.trim().orEmpty()
        val wsSub = wsAdvancingDisplayedSubStage?.trim()?.ifEmpty { null }

        if (shouldDeferStatusUiApply()) {
            if (wsSub != null) return wsSub
            entryBaselineSubStage?.trim()?.ifEmpty { null }?.let { return it }
        }

        // May fall back to an empty API stage; the refresh treats empty as showing the bean
        // unchanged.
        return resolveWithdrawDisplaySubStage(apiSub, wsSub)?.trim()?.ifEmpty { null } ?: apiSub
    }

    /**
     * status 已追平 WS 推进档位时清除 WS 档位并按 API 刷新；否则按优先展示档位刷新。
     */
    private fun refreshWithdrawUiFromStatusAndWsAdvancement() {
        val api = lastCashWheelBean?.subStage?.trim().orEmpty()
        val ws = wsAdvancingDisplayedSubStage?.trim()
        val preferredWithdrawDisplaySubStage = when {
            // Once status matches, the WS stage is dropped and the retry count reset, so the UI
            // goes back to the plain API bean.
            isWithdrawSubStageCaughtUp(api, ws) -> {
                wsAdvancingDisplayedSubStage = null
                statusCatchUpAttemptCount = 0
                null
            }
            else -> resolvePreferredWithdrawDisplaySubStage()
        }
        if (preferredWithdrawDisplaySubStage.isNullOrEmpty()) {
            refreshWithdraw2UiFromCachedBean()
        } else {
            refreshWithdraw2UiFromCachedBean(displaySubStage = preferredWithdrawDisplaySubStage)
        }
    }

    /**
     * 推进队列首项目标档位的前一档；队列为空或无前一档时返回 null。
     */
    private fun resolveEntryBaselineFromQueue(): String? {
        val nextStage = spinFissionAdvancementQueue.firstOrNull()
            ?.nextStage
            ?.trim()
            ?.ifEmpty { null }
            ?: return null
        // If the queue head advances to progression[n], the baseline is progression[n - 1].
        return previousWithdrawStageCode(nextStage)
    }

    /**
     * 提现页阶段顺序中 [stageCode] 的前一档编码；未知档或已是首档时返回 null。
     */
    private fun previousWithdrawStageCode(stageCode: String): String? {
        val current = CashWheelStage.getCode(stageCode)
        if (current == CashWheelStage.UNKNOWN) return null
        val order = withdrawStageOrder(current)
        // Catches both the first stage (0) and codes outside the progression (-1).
        if (order <= 0) return null
        return WITHDRAW_STAGE_PROGRESSION[order - 1].code
    }

    private fun refreshWithdraw2UiFromCachedBean(displaySubStage: String? = null) {
        val bean = lastCashWheelBean ?: return
        // Blank input shows the cached bean as is; otherwise a copy carries the display stage and
        // the cached bean keeps its API stage.
        val effectiveSubStage = displaySubStage?.trim()?.ifEmpty { null }
        val uiBean = if (effectiveSubStage != null) {
            bean.copy(subStage = effectiveSubStage)
        } else {
            bean
        }
        val targetMoney = MoneyUtils.toMoneyDisplay(uiBean.targetAmount)
        val model = CashWheelWithdraw2UiMapper.build(requireContext(), uiBean, targetMoney)
        applyWithdraw2Ui(model)
    }

    private fun withdrawStageOrder(stage: CashWheelStage): Int =
        WITHDRAW_STAGE_PROGRESSION.indexOf(stage)

    private fun withdrawStageOrder(code: String?): Int =
        withdrawStageOrder(CashWheelStage.getCode(code?.trim()))

    /**
     * 取 API 与 WS 中更靠后的提现页档位；二者都为空时返回 null。
     */
    private fun resolveWithdrawDisplaySubStage(apiSub: String, wsDisplayed: String?): String? {
        val api = apiSub.trim().ifEmpty { null }
        val ws = wsDisplayed?.trim()?.ifEmpty { null } ?: return api
        if (api == null) return ws
        // A higher progression index wins and a tie keeps the API value. An unrecognised code has
        // index -1, so it never beats a known one.
        return if (withdrawStageOrder(ws) > withdrawStageOrder(api)) ws else api
    }

    /**
     * status 档位是否已追平 WS 推进展示的档位；无 WS 档位时视为已追平。
     */
    private fun isWithdrawSubStageCaughtUp(apiSub: String, wsDisplayed: String?): Boolean {
        // No WS stage counts as caught up. A WS stage with an empty API stage does not. Otherwise
        // the API stage must be equal or later.
        val ws = wsDisplayed?.trim()?.ifEmpty { null } ?: return true
        val api = apiSub.trim().ifEmpty { null } ?: return false
        return withdrawStageOrder(api) >= withdrawStageOrder(ws)
    }

}
