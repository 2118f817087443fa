/*
 * Stand-in for SmartRefreshLayout v1's RefreshHeader (com.scwang.smartrefresh.layout.api): the view
 * shown above the content while pulling or refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** Told when a refresh starts (true) or ends (false). */
    void onRefreshing(boolean refreshing);
}
