/*
 * Runs an order form whose choices are posted as JSON to Url.saveDianOrder. On creation it
 * inflates the binding, routes every click to onClick and starts three loads: findDianLxList for
 * the lxList, ppList and csList pickers, findAddressList for the default address, and getUserInfo.
 * Choosing an address, either the default one or one returned through onActivityResult, stores
 * addressid, lat1 and lng1 and then calls findFjDealerList, which refills wanglist for the llQuDao
 * picker. Each picker writes its choice into a TextView or into did, itype, date and timeRange;
 * judge reads those same views and fields, and both submit buttons run judge and then
 * saveDianOrder, differing only in the isxun flag.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraDianzichanpinBinding
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.publish.AppointResultFra
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import okhttp3.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 电子产品
 */
class DianziChanpinFra : TitleFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; judge, saveDianOrder and every network callback read it, so none
     * of them may run before onCreateView.
     */
    private lateinit var binding: FraDianzichanpinBinding
    /**
     * Holds the latest getUserInfo response; a null response overwrites it with null.
     */
    private var bean: ResultBean? = null

    /**
     * Created in initRv; judge and saveDianOrder read its data as the list of chosen photos.
     */
    private lateinit var picAdapter: GridImageAdapter

    /**
     * lxList, ppList and csList are refilled together by findDianLxList; the pickers show the
     * title of each lxList and ppList entry and the csList strings as they are.
     */
    private val lxList: MutableList<DataListBean> = ArrayList()
    private val ppList: MutableList<DataListBean> = ArrayList()
    private val csList: MutableList<String> = ArrayList()
    /**
     * Refilled by findFjDealerList for the current address; the llQuDao picker shows each entry's
     * dealer and maps the tapped index back to that entry's id.
     */
    private val wanglist: MutableList<DataListBean> = ArrayList()
    /**
     * Handed to the GridImageAdapter constructor in initRv.
     */
    private val pics: MutableList<LocalMedia> = ArrayList()

    /**
     * Id of the chosen address; judge refuses to submit while it is empty.
     */
    private var addressid: String? = null
    /**
     * "0" or "1", the index tapped in the two-entry llXiaDan picker; sent as an empty string if
     * nothing was picked.
     */
    private var itype: String? = null
    /**
     * Id of the wanglist entry picked in llQuDao; sent as an empty string if nothing was picked.
     */
    private var did: String? = null
    /**
     * lat1 and lng1 come from the chosen address and are the coordinates findFjDealerList sends.
     */
    private var lat1: String? = null
    private var lng1: String? = null
    /**
     * date and timeRange are both set by AppointTimePop, but judge checks only timeRange.
     */
    private var date = ""// 预约日期
    private var timeRange = ""// 预约时间区间

    private var timePickerView: TimePickerView? = null

    /**
     * Lazy, so the manager is only built the first time a photo is previewed or picked.
     */
    private val imagePicker: ImagePickerManager by lazy { ImagePickerManager(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Pan mode shifts the window when the soft keyboard opens instead of resizing the layout.
        act?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = FraDianzichanpinBinding.inflate(inflater, container, false)
        // Must follow the inflate, because initView starts requests whose callbacks write into
        // binding.
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        initRv()

        timePickerView = TimePickerBuilder(context) { date: Date?, v: View? ->
            val formatter = SimpleDateFormat("yyyy-MM-dd HH")
            binding.tvTime.text = formatter.format(date!!) + "时"
        }.setRangDate(Calendar.getInstance(), null)
            .setType(booleanArrayOf(true, true, true, true, false, false)).build()

        binding.imFinish.setOnClickListener(this)
        binding.llSite.setOnClickListener(this)
        binding.llLeixing.setOnClickListener(this)
        binding.llPinPai.setOnClickListener(this)
        binding.llChengse.setOnClickListener(this)
        binding.llQuDao.setOnClickListener(this)
        binding.llXiaDan.setOnClickListener(this)
        binding.llTime.setOnClickListener(this)
        binding.tvShuoming.setOnClickListener(this)
        binding.tvXunjia.setOnClickListener(this)
        binding.tvXiadan.setOnClickListener(this)
        // The three requests run independently and each callback writes only its own state, so
        // their finishing order does not matter.
        findDianLxList()
        findAddressList()
        getUserInfo()
    }

    private fun initRv() {
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.ryUpLoad, 4)//设置图片选择recyclerView
        picAdapter = GridImageAdapter(context, pics)
        binding.ryUpLoad.setAdapter(picAdapter)
        // Tapping an existing photo previews it from the adapter's data; openPicture goes through
        // open, which checks the permission first.
        picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                imagePicker.previewImage(position, picAdapter.data)
            }

            override fun openPicture() {
                open(picAdapter)
            }
        })
    }

    private fun open(adapter: GridImageAdapter?) {
        // If the read-media-images permission is already granted the gallery opens at once;
        // otherwise a TipsPop is shown and its confirm action calls openGallery.
        val permissions = arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())
        if (XXPermissions.isGrantedPermissions(requireContext(), permissions)) {
            openGallery(adapter)
        } else {
            XPopup.Builder(context).atView(view).isViewMode(true).asCustom(
                TipsPop(requireContext(),
                    "温馨提示",
                    "开启您的相册/相机权限后，即可上传商品图片或拍摄物品图片，清晰的图片可以大大提升您物品的回收速度，纵享丝滑回收",
                    "确认",
                    "取消",
                    false,
                    false,
                    { openGallery(adapter) })
            ).show()
        }
    }

    /**
     * 调用相册，相机
     *
     */
    fun openGallery(adapter: GridImageAdapter?) {
        // Starts from the adapter's current items; the first callback returns the picked list,
        // which handleResultAndUpload processes in lifecycleScope before the second callback hands
        // back the final list.
        imagePicker.openGallery(
            9,
            adapter?.data ?: emptyList(),
            null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(list: List<LocalMedia>) {
                    imagePicker.handleResultAndUpload(
                        list,
                        lifecycleScope,
                        object : ImagePickerManager.Callback {
                            override fun onSuccess(mediaList: List<LocalMedia>) {
                                // Clearing before adding replaces the whole selection, so photos
                                // removed in the picker disappear here as well.
                                adapter?.data?.clear()
                                adapter?.data?.addAll(mediaList)
                                adapter?.notifyDataSetChanged()
                            }

                            override fun onFailure(message: String) {
                                Toaster.show(message)
                            }
                        })
                }

                // Failing to pick shows nothing and leaves the current photos as they are.
                override fun onFailure(message: String) {}
            })
    }


    override fun onClick(v: View) {
        // A new Bundle is built on every click; only llSite and tvShuoming put anything into it.
        val bundle = Bundle()
        when (v.id) {
            R.id.imFinish -> {
                if (act != null) act!!.finishSelf()
            }

            // Only the text of the tapped entry is kept; saveDianOrder later reads it back from
            // tvChengse.
            R.id.llChengse -> {
                XPopup.Builder(context).hasShadowBg(false)
                    .atView(binding.llChengse)
                    .asAttachList(csList.toTypedArray(),
                        null,
                        { i: Int, s: String? ->
                            binding.tvChengse.text = s
                        },
                        R.layout.popup_recycle,
                        R.layout.custom_part_shadow_popup)
                    .show()
            }

            R.id.llLeixing -> {
                // As with the other pickers, the selection lives only in the TextView, which is
                // what judge checks and saveDianOrder sends.
                val list = lxList.map { it.title }
                XPopup.Builder(context).hasShadowBg(false).atView(binding.llLeixing)
                    .asAttachList(list.toTypedArray(),
                        null,
                        { i: Int, s: String? ->
                            binding.tvLeixing.text = s
                        },
                        R.layout.popup_recycle,
                        R.layout.custom_part_shadow_popup)
                    .show()
            }

            R.id.llPinPai -> {
                val list = ppList.map { it.title }
                XPopup.Builder(context).hasShadowBg(false).atView(binding.llPinPai)
                    .asAttachList(list.toTypedArray(),
                        null,
                        { i: Int, s: String? ->
                            binding.tvPinPai.text = s
                        },
                        R.layout.popup_recycle,
                        R.layout.custom_part_shadow_popup)
                    .show()
            }

            R.id.llQuDao -> {
                // wanglist stays empty until an address with coordinates is loaded and
                // findFjDealerList returns entries, so the picker is not opened before then.
                if (wanglist.size <= 0) {
                    Toaster.show("暂无购买渠道选项")
                    return
                }
                val list = wanglist.map { it.dealer }
                XPopup.Builder(context).hasShadowBg(false).atView(binding.llQuDao)
                    .asAttachList(list.toTypedArray(),
                        null,
                        { i: Int, s: String? ->
                            binding.tvQudao.text = s
                            // i indexes wanglist directly, since the popup's items were built from
                            // wanglist in the same order.
                            did = wanglist[i].id
                        },
                        R.layout.popup_recycle,
                        R.layout.custom_part_shadow_popup)
                    .show()
            }

            R.id.llSite -> {
                // The address list answers through onActivityResult with REQUEST_CHOOSE_ADDRESS.
                bundle.putString("type", "0")
                RJump.startFrgForResult(
                    activity as Activity,
                    ConsigneeAddressListFra::class.java,
                    bundle,
                    Constants.RequestCode.REQUEST_CHOOSE_ADDRESS
                )
            }

            R.id.llTime -> {
                XPopup.Builder(requireContext()).isViewMode(true).enableDrag(false)
                    .asCustom(
                        AppointTimePop(requireActivity()) { currentDayText: String, currentDayValue: String, currentTime: String ->
                            binding.tvTime.text = "$currentDayValue $currentTime"
                            date = currentDayValue
                            timeRange = currentTime
                        }
                    )
                    .show()
            }

            R.id.llXiaDan -> {
                val itypeNames = arrayOf("个人", "企业")
                XPopup.Builder(context).hasShadowBg(false)
                    .atView(binding.llXiaDan)
                    .asAttachList(itypeNames,
                        null,
                        { i: Int, s: String? ->
                            binding.tvXiaDan.text = s
                            // Concatenating with an empty string turns index 0 or 1 into "0" or
                            // "1".
                            itype = "" + i
                        },
                        R.layout.popup_recycle,
                        R.layout.custom_part_shadow_popup)
                    .show()
            }

            R.id.tvShuoming -> {
                bundle.putString("title", "回收说明")
                bundle.putString("url", Url.HSXZ)
                // Opens the web page at Url.HSXZ in WebFra with the given title.
                RJump.startFragment(activity as Activity, WebFra::class.java, bundle)
            }

            R.id.tvXiadan -> {
                if (judge()) {
                    // tvXiadan sends isxun "0" and tvXunjia sends "1"; saveDianOrder branches on
                    // that value after a successful post.
                    saveDianOrder("0")
                }
            }

            R.id.tvXunjia -> {
                if (judge()) {
                    saveDianOrder("1")
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false, so only
     * one message appears per tap; for example, with an address chosen but tvLeixing empty, only
     * the type message shows. did, itype, date and etBeizhu are not checked and may be sent empty.
     */
    private fun judge(): Boolean {
        if (StringUtil.isEmpty(addressid)) {
            Toaster.show("请选择回收员上门地址")
            return false
        } else if (StringUtil.isEmpty(binding.tvLeixing.text.toString())) {
            Toaster.show("请选择产品类型")
            return false
        } else if (StringUtil.isEmpty(binding.tvPinPai.text.toString())) {
            Toaster.show("请选择产品品牌")
            return false
        } else if (StringUtil.isEmpty(binding.etXinghao.text.toString())) {
            Toaster.show("请选择产品型号")
            return false
        } else if (StringUtil.isEmpty(binding.tvChengse.text.toString())) {
            Toaster.show("请选择产品成色")
            return false
        }  else if (timeRange.isEmpty()) {
            Toaster.show("请选择预约时间")
            return false
        }  else if (picAdapter.data.isEmpty()) {
            Toaster.show("请上传图片")
            return false
        } else if (!binding.cbAgree.isChecked) {
            Toaster.show("请阅读并同意《回收说明》")
            return false
        } else return true
    }

    // 保存到服务器
    private fun saveDianOrder(isxun: String) {
        // Nulls become empty strings so every key is always present in the JSON body.
        val map: MutableMap<String, Any> = HashMap()
        map["addr"] = addressid ?: ""
        map["date"] = date
        map["timeRange"] = timeRange
        // One customData value per adapter item, in the adapter's order.
        map["imgs"] = picAdapter.data.map { it.customData }
        map["baizhu"] = binding.etBeizhu.text.toString()
        map["leixing"] = binding.tvLeixing.text.toString()
        map["pinpai"] = binding.tvPinPai.text.toString()
        map["xinghao"] = binding.etXinghao.text.toString()
        map["chengse"] = binding.tvChengse.text.toString()
        map["isxun"] = isxun
        map["did"] = did ?: ""
        map["itype"] = itype ?: ""
        OkHttpHelper.getInstance()
            .post_json(activity, Url.saveDianOrder, map, object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // After success, isxun "1" only shows a toast, while any other value opens
                    // AppointResultFra; in both cases the hosting activity is finished.
                    if (isxun == "1") ToastUtil.show("询价成功")
                    else RJump.startFragment(requireActivity(), AppointResultFra::class.java)
                    activity?.finish()
                }

                // Errors are swallowed here, so the form stays open with its inputs unchanged.
                override fun onError(response: Response?, code: Int, e: Exception?) {}
            })
    }

    fun getUserInfo() {
        val map: MutableMap<String, Any> = HashMap()
        // Both lat and lng are force-unwrapped, so either being null when initView runs throws.
        map["lat"] = lat!!
        map["lng"] = lng!!
        OkHttpUtils.postData(
            requireContext(), Url.getUserInfo, map, ResultBean::class.java,
        { bean: ResultBean? ->
            this.bean = bean
        })
    }

    /**
     * 查询默认地址
     */
    private fun findAddressList() {
        // Sent with an empty body.
        val map: MutableMap<String, Any> = HashMap()
        OkHttpUtils.postData(
            requireContext(), Url.findAddressList, map, ResultBean::class.java,
        { bean: ResultBean? ->
            if (bean != null && bean.dataList != null) {
                // Every entry whose isDefault is "1" is applied in turn, so if several match, the
                // last one wins and findFjDealerList is called once for each.
                for (address in bean.dataList) {
                    if ("1" == address.isDefault) {
                        addressid = address.id
                        binding.tvName.text = address.name
                        binding.tvPhone.text = address.phone
                        binding.tvAddress.visibility = View.VISIBLE
                        binding.tvAddress.text =
                            address.province + address.city + address.region + address.detail
                        lat1 = address.lat
                        lng1 = address.lng
                        findFjDealerList()
                    }
                }
            }
        })
    }

    // 产品类型、品牌、成色
    private fun findDianLxList() {
        val map: MutableMap<String, Any> = HashMap()

        OkHttpUtils.postData(
            requireContext(), Url.findDianLxList, map, ResultBean::class.java,
        { bean: ResultBean? ->
            lxList.clear()
            ppList.clear()
            csList.clear()
            if (bean != null && bean.lxList != null) {
                lxList.addAll(bean.lxList)
            }
            if (bean != null && bean.ppList != null) {
                ppList.addAll(bean.ppList)
            }
            if (bean != null && bean.csList != null) {
                csList.addAll(bean.csList)
            }
        })
    }

    /**
     * 附近回收员
     */
    private fun findFjDealerList() {
        val map: MutableMap<String, Any> = HashMap()
        // cate is always sent empty, and missing coordinates are sent as empty strings.
        map["cate"] = ""
        map["lat"] = lat1 ?: ""
        map["lng"] = lng1 ?: ""
        OkHttpUtils.postData(
            requireContext(), Url.findFjDealerList, map, ResultBean::class.java,
        { bean: ResultBean? ->
            wanglist.clear()
            if (bean != null && bean.dataList != null) {
                wanglist.addAll(bean.dataList)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must match; any other result leaves the
        // current address untouched.
        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            // If the extra is missing, bean is null, addressid becomes null and judge will refuse
            // to submit until another address is chosen.
            val bean = data?.getSerializableExtra("bean") as DataListBean?
            addressid = bean?.id
            binding.tvName.text = bean?.name
            binding.tvPhone.text = bean?.phone
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvAddress.text = "" + bean?.province + bean?.city + bean?.region + bean?.detail
            lat1 = bean?.lat
            lng1 = bean?.lng
            // The dealer list is reloaded for the new coordinates, replacing the entries from the
            // previous address.
            findFjDealerList()
        }
    }
}
