/*
 * Passes a tap on the gift button to the callback with the holder's model position at tap time,
 * but only while the row is not received.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.drake.brv.BindingAdapter

/** 新人礼包按钮点击：未领取时回调当前位置。 */
internal class NewComerGiftClickListener(
    private val isReceived: Boolean,
    private val onActionClick: (position: Int) -> Unit,
    private val holder: BindingAdapter.BindingViewHolder,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        //  点击领取按钮
        if (!isReceived) onActionClick(holder.modelPosition)
    }
}
