/*
 * Stand-in for SmartRefreshLayout v1's DefaultRefreshFooterCreator (com.scwang.smartrefresh.layout.api):
 * makes the footer of every layout that does not declare one.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
