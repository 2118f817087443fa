/* Stand-in for TUIKit's ToastUtil (com.tencent.qcloud.tuicore.util): shows a system toast. */
package com.tencent.qcloud.tuicore.util;

import android.app.ActivityThread;
import android.widget.Toast;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void toastShortMessage(String message) {
        Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
