/*
 * Long-press callback for a RecyclerView item, giving its holder, position and view.
 */
package com.dorrivik.sysxuser.base.pictureselector.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
