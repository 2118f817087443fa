/*
 * Shows a bottom popup for choosing a visit day and a time slot, with days in the left list and
 * the chosen day's slots in the right list. It posts to Url.getAppointTime, preselects the first
 * day, and fills both lists from the reply. The current selection lives in currentDayText,
 * currentDayValue and currentTime. Each day bean also keeps its own selectedTime, and at most one
 * day holds one at a time. Confirm stays blocked until a time is set, then passes the day label,
 * day value and time to the callback.
 */
package com.dorrivik.sysxuser.popup

import android.app.Activity
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.PopAppointTimeBinding
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.AppointTimeLeftAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.AppointTimeRightAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AppointDayBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AppointTimeBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AppointTimeInfo
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil

class AppointTimePop(
    val mContext: Activity,
    val call: (dateName: String, dateValue: String, timeName: String) -> Unit,
) : BottomPopupView(mContext) {

    private lateinit var binding: PopAppointTimeBinding


    private var leftAdapter: AppointTimeLeftAdapter? = null
    /**
     * This field is replaced by refreshRight, and the right click handler reads it when the click
     * happens, so it always marks slots in the list being shown.
     */
    private var rightDatas: MutableList<AppointTimeBean> = mutableListOf()

    private var rightAdapter: AppointTimeRightAdapter? = null

    private var currentDayText: String? = null
    private var currentDayValue: String? = null
    /**
     * This is set only by tapping a slot, or by switching to a day that still holds a
     * selectedTime.
     */
    private var currentTime: String? = null


    override fun onCreate() {
        super.onCreate()
        binding = PopAppointTimeBinding.bind(popupImplView)
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvConfirm.onClick {
            if (currentTime.isNullOrEmpty()) {
                Toaster.show("请选择上门时间")
                return@onClick
            }
            // A null value is passed on as an empty string. The day values are null only if the
            // server returned no days.
            call(currentDayText?:"",currentDayValue?:"",currentTime?:"")
            dismiss()
        }
        // The adapters must exist before getList fills them. Otherwise the
        // leftAdapter?/rightAdapter? calls would skip the data without any error.
        initRv()
        getList()
    }

    private fun initRv() {
        RecyclerUtil.setRecyclerView(mContext, binding.rvLeft, false)
        // Tapping a day checks only that day and restores its own selectedTime as currentTime. For
        // example, choose "9:00" on day 1, then switch to day 2: currentTime becomes null, because
        // day 2's time was cleared. Switching back to day 1 restores "9:00".
        leftAdapter = AppointTimeLeftAdapter(mContext, mutableListOf()) { pos, bean ->
            leftAdapter?.getDatas()?.forEachIndexed { index, dayBean ->
                dayBean.isCheck = index == pos
            }
            leftAdapter?.notifyDataSetChanged()
            currentDayText = bean.dateLabel
            currentDayValue = bean.dateValue
            currentTime = bean.selectedTime
            refreshRight(bean)
        }
        binding.rvLeft.setAdapter(leftAdapter)

        RecyclerUtil.setRecyclerView(mContext, binding.rvRight, false)
        // Tapping a slot checks only that slot. It then stores the time on the checked day and
        // clears every other day's time.
        rightAdapter = AppointTimeRightAdapter(mContext, rightDatas) { pos, bean ->
            rightDatas.forEachIndexed { index, bean ->
                bean.isCheck = index == pos
            }
            rightAdapter?.notifyDataSetChanged()


            leftAdapter?.getDatas()?.let {
                val checked = it.firstOrNull { bean -> bean.isCheck }
                // If no day is checked, which only happens with an empty list, the tap changes no
                // stored time.
                if (checked != null) {
                    leftAdapter?.getDatas()?.forEach {
                        if (it != checked) {
                            it.selectedTime = null
                        }
                    }
                    checked.selectedTime = bean.time
                    currentTime=bean.time
                }
            }
        }
        binding.rvRight.setAdapter(rightAdapter)
    }

    private fun getList() {
        val map = HashMap<String, Any>()
        OkHttpUtils.postData(
            mContext, Url.getAppointTime, map, AppointTimeInfo::class.java, {
            it?.data?.let {
                // The first day is preselected without a time, so the user must tap a slot before
                // confirming. An empty reply leaves all selections null.
                it.firstOrNull()?.isCheck = true
                currentDayText = it.firstOrNull()?.dateLabel
                currentDayValue = it.firstOrNull()?.dateValue
                leftAdapter?.setDatas(it)
                it.firstOrNull()?.let { it1 -> refreshRight(it1) }
            }
        })
    }

    private fun refreshRight(leftBean: AppointDayBean) {
        rightDatas.clear()
        // A null timeRange gives an empty slot list. The slot equal to the day's selectedTime is
        // marked checked.
        rightDatas = leftBean.timeRange?.map {
            AppointTimeBean(it == leftBean.selectedTime, it)
        }?.toMutableList() ?: mutableListOf()
        rightAdapter?.setDatas(rightDatas)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_appoint_time
    }
}
