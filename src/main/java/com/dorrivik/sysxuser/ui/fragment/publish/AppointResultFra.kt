/*
 * Shows the result page after an appointment is submitted and starts its follow-up prompts once
 * the view is built. onCreateView inflates the binding and calls initView, which wires the two
 * buttons, posts a CLOSE_PAGE event, asks for the voice-broadcast permissions and starts the
 * red-envelope request. The envelope request needs a stored uid. Its popup's confirm button
 * dismisses the popup and then calls newcomerGiftStatus, so in this class the newcomer-gift
 * request only follows an envelope that was shown and accepted.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAppointResultBinding
import com.dorrivik.sysxuser.popup.NewComerPop
import com.dorrivik.sysxuser.popup.RedEnvelopePop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.RedEnvelopeInfo
import com.dorrivik.sysxuser.ui.fragment.mine.OrderFra
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import org.greenrobot.eventbus.EventBus

class AppointResultFra : TitleFragment() {
    /**
     * Assigned in onCreateView before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FraAppointResultBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the fragment machinery,
        // not by the inflater.
        binding = FraAppointResultBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // The bundle stays empty, so OrderFra is opened without arguments.
        val bundle = Bundle()
        binding.tvView.onClick {
            RJump.startFragment(
                activity,
                OrderFra::class.java,
                bundle
            )
            // Finishing the host activity after the jump keeps back navigation from returning to
            // this result page.
            activity?.finish()
        }
        
        binding.tvBack.onClick {
            // The home switch is left to whatever subscribes to SWITCH_HOME; this page only posts
            // the event and closes.
            EventBus.getDefault().post(
                EventBean(
                    "SWITCH_HOME"
                )
            )
            activity?.finish()
        }
        // Posted on every view creation, so subscribers react as soon as this page appears, before
        // either button is pressed.
        EventBus.getDefault().post(EventBean("CLOSE_PAGE"))
        // 1. 语音播报权限：在初始化时直接发起
        requestTtsPermission()
        redEnvelope()
    }

    private fun redEnvelope() {
        //下单红包
        val uid = MMkvUtils.getString("uid")
        // Without a uid no request is made, so neither the envelope nor the chained newcomer popup
        // appears.
        if (uid.isNullOrEmpty()) {
            return
        }
        val map = HashMap<String, String>()
        map["eventType"] = "6"
        OkHttpUtils.postData(
            requireContext(),
            Url.getFirstEvent,
            map,
            RedEnvelopeInfo::class.java,
            { info ->
                run {
                    info?.data?.let { data ->
                        if (data.open == true) {  //活动状态  true:开启 false:关闭
                            // A missing title or amount is shown as an empty string rather than
                            // failing.
                            XPopup.Builder(context)
                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                .asCustom(
                                    RedEnvelopePop(
                                        requireContext(),
                                        data.title ?: "",
                                        data.amount ?: "",
                                        "在【我的-我的钱包-活动红包】查看",
                                        "开心收下",
                                        { pop ->
                                            run {
                                                pop.dismiss()
                                                // The popup is dismissed first and only then is the
                                                // newcomer-gift request sent, so the two popups
                                                // never overlap.
                                                newcomerGiftStatus()
                                            }
                                        }
                                    ))
                                .show()
                        }
                    }
                }
            }
        )
    }

    /**
     * Public, unlike redEnvelope; it sends an empty body and returns without a request when no
     * token is stored.
     */
    fun newcomerGiftStatus() {
        val token = MMkvUtils.getString("token")
        if (token.isNullOrEmpty()) {
            return
        }
        val map = HashMap<String, String>()
        OkHttpUtils.postData(
            requireContext(),
            Url.newcomerGiftStatus,
            map,
            NewComerInfo::class.java,
            { info ->
                run {
                    // A null response, null data or null list all count as empty, and
                    // return@postData leaves only this callback.
                    val list = info?.data?.list ?: emptyList()
                    if (list.isEmpty()) {
                        return@postData
                    }
                    // Runs in a response callback and assumes the fragment is still attached;
                    // requireContext and requireActivity throw IllegalStateException otherwise.
                    XPopup.Builder(requireContext())
                        .asCustom(NewComerPop(requireActivity(), list))
                        .show()
                }
            },
            {},
            false
        )
    }

    private fun requestTtsPermission() {
        // All three permissions are checked together, so the tips popup appears if any one is
        // missing.
        val permissions = arrayOf<IPermission>(
            PermissionLists.getReadMediaAudioPermission(),
            PermissionLists.getWriteExternalStoragePermission(),
            PermissionLists.getPostNotificationsPermission()
        )

        // 2. 判断权限是否已经授予
        if (!XXPermissions.isGrantedPermissions(requireContext(), permissions)) {
            // 3. 未授予时，弹出温馨提示
            XPopup.Builder(requireContext())
                .isViewMode(true)
                .asCustom(
                    TipsPop(
                        requireContext(),
                        "温馨提示", "为了给您提供语音播报服务（如消息提醒、订单通知），需要获取必要的设备权限，拒绝后部分语音功能将无法使用。",
                        "确认", "取消", false, false,
                        {
                            // 4. 发起权限请求
                            XXPermissions.with(requireContext())
                                .permissions(permissions)
                                .interceptor(PermissionInterceptor())
                                .description(PermissionDescription())
                                .request { grantedList, deniedList ->
                                    if (deniedList.isEmpty()) {
                                        // An empty denied list means every requested permission
                                        // was granted.
                                        Toaster.show("授权成功")
                                    } else {
                                        // One denied permission is enough to show this message.
                                        Toaster.show("缺少语音播报所需权限，部分功能将无法使用")
                                    }
                                }
                        }
                    )
                )
                .show()
        }
    }

    /**
     * Title text for the TitleFragment header.
     */
    override fun getTitleName() = "提交成功"
}
