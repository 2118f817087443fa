/*
 * Runs the account-cancellation screen. On each resume it asks the server whether the four
 * cancellation checks pass. Only when all four pass does it load the user's info, which decides
 * between an immediate cancel and a review request. For users with roles it then queries whether a
 * review is pending. Results go into the fields phone, hasRole and roleStr, which the submit popup
 * reads. The popup's lambda either re-runs this chain or logs the user out and restarts at the
 * login screen.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraDeleteAccountBinding
import com.dorrivik.sysxuser.popup.DeleteAccountPop
import com.dorrivik.sysxuser.push.JPushPrivacyHelper
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.AccountSafeFra
import com.dorrivik.sysxuser.ui.fragment.fra.PhoneKefuFra
import com.dorrivik.sysxuser.ui.fragment.login.LoginFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.DeleteAccountInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.DeleteRecordBean
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.websocket.AppWebSocketHub

class DeleteAccountFra : TitleFragment() {
    /**
     * One Bundle is reused for every jump below, so a "type" put by a balance row stays in it for
     * later jumps from other rows.
     */
    val bundle = Bundle()

    override fun getTitleName() = "注销账号"

    private lateinit var binding: FraDeleteAccountBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraDeleteAccountBinding.inflate(inflater,container,false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.llOrder.onClick {
            RJump.startFragment(requireContext(), OrderFra::class.java, bundle)
        }
        binding.llBalance.onClick {
            bundle.putString("type","2")
            RJump.startFragment(requireContext(), TotalAssetsFra::class.java, bundle)
        }
        binding.llBalanceTui.onClick {
            bundle.putString("type","1")
            RJump.startFragment(requireContext(), TotalAssetsFra::class.java, bundle)
        }
        binding.llThird.onClick {
            RJump.startFragmentReuseTop(requireContext(), AccountSafeFra::class.java, bundle)
            // After the account-safety screen is started, the current activity is finished, so
            // back does not return here.
            act?.finish()
        }

        binding.tvCustomer.onClick {
            RJump.startFragment(activity,PhoneKefuFra::class.java)
        }
        binding.tvSubmit.onClick {
            // The popup gets the phone loaded by getUserInfo, or an empty string if that reply has
            // not arrived or had none.
            XPopup.Builder(requireContext()).isViewMode(true).asCustom(DeleteAccountPop(requireContext(), phone?:""){
                // A null hasRole, before user info has loaded, takes neither branch and does
                // nothing.
                if (hasRole == true){
                    // Users with roles need a review, so the check chain is re-run. If the checks
                    // still pass, it reaches queryRecord, which shows the pending state once the
                    // server reports it.
                    getCancelCheck()
                }else if (hasRole == false){
                    goLogin()
                    Toaster.show("账户注销成功")
                }
            }).show()
        }
    }

    /**
     * Logs out locally. The socket is closed and credentials cleared before push state is synced.
     * NaviActivity then starts with LoginFra named in fragment_name, and finishAffinity closes
     * this task's remaining activities.
     */
    internal fun goLogin() {
        AppWebSocketHub.disconnect()
        LoginSessionHelper.clearLoginCredentials()
        JPushPrivacyHelper.syncPushState(requireContext())
        val loginBundle = Bundle().apply {
            putString("fragment_name", LoginFra::class.java.name)
        }
        activity?.let {
            RJump.startLogin(it, NaviActivity::class.java, loginBundle)
        }
        activity?.finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume refreshes the rows after the user returns from the order,
        // balance or binding screens.
        getCancelCheck()
    }
    fun getCancelCheck(){
        val dataMap = HashMap<String, String>()
        OkHttpUtils.postData(requireContext(),Url.getCancelCheck,dataMap, DeleteAccountInfo::class.java, {
            // A reply with null data leaves every view as it was.
            it?.data?.let { data ->
                if (data.checkOrder == true && data.checkBalance == true && data.checkBalanceTui == true && data.checkBinding == true){
                    binding.llCheck.gone()
                    binding.llDelete.visible()
                    // User info is fetched only once every check passes, so hasRole stays null
                    // until then.
                    getUserInfo()
                }else{
                    binding.llCheck.visible()
                    binding.llDelete.gone()
                    if (data.checkOrder == true){
                        binding.llOrder.gone()
                    }else{
                        binding.llOrder.visible()
                    }
                    if (data.checkBalance == true){
                        binding.llBalance.gone()
                    }else{
                        binding.llBalance.visible()
                    }
                    if (data.checkBalanceTui == true){
                        binding.llBalanceTui.gone()
                    }else{
                        binding.llBalanceTui.visible()
                    }
                    if (data.checkBinding == true){
                        binding.llThird.gone()
                    }else{
                        binding.llThird.visible()
                    }
                }
            }
        })
    }

    private var phone:String? = null
    internal var hasRole: Boolean? = null
    internal var roleStr: String? = null
    fun getUserInfo() {
        val dataMap = HashMap<String, String>()
        // lat and lng are sent as empty strings when null.
        dataMap["lat"] = lat?:""
        dataMap["lng"] = lng?:""
        OkHttpUtils.postData(requireContext(),Url.newGetUserInfo,dataMap,UserInfoInfo::class.java, {
            phone = it?.data?.phone
            // A reply without identityList counts as no role, as the server reads it.
            (it?.data?.identityList ?: emptyList()).let { list ->
                if (list.isNotEmpty()){
                    hasRole = true
                    // Example: identities A and B give roleStr "A、 B", which fills the warning
                    // text.
                    roleStr = list.joinToString("、 ")
                    binding.tvSubmit.text = "提交审核"
                    binding.tvTips.text = "账号注销后，所有${roleStr}的相关信息将被永久删除，且无法恢复，请谨慎操作！！！"
                    binding.llCheck.gone()
                    binding.llDelete.visible()
                    // Only users with roles query for a pending review record.
                    queryRecord()
                }else{
                    hasRole = false
                    binding.tvSubmit.text = "确认注销"
                    binding.tvTips.text = "账号注销后，所有个人信息（如收货地址、回收记录、积分、未提现红包、未使用优惠券）将被永久删除，且无法恢复，请谨慎操作！！！"
                }
            }
        })
    }

    private fun queryRecord() {
        val dataMap = HashMap<String, String>()
        OkHttpUtils.postData(requireContext(),Url.getCancel,dataMap,DeleteRecordBean::class.java, {
            // Only an explicit true marks a pending review. Null or false leaves the submit button
            // and texts as getUserInfo set them.
            if (it?.data == true){
                binding.tvSubmit.gone()
                binding.tvCustomer.visible()

                binding.tvStatus.text = "审核中"
                binding.tvTips.text = "已提交后台审核，通过后${roleStr}信息将永久清除"
                binding.ivStatus.setImageResource(R.mipmap.icon_delete_account_waitting)
            }
        })
    }
}
