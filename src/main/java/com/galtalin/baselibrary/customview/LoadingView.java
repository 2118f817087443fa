/*
 * Draws a 270-degree arc that spins while loading, then a circle with a tick or a cross. The frame
 * runnable advances startAngle by 10 degrees and posts itself again every 16 ms while running is
 * true. finish stops that loop, changes state and posts end, which calls the listener 300 ms
 * later. stopLoading removes both runnables, so reset, detaching from the window, or startLoading
 * called before end runs keeps the listener from being called.
 */
package com.galtalin.baselibrary.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Loading indicator of LoadingDialog: a turning arc while loading, then a tick (success) or a
 * cross (failure), after which the end listener is told.
 */
public class LoadingView extends View {

    private static final int STATE_LOADING = 0;
    private static final int STATE_SUCCESS = 1;
    private static final int STATE_FAILED = 2;
    private static final long FRAME_MS = 16;
    private static final long END_ANIM_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int state = STATE_LOADING;
    private boolean running;
    private float startAngle;
    private OnAnimEndListener listener;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // The modulo keeps the angle from 0 to 350. At 10 degrees per 16 ms frame, the arc
            // turns about once every 0.58 s.
            startAngle = (startAngle + 10) % 360;
            invalidate();
            // Checking running before posting again ends the loop once stopLoading has cleared it.
            if (running) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    private final Runnable end = () -> {
        if (listener != null) {
            listener.onAnimEnd();
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    public void startLoading() {
        removeCallbacks(end);
        state = STATE_LOADING;
        // The running guard keeps repeated calls from queueing a second frame runnable, which
        // would double the spin speed.
        if (!running) {
            running = true;
            post(frame);
        }
    }

    public void stopLoading() {
        running = false;
        removeCallbacks(frame);
        removeCallbacks(end);
    }

    public void setSuccess() {
        finish(STATE_SUCCESS);
    }

    public void setFailed() {
        finish(STATE_FAILED);
    }

    private void finish(int newState) {
        // Stopping first ends the spin and drops any earlier end callback, so only this result's
        // listener call is pending.
        stopLoading();
        state = newState;
        invalidate();
        postDelayed(end, END_ANIM_MS);
    }

    public void reset() {
        stopLoading();
        state = STATE_LOADING;
        startAngle = 0;
        invalidate();
    }

    public void setOnAnimEndListener(OnAnimEndListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke scales with size, at 1/12 of the shorter side and never less than 2 px, and
        // the radius leaves a full stroke width inside the bounds. A 120 px view gives stroke 10
        // and radius 50.
        float stroke = Math.max(2f, size / 12f);
        paint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - stroke;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        if (state == STATE_LOADING) {
            canvas.drawArc(oval, startAngle, 270, false, paint);
        } else if (state == STATE_SUCCESS) {
            canvas.drawCircle(cx, cy, r, paint);
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
        } else {
            canvas.drawCircle(cx, cy, r, paint);
            canvas.drawLine(cx - r / 3, cy - r / 3, cx + r / 3, cy + r / 3, paint);
            canvas.drawLine(cx + r / 3, cy - r / 3, cx - r / 3, cy + r / 3, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching removes the frame runnable that keeps reposting itself and the pending end
        // call, so neither runs for a view that is no longer attached.
        stopLoading();
    }

    public interface OnAnimEndListener {
        void onAnimEnd();
    }
}
