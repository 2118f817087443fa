/*
 * Shows a bottom popup for picking second-hand item types: a left list of categories and a right
 * two-column grid of that category's items, with choices kept across categories. onCreate loads
 * the categories, then either opens the first one or, when preselected ids are given, probes the
 * categories one request at a time to find and open the first one holding a preselected item. Taps
 * on the right grid toggle items in chooses and refresh the left per-category counts. rightReqSeq
 * lets a newer right-list request win over older responses and over a probe still running.
 */
package com.dorrivik.sysxuser.popup

import android.app.Activity
import android.util.Log
import com.galtalin.baselibrary.util.toJson
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.PopComCategoryBinding
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.SecHandCategoryLeftAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.SecHandCategoryRightAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryInfo
import com.dorrivik.sysxuser.utils.KeyboardUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.setOnSearchActionListener
import com.dorrivik.sysxuser.utils.text
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.LinkedHashSet

/**
 * 二手回收 - 商品类型弹窗
 * 支持多选
 */
class SecHandCategoryPop(
    val mContext: Activity,
    val callEmpty: () -> Unit,
    val call: (String, LinkedHashSet<DetailCategoryBean>) -> Unit,
    private val selectedIds: List<String>? = null  // 回显用的已选商品类型 ID 列表
) : BottomPopupView(mContext) {

    /**
     * Set in onCreate; any use before that throws.
     */
    private lateinit var binding: PopComCategoryBinding

    private var leftAdapter: SecHandCategoryLeftAdapter? = null
    private var rightAdapter: SecHandCategoryRightAdapter? = null

    /**
     * Holds the picks from every category, in the order they were added; the complete button
     * passes this same set object to call.
     */
    private var chooses: LinkedHashSet<DetailCategoryBean> = LinkedHashSet()

    private var currentCateId: String? = null
    private var currentCateName: String? = null
    private var pageNo: Int = 1
    private var pageSize = 10
    private var moreData = false
    /**
     * Raised by each getRightList call; a response whose captured number no longer matches it is
     * stale.
     */
    private var rightReqSeq = 0
    /**
     * Ids the user has unchecked, so a later reload or probe does not re-add them from
     * selectedIds.
     */
    private val deselectedIds = HashSet<String>()

    override fun onCreate() {
        super.onCreate()
        // Must run first, since every handler and init step below reads binding.
        binding = PopComCategoryBinding.bind(popupImplView)

        binding.etSearch.setOnSearchActionListener { getRightList(currentCateId) }
        binding.ivSearch.onClick {
            KeyboardUtil.hideKeyboard(binding.etSearch)
            getRightList(currentCateId)
        }
        binding.tvComplete.onClick {
            if (chooses.isEmpty()) {
                Toaster.show("请选择您要回收的二手物品")
                return@onClick
            }
            // currentCateName is the category shown last, not necessarily the one the picks came
            // from; it falls back to "" when no category was set.
            call(currentCateName ?: "", chooses)
            dismiss()
        }
        binding.tvCancel.onClick { dismiss() }

        // initRv has to run before getLeftList, otherwise the ?. calls on the null adapters would
        // drop the response.
        initRv()
        initRefresh()
        getLeftList()
    }

    private fun initRv() {
        RecyclerUtil.setRecyclerView(mContext, binding.rvLeft, false)
        leftAdapter = SecHandCategoryLeftAdapter(context, mutableListOf()) { pos, item ->
            currentCateId = item.id
            currentCateName = item.title
            // Only the tapped row stays checked; every other left row is cleared.
            leftAdapter?.getDatas()?.forEachIndexed { index, t -> t.isCheck = index == pos }
            leftAdapter?.notifyDataSetChanged()
            // This request raises rightReqSeq, so a probe still running stops choosing what to
            // show and only collects.
            getRightList(currentCateId)
        }
        binding.rvLeft.adapter = leftAdapter

        RecyclerUtil.setGridRecyclerView(mContext, binding.rvRight, 2, 5, 5, 0, 10)
        rightAdapter = SecHandCategoryRightAdapter(context, mutableListOf()) { data ->
            // 切换选中状态
            if (data.isCheck) {
                data.isCheck = false
                chooses.remove(data)
                // Recording the id stops a preselected item from being rechecked when its page
                // loads again.
                data.id?.let { deselectedIds.add(it) }
                // callEmpty fires only on the uncheck that empties the set, not when nothing was
                // chosen to begin with.
                if(chooses.isEmpty()){
                    callEmpty()
                }
            } else {
                data.isCheck = true
                chooses.add(data)
                // Re-picking an item removes the earlier opt-out.
                data.id?.let { deselectedIds.remove(it) }
            }
            // 更新左侧计数
            updateLeftSelectCount(data.cateid ?: "")
            rightAdapter?.notifyDataSetChanged()
            Log.e("sss", chooses.toJson())
        }
        binding.rvRight.adapter = rightAdapter
    }

    /**
     * Load more advances pageNo and refresh resets it to 1; both reload the current category with
     * the search text.
     */
    private fun initRefresh() {
        binding.smart.setEnabled(false)
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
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

    /**
     * 更新左侧某个分类的已选数量（按 cateid 匹配）
     */
    private fun updateLeftSelectCount(cateid: String) {
        // A cateid that matches no left row leaves every count unchanged.
        val leftBean = leftAdapter?.getDatas()?.find { it.id == cateid } ?: return
        // Counts the chosen items whose cateid matches. For example, 3 chosen items in this
        // category give selectCount 3.
        leftBean.selectCount = chooses.count { it.cateid == cateid }
        leftAdapter?.notifyDataSetChanged()
    }

    /**
     * 获取左侧分类列表
     */
    private fun getLeftList() {
        val map = HashMap<String, String>()
        OkHttpUtils.postData(mContext, Url.getSecondCateList, map, DetailCategoryInfo::class.java, { bean ->
            leftAdapter?.removeAll()
            bean?.dataList?.let {
                leftAdapter?.setDatas(it)
                // 传入已选 ID 时：遍历左侧分类，查(cateid=id&name="")找出含有已选商品的分类，然后高亮展示
                if (!selectedIds.isNullOrEmpty() && selectedIds.any { id -> !id.isNullOrEmpty() }) {
                    probeLeftForSelectedIds(it, 0)
                } else {
                    // 默认情况：拿第一个分类进行查询
                    leftAdapter?.getDatas()?.forEachIndexed { index, t -> t.isCheck = index == 0 }
                    leftAdapter?.notifyDataSetChanged()
                    currentCateId = leftAdapter?.getDatas()?.firstOrNull()?.id
                    currentCateName = leftAdapter?.getDatas()?.firstOrNull()?.title
                    getRightList(currentCateId ?: "")
                }
            }
        })
    }

    /**
     * 遍历左侧各分类，展示含有已选商品的第一个，其后各分类的已选商品也加入已选
     */
    private fun probeLeftForSelectedIds(list: List<DetailCategoryBean>, startIndex: Int, collect: Boolean = false) {
        // Also reached at once for an empty list; with nothing found and no user action, the first
        // category (or cateid "" when none) is loaded.
        if (startIndex >= list.size) {
            if (collect) return
            // 没有找到匹配的，就默认选第一个并加载它的右侧列表
            leftAdapter?.getDatas()?.forEachIndexed { index, t -> t.isCheck = index == 0 }
            leftAdapter?.notifyDataSetChanged()
            currentCateId = leftAdapter?.getDatas()?.firstOrNull()?.id
            currentCateName = leftAdapter?.getDatas()?.firstOrNull()?.title
            getRightList(currentCateId ?: "")
            return
        }
        val map = HashMap<String, String>()
        map["cateid"] = list[startIndex].id ?: ""
        map["name"] = ""
        // Captured without raising the counter, so any getRightList started during the probe makes
        // this response count as not showing.
        val seq = rightReqSeq
        OkHttpUtils.postData(mContext, Url.getSecondList, map, DetailCategoryInfo::class.java, { bean ->
            // Once a category is shown, or the user has opened one, the probe only collects.
            val showing = !collect && seq == rightReqSeq
            val keep = selectedIds.orEmpty().filter { it.isNotEmpty() }.toSet()
            // The probe makes one request per left category, in order. The first category whose
            // unfiltered list holds any selected id is shown; the selected items of the later ones
            // join chooses unseen, so a confirm keeps them.
            val found = bean?.dataList?.any { d -> d.id != null && keep.contains(d.id) } ?: false
            if (found && showing) {
                // 找到：选中这个左侧分类，并直接把结果装到右侧展示
                applyLeftSelectionAt(startIndex)
                applyRightListFromBean(bean)
            } else if (found) {
                // Only ids still wanted and not unchecked are added; applyRightListFromBean does
                // the same for the shown category.
                bean?.dataList?.filter { d -> keep.contains(d.id) && d.id !in deselectedIds }?.forEach { d ->
                    d.isCheck = true
                    chooses.add(d)
                    updateLeftSelectCount(d.cateid ?: "")
                }
            }
            // Each next request starts inside this callback, so categories are probed strictly in
            // order. E.g. preselected ids in categories 2 and 3: category 1 finds none and
            // recurses with collect false, category 2 is shown and recurses with collect true,
            // category 3's items are added silently, then the end is reached with collect true and
            // the probe stops.
            probeLeftForSelectedIds(list, startIndex + 1, found || !showing)
        })
    }

    /**
     * 选中左侧指定索引，并滚动到
     */
    private fun applyLeftSelectionAt(pos: Int) {
        leftAdapter?.getDatas()?.forEachIndexed { index, each -> each.isCheck = index == pos }
        leftAdapter?.notifyDataSetChanged()
        currentCateId = leftAdapter?.getDatas()?.getOrNull(pos)?.id
        currentCateName = leftAdapter?.getDatas()?.getOrNull(pos)?.title
        // Posted so the scroll runs after the list has been laid out again for the change above.
        binding.rvLeft.post { binding.rvLeft.scrollToPosition(pos) }
    }

    /**
     * 获取右侧列表
     */
    private fun getRightList(cateid: String?) {
        val map = HashMap<String, String>()
        map["cateid"] = cateid ?: ""
        map["name"] = binding.etSearch.text()
        // Raised before the request so each call holds its own number; only the response to the
        // latest call is applied.
        val seq = ++rightReqSeq
        OkHttpUtils.postData(mContext, Url.getSecondList, map, DetailCategoryInfo::class.java, { bean ->
            if (seq == rightReqSeq) applyRightListFromBean(bean)
        })
    }

    /**
     * 将返回的列表装到右侧：
     *  按已选集合和回显 ID 标记选中状态，并更新左侧计数
     *  列表为空时显示无数据布局
     */
    private fun applyRightListFromBean(bean: DetailCategoryInfo?) {
        // Cleared first; a null bean or dataList leaves the grid empty while the no-data layout
        // keeps its previous visibility.
        rightAdapter?.removeAll()
        bean?.dataList?.let {
            for (item in it) {
                // A row is checked if it was already picked or its id is in selectedIds and was
                // not unchecked by the user, so
                // preselected items join chooses when a page or a probe containing them loads.
                // contains/remove rely on DetailCategoryBean's equals/hashCode for a reloaded row
                // to match an earlier pick.
                val isSelected = chooses.contains(item) ||
                    ((selectedIds?.contains(item.id) ?: false) && item.id !in deselectedIds)
                item.isCheck = isSelected
                if (isSelected) {
                    // An item already in the set is not added twice, and the count is recomputed
                    // from the whole set each time.
                    chooses.add(item)
                    updateLeftSelectCount(item.cateid ?: "")
                }
            }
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

    /**
     * BottomPopupView inflates this layout into popupImplView, which onCreate binds with
     * PopComCategoryBinding, so the two must match.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_com_category
    }
}
