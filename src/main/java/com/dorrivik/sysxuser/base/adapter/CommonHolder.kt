package com.dorrivik.sysxuser.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *
 *万能适配器---Holder
 */
open class CommonHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
