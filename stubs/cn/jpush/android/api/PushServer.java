/*
 * Stand-in for JPush's push service, which is not part of this project: what the app's server sends
 * to an alias reaches this device when it holds that alias (JPushInterface.setAlias) and push is not
 * stopped. As JPush hands it over, the app's JPushMessageReceiver (the one in the manifest) gets
 * onNotifyMessageArrived, a notification is posted, and a tap on it gives onNotifyMessageOpened.
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.android.service.JPushMessageReceiver;

public final class PushServer {

    private static final String CHANNEL = "JPush";
    private static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private static final AtomicInteger ids = new AtomicInteger();
    /**
     * Makes the tap receiver register only once per process, on the context of the first arrival.
     */
    private static boolean listening;

    private PushServer() {
    }

    /** Pushes a notification to the device holding alias; extras is the JSON text of its extras. */
    public static void push(String alias, String title, String content, String extras) {
        Context context = JPushInterface.context;
        if (context == null || alias == null || !alias.equals(JPushInterface.alias) || JPushInterface.stopped) {
            Log.i("PushServer", "no device for alias " + alias);
            return;
        }
        NotificationMessage message = new NotificationMessage();
        message.notificationId = ids.incrementAndGet();
        message.notificationTitle = title;
        message.notificationContent = content;
        message.notificationExtras = extras;
        new Handler(Looper.getMainLooper()).post(() -> arrive(context, message));
    }

    private static void arrive(Context context, NotificationMessage message) {
        JPushMessageReceiver receiver = receiver(context);
        if (receiver == null) return;
        // Each arrival and each tap builds a fresh receiver by reflection and calls the callback
        // on it directly, so instance fields of the app's receiver do not carry over between
        // calls.
        receiver.onNotifyMessageArrived(context, message);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        if (!listening) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    NotificationMessage opened = new NotificationMessage();
                    opened.notificationId = intent.getIntExtra("id", 0);
                    opened.notificationTitle = intent.getStringExtra("title");
                    opened.notificationContent = intent.getStringExtra("content");
                    opened.notificationExtras = intent.getStringExtra("extras");
                    c.getSystemService(NotificationManager.class).cancel(opened.notificationId);
                    JPushMessageReceiver r = receiver(c);
                    if (r != null) r.onNotifyMessageOpened(c, opened);
                }
            }, new IntentFilter(OPENED), Context.RECEIVER_NOT_EXPORTED);
            listening = true;
        }
        Intent open = new Intent(OPENED).setPackage(context.getPackageName())
                .putExtra("id", message.notificationId)
                .putExtra("title", message.notificationTitle)
                .putExtra("content", message.notificationContent)
                .putExtra("extras", message.notificationExtras);
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, message.notificationId, open,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        manager.notify(message.notificationId, notification);
    }

    /** The app's receiver: the manifest's receiver that extends JPushMessageReceiver. */
    private static JPushMessageReceiver receiver(Context context) {
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            // The first receiver in the manifest that extends JPushMessageReceiver is used. A
            // class that fails to load or lacks a no-argument constructor ends the search with
            // null, and the arrival then posts nothing.
            for (ActivityInfo info : receivers == null ? new ActivityInfo[0] : receivers) {
                Class<?> type = Class.forName(info.name);
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    return (JPushMessageReceiver) type.getDeclaredConstructor().newInstance();
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            Log.e("PushServer", "no receiver", e);
        }
        return null;
    }
}
