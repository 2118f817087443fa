/* Stand-in for the Alipay verify SDK (com.alipay.mobile.android.verify.sdk), which no registry serves: nothing to set up. */
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

public final class MPVerifyService {

    private MPVerifyService() {
    }

    public static void setup(Context context) {
    }

    public static void markUserAgreedPrivacyPolicy(Context context) {
    }
}
