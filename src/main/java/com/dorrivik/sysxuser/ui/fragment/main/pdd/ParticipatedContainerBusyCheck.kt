/*
 * Returns the owner's current busy state for the participated PAG container, read fresh on each
 * call.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

/**
 * 参与动画容器是否忙：委托给外层以读取 fra 侧状态
 */
internal class ParticipatedContainerBusyCheck(
    private val owner: CashWheelWithdraw2Fra,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return owner.isContainerViewBusyForParticipatedPag()
    }
}
