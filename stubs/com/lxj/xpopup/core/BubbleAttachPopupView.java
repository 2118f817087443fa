/*
 * Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core): an attached popup whose content
 * is drawn as a rounded bubble with an arrow pointing at the anchor view.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class BubbleAttachPopupView extends AttachPopupView {

    private final Bubble bubble = new Bubble();
    private int bubbleColor = Color.WHITE;
    private int shadowSize;
    private int arrowWidth;
    private int arrowHeight;
    private boolean arrowDown;
    private int arrowX;
    private Rect basePadding;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        arrowWidth = XPopupUtils.dp2px(context, 10f);
        arrowHeight = XPopupUtils.dp2px(context, 6f);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleColor = color;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        shadowSize = size;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        applyBubble();
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyBubble();
    }

    @Override
    void onAttachPlaced(boolean above, int anchorCenterX) {
        arrowDown = above;
        arrowX = anchorCenterX;
        bubble.invalidateSelf();
    }

    private void applyBubble() {
        View impl = getPopupImplView();
        if (impl == null) {
            return;
        }
        if (basePadding == null) {
            basePadding = new Rect(impl.getPaddingLeft(), impl.getPaddingTop(),
                    impl.getPaddingRight(), impl.getPaddingBottom());
        }
        impl.setBackground(bubble);
        impl.setPadding(basePadding.left, basePadding.top + arrowHeight,
                basePadding.right, basePadding.bottom + arrowHeight);
        impl.setElevation(shadowSize);
        bubble.invalidateSelf();
    }

    private final class Bubble extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path arrow = new Path();

        private RectF body() {
            Rect b = getBounds();
            return new RectF(b.left, b.top + arrowHeight, b.right, b.bottom - arrowHeight);
        }

        private float radius() {
            // The corner radius is fixed at 6dp in this stub, while XPopup's BubbleAttachPopupView
            // lets setBubbleRadius change it.
            return XPopupUtils.dp2px(getContext(), 6f);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            RectF body = body();
            paint.setColor(bubbleColor);
            canvas.drawRoundRect(body, radius(), radius(), paint);
            if (arrowWidth > 0 && arrowHeight > 0) {
                float half = arrowWidth / 2f;
                float x = Math.max(body.left + radius() + half, Math.min(arrowX, body.right - radius() - half));
                float base = arrowDown ? body.bottom : body.top;
                float tip = arrowDown ? getBounds().bottom : getBounds().top;
                arrow.reset();
                arrow.moveTo(x - half, base);
                arrow.lineTo(x, tip);
                arrow.lineTo(x + half, base);
                arrow.close();
                canvas.drawPath(arrow, paint);
            }
        }

        @Override
        public void getOutline(@NonNull Outline outline) {
            RectF body = body();
            outline.setRoundRect(Math.round(body.left), Math.round(body.top),
                    Math.round(body.right), Math.round(body.bottom), radius());
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
