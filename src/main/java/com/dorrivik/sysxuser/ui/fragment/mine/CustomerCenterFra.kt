/*
 * Offers three ways to reach customer service. llDianhua opens PhoneKefuFra through
 * RJump.startFragment. llZaixian posts to Url.getCustomer and opens C2CChatActivity with the
 * returned kfid. A floating icon opens AiCustomerServiceHelper once CommentUtil.isLogin passes.
 * The icon's visibility follows HomeIconCache.aiCustomerIconUrl, which is read in initView and
 * again in onResume.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCustomerCenterBinding
import com.dorrivik.sysxuser.im.C2CChatActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.PhoneKefuFra
import com.dorrivik.sysxuser.utils.AiCustomerServiceHelper
import com.dorrivik.sysxuser.utils.CommentUtil
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.HomeIconCache
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo

class CustomerCenterFra : TitleFragment() ,View.OnClickListener{

    override fun getTitleName(): String = "客服中心"
    private lateinit var binding: FraCustomerCenterBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraCustomerCenterBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.llDianhua.setOnClickListener(this)
        binding.llZaixian.setOnClickListener(this)
        binding.ivDragCs.setOnClickListener(this)

        applyAiCustomerIcon()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the cache on each resume, so a URL cached while another screen was in front is
        // shown on return. On first creation the icon is applied twice: once in initView, then
        // here.
        applyAiCustomerIcon()
    }

    // Shows the floating AI customer service icon only when an icon URL is cached
    private fun applyAiCustomerIcon() {
        val iconUrl = HomeIconCache.aiCustomerIconUrl
        if (iconUrl.isNullOrEmpty()) {
            binding.ivDragCs.gone()
        } else {
            binding.ivDragCs.visible()
            GlideUtil.setImgNoCache(requireContext(), iconUrl, binding.ivDragCs)
        }
    }
    override fun onClick(v: View) {
        when {
            v.id == R.id.llDianhua -> {
                RJump.startFragment(activity, PhoneKefuFra::class.java)
            }
            v.id == R.id.llZaixian -> {
                getCustomer()
            }
            v.id == R.id.iv_drag_cs -> {
                // When isLogin returns false, the click ends here without opening the AI helper.
                if (!CommentUtil.isLogin(requireActivity())) return
                AiCustomerServiceHelper.open(requireContext())
            }
        }
    }

    fun getCustomer() {
        // Sent with no body parameters; the request depends only on Url.getCustomer.
        val map: MutableMap<String, Any> = mutableMapOf()
        // The chat screen is opened inside the callback, so navigation waits for the response
        // instead of happening on the click itself.
        OkHttpUtils.postData(
            requireContext(), Url.getCustomer, map, ResultBean::class.java,
            { resultBean: ResultBean? ->
                val bundle = Bundle()
                bundle.putInt("chatType", ChatInfo.TYPE_C2C)
                // kfid is read through a safe call, so a null resultBean stores a null chatId in
                // the bundle.
                bundle.putString("chatId", resultBean?.kfid)
                bundle.putString("chatName", "客服")
                RJump.start(
                    activity,
                    C2CChatActivity::class.java,
                    bundle
                )
            })
    }
}
