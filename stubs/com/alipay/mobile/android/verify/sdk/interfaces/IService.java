/* Stand-in for the Alipay verify SDK's IService: starts a verification and reports its result. */
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface IService {

    void startService(Map<String, String> params, boolean showLoading, ICallback callback);
}
