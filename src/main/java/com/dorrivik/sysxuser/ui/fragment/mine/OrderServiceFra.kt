/*
 * Runs the after-sale request screen for one order. On view creation it reads the order id from
 * the arguments and sets up two lists. One is a single-choice reason list filled from a server
 * request. The other is a picture grid whose picks are uploaded through ImagePickerManager.
 * Tapping the complete button validates every field in turn and posts them. Reason taps set
 * refundType, and picsAdapter.data holds the uploaded media, so both must be filled before the
 * submission passes its checks.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.databinding.FraOrderServiceBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.OrderServiceReasonAdapter
import com.dorrivik.sysxuser.ui.fragment.mine.bean.ConfigBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.ConfigInfo
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.text
import java.util.ArrayList
import java.util.HashMap

class OrderServiceFra : TitleFragment() {
    private lateinit var binding: FraOrderServiceBinding

    override fun getTitleName() = "售后"

    /**
     * Order id taken from the "id" argument; if it is absent the request sends an empty string.
     */
    private var id: String? = null
    internal lateinit var picsAdapter: GridImageAdapter

    /**
     * Title of the checked reason; it stays null until a reason is tapped, which makes the
     * submission stop at its first check.
     */
    private var refundType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraOrderServiceBinding.inflate(inflater, container, false)
        // Runs only after binding is assigned, because initView and its helpers read binding's
        // views.
        initView()
        return binding.root
    }

    private var reasonAdapter: OrderServiceReasonAdapter? = null
    private val reasons = ArrayList<ConfigBean>()
    private fun initView() {
        id = arguments?.getString("id")
        initRv()
        getReasonList()
        binding.tvComplete.onClick { sumbit() }
    }

    private fun initRv() {
        RecyclerUtil.setRecyclerView(requireContext(), binding.rvReason, false)
        // The click callback unchecks every item and then checks the tapped one, so at most one
        // reason is checked; tapping the second of three leaves only that one checked.
        reasonAdapter = OrderServiceReasonAdapter(requireContext(), mutableListOf()) {
            reasonAdapter?.getDatas()?.forEach { reason -> reason.isCheck = false }
            it.isCheck = true
            refundType = it.title
            reasonAdapter?.notifyDataSetChanged()
        }
        binding.rvReason.adapter = reasonAdapter


        //图片
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvPic, 4)
        // The grid is backed by pics, which is already initialised here because property
        // initialisers run when the fragment is constructed.
        picsAdapter = GridImageAdapter(context, pics)
        binding.rvPic.adapter = picsAdapter
        picsAdapter.onItemClickListener =
            object : GridImageAdapter.OnItemClickListener {
                override fun openPicture() {
                    // Allows up to 9 picks and passes the current grid items as the starting
                    // selection.
                    imagePicker.openGallery(9,
                        picsAdapter.data ?: emptyList(),
                        null,
                        object : ImagePickerManager.Callback {
                            override fun onSuccess(data: List<LocalMedia>) {
                                // Picked media are uploaded, and on success the grid is replaced
                                // by the returned list rather than appended to, so repeat picks do
                                // not duplicate items.
                                imagePicker.handleResultAndUpload(data, lifecycleScope, object : ImagePickerManager.Callback {
                                    override fun onSuccess(mediaList: List<LocalMedia>) {
                                        picsAdapter.data.clear()
                                        picsAdapter.data.addAll(mediaList)
                                        picsAdapter.notifyDataSetChanged()
                                    }
                                    override fun onFailure(message: String) {
                                        ToastUtil.show(message)
                                    }
                                })
                            }

                            override fun onFailure(message: String) {

                            }
                        })
                }

                override fun onItemClick(v: View?, position: Int) {
                    // Previews the current grid items starting at the tapped position.
                    picsAdapter.data?.let { imagePicker.previewImage(position, it) }
                }

            }
    }

    /**
     * Checks run in order and return at the first failure, so only one message shows per tap:
     * reason, description, pictures, non-empty phone, then phone format.
     */
    private fun sumbit() {
        if (StringUtil.isEmpty(refundType)) {
            Toaster.show("请选择售后类型")
            return
        }
        if (binding.edtContent.text().isEmpty()) {
            Toaster.show("请填写退款描述")
            return
        }
        if (picsAdapter.data.isEmpty()) {
            Toaster.show("请上传商品图片")
            return
        }
        if (binding.edtPhone.text().isEmpty()) {
            Toaster.show("请填写联系方式")
            return
        }
        if (!Utils.isPhoneNumberValid(binding.edtPhone.text.toString())) {
            ToastUtil.show("请输入正确的联系方式")
            return
        }
        apply()
    }

    private val pics = ArrayList<LocalMedia>()
    internal val imagePicker: ImagePickerManager by lazy { ImagePickerManager(this) }


    //售后
    private fun apply() {
        val params = HashMap<String, Any>()
        // Missing id or type is sent as an empty string instead of null.
        params["orderId"] = id ?: ""
        params["refundType"] = refundType ?: ""
        params["reason"] = binding.edtContent.text().trim()
        params["phone"] = binding.edtPhone.text().trim()
        // Images are sent as the list of each grid item's customData value.
        val imgUrls = picsAdapter.data.map { it.customData }
        params["images"] = imgUrls
        // On success a toast is shown and the hosting activity is finished, closing the screen.
        OkHttpUtils.postData2(
            requireContext(),
            Url.applyAfterSale,
            params,
            ConfigInfo::class.java,
        {
            Toaster.show("已申请售后")
            activity?.finish()
        })
    }

    /**
     * Sends an empty request and rebuilds reasons from the returned titles with none checked; a
     * null reasonList leaves the list empty.
     */
    fun getReasonList() {
        val params = HashMap<String, Any>()
        OkHttpUtils.postData(
            requireContext(),
            Url.getOrderReportList,
            params,
            ConfigInfo::class.java,
        {
            reasons.clear()
            it?.reasonList?.forEach { title ->
                reasons.add(
                    ConfigBean(title, false)
                )
            }
            reasonAdapter?.setDatas(reasons)
        })
    }
}
