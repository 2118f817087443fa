/*
 * Backs a picture grid with a copy of the picked media and a trailing add tile, shown while fewer
 * than max items are held (nine when max is null). The tile always sits at the index equal to the
 * list size, so getItemCount and isShowAddItem must agree, and a full grid has no tile. Binding
 * wires the tile to openPicture and each picture to delete, click and long-click handlers that
 * read the holder's adapter position when tapped.
 */
package com.dorrivik.sysxuser.base.pictureselector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elvora.extension.invisible
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.pictureselector.listener.OnItemLongClickListener

/**
 * The given list is copied into data at init, so later edits to the caller's list do not show
 * here; isView set to true hides the add tile and every delete icon.
 */
class GridImageAdapter(context: Context?, datas: List<LocalMedia>, val max: Int? = null, val isView: Boolean? = null, val deleteCall: (dataSize:Int) -> Unit = {}) :
        RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    companion object {
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
        const val TAG = "PictureSelector"
    }

    private val mInflater : LayoutInflater = LayoutInflater.from(context)
    val data : ArrayList<LocalMedia> = ArrayList()
    private var mItemClickListener : OnItemClickListener? = null
    private var mItemLongClickListener : OnItemLongClickListener? = null

    init {
        data.addAll(datas)
    }

    // Out-of-range or NO_POSITION values are ignored; after the removal notice, the rows from
    // position onward are rebound so their handlers and images match their new indices.
    fun delete(position: Int) {
        try {
            if (position != RecyclerView.NO_POSITION && data.size > position) {
                data.removeAt(position)
                notifyItemRemoved(position)
                // A full grid gets its add tile back, so the count stays the same.
                if (data.size == (max ?: 9) - 1) notifyItemInserted(data.size)
                notifyItemRangeChanged(position, data.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Only drops the item from data and sends no change notice, so the caller must refresh the
    // view itself.
    fun remove(position: Int) {
        if (position < data.size) {
            data.removeAt(position)
        }
    }

    override fun getItemCount(): Int {
        // For example with max 9, three pictures give four rows (the last is the add tile) and
        // nine pictures give nine rows.
        return if (data.size < (max ?: 9)) {
            data.size + 1
        } else {
            data.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view : View = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false)
        return ViewHolder(view)
    }


    /**
     * 创建ViewHolder
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: ImageView = view.findViewById(R.id.fiv)
        var mIvDel: ImageView = view.findViewById(R.id.iv_del)
        var tvDuration: TextView = view.findViewById(R.id.tv_duration)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)
        if (viewType == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_add_image)
            viewHolder.mImg.setOnClickListener { view: View? -> if (mItemClickListener != null) mItemClickListener?.openPicture() }
            viewHolder.mIvDel.invisible()
            if (isView == true) {
                viewHolder.mImg.invisible()
            } else {
                viewHolder.mImg.visible()
            }

        } else {
            if (isView == true) {
                viewHolder.mIvDel.invisible()
            } else {
                viewHolder.mIvDel.visible()
            }
            viewHolder.mIvDel.setOnClickListener { _ ->
                val adapterPosition = viewHolder.getAbsoluteAdapterPosition()
                if (adapterPosition != RecyclerView.NO_POSITION && data.size > adapterPosition) {
                    data.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)
                    // Example with max 9: deleting from nine pictures leaves eight, and the row
                    // count stays nine because the add tile returns at index 8.
                    if (data.size == (max ?: 9) - 1) notifyItemInserted(data.size)
                    notifyItemRangeChanged(adapterPosition, data.size)
                }
                // Runs on every tap of the delete icon, with the remaining count, even when the
                // position check above skipped the removal.
                deleteCall(data.size)
            }
            val media: LocalMedia = data[position]
            media.availablePath

            // The image source is the item's customData, cropped to fill the tile with a color
            // placeholder while loading.
            Glide.with(viewHolder.itemView.context)
                    .load(media.customData)
                    .centerCrop()
                    .placeholder(R.color.space)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg)
            // itemView 的点击事件
            if (mItemClickListener != null) {
                // These handlers are attached only if their listener was set when this row bound;
                // a listener set later reaches the row only after a rebind.
                viewHolder.itemView.setOnClickListener { v ->
                    val adapterPosition: Int = viewHolder.absoluteAdapterPosition
                    mItemClickListener!!.onItemClick(v, adapterPosition)
                }
            }

            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener { v ->
                    val adapterPosition: Int = viewHolder.getAbsoluteAdapterPosition()
                    mItemLongClickListener!!.onItemLongClick(viewHolder, adapterPosition, v)
                    true
                }
            }

        }
    }

    /**
     * 判断该位置是否为添加图片按钮
     */
    private fun isShowAddItem(position: Int): Boolean {
        // Returns true only for the index equal to the list size, which exists only while
        // getItemCount adds the extra tile.
        val size : Int = data.size
        return position == size
    }

    fun setOnItemClickListener(l: OnItemClickListener?) {
        this.mItemClickListener = l
    }

    /** Property form of [setOnItemClickListener] for Kotlin callers. */
    var onItemClickListener: OnItemClickListener?
        get() = mItemClickListener
        // JvmName avoids a JVM signature clash with setOnItemClickListener.
        @JvmName("assignOnItemClickListener") set(value) { mItemClickListener = value }


    fun setItemLongClickListener(l: OnItemLongClickListener?) {
        this.mItemLongClickListener = l
    }


    interface OnItemClickListener {
        fun openPicture()
        fun onItemClick(v: View?, position: Int)
    }

}
