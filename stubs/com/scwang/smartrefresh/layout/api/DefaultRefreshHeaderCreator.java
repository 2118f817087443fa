/*
 * Stand-in for SmartRefreshLayout v1's DefaultRefreshHeaderCreator (com.scwang.smartrefresh.layout.api):
 * makes the header of every layout that does not declare one.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
