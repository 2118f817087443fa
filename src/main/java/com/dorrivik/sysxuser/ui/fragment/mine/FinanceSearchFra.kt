/*
 * Shows a paged, searchable list of balance log entries for the balanceType passed in the fragment
 * arguments. Typing, the search button, the keyboard search key and pull-to-refresh all restart at
 * page one through doSearch, while load-more advances page; both paths end in requestList, which
 * posts the keyword and page to the server. Successful replies fill flatLogs, which
 * rebuildSearchUiItems wraps into uiItems, the list the adapter was bound to once. searchSeq and
 * page are shared by both reply callbacks, which drop stale replies and step page back after a
 * failed later page.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.actlink.NaviTitleDecorator
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraFinanceSearchBinding
import com.dorrivik.sysxuser.ui.financeV2SearchList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2LogUi
import com.dorrivik.sysxuser.ui.fragment.mine.bean.IncomeBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.IncomeSearchInfo
import com.dorrivik.sysxuser.utils.afterTextChangedStr
import com.dorrivik.sysxuser.utils.text
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FinanceSearchFra : TitleFragment(), NaviTitleDecorator {

    private lateinit var binding: FraFinanceSearchBinding

    override fun decorTitle(tvTitle: TextView) {
        tvTitle.visibility = View.GONE
    }

    internal var adapter: BindingAdapter? = null

    // Incremented for every new first-page search; stale responses are dropped
    internal var searchSeq = 0

    /**
     * Read once in initView, empty when the argument is absent, and sent unchanged with every
     * request.
     */
    private var balanceType = ""

    /**
     * One-based page of the latest request; lowered again when a page above one fails so the next
     * load-more retries it.
     */
    internal var page = 1

    /**
     * Set from parseTotalPage on each successful reply; load-more stops once page reaches it.
     */
    internal var totalPage = 1

    /**
     * All rows received for the current search; cleared only when a page-one reply succeeds, so a
     * failed new search keeps the old rows.
     */
    internal val flatLogs = ArrayList<IncomeBean>()

    /**
     * The same instance is handed to the adapter, so it must be cleared and refilled in place,
     * never reassigned.
     */
    internal val uiItems = ArrayList<Any>()

    override fun hideLeftArrow(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FraFinanceSearchBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        balanceType = arguments?.getString("balanceType") ?: ""
        binding.ivBack.onClick {
            hideKeyboard()
            activity?.onBackPressed()
        }
        adapter = binding.rvData.financeV2SearchList {
            val log = it.data
            val bundle = Bundle().apply { putString("id", log.id?.trim() ?: "") }
            RJump.startFragment(requireContext(), FinanceDetailFra::class.java, bundle)
        }
        // Later updates refill uiItems and call notifyDataSetChanged instead of setting new
        // models.
        adapter?.setModels(uiItems)
        binding.tvSearch.onClick { doSearch(true, true) }
        // Each keystroke sends a page-one request without closing the keyboard; the bumped
        // searchSeq makes earlier in-flight replies be ignored.
        binding.etKeyword.afterTextChangedStr { doSearch(true, false) }
        binding.etKeyword.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                doSearch(true, true)
                // Returning true consumes the action or Enter press so the editor does no default
                // handling.
                true
            } else {
                false
            }
        }
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                doSearch(true, false)
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, on page 3 with totalPage 3 no request is sent and the footer shows
                // that there is no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                requestList()
            }
        })
    }

    private fun doSearch(resetPage: Boolean, fromSubmit: Boolean) {
        if (fromSubmit) {
            hideKeyboard()
        }
        if (resetPage) {
            page = 1
            binding.smart.setNoMoreData(false)
        }
        requestList()
    }

    private fun requestList() {
        // Only page one bumps the sequence, so a load-more reply is accepted unless a newer search
        // started while it was pending.
        if (page == 1) searchSeq++
        val seq = searchSeq
        val kw = binding.etKeyword.text()
        val params: MutableMap<String, Any> = mutableMapOf(
            "balanceType" to balanceType,
            "keyword" to kw,
            "pageNo" to page.toString(),
            "pageSize" to "10",
        )
        OkHttpUtils.postData(
            requireContext(),
            Url.searchMerBalanceLogListV2,
            params,
            IncomeSearchInfo::class.java,
            callback = { info ->
                if (seq != searchSeq) return@postData
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                if (info == null || info.result != "0") {
                    // Reached when the reply is missing or its result is not "0"; the server's
                    // note is shown when there is one.
                    Toaster.show(info?.resultNote ?: "请求失败")
                    if (uiItems.isEmpty()) binding.llNoData.visible()
                    if (page > 1) page--
                    return@postData
                }
                totalPage = parseTotalPage(info)
                val list = info.dataList ?: info.data ?: emptyList<IncomeBean>()
                if (page == 1) flatLogs.clear()
                flatLogs.addAll(list)
                rebuildSearchUiItems()
                adapter?.notifyDataSetChanged()
                binding.llNoData.visibility = if (uiItems.isEmpty()) View.VISIBLE else View.GONE
            },
            error = {
                if (seq != searchSeq) return@postData
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                if (page == 1 && flatLogs.isEmpty()) {
                    // Only when nothing was loaded: rebuilding from the empty flatLogs leaves the
                    // list blank.
                    rebuildSearchUiItems()
                    adapter?.notifyDataSetChanged()
                }
                if (page > 1) page--
                if (flatLogs.isEmpty()) binding.llNoData.visible()
            },
        )
    }

    /**
     * "5" gives 5, "5.0" gives 5 through the double parse, and null, blank or non-numeric text
     * gives 1.
     */
    internal fun parseTotalPage(resp: IncomeSearchInfo?): Int {
        val raw = resp?.totalPage?.trim().orEmpty()
        if (raw.isEmpty()) return 1
        return raw.toIntOrNull() ?: raw.toDoubleOrNull()?.toInt() ?: 1
    }

    internal fun rebuildSearchUiItems() {
        // The whole display list is rebuilt from flatLogs on every update, so earlier rows get new
        // wrappers each time.
        uiItems.clear()
        // Every item except the last one is flagged
        flatLogs.forEachIndexed { index, bean ->
            uiItems.add(FinanceV2LogUi(bean, index < flatLogs.size - 1))
        }
    }
}
