/*
 * Builds the "about us" screen: onCreateView inflates the binding, then initView routes six rows
 * to one click handler and starts a server request whose callback fills the logo, support phone,
 * email and address. Most rows put a title and URL into a Bundle and open a web page fragment. The
 * support row instead dials the number currently shown in tvKefu, first asking through a dialog
 * for call permission if it is missing. An event subscriber closes the hosting activity when a
 * "SWITCH_MESSAGE" action arrives.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.listener.IEventBus
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAboutUsBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.TellUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.view.NormalDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:关于我们
 */
class AboutUsFra: TitleFragment(), View.OnClickListener, IEventBus {

    /**
     * Assigned only in onCreateView, so click handlers and the request callback must not run
     * before the view exists.
     */
    private lateinit var binding: FraAboutUsBinding

    override fun getTitleName(): String {
        return "关于我们"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FraAboutUsBinding.inflate(inflater, container, false)

        // Must follow the inflate, because initView and the request callback both read binding.
        initView()

        return binding.root
    }

    private fun initView() {

        binding.llYonghu.setOnClickListener(this)
        binding.llYinsi.setOnClickListener(this)
        binding.llKefu.setOnClickListener(this)
        binding.llGather.setOnClickListener(this)
        binding.llLicense.setOnClickListener(this)
        binding.llThird.setOnClickListener(this)

        // Runs each time the view is created, so every visit repeats the request.
        getCustomer()
    }

    override fun onClick(v: View) {

        // A new Bundle is made for each click; the support row never uses it.
        val bundle = Bundle()

        when (v.id) {
            R.id.llYonghu -> {

                bundle.putString("title", "用户协议")
                bundle.putString("url", Url.YHXY)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }
            R.id.llYinsi -> {

                bundle.putString("title", "隐私协议")
                bundle.putString("url", Url.YSXY)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }
            R.id.llKefu -> {

                // The same array serves both the grant check and the later request, so the two
                // always cover the same permission.
                val perms = arrayOf<IPermission>(PermissionLists.getCallPhonePermission())

                if (XXPermissions.isGrantedPermissions(requireContext(),perms)){
                    // Dials whatever tvKefu holds now; until getCustomer's callback fills it, that
                    // is the layout's initial text.
                    TellUtil.tell(context,binding.tvKefu.text.toString())
                }else{

                    NormalDialog(context,"温馨提示","使用拨打电话功能需要电话权限，是否请求权限？","取消","确定", true)
                        .setOnButtonClickListener(object :NormalDialog.OnButtonClick{
                            // Cancel only closes the dialog; no permission request is made.
                            override fun OnLeftClick() {}
                            override fun OnRightClick() {
                                XXPermissions.with(requireContext())
                                    .permissions(perms)
                                    //设置权限请求拦截器,局部设置
                                    .interceptor(PermissionInterceptor())
                                    .description(PermissionDescription())
                                    .request(OnPermissionCallback { permissions, deniedList ->
                                        if (deniedList.isEmpty()) {
                                            // An empty denied list means every requested
                                            // permission was granted, so the call goes ahead;
                                            // otherwise a toast is shown instead.
                                            TellUtil.tell(context,binding.tvKefu.text.toString())
                                            return@OnPermissionCallback
                                        }
                                        ToastUtil.show("权限被拒绝")
                                    })
                            }

                        })
                        .show()
                }
            }
            R.id.llGather -> {

                bundle.putString("title", "个人信息采集单")
                bundle.putString("url", "https://admin.example/h5/#/permissionInfo/index")
                RJump.startFragment(activity, WebViewFra::class.java, bundle)
            }
            R.id.llLicense -> {

                // Only the license row sets "bar", so only that page receives this flag.
                bundle.putBoolean("bar",true)
                bundle.putString("title", "示例回收证照信息")
                bundle.putString("url", "https://admin.example/h5/#/info/license")
                RJump.startFragment(activity, WebViewFra::class.java, bundle)
            }
            R.id.llThird -> {

                bundle.putString("title", "第三方共享清单")
                bundle.putString("url", Url.DSFGXQD)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }
        }
    }

    private fun getCustomer() {

        val map = HashMap<String, Any>()

        // Posts an empty parameter map; the callback's result may be null, and the safe calls then
        // set each field to null.
        OkHttpUtils.postData(requireContext(), Url.getCustomer, map, ResultBean::class.java, {

            GlideUtil.setImag(context,it?.logo,binding.imLogo)
            // This text is also the number that the support row later dials.
            binding.tvKefu.text = it?.kfPhone
            binding.tvYouxiang.text = it?.email
            binding.tvAddress.text = it?.address
        })
    }

    /**
     * Delivered on the main thread, so finishing the activity here happens on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(bean: EventBean) {
        when (bean.action) {
            "SWITCH_MESSAGE" -> {
                // activity is null if the fragment is detached, and then nothing happens.
                activity?.finish()
            }
        }
    }
}
