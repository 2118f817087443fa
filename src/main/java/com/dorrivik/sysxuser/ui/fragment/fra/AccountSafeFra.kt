/*
 * Keeps phone and unionid from the latest user-info response and drives the screen from them.
 * onResume calls getUserInfo, which refreshes both fields and their labels. The WeChat row binds
 * directly when unionid is empty, and otherwise offers rebind or unbind through a popup. Binding
 * runs UMeng's getPlatformInfo with authListener, whose onComplete posts the ids through
 * saveUserWxid; unbinding asks for confirmation and then posts to unBindWxid. Both successes call
 * getUserInfo again, so the fields and labels follow the server.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.onClick
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAccountSafeBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.popup.UnbindOrRebindPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.mine.DeleteAccountFra
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 账号与安全: the bound phone (changed in EditPhoneFra), the bound WeChat account (bind, rebind or
 * unbind) and account deletion.
 */
class AccountSafeFra : TitleFragment() {

    private lateinit var binding: FraAccountSafeBinding
    /**
     * Null until the first getUserInfo response arrives, so an early tap on the phone row passes
     * null to EditPhoneFra.
     */
    private var phone: String? = null
    /**
     * Null or empty means not bound; it decides both the label and the click path of the WeChat
     * row.
     */
    private var unionid: String? = null

    /**
     * The same listener serves both first binding and rebinding.
     */
    private val authListener = object : UMAuthListener {
        override fun onStart(shareMedia: SHARE_MEDIA) {}

        override fun onComplete(shareMedia: SHARE_MEDIA, action: Int, map: MutableMap<String, String>) {
            // The isAdded check keeps saveUserWxid, which calls requireContext, from running after
            // the fragment has left its activity.
            if (isAdded) saveUserWxid(map["unionid"], map["openid"])
        }

        override fun onError(shareMedia: SHARE_MEDIA, action: Int, throwable: Throwable) {
            Toaster.show("微信授权失败")
        }

        override fun onCancel(shareMedia: SHARE_MEDIA, action: Int) {
            Toaster.show("已取消微信授权")
        }
    }

    override fun getTitleName() = "账号与安全"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraAccountSafeBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.llPhone.onClick {
            RJump.startFragment(requireContext(), EditPhoneFra::class.java, Bundle().apply { putString("phone", phone) })
        }
        binding.llWechat.onClick {
            if (unionid.isNullOrEmpty()) {
                bindWechat()
            } else {
                XPopup.Builder(requireContext()).isViewMode(true).asCustom(UnbindOrRebindPop(requireContext()) {
                    // The popup reports "1" for rebind; any other value leads to the unbind
                    // confirmation.
                    if (it == "1") bindWechat() else confirmUnbind()
                }).show()
            }
        }
        binding.llDelete.onClick {
            RJump.startFragment(requireContext(), DeleteAccountFra::class.java)
        }
    }

    /** Runs on every resume, so a changed phone or binding shows when coming back. */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    private fun getUserInfo() {
        // Empty params; the lambda handles the parsed UserInfoInfo, and a null data leaves both
        // fields null.
        OkHttpUtils.postData(requireContext(), Url.newGetUserInfo, HashMap<String, Any>(), UserInfoInfo::class.java, {
            phone = it.data?.phone
            unionid = it.data?.unionid
            // Masks the middle four of eleven digits, so 13812345678 becomes 138****5678; a number
            // that does not match the pattern is shown unchanged, and a null phone clears the
            // text.
            binding.tvPhone.text = phone?.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
            binding.tvWechat.text = if (unionid.isNullOrEmpty()) "未绑定" else "已绑定"
        })
    }

    private fun bindWechat() {
        // With no activity the tap does nothing.
        val act = activity ?: return
        val api = UMShareAPI.get(act)
        // Sets UMeng's flag that asks for authorization when user info is fetched.
        api.setShareConfig(UMShareConfig().apply { isNeedAuthOnGetUserInfo(true) })
        api.getPlatformInfo(act, SHARE_MEDIA.WEIXIN, authListener)
    }

    private fun saveUserWxid(unionid: String?, openid: String?) {
        // Missing ids are sent as empty strings.
        val map = hashMapOf<String, Any>("unionid" to (unionid ?: ""), "openid" to (openid ?: ""))
        OkHttpUtils.postData2(requireContext(), Url.saveUserWxid, map, ResultBean::class.java, {
            Toaster.show("绑定成功")
            // Reloads so unionid and the label switch to the bound state.
            getUserInfo()
        })
    }

    private fun confirmUnbind() {
        XPopup.Builder(requireContext()).isViewMode(true).asCustom(
            TipsPop(requireContext(), "提示", "确认解绑微信？", "确认", "取消", call = { unbind() })
        ).show()
    }

    private fun unbind() {
        OkHttpUtils.postData2(requireContext(), Url.unBindWxid, HashMap<String, Any>(), ResultBean::class.java, {
            Toaster.show("解绑成功")
            getUserInfo()
        })
    }
}
