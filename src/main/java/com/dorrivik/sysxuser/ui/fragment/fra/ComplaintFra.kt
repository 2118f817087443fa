/*
 * Shows a complaint form for the order passed in the fragment arguments. It masks the other
 * party's name and phone, loads report reasons from the server into a single-choice list, and lets
 * the user pick images, which are uploaded before they are shown. reason is set only by tapping a
 * list item, and images is refilled only through the upload callback. onClick checks the reason
 * and the text before saveHsyReport posts the order id, version, reason, text and each image's
 * customData, then closes the host activity.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.JuBaoLiexingAdpter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.FraComplaintBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderBean
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.PhoneAndPwdUtil
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.utils.text
import okhttp3.Request
import okhttp3.Response

class ComplaintFra : TitleFragment(), View.OnClickListener {

    private lateinit var binding: FraComplaintBinding
    private var adpter: JuBaoLiexingAdpter? = null
    /**
     * Backing list shared with adpter; getList clears and refills it, and the item click listener
     * toggles its isCheck flags.
     */
    private val listBeans: MutableList<DataListBean> = ArrayList()
    /**
     * Stays null until a reason row is tapped, and onClick refuses to submit while it is empty.
     */
    private var reason: String? = null
    private var bean: RecyclerOrderBean? = null
    /**
     * Backing list handed to GridImageAdapter; openGallery replaces its contents after each
     * successful upload.
     */
    private val images: MutableList<LocalMedia> = ArrayList()
    
    private val imagePicker by lazy { ImagePickerManager(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraComplaintBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun getTitleName(): String {
        return "投诉"
    }

    private fun initView() {
        // bean may be null, in which case saveHsyReport falls back to empty strings for orderId
        // and version.
        bean = arguments?.getParcelable("bean")

        binding.tvName.text = AppUtil.desensitize(bean?.hsyName)
        binding.tvPhone.text = PhoneAndPwdUtil.hidePhoneMiddleFourByRegex(bean?.hsyPhone)

        binding.ryLeixing.layoutManager = LinearLayoutManager(context)
        adpter = JuBaoLiexingAdpter(context, listBeans)
        binding.ryLeixing.adapter = adpter
        adpter?.setOnItemClickListener { position ->
            for (i in listBeans.indices) {
                listBeans[i].isCheck = false
            }
            listBeans[position].isCheck = true
            reason = listBeans[position].title
            adpter?.notifyDataSetChanged()
        }


        // 初始化图片列表
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.ryUpload, 4)
        imageAdapter = GridImageAdapter(context, images)
        binding.ryUpload.adapter = imageAdapter
        // 设置图片点击事件
        imageAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // 预览已选图片
                imageAdapter?.data?.let { imagePicker.previewImage(position, it) }
            }

            override fun openPicture() {
                open(imageAdapter)
            }
        })
        // 获取举报列表
        getList()
        binding.tvSubmit.setOnClickListener(this)
    }
    /**
     * Although declared after initView, this property is initialised at construction, so initView
     * can assign it before any click handler reads it.
     */
    private var imageAdapter: GridImageAdapter? = null
    private fun open(adapter: GridImageAdapter?) {
        // If media-image read access is already granted, the gallery opens directly; otherwise an
        // explanatory popup is shown, and its confirm action calls openGallery.
        if (XXPermissions.isGrantedPermissions(requireContext(), arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())))
            openGallery(adapter)
        else
            XPopup.Builder(context).atView(view).isViewMode(true)
                .asCustom(TipsPop(requireContext(), "温馨提示", "为了帮您轻松设置个性化头像，以及在认证身份、反馈问题时能上传图片，我们需要访问您的相册/相机", "确认", "取消", false, false, { openGallery(adapter) }))
                .show()
    }


    /**
     * 打开图库选择图片
     */
    fun openGallery(adapter: GridImageAdapter?) {
        // Passes the current selection so the picker starts from the images already chosen, or
        // from an empty list when there is no adapter.
        val currentSelection = adapter?.data ?: emptyList()
        imagePicker.openGallery(9, currentSelection, null, object : ImagePickerManager.Callback {
            override fun onSuccess(result: List<LocalMedia>) {
                // Picked images are uploaded first, and the grid changes only on upload success. A
                // failed upload keeps the previous list and shows the message.
                imagePicker.handleResultAndUpload(result, lifecycleScope, object : ImagePickerManager.Callback {
                    override fun onSuccess(uploadedResult: List<LocalMedia>) {
                        // Clearing before addAll replaces the grid contents with the uploaded
                        // result instead of appending to them.
                        adapter?.data?.clear()
                        adapter?.data?.addAll(uploadedResult)
                        adapter?.notifyDataSetChanged()
                    }
                    override fun onFailure(message: String) {
                        ToastUtil.show(message)
                    }
                })
            }
            // A picker failure is ignored, leaving the current images untouched.
            override fun onFailure(message: String) {}
        })
    }



    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSubmit -> {
                // Validation runs in order: first the reason type, then the typed text. The first
                // failure shows a toast and stops the submit.
                if (StringUtil.isEmpty(reason)) {
                    ToastUtil.show("请选择举报类型")
                    return
                }
                if (binding.etYuanyin.text.toString().isEmpty()) {
                    ToastUtil.show("请填写举报原因")
                    return
                }
                saveHsyReport()
            }
        }
    }

    /**
     * 提交投诉
     */
    private fun saveHsyReport() {
        val map: HashMap<String, Any> = HashMap()
        map["orderId"] = bean?.id ?: ""
        map["version"] = bean?.version ?: ""
        map["reason"] = reason ?: ""
        map["content"] = binding.etYuanyin.text()

        // Sends each image's customData in grid order; with no images or no adapter the list is
        // empty.
        val imgList: MutableList<Any?> = imageAdapter?.data?.map { it.customData }?.toMutableList() ?: mutableListOf()
        map["imgs"] = imgList

        // Only a success handler is given here; on success the user is told the complaint was sent
        // and the host activity finishes.
        OkHttpUtils.postData2(requireContext(), Url.saveHsyReport, map, ResultBean::class.java, { t: ResultBean? ->
            ToastUtil.show("已投诉")
            activity?.finish()
        })
    }



    fun getList() {

        // The reason list is requested with an empty parameter map.
        val params: HashMap<String, Any> = HashMap()

        OkHttpHelper.getInstance().post_json(activity, Url.getHsOrderReportList, params,
            object : BaseCallback<ResultBean?>() {
                override fun onBeforeRequest(request: Request?) {
                }

                // The failure, error and response callbacks are empty, so a failed request leaves
                // the reason list as it was.
                override fun onFailure(request: Request?, e: Exception?) {
                }

                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // Clearing first means a repeated call rebuilds the list instead of
                    // duplicating rows, and every new row starts unchecked.
                    listBeans.clear()
                    resultBean?.reasonList?.forEach {
                        val bean = DataListBean()
                        bean.title = it
                        bean.isCheck = false
                        listBeans.add(bean)
                    }
                    adpter?.notifyDataSetChanged()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                }

                override fun onResponse(response: Response?) {

                }
            })

    }
}
