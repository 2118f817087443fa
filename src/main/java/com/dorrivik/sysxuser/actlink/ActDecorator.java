package com.dorrivik.sysxuser.actlink;

/** Called by NaviActivity around setting its content view. */
public interface ActDecorator {
    void beforeContentView();

    void afterContentView();
}
