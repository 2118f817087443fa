/*
 * Shows a bottom popup for picking waste items. The left list holds categories loaded once from
 * the category endpoint. The right list holds that category's items, filtered by the search text
 * and loaded again on each category tap or search. Toggling an item adds it to or removes it from
 * the ordered set chooses and refreshes that category's count on the left. When preselected ids
 * are given, categories are probed in order so the first one holding a preselected item is shown.
 * rightReqSeq makes sure only the newest right-list request may replace what is shown.
 */
package com.dorrivik.sysxuser.popup

import android.app.Activity
import android.util.Log
import android.view.View
import com.galtalin.baselibrary.util.toJson
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.PopComCategoryBinding
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.WasteCategoryLeftAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.WasteCategoryRightAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryInfo
import com.dorrivik.sysxuser.utils.KeyboardUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.setOnSearchActionListener
import com.dorrivik.sysxuser.utils.text
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * callEmpty runs only when an uncheck leaves nothing chosen. call receives the current category
 * name and the chosen set when the user taps complete. selectedIds are item ids to check on
 * opening.
 */
class WasteCategoryPop(
    val mContext: Activity,
    val callEmpty: () -> Unit,
    val call: (String, LinkedHashSet<DetailCategoryBean>) -> Unit,
    private val selectedIds: List<String>? = null
) : BottomPopupView(mContext) {
    private lateinit var binding: PopComCategoryBinding
    private var leftAdapter: WasteCategoryLeftAdapter? = null
    private var currentCateId: String? = null
    private var currentCateName: String? = null
    /**
     * Persists across category switches and searches, so choices made in different categories add
     * up here.
     */
    private val chooses = LinkedHashSet<DetailCategoryBean>()
    /** Preselected ids that the user has unchecked during this session. */
    private val deselectedIds = HashSet<String?>()

    private var rightAdapter: WasteCategoryRightAdapter? = null
    private var pageNo = 1
    private var pageSize = 10
    private var moreData = false
    /**
     * Each getRightList raises this and keeps its own copy. A response is applied only if no later
     * request has started. The probe reads the value without raising it, so any later getRightList
     * makes the probe only collect.
     */
    private var rightReqSeq = 0

    override fun onCreate() {
        super.onCreate()
        // Must run first, because every step below reaches views through binding.
        binding = PopComCategoryBinding.bind(popupImplView)

        // Searches within the current category, using the text in etSearch.
        binding.etSearch.setOnSearchActionListener {
            getRightList(currentCateId)
        }
        binding.ivSearch.onClick {
            KeyboardUtil.hideKeyboard(binding.etSearch)
            getRightList(currentCateId)
        }

        // currentCateName is the category last opened, which need not be the category of every
        // chosen item.
        binding.tvComplete.onClick {
            if (chooses.isEmpty()) {
                Toaster.show("请选择您要回收的废品")
                return@onClick
            }
            // The set passed here is this popup's own chooses, not a copy.
            call(currentCateName ?: "", chooses)
            dismiss()
        }
        binding.tvCancel.onClick { dismiss() }

        initRv()
        initRefresh()
        getLeftList()
    }
    private fun initRv() {
        RecyclerUtil.setRecyclerView(mContext, binding.rvLeft, false)
        // Tapping a category checks only that row, then reloads the right list with the current
        // search text.
        leftAdapter = WasteCategoryLeftAdapter(context, mutableListOf()) { i, bean ->
            currentCateId = bean.id
            currentCateName = bean.title
            leftAdapter?.getDatas()?.forEachIndexed { index, item -> item.isCheck =index == i }
            leftAdapter?.notifyDataSetChanged()

            getRightList(currentCateId)
        }
        binding.rvLeft.adapter = leftAdapter
        RecyclerUtil.setRecyclerView(mContext, binding.rvRight, false)
        // Unchecking a preselected item records its id in deselectedIds. Later loads and the probe
        // then leave it unchecked.
        rightAdapter = WasteCategoryRightAdapter(context, 2,mutableListOf()) { view: View, i: Int, bean ->
            if (bean.isCheck==true){
                bean.isCheck = false
                chooses.remove(bean)
                deselectedIds.add(bean.id)
                if (chooses.isEmpty()) {
                    callEmpty()
                }
            }else{
                bean.isCheck = true
                chooses.add(bean)
                deselectedIds.remove(bean.id)
            }
            // Recounts only the category of the toggled item.
            updateLeftSelectCount(bean.cateid?:"")
            rightAdapter?.notifyDataSetChanged()
            Log.e("sss", chooses.toJson())
        }
        binding.rvRight.adapter = rightAdapter
    }
    private fun initRefresh() {
        // Pull gestures are off here, so these callbacks run only if the layout is re-enabled.
        binding.smart.isEnabled=false
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                getRightList(currentCateId)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                moreData = false
                getRightList(currentCateId)
                refreshLayout.setNoMoreData(false)
            }
        })
    }
    private fun updateLeftSelectCount(currentCateId: String) {
        // Uses the first category with a matching id. If none matches, no count changes.
        val bean = leftAdapter?.getDatas()?.find { it.id == currentCateId }
        if (bean != null) {
            // Counts the chosen items of this category, whether or not the right list shows them.
            bean.selectCount = chooses.count { it.cateid == currentCateId }
            leftAdapter?.notifyDataSetChanged()
        }
    }
    private fun getLeftList() {
        var map = HashMap<String, String>()
        OkHttpUtils.postData(mContext, Url.getWasteCateList, map, DetailCategoryInfo::class.java, { bean ->
            leftAdapter?.removeAll()
            bean?.dataList?.let {
                leftAdapter?.setDatas(it)
                if (!hasSelectedIdsForEcho()) {
                    applyDefaultLeftSelection()
                } else {
                    probeLeftForSelectedIds(it, 0)
                }
            }
        })
    }

    private fun hasSelectedIdsForEcho(): Boolean {
        // Empty strings do not count. A null list, or one made only of empty strings, leads to the
        // default selection.
        return selectedIds.orEmpty().any { it.isNotEmpty() }
    }

    private fun applyDefaultLeftSelection() {
        // With categories [A, B, C], only A is checked and A's items load.
        leftAdapter?.getDatas()?.forEachIndexed { index, item -> item.isCheck = index == 0 }
        leftAdapter?.notifyDataSetChanged()
        currentCateId = leftAdapter?.getDatas()?.firstOrNull()?.id
        currentCateName = leftAdapter?.getDatas()?.firstOrNull()?.title
        getRightList(currentCateId.orEmpty())
    }

    // Queries the left categories one by one; the first that holds a preselected item is shown and
    // the preselected items of the later ones join chooses. Falls back to the first category.
    private fun probeLeftForSelectedIds(list: List<DetailCategoryBean>, startIndex: Int, collect: Boolean = false) {
        // After a category has been shown or the user took over, nothing more happens. If no
        // category held a preselected item, the first one is selected.
        if (startIndex >= list.size) {
            if (collect) return
            applyDefaultLeftSelection()
            return
        }
        val map = HashMap<String, String>()
        map["cateid"] = list[startIndex].id.orEmpty()
        map["name"] = ""
        // The value is not raised here, so probing never discards a request the user started.
        val seq = rightReqSeq
        OkHttpUtils.postData(mContext, Url.getWasteList, map, DetailCategoryInfo::class.java, { bean ->
            // Once a category is shown, or the user has opened one, the probe only collects.
            val showing = !collect && seq == rightReqSeq
            val set = selectedIds.orEmpty().filter { it.isNotEmpty() }.toSet()
            val hit = bean?.dataList?.any { it.id != null && set.contains(it.id) } == true
            // Example: with preselected items in B and C of [A, B, C], A misses and probing
            // continues. B hits and is shown. C is then only collected into chooses and counted,
            // and probing ends past the last index.
            if (hit && showing) {
                applyLeftSelectionAt(startIndex)
                applyRightListFromBean(bean)
            } else if (hit) {
                // Skips ids the user unchecked while probing was still running.
                bean?.dataList?.filter { set.contains(it.id) && it.id !in deselectedIds }?.forEach {
                    it.isCheck = true
                    chooses.add(it)
                    updateLeftSelectCount(it.cateid ?: "")
                }
            }
            // After a hit or a takeover, the remaining categories are only collected.
            probeLeftForSelectedIds(list, startIndex + 1, hit || !showing)
        })
    }

    private fun applyLeftSelectionAt(position: Int) {
        leftAdapter?.getDatas()?.forEachIndexed { idx, item -> item.isCheck = idx == position }
        leftAdapter?.notifyDataSetChanged()
        currentCateId = leftAdapter?.getDatas()?.getOrNull(position)?.id
        currentCateName = leftAdapter?.getDatas()?.getOrNull(position)?.title
        // Posting delays the scroll until the list has handled the data change.
        binding.rvLeft.post {
            binding.rvLeft.scrollToPosition(position)
        }
    }

    private fun getRightList(id: String?) {
        var map = HashMap<String, String>()
        map["cateid"] = id.orEmpty()
        map["name"] = binding.etSearch.text()
        // Example: tapping A and then B gives the requests seq 1 and 2. If A's response arrives
        // last, 1 is not 2, so it is dropped.
        val seq = ++rightReqSeq
        OkHttpUtils.postData(mContext, Url.getWasteList, map, DetailCategoryInfo::class.java, { bean ->
            if (seq == rightReqSeq) applyRightListFromBean(bean)
        })
    }

    private fun applyRightListFromBean(bean: DetailCategoryInfo?) {
        // The old items are removed before the new ones are marked and added.
        rightAdapter?.removeAll()
        bean?.dataList?.let {
            it.forEach { item ->
                item.isCheck = chooses.contains(item) ||
                    (selectedIds?.contains(item.id) == true && !deselectedIds.contains(item.id))
                // Checked items are added to chooses and counted, so preselected items join the
                // choice as soon as they are seen.
                if (item.isCheck == true) {
                    chooses.add(item)
                    updateLeftSelectCount(item.cateid ?: "")
                }
            }
            // An empty result hides the list and shows the no-data view.
            if (it.isEmpty()) {
                binding.llNoData.visible()
                binding.rvRight.gone()
            } else {
                binding.llNoData.gone()
                binding.rvRight.visible()
            }
            rightAdapter?.addDatas(it)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_com_category
}
