package com.dorrivik.sysxuser.actlink;

/** A text shown beside NaviActivity's back arrow; clicking it goes back. */
public interface NaviLeftText {
    CharSequence leftText();
}
