/*
 * Loads one activity's details using the "id" argument and shows two lists of entries from the
 * response. Each list has its own RecyclerView and a HuoDongDetailAdapter bound to a list this
 * fragment owns. initView sets up both lists and their click routing, then calls
 * findActivityInfoById, whose success callback refills the lists and notifies the adapters.
 * Tapping an entry opens another fragment with that entry's cateId under "id". The finish button
 * closes the host.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.HuoDongDetailAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraHuodongDetailBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.SecondHandRecoveryFra
import com.dorrivik.sysxuser.ui.fragment.main.WasteRecoveryFra
import okhttp3.Request
import okhttp3.Response

class HuoDongDetailFra : TitleFragment(), View.OnClickListener {

    /**
     * Sent to findActivityInfoById; null is sent as an empty string.
     */
    private var id: String? = null
    private lateinit var binding: FraHuodongDetailBinding
    private var pingtaiAdapter: HuoDongDetailAdapter? = null
    /**
     * The adapter was handed this exact list, so it is cleared and refilled in place rather than
     * replaced. That way the adapter keeps seeing the same object.
     */
    private val pingtaiList: MutableList<DataListBean> = ArrayList()
    private var shangchengAdapter: HuoDongDetailAdapter? = null
    private val shangchengList: MutableList<DataListBean> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FraHuodongDetailBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        id = arguments?.getString("id")


        binding.ryPingTai.layoutManager = LinearLayoutManager(context)
        pingtaiAdapter = HuoDongDetailAdapter(context, pingtaiList)
        binding.ryPingTai.adapter = pingtaiAdapter
        // Type "0" opens WasteRecoveryFra. Every other value, null included, opens
        // SecondHandRecoveryFra, both under the same "id" key.
        pingtaiAdapter?.setOnItemClickListener { position ->
            if (pingtaiList[position].type=="0"){
                val bundle = Bundle()
                bundle.putString("id", pingtaiList[position].cateId)
                RJump.startFragment(activity, WasteRecoveryFra::class.java, bundle)
            }else{
                val bundle = Bundle()
                bundle.putString("id", pingtaiList[position].cateId)
                RJump.startFragment(activity, SecondHandRecoveryFra::class.java, bundle)
            }
        }

        binding.ryShangcheng.layoutManager = LinearLayoutManager(context)
        shangchengAdapter = HuoDongDetailAdapter(context, shangchengList)
        binding.ryShangcheng.adapter = shangchengAdapter
        // Mall entries always open ShopClassFra with type "0", whatever their own type.
        shangchengAdapter?.setOnItemClickListener { position ->
            val bundle = Bundle()
            bundle.putString("type", "0")
            bundle.putString("id", shangchengList[position].cateId)
            RJump.startFragment(activity, ShopClassFra::class.java, bundle)
        }

        // Runs only after both adapters exist, since the success callback notifies them.
        findActivityInfoById()


        binding.imFinish.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imFinish -> act.finishSelf()
        }
    }

    private fun findActivityInfoById() {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id?:""
        OkHttpHelper.getInstance().post_json(activity, Url.findActivityInfoById, map, object : BaseCallback<ResultBean?>() {
            // Failure and error callbacks do nothing, so the lists and the no-data view keep
            // whatever state they had.
            override fun onFailure(request: Request, e: Exception) {}
            override fun onError(response: Response, errorCode: Int, e: Exception) {}
            override fun onResponse(response: Response) {}
            override fun onBeforeRequest(request: Request) {}
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // Clearing first makes a repeated success replace the items instead of appending.
                // A null ptList or mallList leaves that list empty.
                pingtaiList.clear()
                resultBean?.ptList?.let { pingtaiList.addAll(it) }
                pingtaiAdapter?.notifyDataSetChanged()
                shangchengList.clear()
                resultBean?.mallList?.let { shangchengList.addAll(it) }
                shangchengAdapter?.notifyDataSetChanged()
                // Only the first list decides the empty view: if ptList is empty the view shows,
                // even when mallList has items.
                if (pingtaiList.isNotEmpty()) {
                    binding.llNoData.gone()
                } else {
                    binding.llNoData.visible()
                }
            }
        })
    }
}
