/*
 * Runs a two-pane waste recovery picker: parent categories load from the server into the left
 * list, and each selected parent's sub-items load into the right list. Tapping a right row toggles
 * it in the shared set chooses, which drives the left badges, the cart icon, the counts and
 * whether the appoint button is enabled. Start-up goes initRv, then initView, then the left
 * request; its callback selects a parent, which requests the right list, whose callback restores
 * checks from chooses and can apply a preselected item. The cart popup and EventBus
 * "SHOP_CART_CHANGE" events replace chooses, and both lists are then resynced from it.
 */
package com.dorrivik.sysxuser.ui.fragment.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.listener.IEventBus
import com.galtalin.baselibrary.util.toJson
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraWasteRecoveryBinding
import com.dorrivik.sysxuser.popup.ShopCartPop
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.publish.AppointGoodsConfirmFra
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.WasteCategoryLeftAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.WasteCategoryRightAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryInfo
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.HomeIconCache
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.view.AddToCartAnimator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 废品回收分类页面
 */
class WasteRecoveryFra : TitleFragment(), IEventBus,
    NaviActivity.NaviRigthImageListener {

    private lateinit var binding: FraWasteRecoveryBinding

    private var leftAdapter: WasteCategoryLeftAdapter? = null
    private var rightAdapter: WasteCategoryRightAdapter? = null
    private var currentCateId: String? = null
    private var currentCateName: String? = null
    /**
     * Preselection ids come from arguments and are only used after the first left-list load; the
     * item id stays set until a matching right row is found.
     */
    private var pendingSelectCateId: String? = null
    private var pendingSelectItemId: String? = null

    /**
     * Insertion-ordered and without duplicates by equals; the appoint page receives the items in
     * this order.
     */
    private var chooses = LinkedHashSet<DetailCategoryBean>()

    /**
     * One animator for the whole page, cleared before every run and again in onDestroy.
     */
    val animator = AddToCartAnimator()

    override fun rightImg(): Int {
        return R.mipmap.icon_home_search
    }

    override fun onRightClicked(v: View) {
        goSearch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraWasteRecoveryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRv creates the adapters that the callbacks of the request started by initView fill.
        initRv()
        initView()
    }

    private fun initView() {
        // takeIf turns blank arguments into null, so they count as no preselection.
        pendingSelectCateId = arguments?.getString("id")?.takeIf { it.isNotBlank() }
        pendingSelectItemId = arguments?.getString(ARG_ITEM_ID)?.takeIf { it.isNotBlank() }
        // A blank or missing banner argument falls back to the cached home banner URL, and the
        // banner view is only shown when one of them is non-empty.
        val bannerUrl = arguments?.getString("banner")?.takeIf { it.isNotBlank() }
            ?: HomeIconCache.wasteRecoveryBannerUrl?.takeIf { it.isNotBlank() }
        act?.setTitle(arguments?.getString("title"))
        binding.smart.isEnabled = false
        if (!bannerUrl.isNullOrEmpty()){
            binding.banner.visible()
            GlideUtil.setImgNoCache(requireContext(),bannerUrl,binding.banner)
        }
        onClickListener()
        getLeftList()
    }

    private fun onClickListener(){
        binding.ivShopCart.onClick {
            // Built on each click, so the popup shows the selection as it is at that moment.
            val nestedData = generateNestedSelectedList()
            XPopup.Builder(requireActivity())
                .atView(binding.clBottom)
                .isViewMode(true)
                .isClickThrough(true)
                .popupPosition(PopupPosition.Top)
                .moveUpToKeyboard(true)
                .asCustom(ShopCartPop(requireActivity(),0, nestedData))
                .show()
        }

        binding.btAppoint.onClick {
            val b = Bundle()
            b.putString("type","1")
            // A copy of the set is passed as a list, so later taps here do not change what the
            // confirm page received.
            b.putParcelableArrayList("datas", ArrayList(chooses))
            RJump.startFragment(activity, AppointGoodsConfirmFra::class.java,b)
        }
    }

    private fun goSearch(){
        val b = Bundle()
        b.putBoolean("lock_shangmen",true)
        RJump.startFragment(requireContext(),HomeSearchFra::class.java,b)
    }

    private fun initRv() {
        RecyclerUtil.setRecyclerView(requireContext(), binding.rvLeft, false)
        leftAdapter = WasteCategoryLeftAdapter(requireContext(), mutableListOf()) { position, item ->
            currentCateId = item.id
            currentCateName = item.title
            leftAdapter?.datas?.forEachIndexed { index, data ->
                data.isCheck = index == position
            }
            leftAdapter?.notifyDataSetChanged()
            getRightList(currentCateId)
        }
        binding.rvLeft.adapter = leftAdapter

        RecyclerUtil.setRecyclerView(requireContext(), binding.rvRight, false)
        rightAdapter = WasteCategoryRightAdapter(
            requireContext(),
            1,
            mutableListOf()
        ) { v, _, item ->
            if (item.isCheck) {
                // Unchecking removes the row from the set; checking resets its count to "1" and
                // tags it with the shown parent id so the per-parent badges can count it.
                item.isCheck = false
                chooses.remove(item)
            } else {
                startAnimation(v)
                item.isCheck = true
                item.count = "1"
                item.cateid = currentCateId
                chooses.add(item)
            }
            // On uncheck this uses the tag set when the item was chosen; a blank tag falls back to
            // the current parent in updateSelectCount.
            updateSelectCount(item.cateid.orEmpty())
            rightAdapter?.notifyDataSetChanged()
            Log.e("sss",chooses.toJson())
        }
        binding.rvRight.adapter = rightAdapter
    }

    private fun startAnimation(v: View){
        animator.clearAnimation(binding.clRoot) // 先清除残留动画
        context?.let {
            val appCtx = it.applicationContext
            appCtx?.let {
                animator.setOnAnimationEndListener(object : AddToCartAnimator.OnAnimationEndListener {
                    override fun onAnimationEnd() {
                    }
                })
                // Animates from the tapped row to the cart icon inside clRoot; the end listener
                // does nothing.
                animator.startAnimation(appCtx, v, binding.ivShopCart, binding.clRoot)
            }
        }
    }

    private fun updateSelectCount(cateId: String) {
        // An item tagged "" while parent "12" is shown updates parent "12"; if both are empty only
        // the cart status is refreshed.
        val targetId = cateId.ifBlank { currentCateId.orEmpty() }
        if (targetId.isEmpty()) {
            updateStatus()
            return
        }
        val targetLeft = leftAdapter?.datas?.firstOrNull { it.id == targetId }
        if (targetLeft != null) {
            // Counts checked rows of the right list that is showing, so it is only right for the
            // parent whose children are loaded, unlike updateLeft, which counts the set by tag.
            targetLeft.selectCount = rightAdapter?.datas?.count { it.isCheck } ?: 0
            leftAdapter?.notifyDataSetChanged()
        }
        updateStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        when (event.action) {
            "SHOP_CART_CHANGE" -> {
                try {
                    // The event's set replaces this one; if the cast throws, the catch keeps the
                    // previous set and skips the refresh.
                    chooses = event.obj as LinkedHashSet<DetailCategoryBean>

                    updateStatus()

                    updateLeft()
                    updateRight()
                } catch (_: Throwable){
                    Log.e("sss","更新数据异常")
                }

            }

            "CLOSE_PAGE" -> {
                // Another page can close this one by posting "CLOSE_PAGE".
                activity?.finish()
            }
        }
    }

    private fun updateLeft(){
        leftAdapter?.datas?.forEach { item ->
            item.selectCount = chooses.count { it.cateid == item.id }
        }
        leftAdapter?.notifyDataSetChanged()
    }

    private fun updateRight(){
        rightAdapter?.datas?.forEach {
            // Membership uses DetailCategoryBean equality, not just the id.
            it.isCheck = chooses.contains(it)
        }
        rightAdapter?.notifyDataSetChanged()
    }

    private fun getLeftList() {
        val map = hashMapOf<String, String>()
        OkHttpUtils.postData(requireContext(),
            Url.getWasteCateList,
            map,
            DetailCategoryInfo::class.java,
            { info: DetailCategoryInfo? ->
                leftAdapter?.removeAll()
                // When dataList is null the left list stays empty and no right request is sent.
                info?.dataList?.let {
                    leftAdapter?.datas = it
                    selectLeftCategoryByIdOrDefault(pendingSelectCateId)
                }
            })
    }

    private fun selectLeftCategoryByIdOrDefault(targetCateId: String?) {
        val all = leftAdapter?.datas ?: return
        val index = if (targetCateId.isNullOrEmpty()) {
            0
        } else {
            // indexOfFirst gives -1 for an unknown id, and coerceAtLeast turns that into 0, so the
            // first parent is selected; with an empty list the id becomes null and the right
            // request is sent with an empty cateid.
            all.indexOfFirst { it.id == targetCateId }.coerceAtLeast(0)
        }
        all.forEachIndexed { i, item -> item.isCheck = i == index }
        val selected = all.getOrNull(index)
        currentCateId = selected?.id
        currentCateName = selected?.title
        leftAdapter?.notifyDataSetChanged()
        // Posted so the scroll runs after the list has laid out the new data.
        binding.rvLeft.post { binding.rvLeft.smoothScrollToPosition(index) }

        // Only this first selection path asks for the preselected item to be applied.
        getRightList(currentCateId.orEmpty(), applyPendingItemSelection = pendingSelectItemId != null)
    }

    /**
     * 二级分类请求完成后，将 pendingSelectItemId 对应的那条高亮并加入购物车选中。
     */
    private fun applyPendingRightItemSelection(parentCateId: String?) {
        val targetItemId = pendingSelectItemId ?: return
        val rightList = rightAdapter?.datas ?: return
        val pos = rightList.indexOfFirst { it.id == targetItemId }
        if (pos < 0) return

        // Cleared once found, so later reloads of the right list cannot add it again.
        pendingSelectItemId = null

        val item = rightList[pos]
        // An item already restored as checked from the set is not added twice; it is only redrawn
        // and scrolled to.
        if (!item.isCheck) {
            item.isCheck = true
            item.count = "1"
            item.cateid = parentCateId ?: currentCateId
            chooses.add(item)
            updateSelectCount(item.cateid.orEmpty())
        }
        rightAdapter?.notifyDataSetChanged()
        binding.rvRight.post { binding.rvRight.smoothScrollToPosition(pos) }
    }

    /**
     * 根据上级分类id获取二级分类
     */
    private fun getRightList(id: String?, applyPendingItemSelection: Boolean = false) {
        val map = hashMapOf<String, String>().apply {
            // A null parent id is sent as an empty cateid.
            put("cateid", id ?: "")
        }
        OkHttpUtils.postData(requireContext(),
            Url.getWasteList,
            map,
            DetailCategoryInfo::class.java,
            { info: DetailCategoryInfo? ->
                rightAdapter?.removeAll()
                // 按购物车中已选的品类恢复选中状态
                info?.dataList?.let { list ->
                    list.forEach { item ->
                        val selected = chooses.firstOrNull { it.id == item.id }
                        // Freshly parsed rows are matched to the set by id; a match keeps its
                        // stored parent tag, or the requested id if it has none.
                        item.isCheck = selected != null
                        if (selected != null) {
                            item.cateid = selected.cateid ?: id
                        }
                    }
                    rightAdapter?.addDatas(list)
                    if (applyPendingItemSelection) {
                        applyPendingRightItemSelection(id)
                    }
                }
            })

    }

    private fun generateNestedSelectedList(): List<DetailCategoryBean> {
        // Items whose tag is null are grouped under a null key, which no left row id matches, so
        // they do not appear in the popup.
        val groupedByCateid = chooses.groupBy { it.cateid }

        // 从左侧分类中取出原始数据并重新构造子项列表
        val fullSource = leftAdapter?.datas ?: emptyList()

        val filteredSubCategories = mutableListOf<DetailCategoryBean>()

        for (item in fullSource) {
            // Left rows without an id are skipped.
            val parentId = item.id ?: continue
            if (!groupedByCateid.containsKey(parentId)) continue

            val selectedItems = groupedByCateid[parentId] ?: mutableListOf()

            // 复制分类项，避免修改原始数据
            filteredSubCategories.add(item.copy(selectedChildItems = selectedItems))
        }
        Log.e("sss",filteredSubCategories.toJson())
        return filteredSubCategories
    }


    private fun updateStatus() {
        // The badge, cart icon and appoint button all switch together on whether the set is empty.
        val isCartEmpty = chooses.isEmpty()

        if (!isCartEmpty){
            binding.tvCartCount.visible()
            binding.ivShopCart.setImageResource(R.mipmap.icon_shop_cart_full)
            binding.btAppoint.isEnabled = true
        } else {
            binding.tvCartCount.gone()
            binding.ivShopCart.setImageResource(R.mipmap.icon_shop_cart_empty)
            binding.btAppoint.isEnabled = false
        }

        // Both labels show how many distinct items are in the set, not the sum of their counts.
        binding.tvCount.text = chooses.size.toString()
        binding.tvCartCount.text = chooses.size.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any flight still running in clRoot when the fragment is destroyed.
        animator.clearAnimation(binding.clRoot) // 清理特定容器的动画
    }

    companion object {
        /**
         * Arguments key for the right-list item to preselect; the other argument keys are written
         * inline.
         */
        const val ARG_ITEM_ID = "itemId"
    }

}
