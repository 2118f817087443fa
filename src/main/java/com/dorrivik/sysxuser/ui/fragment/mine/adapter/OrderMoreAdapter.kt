/*
 * Shows a menu of order actions from a list of numeric code strings. Each code is turned into a
 * fixed label on bind, and a tap hands the raw code back to the caller. The caller therefore
 * decides which codes to offer and what each one does.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemOrderMoreBinding
import com.dorrivik.sysxuser.R

class OrderMoreAdapter(
    val mContext: Context,
    datas: List<String>,
    val call: (content: String) -> Unit,
) : CommonAdapter<String>(mContext, datas) {

    private lateinit var binding: ItemOrderMoreBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_order_more, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemOrderMoreBinding
        val bean = datas[position]
        // Codes "1" to "8" plus "41" map to labels such as cancel booking, change time, contact
        // collector, confirm quote, confirm deal price, complain, review, reorder, and confirm
        // visit. An unknown code leaves the text as the layout or a recycled row left it.
        when (bean) {
            "1" -> {
                binding.tvContent.text = "取消预约"
            }

            "2" -> {
                binding.tvContent.text = "修改时间"
            }

            "3" -> {
                binding.tvContent.text = "联系回收员"
            }

            "4" -> {
                binding.tvContent.text = "确认报价"
            }

            "5" -> {
                binding.tvContent.text = "确认成交价"
            }

            "6" -> {
                binding.tvContent.text = "投诉"
            }

            "7" -> {
                binding.tvContent.text = "评价"
            }

            "8" -> {
                binding.tvContent.text = "重新下单"
            }

            "41" -> {
                binding.tvContent.text = "确认上门"
            }
        }

        // The callback receives the code, for example "41", not its label, so handlers should
        // match on the codes listed above.
        binding.tvContent.onClick {
            call.invoke(bean)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
