/* Stand-in for TUIKit's TUIContactService (com.tencent.qcloud.tuikit.tuicontact): gives the application context. */
package com.tencent.qcloud.tuikit.tuicontact;

import android.app.ActivityThread;
import android.content.Context;

public final class TUIContactService {

    private TUIContactService() {
    }

    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }
}
