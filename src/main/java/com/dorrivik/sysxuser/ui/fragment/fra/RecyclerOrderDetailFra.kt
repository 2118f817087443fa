/*
 * Loads one order by the "id" argument and renders it: its status, its amounts, a list of its
 * items, and map markers for the order's position and, when known, the collector's position.
 * initView sets up the map and listeners and then calls findHsOrderInfoById. That method stores
 * the response in bean and redraws every view, including which of the four action buttons are
 * shown and what each one says. Each button dispatches on its own label through setOnClick. The
 * action requests reuse bean's id and call findHsOrderInfoById again on success, so the screen
 * always reflects the server's latest state.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.HuishouOrderItemAdapter
import com.dorrivik.sysxuser.adapter.HuishouOrderProductAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraHuishouOrderDetailBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.EditTimeDialogFra
import com.dorrivik.sysxuser.utils.CallPhoneUtils
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.TellUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.view.NormalDialog

import java.util.ArrayList
import java.util.HashMap

import okhttp3.Request
import okhttp3.Response

/**
 * One onClick handles the close icon and all four action buttons. The buttons are told apart by
 * their current text rather than their view id, so relabelling a button in findHsOrderInfoById
 * changes what it does.
 */
class RecyclerOrderDetailFra : TitleFragment(), View.OnClickListener {
    /**
     * Inflated in onCreateView. Every callback and lifecycle override touches it, so none of them
     * may run before onCreateView.
     */
    private lateinit var binding: FraHuishouOrderDetailBinding
    /**
     * Read from arguments in initView and sent as the "id" of each load request. A missing
     * argument is sent as an empty string.
     */
    private var id: String? = null
    /**
     * Stays null until the first load succeeds and is replaced on every successful reload. The
     * click handlers read its fields with safe calls, so an action taken before a load passes null
     * values or an empty id.
     */
    private var bean: ResultBean? = null
    /**
     * Obtained once from the MapView and cleared and redrawn on every load. Each access is a safe
     * call, so a null map skips the drawing without failing.
     */
    private var aMap: AMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraHuishouOrderDetailBinding.inflate(inflater, container, false)
        // MapView needs onCreate with the saved state before its map is read in initView.
        // onResume, onPause, onDestroyView and onSaveInstanceState forward the other lifecycle calls.
        binding.mapView.onCreate(savedInstanceState)
        initView()
        return binding.root
    }

    /**
     * The map style is applied before findHsOrderInfoById starts, so the first response draws onto
     * a map that is already configured.
     */
    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        id = arguments?.getString("id")
        // The check keeps an existing map reference if initView runs again on the same instance.
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        val myLocationStyle = MyLocationStyle()
        // Sets a location refresh interval of 2000 ms for the my-location layer.
        myLocationStyle.interval(2000)
        // The stroke and fill colours have alpha 0, which makes the accuracy circle around the
        // location point invisible.
        myLocationStyle.strokeColor(Color.parseColor("#00000000"))
        myLocationStyle.radiusFillColor(Color.parseColor("#00000000"))
        myLocationStyle.myLocationType(5)
        aMap?.myLocationStyle = myLocationStyle
        // Location display is switched on only after the style is assigned, so the first fix
        // already uses that style.
        aMap?.isMyLocationEnabled = true
        aMap?.uiSettings?.isZoomControlsEnabled = false
        // The listeners are registered before the first load, but until it returns the buttons
        // carry only their layout text.
        binding.imFinish.setOnClickListener(this)
        binding.tvButton1.setOnClickListener(this)
        binding.tvButton2.setOnClickListener(this)
        binding.tvButton3.setOnClickListener(this)
        binding.tvButton4.setOnClickListener(this)
        // This is the only load that is not a reload after an action.
        findHsOrderInfoById()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imFinish -> act!!.finishSelf()
            R.id.tvButton1 -> setOnClick(binding.tvButton1.text.toString())
            R.id.tvButton2 -> setOnClick(binding.tvButton2.text.toString())
            R.id.tvButton3 -> setOnClick(binding.tvButton3.text.toString())
            R.id.tvButton4 -> setOnClick(binding.tvButton4.text.toString())
            else -> {}
        }
    }

    /**
     * Matches the exact labels that findHsOrderInfoById writes onto the buttons. A label that
     * matches no branch does nothing. A fresh Bundle is built for each click, so no arguments leak
     * from one navigation to the next.
     */
    private fun setOnClick(content: String) {
        val bundle = Bundle()
        when (content) {
            "投诉" -> {
                // These values come from the last loaded bean. Before any load succeeds, every one
                // of them is null.
                bundle.putString("uid", bean?.hsid)
                bundle.putString("name", bean?.hsname)
                bundle.putString("phone", bean?.hsphone)
                RJump.startFragment(activity, ComplaintFra::class.java, bundle)
            }

            "评价" -> {
                // The evaluation screen receives both the order id and the collector's hsid and
                // hsname.
                bundle.putString("id", bean?.id)
                bundle.putString("uid", bean?.hsid)
                bundle.putString("name", bean?.hsname)
                RJump.startFragment(activity, EvaluateFra::class.java, bundle)
            }

            "详情" -> {
                // Opens a new instance of this same fragment for bean's id, which then loads that
                // order independently.
                bundle.putString("id", bean?.id)
                RJump.startFragment(activity, RecyclerOrderDetailFra::class.java, bundle)
            }

            "取消订单" -> NormalDialog(context, "提示", "确认取消订单？", "取消", "确认", true).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnLeftClick() {}
                // Cancelling is the only action that is skipped entirely when bean or its id is
                // null. The other actions send an empty id instead.
                override fun OnRightClick() {
                    if (bean != null) {
                        if (bean!!.id != null) {
                            CancelHsOrder(bean!!.id)
                        }
                    }
                }
            }).show()

            "修改时间" -> {
                // The picker is seeded with the currently shown yuDate. The picked string is sent
                // to editHsOrderYuDate together with the order id, or with an empty string if no
                // order is loaded.
                val datePicker = EditTimeDialogFra()
                datePicker
                    .setOnItemClick(bean?.yuDate) { yuDate: String -> editHsOrderYuDate(bean?.id ?: "", yuDate) }
                    .show(childFragmentManager, "")
            }

            "拒绝订单" -> NormalDialog(context, "提示", "确认拒绝订单？", "取消", "拒绝订单", true).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnLeftClick() {}
                override fun OnRightClick() {
                    // Sends state "2", the reject value in ConfirmHsOrderDone's map.
                    ConfirmHsOrderDone(bean?.id ?: "", "2")
                }
            }).show()

            "确认订单" -> NormalDialog(context, "提示", "回收员会根据现场回收物品情况，修改订单内的回收物品并重新报价，请确认和回收员已经协商一致", "取消", "确认订单", true)
                .setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                    override fun OnLeftClick() {}
                    override fun OnRightClick() {
                        // Sends state "1", the agree value. This branch is reached from the button
                        // labelled 确认订单, which appears only when the order state is "5".
                        ConfirmHsOrderDone(bean?.id ?: "", "1")
                    }
                }).show()

            "确认上门" -> NormalDialog(context, "提示", "确认回收员已上门？", "取消", "确认", true).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnLeftClick() {}
                override fun OnRightClick() {
                    // This action is offered only on the state "2" screen. On success the order is
                    // reloaded.
                    ConfirmHsOrder(bean?.id ?: "")
                }
            }).show()

            "查看资质" -> {
                bundle.putString("hsname", bean?.hsname)
                bundle.putString("hszizhi", bean?.hszizhi)
                bundle.putString("hszhengshu", bean?.hszhengshu)
                RJump.startFragment(activity, ZizhiFra::class.java, bundle)
            }

            "更换回收员" -> NormalDialog(context, "提示", "确认更换回收员？", "取消", "确认", true).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnLeftClick() {}
                override fun OnRightClick() {
                    // Asks the server to reassign the order. The reload that follows redraws the
                    // collector fields and markers from the new response.
                    ChangeHsOrder(bean?.id ?: "")
                }
            }).show()

            "电话联系" -> {
                // The array holds only the call-phone permission. The same array is used both for
                // the grant check and for the request.
                val perArray = arrayOf<IPermission>(
                    PermissionLists.getCallPhonePermission()
                )
                // If the permission is already granted, the number is dialled at once with no
                // dialog. Otherwise an explanation dialog comes first and the system request
                // follows only if the user confirms.
                if (XXPermissions.isGrantedPermissions(requireContext(), perArray)) {
                    TellUtil.tell(context, bean?.hsphone)
                } else {
                    NormalDialog(context, "温馨提示", "使用拨打电话功能需要电话权限，是否请求权限？", "取消", "确定", true).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        override fun OnLeftClick() {}
                        override fun OnRightClick() {
                            // Inside the anonymous OnButtonClick object, a bare this would mean
                            // that object, so the fragment is named explicitly to get its context.
                            XXPermissions.with(this@RecyclerOrderDetailFra.requireContext())
                                .permissions(perArray)
                                .interceptor(PermissionInterceptor())
                                .description(PermissionDescription())
                                .request { _, deniedList ->
                                    if (deniedList.isNotEmpty()) {
                                        // Any denied permission ends the flow with a toast and the
                                        // call is not placed.
                                        ToastUtil.show("权限被拒绝")
                                        return@request
                                    }
                                    // Reads bean again when the grant result arrives, so it uses
                                    // the order data loaded at that moment.
                                    TellUtil.tell(context, bean?.hsphone)
                                }
                        }
                    }).show()
                }
            }

            "在线联系" -> CallPhoneUtils.goToDialInterface(requireContext(), bean?.hsphone ?: "")
        }
    }


    /**
     * 确认回收员是否完成该单
     *
     *
     * 确认回收人员完成该订单-回收员将会根据现场情况修改订单金额
     */
    private fun ConfirmHsOrderDone(order_id: String, state: String) {
        // Posts the order id with state "1" or "2". Only a successful response triggers
        // findHsOrderInfoById, which redraws the status and buttons from the server.
        val map = HashMap<String, String>()
        map["id"] = order_id
        map["state"] = state //1同意 2拒绝
        // Actions use SpotsCallBack built with the context, while the detail load uses a bare
        // BaseCallback.
        OkHttpHelper.getInstance().post_json(activity, Url.ConfirmHsOrderDone, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response, result: ResultBean?) {
                findHsOrderInfoById()
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    /**
     * 重新选择回收员
     */
    private fun ChangeHsOrder(order_id: String) {
        // Posts only the order id. A successful response reloads the detail.
        val map = HashMap<String, String>()
        map["id"] = order_id
        OkHttpHelper.getInstance().post_json(activity, Url.ChangeHsOrder, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response, result: ResultBean?) {
                findHsOrderInfoById()
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    /**
     * 修改预约取件时间
     */
    private fun editHsOrderYuDate(order_id: String, yudate: String) {
        // Posts the order id together with the picked yudate string exactly as the dialog returned
        // it. It reloads on success so that tvTime shows the stored value.
        val map = HashMap<String, String>()
        map["id"] = order_id
        map["yudate"] = yudate
        OkHttpHelper.getInstance().post_json(activity, Url.editHsOrderYuDate, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response, result: ResultBean?) {
                findHsOrderInfoById()
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    /**
     * Posts the order id to Url.ConfirmHsOrder and reloads the detail on success.
     */
    private fun ConfirmHsOrder(order_id: String) {
        val map = HashMap<String, String>()
        map["id"] = order_id
        OkHttpHelper.getInstance().post_json(activity, Url.ConfirmHsOrder, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response, result: ResultBean?) {
                findHsOrderInfoById()
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    /**
     * Posts the id that setOnClick has already checked to be non-null, then reloads on success.
     */
    private fun CancelHsOrder(id: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        OkHttpHelper.getInstance().post_json(activity, Url.CancelHsOrder, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response, result: ResultBean?) {
                findHsOrderInfoById()
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    /**
     * The single place that redraws the screen. It is called from initView and after every
     * successful action, so every view it sets must be set on every path, or stale values from an
     * earlier state will remain.
     */
    private fun findHsOrderInfoById() {
        val map = HashMap<String, String>()
        // A null id is sent as an empty string.
        map["id"] = id ?: ""
        OkHttpHelper.getInstance().post_json(activity, Url.findHsOrderInfoById, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {}
            override fun onFailure(request: Request, e: Exception) {}
            override fun onResponse(response: Response) {}
            override fun onSuccess(response: Response, result: ResultBean?) {
                // bean is assigned before any view is touched, so a click that arrives during or
                // after rendering reads the same response that is on screen.
                bean = result
                binding.tvOrderNo.text = "订单" + result?.orderSn
                binding.tvTime.text = result?.yuDate
                binding.tvHuiShouYuan.text = "回收员：" + result?.hsname
                binding.tvPhone.text = "手机号：" + result?.hsphone
                binding.tvFenlei.text = "回收分类：" + result?.hscate
                // The weight line is hidden when hsweight is empty. For example, "3.5" is shown as
                // 预估重量：3.5KG.
                if (StringUtil.isEmpty(result?.hsweight)) {
                    binding.tvZhongliang.visibility = View.GONE
                } else {
                    binding.tvZhongliang.visibility = View.VISIBLE
                    binding.tvZhongliang.text = "预估重量：" + result?.hsweight + "KG"
                }
                // The amount follows the same rule. For example, yuguAmount "12" is shown as
                // 金额：12元.
                if (StringUtil.isEmpty(result?.yuguAmount)) {
                    binding.tvJine.visibility = View.GONE
                } else {
                    binding.tvJine.visibility = View.VISIBLE
                    binding.tvJine.text = "金额：" + result?.yuguAmount + '元'
                }
                // The red-packet row is hidden only when isNewAward is exactly "0". Any other
                // value shows it with isNewAwardAmount followed by 元.
                if (result?.isNewAward == "0") {
                    binding.llRedPacket.visibility = View.GONE
                } else {
                    binding.llRedPacket.visibility = View.VISIBLE
                    binding.tvRedPacket.text = result?.isNewAwardAmount.toString() + '元'
                }
                // The collector block and the map are hidden for states "0" and "4" and shown for
                // every other state.
                if (result?.state == "0" || result?.state == "4") {
                    binding.llHuiShouYuan.visibility = View.GONE
                    binding.llMap.visibility = View.GONE
                } else {
                    binding.llHuiShouYuan.visibility = View.VISIBLE
                    binding.llMap.visibility = View.VISIBLE
                }
                // The container is made visible and all four buttons hidden before the state
                // switch. Each branch then reveals only its own buttons, so a reload never keeps
                // buttons or labels from the previous state. An unmatched state ends with an empty
                // but visible container and leaves the old status text in place.
                binding.llButton.visibility = View.VISIBLE
                binding.tvButton1.visibility = View.GONE
                binding.tvButton2.visibility = View.GONE
                binding.tvButton3.visibility = View.GONE
                binding.tvButton4.visibility = View.GONE
                // The button labels chosen here are the keys that setOnClick matches. For example,
                // state "1" shows 在线联系, 电话联系, 修改时间 and 取消订单 on buttons one to four.
                when (result?.state) {
                    "0" -> {
                        binding.tvState.text = "待接单"
                        binding.tvState1.text = "待接单"
                        binding.imState.setImageResource(R.mipmap.ic_daijiedan)
                        // The pending state offers only time change and cancel, on the first two
                        // buttons.
                        binding.tvButton1.visibility = View.VISIBLE
                        binding.tvButton1.text = "修改时间"
                        binding.tvButton2.visibility = View.VISIBLE
                        binding.tvButton2.text = "取消订单"
                    }

                    "1" -> {
                        binding.tvState.text = "待估价"
                        binding.tvState1.text = "待估价"
                        binding.imState.setImageResource(R.mipmap.ic_daigujia)
                        binding.tvButton1.visibility = View.VISIBLE
                        binding.tvButton1.text = "在线联系"
                        binding.tvButton2.visibility = View.VISIBLE
                        binding.tvButton2.text = "电话联系"
                        binding.tvButton3.visibility = View.VISIBLE
                        binding.tvButton3.text = "修改时间"
                        binding.tvButton4.visibility = View.VISIBLE
                        binding.tvButton4.text = "取消订单"
                    }

                    "2" -> {
                        binding.tvState.text = "已估价"
                        binding.tvState1.text = "已估价"
                        binding.imState.setImageResource(R.mipmap.ic_yigujia)
                        // State "2" shows four actions, including confirming the visit and
                        // replacing the collector.
                        binding.tvButton1.visibility = View.VISIBLE
                        binding.tvButton1.text = "确认上门"
                        binding.tvButton2.visibility = View.VISIBLE
                        binding.tvButton2.text = "电话联系"
                        binding.tvButton3.visibility = View.VISIBLE
                        binding.tvButton3.text = "查看资质"
                        binding.tvButton4.visibility = View.VISIBLE
                        binding.tvButton4.text = "更换回收员"
                    }

                    "5" -> {
                        binding.tvState.text = "待确认"
                        binding.tvState1.text = "待确认"
                        binding.imState.setImageResource(R.mipmap.ic_daiqueren)
                        // State "5" offers agree and reject, which both go through
                        // ConfirmHsOrderDone with state "1" or "2".
                        binding.tvButton1.visibility = View.VISIBLE
                        binding.tvButton1.text = "确认订单"
                        binding.tvButton2.visibility = View.VISIBLE
                        binding.tvButton2.text = "拒绝订单"
                    }

                    "3" -> {
                        binding.tvState.text = "上门中"
                        binding.tvState1.text = "上门中"
                        binding.imState.setImageResource(R.mipmap.ic_gujiazhong)
                        binding.tvButton1.visibility = View.VISIBLE
                        binding.tvButton1.text = "在线联系"
                        binding.tvButton2.visibility = View.VISIBLE
                        binding.tvButton2.text = "电话联系"
                    }

                    "7" -> {
                        binding.tvState.text = "待付款"
                        binding.tvState1.text = "待付款"
                        binding.imState.setImageResource(R.mipmap.ic_order_daifukuan)
                        // State "7" hides the whole button container, so no action is available.
                        binding.llButton.visibility = View.GONE
                    }

                    "6" -> {
                        binding.tvState.text = "已完成"
                        binding.tvState1.text = "已完成"
                        binding.imState.setImageResource(R.mipmap.ic_yiwancheng)
                        // The evaluate and complain buttons depend independently on isping and
                        // isreport. For example, isping "0" and isreport "1" shows only 评价 on
                        // button one. When both are "1", the whole container is hidden.
                        if (result!!.isping == "0") {
                            binding.tvButton1.visibility = View.VISIBLE
                            binding.tvButton1.text = "评价"
                        } else {
                            binding.tvButton1.visibility = View.GONE
                        }
                        if (result.isreport == "0") {
                            binding.tvButton2.visibility = View.VISIBLE
                            binding.tvButton2.text = "投诉"
                        } else {
                            binding.tvButton2.visibility = View.GONE
                        }
                        if (result.isreport == "1" && result.isping == "1") {
                            binding.llButton.visibility = View.GONE
                        }
                    }

                    "4" -> {
                        binding.tvState.text = "已关闭"
                        binding.tvState1.text = "已关闭"
                        binding.imState.setImageResource(R.mipmap.ic_yiguanbi)
                        // In state "4" an order with no hsid has no buttons. Otherwise only 投诉 on
                        // button two can appear, and only when isreport is "0". Button one stays
                        // hidden from the reset.
                        if (StringUtil.isEmpty(result!!.hsid)) {
                            binding.llButton.visibility = View.GONE
                        } else {
                            if (result.isreport == "0") {
                                binding.llButton.visibility = View.VISIBLE
                                binding.tvButton2.visibility = View.VISIBLE
                                binding.tvButton2.text = "投诉"
                            } else {
                                binding.llButton.visibility = View.GONE
                            }
                        }
                    }
                }
                // orderType chooses the list. Types "0" and "1" show iteamList through the product
                // adapter. Types "3" and "4" show orderInfo through the item adapter. Types "5" to
                // "7" are flattened into name/value rows. Any other type leaves ryProduct's
                // previous adapter in place.
                if (result?.orderType == "0" || result?.orderType == "1") {
                    binding.ryProduct.layoutManager = LinearLayoutManager(context)
                    val adapter = HuishouOrderProductAdapter(context, result!!.iteamList)
                    binding.ryProduct.adapter = adapter
                    adapter.setOnItemClickListener { }
                } else if (result?.orderType == "3" || result?.orderType == "4") {
                    binding.ryProduct.layoutManager = LinearLayoutManager(context)
                    val adapter = HuishouOrderItemAdapter(context, result!!.orderInfo)
                    binding.ryProduct.adapter = adapter
                    adapter.setOnItemClickListener { }
                } else if (result?.orderType == "5" || result?.orderType == "6" || result?.orderType == "7") {
                    // Each item in iteamList becomes a fixed block of label/value rows, kept in
                    // item order. For example, two items of type "5" produce ten rows: five for
                    // the first item, then five for the second.
                    val dataList = ArrayList<DataListBean.DataBean>()
                    when (result!!.orderType) {
                        "5" -> {
                            for (i in result.iteamList.indices) {
                                // j runs from 0 to 4, so each type "5" item adds five rows in a
                                // fixed label order: brand, frame number, vehicle type, battery
                                // type and battery model.
                                for (j in 0..4) {
                                    // This local bean shadows the fragment's bean field. Inside
                                    // these loops, bean means the new row and not the loaded
                                    // order.
                                    val bean = DataListBean.DataBean()
                                    when (j) {
                                        0 -> {
                                            bean.pname = "品牌名称"
                                            bean.pvalue = result.iteamList[i].pinpai
                                        }

                                        1 -> {
                                            bean.pname = "车架号"
                                            bean.pvalue = result.iteamList[i].chejia
                                        }

                                        2 -> {
                                            bean.pname = "车辆类型"
                                            bean.pvalue = result.iteamList[i].chekuan
                                        }

                                        3 -> {
                                            bean.pname = "电池类型"
                                            bean.pvalue = result.iteamList[i].dianchi
                                        }

                                        4 -> {
                                            bean.pname = "电池型号"
                                            bean.pvalue = result.iteamList[i].xinghao
                                        }
                                    }
                                    dataList.add(bean)
                                }
                            }
                            binding.ryProduct.layoutManager = LinearLayoutManager(context)
                            // The flattened rows reuse the same item adapter that types "3" and
                            // "4" use for orderInfo.
                            val adapter = HuishouOrderItemAdapter(context, dataList)
                            binding.ryProduct.adapter = adapter
                            adapter.setOnItemClickListener { }
                        }

                        "6" -> {
                            for (i in result.iteamList.indices) {
                                // Type "6" adds four rows per item: product type, brand, model and
                                // condition.
                                for (j in 0..3) {
                                    val bean = DataListBean.DataBean()
                                    when (j) {
                                        0 -> {
                                            bean.pname = "产品类型"
                                            bean.pvalue = result.iteamList[i].leixing
                                        }

                                        1 -> {
                                            bean.pname = "产品品牌"
                                            bean.pvalue = result.iteamList[i].pinpai
                                        }

                                        2 -> {
                                            bean.pname = "型号"
                                            bean.pvalue = result.iteamList[i].xinghao
                                        }

                                        3 -> {
                                            bean.pname = "成色"
                                            bean.pvalue = result.iteamList[i].chengse
                                        }
                                    }
                                    dataList.add(bean)
                                }
                            }
                            binding.ryProduct.layoutManager = LinearLayoutManager(context)
                            val adapter = HuishouOrderItemAdapter(context, dataList)
                            binding.ryProduct.adapter = adapter
                            adapter.setOnItemClickListener { }
                        }

                        "7" -> {
                            for (i in result.iteamList.indices) {
                                // Type "7" adds four rows per item: brand, engine number, frame
                                // number and other parameters.
                                for (j in 0..3) {
                                    val bean = DataListBean.DataBean()
                                    when (j) {
                                        0 -> {
                                            bean.pname = "品牌名称"
                                            bean.pvalue = result.iteamList[i].pinpai
                                        }

                                        1 -> {
                                            bean.pname = "发动机号"
                                            bean.pvalue = result.iteamList[i].fadongjie
                                        }

                                        2 -> {
                                            bean.pname = "车架号"
                                            bean.pvalue = result.iteamList[i].chejia
                                        }

                                        3 -> {
                                            bean.pname = "其他参数"
                                            bean.pvalue = result.iteamList[i].qita
                                        }
                                    }
                                    dataList.add(bean)
                                }
                            }
                            binding.ryProduct.layoutManager = LinearLayoutManager(context)
                            val adapter = HuishouOrderItemAdapter(context, dataList)
                            binding.ryProduct.adapter = adapter
                            adapter.setOnItemClickListener { }
                        }
                    }
                }
                // The map is cleared first so that repeated reloads do not stack duplicate
                // markers.
                aMap?.clear()
                val markerOptions = MarkerOptions()
                // The order's lat and lng strings are parsed as doubles, and a null value falls
                // back to 0.0. The marker is added whatever the order state, even when llMap is
                // hidden.
                val gjsqLatLng = LatLng(bean?.lat?.toDouble() ?: 0.0, bean?.lng?.toDouble() ?: 0.0)
                markerOptions.position(gjsqLatLng)
                markerOptions.draggable(false)
                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(resources, R.mipmap.ic_dangqianweizhi)
                    )
                )
                markerOptions.setFlat(true)
                aMap?.addMarker(markerOptions)
                // The collector marker is added only when both hslat and hslng are non-empty. In
                // that case the camera centres on the collector at zoom 16. Otherwise it centres
                // on the order's own position at the same zoom.
                if (!StringUtil.isEmpty(bean?.hslat) && !StringUtil.isEmpty(bean?.hslng)) {
                    val markerOptions2 = MarkerOptions()
                    val qsLatLng = LatLng(bean?.hslat?.toDouble() ?: 0.0, bean?.hslng?.toDouble() ?: 0.0)
                    markerOptions2.position(qsLatLng)
                    markerOptions2.draggable(false)
                    markerOptions2.icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(resources, R.mipmap.ic_qishou)
                        )
                    )
                    markerOptions2.setFlat(true)
                    aMap?.addMarker(markerOptions2)
                    // The camera moves without animation, so each reload jumps straight to the new
                    // collector position.
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(qsLatLng, 16f))
                } else {
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(gjsqLatLng, 16f))
                }
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * The map is destroyed with the view, not with the fragment, which matches onCreateView
     * creating a new MapView each time the view is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's state is written into the same Bundle that onCreateView later passes back to
        // mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState)
    }
}
