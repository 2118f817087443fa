/* Stand-in for Umeng share's UMShareConfig: share settings, which the stand-in does not need. */
package com.umeng.socialize;

public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
