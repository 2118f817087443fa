package com.dorrivik.sysxuser.utils

import android.content.Context
import android.os.Bundle
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.fragment.mine.PromotePosterFra2

/** Opens the invite poster (arguments "inviteCode" and "isForce"). */
object PromotePosterNavigator {

    fun start(context: Context, bundle: Bundle) {
        RJump.startFragment(context, PromotePosterFra2::class.java, bundle)
    }
}
