/*
 * Shows group-buy goods with logo, title, current price and struck-through original price, plus a
 * live countdown to each bean's endTime. Each holder keeps at most one countdown coroutine. It
 * starts in the lifecycle owner's scope on bind and is cancelled before the next rebind, so a
 * recycled row never has two loops writing its text. A loop also stops when time runs out, when
 * the owner's scope ends, or when clear cancels it.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.elvora.extension.onClick
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemGroupBuyBinding
import com.dorrivik.sysxuser.utils.GlideUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 拼团商品列表适配器
 *
 * 每个 item 持有一个倒计时 Job，重新绑定时先取消旧的 Job。
 */
class GroupBuyAdapter(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    datas: MutableList<DataListBean>?,
    val call: (DataListBean) -> Unit
) : CommonAdapter<DataListBean>(context, datas) {

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return GroupBuyHolder(ItemGroupBuyBinding.inflate(inflater, parent, false))
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        val h = holder as GroupBuyHolder
        val binding = h.binding
        val bean = datas[position] ?: return
        GlideUtil.setImag(context, bean.logo, binding.ivLogo)
        binding.tvTitle.text = bean.name
        binding.tvCurrentPrice.text = bean.groupBuyPrice
        binding.tvOriginalPrice.text = bean.originPrice
        // 划线
        binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        // 倒计时
        h.countdownJob?.cancel()
        // Remaining time is recomputed from the wall clock on every pass, so late wake-ups do not
        // add drift.
        h.countdownJob = lifecycleOwner.lifecycleScope.launch {
            while (true) {
                // If the subtraction throws, remain becomes 0 and the row shows the ended text.
                val remain = runCatching { bean.endTime - System.currentTimeMillis() }.getOrDefault(0L)
                if (remain <= 0L) {
                    binding.tvCountdown.text = "拼团已结束"
                    break
                }
                // For remain = 90,061,000 ms this gives 1 day, 1 hour, 1 minute and 1 second,
                // shown with the day prefix. Under one day only hh:mm:ss is shown.
                val day = remain / 86_400_000
                val hour = (remain / 3_600_000) % 24
                val minute = (remain / 60_000) % 60
                val second = (remain / 1000) % 60
                binding.tvCountdown.text = if (day > 0) {
                    "%d天%02d:%02d:%02d".format(day, hour, minute, second)
                } else {
                    "%02d:%02d:%02d".format(hour, minute, second)
                }
                delay(1000)
            }
        }
        binding.root.onClick {
            call.invoke(bean)
        }
    }

    override fun getItemCount(): Int = datas.size

    /** 取消所有可见 item 的倒计时 Job 并清空数据 */
    fun clear(rv: RecyclerView) {
        // Only rows attached to the RecyclerView are visited. Detached holders keep their jobs
        // until they are rebound or the scope ends.
        for (i in 0 until rv.childCount) {
            val vh = rv.getChildViewHolder(rv.getChildAt(i))
            (vh as? GroupBuyHolder)?.countdownJob?.cancel()
        }
        datas?.clear()
        notifyDataSetChanged()
    }

    inner class GroupBuyHolder(val binding: ItemGroupBuyBinding) : CommonHolder(binding.root) {
        var countdownJob: Job? = null
    }
}
