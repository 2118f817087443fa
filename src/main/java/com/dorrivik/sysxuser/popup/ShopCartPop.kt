/*
 * An attached popup that lists the chosen categories. Every adapter callback and the clear button
 * first change the list, then post the set of all selected child items on EventBus under
 * SHOP_CART_CHANGE.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.AttachPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.databinding.PopShopCartBinding
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.ShopCartAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.RecyclerUtil
import org.greenrobot.eventbus.EventBus

/**
 * 回收车弹窗：按分类列出已选回收物，改数量、删除或清空后以 SHOP_CART_CHANGE 回传所选子项。
 */
class ShopCartPop(
    private val mContext: Context,
    private val type: Int,
    private val datas: List<DetailCategoryBean>,
) : AttachPopupView(mContext) {

    private lateinit var binding: PopShopCartBinding
    private lateinit var adapter: ShopCartAdapter

    override fun onCreate() {
        super.onCreate()
        binding = PopShopCartBinding.bind(popupImplView)
        RecyclerUtil.setRecyclerView(mContext, binding.rvData, false)
        // The adapter works on a mutable copy, so removals here never change datas.
        adapter = ShopCartAdapter(
            mContext, type, datas.toMutableList(),
            { _, _ -> postChange() },
            { position, _ ->
                adapter.removeItem(position)
                postChange()
            },
            { position, bean, _, childBean, _ ->
                bean.selectedChildItems = bean.selectedChildItems.filter { it !== childBean }
                // A category with no children left is removed from the list. Otherwise only its
                // row is refreshed.
                if (bean.selectedChildItems.isEmpty()) adapter.removeItem(position) else adapter.notifyItem(position, bean)
                postChange()
            },
        )
        binding.rvData.adapter = adapter
        binding.tvClear.onClick {
            adapter.removeAll()
            postChange()
        }
    }

    private fun postChange() {
        // LinkedHashSet keeps list order and drops duplicates. For example, two equal children in
        // different categories are posted once.
        val chooses = LinkedHashSet(adapter.getDatas().flatMap { it.selectedChildItems })
        EventBus.getDefault().post(EventBean("SHOP_CART_CHANGE", chooses))
        // An empty cart closes the popup after the event is posted, so listeners still receive the
        // empty set.
        if (chooses.isEmpty()) dismiss()
    }

    override fun getImplLayoutId() = R.layout.pop_shop_cart
}
