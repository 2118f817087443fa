/*
 * Shows the open-red-packet screen: a looping PAG animation fills containerView, and tapping it
 * posts cashWheelOpen. On success CashWheelHelper fetches the current status, and the page
 * finishes only inside that callback. Guests who arrive with a share token in the arguments have
 * it saved through CashWheelGuestLoginSupport. Help requests come from two places: requestOnEnter
 * when the view is built, and a clipboard check scheduled on every resume and cancelled on pause.
 * Both report through handleCashWheelHelpResult.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCashWheelOpenBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelGuestLoginSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelpEnterSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelper
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelShareHelpSupport
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagRepeatMode
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.CommentUtil
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.OkHttpUtils
import org.libpag.PAGScaleMode

/**
 * 拼拼乐购开启页（ACTIVITY_OPEN / 未参与）：点红包开启活动，成功后按服务端阶段进入对应页面。
 * 访客带着分享口令进入时先暂存口令，登录后由首页继续助力。
 */
class CashWheelOpenFra : TitleFragment() {

    companion object {
        /**
         * Played in a loop as the only animation on this page.
         */
        private const val ASSET_OPEN_RED = "pag/开红包.pag"
    }

    lateinit var binding: FraCashWheelOpenBinding

    /**
     * Taken from the arguments. It is sent with the open request only when non-blank, and it goes
     * into the detail URL as an empty string when null.
     */
    private var recordId: String? = null
    /**
     * Blocks a second open request while one is in flight; the success and failure callbacks both
     * clear it.
     */
    private var opening = false
    /**
     * The help helper reads this through pendingArgHandled and sets it through
     * markPendingArgHandled, so the state lives on this fragment.
     */
    private var pendingArgShareHelpHandled = false
    private var pagHelper: PagViewHelper? = null
    private val cashWheelHelper by lazy { CashWheelHelper(this) }
    /**
     * A single Runnable instance, so the object scheduled in onResume is the same one cancelled in
     * onPause.
     */
    private val clipboardShareHelpRunnable = Runnable {
        CashWheelHelpEnterSupport.tryClipboardOnResume(this, ClipboardShareHelpResultHandler(::handleCashWheelHelpResult))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraCashWheelOpenBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        recordId = arguments?.getString("arg_cash_wheel_record_id")
        binding.ivBack.onClick { RJump.finish(act) }
        binding.tvRule.onClick { openWeb("规则", Url.PDD_RULE) }
        binding.tvDetail.onClick {
            openWeb("明细", "https://admin.app.example/h5/#/activity/inviteSpinRecord?recordId=${recordId.orEmpty()}")
        }
        // Stretch makes the animation fill the whole clickable container, whatever its aspect
        // ratio.
        pagHelper = PagViewHelper(requireContext(), binding.containerView).also {
            it.addPag(ASSET_OPEN_RED, repeatMode = PagRepeatMode.Loop)
            it.getPagView()?.setScaleMode(PAGScaleMode.Stretch)
        }
        binding.containerView.setOnClickListener { openCashWheel() }

        // Only guests store the pending share token; for a logged-in user the argument is ignored
        // here.
        if (!LoginSessionHelper.isLoggedIn()) {
            arguments?.getString("arg_cash_wheel_pending_share_token")?.let(CashWheelGuestLoginSupport::savePendingShareToken)
        }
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

    /** [Url.cashWheelOpen] 开启活动，成功后查询状态跳转并关闭本页。 */
    private fun openCashWheel() {
        // Returns early when isLogin reports false or a request is already running, so repeated
        // taps send at most one request.
        if (!CommentUtil.isLogin(requireActivity()) || opening) return
        opening = true
        val params = hashMapOf<String, Any>()
        recordId?.takeIf { it.isNotBlank() }?.let { params["recordId"] = it }
        OkHttpUtils.postData(requireContext(), Url.cashWheelOpen, params, CashWheelInfo::class.java, { info ->
            opening = false
            if (!isAdded) return@postData
            // Only "0" counts as success. Any other result shows the server note, or a fallback
            // text, and leaves the page open for another tap.
            if (info.result != "0") {
                Toaster.show(info.resultNote ?: "开启失败")
                return@postData
            }
            // The page closes only after the status lookup has routed onward, and only if the
            // fragment is still attached.
            cashWheelHelper.cashWheelStatus { if (isAdded) RJump.finish(act) }
        }, { opening = false })
    }

    fun handleCashWheelHelpResult(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        // A result with both limit and help set to true ends here with no toast.
        if (data != null && data.limit == true && data.help == true) return
        if (info?.result == "0") {
            Toaster.show(info.resultNote ?: "助力成功")
        } else {
            // A null or blank note falls back to the generic failure text.
            Toaster.show(info?.resultNote.orEmpty().ifBlank { "助力失败" })
        }
    }

    override fun onResume() {
        super.onResume()
        CashWheelShareHelpSupport.scheduleClipboardCheck(this, clipboardShareHelpRunnable)
    }

    override fun onPause() {
        CashWheelShareHelpSupport.cancelClipboardCheck(this, clipboardShareHelpRunnable)
        super.onPause()
    }

    override fun onDestroyView() {
        // Releases the animation before the view is destroyed; nulling the field drops the
        // reference to the old container.
        pagHelper?.removePag()
        pagHelper = null
        super.onDestroyView()
    }
}
