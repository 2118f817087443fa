/*
 * A bottom dialog for picking a category at three levels. It loads the first-level list from a
 * search request, and by default selects the first entry. Tapping a left entry fills the right
 * pane with its second-level groups, and each group lists its third-level children. Tapping a
 * child records the second and third levels, and the done button passes all six values to the
 * callback. The click handlers and getList share the bean lists and the selection fields, and any
 * new left selection or reload clears the lower levels.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.DialogFraPushSelectClassBinding
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.CategoryLeftAdapter
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.CategoryRightAdapter
import com.dorrivik.sysxuser.ui.fragment.shop.bean.Category1Bean
import com.dorrivik.sysxuser.ui.fragment.shop.bean.Category2Bean
import com.dorrivik.sysxuser.ui.fragment.shop.bean.Category3Bean
import com.dorrivik.sysxuser.ui.fragment.shop.bean.CategoryInfo
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.text

/**
 * The callback gets (id1, name1, id2, name2, id3, name3) and runs only after both a second and a
 * third level are picked. Without one, as when the system re-creates the dialog, it closes.
 */
class CategoryDialogFra(val call: ((String, String, String, String, String, String) -> Unit)? = null) :
    DialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogFraPushSelectClassBinding
    private var leftAdapter: CategoryLeftAdapter? = null
    private var rightAdapter: CategoryRightAdapter? = null
    /**
     * Set in onResume, once the dialog's window exists.
     */
    var window: Window? = null

    /**
     * Both adapters start with these empty lists, and getList and leftClick later assign new lists
     * and pass them on through setDatas.
     */
    private var leftBeans = mutableListOf<Category1Bean>()
    private var rightBeans = mutableListOf<Category2Bean>()

    /**
     * cateId1 is set by a left tap or a load, while cateId2 and cateId3 are set only by a right
     * tap.
     */
    private var cateId1: String? = null
    private var cateId2: String? = null
    private var cateId3: String? = null
    private var cateName1: String? = null
    private var cateName2: String? = null
    private var cateName3: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogFraPushSelectClassBinding.inflate(inflater, container, false)
        // Returning before initView means no adapters are set up and no request is sent.
        if (call == null) {
            dismiss()
            return binding.root
        }
        initView()
        return binding.root
    }

    private fun initView() {
        binding.ryClassLeft.layoutManager = LinearLayoutManager(context)
        leftAdapter = CategoryLeftAdapter(requireContext(), leftBeans) { position ->
            leftClick(position)
        }
        binding.ryClassLeft.adapter = leftAdapter

        binding.ryClassRight.layoutManager = LinearLayoutManager(context)
        rightAdapter = CategoryRightAdapter(requireContext(), rightBeans) { position, childPosition ->
            rightClick(position, childPosition)
        }
        binding.ryClassRight.adapter = rightAdapter

        // Returning true consumes the keyboard's search action.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getList()
                true
            } else {
                false
            }
        }

        binding.tvQuxiao.setOnClickListener(this)
        binding.tvWancheng.setOnClickListener(this)
        binding.imSearch.setOnClickListener(this)

        getList()
    }

    private fun leftClick(position: Int) {
        // Only one left entry is checked at a time: all are cleared, then the tapped one is set.
        leftBeans.forEach { it.isCheck = false }

        leftBeans[position].isCheck = true
        cateId1 = leftBeans[position].id
        cateName1 = leftBeans[position].name
        leftAdapter?.notifyDataSetChanged()

        // toMutableList copies only the list, so the group beans are still the ones held in
        // leftBeans.
        rightBeans = leftBeans[position].childList?.toMutableList() ?: mutableListOf()
        // Because the beans are shared, checks left over from an earlier visit to this entry would
        // still show without this.
        rightBeans.forEach { rightBean -> rightBean.childList?.forEach { child -> child.isCheck = false } }
        if (rightBeans.isNotEmpty()) {
            binding.llNoData.gone()
            binding.ryClassRight.visible()
        } else {
            binding.llNoData.visible()
            binding.ryClassRight.gone()
        }
        other(rightBeans)
        rightAdapter?.setDatas(rightBeans)

        // Cleared because the new right pane shows nothing checked.
        cateId2 = null
        cateId3 = null
        cateName2 = null
        cateName3 = null
    }

    private fun rightClick(position: Int, childPosition: Int) {
        // Clears checks in every group, so only one third-level item stays checked across the
        // whole pane.
        rightAdapter?.getDatas()?.forEach { bean -> bean.childList?.forEach { child -> child.isCheck = false } }
        rightAdapter?.getDatas()?.get(position)?.childList?.get(childPosition)?.isCheck = true
        rightAdapter?.notifyDataSetChanged()

        // For example, tapping child 1 of group 0 gives cateId2 = group 0's id and cateId3 = child
        // 1's id.
        rightAdapter?.getDatas()?.get(position)?.let {
            cateId2 = it.id
            cateId3 = it.childList?.get(childPosition)?.id
            cateName2 = it.name
            cateName3 = it.childList?.get(childPosition)?.name
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvQuxiao -> {
                dismiss()
            }

            R.id.tvWancheng -> {
                // cateId1 is not checked, since a load or a left tap sets it whenever there are
                // results.
                if (!StringUtil.isEmpty(cateId2) && !StringUtil.isEmpty(cateId3)) {
                    call?.invoke(cateId1 ?: "", cateName1 ?: "", cateId2 ?: "", cateName2 ?: "", cateId3 ?: "", cateName3 ?: "")
                    dismiss()
                } else {
                    Toaster.show("请选择分类")
                }
            }

            R.id.imSearch -> {
                getList()
            }
        }
    }

    private fun getList() {
        // The search box text is sent as the "name" filter.
        val maps = hashMapOf<String, String>(
            "name" to binding.etSearch.text()
        )

        OkHttpUtils.postData(requireContext(), Url.categorySearch, maps, CategoryInfo::class.java, {
            // The old lists and the lower-level selection are cleared before the new data is
            // applied.
            leftBeans.clear()
            rightBeans.clear()
            cateId2 = null
            cateId3 = null
            cateName2 = null
            cateName3 = null
            it?.data?.let { data ->
                leftBeans = data
                // The first entry is selected by default, so cateId1 matches what is shown as
                // checked.
                leftBeans.firstOrNull()?.isCheck = true
                cateId1 = leftBeans.firstOrNull()?.id
                cateName1 = leftBeans.firstOrNull()?.name
                leftAdapter?.setDatas(leftBeans)
                // The right pane shows either the first entry's groups or the empty-state view.
                if (leftBeans.firstOrNull()?.childList?.isNotEmpty() == true) {
                    binding.llNoData.gone()
                    binding.ryClassRight.visible()
                    rightBeans = leftBeans.firstOrNull()?.childList?.toMutableList() ?: mutableListOf()
                } else {
                    binding.llNoData.visible()
                    binding.ryClassRight.gone()
                }
                other(rightBeans)
            }
        })
    }

    // Second-level categories without children get a single child standing for themselves
    fun other(rightBeans: MutableList<Category2Bean>) {
        // The beans are changed in place, so the change stays in leftBeans. A childless group
        // {icon, id, name} gets the child (icon, id, name), so picking it gives cateId3 equal to
        // cateId2 and cateName3 equal to cateName2.
        rightBeans.forEach { bean ->
            if (bean.childList.isNullOrEmpty()) {
                bean.childList = mutableListOf<Category3Bean>().apply {
                    add(Category3Bean(bean.icon, bean.id, bean.name))
                }
            }
        }
        rightAdapter?.setDatas(rightBeans)
    }

    override fun onResume() {
        super.onResume()
        window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(R.style.ani_bottom)
        // Set on every resume: the dialog sits at the bottom, spans the full screen width, and has
        // a fixed height of 1050 pixels.
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = AppUtil.getScreenWidth(context)
        params?.height = 1050
        window?.attributes = params
    }
}
