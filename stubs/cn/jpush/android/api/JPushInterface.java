/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api), which no registry serves: there is no
 * push server, so the device never gets a registration ID and settings change nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.data.JPushCollectControl;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    /** Empty: no registration ever happens. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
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
