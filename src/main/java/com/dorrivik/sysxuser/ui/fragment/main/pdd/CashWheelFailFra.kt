/*
 * Drives the cash-wheel failure screen. Creating the view hides the navigation bar, starts the
 * entry share-help request and asks the popup manager to query status for the record id from
 * arguments. Help results from entry and from the clipboard check meet in one handler that shows a
 * toast. Resume notifies the popup manager and schedules the clipboard check, pause cancels it,
 * and view destruction releases the manager, whose callbacks either reopen the open-wheel fragment
 * or finish the activity.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.databinding.FraCashWheelFailBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelFailPopManager
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelpEnterSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelShareHelpSupport

class CashWheelFailFra : TitleFragment() {

    lateinit var binding: FraCashWheelFailBinding

    private val cashWheelHelper by lazy { CashWheelHelper(this) }

    /** 进入页面 arguments 中的分享助力只处理一次 */
    private var pendingArgShareHelpHandled = false

    /**
     * Lazy, so it is first built inside initView after binding is assigned; the container provider
     * still returns null while binding is uninitialized.
     */
    private val failPopManager by lazy {
        CashWheelFailPopManager(
            fragment = this,
            pagContainerProvider = { if (::binding.isInitialized) binding.containerView else null },
            onPlayAgain = { cashWheelHelper.startCashWheelFragment(CashWheelOpenFra::class.java, it) },
            onNavigateAfterRevive = {
                cashWheelHelper.cashWheelStatus {
                    // Finishes only if the fragment is still added when the status callback runs.
                    if (isAdded) act?.finish()
                }
            },
            onFinish = { act?.finish() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraCashWheelFailBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * The same instance goes to scheduleClipboardCheck and cancelClipboardCheck.
     */
    private val clipboardShareHelpRunnable = Runnable {
        CashWheelHelpEnterSupport.tryClipboardOnResume(this) { bean, info ->
            handleCashWheelHelpResult(bean, info)
        }
    }

    private fun initView() {
        act?.hideNaviBar()
        val cashWheelRecordId = arguments?.getString("arg_cash_wheel_record_id")
        requestCashWheelHelpOnEnter()
        failPopManager.queryStatusAndShowPopup(cashWheelRecordId)
    }

    private fun requestCashWheelHelpOnEnter() {
        CashWheelHelpEnterSupport.requestOnEnter(
            fragment = this,
            pendingArgHandled = { pendingArgShareHelpHandled },
            markPendingArgHandled = { pendingArgShareHelpHandled = true },
            onResult = { bean, info -> handleCashWheelHelpResult(bean, info) }
        )
    }

    /** limit 与 help 均为 true 时不提示，其余情况 Toast */
    private fun handleCashWheelHelpResult(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        // For example, limit and help both true skips the toast, while null data or limit true
        // with help false still toasts from info.
        if (data != null && data.limit == true && data.help == true) return
        showCashWheelHelpToast(info)
    }

    private fun showCashWheelHelpToast(info: CashWheelHelpInfo?) {
        // Result "0" is success, where a null note gives the default success text; otherwise a
        // null or blank note gives the failure text.
        if (info?.result == "0") {
            Toaster.show(info.resultNote ?: "助力成功")
        } else {
            Toaster.show(info?.resultNote.orEmpty().ifBlank { "助力失败" })
        }
    }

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
        failPopManager.release()
        super.onDestroyView()
    }

}
