/*
 * Callback for long clicks on RecyclerView items, receiving holder, position and view.
 */
package com.galtalin.baselibrary.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder,int position, View v);
}
