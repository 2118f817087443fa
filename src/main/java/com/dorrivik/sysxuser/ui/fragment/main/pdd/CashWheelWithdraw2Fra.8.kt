package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelQrPop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.pop.CashWheelSharePop
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelParticipatedThreeTimesPagCoordinator
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRecentTopBanner
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelWithdrawRetentionPopHolder
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.Job

class CashWheelWithdraw2Fra : TitleFragment(), NaviActivity.OnBackPressedListener {

    /**
     * Cleared in onDestroyView() together with currentlyPlayingAdvancement.
     */
    private val spinFissionAdvancementQueue = ArrayDeque<SpinFissionAdvancementQueuedItem>()

    private var spinFissionAdvancementQueueGapJob: Job? = null

    private var statusCatchUpJob: Job? = null

    /**
     * Reset to 0 when the view is destroyed.
     */
    private var statusCatchUpAttemptCount: Int = 0

    private var cashWheelQrPopup: BasePopupView? = null
    private var cashWheelSharePopup: BasePopupView? = null
    private var withdrawRetentionPopHolder: CashWheelWithdrawRetentionPopHolder? = null

    private var currentlyPlayingAdvancement: SpinFissionAdvancementQueuedItem? = null
    private var ecoMedalAllCollectedCompleting: Boolean = false
    private var ecoMedalAllCollectedPagPlaying: Boolean = false
    private var ecoMedalCountdownJob: Job? = null
    private var ecoMedalPopupClosingForIncomingWs: Boolean = false
    private var ecoMedalPopupDismissRetryJob: Job? = null
    private var ecoMedalStep2Finishing: Boolean = false
    private var entryBaselineApplied: Boolean = false
    private var entryBaselineSubStage: String? = null
    private var finishSpinFissionBannerThenOpenWithdraw3: Boolean = false
    private var participatedThreeTimesCoordinator: CashWheelParticipatedThreeTimesPagCoordinator? = null
    private var phaseAdvancementPagHelper: PagViewHelper? = null
    private var phaseAdvancementPlaying: Boolean = false
    private var phaseLotteryHappyCountdownJob: Job? = null
    private var recordId: String? = null
    private var wsAdvancingDisplayedSubStage: String? = null

    /**
     * Also cancels the eco-medal countdown, so one call stops every overlay timer; the listener is
     * cleared before removePag() so no callback of this fragment stays attached.
     */
    private fun dismissPhaseAdvancementOverlay() {
        phaseLotteryHappyCountdownJob?.cancel()
        phaseLotteryHappyCountdownJob = null
        ecoMedalCountdownJob?.cancel()
        ecoMedalCountdownJob = null
        phaseAdvancementPagHelper?.let { helper ->
            helper.setAnimationListener(null)
            helper.removePag()
        }
        phaseAdvancementPagHelper = null
        phaseAdvancementPlaying = false
        notifyParticipatedThreeTimesMayPlay()
    }

    /**
     * Cleanup runs before super.onDestroyView(), while the view and popups still exist; the jobs
     * are cancelled before the queue and flags are reset, so no pending job finds half-cleared
     * state.
     */
    override fun onDestroyView() {
        CashWheelWithdrawRecentTopBanner.dismiss(this)
        spinFissionAdvancementQueueGapJob?.cancel()
        spinFissionAdvancementQueueGapJob = null
        statusCatchUpJob?.cancel()
        statusCatchUpJob = null
        statusCatchUpAttemptCount = 0
        spinFissionAdvancementQueue.clear()
        currentlyPlayingAdvancement = null
        wsAdvancingDisplayedSubStage = null
        entryBaselineSubStage = null
        entryBaselineApplied = false
        finishSpinFissionBannerThenOpenWithdraw3 = false
        ecoMedalStep2Finishing = false
        ecoMedalPopupClosingForIncomingWs = false
        ecoMedalAllCollectedCompleting = false
        ecoMedalAllCollectedPagPlaying = false
        ecoMedalPopupDismissRetryJob?.cancel()
        ecoMedalPopupDismissRetryJob = null
        dismissEcoMedalAllCollectedPagSilently()
        // The coordinator is released and nulled before dismissPhaseAdvancementOverlay(), whose
        // last step calls notifyParticipatedThreeTimesMayPlay() with no coordinator attached.
        participatedThreeTimesCoordinator?.release()
        participatedThreeTimesCoordinator = null
        dismissPhaseAdvancementOverlay()
        dismissEcoMedalPopupSilently()
        dismissCashWheelInvitePopsIfShowing()
        // Dropped only after dismissCashWheelInvitePopsIfShowing() has used them.
        cashWheelQrPopup = null
        cashWheelSharePopup = null
        withdrawRetentionPopHolder?.release()
        withdrawRetentionPopHolder = null
        failPopManager.release()
        super.onDestroyView()
    }

    /**
     * Only popups still showing are dismissed; null references are skipped.
     */
    private fun dismissCashWheelInvitePopsIfShowing() {
        cashWheelQrPopup?.let { p ->
            if (p.isShow) p.dismiss()
        }
        cashWheelSharePopup?.let { p ->
            if (p.isShow) p.dismiss()
        }
    }

    private fun showSharePopup() {
        // requireContext() and requireActivity() throw when the fragment is not attached.
        if (!isAdded) return
        // Kept in a field so onDestroyView() can dismiss it.
        cashWheelSharePopup = XPopup.Builder(requireContext()).isViewMode(true)
            .asCustom(
                CashWheelSharePop(requireActivity(), recordId ?: "") { type ->
                    when (type) {
                        // A new QR popup is built on each QRCODE choice and replaces the stored
                        // reference; other share types do nothing here.
                        CashWheelSharePop.ShareType.QRCODE -> {
                            cashWheelQrPopup = XPopup.Builder(requireContext())
                                .shadowBgColor(Color.parseColor("#000000"))
                                .asCustom(
                                    CashWheelQrPop(requireContext(), recordId ?: "")
                                )
                            cashWheelQrPopup?.show()
                        }
                        else -> {}
                    }
                },
            )
        cashWheelSharePopup?.show()
    }

    companion object

    /**
     * Nullable fields default to null when a queued advancement carries no such value.
     */
    private data class SpinFissionAdvancementQueuedItem(
        val advanceMessage: String?,
        val finalSpin: String?,
        val nextStage: String? = null,
        val navigateToWithdraw3AfterActivitySuccessBanner: Boolean = false,
        val waitTaskId: String? = null,
        val ecoMedalDistinctCount: Int? = null,
        val ecoMedalInventory: Map<String, Int>? = null,
        val ecoMedalTitles: Map<String, String>? = null,
        val ecoMedalsLastGranted: List<String>? = null,
        val ecoMedalAllCollected: Boolean? = null,
        val ecoMedalWithdrawStage: Boolean? = null,
    )

    private data class ParenCountdownLayer(
        val layerName: String,
        val useCnParen: Boolean,
    )
}
