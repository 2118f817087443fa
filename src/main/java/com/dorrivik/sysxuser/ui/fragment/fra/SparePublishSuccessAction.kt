/*
 * Zero-argument action that opens CaoGaoFra through RJump, starting from the activity currently
 * hosting SparePublishFra.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import com.dorrivik.sysxuser.biz.RJump

class SparePublishSuccessAction(val fra: SparePublishFra) : () -> Unit {
    override fun invoke() {

        RJump.startFragment(fra.activity, CaoGaoFra::class.java)
    }
}
