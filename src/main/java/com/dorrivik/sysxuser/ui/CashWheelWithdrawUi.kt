/*
 * Sealed base type shared by the withdraw list's money and step row models.
 */
package com.dorrivik.sysxuser.ui

sealed class CashWheelWithdrawUi
