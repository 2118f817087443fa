/* Stand-in for the Tencent IM SDK's image element; this stand-in never creates one. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMImageElem implements Serializable {

    public String getPath() {
        return null;
    }
}
