package com.dorrivik.sysxuser.actlink;

import android.widget.TextView;

/** Styles NaviActivity's right button. */
public interface NaviRightDecorator {
    void decorRightBtn(TextView right);
}
