/*
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): a BasePopupView whose content sits at
 * the bottom of the screen. It cannot be dragged down.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int implGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
