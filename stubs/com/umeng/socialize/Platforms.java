/* Part of the Umeng share stand-in: whether a platform's app is installed on the device. */
package com.umeng.socialize;

import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

final class Platforms {

    private Platforms() {
    }

    /** Null when the platform's app is installed, else why the platform cannot be used. */
    static String missingApp(Context context, SHARE_MEDIA platform) {
        if (platform == null) {
            return "no platform chosen";
        }
        boolean qq = platform == SHARE_MEDIA.QQ;
        try {
            if (context == null) {
                throw new PackageManager.NameNotFoundException();
            }
            context.getPackageManager().getPackageInfo(qq ? "com.tencent.mobileqq" : "com.tencent.mm", 0);
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return qq ? "未安装QQ" : "未安装微信";
        }
    }
}
