/*
 * Draws a list of order action buttons from operation code strings and reports the tapped code
 * back through call. Each bind styles the first position as the primary button and the rest as
 * bordered buttons. It then maps the code to a Chinese label. A code not listed in the when leaves
 * the label's existing text as it is.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.elvora.extension.onClick
import com.elvora.extension.setBackgroundDrawableRes
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemRecyclerOperateBinding
import com.dorrivik.sysxuser.utils.setTextColorRes

/**
 * 订单操作
 */
class RecyclerOperateAdapter(val mContext: Context, datas: List<String>, val call: (String) -> Unit) : CommonAdapter<String>(mContext,datas) {

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {

        return baseHolder(R.layout.item_recycler_operate,parent)
    }

    
    /**
     * This field is reassigned on every bind and holds only the most recently bound row. The click
     * handler therefore captures the locals tvOperate and code instead.
     */
    private lateinit var binding: ItemRecyclerOperateBinding
    override fun baseBindHolder(holder: CommonHolder, position: Int) {

        // The cast assumes the holder's binding comes from item_recycler_operate, the layout
        // passed in baseCreateViewHolder.
        binding = baseBinding(holder, position) as ItemRecyclerOperateBinding
        
        val code = datas[position] //操作码
        
        val tvOperate = binding.tvOperate
        // Both branches set both colour and background, so a recycled view never keeps the other
        // branch's style.
        if(position==0){
            tvOperate.setTextColorRes(R.color.common_white) 
            tvOperate.setBackgroundDrawableRes(R.drawable.bg_button)
        }else{
            tvOperate.setTextColorRes(R.color.common_black)
            tvOperate.setBackgroundDrawableRes(R.drawable.bg_border_gray_25dp)
        }

        // Codes are matched as exact strings, so "41" is its own case and is not treated as "4".
        when(code){
            "1"->{
                //取消预约
                binding.tvOperate.text = "取消预约"
            }
            "2"->{
                //修改时间
                binding.tvOperate.text = "修改时间"
            }
            "3"->{
                //联系回收员
                binding.tvOperate.text = "联系回收员"
            }
            "4"->{
                //确认报价
                binding.tvOperate.text = "确认报价"
            }
            "5"->{
                //确认成交价
                binding.tvOperate.text = "确认成交价"
            }
            "6"->{
                //投诉
                binding.tvOperate.text = "投诉"
            }
            "7"->{
                //评价
                binding.tvOperate.text = "评价"
            }
            "8"->{
                //重新下单
                binding.tvOperate.text = "重新下单"
            }
            "41"->{
                //确认上门
                binding.tvOperate.text = "确认上门"
            }
        }

        // The raw code is passed on and the caller decides the action. For example, tapping "确认报价"
        // calls call("4").
        tvOperate.onClick { 
            call.invoke(code)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
