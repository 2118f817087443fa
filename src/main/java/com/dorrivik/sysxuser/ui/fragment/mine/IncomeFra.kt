/*
 * Shows paged balance log rows for one month, which can be narrowed to a single promoted user.
 * initView presets the month label and wires a month picker, a user picker and the SmartRefresh
 * layout. Any filter change sets page to 1 and calls autoRefresh, and its onRefresh runs getList.
 * getList posts the page, the month label text, the balanceType argument and the chosen did. On
 * reply it replaces or appends rows and toggles the empty view. getTuiMerList loads users, which
 * the user picker reads by position.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.adapter.InComeAdapter
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.FraIncomeBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.IncomeInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.IncomeListBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.InviteBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.InviteInfo
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.text
import com.dorrivik.sysxuser.utils.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Calendar

class IncomeFra : TitleFragment() {

    private var balanceType:String?=null
    private lateinit var binding:FraIncomeBinding
    /**
     * Filled by getTuiMerList. A picker position is used directly as an index into this list.
     */
    private var users = mutableListOf<InviteBean>()
    /**
     * uid of the user picked in showNickName, sent as the did filter. It stays null until a user
     * is picked.
     */
    private var did:String?=null
    private var adapter:InComeAdapter?=null
    /**
     * Current page sent to the server. It is reset to 1 by a refresh or by any filter change.
     */
    private var page=1
    /**
     * Updated from each reply's totalPage. Until a reply says otherwise, load-more stops at once.
     */
    private var totalPage=1
    private var timePickerView:TimePickerView?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FraIncomeBinding.inflate(inflater,container,false)
        initView()


        return binding.root
    }

    private fun initView() {

        balanceType=arguments?.getString("balanceType")

        //RecyclerView
        RecyclerUtil.setRecyclerView(requireContext(),binding.rvData,false)
        // If there is no context the adapter stays null, and later adapter calls use ?. so they do
        // nothing.
        adapter= context?.let { InComeAdapter(it, mutableListOf<IncomeListBean>()) }
        binding.rvData.adapter=adapter
        val calendar =Calendar.getInstance()
        val year=calendar[Calendar.YEAR]
        // Calendar months start at 0, so index 2 becomes 3, which is shown zero-padded as year-03.
        val month=calendar[Calendar.MONTH]+1
        if(month<10){
            binding.tvTime.text="$year-0$month"

        }else{
            binding.tvTime.text="$year-$month"
        }
        // Only year and month are shown, and dates run up to now. The chosen date is formatted as
        // yyyy-MM, which matches the preset label that getList sends as date.
        timePickerView= TimePickerBuilder(context) { date, v ->
            binding.tvTime.text= SimpleDateFormat("yyyy-MM").format(date)
            page=1
            binding.smart.autoRefresh()
        } // 触发事件回调
            .setRangDate(null,Calendar.getInstance())
            .setType(booleanArrayOf(true,true,false,false,false,false))
            .build()

        binding.smart.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with totalPage 3 and page 3 no request is made and the footer shows
                // that there is no more data.
                if(page>=totalPage){
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                getList()

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                getList()
                // Clears any no-more-data flag from the last filter so that load-more works again.
                refreshLayout.setNoMoreData(false)
            }

        })

        getList()

        // Runs once. Until its reply arrives, users is empty and the nickname click below only
        // shows a toast.
        getTuiMerList()

        binding.llNickname.onClick {
            if(users.isEmpty()){
                ToastUtil.show("暂无推广用户")
                return@onClick
            }
            showNickName()
        }
        binding.llTime.onClick {
            timePickerView?.show()
        }
    }

    private fun showNickName() {
        val pvOptions= OptionsPickerBuilder(mContext) { options1,options2,options3,v ->
            binding.tvNickname.text=users[options1].nickName
            did=users[options1].uid
            page=1
            binding.smart.autoRefresh()

        }
            .setTitleText("选择用户")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setContentTextSize(20) //设置面板文字大小
            .build<InviteBean>()

        val datas=users.map {
            it.nickName
        }
        // the picker only displays the nicknames
        @Suppress("UNCHECKED_CAST")
        pvOptions.setPicker(datas as List<InviteBean>)
        pvOptions.show()

    }


    fun getTuiMerList(){
        val map= hashMapOf<String,Any>()
        OkHttpUtils.postData(requireContext(),Url.getInviteList,map,InviteInfo::class.java,{
            users.clear()
            // Replaces the list object, so a picker built earlier still holds the old nickname
            // list.
            users=(it?.dataList?: emptyList<InviteBean>()).toMutableList()
        })
    }

    fun getList(){
        val map= hashMapOf<String,Any>()
        map["pageNo"]=page
        map["pageSize"]="10"
        // Sends the label text as it is, so the label must always hold the yyyy-MM form.
        map["date"]=binding.tvTime.text()
        map["balanceType"]=balanceType?:""
        map["did"]=did?:""
        OkHttpUtils.postData(requireContext(),Url.getMerBalanceLogList,map,IncomeInfo::class.java,{
            // totalPage keeps its old value when the reply has none.
            it?.totalPage?.let { total -> totalPage=total.toInt() }
            binding.smart.finishLoadMore()
            binding.smart.finishRefresh()
            // Page 1 replaces the rows and later pages add to them.
            if(page==1){
                adapter?.removeAll()
            }
            it?.dataList?.let { it1 -> adapter?.addDatas(it1) }

            // Checks every row the adapter holds, not only this page's rows.
            if(adapter?.getDatas().isNullOrEmpty()){
                binding.llNoData.visibility=View.VISIBLE
            }else{
                binding.llNoData.visibility=View.GONE
            }

        },{
            // On failure, the spinners stop and a load-more page is stepped back; rows already shown stay.
            if(page>1){
                page--
            }
            binding.smart.finishLoadMore()
            binding.smart.finishRefresh()
        })
    }

    override fun getTitleName(): String {
        return "收支明细"
    }
}
