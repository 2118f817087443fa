/*
 * Shows the state of one withdrawal order, identified by the "orderSn" argument. It polls
 * Url.getWithdrawOrder every 2 seconds and redraws the views from each response. The loop runs in
 * the fragment's lifecycleScope and keeps going until that scope is cancelled, whatever state the
 * order reaches. Each response goes to setData, which uses state to pick the icon, the status text
 * and which fields to show. It uses type to pick the label for where the money goes.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.FraWithdrawalResultBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.WithdrawalBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.WithdrawalInfo
import com.dorrivik.sysxuser.utils.OkHttpUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WithdrawalResultFra: TitleFragment() {
    private lateinit var binding: FraWithdrawalResultBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraWithdrawalResultBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private var orderSn: String? = null

    private fun initView() {
        // A missing argument is sent as an empty string in the request.
        orderSn = arguments?.getString("orderSn")
        polling()
    }

    fun polling() {
        //协程随宿主生命周期结束自动取消
        lifecycleScope.launch{
            // isActive is checked on each pass, and delay also stops when the scope is cancelled,
            // so the loop ends with the lifecycle.
            while (isActive){
                // Sends one request per pass; the view changes only when the callback passes data
                // to setData.
                getWithdrawOrder()
                delay(2000L)//每次轮询的间隔
            }
        }
    }

    fun getWithdrawOrder() {
        val map: MutableMap<String, Any> = HashMap()
        // Only orderSn is sent, so every poll asks about the same order.
        map["orderSn"] = orderSn ?: ""
        OkHttpUtils.postData(
            requireContext(), Url.getWithdrawOrder, map,
            WithdrawalInfo::class.java,
            { it: WithdrawalInfo? ->
                setData(it?.data)
            }
        )
    }

    private fun setData(bean: WithdrawalBean?) {
        // Example: state "1", type "3", amount 100, fee 2 shows the success icon, "- 100", "2元"
        // and the bank-card tip. A null bean or an unknown state leaves the status views as they
        // were.
        when(bean?.state){
            "0" -> {
                binding.ivStatus.setImageResource(R.mipmap.icon_withdrawal_wating)
                binding.tvStatus.text = "等待到账"
                binding.tvMoney.text = "- ${bean?.amount}"
                binding.tvFee.text = "${bean?.fee}元"
            }
            "1" -> {
                // The tip is shown only for successful withdrawals of type "3", which is the
                // bank-card type in the source mapping below.
                if (bean?.type == "3") {
                    binding.tvTips.visible()
                } else {
                    binding.tvTips.gone()
                }
                binding.ivStatus.setImageResource(R.mipmap.icon_withdrawal_success)
                binding.tvStatus.text = "提现成功"
                binding.tvMoney.text = "- ${bean?.amount}"
                binding.tvFee.text = "${bean?.fee}元"
            }
            "2" -> {
                binding.ivStatus.setImageResource(R.mipmap.icon_withdrawal_fail)
                binding.tvStatus.text = "提现失败"
                // Failure and cancel both hide the amount, the tip and the whole fee row, and show
                // only the status and source.
                binding.tvMoney.gone()
                binding.tvTips.gone()
                binding.llFee.gone()
            }
            "3" -> {
                binding.ivStatus.setImageResource(R.mipmap.icon_withdrawal_cancel)
                binding.tvStatus.text = "等待取消"
                binding.tvMoney.gone()
                binding.tvTips.gone()
                binding.llFee.gone()
            }
            else -> {

            }
        }
        // "1" and "2" use fixed labels and "3" shows bankCard; any other type leaves tvSource
        // unchanged.
        when(bean?.type){
            "1" -> {
                binding.tvSource.text = "微信"
            }
            "2" -> {
                binding.tvSource.text = "支付宝"
            }
            "3" -> {
                binding.tvSource.text = bean?.bankCard
            }
            else -> {

            }
        }
        // Set even when bean is null, in which case the time text is cleared.
        binding.tvTime.text = bean?.createDate
    }

    override fun getTitleName(): String {
        return "提现"
    }
}
