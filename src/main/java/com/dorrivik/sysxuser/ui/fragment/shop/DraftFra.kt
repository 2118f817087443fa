/*
 * Shows the user's drafts as a paged list with pull-to-refresh and load-more, and lets each draft
 * be deleted or opened again for publishing. Refresh resets page to 1 and load-more advances it;
 * both then call findMyProductList, whose success handler updates totalPage, the count header and
 * the adapter's list. The page and totalPage fields are shared by these callbacks, so a request
 * reads whatever page was set just before it. Deletion goes through a confirmation popup, then a
 * request, and removes the row by its position only after the server reports success.
 */
package com.dorrivik.sysxuser.ui.fragment.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraDraftBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.DraftAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Request
import okhttp3.Response

class DraftFra: TitleFragment() {
    private lateinit var binding:FraDraftBinding
    /**
     * Handed to DraftAdapter at construction; after that, the code changes the list only through
     * adapter methods such as addDatas, removeAll and removeItem.
     */
    private val datas= arrayListOf<DataListBean>()
    private var adapter:DraftAdapter?=null
    /**
     * 1-based page number sent as pageNo; load-more advances it, refresh resets it, and
     * onListLoadFailed steps it back when a request fails.
     */
    private var page=1
    /**
     * Last page reported by the server; it starts at 1, so load-more stops until a response
     * reports more pages.
     */
    private var totalPage=1
    private var pageSize=10
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FraDraftBinding.inflate(inflater,container,false)
        initView()
        return binding.root
    }

    override fun getTitleName(): String {
       return "草稿箱"
    }

    private fun initView() {
        binding.rv.layoutManager=LinearLayoutManager(context)
        // Any type other than 0 takes the republish branch, which opens GroupBuyProductPushFra
        // with the draft id under the "id" key.
        adapter= DraftAdapter(requireContext(),datas) { type, position -> //1-再次发布，0-删除
            if (type == 0) {
                showPop(position)
            } else {
                val bundle=Bundle()
                bundle.putString("id",adapter?.getDatas()?.get(position)?.id)
                RJump.startFragment(activity, GroupBuyProductPushFra::class.java,bundle)
            }
        }
        binding.rv.adapter=adapter
        binding.smart.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3 and page 3, no request is made and the footer shows no
                // more data; at page 2, page becomes 3 before the request reads it.
                if (page>=totalPage){
                    refreshLayout.setNoMoreData(true)
                }else{
                    page+=1
                    findMyProductList()
                }

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                findMyProductList()
                // Re-enables load-more, which an earlier setNoMoreData(true) would otherwise keep
                // off after the list restarts from page 1.
                refreshLayout.setNoMoreData(false)
            }
        })
        // Triggers onRefresh, so the first page loads as soon as the view is built.
        binding.smart.autoRefresh()
    }

    private fun showPop(position: Int) {
        // The confirm action deletes the draft at the position captured when the popup opened.
        XPopup.Builder(context).atView(view).isViewMode(true)
            .asCustom(TipsPop(requireContext(),"提示","确认删除该草稿？",  null, null,  false, false, {
                saveProductDel(position)
            }))
            .show()
    }

    private fun saveProductDel(position: Int) {
        val map= HashMap<String,Any>()
        // A missing id is sent as an empty string; the request is not skipped.
        map["id"]=adapter?.getDatas()?.get(position)?.id ?: ""

        OkHttpHelper.getInstance().post_json(
            activity,
            Url.deleteDraftById,
            map,object : SpotsCallBack<ResultBean>(context){
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    Toaster.show("删除成功")
                    // Removal waits for success, so a failed request leaves the row in place.
                    adapter?.removeItem(position)
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }

            })
    }


    private fun onListLoadFailed() {
        // Roll back the page advanced by load-more so the same page is requested again.
        if (page > 1) {
            page -= 1
        }
        binding.smart.finishLoadMore()
        binding.smart.finishRefresh()
    }

    private fun findMyProductList() {
        val map = HashMap<String, Any>()
        map["status"] = "3"
        // Read at call time, so callers must set page before calling.
        map["pageNo"] = page
        map["pageSize"] = pageSize

        OkHttpHelper.getInstance().post_json(
            activity,
            Url.getDraftList,
            map,
            object : BaseCallback<ResultBean>() {
                override fun onBeforeRequest(request: Request?) {

                }

                override fun onResponse(response: Response?) {

                }

                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // totalPage keeps its previous value when the response omits it.
                    resultBean?.totalPage?.let { totalPage = it.toInt() }
                    binding.tvNum.text="我的草稿箱（${resultBean?.totalCount}）"
                    binding.smart.finishLoadMore()
                    binding.smart.finishRefresh()
                    // Page 1 replaces the list and any later page appends to it; for example, with
                    // 25 drafts and pageSize 10, a refresh shows 10 rows, then 20 and 25 after two
                    // load-mores.
                    if (page == 1) {
                        adapter?.removeAll()
                    }
                    resultBean?.dataList?.let { adapter?.addDatas(it) }
                    // The empty view reflects the whole merged list, not just this page.
                    if (adapter?.getDatas()?.isEmpty() == true){
                        binding.llNoData.visibility=View.VISIBLE
                    }else{
                        binding.llNoData.visibility=View.GONE
                    }
                }

                // Both failure paths roll back the page and stop the refresh and load-more
                // indicators.
                override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                    onListLoadFailed()
                }

                override fun onFailure(request: Request?, e: java.lang.Exception?) {
                    onListLoadFailed()
                }

            })
    }
}
