/*
 * Base RecyclerView adapter that keeps its own mutable list of items and leaves holder creation
 * and binding to two abstract hooks that subclasses implement. Subclasses can build holders with
 * baseHolder, which inflates the layout through data binding, so that baseBinding can later fetch
 * that binding back from the holder's item view. Each mutator changes the list first and then
 * sends the matching RecyclerView notification. Exceptions are caught and logged, not rethrown.
 */
package com.dorrivik.sysxuser.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger

/**
 *
 * 万能适配器--封装
 */
abstract class CommonAdapter<T>(context: Context, datas: List<T>?) :
    RecyclerView.Adapter<CommonHolder>() {
    /**
     * Exposed to Java as a plain field; it is the same list object that getDatas returns.
     */
    @JvmField
    var datas: MutableList<T> = arrayListOf()
    protected var inflater: LayoutInflater

    /**
     * The constructor list is copied, so later changes to the caller's list are not seen here; a
     * null list leaves the adapter empty.
     */
    init {
        datas?.let {
            this.datas = datas.toMutableList()
        }
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return (baseCreateViewHolder(parent, viewType))
    }

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        baseBindHolder(holder, position)
    }

    /**
     * @param layoutId   布局
     * @param parant     父布局
     * 默认返回一个itemVIew的ViewHolder
     */
    protected fun baseHolder(layoutId: Int, parant: ViewGroup): CommonHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, layoutId, parant, false
        )
        val itemView = binding.root
        return CommonHolder(itemView)
    }

    /**
     * 返回当前item的Binding
     */
    protected fun <DB : ViewDataBinding> baseBinding(holder: CommonHolder, position: Int): DB {
        // getBinding returns null for a view not inflated through data binding, so the !! throws
        // for any holder that was not built that way, such as through baseHolder.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!
        // Applies any pending binding updates right away, before the binding is handed back.
        binding.executePendingBindings()
        return binding as DB
    }

    /**
     * 创建一个ViewHolder
     */
    protected abstract fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder
    protected abstract fun baseBindHolder(holder: CommonHolder, position: Int)
    /**
     * The count comes straight from datas, so direct edits to the list need a manual notify call.
     */
    override fun getItemCount(): Int {
        return datas.size
    }

    fun removeAll() {
        try {

            datas.clear()
            notifyDataSetChanged()
        } catch (e: Exception) {
            Logger.e("removeAll", "删除失败....")
        }
    }

    fun notifyItem(position: Int, item: T) {
        try {
            // An out-of-range position throws here; the error is logged and no change notification
            // is sent.
            datas[position] = item
            notifyItemChanged(position)
        } catch (e: Exception) {
            Logger.e("notifyItem", "刷新失败....")
        }
    }

    fun removeItem(position: Int) {
        try {
            datas.removeAt(position)
            notifyItemRemoved(position)
            // Tells the rows after the removed one that their positions have shifted.
            notifyItemRangeChanged(position, datas.size)
        } catch (e: Exception) {
            Logger.e("removeItem", "删除失败....")
        }
    }

    fun getItem(position: Int): T? {
        try {
            // An out-of-range index lands in the catch, and null is returned.
            return datas[position]
        } catch (e: Exception) {
            Logger.e("removeItem", "删除失败....")
        }
        return null
    }

    fun addItem(item: T) {
        try {
            datas.add(item)
            // The new item is last, so with 3 items after the add it is reported at index 2.
            notifyItemInserted(datas.size - 1)
        } catch (e: Exception) {
            Logger.e("addItem", "新增失败....")
        }
    }

    fun setDatas(datas: List<T>) {
        try {

            // If the argument is this adapter's own list, for example from getDatas, clear empties
            // it first and nothing is added back.
            this.datas.clear()
            this.datas.addAll(datas)
            notifyDataSetChanged()
        } catch (e: Exception) {
            Logger.e("setDatas", "设置数据源失败....")
        }

    }

    fun addDatas(datas: List<T>) {
        try {

            this.datas.addAll(datas)
            notifyDataSetChanged()
        } catch (e: Exception) {
            Logger.e("addDatas", "设置数据源失败....")
        }
    }

    fun getDatas(): List<T> {
        // Returns the live list, not a copy.
        return datas
    }

}
