/* Stand-in for Umeng share's Config: setMini marks WeChat mini-program shares, which the stand-in does not need. */
package com.umeng.socialize;

public final class Config {

    private Config() {
    }

    public static void setMini() {
    }
}
