/* Stand-in for the Tencent IM SDK's sound element; this stand-in never creates one. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMSoundElem implements Serializable {

    public int getDuration() {
        return 0;
    }
}
