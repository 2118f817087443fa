/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api), which no registry serves: the device
 * never gets a registration ID and settings change nothing; the alias set here is what PushServer
 * (the push service's stand-in) delivers to, while push is not stopped.
 */
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.data.JPushCollectControl;

public final class JPushInterface {

    static Context context;
    static String alias;
    static boolean stopped;

    private JPushInterface() {
    }

    public static void init(Context context) {
        JPushInterface.context = context.getApplicationContext();
    }

    /** Empty: no registration ever happens. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
    }

    public static void setLinkMergeEnable(Context context, boolean enable) {
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
    }
}
