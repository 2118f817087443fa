/* Stand-in for the Tencent IM SDK's video element; this stand-in never creates one. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMVideoElem implements Serializable {
}
