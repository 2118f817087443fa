/*
 * Shows a promoter-certification form that collects a contact phone, a resident area (province,
 * city and district) and an invite code, then submits them. On creation it wires the click
 * handlers and requests a background image and the user's profile. The profile fills in the phone
 * and decides whether the invite-code row is shown. The area is set either from a picker dialog or
 * from a location fix. onResume starts location when permission is held and the area is still
 * empty, and onEvent takes the result under an action equal to TAG. Both paths write the shared
 * province, city and district fields, which saveApplyTui sends.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.listener.IEventBus
import com.amap.api.location.AMapLocation
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraTgyAuthBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.YixiangDialogFra
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.LocationUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.ScrollTipHelper
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.setSelectionToEnd
import com.dorrivik.sysxuser.utils.text
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 推广员认证
 */
class TgyAuthFra : TitleFragment(), View.OnClickListener, IEventBus {

    private lateinit var binding: FraTgyAuthBinding
    /**
     * Id of the area last chosen in the picker, or null until one is chosen or when the chosen
     * list was empty.
     */
    private var addressId: String? = null
    /**
     * Passed to LocationUtils.startLocation and compared with EventBean.action in onEvent, so
     * location events are matched to this page by class name.
     */
    val TAG = this.javaClass.simpleName
    val perms = arrayOf<IPermission>(
        PermissionLists.getAccessCoarseLocationPermission(),
        PermissionLists.getAccessFineLocationPermission(),
    )
    /**
     * Area parts sent by saveApplyTui; the picker or a location fix overwrites all three together.
     */
    private var province: String? = null
    private var city: String? = null
    private var district: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraTgyAuthBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)

        binding.title.tvTitle.text = "推广员认证"
        // Request for the background image and request for the profile are started together, and
        // their callbacks can arrive in either order.
        AgreementUtils.bindAgreementText(binding.tvQianShu, "30")

        scrollTipHelper = ScrollTipHelper.create(binding.sl, binding.tvSlideTips)
        binding.tvSubmit.setOnClickListener(this)
        binding.tvAddress.setOnClickListener(this)
        binding.title.llBack.setOnClickListener(this)
        binding.tvQianShu.setOnClickListener(this)
        getBg()
        getUserInfo()

    }
    private var scrollTipHelper: ScrollTipHelper? = null

    override fun onResume() {
        super.onResume()
        // Location is only attempted while the area text is empty, so a value picked or located
        // earlier is not overwritten when the page resumes again.
        if (binding.tvAddress.text().isNullOrEmpty()) {
            if (XXPermissions.isGrantedPermissions(requireContext(), perms))
                LocationUtils.startLocation(requireContext(), TAG)
            else
                showTips()
        }
    }

    /**
     * Shown when location permission is missing; the request runs only after the user confirms in
     * the popup.
     */
    private fun showTips() {
        XPopup.Builder(context).atView(view)
            .isViewMode(true)
            .asCustom(TipsPop(
                requireContext(),
                "温馨提示",
                "开启定位权限后，收啦将为您精准提供所在城市的回收服务",
                "确认",
                "取消",
                false,
                false,
                {
                    XXPermissions.with(requireContext())
                        .permissions(perms)
                        .interceptor(PermissionInterceptor())
                        .description(PermissionDescription())
                        .request { grantedList, deniedList ->
                            if (deniedList.isNotEmpty()) {
                                Toaster.show("权限被拒绝")
                            } else {
                                LocationUtils.startLocation(requireContext(), TAG)
                            }
                        }
                }
            )).show()
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.ll_back -> {
                activity?.finish()
            }
            R.id.tvQianShu -> {
                bundle.putString("title", binding.tvQianShu.text())
                bundle.putString("url", Url.TGYXY)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }
            R.id.tvSubmit -> {
                // Checks run in order and the first one that fails shows its message and returns.
                // Phone must be non-empty and pass Utils.isPhoneNumberValid, then the area must be
                // set and the agreement box ticked.
                if (binding.edtPhone.text().isNullOrEmpty()) {
                    Toaster.show("请输入联系电话")
                    return
                }
                if (!Utils.isPhoneNumberValid(binding.edtPhone.text())
                ) {
                    Toaster.show("请输入正确的联系电话")
                    return
                }
                if (binding.tvAddress.text().isNullOrEmpty()) {
                    Toaster.show("请选择常驻地")
                    return
                }
                if (!binding.cbAgree.isChecked) {
                    Toaster.show("请阅读并同意《推广要求协议》")
                    return
                }
                saveApplyTui()
            }
            R.id.tv_address -> {
                hideKeyboard()
                //展示弹窗
                val yixiangDialogFra = YixiangDialogFra("常驻地")
                // Passes the previously chosen id, or an empty string when none is set yet.
                yixiangDialogFra.setOnItemClick(addressId ?: "", object : YixiangDialogFra.OnItemClick {
                    override fun onItemClick(listBeans: List<DataListBean>) {
                        // Only the first selected item is used, and an empty list sets addressId
                        // to null.
                        addressId = listBeans?.firstOrNull()?.id
                        val addr = listBeans?.firstOrNull()?.name
                        // The chosen name is split by Utils.parseAddress into three parts that
                        // replace the province, city and district from any earlier location fix.
                        val (p, c, d) =
                            Utils.parseAddress(addr)

                        province = p
                        city = c
                        district = d
                        binding.tvAddress.setText(listBeans?.firstOrNull()?.name)
                    }
                })
                yixiangDialogFra.show(childFragmentManager, "")
            }
        }
    }

    fun getUserInfo() {
        val params = HashMap<String, String>()
        params["lat"] = lat
        params["lng"] = lng

        OkHttpUtils.postData(
            requireContext(),
            Url.getUserInfo,
            params,
            ResultBean::class.java,
            { data: ResultBean? ->
                data?.let {
                    // The invite-code row is visible only when the profile has no inviteId.
                    if (it.inviteId.isNullOrEmpty()) {
                        binding.llInviteCode.visible()
                    } else {
                        binding.llInviteCode.gone()
                    }
                    binding.edtPhone.setText(it.phone)
                    // Moves the cursor after the filled-in phone so edits start at its end.
                    binding.edtPhone.setSelectionToEnd()
                }
            }
        )
    }

    /**
     * 获取背景图
     */
    fun getBg() {
        val params = HashMap<String, String>()
        params["key"] = "TGY"
        OkHttpUtils.postData(
            requireContext(),
            Url.getBgByKey, params, ResultBean::class.java,
            { data: ResultBean? ->
                GlideUtil.setImag(
                    context,
                    data?.data?.takeIf { !it.isNullOrEmpty() },
                    binding.ivBg
                )
            }
        )
    }

    /**
     * 提交推广员申请
     */
    private fun saveApplyTui() {
        val params = java.util.HashMap<String, String>()
        params["phone"] = binding.edtPhone.text()
        // Missing area parts are sent as empty strings, so every key is always present.
        params["province"] = province ?: ""
        params["city"] = city ?: ""
        params["region"] = district ?: ""
        params["inviteCode"] = binding.edtInviteCode.text()
        OkHttpHelper.getInstance().post_json(
            activity,
            Url.newSaveApplyTui,
            params,
            object : SpotsCallBack<ResultBean?>(getContext()) {
                override fun onSuccess(response: Response, bean: ResultBean?) {
                    // A code of "1" shows a toast and closes the page; any other code, including a
                    // null bean, opens PayFra with the bean and then closes this page.
                    if ("1" == bean?.code) {
                        Toaster.show("支付成功")
                        act?.finish()
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable("bean", bean)
                        RJump.startFragment(activity, PayFra::class.java, bundle)
                        act?.finish()

                    }
                }

                // Errors are ignored here, so the page stays open with no message of its own.
                override fun onError(response: Response, code: Int, e: java.lang.Exception) {}
            })
    }

    /**
     * 事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        // Any page can close this one by posting CLOSE_PAGE; events whose action is neither that
        // nor TAG are ignored.
        if (event.action == "CLOSE_PAGE") {
            act?.finish()
        } else if (event.action == TAG) {
            // Events with this action must carry an AMapLocation, otherwise the cast throws.
            val location = event.obj as AMapLocation
            // The area is filled in only when all three parts are non-empty; for example province
            // "P", city "C" and district "D" are shown as "P-C-D".
            if (location.province.isNotEmpty() && location.city.isNotEmpty() && location.district.isNotEmpty()) {
                val address = location.province + "-" + location.city + "-" + location.district
                province = location.province
                city = location.city
                district = location.district
                binding.tvAddress.setText(address)
            }

            // Location is stopped after the first matching event, even if that fix lacked a part
            // and left the area unset.
            LocationUtils.stopLocation(
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scrollTipHelper?.release()
        // Releases the scroll helper and the location client when the view is torn down, because
        // both were created for this view.
        LocationUtils.destroyLocation()
    }
}
