/*
 * Stand-in for SmartRefreshLayout v1's RefreshFooter (com.scwang.smartrefresh.layout.api): the view
 * shown below the content while loading more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Told when loading starts or ends, and whether all data has been loaded. */
    void onLoading(boolean loading, boolean noMoreData);
}
