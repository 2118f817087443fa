/* Stand-in for the Tencent IM SDK's offline push info; messages here carry no push title. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMOfflinePushInfo implements Serializable {

    public String getTitle() {
        return null;
    }
}
