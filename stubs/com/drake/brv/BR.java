/*
 * Stand-in for BRV's generated BR (com.drake.brv.BR): the stand-in BRV binds no variables.
 */
package com.drake.brv;

public class BR {
    public static final int _all = 0;
}
