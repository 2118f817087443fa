/*
 * Binds a list of OrderBean rows into one of two card layouts, chosen for the whole list by the
 * type string given at construction. Group-buying cards show a join progress bar and a per-row
 * countdown coroutine, which is kept on the holder and tied to the lifecycle owner's scope. Other
 * cards show a status-dependent set of action buttons. Every button forwards a numeric action code
 * plus the row's bean to the call lambda, so the hosting screen does the actual work. Status codes
 * arrive as strings and are mapped both to a label and to button visibility.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemMyOrderBuyingBinding
import com.dorrivik.sysxuser.databinding.ItemMyOrderOtherBinding
import com.dorrivik.sysxuser.ui.fragment.shop.bean.OrderBean
import com.dorrivik.sysxuser.utils.GlideUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
    我的订单
*/
class MyOrderAdapter(
    val context: Context,
    val type: String,//1：团购中 其它：其它订单
    val lifecycleOwner: LifecycleOwner,//生命周期
    datas: MutableList<OrderBean>,
    val call: (Int, OrderBean) -> Unit//1: 邀请拼团 2: 联系商家 3: 取消订单  4：查看物流 5: 申请售后 6: 取消售后 7：马上付款 8: 确认收货 9：评价订单
) :
    CommonAdapter<OrderBean>(context, datas) {

    /**
     * View-type constants returned by getItemViewType and matched in baseCreateViewHolder; any
     * other value makes holder creation throw.
     */
    companion object {
        const val TYPE_GROUP_BUYING = 0
        const val TYPE_GROUP_OTHER = 1
    }
    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        // The row position is ignored: every row gets the same view type, so a single adapter
        // instance never mixes the two layouts.
        return if (type == "1") TYPE_GROUP_BUYING else TYPE_GROUP_OTHER
    }

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        var holder: CommonHolder
        when (viewType) {
            TYPE_GROUP_BUYING -> {
                holder = GroupBuyingHolder(
                    ItemMyOrderBuyingBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            TYPE_GROUP_OTHER -> {
                holder = OtherTypeHolder(
                    ItemMyOrderOtherBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            else -> {
                throw IllegalArgumentException("未知的条目类型")
            }
        }
        return holder
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        // Rows are read by position from datas, which CommonAdapter receives from the constructor;
        // getItemCount reports its size, so the two stay in step.
        val bean = datas[position]
        if (holder is GroupBuyingHolder) {
            holder.binding.apply {
                tvName.text = bean.sellerName
                tvStatus.text = switchStatus(bean.status)
                GlideUtil.setImag(context, bean.goodsLogo, ivLogo)
                tvTitle.text = bean.goodsName
                tvPrice.text = bean.goodsGroupBuyPrice
                tvCount.text = "X ${bean.quantity}"
                // A missing or non-numeric progress string falls back to 0. For example, "30"
                // gives 30 and shows the hot-selling label, while 50 or more switches the label to
                // the remaining-quantity text.
                val progress = (bean.progress?.toIntOrNull() ?: 0)
                holder.binding.progress.progress = progress
                tvRemainNum.text =
                    if (progress < 50) "火热拼团中" else "仅剩${bean.quantity}件"
                //倒计时逻辑
                countdown(holder, bean.endTime, tvDay, tvHour, tvMinute, tvSec)
                // Listeners are reassigned on each bind, so a recycled view always reports the
                // bean of its current row.
                tvInvite.onClick {
                    call(1, bean)
                }
            }


        } else if (holder is OtherTypeHolder) {
            holder.binding.apply {
                tvName.text=bean.sellerName
                tvStatus.text = switchStatus(bean.status)
                GlideUtil.setImag(context, bean.goodsLogo, ivLogo)
                tvTitle.text = bean.goodsName
                tvPrice.text = bean.goodsGroupBuyPrice
                tvCount.text = "X ${bean.quantity}"
                // A null status is passed as an empty string, which matches no branch and leaves
                // every action button hidden.
                changeGoneOrVisible(bean.status ?: "", holder)
                // Each button forwards its own action code, from 2 through 10, with this row's
                // bean; changeGoneOrVisible decides which of them can be seen and tapped.
                tvContact.onClick {
                    call(2, bean)
                }
                tvCancel.onClick {
                    call(3, bean)
                }
                tvLogistics.onClick {
                    call(4, bean)
                }
                tvService.onClick {
                    call(5, bean)
                }
                tvCancelService.onClick {
                    call(6, bean)
                }
                tvPay.onClick {
                    call(7, bean)
                }
                tvConfirmReceipt.onClick {
                    call(8, bean)
                }
                tvEvaluate.onClick {
                    call(9,bean)
                }
                tvFixExpressDelivery.onClick{
                    call(10,bean)
                }
            }

        }

    }

    private fun changeGoneOrVisible(status: String, vh: OtherTypeHolder) {

        /*0：待付款（联系商家，取消订单，马上付款）
                2：待发货（联系商家，取消订单）
                3：已发货（联系商家，查看物流，申请售后，确认收货）
                4：已完成（联系商家，申请售后，评价）
                8：已评价（联系商家，申请售后）
                其它状态不显示按钮*/
        vh.binding.apply {
            // All buttons are hidden first because holders are recycled; without this reset, a
            // button shown for an earlier row's status would stay visible. Statuses other than 0,
            // 2, 3, 4 and 8, such as 1, 5 or 9, therefore show no buttons.
            tvContact.gone()
            tvCancel.gone()
            tvLogistics.gone()
            tvService.gone()
            tvCancelService.gone()
            tvPay.gone()
            tvConfirmReceipt.gone()
            tvEvaluate.gone()
            tvFixExpressDelivery.gone()
            when (status) {
                "0" -> {
                    tvContact.visible()
                    tvCancel.visible()
                    tvPay.visible()
                }
                "2" -> {
                    tvContact.visible()
                    tvCancel.visible()
                }
                "3" -> {
                    tvContact.visible()
                    tvLogistics.visible()
                    tvService.visible()
                    tvConfirmReceipt.visible()
                }
                "8" -> {
                    tvContact.visible()
                    tvService.visible()
                }
                "4" -> {
                    tvContact.visible()
                    tvService.visible()
                    tvEvaluate.visible()
                }
            }
        }


    }

    /**
     * Maps the string status code to its display label; null or any unlisted code gives an empty
     * label rather than failing.
     */
    private fun switchStatus(status: String?): String {
        return when (status) {
            "0" -> "待付款"
            "1" -> "已付款"
            "2" -> "待发货"
            "3" -> "已发货"
            "4" -> "已完成"
            "5" -> "已取消"
            "6" -> "退款中"
            "7" -> "已退款"
            "8" -> "已评价"
            "9" -> "拼团失败"

            else -> ""
        }
    }
    private fun countdown(
        holder: GroupBuyingHolder,
        endTime: Long,
        tvDay: TextView,
        tvHour: TextView,
        tvMinute: TextView,
        tvSec: TextView
    ) {
        // The previous job is cancelled first because holders are reused; otherwise an older row's
        // loop would keep writing its own time into the same TextViews.
        holder.countdownJob?.cancel()
        // The loop lives in the lifecycle owner's scope, which runs on the main thread so view
        // updates are allowed, and it is cancelled when that owner is destroyed.
        holder.countdownJob = lifecycleOwner.lifecycleScope.launch {
            while (true) {
                val remaining = runCatching {
                    endTime - System.currentTimeMillis()
                }.getOrDefault(0L)

                // Once the end time has passed, all four fields show 0 and the loop stops, so an
                // expired order starts no ticking at all.
                if (remaining <= 0L) {
                    tvDay.text = "0"
                    tvHour.text = "0"
                    tvMinute.text = "0"
                    tvSec.text = "0"
                    break
                }

                // Each unit is derived from the whole remaining millisecond count, then reduced
                // modulo the next larger unit; for example, 90,061,000 ms gives 1 day, 1 hour, 1
                // minute and 1 second.
                val day = remaining / (1000 * 60 * 60 * 24)
                val hour = (remaining / (1000 * 60 * 60)) % 24
                val minute = (remaining / (1000 * 60)) % 60
                val sec = (remaining / 1000) % 60

                tvDay.text = day.toString()
                tvHour.text = hour.toString()
                tvMinute.text = minute.toString()
                tvSec.text = sec.toString()

                // The display refreshes about once a second, and the remaining time is recomputed
                // from the clock on each pass, so drift in the delay does not accumulate.
                delay(1000)
            }
        }
    }

    //团购中
    inner class GroupBuyingHolder(val binding: ItemMyOrderBuyingBinding) :
        CommonHolder(binding.root) {
        // 用来保存本条目的定时任务
        var countdownJob: Job? = null
    }

    //其它订单
    inner class OtherTypeHolder(val binding: ItemMyOrderOtherBinding) :
        CommonHolder(binding.root)
}
