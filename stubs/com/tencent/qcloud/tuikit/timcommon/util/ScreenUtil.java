/* Stand-in for TUIKit's ScreenUtil: dp to pixels with the system display density. */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.res.Resources;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int dip2px(float dpValue) {
        return Math.round(dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
