/*
 * Shows the group-buy list. initView sets up the toolbar and a vertical RecyclerView with a
 * GroupBuyAdapter, wires the close button, then posts an empty request to Url.getShopList and
 * gives the returned dataList to the adapter. Tapping a row opens ShopDetailFrg with that row's id
 * under "id". The adapter field is shared by initRv, the response callback and onDestroy, so
 * initRv must run before the request is sent.
 */
package com.dorrivik.sysxuser.ui.fragment.shop

import android.os.Bundle
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.ui.BaseFragment
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraShopGroupBuyBinding
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.GroupBuyAdapter
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil

/**
 * Group-buy screen: a vertical list of the published goods (a row opens its detail) with a close
 * button that finishes the host activity.
 */
class ShopGroupBuyFrg : BaseFragment<FraShopGroupBuyBinding>() {
    /**
     * Set at the start of initView; initRv, click and onDestroy read it, so they must run only
     * after initView.
     */
    private lateinit var binding: FraShopGroupBuyBinding
    private var adapter: GroupBuyAdapter? = null
    
    override fun getLayoutId(): Int {
        return R.layout.fra_shop_group_buy
    }

    override fun initViewModel() {

    }

    override fun initView(binding: FraShopGroupBuyBinding) {
        this.binding = binding!!
        immersive(binding.toolbar)
        initRv()
        click()
        // The response replaces the adapter's rows, and a null result or null dataList becomes an
        // empty list.
        OkHttpUtils.postData(requireContext(), Url.getShopList, HashMap<String, Any>(), ResultBean::class.java, {
            adapter?.setDatas(it?.dataList ?: emptyList())
        })
    }
    private fun initRv() {
        RecyclerUtil.setRecyclerView(
            requireContext(),
            binding.rvData,
            false
        )
        // Null when the fragment has no context; then the RecyclerView gets no adapter and the
        // response data is dropped.
        adapter = getContext()?.let {
            GroupBuyAdapter(
                it,
                this,
                ArrayList(),
                { data ->
                    val bundle = Bundle()
                    bundle.putString("id", data.id)
                    RJump.startFragment(requireContext(), ShopDetailFrg::class.java, bundle)
                }
            )
        }
        binding.rvData.adapter = adapter
    }

    private fun click() {
        binding.ivClose?.onClick {
            // Ends the whole host activity, not only this fragment.
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) adapter!!.clear(binding.rvData)
    }
}
