/*
 * Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), which no registry serves: starts the
 * TUIChat page stand-ins by their TUIKit activity name.
 */
package com.tencent.qcloud.tuicore;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class TUICore {

    private static final String PAGES = "com.tencent.qcloud.tuikit.tuichat.classicui.page.";

    private TUICore() {
    }

    /** Starts the page named activityName (e.g. "TUIC2CChatActivity") with param as extras; an unknown name is logged. */
    public static void startActivity(String activityName, Bundle param) {
        Context context = ActivityThread.currentApplication();
        Class<?> page;
        try {
            page = Class.forName(PAGES + activityName);
        } catch (ClassNotFoundException e) {
            Log.e("TUICore", "no activity named " + activityName);
            return;
        }
        Intent intent = new Intent(context, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (param != null) {
            intent.putExtras(param);
        }
        context.startActivity(intent);
    }
}
