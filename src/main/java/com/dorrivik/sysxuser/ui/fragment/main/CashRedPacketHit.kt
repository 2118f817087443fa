package com.dorrivik.sysxuser.ui.fragment.main

import androidx.fragment.app.Fragment
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelHelper

/** The home header image below the search bar: the cash red packet (cash wheel) or a plain link. */
object CashRedPacketHit {

    /**
     * A link to the cash wheel opens the cash wheel at the stage the server reports and returns
     * false; any other link is left to the caller (true).
     */
    fun handleHeaderBelowSearchImgClick(fragment: Fragment, linkUrl: String?): Boolean {
        val link = linkUrl?.trim().orEmpty()
        if (link.contains("cashWheel", ignoreCase = true) || link.contains("inviteSpin", ignoreCase = true)) {
            CashWheelHelper(fragment).cashWheelStatus()
            return false
        }
        return true
    }
}
