/*
 * Collects a used electric-vehicle order and posts it either as an order or as an inquiry. The
 * order holds a pickup address, a dealer from a list fetched near that address, a day and time
 * slot, an order type, one or more vehicle parameter rows, uploaded photos and a note. On creation
 * the fragment fires three independent requests: addresses, battery categories and user info. Only
 * the address response chains further, and the default address it finds triggers the dealer
 * lookup. The address, its coordinates and the chosen dealer are linked state, so choosing a new
 * address in onActivityResult clears did and reloads wanglist. Every click goes through onClick,
 * where both submit buttons run judge() before saveDianCarOrder with a different isxun value.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.AppConsts
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.JiucheCanshuAdapter
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraFeijiudiandongBinding
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.publish.AppointResultFra
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.StringUtil
import okhttp3.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.collections.emptyList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment

/**
 * 废旧电动车
 */
class FeiJiuDiandongFra : TitleFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before initView runs, so any access before that throws.
     */
    private lateinit var binding: FraFeijiudiandongBinding
    private var jiucheCanshuAdapter: JiucheCanshuAdapter? = null
    /**
     * The same list instance is handed to JiucheCanshuAdapter, so changes here appear after
     * notifyDataSetChanged, and it is sent unchanged as cheInfos.
     */
    private val listBeans = mutableListOf<DataListBean>() // 参数
    private lateinit var picAdapter: GridImageAdapter
    /**
     * Shared with picAdapter as its data list; judge and saveDianCarOrder read it through
     * picAdapter.data.
     */
    private val pics = mutableListOf<LocalMedia>() // 上传的图片
    /**
     * addressid, lat1 and lng1 are always set together, from either the default address or the one
     * returned by the address screen; lat1 and lng1 only feed findFjDealerList.
     */
    private var addressid: String? = null
    private var lat1: String? = null
    private var lng1: String? = null
    /**
     * Id of the wanglist entry picked in the llQuDao popup; reset to null whenever a different
     * address is chosen.
     */
    private var did: String? = null
    /**
     * Holds the picked popup position as a string, so "0" for the first option and "1" for the
     * second.
     */
    private var itype: String? = null
    /**
     * Replaced on every findFjDealerList response; its order matches the names shown in the dealer
     * popup.
     */
    private val wanglist = mutableListOf<DataListBean>() // 购买渠道列表
    private var bean: ResultBean? = null // 用户信息
    private var timePickerView: TimePickerView? = null
    /**
     * date and timeRange are written only by the AppointTimePop callback; judge checks timeRange
     * alone.
     */
    private var date: String = ""
    private var timeRange: String = ""

    // 图片选择工具
    private val imagePicker by lazy { ImagePickerManager(this) }

    /**
     * ADJUST_PAN makes the window pan rather than resize when the keyboard opens over the
     * parameter fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        act?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = FraFeijiudiandongBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        initRv()
        binding.ryJiucheCanshu.layoutManager = LinearLayoutManager(context)
        // The adapter receives listBeans itself rather than a copy, which is what lets tvAdd and
        // tvDelate edit rows directly.
        jiucheCanshuAdapter = JiucheCanshuAdapter(context, listBeans)
        binding.ryJiucheCanshu.adapter = jiucheCanshuAdapter
        // Copies each edited value back into the row at position, choosing the field by the row
        // title the adapter reports; titles not listed here are ignored.
        jiucheCanshuAdapter?.setOnItemClickListener{position,editTitle,content->
            when(editTitle){
                "车架号"->{
                    listBeans[position].chejia=content
                }
                "品牌名称"->{
                    listBeans[position].pinpai=content
                }
                "电池型号"->{
                    listBeans[position].xinghao=content
                }
                "电池类型"->{
                    listBeans[position].dianchi=content
                }
                "车辆款型"->{
                    listBeans[position].chekuan=content
                }
            }
        }

        // 时间选择器
        getTimePicker()
        binding.imFinish.setOnClickListener(this)
        binding.tvXunjia.setOnClickListener(this)
        binding.llSite.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.llQuDao.setOnClickListener(this)
        binding.llXiaDan.setOnClickListener(this)
        binding.llTime.setOnClickListener(this)
        binding.tvShuoming.setOnClickListener(this)
        binding.tvXiadan.setOnClickListener(this)
        binding.tvDelate.setOnClickListener(this)

        // These three requests have no ordering between them; only findAddressList goes on to call
        // findFjDealerList.
        findAddressList() // 获取地址列表
        findDcCateList() // 获取电池分类
        getUserInfo()
    }

    /**
     * 初始化图片上传控件
     */
    private fun initRv() {

        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.ryUpLoad, 4)
        picAdapter = GridImageAdapter(context, pics)
        binding.ryUpLoad.adapter = picAdapter

        picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {

            // Routes the add action through open(), so permission is checked before the gallery
            // opens.
            override fun openPicture() {
                open(picAdapter)
            }

            // Previews from the adapter's current list, so the position matches what is displayed.
            override fun onItemClick(v: View?, position: Int) {
                imagePicker.previewImage(position, picAdapter.data)
            }
        })
    }

    /**
     * If read-media-images is already granted, the gallery opens at once; otherwise a TipsPop is
     * shown and its confirm action calls openGallery.
     */
    private fun open(adapter: GridImageAdapter?) {
        val permissions = arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())

        if (XXPermissions.isGrantedPermissions(requireContext(), permissions)) {
            openGallery(adapter)
        } else {
            XPopup.Builder(context)
                .atView(view)
                .isViewMode(true)
                .asCustom(
                    TipsPop(
                        requireContext(), "温馨提示", "开启您的相册/相机权限后，即可上传商品图片或拍摄物品图片，清晰的图片可以大大提升您物品的回收速度，纵享丝滑回收", "确认", "取消",
                        false, false,
                        {
                            openGallery(adapter)
                        }
                    )
                )
                .show()
        }
    }

    /**
     * Passes the current pictures as preselected with a limit of 9, then uploads the selection
     * through handleResultAndUpload; a gallery failure shows nothing.
     */
    fun openGallery(adapter: GridImageAdapter?) {
        val selected = adapter?.data ?: emptyList()
        imagePicker.openGallery(9, selected, null, object : ImagePickerManager.Callback {
            override fun onSuccess(result: List<LocalMedia>) {
                imagePicker.handleResultAndUpload(result, lifecycleScope, object : ImagePickerManager.Callback {
                    override fun onSuccess(mediaList: List<LocalMedia>) {
                        // Replaces the whole list with mediaList rather than appending, so the
                        // grid shows exactly what the upload step returned.
                        adapter?.data?.clear()
                        adapter?.data?.addAll(mediaList)
                        adapter?.notifyDataSetChanged()
                    }

                    override fun onFailure(errorMsg: String) {
                        Toaster.show(errorMsg)
                    }
                })
            }
            override fun onFailure(errorMsg: String) {}
        })
    }

    /**
     * One Bundle is made per click; only the address and explanation branches put anything in it.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            // 返回
            R.id.imFinish -> { act?.finishSelf() }
            // 购买渠道
            R.id.llQuDao -> {
                // wanglist is filled only after an address is set, so without one the dealer list
                // would be empty or belong to no address.
                if (StringUtil.isEmpty(addressid)) {
                    Toaster.show("请选择回收员上门地址")
                    return
                }
                if (wanglist.size <= 0) {
                    Toaster.show("暂无购买渠道选项")
                    return
                }
                // Names are built in wanglist order, so a popup position indexes wanglist
                // directly: tapping the third name gives position 2 and did = wanglist[2].id.
                val dealerNames: MutableList<String?> = ArrayList()
                for (i in wanglist.indices) {
                    val bean = wanglist[i]
                    dealerNames.add(bean.dealer)
                }
                XPopup.Builder(context)
                    .hasShadowBg(false)
                    .atView(binding.llQuDao) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .asAttachList(
                        dealerNames.toTypedArray<String?>(),
                        null,
                        { position: Int, text: String? ->
                            binding.tvQudao.text = text
                            did = wanglist.get(position).id
                        },
                        R.layout.popup_recycle,
                        R.layout.custom_part_shadow_popup
                    )
                    .show()
            }
            // 地址选择
            R.id.llSite -> {
                // The chosen address comes back in onActivityResult under REQUEST_CHOOSE_ADDRESS.
                bundle.putString("type", "0")
                RJump.startFrgForResult(activity, ConsigneeAddressListFra::class.java, bundle, Constants.RequestCode.REQUEST_CHOOSE_ADDRESS)
            }
            // 时间选择
            R.id.llTime -> {
                XPopup.Builder(context)
                    .isViewMode(true)
                    .enableDrag(false)
                    .asCustom(AppointTimePop(
                        requireActivity()){ currentDayText, currentDayValue, currentTime ->
                        // currentDayText: 显示的一行文字  currentDayValue: 选中的日期  currentTime:选中的时辰
                        binding.tvTime.text = "${currentDayValue} ${currentTime}"
                        // The label shows day and slot separated by a space, while the two parts
                        // are kept apart for the request.
                        date = currentDayValue
                        timeRange = currentTime
                    })
                    .show()
            }
            // 下单
            R.id.llXiaDan -> {
                // itype comes from the position, so 个人 gives "0" and 企业 gives "1".
                val itypeNames = arrayOf<String>("个人", "企业")
                XPopup.Builder(context)
                    .hasShadowBg(false) // 去掉半透明背景
                    .atView(binding.llXiaDan) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .asAttachList(
                        itypeNames, null,
                        { position: Int, text: String? ->
                            binding.tvXiaDan.text = text
                            itype = "" + position
                        },
                        R.layout.popup_recycle,
                        R.layout.custom_part_shadow_popup
                    )
                    .show()

            }
            // 参数添加
            R.id.tvAdd -> {
                // Adds an empty row, which judge rejects until all five of its fields are filled.
                val bean = DataListBean()
                listBeans.add(bean)
                jiucheCanshuAdapter?.notifyDataSetChanged()
                binding.tvDelate.visible()
            }
            // 参数移除
            R.id.tvDelate -> {
                // Removes only the last row; the delete button is hidden once no rows remain and
                // shown again by tvAdd.
                if (listBeans.size != 0) {
                    var lastRemovedIndex = listBeans.size - 1
                    listBeans.removeAt(lastRemovedIndex)
                    jiucheCanshuAdapter?.notifyDataSetChanged()
                    if (listBeans.size == 0) {
                        binding.tvDelate.gone()
                    }
                }
            }
            // 说明
            R.id.tvShuoming -> {
                bundle.putString("title", "回收说明")
                bundle.putString("url", Url.HSXZ)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }
            // 立即下单
            R.id.tvXiadan -> {
                // Both buttons validate identically and differ only in isxun: "0" places an order,
                // "1" asks for a quote.
                if (!judge()) return
                saveDianCarOrder("0")
            }
            // 询价
            R.id.tvXunjia -> {
                if (!judge()) return
                saveDianCarOrder("1")
            }
        }
    }

    /**
     * Checks in a fixed order (address, at least one row, all five fields in every row, time slot,
     * pictures, agreement box) and stops at the first failure with a toast; did and itype are not
     * checked.
     */
    private fun judge(): Boolean {
        if (StringUtil.isEmpty(addressid)) {
            Toaster.show("请选择回收员上门地址")
            return false
        }
        if (listBeans.size == 0) {
            Toaster.show("请添加旧车参数")
            return false
        }
        // Any row with any empty field clears result; all rows share one message, so the user is
        // not told which row failed.
        var result = true
        for (i in listBeans.indices) {
            val jiuCheCanshuBean = listBeans[i]
            if (StringUtil.isEmpty(jiuCheCanshuBean.pinpai) || StringUtil.isEmpty(
                    jiuCheCanshuBean.chejia
                ) || StringUtil.isEmpty(jiuCheCanshuBean.chekuan) || StringUtil.isEmpty(
                    jiuCheCanshuBean.dianchi
                ) || StringUtil.isEmpty(jiuCheCanshuBean.xinghao)
            ) {
                result = false
            }
        }
        if (!result) {
            Toaster.show("请完善旧车参数")
            return false
        }
        if (timeRange.isEmpty()) {
            Toaster.show("请选择预约时间")
            return false
        }
        if (picAdapter.data.isEmpty()) {
            Toaster.show("请上传图片")
            return false
        }
        if (!binding.cbAgree.isChecked) {
            Toaster.show("请阅读并同意《回收说明》")
            return false
        }
        return true
    }

    /**
     * 保存废旧电动车订单
     *
     * @param isxun 是否询价
     */
    private fun saveDianCarOrder(isxun: String) {
        // Null ids are sent as empty strings, so an unchosen dealer or order type arrives as "".
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        map["addr"] = if (addressid == null) "" else addressid
        map["did"] = if (did == null) "" else did
        map["itype"] = if (itype == null) "" else itype
        map["date"] = date
        map["timeRange"] = timeRange
        // Sends each picture's customData rather than the LocalMedia object; these are the items
        // handleResultAndUpload returned.
        map["imgs"] = picAdapter.data.map { it.customData }
        map["baizhu"] = binding.etBeizhu.text.toString()
        // The row beans themselves go into the map and are serialized by post_json.
        map["cheInfos"] = listBeans
        map["isxun"] = isxun // 是否询价
        OkHttpHelper.getInstance().post_json(
            activity, Url.saveDianCarOrder, map as Map<String, Any>,
            object : SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response, bean: ResultBean) {
                    // An inquiry shows a toast while an order opens AppointResultFra; either way
                    // the hosting activity is then finished.
                    if (isxun == "1") {
                        Toaster.show("询价成功")
                    } else {
                        RJump.startFragment(requireActivity(), AppointResultFra::class.java)
                    }
                    act?.finish()
                }

                override fun onError(response: Response, code: Int, e: Exception) {
                }
            }
        )
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // Uses lat and lng, which are not the address coordinates lat1 and lng1.
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        map.put("lat", lat)
        map.put("lng", lng)
        OkHttpUtils.postData(
            requireContext(),
            Url.getUserInfo,
            map as Map<String, Any>,
            ResultBean::class.java,
            { bean ->
                this.bean = bean
            }
        )
    }

    /**
     * 获取电池分类信息
     */
    private fun findDcCateList() {
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        OkHttpUtils.postData(
            requireContext(),
            Url.findDcCateList,
            map as Map<String, Any>,
            ResultBean::class.java,
            { bean ->
                AppConsts.DIANCHI = Gson().toJson(bean)
            }
        )
    }

    /**
     * 获取用户地址信息
     */
    private fun findAddressList() {
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        OkHttpUtils.postData(
            requireContext(),
            Url.findAddressList,
            map as Map<String, Any>,
            ResultBean::class.java,
            { bean ->
                if (bean == null || bean.dataList == null) {
                    return@postData
                } else {
                    // Every entry with isDefault "1" overwrites the address fields and starts its
                    // own dealer request; with two defaults the last one's fields remain.
                    for (address in bean.dataList) {
                        if (address.isDefault == "1") {
                            addressid = address.id
                            binding.tvName.text = address.name
                            binding.tvPhone.text = address.phone
                            binding.tvAddress.visibility = View.VISIBLE
                            binding.tvAddress.setText(address.province + address.city + address.region + address.detail)
                            lat1 = address.lat
                            lng1 = address.lng
                            findFjDealerList() //周边可买渠道
                        }
                    }
                }
            }
        )
    }

    /**
     * 获取周边可买渠道
     */
    private fun findFjDealerList() {
        // cate is always empty here, and missing coordinates are sent as "".
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        map.put("cate", "")
        map.put("lat", if (lat1 == null) "" else lat1)
        map.put("lng", if (lng1 == null) "" else lng1)
        OkHttpUtils.postData(
            requireContext(),
            Url.findFjDealerList,
            map as Map<String, Any>,
            ResultBean::class.java,
            { bean ->
                wanglist.clear()
                if (bean != null && bean.dataList != null) {
                    wanglist.addAll(bean.dataList)
                }
            }
        )
    }

    /**
     * 时间选择器
     */
    private fun getTimePicker() {

        //时间选择器
        timePickerView = TimePickerBuilder(context) { date: Date?, v: View? ->//选中事件回调
            binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH").format(date) + "时"
        }
            .setRangDate(Calendar.getInstance(), null) // 起始日期
            .setType(booleanArrayOf(true, true, true, true, false, false)) // 是否显示年月日...
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only when both the request code and the address result code match; other results
        // are passed to super and otherwise ignored.
        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            // The returned address fills the same fields as the default address in
            // findAddressList.
            val bean = data?.getSerializableExtra("bean") as DataListBean?
            addressid = bean?.id
            binding.tvName.text = bean?.name
            binding.tvPhone.text = bean?.phone
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvAddress.setText(bean?.province + bean?.city + bean?.region + bean?.detail)
            lat1 = bean?.lat
            lng1 = bean?.lng
            // The previous dealer came from the old address's list, so it is cleared and must be
            // chosen again once the new list loads.
            did = null
            binding.tvQudao.text = ""
            findFjDealerList() //周边可买渠道
        }
    }
}
