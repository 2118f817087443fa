/*
 * Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): a BasePopupView whose content is placed
 * below the Builder's atView, or above it when asked (PopupPosition.Top) or when there is no room below.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int implGravity() {
        return Gravity.TOP | Gravity.START;
    }

    /** Told where the content went: above the anchor or not, and the anchor's centre x inside it. */
    void onAttachPlaced(boolean above, int anchorCenterX) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (impl == null || anchor == null) {
            return;
        }
        int[] at = new int[2];
        int[] me = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(me);
        int w = impl.getMeasuredWidth();
        int h = impl.getMeasuredHeight();
        int ax = at[0] - me[0];
        int ay = at[1] - me[1];
        int x = popupInfo.isCenterHorizontal ? ax + (anchor.getWidth() - w) / 2 : ax;
        x = Math.max(0, Math.min(x, getWidth() - w));
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (ay + anchor.getHeight() + h > getHeight() && ay - h >= 0);
        int y = above ? ay - h : ay + anchor.getHeight();
        impl.layout(x, y, x + w, y + h);
        onAttachPlaced(above, ax + anchor.getWidth() / 2 - x);
    }
}
