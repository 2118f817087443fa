/*
 * Shows a bottom popup listing first-level categories fetched from the server and lets the user
 * pick one. onCreate finds the views, builds the adapter, then starts the request. The success
 * callback refills the shared datas list and gives it to the adapter. Tapping an item marks it
 * selected and stores it in bean, and confirm passes bean to call.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.GoodSpecsAdapter
import com.dorrivik.sysxuser.ui.fragment.shop.bean.GoodsBean
import com.dorrivik.sysxuser.utils.RecyclerUtil
import okhttp3.Request
import okhttp3.Response

/**
 * description ：分类选择
 */
class ShopCategoryPop(
    val mContext: Context,
    val call: (GoodsBean) -> Unit
) : BottomPopupView(mContext) {

    /**
     * Backing list shared by the adapter and the request callback.
     */
    private var datas = arrayListOf<GoodsBean>()

    /**
     * Stays null until an item is tapped, so confirm then hands call an empty GoodsBean.
     */
    private var bean: GoodsBean? = null

    private lateinit var rvData: RecyclerView
    private lateinit var tvConfirm: TextView

    private var adapter: GoodSpecsAdapter? = null

    override fun onCreate() {
        super.onCreate()
        rvData = findViewById(R.id.rv_data)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvConfirm.onClick {
            call(bean ?: GoodsBean())
        }
        initRv()
        // Runs after initRv so the adapter exists when onSuccess calls setDatas; with a null
        // adapter the result would be silently dropped.
        findCategoryFirst()
    }

    private fun initRv() {
        RecyclerUtil.setFlexRecyclerView(mContext,rvData)
        adapter = context?.let {
            // Receives a position; for example, position 2 selects item 2, clears every other
            // item's flag and stores item 2 in bean.
            GoodSpecsAdapter(it, datas, { it ->
                adapter?.getDatas()?.forEachIndexed { p, date ->
                    date.isSelect = p == it
                    if (p == it) bean = date
                }
                rvData.post {
                    adapter?.notifyDataSetChanged()
                }
            })
        }
        rvData.adapter = adapter
    }

    /**
     * 一级分类
     */
    private fun findCategoryFirst() {
        val data = hashMapOf<String, Any>()
        OkHttpHelper.getInstance().post_json(activity, Url.findCategoryFirst, data, object :
            BaseCallback<ResultBean>(){
            override fun onBeforeRequest(request: Request?) {
            }

            override fun onFailure(request: Request?, e: Exception?) {
            }

            override fun onResponse(response: Response) {
            }

            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // Clearing first means a repeated response replaces the list rather than
                // appending; a null dataList leaves it empty.
                datas.clear()
                resultBean?.dataList?.forEach {
                    datas.add(GoodsBean(it.id, name = it.name))
                }
                adapter?.setDatas(datas)
            }

            override fun onError(response: Response, errorCode: Int, e: Exception?) {
            }

        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_shop_category
    }
}
