/*
 * Collects a star rating and review text for one order and posts them to Url.saveHsyPing. initView
 * reads the order bean from the arguments and records each rating-bar change in score. onClick
 * requires non-empty text before saveHsyPing builds the JSON body. On success it shows a toast and
 * closes the host through act.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.FraEvaluateBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderBean
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.utils.text
import okhttp3.Response
import unnamed.toSafeInt

class EvaluateFra : TitleFragment(), View.OnClickListener {

    /**
     * Order passed under the "bean" argument. When it is absent, the title stays blank and orderId
     * and version are sent as empty strings.
     */
    private var bean : RecyclerOrderBean?=null
    /**
     * Holds the rating bar's Float as text, so a rating of 4 becomes "4.0". It stays "5" until the
     * bar reports a change.
     */
    private var score = "5"
    private lateinit var binding:FraEvaluateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  FraEvaluateBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        bean = arguments?.getParcelable("bean")
        binding.tvTitle.text = bean?.hsyName

        binding.rbStar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            score = rating.toString()
        }
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id){
            R.id.tvSubmit->{
                if (binding.etContent.text.isNullOrEmpty()){
                    ToastUtil.show("请输入评价内容")
                    return
                }
                saveHsyPing()
            }
        }
    }

    private fun saveHsyPing() {
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = bean?.id?:""
        map["version"] = bean?.version?:""
        // Sent as the number toSafeInt derives from the rating's string form.
        map["score"] = score.toSafeInt()
        map["content"] = binding.etContent.text()
        OkHttpHelper.getInstance().post_json(activity, Url.saveHsyPing, map, object : SpotsCallBack<ResultBean?>(context) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                ToastUtil.show("评价成功")
                act.finishSelf()
            }

            // Errors show nothing and leave the screen open, so tapping submit sends the request
            // again.
            override fun onError(response: Response?, code: Int, e: Exception?) {

            }
        })

    }

    override fun getTitleName(): String {
        return "评价"
    }
}
