/*
 * Shows one balance-log entry. initView reads the "id" argument and posts it to the detail
 * endpoint, and on success bindData fills the layout from the returned bean. bindData picks
 * setIncome, setWithdrawal or setOutcome by iconType. Each of these sets the screen title, the
 * status and the time rows, and hides rows that don't apply. bindData then writes the header and
 * may hide the trade-number row. The binding is assigned in onCreateView before initView, so every
 * later step can write into it.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.FraFinanceDetailBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.BalanceLogDetailBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.BalanceLogDetailInfo
import com.dorrivik.sysxuser.utils.OkHttpUtils

class FinanceDetailFra : TitleFragment() {

    private lateinit var binding: FraFinanceDetailBinding
    private var id: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before initView because the request callback later writes into this binding.
        binding = FraFinanceDetailBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // A missing argument becomes "", so requestDetail's blank check shows a toast instead of
        // sending a request.
        id = arguments?.getString("id").orEmpty()

        requestDetail()
    }

    /**
     * 获取明细详情
     */
    private fun requestDetail() {
        // Trimming makes an id of only spaces count as missing: "  " becomes "", so a toast is
        // shown and nothing is sent.
        val incomeId = id.orEmpty().trim()
        if (incomeId.isBlank()) {
            Toaster.show("缺少明细id")
            return
        }

        val params = HashMap<String, String>()
        params["id"] = incomeId
        OkHttpUtils.postData(
            requireContext(),
            Url.getMerBalanceLogDetailV2,
            params,
            BalanceLogDetailInfo::class.java,
            { response ->
                if (response?.result != "0") {
                    // Any result other than "0", including a null response, counts as failure; the
                    // server's note is shown when present.
                    Toaster.show(response?.resultNote ?: "请求失败")
                    return@postData
                }

                // Reached only when result is "0"; a null data field is ignored by bindData's own
                // check.
                bindData(response?.data)
            },
            {
                // Failure callback: only a generic toast, so the layout keeps its defaults.
                Toaster.show("网络异常")
            }
        )
    }

    /**
     * 绑定数据
     */
    private fun bindData(bean: BalanceLogDetailBean?) {
        // A null bean leaves every view as inflated.
        if (bean == null) return

        // Sign shown before the header amount: income is positive, withdrawal and expense negative
        val sign = when (bean.iconType) {
            "1" -> {
                binding.ivIcon.setImageResource(R.mipmap.icon_income_pt)
                setIncome(bean)
                "+"
            }

            "2" -> {
                binding.ivIcon.setImageResource(R.mipmap.icon_income_hb)
                setIncome(bean)
                "+"
            }

            "3" -> {
                binding.ivIcon.setImageResource(R.mipmap.icon_income_bt)
                setIncome(bean)
                "+"
            }

            "4" -> {
                // Same icon as "3" and the same income layout.
                binding.ivIcon.setImageResource(R.mipmap.icon_income_bt)
                setIncome(bean)
                "+"
            }

            "5" -> {
                binding.ivIcon.setImageResource(R.mipmap.icon_income_tx)
                setWithdrawal(bean)
                "-"
            }

            "6" -> {
                binding.ivIcon.setImageResource(R.mipmap.icon_income_zc)
                setOutcome(bean)
                "-"
            }

            else -> ""
        }

        // Only hides the row; each filler has already set tvTradeNo. With an unrecognised iconType
        // no filler runs, so title, status and times keep layout defaults and the sign is empty.
        if (bean.orderSn.isNullOrEmpty()) {
            binding.clTradeNo.gone()
        }

        binding.tvHeaderTitle.text = bean.title.orEmpty()
        val amount = bean.realAmount.orEmpty().trim()
        // Sign "-" with realAmount " 12.50 " gives "-12.50"; a blank amount shows nothing rather
        // than a bare sign.
        binding.tvHeaderAmount.text = if (amount.isBlank()) "" else "$sign$amount"
    }

    private fun setIncome(bean: BalanceLogDetailBean) {
        act?.setTitle("收入明细")
        binding.tvStatus.text = "已到账"
        // With one timestamp missing, whichever exists goes in the first row under the arrival
        // label and the second row is hidden; e.g. dateTime1 null and dateTime2 set puts dateTime2
        // in tvTime1.
        if (bean.dateTime1.isNullOrEmpty() || bean.dateTime2.isNullOrEmpty()) {
            binding.tvTime1.text = if (bean.dateTime1.isNullOrEmpty()) bean.dateTime2 else bean.dateTime1
            binding.tvTimeSign1.text = "到账时间"
            binding.clTime2.gone()
        } else {
            binding.tvTime1.text = bean.dateTime1
            binding.tvTime2.text = bean.dateTime2
            binding.tvTimeSign1.text = "收入时间"
            binding.tvTimeSign2.text = "收款时间"
        }

        binding.tvTradeNo.text = bean.orderSn
        // Income hides the withdrawal amount, fee and method rows.
        binding.clWithdrawAmount.gone()
        binding.clServiceFee.gone()
        binding.clWithdrawWay.gone()
    }

    private fun setOutcome(bean: BalanceLogDetailBean) {
        act?.setTitle("支出明细")
        binding.tvStatus.text = "支付成功"
        binding.tvTime1.text = bean.dateTime1
        binding.tvTimeSign1.text = "支付时间"
        // Spending reuses the withdrawal-method row, relabelled to show the payment method.
        binding.tvWithdrawWay.text = bean.payType
        binding.tvWithdrawWaySign.text = "支付方式"

        binding.tvTradeNo.text = bean.orderSn
        binding.clTime2.gone()
        binding.clWithdrawAmount.gone()
        binding.clServiceFee.gone()
    }

    /**
     * 设置提现类型明细
     */
    private fun setWithdrawal(bean: BalanceLogDetailBean) {
        act?.setTitle("提现明细")
        binding.tvStatus.text = "已到账"
        binding.tvTime1.text = bean.dateTime1
        binding.tvTimeSign1.text = "申请时间"
        binding.tvTime2.text = bean.dateTime2
        binding.tvTimeSign2.text = "到账时间"
        // Withdrawal hides no rows, so both times, amount, fee and method stay visible, with
        // amount and fee prefixed by the yuan sign.
        binding.tvWithdrawAmount.text = "￥${bean.amount}"
        binding.tvServiceFee.text = "￥${bean.fee}"
        binding.tvWithdrawWay.text = bean.withdrawType
        binding.tvTradeNo.text = bean.orderSn
    }


}
