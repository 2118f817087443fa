package com.dorrivik.sysxuser.actlink;

import android.widget.TextView;

/** Styles NaviActivity's title view. */
public interface NaviTitleDecorator {
    void decorTitle(TextView tvTitle);
}
