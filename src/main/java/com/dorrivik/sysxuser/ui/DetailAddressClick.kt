/*
 * Forwards a view tap to the callback with the bean fixed at construction, ignoring the tapped
 * view.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.ui.fragment.mine.bean.DetailAddressUi

class DetailAddressClick(
    private val onItemClick: (DetailAddressUi) -> Unit,
    private val bean: DetailAddressUi
) : (View) -> Unit {

    override fun invoke(it: View) {
        onItemClick(bean)
    }

}
