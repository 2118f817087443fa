/*
 * Stand-in for the Alipay verify SDK's ServiceFactory: builds a face-verification service that cannot
 * verify here, so every verification reports resultStatus "4000" (did not complete, system error).
 */
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static Builder create(Context context) {
        return new Builder();
    }

    public static final class Builder {

        public IService build() {
            return (params, showLoading, callback) -> {
                Map<String, String> result = new HashMap<>();
                result.put("resultStatus", "4000");
                result.put("memo", "face verification is not available");
                callback.onResponse(result);
            };
        }
    }
}
