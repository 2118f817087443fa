/*
 * The three states a withdraw step can show: completed, pending or invite.
 */
package com.dorrivik.sysxuser.ui

enum class CashWheelWithdrawStatus {
    Completed,
    Pending,
    Invite,
}
