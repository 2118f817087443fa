/*
 * Stand-in for JVerification (cn.jiguang.verifysdk.api), which no registry serves: carrier one-tap
 * login is not available here. Init and login report NOT_AVAILABLE, so the app falls back to SMS login.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {

    /** The code every call here reports; no success code. */
    public static final int NOT_AVAILABLE = -1;
    private static final String MESSAGE = "one-tap login is not available";

    private JVerificationInterface() {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(NOT_AVAILABLE, MESSAGE);
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(NOT_AVAILABLE, MESSAGE, "");
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
