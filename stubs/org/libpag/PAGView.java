/*
 * Stand-in for libpag's PAGView, whose served build needs its native library: draws nothing, but plays
 * and stops like the real view and calls its listeners. play() reports start; unless it repeats
 * forever (repeat count 0) it reports each repeat, an update and the end in a main-thread task once
 * the file's duration times the repeat count has passed. pause() halts silently; stop() halts,
 * rewinds and reports cancel. getBounds and getLayersUnderPoint place the file's layers in the view
 * as the scale mode lays the file out (stretched, or letter-boxed and centred).
 */
package org.libpag;

import android.content.Context;
import android.graphics.RectF;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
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
            long durationMs = composition instanceof PAGFile ? ((PAGFile) composition).duration() / 1000 : 0;
            handler.postDelayed(playToEnd, durationMs * repeatCount);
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

    /** The layer's bounds after its matrix, in this view's coordinates. */
    public RectF getBounds(PAGLayer layer) {
        if (layer == null) {
            return new RectF();
        }
        RectF r = layer.getBounds();
        layer.matrix().mapRect(r);
        float sx = 1;
        float sy = 1;
        float dx = 0;
        float dy = 0;
        if (composition instanceof PAGFile && getWidth() > 0 && getHeight() > 0) {
            PAGFile file = (PAGFile) composition;
            sx = (float) getWidth() / file.width();
            sy = (float) getHeight() / file.height();
            if (scaleMode != PAGScaleMode.Stretch) {
                sx = sy = Math.min(sx, sy);
                dx = (getWidth() - file.width() * sx) / 2;
                dy = (getHeight() - file.height() * sy) / 2;
            }
        }
        return new RectF(r.left * sx + dx, r.top * sy + dy, r.right * sx + dx, r.bottom * sy + dy);
    }

    /** The visible layers whose bounds hold the point (in this view's coordinates), topmost first. */
    public PAGLayer[] getLayersUnderPoint(float x, float y) {
        List<PAGLayer> found = new ArrayList<>();
        if (composition != null) {
            for (int i = composition.layers.size() - 1; i >= 0; i--) {
                PAGLayer layer = composition.layers.get(i);
                if (layer.visible() && getBounds(layer).contains(x, y)) {
                    found.add(layer);
                }
            }
        }
        return found.toArray(new PAGLayer[0]);
    }
}
