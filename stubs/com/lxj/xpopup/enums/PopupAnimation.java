/*
 * Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums): the entry animation a popup asks for.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop
}
