/* Stand-in for Umeng APM's UMCrash (com.umeng.umcrash), which no registry serves with this method: collects no crashes. */
package com.umeng.umcrash;

public final class UMCrash {

    private UMCrash() {
    }

    public static void enableKillProcessAfterCrash(boolean enable) {
    }
}
