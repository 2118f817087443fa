/*
 * A plain RecyclerView holder that only wraps the given item view.
 */
package com.galtalin.baselibrary.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonHolder extends RecyclerView.ViewHolder {

    public CommonHolder(View itemView) {
        super(itemView);
    }
}
