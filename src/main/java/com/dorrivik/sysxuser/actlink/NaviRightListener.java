package com.dorrivik.sysxuser.actlink;

import android.view.View;

/** The text and the click of NaviActivity's right button. */
public interface NaviRightListener {
    CharSequence rightText();

    void onRightClicked(View v);
}
