/*
 * Shows a promoter center screen that fetches one summary record from the server and renders
 * profile, revenue, commission and task sections from it. Each onResume and each pull-to-refresh
 * calls loadData, and its success callback hands the record to bindData, which fills the header
 * and then the withdraw, commission and task sections. The last record and invite code are kept in
 * fields so that the commission toggle can redraw without a new request and the share and poster
 * actions have a code. Task rows dispatch back into onTaskAction, which picks a web page, a WeChat
 * share or the invite poster.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraPromoterInfo2Binding
import com.dorrivik.sysxuser.ui.clearPromoterTaskTimers
import com.dorrivik.sysxuser.ui.promoterCommissionList
import com.dorrivik.sysxuser.ui.promoterTaskList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.PromoterCenterIndex
import com.dorrivik.sysxuser.ui.fragment.mine.bean.PromoterCenterIndexInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.PromoterTaskItem
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.PromotePosterNavigator
import com.dorrivik.sysxuser.utils.ShareUtil
import com.dorrivik.sysxuser.utils.copyToClipboard
import com.dorrivik.sysxuser.utils.text
import com.umeng.socialize.bean.SHARE_MEDIA
import com.drake.brv.BindingAdapter

class PromoterInfoFra2 : TitleFragment() {

    private lateinit var binding: FraPromoterInfo2Binding

    /**
     * Last non-null record from the server; toggleCommissionDetail redraws from it, so a failed or
     * empty response leaves the previous record in place.
     */
    private var centerData: PromoterCenterIndex? = null
    /**
     * Survives refreshes, so an opened detail panel stays open after reload; it is reset to false
     * only when a record has no positive commission.
     */
    private var commissionExpanded = false

    /**
     * Set from each bound record and read by the share methods and the invite poster; the copy
     * button reads the TextView instead.
     */
    private var inviteCode: String? = null

    private var commissionAdapter: BindingAdapter? = null
    private var taskAdapter: BindingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView, because every listener and adapter below is
        // attached through it.
        binding = FraPromoterInfo2Binding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "推广员中心"
        binding.title.tvRight.gone()

        binding.title.llBack.onClick {
            act?.finishSelf()
        }

        binding.tvCopy.onClick {
            val code = binding.tvInviteCode.text()
            code.copyToClipboard(requireContext(), "复制成功")
        }

        binding.tvTutorial.onClick {
            openTutorial()
        }

        binding.cardInviteFriends.onClick {
            openInvitePoster()
        }


        binding.llTotalRevenue.onClick {
            openWithdraw()
        }

        binding.llWithdraw.onClick {
            openWithdraw()
        }

        binding.llInviteCount.onClick {
            openInviteList()
        }

        binding.flCommissionToggle.onClick {
            toggleCommissionDetail()
        }

        // Only pull-to-refresh is used; data comes from loadData in onResume and in this listener,
        // not from initView.
        binding.smart.setEnableLoadMore(false)

        binding.smart.setOnRefreshListener {
            loadData()
        }

        commissionAdapter = binding.rvCommission.promoterCommissionList()

        taskAdapter = binding.rvTask.promoterTaskList { item ->
            onTaskAction(item)
        }

    }

    /**
     * Sends an empty parameter map; both callbacks end the refresh animation so the spinner stops
     * whether or not the request succeeds.
     */
    private fun loadData() {

        val map = HashMap<String, Any>()

        OkHttpUtils.postData(
            requireContext(),
            Url.getTuiCenterIndex,
            map,
            PromoterCenterIndexInfo::class.java,
            { info ->
                info?.data?.let { centerData = it }
                bindData(info?.data)
                binding.smart.finishRefresh()
            },
            {
                binding.smart.finishRefresh()
            }
        )
    }

    private fun bindData(data: PromoterCenterIndex?) {
        // A missing record leaves every view as it was.
        data ?: return
        // Prefers a non-blank nickname, then a non-blank name, else an empty string.
        val name = data.nickname?.takeIf { it.isNotBlank() }
            ?: data.name?.takeIf { it.isNotBlank() }
            ?: ""
        binding.tvName.text = name
        GlideUtil.setImag(requireContext(), data.icon, binding.ivHead)
        inviteCode = data.inviteCode
        binding.tvInviteCode.text = data.inviteCode ?: ""
        binding.tvTotalRevenue.text = data.totalHistoricalRevenue ?: ""
        binding.tvWithdrawable.text = data.withdrawableBalance ?: ""
        binding.tvInviteCount.text = (data.inviteCount ?: 0).toString()

        // Amounts arrive as strings: "0.00", null or unparsable text all give false, while "12.5"
        // gives true.
        val hasRevenue = data.totalHistoricalRevenue?.toDoubleOrNull()?.let { it > 0 } == true
        val hasCommission = data.commissionTotalAmount?.toDoubleOrNull()?.let { it > 0 } == true

        bindWithdrawSection(hasRevenue)
        bindCommissionSection(data, hasCommission)
        bindTaskSection(data)
    }

    /**
     * The withdraw card and its fallback label are mutually exclusive: exactly one is visible.
     */
    private fun bindWithdrawSection(hasRevenue: Boolean) {
        if (hasRevenue) {
            binding.cardWithdraw.visible()
            binding.tvWithdrawLabel.gone()
        } else {
            binding.cardWithdraw.gone()
            binding.tvWithdrawLabel.visible()
        }
    }

    /**
     * The expanded panel and arrow rotation (180° open, 0° closed) follow commissionExpanded; the
     * list models are replaced in both branches, even when the section shows no income.
     */
    private fun bindCommissionSection(data: PromoterCenterIndex, hasCommission: Boolean) {
        if (hasCommission) {
            binding.tvCommissionNoIncome.gone()
            binding.tvCommissionTotal.visible()
            binding.tvCommissionTotal.text = buildCommissionTotalText(data.commissionTotalAmount ?: "")
            binding.flCommissionToggle.visible()
            binding.llCommissionDetail.visibility =
                if (commissionExpanded) View.VISIBLE else View.GONE
            binding.ivCommissionArrow.rotation = if (commissionExpanded) 180f else 0f
        } else {
            binding.tvCommissionNoIncome.visible()
            binding.tvCommissionTotal.gone()
            binding.flCommissionToggle.gone()
            binding.llCommissionDetail.gone()
            commissionExpanded = false
            binding.tvCommissionNoIncome.text = buildNoIncomeCommissionText()
        }

        val commissionList = data.commissionList.orEmpty()
        commissionAdapter?.setModels(commissionList)
    }

    /**
     * Offset 6 skips the five leading characters and the space, so bold and 1.28x size cover the
     * "¥" and the amount: for "12.50" the text has 12 characters and the spans run from 6 to 12.
     */
    private fun buildCommissionTotalText(amount: String): CharSequence {
        val prefix = "累计已获得 ¥$amount"
        return SpannableString(prefix).apply {
            setSpan(StyleSpan(Typeface.BOLD), 6, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1.28f), 6, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The red span starts where "12%" is found and is three characters long, covering exactly that
     * substring of the fixed text.
     */
    private fun buildNoIncomeCommissionText(): CharSequence {
        val text = "邀请好友消费，平台佣金12%持续分给你"
        val start = text.indexOf("12%")
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_red_1)),
                start,
                start + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Task timers are cleared before the models are replaced, so any timers kept for the previous
     * rows do not outlive them.
     */
    private fun bindTaskSection(data: PromoterCenterIndex) {
        val tasks = buildTaskList(data)
        clearPromoterTaskTimers()
        taskAdapter?.setModels(tasks)
    }

    /**
     * Active tasks come first and expired ones after, each keeping server order; a null list
     * counts as empty.
     */
    private fun buildTaskList(data: PromoterCenterIndex): List<PromoterTaskItem> {
        val activeTasks = data.taskList.orEmpty()
        val expiredTasks = data.expiredTaskList.orEmpty()
        return activeTasks + expiredTasks
    }

    /**
     * Passes true because the toggle is only visible when a positive commission was bound; with no
     * stored record the flag still flips but nothing is redrawn.
     */
    private fun toggleCommissionDetail() {
        commissionExpanded = !commissionExpanded
        centerData?.let { bindCommissionSection(it, true) }
    }

    private fun onTaskAction(item: PromoterTaskItem) {
        // The task code is matched first; only unrecognised codes fall back to buttonStatus, where
        // both "INVITE" and "COMPLETE" open the poster and any other status does nothing.
        when (item.taskCode) {
            "INVITE_HSY_FIRST_HS_ORDER" -> openAgreementPage(Url.TGY_TASK_HSY_FIRST_HS, "48")
            "INVITE_MER_FIRST_HS_ORDER" -> openAgreementPage(Url.TGY_TASK_MER_FIRST_HS, "47")
            "INVITE_MER_FIRST_PRODUCT" -> openAgreementPage(Url.TGY_TASK_MER_FIRST_PRODUCT, "49")
            "INVITE_BECOME_PROMOTER" -> shareInviteBecomePromoter()
            "INVITE_XCX_LOGIN" -> shareWechatMiniProgram()
            "INVITE_HSY_APP_LOGIN" -> shareWechatH5(
                url = "https://admin.app.example/h5/#/collectorDownload",
                description = "邀新下载「收啦回收员」APP"
            )

            "INVITE_APP_LOGIN" -> shareWechatH5(
                url = "https://admin.app.example/h5/#/appDownload",
                description = "邀新下载「收啦回收」APP"
            )

            else -> when (item.buttonStatus) {
                "INVITE" -> openInvitePoster()
                "COMPLETE" -> openInvitePoster()
                else -> Unit
            }
        }
    }

    /**
     * Does nothing when the fragment has no host activity; shares a web link to WeChat with the
     * app logo as thumbnail.
     */
    private fun shareWechatH5(url: String, description: String) {
        val activity = act ?: return
        ShareUtil.getInstance().shareWeb(
            activity,
            url,
            null,
            null,
            R.mipmap.ic_logo,
            description,
            SHARE_MEDIA.WEIXIN
        )
    }

    /**
     * The invite code is trimmed and must be non-blank, otherwise a toast is shown and nothing is
     * shared; the path carries the code as its invite query parameter.
     */
    private fun shareInviteBecomePromoter() {
        val activity = act ?: return
        val code = inviteCode?.trim().orEmpty()
        if (code.isBlank()) {
            Toaster.show("邀请码获取失败，请稍后重试")
            return
        }
        ShareUtil.getInstance().share(
            activity,
            "/pages/from/tuiguang?invite=$code",
            "邀请你成为收啦推广员，尊享平台终身分红权",
            null,
            R.mipmap.icon_promoter_invite_order,
            "欢迎使用收啦APP",
            SHARE_MEDIA.WEIXIN
        )
    }

    /**
     * Same guard as the promoter invite but without trimming, sharing a home-page path with the
     * code appended.
     */
    private fun shareWechatMiniProgram() {
        val activity = act ?: return
        val code = inviteCode.orEmpty()
        if (code.isBlank()) {
            Toaster.show("邀请码获取失败，请稍后重试")
            return
        }
        ShareUtil.getInstance().share(
            activity,
            "/pages/tabs/home?invite=${code}",
            "3亿红包，大放送！【每人197.99元】送完截止！",
            null,
            R.mipmap.ic_logo,
            "欢迎使用收啦APP",
            SHARE_MEDIA.WEIXIN
        )
    }

    /**
     * A non-blank title from AgreementUtils wins; otherwise itemTaskNameFallback maps the id to a
     * fixed task name.
     */
    private fun openAgreementPage(url: String, agreementId: String) {
        val title = AgreementUtils.getAgreementTitle(agreementId)?.takeIf { it.isNotBlank() }
            ?: itemTaskNameFallback(agreementId)
        val bundle = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
        RJump.startFragment(requireContext(), WebFra::class.java, bundle)
    }

    /**
     * Only the three ids used by onTaskAction have names; any other id gets a generic details
     * title.
     */
    private fun itemTaskNameFallback(agreementId: String): String {
        return when (agreementId) {
            "47" -> "帮用户首次完成上门回收订单"
            "48" -> "帮回收员首次完成上门回收订单"
            "49" -> "帮用户发布卖闲置帖"
            else -> "详情"
        }
    }
    

    private fun openTutorial() {
        val bundle = Bundle().apply {
            putString("title", "推广教程")
            putString("url", Url.TGGZ)
        }
        RJump.startFragment(requireContext(), WebFra::class.java, bundle)
    }

    /**
     * An unknown code is passed as an empty string rather than left out of the bundle.
     */
    private fun openInvitePoster() {
        val bundle = Bundle().apply {
            putString("inviteCode", inviteCode.orEmpty())
        }
        PromotePosterNavigator.start(requireContext(), bundle)
    }

    /**
     * Both the total revenue and the withdraw rows open this page with type "1".
     */
    private fun openWithdraw() {
        val bundle = Bundle().apply {
            putString("type", "1")
        }
        RJump.startFragment(requireContext(), TotalAssetsFra::class.java, bundle)
    }

    private fun openInviteList() {
        RJump.startFragment(requireContext(), MyPromoteFra::class.java, Bundle())
    }

    /**
     * Clears task timers before the view is torn down, matching the clear done on each task
     * rebind.
     */
    override fun onDestroyView() {
        clearPromoterTaskTimers()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the screen also refreshes when returning from the pages it
        // opens.
        loadData()
    }
}
