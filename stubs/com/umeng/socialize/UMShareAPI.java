/*
 * Stand-in for Umeng share's UMShareAPI. No platform can authorise here: getPlatformInfo reports
 * onStart, then onError (the app is not installed, or authorisation is not available).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        String missing = Platforms.missingApp(activity, platform);
        listener.onError(platform, ACTION_GET_PROFILE,
                new Throwable(missing != null ? missing : "authorisation is not available"));
    }
}
