/*
 * Click handler that reports to call the holder's model position at tap time, not at creation.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.drake.brv.BindingAdapter

/** 签到列表项点击时回调当前位置。 */
internal class SignInClickListener(
    private val call: (Int) -> Unit,
    private val holder: BindingAdapter.BindingViewHolder
) : (View) -> Unit {

    override fun invoke(p1: View) {
        call(holder.modelPosition)
    }

}
