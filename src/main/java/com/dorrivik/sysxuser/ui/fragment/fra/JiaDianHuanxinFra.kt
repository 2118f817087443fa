/*
 * Collects a recycling appointment and posts it to Url.saveJdOrder, either as a booking or as a
 * price inquiry. On creation, initView wires the two lists, the photo grid and the click handlers,
 * then starts requests for the default address, the detail fields and the user info. The default
 * address in turn triggers the dealer request, which uses that address's coordinates. Popups and
 * dialogs write each choice into fields such as addressid, did, itype, date, timeRange, listBeans
 * and xianglist. onClick checks those fields in a fixed order before saveJdOrder packs them into
 * one JSON map, and onActivityResult swaps in an address picked on the list screen.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.JiaDianYiXuanzeAdapter
import com.dorrivik.sysxuser.adapter.XiangxiAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraJiadianhuanxinBinding
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.JiaDianClassDialogFra
import com.dorrivik.sysxuser.ui.fragment.publish.AppointResultFra
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.view.NormalDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.Request
import okhttp3.Response

class JiaDianHuanxinFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraJiadianhuanxinBinding
    private var bean: ResultBean? = null
    private var timePickerView: TimePickerView? = null
    private var jiaDianYiXuanzeAdapter: JiaDianYiXuanzeAdapter? = null
    /**
     * Chosen categories shown in the two-column grid; each id goes into jdCate on submit, and an
     * empty list blocks both submit buttons.
     */
    private val listBeans = mutableListOf<DataListBean>()
    private var xiangxiAdapter: XiangxiAdapter? = null
    /**
     * Dealers for the current address's coordinates; the attach-list popup indexes this list by
     * position, so it must not change between showing the popup and a pick.
     */
    private val wanglist = mutableListOf<DataListBean>()
    /**
     * Coordinates of the chosen address, not of the device; only findFjDealerList reads them.
     */
    private var lat1: String? = null
    private var lng1: String? = null
    /**
     * Id of the picked dealer; it is cleared whenever the address changes, because the dealer list
     * depends on the address.
     */
    private var did: String? = null
    private var addressid: String? = null
    /**
     * Detail fields from findJdSettingList, each edited in place and sent whole as orderInfo;
     * entries with isbi "1" must have a pvalue before submit.
     */
    private val xianglist = mutableListOf<DataListBean>()
    private lateinit var picAdapter: GridImageAdapter
    private val pics = mutableListOf<LocalMedia>()
    private val jdCate = mutableListOf<String>()
    /**
     * Position of the picked entry as text, so "0" for the first option and "1" for the second; it
     * is sent as "" if never picked.
     */
    private var itype: String? = null
    /**
     * Set only by the AppointTimePop callback; both values start empty.
     */
    private var date: String = ""
    private var timeRange: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraJiadianhuanxinBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        binding.ryYixuanze.layoutManager = GridLayoutManager(context,2)
        jiaDianYiXuanzeAdapter = JiaDianYiXuanzeAdapter(context, listBeans)
        binding.ryYixuanze.adapter = jiaDianYiXuanzeAdapter
        // Tapping any item reopens the category dialog with the current ids, skipping empty ones,
        // and the result replaces the whole selection rather than adding to it.
        jiaDianYiXuanzeAdapter?.setOnItemClickListener { i ->
            val ids = listBeans.map { it.id }.filter { it.isNotEmpty() }
            JiaDianClassDialogFra().setOnItemClick("0", ids) { list ->
                listBeans.clear()
                listBeans.addAll(list)
                jiaDianYiXuanzeAdapter?.notifyDataSetChanged()
                // After a pick the grid takes the place of the empty category row.
                binding.llYiXuanZe.visibility = android.view.View.VISIBLE
                binding.llFenlei.visibility = android.view.View.GONE
            }.show(childFragmentManager, "")
        }
        binding.ryXiangxi.layoutManager = LinearLayoutManager(context)
        xiangxiAdapter = XiangxiAdapter(context, xianglist)
        binding.ryXiangxi.adapter = xiangxiAdapter
        // Records the answer on the row itself, copying title into pname so that the serialized
        // xianglist carries both the question and the value.
        xiangxiAdapter?.setOnItemClickListener { pos, _, value ->
            xianglist[pos].pname = xianglist[pos].title
            xianglist[pos].pvalue = value
        }
        // The callback formats the picked hour as "yyyy-MM-dd HH" plus a suffix; the range starts
        // at the current moment and has no upper bound, and minutes and seconds are hidden.
        timePickerView = TimePickerBuilder(requireContext()) { d, _ ->
            binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH").format(d) + "时"
        }
            .setRangDate(Calendar.getInstance(), null)
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .build()

        // Adapters are attached above before these requests start, so their success callbacks can
        // call notifyDataSetChanged on lists that are already bound.
        findAddressList()
        findJdSettingList()
        getUserInfo()
        initRv()

        binding.imFinish.setOnClickListener(this)
        binding.llFenlei.setOnClickListener(this)
        binding.tvXiadan.setOnClickListener(this)
        binding.llSite.setOnClickListener(this)
        binding.llQuDao.setOnClickListener(this)
        binding.llXiaDan.setOnClickListener(this)
        binding.llTime.setOnClickListener(this)
        binding.tvShuoming.setOnClickListener(this)
        binding.tvXunjia.setOnClickListener(this)
    }

    private fun initRv() {
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.ryUpLoad, 4)
        picAdapter = GridImageAdapter(context, pics)
        binding.ryUpLoad.adapter = picAdapter
        picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: android.view.View?, position: Int) {
                // Previews from the adapter's own list, so the index matches what is shown.
                imagePicker.previewImage(position, picAdapter.data)
            }

            override fun openPicture() {
                open(picAdapter)
            }
        })
    }

    /**
     * Asks only about the read-media-images permission; when it is missing, an explanation dialog
     * appears and its right button goes straight to openGallery.
     */
    private fun open(adapter: GridImageAdapter) {
        val perms =
            arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())

        if (XXPermissions.isGrantedPermissions(requireContext(), perms)) {
            openGallery(adapter)
        } else {
            NormalDialog(
                requireContext(), "温馨提示",
                "为了帮您轻松设置个性化头像，以及在认证身份、反馈问题时能上传图片，我们需要访问您的相册/相机",
                "取消", "确定", true
            )
                .setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                    override fun OnRightClick() {
                        openGallery(adapter)
                    }

                    override fun OnLeftClick() {}
                })
                .show()
        }
    }

    /**
     * Allows up to 9 images and passes the current grid items as already selected. The picked
     * media then go through handleResultAndUpload in lifecycleScope, and only its success replaces
     * the grid contents. Upload errors show a toast, while a failed pick is silently ignored.
     */
    fun openGallery(adapter: GridImageAdapter?) {
        imagePicker.openGallery(9, adapter?.data ?: emptyList(), null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(mediaList: List<LocalMedia>) {
                    imagePicker.handleResultAndUpload(mediaList,lifecycleScope,object :ImagePickerManager.Callback{
                        override fun onSuccess(mediaList: List<LocalMedia>) {
                            adapter?.data?.clear()
                            adapter?.data?.addAll(mediaList)
                            adapter?.notifyDataSetChanged()
                        }

                        override fun onFailure(message: String) {
                            ToastUtil.show(message)
                        }

                    })
                }

                override fun onFailure(message: String) {}
            })
    }

    override fun onClick(v: android.view.View) {
        // Filled only by the branches that open another screen.
        val bundle = Bundle()
        when (v.id) {
            R.id.imFinish -> act.finishSelf()
            R.id.llFenlei -> {
                // Unlike the grid item handler, this passes the ids without dropping empty ones.
                val ids = listBeans.map { it.id }
                JiaDianClassDialogFra().setOnItemClick("0", ids) { list ->
                    listBeans.clear()
                    listBeans.addAll(list)
                    jiaDianYiXuanzeAdapter?.notifyDataSetChanged()
                    binding.llYiXuanZe.visibility = android.view.View.VISIBLE
                    binding.llFenlei.visibility = android.view.View.GONE
                }.show(childFragmentManager, "")
            }
            R.id.llQuDao -> {
                // A dealer list exists only after an address is known, so the address is checked
                // first.
                if (StringUtil.isEmpty(addressid)) {
                    ToastUtil.show("请选择回收员上门地址")
                    return
                }
                if (wanglist.size <= 0) {
                    ToastUtil.show("暂无购买渠道选项")
                    return
                }
                val dealerNames = wanglist.map { it.dealer }
                XPopup.Builder(context).hasShadowBg(false)
                    .atView(binding.llQuDao).asAttachList(dealerNames.toTypedArray(), null, { pos, text ->
                        binding.tvQudao.text = text
                        // pos indexes wanglist directly, which holds because dealerNames was
                        // mapped from it in the same order.
                        did = wanglist[pos].id
                    }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup).show()
            }
            R.id.llSite -> {
                bundle.putString("type", "0")
                // The result comes back in onActivityResult under REQUEST_CHOOSE_ADDRESS.
                RJump.startFrgForResult(activity, ConsigneeAddressListFra::class.java, bundle, Constants.RequestCode.REQUEST_CHOOSE_ADDRESS)
            }
            R.id.llTime -> {
                XPopup.Builder(requireContext()).isViewMode(true).enableDrag(false)
                    .asCustom(
                        AppointTimePop(requireActivity(), { day, currentDayValue, currentTime ->
                            binding.tvTime.text = "$currentDayValue $currentTime"
                            date = currentDayValue
                            timeRange = currentTime
                        })
                    ).show()
            }
            R.id.llXiaDan -> {
                val itypeNames = arrayOf("个人", "企业")
                XPopup.Builder(context).hasShadowBg(false)
                    .atView(binding.llXiaDan)
                    .asAttachList(itypeNames, null, { pos, text ->
                        binding.tvXiaDan.text = text
                        itype = pos.toString()
                    }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup).show()
            }
            R.id.tvShuoming -> {
                bundle.putString("title", "回收说明")
                bundle.putString("url", Url.HSXZ)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }
            R.id.tvXiadan -> {
                // Checks run in this order and the first failure shows its toast and stops, so the
                // user fixes one thing at a time.
                if (StringUtil.isEmpty(addressid)) { ToastUtil.show("请选择回收员上门地址"); return }
                if (listBeans.size == 0) { ToastUtil.show("请选择家电品类"); return }

                var allFilled = true
                // A required detail field (isbi "1") with an empty pvalue blocks submit; optional
                // fields may stay blank.
                for (bc in xianglist) if (bc.isbi == "1" && StringUtil.isEmpty(bc.pvalue)) allFilled = false
                if (!allFilled) { ToastUtil.show("请完善详细信息"); return }
                // The booking path checks the text shown in tvTime, while the inquiry path below
                // checks timeRange.
                if (StringUtil.isEmpty(binding.tvTime.text.toString())) { ToastUtil.show("请选择预约时间"); return }
                if (picAdapter.data.size == 0) { ToastUtil.show("请上传图片"); return }
                if (!binding.cbAgree.isChecked) { ToastUtil.show("请阅读并同意《回收说明》"); return }

                // "0" marks a booking; the inquiry button sends "1" after the same checks.
                saveJdOrder("0")
            }
            R.id.tvXunjia -> {
                if (StringUtil.isEmpty(addressid)) { ToastUtil.show("请选择回收员上门地址"); return }
                if (listBeans.size == 0) { ToastUtil.show("请选择家电品类"); return }

                var allFilled = true
                for (bean in xianglist)
                    if (bean.isbi == "1" && bean.pvalue.isEmpty()) allFilled = false
                if (!allFilled) { ToastUtil.show("请完善详细信息"); return }

                if (timeRange.isEmpty()) { ToastUtil.show("请选择预约时间"); return }
                if (picAdapter.data.size == 0) { ToastUtil.show("请上传图片"); return }
                if (!binding.cbAgree.isChecked) { ToastUtil.show("请阅读并同意《回收说明》"); return }
                saveJdOrder("1")
            }
        }
    }

    /**
     * Builds the request from the fields at call time; empty strings stand in for an unset
     * address, order type or dealer.
     */
    private fun saveJdOrder(isxun: String) {
        val map = HashMap<String, Any>()
        map["addr"] = addressid ?: ""

        // Cleared first so that a second submit does not send the same category ids twice.
        jdCate.clear()
        for (i in 0 until listBeans.size) jdCate.add(listBeans[i].id)

        map["jdCate"] = jdCate
        map["itype"] = itype ?: ""
        map["did"] = did ?: ""
        map["date"] = date
        map["timeRange"] = timeRange
        // Sends each image's customData rather than local paths.
        map["imgs"] = picAdapter.data.map { it.customData }
        map["baizhu"] = binding.etBeizhu.text.toString()
        map["orderInfo"] = xianglist
        map["isxun"] = isxun

        // SpotsCallBack shows a progress indicator during the request; errors are ignored here, so
        // the screen stays open and can be submitted again.
        OkHttpHelper.getInstance().post_json(getActivity(), Url.saveJdOrder, map, object : SpotsCallBack<ResultBean>(getContext()) {
            override fun onSuccess(response: Response, resultBean: ResultBean) {
                // An inquiry shows a toast, while a booking opens the result screen; the hosting
                // activity is finished in both cases.
                if (isxun == "1") ToastUtil.show("询价成功")
                else RJump.startFragment(requireActivity(), AppointResultFra::class.java)
                act.finish()
            }
            override fun onError(response: Response, errorCode: Int, e: Exception) {}
        })
    }

    /**
     * Only stores the response in bean; all failures are ignored.
     */
    fun getUserInfo() {
        val map = HashMap<String, Any>()
        map["lat"] = lat
        map["lng"] = lng
        OkHttpHelper.getInstance().post_json(getActivity(), Url.getUserInfo, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {}
            override fun onFailure(request: Request, e: Exception) {}
            override fun onSuccess(response: Response, resultBean: ResultBean?) { bean = resultBean }
            override fun onError(response: Response, errorCode: Int, e: Exception) {}
            override fun onResponse(response: Response) {}
        })
    }

    private fun findAddressList() {
        val map = java.util.HashMap<String, Any>()
        OkHttpHelper.getInstance().post_json(getActivity(), Url.findAddressList, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {}
            override fun onFailure(request: Request, e: Exception) {}
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // Only entries with isDefault "1" fill the address views. If several match, the
                // last one wins and the dealer request runs once per match; if none match,
                // addressid stays null and the dealer popup is blocked.
                resultBean?.dataList?.forEach { address ->
                    if (address.isDefault == "1") {
                        addressid = address.id
                        binding.tvName.text = address.name
                        binding.tvPhone.text = address.phone
                        binding.tvAddress.visibility = android.view.View.VISIBLE
                        binding.tvAddress.text = "${address.province}${address.city}${address.region}${address.detail}"
                        lat1 = address.lat
                        lng1 = address.lng
                        findFjDealerList()
                    }
                }
            }
            override fun onError(response: Response, errorCode: Int, e: Exception) {}
            override fun onResponse(response: Response) {}
        })
    }

    private fun findFjDealerList() {
        val map = HashMap<String, Any>()
        // cate is always sent empty, so dealers are filtered only by location.
        map["cate"] = ""
        map["lat"] = lat1.orEmpty()
        map["lng"] = lng1.orEmpty()
        OkHttpHelper.getInstance().post_json(getActivity(), Url.findFjDealerList, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {}
            override fun onFailure(request: Request, e: Exception) {}
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // Replaces rather than appends, so repeated fetches for a new address never mix in
                // dealers from the old one; nothing is notified because the list is only read when
                // the popup opens.
                wanglist.clear()
                resultBean?.dataList?.let { wanglist.addAll(it) }
            }
            override fun onError(response: Response, errorCode: Int, e: Exception) {}
            override fun onResponse(response: Response) {}
        })
    }

    private fun findJdSettingList() {
        val map = HashMap<String, Any>()
        map["cate"] = ""
        // Unlike the dealer request, this uses lat and lng from the base class rather than the
        // chosen address.
        map["lat"] = lat
        map["lng"] = lng
        OkHttpHelper.getInstance().post_json(getActivity(), Url.findJdSettingList, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {}
            override fun onFailure(request: Request, e: Exception) {}
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // Replacing the list drops any answers already stored in the old rows.
                xianglist.clear()
                resultBean?.dataList?.let { xianglist.addAll(it) }
                xiangxiAdapter?.notifyDataSetChanged()
            }
            override fun onError(response: Response, errorCode: Int, e: Exception) {}
            override fun onResponse(response: Response) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Address chosen in ConsigneeAddressListFra
        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            // Every field below is null-safe, so a missing extra leaves addressid null and shows
            // "null" pieces in the address text.
            val address = data?.getSerializableExtra("bean") as DataListBean?
            addressid = address?.id
            binding.tvName.text = address?.name
            binding.tvPhone.text = address?.phone
            binding.tvAddress.visibility = android.view.View.VISIBLE
            binding.tvAddress.text = "${address?.province}${address?.city}${address?.region}${address?.detail}"
            lat1 = address?.lat
            lng1 = address?.lng
            // The old dealer may not exist near the new address, so both the id and its label are
            // reset before the new list is fetched.
            did = null
            binding.tvQudao.text = ""
            findFjDealerList()
        }
    }

    /**
     * Created on first use and tied to this fragment; it is first reached through the photo grid
     * callbacks.
     */
    private val imagePicker: ImagePickerManager by lazy { ImagePickerManager(this) }

}
