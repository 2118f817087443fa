/*
 * Shows the invoice headers fetched from the server. It lets the user add a new one, pick one for
 * the caller, or open one for editing. onCreateView builds the view and wires the list adapter and
 * the add button. onResume reloads the list each time the page returns to view, so it is refreshed
 * after the user comes back from a page opened here.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.bean.SendmessageBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraInvoiceHeadBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.InvoiceHeadAdapter
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

/**
 * 开票抬头
 */
class InvoiceHeadFra : TitleFragment() {

    private lateinit var binding:FraInvoiceHeadBinding
    private val listBeans = arrayListOf<DataListBean>()
    private var adapter:InvoiceHeadAdapter? = null
    /**
     * Read from the arguments in initView. Inside the adapter callback, the lambda parameter of
     * the same name hides this field, so those branches test the callback's code.
     */
    private var type:String? = null

    override fun getTitleName(): String {
        return "发票抬头"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraInvoiceHeadBinding.inflate(inflater,container,false)
        initView()
        return binding.root
    }

    /**
     * 初始化页面控件
     */
    private fun initView() {
        type = arguments?.getString("type")
        RecyclerUtil.setRecyclerView(requireContext(),binding.rvData,false)
        // Code "1" posts the clicked row on EventBus as a "选择发票" SendmessageBean and closes the
        // page. Code "2" opens AddInvoiceHeadFra with the row under "bean". Any other code does
        // nothing.
        adapter = InvoiceHeadAdapter(requireContext(), mutableListOf()){position,type->
            if(type == "1"){
                EventBus.getDefault().post(SendmessageBean().apply {
                    this.type = "选择发票"
                    dataBean = adapter?.getItem(position)
                })
                // The event is posted first, so the selection is sent before this page finishes.
                act?.finishSelf()
            }else if(type == "2"){
                RJump.startFragment(activity,AddInvoiceHeadFra::class.java, Bundle().apply {
                    putSerializable("bean",adapter?.getItem(position))
                })
            }
        }
        binding.rvData.adapter = adapter
        binding.tvAdd.onClick {
            RJump.startFragment(activity,AddInvoiceHeadFra::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        /**
         * 查询发票抬头
         */
        findInvoiceHeaderList()
    }

    /**
     * 查询发票抬头
     */
    private fun findInvoiceHeaderList() {
        // Posts an empty parameter map and handles the parsed ResultBean in the lambda.
        OkHttpUtils.postData(requireContext(),Url.findInvoiceHeaderList,HashMap<String,Any>(), ResultBean::class.java, { bean->
            listBeans.clear()
            bean?.apply {
                // When bean or its dataList is null, setDatas is skipped and the previous rows
                // stay shown.
                dataList?.let {
                    adapter?.setDatas(it)
                }
            }
            // Shows the empty-state layout when the adapter's data is null or empty, and hides it
            // otherwise.
            if(adapter?.getDatas().isNullOrEmpty()){
                binding.llNoData.visible()
            }else{
                binding.llNoData.gone()
            }
        })
    }
}
