package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.util.toJson
import com.drake.brv.BindingAdapter
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.FraCashWheelWithdraw2Binding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelStage
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelWsType
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWebSocketHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdraw2UiMapper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawPhaseAdvancementBridge
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.WsTaskIdCache
import com.dorrivik.sysxuser.utils.websocket.WebSocketViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashWheelWithdraw2Fra : TitleFragment(), NaviActivity.OnBackPressedListener {

    private val wsTaskIdCache = WsTaskIdCache()

    lateinit var binding: FraCashWheelWithdraw2Binding

    private var withdrawAdapter: BindingAdapter? = null
    private lateinit var viewModel: WebSocketViewModel

    private var wsAdvancingDisplayedSubStage: String? = null

    private var statusCatchUpJob: Job? = null
    private var statusCatchUpAttemptCount = 0

    private var lastCashWheelBean: CashWheelBean? = null
    private var lastSpinFissionAckTaskId: String? = null

    /**
     * Polls until the cached bean's subStage catches up with the sub-stage already shown from the
     * WebSocket. There are at most 20 attempts, 600 ms apart, so about 12 s of waiting plus the
     * ack round-trips. The counter resets whenever nothing is pending or the stage has caught up.
     */
    private fun scheduleStatusCatchUpIfNeeded() {
        val ws = wsAdvancingDisplayedSubStage?.trim().orEmpty()
        if (ws.isEmpty()) {
            statusCatchUpAttemptCount = 0
            return
        }
        val api = lastCashWheelBean?.subStage?.trim().orEmpty()
        if (isWithdrawSubStageCaughtUp(api, ws)) {
            wsAdvancingDisplayedSubStage = null
            statusCatchUpAttemptCount = 0
            // When the UI apply is deferred, the refresh is left to the deferred path rather than
            // run here.
            if (!shouldDeferStatusUiApply()) {
                refreshWithdraw2UiFromCachedBean()
            }
            return
        }
        if (statusCatchUpAttemptCount >= 20) {
            return
        }
        // Only one retry is kept pending; a newer call replaces the older one.
        statusCatchUpJob?.cancel()
        // Retry after a short delay while the WebSocket-displayed sub-stage is still ahead of the cached bean.
        statusCatchUpJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(600)
            // The delay may outlive the view or happen before binding is set.
            if (!isAdded || !::binding.isInitialized) return@launch
            val wsNow = wsAdvancingDisplayedSubStage?.trim().orEmpty()
            // If the displayed target changed during the delay, this attempt is dropped without
            // rescheduling and without counting.
            if (wsNow != ws) {
                return@launch
            }
            // Only attempts that actually run count toward the limit of 20.
            statusCatchUpAttemptCount += 1

            if (shouldDeferStatusUiApply()) {
                applyDeferredStatusUiOrKeepWsAdvancement()
                scheduleStatusCatchUpIfNeeded()
                return@launch
            }

            // This may be null if no phase-advancement message carried a task id yet.
            val taskId = lastSpinFissionAckTaskId
            // The callback re-enters this method, so the loop continues until caught up or the
            // attempt limit is reached.
            requestCashWheelAck(taskId) {
                scheduleStatusCatchUpIfNeeded()
            }
        }
    }

    private fun applyWithdraw2Ui(model: CashWheelWithdraw2UiMapper.Withdraw2UiModel) {
        binding.tvBannerLine1.text = model.bannerLine1
        if (model.showBannerLine2 && model.bannerLine2 != null) {
            binding.tvBannerLine2.visibility = View.VISIBLE
            binding.tvBannerLine2.text = model.bannerLine2
        } else {
            binding.tvBannerLine2.visibility = View.GONE
        }
        val dimSp = model.bannerTextSizeSp
        if (dimSp != null) {
            val sp = dimSp.toFloat()
            binding.tvBannerLine1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
            binding.tvBannerLine2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        } else {
            // getDimension returns pixels, so the fallback size must use COMPLEX_UNIT_PX, not SP.
            val px = resources.getDimension(R.dimen.text28)
            binding.tvBannerLine1.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
            binding.tvBannerLine2.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
        }
        withdrawAdapter?.setModels(model.stepsAndMoney)

        val ov = model.wheelOverlay
        if (ov != null) {
            val orangeFill = ContextCompat.getColor(requireContext(), R.color.cash_wheel_ring_progress)
            val baseText = ContextCompat.getColor(requireContext(), R.color.cash_wheel_ring_text_primary)
            binding.vWheelProgress.visibility = View.VISIBLE
            val w = binding.vWheelProgress
            w.tvTop.text = ov.top
            w.tvBottom.text = ov.bottom
            // progressRatio takes precedence over progressPercent. If both are null, the wheel
            // keeps its previous progress.
            when {
                ov.progressRatio != null -> w.setProgressRatio(ov.progressRatio.toFloat())
                ov.progressPercent != null -> w.setProgressPercent(ov.progressPercent.toInt())
                else -> Unit
            }
            // Both colors are set on every apply so a reused view never keeps the orange from an
            // earlier state.
            if (ov.orangeBothLines) {
                w.tvTop.setTextColor(orangeFill)
                w.tvBottom.setTextColor(orangeFill)
            } else {
                w.tvTop.setTextColor(baseText)
                w.tvBottom.setTextColor(baseText)
            }
        } else {
            binding.vWheelProgress.visibility = View.GONE
        }
    }

    private fun initWebSocket() {
        viewModel = ViewModelProvider(this)[WebSocketViewModel::class.java]
        viewModel.initWebSocket(CashWheelWebSocketHelper.buildSpinFissionWebSocketUrl())
        viewModel.wsStatus.observe(viewLifecycleOwner) {
            Log.d("CashWheelWithdraw2Fra", it)
        }
        viewModel.wsMessage.observe(viewLifecycleOwner) {
            // contentIfNotHandled yields null once consumed, so a re-delivered LiveData value is
            // not processed twice.
            val value = it.contentIfNotHandled ?: return@observe
            Log.e("CashWheelWithdraw2Fra", toJson(value))
            processCashWheelWsMessage(value, sendTaskAck = true)
        }
    }

    private fun processCashWheelWsMessage(msg: String, sendTaskAck: Boolean) {
        // A message that throws while being handled is dropped silently, and no ack is sent for
        // it.
        runCatching {
            val info = CashWheelWebSocketHelper.parseWebSocketInfo(msg) ?: return@runCatching
            // Every parsed message is offered to the task-id cache, whatever its type.
            wsTaskIdCache.offerFromWebSocket(info)
            if (info.type == CashWheelWsType.SPIN_FISSION_PHASE_ADVANCEMENT.code) {
                CashWheelWebSocketHelper.extractWebSocketTaskId(info)?.let { lastSpinFissionAckTaskId = it }
                // The request ack goes out here, separately from the WebSocket ack sent below.
                requestCashWheelAck(CashWheelWebSocketHelper.extractWebSocketTaskId(info))
                val bp = info.data?.bizPayload
                val subFromStage = info.data?.subStage
                // Prefer the payload's nextStage, fall back to the message's subStage.
                val effectiveSub = bp?.nextStage?.trim().orEmpty().ifEmpty {
                    subFromStage?.trim().orEmpty()
                }
                val queued = CashWheelWithdrawPhaseAdvancementBridge.tryConsumeForUiPlayback(info, msg)
                // Whether or not the message is queued for playback, the WebSocket ack is sent
                // once when sendTaskAck is true.
                if (!queued) {
                    if (sendTaskAck) {
                        CashWheelWebSocketHelper.buildSpinFissionAckMessage(info.data?.taskId)
                            ?.let { viewModel.sendMessage(it) }
                    }
                    return@runCatching
                }
                if (sendTaskAck) {
                    CashWheelWebSocketHelper.buildSpinFissionAckMessage(info.data?.taskId)
                        ?.let { viewModel.sendMessage(it) }
                }
                // An empty stage becomes null, so the queued item carries no target sub-stage.
                val advanceToSubStage = effectiveSub.takeIf { it.isNotEmpty() }
                val advanceFinalStatusFlag = effectiveSub == CashWheelStage.ACTIVITY_SUCCESS.code
                val waveTaskId = CashWheelWebSocketHelper.extractWebSocketTaskId(info)
                val ecoCount = bp?.ecoMedalDistinctCount
                val ecoInv = bp?.ecoMedalInventory
                val ecoTitles = bp?.ecoMedalTitles
                val ecoLast = bp?.ecoMedalsLastGranted
                val ecoCompleted = bp?.ecoMedalAllCollected
                val ecoPhaseExpected = bp?.ecoMedalWithdrawStage
                enqueueSpinFissionPhaseAdvancement(
                    SpinFissionAdvancementQueuedItem(
                        advanceMessage = bp?.advanceMessage,
                        finalRemainingSpin = bp?.finalRemainingSpin,
                        advanceToSubStage = advanceToSubStage,
                        advanceFinalStatus = advanceFinalStatusFlag,
                        taskId = waveTaskId,
                        ecoMedalDistinctCount = ecoCount,
                        ecoMedalInventory = ecoInv,
                        ecoMedalTitles = ecoTitles,
                        ecoMedalsLastGranted = ecoLast,
                        ecoMedalAllCollected = ecoCompleted,
                        ecoMedalWithdrawStage = ecoPhaseExpected,
                    ),
                )
            } else if (sendTaskAck) {
                CashWheelWebSocketHelper.buildSpinFissionAckMessage(info.data?.taskId)
                    ?.let { viewModel.sendMessage(it) }
            }
        }
    }

}
