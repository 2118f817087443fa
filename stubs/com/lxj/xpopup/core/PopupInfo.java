/*
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options XPopup.Builder collects for a popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public boolean isViewMode;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean enableDrag = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isTouchThrough;
    public boolean isClickThrough;
    public boolean isDestroyOnDismiss;
    public boolean moveUpToKeyboard = true;
    public boolean isCenterHorizontal;
    public int popupWidth;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
}
