/*
 * Binds each seller order row in a RecyclerView list, choosing the status text and up to four
 * action buttons from the bean's state, refund and postType strings. Each bind first hides every
 * button and the button bar, then the state branch shows only the ones it needs. Every button
 * click reports the bean and that button's current label to the caller. A click anywhere on the
 * row reports the fixed label "详情". The shared binding field is overwritten on every bind, so the
 * click handlers capture a local copy instead.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemSellerOrderBinding
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.text

/**
 * The caller's callback receives the clicked row's bean and an action label, which is either a
 * button's visible text or "详情". Renaming a button label therefore changes the string the callback
 * gets.
 */
class SellerOrderAdapter(
    val mContext: Context,
    datas: List<DataListBean>?,
    val call: (DataListBean, String) -> Unit
) :
    CommonAdapter<DataListBean>(mContext, datas) {

    /**
     * This field holds only the binding of the most recently bound row. It is reassigned on each
     * baseBindHolder call, so it must not be read later for a particular row.
     */
    private lateinit var binding: ItemSellerOrderBinding
    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_seller_order, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        // The `as` cast throws ClassCastException if baseBinding returns any type other than
        // ItemSellerOrderBinding.
        binding = baseBinding(holder, position) as ItemSellerOrderBinding
        // the click listeners keep the binding of this item, not the shared field
        val itemBinding = binding

        // Inside run, `this` is the row's DataListBean, which the click handlers below pass to the
        // callback.
        datas[position].run {
            GlideUtil.setHeadImag(
                mContext,
                uicon,
                binding.riIcon
            )
            // The bean values are assigned unchanged, so tvPrice shows the amount string exactly
            // as it arrives.
            binding.tvName.text = uname
            GlideUtil.setImag(
                mContext,
                icon,
                binding.riShopIcon
            )
            binding.tvProductName.text = introduce
            binding.tvPrice.text = amount
            binding.tvTime.text = createDate
            //订单类型 1=自提
            if (postType == "1") {
                //自提订单
                binding.tvType.visible()
                binding.tvType.text = "自提订单"
            } else {
                binding.tvType.gone()
            }
            // The reset is needed because views are recycled. Without it, a row reused after a
            // state "0" item would keep the "修改价格" button visible even for a state "3" item.
            binding.tvNum.gone()
            binding.tvButton4.gone()
            binding.tvButton3.gone()
            binding.tvButton2.gone()
            binding.tvButton1.gone()
            binding.llButton.gone()
            binding.viTool.gone()
            // States "3", "4" and "7" set only the status text, so those rows keep the button bar
            // and divider hidden from the reset above.
            when (state) {
                //待付款
                "0" -> {
                    binding.llButton.visibility = View.VISIBLE
                    binding.viTool.visibility = View.VISIBLE
                    binding.tvState.text = "待付款"
                    binding.tvButton1.visibility = View.VISIBLE
                    binding.tvButton1.text = "修改价格"
                    binding.tvButton2.visibility = View.VISIBLE
                    binding.tvButton2.text = "在线联系"
                    binding.tvButton3.visibility = View.VISIBLE
                    binding.tvButton3.text = "关闭订单"
                }
                //提交订单  待发货
                "1" -> {
                    binding.llButton.visibility = View.VISIBLE
                    binding.viTool.visibility = View.VISIBLE
                    binding.tvState.text = "待发货"
                    binding.tvButton1.visibility = View.VISIBLE
                    binding.tvButton1.text = "发货"
                }
                //发货 待收货
                "2" -> {
                    binding.tvState.text = "待收货"
                    // In state "2", only postType "0" gets the "修改快递" button. A self-pickup order
                    // (postType "1") shows the status text with no buttons.
                    if (postType == "0") {
                        binding.llButton.visibility = View.VISIBLE
                        binding.viTool.visibility = View.VISIBLE
                        binding.tvButton1.visibility = View.VISIBLE
                        binding.tvButton1.text = "修改快递"
                    }
                }
                //收货 待评价
                "3" -> {
                    binding.tvState.text = "待评价"
                }
                //已关闭
                "4" -> {
                    binding.tvState.text = "已关闭"
                }
                //退款/售后，按退款状态显示
                "5", "6" -> {
                    // tvType is shown for every refund state, whatever the postType. Every matched
                    // refund branch overwrites its text, replacing "自提订单".
                    binding.tvType.visibility = View.VISIBLE
                    when (refund) {
                        "1" -> {
                            binding.llButton.visibility = View.VISIBLE
                            binding.viTool.visibility = View.VISIBLE
                            binding.tvState.text = "待确认"
                            binding.tvType.text = "处理中"
                            binding.tvButton4.visibility = View.VISIBLE
                            binding.tvButton4.text = "拒绝售后"
                            binding.tvButton3.visibility = View.VISIBLE
                            binding.tvButton3.text = "查看详情"
                            binding.tvButton2.visibility = View.VISIBLE
                            binding.tvButton2.text = "同意售后"
                        }
                        "2" -> {
                            binding.llButton.visibility = View.VISIBLE
                            binding.viTool.visibility = View.VISIBLE
                            binding.tvState.text = "买家发货中"
                            binding.tvType.text = "处理中"
                            binding.tvButton3.visibility = View.VISIBLE
                            binding.tvButton3.text = "联系买家"
                            binding.tvButton2.visibility = View.VISIBLE
                            binding.tvButton2.text = "查看详情"
                        }
                        "3" -> {
                            // Refund values "3", "4" and "7" all produce the same texts and show
                            // no buttons.
                            binding.tvState.text = "退款/售后"
                            binding.tvType.text = "已关闭"
                        }
                        "4" -> {
                            binding.tvState.text = "退款/售后"
                            binding.tvType.text = "已关闭"
                        }
                        "5" -> {
                            binding.llButton.visibility = View.VISIBLE
                            binding.viTool.visibility = View.VISIBLE
                            binding.tvState.text = "待处理"
                            binding.tvType.text = "处理中"
                            binding.tvButton4.visibility = View.VISIBLE
                            binding.tvButton4.text = "查看物流"
                            binding.tvButton3.visibility = View.VISIBLE
                            binding.tvButton3.text = "拒绝退款"
                            binding.tvButton2.visibility = View.VISIBLE
                            binding.tvButton2.text = "同意退款"
                        }
                        //已退款
                        "6" -> {
                            binding.tvState.text = "退款/售后"
                            binding.tvType.text = "已退款"
                        }
                        //已关闭
                        "7" -> {
                            binding.tvState.text = "退款/售后"
                            binding.tvType.text = "已关闭"
                        }
                    }
                }
                //已完成
                "7" -> {
                    binding.tvState.text = "已完成"
                }
            }

            binding.tvButton1.onClick {
                // The label is read from itemBinding when the tap happens, so it is this row's
                // text even after the field has moved on to another row.
                call.invoke(this, itemBinding.tvButton1.text())
            }
            binding.tvButton2.onClick {
                call.invoke(this, itemBinding.tvButton2.text())
            }
            binding.tvButton3.onClick {
                call.invoke(this, itemBinding.tvButton3.text())
            }
            binding.tvButton4.onClick {
                call.invoke(this, itemBinding.tvButton4.text())
            }
            // A tap on the whole row sends the fixed label "详情", whatever the row's state.
            binding.item.onClick {
                call.invoke(this,"详情")
            }
        }

    }

    /**
     * The count comes straight from the base class's datas list, which baseBindHolder also indexes
     * by position.
     */
    override fun getItemCount(): Int {
        return datas.size
    }
}
