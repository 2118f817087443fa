/*
 * Passes both arguments, the ResultBean possibly null, straight to the held fragment's
 * showPayTips.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import com.dorrivik.sysxuser.bean.ResultBean

internal class MineFraJump4(private val fragment: MineFra) : (String, ResultBean?) -> Unit {
    override fun invoke(p1: String, p2: ResultBean?) {
        fragment.showPayTips(p1,p2)
    }
}
