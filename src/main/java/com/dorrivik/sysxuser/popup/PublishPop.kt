/*
 * A bottom popup offering two publishing entries that each open a fragment through RJump and then
 * dismiss, plus an AI entry that hands dismiss to AiImagePickerLauncher. onCreate binds the
 * pop_publish view, wires the clicks, then sends two POST requests with the stored lat and lng.
 * The user-info reply sets isShopAuth. The home-icon reply refreshes HomeIconCache and fills both
 * cards' titles, descriptions and images. binding is assigned first, so the click and reply
 * handlers never see it uninitialized.
 */
package com.dorrivik.sysxuser.popup

import android.app.Activity
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.PopPublishBinding
import com.dorrivik.sysxuser.ui.fragment.fra.SparePublishFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.HomeIconInfo
import com.dorrivik.sysxuser.ui.fragment.publish.AppointPublishFra
import com.dorrivik.sysxuser.utils.AiImagePickerLauncher
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.HomeIconCache
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils

class PublishPop(val mContext: Activity) : BottomPopupView(mContext) {
    private lateinit var binding: PopPublishBinding
    /**
     * Set from the user-info reply; a null reply or null field leaves it as an empty string.
     */
    private var isShopAuth: String = ""

    override fun onCreate() {
        super.onCreate()
        binding = PopPublishBinding.bind(popupImplView)
        binding.ivClose.onClick { dismiss() }
        binding.clRecycle.onClick { goAppointRecycler() }
        binding.clPublish.onClick { goPublishProduct() }
        binding.clAi.onClick {
            // dismiss is passed as a callback, so the popup does not close here but only if the
            // launcher calls it back.
            AiImagePickerLauncher.openWithPermission(mContext, { dismiss() })
        }
        userInfo()
        getHomeIcon()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_publish

    private fun goAppointRecycler() {
        RJump.startFragment(activity, AppointPublishFra::class.java)
        dismiss()
    }

    private fun goPublishProduct() {
        RJump.startFragment(activity, SparePublishFra::class.java)
        dismiss()
    }

    private fun userInfo() {
        val map = HashMap<String, String>()
        // A missing stored coordinate is sent as an empty string, so both keys are always present
        // in the request.
        map["lat"] = MMkvUtils.getString("lat") ?: ""
        map["lng"] = MMkvUtils.getString("lng") ?: ""
        OkHttpUtils.postData(
            mContext,
            Url.getUserInfo,
            map,
            ResultBean::class.java,
            { isShopAuth = it?.isShopAuth ?: "" })
    }

    private fun getHomeIcon() {
        val map = HashMap<String, String>()
        map["lat"] = MMkvUtils.getString("lat") ?: ""
        map["lng"] = MMkvUtils.getString("lng") ?: ""
        // When the reply or its data is null, nothing is cached or rendered, and the cards keep
        // their layout defaults.
        OkHttpUtils.postData(
            context, Url.homeIcon, map, HomeIconInfo::class.java,
            callback = { icon ->
                icon?.data?.let { data ->
                    HomeIconCache.updateFrom(data)
                    // 渲染一键下单数据
                    data.oneClick?.let { it ->
                        binding.tv2.text = it.logo
                        // Only the first description and icon are shown; an empty or null list
                        // yields null text and a null image for GlideUtil.
                        binding.tv3.text = it.descriptions?.firstOrNull()
                        GlideUtil.setImgNoCache(
                            context,
                            it.icons?.firstOrNull(),
                            binding.ivAppointTips
                        )
                    }

                    // 渲染闲置发布数据
                    data.idleRelease?.let { it ->
                        binding.tv4.text = it.logo
                        binding.tv5.text = it.descriptions?.firstOrNull()
                        GlideUtil.setImgNoCache(context, it.icons?.firstOrNull(), binding.ivIdleTips)
                    }
                }
            },
            isShowError = false
        )
    }
}
