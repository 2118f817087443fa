package com.dorrivik.sysxuser.ui.fragment.main.pdd

/** 倒计时结束时转发给可空的回调。 */
fun countdownFinishCallback(onCountdownFinish: (() -> Unit)?): () -> Unit = {
    onCountdownFinish?.invoke()
}
