/*
 * Generic RecyclerView adapter over its own mutable copy of the given list, where subclasses
 * create holders and bind rows. A subclass's baseCreateViewHolder can call baseHolder to inflate a
 * data-binding layout. Its baseBindHolder can call baseBinding to get that binding back from the
 * row view, and can read the item from datas. The remaining methods edit datas and send the
 * matching RecyclerView change notice. Each of them catches and logs exceptions, so an
 * out-of-range position is logged instead of thrown.
 */
package com.galtalin.baselibrary.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger

abstract class CommonAdapter<T>(context: Context, datas:List<T>?) : RecyclerView.Adapter<CommonHolder>() {

     @JvmField
     protected var datas: MutableList<T> = ArrayList()
     protected var inflater: LayoutInflater

     /**
      * A null list leaves datas as the empty ArrayList; a non-null one is copied, so edits here
      * never reach the caller's list.
      */
     init {
          datas?.let {
               this.datas = datas.toMutableList()
          }
          inflater = LayoutInflater.from(context)
     }


     /**
      * 创建视图
      */
     protected abstract fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder

     /**
      * 绑定视图和数据
      * 获取视图 baseBinding
      */
     protected abstract fun baseBindHolder(holder: CommonHolder, position:Int)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
          return baseCreateViewHolder(parent,viewType)
     }

     override fun onBindViewHolder(holder: CommonHolder, position:Int) {
          baseBindHolder(holder,position)
     }

     /**
      * 创建视图
      * @param layoutId 布局id
      * @param parent   当前RecyclerView
      * @return 返回创建好的 ViewHolder
      */
     protected fun baseHolder(layoutId: Int, parent: ViewGroup): CommonHolder {
          // Only the root view goes into the holder; baseBinding later recovers the binding from
          // that view.
          val binding :ViewDataBinding = DataBindingUtil.inflate(inflater,layoutId,parent,false)
          return CommonHolder(binding.root)
     }

     /**
      * 获取绑定
      */
     @SuppressWarnings("unchecked")
     protected fun <DB : ViewDataBinding> baseBinding(holder: CommonHolder, position: Int): DB {
          // The !! throws if the row view was not inflated through DataBindingUtil. The DB type is
          // not checked here, so a wrong type argument fails only where the result is used.
          val binding : DB = DataBindingUtil.getBinding(holder.itemView)!!
          binding.executePendingBindings()  // 立即执行绑定
          return binding
     }

     override fun getItemCount(): Int {
          return datas.size
     }


     /**
      * 移除全部
      */
     open fun removeAll(){
          try {
               datas.clear()
               notifyDataSetChanged()
          }catch (e: Exception){
               Logger.e("removeAll","删除失败....")
          }
     }

     /**
      * 刷新 位置
      */
     open fun notifyItem(position: Int,item: T){
          try {
               // set only replaces an existing index, so a position equal to size is logged rather
               // than appended; use addItem to append.
               datas[position] = item
               notifyItemChanged(position)
          }catch (e:Exception){
               Logger.e("notifyItem","刷新失败....")
          }
     }

     /**
      * 根据位置 删除
      */
     open fun removeItem(position: Int){
          try {
               datas.removeAt(position)
               notifyItemRemoved(position)
               // Rows from position onward shift down by one index, so they are asked to rebind.
               notifyItemRangeChanged(position, datas.size)
          }catch (e:Exception){
               Logger.e("removeItem","删除失败....")
          }
     }

     /**
      * 根据位置 查找
      * @return 返回查找的item
      */
     open fun getItem(position:Int):T? {
          return try {
               datas[position]
          }catch (e:Exception){
               Logger.e("removeItem","删除失败....")
               null
          }
     }

     /**
      * 增加一个item
      */
     open fun addItem(item: T){
          try {
               datas.add(item)
               // The new item is last, so its index is size - 1; adding to 3 items notifies
               // position 3.
               notifyItemInserted(datas.size-1)
          }catch (e:Exception){
               Logger.e("addItem","新增失败....")
          }
     }

     open fun setDatas(datas: List<T>){
          try {
               this.datas.clear()
               this.datas.addAll(datas)
               notifyDataSetChanged()
          }catch (e: Exception){
               Logger.e("setDatas","设置数据源失败....")
          }
     }

     open fun addDatas(datas: List<T>){
          try {
               // Items are appended after the existing ones and every row is redrawn.
               this.datas.addAll(datas)
               notifyDataSetChanged()
          }catch (e: Exception){
               Logger.e("addDatas","设置数据源失败....")
          }
     }

     open fun getDatas(): List<T>{
          // Returns the adapter's own list, not a copy, so changes made through it send no change
          // notices.
          return  datas
     }



}
