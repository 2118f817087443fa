/*
 * Click listener that sends its fixed bean's label to the callback, or an empty string when the
 * label is null.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.ui.fragment.mine.bean.MineConfigBean

internal class MineJoinItemClick(
    private val call: (String) -> Unit,
    private val bean: MineConfigBean
) : (View) -> Unit {

    override fun invoke(it: View) {
        call.invoke(bean.label.orEmpty())
    }

}
