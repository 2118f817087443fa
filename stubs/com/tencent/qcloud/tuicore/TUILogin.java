/*
 * Stand-in for TUIKit's TUILogin (com.tencent.qcloud.tuicore): there is no IM server to check the
 * user signature, so a login with a user ID and a signature succeeds and makes that user the one the
 * IM SDK stand-in delivers messages to.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public final class TUILogin {

    private TUILogin() {
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(6017, "invalid userID or userSig");
            return;
        }
        V2TIMManager.login(userId);
        if (callback != null) callback.onSuccess();
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.login(null);
        if (callback != null) callback.onSuccess();
    }

    public static String getLoginUser() {
        return V2TIMManager.getLoginUser();
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getLoginUser() != null;
    }
}
