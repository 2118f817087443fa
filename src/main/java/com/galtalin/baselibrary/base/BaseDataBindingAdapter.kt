/*
 * Generic RecyclerView adapter that gives every row the same data-binding layout and leaves the
 * filling of each row to a subclass. onCreateViewHolder inflates the layout from getLayoutId into
 * a ViewHolder that keeps the binding. onBindViewHolder takes the item at that position in
 * dataList and passes it to bindData. setDatas swaps the list contents and redraws every row.
 */
package com.galtalin.baselibrary.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger

abstract class BaseDataBindingAdapter<T>(var dataList: MutableList<T>) :
    RecyclerView.Adapter<BaseDataBindingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutId = getLayoutId()
        // attachToParent is false because RecyclerView adds the row view to itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindData(holder, dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 获取RecyclerView子项的布局id
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 对RecyclerView子项进行数据绑定
     * @param holder ViewHolder
     * @param data RecyclerView子项的实例
     */
    protected abstract fun bindData(holder: ViewHolder, data: T)



    /**
     * The object held in dataList is cleared and refilled in place, not replaced; any exception is
     * logged and swallowed.
     */
    fun setDatas(datas: List<T>){
        try {
            dataList.clear()
            dataList.addAll(datas)
            notifyDataSetChanged()
        }catch (e: Exception){
            Logger.e("setDatas","设置数据源失败....")
        }
    }



    /**
     * ViewHolder类
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
