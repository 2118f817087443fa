/*
 * Creates both push channels once on Android 8.0 and later, each with high importance, vibration
 * and the installed ring tone when one is available.
 */
package com.dorrivik.sysxuser.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build

/**
 * The notification channels that pushes arrive on: JPush's own and the one the OPPO vendor channel
 * is configured with. Both ring with the app's order tone.
 */
object PushNotificationChannel {

    fun jpushChannelId(context: Context): String = "${context.packageName}.push"

    fun oppoChannelId(context: Context): String = "${context.packageName}.push.oppo"

    fun ensureCreated(context: Context) {
        // Notification channels do not exist before API 26, so older versions do nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val sound = PushLocalRingtoneInstaller.getOrInstallNotificationRingtoneUri(context)
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        for (id in listOf(jpushChannelId(context), oppoChannelId(context))) {
            // An existing channel is skipped, because the app cannot change its sound or
            // importance after creation, and any user changes stay as they are.
            if (manager.getNotificationChannel(id) != null) continue
            val channel = NotificationChannel(id, "订单通知", NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(true)
            // Without a ring tone URI the channel keeps the system default sound.
            if (sound != null) channel.setSound(sound, attributes)
            manager.createNotificationChannel(channel)
        }
    }
}
