/*
 * Shows a paged list of balance log entries grouped by month, filtered by a chosen month and flow
 * type. initView reads the arguments, sets the default month, builds the picker, the list and the
 * listeners, then sends the first request. Each request posts the month key, balanceType,
 * selectedType and page. The response is merged into monthGroups, then flattened into uiItems as
 * one header per month followed by that month's entries. The month picker and the type popup both
 * reset page to 1 and call autoRefresh, so the reload goes through onRefresh.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraFinanceBinding
import com.dorrivik.sysxuser.popup.IncomeFilterPop
import com.dorrivik.sysxuser.ui.financeV2List
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2LogUi
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2MonthHeaderUi
import com.dorrivik.sysxuser.ui.fragment.mine.bean.IncomeInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.IncomeListBean
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FinanceFra : TitleFragment() {
    override fun getTitleName(): String = "收支明细"

    private lateinit var binding: FraFinanceBinding
    private var adapter: BindingAdapter? = null
    private var monthPicker: TimePickerView? = null

    //1佣金、2红包、3盈收
    private var balanceType: String? = null

    /**
     * The key is the "yyyy-MM" value sent as the date parameter, and the text is the label shown
     * to the user; a year Y with month 3 gives "Y-03" and "Y年3月".
     */
    private var selectedMonthKey: String = ""
    private var selectedMonthText: String = ""

    //0提现 1收入 2支出
    private var selectedType: String = ""

    /**
     * page is the 1-based page last requested, and it is stepped back when a request fails so the
     * next load asks for the same page again; totalPage comes from the response and defaults to 1.
     */
    private var page = 1
    private var totalPage = 1
    /**
     * This one list object is given to the adapter in initList, and later it is cleared and
     * refilled in place rather than replaced.
     */
    private val uiItems = mutableListOf<Any>()
    private val monthGroups = mutableListOf<IncomeListBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraFinanceBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        val title = arguments?.getString("title") ?: ""
        balanceType = arguments?.getString("balanceType") ?: ""
        // The withdrawal-record title hides the filter bar and fixes selectedType to "0", so
        // requests and month summaries cover withdrawals only.
        if (title == "提现记录") {
            binding.llFilter.gone()
            selectedType = "0"
        }

        if (title.isNotEmpty()) {
            act?.setTitle(title)
        } else {
            act?.setTitle("收支明细")
        }

        initDefaultMonth()
        initPickers()
        initList()
        initActions()
        requestList()
    }

    private fun initDefaultMonth() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH) + 1
        selectedMonthKey = String.format(Locale.getDefault(), "%04d-%02d", year, month)
        selectedMonthText = String.format(Locale.getDefault(), "%04d年%d月", year, month)
        updateTypeText()
    }

    /**
     * Builds the type label from a category and a flow. balanceType "1" with no type selected
     * gives "佣金收支", balanceType "9" with no type gives "全部收支", and an unknown balanceType with
     * type "1" gives just "收入".
     */
    private fun updateTypeText() {
        val category = when (balanceType) {
            "1" -> "佣金"
            "2" -> "红包"
            "3" -> "盈收"
            "4" -> "红包"
            else -> ""
        }
        val flow = when (selectedType) {
            "0" -> "提现"
            "1" -> "收入"
            "2" -> "支出"
            else -> if (balanceType == "9") "全部收支" else "收支"
        }
        binding.tvType.text = "$category$flow".ifBlank { "收支" }
    }

    /**
     * A null group shows zero sums. With no flow type selected, balanceType "3" or "9" shows
     * income and expense, and any other balanceType shows income and withdrawal.
     */
    private fun buildSummaryText(group: IncomeListBean?): String {
        val withdrawSum = group?.withdrawSum ?: "0.00"
        val incomeSum = group?.incomeSum ?: "0.00"
        val outcomeSum = group?.outcomeSum ?: "0.00"
        return when (selectedType) {
            "0" -> "提现 ¥$withdrawSum"
            "1" -> "收入 ¥$incomeSum"
            "2" -> "支出 ¥$outcomeSum"
            else -> if (balanceType == "3" || balanceType == "9") {
                "收入¥$incomeSum   支出¥$outcomeSum"
            } else {
                "收入¥$incomeSum   提现¥$withdrawSum"
            }
        }
    }

    private fun initPickers() {
        // On confirm, the chosen month is stored in both forms and page is reset before
        // autoRefresh reloads the list. The range ends at the current time, and only the year and
        // month columns are enabled.
        monthPicker = TimePickerBuilder(context) { date, _ ->
            val key = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
            selectedMonthKey = key
            val c = Calendar.getInstance().apply { time = date }
            selectedMonthText = String.format(
                Locale.getDefault(),
                "%04d年%d月",
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1
            )
            page = 1
            binding.smart.autoRefresh()
        }.setRangDate(null, Calendar.getInstance())
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .build()
    }

    private fun initList() {
        adapter = binding.rvData.financeV2List(
            balanceType ?: "",
            { monthPicker?.show() },
            { item ->
                val id = item.data.id?.trim().orEmpty()
                val bundle = Bundle().apply { putString("id", id) }
                RJump.startFragment(requireContext(), FinanceDetailFra::class.java, bundle)
            }
        )
        binding.rvData.setHasFixedSize(true)
        adapter?.setModels(uiItems)
    }

    private fun initActions() {
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Stops paging once the last page has been fetched; for example, with totalPage 3
                // and page 3, no request is sent and no-more-data is shown.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                requestList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes mergeMonthGroups replace the groups instead of
                // appending to them.
                page = 1
                requestList()
                refreshLayout.setNoMoreData(false)
            }
        })

        binding.tvSearch.onClick {
            val bundle = Bundle().apply { putString("balanceType", balanceType ?: "") }
            RJump.startFragment(requireContext(), FinanceSearchFra::class.java, bundle)
        }

        binding.llType.onClick {
            XPopup.Builder(requireContext())
                .isViewMode(true)
                .asCustom(
                    IncomeFilterPop(
                        requireContext(),
                        balanceType ?: "",
                        selectedType
                    ) {
                        selectedType = it
                        updateTypeText()
                        page = 1
                        binding.smart.autoRefresh()
                    }
                ).show()
        }
    }

    private fun requestList() {
        val map = hashMapOf<String, String>()
        map["date"] = selectedMonthKey
        map["balanceType"] = balanceType ?: ""
        map["keyword"] = ""
        map["type"] = selectedType
        map["pageNo"] = page.toString()
        map["pageSize"] = "10"

        // Only a result of "0" counts as success. Any other value, including a null response,
        // shows the note and leaves the list as it is.
        OkHttpUtils.postData(requireContext(), Url.getMerBalanceLogListV2, map, IncomeInfo::class.java, {
            binding.smart.finishLoadMore()
            binding.smart.finishRefresh()
            if (it?.result != "0") {
                Toaster.show(it?.resultNote ?: "请求失败")
                if (uiItems.isEmpty()) binding.llNoData.visible()
                if (page > 1) page--
                return@postData
            }

            totalPage = it?.totalPage?.toIntOrNull() ?: 1
            // data is preferred over dataList, and an empty list is used when both are null.
            val newGroups = it?.data ?: it?.dataList ?: mutableListOf()
            mergeMonthGroups(newGroups)
            rebuildUiItemsFromGroups()
            adapter?.notifyDataSetChanged()
            // The empty view follows the groups, not uiItems, because uiItems always holds at
            // least one header.
            binding.llNoData.visibility = if (monthGroups.isEmpty()) View.VISIBLE else View.GONE
        }, {
            binding.smart.finishLoadMore()
            binding.smart.finishRefresh()
            // On a failed first page with nothing loaded, the list is rebuilt so the empty header
            // for the selected month still shows.
            if (page == 1 && monthGroups.isEmpty()) {
                rebuildUiItemsFromGroups()
                adapter?.notifyDataSetChanged()
            }
            if (monthGroups.isEmpty()) {
                binding.llNoData.visible()
            }
            if (page > 1) page--
        })
    }

    /**
     * Page 1 replaces all groups. A later page is appended, but if its first month equals the
     * current last month, the two are joined. For example, [A, B] plus [B2, C], where B2 has B's
     * month, gives [A, B with B2's entries, C].
     */
    private fun mergeMonthGroups(newGroups: List<IncomeListBean>) {
        if (page == 1) {
            monthGroups.clear()
            monthGroups.addAll(newGroups)
            return
        }

        if (newGroups.isEmpty()) return

        val currentLast = monthGroups.lastOrNull()
        val incomingFirst = newGroups.firstOrNull()
        // A page may continue the last month of the previous page; join them into one group
        if (currentLast?.month != null && currentLast.month == incomingFirst?.month) {
            // If the last group has no list yet, a new one is created and assigned back so the
            // joined entries are kept.
            val mergedList = currentLast.list ?: mutableListOf()
            mergedList.addAll(incomingFirst?.list ?: mutableListOf())
            currentLast.list = mergedList
            if (newGroups.size > 1) {
                monthGroups.addAll(newGroups.drop(1))
            }
        } else {
            monthGroups.addAll(newGroups)
        }
    }

    private fun rebuildUiItemsFromGroups() {
        uiItems.clear()

        // With no data, a single header for the selected month with zero sums is shown, so the
        // month picker header stays reachable.
        if (monthGroups.isEmpty()) {
            uiItems += FinanceV2MonthHeaderUi(selectedMonthKey, selectedMonthText, buildSummaryText(null))
            return
        }

        monthGroups.forEach { group ->
            val monthText = group.month ?: selectedMonthText
            // Turns the group's month into a "yyyy-MM" key. "Y年3月" becomes "Y-3", splits into Y
            // and 3, and formats as "Y-03". "Y-03" passes through as the same key. Anything
            // without a numeric month falls back to the selected key.
            val monthKey = monthText
                .replace("年", "-")
                .replace("月", "")
                .split("-")
                .let {
                    val y = it.getOrNull(0).orEmpty()
                    val m = it.getOrNull(1)?.toIntOrNull()
                    if (y.isNotBlank() && m != null) {
                        String.format(Locale.getDefault(), "%s-%02d", y, m)
                    } else {
                        selectedMonthKey
                    }
                }

            uiItems += FinanceV2MonthHeaderUi(
                monthKey,
                monthText,
                buildSummaryText(group)
            )

            val list = group.list ?: mutableListOf()
            // The flag is true for every entry except the month's last one; three entries give
            // true, true, false.
            list.forEachIndexed { index, item ->
                uiItems += FinanceV2LogUi(
                    item,
                    index < list.size - 1
                )
            }
        }
    }
}
