/*
 * Screen for managing notification preferences. A banner links to the system notification settings
 * and shows only while notification permission is missing. Three switches mirror the server-side
 * setting for each notice type. After the view is built, the switch listeners are attached and the
 * current settings are fetched. Turning a switch on submits at once, while turning it off asks for
 * confirmation first. The submit callback and both popup buttons refetch the settings, which
 * detaches the listeners while the switches are set; isUserInitiated and noticeType are shared
 * across these steps.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.FraPushManagerBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.NotifyInfo
import com.dorrivik.sysxuser.utils.DeviceInfoUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils

class PushManagerFra : TitleFragment() {
    private lateinit var binding: FraPushManagerBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraPushManagerBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun getTitleName(): String {
        return "通知管理"
    }

    val perms: Array<IPermission>  =
        arrayOf(PermissionLists.getNotificationServicePermission())

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the banner updates after the user comes back from the system
        // settings screen.
        if (XXPermissions.isGrantedPermissions(requireContext(),perms)) {
            binding.llNotify.gone()
        }else{
            binding.llNotify.visible()
        }
    }

    private fun initView() {

        binding.llNotify.onClick {
            activity?.application?.let { DeviceInfoUtils.navigateToNotificationSettings(it) }
        }
        binding.tvSetting.onClick {
            activity?.application?.let { DeviceInfoUtils.navigateToNotificationSettings(it) }
        }
        initSwitchListener()
        getNoticePermission()

    }

    /**
     * While false, handleSwitchChange ignores a change and sets the flag back to true.
     * getNoticePermission clears it while it applies server values.
     */
    private var isUserInitiated: Boolean = false // 标记是否由用户触发
    /**
     * Holds the type of the switch touched last. The popup's confirm callback reads it later, so
     * each listener must set it before calling handleSwitchChange.
     */
    private var noticeType: String = ""

    /** 初始化开关监听器
     */
    private fun initSwitchListener() {
        binding.switchSys.setOnCheckedChangeListener { _, isChecked ->
            noticeType = "sys_notice"
            handleSwitchChange(isChecked)
        }
        binding.switchOrder.setOnCheckedChangeListener { _, isChecked ->
            noticeType = "order_notice"
            handleSwitchChange(isChecked)
        }
        binding.switchMarketing.setOnCheckedChangeListener { _, isChecked ->
            noticeType = "marketing_notice"
            handleSwitchChange(isChecked)
        }
    }

    /**
     * A switch turned on sends isEnable 0 right away. A switch turned off sends nothing until the
     * popup is confirmed. For example, turning off the order switch opens the popup, and
     * confirming it submits ("order_notice", 1).
     */
    private fun handleSwitchChange(isChecked: Boolean) {
        if (isUserInitiated) {
            when {
                isChecked -> submit(noticeType, 0)
                !isChecked -> showTips(1) // 关闭时弹窗
            }
        } else {
            // 如果是程序化更新，重置标志
            isUserInitiated = true
        }
    }


    /**
     * Confirm submits and refetches. Cancel only refetches, which resets the switch that was
     * already shown as off back to the server's value.
     */
    fun showTips(isEnable: Int) {
        XPopup.Builder(context)
            .isViewMode(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                TipsPop(
                    mContext,
                    "提示",
                    "关闭该通知可能导致您无法及时接收\n账户安全提醒/回收订单进度\n是否确认关闭？",
                    "确认",
                    "取消",
                    call = {
                        submit(noticeType, isEnable)
                        getNoticePermission()
                    },
                    cancelCall = {
                        getNoticePermission()

                    },
                    dismissCall = {

                    })
            ).show()

    }

    /**
     * 提交通知类型状态
     * @param noticeType 通知类型sys_notice系统通知
    order_notice订单通知
    marketing_notice营销通知
     * @param isEnable 0开其他关
     */

    fun submit(noticeType: String, isEnable: Int) {
        // isEnable 0 means on and any other value means off, matching the isEnable == 0 test in
        // getNoticePermission.
        val params = hashMapOf<String, Any>(
            "noticeType" to noticeType,
            "isEnable" to isEnable,
        )
        OkHttpUtils.postData2(
            mContext,
            Url.submitNoticePermission,
            params,
            NotifyInfo::class.java,
            {
                // The toast appears only when result is "0", but the settings are refetched either
                // way.
                if (it?.result == "0") Toaster.show("保存成功")
                getNoticePermission()
            }
        )
    }


    fun getNoticePermission() {
        val params = hashMapOf<String, Any>(
            "roleType" to "0",
        )
        OkHttpUtils.postData(
            requireContext(),
            Url.getNoticePermission,
            params,
            NotifyInfo::class.java,
            {
                // 禁用监听器以防触发
                isUserInitiated = false
                // With the listeners detached, the isChecked assignments below cannot trigger
                // submits or popups. They are attached again once all the values are set.
                binding.switchSys.setOnCheckedChangeListener(null)
                binding.switchOrder.setOnCheckedChangeListener(null)
                binding.switchMarketing.setOnCheckedChangeListener(null)

                // A null response or list changes nothing. Notice types the list leaves out, or
                // does not recognise, keep the switch's current state.
                it?.list?.forEach {
                    when (it.noticeType) {
                        "sys_notice" -> {
                            binding.switchSys.isChecked = it.isEnable == 0
                        }

                        "order_notice" -> {
                            binding.switchOrder.isChecked = it.isEnable == 0
                        }

                        "marketing_notice" -> {
                            binding.switchMarketing.isChecked = it.isEnable == 0
                        }
                    }
                }
                // 重新初始化监听器
                initSwitchListener()
                isUserInitiated = true
            }
        )
    }

}
