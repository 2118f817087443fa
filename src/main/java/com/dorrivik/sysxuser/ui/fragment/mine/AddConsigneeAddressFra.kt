/*
 * Lets the user create, edit or delete a consignee address and posts the result to the server. A
 * DataListBean passed under the "bean" argument switches the form into edit mode and fills it;
 * without one the form starts empty for a new address. A region must be picked through
 * YixiangDialogFra before the detail row opens SelectDetailAddressFra, whose result supplies the
 * detail text and the lat and lng coordinates. On save, the fields are checked, buildAddressParams
 * assembles the request, and a successful post closes the screen.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAddConsigneeBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.YixiangDialogFra
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.text

class AddConsigneeAddressFra : TitleFragment(), View.OnClickListener {

    private lateinit var binding: FraAddConsigneeBinding
    /**
     * Non-null only in edit mode. Its presence decides between editAddress and saveAddress, and
     * its id is sent with edit and delete requests.
     */
    private var bean: DataListBean? = null
    private var province: String? = null
    private var city: String? = null
    private var region: String? = null
    /**
     * Gates the detail-address row. It becomes true once a province is known, either from the bean
     * or from a region pick.
     */
    private var regionSelected = false
    /**
     * Sent to the server as is: "1" marks the default address and "0" does not. Tapping the switch
     * image flips it.
     */
    private var isDefault = "0"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraAddConsigneeBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        bean = arguments?.getSerializable("bean") as DataListBean?
        bean?.let { consigneeBean ->
            binding.etName.setText(consigneeBean.name)
            binding.etPhone.setText(consigneeBean.phone)
            // The label joins the parts with no separator, so province "A", city "B" and region
            // "C" show as "ABC".
            binding.tvSite.setText("${consigneeBean.province}${consigneeBean.city}${consigneeBean.region}")
            province = consigneeBean.province
            city = consigneeBean.city
            region = consigneeBean.region
            lat = consigneeBean.lat
            lng = consigneeBean.lng
            // Prefers the trimmed locationAddress. If that is null or blank, it falls back to
            // detail, and then to an empty string.
            binding.tvDetail.text = consigneeBean.locationAddress?.trim().orEmpty()
                .ifBlank { consigneeBean.detail.orEmpty() }
            binding.etHouseNo.setText(consigneeBean.houseNumber.orEmpty())
            if (consigneeBean.isDefault == "0") {
                binding.imMoren.setImageResource(R.mipmap.ic_switch_false)
            } else {
                binding.imMoren.setImageResource(R.mipmap.ic_switch_true)
            }
            isDefault = consigneeBean.isDefault
            binding.tvDelate.visibility = View.VISIBLE
            act.setTitle("编辑地址")
            // A stored address with a blank province counts as having no region, so the detail row
            // stays disabled until a region is picked.
            regionSelected = !consigneeBean.province.isNullOrBlank()
        } ?: act.setTitle("新增地址")
        // Runs after regionSelected is settled on both the edit and the new path, so the row state
        // matches the mode.
        updateDetailClickable()

        binding.llSite.setOnClickListener(this)
        binding.llDetail.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.imMoren.setOnClickListener(this)
        binding.tvDelate.setOnClickListener(this)
    }

    private fun updateDetailClickable() {
        binding.llDetail.isEnabled = regionSelected
        // Half alpha gives the disabled row its visual state.
        binding.llDetail.alpha = if (regionSelected) 1f else 0.5f
    }

    /**
     * Called after a new region is picked, because the old detail and coordinates belong to the
     * previous region. Clearing lat and lng makes buildAddressParams refuse to save until a new
     * detail is chosen.
     */
    private fun clearDetailAddress() {
        binding.tvDetail.text = ""
        binding.etHouseNo.setText("")
        lat = null
        lng = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imMoren -> {
                //是否设为默认
                if (isDefault == "1") {
                    isDefault = "0"
                    binding.imMoren.setImageResource(R.mipmap.ic_switch_false)
                } else {
                    isDefault = "1"
                    binding.imMoren.setImageResource(R.mipmap.ic_switch_true)
                }
            }

            R.id.llDetail -> {
                if (!regionSelected) {
                    Toaster.show("请先选择所在地区")
                    return
                }
                openSelectDetailAddress()
            }

            R.id.llSite -> {
                //选择地区
                showSelectAreaDialog()
            }

            R.id.tvDelate -> {
                XPopup.Builder(context)
                    .atView(view)
                    .isViewMode(true)
                    .asCustom(
                        TipsPop(
                            requireContext(),
                            "温馨提示",
                            "确定删除该地址？",
                            "确认",
                            "取消", false, false,
                            {
                                delAddress()
                            }
                        )
                    ).show()
            }

            R.id.tvSave -> {
                // The checks run in form order and stop at the first empty field, so each tap
                // shows at most one toast.
                if (StringUtil.isEmpty(binding.etName.text())) {
                    Toaster.show("请输入姓名")
                    return
                }
                if (StringUtil.isEmpty(binding.etPhone.text())) {
                    Toaster.show("请输入11位手机号")
                    return
                }
                if (StringUtil.isEmpty(binding.tvSite.text())) {
                    Toaster.show("请选择地区信息")
                    return
                }
                if (StringUtil.isEmpty(binding.tvDetail.text())) {
                    Toaster.show("请选择详细地址")
                    return
                }
                if (bean != null) {
                    editAddress()
                } else {
                    saveAddress()
                }
            }
        }
    }

    private fun openSelectDetailAddress() {
        val bundle = Bundle()
        // The picker receives the current city, or an empty string if no city has been parsed yet.
        bundle.putString("city", city.orEmpty())
        RJump.startFrgForResult(
            activity, SelectDetailAddressFra::class.java, bundle,
            REQUEST_SELECT_DETAIL
        );
    }

    private fun showSelectAreaDialog() {
        YixiangDialogFra("选择地区", true)
            .setOnItemClick("", object : YixiangDialogFra.OnItemClick {
                override fun onItemClick(listBeans: List<DataListBean>) {
                    // Only the first selected item is used. Its name is split on dashes into
                    // province, city and region.
                    val selectedAddress = listBeans?.firstOrNull()?.name
                    if (selectedAddress.isNullOrEmpty()) {
                        Toaster.show("请选择地区")
                        return
                    }
                    clearDetailAddress()
                    parseAreaFromSelection(selectedAddress)
                }
            }).show(childFragmentManager, "")
    }

    private fun parseAreaFromSelection(selectedAddress: String) {
        // For example, "Guangdong - Shenzhen - Nanshan" gives province Guangdong, city Shenzhen
        // and region Nanshan. With only two parts, region becomes empty. Empty segments such as
        // those from "--" are dropped, which shifts the later parts forward.
        val parts = selectedAddress.split("-").map { it.trim() }.filter { it.isNotEmpty() }
        province = parts.getOrElse(0) { "" }
        city = parts.getOrElse(1) { "" }
        region = parts.getOrElse(2) { "" }
        // The label shows the raw selection text, dashes included.
        binding.tvSite.setText(selectedAddress)
        regionSelected = true
        updateDetailClickable()
    }

    private fun buildAddressParams(): HashMap<String, Any> {
        // Copying to locals lets the blank checks smart-cast, so lat and lng go into the map as
        // non-null values.
        val lat = lat
        val lng = lng
        if (lat.isNullOrBlank() || lng.isNullOrBlank()) {
            Toaster.show("定位信息缺失，请重新选择详细地址")
            // Throws after the toast so callers can abort. Both saveAddress and editAddress catch
            // this exception and return without posting.
            throw IllegalStateException("missing lat/lng")
        }
        // Of the text fields, only locationAddress and houseNumber are trimmed.
        return hashMapOf(
            "name" to binding.etName.text(),
            "phone" to binding.etPhone.text(),
            "province" to province.orEmpty(),
            "city" to city.orEmpty(),
            "region" to region.orEmpty(),
            "locationAddress" to binding.tvDetail.text().trim(),
            "houseNumber" to binding.etHouseNo.text().trim(),
            "isDefault" to isDefault,
            "lat" to lat,
            "lng" to lng
        )
    }

    //保存地址
    private fun saveAddress() {
        val params = try {
            buildAddressParams()
        } catch (_: IllegalStateException) {
            return
        }
        OkHttpUtils.postData(requireContext(), Url.saveAddress, params, ResultBean::class.java,
            {
                Toaster.show("地址新增成功")
                act?.finishSelf()
            }
        )
    }

    //修改地址
    private fun editAddress() {
        val params = try {
            buildAddressParams()
        } catch (_: IllegalStateException) {
            return
        }
        // The id is added after building, so one builder serves both save and edit. It is an empty
        // string if the bean has no id.
        params["id"] = bean?.id.orEmpty()
        OkHttpUtils.postData(requireContext(), Url.editAddress, params, ResultBean::class.java,
            {
                Toaster.show("地址修改成功")
                act?.finishSelf()
            }
        )
    }

    //删除地址
    private fun delAddress() {
        val params = HashMap<String, Any>()
        val idList = ArrayList<String>()
        // The id is sent as a one-element list. The delete button is made visible only in edit
        // mode, which is when bean is set.
        idList.add(bean!!.id)
        params["id"] = idList
        OkHttpUtils.postData(requireContext(), Url.delAddress, params, ResultBean::class.java,
            {
                Toaster.show("地址删除成功")
                act?.finishSelf()
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with code 1 for this request are handled; any other result leaves the
        // detail and coordinates unchanged.
        if (resultCode == 1 && requestCode == REQUEST_SELECT_DETAIL) {
            val address = data?.getSerializableExtra("address") as DataListBean?
            if (address != null) {
                // Falls back to the title when locationAddress is null or blank. The coordinates
                // are taken from the same picked item.
                binding.tvDetail.text = address.locationAddress.orEmpty()
                    .ifBlank { address.title.orEmpty() }
                lat = address.lat
                lng = address.lng
            }
        }
    }

    companion object {
        /**
         * Ties the detail-picker launch in openSelectDetailAddress to its result in
         * onActivityResult.
         */
        private const val REQUEST_SELECT_DETAIL = 124
    }
}
