/*
 * Supplies a shared zero-argument callback whose invocation does nothing.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

/**
 * 获取用户信息并设置账号昵称时使用的空回调
 */
internal object AccountNicknameNoopAction : () -> Unit {
    override fun invoke() {
    }
}
