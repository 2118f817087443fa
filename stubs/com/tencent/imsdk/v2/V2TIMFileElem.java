/* Stand-in for the Tencent IM SDK's file element; this stand-in never creates one. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFileElem implements Serializable {
}
