package com.dorrivik.sysxuser.actlink;

/** Asked before NaviActivity goes back; true keeps the screen open. */
public interface NaviLeftListener {
    boolean onLeftClicked();
}
