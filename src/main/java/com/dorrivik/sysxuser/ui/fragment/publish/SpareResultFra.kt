/*
 * Shows the screen that follows a successful spare-part publish, with one button that opens the
 * product detail for the published id and one that reopens the publish form; each button also
 * finishes the hosting activity. When the view is created it posts a SWITCH_HOME event, asks for
 * audio, storage and notification permissions if any are missing, and queries an event red
 * envelope. The newcomer gift query runs only from the red envelope popup's confirm callback, so
 * the newcomer popup can appear only after a red envelope was shown. Each query stops early when
 * its stored uid or token is missing or empty.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraSpareResultBinding
import com.dorrivik.sysxuser.popup.NewComerPop
import com.dorrivik.sysxuser.popup.RedEnvelopePop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ProductDetailFra
import com.dorrivik.sysxuser.ui.fragment.fra.SparePublishFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerChildBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.RedEnvelopeInfo
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import org.greenrobot.eventbus.EventBus

/**备件发布成功界面
 * */
class SpareResultFra : TitleFragment() {

    /**
     * Assigned in onCreateView before initView runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding:FraSpareResultBinding
    override fun getTitleName(): String {
       return "发布成功"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FraSpareResultBinding.inflate(inflater,container,false)
        // Must follow the inflate call, since initView sets click handlers on the binding's views.
        initView()
        return binding.root
    }

    private fun initView(){
        // The bundle is filled only inside the click handler; if the arguments have no "id", a
        // null value is stored under that key.
        val bundle = Bundle()
        val id = arguments?.getString("id")
        binding.tvView.onClick {
            bundle.putString("id",id)
            RJump.startFragment(activity,ProductDetailFra::class.java,bundle)
            activity?.finish()
        }
        binding.tvAgain.onClick {
            RJump.startFragment(activity,SparePublishFra::class.java)
            activity?.finish()
        }

    // Posted on every view creation, so recreating the view posts the event again.
    EventBus.getDefault().post(EventBean("SWITCH_HOME"))
        // The permission popup and the red envelope query start one after the other, so both
        // popups can be on screen together.
        requestTtsPermission()
        redEnvelope()

    }

    /**
     * 查询活动红包，开启时弹出红包弹窗
     */
    private fun redEnvelope() {
        // A null uid returns through the elvis operator; the next line also rejects an empty one.
        val uid = MMkvUtils.getString("uid") ?: return
        if (uid.isEmpty()) return
        val params = HashMap<String, Any>()
        params["eventType"] = "7"
        OkHttpUtils.postData(
            requireContext() , Url.getFirstEvent,params, RedEnvelopeInfo::class.java,
            { info: RedEnvelopeInfo? ->
                info?.data?.let {
                    // Only an explicit true opens the popup; a null or false flag shows nothing,
                    // and a missing title or amount is shown as an empty string.
                    if (it.open == true) {
                        XPopup.Builder(context)
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(
                                RedEnvelopePop(
                                    requireContext(), it.title ?: "", it.amount ?: "",
                                    "在【我的-我的钱包-活动红包】查看", "开心收下",
                                    { pop -> pop.dismiss();newcomerGiftStatus() })
                            )
                            .show()
                    }
                }
            })
    }

    /**
     * 查询新人礼
     */
    private fun newcomerGiftStatus() {
        // This query checks the stored token, not the uid used by redEnvelope.
        val token = MMkvUtils.getString("token") ?: return
        if (token.isEmpty()) return
        val params = HashMap<String, Any>()
        OkHttpUtils.postData(
            requireContext() , Url.newcomerGiftStatus,params, NewComerInfo::class.java,
            { info: NewComerInfo? ->
                (info?.data?.list ?: listOf<NewComerChildBean>()).apply {
                    if (this.isEmpty()) return@apply
                    XPopup.Builder(requireContext())
                        .asCustom(
                            NewComerPop(requireActivity(),this)
                        )
                        .show()
                }
            }, {}, false)
    }

    private fun requestTtsPermission(){
        val permissions = arrayOf(
            PermissionLists.getReadMediaAudioPermission(),
            PermissionLists.getWriteExternalStoragePermission(),
            PermissionLists.getPostNotificationsPermission()
        )

        // The explanation popup appears only while at least one of the three permissions is not
        // granted; the system request runs only after the user confirms it.
        if (!XXPermissions.isGrantedPermissions(requireContext(),permissions)){
            XPopup.Builder(requireContext())
                .isViewMode(true)
                .asCustom(TipsPop(requireContext(),"温馨提示",
                    "为了给您提供语音播报服务（如消息提醒、订单通知），需要获取必要的设备权限，拒绝后部分语音功能将无法使用。",
                    "确认","取消", call = {
                        XXPermissions.with(requireContext())
                            .permissions(permissions)
                            .interceptor(PermissionInterceptor())
                            .description(PermissionDescription())
                            .request { grantedList, deniedList ->
                                if (deniedList.isNotEmpty()){
                                    // Shown when any permission is denied, even if the others were
                                    // granted.
                                    Toaster.show("缺少语音播报所需权限，部分功能将无法使用")
                                }else{
                                    Toaster.show("授权成功")
                                }
                            }
                    }))
                .show()
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()

    }
}
