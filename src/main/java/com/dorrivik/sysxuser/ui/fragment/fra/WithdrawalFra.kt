/*
 * Lets the user withdraw one kind of balance, picked by the "balanceType" argument, and shows the
 * matching balance fields, FAQ list and rules page for it. The withdraw button checks the entered
 * amount against the shown withdrawable balance, then hasProcessWithdrawOrder(true) asks the
 * server for a pending order. If there is none, showTips opens WithdrawalPop, whose chosen type
 * passes through a confirm popup into cashWithdrawal. cashWithdrawal gates on isAuth, isbank and
 * unionid, which getUserInfo refreshes on every onResume, and stores orderSn, which the EventBus
 * handler hands to WithdrawalResultFra once WeChat reports success.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.baselibrary.listener.IEventBus
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.invisible
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraWithdrawalBinding
import com.dorrivik.sysxuser.databinding.ItemWithdrawalFaqBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.popup.WithdrawTipPop
import com.dorrivik.sysxuser.popup.WithdrawalPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.AddBankFra
import com.dorrivik.sysxuser.ui.fragment.mine.FinanceFra
import com.dorrivik.sysxuser.ui.fragment.mine.bean.BalanceBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FaqItem
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FaqListInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.WithdrawalInfo
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.MoneyInputFilter
import com.dorrivik.sysxuser.utils.MoneyUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.SignatureUtils
import com.dorrivik.sysxuser.utils.text
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WithdrawalFra : TitleFragment(), IEventBus {

    private lateinit var binding: FraWithdrawalBinding
    /**
     * Balance snapshot taken from the arguments; judgeType and the tip popup read it.
     */
    private var bean: BalanceBean?=null
    /**
     * judgeType handles "1" to "4" and "9"; every withdraw and pending-order request sends it, as
     * an empty string when null.
     */
    internal var balanceType: String? = null
    /**
     * Set by getUserInfo; the value "0" blocks type "3" withdrawals and sends the user to AuthFra.
     */
    private var isAuth:String?=null
    /**
     * Set by getUserInfo and falls back to 0 when missing; below 1 blocks type "3" withdrawals
     * until a receiving account is added.
     */
    private var isbank = 0
    /**
     * Set by getUserInfo; null or empty blocks type "1" withdrawals and asks the user to bind
     * WeChat.
     */
    private var unionid: String?=null
    /**
     * Stays null when the FAQ section is hidden, so loadFaqList reaches it only through a safe
     * call.
     */
    private  var faqAdapter: BindingAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FraWithdrawalBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Arguments must be read before judgeType and setupFaq, since both branch on balanceType. The
     * call to hasProcessWithdrawOrder passes no isClick, so at start-up it can only raise the
     * pending-order popup, never the amount popup.
     */
    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        val title = arguments?.getString("title")
        balanceType = arguments?.getString("balanceType")
        bean = arguments?.getParcelable<BalanceBean>("bean")
        binding.title.tvTitle.text = title
        binding.etMoney.filters = arrayOf(MoneyInputFilter())
        judgeType()
        setupFaq()
        viewClick()
        hasProcessWithdrawOrder()
        Log.e("sss", "${SignatureUtils.getSignatureMD5(requireContext())}")
    }
    private fun setupFaq() {
        // Maps balance types onto FAQ types: "1" or "2" gives "1", "3" or "4" gives "2". Type "9"
        // or a null type hides the section and sends no request.
        val faqType = when (balanceType) {
            "1", "2" -> "1"
            "3", "4" -> "2"
            else -> null      // 未知类型，不显示FAQ
        }
        
        if (faqType == null) {
            binding.llFaq.gone()
            return
        }
        
        binding.llFaq.visible()
        // The adapter is created before the request so the callback has a target for the models.
        faqAdapter = binding.rvFaq.faqList()
        // 请求FAQ数据
        loadFaqList(faqType)
    }

    /**
     * 请求FAQ列表
     */
    private fun loadFaqList(type: String) {
        val params = HashMap<String, Any>()
        params["type"] = type

        // With isShowError false, a failed request silently hides the section instead of showing
        // an error.
        OkHttpUtils.postData(
            requireContext(),
            Url.getFaqList,
            params,
            FaqListInfo::class.java,
            callback = { data ->
                val faqItems = data?.list ?: emptyList()
                if (faqItems.isEmpty()) {
                    // A null or empty list hides the whole section rather than leaving an empty
                    // block.
                    binding.llFaq.gone()
                } else {
                    faqAdapter?.setModels(faqItems)
                }
            },
            error = {
                binding.llFaq.gone()
            },
            isShowError = false
        )
    }
    /**
     * FAQ列表
     */
    private fun RecyclerView.faqList(): BindingAdapter {
        // Draws a line between rows only, with none above the first row or below the last.
        return this.linear().divider {
            setDrawable(R.drawable.divider_line_bfc66)
            orientation = DividerOrientation.VERTICAL
            startVisible = false
            endVisible = false
        }.setup {
            addType<FaqItem>(R.layout.item_withdrawal_faq)
            onBind {
                val model = getModel<FaqItem>()
                val itemBinding = getBinding<ItemWithdrawalFaqBinding>()
                val question = model.question
                itemBinding.tvQuestion.text = question
                // 跳转 FAQ 详情页面
                itemBinding.tvQuestion.onClick {
                    // The detail page gets the question and answer text straight from the row
                    // model, so opening it needs no further request.
                    val args = Bundle().apply {
                        putString("question", model.question)
                        putString("answer",  model.answer)
                    }
                    RJump.startFragment(requireActivity(), FaqDetailFra::class.java, args)
                }
            }
        }
    }
    /**
     * Types "2" and "4" show the same red-envelope fields: the total balance and the withdrawable
     * part. tvBalance is the value the withdraw button later compares against. An unknown type
     * leaves the layout unchanged.
     */
    private fun judgeType() {
        when (balanceType) {
            "1" -> {
                binding.ivTip.gone()
                binding.tvBalance.text=  bean?.commissionBalance
            }

            "2" -> {
                binding.ivTip.visible()
                binding.tvTotalBalance.visible()
                binding.tvTotalBalanceSign.text="总余额(元)："
                binding.tvTotalBalance.text=  bean?.redEnvelopeBalance
                binding.tvBalance.text=bean?.redEnvelopeWithdrawable
            }
            "3" -> {
                binding.ivTip.gone()
                binding.tvBalance.text=   bean?.merRevenueBalance
            }
            "4" -> {
                binding.ivTip.visible()
                binding.tvTotalBalance.visible()
                binding.tvTotalBalanceSign.text="总余额(元)："
                binding.tvTotalBalance.text=  bean?.redEnvelopeBalance
                binding.tvBalance.text=bean?.redEnvelopeWithdrawable
            }
            "9" -> {
                binding.ivTip.gone()
                // jump() reads this label back to decide whether FinanceFra gets a title.
                binding.tvDetails.text="提现记录"
                binding.tvTotalBalance.invisible()
                binding.tvBalance.text=  bean?.distributorCanWithdrawProfit
            }
        }
    }

    private fun jump() {
        val bundle = Bundle()
        // Only type "9" relabels tvDetails, so only that type passes a title; balanceType is
        // always passed.
        if(binding.tvDetails.text()=="提现记录" ){
            bundle.putString("title","提现记录")
        }
        bundle.putString("balanceType",balanceType)
        RJump.startFragment(activity, FinanceFra::class.java, bundle)
    }

    fun viewClick() {
        // One bundle is shared by every tap on the rules link; each tap overwrites the same two
        // keys.
        val bundle = Bundle()
        binding.ivTip.onClick {
            XPopup.Builder(requireContext())
                .hasShadowBg(false)  //去掉半透明背景
                .isTouchThrough(true) //触摸穿透
                .isDestroyOnDismiss(true) //销毁释放资源
                .atView(binding.ivTip) // 依附于所点击的View
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(
                    WithdrawTipPop(
                        requireActivity(),
                        bean?.redEnvelopeWithdrawableMessage
                    )
                )
                .show()
        }
        binding.title.llBack.onClick { act?.finish() }
        binding.tvRule.onClick {
            bundle.putString("title","提现规则")
            // Only types "2" and "4" have their own rules pages; every other type, including "1",
            // "3" and "9", uses Url.QDS_TXGZ.
            val rulesUrl = when {
                balanceType=="2"
                -> Url.TGY_TXGZ
                 balanceType=="4"
                -> Url.USER_TXGZ

                else -> Url.QDS_TXGZ
            }
            bundle.putString("url", rulesUrl)
            RJump.startFragment(activity, WebFra::class.java, bundle)
        }
        binding.tvDetails.onClick {
            jump()
        }
        binding.tvWithdraw.onClick {
            hideKeyboard()
            val money=binding.etMoney.text()
            // Checks run in order: empty input, then a zero or invalid amount per
            // MoneyUtils.isValidZero, then a comparison with the displayed withdrawable balance.
            if (money.isNullOrEmpty()) {
                Toaster.show("请输入提现金额")
                return@onClick
            }
            if (!MoneyUtils.isValidZero(money)) {
                Toaster.show("请输入有效的提现金额")
                return@onClick
            }
            val compareMoney = MoneyUtils.compareMoney(money,binding.tvBalance.text())
            // A compareMoney result of 1 is taken as the amount exceeding the balance; type "4"
            // gets its own message.
            if (compareMoney == 1) { // 提现金额大于可提现余额
                if ((balanceType=="4")) {
                    Toaster.show("提现额度不够啦～多成交上门回收单，额度自动解锁")
                }else{
                    Toaster.show("输入金额超过可提现余额")
                }

                return@onClick
            }
           // Passing true makes the pending-order check fall through to showTips when no pending
           // order exists.
           hasProcessWithdrawOrder(true)
        }
    }

    /**
     * type comes from WithdrawalPop. Type "3" needs isAuth other than "0" and isbank of at least
     * 1, and type "1" needs a unionid; other types skip these checks. The checks read whatever
     * getUserInfo last stored, so before its first response isAuth is null and passes, while
     * isbank is 0 and blocks type "3".
     */
    internal fun cashWithdrawal(type:String){
        if (type == "3" && isAuth == "0") {
            Toaster.show("请先实名认证")
            RJump.startFragment(activity, AuthFra::class.java)
            return
        }
        if (type == "3"&&isbank<1) {
            XPopup.Builder(context).isViewMode(true)
                .asCustom(
                    TipsPop(
                        requireContext(),
                        "温馨提示",
                        "请先添加收款账户",
                        "确认",
                        "取消",
                        false, false, {
                            RJump.startFragment(activity, AddBankFra::class.java)
                        }
                    )
                ).show()

            return
        }
        if( type=="1"){
            if(unionid.isNullOrEmpty() ){
                XPopup.Builder(context).isViewMode(true)
                    .asCustom(
                        TipsPop(
                            requireContext(),
                            "温馨提示",
                            "请先绑定微信",
                            "确认",
                            "取消",
                            false, false, {
                                RJump.startFragment(activity, AccountSafeFra::class.java)
                            }
                        )
                    ).show()
                return
            }
        }
        val hashMap = HashMap<String, Any>()
        // The amount is read from the input again at submit time, not taken from the earlier
        // validation.
        hashMap["amount"]=MoneyUtils.toSafeBigDecimal(binding.etMoney.text())
        hashMap["type"]=type
        hashMap["balanceType"]=balanceType?:""
        OkHttpUtils.postData2(requireContext(), Url.withdraw, param = hashMap, clazz = WithdrawalInfo::class.java,
            callback = {
                if (it?.result == "0") {
                    orderSn = it.data?.orderSn
                    if (type == "1") {
                        val iwxapi = WXAPIFactory.createWXAPI(requireContext(), "wx_app_id_placeholder")
                        // The merchant-transfer view needs the installed WeChat API level to reach
                        // this value; otherwise the user is asked to upgrade.
                        if (iwxapi.wxAppSupportAPI >= 671100211) {
                            val req = WXOpenBusinessView.Req()
                            req.businessType = "requestMerchantTransfer"
                            // 动态编码所有参数
                            val encodedMchId = encodeParam(it.data?.mchId ?: "")
                            val encodedAppId = encodeParam("wx_app_id_placeholder")
                            val encodedPackageInfo = encodeParam(it.data?.packageInfo ?: "")
                            // Each value is URL-encoded so that characters such as & or = inside
                            // the package info cannot break the query string.
                            req.query = "mchId=$encodedMchId&appId=$encodedAppId&package=$encodedPackageInfo"
                            Log.e("sss", "编码后 req.query：${req.query}")
                            iwxapi.sendReq(req)
                        } else
                            Toaster.show("请先升级微信版本")
                    } else if (type == "3") {
                        val bundle = Bundle()
                        bundle.putString("orderSn", orderSn)
                        RJump.startFragment(
                            activity,
                            WithdrawalResultFra::class.java,
                            bundle
                        )
                        // Type "3" goes straight to the result page and closes this screen; type
                        // "1" waits for the WeChat success event instead.
                        act?.finish()
                    }
                } else {
                    Toaster.show(it?.resultNote)
                }
            }
        )
    }
    /**
     * Shared by cashWithdrawal, the pending-order popup, cancelWithdraw's caller and the event
     * handler; whichever response arrives last sets it.
     */
    private var orderSn: String? = null
    // 编码参数（null或空字符串返回空串）
    fun encodeParam(param: String?): String {
        // Null or empty input returns an empty string; otherwise UTF-8 form encoding is applied,
        // so "a b&c" becomes "a+b%26c".
        return if (param.isNullOrEmpty()) {
            ""
        } else {
            URLEncoder.encode(param, StandardCharsets.UTF_8.name())
        }
    }
    /**
     * Sends the current lat and lng. The callback overwrites all three gating fields, so a null
     * response resets isAuth and unionid to null and isbank to 0.
     */
    fun getUserInfo(){
        val hashMap = HashMap<String, Any>()
        hashMap["lat"] = lat
        hashMap["lng"] = lng
        OkHttpUtils.postData(
            context = requireContext(),
            url = Url.getUserInfo,
            param = hashMap,
            ResultBean::class.java,
            callback = { res ->
                isAuth=res?.isAuth
                isbank=res?.isbank?:0
                unionid=res?.unionid
            }
        )
    }
    /**
     * A pending order means result "0" with non-null data. When that popup is shown, the amount
     * popup is skipped even on a click; with isClick null the amount popup never opens.
     */
    fun hasProcessWithdrawOrder(isClick:Boolean?=null){
        val hashMap = HashMap<String, Any>()
        hashMap["balanceType"] = balanceType?:""
        OkHttpUtils.postData(
            context = requireContext(),
            url = Url.hasProcessWithdrawOrder,
            param = hashMap,
            WithdrawalInfo::class.java,
            callback = { res ->
                var pop: BasePopupView?=null
                if(res?.result=="0"&&res.data!=null){
                    val data= res.data
                    orderSn = data?.orderSn
                    pop=
                        XPopup.Builder(context).isViewMode(true)
                            .asCustom(
                                TipsPop(
                                    requireContext(),
                                    "温馨提示",
                                    "您有一笔待确认微信提现记录，是否继续提现？",
                                    "继续提现",
                                    "取消订单",
                                    true, false, {
                                        // "Continue" reopens the WeChat transfer using the pending
                                        // order's own mchId and packageInfo rather than creating a
                                        // new order.
                                        val iwxapi = WXAPIFactory.createWXAPI(requireContext(), "wx_app_id_placeholder")
                                        if (iwxapi.wxAppSupportAPI >= 671100211) {
                                            val req = WXOpenBusinessView.Req()
                                            req.businessType = "requestMerchantTransfer"
                                            // 动态编码所有参数
                                            val encodedMchId = encodeParam(data?.mchId ?: "")
                                            val encodedAppId = encodeParam("wx_app_id_placeholder")
                                            val encodedPackageInfo = encodeParam(data?.packageInfo ?: "")
                                            req.query = "mchId=$encodedMchId&appId=$encodedAppId&package=$encodedPackageInfo"
                                            Log.e("sss", "编码后 req.query：${req.query}")
                                            iwxapi.sendReq(req)
                                        } else
                                            Toaster.show("请先升级微信版本")
                                    },
                                    {
                                        // Cancels using the orderSn field, which was set from this
                                        // pending order just before the popup was built.
                                        cancelWithdraw(orderSn)
                                    }
                                )
                            ).show()
                }
                if(pop==null&&isClick==true){ showTips()}
            }
        )
    }
    /**
     * WithdrawalPop receives the entered amount; the type string its callback returns reaches
     * cashWithdrawal only after a second "confirm withdrawal" popup.
     */
    fun showTips(){
        XPopup.Builder(context).isViewMode(true)
            .asCustom(WithdrawalPop(requireContext(),binding.etMoney.text()){
                XPopup.Builder(context).isViewMode(true)
                    .asCustom(
                        TipsPop(
                            requireContext(),
                            "温馨提示",
                            "是否确认提现",
                            "确认",
                            "取消",
                            false, false, {
                                cashWithdrawal(it)
                            }
                        )
                    ).show()
            }).show()
    }
    /**
     * A null orderSn is sent as an empty string; the server's resultNote is shown whether the
     * cancel succeeded or not.
     */
    fun cancelWithdraw(orderSn:String?){
        val hashMap = HashMap<String, Any>()
        hashMap["orderSn"] = orderSn?:""
        OkHttpUtils.postData(requireContext(), Url.cancelWithdraw,
            hashMap, ResultBean::class.java, callback = {
                Toaster.show(it?.resultNote)
            })
    }
    /**
     * Runs on the main thread; only the WX_WITHDRAWAL_SUCCESS action is handled, and it opens the
     * result page with the stored orderSn and then finishes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(bean: EventBean) {
        if (bean.action == "WX_WITHDRAWAL_SUCCESS") {
            val bundle = Bundle()
            bundle.putString("orderSn",orderSn)
            RJump.startFragment(activity, WithdrawalResultFra::class.java, bundle)
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
       // Refreshing on every resume means that returning from AuthFra, AddBankFra or
       // AccountSafeFra updates the fields cashWithdrawal checks.
       getUserInfo()
    }
}
