/*
 * Shows a promoter dashboard: the promoter's profile and invite code, counts and balance, a
 * first-invite reward section, a vertical notice banner and a two-column product grid.
 * onCreateView wires the click handlers and starts three separate requests (red packet, user info,
 * notices). onResume resets paging and calls getInfo, so the figures reload each time the screen
 * is shown. The banner is rebuilt from both the getInfo and the getNoticeList callbacks; both read
 * the shared banners field, and a flag keeps its lifecycle observer from being registered more
 * than once per view.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraPromoterInfoBinding
import com.dorrivik.sysxuser.popup.InviteCodePop
import com.dorrivik.sysxuser.popup.NewPromoterPop
import com.dorrivik.sysxuser.popup.PosterPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.TuiGuanYuanTixianJiluFra
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.BannerPromoterAdapter
import com.dorrivik.sysxuser.ui.fragment.mine.bean.NoticeListBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.NoticeListInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.PromoterInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.PromoterRedInfo
import com.dorrivik.sysxuser.ui.fragment.shop.ShopDetailFrg
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.GroupBuyAdapter
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.PromotePosterNavigator
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.copyToClipboard
import com.dorrivik.sysxuser.utils.text
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.GroupListActivity
import com.youth.banner.Banner

/**
 * Handles every clickable view in the layout through one onClick, since initView registers this
 * fragment as each view's listener.
 */
class PromoterInfoFra : TitleFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before initView runs; onDestroy still reads it to destroy the
     * banner.
     */
    private lateinit var binding: FraPromoterInfoBinding

    private var adapter: GroupBuyAdapter? = null
    /**
     * Passed to GroupBuyAdapter in initRv as its item list.
     */
    private val datas: ArrayList<DataListBean> = ArrayList()
    /**
     * One-based page sent as pageNo; onRefresh and onResume set it back to 1 and onLoadMore
     * increments it.
     */
    private var page = 1
    private var totalPage = 1
    private var tuiTotalAmount: String? = null
    /**
     * Kept so submitInvite can dismiss the invite popup after the code is saved.
     */
    private var invitePop: InviteCodePop? = null

    /**
     * Replaced only by a non-empty notice list; setBanner builds its adapter from whatever this
     * holds at call time.
     */
    private var banners: List<NoticeListBean> = mutableListOf()
    /**
     * Filled by getInfo; showNewPromoterPop falls back to "25" while it is null.
     */
    private var firstInviteRedEnvelope: String? = null
    /**
     * Reset in initView so a newly created view registers the banner lifecycle observer again.
     */
    private var bannerObserverAdded = false
    /**
     * One-shot flag: getInfo runs on every resume and refresh, but the new-promoter popup is shown
     * at most once per fragment instance.
     */
    private var firstRedEnvelope = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FraPromoterInfoBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Refresh and list setup come before the requests so their callbacks find the views and the
     * adapter ready.
     */
    private fun initView() {
        act?.hideNaviBar()
        bannerObserverAdded = false
        immersive(binding.title.toolbar)
        initRefresh()
        initRv()
        binding.title.tvTitle.text = "推广员中心"
        // Strips the 《 》 brackets from agreement text "31", so "《A》" is shown as "A".
        binding.title.tvRight.text = AgreementUtils.getAgreementText("31")
            .replace(Regex("[《》]"), "")
        binding.title.llBack.setOnClickListener(this)
        binding.title.tvRight.setOnClickListener(this)
        binding.llIncome.setOnClickListener(this)
        binding.llTgRecord.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
        binding.tvCopy.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        binding.llTxRecord.setOnClickListener(this)
        binding.llTgtd.setOnClickListener(this)
        binding.llTgl.setOnClickListener(this)
        binding.llJoinGroup.setOnClickListener(this)
        binding.llMyGroup.setOnClickListener(this)
        binding.ivMaterialDown.setOnClickListener(this)
        binding.tvInvite3.setOnClickListener(this)
        binding.tvInvite6.setOnClickListener(this)
        binding.tvGoExchangeBenefit.setOnClickListener(this)
        getRedPacket()
        getUserInfo()
        getNoticeList()
    }

    private fun initRefresh() {
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Once page has reached totalPage, marks the footer as having no more data and
                // sends no request.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                getInfo()
            }

            // Resets to the first page and re-enables load-more, which an earlier onLoadMore may
            // have turned off.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getInfo()
                refreshLayout.setNoMoreData(false)
            }
        })
    }

    private fun initRv() {
        RecyclerUtil.setGridRecyclerView(requireContext(), binding.rv, 2)
        // The adapter is built only when a context is attached; tapping an item opens
        // ShopDetailFrg with that item's id.
        adapter = context?.let { GroupBuyAdapter(it, this@PromoterInfoFra, datas) { data ->
            val bundle = Bundle()
            bundle.putString("id", data.id)
            RJump.startFragment(
                requireContext(),
                ShopDetailFrg::class.java,
                bundle
            )
        } }
        binding.rv.adapter = adapter
    }

    override fun onClick(v: View) {
        // A fresh bundle is made for each click; some branches start their screen with it left
        // empty.
        val bundle = Bundle()
        when (v.id) {
            R.id.ll_back -> act?.finishSelf()
            R.id.ll_income -> {
                bundle.putString("balanceType", "1")
                RJump.startFragment(requireContext(), IncomeFra::class.java, bundle)

            }
            R.id.ll_tg_record -> {
                RJump.startFragment(requireContext(), MyPromoteFra::class.java, bundle)

            }
            R.id.tv_withdraw -> {
                bundle.putString("type", "1")
                RJump.startFragment(requireContext(), TotalAssetsFra::class.java, bundle)

            }
            // All three views open the poster screen with the invite code currently shown, which
            // getUserInfo fills.
            R.id.tv_invite_3, R.id.tv_invite_6,R.id.tv_share -> {
                bundle.putString("inviteCode", binding.tvInviteCode.text())
                PromotePosterNavigator.start(requireContext(), bundle)
            }
            R.id.tv_copy -> {
                binding.tvInviteCode.text().copyToClipboard(requireContext(), "复制成功")
            }

            R.id.ll_tx_record -> RJump.startFragment(requireContext(), TuiGuanYuanTixianJiluFra::class.java, bundle)
            R.id.tv_right -> {
                bundle.putString("title", "推广教程")
                bundle.putString("url", Url.TGGZ)
                RJump.startFragment(
                    requireContext(),
                    WebFra::class.java, bundle
                )
            }
            R.id.ll_tgtd -> {
                // Started from the TUI contact app context, so FLAG_ACTIVITY_NEW_TASK is added.
                // "mine" is true here and false for ll_my_group.
                val intent = Intent(TUIContactService.getAppContext(), GroupListActivity::class.java)
                intent.putExtra("mine", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                TUIContactService.getAppContext().startActivity(intent)
            }

            R.id.ll_tgl -> {
                // Opens the same MyPromoteFra as ll_tg_record, but through requireActivity and
                // without a bundle.
                RJump.startFragment(requireActivity(), MyPromoteFra::class.java)
            }

            R.id.ll_join_group -> {
                showInvitePop()
            }

            R.id.ll_my_group -> {
                val intent = Intent(TUIContactService.getAppContext(), GroupListActivity::class.java)
                intent.putExtra("mine", false)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                TUIContactService.getAppContext().startActivity(intent)
            }

            R.id.iv_material_down -> {
                Toaster.show("暂时无法下载物料")
            }
            R.id.tv_go_exchange_benefit ->{
                RJump.startFragment(requireActivity(),CarbonCreditFra::class.java)
            }
            else -> {}
        }
    }

    private fun showPosterPop(message:String){
        XPopup.Builder(requireContext())
            .atView(view)
            .isViewMode(true)
            .asCustom(PosterPop(requireContext(),message))
            .show()
    }

    /**
     * The popup returned by show() is cast and stored; the popup's callback passes the entered
     * code to submitInvite.
     */
    private fun showInvitePop() {
        invitePop = XPopup.Builder(context)
            .atView(view)
            .isViewMode(true)
            .asCustom(InviteCodePop(requireContext()) { code ->
                submitInvite(code)
            }).show() as InviteCodePop?
    }

    /**
     * Not anchored to a view. Its action calls tvShare.performClick, which sends it through
     * onClick's poster branch.
     */
    private fun showNewPromoterPop() {
        XPopup.Builder(context)
            .isViewMode(true)
            .asCustom(NewPromoterPop(requireContext(),firstInviteRedEnvelope?:"25"){
                binding.tvShare.performClick()
            }).show()
    }

    fun submitInvite(code: String) {
        val map = HashMap<String, Any>()
        map["inviteCode"] = code
        // On success it closes the invite popup, shows a toast and reloads getInfo so the
        // dashboard reflects the new invite. No failure callback is passed.
        OkHttpUtils.postData2(requireContext(), Url.saveInviteCode, map, ResultBean::class.java, {
            response ->
            invitePop?.dismiss()
            Toaster.show("操作成功")
            getInfo()
        })
    }

    fun getUserInfo() {
        val map = HashMap<String, Any>()

        // lat and lng come from the TitleFragment base.
        map["lat"] = lat
        map["lng"] = lng

        OkHttpUtils.postData(
            requireContext(),
            Url.getUserInfo,
            map,
            ResultBean::class.java,
            { bean ->
                binding.tvName.text = bean?.realname
                GlideUtil.setImag(requireContext(), bean?.icon, binding.ivHead)
                binding.tvInviteCode.text = bean?.inviteCode
            }
        )
    }

    /**
     * Requests the current page. The success and failure callbacks both end the refresh and
     * load-more animations, so neither spinner is left running.
     */
    fun getInfo() {
        val map = HashMap<String, Any>()
        map["pageNo"] = page

        OkHttpUtils.postData(
            requireContext(),
            Url.getTuiIndex,
            map,
            PromoterInfo::class.java
        ,{
            data ->
            binding.tvTgl.text = data?.spreadCounts
            binding.tvTgtd.text = data?.teamCounts
            binding.tvMoney.text = data?.balance
            binding.tvAccumulateIncome.text = "累计收入${data?.tuiTotalAmount}元"
            tuiTotalAmount = data?.tuiTotalAmount
            firstInviteRedEnvelope = data?.firstInviteRedEnvelope
            binding.tvInvite1.text = "每邀1人得${data?.inviteRedEnvelope}元"
            binding.tvInvite4.text = "首邀1人得${data?.firstInviteRedEnvelope}元"
            // Hides the first-invite section once the first invite is done. Otherwise it shows the
            // section and, on the first such response only, the new-promoter popup.
            if(data?.isFinishFirstInvite == true){
                binding.llBenefitInvite2.gone()
            }else{
                if(firstRedEnvelope){
                    firstRedEnvelope = false
                    showNewPromoterPop()
                }
                binding.llBenefitInvite2.visible()
            }
            // Rebuilds the banner on every successful load, which can happen before getNoticeList
            // has filled banners.
            setBanner()
            binding.smart.finishRefresh()
            binding.smart.finishLoadMore()
        }, {
            binding.smart.finishRefresh()
            binding.smart.finishLoadMore()
        })
    }

    fun getNoticeList() {
        val map = HashMap<String, Any>()
        map["noticeType"] = "1"
        OkHttpUtils.postData(
            requireContext(),
            Url.noticeList,
            map,
            NoticeListInfo::class.java,
            {
                val data = it?.data
                // A null or empty notice list leaves the earlier banners in place and skips the
                // rebuild.
                if (!data.isNullOrEmpty()) {
                    banners = data.toMutableList()
                    setBanner()
                }
            }
        )
    }

    /**
     * Sends an empty parameter map and shows the poster popup only when the response's isOpen is
     * true.
     */
    fun getRedPacket(){
        val map = HashMap<String, Any>()
        OkHttpUtils.postData(requireContext(),Url.getRedPacket,map,PromoterRedInfo::class.java,{ it ->
            if(it?.data?.isOpen==true){
                showPosterPop(it?.data?.showMessage?:"")
            }
        })
    }
    /**
     * Also runs on the first display after onCreateView, so getInfo runs on every resume,
     * including returns from the income and withdraw screens.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getInfo()
    }

    /**
     * Creates a new adapter on each call. It uses a vertical orientation, auto-loops every 3000 ms
     * and takes 600 ms per scroll.
     */
    private fun setBanner() {
        val bannerAdapter = BannerPromoterAdapter(banners)
        binding.banner.apply {
            setAdapter(bannerAdapter)
            setOrientation(Banner.VERTICAL)
            isAutoLoop(true)
            setLoopTime(3000L)
            setScrollTime(600)
            // Registers the activity lifecycle observer only once per view, because setBanner runs
            // after each getInfo and getNoticeList success.
            if (!bannerObserverAdded) {
                addBannerLifecycleObserver(requireActivity())
                bannerObserverAdded = true
            }
            // Opens the notice detail page only when hasDetail is "1"; the URL is Url.WEB_H5 with
            // richTextId appended.
            setOnBannerListener { data, position ->
                val entity = data as NoticeListBean
                if (entity.hasDetail == "1") {
                    val bundle = Bundle()
                    bundle.putString("title", "公告详情")
                    bundle.putString("url", Url.WEB_H5 + entity.richTextId)
                    RJump.startFragment(
                        requireContext(),
                        WebFra::class.java, bundle
                    )
                }
            }
        }.start()
    }

    /**
     * Stops the banner through the binding, which is still assigned at this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.banner.destroy()
    }
}
