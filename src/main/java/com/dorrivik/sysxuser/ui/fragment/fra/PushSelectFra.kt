/*
 * Offers two ways to publish: the llShangcheng row opens SparePublishFra and the llPintuan row
 * opens GroupBuyProductPushFra. One onClick handles both rows and tells them apart by view id.
 * Each time the fragment resumes, it also posts the current lat/lng to the user-info endpoint and
 * keeps the response in `bean`.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.Unbinder
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraPushSelectBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.shop.GroupBuyProductPushFra
import okhttp3.Request
import okhttp3.Response

/**
 * 发布选择
 */
class PushSelectFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraPushSelectBinding
    var unbinder: Unbinder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraPushSelectBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Both rows use this fragment as their listener, and onClick routes each one by its id.
        binding.llShangcheng.setOnClickListener(this)
        binding.llPintuan.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llShangcheng -> {
                RJump.startFragment(activity, SparePublishFra::class.java)
            }

            R.id.llPintuan -> {
                RJump.startFragment(activity, GroupBuyProductPushFra::class.java)
            }
        }
    }

    /**
     * Stays null until the first successful user-info response, and is overwritten by each later
     * one.
     */
    private var bean: ResultBean? = null
    /**
     * 个人信息
     */
    fun userInfo() {
        val map: MutableMap<String, Any> = HashMap()
        // lat and lng are not declared in this class; they are sent as they are when the request
        // is made.
        map["lat"] = lat
        map["lng"] = lng
        OkHttpHelper.getInstance().post_json(
            activity,
            Url.getUserInfo,
            map,
            object : BaseCallback<ResultBean>() {
                override fun onBeforeRequest(request: Request?) {
                }

                override fun onFailure(request: Request?, e: Exception?) {
                }

                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // This can store null if the callback delivers a null result.
                    bean = resultBean
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                }

                override fun onResponse(response: Response?) {
                }
            })
    }

    /**
     * The request runs on every resume, including when the user comes back from either publish
     * screen.
     */
    override fun onResume() {
        super.onResume()
        userInfo()
    }

    override fun getTitleName(): String {
        return "发布宝贝"
    }
}
