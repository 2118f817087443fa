/*
 * Lists customer-service phone numbers fetched from the server and dials the one the user taps.
 * initView links the adapter to the shared `list`, registers the item-click handler, then calls
 * findKfList. A successful response replaces the list's contents in place and tells the adapter to
 * refresh. Because the adapter and jumpTell read the same list instance, a tapped position maps
 * straight to a number. Dialing needs the call-phone permission: if it is missing, a TipsPop asks
 * first, and only its confirm action starts the XXPermissions request.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.PhoneKefuAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.databinding.FraPhonekefuBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.AiCustomerServiceHelper
import com.dorrivik.sysxuser.utils.CommentUtil
import com.dorrivik.sysxuser.utils.TellUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import okhttp3.Request
import okhttp3.Response

/**
 * 拨打电话客服
 */
class PhoneKefuFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraPhonekefuBinding
    private var phoneKefuAdapter: PhoneKefuAdapter? = null
    /**
     * The adapter and jumpTell both read this list, so it is only mutated in place and never
     * reassigned.
     */
    val list: MutableList<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraPhonekefuBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.ryKefu.layoutManager = LinearLayoutManager(context)
        phoneKefuAdapter = PhoneKefuAdapter(context, list)
        binding.ryKefu.adapter = phoneKefuAdapter
        // `i` is the tapped row's position, passed unchanged to jumpTell as an index into `list`.
        phoneKefuAdapter?.setOnItemClickListener { i: Int ->
            val permissions = arrayOf(
                PermissionLists.getCallPhonePermission()
            )
            // If the permission is already granted, the number is dialed at once and no popup is
            // shown.
            if (XXPermissions.isGrantedPermissions(requireContext(), permissions)) {
                jumpTell(i)
            } else {
                // The popup is anchored to this fragment's view, and the lambda passed to TipsPop
                // is what starts the permission request.
                XPopup.Builder(context).atView(view).isViewMode(true).asCustom(
                    TipsPop(requireContext(),
                        "温馨提示",
                        "使用拨打电话功能需要电话权限，是否请求权限？",
                        "确认",
                        "取消",
                        false, false,{
                            XXPermissions.with(requireContext())
                                .permissions(permissions)
                                .interceptor(PermissionInterceptor())
                                .description(PermissionDescription())
                                .request ({ grantedList: List<IPermission?>?, deniedList: List<IPermission?> ->
                                    if (deniedList.isNotEmpty()) {
                                        ToastUtil.show("权限被拒绝")
                                    } else {
                                        jumpTell(i)
                                    }
                                })
                        })
                ).show()
            }
        }
        // This runs after the adapter is attached, so the notifyDataSetChanged call in the
        // response handler reaches it.
        findKfList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only logged-in users can open the AI customer service; otherwise the click returns
            // without doing anything.
            R.id.iv_drag_cs -> {//客服
                if (!CommentUtil.isLogin(requireActivity())) {
                    return
                }
                AiCustomerServiceHelper.open(requireContext())
            }
        }
    }

    private fun jumpTell(i: Int) {
        // Reads the number at the same index the adapter showed, because both use the same list.
        TellUtil.tell(context, list.get(i))
    }

    private fun findKfList() {
        // The request sends an empty JSON body.
        val map = HashMap<String, Any>()
        OkHttpHelper.getInstance().post_json(activity, Url.findKfList, map,
            object : BaseCallback<ResultBean?>() {
                override fun onBeforeRequest(request: Request?) {}
                // Failures and errors are ignored, so the list keeps whatever it held before.
                override fun onFailure(request: Request?, e: java.lang.Exception?) {}
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // Clearing before adding replaces the numbers instead of appending them; a
                    // null result or a null phoneList leaves the list empty.
                    list.clear()
                    resultBean?.phoneList?.let { list.addAll(it) }
                    phoneKefuAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {}
                override fun onResponse(response: Response?) {}
            })
    }

    override fun getTitleName(): String {
        return "客服中心"
    }
}
