/*
 * Stand-in for libpag's PAGView, whose served build needs its native library: draws nothing, but plays
 * and stops like the real view and calls its listeners. play() reports start; unless it repeats
 * forever (repeat count 0) it reports each repeat, an update and the end in a main-thread task right
 * after. pause() halts silently; stop() halts, rewinds and reports cancel.
 */
package org.libpag;

import android.content.Context;
import android.graphics.RectF;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playToEnd = this::playToEnd;
    private PAGComposition composition;
    private int repeatCount = 1;
    private int scaleMode = PAGScaleMode.LetterBox;
    private double progress;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, EGLContext sharedContext) {
        super(context);
    }

    public void addListener(PAGViewListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /** 0 repeats forever. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = Math.max(0, repeatCount);
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(1, progress));
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        for (PAGViewListener listener : listeners) {
            listener.onAnimationStart(this);
        }
        if (repeatCount > 0) {
            handler.post(playToEnd);
        }
    }

    private void playToEnd() {
        if (!playing) {
            return;
        }
        for (int i = 1; i < repeatCount; i++) {
            for (PAGViewListener listener : listeners) {
                listener.onAnimationRepeat(this);
            }
        }
        playing = false;
        progress = 1;
        for (PAGViewListener listener : listeners) {
            listener.onAnimationUpdate(this);
        }
        for (PAGViewListener listener : listeners) {
            listener.onAnimationEnd(this);
        }
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(playToEnd);
    }

    public void stop() {
        boolean wasPlaying = playing;
        pause();
        progress = 0;
        if (wasPlaying) {
            for (PAGViewListener listener : listeners) {
                listener.onAnimationCancel(this);
            }
        }
    }

    /** False: nothing is drawn. */
    public boolean flush() {
        return false;
    }

    public void freeCache() {
    }

    public RectF getBounds(PAGLayer layer) {
        return layer == null ? new RectF() : layer.getBounds();
    }

    /** Empty: the stand-in's compositions have no layers. */
    public PAGLayer[] getLayersUnderPoint(float x, float y) {
        return new PAGLayer[0];
    }
}
