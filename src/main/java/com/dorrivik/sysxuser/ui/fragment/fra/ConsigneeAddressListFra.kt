/*
 * Shows the user's saved addresses in a list, loads them from the server and lets the user pick,
 * edit, delete or add one. The list is loaded in onResume, so it loads on first show and again
 * after returning from the add or edit screen. A delete request is followed by a fresh load on
 * success. Row taps reach one callback with an action code: 1 either returns the address to the
 * caller or opens it for editing, depending on the "type" argument; 2 deletes it; 3 always opens
 * it for editing.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraConsigneeAddressListBinding
import com.dorrivik.sysxuser.ui.consigneeList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.AddConsigneeAddressFra
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.OkHttpUtils
import org.greenrobot.eventbus.EventBus

class ConsigneeAddressListFra : TitleFragment() {

    /**
     * Built in initView from the list callback; it stays null only until the view is first
     * created.
     */
    private var adapter: BindingAdapter? = null
    /**
     * The same list object is passed to setModels and later cleared and refilled in
     * findAddressList, followed by notifyDataSetChanged.
     */
    private val listBeans = mutableListOf<DataListBean>()
    /**
     * Selects the row-tap behaviour: only the exact value "0" puts the screen in pick mode.
     */
    private var type: String? = null

    private lateinit var binding: FraConsigneeAddressListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraConsigneeAddressListBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Null when the fragment has no arguments or no "type" entry, which gives the edit
        // behaviour.
        type = arguments?.getString("type")
        adapter = binding.rvData.consigneeList { action, bean ->
            when (action) {
                1 -> {
                    // For example, type "0" returns the tapped address, while type null or "1"
                    // opens it for editing.
                    if (!type.isNullOrEmpty() && type == "0") {
                        val intent = Intent()
                        intent.putExtra("bean",bean)
                        // The chosen address goes out two ways, as an EventBus event keyed
                        // "CHOOSE_ADDRESS" and as the activity result extra "bean", before the
                        // screen closes.
                        EventBus.getDefault().post(EventBean("CHOOSE_ADDRESS",bean))
                        act.setResult(Constants.ResultCode.RESULT_CHOOSE_ADDRESS,intent)
                        act.finishSelf()
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable("bean", bean)
                        RJump.startFragment(activity, AddConsigneeAddressFra::class.java,bundle)
                    }
                }
                2 -> {
                    delAddress(bean.id)
                }
                3 -> {
                    val bundle = Bundle()
                    bundle.putSerializable("bean", bean)
                    RJump.startFragment(activity, AddConsigneeAddressFra::class.java,bundle)
                }
            }
        }
        // The list is still empty here; rows appear after the first findAddressList call in
        // onResume.
        adapter?.setModels(listBeans)
        binding.tvAdd.onClick {
            // No bundle is passed, so the add screen gets no "bean" entry, unlike the edit paths
            // above.
            RJump.startFragment(activity, AddConsigneeAddressFra::class.java)
        }
    }

    private fun delAddress(id: String) {
        val map = HashMap<String, Any>()
        // The server takes a list of ids under "id"; a single delete sends a one-element list.
        val ids = arrayListOf<String>()
        ids.add(id)
        map["id"] = ids
        OkHttpUtils.postData2(
            requireContext(),
            Url.delAddress,
            map,
            ResultBean::class.java,
        { bean ->
            Toaster.show("地址删除成功")
            // The list is reloaded only after the delete succeeds.
            findAddressList()
        })
    }

    private fun findAddressList() {
        val map = HashMap<String, Any>()
        OkHttpUtils.postData(
            requireContext(),
            Url.findAddressList,
            map,
            ResultBean::class.java,
        { bean ->
            listBeans.clear()
            // A null response or null dataList leaves the list empty, so the no-data view is
            // shown.
            bean?.dataList?.let { listBeans.addAll(it) }
            adapter?.notifyDataSetChanged()

            if (listBeans.size == 0) {
                binding.llNoData.visible()
            } else {
                binding.llNoData.gone()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        findAddressList()
    }

    override fun getTitleName(): String {
        return "地址管理"
    }
}
