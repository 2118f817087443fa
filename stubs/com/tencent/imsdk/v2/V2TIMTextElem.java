/* Stand-in for the Tencent IM SDK's text element; this stand-in never creates one. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMTextElem implements Serializable {

    public String getText() {
        return null;
    }
}
