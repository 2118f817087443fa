package com.dorrivik.sysxuser.utils

import android.content.Context
import android.content.ContextWrapper
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** Counts an SMS-code button down from 60 seconds, then restores its text and re-enables it. */
class TimerUtil(private val textView: TextView) {

    fun timers() {
        // The countdown lives as long as the screen's activity.
        val owner = textView.context.lifecycleOwner() ?: return
        val originalText = textView.text
        textView.isEnabled = false
        owner.lifecycleScope.startCountdown(
            startSeconds = 60,
            onTick = { textView.text = "重新发送(${it})秒" },
            onFinish = {
                textView.text = originalText
                textView.isEnabled = true
            }
        )
    }
}

private fun Context.lifecycleOwner(): LifecycleOwner? =
    this as? LifecycleOwner ?: (this as? ContextWrapper)?.baseContext?.lifecycleOwner()
