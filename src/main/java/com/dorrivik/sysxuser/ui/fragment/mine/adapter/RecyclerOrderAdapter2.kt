/*
 * Binds each order record to a card row. The card shows header text, weight and amount lines, a
 * red-packet block, and collector details. Below those sit a status label with up to four action
 * buttons chosen by the state code, and a nested list of item details chosen by orderType. Every
 * click goes to the constructor's call lambda as (adapter position, label). The label is the
 * button's current text, or "详情" for clicks on the card or its nested items. The shared binding
 * field is overwritten on each bind, so the button handlers capture a local copy.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.HuishouOrderItemAdapter
import com.dorrivik.sysxuser.adapter.HuishouOrderProductAdapter
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemRecyclerOrder2Binding
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.text

/**
 * call receives the row position and an action label. datas is handed to CommonAdapter, and the
 * bind and count methods below read it back through its datas property.
 */
class RecyclerOrderAdapter2(
    val mContext: Context,
    datas: List<DataListBean>?,
    val call: (Int, String) -> Unit
) : CommonAdapter<DataListBean>(
    mContext,
    datas
) {

    /**
     * Holds only the binding of the row bound most recently. A lambda that read this field later
     * would see whichever row was bound last, not its own row.
     */
    private lateinit var binding: ItemRecyclerOrder2Binding
    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int) =
        baseHolder(R.layout.item_recycler_order_2, parent)

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        // The cast relies on rows being created from item_recycler_order_2 in
        // baseCreateViewHolder. A binding of any other type makes the as-cast throw
        // ClassCastException.
        binding = baseBinding(holder, position) as ItemRecyclerOrder2Binding
        datas[position].let { bean ->

            //订单号
            binding.tvOrderNum.text = "订单" + bean.orderSn
            //时间
            binding.tvTime.text = bean.yuDate
            // These collector lines are filled for every state. Whether they are visible is
            // decided by the llHuiShouYuan check further down.
            binding.tvHuiShouYuan.text = "回收员：" + bean.hsname
            binding.tvPhone.text = "手机号：" + bean.hsphone
            binding.tvFenlei.text = "回收分类：" + bean.hscate
            //预估重量
            if (bean.hsweight.isNullOrEmpty()) {
                binding.tvZhongliang.gone()
            } else {
                binding.tvZhongliang.visible()
                binding.tvZhongliang.text = "预估重量：" + bean.hsweight + "KG"
            }
            // When yugu is exactly "0", the amount line is hidden if yuguAmount is empty. For any
            // other yugu value, including null, the line is always shown, and an empty amount
            // falls back to "面议". For example, yugu "1" with yuguAmount "" shows "金额：面议".
            if (bean.yugu == "0") {
                // 预估金额
                if (StringUtil.isEmpty(bean.yuguAmount)) {
                    binding.tvJine.gone()
                } else {
                    binding.tvJine.visible()
                    binding.tvJine.text = "金额：" + bean.yuguAmount + "元"
                }
            } else {
                if (bean.yuguAmount.isNullOrEmpty()) {
                    binding.tvJine.visible()
                    binding.tvJine.text = "金额：面议"
                } else {
                    binding.tvJine.visible()
                    binding.tvJine.text = "金额：" + bean.yuguAmount + "元"
                }
            }

            // 新人红包
            if (bean.isNewAward == "0") {
                binding.llRedPacket.gone()
            } else {
                binding.llRedPacket.visible()
                binding.tvRedPacket.text = bean.isNewAwardAmount + "元"
            }

            //状态0、4时不显示回收员信息
            if (bean.state == "0" || bean.state == "4") {
                binding.llHuiShouYuan.gone()
            } else {
                binding.llHuiShouYuan.visible()
            }

            //0 待接单   1 待估价   2 已估价   3 上门中    4 已关闭     5待确认    6已完成     7待付款
            binding.llButton.visible()
            binding.viLine.visible()
            binding.tvButton1.gone()
            binding.tvButton2.gone()
            binding.tvButton3.gone()
            binding.tvButton4.gone()
            when (bean.state) {
                "0" -> {
                    binding.tvState.text = "待接单"
                    binding.tvButton1.visible()
                    binding.tvButton1.text = "修改时间"
                    binding.tvButton2.visible()
                    binding.tvButton2.text = "取消订单"
                }

                "1" -> {
                    binding.tvState.text = "待估价"
                    binding.tvButton1.visible()
                    binding.tvButton1.text = "在线联系"
                    binding.tvButton2.visible()
                    binding.tvButton2.text = "电话联系"
                    binding.tvButton3.visible()
                    binding.tvButton3.text = "修改时间"
                    binding.tvButton4.visible()
                    binding.tvButton4.text = "取消订单"
                }

                "2" -> {
                    binding.tvState.text = "已估价"
                    binding.tvButton1.visible()
                    binding.tvButton1.text = "确认上门"
                    binding.tvButton2.visible()
                    binding.tvButton2.text = "电话联系"
                    binding.tvButton3.visible()
                    binding.tvButton3.text = "查看资质"
                    binding.tvButton4.visible()
                    binding.tvButton4.text = "更换回收员"
                }

                "3" -> {
                    binding.tvState.text = "上门中"
                    binding.tvButton1.visible()
                    binding.tvButton1.text = "在线联系"
                    binding.tvButton2.visible()
                    binding.tvButton2.text = "电话联系"
                }

                "4" -> {
                    binding.tvState.text = "已关闭"
                    // Closed orders show a button only when a collector is assigned (hsid
                    // non-empty) and isreport is "0". In that case the only button is tvButton2
                    // with the complaint label. Every other case hides the whole bar and divider.
                    if (bean.hsid.isNullOrEmpty()) {  //还没有回收员接单
                        binding.llButton.gone()
                        binding.viLine.gone()
                    } else if (bean.isreport == "0") {    //未投诉
                        binding.tvButton2.visible()
                        binding.tvButton2.text = "投诉"
                    } else {
                        binding.llButton.gone()
                        binding.viLine.gone()
                    }
                }

                "5" -> {
                    binding.tvState.text = "待确认"
                    binding.tvButton1.visible()
                    binding.tvButton1.text = "确认订单"
                    binding.tvButton2.visible()
                    binding.tvButton2.text = "拒绝订单"
                }

                "6" -> {
                    binding.tvState.text = "已完成"
                    // The rate button depends on isping and the complaint button on isreport, each
                    // only when the value is "0". The bar is hidden only when both flags are
                    // exactly "1". Other values, such as null, leave a visible bar with no
                    // buttons.
                    if (bean.isping == "0") {   //未评价
                        binding.tvButton1.visible()
                        binding.tvButton1.text = "评价"
                    } else {
                        binding.tvButton1.gone()
                    }
                    if (bean.isreport == "0") {   //未投诉
                        binding.tvButton2.visible()
                        binding.tvButton2.text = "投诉"
                    } else {
                        binding.tvButton2.gone()
                    }
                    if (bean.isreport == "1" && bean.isping == "1") {
                        binding.llButton.gone()
                        binding.viLine.gone()
                    }
                }

                "7" -> {
                    // Pending-payment orders show no actions at all.
                    binding.tvState.text = "待付款"
                    binding.llButton.gone()
                    binding.viLine.gone()
                }
            }

            // Types "0"/"1" list iteamList through HuishouOrderProductAdapter, and "3"/"4" list
            // orderInfo through HuishouOrderItemAdapter. Types "5"–"7" flatten iteamList into
            // label/value rows. Any other orderType leaves rvData as it was. A new
            // LinearLayoutManager and adapter are created on every bind.
            when (bean.orderType) {
                "0", "1" -> {
                    binding.rvData.layoutManager = LinearLayoutManager(mContext)
                    var adapter = HuishouOrderProductAdapter(mContext, bean.iteamList)
                    binding.rvData.adapter = adapter
                    // A tap inside the nested list reports the outer row's position with "详情", the
                    // same as a card tap.
                    adapter.setOnItemClickListener {
                        call.invoke(position, "详情")
                    }
                }

                "3", "4" -> {
                    binding.rvData.layoutManager = LinearLayoutManager(mContext)
                    var adapter = HuishouOrderItemAdapter(mContext, bean.orderInfo)
                    binding.rvData.adapter = adapter
                    adapter.setOnItemClickListener {
                        call.invoke(position, "详情")
                    }
                }

                "5", "6", "7" -> {
                    // Rows for all items go into one list in sequence. For example, type "5" with
                    // 2 items yields 10 DataBean rows: five for the first item, then five for the
                    // second.
                    val list: MutableList<DataListBean.DataBean> = mutableListOf()
                    when (bean.orderType) {
                        "5" -> {
                            for (item in bean.iteamList) {
                                addDataToList(list, 5) { index ->
                                    when (index) {
                                        // The index-to-field mapping must match the count passed
                                        // to addDataToList. The else branch is reached only when
                                        // count exceeds the listed indexes, and it adds blank
                                        // rows.
                                        0 -> "品牌名称" to item.pinpai
                                        1 -> "车架号" to item.chejia
                                        2 -> "车辆类型" to item.chekuan
                                        3 -> "电池类型" to item.dianchi
                                        4 -> "电池型号" to item.xinghao
                                        else -> "" to ""
                                    }
                                }
                            }
                            binding.rvData.layoutManager = LinearLayoutManager(mContext)
                            val adapter = HuishouOrderItemAdapter(mContext, list)
                            binding.rvData.adapter = adapter
                            adapter.setOnItemClickListener {
                                call.invoke(position, "详情")
                            }
                        }

                        "6" -> {
                            for (item in bean.iteamList) {
                                // Type "6" uses four fields per item, so one item gives four rows.
                                addDataToList(list, 4) { index ->
                                    when (index) {
                                        0 -> "产品类型" to item.leixing
                                        1 -> "产品品牌" to item.pinpai
                                        2 -> "型号" to item.xinghao
                                        3 -> "成色" to item.chengse
                                        else -> "" to ""
                                    }
                                }
                            }
                            binding.rvData.layoutManager = LinearLayoutManager(mContext)
                            val adapter = HuishouOrderItemAdapter(mContext, list)
                            binding.rvData.adapter = adapter
                            adapter.setOnItemClickListener {
                                call.invoke(position, "详情")
                            }
                        }


                        "7" -> {
                            for (item in bean.iteamList) {
                                // Type "7" also uses four fields per item, but maps them to brand,
                                // engine number, frame number and other parameters.
                                addDataToList(list, 4) { index ->
                                    when (index) {
                                        0 -> "品牌名称" to item.pinpai
                                        1 -> "发动机号" to item.fadongjie
                                        2 -> "车架号" to item.chejia
                                        3 -> "其他参数" to item.qita
                                        else -> "" to ""
                                    }
                                }
                            }
                            binding.rvData.layoutManager = LinearLayoutManager(mContext)
                            val adapter = HuishouOrderItemAdapter(mContext, list)
                            binding.rvData.adapter = adapter
                            adapter.setOnItemClickListener {
                                call.invoke(position, "详情")
                            }
                        }
                    }
                }


            }


            // 按钮点击时读取本行的绑定，而非最后一次绑定的行
            val itemBinding = binding
            // text() is read when the tap happens, so the label sent is whatever the button shows
            // at that moment. position is the value captured when the row was bound.
            itemBinding.tvButton1.onClick { call.invoke(position, itemBinding.tvButton1.text()) }
            itemBinding.tvButton2.onClick { call.invoke(position, itemBinding.tvButton2.text()) }
            itemBinding.tvButton3.onClick { call.invoke(position, itemBinding.tvButton3.text()) }
            itemBinding.tvButton4.onClick { call.invoke(position, itemBinding.tvButton4.text()) }

            // A tap anywhere on the card opens details through the same callback.
            binding.item.onClick { call.invoke(position, "详情") }
        }

    }

    /**
     * Calls dataProvider for indices 0 until count. It appends one DataBean per returned pair, in
     * index order, to the caller's list. A count of zero or less adds nothing.
     */
    private fun addDataToList(
        itemList: MutableList<DataListBean.DataBean>,
        count: Int,
        dataProvider: (Int) -> Pair<String, String>
    ) {
        for (i in 0 until count) {
            val (pname, pvalue) = dataProvider(i)
            val newDataBean = DataListBean.DataBean().apply {
                this.pname = pname
                this.pvalue = pvalue
            }
            itemList.add(newDataBean)
        }
    }

    /**
     * The row count comes straight from the data list held by CommonAdapter.
     */
    override fun getItemCount() = datas.size

}
