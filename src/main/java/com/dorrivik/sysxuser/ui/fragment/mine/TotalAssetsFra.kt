/*
 * Shows a balance screen whose labels, amounts and card actions depend on the "type" argument
 * ("1", "2" or "3"). initView reads that argument and wires the click handlers. On each resume,
 * the fragment posts to the balance endpoint for that type, and the callback stores the response,
 * fills the cached amount strings and labels, then calls updateMoneyDisplay. The eye toggle only
 * flips isMoneyVisible and redraws the cached strings masked or unmasked, with no new request. The
 * two cards pass the stored bean and a balanceType code to WithdrawalFra.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraTotalAssetsBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.WithdrawalFra
import com.dorrivik.sysxuser.ui.fragment.mine.bean.BalanceBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.BalanceInfo
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.setDrawable
import com.dorrivik.sysxuser.utils.setTextColorRes
import org.greenrobot.eventbus.EventBus

/**
 * 总资产
 */
class TotalAssetsFra : TitleFragment() {

    private lateinit var binding: FraTotalAssetsBinding
    /**
     * One Bundle is shared by both card handlers, so keys from an earlier click stay in it; each
     * jump for types 1 to 3 overwrites balanceType, title and bean first.
     */
    private val bundle: Bundle = Bundle()
    /**
     * Chooses the endpoint in onResume, the field mapping in getInfo and the card actions; any
     * other value sends no request.
     */
    private var type: String? = null
    /**
     * Null until the first response, so a card tapped before then passes a null "bean".
     */
    private var bean: BalanceBean? = null
    private var isMoneyVisible = true // 金额是否可见
    /**
     * These four cached strings are written by getInfo and read by updateMoneyDisplay; they are
     * empty until a response arrives.
     */
    private var totalBalance: String = ""
    private var commissionText: String = ""
    private var secondCardAmountText: String = ""
    private var accumulateIncomeText: String = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FraTotalAssetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "总资产"
        // Read here in onViewCreated, which runs before onResume, so type is set before the first
        // fetch.
        type = arguments?.getString("type")
        // Maps type to balanceType for the first card: "1"→"1", "2"→"3", "3"→"9".
        binding.cvCommission.onClick {
            when (type) {
                "1" -> {
                    bundle.putString("balanceType", "1")
                    bundle.putString("title", "佣金提现")
                }
                "2" -> {
                    bundle.putString("balanceType", "3")
                    bundle.putString("title", "盈收提现")
                }
                "3" -> {
                    bundle.putString("balanceType", "9")
                    bundle.putString("title", "收益提现")
                }
            }
            bundle.putParcelable("bean", bean)
            RJump.startFragment(activity, WithdrawalFra::class.java, bundle)
        }
        // For types 1 and 2 this card withdraws with balanceType "2" or "4". Type 3 instead posts
        // two events and closes the activity.
        binding.cvRedEnvelope.onClick {
            when (type) {
                "1" -> {
                    bundle.putString("balanceType", "2")
                    bundle.putString("title", "红包提现")
                    bundle.putParcelable("bean", bean)
                    RJump.startFragment(activity, WithdrawalFra::class.java, bundle)
                }
                "2" -> {
                    bundle.putString("balanceType", "4")
                    bundle.putString("title", "红包提现")
                    bundle.putParcelable("bean", bean)
                    RJump.startFragment(activity, WithdrawalFra::class.java, bundle)
                }
                "3" -> {
                    EventBus.getDefault().post(EventBean("CLOSE_PAGE"))
                    EventBus.getDefault().post(EventBean("USER_COUPON"))
                    act?.finish()
                }
            }
        }
        binding.tvMoneySign.onClick {
            // Only the displayed text changes; the cached values stay intact.
            isMoneyVisible = !isMoneyVisible
            updateMoneyDisplay()
            val eyeResId = if (isMoneyVisible) {
                R.mipmap.icon_eye_open  // 显示状态下显示open眼睛
            } else {
                R.mipmap.icon_eye_close  // 隐藏状态下显示close眼睛
            }
            binding.tvMoneySign.setDrawable(0, 0, eyeResId, 0, 0)
        }
        binding.title.llBack.onClick { activity?.finish() }
        // Always opens FinanceFra with balanceType "9", whatever the type.
        binding.tvDetails.onClick {
            Bundle().let { args ->
                args.putString("balanceType", "9")
                activity?.let { RJump.startFragment(it, FinanceFra::class.java, args) }
            }
        }
    }

    /**
     * Type "3" shows the second amount in tvRedEnvelope3, which getInfo makes visible for that
     * type; other types use tvRedEnvelope.
     */
    private fun updateMoneyDisplay() {
        binding.tvMoney.text = if (isMoneyVisible) totalBalance else "***"
        binding.tvCommission.text = if (isMoneyVisible) commissionText else "***"
        if (type == "3") {
            binding.tvRedEnvelope3.text = if (isMoneyVisible) secondCardAmountText else "***"
        } else {
            binding.tvRedEnvelope.text = if (isMoneyVisible) secondCardAmountText else "***"
        }
        // Type 3 sets this text empty and hides its container, so the line is skipped there.
        if (accumulateIncomeText.isNotEmpty()) {
            // The masked form keeps the sentence and puts *** in place of the number.
            binding.tvAccumulateIncome.text = if (isMoneyVisible) accumulateIncomeText else "您在收啦已赚了***元"
        }
    }

    private fun getInfo(url: String) {
        // No parameters are sent; the endpoint alone decides which balance is returned.
        val params = mutableMapOf<String, Any>()
        OkHttpUtils.postData(
            requireContext(),
            url,
            params,
            BalanceInfo::class.java,
            { it: BalanceInfo? ->
                bean = it?.data
                when (type) {
                    "1" -> {
                        totalBalance = it?.data?.totalBalance ?: ""
                        commissionText = it?.data?.commissionBalance ?: ""
                        secondCardAmountText = it?.data?.redEnvelopeBalance ?: ""
                        accumulateIncomeText = "您在收啦已赚了${it?.data?.totalHistoricalRevenue ?: ""}元"
                        binding.tvCommission1.text = "我的佣金"
                        binding.tvCommission2.text = "邀请用户/回收员完单得佣金"
                        binding.tvRedEnvelope1.text = "活动红包"
                        binding.tvRedEnvelope2.text = "活动发放权益，随时可提现"
                    }
                    "2" -> {
                        totalBalance = it?.data?.totalBalance ?: ""
                        commissionText = it?.data?.merRevenueBalance ?: ""
                        secondCardAmountText = it?.data?.redEnvelopeBalance ?: ""
                        accumulateIncomeText = "您在收啦已赚了${it?.data?.totalHistoricalRevenue ?: ""}元"
                        binding.tvCommission1.text = "我的盈收"
                        binding.tvCommission2.text = "预约上门回收/闲置商城发布"
                        binding.tvRedEnvelope1.text = "活动红包"
                        binding.tvRedEnvelope2.text = "活动发放权益，随时可提现"
                    }
                    "3" -> {
                        // Distributor mapping: the headline shows total historical profit, the
                        // first card shows withdrawable profit and the second card shows usable
                        // rights gold.
                        totalBalance = it?.data?.distributorTotalHistoricalProfit ?: ""
                        commissionText = it?.data?.distributorCanWithdrawProfit ?: ""
                        secondCardAmountText = it?.data?.distributorCanUseRightsGold ?: ""
                        accumulateIncomeText = ""
                        // Swaps the layout for type 3: hides the accumulated line and
                        // tvRedEnvelope, and shows tvRedEnvelope3, the use label and the details
                        // link.
                        binding.clAccumulateIncome.gone()
                        binding.tvRedEnvelope.gone()
                        binding.tvRedEnvelope3.visible()
                        binding.tvRedEnvelopeUse.visible()
                        binding.tvDetails.visible()
                        binding.tvCommission1.text = "我的收益"
                        binding.tvMoneySign.text = "累计总收益（元）"
                        binding.tvCommission2.text = "高级推广员津贴/推广佣金"
                        binding.tvCommission.setTextColorRes(R.color.common_red_1)
                        binding.tvRedEnvelope1.text = "专享权益金"
                        binding.tvRedEnvelope2.text = "二手闲置消费可用"
                    }
                }
                // Redraws with the current visibility, so a refresh while amounts are hidden stays
                // masked.
                updateMoneyDisplay()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so balances reload after returning from WithdrawalFra or
        // FinanceFra.
        if (type == "1") {
            getInfo(Url.getTuiBalance)
        } else if (type == "2") {
            getInfo(Url.getMerBalance)
        } else if (type == "3") {
            getInfo(Url.getDistributorBalance)
        }
    }

}
