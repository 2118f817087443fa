/*
 * Chooses a CashWheelBean's remaining-spin text by trying trimmed fields in priority order and
 * falling back to "0". For example, a blank finalRemainingSpin and a remainSpin of " 3 " give "3"
 * for status.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

fun CashWheelBean.resolveRemainSpinForStatus(): String =
    finalRemainingSpin?.trim().orEmpty().ifEmpty { remainSpin?.trim().orEmpty() }.ifEmpty { "0" }

fun CashWheelBean.resolveRemainSpinAfterSpin(): String =
    remainSpin?.trim().orEmpty().ifEmpty { finalRemainingSpin?.trim().orEmpty() }
        .ifEmpty { remainLottery?.trim().orEmpty() }.ifEmpty { "0" }
