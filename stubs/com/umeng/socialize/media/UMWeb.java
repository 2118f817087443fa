/* Stand-in for Umeng share's UMWeb: a shared web link. */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
    }
}
